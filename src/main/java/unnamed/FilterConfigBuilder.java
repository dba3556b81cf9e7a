/*
 * Builds a FilterConfig message, starting from its default instance; each setter writes one field
 * of the held instance.
 */
package unnamed;

public final class FilterConfigBuilder extends ProtoBuilder {
   public FilterConfigBuilder() {
      super(FilterConfig.getDefaultInstance());
   }

   /**
    * Both setters call ensureMutable() before changing instance; keep that order.
    */
   public final void setFilter(qn6 filter) {
      this.ensureMutable();
      ((FilterConfig)this.instance).setFilter(filter);
   }

   public final void setOptions(FilterOptions options) {
      this.ensureMutable();
      ((FilterConfig)this.instance).setOptions(options);
   }
}
