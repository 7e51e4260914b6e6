/*
 * Own parts of FetchLocationLambda: kind 0's bring-into-view scroll block (foundation's), whose
 * node and animation state are internal, and kind 1's size loader and content state.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** What a bring-into-view run aims at. */
interface AnchorTarget

/** The node running the bring-into-view animation; initialFor gives the animation's first value for a viewport size. */
interface SessionOwner {
    fun initialFor(target: AnchorTarget, viewportSize: Long): Float

    companion object {
        @JvmStatic
        fun initialFor(owner: SessionOwner, target: AnchorTarget, viewportSize: Long): Float =
            owner.initialFor(target, viewportSize)
    }
}

/** The animation state: its starting value, and run(beforeFrame, afterFrame). */
interface TaskSession {
    var initial: Float

    suspend fun run(step: FrameStepAction, end: BoundAction)
}

/** The per-frame step of a bring-into-view run (FetchLocationLambda's StepAction). */
class FrameStepAction(
    @JvmField val owner: SessionOwner,
    @JvmField val runner: TaskSession,
    @JvmField val job: Job,
    @JvmField val scope: ScrollScope,
)

/** The after-frame action of a bring-into-view run, by kind. */
class BoundAction(
    @JvmField val owner: SessionOwner,
    @JvmField val runner: TaskSession,
    @JvmField val target: AnchorTarget,
    @JvmField val kind: Int,
)

/** Scales a pixel count. */
fun interface PixelScale {
    fun convert(value: Int): Int
}

/** Loads a packed size for a key, on its dispatcher. */
interface SizeLoader {
    val dispatcher: CoroutineDispatcher

    suspend fun load(key: String, size: Long): PackedSize?
}

/** Kind 1's load block: asks the loader for the key's size. */
class LoadSizeTask(
    private val key: String,
    private val size: Long,
    private val loader: SizeLoader,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = loader.load(key, size)
}

/** The content kind 1 sizes: its current entry in store, the scale in use, and the size resolved last. */
class ContentState(@JvmField var scale: PixelScale, content: Content) {
    class Content(@JvmField val source: String)

    class Entry(@JvmField val content: Content, @JvmField val size: Long)

    @JvmField
    val store = AtomicReference(Entry(content, PackedSize.unspecified.packed))

    @JvmField
    var resolvedSize: PackedSize? = null

    fun current(): Entry = store.get()

    companion object {
        @JvmStatic
        fun withSize(content: Content, size: Long) = Entry(content, size)
    }
}
