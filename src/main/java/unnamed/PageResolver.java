/*
 * Single-method contract that resolves from a state reference, two Float sizes, options and a
 * callback.
 */
package unnamed;

public interface PageResolver {

    Object resolve(StateRef pStateRef, Float pWidthDpi, Float pHeightDpi, PageOptions pOptions, ResultCallback pPromise);
}
