/*
 * Builds one shared ConverterWrapper from the factory when the class is first initialized.
 */
package unnamed;

public abstract class WebkitConverterHolder {

    public static final ConverterWrapper converter = new ConverterWrapper(WebkitProviders.factory.getWebkitToCompatConverter());
}
