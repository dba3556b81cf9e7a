/*
 * One function object whose mode picks among unrelated jobs that share an int argument. The jobs
 * are: restoring a snapshot, converting page annotations, deleting or listing the oldest unpinned
 * recent files, reading a page's links, contents or selection, and comparing an integer with the
 * argument. invoke switches on mode, casts its input to the type that job needs and returns the
 * job's result. Any Throwable, including checked ones from the SQLite statements, is rethrown
 * unchanged.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.pdf.component.HighlightAnnotation;
import android.graphics.pdf.component.PdfAnnotation;
import android.graphics.pdf.component.StampAnnotation;
import android.graphics.pdf.content.PdfPageGotoLinkContent;
import android.graphics.pdf.content.PdfPageImageContent;
import android.graphics.pdf.content.PdfPageLinkContent;
import android.graphics.pdf.content.PdfPageTextContent;
import android.graphics.pdf.models.selection.PageSelection;
import android.net.Uri;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.util.Pair;

import com.lanrelix.pdfreader.data.RecentFile;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class PdfPageDataLoader implements Function1 {
    /**
     * Fixed at construction. Values 0 to 6 select a case below, and any other value selects the
     * integer comparison.
     */
    public final int mode;
    /**
     * Its meaning depends on mode: the LIMIT for the recent-file queries, the value passed to the
     * page reads, the single extra annotation-mapper argument, or the bound for the comparison.
     */
    public final int argument;

    /**
     * The view model is not kept, and this form always uses mode 0.
     */
    public PdfPageDataLoader(PdfViewerViewModel viewModel, int argument) {
        mode = 0;
        this.argument = argument;
    }

    public PdfPageDataLoader(int argument, int mode) {
        this.mode = mode;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.mode) {
                case 0: {
                    // The observer is read from the session before it is detached, so restore
                    // receives the observer that session had, or null when there is no session.
                    Snapshot session = Snapshot.currentSession();
                    Function1 observer;
                    if (session != null) {
                        observer = session.getObserver();
                    } else {
                        observer = null;
                    }
                    Snapshot.restore(session, Snapshot.detach(session), observer);
                    return Unit.INSTANCE;
                }
                case 1: {
                    // Each pair holds an identifier, which is turned into its string form, and a
                    // platform annotation.
                    Iterable<Pair> annotations = (Iterable<Pair>) ((PdfPageAnnotations) obj).getAnnotations();
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(annotations, 10));
                    for (Pair pair : annotations) {
                        String str = String.valueOf(pair.first);
                        PdfAnnotation pdfAnnotation = (PdfAnnotation) pair.second;
                        AnnotationMapper annotationMapper;
                        // Only stamp and highlight annotations have mappers. Any other type is
                        // logged and skipped, so the result can be shorter than the input.
                        if (pdfAnnotation instanceof StampAnnotation) {
                            annotationMapper = AnnotationMappers.STAMP;
                        } else if (pdfAnnotation instanceof HighlightAnnotation) {
                            annotationMapper = AnnotationMappers.HIGHLIGHT;
                        } else {
                            LibraryLog.warn("PdfAnnotation :: ", pdfAnnotation.getClass().getSimpleName(), " is not supported!");
                            continue;
                        }
                        // The loader's argument is passed to the mapper as its only extra
                        // argument.
                        arrayList.add(new AnnotationEntry(str, (AnnotationDto) annotationMapper.convertAnnotation(pdfAnnotation, new Object[] {this.argument})));
                    }
                    return arrayList;
                }
                case 2: {
                    // Removes up to argument rows, least recently opened first, and never removes
                    // pinned files. For example, with argument 3 and five unpinned rows, the three
                    // oldest are deleted.
                    String sql = "\n        DELETE FROM recent_files \n        WHERE uri IN (\n            SELECT uri FROM recent_files \n            WHERE isPinned = 0 \n            ORDER BY lastOpened ASC \n            LIMIT ?\n        )\n    ";
                    SqliteStatement deleteStatement = ((SqliteDatabase) obj).prepare(sql);
                    try {
                        // Binds the LIMIT placeholder, which is parameter 1.
                        deleteStatement.bindLong(1, this.argument);
                        deleteStatement.step();
                        return Unit.INSTANCE;
                    } finally {
                        // Closed in finally, so the statement is released even when binding or
                        // stepping throws.
                        deleteStatement.close();
                    }
                }
                case 3: {
                    SqliteStatement selectStatement = ((SqliteDatabase) obj).prepare("\n        SELECT * FROM recent_files \n        WHERE isPinned = 0 \n        ORDER BY lastOpened ASC \n        LIMIT ?\n    ");
                    try {
                        selectStatement.bindLong(1, this.argument);
                        // Column positions are looked up by name once, before the row loop.
                        int columnIndex = SqliteUtil.indexOfColumn(selectStatement, "uri");
                        int columnIndex2 = SqliteUtil.indexOfColumn(selectStatement, "fileName");
                        int columnIndex3 = SqliteUtil.indexOfColumn(selectStatement, "pageCount");
                        int columnIndex4 = SqliteUtil.indexOfColumn(selectStatement, "fileSize");
                        int columnIndex5 = SqliteUtil.indexOfColumn(selectStatement, "originalUri");
                        int columnIndex6 = SqliteUtil.indexOfColumn(selectStatement, "lastOpened");
                        int columnIndex7 = SqliteUtil.indexOfColumn(selectStatement, "dateAdded");
                        int columnIndex8 = SqliteUtil.indexOfColumn(selectStatement, "isPinned");
                        int columnIndex9 = SqliteUtil.indexOfColumn(selectStatement, "pinnedAt");
                        ArrayList arrayList = new ArrayList();
                        while (selectStatement.step()) {
                            String string = selectStatement.getText(columnIndex);
                            String string2 = selectStatement.getText(columnIndex2);
                            // pageCount is read as a long and narrowed to int.
                            int i = (int) selectStatement.getLong(columnIndex3);
                            long j = selectStatement.getLong(columnIndex4);
                            // originalUri and pinnedAt are nullable, so NULL is tested first and
                            // kept as null instead of being read as text or zero.
                            String string3 = selectStatement.isNull(columnIndex5) ? null : selectStatement.getText(columnIndex5);
                            long j2 = selectStatement.getLong(columnIndex6);
                            long j3 = selectStatement.getLong(columnIndex7);
                            // isPinned is stored as an integer, and any nonzero value means
                            // pinned.
                            boolean z = ((int) selectStatement.getLong(columnIndex8)) != 0;
                            Long valueOf = selectStatement.isNull(columnIndex9) ? null : Long.valueOf(selectStatement.getLong(columnIndex9));
                            arrayList.add(new RecentFile(string, string2, i, j, string3, j2, j3, z, valueOf));
                        }
                        return arrayList;
                    } finally {
                        selectStatement.close();
                    }
                }
                case 4: {
                    PdfPage page = (PdfPage) obj;
                    List gotoLinks;
                    // Starts empty, so a null link iterable leaves an empty URI list.
                    List uriLinks = CollectionsKt.emptyList();
                    Iterable<PdfPageGotoLinkContent> gotoLinkContents = page.getGotoLinks(this.argument);
                    if (gotoLinkContents != null) {
                        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(gotoLinkContents, 10));
                        gotoLinks = arrayList2;
                        // The version check runs per item. An empty iterable never reaches it,
                        // while a non-empty one below extension 13 makes the whole call return
                        // null and drops the links collected so far.
                        for (PdfPageGotoLinkContent pdfPageGotoLinkContent : gotoLinkContents) {
                            // The PDF content APIs need SDK extension 13 on Android S.
                            if (SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S) < 13) {
                                LibraryLog.error("Operation supported above S");
                                return null;
                            }
                            List<RectF> bounds = pdfPageGotoLinkContent.getBounds();
                            PdfPageGotoLinkContent.Destination destination = pdfPageGotoLinkContent.getDestination();
                            // A second check guards the reads from the destination.
                            if (SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S) < 13) {
                                LibraryLog.error("Operation supported above S");
                                return null;
                            }
                            int pageNumber = destination.getPageNumber();
                            float xCoordinate = destination.getXCoordinate();
                            float yCoordinate = destination.getYCoordinate();
                            float zoom = destination.getZoom();
                            // The constructor takes coordinates and zoom before the page number.
                            PageDestination pageDestination = new PageDestination(xCoordinate, yCoordinate, zoom, pageNumber);
                            arrayList2.add(new KeyedList(bounds, pageDestination));
                        }
                    } else {
                        // A null iterable becomes an empty list, so PageLinks always receives two
                        // lists.
                        gotoLinks = CollectionsKt.emptyList();
                    }
                    Iterable<PdfPageLinkContent> linkContents = page.getLinks(this.argument);
                    if (linkContents != null) {
                        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(linkContents, 10));
                        uriLinks = arrayList3;
                        for (PdfPageLinkContent pdfPageLinkContent : linkContents) {
                            if (SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S) < 13) {
                                LibraryLog.error("Operation supported above S");
                                return null;
                            }
                            List<RectF> bounds = pdfPageLinkContent.getBounds();
                            Uri uri = pdfPageLinkContent.getUri();
                            arrayList3.add(new UriLink(bounds, uri));
                        }
                    }
                    // Reached only when no per-item version check failed.
                    return new PageLinks(gotoLinks, uriLinks);
                }
                case 5: {
                    PdfPage page = (PdfPage) obj;
                    List textItems;
                    List imageItems = CollectionsKt.emptyList();
                    Iterable<PdfPageTextContent> textContents = page.getTextContents(this.argument);
                    if (textContents != null) {
                        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(textContents, 10));
                        textItems = arrayList4;
                        for (PdfPageTextContent pdfPageTextContent : textContents) {
                            // Text items are mapped with no version check, unlike images and
                            // links.
                            arrayList4.add(PdfMappers.toTextContent(pdfPageTextContent));
                        }
                    } else {
                        textItems = CollectionsKt.emptyList();
                    }
                    Iterable<PdfPageImageContent> imageContents = page.getImageContents(this.argument);
                    if (imageContents != null) {
                        ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(imageContents, 10));
                        imageItems = arrayList5;
                        for (PdfPageImageContent pdfPageImageContent : imageContents) {
                            if (SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S) < 13) {
                                LibraryLog.error("Operation supported above S");
                                return null;
                            }
                            // Only the image's alt text is kept, wrapped together with 18.
                            arrayList5.add(new PdfAnnotationConverter(18, pdfPageImageContent.getAltText()));
                        }
                    }
                    return new PageContents(textItems, imageItems);
                }
                case 6: {
                    // Uses the fixed start and stop boundaries from SelectionConfig. A null
                    // selection is returned as null rather than mapped.
                    PageSelection pageSelection = ((PdfPage) obj).selectContent(this.argument, SelectionConfig.startBoundary(), SelectionConfig.stopBoundary());
                    if (pageSelection != null) {
                        return PdfMappers.toSelection(pageSelection);
                    }
                    return null;
                }
                default:
                    // Tests whether the integer input is below the argument. With argument 5, an
                    // input of 3 gives true and an input of 5 gives false.
                    return Boolean.valueOf(((Integer) obj).intValue() < this.argument);
            }
        } catch (Throwable throwable) {
            // rethrow throws the original throwable itself. This throw is never reached, but it
            // lets invoke end without a return value.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions from the statements without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable escapes without
        // wrapping, and the method never returns normally.
        throw (T) thrown;
    }
}
