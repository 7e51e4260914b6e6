/*
 * The SaverScope a StateSaver's save receives (the Saver's scope, passed on).
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

public interface SaveScope extends SaverScope {
}
