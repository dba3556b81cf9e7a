package unnamed;

/** Stand-in for the event type OwnedComponent's subclasses receive (only its type is named). */
public interface ComponentEvent {
}
