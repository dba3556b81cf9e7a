/*
 * A horizontal row of a query box that takes the remaining width, a match status, and previous,
 * next and close buttons. Back in the query box is consumed on both key down and key up once a
 * close callback is set, but the callback runs only on key up.
 */
package androidx.pdf.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.pdf.widget.SearchEditText;
import kotlin.jvm.functions.Function0;


/**
 * Stand-in for androidx.pdf's PdfSearchView: a bar with the query box, the match status and the
 * previous, next and close buttons. Back in the query box asks for search to close.
 */
public class PdfSearchView extends LinearLayout {
    private final SearchEditText searchQueryBox;
    private final TextView matchStatusTextView;
    private final ImageButton findPrevButton;
    private final ImageButton findNextButton;
    private final ImageButton closeButton;
    private Function0 onSearchCloseRequested;

    public PdfSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        searchQueryBox = new SearchEditText(context);
        searchQueryBox.setSingleLine(true);
        searchQueryBox.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchQueryBox.setOnKeyListener((view, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK || onSearchCloseRequested == null) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP) {
                onSearchCloseRequested.invoke();
            }
            return true;
        });
        addView(searchQueryBox, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        matchStatusTextView = new TextView(context);
        addView(matchStatusTextView);
        findPrevButton = button(context, android.R.drawable.arrow_up_float);
        findNextButton = button(context, android.R.drawable.arrow_down_float);
        closeButton = button(context, android.R.drawable.ic_menu_close_clear_cancel);
    }

    private ImageButton button(Context context, int icon) {
        ImageButton button = new ImageButton(context);
        button.setImageResource(icon);
        addView(button);
        return button;
    }

    public SearchEditText getSearchQueryBox() {
        return searchQueryBox;
    }

    public TextView getMatchStatusTextView() {
        return matchStatusTextView;
    }

    public ImageButton getFindPrevButton() {
        return findPrevButton;
    }

    public ImageButton getFindNextButton() {
        return findNextButton;
    }

    public ImageButton getCloseButton() {
        return closeButton;
    }

    public void setOnSearchCloseRequested(Function0 callback) {
        onSearchCloseRequested = callback;
    }
}
