/*
 * Immutable value whose mode is always Inherit and whose two booleans are always true, since the
 * only constructor sets them so. Because equals and hashCode use all three fields, any two
 * instances are equal and hash alike.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class PolicyFlags {
    public final SecureFlagPolicy mode = SecureFlagPolicy.Inherit;
    public final boolean cacheable;
    public final boolean persistent;

    public PolicyFlags() {
        this.persistent = true;
        this.cacheable = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PolicyFlags)) {
            return false;
        }
        PolicyFlags policyFlags = (PolicyFlags) obj;
        return this.mode == policyFlags.mode && this.persistent == policyFlags.persistent && this.cacheable == policyFlags.cacheable;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.persistent) + HashUtils.mixBoolean(this.mode.hashCode() * 31, 29791, this.cacheable);
    }
}
