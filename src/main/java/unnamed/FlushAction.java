/*
 * Action that, when run, calls target.i() and then target.a.o(). Both variant values take this
 * same path, so variant does not change the outcome.
 */
package unnamed;

public final class FlushAction implements uf0 {
    public final int variant;
    public final l73 target;

    public FlushAction(l73 target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void a() {
        int variant = this.variant;
        l73 target = this.target;
        switch (variant) {
            case 0:
                target.i();
                target.a.o();
                return;
            default:
                target.i();
                target.a.o();
                return;
        }
    }
}
