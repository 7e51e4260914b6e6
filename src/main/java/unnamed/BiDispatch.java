/*
 * Adapts one of two composable content calls to a two-argument function. The constructor used
 * fixes kind, and invoke forwards the stored state and enabled flag together with the composer.
 * Kind 0 renders preference content from a PreferenceState, and any other kind renders toggle
 * content from a Modifier. Both pass updateChangedFlags(1), so changed must be a non-null Integer
 * but its value is not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BiDispatch implements Function2<Object, Object, Unit> {
   public final boolean enabled;
   public final int kind;
   public final Object state;

   public BiDispatch(PreferenceState state, boolean enabled, int defaults) {
      super();
      this.kind = 0;
      this.state = state;
      this.enabled = enabled;
   }

   public BiDispatch(boolean enabled, Modifier state, int defaults) {
      super();
      this.kind = 1;
      this.enabled = enabled;
      this.state = state;
   }

   @Override
   public final Unit invoke(Object composer, Object changed) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object state = this.state;
      boolean enabled = this.enabled;
      switch (kind) {
         case 0: {
            PreferenceState preference = (PreferenceState) state;
            Composer composerState = (Composer) composer;
            ((Integer) changed).getClass();
            PreferenceViews.preferenceContent(preference, enabled, composerState, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         default: {
            Modifier modifier = (Modifier) state;
            Composer composerState = (Composer) composer;
            ((Integer) changed).getClass();
            UntypedValueBase.toggleContent(enabled, modifier, composerState, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
      }
   }
}
