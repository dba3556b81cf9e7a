/*
 * Immutable holder pairing a PayloadData with two independent boolean flags, all set once at
 * construction.
 */
package unnamed;

public final class FlaggedValue {
   public final PayloadData payload;
   public final boolean flagged;
   public final boolean active;

   public FlaggedValue(PayloadData payload, boolean flagged, boolean active) {
      this.payload = payload;
      this.flagged = flagged;
      this.active = active;
   }
}
