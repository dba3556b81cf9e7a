/*
 * Runs one of five coroutine bodies chosen by kind: launching two i70 jobs, syncing a Boolean
 * MutableState and toggling the system bars, copying recent PDFs into a cache share folder as
 * FileProvider Uris, copying one Uri into a cache file, or turning text classifier actions into
 * SuggestedAction entries. invoke() calls create() to build a fresh instance that carries the same
 * arguments plus the new completion, then runs that copy's invokeSuspend(). owner, arg1 and arg2
 * are untyped and each kind casts them to its own types, so callers must pair the kind with
 * matching arguments.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassifier;

import androidx.core.content.FileProvider;

import com.lanrelix.pdfreader.MainActivity;
import com.lanrelix.pdfreader.data.RecentFile;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Coroutine body shared by several tasks; {@code kind} picks the task that runs. */
public final class ComposeTaskCoroutine extends SuspendLambdaBase implements Function2 {
   /**
    * Holds the CoroutineScope for kinds 0 and 4, the MainActivity for kinds 1 and 3, and the Set
    * of RecentFile for kind 2; it is not final because create() assigns the scope after
    * construction.
    */
   public Object owner;
   /**
    * Kind 0 passes a q72, kind 1 the source state, kind 2 the activity, kind 3 the cache file name
    * and kind 4 the TextClassifierSession.
    */
   public final Object arg1;
   /**
    * Kind 0 passes a w33, kind 1 the target state, kind 2 the output list of share Uris, kind 3
    * the source Uri and kind 4 the text to classify.
    */
   public final Object arg2;
   /**
    * Values 0 to 3 select their own case; any other value runs the text-classification body, and
    * create() turns it into 4.
    */
   public final int kind;

   /**
    * This constructor leaves owner unset; create() sets owner to the scope afterwards for kinds 0 and
    * 4.
    */
   public ComposeTaskCoroutine(Object arg1, Object arg2, Continuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.arg1 = arg1;
      this.arg2 = arg2;
   }

