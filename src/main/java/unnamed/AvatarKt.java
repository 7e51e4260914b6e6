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
import coil3.request.CachePolicy;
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
        PackedColor[] colorArr = new PackedColor[8];
        long jColorOf = ColorKt.Color(4281554150L);
        colorArr[0] = new PackedColor(jColorOf);

        long jColorOf2 = ColorKt.Color(4279148398L);
        colorArr[1] = new PackedColor(jColorOf2);

        long jColorOf3 = ColorKt.Color(4293417228L);
        colorArr[2] = new PackedColor(jColorOf3);

        long jColorOf4 = ColorKt.Color(4285548776L);
        colorArr[3] = new PackedColor(jColorOf4);

        long jColorOf5 = ColorKt.Color(4292227948L);
        colorArr[4] = new PackedColor(jColorOf5);

        long jColorOf6 = ColorKt.Color(4279277741L);
        colorArr[5] = new PackedColor(jColorOf6);

        long jColorOf7 = ColorKt.Color(4284257293L);
        colorArr[6] = new PackedColor(jColorOf7);

        long jColorOf8 = ColorKt.Color(4290913628L);
        colorArr[7] = new PackedColor(jColorOf8);

        // Each raw value goes through ColorConversions.colorOf before being wrapped, the same
        // conversion Avatar applies to an explicit color.
        AvatarColors = ComposeUtils.listOf(colorArr);
    }

    /**
     * Draws a circle filled with color j and one centered character taken from str, scaled from f.
     * Two-bit slots in i mirror the parameters (str 6, j 48, f 384, modifier 3072). A zero slot
     * means this function asks changed() itself, recording 4/32/256/2048 when changed and
     * 2/16/128/1024 when not. The mask 8 in i2 marks an omitted modifier, so its slot is forced to
     * 3072 and the default modifier is used.
     */
    public static final void Avatar$InitialLetterAvatar(String str, long j, float f, Modifier combinable, Composer composerState, int i, int i2) {
        composerState.startRestartGroup(55598897);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composerState.changed(str) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerState.changed(j) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composerState.changed(f) ? 256 : 128;
        }
        int i4 = i2 & 8;
        Modifier modifier2;
        if (i4 != 0) {
            i3 |= 3072;
            modifier2 = combinable;
        } else if ((i & 3072) == 0) {
            modifier2 = combinable;
            i3 |= composerState.changed(combinable) ? 2048 : 1024;
        } else {
            modifier2 = combinable;
        }
        // 1171 masks bit 1 plus the low bit of each slot, and equality with 1170 means every
        // parameter reported unchanged, so the body may be skipped; any changed slot, e.g. str
        // giving 4 instead of 2, forces execution.
        if (composerState.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            // The cached character is recomputed only when str itself changed or nothing is
            // remembered yet; j and f never invalidate it.
            boolean changed = (i3 & 14) == 4;
            Object empty = composerState.rememberedValue();
            if (changed || empty == EmptyMarker.Empty) {
                String trimmed = StringsKt.trim(str).toString();
                trimmed.getClass();
                Character chValueOf;
                // Empty or all-whitespace input yields null here and falls through to the fixed
                // placeholder string below.
                if (trimmed.length() == 0) {
                    chValueOf = null;
                } else {
                    chValueOf = trimmed.charAt(0);
                }
                String string;
                if (chValueOf != null) {
                    String string2 = String.valueOf(chValueOf.charValue());
                    string2.getClass();
                    // Locale.ROOT keeps uppercasing independent of the device locale.
                    string = string2.toUpperCase(Locale.ROOT);
                    string.getClass();
                } else {
                    string = "\u2022";
                }
                empty = string;
                composerState.updateRememberedValue(empty);
            }
            String str2 = (String) empty;
            // Text size scales with the avatar: f = 40 passes 16.8 to toSp, so the character stays
            // proportionate to the circle.
            long spToPx2 = ((ScreenDensity) composerState.consume(Locals.LocalDensity)).toSp(0.42F * f);
            // Centering is combined onto the caller's modifier before the circle background of
            // color j is applied.
            Modifier background = ComposeUtils.background(modifier2.then(LayoutModifiers.Center), j, ShapeConstants.Circle);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(UiConstants.Center, false);
            int currentCompositeKeyHash = Long.hashCode(composerState.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composerState.getCurrentCompositionLocalMap();
            Modifier combinableMaterialize = ComposedModifierKt.materializeModifier(composerState, background);
            UiNodeFactory.NodeConstructor.getClass();
            // A layout node is created on first insertion and reused on later passes; the setters
            // below run in this order, with the modifier set last after NodeUpdater.apply.
            composerState.startNode();
            if (composerState.getInserting()) {
                composerState.createNode(UiNodeFactory.NodeConstructor);
            } else {
                composerState.useNode();
            }
            NodeUpdater.set(UiConstants.SetMeasurePolicy, composerState, boxMeasurePolicy);
            NodeUpdater.set(UiConstants.SetResolvedCompositionLocals, composerState, compositionLocalMap);
            Integer integer = currentCompositeKeyHash;
            NodeUpdater.set(UiConstants.SetCompositeKeyHash, composerState, integer);
            NodeUpdater.apply(composerState);
            NodeUpdater.set(UiConstants.SetModifier, composerState, combinableMaterialize);
            // The character is drawn in white over the colored circle, centered, with the
            // labelLarge style read from the current text-style local.
            TextElements.Text(str2, null, PackedColor.White, spToPx2, TextAlignments.Center, 0L, null, 0L, 0, false, 0, 0, ((TextStyleHolder) composerState.consume(TypographyLocals.LocalTextStyle)).labelLarge, composerState, 1573248, 0, 130986);
            composerState.endNode();
        } else {
            composerState.skipToGroupEnd();
        }
        // When a restart scope exists, its block re-invokes this function with the same arguments
        // and flags so it can recompose on its own.
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerState.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new InitialAvatarBlock(str, j, f, modifier2, i, i2));
        }
    }

    /**
     * Shows an image loaded from str at size f, or runs the fallback content when str is null or
     * the image is not in the success state. Unlike the other functions, changed() is always
     * consulted for str and j whatever i holds, and f contributes no change bits.
     */
    public static final void ImageAvatar(String str, long j, float f, Function2 coroutineScopeHolder, Composer composerState, int i) {
        Integer integer = 6;
        composerState.startRestartGroup(1194492528);
        int i3 = i | (composerState.changed(str) ? 4 : 2) | (composerState.changed(j) ? 32 : 16);
        boolean z = true;
        ScopeUpdateScope recomposeScopeEndRestartGroup;
        ImageAvatarBlock block;
        if (composerState.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            // With no source there is nothing to load, so the fallback runs and the function
            // returns early, registering its restart block with a last argument of 0 instead of 1.
            if (str == null) {
                composerState.startReplaceableGroup(1322962945);
                coroutineScopeHolder.invoke(composerState, integer);
                composerState.endReplaceableGroup();
                recomposeScopeEndRestartGroup = composerState.endRestartGroup();
                if (recomposeScopeEndRestartGroup != null) {
                    block = new ImageAvatarBlock(str, j, f, coroutineScopeHolder, i, 0);
                    recomposeScopeEndRestartGroup.updateScope(block);
                    return;
                }
                return;
            }
            composerState.startReplaceableGroup(1322979282);
            composerState.endReplaceableGroup();
            Context context = (Context) composerState.consume(AndroidLocals.LocalContext);
            ScreenDensity density = (ScreenDensity) composerState.consume(Locals.LocalDensity);
            DpValue size = new DpValue(f);
            DpValue minSize = new DpValue(28.0F);
            // Load at least 28dp worth of pixels
            int width = density.roundToPx((size.compareTo(minSize) < 0 ? minSize : size).value);
            // z1 is true only when str's slot reads 4 (changed); together with a new pixel width
            // it invalidates the cached request. Example: f = 20 is raised to 28 before
            // conversion, while f = 40 is used as is.
            boolean z1 = (i3 & 14) != 4 ? false : z;
            boolean zChanged = composerState.changed(width) | z1;
            Object asyncImage = composerState.rememberedValue();
            if (zChanged || asyncImage == EmptyMarker.Empty) {
                context.getClass();
                ImageRequestBuilder data = new ImageRequestBuilder(context);
                data.data = str;
                data.size(width);
                asyncImage = data.build();
                composerState.updateRememberedValue(asyncImage);
            }
            AsyncPainter imagePainterRememberAsyncImagePainter = AsyncImages.rememberAsyncImagePainter((ImageRequest) asyncImage, composerState);
            // The painter state is observed so that a switch to success triggers recomposition;
            // every other state shows the fallback.
            if ((AsyncImagePainter.State) States.collectAsState(imagePainterRememberAsyncImagePainter.state, composerState).getValue() instanceof AsyncImagePainter.State.Success) {
                composerState.startReplaceableGroup(1323365139);
                // The displayed image is sized to f itself, not to the 28 minimum used for the
                // request; TintLambda receives j.
                AlignmentKt.image(imagePainterRememberAsyncImagePainter, LayoutModifiers.size(Modifier.Companion, f), null, null, 0.0F, new TintLambda(5, j), composerState, 48, 56);
                composerState.endReplaceableGroup();
            } else {
                composerState.startReplaceableGroup(1323493944);
                coroutineScopeHolder.invoke(composerState, integer);
                composerState.endReplaceableGroup();
            }
        } else {
            composerState.skipToGroupEnd();
        }
        recomposeScopeEndRestartGroup = composerState.endRestartGroup();
        if (recomposeScopeEndRestartGroup == null) {
            return;
        }
        block = new ImageAvatarBlock(str, j, f, coroutineScopeHolder, i, 1);
        recomposeScopeEndRestartGroup.updateScope(block);
    }

    /**
     * Loads a logo from str and keeps a letter avatar for str2 as fallback underneath it. Slots in
     * i: str 6, str2 48, j 384, f 3072. str must be non-null once the request is built, because
     * getClass is called on it.
     */
    public static final void Avatar$LogoAvatar(String str, String str2, long j, float f, Composer composerState, int i) {
        composerState.startRestartGroup(248523014);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerState.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerState.changed(str2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerState.changed(j) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerState.changed(f) ? 2048 : 1024;
        }
        if (composerState.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            Context context = (Context) composerState.consume(AndroidLocals.LocalContext);
            ScreenDensity density = (ScreenDensity) composerState.consume(Locals.LocalDensity);
            DpValue size = new DpValue(f);
            DpValue minSize = new DpValue(48.0F);
            // The requested size is at least 48: f = 32 requests the pixels for 48, while f = 64
            // requests 64.
            int iRoundToPx = density.roundToPx((size.compareTo(minSize) < 0 ? minSize : size).value);
            // The request is rebuilt when str or the pixel size changes; changes to str2, j or f
            // alone reuse it.
            boolean zChanged = (i2 & 14) == 4 | composerState.changed(iRoundToPx);
            Object empty = composerState.rememberedValue();
            if (zChanged || empty == EmptyMarker.Empty) {
                context.getClass();
                str.getClass();
                ImageRequestBuilder imageRequestBuilderData = new ImageRequestBuilder(context);
                imageRequestBuilderData.data = str;
                imageRequestBuilderData.size(iRoundToPx);
                CachePolicy defaultOption = CachePolicy.ENABLED;
                Transition.Factory extraValue = ImageExtras.valueOf(0);
                Object extras = imageRequestBuilderData.extras;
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
                    imageRequestBuilderData.extras = extrasBuilder;
                }
                extrasBuilder.set(ImageExtras.KEY, extraValue);
                empty = imageRequestBuilderData.build();
                composerState.updateRememberedValue(empty);
            }
            ImageRequest imageRequest = (ImageRequest) empty;
            AsyncPainter imagePainterRememberAsyncImagePainter = AsyncImages.rememberAsyncImagePainter(imageRequest, composerState);
            State state = States.collectAsState(imagePainterRememberAsyncImagePainter.state, composerState);
            boolean z = (AsyncImagePainter.State) state.getValue() instanceof AsyncImagePainter.State.Loading;
            boolean requestChanged = composerState.changed(imageRequest);
            Object empty2 = composerState.rememberedValue();
            // Keyed on the request object: a new logo resets the flag to false, so one request's
            // flag never carries over to the next load.
            if (requestChanged || empty2 == EmptyMarker.Empty) {
                empty2 = States.mutableStateOf(Boolean.FALSE);
                composerState.updateRememberedValue(empty2);
            }
            State mutableState = (MutableState) empty2;
            // The effect is composed only while loading, keyed on the request and given the flag
            // state; leaving the loading state removes it.
            if (z) {
                composerState.startReplaceableGroup(-773959311);
                boolean zChanged2 = composerState.changed(mutableState);
                Object empty3 = composerState.rememberedValue();
                if (zChanged2 || empty3 == EmptyMarker.Empty) {
                    empty3 = new UpdateAction(17, null, mutableState);
                    composerState.updateRememberedValue(empty3);
                }
                ComposeUtils.effect((Function2) empty3, composerState, imageRequest);
                composerState.endReplaceableGroup();
            } else {
                composerState.startReplaceableGroup(-773856484);
                composerState.endReplaceableGroup();
            }
            // Show the monogram while loading is flagged or when loading failed
            boolean zBooleanValue;
            // && binds tighter than ||, so an error shows the monogram regardless of the flag.
            if (z && (Boolean) mutableState.getValue() || (AsyncImagePainter.State) state.getValue() instanceof AsyncImagePainter.State.Error) {
                zBooleanValue = true;
            } else {
                zBooleanValue = false;
            }
            // The logo is hidden instantly (snap) while loading and fades in with tween(150) once
            // loading ends, whether it succeeded or not.
            float logoAlpha = z ? 0.0F : 1.0F;
            State stateAnimateFloat = AnimateKt.animateFloat(logoAlpha, z ? new SnapSpec() : UiHelpers.tween(150, 0, null, 6), "logo", composerState, 3072, 20);
            float monogramAlpha = zBooleanValue ? 1.0F : 0.0F;
            // The monogram appears instantly and fades out with the longer tween(360), so on
            // success it disappears gradually behind the incoming logo.
            State stateAnimateFloat2 = AnimateKt.animateFloat(monogramAlpha, zBooleanValue ? new SnapSpec() : UiHelpers.tween(360, 0, null, 6), "monogram", composerState, 3072, 20);
            boolean zChanged3 = composerState.changed(stateAnimateFloat);
            Object empty4 = composerState.rememberedValue();
            if (zChanged3 || empty4 == EmptyMarker.Empty) {
                // The alpha lambda is remembered per animation-state object so the same instance
                // is reused across recompositions.
                empty4 = new FloatLambda(stateAnimateFloat, 2);
                composerState.updateRememberedValue(empty4);
            }
            AlignmentKt.image(imagePainterRememberAsyncImagePainter, GraphicsLayerModifierKt.graphicsLayer(LayoutModifiers.Center, (Function1) empty4), null, AlignmentDefaults.Center, 0.0F, null, composerState, 24624, 104);
            // The letter avatar stays composed only while its alpha is above zero; once the
            // fade-out reaches 0 it leaves composition.
            if (((Number) stateAnimateFloat2.getValue()).floatValue() > 0.0F) {
                composerState.startReplaceableGroup(-773164316);
                boolean zChanged4 = composerState.changed(stateAnimateFloat2);
                Object empty5 = composerState.rememberedValue();
                if (zChanged4 || empty5 == EmptyMarker.Empty) {
                    empty5 = new FloatLambda(stateAnimateFloat2, 3);
                    composerState.updateRememberedValue(empty5);
                }
                Function1 transform = (Function1) empty5;
                // i2 >> 3 & 1022 moves str2's slot (48) to the callee's str slot (6), j's (384) to
                // 48 and f's (3072) to 384; the last argument 0 means the given modifier is used.
                AvatarKt.Avatar$InitialLetterAvatar(str2, j, f, GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion, transform), composerState, i2 >> 3 & 1022, 0);
                composerState.endReplaceableGroup();
            } else {
                composerState.startReplaceableGroup(-773079748);
                composerState.endReplaceableGroup();
            }
        } else {
            composerState.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerState.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new LogoAvatarBlock(str, str2, j, f, i));
        }
    }

    /**
     * Chooses a background color, lays out the circular frame, then picks logo or letter content.
     * str is the logo source and may be null; str2 (the label) and str3 (the id) must be non-null,
     * since getClass throws before any group starts. The mask 32 in i2 marks an omitted modifier.
     */
    public static final void Avatar(String str, String str2, String str3, Long l, float f, Modifier combinable, Composer composerState, int i, int i2) {
        str2.getClass();
        str3.getClass();
        composerState.startRestartGroup(484979544);
        int i7;
        if ((i & 6) == 0) {
            i7 = (composerState.changed(str) ? 4 : 2) | i;
        } else {
            i7 = i;
        }
        if ((i & 48) == 0) {
            i7 |= composerState.changed(str2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i7 |= composerState.changed(str3) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i7 |= composerState.changed(l) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i7 |= composerState.changed(f) ? 16384 : 8192;
        }
        int i3 = i2 & 32;
        Modifier combinable2;
        if (i3 != 0) {
            i7 |= 196608;
            combinable2 = combinable;
        } else if ((196608 & i) == 0) {
            combinable2 = combinable;
            i7 |= composerState.changed(combinable) ? 131072 : 65536;
        } else {
            combinable2 = combinable;
        }
        // 74899 is bit 1 plus the low bit of all six slots; 74898 means every parameter was
        // unchanged.
        if (composerState.shouldExecute((74899 & i7) != 74898, i7 & 1)) {
            if (i3 != 0) {
                combinable2 = Modifier.Companion;
            }
            long j;
            // An explicit color always wins; otherwise the id selects a palette entry.
            if (l != null) {
                j = ColorKt.Color(l.longValue());
            } else {
                // Pick a stable palette color from the id
                int hashCode = str3.hashCode();
                List colors = AvatarKt.AvatarColors;
                // floorMod keeps the index in 0 to size-1 for negative hashes: a hash of -3 gives
                // index 5, where % would give -3 and make get throw.
                j = ((PackedColor) colors.get(Math.floorMod(hashCode, colors.size()))).value;
            }
            Modifier sized = LayoutModifiers.size(combinable2, f);
            RoundedCornerShape circle = ShapeConstants.Circle;
            Modifier clipped = ClipKt.clip(sized, circle);
            Modifier backgroundModifier = ComposeUtils.background(clipped, ((AppColorScheme) composerState.consume(Theme.LocalColorScheme)).surface, ShapeConstants.Circle);
            // The border is onSurface at 0.08 alpha, width 1, on the same circle shape used for
            // clipping.
            long borderColor = PackedColor.withAlpha(0.08F, ((AppColorScheme) composerState.consume(Theme.LocalColorScheme)).onSurface);
            SolidColorBrush brush = new SolidColorBrush(borderColor);
            Modifier bordered = backgroundModifier.then(new BorderElement(1.0F, brush, circle));
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(UiConstants.Center, false);
            int currentCompositeKeyHash = Long.hashCode(composerState.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composerState.getCurrentCompositionLocalMap();
            Modifier combinableMaterialize = ComposedModifierKt.materializeModifier(composerState, bordered);
            UiNodeFactory.NodeConstructor.getClass();
            composerState.startNode();
            if (composerState.getInserting()) {
                composerState.createNode(UiNodeFactory.NodeConstructor);
            } else {
                composerState.useNode();
            }
            NodeUpdater.set(UiConstants.SetMeasurePolicy, composerState, boxMeasurePolicy);
            NodeUpdater.set(UiConstants.SetResolvedCompositionLocals, composerState, compositionLocalMap);
            Integer integer = currentCompositeKeyHash;
            NodeUpdater.set(UiConstants.SetCompositeKeyHash, composerState, integer);
            NodeUpdater.apply(composerState);
            NodeUpdater.set(UiConstants.SetModifier, composerState, combinableMaterialize);
            // Without a logo source only the letter avatar is drawn; its last argument 8 marks the
            // modifier as omitted so the callee uses its default.
            if (str == null) {
                composerState.startReplaceableGroup(1466043773);
                // i7 >> 3 & 14 moves str2's slot to the callee's str slot, and i7 >> 6 & 896 moves
                // f's slot (24576) to 384; the color slot stays 0 because j is computed here, so
                // the callee checks it itself.
                AvatarKt.Avatar$InitialLetterAvatar(str2, j, f, null, composerState, i7 >> 3 & 14 | i7 >> 6 & 896, 8);
                composerState.endReplaceableGroup();
            } else {
                composerState.startReplaceableGroup(1466100658);
                // i7 & 126 keeps the str and str2 slots in place and i7 >> 3 & 7168 moves f's slot
                // to 3072; the color slot is again left 0.
                AvatarKt.Avatar$LogoAvatar(str, str2, j, f, composerState, i7 & 126 | i7 >> 3 & 7168);
                composerState.endReplaceableGroup();
            }
            // Closes the node group opened by startNode.
            composerState.endNode();
        } else {
            composerState.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerState.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new AvatarBlock(str, str2, str3, l, f, combinable2, i, i2));
        }
    }

    /**
     * Adapts a ServiceConfig to Avatar: name becomes the logo source, a localized label the letter
     * source, id the palette key and color the explicit color. The mask 4 in i2 marks an omitted
     * modifier.
     */
    public static final void UserAvatar(ServiceConfig serviceConfig, float f, Modifier combinable, Composer composerState, int i, int i2) {
        serviceConfig.getClass();
        LocalizedString localizedString = serviceConfig.name;
        composerState.startRestartGroup(-1126712862);
        int i4;
        if ((i & 6) == 0) {
            i4 = (composerState.changed(serviceConfig) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        if ((i & 48) == 0) {
            i4 |= composerState.changed(f) ? 32 : 16;
        }
        int i3 = i2 & 4;
        if (i3 != 0) {
            i4 |= 384;
        } else if ((i & 384) == 0) {
            i4 |= composerState.changed(combinable) ? 256 : 128;
        }
        Modifier combinable2;
        if (composerState.shouldExecute((i4 & 147) != 146, i4 & 1)) {
            if (i3 != 0) {
                combinable2 = Modifier.Companion;
            } else {
                combinable2 = combinable;
            }
            String str = serviceConfig.logoUrl;
            // The English entry is preferred, and only when it is missing is the label resolved
            // for the current locale; each branch opens its own replaceable group key so switching
            // branches keeps the group structure consistent.
            String str2 = (String) localizedString.values.get("en");
            if (str2 == null) {
                composerState.startReplaceableGroup(-439292595);
                str2 = localizedString.resolve(LocaleHelpers.currentLocale(composerState));
            } else {
                composerState.startReplaceableGroup(-439294734);
            }
            composerState.endReplaceableGroup();
            // i4 << 9 & 516096 moves f's slot (48) to 24576 and the modifier's (384) to 196608;
            // the ServiceConfig slot is dropped, so Avatar checks each string itself.
            AvatarKt.Avatar(str, str2, serviceConfig.id, serviceConfig.brandColor, f, combinable2, composerState, i4 << 9 & 516096, 0);
        } else {
            composerState.skipToGroupEnd();
            // On the skip path the caller's modifier is kept, so the restart block passes it back
            // unchanged.
            combinable2 = combinable;
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerState.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new UserAvatarBlock(serviceConfig, f, combinable2, i, i2));
        }
    }
}
