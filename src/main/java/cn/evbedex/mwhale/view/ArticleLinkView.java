/*
 * A text view configured entirely from XML. It reads a title, a parameter and an activity class
 * name from its styled attributes and shows the title. On click it starts that activity with the
 * title and parameter as string extras.
 */
package cn.evbedex.mwhale.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import cn.evbedex.mwhale.R;

/**
 * A link showing article_title; a click starts the targetPage activity with the extras title and
 * parameter.
 */
public class ArticleLinkView extends AppCompatTextView {

    public ArticleLinkView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ArticleLinkView);
        String title = a.getString(R.styleable.ArticleLinkView_article_title);
        String parameter = a.getString(R.styleable.ArticleLinkView_parameter);
        String targetPage = a.getString(R.styleable.ArticleLinkView_targetPage);
        // The values are plain strings, so recycling the TypedArray here is fine; the click
        // listener captures the strings.
        a.recycle();
        setText(title);
        setOnClickListener(v -> {
            Intent intent = new Intent();
            // targetPage must be the full class name of an activity in this app, since
            // setClassName resolves it against the context's package.
            intent.setClassName(getContext(), targetPage);
            intent.putExtra("title", title);
            intent.putExtra("parameter", parameter);
            getContext().startActivity(intent);
        });
    }
}
