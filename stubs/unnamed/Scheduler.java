package unnamed;

/** Stand-in for the WorkManager scheduler a DelayedWorkTracker serves (no member is called). */
public class Scheduler {
}
