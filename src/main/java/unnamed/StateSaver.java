/*
 * MultiTypeHolder kind 20 as a Compose Saver: save takes the holder's own SaveScope (a SaverScope),
 * so a plain save(scope, value) can stand beside the Saver's SaverScope.save(value).
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

public interface StateSaver extends Saver<Object, Object> {
    Object restore(Object value);

    Object save(SaveScope scope, Object value);

    @Override
    default Object save(SaverScope scope, Object value) {
        return save(scope instanceof SaveScope ? (SaveScope) scope : scope::canBeSaved, value);
    }
}
