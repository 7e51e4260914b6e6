/*
 * A value key built from a context, options, a timeout and an InsetSpec, with equality and hashing
 * over all four fields.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceKey {
    public final Context context;
    public final Density config;
    public final long timeoutMillis;
    public final PaddingValues scope;

    public ServiceKey(Context context, Density serviceOptions, long j, PaddingValues insetSpec) {
        this.context = context;
        this.config = serviceOptions;
        this.timeoutMillis = j;
        this.scope = insetSpec;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Class<?> cls2 = other != null ? other.getClass() : null;
        // Requires exactly the same class; a null argument yields a null class and fails here.
        if (!ServiceKey.class.equals(cls2)) {
            return false;
        }
        ServiceKey serviceKey = (ServiceKey) other;
        // The timeout is compared through PackedValue.equalsImpl, while the other three fields use
        // null-tolerant equality.
        if (!Intrinsics.areEqual(this.context, serviceKey.context) || !Intrinsics.areEqual(this.config, serviceKey.config) || !PackedValue.equalsImpl(this.timeoutMillis, serviceKey.timeoutMillis) || !Intrinsics.areEqual(this.scope, serviceKey.scope)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes the fields in the order context, config, timeout, scope with multiplier 31, so
        // equal keys hash alike as long as each field's hash agrees with its equality.
        int hashCode = (this.config.hashCode() + (this.context.hashCode() * 31)) * 31;
        int i = PackedValue.CLASS_MARKER;
        return this.scope.hashCode() + Hashing.combine(hashCode, 31, this.timeoutMillis);
    }
}
