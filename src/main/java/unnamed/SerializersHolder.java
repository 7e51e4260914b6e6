/*
 * Holds three shared local providers, each created once at class load with its own default; the
 * third one's default comes from a factory.
 */
package unnamed;

public abstract class SerializersHolder {
    public static final DynamicLocal primaryConverter = new DynamicLocal(PrimaryDefault.INSTANCE);
    public static final StaticLocal secondaryConverter = new StaticLocal(SecondaryDefault.INSTANCE);
    public static final DerivedLocal tertiaryConverter;

    static {
        DefaultFactory factory = new DefaultFactory(3);
        tertiaryConverter = new DerivedLocal(factory);
    }
}
