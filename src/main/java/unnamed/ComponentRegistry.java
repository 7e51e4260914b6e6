/*
 * Dependency graph that creates and holds one Provider for each numbered binding from 0
 * through 45. Most providers are built by l3.d from this registry and their index. Index 2 is
 * instead wrapped by DoubleCheck.provider around a DependencyFactory, and index 29 is kept as a bare
 * DependencyFactory. Index 14 is reached only through the kd0 delegate. The module passed in is
 * kept for bindings that need it. The delegate is created early but bound to its provider only
 * after providers 30 to 35 and factory29 exist. Anything built in that window that holds
 * delegate14 therefore gets an object whose target is filled in later.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ComponentRegistry implements u80, x2, ix0 {
    /**
     * self always refers to this same registry.
     */
    public final ComponentRegistry self = this;
    public final w8 module;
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
    public final kd0 delegate14;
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

    public ComponentRegistry(w8 module) {
        this.module = module;
        provider3 = l3.d(this, 3);
        provider4 = l3.d(this, 4);
        // Index 2 goes through DoubleCheck.provider instead of l3.d, unlike its neighbours.
        provider2 = DoubleCheck.provider(new DependencyFactory(this, 2));
        provider5 = l3.d(this, 5);
        provider6 = l3.d(this, 6);
        provider7 = l3.d(this, 7);
        provider8 = l3.d(this, 8);
        provider9 = l3.d(this, 9);
        provider1 = l3.d(this, 1);
        provider10 = l3.d(this, 10);
        provider12 = l3.d(this, 12);
        provider11 = l3.d(this, 11);
        provider13 = l3.d(this, 13);
        provider16 = l3.d(this, 16);
        provider15 = l3.d(this, 15);
        provider17 = l3.d(this, 17);
        provider18 = l3.d(this, 18);
        provider20 = l3.d(this, 20);
        provider21 = l3.d(this, 21);
        provider22 = l3.d(this, 22);
        provider19 = l3.d(this, 19);
        provider23 = l3.d(this, 23);
        provider27 = l3.d(this, 27);
        provider26 = l3.d(this, 26);
        provider25 = l3.d(this, 25);
        provider28 = l3.d(this, 28);
        provider24 = l3.d(this, 24);
        delegate14 = new kd0();
        provider32 = l3.d(this, 32);
        provider34 = l3.d(this, 34);
        provider33 = l3.d(this, 33);
        provider31 = l3.d(this, 31);
        provider30 = l3.d(this, 30);
        // factory29 is stored without a provider wrapper.
        factory29 = new DependencyFactory(this, 29);
        provider35 = l3.d(this, 35);
        // The delegate may be bound only once.
        kd0 delegate = delegate14;
        Provider provider = l3.d(this, 14);
        // Binding a second time throws IllegalStateException. The constructor binds exactly once,
        // so delegate.a is still null at this point.
        if (delegate.a != null) {
            throw new IllegalStateException();
        }
        delegate.a = provider;
        provider36 = l3.d(this, 36);
        provider0 = l3.d(this, 0);
        provider37 = l3.d(this, 37);
        provider39 = l3.d(this, 39);
        provider38 = l3.d(this, 38);
        provider41 = l3.d(this, 41);
        provider40 = l3.d(this, 40);
        provider43 = l3.d(this, 43);
        provider42 = l3.d(this, 42);
        provider44 = l3.d(this, 44);
        provider45 = l3.d(this, 45);
    }
}
