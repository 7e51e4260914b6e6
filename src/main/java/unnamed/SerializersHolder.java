/*
 * Holds three shared local providers, each created once at class load with its own default; the
 * third one's default comes from a factory.
 */
package unnamed;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class SerializersHolder {
    public static final DynamicLocal primaryConverter = new DynamicLocal(PrimaryDefault.INSTANCE);
    public static final StaticProvidableCompositionLocal secondaryConverter = new StaticProvidableCompositionLocal(SecondaryDefault.INSTANCE);
    public static final DerivedLocal tertiaryConverter;

    static {
        DefaultValueFactory factory = new DefaultValueFactory(3);
        tertiaryConverter = new DerivedLocal(factory);
    }
}
