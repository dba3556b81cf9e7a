/*
 * Declares the start and stop callbacks that an implementing viewer component receives.
 */
package unnamed;

public interface ViewerLifecycle {
   void onStart();

   void onStop();
}
