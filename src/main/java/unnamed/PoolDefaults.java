/*
 * Holds a shared StaticLocal built with ProviderLambda(29).
 */
package unnamed;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class PoolDefaults {
   public static final StaticProvidableCompositionLocal defaultCodec = new StaticProvidableCompositionLocal(new ProviderLambda(29));
}
