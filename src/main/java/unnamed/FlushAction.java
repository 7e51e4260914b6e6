/*
 * Action that, when run, calls target.i() and then target.step.run(). Both variant values take this
 * same path, so variant does not change the outcome.
 */
package unnamed;

public final class FlushAction implements NoArgAction {
    public final int variant;
    public final FlushTarget target;

    public FlushAction(FlushTarget target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        FlushTarget target = this.target;
        switch (variant) {
            case 0:
                target.i();
                target.step.run();
                return;
            default:
                target.i();
                target.step.run();
                return;
        }
    }
}
