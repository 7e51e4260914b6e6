/*
 * Compose's ShaderBrush with createShader taking the size as its packed long (width in the high
 * 32 bits, height in the low 32 bits).
 */
package unnamed

import android.graphics.Shader
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush as ComposeShaderBrush

abstract class ShaderBrushBase : ComposeShaderBrush() {
    final override fun createShader(size: Size): Shader = createShader(size.packedValue)

    abstract fun createShader(size: Long): Shader
}
