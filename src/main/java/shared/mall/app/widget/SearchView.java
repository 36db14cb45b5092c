/*
 * A text view used as the goods pages' search box, with content accessors that read and write its
 * displayed text.
 */
package shared.mall.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The search box of the goods pages: it shows the current key and opens the search page when
 * tapped.
 */
public class SearchView extends AppCompatTextView {

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The content is simply the view's text, so getContent returns whatever was last set or shown.
     */
    public void setContent(String content) {
        setText(content);
    }

    public String getContent() {
        return getText().toString();
    }
}
