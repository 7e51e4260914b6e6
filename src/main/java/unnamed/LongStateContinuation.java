/*
 * Continuation for owner.b that saves the resumed result and sets the high bit of stateBits. It
 * then calls owner.b again with 0L, null and itself.
 */
package unnamed;

public final class LongStateContinuation extends g60 {
    public long accumulated;
    public Object result;
    public int stateBits;
    public final q8 owner;

    public LongStateContinuation(q8 owner, g60 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        stateBits |= 0x80000000;
        return owner.b(0L, null, this);
    }
}
