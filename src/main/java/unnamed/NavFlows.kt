/*
 * The flow operators NavigationViewModel's constructor spells out, as classes in the shapes it
 * calls: its map steps and the parts of shareIn (the sharing
 * configuration, the start policies, the sharing coroutine and the read-only view).
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * NavigationViewModel's map steps; kind 4: the workspace's tabs, current id and grouping mode (a change of its other
 * fields is not a change of tabs).
 */
class MappedFlow(upstream: Flow<*>, kind: Int) : Flow<Any?> by upstream.map({ value ->
    when (kind) {
        4 -> (value as WorkspaceData).let { Triple(it.items, it.currentId, it.mode) }
        else -> throw IllegalArgumentException("MappedFlow kind $kind")
    }
})

/** The two views of the shared rendered tabs: 0 the rendered tabs themselves, 1 whether the page can go back. */
class ProjectedFlow(upstream: Flow<*>, kind: Int) : Flow<Any?> by upstream.map({ value ->
    val rendered = value as RenderedTabs
    when (kind) {
        0 -> rendered
        1 -> rendered.canGoBack
        else -> throw IllegalArgumentException("ProjectedFlow kind $kind")
    }
})

/** How shareIn shares a flow: the upstream, the buffer beyond the replay, its overflow and the sharing context. */
class ShareSetup(
    @JvmField val upstream: Flow<*>,
    @JvmField val extraBuffer: Int,
    @JvmField val overflow: BufferOverflow,
    @JvmField val context: CoroutineContext,
)

object ShareHelpers {
    /** shareIn's default buffer (kotlinx.coroutines.channels.defaultBuffer). */
    private const val DEFAULT_BUFFER = 64

    /** The configuration of a replay-1 share: the flow as it is, with the default buffer after the replayed value. */
    @JvmStatic
    fun configure(flow: Flow<*>): ShareSetup {
        val replay = 1
        return ShareSetup(flow, maxOf(replay, DEFAULT_BUFFER) - replay, BufferOverflow.SUSPEND, EmptyCoroutineContext)
    }
}

/** The marker of a share with no initial value: stopping it clears the replay instead of restoring a value. */
class SentinelValue private constructor(private val name: String) {
    override fun toString(): String = name

    companion object {
        @JvmField
        val NO_INITIAL = SentinelValue("NO_INITIAL")
    }
}

object StartPolicies {
    @JvmField
    val eager: SharingStarted = SharingStarted.Eagerly

    /** Shared while someone collects, and kept 5 s after the last one leaves (a rotation keeps it). */
    @JvmStatic
    fun defaultPolicy(): SharingStarted = SharingStarted.WhileSubscribed(5000L)
}

/** The sharing coroutine of shareIn: collects the upstream into the shared flow whenever the policy says so. */
class LaunchSharingLambda(
    private val started: SharingStarted,
    private val upstream: Flow<*>,
    private val shared: MutableSharedFlow<Any?>,
    private val initialValue: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        when {
            started === SharingStarted.Eagerly -> upstream.collect(shared)
            started === SharingStarted.Lazily -> {
                shared.subscriptionCount.first { it > 0 }
                upstream.collect(shared)
            }
            else -> started.command(shared.subscriptionCount).distinctUntilChanged().collectLatest { command ->
                when (command) {
                    SharingCommand.START -> upstream.collect(shared)
                    SharingCommand.STOP -> {}
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE ->
                        if (initialValue === SentinelValue.NO_INITIAL) shared.resetReplayCache() else shared.tryEmit(initialValue)
                }
            }
        }
    }
}

/** A shared flow seen read-only (what shareIn returns). */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ReadOnlyFlow<T>(flow: SharedFlow<T>) : SharedFlow<T> by flow
