package androidx.pdf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import unnamed.PdfDocumentImpl;
import unnamed.zu0;

/**
 * Stand-in for androidx.pdf's ToolBoxView: the corner frame holding the edit button (l), with the
 * document it acts on and where it asks for the page in view.
 */
public class ToolBoxView extends FrameLayout {
    /** The floating edit button: d() hides it, f() shows it. */
    public static final class EditButton extends ImageButton {
        EditButton(Context context) {
            super(context);
            setImageResource(android.R.drawable.ic_menu_edit);
        }

        public void d() {
            setVisibility(GONE);
        }

        public void f() {
            setVisibility(VISIBLE);
        }
    }

    public final EditButton l;
    private PdfDocumentImpl document;
    private zu0 onCurrentPageRequested;

    public ToolBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        l = new EditButton(context);
        addView(l, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
    }

    public void setPdfDocument(PdfDocumentImpl document) {
        this.document = document;
    }

    public void setOnCurrentPageRequested(zu0 callback) {
        onCurrentPageRequested = callback;
    }
}
