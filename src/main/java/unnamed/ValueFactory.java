/*
 * Returns a value chosen by kind each time invoke() is called, mixing shared constants, freshly
 * built objects, reflective lookups of hidden SQLite methods, and providers that throw (kinds 6,
 * 17 and 19). Kinds 3, 12 and 20, and any kind not listed, return null. The kind is fixed at
 * construction and is the only state.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;

public final class ValueFactory implements Function0 {
   public final int kind;

   public ValueFactory(final int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      // Stays null unless a reflective lookup in kind 8 or 9 succeeds.
      Method method = null;
      switch (this.kind) {
         case 0:
            return nb0.a;
         case 1:
            return fj0.n;
         case 2:
            // Each call wraps the ARGB int through ComposeColor.fromArgb into a new xv2.
            return new xv2(ComposeColor.fromArgb(1308617531));
         case 3:
            return null;
         case 4:
            return ColorSchemeKt.lightColorScheme(
               0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
               0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
               0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
               0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
               -1,
               65535
            );
         case 5:
            return Boolean.TRUE;
         case 6:
            // Kind 6 always throws after calling DebugLog.report.
            DebugLog.report("Unexpected call to default provider");
            throw new ProvidedValueException(false);
         case 7:
            return 1.0F;
         case 8:
            try {
               // Looks up SQLiteDatabase's non-public getThreadSession and makes it accessible;
               // any Throwable on the way leaves the result null.
               Method accessor = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
               accessor.setAccessible(true);
               method = accessor;
            } catch (Throwable e) {
               // Not available: leave the method null
            }
            return method;
         case 9:
            try {
               // This yields null if FrameworkSqliteDatabase.getThreadSessionMethod holds no method or
               // the return type lacks a matching beginTransaction overload.
               Method threadSession = (Method) FrameworkSqliteDatabase.getThreadSessionMethod.getValue();
               if (threadSession != null) {
                  Class<?> sessionClass = threadSession.getReturnType();
                  if (sessionClass != null) {
                     method = sessionClass.getDeclaredMethod("beginTransaction",
                           int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class);
                  }
               }
            } catch (Throwable e) {
               // Not available: leave the method null
            }
            return method;
         case 10:
            // Serializer for the HomeRoute object under its full class name, with no annotations.
            return new ObjectSerializer("com.lanrelix.pdfreader.ui.compose.HomeRoute", HomeRoute.INSTANCE, new Annotation[0]);
         case 11:
            return na0.a;
         case 12:
            return null;
         case 13:
            return Boolean.TRUE;
         case 14:
            return new Dp(48.0F);
         case 15:
         case 16:
            return unit;
         case 17:
            // Kinds 17 and 19 throw whenever they are invoked, naming the missing
            // CompositionLocal.
            throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
         case 18:
            return jx0.M;
         case 19:
            throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
         case 20:
            return null;
         case 21:
            return Boolean.FALSE;
         case 22:
            return jn1.a;
         case 23:
            // Kinds 23, 25, 27 and 28 create a new object on each call. RippleKt uses kind
            // 27 for LocalRippleConfiguration's default.
            return new sj2();
         case 24: {
            // Kind 24 builds a view-model factory that holds one initializer, registered for
            // SavedStateHandlesVM, and returns the built result.
            InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder(0, false);
            ViewModelInitializer factory = new ViewModelInitializer(17);
            builder.addInitializer(Reflection.getOrCreateKotlinClass(SavedStateHandlesVM.class), factory);
            return builder.build();
         }
         case 25:
            return new dy1();
         case 26:
            return wa0.n;
         case 27:
            return new RippleConfiguration();
         case 28:
            // Each call gets a new aj2 over its own empty LinkedHashMap, so instances share no
            // entries.
            return new aj2(new LinkedHashMap<>());
         default:
            return null;
      }
   }

   /**
    * The i61 argument is ignored and only kind is kept, so both constructors give the same
    * behaviour.
    */
   public ValueFactory(i61 owner, int kind) {
      this.kind = kind;
   }
}
