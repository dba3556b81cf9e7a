package unnamed;

public interface Resolver {
   /**
    * canResolve and resolve take the same yo5 and so5 pair.
    */
   boolean canResolve(yo5 first, so5 second);

   ListenableTask resolve(yo5 first, so5 second);
}
