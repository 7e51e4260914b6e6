/*
 * Holds a shared default selector and a StaticLocal built with FactoryLambda(2).
 */
package unnamed;

public abstract class CodecDefaults {
   public static final SelectorLambda defaultSelector;
   public static final StaticLocal defaultCodec = new StaticLocal(new FactoryLambda(2));
   static {
      defaultSelector = new SelectorLambda(1);
   }

}
