package unnamed;

import android.graphics.pdf.content.PdfPageGotoLinkContent;
import android.graphics.pdf.content.PdfPageImageContent;
import android.graphics.pdf.content.PdfPageLinkContent;
import android.graphics.pdf.content.PdfPageTextContent;
import android.graphics.pdf.models.selection.PageSelection;
import android.graphics.pdf.models.selection.SelectionBoundary;

import java.util.List;

/** Stand-in for androidx.pdf's open document as its pages' content is read, by page number. */
public interface PdfPage {
    /**
     * Each read here takes the page number, unlike the platform, where each page object reads only
     * its own page.
     */
    List<PdfPageGotoLinkContent> getGotoLinks(int page);

    List<PdfPageLinkContent> getLinks(int page);

    List<PdfPageTextContent> getTextContents(int page);

    List<PdfPageImageContent> getImageContents(int page);

    PageSelection selectContent(int page, SelectionBoundary start, SelectionBoundary stop);
}
