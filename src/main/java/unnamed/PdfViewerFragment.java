/*
 * Fragment that shows a PDF with a search bar and a toolbox. onInflate stores a style resource id
 * in the arguments, onCreateView reads it into pdfViewStyle, and onViewCreated binds the child
 * views, applies that style's fast-scroll settings, wires listeners for links, keys, touch,
 * scrolling, selection and search, and launches a lifecycle-scoped coroutine. The view model is
 * resolved lazily through viewModel$delegate, and onResume refocuses the search box and checks
 * whether any activity can annotate the open document. Most view fields are set only in
 * onViewCreated, so methods that use them depend on the view having been created first.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.pdf.view.PdfContentLayout;
import androidx.pdf.view.PdfView;
import androidx.pdf.view.ToolBoxView;
import androidx.pdf.view.search.PdfSearchView;

import com.lanrelix.pdfreader.R;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ClassReference;

import kotlinx.coroutines.Job;

public class PdfViewerFragment
        extends Fragment {

    public PdfView pdfView;
    public PdfContentLayout pdfContainer;
    public PdfSearchView pdfSearchView;
    public ToolBoxView toolboxView;
    public SearchViewHolder pdfSearchViewCallback;
    public SearchHighlighter highlightFinder;
    /**
     * Set in onResume from whether an ANNOTATE activity resolves for the document's uri; left
     * unchanged when no document or uri is open.
     */
    public boolean canAnnotate;
    public TextView errorView;
    public ProgressBar loadingView;
    public Job searchStateJob;
    public Job highlightsJob;
    public Job toolboxJob;
    /**
     * Non-null only when the arguments hold a nonzero "keyPdfViewStyle" value when onCreateView
     * runs.
     */
    public StyleRef pdfViewStyle;
    public final LazyViewModel viewModel$delegate;
    public final QueryTextWatcher searchQueryWatcher;
    public final OwnerWrapper viewModelOwner;

    /**
     * The owner is resolved lazily with LazyThreadSafetyMode.NONE, so it has to be first touched
     * on a single thread; the store and extras producers share that one lazy owner, so both
     * resolve against the same owner.
     */
    public PdfViewerFragment() {
        FactoryProducer factoryProducer = new FactoryProducer(6);
        OwnerProducer ownerProducer = new OwnerProducer(this, 1);
        LazyProducer ownerInitializer = new LazyProducer(5, ownerProducer);
        kotlin.Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerInitializer);
        ClassReference viewModelClass = Reflection.getOrCreateKotlinClass(PdfViewerViewModel.class);
        ViewModelPartProducer storeProducer = new ViewModelPartProducer(owner, 0);
        ViewModelPartProducer extrasProducer = new ViewModelPartProducer(owner, 1);
        viewModel$delegate = new LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        searchQueryWatcher = new QueryTextWatcher(3, this);
        viewModelOwner = new OwnerWrapper(new OwnerWrapper(this));
    }

    // Range of pages currently visible in the given view.
    public static IntSpan visiblePages(PdfView view) {
        int firstVisiblePage = view.getFirstVisiblePage();
        int firstPage = view.getFirstVisiblePage();
        int lastVisiblePage = view.getVisiblePagesCount() + firstPage - 1;
        return new IntSpan(firstVisiblePage, lastVisiblePage, 1);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup group) {
        BaseBundle args = this.arguments;
        if (args != null) {
            // A missing key or a value of 0 leaves pdfViewStyle as it was.
            int styleRes = args.getInt("keyPdfViewStyle", 0);
            if (styleRes != 0)
                pdfViewStyle = new StyleRef(styleRes, 1);
        }
        // attachToRoot is false, so the fragment machinery adds the inflated view itself.
        return inflater.inflate(R.layout.pdf_viewer_fragment, group, false);
    }

    @Override
    public final void onDestroyView() {
        // Detaches the link listener that onViewCreated installed.
        getPdfView().setLinkClickListener(null);
        calledSuper = true;
    }

    @Override
    public final void onInflate(Context context, AttributeSet attrs, Bundle savedState) {
        super.onInflate(context, attrs, savedState);
        // The resource id at attribute index 0 is written to "keyPdfViewStyle", into the existing
        // arguments or a new bundle, so that onCreateView can read it; the typed array is recycled
        // in the finally block even if reading fails.
        TypedArray array = context.obtainStyledAttributes(attrs, InflateStyleable.ATTRS);
        try {
            int resourceId = array.getResourceId(0, 0);
            if (resourceId != 0) {
                BaseBundle args = this.arguments;
                if (args != null) {
                    args.putInt("keyPdfViewStyle", resourceId);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("keyPdfViewStyle", resourceId);
                    setArguments(bundle);
                }
            }
        } finally {
            array.recycle();
        }
    }

    @Override
    public final void onResume() {
        // While search is not closed, the query box regains focus on resume.
        if (!(getViewModel().uiState.getValue() instanceof SearchClosed)) {
            if (!pdfSearchView.getSearchQueryBox().hasFocus()) {
                pdfSearchView.getSearchQueryBox().requestFocus();
            }
        }
        boolean annotatable = true;
        calledSuper = true;
        PdfDocumentImpl document = getPdfView().getPdfDocument();
        if (document != null) {
            Uri uri = document.uri;
            if (uri != null) {
                Context context = requireContext();
                // Asks the package manager whether any activity accepts an ANNOTATE intent for
                // this uri with the PDF type; if none does, canAnnotate becomes false and the edit
                // button is hidden.
                Intent intent = new Intent("android.intent.action.ANNOTATE");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.addFlags(1);
                intent.setDataAndType(uri, "application/pdf");
                if (intent.resolveActivity(context.getPackageManager()) == null)
                    annotatable = false;
                canAnnotate = annotatable;
                if (!annotatable) {
                    toolboxView.editButton.hide();
                    return;
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view) {
        // Each findViewById result is null-checked through getClass before the cast, so a layout
        // without one of these ids throws immediately.
        View errorTextView = view.findViewById(R.id.errorTextView);
        errorTextView.getClass();
        errorView = (TextView) errorTextView;
        View progressBar = view.findViewById(R.id.pdfLoadingProgressBar);
        progressBar.getClass();
        loadingView = (ProgressBar) progressBar;
        View contentLayout = view.findViewById(R.id.pdfContentLayout);
        contentLayout.getClass();
        pdfContainer = (PdfContentLayout) contentLayout;
        View searchViewLayout = view.findViewById(R.id.pdfSearchView);
        searchViewLayout.getClass();
        pdfSearchView = (PdfSearchView) searchViewLayout;
        View toolBox = view.findViewById(R.id.toolBoxView);
        toolBox.getClass();
        toolboxView = (ToolBoxView) toolBox;
        pdfView = pdfContainer.getPdfView();
        StyleRef style = pdfViewStyle;

        // Applies the fast scroll styling from the configured style resource.
        if (style != null) {
            TypedArray attributes = requireContext().obtainStyledAttributes(
                    null, PdfViewStyleable.ATTRS, 0, style.resId
            );
            attributes.getClass();
            int indexCount = attributes.getIndexCount();

            for (int position = 0; position < indexCount; position++) {
                int attr = attributes.getIndex(position);
                // Attribute indexes 2 and 0 carry the thumb and page-indicator drawables, and 3
                // and 1 carry their end margins; unknown indexes are ignored.
                if (attr == 2) {
                    Drawable thumbDrawable = attributes.getDrawable(attr);
                    if (thumbDrawable != null)
                        getPdfView().setFastScrollVerticalThumbDrawable(thumbDrawable);
                } else if (attr == 0) {
                    Drawable indicatorDrawable = attributes.getDrawable(attr);
                    if (indicatorDrawable != null)
                        getPdfView().setFastScrollPageIndicatorBackgroundDrawable(indicatorDrawable);
                } else {
                    // Integer.MIN_VALUE is the fallback value, so a margin setter runs only when
                    // the attribute yields a real dimension.
                    int  margin = Integer.MIN_VALUE;
                    if (attr == 3) {
                        margin = attributes.getDimensionPixelSize(attr, margin);
                        if (margin != Integer.MIN_VALUE)
                            getPdfView().setFastScrollVerticalThumbMarginEnd(margin);
                    } else if (attr == 1) {
                        margin = attributes.getDimensionPixelSize(attr, margin);
                        if (margin != Integer.MIN_VALUE)
                            getPdfView().setFastScrollPageIndicatorMarginEnd(margin);
                    }
                }
            }
            attributes.recycle();
        }

        int selectedColor = requireContext().getColor(R.color.selected_highlight_color);
        int highlightColor = requireContext().getColor(R.color.highlight_color);
        // The highlighter draws search matches on pdfView, with one color for the selected match
        // and another for the rest.
        SearchHighlighter highlighter = new SearchHighlighter();
        highlighter.pdfView = pdfView;
        highlighter.selectedHighlightColor = selectedColor;
        highlighter.highlightColor = highlightColor;
        highlightFinder = highlighter;
        PdfViewListener viewListener = new PdfViewListener(this);
        pdfView.viewportListeners.add(viewListener);
        PdfCallbacks linkClickHandler = new PdfCallbacks(this);
        getPdfView().setLinkClickListener(linkClickHandler);
        pdfView.setOnKeyListener(new PdfKeyListener(this));
        HostActivity activity = getHostActivity();
        PdfGestureListener gestureListener = new PdfGestureListener(this);
        // Touches on pdfView are passed through TouchForwarder into this detector, which reports
        // gestures to the fragment's listener.
        GestureDetector detector = new GestureDetector(activity, gestureListener);
        pdfView.setOnTouchListener(new TouchForwarder(1, detector));
        pdfView.setOnScrollChangeListener(new PdfScrollListener(this));
        pdfView.setRequestFailedListener(new PdfCallbacks(20));
        PdfViewStateListener stateListener = new PdfViewStateListener(this);
        getPdfView().selectionListeners.add(stateListener);
        PdfSearchView searchView = pdfSearchView;
        searchView.getClass();
        // The holder keeps the search view for callbacks that run after this method returns.
        SearchViewHolder holder = new SearchViewHolder();
        holder.searchView = searchView;
        pdfSearchViewCallback = holder;
        searchView.setOnSearchCloseRequested(new FragmentCallback(this, 1));
        searchView.getSearchQueryBox().addTextChangedListener(searchQueryWatcher);
        searchView.getSearchQueryBox().setOnEditorActionListener(new EditorActionHandler(this, 1, searchView));
        searchView.getFindPrevButton().setOnClickListener(new FindClickListener(searchView, this, 0));
        searchView.getFindNextButton().setOnClickListener(new FindClickListener(searchView, this, 1));
        searchView.getCloseButton().setOnClickListener(new ClickAction(3, this));
        Context context = getHostActivity();
        Object systemService;
        if (context != null) {
            systemService = context.getSystemService("window");
        } else {
            systemService = null;
        }
        systemService.getClass();
        WindowManager windowManager = (WindowManager) systemService;
        if (getHostActivity() != null) {
            View rootView = fragmentView;
            // The insets listener receives the search view, the window manager and the fragment's
            // root view.
            InsetsCompat.setOnApplyInsets(searchView, new SearchInsetsListener(searchView, windowManager, rootView));
        }
        // The edit button starts hidden.
        toolboxView.editButton.hide();
        toolboxView.setOnCurrentPageRequested(new FragmentCallback(this, 0));
        // Launched in the fragment's lifecycle scope, so it ends with the fragment's lifecycle.
        NullSupplier.launch(Scopes.lifecycleScope(this), null, new ViewerLaunchBlock(this, null, 1), 3);
        getPdfView();
    }

    public final Job collectFlow(
            Function1 block) {
        return NullSupplier.launch(
                Scopes.lifecycleScope(getViewLifecycleOwner()), null,
                new LaunchBlock(this, block, null, 27),
                3
        );
    }

    public final PdfViewerViewModel getViewModel() {
        return (PdfViewerViewModel) viewModel$delegate.getValue();
    }

    public final PdfView getPdfView() {
        return pdfView;
    }

    /** Opens the document at uri in this viewer; the uri it already shows is not loaded again. */
    public final void setDocumentUri(Uri uri) {
        if (!uri.equals(getViewModel().getDocumentUri())) {
            getViewModel().loadDocument(uri, null);
        }
    }

    public final void updateTextSearchState(boolean active) {
        // A missing "textSearchState" entry counts as false; the view model is updated only when
        // the saved state differs from active, for example null saved and active true triggers
        // both calls.
        Boolean saved = (Boolean) getViewModel().savedStateHandle.get("textSearchState");
        if ((saved != null ? saved.booleanValue() : false) != active) {
            getViewModel().setTextSearchActive(active);
            getViewModel().updateSearchState(active);
        }
    }

    /**
     * Each argument is passed straight to setVisibility on the PDF view, the progress bar and the
     * error text, in that order.
     */
    public final void setViewVisibilities(int pdfVisibility, int loadingVisibility, int errorVisibility) {
        pdfView.setVisibility(pdfVisibility);
        loadingView.setVisibility(loadingVisibility);
        errorView.setVisibility(errorVisibility);
    }
}
