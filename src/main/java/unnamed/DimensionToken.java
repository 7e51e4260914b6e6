/*
 * Two roles. new DimensionToken(n) is a lifecycle CreationExtras key equal to the real one (2 the
 * saved-state registry owner, 3 the view-model store owner, 4 the default arguments, 5 the view-model key, 22 the application), so
 * reading real extras with it finds the value. current(composer) reads foundation's window insets holder and
 * gives the insets the main window and the browser screen use.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class DimensionToken implements CreationExtras.Key<Object> {
    public final int kind;
    private final CreationExtras.Key<?> key;

    public DimensionToken(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                key = SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY;
                break;
            case 3:
                key = SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY;
                break;
            case 4:
                key = SavedStateHandleSupport.DEFAULT_ARGS_KEY;
                break;
            case 22:
                key = ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY;
                break;
            default:
                key = ViewModelProvider.VIEW_MODEL_KEY;
                break;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other == key || (other instanceof DimensionToken && ((DimensionToken) other).key == key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    /** The window insets of the current view: see Insets for which inset each field is. */
    public static Insets current(Composer composer) {
        return new Insets(WindowInsetsHolder.Companion.current(composer, 0));
    }

    /**
     * panel: safe drawing (the rail and the hint pill keep clear of bars and cutouts); system: the system bars
     * (the bottom bar); statusInsets: the keyboard (the browser column sits above it and the dock hides while it
     * shows); contentInsets: the status bar (the page area starts below it); ime: the keyboard's visibility.
     */
    public static final class Insets {
        public final WindowInsets panel;
        public final WindowInsets system;
        public final WindowInsets statusInsets;
        public final WindowInsets contentInsets;
        public final Ime ime;

        Insets(WindowInsetsHolder holder) {
            panel = holder.getSafeDrawing();
            system = holder.getSystemBars();
            statusInsets = holder.getIme();
            contentInsets = holder.getStatusBars();
            ime = new Ime(States.derivedStateOf(() -> holder.getIme().isVisible()));
        }
    }

    public static final class Ime {
        public final State<Boolean> visible;

        Ime(State<Boolean> visible) {
            this.visible = visible;
        }
    }
}
