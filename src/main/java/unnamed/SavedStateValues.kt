/*
 * A view model's SavedStateHandle in the shapes TextInputViewModel calls it: a value, a value as a
 * StateReader, and set with the value before the key.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle

class SavedStateValues(private val handle: SavedStateHandle) {
    operator fun <T> get(key: String): T? = handle[key]

    fun <T> getState(key: String, initialValue: T): StateReader<T> = StateReader(handle.getStateFlow(key, initialValue))

    fun <T> set(value: T?, key: String) {
        handle[key] = value
    }
}
