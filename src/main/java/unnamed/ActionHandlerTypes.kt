/*
 * The types ActionHandler's kinds cast their target and values to: the small holders of the library kinds (0, 5, 6)
 * and the contracts of the model kinds (2, 3, 4, 7, 9, 11 and InitCoroutine) that a screen model implements.
 */
package unnamed

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.navigation.NavController
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** A view and its InputMethodManager, looked up once from the view's context (kind 0: stylus handwriting). */
class Binding(@JvmField val view: View) {
    private var manager: InputMethodManager? = null

    fun inputMethodManager(): InputMethodManager =
        manager ?: view.context.getSystemService(InputMethodManager::class.java)!!.also { manager = it }
}

/** A navigation host that goes to the start destination once (kind 1); navigated records that it did. */
class NavigationState(@JvmField val navController: NavController) {
    @JvmField
    var navigated: Boolean = false
}

/** The producer side of a channel flow (kind 5 sends each value, null as the library's NULL symbol). */
typealias ChannelSink = ProducerScope<Any?>

/** The slot a first()-style collector fills before aborting the upstream (kind 6). */
typealias ResultHolder = Ref.ObjectRef<Any?>

/** A store whose current value is read through state. */
interface ObservedStore<T> {
    val state: StateFlow<T>
}

/** The signed-in state an auth store holds (kind 2). */
sealed interface SessionToken

/** A signed-in user: a refresh always runs. */
class ActiveSession : SessionToken

/** A guest: a refresh runs only when needsRefresh. */
class GuestSession(@JvmField val needsRefresh: Boolean) : SessionToken

interface AuthController {
    val store: ObservedStore<SessionToken?>

    suspend fun refresh(force: Boolean)
}

/** Whether local changes wait to be synced. */
class SyncStatus(@JvmField val pending: Boolean)

interface SyncController {
    val store: ObservedStore<SyncStatus>

    suspend fun sync()
}

/** Kind 2: after a session change, refresh the auth state and sync pending work. */
interface SessionSync {
    val authController: AuthController
    val syncController: SyncController
}

enum class NetworkStatus { Online, Offline }

class NetworkInfo(@JvmField val status: NetworkStatus)

class ContentSelection(@JvmField val id: String)

class CoordinatorState(@JvmField val network: NetworkInfo?, @JvmField val selection: ContentSelection?)

fun interface Selector {
    suspend fun select(id: String)
}

/** Kind 3: while offline, the current selection is selected again. */
interface ContentCoordinator {
    val stateStore: ObservedStore<CoordinatorState>
    val selector: Selector
}

sealed interface ConnectionStatus

object Connected : ConnectionStatus

object Disconnected : ConnectionStatus

fun interface HubConnection {
    fun status(): ConnectionStatus
}

/** Kind 4: reconnects whenever the observed flow emits while not connected. */
interface ConnectionHub {
    val connection: HubConnection

    suspend fun connect(force: Boolean)
}

/** Where a model's commands go. */
fun interface CommandSink {
    suspend fun dispatch(command: Any)
}

/** A text edit of length characters at index (kind 7). */
data class TextCommand(val length: Int, val index: Int)

interface TextEditor {
    val commands: CommandSink
}

interface TextInputModel {
    val editor: TextEditor
}

fun interface FloatSetter {
    fun set(value: Float)
}

/** Kind 9: each emitted number becomes the level. */
interface LevelModel {
    val level: FloatSetter
}

/** A one-off event of a screen's state (kind 11). */
sealed interface ActionEvent

data class PrimaryAction(val value: Any?) : ActionEvent

data class SecondaryAction(val value: Any?) : ActionEvent

object NoAction : ActionEvent

data class PrimaryCommand(val value: Any?)

data class SecondaryCommand(val value: Any?)

interface ScreenUiState {
    val event: ActionEvent
}

/** A screen's model: its state's events become commands (kind 11), and startup runs a sync (InitCoroutine). */
interface ScreenModel {
    val commands: CommandSink
    val uiState: Flow<ScreenUiState>
    val syncController: SyncController
}
