/*
 * Parts of ClientFactory, the project's own copy of coil's default singleton image loader factory:
 * the builder with its extras open to Java, and the copy's own default marker key.
 */
package unnamed

import android.content.Context
import coil3.Extras
import coil3.ImageLoader

/** ImageLoader.Builder whose extras builder is a field (the real one keeps it behind getExtras). */
class ClientBuilder(context: Context) {
    private val builder = ImageLoader.Builder(context)

    @JvmField
    val extras: Extras.Builder = builder.extras

    fun build(): ImageLoader = builder.build()
}

/** Marks an image loader as built by ClientFactory (coil's own key is private). */
object ClientKeys {
    @JvmField
    val KEY = Extras.Key(Unit)
}
