/*
 * Keeps a PositionTracker up to date from layout coordinates. The kind chosen at construction
 * decides whether each call stores bounds measured against the root or stores the raw coordinates.
 */
package unnamed;

public final class ModelUpdateFunction implements UnaryFunction {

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
        // boundsOf. Kind 1 only keeps the coordinates.
        switch (kind) {
            case 0: {
                NodeCoordinates it1 = (NodeCoordinates) p0;
                this.target.bounds = LayoutHelpers.rootCoordinates(it1).boundsOf(it1, true);
                return UnitValue.INSTANCE;
            }
            case 1: {
                NodeCoordinates it1 = (NodeCoordinates) p0;
                this.target.coordinates = it1;
                return UnitValue.INSTANCE;
            }
            default: {
                NodeCoordinates it1 = (NodeCoordinates) p0;
                this.target.bounds = LayoutHelpers.rootCoordinates(it1).boundsOf(it1, true);
                return UnitValue.INSTANCE;
            }
        }
    }
}
