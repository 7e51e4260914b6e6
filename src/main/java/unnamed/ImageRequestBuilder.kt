/*
 * Coil's ImageRequest.Builder as AvatarKt fills it: data and extras are fields (extras is either an Extras.Builder
 * or an Extras), size(px) sets a square target size, build() makes the coil3 ImageRequest.
 */
package unnamed

import android.content.Context
import coil3.Extras
import coil3.request.ImageRequest

class ImageRequestBuilder(private val context: Context) {
    @JvmField
    var data: Any? = null

    @JvmField
    var extras: Any = Extras.Builder()

    private var sizePx: Int = 0

    fun size(px: Int): ImageRequestBuilder {
        sizePx = px
        return this
    }

    fun build(): ImageRequest {
        val builder = ImageRequest.Builder(context).data(data)
        if (sizePx > 0) builder.size(sizePx)
        val built = when (val e = extras) {
            is Extras.Builder -> e.build()
            is Extras -> e
            else -> throw AssertionError()
        }
        builder.extras.setAll(built)
        return builder.build()
    }
}
