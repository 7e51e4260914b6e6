/*
 * material3's default snackbar content (Snackbar(data)) as the ComposableLambda singleton that the restart
 * blocks read for SnackbarHost.
 */
package unnamed

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

object DefaultScopes {
    private val snackbar: @Composable (SnackbarData) -> Unit = { data -> Snackbar(data) }

    @JvmField
    val DEFAULT: ComposableLambda = snackbar as ComposableLambda
}
