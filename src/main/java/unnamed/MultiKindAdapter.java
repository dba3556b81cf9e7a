/*
 * One class implements many small interfaces, and the int kind given at construction chooses the
 * branch taken in convertAnnotation, arrangeOffsets and toString; the other methods ignore it. It
 * offers thin wrappers over Android autofill and ViewStructure calls and window metrics. It also
 * has WebView helpers: callOmidMethod builds a script and routes it through evaluateScript on the
 * thread of the view's handler. drawIcon loads a drawable and hands it to drawDrawable, each
 * opening and closing a composer restart group around its work. Apart from the final kind and the
 * static presets, instances hold no state.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.graphics.pdf.component.HighlightAnnotation;
import android.graphics.pdf.component.PdfPageObject;
import android.graphics.pdf.component.PdfPagePathObject;
import android.graphics.pdf.component.StampAnnotation;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewStructure;
import android.view.WindowManager;
import android.view.autofill.AutofillValue;
import android.webkit.WebView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public class MultiKindAdapter implements Cancellable, TimeSource, WindowMetricsSource, WebViewProviderSource, VisibilityListener, AnnotationMapper, HorizontalArranger {
   /**
    * Shared preset instances that differ only by the number they carry; the VARIANT_ fields hold
    * VariantAdapter objects rather than this class.
    */
   public static final VariantAdapter VARIANT_1 = new VariantAdapter(1);
   public static final MultiKindAdapter KIND_4 = new MultiKindAdapter(4);
   public static final MultiKindAdapter KIND_5 = new MultiKindAdapter(5);
   public static final MultiKindAdapter KIND_6 = new MultiKindAdapter(6);
   public static final MultiKindAdapter KIND_7 = new MultiKindAdapter(7);
   public static final MultiKindAdapter KIND_8 = new MultiKindAdapter(8);
   /**
    * getSupportedFeatures returns this same array on every call; sharing it is harmless because a
    * zero-length array has no elements to change.
    */
   public static final String[] NO_FEATURES = new String[0];
   public static final MultiKindAdapter KIND_10 = new MultiKindAdapter(10);
   public static final MultiKindAdapter KIND_11 = new MultiKindAdapter(11);
   public static final MultiKindAdapter KIND_12 = new MultiKindAdapter(12);
   public static final MultiKindAdapter KIND_13 = new MultiKindAdapter(13);
   public static final MultiKindAdapter KIND_14 = new MultiKindAdapter(14);
   public static final VariantAdapter VARIANT_11 = new VariantAdapter(11);
   public static final VariantAdapter VARIANT_12 = new VariantAdapter(12);
   public static final MultiKindAdapter KIND_17 = new MultiKindAdapter(17);
   /**
    * Kind 18 is the kind that toString reports as NoDeclaredBrand.
    */
   public static final MultiKindAdapter NO_DECLARED_BRAND = new MultiKindAdapter(18);
   public static final MultiKindAdapter KIND_19 = new MultiKindAdapter(19);
   public static final MultiKindAdapter KIND_20 = new MultiKindAdapter(20);
   public static final MultiKindAdapter KIND_21 = new MultiKindAdapter(21);
   public static final MultiKindAdapter KIND_22 = new MultiKindAdapter(22);
   public static final MultiKindAdapter KIND_23 = new MultiKindAdapter(23);
   /**
    * Chooses the branch in convertAnnotation, arrangeOffsets and toString; it is final, so an
    * instance's behaviour never changes after construction.
    */
   public final int kind;

   public MultiKindAdapter(int kind) {
      this.kind = kind;
   }

   /**
    * ViewStructure.addChildCount returns the index of the first child slot it added, which is the
    * index to pass to newChildStructure.
    */
   public static int incrementChildCount(ViewStructure structure) {
      return structure.addChildCount(1);
   }

   /**
    * Combines the owner and content with a PdfAnnotationConverter of kind 15 and a one-element
    * entry list whose entry has an empty list, a null value and the number 14.
    */
   public static LayoutSpec buildLayout(LayoutContent content, LayoutOwner owner) {
      LayoutStyle style = LayoutDefaults.DEFAULT;
      PdfAnnotationConverter converter = new PdfAnnotationConverter(15);
      List entries = ListUtil.of(new EntrySpec(CollectionsKt.emptyList(), null, 14));
      return new LayoutSpec(owner, entries, converter, content);
   }

   public static AutofillValue toAutofillText(String text) {
      return AutofillValue.forText(text);
   }

   public static AutofillValue toAutofillToggle(boolean toggled) {
      return AutofillValue.forToggle(toggled);
   }

   /**
    * The index should come from a prior addChildCount so that the child slot already exists.
    */
   public static ViewStructure newChildStructure(ViewStructure structure, int index) {
      return structure.newChild(index);
   }

   public static PaddingValues defaultPadding() {
      return new PaddingValues(16.0F, 4.0F, 16.0F, 0.0F);
   }

   public static CharSequence extractText(AutofillValue value) {
      return value.getTextValue();
   }

   /**
    * Does nothing for a null view or a null or empty script; otherwise runs the script and
    * discards its result.
    */
   public static final void evaluateScript(WebView view, String script) {
      if (view != null && !TextUtils.isEmpty(script)) {
         try {
            try {
               view.evaluateJavascript(script, null);
            } catch (IllegalStateException e) {
               // Fall back to a javascript: URL when evaluation is not possible
               int capacity = String.valueOf(script).length() + 12;
               // The capacity is the script length plus 12, the length of the "javascript: "
               // prefix, so the builder does not need to grow.
               view.loadUrl(new StringBuilder(capacity).append("javascript: ").append(script).toString());
            }
            return;
         } catch (Exception e) {
            // Any other exception, including one thrown by the loadUrl fallback, is swallowed: its
            // message is read and dropped, and the method returns normally.
            e.getMessage();
            return;
         }
      }
   }

   @Override
   public void onVisibilityChanged(VisibilityTarget target, boolean visible) {
   }

   @Override
   public WindowBounds computeWindowMetrics(ContextWrapper wrapper, MultiKindAdapter adapter) {
      // getClass() here only makes a null adapter throw NullPointerException; the adapter is not
      // otherwise used.
      adapter.getClass();
      // The bounds of the current window metrics are paired with the display density in the
      // returned WindowBounds.
      WindowManager windowManager = wrapper.getSystemService(WindowManager.class);
      float density = wrapper.getResources().getDisplayMetrics().density;
      return new WindowBounds(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), density);
   }

   @Override
   public void cancel() {
   }

   @Override
   public WebViewProviderBoundaryInterface createWebView(WebView view) {
      // Always throws, as getProfileStore and getStatics also do.
      throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
   }

   @Override
   public Object convertAnnotation(Object source, Object[] params) {
      // The kind picks the expected source type: 25 expects a HighlightAnnotation, 26 a
      // PdfPagePathObject, and any other kind a StampAnnotation; a mismatched source throws
      // ClassCastException at the cast.
      switch(this.kind) {
      case 25: {
         HighlightAnnotation annotation = (HighlightAnnotation)source;
         // params[0] must be an Integer page number; an empty array or another type falls through
         // to the error log and a null result.
         if (params.length != 0) {
            Object first = params[0];
            if (first instanceof Integer) {
               int pageNum = (Integer)first;
               List boundsList = annotation.getBoundsList();
               // A null bounds list throws here instead of reaching PageEntry.
               boundsList.getClass();
               int color = annotation.getColor();
               // Example: params {3} on a highlight with color c yields PageEntry(3, c,
               // boundsList).
               return new PageEntry(pageNum, color, boundsList);
            }
         }

         LibraryLog.error("First parameter is required to be pagenum.");
         return null;
      }
      case 26: {
         PdfPagePathObject pathObject = (PdfPagePathObject)source;
         Path path = pathObject.toPath();
         path.getClass();
         ArrayList points = new ArrayList<>();
         // Approximated as (fraction, x, y) triples
         float[] approximation = path.approximate(0.5F);
         approximation.getClass();
         // The walk visits the start of each (fraction, x, y) triple in steps of 3, with first,
         // last and step taken from the range helpers.
         IntStepRange range = RangeUtils.step(3, RangeUtils.until(0, approximation.length));
         int index = range.first;
         int last = range.last;
         int step = range.step;
         // The guard skips the loop when the range is empty; inside the loop, last is inclusive
         // and the loop stops on reaching it, so index + 2 must stay within the array.
         if (step > 0 && index <= last || step < 0 && last <= index) {
            while(true) {
               // A repeated fraction marks the start of a new contour
               int connected = index != 0 && approximation[index] != approximation[index - 3] ? 1 : 0;
               float x = approximation[index + 1];
               float y = approximation[index + 2];
               points.add(new Dot(x, y, connected));
               if (index == last) {
                  break;
               }

               index += step;
            }
         }

         // The Stroke gets the path object's fill color and stroke width, plus the points in
         // approximation order.
         int fillColor = pathObject.getFillColor();
         float strokeWidth = pathObject.getStrokeWidth();
         return new Stroke(fillColor, strokeWidth, points);
      }
      default: {
         // The page-number check comes before the loop, so a missing page number returns null
         // before any child is converted.
         StampAnnotation annotation = (StampAnnotation)source;
         if (params.length != 0 && params[0] instanceof Integer) {
            ArrayList shapes = new ArrayList<>();

            for(PdfPageObject pageObject : annotation.getObjects()) {
               pageObject.getClass();
               if (pageObject instanceof PdfPagePathObject) {
                  // Each path child is converted by the shared path mapper with an empty parameter
                  // array, and the result is cast to Shape.
                  shapes.add((Shape)PdfMappers.PATH_OBJECT_MAPPER.convertAnnotation(pageObject, new Object[0]));
                  continue;
               }

               LibraryLog.warn("PdfPageObject :: ", pageObject.getClass().getSimpleName(), " is not supported!");
               // The first child that is not a path object aborts the whole conversion with null,
               // discarding any shapes gathered so far.
               return null;
            }

            Object first = params[0];
            first.getClass();
            int pageNum = (Integer)first;
            RectF bounds = annotation.getBounds();
            bounds.getClass();
            // Example: page 2 with bounds r and two path children yields Annotation(2, r, [shape1,
            // shape2]).
            return new Annotation(pageNum, bounds, shapes);
         }

         LibraryLog.error("First parameter is required to be pagenum.");
         return null;
      }
      }
   }

   @Override
   public void arrangeOffsets(Density density, int totalSize, int[] sizes, LayoutDirection direction, int[] outPositions) {
      int index = 0;
      switch(this.kind) {
      // Kind 28 packs items upward from 0: sizes {10, 20} give positions {0, 10}.
      case 28: {
         int length = sizes.length;
         int outIndex = 0;
         int position = 0;

         while(index < length) {
            int size = sizes[index];
            outPositions[outIndex] = position;
            position += size;
            ++index;
            ++outIndex;
         }

         return;
      }
      default: {
         // Example: totalSize 100 and sizes {10, 20} give a total of 30, so the positions are {70,
         // 90}; if the sizes exceed totalSize, the first position is negative.
         int total = 0;

         for(int size : sizes) {
            total += size;
         }

         int length = sizes.length;
         // Right-aligned: start where the remaining space ends
         int position = totalSize - total;
         int outIndex = 0;

         while(index < length) {
            int size = sizes[index];
            outPositions[outIndex] = position;
            position += size;
            ++index;
            ++outIndex;
         }

         return;
      }
      }
   }

   @Override
   public void reset() {
   }

   @Override
   public String[] getSupportedFeatures() {
      return NO_FEATURES;
   }

   @Override
   public ProfileStoreBoundaryInterface getProfileStore() {
      throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
   }

   @Override
   public StaticsBoundaryInterface getStatics() {
      throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
   }

   public void drawDrawable(Drawable drawable, Composer composer, int changed) {
      composer.startRestartGroup(257732500);
      // dirty gets bit 4 when the composer reports that the drawable changed and bit 2 otherwise,
      // combined with the caller's bits; with changed 0 and an unchanged drawable, dirty is 2, so
      // (dirty & 3) != 2 is false.
      int dirty = (composer.changed(drawable) ? 4 : 2) | changed;

      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         Modifier modifier = SizeModifiers.fill(BaseModifier.INSTANCE, ModifierDefaults.STANDARD);
         boolean drawableChanged = composer.changed(drawable);
         Object remembered = composer.rememberedValue();
         // The draw callback is cached in the composer slot and rebuilt only when the drawable
         // changed or the slot is still empty, so unchanged passes reuse it.
         if (drawableChanged || remembered == ComposerSlots.EMPTY) {
            remembered = new DrawLambda(29, drawable);
            composer.updateRememberedValue(remembered);
         }

         CanvasBox.render(DrawModifiers.onDraw(modifier, (DrawCallback)remembered), composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      // This call pairs with startRestartGroup on every path; a non-null scope gets a
      // GroupRestarter carrying the same arguments so that this group can run again.
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new GroupRestarter(this, drawable, changed, 10);
      }

   }

   public void drawIcon(Icon icon, Composer composer, int changed) {
      composer.startRestartGroup(2116504409);
      int dirty = (composer.changed(icon) ? 4 : 2) | changed;

      if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         // The Context is read from the composer; both it and the icon feed the change check
         // below.
         Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.b);
         boolean inputsChanged = composer.changedInstance(icon) | composer.changedInstance(context);
         Object remembered = composer.rememberedValue();
         // Loading is repeated only when the icon or context instance changed or the slot is
         // empty; a null result is cached as well, because it is stored before the null check.
         if (inputsChanged || remembered == ComposerSlots.EMPTY) {
            remembered = icon.loadDrawable(context);
            composer.updateRememberedValue(remembered);
         }

         Drawable drawable = (Drawable)remembered;
         // A null drawable draws nothing; this path returns before the shared endRestartGroup
         // below, so it must end the group itself.
         if (drawable == null) {
            RestartScope scope = composer.endRestartGroup();
            if (scope != null) {
               scope.updateBlock = new IconRestarter(this, icon, changed, 0);
            }

            return;
         }

         // drawDrawable receives 48 as its changed bits rather than this method's dirty value.
         this.drawDrawable(drawable, composer, 48);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new IconRestarter(this, icon, changed, 1);
      }

   }

   @Override
   public boolean isSupported(VisibilityTarget target) {
      // Always false, so no target is reported as supported.
      return false;
   }

   public boolean isUnavailable() {
      return false;
   }

   public Object requireValue() {
      // Always throws, with an empty message.
      throw new IllegalStateException("");
   }

   public long currentElapsedTime() {
      // Milliseconds since boot, including deep sleep, so wall-clock changes do not affect it.
      return SystemClock.elapsedRealtime();
   }

   @Override
   public String toString() {
      // Only kinds 18, 28 and 29 have names; every other kind uses Object's class-name-and-hash
      // form.
      switch(this.kind) {
      case 18:
         return "NoDeclaredBrand";
      case 28:
         return "AbsoluteArrangement#Left";
      case 29:
         return "AbsoluteArrangement#Right";
      default:
         return super.toString();
      }
   }

   public LooperHandler createHandlerWrapper(Looper looper, Handler.Callback callback) {
      return new LooperHandler(new Handler(looper, callback));
   }

   /**
    * Does nothing for a null view; otherwise builds a call to window.omidBridge that runs only if
    * that object is defined.
    */
   public void callOmidMethod(WebView view, String method, Object... args) {
      if (view != null) {
         StringBuilder builder = new StringBuilder(128);
         builder.append("if(window.omidBridge!==undefined){omidBridge.");
         builder.append(method);
         builder.append("(");

         for(Object arg : args) {
            // Each argument is rendered as follows: null becomes the literal null, strings
            // starting with { are inserted raw, other strings go inside double quotes unchanged,
            // and other objects use their string form.
            if (arg == null) {
               builder.append("null");
            } else if (arg instanceof String) {
               String text = arg.toString();
               if (text.startsWith("{")) {
                  builder.append(text);
               } else {
                  builder.append('"');
                  builder.append(text);
                  builder.append('"');
               }
            } else {
               builder.append(arg);
            }

            builder.append(",");
         }

         // Removes the comma appended after the last argument; example: method start with args "a"
         // and 5 gives if(window.omidBridge!==undefined){omidBridge.start("a",5)}.
         if (args.length > 0) {
            builder.setLength(builder.length() - 1);
         }
         String script = builder.append(")}").toString();
         Handler viewHandler = view.getHandler();
         Handler handler = viewHandler;
         // A view with no handler falls back to a handler on the main looper.
         if (viewHandler == null) {
            handler = new Handler(Looper.getMainLooper());
         }

         // Off that looper's thread, an EvaluateScriptTask for the view and script is posted; on
         // it, evaluateScript runs at once.
         if (Looper.myLooper() != handler.getLooper()) {
            handler.post(new EvaluateScriptTask(this, view, script));
         } else {
            evaluateScript(view, script);
         }
      }

   }
}
