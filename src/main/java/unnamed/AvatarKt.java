/*
 * Builds circular avatars. UserAvatar pulls a name, label, id and optional color from a
 * ServiceConfig and hands them to Avatar. Avatar picks a background color, lays out a clipped,
 * bordered circle box and fills it with either a letter avatar or a logo avatar. The logo path
 * loads an image through an async painter and cross-fades between the image and the letter
 * fallback according to the painter state. ImageAvatar is a separate image-or-fallback path driven
 * by the same painter states. Every function follows the same protocol: compute per-parameter
 * change bits, run or skip the body, then register a block that re-calls it with its original
 * arguments.
 */
package unnamed;

import android.content.Context;
import androidx.compose.animation.core.SnapSpec;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import coil3.Extras;
import coil3.compose.AsyncImagePainter;
import coil3.request.ImageRequest;
import coil3.transition.Transition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Locale;

public abstract class AvatarKt {
    /**
     * Eight-entry palette built once in the static initializer; Avatar indexes it with a floorMod
     * of an id hash, so its size must stay above zero.
     */
    public static final List AvatarColors;

    static {
        PackedColor[] palette = new PackedColor[8];
        long color0 = ColorKt.Color(4281554150L);
        palette[0] = new PackedColor(color0);

        long color1 = ColorKt.Color(4279148398L);
        palette[1] = new PackedColor(color1);

        long color2 = ColorKt.Color(4293417228L);
        palette[2] = new PackedColor(color2);

        long color3 = ColorKt.Color(4285548776L);
        palette[3] = new PackedColor(color3);

        long color4 = ColorKt.Color(4292227948L);
        palette[4] = new PackedColor(color4);

        long color5 = ColorKt.Color(4279277741L);
        palette[5] = new PackedColor(color5);

        long color6 = ColorKt.Color(4284257293L);
        palette[6] = new PackedColor(color6);

        long color7 = ColorKt.Color(4290913628L);
        palette[7] = new PackedColor(color7);

        // Each raw value goes through ColorKt.Color before being wrapped, the same
        // conversion Avatar applies to an explicit color.
        AvatarColors = ComposeUtils.listOf(palette);
    }