   /**
    * create() uses this constructor for kinds 1 to 3, where owner comes from the template instance
    * instead of from the scope.
    */
   public ComposeTaskCoroutine(final Object owner, final Object arg1, final Object arg2, final Continuation completion, final int kind) {
      super(2, completion);
      this.kind = kind;
      this.owner = owner;
      this.arg1 = arg1;
      this.arg2 = arg2;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      Unit unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      Continuation continuation = (Continuation) completion;
      switch (this.kind) {
         case 0:
            return ((ComposeTaskCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
         case 1:
            ((ComposeTaskCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
            return unit;
         case 2:
            ((ComposeTaskCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
            return unit;
         case 3:
            return ((ComposeTaskCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
         default:
            return ((ComposeTaskCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         Unit unit = Unit.INSTANCE;
         switch (this.kind) {
            case 0: {
               ResultKt.throwOnFailure(result);
               CoroutineScope scope = (CoroutineScope) this.owner;
               q72 first = (q72) this.arg1;
               w33 second = (w33) this.arg2;
               // Starts two i70 tasks in the same scope with the same q72 and w33, differing only
               // in their last constructor number (1, then 2); what the second launch returns
               // becomes the result.
               NullSupplier.launch(scope, null, new i70(first, second, null, 1), 1);
               return NullSupplier.launch(scope, null, new i70(first, second, null, 2), 1);
            }
            case 1: {
               ResultKt.throwOnFailure(result);
               MutableState target = (MutableState) this.arg2;
               MutableState source = (MutableState) this.arg1;
               // The source Boolean is copied into target first, then source is read again to
               // choose between showing and hiding the system bars.
               Boolean value = (Boolean) source.getValue();
               target.setValue(value);
               boolean show = (Boolean) source.getValue();
               MainActivity activity = (MainActivity) this.owner;
               if (show) {
                  MainActivity.showSystemBars(activity);
               } else {
                  Window window = activity.getWindow();
                  View decorView = activity.getWindow().getDecorView();
                  InsetsListener viewHolder = new InsetsListener(decorView);
                  WindowInsetsControllerCompat controller;
                  // controller.platformController is cast to WindowInsetsController below, so either
                  // branch must leave one there.
                  if (Build.VERSION.SDK_INT >= 35) {
                     controller = new WindowInsetsControllerApi35(window, viewHolder);
                  } else {
                     controller = new WindowInsetsControllerCompat(window, viewHolder);
                  }
                  ((WindowInsetsController) controller.platformController).hide(519);
                  // With this behaviour a swipe brings the hidden bars back only temporarily.
                  controller.platformController.setSystemBarsBehavior(
                        WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
               }
               return unit;
            }
            case 2:
               ResultKt.throwOnFailure(result);
               // Each RecentFile is handled on its own: a failure is logged, gives a null shareUri
               // and the loop moves on, so the output list can end up shorter than the set.
               for (RecentFile file : (Set<RecentFile>) this.owner) {
                  Uri uri = Uri.parse(file.getUri());
                  Context context = (MainActivity) this.arg1;
                  String fileName = file.fileName;
                  Uri shareUri;
                  try {
                     // Copies live in the shared_pdfs folder under the cache directory, which is
                     // created on first use.
                     File shareDir = new File(context.getCacheDir(), "shared_pdfs");
                     if (!shareDir.exists()) {
                        shareDir.mkdirs();
                     }

                     // Drop shared copies older than a day
                     File[] oldFiles = shareDir.listFiles();
                     if (oldFiles != null) {
                        for (File oldFile : oldFiles) {
                           // 86400000 ms is 24 hours; a copy last modified 25 hours ago gives a
                           // difference of 90000000 and is deleted. This sweep runs again for
                           // every file in the set.
                           if (System.currentTimeMillis() - oldFile.lastModified() > 86400000L) {
                              oldFile.delete();
                           }
                        }
                     }

                     // The characters \ / : * ? " < > | become underscores, so a name like a/b:c
                     // turns into a_b_c, and then a_b_c.pdf below.
                     String safeName = Pattern.compile("[\\\\/:*?\"<>|]").matcher(fileName).replaceAll("_");
                     // The test ignores case, so Report.PDF keeps its name while Report gets .pdf
                     // appended.
                     if (!StringsKt.endsWith(safeName.toLowerCase(Locale.US), ".pdf", false)) {
                        safeName = safeName + ".pdf";
                     }

                     // A millisecond prefix keeps copies of the same name from earlier calls
                     // apart, giving names like <millis>_Report.pdf.
                     File copy = new File(shareDir, System.currentTimeMillis() + "_" + safeName);
                     InputStream input = context.getContentResolver().openInputStream(uri);
                     if (input != null) {
                        // An already buffered stream is reused rather than wrapped again, and both
                        // streams close when the block ends, even when copyTo throws.
                        try (BufferedInputStream in = input instanceof BufferedInputStream
                                 ? (BufferedInputStream) input
                                 : new BufferedInputStream(input, 8192);
                              BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(copy), 8192)) {
                           ByteStreamsKt.copyTo(in, out, 8192);
                        }
                     }

                     // The authority is the package name plus .fileprovider, and any exception
                     // from the folder setup up to this call lands in the catch below.
                     shareUri = FileProvider.getPathStrategy(0, context, context.getPackageName() + ".fileprovider").getUriForFile(copy);
                  } catch (Exception e) {
                     Log.e("FileUtils", "Error creating shareable URI for " + uri, e);
                     shareUri = null;
                  }

                  if (shareUri != null) {
                     ((ArrayList<Uri>) this.arg2).add(shareUri);
                  }
               }
               return unit;
            case 3: {
               ResultKt.throwOnFailure(result);
               Context context = (MainActivity) this.owner;
               // arg1 names a file directly in the cache folder, and an existing file there is
               // overwritten. Nothing is caught here, so failures leave invokeSuspend().
               File copy = new File(context.getCacheDir(), (String) this.arg1);
               InputStream input = context.getContentResolver().openInputStream((Uri) this.arg2);
               if (input != null) {
                  // Both streams close when the copy ends, including when copyTo throws.
                  try (InputStream in = input; FileOutputStream out = new FileOutputStream(copy)) {
                     ByteStreamsKt.copyTo(in, out, 8192);
                  }
               }
               // The content Uri for the copy uses the same package-name-plus-.fileprovider
               // authority as kind 2.
               return FileProvider.getPathStrategy(0, context, context.getPackageName() + ".fileprovider").getUriForFile(copy);
            }
            default: {
               CharSequence text = (CharSequence) this.arg2;
               ResultKt.throwOnFailure(result);
               CoroutineScope scope = (CoroutineScope) this.owner;
               ArrayList<SuggestedAction> suggestions = new ArrayList<>();
               TextClassifierSession session = (TextClassifierSession) this.arg1;
               TextClassifier classifier = (TextClassifier) session.classifier;
               // A session without a classifier, empty text, or text over 500 characters gets the
               // empty list; a 600-character text never reaches classifyText.
               if (classifier == null) {
                  return suggestions;
               }

               int length = text.length();
               if (length <= 0 || length > 500) {
                  return suggestions;
               }

               // ensureActive(scope) runs only after the cheap checks above pass, just before
               // classifyText.
               CoroutineScopeKt.ensureActive(scope);
               // The whole text, from 0 to length, is classified with the adjusted default locale
               // list.
               TextClassification classification = classifier.classifyText(text, 0, length, LocaleList.getAdjustedDefault());
               Iterable<RemoteAction> actions = classification.getActions();
               if (actions != null) {
                  for (RemoteAction action : actions) {
                     // The title is cast to String, and the content description is kept only when
                     // it is a String, otherwise null.
                     String title = (String) action.getTitle();
                     CharSequence description = action.getContentDescription();
                     String descriptionText = description instanceof String ? (String) description : null;
                     // Icons load with the session's context, and each click handler keeps the
                     // session and its RemoteAction.
                     Drawable icon = action.getIcon().loadDrawable((Context) session.context);
                     SuggestedActionClick onClick = new SuggestedActionClick(session, 11, action);
                     suggestions.add(new SuggestedAction(title, descriptionText, icon, onClick));
                  }
               }
               return suggestions;
            }
         }
      } catch (Throwable thrown) {
         // rethrowUnchecked never returns; the throw keyword only satisfies the compiler, and the
         // original Throwable, checked or not, leaves unchanged.
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object scope) {
      switch (this.kind) {
         case 0: {
            ComposeTaskCoroutine task = new ComposeTaskCoroutine((q72) this.arg1, (w33) this.arg2, completion, 0);
            task.owner = scope;
            return task;
         }
         case 1:
            return new ComposeTaskCoroutine((MainActivity) this.owner, (MutableState) this.arg1, (MutableState) this.arg2, completion, 1);
         case 2:
            return new ComposeTaskCoroutine((Set) this.owner, (MainActivity) this.arg1, (ArrayList) this.arg2, completion, 2);
         case 3:
            return new ComposeTaskCoroutine((MainActivity) this.owner, (String) this.arg1, (Uri) this.arg2, completion, 3);
         default: {
            ComposeTaskCoroutine task = new ComposeTaskCoroutine((TextClassifierSession) this.arg1, (CharSequence) this.arg2, completion, 4);
            task.owner = scope;
            return task;
         }
      }
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown as is, without
      // a wrapper.
      throw (T) thrown;
   }
}
