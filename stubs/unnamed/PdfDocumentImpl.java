/*
 * The androidx.pdf classes this imitates read pages through the platform's PDF renderer, so page
 * sizes, text order, search hits and selection bounds here come from PDFBox's own layout and may
 * not match theirs.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.pdf.content.PdfPageGotoLinkContent;
import android.graphics.pdf.content.PdfPageImageContent;
import android.graphics.pdf.content.PdfPageLinkContent;
import android.graphics.pdf.content.PdfPageTextContent;
import android.graphics.pdf.models.FormEditRecord;
import android.graphics.pdf.models.FormWidgetInfo;
import android.graphics.pdf.models.ListItem;
import android.graphics.pdf.models.selection.PageSelection;
import android.graphics.pdf.models.selection.SelectionBoundary;
import android.net.Uri;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.action.PDAction;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionGoTo;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDNamedDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageXYZDestination;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDButton;
import org.apache.pdfbox.pdmodel.interactive.form.PDCheckBox;
import org.apache.pdfbox.pdmodel.interactive.form.PDChoice;
import org.apache.pdfbox.pdmodel.interactive.form.PDComboBox;
import org.apache.pdfbox.pdmodel.interactive.form.PDField;
import org.apache.pdfbox.pdmodel.interactive.form.PDListBox;
import org.apache.pdfbox.pdmodel.interactive.form.PDPushButton;
import org.apache.pdfbox.pdmodel.interactive.form.PDRadioButton;
import org.apache.pdfbox.pdmodel.interactive.form.PDSignatureField;
import org.apache.pdfbox.pdmodel.interactive.form.PDTerminalField;
import org.apache.pdfbox.pdmodel.interactive.form.PDTextField;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.pdfbox.text.TextPosition;

import java.awt.image.BufferedImage;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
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
 * its loader: its uri, page count and page sizes, page bitmaps, text, links, images and form
 * widgets, with the PDF work handed on to PDFBox. PDFBox is not thread-safe, so that work runs one
 * call at a time on the document's own thread, dispatcher. Points and rectangles are in page
 * points, origin at the page's top-left corner.
 */
