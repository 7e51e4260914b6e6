/*
 * Brush that wraps one fixed Android Shader.
 */
package unnamed;

import android.graphics.Shader;

public final class ShaderBrush extends ShaderBrushBase {
    public final Shader shader;

    public ShaderBrush(Shader shader) {
        this.shader = shader;
    }

    @Override
    public final Shader createShader(long size) {
        // The size is ignored, and every call returns the same shader instance.
        return this.shader;
    }
}
