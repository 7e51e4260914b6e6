/*
 * A callback that receives one link URL (a (String) -> Unit the UI can hold).
 */
package unnamed

fun interface LinkListener {
    fun invoke(url: String)
}
