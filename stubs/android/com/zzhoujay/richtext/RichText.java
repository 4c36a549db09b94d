// Stand-in for the com.zzhoujay.richtext library, which no registry here serves: renders an HTML
// string into a TextView through android.text.Html. Only the members the app calls.
package com.zzhoujay.richtext;

import android.text.Html;
import android.widget.TextView;

/** fromHtml(html).into(textView) sets the rendered HTML as the text; null HTML gives empty text. */
public class RichText {
    private final String html;

    private RichText(String html) {
        this.html = html;
    }

    public static RichText fromHtml(String html) {
        return new RichText(html);
    }

    public void into(TextView textView) {
        textView.setText(html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }
}
