package unnamed;

/** Stand-in for the WorkManager runnable scheduler a DelayedWorkTracker posts to (no member is called). */
public class RunnableScheduler {
}
