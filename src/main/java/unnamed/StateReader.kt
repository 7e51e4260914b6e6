/*
 * A read-only view of a StateFlow (what asStateFlow returns), keeping the flow it reads as a field.
 */
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateReader<T>(@JvmField val flow: StateFlow<T>) : StateFlow<T> by flow
