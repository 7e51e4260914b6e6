/*
 * Java bridge to Kotlin-internal library members that ManifestValidator.kt's copied library code
 * uses (Kotlin cannot reach another module's internal members; Java calls their $module names).
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.lifecycle.LegacySavedStateHandleController;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistry;

import java.util.Map;

/**
 * Static pass-throughs to library members: each method forwards its arguments to one member and
 * returns that member's result unchanged, and no state is kept between calls.
 */
public final class LibraryAccess {
    private LibraryAccess() {
    }

    /**
     * size together with get and set lets a caller walk a vector's components from 0 to size - 1,
     * while newVector gives a fresh vector from the given one to write results into.
     */
    public static int size(AnimationVector vector) {
        return vector.getSize$animation_core();
    }

    public static float get(AnimationVector vector, int index) {
        return vector.get$animation_core(index);
    }

    public static void set(AnimationVector vector, int index, float value) {
        vector.set$animation_core(index, value);
    }

    public static AnimationVector newVector(AnimationVector vector) {
        return vector.newVector$animation_core();
    }

    public static void clear(ViewModel model) {
        model.clear$lifecycle_viewmodel_release();
    }

    public static Map<CreationExtras.Key<?>, Object> extras(CreationExtras extras) {
        return extras.getExtras$lifecycle_viewmodel_release();
    }

    /**
     * The parameters here take the lifecycle before the registry, but the library call takes the
     * registry second, so the two are swapped when forwarded.
     */
    public static void attachHandleIfNeeded(ViewModel model, Lifecycle lifecycle, SavedStateRegistry registry) {
        LegacySavedStateHandleController.attachHandleIfNeeded(model, registry, lifecycle);
    }
}