    /**
     * Draws a circle filled with color and one centered character taken from text, scaled from avatarSize.
     * Two-bit slots in changed mirror the parameters (text 6, color 48, avatarSize 384, modifier 3072). A zero slot
     * means this function asks changed() itself, recording 4/32/256/2048 when changed and
     * 2/16/128/1024 when not. The mask 8 in defaults marks an omitted modifier, so its slot is forced to
     * 3072 and the default modifier is used.
     */
    public static final void Avatar$InitialLetterAvatar(String text, long color, float avatarSize, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(55598897);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(avatarSize) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 3072;
            modifier2 = modifier;
        } else if ((changed & 3072) == 0) {
            modifier2 = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        // 1171 masks bit 1 plus the low bit of each slot, and equality with 1170 means every
        // parameter reported unchanged, so the body may be skipped; any changed slot, e.g. text
        // giving 4 instead of 2, forces execution.
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            // The cached character is recomputed only when text itself changed or nothing is
            // remembered yet; color and avatarSize never invalidate it.
            boolean textChanged = (dirty & 14) == 4;
            Object remembered = composer.rememberedValue();
            if (textChanged || remembered == EmptyMarker.Empty) {
                String trimmed = StringsKt.trim(text).toString();
                trimmed.getClass();
                Character firstChar;
                // Empty or all-whitespace input yields null here and falls through to the fixed
                // placeholder string below.
                if (trimmed.length() == 0) {
                    firstChar = null;
                } else {
                    firstChar = trimmed.charAt(0);
                }
                String initial;
                if (firstChar != null) {
                    String firstString = String.valueOf(firstChar.charValue());
                    firstString.getClass();
                    // Locale.ROOT keeps uppercasing independent of the device locale.
                    initial = firstString.toUpperCase(Locale.ROOT);
                    initial.getClass();
                } else {
                    initial = "\u2022";
                }
                remembered = initial;
                composer.updateRememberedValue(remembered);
            }
            String letter = (String) remembered;
            // Text size scales with the avatar: avatarSize = 40 passes 16.8 to toSp, so the character stays
            // proportionate to the circle.
            long fontSize = ((ScreenDensity) composer.consume(Locals.LocalDensity)).toSp(0.42F * avatarSize);
            // Centering is combined onto the caller's modifier before the circle background of
            // color is applied.
            Modifier background = ComposeUtils.background(modifier2.then(LayoutModifiers.Center), color, ShapeConstants.Circle);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(UiConstants.Center, false);
            int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
            UiNodeFactory.NodeConstructor.getClass();
            // A layout node is created on first insertion and reused on later passes; the setters
            // below run in this order, with the modifier set last after NodeUpdater.apply.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(UiNodeFactory.NodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.SetMeasurePolicy, composer, boxMeasurePolicy);
            NodeUpdater.set(UiConstants.SetResolvedCompositionLocals, composer, compositionLocalMap);
            Integer compoundKey = currentCompositeKeyHash;
            NodeUpdater.set(UiConstants.SetCompositeKeyHash, composer, compoundKey);
            NodeUpdater.apply(composer);
            NodeUpdater.set(UiConstants.SetModifier, composer, materialized);
            // The character is drawn in white over the colored circle, centered, with the
            // labelLarge style read from the current text-style local.
            TextElements.Text(letter, null, PackedColor.White, fontSize, TextAlignments.Center, 0L, null, 0L, 0, false, 0, 0, ((TextStyleHolder) composer.consume(TypographyLocals.LocalTextStyle)).labelLarge, composer, 1573248, 0, 130986);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope exists, its block re-invokes this function with the same arguments
        // and flags so it can recompose on its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new InitialAvatarBlock(text, color, avatarSize, modifier2, changed, defaults));
        }
    }

    /**
     * Shows an image loaded from url at size avatarSize, or runs the fallback content when url is null or
     * the image is not in the success state. Unlike the other functions, changed() is always
     * consulted for url and tint whatever changed holds, and avatarSize contributes no change bits.
     */
    public static final void ImageAvatar(String url, long tint, float avatarSize, Function2 fallback, Composer composer, int changed) {
        Integer fallbackFlags = 6;
        composer.startRestartGroup(1194492528);
        int dirty = changed | (composer.changed(url) ? 4 : 2) | (composer.changed(tint) ? 32 : 16);
        ScopeUpdateScope scope;
        ImageAvatarBlock block;
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // With no source there is nothing to load, so the fallback runs and the function
            // returns early, registering its restart block with a last argument of 0 instead of 1.
            if (url == null) {
                composer.startReplaceableGroup(1322962945);
                fallback.invoke(composer, fallbackFlags);
                composer.endReplaceableGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    block = new ImageAvatarBlock(url, tint, avatarSize, fallback, changed, 0);
                    scope.updateScope(block);
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(1322979282);
            composer.endReplaceableGroup();
            Context context = (Context) composer.consume(AndroidLocals.LocalContext);
            ScreenDensity density = (ScreenDensity) composer.consume(Locals.LocalDensity);
            DpValue size = new DpValue(avatarSize);
            DpValue minSize = new DpValue(28.0F);
            // Load at least 28dp worth of pixels
            int width = density.roundToPx((size.compareTo(minSize) < 0 ? minSize : size).value);
            // urlChanged is true only when url's slot reads 4 (changed); together with a new pixel width
            // it invalidates the cached request. Example: avatarSize = 20 is raised to 28 before
            // conversion, while avatarSize = 40 is used as is.
            boolean urlChanged = (dirty & 14) == 4;
            boolean invalid = composer.changed(width) | urlChanged;
            Object request = composer.rememberedValue();
            if (invalid || request == EmptyMarker.Empty) {
                context.getClass();
                ImageRequestBuilder builder = new ImageRequestBuilder(context);
                builder.data = url;
                builder.size(width);
                request = builder.build();
                composer.updateRememberedValue(request);
            }
            AsyncPainter painter = AsyncImages.rememberAsyncImagePainter((ImageRequest) request, composer);
            // The painter state is observed so that a switch to success triggers recomposition;
            // every other state shows the fallback.
            if (States.collectAsState(painter.state, composer).getValue() instanceof AsyncImagePainter.State.Success) {
                composer.startReplaceableGroup(1323365139);
                // The displayed image is sized to avatarSize itself, not to the 28 minimum used for the
                // request; TintLambda receives tint.
                AlignmentKt.image(painter, LayoutModifiers.size(Modifier.Companion, avatarSize), null, null, 0.0F, new TintLambda(5, tint), composer, 48, 56);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1323493944);
                fallback.invoke(composer, fallbackFlags);
                composer.endReplaceableGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        block = new ImageAvatarBlock(url, tint, avatarSize, fallback, changed, 1);
        scope.updateScope(block);
    }

    /**
     * Loads a logo from logoUrl and keeps a letter avatar for label as fallback underneath it. Slots in
     * changed: logoUrl 6, label 48, color 384, avatarSize 3072. logoUrl must be non-null once the request is built, because
     * getClass is called on it.
     */
    public static final void Avatar$LogoAvatar(String logoUrl, String label, long color, float avatarSize, Composer composer, int changed) {
        composer.startRestartGroup(248523014);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(logoUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(avatarSize) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidLocals.LocalContext);
            ScreenDensity density = (ScreenDensity) composer.consume(Locals.LocalDensity);
            DpValue size = new DpValue(avatarSize);
            DpValue minSize = new DpValue(48.0F);
            // The requested size is at least 48: avatarSize = 32 requests the pixels for 48, while avatarSize = 64
            // requests 64.
            int sizePx = density.roundToPx((size.compareTo(minSize) < 0 ? minSize : size).value);
            // The request is rebuilt when logoUrl or the pixel size changes; changes to label, color or avatarSize
            // alone reuse it.
            boolean invalid = (dirty & 14) == 4 | composer.changed(sizePx);
            Object requestValue = composer.rememberedValue();
            if (invalid || requestValue == EmptyMarker.Empty) {
                context.getClass();
                logoUrl.getClass();
                ImageRequestBuilder builder = new ImageRequestBuilder(context);
                builder.data = logoUrl;
                builder.size(sizePx);
                Transition.Factory extraValue = ImageExtras.valueOf(0);
                Object extras = builder.extras;
                Extras.Builder extrasBuilder;
                // Extras may already be a mutable builder or an immutable Extras; the
                // latter is wrapped and written back so the build sees the value set below, and
                // any other type throws AssertionError.
                if (extras instanceof Extras.Builder) {
                    extrasBuilder = (Extras.Builder) extras;
                } else {
                    if (!(extras instanceof Extras)) {
                        throw new AssertionError();
                    }
                    Extras requestExtras = (Extras) extras;
                    extrasBuilder = new Extras.Builder(requestExtras);
                    builder.extras = extrasBuilder;
                }
                extrasBuilder.set(ImageExtras.KEY, extraValue);
                requestValue = builder.build();
                composer.updateRememberedValue(requestValue);
            }
            ImageRequest imageRequest = (ImageRequest) requestValue;
            AsyncPainter imagePainterRememberAsyncImagePainter = AsyncImages.rememberAsyncImagePainter(imageRequest, composer);
            State painterState = States.collectAsState(imagePainterRememberAsyncImagePainter.state, composer);
            boolean loading = painterState.getValue() instanceof AsyncImagePainter.State.Loading;
            boolean requestChanged = composer.changed(imageRequest);
            Object flagValue = composer.rememberedValue();
            // Keyed on the request object: a new logo resets the flag to false, so one request's
            // flag never carries over to the next load.
            if (requestChanged || flagValue == EmptyMarker.Empty) {
                flagValue = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(flagValue);
            }
            State loadingFlag = (MutableState) flagValue;
            // The effect is composed only while loading, keyed on the request and given the flag
            // state; leaving the loading state removes it.
            if (loading) {
                composer.startReplaceableGroup(-773959311);
                boolean flagChanged = composer.changed(loadingFlag);
                Object effectValue = composer.rememberedValue();
                if (flagChanged || effectValue == EmptyMarker.Empty) {
                    effectValue = new UpdateAction(17, null, loadingFlag);
                    composer.updateRememberedValue(effectValue);
                }
                ComposeUtils.effect((Function2) effectValue, composer, imageRequest);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-773856484);
                composer.endReplaceableGroup();
            }
            // Show the monogram while loading is flagged or when loading failed
            boolean showMonogram;
            // && binds tighter than ||, so an error shows the monogram regardless of the flag.
            if (loading && (Boolean) loadingFlag.getValue() || painterState.getValue() instanceof AsyncImagePainter.State.Error) {
                showMonogram = true;
            } else {
                showMonogram = false;
            }
            // The logo is hidden instantly (snap) while loading and fades in with tween(150) once
            // loading ends, whether it succeeded or not.
            float logoAlpha = loading ? 0.0F : 1.0F;
            State logoAlphaState = AnimateKt.animateFloat(logoAlpha, loading ? new SnapSpec() : UiHelpers.tween(150, 0, null, 6), "logo", composer, 3072, 20);
            float monogramAlpha = showMonogram ? 1.0F : 0.0F;
            // The monogram appears instantly and fades out with the longer tween(360), so on
            // success it disappears gradually behind the incoming logo.
            State monogramAlphaState = AnimateKt.animateFloat(monogramAlpha, showMonogram ? new SnapSpec() : UiHelpers.tween(360, 0, null, 6), "monogram", composer, 3072, 20);
            boolean logoAlphaChanged = composer.changed(logoAlphaState);
            Object logoLayerValue = composer.rememberedValue();
            if (logoAlphaChanged || logoLayerValue == EmptyMarker.Empty) {
                // The alpha lambda is remembered per animation-state object so the same instance
                // is reused across recompositions.
                logoLayerValue = new FloatLambda(logoAlphaState, 2);
                composer.updateRememberedValue(logoLayerValue);
            }
            AlignmentKt.image(imagePainterRememberAsyncImagePainter, GraphicsLayerModifierKt.graphicsLayer(LayoutModifiers.Center, (Function1) logoLayerValue), null, AlignmentDefaults.Center, 0.0F, null, composer, 24624, 104);
            // The letter avatar stays composed only while its alpha is above zero; once the
            // fade-out reaches 0 it leaves composition.
            if (((Number) monogramAlphaState.getValue()).floatValue() > 0.0F) {
                composer.startReplaceableGroup(-773164316);
                boolean monogramAlphaChanged = composer.changed(monogramAlphaState);
                Object monogramLayerValue = composer.rememberedValue();
                if (monogramAlphaChanged || monogramLayerValue == EmptyMarker.Empty) {
                    monogramLayerValue = new FloatLambda(monogramAlphaState, 3);
                    composer.updateRememberedValue(monogramLayerValue);
                }
                Function1 transform = (Function1) monogramLayerValue;
                // dirty >> 3 & 1022 moves label's slot (48) to the callee's text slot (6), color's (384) to
                // 48 and avatarSize's (3072) to 384; the last argument 0 means the given modifier is used.
                AvatarKt.Avatar$InitialLetterAvatar(label, color, avatarSize, GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion, transform), composer, dirty >> 3 & 1022, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-773079748);
                composer.endReplaceableGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LogoAvatarBlock(logoUrl, label, color, avatarSize, changed));
        }
    }

    /**
     * Chooses a background color, lays out the circular frame, then picks logo or letter content.
     * logoUrl is the logo source and may be null; label and id must be non-null,
     * since getClass throws before any group starts. The mask 32 in defaults marks an omitted modifier.
     */
    public static final void Avatar(String logoUrl, String label, String id, Long brandColor, float avatarSize, Modifier modifier, Composer composer, int changed, int defaults) {
        label.getClass();
        id.getClass();
        composer.startRestartGroup(484979544);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(logoUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(id) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(brandColor) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(avatarSize) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 32;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 196608;
            modifier2 = modifier;
        } else if ((196608 & changed) == 0) {
            modifier2 = modifier;
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        } else {
            modifier2 = modifier;
        }
        // 74899 is bit 1 plus the low bit of all six slots; 74898 means every parameter was
        // unchanged.
        if (composer.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            long color;
            // An explicit color always wins; otherwise the id selects a palette entry.
            if (brandColor != null) {
                color = ColorKt.Color(brandColor.longValue());
            } else {
                // Pick a stable palette color from the id
                int hashCode = id.hashCode();
                List colors = AvatarKt.AvatarColors;
                // floorMod keeps the index in 0 to size-1 for negative hashes: a hash of -3 gives
                // index 5, where % would give -3 and make get throw.
                color = ((PackedColor) colors.get(Math.floorMod(hashCode, colors.size()))).value;
            }
            Modifier sized = LayoutModifiers.size(modifier2, avatarSize);
            RoundedCornerShape circle = ShapeConstants.Circle;
            Modifier clipped = ClipKt.clip(sized, circle);
            Modifier backgroundModifier = ComposeUtils.background(clipped, ((AppColorScheme) composer.consume(Theme.LocalColorScheme)).surface, ShapeConstants.Circle);
            // The border is onSurface at 0.08 alpha, width 1, on the same circle shape used for
            // clipping.
            long borderColor = PackedColor.withAlpha(0.08F, ((AppColorScheme) composer.consume(Theme.LocalColorScheme)).onSurface);
            SolidColorBrush brush = new SolidColorBrush(borderColor);
            Modifier bordered = backgroundModifier.then(new BorderElement(1.0F, brush, circle));
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(UiConstants.Center, false);
            int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, bordered);
            UiNodeFactory.NodeConstructor.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(UiNodeFactory.NodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.SetMeasurePolicy, composer, boxMeasurePolicy);
            NodeUpdater.set(UiConstants.SetResolvedCompositionLocals, composer, compositionLocalMap);
            Integer compoundKey = currentCompositeKeyHash;
            NodeUpdater.set(UiConstants.SetCompositeKeyHash, composer, compoundKey);
            NodeUpdater.apply(composer);
            NodeUpdater.set(UiConstants.SetModifier, composer, materialized);
            // Without a logo source only the letter avatar is drawn; its last argument 8 marks the
            // modifier as omitted so the callee uses its default.
            if (logoUrl == null) {
                composer.startReplaceableGroup(1466043773);
                // dirty >> 3 & 14 moves label's slot to the callee's text slot, and dirty >> 6 & 896 moves
                // avatarSize's slot (24576) to 384; the color slot stays 0 because color is computed here, so
                // the callee checks it itself.
                AvatarKt.Avatar$InitialLetterAvatar(label, color, avatarSize, null, composer, dirty >> 3 & 14 | dirty >> 6 & 896, 8);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1466100658);
                // dirty & 126 keeps the logoUrl and label slots in place and dirty >> 3 & 7168 moves avatarSize's slot
                // to 3072; the color slot is again left 0.
                AvatarKt.Avatar$LogoAvatar(logoUrl, label, color, avatarSize, composer, dirty & 126 | dirty >> 3 & 7168);
                composer.endReplaceableGroup();
            }
            // Closes the node group opened by startNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AvatarBlock(logoUrl, label, id, brandColor, avatarSize, modifier2, changed, defaults));
        }
    }

    /**
     * Adapts a ServiceConfig to Avatar: name becomes the logo source, a localized label the letter
     * source, id the palette key and color the explicit color. The mask 4 in defaults marks an omitted
     * modifier.
     */
    public static final void UserAvatar(ServiceConfig serviceConfig, float avatarSize, Modifier modifier, Composer composer, int changed, int defaults) {
        serviceConfig.getClass();
        LocalizedString localizedName = serviceConfig.name;
        composer.startRestartGroup(-1126712862);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(serviceConfig) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(avatarSize) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        Modifier modifier2;
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            } else {
                modifier2 = modifier;
            }
            String logoUrl = serviceConfig.logoUrl;
            // The English entry is preferred, and only when it is missing is the label resolved
            // for the current locale; each branch opens its own replaceable group key so switching
            // branches keeps the group structure consistent.
            String label = (String) localizedName.values.get("en");
            if (label == null) {
                composer.startReplaceableGroup(-439292595);
                label = localizedName.resolve(LocaleHelpers.currentLocale(composer));
            } else {
                composer.startReplaceableGroup(-439294734);
            }
            composer.endReplaceableGroup();
            // dirty << 9 & 516096 moves avatarSize's slot (48) to 24576 and the modifier's (384) to 196608;
            // the ServiceConfig slot is dropped, so Avatar checks each string itself.
            AvatarKt.Avatar(logoUrl, label, serviceConfig.id, serviceConfig.brandColor, avatarSize, modifier2, composer, dirty << 9 & 516096, 0);
        } else {
            composer.skipToGroupEnd();
            // On the skip path the caller's modifier is kept, so the restart block passes it back
            // unchanged.
            modifier2 = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UserAvatarBlock(serviceConfig, avatarSize, modifier2, changed, defaults));
        }
    }
}
