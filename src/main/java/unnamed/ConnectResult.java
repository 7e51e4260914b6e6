/*
 * Records the outcome of a connection attempt: the plan that was used, an optional follow-up plan
 * and an optional error. Equality, hashing and the string form all cover exactly these three
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.connection.RoutePlanner.Plan;

public final class ConnectResult {
    public final Throwable throwable;
    public final Plan nextPlan;
    public final Plan plan;


    public ConnectResult(Plan plan, Plan nextPlan, Throwable throwable) {
        this.plan = plan;
        this.nextPlan = nextPlan;
        this.throwable = throwable;
    }

    /**
     * When bit 4 of defaultsMask is set, the throwable is dropped and null is stored. nextPlan is
     * always null here, so mask 4 leaves only the plan.
     */
    public ConnectResult(Plan plan, Throwable throwable, int defaultsMask) {
        this(plan, null, (defaultsMask & 4) != 0 ? null : throwable);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectResult)) {
            return false;
        }
        ConnectResult other = (ConnectResult) obj;
        if (!Intrinsics.areEqual(this.plan, other.plan)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextPlan, other.nextPlan)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.throwable, other.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // plan is hashed without a null check, so it must be non-null. The nullable fields
        // contribute 0 and are combined by multiplying by 31.
        int planHash = this.plan.hashCode() * 31;
        Plan next = this.nextPlan;
        int combinedHash = (planHash + (next == null ? 0 : next.hashCode())) * 31;
        Throwable error = this.throwable;
        return combinedHash + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ConnectResult(plan=" + this.plan + ", nextPlan=" + this.nextPlan + ", throwable=" + this.throwable + ")";
    }
}
