/*
 * One Lambda2 class serves two composable calls, picked by kind: 0 calls Components.panel and 1
 * calls Components.prompt. Each constructor fixes kind and stores its arguments in fields typed as
 * Object, and invoke casts them back, so what a field holds depends on kind; for example content
 * is a HeaderConfig for kind 0 and a String for kind 1. invoke ignores changedArg, uses only the
 * stored changed value and always returns VoidResult.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
   /**
    * Set only by the constructors, to 0 or 1, and never changed afterwards.
    */
   public final int kind;
   public final Object owner;
   public final Function0 firstAction;
   public final Function0 secondAction;
   public final Object content;
   public final Object options;
   public final Object primaryExtra;
   public final Object secondaryExtra;
   public final int changed;

   public ContentLambda(ScreenState owner, Function0 firstAction, Function0 secondAction, HeaderConfig content, ItemController options, Modifier primaryExtra, ThemeSpec secondaryExtra, int changed) {
      this.kind = 0;
      this.owner = owner;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
      this.content = content;
      this.options = options;
      this.primaryExtra = primaryExtra;
      this.secondaryExtra = secondaryExtra;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Unit done = Unit.INSTANCE;
      int changed = this.changed;
      Object secondaryExtra = this.secondaryExtra;
      Object primaryExtra = this.primaryExtra;
      Object options = this.options;
      Object content = this.content;
      Object owner = this.owner;
      switch(kind) {
         case 0: {
            Composer composer = (Composer)composerArg;
            // The lowest bit of the stored value is forced on before ChangedFlags.update; for
            // example 4 becomes 5.
            int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            Components.panel((ScreenState)owner, this.firstAction, this.secondAction, (HeaderConfig)content, (ItemController)options, (Modifier)primaryExtra, (ThemeSpec)secondaryExtra, composer, flags);
            return done;
         }
         // Reached with kind 1, the only other value either constructor sets.
         default: {
            Composer composer = (Composer)composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            // The fields carry different types here: owner is a DialogSpec, options a
            // MessageDisplayer, and both extras are Lambda1.
            Components.prompt((DialogSpec)owner, (String)content, (SnackbarHostState)options, this.firstAction, (Function1)primaryExtra, (Function1)secondaryExtra, this.secondAction, composer, flags);
            return done;
         }
      }
   }

   public ContentLambda(DialogSpec owner, String content, SnackbarHostState options, Function0 firstAction, Function1 primaryExtra, Function1 secondaryExtra, Function0 secondAction, int changed) {
      this.kind = 1;
      this.owner = owner;
      this.content = content;
      this.options = options;
      this.firstAction = firstAction;
      this.primaryExtra = primaryExtra;
      this.secondaryExtra = secondaryExtra;
      this.secondAction = secondAction;
      this.changed = changed;
   }
}
