/*
 * ArgsHolder's argument types (nothing reads them), kept under their given names in
 * the plainest form that compiles: a bundle wrapper, and a source whose state holds an inner wrapper.
 */
package unnamed

import android.os.Bundle

/** Arguments read from a Bundle, with the source they came from (none for a plain Bundle). */
class ArgsBundle(@JvmField val source: ArgsSource?, @JvmField val bundle: Bundle) {
    constructor(bundle: Bundle) : this(null, bundle)
}

/** A source of arguments: its state holds the inner arguments. */
class ArgsSource(@JvmField val state: ArgsState)

class ArgsState(@JvmField val inner: ArgsBundle)
