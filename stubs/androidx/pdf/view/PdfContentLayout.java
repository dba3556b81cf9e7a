/*
 * The PdfView is created here at construction and fills the frame.
 */
package androidx.pdf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for androidx.pdf's PdfContentLayout: the frame that holds the viewer's PdfView. */
public class PdfContentLayout extends FrameLayout {
    private final PdfView pdfView;

    public PdfContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pdfView = new PdfView(context);
        addView(pdfView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public PdfView getPdfView() {
        return pdfView;
    }
}
