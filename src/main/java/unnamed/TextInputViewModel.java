/*
 * Holds a text field's value along with a kind and a sent flag. The text is restored from, and
 * written back to, the saved-state store under "text". A read-only state is built by combining the
 * saved kind, an in-memory sent flag and the saved sent entry through a transform. setText is the
 * only path that changes the text.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TextInputViewModel extends ViewModel {
    public final ViewModelOwner owner;
    public final SavedStateValues savedState;
    public final MutableStateFlow textState;
    public final StateReader kindState;
    public final MutableFlag sentState;
    public final Channel events;
    public final EventFlow eventFlow;
    public final StateReader state;

    public TextInputViewModel(ViewModelOwner owner, SavedStateValues savedState) {
        this.owner = owner;
        this.savedState = savedState;
        // Restores previously saved text, and a missing entry starts the field empty.
        String str = (String) savedState.get("text");
        this.textState = StateFlowKt.MutableStateFlow(str == null ? "" : str);
        StateReader kindReader = savedState.getState("kind", null);
        this.kindState = kindReader;
        Boolean notSent = Boolean.FALSE;
        // This in-memory sent flag starts false and feeds the combined flow next to the saved
        // "sent" entry.
        this.sentState = MutableFlag.wrapNullable(notSent);
        StateReader sentReader = savedState.getState("sent", notSent);
        Channel channel = Coroutines.channel(-2, 6, null);
        this.events = channel;
        this.eventFlow = new EventFlow(channel);
        EnumByNameSuspend transform = new EnumByNameSuspend(4, null);
        CombinedFlow combined = new CombinedFlow(25,
                new Flow[]{kindReader, this.sentState, sentReader},
                transform);
        SharingPolicy started = new SharingPolicy(5000L, Long.MAX_VALUE);
        // The initial value of state uses the currently saved sent value, with a null first field
        // and false.
        Boolean sent = (Boolean) sentReader.flow.getValue();
        this.state = FlowOps.toState(combined, ViewModelKt.getViewModelScope(this), started, new InputState(null, false, sent));
    }

    public final void setText(String str) {
        // Keep at most 1000 code points.
        if (str.codePointCount(0, str.length()) > 1000) {
            // offsetByCodePoints cuts on a code point boundary. For example, 1001 two-char emoji
            // (2002 chars) become 1000 emoji (2000 chars), and no surrogate pair is split.
            str = str.substring(0, str.offsetByCodePoints(0, 1000));
        }
        this.textState.setValue(str);
        String current = (String) this.textState.getValue();
        // The stored value is the one read back from textState, and set takes the value before the
        // key.
        this.savedState.set(current, "text");
    }
}
