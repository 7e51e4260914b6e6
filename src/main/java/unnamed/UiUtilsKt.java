/*
 * Gathers shared UI helpers and the browser's composable screens. Pure helpers build padding
 * specs, convert between 4x4 column-major float arrays and 3x3 matrices, shrink packed float
 * pairs, format hex, check byte ranges and map Java type names to Kotlin names; others make
 * capture-file URIs and saved-state stores for view models. Every composable opens a restart
 * group, folds parameter changes into a dirty bitmask, runs or skips its body, then stores a
 * restart block in the returned scope. BrowserHostContent drives NavigationBackHandler,
 * HostLifecycleEffect, TabHostEffect and ToolbarAction, while DockTabsBar hosts
 * BrowserStatusOverlay.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.collection.SparseArrayCompat;
import androidx.compose.animation.Slide;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.core.os.BundleKt;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandlesProvider;
import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.viewmodel.ViewModelProviderImpl;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.material3.SnackbarHostState;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigator;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.internal.Segment;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import androidx.core.content.FileProvider;

import com.coplanet.daricheh.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Holds only static members and cannot be instantiated because it is abstract; every helper works
 * on its arguments plus the constants set up once in the static block.
 */
public abstract class UiUtilsKt {
    /**
     * Shared zero-length array, so callers that need an empty SerialDescriptor array can reuse this
     * one instance instead of allocating a new one each time.
     */
    public static final SerialDescriptor[] emptyArray = new SerialDescriptor[0];
    /**
     * Factories chosen by their integer argument; BrowserPanel hands factory25 and factory26 to
     * navHost, and factory18 and factory24 are not read anywhere in this class.
     */
    public static final LambdaFactory factory18 = new LambdaFactory(18);
    public static final LambdaFactory factory24 = new LambdaFactory(24);
    public static final LambdaFactory factory25 = new LambdaFactory(25);
    public static final LambdaFactory factory26 = new LambdaFactory(26);
    /**
     * Colour tokens built in the static block from fixed integers and seed objects; the integers
     * are opaque here and must be kept exactly as they are.
     */
    public static final ComposableLambdaImpl primaryColor;
    public static final ComposableLambdaImpl surfaceColor;
    /**
     * Sentinel that findSegmentAtOrAfter compares by identity against a segment's next link; once
     * it is seen the walk stops and this object is returned in place of a segment.
     */
    public static final SentinelState closedState;
    public static final ColorSchemeKeyTokens primaryRole;
    public static final ColorSchemeKeyTokens onSurfaceRole;
    /**
     * Colour roles are paired with alpha constants in the static block; every alpha set there lies
     * between 0 and 1, so it can be applied directly as an opacity.
     */
    public static final float disabledAlpha;
    public static final ColorSchemeKeyTokens onSurfaceVariantRole;
    public static final float mediumEmphasisAlpha;
    public static final float fullAlpha;
    public static final ColorSchemeKeyTokens onPrimaryRole;
    public static final ShapeFactory shape27;
    public static final SentinelState noOwnerState;
    public static final KSerializer[] emptySerializerTypes;
    /**
     * Keys for reading CreationExtras in savedStateHandleFor: tokenSet2 yields the saved-state
     * registry owner, tokenSet3 the view-model store owner and tokenSet4 the default-arguments
     * Bundle; tokenSet5 is not read in this class.
     */
    public static final DimensionToken tokenSet2;
    public static final DimensionToken tokenSet3;
    public static final DimensionToken tokenSet4;
    public static final DimensionToken tokenSet5;
    /**
     * Serves as an identity marker, not as a monitor: compactSparseArray treats any value slot
     * holding this exact object as a deleted entry and squeezes it out.
     */
    public static final Object lock;
    /**
     * Each FunctionPair joins two numbered sources built in the static block; pairX is the pair
     * that animatedFloatState hands to every AnimationState it creates.
     */
    public static final FunctionPair pairX;
    public static final FunctionPair pairY;
    public static final FunctionPair pairZ;
    public static final FunctionPair pairA;
    public static final FunctionPair pairB;
    public static final FunctionPair pairC;
    public static final FunctionPair pairD;
    public static final FunctionPair pairE;
    public static final FunctionPair pairF;

    static {
        // Every static field is assigned here exactly once, when the class is first initialised;
        // the integer arguments pick behaviours inside the constructed objects and have no meaning
        // that can be read from this class.
        ColorSeed colorSeed = new ColorSeed(0);
        primaryColor = new ComposableLambdaImpl(127448943, false, colorSeed);
        ColorSeedAlt colorSeedAlt = new ColorSeedAlt(10);
        surfaceColor = new ComposableLambdaImpl(-308024024, false, colorSeedAlt);
        // Sentinels are compared by reference, as findSegmentAtOrAfter does with closedState, so
        // these instances must not be recreated elsewhere; the string only labels them.
        closedState = new SentinelState(1, "CLOSED");
        primaryRole = ColorSchemeKeyTokens.Primary;
        onSurfaceRole = ColorSchemeKeyTokens.OnSurface;
        disabledAlpha = 0.1F;
        onSurfaceVariantRole = ColorSchemeKeyTokens.OnSurfaceVariant;
        mediumEmphasisAlpha = 0.38F;
        fullAlpha = 1.0F;
        onPrimaryRole = ColorSchemeKeyTokens.OnPrimary;
        shape27 = new ShapeFactory(27);
        noOwnerState = new SentinelState(1, "NO_OWNER");
        emptySerializerTypes = new KSerializer[0];
        tokenSet2 = new DimensionToken(2);
        tokenSet3 = new DimensionToken(3);
        tokenSet4 = new DimensionToken(4);
        tokenSet5 = new DimensionToken(5);
        // A plain new Object gives a marker that no stored value can match by identity, which is
        // all compactSparseArray needs from it.
        lock = new Object();
        LambdaSource lambdaSource1 = new LambdaSource(21);
        FactorySource factorySource1 = new FactorySource(8);
        pairX = new FunctionPair(lambdaSource1, factorySource1);
        LambdaSource lambdaSource2 = new LambdaSource(22);
        LambdaSource lambdaSource3 = new LambdaSource(23);
        pairY = new FunctionPair(lambdaSource2, lambdaSource3);
        LambdaSource lambdaSource4 = new LambdaSource(24);
        LambdaSource lambdaSource5 = new LambdaSource(25);
        pairZ = new FunctionPair(lambdaSource4, lambdaSource5);
        LambdaSource lambdaSource6 = new LambdaSource(26);
        LambdaSource lambdaSource7 = new LambdaSource(27);
        pairA = new FunctionPair(lambdaSource6, lambdaSource7);
        LambdaSource lambdaSource8 = new LambdaSource(28);
        LambdaSource lambdaSource9 = new LambdaSource(29);
        pairB = new FunctionPair(lambdaSource8, lambdaSource9);
        FactorySource factorySource1a = new FactorySource(0);
        FactorySource factorySource1b = new FactorySource(1);
        pairC = new FunctionPair(factorySource1a, factorySource1b);
        FactorySource factorySource2a = new FactorySource(2);
        FactorySource factorySource2b = new FactorySource(3);
        pairD = new FunctionPair(factorySource2a, factorySource2b);
        FactorySource factorySource3a = new FactorySource(4);
        FactorySource factorySource3b = new FactorySource(5);
        pairE = new FunctionPair(factorySource3a, factorySource3b);
        FactorySource factorySource4a = new FactorySource(6);
        FactorySource factorySource4b = new FactorySource(7);
        pairF = new FunctionPair(factorySource4a, factorySource4b);
    }

