/*
 * The modal bottom sheet LambdaDispatcher kind 3 scales on a predictive back: state.anchor.value()
 * is the sheet's current offset (SheetState keeps it internal; Java reaches it by its module name).
 */
package unnamed;

import androidx.compose.material3.SheetState;

public final class ScaleTarget {
    public final Sheet state;

    public ScaleTarget(SheetState sheetState) {
        this.state = new Sheet(new Anchor(sheetState));
    }

    public static final class Sheet {
        public final Anchor anchor;

        Sheet(Anchor anchor) {
            this.anchor = anchor;
        }
    }

    public static final class Anchor {
        private final SheetState sheetState;

        Anchor(SheetState sheetState) {
            this.sheetState = sheetState;
        }

        public float value() {
            return sheetState.getOffset$material3();
        }
    }
}
