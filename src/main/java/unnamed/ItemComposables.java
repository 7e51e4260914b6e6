/*
 * Java static adapters for UntypedValueBase.kt's catalog UI: the composables it calls in their compiled form
 * (Kotlin cannot pass a Composer), and library members Kotlin cannot reach (internal or mangled).
 */
package unnamed;

import android.view.View;
import androidx.activity.compose.BackHandlerKt;
import androidx.collection.MutableScatterMap;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;
import java.util.Locale;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.DispatchedContinuation;
import okhttp3.CacheControl;

public final class ItemComposables {
    private ItemComposables() {
    }

    // ---- composables in their compiled form

    /** EmptyStates.EmptyState (the message/dialog panel). */
    public static void emptyState(int iconRes, String title, String subtitle, String text, long containerColor, long contentColor, Pair<String, Function0<Unit>> first, boolean flag, Pair<String, Function0<Unit>> second, Composer composer, int changed, int defaults) {
        EmptyStates.EmptyState(iconRes, title, subtitle, text, containerColor, contentColor, first, flag, second, composer, 0);
    }

    /** The item's badge (ItemBadge.Badge). */
    public static void badge(String text, Modifier modifier, BadgeTone tone, Composer composer, int changed) {
        ItemBadge.Badge(text, modifier != null ? modifier : Modifier.Companion, tone, composer, 0);
    }

    /** material3 Text in a 13-argument form (text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style). */
    public static void text(String text, Modifier modifier, long color, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, androidx.compose.ui.text.TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        TrimmedText.Text(text, modifier, color, fontSize, textAlign, letterSpacing, fontWeight, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, 0, 0);
    }

    /** The splash over a loading page (ItemOverlays.Splash). */
    public static void splash(ServiceConfig item, String name, Composer composer) {
        ItemOverlays.Splash(item, name, composer, 0);
    }

    /** The favourite icon of ToggleIconButton (ItemOverlays.FavoriteIcon). */
    public static void favoriteIcon(boolean selected, androidx.compose.animation.core.Animatable scale, String label, Composer composer) {
        ItemOverlays.FavoriteIcon(selected, scale, label, composer, 0);
    }

    /** foundation Box(modifier) without content. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /** material3 IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content) without the shape argument (the mask defaults it, bit 5). */
    public static void iconButton(Function0<Unit> onClick, Modifier modifier, boolean enabled, IconButtonColors colors, MutableInteractionSource interactionSource, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, null, content, composer, changed, defaults | 32);
    }

    /** activity-compose BackHandler(enabled, onBack). */
    public static void backHandler(boolean enabled, Function0<Unit> onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    /** AndroidView(factory, modifier, update) (update null = none). */
    public static void androidView(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed) {
        if (update == null) {
            AndroidView_androidKt.AndroidView(factory, modifier, null, composer, changed & 0x7e, 4);
        } else {
            AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed & 0x7e, 0);
        }
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content) with its masks (a null modifier is the default). */
    public static void animatedVisibility(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label, Function3 content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier != null ? modifier : Modifier.Companion, enter, exit, label, content, composer, changed, defaults | (modifier == null ? 2 : 0));
    }

    /** Invokes a node's content and closes the node (the group of Layout/Box). */
    public static void content(int changed, ComposableLambda content, Composer composer, boolean endNode) {
        content.invoke(composer, changed & 14);
        if (endNode) {
            composer.endNode();
        }
    }

    /** stringResource(id) in its own replace group. */
    public static String groupedString(Composer composer, int key, int id, Composer same, boolean unused) {
        composer.startReplaceGroup(key);
        String text = StringResources.stringResource(id, composer);
        composer.endReplaceGroup();
        return text;
    }

    /** A localized text in the current locale, or null. */
    public static String localized(LocalizedString text, Composer composer) {
        if (text == null) {
            return null;
        }
        Locale locale = LocaleHelpers.currentLocale(composer);
        return text.resolve(locale);
    }

    /** The content of toggleContent's AnimatedVisibility: the status dot. */
    public static final Function3 indicatorContent = new ItemIndicatorContent();

    // ---- layout pieces

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** RowScope's Modifier.weight(weight, fill) on the empty modifier (RowScopeInstance is internal to Kotlin). */
    public static Modifier rowWeight(float weight, boolean fill) {
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    // ---- library internals

    /** The node's own (unmerged) semantics configuration. */
    public static SemanticsConfiguration rawConfig(SemanticsNode node) {
        return node.getUnmergedConfig$ui_release();
    }

    public static MutableScatterMap<SemanticsPropertyKey<?>, Object> entryMap(SemanticsConfiguration config) {
        return config.getProps$ui_release();
    }

    /** ui's SemanticsNode.enabled() (private there): the node's configuration has no Disabled. */
    public static boolean enabled(SemanticsNode node) {
        return !node.getConfig().contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getDisabled());
    }

    /** AccessibilityActionCompat(id, label) (the page actions carry no command). */
    public static androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat pageAction(Object action, int id, CharSequence label, Object command) {
        return new androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat(id, label);
    }

    @SuppressWarnings("unchecked")
    public static java.util.List<Object> paragraphInfos(androidx.compose.ui.text.MultiParagraph layout) {
        return (java.util.List<Object>) (java.util.List<?>) layout.getParagraphInfoList$ui_text();
    }

    public static androidx.compose.ui.text.Paragraph paragraphOf(Object info) {
        return ((androidx.compose.ui.text.ParagraphInfo) info).getParagraph();
    }

    /** lifecycle's CloseableCoroutineScope (the viewModelScope value). */
    public static CoroutineScope closeableScope(CoroutineContext context) {
        return new CloseableCoroutineScope(context);
    }

    public static boolean isDispatched(Continuation<?> continuation) {
        return continuation instanceof DispatchedContinuation;
    }

    public static Object failure(Throwable error) {
        return ResultKt.createFailure(error);
    }

    public static Throwable exceptionOrNull(Object result) {
        return ResultUtils.exceptionOrNull(result);
    }

    /** OkHttp's CacheControl constructor (internal to Kotlin). */
    public static CacheControl cacheControl(boolean noCache, boolean noStore, int maxAgeSeconds, int sMaxAgeSeconds, boolean isPrivate, boolean isPublic, boolean mustRevalidate, int maxStaleSeconds, int minFreshSeconds, boolean onlyIfCached, boolean noTransform, boolean immutable, String headerValue) {
        return new CacheControl(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate, maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, headerValue);
    }

    /** OkHttp's toNonNegativeInt(value, default), with the default first. */
    public static int toNonNegativeInt(int defaultValue, String value) {
        return okhttp3.internal._UtilCommonKt.toNonNegativeInt(value, defaultValue);
    }

    /** The class-init read before toNonNegativeInt (OkHttp's empty byte array). */
    public static final Object httpUtil = okhttp3.internal._UtilCommonKt.EMPTY_BYTE_ARRAY;
}
