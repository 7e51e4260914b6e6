/*
 * A kinded singleton class: one identity marker per kind (UiUtilsKt keeps the kind-27 instance).
 */
package unnamed;

public final class ShapeFactory {
    public final int kind;

    public ShapeFactory(int kind) {
        this.kind = kind;
    }
}
