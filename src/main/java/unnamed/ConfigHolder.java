package unnamed;

public final class ConfigHolder extends fo6 {
   public ConfigHolder() {
      super((bg6)bg6.H());
   }

   /**
    * Both setters call b() before changing m; keep that order.
    */
   public final void setFilter(qn6 filter) {
      this.b();
      ((bg6)this.m).F(filter);
   }

   public final void setOptions(fg6 options) {
      this.b();
      ((bg6)this.m).G(options);
   }
}
