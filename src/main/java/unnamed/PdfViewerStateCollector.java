/*
 * Reacts to values from a PDF viewer fragment's state flows, with the mode fixed at construction
 * deciding how each emitted value is read: 0 for document-loading states, 1 for search state, 2
 * for search highlights, any other mode for a boolean that drives the toolbox edit button. Each
 * branch updates the shared fragment's views and fields and returns Unit. The loading branch
 * manages the fragment's three job fields, cancelling them when loading restarts and refilling
 * them with new flow collections once a document is loaded. canAnnotate, written on load, is read
 * later by the boolean branch.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.pdf.view.PdfView;
import androidx.pdf.view.ToolBoxView;
import androidx.pdf.view.search.PdfSearchView;

import com.google.android.material.textfield.TextInputLayout;
import com.lanrelix.pdfreader.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

public final class PdfViewerStateCollector implements FlowCollector {
   /**
    * Selects which switch branch handles emitted values and the type each value is cast to.
    */
   public final int mode;
   public final PdfViewerFragment fragment;

   public PdfViewerStateCollector(PdfViewerFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, Continuation $completion) {
      int mode = this.mode;
      // Position counter used only by the highlight branch to tell which page highlight is the
      // current one.
      int index = 0;
      Unit unit = Unit.INSTANCE;
      PdfViewerFragment fragment = this.fragment;
      switch (mode) {
         case 0: {
            DocumentLoadingState state = (DocumentLoadingState) value;
            if (state instanceof DocumentLoading) {
               // Visibility codes are View constants, 8 for GONE and 0 for VISIBLE, so loading
               // shows only the second of the three views.
               fragment.setViewVisibilities(8, 0, 8);
               // Cancelling and clearing the jobs stops collections started by an earlier load, so
               // they are not left running alongside those started after this load.
               Job searchStateJob = fragment.searchStateJob;
               if (searchStateJob != null) {
                  searchStateJob.cancel(null);
               }
               fragment.searchStateJob = null;
               Job highlightsJob = fragment.highlightsJob;
               if (highlightsJob != null) {
                  highlightsJob.cancel(null);
               }
               fragment.highlightsJob = null;
               Job toolboxJob = fragment.toolboxJob;
               if (toolboxJob != null) {
                  toolboxJob.cancel(null);
               }
               fragment.toolboxJob = null;
            } else if (state instanceof PasswordRequested) {
               boolean passwordFailed = ((PasswordRequested) state).passwordFailed;
               // Looks up the dialog by tag first, so repeated password requests reuse the one
               // already present instead of adding another.
               Fragment existing = fragment.getChildFragmentManager().findFragmentByTag("password-dialog");
               PasswordDialog dialog;
               if (existing instanceof PasswordDialog) {
                  dialog = (PasswordDialog) existing;
               } else {
                  dialog = null;
               }
               if (dialog == null) {
                  dialog = new PasswordDialog();
                  Bundle bundle = new Bundle();
                  bundle.putBoolean("KeyCancellable", false);
                  dialog.setArguments(bundle);
               }
               // Adds the dialog through a child-fragment transaction only when it is not already
               // added, setting its flags as shown by this path and not dismissed.
               if (!dialog.isAdded()) {
                  FragmentManager manager = fragment.getChildFragmentManager();
                  dialog.dismissed = false;
                  dialog.shownByMe = true;
                  FragmentTransactionRecord transaction = new FragmentTransactionRecord(manager);
                  transaction.reorderingAllowed = true;
                  transaction.doAddOp(0, dialog, "password-dialog", 1);
                  transaction.commitInternal(false);
               }
               // On a failed attempt the field's text is selected so typing replaces it, an
               // announcement is sent only when accessibility is enabled, and the layout shows an
               // error.
               if (passwordFailed) {
                  dialog.passwordIncorrect = true;
                  Dialog shownDialog = dialog.dialog;
                  EditText passwordField = (EditText) shownDialog.findViewById(R.id.password);
                  passwordField.selectAll();
                  Context context = dialog.getContext();
                  String message = context.getString(R.string.desc_password_incorrect_message);
                  if (context.getSystemService(AccessibilityManager.class).isEnabled()) {
                     AccessibilityManager accessibilityManager = context.getSystemService(AccessibilityManager.class);
                     AccessibilityEvent event = AccessibilityEvent.obtain();
                     // Announcement event
                     event.setEventType(16384);
                     event.setClassName(passwordField.getClass().getName());
                     event.setPackageName(context.getPackageName());
                     event.getText().add(message);
                     event.setSource(passwordField);
                     accessibilityManager.sendAccessibilityEvent(event);
                  }
                  ((TextInputLayout) shownDialog.findViewById(R.id.pdf_password_layout))
                        .setError(dialog.requireContext().getResources().getString(R.string.label_password_incorrect));
               }
               // The listener is reassigned on every request, including when the dialog is reused.
               dialog.listener = new IndexedCallback(14, fragment);
               // All three views stay hidden while the dialog waits for input.
               fragment.setViewVisibilities(8, 8, 8);
            } else if (state instanceof DocumentLoaded) {
               DocumentLoaded loaded = (DocumentLoaded) state;
               // A password dialog left over from an earlier request is dismissed once loading
               // succeeds.
               Fragment existing = fragment.getChildFragmentManager().findFragmentByTag("password-dialog");
               DialogFragment passwordDialog;
               if (existing instanceof PasswordDialog) {
                  passwordDialog = (PasswordDialog) existing;
               } else {
                  passwordDialog = null;
               }
               if (passwordDialog != null) {
                  passwordDialog.dismissInternal(false, false);
               }
               PdfDocumentImpl document = loaded.document;
               PdfView pdfView = fragment.pdfView;
               if (pdfView == null) {
                  // An unset view throws UninitializedPropertyAccessException instead of
                  // continuing with null.
                  Intrinsics.throwUninitializedPropertyAccessException("_pdfView");
                  throw null;
               }
               pdfView.setPdfDocument(document);
               ToolBoxView toolboxView = fragment.toolboxView;
               if (toolboxView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("_toolboxView");
                  throw null;
               }
               toolboxView.setPdfDocument(document);
               Uri uri = ((PdfDocumentImpl) document).uri;
               Context context = fragment.requireContext();
               Objects.requireNonNull(uri);
               // Probes for an activity that handles ANNOTATE for this PDF; flag 1 is
               // FLAG_GRANT_READ_URI_PERMISSION, granting such a handler read access to the uri.
               Intent intent = new Intent("android.intent.action.ANNOTATE");
               intent.addCategory("android.intent.category.DEFAULT");
               intent.addFlags(1);
               intent.setDataAndType(uri, "application/pdf");
               boolean annotationSupported;
               if (intent.resolveActivity(context.getPackageManager()) != null) {
                  annotationSupported = true;
               } else {
                  annotationSupported = false;
               }
               fragment.canAnnotate = annotationSupported;
               // With no handler, the edit button is hidden here, and the default branch never shows it
               // while canAnnotate is false.
               if (!annotationSupported) {
                  ToolBoxView toolbox = fragment.toolboxView;
                  if (toolbox == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("_toolboxView");
                     throw null;
                  }
                  toolbox.editButton.hide();
               }
               // Only the first view stays visible once the document has been set on both the PDF
               // and toolbox views.
               fragment.setViewVisibilities(0, 8, 8);
               // The returned jobs are kept so the next loading state can cancel them.
               fragment.searchStateJob = fragment.collectFlow(new StateCollectionBlock(fragment, null, 0));
               fragment.highlightsJob = fragment.collectFlow(new StateCollectionBlock(fragment, null, 1));
               fragment.toolboxJob = fragment.collectFlow(new StateCollectionBlock(fragment, null, 2));
            } else {
               if (!(state instanceof DocumentError)) {
                  // Any other subtype is treated as impossible.
                  Unreachable.fail();
                  return null;
               }
               DocumentError error = (DocumentError) state;
               Fragment existing = fragment.getChildFragmentManager().findFragmentByTag("password-dialog");
               DialogFragment passwordDialog;
               if (existing instanceof PasswordDialog) {
                  passwordDialog = (PasswordDialog) existing;
               } else {
                  passwordDialog = null;
               }
               if (passwordDialog != null) {
                  passwordDialog.dismissInternal(false, false);
               }
               Throwable exception = error.exception;
               // HandledLoadException skips message building; other exceptions get the localized
               // pdf_error text, falling back to the exception's own message when no host
               // activity, resources or string is available.
               if (!(exception instanceof HandledLoadException)) {
                  FragmentHost host = fragment.host;
                  HostActivity activity;
                  if (host == null) {
                     activity = null;
                  } else {
                     activity = host.activity;
                  }
                  Resources resources;
                  String message;
                  if (activity == null || (resources = activity.getResources()) == null
                        || (message = resources.getString(R.string.pdf_error)) == null) {
                     message = exception.getMessage();
                  }
                  // The error is created but not thrown.
                  new RuntimeException(message, exception);
               }
               // An error shows only the third view.
               fragment.setViewVisibilities(8, 8, 0);
            }
            return unit;
         }
         case 1: {
            SearchState searchState = (SearchState) value;
            SearchViewHolder searchViewManager = fragment.pdfSearchViewCallback;
            if (searchViewManager == null) {
               Intrinsics.throwUninitializedPropertyAccessException("pdfSearchViewManager");
               throw null;
            }
            PdfSearchView searchView = (PdfSearchView) searchViewManager.searchView;
            // Kept in a variable because the fast-scroll handling after the branches depends on it
            // as well.
            boolean closed = searchState instanceof SearchClosed;
            if (closed) {
               searchView.setVisibility(8);
               // Closing clears the query and status, so a reopened search starts empty.
               searchView.getSearchQueryBox().setText("");
               searchView.getMatchStatusTextView().setText("");
            } else if (searchState instanceof SearchStarted) {
               // A new search hides the status and disables navigation until results arrive.
               searchView.getMatchStatusTextView().setVisibility(8);
               searchView.getFindPrevButton().setEnabled(false);
               searchView.getFindNextButton().setEnabled(false);
               searchView.setVisibility(0);
               // Focus is requested only when missing, so an already focused box is left alone.
               if (!searchView.getSearchQueryBox().hasFocus()) {
                  searchView.getSearchQueryBox().requestFocus();
               }
            } else {
               if (!(searchState instanceof SearchResults)) {
                  Unreachable.fail();
                  return null;
               }
               SearchResults results = (SearchResults) searchState;
               int currentIndex = results.currentIndex;
               TextView matchStatusTextView = searchView.getMatchStatusTextView();
               String query = results.query;
               int totalMatches = results.totalMatches;
               Context context = searchView.getContext();
               // The same index and total, in that order, fill both the visible status text and
               // its content description.
               String status = context.getString(R.string.message_match_status, currentIndex, totalMatches);
               matchStatusTextView.setText(status);
               View statusView = searchView.getMatchStatusTextView();
               Context viewContext = searchView.getContext();
               statusView.setContentDescription(viewContext.getString(R.string.match_status_description,
                     currentIndex, totalMatches));
               // Navigation buttons are enabled only when there is at least one match.
               if (totalMatches == 0) {
                  searchView.getFindPrevButton().setEnabled(false);
                  searchView.getFindNextButton().setEnabled(false);
               } else {
                  searchView.getFindPrevButton().setEnabled(true);
                  searchView.getFindNextButton().setEnabled(true);
               }
               searchView.getMatchStatusTextView().setVisibility(0);
               // The query text is rewritten only when it differs, with the cursor placed at its
               // end, so text that already matches is left untouched.
               if (!Intrinsics.areEqual(searchView.getSearchQueryBox().getText().toString(), query)) {
                  searchView.getSearchQueryBox().setText(query);
                  searchView.getSearchQueryBox().setSelection(query.length());
               }
               searchView.setVisibility(0);
            }
            PdfView pdfView = fragment.pdfView;
            // While search is open, text selection is cleared and the fast scroller always hidden;
            // closing returns it to auto-hide.
            if (!closed) {
               if (pdfView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("_pdfView");
                  throw null;
               }
               pdfView.clearSelection();
               pdfView.setFastScrollVisibility(FastScrollVisibility.ALWAYS_HIDE);
            } else {
               if (pdfView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("_pdfView");
                  throw null;
               }
               pdfView.setFastScrollVisibility(FastScrollVisibility.AUTO_HIDE);
            }
            return unit;
         }
         case 2: {
            HighlightData highlightData = (HighlightData) value;
            SearchHighlighter viewManager = fragment.highlightFinder;
            if (viewManager == null) {
               Intrinsics.throwUninitializedPropertyAccessException("pdfViewManager");
               throw null;
            }
            PdfView pdfView = (PdfView) viewManager.pdfView;
            int currentIndex = highlightData.currentIndex;
            List pageHighlights = highlightData.pageHighlights;
            // Flat list holding one highlight per rectangle across all page highlights.
            ArrayList highlights = new ArrayList<>();
            int expectedSize = CollectionsKt.collectionSizeOrDefault(pageHighlights, 10);
            ArrayList addResults = new ArrayList<>(expectedSize);
            for (Object item : pageHighlights) {
               int nextIndex = index + 1;
               // Guards the counter against int overflow before it is used.
               if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
                  throw null;
               }
               PageHighlight pageHighlight = (PageHighlight) item;
               // The page highlight at currentIndex gets the selected color and the rest the
               // normal one; with three highlights and currentIndex 1, only the second is drawn
               // selected.
               int color = currentIndex == index ? viewManager.selectedHighlightColor : viewManager.highlightColor;
               Iterable rects = pageHighlight.bounds.rects;
               int rectCount = CollectionsKt.collectionSizeOrDefault(rects, 10);
               ArrayList pageItems = new ArrayList<>(rectCount);
               for (RectF rect : (Iterable<RectF>) rects) {
                  int pageNum = pageHighlight.pageNum;
                  PageRect pageRect = new PageRect(rect, pageNum);
                  pageItems.add(new RectHighlight(pageRect, color));
               }
               addResults.add(Boolean.valueOf(highlights.addAll(pageItems)));
               index = nextIndex;
            }
            pdfView.setHighlights(highlights);
            // -1 means there is no current match, so nothing is posted; otherwise the action with
            // the current highlight's first rectangle is queued on the view rather than run
            // inline.
            if (currentIndex != -1) {
               PageHighlight current = (PageHighlight) pageHighlights.get(currentIndex);
               RectF firstRect = (RectF) CollectionsKt.first(current.bounds.rects);
               pdfView.post(new IndexedRunnable(viewManager, current, firstRect, 3));
            }
            return unit;
         }
         default: {
            boolean booleanValue = (Boolean) value;
            // The edit button is shown only when an annotation handler exists and the value is false;
            // every other case hides it.
            if (fragment.canAnnotate && !booleanValue) {
               ToolBoxView toolboxView = fragment.toolboxView;
               if (toolboxView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("_toolboxView");
                  throw null;
               }
               toolboxView.editButton.show();
            } else {
               ToolBoxView toolboxView = fragment.toolboxView;
               if (toolboxView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("_toolboxView");
                  throw null;
               }
               toolboxView.editButton.hide();
            }
            return unit;
         }
      }
   }
}
