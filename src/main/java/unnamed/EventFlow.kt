/*
 * One-off events of a view model: its channel read as a flow (receiveAsFlow), so each event reaches
 * one collector once.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class EventFlow<T>(channel: ReceiveChannel<T>) : Flow<T> by channel.receiveAsFlow()
