/*
 * Keeps a PositionTracker up to date from layout coordinates. The kind chosen at construction
 * decides whether each call stores bounds measured against the root or stores the raw coordinates.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModelUpdateFunction implements Function1 {

    public final int kind;

    public final PositionTracker target;

    public ModelUpdateFunction(PositionTracker target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        // Kind 0 and every kind other than 1 do the same thing: they walk up to the root
        // coordinates and store this node's bounds within them, with the true flag passed to
        // localBoundingBoxOf. Kind 1 only keeps the coordinates.
        switch (kind) {
            case 0: {
                LayoutCoordinates coordinates = (LayoutCoordinates) p0;
                this.target.bounds = LayoutCoordinatesKt.findRootCoordinates(coordinates).localBoundingBoxOf(coordinates, true);
                return Unit.INSTANCE;
            }
            case 1: {
                LayoutCoordinates coordinates = (LayoutCoordinates) p0;
                this.target.coordinates = coordinates;
                return Unit.INSTANCE;
            }
            default: {
                LayoutCoordinates coordinates = (LayoutCoordinates) p0;
                this.target.bounds = LayoutCoordinatesKt.findRootCoordinates(coordinates).localBoundingBoxOf(coordinates, true);
                return Unit.INSTANCE;
            }
        }
    }
}
