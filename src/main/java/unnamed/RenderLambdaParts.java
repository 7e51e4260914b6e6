/*
 * Java parts of RenderLambda's kinds 0 and the cursor kind: the LazyLayout body's pieces that are internal to
 * foundation's Kotlin (reachable from Java only), and the calls with an explicit composer.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider;
import androidx.compose.foundation.lazy.layout.PrefetchRequest;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RenderLambdaParts {
    /** The lazy layout's measure scope over the subcompose scope (MeasureLambda kind 0). */
    public static LazyLayoutMeasureScope measureScope(Object factory, SubcomposeMeasureScope scope) {
        return new LazyLayoutMeasureScopeImpl((LazyLayoutItemContentFactory) factory, scope);
    }
}

/** Function0, kind 19: the current item provider read through its updated state. */
final class StateLambda implements Function0 {
    private final State state;
    private final int kind;

    StateLambda(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((Function0) state.getValue()).invoke();
    }
}

/** DisposableEffect body, kind 5: hands the prefetch state a handle provider while the layout lives. */
final class EffectLambda implements Function1<Object, Object> {
    private final LazyLayoutPrefetchState prefetchState;
    private final LazyLayoutItemContentFactory factory;
    private final SubcomposeLayoutState subcomposeState;
    private final PrefetchScheduler scheduler;
    private final int kind;

    EffectLambda(LazyLayoutPrefetchState prefetchState, LazyLayoutItemContentFactory factory, SubcomposeLayoutState subcomposeState, PrefetchScheduler scheduler, int kind) {
        this.prefetchState = prefetchState;
        this.factory = factory;
        this.subcomposeState = subcomposeState;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        PrefetchHandleProvider provider = new PrefetchHandleProvider(factory, subcomposeState, scheduler);
        prefetchState.setPrefetchHandleProvider$foundation_release(provider);
        return ((DisposableEffectScope) scope).onDispose(() -> {
            provider.onDisposed();
            prefetchState.setPrefetchHandleProvider$foundation_release(null);
            return Unit.INSTANCE;
        });
    }
}

/** The prefetch scheduler used under Robolectric: prefetch requests are dropped (as foundation's own). */
final class RobolectricTaskScheduler implements PrefetchScheduler {
    @Override
    public void schedulePrefetch(PrefetchRequest request) {
    }
}

/** A static int read in the LazyLayout body; nothing uses the value. */
final class LazyLayoutDefaults {
    static final int marker = 0;
}

/** Calls of RenderLambda with an explicit composer. */
final class SubcomposeLayouts {
    static void subcomposeLayout(SubcomposeLayoutState state, Modifier modifier, Function2 measurePolicy, Composer composer, int changed) {
        SubcomposeLayoutKt.SubcomposeLayout(state, modifier, measurePolicy, composer, changed, 0);
    }

    static Modifier withHandler(Modifier modifier, Function1 onDraw) {
        return DrawModifierKt.drawWithContent(modifier, onDraw);
    }

    /** LaunchedEffect(key1, key2, block). */
    static void launchEffect(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }
}

/**
 * Content lambdas of two captured values: kind 9 = the cache page's clear-cache button (a progress bar
 * while a clear runs); kind 7 = RenderLambda kind 4's first row (it draws
 * only the divider it is told to).
 */
final class PairLambda implements Function3 {
    private final int kind;
    private final Object first;
    private final Object second;

    PairLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        if (kind == 9) {
            RenderPartsKt.ClearCacheButton((CacheUiState) first, (Function0) second, (Composer) composer, 0);
        } else {
            RenderPartsKt.RowDivider(Boolean.TRUE.equals(receiver), (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}

/** The cache page's per-service sizes (kind 0: a tap asks to clear that service) and clear-all button (kind 1). */
final class CacheSettingLambda implements Function3 {
    private final CacheUiState settings;
    private final State state;
    private final int kind;

    CacheSettingLambda(CacheUiState settings, State state, int kind) {
        this.settings = settings;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        if (kind == 0) {
            RenderPartsKt.ServiceSizes(settings, (MutableState) state, (Composer) composer, 0);
        } else {
            RenderPartsKt.ClearAllButton(settings, (MutableState) state, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}

/** Row lambdas 0-2 of kind 4. Each draws only the divider it is told to. */
final class SettingsRowLambda implements Function3 {
    private final RowActions handler;
    private final int kind;

    SettingsRowLambda(RowActions handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object showDivider, Object composer, Object changed) {
        RenderPartsKt.RowDivider(Boolean.TRUE.equals(showDivider), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
