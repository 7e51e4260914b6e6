/*
 * Builds one shared WebkitToCompatConverter from the factory when the class is first initialized.
 */
package unnamed;

import androidx.webkit.internal.WebkitToCompatConverter;

public abstract class WebkitConverterHolder {

    public static final WebkitToCompatConverter converter = new WebkitToCompatConverter(WebViewFactoryHolder.FACTORY.getWebkitToCompatConverter());
}
