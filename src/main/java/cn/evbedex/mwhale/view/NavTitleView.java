/*
 * Title bar built in code. The constructor sets a horizontal, vertically centred layout on the
 * theme colour and reads isBack and title from XML attributes. It then adds a back arrow when
 * isBack is set, followed by a white single-line title. Child order matters: the arrow is added
 * first so it sits to the left of the title. After construction, only setTitle changes the title.
 */
package cn.evbedex.mwhale.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.evbedex.mwhale.R;

/**
 * A screen's title bar: the title (attr title) and, with isBack, a back arrow that finishes the
 * activity.
 */
public class NavTitleView extends LinearLayout {

    private final TextView titleView;

    public NavTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundResource(R.color.theme);
        // 12 dp converted to pixels for the current density, for example 36 px at density 3; the
        // same value becomes the back arrow's right padding.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NavTitleView);
        boolean isBack = a.getBoolean(R.styleable.NavTitleView_isBack, false);
        String title = a.getString(R.styleable.NavTitleView_title);
        a.recycle();

        if (isBack) {
            ImageView back = new ImageView(context);
            back.setImageResource(R.drawable.ic_back);
            back.setContentDescription(getResources().getString(R.string.back_button_description));
            back.setPadding(0, 0, padding, 0);
            back.setOnClickListener(v -> {
                // When the view's context is not itself an Activity, the click does nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            });
            addView(back);
        }
        titleView = new TextView(context);
        titleView.setTextColor(getResources().getColor(R.color.white, null));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setSingleLine(true);
        titleView.setText(title);
        // Width 0 with weight 1 lets the title take all the space left after the arrow.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setTitle(String title) {
        // Replaces the text that was set from the title attribute.
        titleView.setText(title);
    }
}