    /**
     * Asks the package manager for an activity handling the image-picker action; the flag value is
     * passed through unchanged, and a null result means no such activity exists on the device, so
     * callers must handle null.
     */
    public static ResolveInfo resolvePickImagesActivity(MainActivity activity) {
        return activity.getPackageManager().resolveActivity(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"), 1114112);
    }

    /**
     * Maps a pick request to the MIME filter for an intent: ActivityResultContracts.PickVisualMedia.ImageOnly gives the wildcard
     * image type and ActivityResultContracts.PickVisualMedia.ImageAndVideo gives null (no filter). Any other subtype goes to
     * CheckFailures.failNoBranch, and the trailing null is returned only if that call comes back.
     */
    public static String mimeTypeFor(ActivityResultContracts.PickVisualMedia.VisualMediaType request) {
        if (request instanceof ActivityResultContracts.PickVisualMedia.ImageOnly) {
            return "image/*";
        }
        if (request instanceof ActivityResultContracts.PickVisualMedia.ImageAndVideo) {
            return null;
        }
        CheckFailures.failNoBranch();
        return null;
    }

    /**
     * Appends a ScrollHandler built from the axis, measure source, scroll position and reverse
     * flag to the end of the given modifier chain; callers must use the returned chain.
     */
    public static final Modifier withScrollHandler(Modifier modifier, Orientation axis, MeasureSource measure, ScrollableState state, boolean reverseScroll) {
        return modifier.then(new ScrollHandler(axis, measure, state, reverseScroll));
    }

    /**
     * Creates an empty temp JPEG under the cache's captures folder and turns it into a content URI
     * the way FileProvider does: load the provider's configured roots, pick the longest root path
     * that contains the file, then encode the root name plus the relative path.
     */
    public static Uri createCaptureUri(Context context) throws IOException {
        // getClass() is used only to throw NullPointerException straight away when context is
        // null.
        context.getClass();
        File capturesDir = new File(context.getCacheDir(), "captures");
        // The result of mkdirs is ignored; if the folder still does not exist, createTempFile
        // throws IOException to the caller.
        capturesDir.mkdirs();
        // createTempFile puts a unique part between prefix and suffix and creates a file that did
        // not exist before, so one capture never overwrites an earlier one.
        File captureFile = File.createTempFile("capture_", ".jpg", capturesDir);
        // The authority is the package name plus a fixed suffix; it must match the authority of a
        // FileProvider declared for the app, or no roots can be loaded for it.
        FileProviderPaths providerPaths = FileProviderPaths.getPathStrategy(context, context.getPackageName() + ".daricheh.files", 0);
        String canonicalPath;
        try {
            // The canonical path resolves symlinks and '..' segments, so the prefix test below
            // sees the real location of the file.
            canonicalPath = captureFile.getCanonicalPath();
        } catch (IOException e) {
            CheckFailures.failArgumentFor(captureFile, "Failed to resolve canonical path for ");
            return null;
        }
        // Pick the most specific configured root that contains the file.
        Map.Entry entry = null;
        // Worked example: with a root named cache at /c and one named captures at /c/captures, the
        // file /c/captures/capture_1.jpg matches both; the second path is longer, so its entry
        // wins.
        for (Map.Entry candidate : (Set<Map.Entry>) providerPaths.roots.entrySet()) {
            String path = ((File) candidate.getValue()).getPath();
            // Trailing slashes are stripped from both sides and exactly one '/' is added to the
            // root, so root /c/captures does not match a file under /c/capturesX, and roots
            // written with or without a final slash behave alike. On equal lengths the first entry
            // found stays.
            if (FileProviderPaths.removeTrailingSlash(canonicalPath).startsWith(FileProviderPaths.removeTrailingSlash(path).concat("/")) && (entry == null || path.length() > ((File) entry.getValue()).getPath().length())) {
                entry = candidate;
            }
        }
        if (entry != null) {
            String path = ((File) entry.getValue()).getPath();
            // Drops the separator after the root: a root ending in '/' already includes it,
            // otherwise one extra character is skipped. For root /c/captures and file
            // /c/captures/capture_1.jpg the relative path is capture_1.jpg.
            String relativePath = path.endsWith("/") ? canonicalPath.substring(path.length()) : canonicalPath.substring(path.length() + 1);
            // The root name is encoded fully while the relative path keeps its '/' characters,
            // giving captures/capture_1.jpg in the example; encodedPath takes this text as already
            // encoded, so nothing is encoded twice.
            String encodedPath = Uri.encode((String) entry.getKey()) + "/" + Uri.encode(relativePath, "/");
            Uri uri = new Uri.Builder().scheme("content").authority(providerPaths.authority).encodedPath(encodedPath).build();
            uri.getClass();
            return uri;
        }
        // No configured root contains the file: the path goes to CheckFailures.failArgumentFor, and null is
        // returned only if that call comes back.
        CheckFailures.failArgumentFor(canonicalPath, "Failed to find configured root that contains ");
        return null;
    }

    /**
     * Builds a standalone LayoutCallbacks element with the callback in its first slot and the
     * second empty; unlike onPlacedModifier it is not appended to a chain, so the caller must
     * combine it.
     */
    public static final Modifier onSizeChanged(Function1 callback) {
        return new LayoutCallbacks(callback, null);
    }

    /**
     * Uses the second LayoutCallbacks slot with the first left null, then appends the element to
     * the given chain.
     */
    public static final Modifier onPlacedModifier(Modifier modifier, Function1 callback) {
        return modifier.then(new LayoutCallbacks(null, callback));
    }

    /**
     * Appends a DrawingModifier carrying the padding spec to the chain and returns the combined
     * result.
     */
    public static final Modifier modifyDrawing(Modifier modifier, PaddingSpec values) {
        return modifier.then(new DrawingModifier(values));
    }

    /**
     * PaddingModifier takes start, top, end, bottom in that order, as paddingValues shows; passing
     * the same value four times gives equal padding on every side.
     */
    public static final Modifier paddingAll(Modifier modifier, float all) {
        return modifier.then(new PaddingModifier(all, all, all, all));
    }

    /**
     * Horizontal goes to start and end, vertical to top and bottom.
     */
    public static final Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingModifier(horizontal, vertical, horizontal, vertical));
    }

    /**
     * mask carries default flags: bit 1 replaces horizontal with 0 and bit 2 replaces vertical
     * with 0. Example: horizontal 8, vertical 4 with mask 2 gives 8 at start and end and 0 at top
     * and bottom.
     */
    public static Modifier paddingSymmetricDefault(Modifier modifier, float horizontal, float vertical, int mask) {
        return paddingSymmetric(modifier, (mask & 1) != 0 ? 0.0F : horizontal, (mask & 2) != 0 ? 0.0F : vertical);
    }

    public static final Modifier paddingValues(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingModifier(start, top, end, bottom));
    }

    /**
     * Bits 1, 2, 4 and 8 of mask zero start, top, end and bottom in that order. DockTabsBar passes
     * (0, 0, 16, 16) with mask 3, keeping 16 at end and bottom; BrowserHostContent passes top 12
     * with mask 13, which zeroes start, end and bottom.
     */
    public static Modifier paddingValuesDefault(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return paddingValues(modifier, (mask & 1) != 0 ? 0.0F : start, (mask & 2) != 0 ? 0.0F : top, (mask & 4) != 0 ? 0.0F : end, (mask & 8) != 0 ? 0.0F : bottom);
    }

    /**
     * Reads the stream to its end in 8192-byte chunks; the buffer starts at the larger of 8192 and
     * available(), so unsized streams still begin with a useful capacity. An empty stream gives a
     * zero-length array, and the stream is left open, so closing it stays with the caller.
     */
    public static final byte[] readAllBytes(FileInputStream stream) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, stream.available()));
        byte[] chunk = new byte[8192];
        // read returns -1 at end of stream, which ends the loop; a return of 0 writes nothing and
        // reads again.
        for (int read = stream.read(chunk); read >= 0; read = stream.read(chunk)) {
            buffer.write(chunk, 0, read);
        }
        byte[] bytes = buffer.toByteArray();
        bytes.getClass();
        return bytes;
    }

    /**
     * Reads a 4x4 matrix stored column-major in values (16 entries or more) and loads its 2D part
     * into matrix as a row-major 3x3 with rows (v0, v4, v12), (v1, v5, v13) and (v3, v7, v15). The
     * first nine entries serve as scratch for setValues and are restored afterwards, so only
     * matrix changes; entries 9 to 11 and 14 are never read.
     */
    public static final void transformMatrixToFloats(Matrix matrix, float[] values) {
        float v0 = values[0];
        float v1 = values[1];
        float v2 = values[2];
        float v3 = values[3];
        float v4 = values[4];
        float v5 = values[5];
        float v6 = values[6];
        float v7 = values[7];
        float v8 = values[8];
        float v12 = values[12];
        float v13 = values[13];
        float v15 = values[15];
        values[0] = v0;
        values[1] = v4;
        values[2] = v12;
        values[3] = v1;
        values[4] = v5;
        values[5] = v13;
        values[6] = v3;
        values[7] = v7;
        values[8] = v15;
        // setValues reads nine row-major values from the start of the array, which is why the 3x3
        // is written over entries 0 to 8 just before this call.
        matrix.setValues(values);
        // Puts back the original first nine entries, so the caller's array still holds the 4x4
        // source when this method returns.
        values[0] = v0;
        values[1] = v1;
        values[2] = v2;
        values[3] = v3;
        values[4] = v4;
        values[5] = v5;
        values[6] = v6;
        values[7] = v7;
        values[8] = v8;
    }

    /**
     * Reverse of transformMatrixToFloats: reads matrix's nine row-major values and writes a
     * 16-entry column-major 4x4 into values with z left as identity. The columns become (v0, v3,
     * 0, v6), (v1, v4, 0, v7), (0, 0, 1, 0) and (v2, v5, 0, v8). values needs at least 16 entries,
     * and getValues fills the first nine before they are moved.
     */
    public static final void matrixToAffine3x3(Matrix matrix, float[] values) {
        matrix.getValues(values);
        float v0 = values[0];
        float v1 = values[1];
        float v2 = values[2];
        float v3 = values[3];
        float v4 = values[4];
        float v5 = values[5];
        float v6 = values[6];
        float v7 = values[7];
        float v8 = values[8];
        values[0] = v0;
        values[1] = v3;
        values[2] = 0.0F;
        values[3] = v6;
        values[4] = v1;
        values[5] = v4;
        values[6] = 0.0F;
        values[7] = v7;
        values[8] = 0.0F;
        values[9] = 0.0F;
        values[10] = 1.0F;
        values[11] = 0.0F;
        // Translation moves to the last column: a matrix translating by (5, 7) has v2 = 5 and v5 =
        // 7, which land at entries 12 and 13.
        values[12] = v2;
        values[13] = v5;
        values[14] = 0.0F;
        values[15] = v8;
    }

    /**
     * Wraps the float[] in a Matrix3Modifier element without combining it into any chain.
     */
    public static final Modifier fromMatrix3(float[] matrix) {
        return new Matrix3Modifier(matrix);
    }

    /**
     * Treats packed as two floats, the first in the high 32 bits and the second in the low 32
     * bits, subtracts amount from each and clamps at 0 before repacking. Example: the pair (10, 3)
     * with amount 5 becomes (5, 0). A negative amount grows both values.
     */
    public static final long subtractFromPair(float amount, long packed) {
        float first = Math.max(0.0F, Float.intBitsToFloat((int) (packed >> 32)) - amount);
        float second = Math.max(0.0F, Float.intBitsToFloat((int) (packed & 0xffffffffL)) - amount);
        // floatToRawIntBits keeps the exact bit pattern, and masking the low half with 0xffffffffL
        // stops sign extension of the second value from overwriting the first in the high bits.
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
    }

    /**
     * Maps a Java class name, primitive keyword, companion-object class or function-interface
     * class to its simple Kotlin name; anything else returns null. The switch dispatches on
     * String.hashCode and then confirms with equals, so another name that happens to share a hash
     * still returns null.
     */
    public static String simpleKotlinName(String javaName) {
        int hashCode = javaName.hashCode();
        // Primitive and boxed forms map to the same name, for example int and java.lang.Integer
        // both give Int, and every companion-object class gives Companion.
        switch (hashCode) {
            case -2061550653:
                if (!javaName.equals("kotlin.jvm.internal.DoubleCompanionObject")) return null;
                return "Companion";
            case -2056817302:
                if (!javaName.equals("java.lang.Integer")) return null;
                return "Int";
            case -2034166429:
                if (!javaName.equals("java.lang.Cloneable")) return null;
                return "Cloneable";
            case -1979556166:
                if (!javaName.equals("java.lang.annotation.Annotation")) return null;
                return "Annotation";
            case -1571515090:
                if (!javaName.equals("java.lang.Comparable")) return null;
                return "Comparable";
            case -1383349348:
                if (!javaName.equals("java.util.Map")) return null;
                return "Map";
            case -1383343454:
                if (!javaName.equals("java.util.Set")) return null;
                return "Set";
            case -1325958191:
                if (!javaName.equals("double")) return null;
                return "Double";
            case -1182275604:
                if (!javaName.equals("kotlin.jvm.internal.ByteCompanionObject")) return null;
                return "Companion";
            case -1062240117:
                if (!javaName.equals("java.lang.CharSequence")) return null;
                return "CharSequence";
            case -688322466:
                if (!javaName.equals("java.util.Collection")) return null;
                return "Collection";
            case -527879800:
                if (!javaName.equals("java.lang.Float")) return null;
                return "Float";
            case -515992664:
                if (!javaName.equals("java.lang.Short")) return null;
                return "Short";
            case -246476834:
                if (!javaName.equals("kotlin.jvm.internal.CharCompanionObject")) return null;
                return "Companion";
            case -207262728:
                if (!javaName.equals("kotlin.jvm.internal.LongCompanionObject")) return null;
                return "Companion";
            case -165139126:
                if (!javaName.equals("java.util.Map$Entry")) return null;
                return "Entry";
            case 104431:
                if (!javaName.equals("int")) return null;
                return "Int";
            case 3039496:
                if (!javaName.equals("byte")) return null;
                return "Byte";
            case 3052374:
                if (!javaName.equals("char")) return null;
                return "Char";
            case 3327612:
                if (!javaName.equals("long")) return null;
                return "Long";
            case 64711720:
                // The two boolean cases break out of the switch instead of returning and reach the
                // final return of Boolean, so code added after the switch affects both of them.
                if (!javaName.equals("boolean")) return null;
                break;
            case 65821278:
                if (!javaName.equals("java.util.List")) return null;
                return "List";
            case 77230534:
                if (!javaName.equals("kotlin.jvm.internal.ShortCompanionObject")) return null;
                return "Companion";
            case 97526364:
                if (!javaName.equals("float")) return null;
                return "Float";
            case 109413500:
                if (!javaName.equals("short")) return null;
                return "Short";
            case 155276373:
                if (!javaName.equals("java.lang.Character")) return null;
                return "Char";
            case 226173651:
                if (!javaName.equals("kotlin.jvm.internal.EnumCompanionObject")) return null;
                return "Companion";
            case 344809556:
                if (!javaName.equals("java.lang.Boolean")) return null;
                break;
            case 398507100:
                if (!javaName.equals("java.lang.Byte")) return null;
                return "Byte";
            case 398585941:
                if (!javaName.equals("java.lang.Enum")) return null;
                return "Enum";
            case 398795216:
                if (!javaName.equals("java.lang.Long")) return null;
                return "Long";
            case 482629606:
                if (!javaName.equals("kotlin.jvm.internal.FloatCompanionObject")) return null;
                return "Companion";
            case 499831342:
                if (!javaName.equals("java.util.Iterator")) return null;
                return "Iterator";
            case 577341676:
                if (!javaName.equals("java.util.ListIterator")) return null;
                return "ListIterator";
            case 599019395:
                if (!javaName.equals("kotlin.jvm.internal.StringCompanionObject")) return null;
                return "Companion";
            case 761287205:
                if (!javaName.equals("java.lang.Double")) return null;
                return "Double";
            case 1052881309:
                if (!javaName.equals("java.lang.Number")) return null;
                return "Number";
            case 1063877011:
                if (!javaName.equals("java.lang.Object")) return null;
                return "Any";
            case 1195259493:
                if (!javaName.equals("java.lang.String")) return null;
                return "String";
            case 1275614662:
                if (!javaName.equals("java.lang.Iterable")) return null;
                return "Iterable";
            case 1383693018:
                if (!javaName.equals("kotlin.jvm.internal.BooleanCompanionObject")) return null;
                return "Companion";
            case 1630335596:
                if (!javaName.equals("java.lang.Throwable")) return null;
                return "Throwable";
            case 1877171123:
                if (!javaName.equals("kotlin.jvm.internal.IntCompanionObject")) return null;
                return "Companion";
            // The function-interface names differ only in their trailing digits, so their hashes
            // fall in runs one apart (each step in the last character adds 1); each run fills one
            // nested switch, with single-digit arities in a separate run from the two-digit ones.
            default:
                switch (hashCode) {
                    case -1811142716:
                        if (!javaName.equals("kotlin.jvm.functions.Function10")) return null;
                        return "Function10";
                    case -1811142715:
                        if (!javaName.equals("kotlin.jvm.functions.Function11")) return null;
                        return "Function11";
                    case -1811142714:
                        if (!javaName.equals("kotlin.jvm.functions.Function12")) return null;
                        return "Function12";
                    case -1811142713:
                        if (!javaName.equals("kotlin.jvm.functions.Function13")) return null;
                        return "Function13";
                    case -1811142712:
                        if (!javaName.equals("kotlin.jvm.functions.Function14")) return null;
                        return "Function14";
                    case -1811142711:
                        if (!javaName.equals("kotlin.jvm.functions.Function15")) return null;
                        return "Function15";
                    case -1811142710:
                        if (!javaName.equals("kotlin.jvm.functions.Function16")) return null;
                        return "Function16";
                    case -1811142709:
                        if (!javaName.equals("kotlin.jvm.functions.Function17")) return null;
                        return "Function17";
                    case -1811142708:
                        if (!javaName.equals("kotlin.jvm.functions.Function18")) return null;
                        return "Function18";
                    case -1811142707:
                        if (!javaName.equals("kotlin.jvm.functions.Function19")) return null;
                        return "Function19";
                    default:
                        switch (hashCode) {
                            case -1811142685:
                                if (!javaName.equals("kotlin.jvm.functions.Function20")) return null;
                                return "Function20";
                            case -1811142684:
                                if (!javaName.equals("kotlin.jvm.functions.Function21")) return null;
                                return "Function21";
                            case -1811142683:
                                if (!javaName.equals("kotlin.jvm.functions.Function22")) return null;
                                return "Function22";
                            default:
                                switch (hashCode) {
                                    case 80123371:
                                        if (!javaName.equals("kotlin.jvm.functions.Function0")) return null;
                                        return "Function0";
                                    case 80123372:
                                        if (!javaName.equals("kotlin.jvm.functions.Function1")) return null;
                                        return "Function1";
                                    case 80123373:
                                        if (!javaName.equals("kotlin.jvm.functions.Function2")) return null;
                                        return "Function2";
                                    case 80123374:
                                        if (!javaName.equals("kotlin.jvm.functions.Function3")) return null;
                                        return "Function3";
                                    case 80123375:
                                        if (!javaName.equals("kotlin.jvm.functions.Function4")) return null;
                                        return "Function4";
                                    case 80123376:
                                        if (!javaName.equals("kotlin.jvm.functions.Function5")) return null;
                                        return "Function5";
                                    case 80123377:
                                        if (!javaName.equals("kotlin.jvm.functions.Function6")) return null;
                                        return "Function6";
                                    case 80123378:
                                        if (!javaName.equals("kotlin.jvm.functions.Function7")) return null;
                                        return "Function7";
                                    case 80123379:
                                        if (!javaName.equals("kotlin.jvm.functions.Function8")) return null;
                                        return "Function8";
                                    case 80123380:
                                        if (!javaName.equals("kotlin.jvm.functions.Function9")) return null;
                                        return "Function9";
                                    default:
                                        // Names matching none of the hashes in any switch end here
                                        // with null.
                                        return null;
                                }
                        }
                }
        }
        // Reached only from the two boolean cases.
        return "Boolean";
    }

    /**
     * Formats value as unsigned 32-bit hexadecimal using the characters of HexDigits.digits,
     * dropping leading '0' characters. Zero returns early because skipping leading '0' characters
     * would otherwise leave nothing. Example: 0x1A0 gives nibbles 0,0,0,0,0,1,A,0; five leading
     * '0' characters are skipped and three digits remain. A negative value keeps all eight digits
     * because its top nibble is nonzero.
     */
    public static final String hexString(int value) {
        if (value == 0) {
            return "0";
        }
        char[] digits = HexDigits.digits;
        // The shift keeps the sign, but masking with 0xf keeps every nibble between 0 and 15, a
        // valid index into the digit table.
        char nibble7 = digits[value >> 28 & 0xf];
        char nibble6 = digits[value >> 24 & 0xf];
        char nibble5 = digits[value >> 20 & 0xf];
        char nibble4 = digits[value >> 16 & 0xf];
        char nibble3 = digits[value >> 12 & 0xf];
        char nibble2 = digits[value >> 8 & 0xf];
        char nibble1 = digits[value >> 4 & 0xf];
        char nibble0 = digits[value & 0xf];
        char[] chars = new char[8];
        int start = 0;
        chars[0] = nibble7;
        chars[1] = nibble6;
        chars[2] = nibble5;
        chars[3] = nibble4;
        chars[4] = nibble3;
        chars[5] = nibble2;
        chars[6] = nibble1;
        chars[7] = nibble0;
        // Skip leading zeros.
        for (; start < 8 && chars[start] == '0'; start++) {}
        // The start index is checked against the fixed length 8 before the String is cut.
        Modifiers.checkRange(start, 8, 8);
        // Takes the characters from start to the end of the array: 8 - start digits.
        return new String(chars, start, 8 - start);
    }

    /**
     * Creates an AnimationState at initialValue aimed at the target, with pairX as its function
     * pair; bit 2 of mask replaces targetValue with 0, and no mask bit affects initialValue. Both
     * time fields start at Long.MIN_VALUE with finished false, the same fields copyWithOverrides
     * later carries over unchanged.
     */
    public static AnimationState animatedFloatState(float initialValue, float targetValue, int mask) {
        float target = (mask & 2) != 0 ? 0.0F : targetValue;
        Float initial = initialValue;
        AnimationVector1D spec = new AnimationVector1D(target);
        FunctionPair pair = UiUtilsKt.pairX;
        return new AnimationState(pair, initial, spec, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /**
     * Hosts the navigation graph for the browser area with HomeRoute as the start destination. The
     * two transition lambdas are remembered once, while the graph builder is rebuilt whenever
     * actions, color or browserState changes, so the graph always captures the current values.
     */
    public static final void BrowserPanel(BrowserState browserState, BrowserActions actions, ComposableLambdaImpl color, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(404308579);
        // dirty gives each parameter a 3-bit slot starting at bit 1, where 4 means changed and 2
        // unchanged for browserState; the same pattern shifted 3 bits per parameter (32/16,
        // 256/128, 2048/1024) covers actions, color and modifier.
        int dirty = changed | (composer.changedInstance(browserState) ? 4 : 2) | (composer.changedInstance(actions) ? 32 : 16) | (composer.changedInstance(color) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        boolean unchanged = false;
        // 0x493 keeps bit 0 plus the low unchanged bit of each slot. With changed 0 and nothing
        // new, dirty is 2 + 16 + 128 + 1024 = 1170, the test is false and the body may be skipped;
        // if color changed its slot holds 256 instead of 128, dirty & 0x493 becomes 1042, and the
        // body runs.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            HomeRoute startRoute = HomeRoute.INSTANCE;
            Object value = composer.rememberedValue();
            Object empty = EmptyMarker.Empty;
            // rememberedValue returns EmptyMarker.Empty for a slot never written; only then is the
            // factory created, so the same transition object is reused on later passes.
            if (value == empty) {
                value = new LambdaFactory(19);
                composer.updateRememberedValue(value);
            }
            Function1 enterTransition = (Function1) value;
            Object value1 = composer.rememberedValue();
            if (value1 == empty) {
                value1 = new LambdaFactory(20);
                composer.updateRememberedValue(value1);
            }
            Function1 exitTransition = (Function1) value1;
            // (dirty & 0x380) == 256 reads color's changed pattern straight from the slot, while
            // actions and browserState are compared again by instance.
            boolean invalid = composer.changedInstance(actions) | ((dirty & 0x380) == 256 ? true : unchanged) | composer.changedInstance(browserState);
            Object value2 = composer.rememberedValue();
            if (invalid || value2 == empty) {
                value2 = new HostBlock(actions, color, browserState, 1);
                composer.updateRememberedValue(value2);
            }
            Function1 builder = (Function1) value2;
            // dirty & 0xe passes browserState's slot through as navHost's first slot, and dirty >>
            // 3 & 0x380 moves modifier's slot from bits 10-12 to bits 7-9, the third-parameter
            // position where navHost takes modifier; the remaining bits are a fixed mask for its
            // other arguments.
            ComposeRuntime.navHost(browserState, startRoute, modifier, null, null, enterTransition, exitTransition, factory25, factory26, null, null, builder, composer, dirty & 0xe | 0x36d80030 | dirty >> 3 & 0x380);
        } else {
            // Nothing changed: the composer jumps past this group and the previous output stays in
            // place.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be restarted later; the stored block gets the same
        // arguments and the original changed value, not dirty.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeBlock(browserState, actions, color, modifier, changed, 2));
        }
    }

    /**
     * Lays out the main shell: a row with an optional navigation rail, then a column holding the
     * content box (current browser content plus the status overlay) and an optional bottom bar.
     * The current route decides the selected tab, the window size in dp decides rail or bottom
     * bar, and nested scrolling in the content box updates a flag that BrowserStatusOverlay
     * receives as expanded.
     */
    public static final void DockTabsBar(int tabBadge, Modifier modifier, Flow repository, BrowserState browserState, ComposableLambdaImpl color, Composer composer, int changed) {
        composer.startRestartGroup(291505103);
        // Only tabBadge and repository are compared here; the constants 48 and 1024 fill the
        // modifier and browserState slots without any comparison, since those values come from the
        // default group below.
        int dirty = changed | (composer.changed(tabBadge) ? 4 : 2) | 48 | (composer.changed(repository) ? 256 : 128) | 1024;
        Modifier modifier2;
        BrowserState browserState2;
        // 0x2493 covers bit 0 and the low bit of five slots; 9362 is that mask with bit 0 clear,
        // meaning every slot reads as unchanged.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composer.startDefaults();
            Object empty = EmptyMarker.Empty;
            int dirty1;
            BrowserState browserState3;
            // When bit 0 of changed is set and composer.getSkipping() is false, the default group is
            // skipped and the passed values are kept; otherwise the defaults are computed here.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                browserState3 = browserState;
                // -7169 is the complement of 0x1C00, so it clears browserState's slot (bits
                // 10-12), whose value now comes from the default computation rather than from the
                // caller.
                dirty1 = dirty & -7169;
                modifier2 = modifier;
            } else {
                Navigator[] emptyInputs = new Navigator[0];
                Context context = (Context) composer.consume(AndroidLocals.LocalContext);
                Object[] inputs = Arrays.copyOf(emptyInputs, 0);
                Updater save = new Updater(21);
                ContextLambda restore = new ContextLambda(14, context);
                MultiTypeHolder saver = new MultiTypeHolder(20, save, restore);
                boolean contextChanged = composer.changedInstance(context);
                Object value = composer.rememberedValue();
                if (contextChanged || value == empty) {
                    // The view-model creation lambda captures context, so it is rebuilt whenever
                    // the context instance changes.
                    value = new LambdaFactory18Holder(context, 4);
                    composer.updateRememberedValue(value);
                }
                // The default browserState comes from ComposeViewModels.viewModel, fed with the
                // copied empty options, the updater pair and the remembered creation lambda.
                browserState3 = (BrowserState) ComposeViewModels.viewModel(inputs, saver, (Function0) value, composer, 0);
                modifier2 = Modifier.Companion;
                dirty1 = dirty & -7169;
            }
            composer.endDefaults();
            boolean stateChanged = composer.changed(browserState3);
            Object value = composer.rememberedValue();
            if (stateChanged || value == empty) {
                // BrowserActions wraps the current browserState and is rebuilt whenever that
                // reference changes, so the callbacks below always act on the state in use.
                value = new BrowserActions(browserState3);
                composer.updateRememberedValue(value);
            }
            BrowserActions actions = (BrowserActions) value;
            // For repository, a slot whose state is not already known is compared through the
            // composer, while a slot already holding 256 counts as changed without asking. The
            // launched block is rebuilt when repository or actions changes, and launchedEffect
            // receives actions and repository as its keys.
            boolean launchInvalid = ((dirty1 & 0x380 ^ 0x180) > 256 && composer.changedInstance(repository) || (dirty1 & 0x180) == 256) | composer.changedInstance(actions);
            Object value1 = composer.rememberedValue();
            if (launchInvalid || value1 == empty) {
                value1 = new LaunchedBlock(repository, actions, null, 7);
                composer.updateRememberedValue(value1);
            }
            ComposeUtils.launchedEffect(actions, repository, (Function2) value1, composer);
            // The current navigation entry flow is collected as state; a null entry leaves route
            // null and so screen null.
            Flow entryFlow = browserState3.controller.getCurrentBackStackEntryFlow();
            NavBackStackEntry navState = (NavBackStackEntry) States.collectFlow(new NavigatorSource(entryFlow), null, null, composer, 48, 2).getValue();
            NavDestination route;
            if (navState != null) {
                route = navState.getDestination();
            } else {
                route = null;
            }
            Screen screen;
            // The destination is tested against each route class in turn; a route matching none of
            // them also leaves screen null, which hides both rail and bottom bar.
            if (route != null) {
                int routeId = NavIds.DEFAULT_ID;
                if (NavDestination.Companion.hasRoute(route, Reflection.getOrCreateKotlinClass(HomeRoute.class))) {
                    screen = Screen.Home;
                } else if (NavDestination.Companion.hasRoute(route, Reflection.getOrCreateKotlinClass(CategoriesRoute.class))) {
                    screen = Screen.Categories;
                } else if (NavDestination.Companion.hasRoute(route, Reflection.getOrCreateKotlinClass(TabsRoute.class))) {
                    screen = Screen.Tabs;
                } else if (NavDestination.Companion.hasRoute(route, Reflection.getOrCreateKotlinClass(SettingsRoute.class))) {
                    screen = Screen.Settings;
                } else {
                    screen = null;
                }
            } else {
                screen = null;
            }
            ProvidableCompositionLocal offsetLocal = Tokens.localOffset;
            CachedSizeHolder sizeHolder = (CachedSizeHolder) composer.consume(Locals.LocalWindowSize);
            // The window-size state is made lazily on first read: the provider, if present and
            // non-null, supplies the first size, otherwise PackedSize.unspecified is used, and the
            // provider is then dropped so it never runs again.
            if (sizeHolder.sizeState == null) {
                Function0 sizeProvider = sizeHolder.sizeProvider;
                PackedSize size;
                if (sizeProvider == null || (size = (PackedSize) sizeProvider.invoke()) == null) {
                    size = PackedSize.unspecified;
                }
                sizeHolder.sizeState = States.mutableStateOf(size);
                sizeHolder.sizeProvider = null;
            }
            MutableState sizeState = sizeHolder.sizeState;
            sizeState.getClass();
            // Width sits in the high 32 bits and height in the low 32 bits of packed, in pixels;
            // both are converted to dp below.
            long packed = ((PackedSize) sizeState.getValue()).packed;
            ScreenDensity density = (ScreenDensity) composer.consume(Locals.LocalDensity);
            int widthDp = (int) density.toDp((int) (packed >> 32));
            int heightDp = (int) density.toDp((int) (packed & 0xffffffffL));
            // Narrow, tall windows get a bottom bar; everything else a side rail.
            int useRail;
            // Example: a 411 x 891 dp window gives useRail 0 (bottom bar), while 800 x 1280 dp, or
            // 500 x 400 dp where the height falls short, gives useRail 1 (rail).
            if (widthDp < 600 && heightDp >= 480) {
                useRail = 0;
            } else {
                useRail = 1;
            }
            // The four tabs are built in a fixed order and only the third carries tabBadge; each
            // TabItem also gets two drawable resources. screen.ordinal() is later used as the
            // selected index into this list, so the Screen order and this list order must stay
            // aligned.
            List tabs = ComposeUtils.listOf(new TabItem[]{new TabItem(StringResources.stringResource(2131558612, composer), 2131099687, 2131099688, 0), new TabItem(StringResources.stringResource(2131558611, composer), 2131099684, 2131099685, 0), new TabItem(StringResources.stringResource(2131558614, composer), 2131099706, 2131099707, tabBadge), new TabItem(StringResources.stringResource(2131558613, composer), 2131099703, 2131099704, 0)});
            boolean actionsChanged = composer.changed(actions);
            Object value3 = composer.rememberedValue();
            if (actionsChanged || value3 == empty) {
                // onSelect is rebuilt only when actions changes, so the rail and bottom bar keep
                // the same callback otherwise.
                value3 = new RouteCallback(actions, 0);
                composer.updateRememberedValue(value3);
            }
            Function1 onSelect = (Function1) value3;
            Object insets;
            // Each branch opens its own replaceable group key, even the empty branch, so the
            // composer sees a consistent group sequence whichever branch runs. insets stays null
            // with no tab screen, is a panel spec for the rail layout and the system insets for
            // the bottom-bar layout.
            if (screen == null) {
                composer.startReplaceableGroup(-193902578);
                composer.endReplaceableGroup();
                insets = null;
            } else if (useRail != 0) {
                composer.startReplaceableGroup(963577900);
                WeakHashMap holders = InsetsHolder.holders;
                WindowInsets panel = DimensionToken.current(composer).panel;
                LayoutCallbacksSpec panelInsets = new LayoutCallbacksSpec(panel, 9);
                composer.endReplaceableGroup();
                insets = panelInsets;
            } else {
                composer.startReplaceableGroup(963579773);
                WeakHashMap holders = InsetsHolder.holders;
                WindowInsets systemInsets = DimensionToken.current(composer).system;
                composer.endReplaceableGroup();
                insets = systemInsets;
            }
            // A missing view-model store owner is reported through CheckFailures.failState; the early
            // return is reached only if that call comes back.
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
            if (owner == null) {
                CheckFailures.failState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelProvider.Factory factory = ReflectionUtils.defaultFactory(ViewModelOwners.factoryOf(owner), composer);
            CreationExtras extras = ViewModelOwners.extrasOf(owner);
            // The hint is read from the HintHolder view model's flow as state; a null hint means
            // there is nothing new to show.
            HostRequest hint = (HostRequest) States.collectAsState(((NavigationViewModel) ViewModelHelper.getViewModel(Reflection.getOrCreateKotlinClass(NavigationViewModel.class), owner, factory, extras, composer)).tabState, composer).getValue();
            boolean showHint;
            // showHint needs an active tab screen, a hint, and the on-screen keyboard not visible
            // according to the ime state.
            if (screen != null && hint != null) {
                composer.startReplaceableGroup(963585641);
                WeakHashMap holders = InsetsHolder.holders;
                showHint = !(Boolean) DimensionToken.current(composer).ime.visible.getValue();
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-193614964);
                composer.endReplaceableGroup();
                showHint = false;
            }
            Object value6 = composer.rememberedValue();
            if (value6 == empty) {
                // A remembered one-element array, not a state object, so writing the last hint
                // into it does not by itself trigger recomposition.
                value6 = new HostRequest[1];
                composer.updateRememberedValue(value6);
            }
            // Keeps the last hint so it can still be drawn while animating out.
            HostRequest[] lastHint = (HostRequest[]) value6;
            if (hint != null) {
                lastHint[0] = hint;
            }
            Object value7 = composer.rememberedValue();
            if (value7 == empty) {
                // barVisible starts true; the block below goes to launchedEffectFor with screen as
                // its key, and the scroll connection built from a VisibilityCallback works on the
                // same state.
                value7 = States.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(value7);
            }
            MutableState barVisible = (MutableState) value7;
            Object value8 = composer.rememberedValue();
            if (value8 == empty) {
                value8 = new SpacerBlockCall(0, null, barVisible);
                composer.updateRememberedValue(value8);
            }
            ComposeUtils.effect((Function2) value8, composer, screen);
            Object value9 = composer.rememberedValue();
            if (value9 == empty) {
                value9 = new ScrollConnection(new VisibilityCallback(barVisible, 1));
                composer.updateRememberedValue(value9);
            }
            ScrollConnection connection = (ScrollConnection) value9;
            // The offset target is 68 dp while the hint shows and 0 otherwise, animated with a 240
            // ms tween; content further down reads it through the provided offset local.
            State hintOffset = AnimateKt.animateDpAsState(showHint ? 68.0F : 0.0F, DockComponents.tween(240, 0, null, 6), composer, 432, 8);
            Modifier rowModifier = modifier2.then(AlignmentKt.fillSize);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), UiConstants.Top, composer, 0);
            State barVisibleState = barVisible;
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap0 = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            // Node pattern: while inserting a new node is created from nodeFactory, otherwise the
            // existing node is reused, and then the measure policy, local scope, key hash and
            // modifier are set on it. Each startReusableNode here is closed later by an
            // endNode().
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = UiNodeFactory.NodeConstructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = UiConstants.SetMeasurePolicy;
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            Function2 setLocals = UiConstants.SetResolvedCompositionLocals;
            NodeUpdater.set(setLocals, composer, localMap0);
            Integer integer = hashCode;
            Function2 setHash = UiConstants.SetCompositeKeyHash;
            NodeUpdater.set(setHash, composer, integer);
            // applyInit runs between the key hash and the modifier, so the modifier is always set
            // after the node is initialised; keep that order when editing.
            NodeUpdater.apply(composer);
            Function2 setModifier = UiConstants.SetModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            // The rail is emitted before the column inside the row, so it sits at the start edge.
            if (screen != null && useRail != 0) {
                composer.startReplaceableGroup(-832428742);
                DockComponents.navigationRail(tabs, screen.ordinal(), onSelect, null, composer, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-832316305);
                composer.endReplaceableGroup();
            }
            // Weight 1 with fill true makes the column take all the row width left after the rail.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), UiConstants.Start, composer, 0);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, localMap1);
            NodeUpdater.setCompositeHash(hashCode1, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, materialized1);
            // Nested-scroll events inside this box reach the remembered connection, which is what
            // updates barVisible while the user scrolls.
            Modifier boxModifier = ComposeSupport.nestedScroll(new LayoutWeightElement(1.0F, true), connection, null);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(UiConstants.TopStart, false);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, localMap2);
            NodeUpdater.setCompositeHash(hashCode2, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, materialized2);
            ProvidableCompositionLocal offsetLocal2 = Tokens.localOffset;
            float offset = ((DpValue) hintOffset.getValue()).value;
            // The animated hint offset is provided to the content as a local value, and
            // browserState2 is assigned here so the restart block gets the state actually used in
            // this pass.
            CompositionLocalKt.CompositionLocalProvider(offsetLocal2.provides(new DpValue(offset)), ComposeRuntime.rememberLambda(-17961105, new RecomposeBlock(browserState2 = browserState3, actions, color, insets, 0), composer), composer, 56);
            HostRequest shownHint = lastHint[0];
            boolean visible = (Boolean) barVisibleState.getValue();
            boolean actionsChanged2 = composer.changedInstance(actions);
            Object value10 = composer.rememberedValue();
            if (actionsChanged2 || value10 == empty) {
                // The openBrowser method reference is rebuilt only when actions changes.
                FunctionRef openBrowserRef = new FunctionRef(0, actions, BrowserActions.class, "openBrowser", "openBrowser()V", 0, 0, 12);
                composer.updateRememberedValue(openBrowserRef);
                value10 = openBrowserRef;
            }
            Function0 openBrowser = (Function0) value10;
            Alignment bottomEnd = UiConstants.BottomEnd;
            Modifier aligned = BoxScopeImpl.INSTANCE.align(bottomEnd);
            WeakHashMap holders = InsetsHolder.holders;
            WindowInsets panel = DimensionToken.current(composer).panel;
            // The rail layout adds the 0x20 bit to the sides passed with the panel insets for the
            // overlay; the bottom-bar layout passes 6 alone.
            int sides = useRail != 0 ? 0x20 | 6 : 6;
            // The overlay is pinned to the box's bottom-end corner, padded by the panel insets and
            // then by 16 dp at end and bottom, since mask 3 zeroes start and top.
            BrowserStatusOverlay(showHint, shownHint, visible, openBrowser, paddingValuesDefault(WindowInsetsPaddingKt.windowInsetsPadding(aligned, new LayoutCallbacksSpec(panel, sides)), 0.0F, 0.0F, 16.0F, 16.0F, 3), composer, 0);
            // Closes the content box; the two closes after the bottom-bar branch end the column
            // and then the row.
            composer.endNode();
            // The bottom bar is emitted after the content box inside the column, so it sits below
            // the content.
            if (screen != null && useRail == 0) {
                composer.startReplaceableGroup(-1041608959);
                DockComponents.bottomBar(tabs, screen.ordinal(), onSelect, null, composer, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1041493639);
                composer.endReplaceableGroup();
            }
            composer.endNode();
            composer.endNode();
        } else {
            // Skipped pass: the caller's modifier and browserState are kept for the restart block.
            composer.skipToGroupEnd();
            modifier2 = modifier;
            browserState2 = browserState;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ListBlock gets modifier2 and browserState2, the values used in this pass, together
            // with the original changed flags.
            scope.updateScope(new ListBlock(tabBadge, modifier2, repository, browserState2, color, changed));
        }
    }

    /**
     * Connects onBack to platform back handling while this composable is present and enabled. The
     * owner is searched in order: the navigation-event owner local, the back-pressed owner local,
     * a tag on the view or its ancestors, then the context chain. Bit 1 of defaults means enabled
     * was not supplied, and it then becomes true.
     */
    public static final void NavigationBackHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-361453782);
        int mask = defaults & 1;
        int dirty;
        // With the default bit set, enabled's slot is fixed at 6 and no comparison is made.
        if (mask != 0) {
            dirty = changed | 6;
        } else {
            dirty = (composer.changed(enabled) ? 4 : 2) | changed;
        }
        // The caller may already have filled onBack's slot; it is compared only when those bits
        // are zero.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (mask != 0) {
                // BrowserHostContent calls this with enabled false but defaults 1, so enabled ends
                // up true there.
                enabled = true;
            }
            Object owner = (NavigationEventOwner) composer.consume(LocalNavigationEventOwner.local);
            OnBackPressedDispatcher noDispatcher = null;
            if (owner == null) {
                composer.startReplaceableGroup(535274673);
                owner = (OnBackPressedDispatcherOwner) composer.consume(LocalBackPressedOwner.local);
                if (owner == null) {
                    composer.startReplaceableGroup(1208426157);
                    View view = (View) composer.consume(AndroidLocals.LocalView);
                    // getClass() throws at once if no view was provided.
                    view.getClass();
                    // Walk up the view tree looking for an owner stored as a tag.
                    while (true) {
                        if (view == null) {
                            owner = null;
                            break;
                        }
                        // The tag key is a fixed resource id; only a OnBackPressedDispatcherOwner stored there
                        // counts, any other value is ignored and the walk moves on to the parent.
                        Object tag = view.getTag(2131230831);
                        OnBackPressedDispatcherOwner tagged;
                        if (tag instanceof OnBackPressedDispatcherOwner) {
                            tagged = (OnBackPressedDispatcherOwner) tag;
                        } else {
                            tagged = null;
                        }
                        if (tagged != null) {
                            owner = tagged;
                            break;
                        }
                        ViewParent parent = ViewParents.parentOf(view);
                        // A parent that is not a View ends the walk with no owner.
                        if (parent instanceof View) {
                            view = (View) parent;
                            continue;
                        }
                        view = null;
                    }
                } else {
                    composer.startReplaceableGroup(1208423708);
                }
                composer.endReplaceableGroup();
                if (owner == null) {
                    composer.startReplaceableGroup(1208428160);
                    Context context = (Context) composer.consume(AndroidLocals.LocalContext);
                    // Unwrap the context chain until an owner is found.
                    while (true) {
                        // A wrapper that is itself an owner ends the search with that wrapper; a
                        // context that is not a ContextWrapper, including the innermost base, ends
                        // it with null.
                        if (context instanceof ContextWrapper) {
                            if (!(context instanceof OnBackPressedDispatcherOwner)) {
                                context = ((ContextWrapper) context).getBaseContext();
                                continue;
                            }
                        } else {
                            context = null;
                        }
                        owner = (OnBackPressedDispatcherOwner) context;
                        break;
                    }
                } else {
                    composer.startReplaceableGroup(1208423789);
                }
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(535271790);
            }
            composer.endReplaceableGroup();
            // With no owner from any source the message goes to CheckFailures.failState; the return is
            // reached only if that call comes back.
            if (owner == null) {
                CheckFailures.failState("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                return;
            }
            boolean ownerChanged = composer.changed(owner);
            Object value1 = composer.rememberedValue();
            Object empty = EmptyMarker.Empty;
            if (ownerChanged || value1 == empty) {
                NavigationEventOwner eventOwner;
                OnBackPressedDispatcherOwner pressedOwner;
                // BackHandlerState gets the event dispatcher when owner is a NavigationEventOwner
                // and the back-pressed dispatcher when it is a OnBackPressedDispatcherOwner, with null for the
                // other; it is rebuilt only when the owner reference changes.
                value1 = new BackHandlerState((eventOwner = owner instanceof NavigationEventOwner ? (NavigationEventOwner) owner : null) != null ? eventOwner.dispatcher() : null, (pressedOwner = owner instanceof OnBackPressedDispatcherOwner ? (OnBackPressedDispatcherOwner) owner : null) != null ? pressedOwner.getOnBackPressedDispatcher() : noDispatcher);
                composer.updateRememberedValue(value1);
            }
            BackHandlerState handlerState = (BackHandlerState) value1;
            long key = composer.getCompositeKeyHashCode();
            // The callback holder is tied to both the handler state and the composer's key, so a
            // new holder is made when either changes; its fallback is set right after
            // construction, before it is stored.
            boolean keyChanged = composer.changed(handlerState) | composer.changed(key);
            Object value2 = composer.rememberedValue();
            if (keyChanged || value2 == empty) {
                BackCallbackHolder holder = new BackCallbackHolder(new BackOwnerKey(key, owner));
                value2 = holder;
                holder.fallback = new HandlerHolder(20);
                composer.updateRememberedValue(value2);
            }
            BackCallbackHolder callback = (BackCallbackHolder) value2;
            composer.startReplaceableGroup(-585307852);
            boolean callbackChanged = composer.changedInstance(callback) | (dirty & 0x70) == 32;
            Object value3 = composer.rememberedValue();
            if (callbackChanged || value3 == empty) {
                value3 = new WrapperAction(5, callback, onBack);
                composer.updateRememberedValue(value3);
            }
            // The wrapper given to ComposeUtils.sideEffect pairs the callback with onBack and is
            // rebuilt when the callback instance changes or onBack's slot (dirty & 0x70) shows 32.
            ComposeUtils.sideEffect((Function0) value3, composer);
            Boolean enabledKey = enabled;
            boolean callbackInstanceChanged = composer.changedInstance(callback);
            int enabledBits = dirty & 0xe;
            // enabledBits == 4 is enabled's changed pattern; the value passed to backEffect is
            // rebuilt when that pattern or the callback instance changes.
            boolean enabledChanged = callbackInstanceChanged | enabledBits == 4;
            Object value4 = composer.rememberedValue();
            if (enabledChanged || value4 == empty) {
                value4 = new BackSpec(0, callback, enabled);
                composer.updateRememberedValue(value4);
            }
            StateCollectors.backEffect(enabledKey, callback, null, (Function1) value4, composer, enabledBits);
            boolean disposeChanged = composer.changedInstance(handlerState) | composer.changedInstance(callback);
            Object value5 = composer.rememberedValue();
            if (disposeChanged || value5 == empty) {
                value5 = new ScopeFunction(6, handlerState, callback);
                composer.updateRememberedValue(value5);
            }
            // ComposeUtils.disposableEffect receives handlerState and callback as keys, with the
            // remembered block rebuilt when either instance changes.
            ComposeUtils.disposableEffect(handlerState, callback, (Function1) value5, composer);
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets enabled as it stands after the default was applied, together
            // with defaults, so the default is applied again on a restart.
            scope.updateScope(new DialogBlock(enabled, onBack, changed, defaults));
        }
    }

    /**
     * Hands a remembered block to launchedEffectFor with viewModel as its key; the block captures
     * viewModel, resources, displayer and context and is rebuilt when any of them changes. Bit 8
     * of changed chooses whether viewModel is compared by reference or by instance.
     */
    public static final void TabHostEffect(NavigationViewModel viewModel, SnackbarHostState displayer, Composer composer, int changed) {
        composer.startRestartGroup(753205639);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(displayer) ? 32 : 16;
        }
        boolean displayerFlag = true;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidLocals.LocalContext);
            Resources resources = (Resources) composer.consume(AndroidLocals.LocalResources);
            // (dirty & 0x70) == 32 is displayer's changed pattern; displayerFlag is always true,
            // so that test alone decides the last term.
            boolean invalid = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel)) | composer.changedInstance(resources) | composer.changedInstance(context) | ((dirty & 0x70) != 32 ? false : displayerFlag);
            Object value = composer.rememberedValue();
            if (invalid || value == EmptyMarker.Empty) {
                TabHostContinuation continuation = new TabHostContinuation(viewModel, resources, displayer, context, null, 2);
                composer.updateRememberedValue(continuation);
                value = continuation;
            }
            // A new viewModel, as the effect key, restarts the launched block.
            ComposeUtils.effect((Function2) value, composer, viewModel);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LambdaWrapper(changed, 0, viewModel, displayer));
        }
    }

    /**
     * Builds the browser screen around a NavigationViewModel: collects its state flows, installs
     * back, lifecycle and tab-host effects, then lays out a full-size box with the page area, top
     * bar, progress bar, snackbar host and dock. Overlays follow for tab dragging, fullscreen
     * views, the closed-tab picker, pending requests and the close confirmation. Callbacks handed
     * to children are remembered and rebuilt only when the model or another captured value
     * changes.
     */
    public static final void BrowserHostContent(Function0 onExit, Function0 onMenu, Function0 onNewTab, NavigationViewModel viewModel, Composer composer, int changed) {
        // All three callbacks must be non-null; getClass() throws NullPointerException otherwise.
        onExit.getClass();
        onMenu.getClass();
        onNewTab.getClass();
        composer.startRestartGroup(-1053833300);
        // viewModel's slot is fixed at 1024 rather than compared, since by default the model is
        // fetched from the view-model store below.
        int dirty = changed | (composer.changedInstance(onExit) ? 4 : 2) | (composer.changedInstance(onMenu) ? 32 : 16) | (composer.changedInstance(onNewTab) ? 256 : 128) | 1024;
        NavigationViewModel model;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            int dirty1;
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                // -7169 clears viewModel's slot (bits 10-12) in dirty1.
                dirty1 = dirty & -7169;
                model = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (owner == null) {
                    CheckFailures.failState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = ReflectionUtils.defaultFactory(ViewModelOwners.factoryOf(owner), composer);
                CreationExtras extras = ViewModelOwners.extrasOf(owner);
                model = (NavigationViewModel) ViewModelHelper.getViewModel(Reflection.getOrCreateKotlinClass(NavigationViewModel.class), owner, factory, extras, composer);
                dirty1 = dirty & -7169;
            }
            composer.endDefaults();
            // Each model flow is collected as state, so any new emission recomposes the parts of
            // this function that read it.
            State uiState = States.collectAsState(model.navState, composer);
            State expanded = States.collectAsState(model.expanded, composer);
            State pendingRequest = States.collectAsState(model.tabState, composer);
            State fullscreen = States.collectAsState(model.webEvents, composer);
            Object value = composer.rememberedValue();
            Object empty = EmptyMarker.Empty;
            if (value == empty) {
                // One SnackbarHostState is remembered for this slot and shared by TabHostEffect,
                // event collection and the snackbar host.
                value = new SnackbarHostState();
                composer.updateRememberedValue(value);
            }
            SnackbarHostState displayer = (SnackbarHostState) value;
            Context context = (Context) composer.consume(AndroidLocals.LocalContext);
            UriHandler uriOpener = (UriHandler) composer.consume(Locals.LocalUriHandler);
            Object value1 = composer.rememberedValue();
            if (value1 == empty) {
                value1 = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(value1);
            }
            MutableState confirmVisible = (MutableState) value1;
            Object value2 = composer.rememberedValue();
            if (value2 == empty) {
                value2 = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(value2);
            }
            MutableState pickerVisible = (MutableState) value2;
            // rememberUpdatedState lets long-lived callbacks read the latest onExit without
            // rebuilding them when the caller passes a new lambda.
            MutableState exitState = States.rememberUpdatedState(onExit, composer);
            Boolean ready = ((NavState) uiState.getValue()).ready;
            // ready and the absence of an active tab are boxed so they can serve as the two effect
            // keys below.
            Boolean noActiveTab = ((NavState) uiState.getValue()).activeTab == null;
            boolean exitChanged = composer.changed(uiState) | composer.changed(exitState);
            Object value3 = composer.rememberedValue();
            if (exitChanged || value3 == empty) {
                value3 = new ErrorStateCallback(uiState, exitState, null, 0);
                composer.updateRememberedValue(value3);
            }
            // The launched effect is keyed on ready and on whether there is no active tab, so it
            // restarts when either one flips.
            ComposeUtils.launchedEffect(ready, noActiveTab, (Function2) value3, composer);
            boolean backChanged = composer.changedInstance(model) | composer.changed(exitState);
            Object value4 = composer.rememberedValue();
            if (backChanged || value4 == empty) {
                value4 = new QuestionCallback(model, exitState, 2);
                composer.updateRememberedValue(value4);
            }
            // enabled is passed as false, but defaults bit 1 makes NavigationBackHandler replace
            // it with true.
            NavigationBackHandler(false, (Function0) value4, composer, 0, 1);
            boolean resumeChanged = composer.changedInstance(model);
            Object value5 = composer.rememberedValue();
            if (resumeChanged || value5 == empty) {
                FunctionRef resumeRef = new FunctionRef(0, model, NavigationViewModel.class, "onHostResumed", "onHostResumed()V", 0, 0, 17);
                composer.updateRememberedValue(resumeRef);
                value5 = resumeRef;
            }
            Function0 onResume = (Function0) value5;
            boolean pauseChanged = composer.changedInstance(model);
            Object value6 = composer.rememberedValue();
            if (pauseChanged || value6 == empty) {
                FunctionRef pauseRef = new FunctionRef(0, model, NavigationViewModel.class, "onHostPaused", "onHostPaused()V", 0, 0, 18);
                composer.updateRememberedValue(pauseRef);
                value6 = pauseRef;
            }
            // Resume and pause are forwarded to the model's onHostResumed and onHostPaused through
            // remembered method references.
            HostLifecycleEffect(onResume, (Function0) value6, composer, 0);
            // changed 56 leaves viewModel's low bits at 0, so it is still compared, with bit 8 set
            // for an instance comparison; displayer's slot is preset to 48 and is not compared.
            TabHostEffect(model, displayer, composer, 56);
            MutableState newTabState = States.rememberUpdatedState(onNewTab, composer);
            // The toolbar callback set is rebuilt only when model or context changes.
            boolean toolbarChanged = composer.changed(model) | composer.changed(context);
            Object value8 = composer.rememberedValue();
            if (toolbarChanged || value8 == empty) {
                QuestionCallback back = new QuestionCallback(model, exitState, 1);
                FunctionRef goForward = new FunctionRef(0, model, NavigationViewModel.class, "goForward", "goForward()V", 0, 0, 23);
                FunctionRef reload = new FunctionRef(0, model, NavigationViewModel.class, "reload", "reload()V", 0, 0, 24);
                FunctionRef toggleFavorite = new FunctionRef(0, model, NavigationViewModel.class, "toggleFavorite", "toggleFavorite()V", 0, 0, 25);
                DispatchLambda contextAction = new DispatchLambda(11, model, context);
                // showConfirm works on confirmVisible, the flag that shows the close confirmation
                // at the end of this function.
                StateSetterAction showConfirm = new StateSetterAction(confirmVisible, 10);
                FunctionRef closeActive = new FunctionRef(0, model, NavigationViewModel.class, "closeActive", "closeActive()V", 0, 0, 26);
                value8 = new ToolbarCallbacks(back, goForward, reload, toggleFavorite, contextAction, showConfirm, closeActive);
                composer.updateRememberedValue(value8);
            }
            ToolbarCallbacks toolbarCallbacks = (ToolbarCallbacks) value8;
            ScreenDensity density = (ScreenDensity) composer.consume(Locals.LocalDensity);
            WeakHashMap holders = InsetsHolder.holders;
            WindowInsets statusInsets = DimensionToken.current(composer).statusInsets;
            WindowInsets systemInsets = DimensionToken.current(composer).system;
            boolean insetsChanged = composer.changed(density) | composer.changed(statusInsets) | composer.changed(systemInsets);
            Object value9 = composer.rememberedValue();
            if (insetsChanged || value9 == empty) {
                // dockHidden is derived from the status insets, density and system insets, and a
                // fresh derived state is made whenever any of those objects changes.
                value9 = States.derivedStateOf(new TabSource(statusInsets, density, systemInsets, 3));
                composer.updateRememberedValue(value9);
            }
            State dockHidden = (State) value9;
            boolean modelChanged = composer.changed(model);
            Object value10 = composer.rememberedValue();
            if (modelChanged || value10 == empty) {
                // Each TabHandler or ConfigActionFunction refers to the named model method, identified by
                // the signature text; all are rebuilt together when model changes.
                TabHandler switchTo = new TabHandler(1, model, NavigationViewModel.class, "switchTo", "switchTo(Lcom/coplanet/daricheh/feature/browser/DockItem;)V", 0, 0, 5);
                TabHandler openGroup = new TabHandler(1, model, NavigationViewModel.class, "openGroup", "openGroup(Lcom/coplanet/daricheh/feature/browser/DockGroup;)V", 0, 0, 6);
                TabHandler close = new TabHandler(1, model, NavigationViewModel.class, "close", "close(Ljava/util/List;)V", 0, 0, 7);
                TabHandler closeOthers = new TabHandler(1, model, NavigationViewModel.class, "closeOthers", "closeOthers(Lcom/coplanet/daricheh/feature/browser/DockItem;)V", 0, 0, 8);
                TabHandler ungroup = new TabHandler(1, model, NavigationViewModel.class, "ungroup", "ungroup(Lcom/coplanet/daricheh/feature/browser/DockGroup;)V", 0, 0, 9);
                ConfigActionFunction move = new ConfigActionFunction(2, model, NavigationViewModel.class, "move", "move(Ljava/lang/String;Lcom/coplanet/daricheh/core/domain/usecase/TabDrop;)V", 0, 0, 1);
                StateSetterAction showPicker = new StateSetterAction(pickerVisible, 11);
                StateSetterAction newTab = new StateSetterAction(newTabState, 12);
                value10 = new TabCallbacks(switchTo, openGroup, close, closeOthers, ungroup, move, showPicker, newTab);
                composer.updateRememberedValue(value10);
            }
            TabCallbacks tabCallbacks = (TabCallbacks) value10;
            // The tab list state is built from the tab callback set and is shared by the dock and
            // the drag overlay.
            TabListState tabListState = DockComponents.rememberTabListState(tabCallbacks, composer, 0);
            EventFlow events = model.events;
            boolean reopenChanged = composer.changedInstance(model);
            Object value11 = composer.rememberedValue();
            if (reopenChanged || value11 == empty) {
                TabHandler reopen = new TabHandler(1, model, NavigationViewModel.class, "reopen", "reopen(Lcom/coplanet/daricheh/core/domain/usecase/ClosedTabs;)V", 0, 0, 2);
                composer.updateRememberedValue(reopen);
                value11 = reopen;
            }
            // Model events are collected into the displayer, with reopen as the action for
            // reopening closed tabs.
            ComposeRuntime2.collectEvents(events, displayer, (Function1) value11, composer, 48);
            Modifier fillSize = AlignmentKt.fillSize;
            // Outer box: fills the screen and paints the palette background in a rectangle.
            Modifier background = ComposeUtils.background(fillSize, ((Palette) composer.consume(AppLocals.palette)).background, UiHelpers.rectangleShape);
            Alignment topStart = UiConstants.TopStart;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap0 = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = UiNodeFactory.NodeConstructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = UiConstants.SetMeasurePolicy;
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            Function2 setLocals = UiConstants.SetResolvedCompositionLocals;
            NodeUpdater.set(setLocals, composer, localMap0);
            Integer integer = hashCode;
            Function2 setHash = UiConstants.SetCompositeKeyHash;
            NodeUpdater.set(setHash, composer, integer);
            NodeUpdater.apply(composer);
            Function2 setModifier = UiConstants.SetModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            // The column is padded by the status-bar insets; its first child box takes the
            // remaining height with weight 1 and is padded by the content insets.
            Modifier columnModifier = WindowInsetsPaddingKt.windowInsetsPadding(fillSize, statusInsets);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), UiConstants.Start, composer, 0);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, localMap1);
            NodeUpdater.setCompositeHash(hashCode1, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, materialized1);
            Modifier contentModifier = WindowInsetsPaddingKt.windowInsetsPadding(new LayoutWeightElement(1.0F, true).then(AlignmentKt.fillHeight), DimensionToken.current(composer).contentInsets);
            MeasurePolicy boxPolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, boxPolicy2);
            NodeUpdater.set(setLocals, composer, localMap2);
            NodeUpdater.setCompositeHash(hashCode2, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, materialized2);
            ActiveTab activeTab = ((NavState) uiState.getValue()).activeTab;
            TabState activeSession = ((NavState) uiState.getValue()).activeSession;
            if (activeTab != null) {
                ServiceConfig service = activeTab.service;
                LogoState none = LogoState.INSTANCE;
                Object marker = LogoMissing.INSTANCE;
                // marker starts as LogoMissing; an active service turns it into LogoPresent with
                // the logo's label, or into LogoState when it has no logo.
                if (service != null && service.isAvailable()) {
                    ServiceLogo logo = service.logo;
                    if (logo != null) {
                        LocalizedString logoLabel = logo.label;
                        marker = new LogoPresent(logoLabel);
                    } else {
                        marker = none;
                    }
                }
                // The page view is attached only when marker equals LogoState and no overlay is
                // shown; the other cases open an empty group under one shared key.
                if (marker.equals(none) && !((NavState) uiState.getValue()).overlayShown) {
                    composer.startReplaceableGroup(733271363);
                    String tabId = activeTab.id;
                    TabStatus status = activeTab.status;
                    boolean attachChanged = composer.changedInstance(model);
                    Object value12 = composer.rememberedValue();
                    if (attachChanged || value12 == empty) {
                        ConfigActionFunction attachRef = new ConfigActionFunction(2, model, NavigationViewModel.class, "attach", "attach(Ljava/lang/String;Landroid/view/ViewGroup;)Lcom/coplanet/daricheh/core/web/engine/AttachResult;", 0, 0, 0);
                        composer.updateRememberedValue(attachRef);
                        value12 = attachRef;
                    }
                    Function2 attach = (Function2) value12;
                    boolean detachChanged = composer.changedInstance(model);
                    Object value13 = composer.rememberedValue();
                    if (detachChanged || value13 == empty) {
                        TabHandler detachRef = new TabHandler(1, model, NavigationViewModel.class, "detach", "detach(Landroid/view/ViewGroup;)V", 0, 0, 3);
                        composer.updateRememberedValue(detachRef);
                        value13 = detachRef;
                    }
                    // 24576 presets the modifier slot (bits 13-15) of ToolbarAction, so that slot
                    // is not compared there.
                    ToolbarAction(tabId, status, attach, (Function1) value13, fillSize, composer, 24576);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(733599064);
                    composer.endReplaceableGroup();
                }
            } else {
                composer.startReplaceableGroup(733599064);
                composer.endReplaceableGroup();
            }
            NavState state = (NavState) uiState.getValue();
            // Over the page: its splash, or why it cannot be shown.
            ComposeSupport.pageStatus(state, model, onExit, composer, 0);
            boolean reloadChanged = composer.changedInstance(model);
            Object value15 = composer.rememberedValue();
            if (reloadChanged || value15 == empty) {
                FunctionRef reloadRef = new FunctionRef(0, model, NavigationViewModel.class, "reload", "reload()V", 0, 0, 19);
                composer.updateRememberedValue(reloadRef);
                value15 = reloadRef;
            }
            Function0 reload = (Function0) value15;
            // The top bar's close asks first, as the dock's does.
            Function0 closeActive = (Function0) toolbarCallbacks.showConfirm;
            boolean openChanged = composer.changedInstance(model);
            Object value17 = composer.rememberedValue();
            if (openChanged || value17 == empty) {
                FunctionRef openRef = new FunctionRef(0, model, NavigationViewModel.class, "openInBrowser", "openInBrowser()V", 0, 0, 21);
                composer.updateRememberedValue(openRef);
                value17 = openRef;
            }
            Function0 openInBrowser = (Function0) value17;
            boolean uriChanged = composer.changedInstance(uriOpener);
            Object value18 = composer.rememberedValue();
            if (uriChanged || value18 == empty) {
                value18 = new TabHandler(1, uriOpener, UriHandler.class, "openUri", "openUri(Ljava/lang/String;)V", 0, 0, 4);
                composer.updateRememberedValue(value18);
            }
            Function1 openUri = (Function1) value18;
            // Moves onMenu's slot from bits 4-6 to bits 7-9, the third-parameter position where
            // browserTopBar and dock take onMenu. Example: a changed onMenu is 32 in dirty1 and
            // becomes 256.
            int menuBits = dirty1 << 3 & 0x380;
            ComposeSupport.browserTopBar(state, reload, onMenu, closeActive, openInBrowser, openUri, composer, menuBits);
            // True while loading and the active session, if any, carries no error; a null session
            // counts as no error.
            boolean showProgress = ((NavState) uiState.getValue()).loading && (activeSession != null ? activeSession.error : null) == null;
            Alignment topCenter = UiConstants.TopCenter;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // The bar is centred at the top of the page box with 12 dp top padding; mask 13 zeroes
            // start, end and bottom.
            ComposeSupport.progressBar(showProgress, paddingValuesDefault(boxScope.align(topCenter), 0.0F, 12.0F, 0.0F, 0.0F, 13), composer, 0);
            // The snackbar host takes its messages from displayer and sits at the bottom centre of
            // the page box.
            ViewModelOwners.snackbarHost(displayer, boxScope.align(UiConstants.BottomCenter), null, composer, 6);
            composer.endNode();
            // The dock is emitted only while dockHidden is false.
            if (!(Boolean) dockHidden.getValue()) {
                composer.startReplaceableGroup(-1784774477);
                NavState dockState = (NavState) uiState.getValue();
                boolean expandedChanged = composer.changed(expanded);
                Object value20 = composer.rememberedValue();
                if (expandedChanged || value20 == empty) {
                    value20 = new TabBarState(expanded, 0);
                    composer.updateRememberedValue(value20);
                }
                DockComponents.dock(dockState, (Function0) value20, onMenu, tabCallbacks, toolbarCallbacks, null, tabListState, composer, menuBits);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1784621678);
                composer.endReplaceableGroup();
            }
            composer.endNode();
            boolean dragChanged = composer.changed(tabListState) | composer.changed(density);
            Object value21 = composer.rememberedValue();
            if (dragChanged || value21 == empty) {
                value21 = new TabListCallback(tabListState, density, 0);
                composer.updateRememberedValue(value21);
            }
            // The drag overlay is emitted after the column, so it is drawn above the page and the
            // dock.
            DragOverlays.dragOverlay(tabListState, (Function0) value21, null, 0.0F, composer, 0, 12);
            CustomViewEvent fullscreenState = (CustomViewEvent) fullscreen.getValue();
            // A non-null fullscreen state shows its View, with the model's exitFullscreen as the
            // way out.
            if (fullscreenState == null) {
                composer.startReplaceableGroup(448707783);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(448707784);
                View fullscreenView = fullscreenState.view;
                boolean exitFullscreenChanged = composer.changedInstance(model);
                Object value23 = composer.rememberedValue();
                if (exitFullscreenChanged || value23 == empty) {
                    FunctionRef exitRef = new FunctionRef(0, model, NavigationViewModel.class, "exitFullscreen", "exitFullscreen()V", 0, 0, 22);
                    composer.updateRememberedValue(exitRef);
                    value23 = exitRef;
                }
                UntypedValueBase.AttachedViewOverlay(fullscreenView, (Function0) value23, composer, 0);
                composer.endReplaceableGroup();
            }
            composer.endNode();
            if ((Boolean) pickerVisible.getValue()) {
                composer.startReplaceableGroup(1468684126);
                List closedTabs = ((NavState) uiState.getValue()).closedTabs;
                Iterable groups = ((NavState) uiState.getValue()).groups;
                ArrayList entries = new ArrayList<>();
                // Tab ids of every entry in every group are gathered so tabPicker receives the set
                // of open ids next to the closed-tab list.
                for (RouteGroup group : (Iterable<RouteGroup>) groups) {
                    CollectionsKt.addAll(entries, group.routes);
                }
                // The HashSet drops duplicate ids; the entry list is walked by index.
                HashSet openIds = new HashSet<>();
                int size = entries.size();
                int index = 0;
                while (index < size) {
                    Object entry = entries.get(index);
                    index++;
                    openIds.add(((Route) entry).tab.id);
                }
                boolean pickChanged = composer.changedInstance(model);
                Object value25 = composer.rememberedValue();
                if (pickChanged || value25 == empty) {
                    value25 = new ScopeFunction(13, model, pickerVisible);
                    composer.updateRememberedValue(value25);
                }
                Function1 onPick = (Function1) value25;
                Object value26 = composer.rememberedValue();
                if (value26 == empty) {
                    value26 = new StateSetterAction(pickerVisible, 8);
                    composer.updateRememberedValue(value26);
                }
                // 3072 presets the fourth slot, the dismiss action, which is remembered once
                // without keys.
                DockComponents.tabPicker(closedTabs, openIds, onPick, (Function0) value26, composer, 3072);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1469014710);
                composer.endReplaceableGroup();
            }
            HostRequest request = (HostRequest) pendingRequest.getValue();
            // Both branches open a group and share the single close after the branch.
            if (request == null) {
                composer.startReplaceableGroup(1469036130);
            } else {
                composer.startReplaceableGroup(1469036131);
                ActiveTab requestTab = ((NavState) uiState.getValue()).activeTab;
                ServiceConfig requestService;
                LocalizedString serviceName;
                // The service name is resolved with the current locale; with no active tab or no
                // service, name stays null and the dialog gets null.
                if (requestTab != null && (requestService = requestTab.service) != null) {
                    serviceName = requestService.name;
                } else {
                    serviceName = null;
                }
                String name;
                if (serviceName == null) {
                    composer.startReplaceableGroup(-460820475);
                    composer.endReplaceableGroup();
                    name = null;
                } else {
                    composer.startReplaceableGroup(677871484);
                    name = serviceName.resolve(ComposerUtils.currentLocale(composer));
                    composer.endReplaceableGroup();
                }
                AppUiKt.requestDialog(request, name, composer, 0);
            }
            composer.endReplaceableGroup();
            if ((Boolean) confirmVisible.getValue()) {
                composer.startReplaceableGroup(1469159542);
                ActiveTab confirmTab = ((NavState) uiState.getValue()).activeTab;
                ServiceConfig confirmService;
                LocalizedString serviceName;
                if (confirmTab != null && (confirmService = confirmTab.service) != null) {
                    serviceName = confirmService.name;
                } else {
                    serviceName = null;
                }
                String name;
                if (serviceName == null) {
                    composer.startReplaceableGroup(1469189642);
                    composer.endReplaceableGroup();
                    name = null;
                } else {
                    composer.startReplaceableGroup(878677207);
                    name = serviceName.resolve(ComposerUtils.currentLocale(composer));
                    composer.endReplaceableGroup();
                }
                // A missing name becomes an empty string so the formatted title and message still
                // receive an argument.
                if (name == null) {
                    name = "";
                }
                String title = StringResources.stringResourceFormat(2131558415, new Object[]{name}, composer);
                String message = StringResources.stringResourceFormat(2131558412, new Object[]{name}, composer);
                String confirmText = StringResources.stringResource(2131558413, composer);
                String dismissText = StringResources.stringResource(2131558418, composer);
                boolean confirmChanged = composer.changedInstance(model);
                Object value28 = composer.rememberedValue();
                if (confirmChanged || value28 == empty) {
                    // Confirm captures the model and confirmVisible; dismiss is a
                    // StateSetterAction on the same flag, remembered once.
                    value28 = new QuestionCallback(model, confirmVisible, 0);
                    composer.updateRememberedValue(value28);
                }
                Function0 onConfirm = (Function0) value28;
                Object value29 = composer.rememberedValue();
                if (value29 == empty) {
                    value29 = new StateSetterAction(confirmVisible, 9);
                    composer.updateRememberedValue(value29);
                }
                AppUiKt.confirmDialog(title, confirmText, onConfirm, (Function0) value29, null, message, dismissText, new WidthDp(2131099695), true, false, null, null, composer, 100666368, 0, 3600);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1469774582);
                composer.endReplaceableGroup();
            }
        } else {
            composer.skipToGroupEnd();
            model = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps model, which on the default path is the instance fetched
            // from the store.
            scope.updateScope(new RecomposeBlock(onExit, onMenu, onNewTab, model, changed, 5));
        }
    }

    /**
     * Draws a vertical line filling the height, thickness wide, in color. Bit 1 of defaults means
     * no modifier was given and the empty modifier is used; bit 2 means no thickness was given and
     * DpDefaults.thickness is used.
     */
    public static final void SpacerWithWidth(float thickness, int changed, int defaults, long color, Composer composer, Modifier modifier) {
        composer.startRestartGroup(75144485);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int thicknessDefault = defaults & 2;
        // color is compared every time, and the result fills bits 7-9.
        int dirty2 = (thicknessDefault != 0 ? dirty | 0x30 : dirty | (composer.changed(thickness) ? 32 : 16)) | (composer.changed(color) ? 256 : 128);
        Modifier modifier2;
        if (composer.shouldExecute((dirty2 & 0x93) != 146, dirty2 & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                modifier2 = modifier;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                } else {
                    modifier2 = modifier;
                }
                if (thicknessDefault != 0) {
                    thickness = DpDefaults.thickness;
                }
            }
            composer.endDefaults();
            Modifier sized = AlignmentKt.width(modifier2.then(AlignmentKt.fillHeight), thickness);
            int thicknessChanged = (dirty2 & 0x70) == 32 ? 1 : 0;
            // The draw callback is rebuilt when thickness or color changed: a color slot not
            // already known is compared through the composer, and a slot of 256 counts as changed
            // directly.
            int invalid = ((dirty2 & 0x380 ^ 0x180) > 256 && composer.changed(color) || (dirty2 & 0x180) == 256 ? 1 : 0) | thicknessChanged;
            Object value = composer.rememberedValue();
            if (invalid != 0 || value == EmptyMarker.Empty) {
                value = new SpacerLayout(thickness, 1, color);
                composer.updateRememberedValue(value);
            }
            UiHelpers.canvas(sized, (Function1) value, composer, 0);
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // thickness in the restart block is the value after the default was applied.
            scope.updateScope(new SpacerWithWidthBlock(thickness, changed, defaults, color, modifier2));
        }
    }

    /**
     * Keeps onResume and onPause in updated states and hands a remembered block to a disposable
     * effect keyed on the lifecycle owner read from LocalBackNavigator; the block is rebuilt when
     * either state object or the owner changes.
     */
    public static final void HostLifecycleEffect(Function0 onResume, Function0 onPause, Composer composer, int changed) {
        composer.startRestartGroup(-1958516595);
        int dirty = (composer.changedInstance(onResume) ? 4 : 2) | changed | (composer.changedInstance(onPause) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LocalBackNavigator.local);
            MutableState resumeState = States.rememberUpdatedState(onResume, composer);
            MutableState pauseState = States.rememberUpdatedState(onPause, composer);
            boolean invalid = composer.changed(resumeState) | composer.changed(pauseState) | composer.changedInstance(lifecycleOwner);
            Object value = composer.rememberedValue();
            if (invalid || value == EmptyMarker.Empty) {
                value = new HostBlock(lifecycleOwner, resumeState, pauseState, 5);
                composer.updateRememberedValue(value);
            }
            ComposeUtils.disposableEffectFor(lifecycleOwner, (Function1) value, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConfirmBlock(changed, 6, onResume, onPause));
        }
    }

    /**
     * Symmetric horizontal spec: start is used for both start and end, top and bottom are 0, and
     * mask bit 1 turns all four into 0.
     */
    public static PaddingSpec insetsStartEnd(float start, int mask) {
        if ((mask & 1) != 0) {
            start = 0.0F;
        }
        return new PaddingSpec(start, 0.0F, start, 0.0F);
    }

    public static final PaddingSpec insetsOf(float start, float top, float end, float bottom) {
        return new PaddingSpec(start, top, end, bottom);
    }

    /**
     * Defaults are 12 start, 4 top and 8 end; each set bit in mask (1, 2, 4, 8 for start, top,
     * end, bottom) replaces that side with 0. Example: mask 4 with bottom 6 gives (12, 4, 0, 6).
     */
    public static PaddingSpec insetsDefault(float bottom, int mask) {
        float start = (mask & 1) != 0 ? 0.0F : 12.0F;
        float top = (mask & 2) != 0 ? 0.0F : 4.0F;
        float end = (mask & 4) != 0 ? 0.0F : 8.0F;
        float bottomValue = (mask & 8) != 0 ? 0.0F : bottom;
        return new PaddingSpec(start, top, end, bottomValue);
    }

    /**
     * Shows the overlay only while visible is true and hint is non-null. Entering fades in and
     * scales up from 0.8 over 240 ms, plus a slide built from a remembered offset function;
     * exiting fades out and scales to 0.9 over 150 ms. The content lambda receives hint, expanded
     * and onClick.
     */
    public static final void BrowserStatusOverlay(boolean visible, HostRequest hint, boolean expanded, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1825493735);
        int dirty = changed | (composer.changed(visible) ? 4 : 2) | (composer.changed(hint) ? 32 : 16) | (composer.changed(expanded) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024) | (composer.changed(modifier) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            boolean show = visible && hint != null;
            Spec fadeIn = SpecBuilder.fadeIn(DockComponents.tween(240, 0, null, 6), 2);
            Easing easing = Easings.standard;
            Spec enter = fadeIn.plus(SpecBuilder.scaleIn(DockComponents.tween(240, 0, easing, 2), 0.8F, 4));
            TweenSpec slideSpec = DockComponents.tween(240, 0, easing, 2);
            Object value = composer.rememberedValue();
            if (value == EmptyMarker.Empty) {
                value = new LambdaFactory(27);
                composer.updateRememberedValue(value);
            }
            Function1 offset = (Function1) value;
            ClickHandler slide = new ClickHandler(offset, 1);
            // dirty >> 9 & 0x70 moves modifier's slot from bits 13-15 to bits 4-6, the
            // second-argument position where animatedVisibility takes modifier; a changed modifier
            // (16384) becomes 32.
            UiHelpers.animatedVisibility(show, modifier, enter.plus(new Spec(new EnterTransitionParts(null, new Slide(slide, slideSpec), null, null, null, 125))), SpecBuilder.fadeOut(DockComponents.tween(150, 0, null, 6), 2).plus(SpecBuilder.scaleOut(DockComponents.tween(150, 0, null, 6), 0.9F, 4)), null, ComposeRuntime.rememberLambda(-1449527487, new OverlayBlockCall(hint, expanded, onClick, 0), composer), composer, dirty >> 9 & 0x70 | 0x30c00, 16);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OverlayBlock(visible, hint, expanded, onClick, modifier, changed));
        }
    }

    /**
     * Horizontal counterpart of SpacerWithWidth: full width, thickness tall, in color. The
     * modifier slot is fixed at 6, and outside the skipped default group the empty modifier is
     * used.
     */
    public static final void TopBarSpacer(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        composer.startRestartGroup(-1534852205);
        int dirty = changed | 6 | (composer.changed(thickness) ? 32 : 16) | (composer.changed(color) ? 256 : 128);
        Modifier modifier2;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                modifier2 = modifier;
            } else {
                modifier2 = Modifier.Companion;
            }
            composer.endDefaults();
            Modifier sized = AlignmentKt.height(modifier2.then(AlignmentKt.fillWidth), thickness);
            // Same rebuild rule as SpacerWithWidth, written with the color condition inverted: 1
            // when thickness or color shows a change.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | (((dirty & 0x380 ^ 0x180) <= 256 || !composer.changed(color)) && (dirty & 0x180) != 256 ? 0 : 1);
            Object value = composer.rememberedValue();
            if (invalid != 0 || value == EmptyMarker.Empty) {
                value = new SpacerLayout(thickness, 0, color);
                composer.updateRememberedValue(value);
            }
            UiHelpers.canvas(sized, (Function1) value, composer, 0);
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TopBarSpacerBlock(modifier2, thickness, color, changed));
        }
    }

    /**
     * Hosts the tab's page in an Android view: viewFactory creates the container once, the update
     * callback calls attach with tabId and the container, and release calls detach. status is
     * never passed to attach; it only forces a new attach callback when it changes.
     */
    public static final void ToolbarAction(String tabId, Object status, Function2 attach, Function1 detach, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(399508891);
        int dirty = changed | (composer.changed(tabId) ? 4 : 2) | (composer.changedInstance(status) ? 32 : 16) | (composer.changedInstance(attach) ? 256 : 128) | (composer.changedInstance(detach) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // (dirty & 0xe) == 4 is tabId's changed pattern; status is compared again by
            // reference.
            boolean invalid = (dirty & 0xe) == 4 | composer.changed(status);
            Object value = composer.rememberedValue();
            Object empty = EmptyMarker.Empty;
            if (invalid || value == empty) {
                value = new ScopeFunction(12, attach, tabId);
                composer.updateRememberedValue(value);
            }
            Function1 onAttach = (Function1) value;
            Object value2 = composer.rememberedValue();
            if (value2 == empty) {
                value2 = new ElementHolder(5);
                composer.updateRememberedValue(value2);
            }
            Function1 viewFactory = (Function1) value2;
            // detach's changed pattern is 2048 within bits 10-12.
            int detachChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object value3 = composer.rememberedValue();
            if (detachChanged != 0 || value3 == empty) {
                value3 = new ViewCallback(detach, 0);
                composer.updateRememberedValue(value3);
            }
            Function1 onRelease = (Function1) value3;
            boolean attachChanged = composer.changed(onAttach);
            Object value4 = composer.rememberedValue();
            if (attachChanged || value4 == empty) {
                // The update callback is keyed on onAttach's identity, so a new tab id or status
                // also produces a new update callback.
                value4 = new ViewCallback(onAttach, 1);
                composer.updateRememberedValue(value4);
            }
            ComposeUtils.androidView(viewFactory, modifier, onRelease, (Function1) value4, composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToolbarActionBlock(tabId, status, attach, detach, modifier, changed));
        }
    }

    /**
     * Removes deleted entries from a sparse array in place: every slot whose value is the lock
     * marker is dropped and later keys and values slide down in order. Example: keys [1, 2, 3]
     * with values [a, lock, b] become [1, 3] and [a, b] with size 2, and the old third value slot
     * is cleared. garbage is false afterwards.
     */
    public static final void compactSparseArray(CompactList list) {
        int count = list.size;
        int[] keys = list.keys;
        Object[] values = list.values;
        int write = 0;
        for (int read = 0; read < count; read++) {
            Object value = values[read];
            if (value != lock) {
                if (read != write) {
                    keys[write] = keys[read];
                    values[write] = value;
                    // Clearing the moved-from slot drops the reference that now lies past the live
                    // range.
                    values[read] = null;
                }
                write++;
            }
        }
        // size becomes the number of kept entries; slots from size onward are outside the live
        // range.
        list.garbage = false;
        list.size = write;
    }

    /**
     * Adds the platform set-progress accessibility action, labelled from the node's AccessibilityAction,
     * when the node is enabled and its config holds a set-progress value; in every other case
     * nothing is added.
     */
    public static final void applyAccessibilityProgress(AccessibilityNodeInfoCompat builder, SemanticsNode node) {
        if (SharedKeys.isEnabled(node)) {
            SemanticsConfiguration config = node.getConfig();
            SemanticsPropertyKey key = SemanticsActions.INSTANCE.getSetProgress();
            Object found = config.getProps$ui_release().get(key);
            AccessibilityAction info = (AccessibilityAction) (found == null ? null : found);
            if (info != null) {
                builder.addAction(new NodeAction(null, android.R.id.accessibilityActionSetProgress, info.getLabel(), null));
            }
        }
    }

    /**
     * Compares byteCount bytes of bytes from offset with other from otherOffset and returns false
     * at the first difference; byteCount 0 returns true. An index outside either array raises
     * ArrayIndexOutOfBoundsException from the array access itself.
     */
    public static final boolean regionMatches(int offset, int otherOffset, int byteCount, byte[] bytes, byte[] other) {
        bytes.getClass();
        other.getClass();
        for (int index = 0; index < byteCount; index++) {
            if (bytes[index + offset] != other[index + otherOffset]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Left-to-right layouts read start from the left side and any other direction from the right;
     * calculateEndPadding mirrors this.
     */
    public static final float calculateStartPadding(PaddingSpec padding, LayoutDirection direction) {
        if (direction == LayoutDirection.Ltr) {
            return padding.leftPadding(direction);
        }
        return padding.rightPadding(direction);
    }

    public static final float calculateEndPadding(PaddingSpec padding, LayoutDirection direction) {
        if (direction == LayoutDirection.Ltr) {
            return padding.rightPadding(direction);
        }
        return padding.leftPadding(direction);
    }

    /**
     * Throws ArrayIndexOutOfBoundsException unless offset and byteCount are non-negative and the
     * range fits in size. OR-ing the two values is negative exactly when either is, and comparing
     * size - offset with byteCount avoids overflowing offset + byteCount. Example: size 10, offset
     * 8, byteCount 3 gives 2 < 3 and throws; byteCount 2 passes.
     */
    public static final void checkBounds(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * Same hash-then-equals dispatch as simpleKotlinName, but returns fully qualified Kotlin
     * names: collections under kotlin.collections, companion classes as kotlin.X.Companion and
     * function interfaces as kotlin.FunctionN. The two boolean cases fall through to
     * kotlin.Boolean and unknown names give null, so the two methods' case lists must be kept in
     * step.
     */
    public static String kotlinTypeName(String javaName) {
        int hashCode = javaName.hashCode();
        switch (hashCode) {
            case -2061550653:
                if (!javaName.equals("kotlin.jvm.internal.DoubleCompanionObject")) return null;
                return "kotlin.Double.Companion";
            case -2056817302:
                if (!javaName.equals("java.lang.Integer")) return null;
                return "kotlin.Int";
            case -2034166429:
                if (!javaName.equals("java.lang.Cloneable")) return null;
                return "kotlin.Cloneable";
            case -1979556166:
                if (!javaName.equals("java.lang.annotation.Annotation")) return null;
                return "kotlin.Annotation";
            case -1571515090:
                if (!javaName.equals("java.lang.Comparable")) return null;
                return "kotlin.Comparable";
            case -1383349348:
                if (!javaName.equals("java.util.Map")) return null;
                return "kotlin.collections.Map";
            case -1383343454:
                if (!javaName.equals("java.util.Set")) return null;
                return "kotlin.collections.Set";
            case -1325958191:
                if (!javaName.equals("double")) return null;
                return "kotlin.Double";
            case -1182275604:
                if (!javaName.equals("kotlin.jvm.internal.ByteCompanionObject")) return null;
                return "kotlin.Byte.Companion";
            case -1062240117:
                if (!javaName.equals("java.lang.CharSequence")) return null;
                return "kotlin.CharSequence";
            case -688322466:
                if (!javaName.equals("java.util.Collection")) return null;
                return "kotlin.collections.Collection";
            case -527879800:
                if (!javaName.equals("java.lang.Float")) return null;
                return "kotlin.Float";
            case -515992664:
                if (!javaName.equals("java.lang.Short")) return null;
                return "kotlin.Short";
            case -246476834:
                if (!javaName.equals("kotlin.jvm.internal.CharCompanionObject")) return null;
                return "kotlin.Char.Companion";
            case -207262728:
                if (!javaName.equals("kotlin.jvm.internal.LongCompanionObject")) return null;
                return "kotlin.Long.Companion";
            case -165139126:
                if (!javaName.equals("java.util.Map$Entry")) return null;
                return "kotlin.collections.Map.Entry";
            case 104431:
                if (!javaName.equals("int")) return null;
                return "kotlin.Int";
            case 3039496:
                if (!javaName.equals("byte")) return null;
                return "kotlin.Byte";
            case 3052374:
                if (!javaName.equals("char")) return null;
                return "kotlin.Char";
            case 3327612:
                if (!javaName.equals("long")) return null;
                return "kotlin.Long";
            case 64711720:
                if (!javaName.equals("boolean")) return null;
                break;
            case 65821278:
                if (!javaName.equals("java.util.List")) return null;
                return "kotlin.collections.List";
            case 77230534:
                if (!javaName.equals("kotlin.jvm.internal.ShortCompanionObject")) return null;
                return "kotlin.Short.Companion";
            case 97526364:
                if (!javaName.equals("float")) return null;
                return "kotlin.Float";
            case 109413500:
                if (!javaName.equals("short")) return null;
                return "kotlin.Short";
            case 155276373:
                if (!javaName.equals("java.lang.Character")) return null;
                return "kotlin.Char";
            case 226173651:
                if (!javaName.equals("kotlin.jvm.internal.EnumCompanionObject")) return null;
                return "kotlin.Enum.Companion";
            case 344809556:
                if (!javaName.equals("java.lang.Boolean")) return null;
                break;
            case 398507100:
                if (!javaName.equals("java.lang.Byte")) return null;
                return "kotlin.Byte";
            case 398585941:
                if (!javaName.equals("java.lang.Enum")) return null;
                return "kotlin.Enum";
            case 398795216:
                if (!javaName.equals("java.lang.Long")) return null;
                return "kotlin.Long";
            case 482629606:
                if (!javaName.equals("kotlin.jvm.internal.FloatCompanionObject")) return null;
                return "kotlin.Float.Companion";
            case 499831342:
                if (!javaName.equals("java.util.Iterator")) return null;
                return "kotlin.collections.Iterator";
            case 577341676:
                if (!javaName.equals("java.util.ListIterator")) return null;
                return "kotlin.collections.ListIterator";
            case 599019395:
                if (!javaName.equals("kotlin.jvm.internal.StringCompanionObject")) return null;
                return "kotlin.String.Companion";
            case 761287205:
                if (!javaName.equals("java.lang.Double")) return null;
                return "kotlin.Double";
            case 1052881309:
                if (!javaName.equals("java.lang.Number")) return null;
                return "kotlin.Number";
            case 1063877011:
                if (!javaName.equals("java.lang.Object")) return null;
                return "kotlin.Any";
            case 1195259493:
                if (!javaName.equals("java.lang.String")) return null;
                return "kotlin.String";
            case 1275614662:
                if (!javaName.equals("java.lang.Iterable")) return null;
                return "kotlin.collections.Iterable";
            case 1383693018:
                if (!javaName.equals("kotlin.jvm.internal.BooleanCompanionObject")) return null;
                return "kotlin.Boolean.Companion";
            case 1630335596:
                if (!javaName.equals("java.lang.Throwable")) return null;
                return "kotlin.Throwable";
            case 1877171123:
                if (!javaName.equals("kotlin.jvm.internal.IntCompanionObject")) return null;
                return "kotlin.Int.Companion";
            default:
                switch (hashCode) {
                    case -1811142716:
                        if (!javaName.equals("kotlin.jvm.functions.Function10")) return null;
                        return "kotlin.Function10";
                    case -1811142715:
                        if (!javaName.equals("kotlin.jvm.functions.Function11")) return null;
                        return "kotlin.Function11";
                    case -1811142714:
                        if (!javaName.equals("kotlin.jvm.functions.Function12")) return null;
                        return "kotlin.Function12";
                    case -1811142713:
                        if (!javaName.equals("kotlin.jvm.functions.Function13")) return null;
                        return "kotlin.Function13";
                    case -1811142712:
                        if (!javaName.equals("kotlin.jvm.functions.Function14")) return null;
                        return "kotlin.Function14";
                    case -1811142711:
                        if (!javaName.equals("kotlin.jvm.functions.Function15")) return null;
                        return "kotlin.Function15";
                    case -1811142710:
                        if (!javaName.equals("kotlin.jvm.functions.Function16")) return null;
                        return "kotlin.Function16";
                    case -1811142709:
                        if (!javaName.equals("kotlin.jvm.functions.Function17")) return null;
                        return "kotlin.Function17";
                    case -1811142708:
                        if (!javaName.equals("kotlin.jvm.functions.Function18")) return null;
                        return "kotlin.Function18";
                    case -1811142707:
                        if (!javaName.equals("kotlin.jvm.functions.Function19")) return null;
                        return "kotlin.Function19";
                    default:
                        switch (hashCode) {
                            case -1811142685:
                                if (!javaName.equals("kotlin.jvm.functions.Function20")) return null;
                                return "kotlin.Function20";
                            case -1811142684:
                                if (!javaName.equals("kotlin.jvm.functions.Function21")) return null;
                                return "kotlin.Function21";
                            case -1811142683:
                                if (!javaName.equals("kotlin.jvm.functions.Function22")) return null;
                                return "kotlin.Function22";
                            default:
                                switch (hashCode) {
                                    case 80123371:
                                        if (!javaName.equals("kotlin.jvm.functions.Function0")) return null;
                                        return "kotlin.Function0";
                                    case 80123372:
                                        if (!javaName.equals("kotlin.jvm.functions.Function1")) return null;
                                        return "kotlin.Function1";
                                    case 80123373:
                                        if (!javaName.equals("kotlin.jvm.functions.Function2")) return null;
                                        return "kotlin.Function2";
                                    case 80123374:
                                        if (!javaName.equals("kotlin.jvm.functions.Function3")) return null;
                                        return "kotlin.Function3";
                                    case 80123375:
                                        if (!javaName.equals("kotlin.jvm.functions.Function4")) return null;
                                        return "kotlin.Function4";
                                    case 80123376:
                                        if (!javaName.equals("kotlin.jvm.functions.Function5")) return null;
                                        return "kotlin.Function5";
                                    case 80123377:
                                        if (!javaName.equals("kotlin.jvm.functions.Function6")) return null;
                                        return "kotlin.Function6";
                                    case 80123378:
                                        if (!javaName.equals("kotlin.jvm.functions.Function7")) return null;
                                        return "kotlin.Function7";
                                    case 80123379:
                                        if (!javaName.equals("kotlin.jvm.functions.Function8")) return null;
                                        return "kotlin.Function8";
                                    case 80123380:
                                        if (!javaName.equals("kotlin.jvm.functions.Function9")) return null;
                                        return "kotlin.Function9";
                                    default:
                                        return null;
                                }
                        }
                }
        }
        return "kotlin.Boolean";
    }

    /**
     * Copies source into a new AnimationState with the same pair, times and finished flag. Mask bit
     * 1 keeps the source's current value instead of value, and bit 2 keeps the target from the
     * source's AnimationVector1D instead of target, so the spec must be a AnimationVector1D. Example: mask 1 with
     * target 5 keeps the current value and aims at 5.
     */
    public static AnimationState copyWithOverrides(AnimationState source, float value, float target, int mask) {
        float newValue = (mask & 1) != 0 ? ((Number) source.getValue()).floatValue() : value;
        float newTarget = (mask & 2) != 0 ? ((AnimationVector1D) source.getVelocityVector()).getValue() : target;
        long startTime = source.getLastFrameTimeNanos();
        long endTime = source.getFinishedTimeNanos();
        boolean finished = source.isRunning();
        return new AnimationState(source.getTypeConverter(), Float.valueOf(newValue), new AnimationVector1D(newTarget), startTime, endTime, finished);
    }

    /**
     * Returns the SavedStateHandle for the view model named in extras, making it on first request.
     * It needs the registry owner, the store owner and the view-model key in extras, and the
     * registry must hold the provider registered by enableSavedStateHandles2. Stores are cached by
     * key in SavedStateHandlesVM, so later calls with the same key get the same store.
     */
    public static final SavedStateHandle savedStateHandleFor(CreationExtras extras) {
        extras.getClass();
        SavedStateRegistryOwner registryOwner = (SavedStateRegistryOwner) extras.get(UiUtilsKt.tokenSet2);
        Bundle bundle = null;
        if (registryOwner != null) {
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) extras.get(UiUtilsKt.tokenSet3);
            if (storeOwner != null) {
                Bundle defaultArgs = (Bundle) extras.get(tokenSet4);
                String key = (String) extras.get(SharedKeys.viewModelKey);
                if (key != null) {
                    SavedStateRegistry.SavedStateProvider provider = registryOwner.getSavedStateRegistry().getSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider");
                    SavedStateHandlesProvider handlesProvider;
                    if (provider instanceof SavedStateHandlesProvider) {
                        handlesProvider = (SavedStateHandlesProvider) provider;
                    } else {
                        handlesProvider = null;
                    }
                    if (handlesProvider != null) {
                        Map handles = savedStateHandlesVm(storeOwner).getHandles();
                        SavedStateHandle handle = (SavedStateHandle) handles.get(key);
                        if (handle == null) {
                            // performRestore runs before restoredState is read, and the bundle for
                            // this key is taken out of it at most once.
                            handlesProvider.performRestore();
                            Bundle restored = ProviderState.restoredState(handlesProvider);
                            if (restored != null && restored.containsKey(key)) {
                                bundle = restored.getBundle(key);
                                // A key present with a null bundle still yields an empty bundle,
                                // which then replaces the default arguments from extras.
                                if (bundle == null) {
                                    bundle = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                                }
                                restored.remove(key);
                                if (restored.isEmpty()) {
                                    // Once every restored key has been claimed, the restored state
                                    // is dropped.
                                    ProviderState.setRestoredState(handlesProvider, null);
                                }
                            }
                            // Restored state wins over the default arguments from extras.
                            if (bundle != null) {
                                defaultArgs = bundle;
                            }
                            SavedStateHandle created;
                            if (defaultArgs == null) {
                                created = new SavedStateHandle();
                            } else {
                                ClassLoader classLoader = SavedStateHandle.class.getClassLoader();
                                classLoader.getClass();
                                // The class loader is set before values are read so parcelable
                                // values of app classes can be unpacked.
                                defaultArgs.setClassLoader(classLoader);
                                int size = defaultArgs.size();
                                MapBuilder map = new MapBuilder(size);
                                for (String name : defaultArgs.keySet()) {
                                    name.getClass();
                                    map.put(name, defaultArgs.get(name));
                                }
                                // The store receives the copy from MapUtils.copyOf of the map
                                // built from the bundle's keys.
                                Map copy = map.build();
                                created = new SavedStateHandle(copy);
                            }
                            handles.put(key, created);
                            return created;
                        }
                        return handle;
                    }
                    // Reached when the registry has no provider under the fixed key;
                    // enableSavedStateHandles2 is what registers one.
                    CheckFailures.failState("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
                    return null;
                }
                // Each missing extra is reported through CheckFailures with the name of its key; null is
                // returned only if that call comes back.
                CheckFailures.failArgument("CreationExtras must have a value by `VIEW_MODEL_KEY`");
                return null;
            }
            CheckFailures.failArgument("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
            return null;
        }
        CheckFailures.failArgument("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
        return null;
    }

    /**
     * Registers the SavedStateHandlesProvider once per owner, and only while the lifecycle is
     * INITIALIZED or CREATED; any later state goes to Require.failWith. The owner is cast to
     * ViewModelStoreOwner for the provider, so it must be one, and a lifecycle observer wrapping the
     * provider is added with it.
     */
    public static final void enableSavedStateHandles2(SavedStateRegistryOwner owner) {
        Lifecycle.State state = owner.getLifecycle().getCurrentState();
        if (state != Lifecycle.State.INITIALIZED && state != Lifecycle.State.CREATED) {
            Require.failWith("Failed to enable `SavedStateHandle` for `", owner, "`. The `Lifecycle.State` must be `INITIALIZED` or `CREATED`, but was `", state, "`. You must call `enableSavedStateHandles()` before the `Lifecycle.State` moves to `STARTED`.");
            return;
        }
        // A provider already registered under the key means nothing more is done, so a second call
        // registers nothing new.
        if (owner.getSavedStateRegistry().getSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
            SavedStateHandlesProvider provider = new SavedStateHandlesProvider(owner.getSavedStateRegistry(), (ViewModelStoreOwner) owner);
            owner.getSavedStateRegistry().registerSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", provider);
            owner.getLifecycle().addObserver(new LifecycleEventHandler(3, provider));
        }
    }

    /**
     * Walks a linked chain from segment to the first segment whose id is at least id and which is
     * not removed, creating missing segments on the way with createSegment(previous id + 1,
     * previous). Links are installed with compareAndSet, so concurrent walkers agree on one
     * successor. If a next link holds closedState, that sentinel is returned instead of a segment.
     */
    public static final Object findSegmentAtOrAfter(Segment segment, long id, Function2 createSegment) {
        while (segment.id < id || segment.isRemoved()) {
            AtomicReferenceFieldUpdater nextUpdater = SegmentLinks.nextUpdater;
            Object next = nextUpdater.get(segment);
            SentinelState closed = closedState;
            if (next == closed) {
                return closed;
            }
            Segment nextSegment = (Segment) next;
            linked: {
                if (nextSegment == null) {
                    // The new segment's id is one past the current one, so ids along the chain
                    // stay consecutive.
                    nextSegment = (Segment) createSegment.invoke(segment.id + 1L, segment);
                    do {
                        // Only the thread whose compareAndSet succeeds links its segment; the
                        // others read the link again.
                        if (nextUpdater.compareAndSet(segment, null, nextSegment)) {
                            // If the current segment was marked removed in the meantime, cleanUp
                            // runs now that it has a successor.
                            if (segment.isRemoved()) {
                                segment.remove();
                            }
                            break linked;
                        }
                    } while (nextUpdater.get(segment) == null);
                    // continue restarts the outer while, which reloads next from the same segment
                    // and advances to the segment another thread linked.
                    continue;
                }
            }
            // Advances along the chain; the while condition re-checks id and the removed flag on
            // the new segment.
            segment = nextSegment;
        }
        return segment;
    }

    /**
     * Gets the SavedStateHandlesVM from the owner's ViewModelStore under a fixed key, creating it
     * with SavedStateVmFactory if the store lacks it; savedStateHandleFor keeps its per-key stores
     * in this view model.
     */
    public static final SavedStateHandlesVM savedStateHandlesVm(ViewModelStoreOwner owner) {
        SavedStateVmFactory factory = new SavedStateVmFactory();
        CreationExtras extras = ViewModelOwners.extrasOf(owner);
        extras.getClass();
        ViewModelStore store = owner.getViewModelStore();
        store.getClass();
        return (SavedStateHandlesVM) new ViewModelProviderImpl(store, factory, extras).getViewModel$lifecycle_viewmodel_release(Reflection.getOrCreateKotlinClass(SavedStateHandlesVM.class), "androidx.lifecycle.internal.SavedStateHandlesVM");
    }
}
