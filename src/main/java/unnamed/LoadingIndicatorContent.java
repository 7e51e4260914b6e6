/*
 * Composable content driven by a loading flag. While loading, it shows a 16-unit v92 indicator in
 * tint with a width of 2.5. Otherwise it draws iconSource in tint through a remembered ma2.
 */
package unnamed;

public final class LoadingIndicatorContent implements kw0 {
    public final long tint;
    public final ya2 iconSource;

    public LoadingIndicatorContent(long tint, ya2 iconSource) {
        this.tint = tint;
        this.iconSource = iconSource;
    }

    @Override
    public final Object g(Object p0, Object p1, Object p2) {
        boolean loading = (Boolean) p0;
        cx0 composer = (cx0) p1;
        int intValue = ((Number) p2).intValue();
        // When the caller supplied no bits for p0, with bits 6 clear, composer.g compares loading
        // with its stored value. The result adds 4 if the value changed and 2 if it did not.
        if ((intValue & 6) == 0) {
            intValue |= composer.g(loading) ? 4 : 2;
        }
        if (composer.N(intValue & 1, (intValue & 0x13) != 18)) {
            if (loading) {
                composer.W(-499784343);
                v92.a(rq2.g(sp1.a, 16.0F), this.tint, 2.5F, 0L, 0, 0.0F, composer, 390, 56);
                composer.p(false);
            } else {
                composer.W(-499540745);
                ya2 iconSource = this.iconSource;
                boolean changed = composer.f(iconSource);
                Object remembered = composer.K();
                // ma2 is rebuilt only when iconSource differs from last time or the slot still
                // holds the empty marker.
                if (changed || remembered == a30.a) {
                    remembered = new ma2(iconSource);
                    composer.g0(remembered);
                }
                q00.e((or0) remembered, this.tint, composer, 0);
                composer.p(false);
            }
        } else {
            composer.Q();
        }
        return ga3.a;
    }
}
