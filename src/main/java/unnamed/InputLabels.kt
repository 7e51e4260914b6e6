/*
 * The labels of ComposeBlock's dialog text fields (static composable lambdas): InputOptions.primary
 * for case 1, InputDefaults.options for case 2: plain placeholder labels.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.coplanet.daricheh.R

object InputOptions {
    @JvmField
    val primary: @Composable () -> Unit = { Text(stringResource(R.string.input_label_name)) }
}

object InputDefaults {
    @JvmField
    val options: @Composable () -> Unit = { Text(stringResource(R.string.input_label_address)) }
}
