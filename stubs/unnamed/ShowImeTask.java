package unnamed;

import androidx.pdf.widget.SearchEditText;

/** Stand-in for the posted task that shows the keyboard for a SearchEditText (kind 7). */
public final class ShowImeTask implements Runnable {
    private final SearchEditText text;

    public ShowImeTask(int kind, SearchEditText text) {
        this.text = text;
    }

    @Override
    public void run() {
        SearchEditText.showSoftInput(text);
    }
}
