/*
 * The parts DispatchFunction's cases need where the library keeps the member private or mangled, or where the
 * thing is the app's own: semantics keys and blocks, navigation pop-up writes, an overscroll-configuration local
 * Java can read, and small node contracts.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.OverscrollConfiguration
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlin.reflect.KProperty

/** A half-open range [start, end) that case 3 formats. */
class Range(@JvmField val start: Int, @JvmField val end: Int)

/** The node-kind bit of the nodes a visitor takes: every node (NodeKind Any). */
object NodeFlags {
    @JvmField
    val mask: Int = 1
}

object SemanticsActions {
    /** The shrinker's read of the semantics properties' delegated-property table (package-private in the library); nothing uses it. */
    @JvmField
    val PROPERTIES: Array<KProperty<*>> = emptyArray()

    /** The semantics of a full-size box whose children are read together: a traversal group. */
    @JvmStatic
    fun apply(receiver: SemanticsPropertyReceiver) {
        receiver.isTraversalGroup = true
    }
}

/** Semantics keys as static fields for Java (the library's are Kotlin object properties). */
object SemanticsKeys {
    @JvmField
    val SELECTABLE_GROUP: SemanticsPropertyKey<Unit> = SemanticsProperties.SelectableGroup

    @JvmField
    val HEADING: SemanticsPropertyKey<Unit> = SemanticsProperties.Heading

    /** For DispatchingLambda 23 (a progress indicator's range). */
    @JvmField
    val PROGRESS_RANGE: SemanticsPropertyKey<ProgressBarRangeInfo> = SemanticsProperties.ProgressBarRangeInfo
}

/** A view model that keeps the SavedStateHandle it was made with (DispatchFunction 5's initializer). */
class SavedStateModel(@JvmField val handle: SavedStateHandle) : ViewModel()

/** Where a layer's failed update is reported; it never returns. */
fun interface LayerHost {
    fun reportError(error: Throwable): Nothing
}

/** A layer whose parameters are re-read when a snapshot it read commits (case 19). */
abstract class LayerHostNode(@JvmField val layoutNode: LayerHost) {
    abstract fun isValid(): Boolean

    abstract fun updateLayer(invokeOnLayoutChange: Boolean)
}

/** What an attached node sets up once (case 21). */
fun interface NodeInitializer {
    fun initialize()
}

/** A node that sets up its owner once it is attached (case 21). */
abstract class InitializableNode(@JvmField val owner: NodeInitializer) : Modifier.Node()

/** The overscroll configuration's glow colour (packed) and draw padding, as fields Java can read. */
class ProviderPair(@JvmField val first: Long, @JvmField val second: PaddingValues)

object ProviderLocals {
    /** LocalOverscrollConfiguration's value as a ProviderPair (null when overscroll is off). */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmField
    val LOCAL_PROVIDER: ProvidableCompositionLocal<ProviderPair?> = compositionLocalWithComputedDefaultOf {
        val config: OverscrollConfiguration? = LocalOverscrollConfiguration.currentValue
        config?.let { ProviderPair(it.glowColor.value.toLong(), it.drawPadding) }
    }
}
