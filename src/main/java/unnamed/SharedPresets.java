/*
 * Exposes three shared aliases for the high, mid and low preset values.
 */
package unnamed;

public abstract class SharedPresets {
    public static final PresetValue presetFirst = PresetValue.high;
    public static final PresetValue presetSecond = PresetValue.mid;
    public static final PresetValue presetThird = PresetValue.low;
}