public final class PdfDocumentImpl implements Closeable, PdfPage, FormWidgetSource {
    public final Uri uri;
    public final int pageCount;
    public final CoroutineDispatcher dispatcher;
    /** Applies form edits to this document and keeps them; set by the view model that loads it. */
    public FormEditor formEditor;
    private final PDDocument pdf;
    private final ExecutorService executor;
    private final HashMap<Integer, PageText> texts = new HashMap<>();
    private PDFRenderer renderer;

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
        PageText pageText = pageText(page);
        StringBuilder text = pageText.text;
        ArrayList<TextPosition> positions = pageText.positions;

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
            RectF rect = charRect(position);
            if (line != null && line.bottom == rect.bottom) {
                line.union(rect);
            } else {
                line = rect;
                rects.add(line);
            }
        }
        return rects;
    }

    private static RectF charRect(TextPosition position) {
        float x = position.getXDirAdj();
        float baseline = position.getYDirAdj();
        return new RectF(x, baseline - position.getHeightDir(), x + position.getWidthDirAdj(), baseline);
    }

    /** A page's text in reading order, one position per character; null where a line ends. */
    private static final class PageText {
        final StringBuilder text = new StringBuilder();
        final ArrayList<TextPosition> positions = new ArrayList<>();
    }

    private PageText pageText(int page) throws IOException {
        PageText cached = texts.get(page);
        if (cached != null) {
            return cached;
        }
        PageText pageText = new PageText();
        PDFTextStripper stripper = new PDFTextStripper() {
            @Override
            protected void writeString(String string, List<TextPosition> textPositions) {
                for (TextPosition position : textPositions) {
                    for (int i = 0; i < position.getUnicode().length(); i++) {
                        pageText.text.append(position.getUnicode().charAt(i));
                        pageText.positions.add(position);
                    }
                }
                // Runs are separated by a space that no position backs.
                pageText.text.append(' ');
                pageText.positions.add(null);
            }
        };
        stripper.setSortByPosition(true);
        stripper.setStartPage(page + 1);
        stripper.setEndPage(page + 1);
        stripper.writeText(pdf, new StringWriter());
        texts.put(page, pageText);
        return pageText;
    }

    /** The page drawn width pixels wide, white behind it. */
    public Bitmap renderPage(int page, int width) {
        try {
            if (renderer == null) {
                renderer = new PDFRenderer(pdf);
            }
            BufferedImage image = renderer.renderImage(page, width / (float) getPageSize(page).x, ImageType.RGB);
            int w = image.getWidth();
            int h = image.getHeight();
            return Bitmap.createBitmap(image.getRGB(0, 0, w, h, null, 0, w), w, h, Bitmap.Config.ARGB_8888);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot render page " + page, e);
        }
    }

    /** The index of the character nearest to point, or -1 when the page has no text. */
    private static int nearestIndex(PageText pageText, PointF point) {
        int nearest = -1;
        double best = Double.MAX_VALUE;
        for (int i = 0; i < pageText.positions.size(); i++) {
            TextPosition position = pageText.positions.get(i);
            if (position == null) {
                continue;
            }
            RectF rect = charRect(position);
            double dx = Math.max(0, Math.max(rect.left - point.x, point.x - rect.right));
            double dy = Math.max(0, Math.max(rect.top - point.y, point.y - rect.bottom));
            double distance = dx * dx + dy * dy;
            if (distance < best) {
                best = distance;
                nearest = i;
            }
        }
        return nearest;
    }

    private static int indexOf(PageText pageText, SelectionBoundary boundary) {
        if (boundary.getIndex() >= 0) {
            return pageText.positions.isEmpty() ? -1 : Math.min(boundary.getIndex(), pageText.positions.size() - 1);
        }
        Point point = boundary.getPoint();
        return nearestIndex(pageText, new PointF(point.x, point.y));
    }

    /** The word at point (TextSelectionResult), or null when no character is there. */
    public Object selectAt(int page, PointF point) throws IOException {
        PageText pageText = pageText(page);
        int index = nearestIndex(pageText, point);
        if (index < 0) {
            return null;
        }
        RectF hit = charRect(pageText.positions.get(index));
        hit.inset(-2, -2);
        if (!hit.contains(point.x, point.y) || Character.isWhitespace(pageText.text.charAt(index))) {
            return null;
        }
        int first = index;
        int last = index;
        while (first > 0 && isSelectable(pageText, first - 1)) {
            first--;
        }
        while (last < pageText.positions.size() - 1 && isSelectable(pageText, last + 1)) {
            last++;
        }
        RectF rect = charRect(pageText.positions.get(first));
        for (int i = first + 1; i <= last; i++) {
            rect.union(charRect(pageText.positions.get(i)));
        }
        return new TextSelectionResult(pageText.text.substring(first, last + 1), rect);
    }

    /** A character that a word or a selection can start or end with. */
    private static boolean isSelectable(PageText pageText, int index) {
        return pageText.positions.get(index) != null && !Character.isWhitespace(pageText.text.charAt(index));
    }

    /** All of the page's text. */
    public unnamed.PageSelection selectPage(int page) {
        return (unnamed.PageSelection) new PdfPageDataLoader(page, 6).invoke(this);
    }

    /** The text from the character nearest to start to the one nearest to stop, or null. */
    public unnamed.PageSelection selectBetween(int page, PointF start, PointF stop) {
        PageSelection selection = selectContent(page,
                new SelectionBoundary(new Point(Math.round(start.x), Math.round(start.y))),
                new SelectionBoundary(new Point(Math.round(stop.x), Math.round(stop.y))));
        return selection == null ? null : PdfMappers.toSelection(selection);
    }

    @Override
    public PageSelection selectContent(int page, SelectionBoundary start, SelectionBoundary stop) {
        PageText pageText;
        try {
            pageText = pageText(page);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the text of page " + page, e);
        }
        int from = indexOf(pageText, start);
        int to = indexOf(pageText, stop);
        if (from < 0 || to < 0) {
            return null;
        }
        int first = Math.min(from, to);
        int last = Math.max(from, to);
        while (first < last && !isSelectable(pageText, first)) {
            first++;
        }
        while (last > first && !isSelectable(pageText, last)) {
            last--;
        }
        if (!isSelectable(pageText, first)) {
            return null;
        }
        RectF head = charRect(pageText.positions.get(first));
        RectF tail = charRect(pageText.positions.get(last));
        List<TextPosition> covered = pageText.positions.subList(first, last + 1);
        PdfPageTextContent content = new PdfPageTextContent(pageText.text.substring(first, last + 1), lineRects(covered));
        return new PageSelection(page,
                new SelectionBoundary(new Point(Math.round(head.left), Math.round(head.top))),
                new SelectionBoundary(new Point((int) Math.ceil(tail.right), (int) Math.ceil(tail.bottom))),
                List.of(content));
    }

    @Override
    public List<PdfPageTextContent> getTextContents(int page) {
        try {
            PageText pageText = pageText(page);
            String text = pageText.text.toString().trim();
            return text.isEmpty() ? List.of() : List.of(new PdfPageTextContent(text, lineRects(pageText.positions)));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the text of page " + page, e);
        }
    }

    /** The images the page draws; PDFBox gives no alternative text for them. */
    @Override
    public List<PdfPageImageContent> getImageContents(int page) {
        ArrayList<PdfPageImageContent> images = new ArrayList<>();
        PDResources resources = pdf.getPage(page).getResources();
        if (resources != null) {
            for (COSName name : resources.getXObjectNames()) {
                if (resources.isImageXObject(name)) {
                    // The alt text is always empty in this stub, unlike the platform's
                    // PdfPageImageContent, which carries the alternative text that the document
                    // gives the image.
                    images.add(new PdfPageImageContent(""));
                }
            }
        }
        return images;
    }

    /** The annotation rectangle with the origin at the page's top-left corner. */
    private static RectF pageRect(PDPage page, PDRectangle rectangle) {
        PDRectangle box = page.getCropBox();
        return new RectF(rectangle.getLowerLeftX() - box.getLowerLeftX(), box.getUpperRightY() - rectangle.getUpperRightY(),
                rectangle.getUpperRightX() - box.getLowerLeftX(), box.getUpperRightY() - rectangle.getLowerLeftY());
    }

    private List<PDAnnotationLink> links(int page) {
        ArrayList<PDAnnotationLink> links = new ArrayList<>();
        try {
            for (PDAnnotation annotation : pdf.getPage(page).getAnnotations()) {
                if (annotation instanceof PDAnnotationLink) {
                    links.add((PDAnnotationLink) annotation);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the links of page " + page, e);
        }
        return links;
    }

    @Override
    public List<PdfPageGotoLinkContent> getGotoLinks(int page) {
        ArrayList<PdfPageGotoLinkContent> result = new ArrayList<>();
        PDPage pdPage = pdf.getPage(page);
        try {
            for (PDAnnotationLink link : links(page)) {
                PDAction action = link.getAction();
                PDDestination destination = action instanceof PDActionGoTo ? ((PDActionGoTo) action).getDestination() : link.getDestination();
                if (destination instanceof PDNamedDestination) {
                    destination = pdf.getDocumentCatalog().findNamedDestinationPage((PDNamedDestination) destination);
                }
                if (!(destination instanceof PDPageDestination)) {
                    continue;
                }
                int target = ((PDPageDestination) destination).retrievePageNumber();
                if (target < 0) {
                    continue;
                }
                float x = 0;
                float y = 0;
                float zoom = 0;
                if (destination instanceof PDPageXYZDestination) {
                    PDPageXYZDestination xyz = (PDPageXYZDestination) destination;
                    x = Math.max(0, xyz.getLeft());
                    y = xyz.getTop() < 0 ? 0 : Math.max(0, pdf.getPage(target).getCropBox().getUpperRightY() - xyz.getTop());
                    zoom = Math.max(0, xyz.getZoom());
                }
                result.add(new PdfPageGotoLinkContent(List.of(pageRect(pdPage, link.getRectangle())),
                        new PdfPageGotoLinkContent.Destination(target, x, y, zoom)));
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the links of page " + page, e);
        }
        return result;
    }

    @Override
    public List<PdfPageLinkContent> getLinks(int page) {
        ArrayList<PdfPageLinkContent> result = new ArrayList<>();
        PDPage pdPage = pdf.getPage(page);
        for (PDAnnotationLink link : links(page)) {
            if (link.getAction() instanceof PDActionURI) {
                String uri = ((PDActionURI) link.getAction()).getURI();
                if (uri != null) {
                    result.add(new PdfPageLinkContent(List.of(pageRect(pdPage, link.getRectangle())), Uri.parse(uri)));
                }
            }
        }
        return result;
    }

    /** The page's form widgets in annotation order, each with its field. */
    private List<Object[]> widgets(int page) throws IOException {
        ArrayList<Object[]> widgets = new ArrayList<>();
        PDAcroForm form = pdf.getDocumentCatalog().getAcroForm();
        if (form == null) {
            return widgets;
        }
        HashMap<COSDictionary, PDTerminalField> fields = new HashMap<>();
        for (PDField field : form.getFieldTree()) {
            if (field instanceof PDTerminalField) {
                for (PDAnnotationWidget widget : ((PDTerminalField) field).getWidgets()) {
                    fields.put(widget.getCOSObject(), (PDTerminalField) field);
                }
            }
        }
        for (PDAnnotation annotation : pdf.getPage(page).getAnnotations()) {
            PDTerminalField field = fields.get(annotation.getCOSObject());
            if (annotation instanceof PDAnnotationWidget && field != null) {
                widgets.add(new Object[] {annotation, field});
            }
        }
        return widgets;
    }

    private static int widgetType(PDField field) {
        if (field instanceof PDCheckBox) return FormWidgetInfo.WIDGET_TYPE_CHECKBOX;
        if (field instanceof PDRadioButton) return FormWidgetInfo.WIDGET_TYPE_RADIOBUTTON;
        if (field instanceof PDPushButton) return FormWidgetInfo.WIDGET_TYPE_PUSHBUTTON;
        if (field instanceof PDComboBox) return FormWidgetInfo.WIDGET_TYPE_COMBOBOX;
        if (field instanceof PDListBox) return FormWidgetInfo.WIDGET_TYPE_LISTBOX;
        if (field instanceof PDTextField) return FormWidgetInfo.WIDGET_TYPE_TEXTFIELD;
        if (field instanceof PDSignatureField) return FormWidgetInfo.WIDGET_TYPE_SIGNATURE;
        return FormWidgetInfo.WIDGET_TYPE_UNKNOWN;
    }

    /** Whether this widget of a check box or radio button shows its on state. */
    private static boolean isOn(PDAnnotationWidget widget) {
        COSName state = widget.getAppearanceState();
        return state != null && !COSName.Off.equals(state);
    }

    /** The page's form widgets; a check box or radio button's text value is "true" or "false". */
    public List<FormWidgetInfo> formWidgets(int page) throws IOException {
        ArrayList<FormWidgetInfo> result = new ArrayList<>();
        PDPage pdPage = pdf.getPage(page);
        List<Object[]> widgets = widgets(page);
        for (int index = 0; index < widgets.size(); index++) {
            PDAnnotationWidget widget = (PDAnnotationWidget) widgets.get(index)[0];
            PDTerminalField field = (PDTerminalField) widgets.get(index)[1];
            int type = widgetType(field);
            String value = field instanceof PDButton ? String.valueOf(isOn(widget)) : field.getValueAsString();
            String label = field.getAlternateFieldName() != null ? field.getAlternateFieldName() : String.valueOf(field.getPartialName());
            RectF area = pageRect(pdPage, widget.getRectangle());
            Rect rect = new Rect(Math.round(area.left), Math.round(area.top), Math.round(area.right), Math.round(area.bottom));
            FormWidgetInfo.Builder builder = new FormWidgetInfo.Builder(type, index, rect, value, label).setReadOnly(field.isReadOnly());
            if (field instanceof PDTextField) {
                PDTextField text = (PDTextField) field;
                builder.setEditableText(true).setMultiLineText(text.isMultiline());
                if (text.getMaxLen() > 0) {
                    builder.setMaxLength(text.getMaxLen());
                }
            } else if (field instanceof PDChoice) {
                PDChoice choice = (PDChoice) field;
                ArrayList<ListItem> items = new ArrayList<>();
                for (String option : choice.getOptionsDisplayValues()) {
                    items.add(new ListItem(option, choice.getValue().contains(option)));
                }
                builder.setListItems(items);
                if (field instanceof PDComboBox) {
                    builder.setEditableText(((PDComboBox) field).isEdit());
                } else {
                    builder.setMultiSelect(choice.isMultiSelect());
                }
            }
            result.add(builder.build());
        }
        return result;
    }

    @Override
    public Object loadWidgets(int page, Continuation<?> continuation) {
        return run(continuation, document -> {
            try {
                return formWidgets(page);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read the form of page " + page, e);
            }
        });
    }

    /**
     * Applies a form edit: a click turns a check box over, turns a radio button's widget on and
     * leaves a push button as it is; set text and set indices give a field its new value.
     */
    public void applyFormEdit(FormEditRecord edit) {
        try {
            List<Object[]> widgets = widgets(edit.getPageNumber());
            if (edit.getWidgetIndex() >= widgets.size()) {
                throw new IllegalArgumentException("No widget " + edit.getWidgetIndex() + " on page " + edit.getPageNumber());
            }
            PDAnnotationWidget widget = (PDAnnotationWidget) widgets.get(edit.getWidgetIndex())[0];
            PDTerminalField field = (PDTerminalField) widgets.get(edit.getWidgetIndex())[1];
            if (field.isReadOnly()) {
                return;
            }
            switch (edit.getType()) {
                case FormEditRecord.EDIT_TYPE_CLICK:
                    if (field instanceof PDCheckBox) {
                        if (isOn(widget)) {
                            ((PDCheckBox) field).unCheck();
                        } else {
                            ((PDCheckBox) field).check();
                        }
                    } else if (field instanceof PDRadioButton) {
                        for (COSName name : widget.getAppearance().getNormalAppearance().getSubDictionary().keySet()) {
                            if (!COSName.Off.equals(name)) {
                                ((PDRadioButton) field).setValue(name.getName());
                            }
                        }
                    }
                    break;
                case FormEditRecord.EDIT_TYPE_SET_TEXT:
                    field.setValue(edit.getText());
                    break;
                default:
                    PDChoice choice = (PDChoice) field;
                    ArrayList<String> values = new ArrayList<>();
                    for (int index : edit.getSelectedIndices()) {
                        values.add(choice.getOptions().get(index));
                    }
                    choice.setValue(values);
                    break;
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot apply the form edit", e);
        }
    }

    @Override
    public void close() {
        // After the work already queued.
        executor.execute(() -> {
            try {
                pdf.close();
            } catch (IOException e) {
                LibraryLog.warn("Closing the document failed: ", String.valueOf(e));
            }
        });
        executor.shutdown();
    }
}
