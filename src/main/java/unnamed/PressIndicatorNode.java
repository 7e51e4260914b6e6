/*
 * Draws a node's content and then a translucent overlay for its interaction state: stronger when
 * pressed, lighter when hovered or focused.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.Modifier;
import unnamed.ContentDrawContext.DrawArea;

public final class PressIndicatorNode extends Modifier.Node implements DrawNode {
    public final InteractionSource interactionSource;
    public boolean pressed;
    public boolean hovered;
    public boolean focused;

    public PressIndicatorNode(InteractionSource interactionSource) {
        this.interactionSource = interactionSource;
    }

    @Override
    public final void drawIndicator(ContentDrawContext drawer) {
        // Content is drawn first so that the overlay sits on top of it.
        drawer.drawContent();
        DrawArea drawArea = drawer.drawScope;
        // Pressed takes precedence over hover and focus, so a node that is both pressed and
        // hovered gets only the 0.3 alpha fill; with no flag set, nothing is drawn over the
        // content.
        if (this.pressed) {
            DrawArea.fillRect(drawer, PackedColor.withAlpha(0.3f, PackedColor.Black), drawArea.size(), 0.0f, 122);
        } else if (this.hovered || this.focused) {
            DrawArea.fillRect(drawer, PackedColor.withAlpha(0.1f, PackedColor.Black), drawArea.size(), 0.0f, 122);
        }
    }

    @Override
    public final void onReset() {
        // Resetting launches an UpdateAction of kind 2 on the node's coroutine scope.
        Launcher.launch(getCoroutineScope(), null, new UpdateAction(2, null, this), 3);
    }
}
