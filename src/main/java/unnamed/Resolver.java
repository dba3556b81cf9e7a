package unnamed;

public interface Resolver {
   /**
    * canResolve and resolve take the same ResolveRequest and ResolveConfig pair.
    */
   boolean canResolve(ResolveRequest first, ResolveConfig second);

   ListenableTask resolve(ResolveRequest first, ResolveConfig second);
}
