/*
 * Puts the edit button in the bottom-end corner. A tap sends an ANNOTATE intent for the document
 * URI with read permission, plus the starting page when a page callback is set. Without a document
 * or URI a tap does nothing, and having no app to handle it is only logged.
 */
package androidx.pdf.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import unnamed.LibraryLog;
import kotlin.jvm.functions.Function0;
import unnamed.PdfDocumentImpl;

/**
 * Stand-in for androidx.pdf's ToolBoxView: the corner frame holding the edit button, with the
 * document it acts on and where it asks for the page in view. A tap on the button hands the
 * document to an app that annotates PDFs, starting at the page in view.
 */
public class ToolBoxView extends FrameLayout {
    public static final String EXTRA_STARTING_PAGE = "androidx.pdf.viewer.extra.STARTING_PAGE";

    /** The floating edit button. */
    public static final class EditButton extends ImageButton {
        EditButton(Context context) {
            super(context);
            setImageResource(android.R.drawable.ic_menu_edit);
        }

        public void hide() {
            setVisibility(GONE);
        }

        public void show() {
            setVisibility(VISIBLE);
        }
    }

    public final EditButton editButton;
    private PdfDocumentImpl document;
    private Function0 onCurrentPageRequested;

    public ToolBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editButton = new EditButton(context);
        addView(editButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
        editButton.setOnClickListener(view -> startEdit());
    }

    private void startEdit() {
        if (document == null || document.uri == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.ANNOTATE");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(document.uri, "application/pdf");
        if (onCurrentPageRequested != null) {
            intent.putExtra(EXTRA_STARTING_PAGE, (Integer) onCurrentPageRequested.invoke());
        }
        try {
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LibraryLog.warn("No app annotates ", String.valueOf(document.uri));
        }
    }

    public void setPdfDocument(PdfDocumentImpl document) {
        this.document = document;
    }

    public void setOnCurrentPageRequested(Function0 callback) {
        onCurrentPageRequested = callback;
    }
}
