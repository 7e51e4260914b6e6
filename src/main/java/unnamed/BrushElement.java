/*
 * Node element that gives a BrushNode one brush at a fixed alpha of 1.0f. create builds a fresh
 * node and update rewrites an existing one in place.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.node.ModifierNodeElement;

final class BrushElement extends ModifierNodeElement {
    public final Brush brush;

    public BrushElement(Brush brush) {
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Brushes compare by reference, so elements holding distinct but equal brush objects
            // are unequal.
            return (obj instanceof BrushElement) && this.brush == ((BrushElement) obj).brush;
        }
        return true;
    }

    @Override
    public final Modifier.Node create() {
        BrushNode node = new BrushNode();
        node.brush = this.brush;
        node.alpha = 1.0f;
        return node;
    }

    @Override
    public final int hashCode() {
        // Folds in the hash of the fixed alpha that create and update set.
        return Float.hashCode(1.0f) + (this.brush.hashCode() * 31);
    }

    @Override
    public final void update(Modifier.Node elementNode) {
        BrushNode node = (BrushNode) elementNode;
        node.brush = this.brush;
        node.alpha = 1.0f;
    }
}
