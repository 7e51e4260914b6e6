/*
 * Adapts one of two composable content calls to a two-argument function. The constructor used
 * fixes kind, and invoke forwards the stored state and enabled flag together with the composer.
 * Kind 0 renders preference content from a PreferenceState, and any other kind renders toggle
 * content from a Modifier3. Both pass updateChangedFlags(1), so changed must be a non-null Integer
 * but its value is not used.
 */
package unnamed;

public final class BiDispatch implements ContentFunction {
   public final boolean enabled;
   public final int kind;
   public final Object state;

   public BiDispatch(PreferenceState state, boolean enabled, int defaults) {
      super();
      this.kind = 0;
      this.state = state;
      this.enabled = enabled;
   }

   public BiDispatch(boolean enabled, Modifier3 state, int defaults) {
      super();
      this.kind = 1;
      this.enabled = enabled;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object state = this.state;
      boolean enabled = this.enabled;
      switch (kind) {
         case 0: {
            PreferenceState preference = (PreferenceState) state;
            ComposerState composerState = (ComposerState) composer;
            ((Integer) changed).getClass();
            ViewUtils.preferenceContent(preference, enabled, composerState, ComposeFlags.updateChangedFlags(1));
            return unit;
         }
         default: {
            Modifier3 modifier = (Modifier3) state;
            ComposerState composerState = (ComposerState) composer;
            ((Integer) changed).getClass();
            UntypedValueBase.toggleContent(enabled, modifier, composerState, ComposeFlags.updateChangedFlags(1));
            return unit;
         }
      }
   }
}
