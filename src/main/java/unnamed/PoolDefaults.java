/*
 * Holds a shared StaticLocal built with ProviderLambda(29).
 */
package unnamed;

public abstract class PoolDefaults {
   public static final StaticLocal defaultCodec = new StaticLocal(new ProviderLambda(29));
}
