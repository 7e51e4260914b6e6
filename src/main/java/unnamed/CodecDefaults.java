/*
 * Holds a shared default selector and a StaticLocal built with FactoryLambda(2).
 */
package unnamed;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class CodecDefaults {
   public static final SelectorLambda defaultSelector;
   public static final StaticProvidableCompositionLocal defaultCodec = new StaticProvidableCompositionLocal(new FactoryLambda(2));
   static {
      defaultSelector = new SelectorLambda(1);
   }

}
