/*
 * Forwards the first two argument values to the target's accept method, and a shared default
 * instance is built from the parameters 2, 0 and 2.
 */
package unnamed;

public final class IndexedPairOp extends BaseOp {

    public static final IndexedPairOp DEFAULT = new IndexedPairOp(2, 0, 2);

    public IndexedPairOp(int majorBits, int minorBits, int exponentBits) {
        super(majorBits, minorBits, exponentBits);
    }

    @Override
    public final void applyTo(OpArguments state, OpTarget state2, OpContext context, OpOptions options, OpResult result) {
        state2.accept(state.valueAt(0), state.valueAt(1));
    }
}
