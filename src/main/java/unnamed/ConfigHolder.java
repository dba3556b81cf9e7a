package unnamed;

public final class ConfigHolder extends fo6 {
   public ConfigHolder() {
      super((bg6)bg6.H());
   }

   /**
    * Both setters call ensureMutable() before changing instance; keep that order.
    */
   public final void setFilter(qn6 filter) {
      this.ensureMutable();
      ((bg6)this.instance).F(filter);
   }

   public final void setOptions(fg6 options) {
      this.ensureMutable();
      ((bg6)this.instance).G(options);
   }
}
