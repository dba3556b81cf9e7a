package unnamed;

import android.graphics.Point;
import android.graphics.RectF;
import android.net.Uri;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.pdfbox.text.TextPosition;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Stand-in for androidx.pdf's open document (LoadedDocument, PdfDocumentImpl, SerialRunner) and
 * its loader: its uri, page count and page sizes, with the PDF work handed on to PDFBox. PDFBox
 * is not thread-safe, so that work runs one call at a time on the document's own thread,
 * dispatcher.
 */
public final class PdfDocumentImpl implements Closeable {
    public final Uri uri;
    public final int pageCount;
    public final CoroutineDispatcher dispatcher;
    private final PDDocument pdf;
    private final ExecutorService executor;

    private PdfDocumentImpl(Uri uri, PDDocument pdf) {
        this.uri = uri;
        this.pdf = pdf;
        pageCount = pdf.getNumberOfPages();
        executor = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, "PdfDocument"));
        dispatcher = ExecutorsKt.from(executor);
    }

    /**
     * Reads the document at uri through the context that Startup keeps. A missing or wrong password
     * throws PDFBox's InvalidPasswordException; a file that is not a PDF, an IOException.
     */
    public static PdfDocumentImpl open(Uri uri, String password) throws IOException {
        byte[] bytes;
        try (InputStream in = Startup.getContext().getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            bytes = in.readAllBytes();
        }
        return new PdfDocumentImpl(uri, Loader.loadPDF(bytes, password == null ? "" : password));
    }

    /** Runs block with this document on its thread (withDocument). */
    public Object run(Continuation continuation, Function1 block) {
        return BuildersKt.withContext(dispatcher, (scope, cont) -> block.invoke(this), continuation);
    }

    /** The page's size in points, as it is shown (rotation applied). */
    public Point getPageSize(int page) {
        PDPage pdPage = pdf.getPage(page);
        PDRectangle box = pdPage.getCropBox();
        int width = Math.round(box.getWidth());
        int height = Math.round(box.getHeight());
        return pdPage.getRotation() % 180 == 0 ? new Point(width, height) : new Point(height, width);
    }

    /** Every place the page's text holds query, ignoring case, in reading order. */
    public List<PageMatchBounds> searchPage(int page, String query) throws IOException {
        ArrayList<TextPosition> positions = new ArrayList<>();
        StringBuilder text = new StringBuilder();
        PDFTextStripper stripper = new PDFTextStripper() {
            @Override
            protected void writeString(String string, List<TextPosition> textPositions) {
                for (TextPosition position : textPositions) {
                    for (int i = 0; i < position.getUnicode().length(); i++) {
                        text.append(position.getUnicode().charAt(i));
                        positions.add(position);
                    }
                }
                // Runs are separated by a space that no position backs.
                text.append(' ');
                positions.add(null);
            }
        };
        stripper.setSortByPosition(true);
        stripper.setStartPage(page + 1);
        stripper.setEndPage(page + 1);
        stripper.writeText(pdf, new StringWriter());

        ArrayList<PageMatchBounds> matches = new ArrayList<>();
        String haystack = text.toString().toLowerCase(Locale.ROOT);
        String needle = query.toLowerCase(Locale.ROOT);
        int start = needle.isEmpty() ? -1 : haystack.indexOf(needle);
        while (start >= 0) {
            matches.add(new PageMatchBounds(lineRects(positions.subList(start, start + needle.length())), start));
            start = haystack.indexOf(needle, start + needle.length());
        }
        return matches;
    }

    /** One rectangle for each line that the positions cover, top-left origin, in points. */
    private static List<RectF> lineRects(List<TextPosition> positions) {
        ArrayList<RectF> rects = new ArrayList<>();
        RectF line = null;
        for (TextPosition position : positions) {
            if (position == null) {
                continue;
            }
            float x = position.getXDirAdj();
            float baseline = position.getYDirAdj();
            RectF rect = new RectF(x, baseline - position.getHeightDir(), x + position.getWidthDirAdj(), baseline);
            if (line != null && line.bottom == rect.bottom) {
                line.union(rect);
            } else {
                line = rect;
                rects.add(line);
            }
        }
        return rects;
    }

    @Override
    public void close() {
        // After the work already queued.
        executor.execute(() -> {
            try {
                pdf.close();
            } catch (IOException e) {
                Log2.warn("Closing the document failed: ", String.valueOf(e));
            }
        });
        executor.shutdown();
    }
}
