/*
 * A single FlowCollector that picks its behaviour by kind, casting target to the type that kind
 * expects and each emitted value to that kind's payload. Most kinds trigger a side effect on the
 * target. Kind 6 stores the first value and aborts collection, and any kind above 10 routes
 * ActionEvent values to the screen's commands.
 */
package unnamed

import android.os.Build
import android.view.View

import com.coplanet.daricheh.MainActivity
import kotlinx.coroutines.flow.FlowCollector
import unnamed.FlowSymbols.NULL as NULL_SYMBOL
import unnamed.FlowSymbols.abortFlow as AbortCollectException
import unnamed.HomeRoute as StartRoute

class ActionHandler(
    private val kind: Int,
    private val target: Any,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val outer = target as Binding
                // Stylus handwriting exists only from API 34, so older devices skip this kind.
                if (Build.VERSION.SDK_INT >= 34) {
                    outer.inputMethodManager().startStylusHandwriting(outer.view as View)
                }
            }

            1 -> {
                val outer = target as NavigationState
                outer.navController.navigate(StartRoute) { }
                outer.navigated = true
            }

            2 -> refreshState(value as Boolean)

            3 -> {
                val outer = target as ContentCoordinator
                val current = outer.stateStore.state.value
                val network = current.network
                val selection = current.selection
                // The selection is selected again only while the network is reported Offline; a
                // null network or selection does nothing.
                if (network?.status == NetworkStatus.Offline && selection != null) {
                    outer.selector.select(selection.id)
                }
            }

            4 -> {
                val outer = target as ConnectionHub
                if (outer.connection.status() !is Connected) {
                    outer.connect(true)
                }
            }

            5 -> {
                val outer = target as ChannelSink
                // A null value is sent as NULL_SYMBOL.
                outer.channel.send(value ?: NULL_SYMBOL)
            }

            6 -> {
                val outer = target as ResultHolder
                outer.element = value
                // Throwing stops the upstream after the first value, so the holder keeps exactly
                // one.
                throw AbortCollectException(this)
            }

            7 -> {
                val pair = value as Pair<String, Int>
                val text = pair.first
                val index = pair.second
                val editor = (target as TextInputModel).editor
                // Blank text dispatches nothing; otherwise the length is taken after trimming, so
                // "  ab " sends TextCommand(2, index).
                if (!text.isBlank()) {
                    val length = text.trim().length
                    editor.commands.dispatch(TextCommand(length, index))
                }
            }

            8 -> {
                val applied = value as AppLanguage
                val activity = target as MainActivity
                // The activity is recreated only when the emitted language differs from the one
                // already applied.
                if (applied != activity.appliedLanguage) {
                    activity.recreate()
                }
            }

            9 -> {
                val outer = target as LevelModel
                outer.level.set((value as Number).toFloat())
            }

            10 -> {
                val outer = target as QueueStore
                outer.fetchRemote()
            }

            else -> {
                val newState = value as ActionEvent
                val outer = target as ScreenModel
                val store = outer.commands
                when (newState) {
                    is PrimaryAction -> {
                        store.dispatch(PrimaryCommand(newState.value))
                    }
                    is SecondaryAction -> {
                        store.dispatch(SecondaryCommand(newState.value))
                    }
                    // NoAction is ignored.
                    NoAction -> {}
                }
            }
        }
    }

    /**
     * An ActiveSession always triggers a refresh, and a GuestSession only when it needs one; after
     * that a sync runs if the sync store reports pending work.
     */
    suspend fun refreshState(isLoggedIn: Boolean) {
        val outer = target as SessionSync
        var canStream = false
        val tokenEntity = outer.authController.store.state.value
        val user = tokenEntity as? ActiveSession
        if (user != null) {
            canStream = true
        } else {
            val guest = tokenEntity as? GuestSession
            canStream = guest != null && guest.needsRefresh
        }
        if (canStream) {
            outer.authController.refresh(true)
        }
        if (outer.syncController.store.state.value.pending) {
            outer.syncController.sync()
        }
    }
}
