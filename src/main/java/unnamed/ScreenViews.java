/*
 * Compose calls of SettingsScreens.kt's screens with an explicit composer (Kotlin code outside a composable cannot make them):
 * real library composables and statics in their compiled forms, the app composables of ScreenComposables.kt, and the
 * library internals SettingsScreens reaches (layout scopes, the launcher holder, an AnnotatedString's span styles).
 */
package unnamed;

import android.content.Context;

import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A final class with only static members; the Kotlin restart blocks and screens call these to
 * reach library and app composables with the composer they hold.
 */
public final class ScreenViews {
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private ScreenViews() {
    }

    /** The column scope a Column's content receives. */
    public static final ColumnScope columnScope = ColumnScopeInstance.INSTANCE;

    /** updateChangedFlags(changed | 1): the flags a restart block passes on. */
    public static int restartFlags(int changed) {
        // Bit 0 is Compose's force-recompose flag, so OR-ing 1 makes the restarted call recompose
        // even when its inputs look unchanged. For example, changed 0b0110 becomes 0b0111 before
        // updateChangedFlags adjusts the other bits.
        return RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        // Delegates to Box's policy lookup. propagateMinConstraints decides whether children get
        // the box's minimum size as their own minimum; ConstraintsMeasure-style callers then
        // measure with the returned policy.
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // Column's policy function is itself composable, so the caller's composer and flags pass
        // straight through.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // Row's counterpart to columnMeasurePolicy, passed the same way.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    @SuppressWarnings("unchecked")
    public static void subcomposeLayout(Modifier modifier, Function2 measurePolicy, Composer composer, int changed) {
        // Masking with 0xe keeps bits 1 to 3, the modifier parameter's flags, and drops the
        // measure lambda's. For example, 0x37 becomes 0x6. The final 0 says no parameter falls
        // back to its default.
        SubcomposeLayoutKt.SubcomposeLayout(modifier, measurePolicy, composer, changed & 0xe, 0);
    }

    public static Modifier matchParentSize() {
        // Applied to the empty Modifier.Companion, so callers chain it with then, as
        // ConstrainedScope.matchParentSize does.
        return BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
    }

    /** RowScope.weight(weight, fill) on the empty modifier. */
    public static Modifier weight(float weight, boolean fill) {
        // Built on the empty modifier for the same reason; the caller appends the result to its
        // own chain.
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        // Defaults mask 1 marks the first parameter, the initial scroll value, as defaulted, so
        // the library uses its own initial value of 0.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** stringResource(id, args). */
    public static String stringResource(int id, Object[] args, Composer composer) {
        // Changed flags 0 give no stability hints, so stringResource compares its arguments
        // itself.
        return StringResources_androidKt.stringResource(id, args, composer, 0);
    }

    /** stringResource(id) inside its own replace group [key]. */
    public static String groupString(Composer composer, int key, int id, Composer inner, boolean unused) {
        // startReplaceGroup and endReplaceGroup must pair. The read between them keeps its slots
        // under key, so running it conditionally does not shift the slots that follow. The boolean
        // argument is ignored.
        composer.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(id, inner, 0);
        composer.endReplaceGroup();
        return text;
    }

    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        // Only bits 4 to 6 survive the mask, the flags of the second parameter slot. For example,
        // 0x1f5 & 0x70 gives 0x70; every other parameter's flags become 0.
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, changed & 0x70);
    }

    public static void provide(ProvidedValue value, Object content, Composer composer, int changed) {
        // content must be a composable Function2 of composer and flags. Any other object fails the
        // cast with ClassCastException.
        CompositionLocalKt.CompositionLocalProvider(value, (Function2) content, composer, changed);
    }

    public static ViewModelStoreOwner viewModelStoreOwner(Composer composer) {
        // The result is null when no owner is provided above this point in the composition.
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }

    public static ActivityResultRegistryOwner providedRegistryOwner(Composer composer) {
        // Like viewModelStoreOwner, this returns null when nothing provides a registry owner.
        return LocalActivityResultRegistryOwner.INSTANCE.getCurrent(composer, 0);
    }

