/*
 * A composable body that emits one full-size box layout node holding a dimming overlay and a
 * sheet. invoke first asks the composer whether it must run at all and otherwise skips to the end
 * of the group. On a run it remembers one DispatchFunction per slot for the semantics modifier,
 * opens the node, writes policy, locals, hash and modifier in that order, then emits overlay and
 * sheet and closes the node. The overlay shows whenever the sheet model's target
 * value is anything other than Hidden, and it is persistent when the policy flags say so. Every
 * field is fixed at construction and read only inside invoke.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ScaffoldContent implements Function2 {
   public final long overlayColor;
   public final Function0 onDismiss;
   public final SheetState sheetModel;
   public final PolicyFlags flags;
   public final Animatable scaleSource;
   public final CoroutineScope scope;
   public final Function1 onEvent;
   public final float weight;
   public final boolean enabled;
   public final Shape shape;
   public final long containerColor;
   public final long contentColor;
   public final ComposableLambda header;
   public final Function2 body;
   public final ComposableLambda footer;

   public ScaffoldContent(long overlayColor, Function0 onDismiss, SheetState sheetModel, PolicyFlags flags, Animatable scaleSource, CoroutineScope scope, Function1 onEvent, float weight, boolean enabled, Shape shape, long containerColor, long contentColor, ComposableLambda header, Function2 body, ComposableLambda footer) {
      this.overlayColor = overlayColor;
      this.onDismiss = onDismiss;
      this.sheetModel = sheetModel;
      this.flags = flags;
      this.scaleSource = scaleSource;
      this.scope = scope;
      this.onEvent = onEvent;
      this.weight = weight;
      this.enabled = enabled;
      this.shape = shape;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.header = header;
      this.body = body;
      this.footer = footer;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // Passes bit 0 and whether bits 0 and 1 differ from the pattern 2; for example changed 2
      // gives 0 and false, while changed 3 gives 1 and true.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         Modifier modifier = SheetModifiers.combine(Layouts.FILL, SheetModifiers.DEFAULT);
         Object remembered = composer.rememberedValue();
         // The DispatchFunction is built only while the slot still holds EmptyMarker.Empty and is then
         // stored, so later recompositions reuse the same instance.
         if (remembered == EmptyMarker.Empty) {
            remembered = new DispatchFunction(1);
            composer.updateRememberedValue(remembered);
         }

         Modifier semanticsModifier = SemanticsModifierKt.semantics(modifier, false, (Function1)remembered);
         MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(UiConstants.TopStart, false);
         int hash = AppUiKt.hashKey(composer);
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, semanticsModifier);
         // startNode must be matched by endNode at the close; in between, a new node is created
         // while inserting, otherwise the existing node is reused.
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(UiNodeFactory.NodeConstructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(UiConstants.SetMeasurePolicy, composer, policy);
         NodeUpdater.set(UiConstants.SetResolvedCompositionLocals, composer, locals);
         Function2 setHash = UiConstants.SetCompositeKeyHash;
         // The hash is written only on insertion or when the remembered value differs, so an
         // unchanged hash is not written again.
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
            StringFormat.applyHash(hash, composer, hash, setHash);
         }

         NodeUpdater.set(UiConstants.SetModifier, composer, materialized);
         SheetState sheetModel = this.sheetModel;
         boolean visible;
         // The sheet's target value, as material3's ModalBottomSheet reads it: the overlay fades in and out
         // together with the sheet's show and hide animations, not after they settle.
         if ((SheetValue)sheetModel.getTargetValue() != SheetValue.Hidden) {
            visible = true;
         } else {
            visible = false;
         }

         boolean persistent = this.flags.persistent;
         long overlayColor = this.overlayColor;
         Function0 onDismiss = this.onDismiss;
         // The overlay is emitted before the sheet inside the same node, and both receive the same
         // onDismiss.
         SheetComponents.overlay(overlayColor, onDismiss, visible, persistent, composer, 0);
         SheetComponents.sheet(this.scaleSource, this.scope, onDismiss, this.onEvent, sheetModel, this.weight, this.enabled, this.shape, this.containerColor, this.contentColor, 0.0F, this.header, this.body, this.footer, composer, 70);
         composer.endNode();
      } else {
         // Nothing needs to run, so the output from the previous composition stays as it was.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
