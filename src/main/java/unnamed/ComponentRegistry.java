/*
 * Dependency graph that creates and holds one Provider for each numbered binding from 0
 * through 45. Each provider is DoubleCheck.provider around a DependencyFactory of this registry and
 * its index, except index 29, kept as a bare DependencyFactory. Index 14 is reached only through the
 * DelegateFactory delegate14. The module passed in is
 * kept for bindings that need it. The delegate is created early but bound to its provider only
 * after providers 30 to 35 and factory29 exist. Anything built in that window that holds
 * delegate14 therefore gets an object whose target is filled in later.
 */
package unnamed;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ComponentRegistry implements AppEntryPoint, ViewModelFactoryEntryPoint, ServiceEntryPoint {
    /**
     * self always refers to this same registry.
     */
    public final ComponentRegistry self = this;
    public final AppModule module;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider2;
    public final Provider provider5;
    public final Provider provider6;
    public final Provider provider7;
    public final Provider provider8;
    public final Provider provider9;
    public final Provider provider1;
    public final Provider provider10;
    public final Provider provider12;
    public final Provider provider11;
    public final Provider provider13;
    public final Provider provider16;
    public final Provider provider15;
    public final Provider provider17;
    public final Provider provider18;
    public final Provider provider20;
    public final Provider provider21;
    public final Provider provider22;
    public final Provider provider19;
    public final Provider provider23;
    public final Provider provider27;
    public final Provider provider26;
    public final Provider provider25;
    public final Provider provider28;
    public final Provider provider24;
    public final DelegateFactory delegate14;
    public final Provider provider32;
    public final Provider provider34;
    public final Provider provider33;
    public final Provider provider31;
    public final Provider provider30;
    public final DependencyFactory factory29;
    public final Provider provider35;
    public final Provider provider36;
    public final Provider provider0;
    public final Provider provider37;
    public final Provider provider39;
    public final Provider provider38;
    public final Provider provider41;
    public final Provider provider40;
    public final Provider provider43;
    public final Provider provider42;
    public final Provider provider44;
    public final Provider provider45;

    public ComponentRegistry(AppModule module) {
        this.module = module;
        provider3 = DoubleCheck.provider(new DependencyFactory(this, 3));
        provider4 = DoubleCheck.provider(new DependencyFactory(this, 4));
        provider2 = DoubleCheck.provider(new DependencyFactory(this, 2));
        provider5 = DoubleCheck.provider(new DependencyFactory(this, 5));
        provider6 = DoubleCheck.provider(new DependencyFactory(this, 6));
        provider7 = DoubleCheck.provider(new DependencyFactory(this, 7));
        provider8 = DoubleCheck.provider(new DependencyFactory(this, 8));
        provider9 = DoubleCheck.provider(new DependencyFactory(this, 9));
        provider1 = DoubleCheck.provider(new DependencyFactory(this, 1));
        provider10 = DoubleCheck.provider(new DependencyFactory(this, 10));
        provider12 = DoubleCheck.provider(new DependencyFactory(this, 12));
        provider11 = DoubleCheck.provider(new DependencyFactory(this, 11));
        provider13 = DoubleCheck.provider(new DependencyFactory(this, 13));
        provider16 = DoubleCheck.provider(new DependencyFactory(this, 16));
        provider15 = DoubleCheck.provider(new DependencyFactory(this, 15));
        provider17 = DoubleCheck.provider(new DependencyFactory(this, 17));
        provider18 = DoubleCheck.provider(new DependencyFactory(this, 18));
        provider20 = DoubleCheck.provider(new DependencyFactory(this, 20));
        provider21 = DoubleCheck.provider(new DependencyFactory(this, 21));
        provider22 = DoubleCheck.provider(new DependencyFactory(this, 22));
        provider19 = DoubleCheck.provider(new DependencyFactory(this, 19));
        provider23 = DoubleCheck.provider(new DependencyFactory(this, 23));
        provider27 = DoubleCheck.provider(new DependencyFactory(this, 27));
        provider26 = DoubleCheck.provider(new DependencyFactory(this, 26));
        provider25 = DoubleCheck.provider(new DependencyFactory(this, 25));
        provider28 = DoubleCheck.provider(new DependencyFactory(this, 28));
        provider24 = DoubleCheck.provider(new DependencyFactory(this, 24));
        delegate14 = new DelegateFactory();
        provider32 = DoubleCheck.provider(new DependencyFactory(this, 32));
        provider34 = DoubleCheck.provider(new DependencyFactory(this, 34));
        provider33 = DoubleCheck.provider(new DependencyFactory(this, 33));
        provider31 = DoubleCheck.provider(new DependencyFactory(this, 31));
        provider30 = DoubleCheck.provider(new DependencyFactory(this, 30));
        // factory29 is stored without a provider wrapper.
        factory29 = new DependencyFactory(this, 29);
        provider35 = DoubleCheck.provider(new DependencyFactory(this, 35));
        // The delegate may be bound only once.
        DelegateFactory delegate = delegate14;
        Provider provider = DoubleCheck.provider(new DependencyFactory(this, 14));
        // Binding a second time throws IllegalStateException. The constructor binds exactly once.
        DelegateFactory.setDelegate(delegate, provider);
        provider36 = DoubleCheck.provider(new DependencyFactory(this, 36));
        provider0 = DoubleCheck.provider(new DependencyFactory(this, 0));
        provider37 = DoubleCheck.provider(new DependencyFactory(this, 37));
        provider39 = DoubleCheck.provider(new DependencyFactory(this, 39));
        provider38 = DoubleCheck.provider(new DependencyFactory(this, 38));
        provider41 = DoubleCheck.provider(new DependencyFactory(this, 41));
        provider40 = DoubleCheck.provider(new DependencyFactory(this, 40));
        provider43 = DoubleCheck.provider(new DependencyFactory(this, 43));
        provider42 = DoubleCheck.provider(new DependencyFactory(this, 42));
        provider44 = DoubleCheck.provider(new DependencyFactory(this, 44));
        provider45 = DoubleCheck.provider(new DependencyFactory(this, 45));
    }
}
