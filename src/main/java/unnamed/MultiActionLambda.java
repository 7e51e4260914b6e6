/*
 * Packs several two-argument callbacks into one class. The variant field picks the behaviour, and
 * primary, secondary and flag carry the captured values, which invoke casts back to their real
 * types. Variant 0 routes a tab's link URL by popup policy, variants 1 to 4 forward to composable
 * functions, and variant 5 draws a tinted, clickable expand icon.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.coplanet.daricheh.R;

public final class MultiActionLambda implements Function2 {
    /**
     * Selects the branch of invoke. Each constructor fixes it, so primary and secondary must hold
     * the matching types or the casts in invoke fail.
     */
    public final int variant;
    public final Object primary;
    public final boolean flag;
    public final Object secondary;

    public MultiActionLambda(Object primary, boolean flag, Object secondary, int extraFlags, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.flag = flag;
        this.secondary = secondary;
    }

    @Override // unnamed.ContentFunction
    public final Object invoke(Object input, Object extra) {
        Object remembered;
        int variant = this.variant;
        boolean flag = this.flag;
        Unit unit = Unit.INSTANCE;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (variant) {
            case 0:
                WebViewEntry tabSession = (WebViewEntry) primary;
                WebViewPool webViewPool = (WebViewPool) secondary;
                PopupPolicy popupPolicy = (PopupPolicy) input;
                String str = (String) extra;
                // Calling getClass on a null reference throws NullPointerException, so these two
                // lines reject a null policy or URL before any routing starts.
                popupPolicy.getClass();
                str.getClass();
                switch (popupPolicy) {
                    case SameTab:
                        WebView webView = tabSession.webView;
                        if (webView != null) {
                            // The host context is passed as a function reference rather than a
                            // Context, so update can fetch it only when needed. Without a live
                            // WebView this case does nothing.
                            webViewPool.hooks.update(tabSession, webView, str, flag, WebViewPool.isShownAndResumed(webViewPool, tabSession), new FunctionRef(0, webViewPool, WebViewPool.class, "hostContext", "hostContext()Landroid/content/Context;", 0, 0, 13));
                            break;
                        }
                        break;
                    default:
                        LinkHooks hooks = webViewPool.hooks;
                        FunctionRef hostContext = new FunctionRef(0, webViewPool, WebViewPool.class, "hostContext", "hostContext()Landroid/content/Context;", 0, 0, 14);
                        // URLs matching the check are handed to an external handler with the host context
                        if (UriUtils.isExternal(str)) {
                            hooks.launchExternal((Context) hostContext.invoke(), str);
                            break;
                        }
                        // URLs that are not external are navigated in place, and the context
                        // supplier is handed over unevaluated. The external branch above evaluates
                        // it at once.
                        hooks.navigate(null, null, str, hostContext);
                }
                return unit;
            case 1:
                ComponentUtils.LabelWithIcon((String) primary, (IconSlot) secondary, flag, (Composer) input, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 2:
                CategoryComponents.CategoryItem((Category) primary, flag, (Function0) secondary, (Composer) input, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 3:
                SelectionComponents.SelectableItem(RecomposeScopeImplKt.updateChangedFlags(1), (Function0) primary, (Composer) input, (Modifier) secondary, flag);
                return unit;
            case 4:
                PermissionChecker.PermissionToggle((String) primary, flag, (Function0) secondary, (Composer) input, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                Function0 scaleSource = (Function0) primary;
                String str2 = (String) secondary;
                Composer composerState = (Composer) input;
                int intValue = (Integer) extra;
                // Skips drawing when the composer reports that this group needs no work, and
                // skipToGroupEnd keeps the previously recorded output instead.
                if (!composerState.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composerState.skipToGroupEnd();
                    return unit;
                }
                // For example, flag true gives ic_arrow_forward_ios tinted with the palette
                // accent, and flag false gives ic_expand_more in the scheme's content color at 0.7
                // alpha.
                int iconRes = flag ? R.drawable.ic_arrow_forward_ios : R.drawable.ic_expand_more;
                long tint;
                if (flag) {
                    // Each tint branch runs in its own replace group, so switching flag swaps the
                    // group instead of reusing slot data from the other branch.
                    composerState.startReplaceGroup(-101482384);
                    tint = ((Palette) composerState.consume(AppLocals.palette)).accent;
                } else {
                    composerState.startReplaceGroup(-101480550);
                    tint = PackedColor.withAlpha(0.7f, ((AppColorScheme) composerState.consume(Theme.LocalColorScheme)).onSurfaceVariant);
                }
                composerState.endReplaceGroup();
                // The click callback is rebuilt only when scaleSource changed or nothing was
                // stored yet, so recompositions with the same source reuse one instance.
                boolean changed = composerState.changed(scaleSource);
                Object cached = composerState.rememberedValue();
                if (changed || cached == EmptyMarker.Empty) {
                    remembered = new ClickLambda(scaleSource, 1);
                    composerState.updateRememberedValue(remembered);
                } else {
                    remembered = cached;
                }
                IconViews.TintedIcon(iconRes, str2, ClickModifiers.clickable(Modifier.Companion, (Function0) remembered), 20.0f, tint, composerState, 3072, 0);
                return unit;
        }
    }

    public MultiActionLambda(WebViewEntry tabSession, WebViewPool webViewPool, boolean flag) {
        this.variant = 0;
        this.primary = tabSession;
        this.secondary = webViewPool;
        this.flag = flag;
    }

    public MultiActionLambda(String label, IconSlot icon, boolean flag, int extraFlags) {
        this.variant = 1;
        this.primary = label;
        this.secondary = icon;
        this.flag = flag;
    }

    public MultiActionLambda(boolean flag, Function0 scaleSource, String label) {
        this.variant = 5;
        this.flag = flag;
        this.primary = scaleSource;
        this.secondary = label;
    }
}
