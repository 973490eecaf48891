/*
 * Stand-in for org.sufficientlysecure.htmltextview.HtmlTextView (html-textview 1.x), which no
 * reachable registry serves. A TextView that shows HTML rendered with Html.fromHtml; with a
 * LocalImageGetter, <img src="name"> loads the app drawable of that name.
 */
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

public class HtmlTextView extends TextView {

    /**
     * Chooses where images in the HTML come from.
     */
    public interface ImageGetter {
    }

    /**
     * Images are drawables of the app, named by the src attribute.
     */
    public static class LocalImageGetter implements ImageGetter {
        public LocalImageGetter() {
        }
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("deprecation")
    public void setHtmlFromString(String html, ImageGetter imageGetter) {
        Html.ImageGetter getter = null;
        if (imageGetter instanceof LocalImageGetter) {
            getter = new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    Context context = getContext();
                    int id = context.getResources().getIdentifier(source, "drawable", context.getPackageName());
                    if (id == 0) {
                        return null;
                    }
                    Drawable drawable = context.getResources().getDrawable(id);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    return drawable;
                }
            };
        }
        setText(Html.fromHtml(html == null ? "" : html, getter, null));
    }
}
