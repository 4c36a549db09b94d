/*
 * A floating button that reads its scroll time from the layout attribute setDuration (300 ms when
 * absent) and starts hidden. Once setScrollView binds it to a NestedScrollView, it is shown
 * whenever that view's vertical offset is above zero. A click smooth-scrolls the view back to the
 * top.
 */
package cn.evbedex.mwhale.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import cn.evbedex.mwhale.R;

/**
 * A button that shows once its scroll view has left the top and scrolls it back there, taking
 * setDuration milliseconds.
 */
public class ScrollToTopView extends FloatingActionButton {

    private final int duration;

    public ScrollToTopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScrollToTopView);
        duration = a.getInt(R.styleable.ScrollToTopView_setDuration, 300);
        a.recycle();
        setImageResource(R.drawable.scroll_to_top);
        setVisibility(GONE);
    }

    public void setScrollView(NestedScrollView scrollView) {
        // The cast picks NestedScrollView's own listener interface over the inherited View one.
        // Setting it replaces any scroll listener the view already had.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) ->
                setVisibility(y > 0 ? VISIBLE : GONE));
        setOnClickListener(v -> scrollView.smoothScrollTo(0, 0, duration));
    }
}
