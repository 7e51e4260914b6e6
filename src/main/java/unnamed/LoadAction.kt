/*
 * "Check for updates" of the settings screen (SwitchInvoker's checkForUpdates, launched only while
 * no check runs): the catalog and the update policy are fetched again side by side, and the outcome
 * goes to the screen as one SettingsEvent. The checking flag is on for the whole check.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class LoadAction(
    private val model: FlowStateHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.loading.value = true
        val event = try {
            val status = coroutineScope {
                launch {
                    try {
                        model.repository.refresh(true)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // The catalog keeps its last copy; the policy decides what the screen hears.
                    }
                }
                model.sessionManager.refreshPolicy()
            }
            when (status) {
                ConfigStatus.Updated, ConfigStatus.NotModified, ConfigStatus.SkippedFresh -> {
                    val policy = model.sessionManager.stateReader.value.policy
                    val appVersion = model.scopeProvider.registry.appVersion
                    if (DisplayOption.of(policy, appVersion) == DisplayOption.UpToDate) SettingsEvent.UpToDate else SettingsEvent.UpdateAvailable
                }
                else -> SettingsEvent.CheckFailed
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            SettingsEvent.CheckFailed
        } finally {
            model.loading.value = false
        }
        model.eventChannel.trySend(event)
    }
}
