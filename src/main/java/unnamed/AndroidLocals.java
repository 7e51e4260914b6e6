/*
 * Android composition locals as static fields for Java (the real ones are Kotlin property getters).
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import android.content.res.Resources;
import android.view.View;

/**
 * Each field keeps what the library getter returned when this class was initialized, and is never
 * reassigned.
 */
public final class AndroidLocals {
    public static final ProvidableCompositionLocal<Context> LocalContext = AndroidCompositionLocals_androidKt.getLocalContext();

    public static final ProvidableCompositionLocal<View> LocalView = AndroidCompositionLocals_androidKt.getLocalView();

    public static final ProvidableCompositionLocal<Resources> LocalResources = AndroidCompositionLocals_androidKt.getLocalResources();

    /**
     * Unlike the three locals above, which come from the Android-specific composition locals,
     * density comes from the common CompositionLocalsKt.
     */
    public static final ProvidableCompositionLocal<Density> LocalDensity = CompositionLocalsKt.getLocalDensity();
}
