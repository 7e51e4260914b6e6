/*
 * ActionList's owner, options and action (nothing reads them), kept under their
 * given names in the plainest form that compiles.
 */
package unnamed

import okhttp3.internal.connection.Exchange

/** The owner ActionList reads: the current exchange (none while idle) and the options. */
class ActionSource(@JvmField var exchange: Exchange?, @JvmField var options: ActionOptions?)

/** The options an action shares with its owner. */
class ActionOptions

/** One collected action: the exchange, the node id, the options and an extra value. */
class Action(
    @JvmField val exchange: Exchange,
    @JvmField val node: Int,
    @JvmField val options: ActionOptions?,
    @JvmField val extra: Any?,
)
