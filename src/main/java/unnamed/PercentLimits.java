/*
 * Exposes shared size, spacing, icon and shape tokens from Defaults as static constants. The
 * static block runs once, after these fields are set, when the class is first used, and it calls
 * Checks.throwIllegalArgument if its fixed percent is outside [0, 100].
 */
package unnamed;

public abstract class PercentLimits {
   public static final StyleToken sizeSmall = Defaults.SIZE_SMALL;
   public static final StyleToken sizeMedium = Defaults.SIZE_MEDIUM;
   public static final StyleToken sizeLarge = Defaults.SIZE_LARGE;
   public static final StyleToken spacingSmall = Defaults.SPACING_SMALL;
   public static final StyleToken spacingMedium = Defaults.SPACING_MEDIUM;
   public static final StyleToken spacingLarge = Defaults.SPACING_LARGE;
   public static final StyleToken iconSmall = Defaults.ICON_SMALL;
   public static final StyleToken iconLarge = Defaults.ICON_LARGE;
   public static final ShapeToken defaultShape = Defaults.DEFAULT_SHAPE;

   static {
      // Range check of the fixed percent value
      if (100.0F < 0.0F || 100.0F > 100.0F) {
         CheckFailures.failArgument("The percent should be in the range of [0, 100]");
      }

   }
}
