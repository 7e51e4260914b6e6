/*
 * Composable UI pieces: a label with an optional spinner or icon, an action chip, a rounded
 * section header and two card variants that differ in colors, border and enabling rule. Each
 * function opens a restart group and folds per-argument change flags into a dirty mask. It runs
 * its body only when that mask shows a change or a forced run, and otherwise skips to the group
 * end. Defaulted arguments are resolved inside the body from the $default bits, and afterwards the
 * function hands the restart scope a block holding its arguments. Theme-wide color sets are built
 * lazily and cached on the ThemeData instance, so every later caller shares the first one built.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;

public abstract class ComponentUtils {

    /**
     * Inner padding shared by both card variants: 20 at start and end, 8 at top and bottom, in
     * PaddingSpec' start, top, end, bottom order.
     */
    public static final PaddingSpec contentPadding = new PaddingSpec(20.0f, 8.0f, 20.0f, 8.0f);

    /**
     * Shows label, preceded by an 18-sized circular spinner when showToggle is true, else by
     * iconSlot's painter at size 18 when iconSlot is non-null, else by nothing; the spinner wins
     * when both apply.
     */
    public static final void LabelWithIcon(String label, IconSlot iconSlot, boolean showToggle, Composer $composer, int changed) {
        $composer.startRestartGroup(-2125012197);
        // Each argument owns a slot starting at bit 1, three bits apart: 4, 32 or 256 marks it
        // changed, and 2, 16 or 128 marks it unchanged.
        int $dirty = changed | ($composer.changed(label) ? 4 : 2) | ($composer.changed(iconSlot) ? 32 : 16) | ($composer.changed(showToggle) ? 256 : 128);
        // Mask 147 keeps bit 0 (force) and each slot's low bit. If nothing changed, the slots give
        // 2|16|128 = 146 and the body is skipped unless forced; a changed label gives 4|16|128,
        // which masks to 144, so the body runs.
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            if (showToggle) {
                // Each branch gets its own group key, so switching between spinner, icon and
                // nothing replaces that part of the tree instead of reusing the other branch's
                // slots.
                $composer.startReplaceableGroup(1579672332);
                ProgressIndicator.circular(LayoutModifiers.size(modifier, 18.0f), ((PackedColor) $composer.consume(ContentColorLocal.local)).value, 2.0f, 0L, 0, 0.0f, $composer, 390, 56);
                SpacerKt.Spacer($composer, LayoutModifiers.padding(modifier, 8.0f));
                $composer.endReplaceableGroup();
            } else if (iconSlot != null) {
                $composer.startReplaceableGroup(1579910536);
                // ($dirty >> 3) & 14 moves iconSlot's flags into the callee's first slot, and 48
                // marks the null second argument as fixed.
                IconViews.TintedIcon(iconSlot.painter, null, null, 18.0f, 0L, $composer, (($dirty >> 3) & 14) | 48, 20);
                SpacerKt.Spacer($composer, LayoutModifiers.padding(modifier, 8.0f));
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(1580032583);
                $composer.endReplaceableGroup();
            }
            // $dirty & 14 forwards label's flags as Text's first slot; the style is the label
            // entry of the ambient TextStyles.
            TextElements.Text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyleHolder) $composer.consume(TypographyLocals.LocalTextStyle)).labelLarge, $composer, $dirty & 14, 0, 131070);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block keeps the caller's original changed rather than $dirty, so a rerun
            // recomputes the flags from scratch.
            endRestartGroup.updateScope(new SectionHeaderText(label, iconSlot, showToggle, changed));
        }
    }

    /**
     * Chip that hands onCompletion to UnifiedChip with content built from text and description.
     * contentColor, which defaults to the ambient content color, drives the second color, and a
     * 38% alpha copy of it drives the fourth.
     */
    public static final void ActionChip(int text, String description, Function0 onCompletion, Modifier chipModifier, boolean enabled, long contentColor, Composer $composer, int changed, int $default) {
        // getClass() throws NullPointerException for a null onCompletion before any group is
        // opened.
        onCompletion.getClass();
        $composer.startRestartGroup(-13595722);
        // Record which parameters changed since the last composition.
        int $dirty;
        // A slot the caller already filled is trusted; only a slot with both bits clear is
        // compared against the stored value.
        if ((changed & 6) == 0) {
            $dirty = ($composer.changed(text) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }

        if ((changed & 48) == 0) {
            $dirty |= $composer.changed(description) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= $composer.changedInstance(onCompletion) ? 256 : 128;
        }

        // The modifier slot (bits 10–11, 3072) is always filled, so chipModifier itself is never
        // compared.
        int $dirty2 = $dirty | 3072;
        int enabledDefault = $default & 16;
        // enabled is parameter 4, so its $default bit is 16 and its slot is bits 13–14 (24576); a
        // defaulted enabled fills both bits and reads as unchanged.
        if (enabledDefault != 0) {
            $dirty2 = $dirty | 27648;
        } else if ((changed & 24576) == 0) {
            $dirty2 |= $composer.changed(enabled) ? 16384 : 8192;
        }

        if ((196608 & changed) == 0) {
            int colorBits;
            // A defaulted color is recorded as unchanged (65536) because its value is read from a
            // composition local, not passed in.
            if (($default & 32) == 0 && $composer.changed(contentColor)) {
                colorBits = 131072;
            } else {
                colorBits = 65536;
            }
            $dirty2 |= colorBits;
        }

        boolean resolvedEnabled = true;
        Modifier modifier;
        // 74899 masks bit 0 and the low bits 1, 4, 7, 10, 13 and 16 of slots 0–5; 74898 is the
        // all-unchanged pattern with no force bit.
        if ($composer.shouldExecute((74899 & $dirty2) != 74898, $dirty2 & 1)) {

            $composer.startDefaults();
            // Bit 0 with valid defaults marks a rerun whose defaults were already resolved, so the
            // passed values are kept.
            if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                // -458753 clears bits 16–18, the contentColor slot, when the color was defaulted.
                $dirty2 = ($default & 32) != 0 ? $dirty2 & -458753 : $dirty2;
                modifier = chipModifier;
            } else {
                if (enabledDefault == 0) {
                    resolvedEnabled = enabled;
                }
                int colorDefault = $default & 32;
                Modifier.Companion defaultModifier = Modifier.Companion;
                if (colorDefault != 0) {
                    contentColor = ((PackedColor) $composer.consume(ContentColorLocal.local)).value;
                    $dirty2 &= -458753;
                }
                enabled = resolvedEnabled;
                modifier = defaultModifier;
            }
            $composer.endDefaults();
            Modifier defaultMinHeight = LayoutModifiers.defaultMinSize(modifier, 0.0f, 48.0f, 1);
            long background = PackedColor.Unspecified;
            // For example, an opaque contentColor becomes 38% opaque here.
            long activeTint = PackedColor.withAlpha(0.38f, contentColor);
            ThemeData theme = (ThemeData) $composer.consume(ThemeLocal.local);
            long fgContent = ((PackedColor) $composer.consume(ContentColorLocal.local)).value;

            // The base set is built once per ThemeData from the content color current at that
            // moment; later chips reuse it whatever the content color is then.
            ColorSet colorSet = theme.cachedColorSet;
            if (colorSet == null) {
                long transparent = PackedColor.Transparent;
                colorSet = new ColorSet(transparent, fgContent, transparent, PackedColor.withAlpha(0.38f, fgContent));
                theme.cachedColorSet = colorSet;
            }

            // copy receives this chip's own four colors: Unspecified first and third, contentColor
            // second and its faded form fourth.
            ColorSet colors = colorSet.copy(background, contentColor, background, activeTint);

            ComposableLambda labelContent = ComposeRuntime.rememberLambda(1996968792, new RatingBar(text, description), $composer);
            // Shifting by 6 puts onCompletion's slot (& 14) into the callee's slot 0 and enabled's
            // slot (& 896) into slot 2; 1572864 fills bits 19–20.
            int shifted = $dirty2 >> 6;
            ButtonStyling.UnifiedChip(onCompletion, defaultMinHeight, enabled, colors, null, labelContent, $composer, (shifted & 14) | 1572864 | (shifted & 896), 48);

        } else {
            $composer.skipToGroupEnd();
            modifier = chipModifier;
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block gets the resolved modifier, enabled and color plus the original changed
            // and $default, so a rerun still sees which arguments were defaulted.
            endRestartGroup.updateScope(new RatingChip(text, description, onCompletion, modifier, enabled, contentColor, changed, $default));
        }
    }


    /**
     * Passes onCompletion to ButtonStyling.section with a 48 minimum height, roundedShape(50) and
     * title shown through RoundedBar. Colors come from ChipDefaults.chipColors for tone, which
     * defaults to the theme's contentTone.
     */
    public static final void SectionHeader(String title, Function0 onCompletion, Modifier sectionModifier, long tone, Composer $composer, int changed, int $default) {
        title.getClass();
        onCompletion.getClass();
        $composer.startRestartGroup(1770850847);

        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = ($composer.changed(title) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        // onCompletion is compared with changedInstance, and slot 2 (384) is always filled, so
        // sectionModifier is not compared.
        int $dirty2 = ((changed & 48) == 0 ? $dirty | ($composer.changedInstance(onCompletion) ? 32 : 16) : $dirty) | 384;
        if ((changed & 3072) == 0) {
            int toneBits;
            // tone is parameter 3: its $default bit is 8 and its slot uses bits 10–11.
            if (($default & 8) == 0 && $composer.changed(tone)) {
                toneBits = 2048;
            } else {
                toneBits = 1024;
            }
            $dirty2 |= toneBits;
        }
        int $dirty3 = $dirty2 | 24576;
        Modifier modifier;
        // 9363 masks bit 0 and the low bits of slots 0–4; slot 4 is always filled with 24576.
        if ($composer.shouldExecute(($dirty3 & 9363) != 9362, $dirty3 & 1)) {
            $composer.startDefaults();
            if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 8) != 0) {
                    // -7169 clears bits 10–12, the tone slot, when tone was defaulted.
                    $dirty3 &= -7169;
                }
                modifier = sectionModifier;
            } else {
                if (($default & 8) != 0) {
                    tone = ((ThemeData) $composer.consume(ThemeLocal.local)).contentTone;
                    $dirty3 &= -7169;
                }
                modifier = Modifier.Companion;
            }
            $composer.endDefaults();
            // ($dirty3 >> 3) & 14 moves onCompletion's flags into the callee's first slot.
            ButtonStyling.section(onCompletion, LayoutModifiers.defaultMinSize(modifier, 0.0f, 48.0f, 1), false, RoundedCornerShapeKt.RoundedCornerShape(50), ChipDefaults.chipColors(tone, $composer), UiUtilsKt.insetsStartEnd(8.0f, 2),
                    ComposeRuntime.rememberLambda(-115626020, new RoundedBar(0, title), $composer), $composer, 805306368 | (($dirty3 >> 3) & 14), 356);
        } else {
            $composer.skipToGroupEnd();
            modifier = sectionModifier;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SummaryScreen(title, onCompletion, modifier, tone, changed, $default));
        }
    }


    /**
     * Card built by ButtonStyling.outlinedCard from the theme's cached default button colors, a
     * press-scale effect and contentPadding. CardContent shows the title, icon and loading state.
     * The card is enabled only while showIcon is true and loading is false.
     */
    public static final void OutlinedCard(String title, Function0 onCompletion, Modifier cardModifier, IconSlot icon, boolean showIcon, boolean loading, Composer $composer, int changed, int $default) {
        title.getClass();
        onCompletion.getClass();
        $composer.startRestartGroup(792759463);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = ($composer.changed(title) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= $composer.changedInstance(onCompletion) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= $composer.changed(cardModifier) ? 256 : 128;
        }
        // icon, showIcon and loading are parameters 3–5, so their $default bits are 8, 16 and 32
        // and their slots use 3072, 24576 and 196608.
        int iconDefault = $default & 8;
        IconSlot resolvedIcon;
        if (iconDefault != 0) {
            $dirty |= 3072;
            resolvedIcon = icon;
        } else if ((changed & 3072) == 0) {
            resolvedIcon = icon;
            $dirty |= $composer.changed(icon) ? 2048 : 1024;
        } else {
            resolvedIcon = icon;
        }
        int showIconDefault = $default & 16;
        if (showIconDefault != 0) {
            $dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            $dirty |= $composer.changed(showIcon) ? 16384 : 8192;
        }
        int loadingDefault = $default & 32;
        if (loadingDefault != 0) {
            $dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            $dirty |= $composer.changed(loading) ? 131072 : 65536;
        }
        int $dirty2 = $dirty | 1572864;
        boolean enabledFallback = true;
        // 599187 masks bit 0 and the low bits of slots 0–6; slot 6 is always filled by 1572864.
        if ($composer.shouldExecute((599187 & $dirty2) != 599186, $dirty2 & 1)) {
            // Defaults are applied here: no icon, showIcon true, loading false.
            if (iconDefault != 0) {
                resolvedIcon = null;
            }
            if (showIconDefault != 0) {
                showIcon = true;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            // The InteractionSource is created on the first run and stored by the composer, so
            // press state survives recomposition.
            Object remembered = $composer.rememberedValue();
            if (remembered == EmptyMarker.Empty) {
                remembered = new InteractionSource();
                $composer.updateRememberedValue(remembered);
            }
            InteractionSource interactionSource = (InteractionSource) remembered;
            // Default colors come from theme tokens, with the disabled container and content faded
            // by their alphas, and are cached on the theme.
            $composer.startReplaceableGroup(-927501074);
            PaddingSpec padding = ChipDefaults.padding;
            ThemeData theme = (ThemeData) $composer.consume(ThemeLocal.local);
            ButtonColorSet colors = theme.defaultButtonColors;
            if (colors == null) {
                long container = ThemeLocal.fromToken(theme, UiUtilsKt.primaryRole);
                long contentColor = ThemeLocal.fromToken(theme, UiUtilsKt.onPrimaryRole);
                long disabledContainer = ThemeLocal.fromToken(theme, UiUtilsKt.onSurfaceRole);
                long disabledContainerFaded = PackedColor.withAlpha(UiUtilsKt.disabledAlpha, disabledContainer);
                long disabledContent = ThemeLocal.fromToken(theme, UiUtilsKt.onSurfaceRole);
                long disabledContentFaded = PackedColor.withAlpha(UiUtilsKt.mediumEmphasisAlpha, disabledContent);
                colors = new ButtonColorSet(container, contentColor, disabledContainerFaded, disabledContentFaded);
                theme.defaultButtonColors = colors;
            }
            $composer.endReplaceableGroup();
            // Minimum height 44, with the card scaled to 0.97 by pressScale through the shared
            // interactionSource.
            Modifier pressAnimation = ButtonStyling.pressScale(LayoutModifiers.defaultMinSize(cardModifier, 0.0f, 44.0f, 1), interactionSource, 0.97f);
            // For example, showIcon true with loading false gives true; loading true or showIcon
            // false gives false.
            boolean z = !showIcon || loading ? false : enabledFallback;
            Shape shape = ShapeConstants.Circle;
            ComposableLambda content = ComposeRuntime.rememberLambda(1014434967, new CardContent(title, resolvedIcon, loading, 0), $composer);
            // 918552576 fills both bits of slots 7, 8 and 9: the contentPadding, interactionSource
            // and content arguments.
            ButtonStyling.outlinedCard(onCompletion, pressAnimation, z, shape, colors, null, null, ComponentUtils.contentPadding, interactionSource, content, $composer, (($dirty2 >> 3) & 14) | 918552576, 96);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // resolvedIcon is null here whenever icon was defaulted and the body ran; the last
            // argument is 0, where FilledCard passes 1.
            endRestartGroup.updateScope(new Details(title, onCompletion, cardModifier, resolvedIcon, showIcon, loading, changed, $default, 0));
        }
    }


    /**
     * Variant built by ButtonStyling.ElevatedCard with a 1-wide outline in outlineColor and the cached
     * bordered colors, whose second color is replaced by accentColor. It shares the press effect
     * and padding, and it is enabled whenever loading is false.
     */
    public static final void FilledCard(String title, Function0 onCompletion, Modifier cardModifier, IconSlot icon, boolean showIcon, boolean loading, Composer $composer, int changed, int $default) {
        title.getClass();
        onCompletion.getClass();
        $composer.startRestartGroup(-728677643);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = ($composer.changed(title) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= $composer.changedInstance(onCompletion) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= $composer.changed(cardModifier) ? 256 : 128;
        }
        int iconDefault = $default & 8;
        IconSlot resolvedIcon;
        if (iconDefault != 0) {
            $dirty |= 3072;
            resolvedIcon = icon;
        } else if ((changed & 3072) == 0) {
            resolvedIcon = icon;
            $dirty |= $composer.changed(icon) ? 2048 : 1024;
        } else {
            resolvedIcon = icon;
        }
        // showIcon's slot is always filled, so showIcon is never compared; a defaulted loading
        // adds 196608 for slot 5.
        int $dirty2 = $dirty | 24576;
        int loadingDefault = $default & 32;
        if (loadingDefault != 0) {
            $dirty2 = 221184 | $dirty;
        } else if ((196608 & changed) == 0) {
            $dirty2 |= $composer.changed(loading) ? 131072 : 65536;
        }
        if ($composer.shouldExecute((74899 & $dirty2) != 74898, $dirty2 & 1)) {
            if (iconDefault != 0) {
                resolvedIcon = null;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            Object remembered = $composer.rememberedValue();
            if (remembered == EmptyMarker.Empty) {
                remembered = new InteractionSource();
                $composer.updateRememberedValue(remembered);
            }
            InteractionSource interactionSource = (InteractionSource) remembered;
            Modifier pressAnimation = ButtonStyling.pressScale(LayoutModifiers.defaultMinSize(cardModifier, 0.0f, 44.0f, 1), interactionSource, 0.97f);
            // showIcon takes no part here, so loading true alone disables the card.
            boolean enabled = !loading;
            Shape shape = ShapeConstants.Circle;
            CompositionLocal themeLocal = ThemeLocal.local;
            BorderStroke border = Borders.stroke(1.0f, ((ThemeData) $composer.consume(themeLocal)).outlineColor);
            PaddingSpec padding = ChipDefaults.padding;
            long accent = ((ThemeData) $composer.consume(themeLocal)).accentColor;
            long unspecified = PackedColor.Unspecified;
            ThemeData theme = (ThemeData) $composer.consume(themeLocal);
            // Cached on the first use: a transparent container in both states, the outlined
            // content color, and that content color faded by outlinedDisabledContentAlpha.
            ButtonColorSet colors = theme.borderedButtonColors;
            if (colors == null) {
                long transparent = PackedColor.Transparent;
                long contentColor = ThemeLocal.fromToken(theme, ButtonStyling.outlinedContentColor);
                long disabledContent = ThemeLocal.fromToken(theme, ButtonStyling.outlinedDisabledContentColor);
                long disabledContentFaded = PackedColor.withAlpha(ButtonStyling.outlinedDisabledContentAlpha, disabledContent);
                colors = new ButtonColorSet(transparent, contentColor, transparent, disabledContentFaded);
                theme.borderedButtonColors = colors;
            }
            ButtonColorSet tinted = colors.copy(unspecified, accent, unspecified, unspecified);
            ComposableLambda content = ComposeRuntime.rememberLambda(617582823, new CardContent(title, resolvedIcon, loading, 1), $composer);
            ButtonStyling.ElevatedCard(onCompletion, pressAnimation, enabled, shape, tinted, border, ComponentUtils.contentPadding, interactionSource, content, $composer, (($dirty2 >> 3) & 14) | 918552576);
            showIcon = true;
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Details(title, onCompletion, cardModifier, resolvedIcon, showIcon, loading, changed, $default, 1));
        }
    }
}