    public static Object newLauncherHolder() {
        // Returns an empty holder. LauncherRegistration fills it when its effect starts and
        // unregisters it when disposed.
        return new ActivityResultLauncherHolder();
    }

    /** The launcher over [holder]; its contract is reached through the holder's registration. */
    @SuppressWarnings("unchecked")
    public static ManagedActivityResultLauncher newLauncher(Object holder) {
        // Nothing here remembers the launcher, so each call creates a new launcher and a new
        // state. That state starts at null and uses structural equality.
        return new ManagedActivityResultLauncher((ActivityResultLauncherHolder) holder, SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()));
    }

    @SuppressWarnings("unchecked")
    public static void setLauncher(Object holder, ActivityResultLauncher launcher) {
        ((ActivityResultLauncherHolder) holder).setLauncher(launcher);
    }

    /**
     * Called from LauncherRegistration's dispose, which ends the registration made by setLauncher.
     */
    public static void unregisterLauncher(Object holder) {
        ((ActivityResultLauncherHolder) holder).unregister();
    }

    /** An AnnotatedString's span styles, or null when it has none (spanStylesOrNull is internal). */
    public static List spanStyles(AnnotatedString text) {
        List styles = text.getSpanStyles();
        // Callers only need a null check: a text with no span styles gives null instead of an
        // empty list.
        return styles.isEmpty() ? null : styles;
    }

    /* App composables (ScreenComposables.kt). */

    public static void dialog(String title, String confirmText, Function0 onConfirm, Function0 onDismiss, Object unused, String message,
                              String dismissText, IconSlot icon, boolean destructive, boolean unused2, Object unused3, ComposableLambda content,
                              Composer composer, int changed, int changed1, int defaults) {
        // Only the title, texts, callbacks, icon, destructive flag and content are forwarded.
        // AppDialog gets changed flags 0 whatever flags the caller passed, and the defaults mask
        // is not used.
        ScreenComposablesKt.AppDialog(title, confirmText, onConfirm, onDismiss, message, dismissText, icon, destructive, content, composer, 0);
    }

    public static void textButton(String text, Function0 onClick, Modifier modifier, long color, Composer composer, int changed, int defaults) {
        // A null modifier becomes Modifier.Companion, so AppTextButton always receives a modifier.
        ScreenComposablesKt.AppTextButton(text, onClick, modifier == null ? Modifier.Companion : modifier, color, composer, 0);
    }

    public static void placeholder(Modifier modifier, Shape shape, Composer composer, int changed) {
        ScreenComposablesKt.Placeholder(modifier, shape, composer, 0);
    }

    public static void topBar(String title, Object unused, Function0 onBack, String backLabel, long color, Object unused2, Composer composer, int changed, int defaults) {
        // TopBar receives only the title, the back callback and its label. The colour and unused
        // slots stay here.
        ScreenComposablesKt.TopBar(title, onBack, backLabel, composer, 0);
    }

    public static void bottomSpacer(int changed, Composer composer) {
        ScreenComposablesKt.BottomSpacer(composer, 0);
    }

    public static void card(Modifier modifier, long color, ComposableLambda content, Composer composer, int changed, int defaults) {
        // AppCard receives the modifier and content; the colour is not forwarded.
        ScreenComposablesKt.AppCard(modifier, content, composer, 0);
    }

    public static void progressIndicator(float progress, int changed, int defaults, long color, Composer composer, Modifier modifier) {
        // ProgressLine receives the modifier and colour; the progress value and flag arguments are
        // not forwarded.
        ScreenComposablesKt.ProgressLine(modifier, color, composer, 0);
    }

    public static void resumeEffect(Context context, Object unused, Function1 callback, Composer composer, int changed) {
        // The context and callback go to ResumeEffect with changed flags 0; the second argument is
        // ignored.
        ScreenComposablesKt.ResumeEffect(context, callback, composer, 0);
    }
}
