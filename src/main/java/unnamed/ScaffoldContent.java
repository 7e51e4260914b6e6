/*
 * A composable body that emits one full-size box layout node holding a dimming overlay and a
 * sheet. invoke first asks the composer whether it must run at all and otherwise skips to the end
 * of the group. On a run it remembers one DispatchFunction per slot for the semantics modifier,
 * opens the node, writes policy, locals, hash and modifier in that order, then emits overlay and
 * sheet and closes the node. The overlay shows whenever the sheet model's current anchored
 * position is anything other than Hidden, and it is persistent when the policy flags say so. Every
 * field is fixed at construction and read only inside invoke.
 */
package unnamed;

public final class ScaffoldContent implements Lambda2 {
   public final long overlayColor;
   public final ActionCompletion onDismiss;
   public final SheetModel sheetModel;
   public final PolicyFlags flags;
   public final ScaleSource scaleSource;
   public final TaskScope scope;
   public final Lambda1 onEvent;
   public final float weight;
   public final boolean enabled;
   public final SurfaceShape shape;
   public final long containerColor;
   public final long contentColor;
   public final ContentSlot header;
   public final Lambda2 body;
   public final ContentSlot footer;

   public ScaffoldContent(long overlayColor, ActionCompletion onDismiss, SheetModel sheetModel, PolicyFlags flags, ScaleSource scaleSource, TaskScope scope, Lambda1 onEvent, float weight, boolean enabled, SurfaceShape shape, long containerColor, long contentColor, ContentSlot header, Lambda2 body, ContentSlot footer) {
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
      ComposerState composer = (ComposerState)composerArg;
      int changed = ((Number)changedArg).intValue();
      // Passes bit 0 and whether bits 0 and 1 differ from the pattern 2; for example changed 2
      // gives 0 and false, while changed 3 gives 1 and true.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         Combinable modifier = Lists.combine(Layouts.FILL, Lists.DEFAULT);
         Object remembered = composer.rememberedValue();
         // The DispatchFunction is built only while the slot still holds Slots.EMPTY and is then
         // stored, so later recompositions reuse the same instance.
         if (remembered == Slots.EMPTY) {
            remembered = new DispatchFunction(1);
            composer.updateRememberedValue(remembered);
         }

         Combinable semanticsModifier = SemanticsModifiers.create(modifier, false, (Lambda1)remembered);
         LayoutPolicy policy = BoxLayouts.createPolicy(LayoutConstants.ALIGNMENT, false);
         int hash = AppUiKt.hashKey(composer);
         LocalMap locals = composer.currentLocals();
         Combinable materialized = Modifiers.materialize(composer, semanticsModifier);
         // startNode must be matched by endNode at the close; in between, a new node is created
         // while inserting, otherwise the existing node is reused.
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(NodeFactories.CONSTRUCTOR);
         } else {
            composer.useNode();
         }

         Updaters.set(LayoutConstants.SET_POLICY, composer, policy);
         Updaters.set(LayoutConstants.SET_LOCALS, composer, locals);
         HashSetter setHash = LayoutConstants.SET_HASH;
         // The hash is written only on insertion or when the remembered value differs, so an
         // unchanged hash is not written again.
         if (composer.inserting || !ObjectsUtils.areEqual(composer.rememberedValue(), hash)) {
            StringFormat.applyHash(hash, composer, hash, setHash);
         }

         Updaters.set(LayoutConstants.SET_MODIFIER, composer, materialized);
         SheetModel sheetModel = this.sheetModel;
         boolean visible;
         if ((SheetPosition)sheetModel.anchoredState.currentValue.getValue() != SheetPosition.Hidden) {
            visible = true;
         } else {
            visible = false;
         }

         boolean persistent = this.flags.persistent;
         long overlayColor = this.overlayColor;
         ActionCompletion onDismiss = this.onDismiss;
         // The overlay is emitted before the sheet inside the same node, and both receive the same
         // onDismiss.
         SheetComponents.overlay(overlayColor, onDismiss, visible, persistent, composer, 0);
         SheetComponents.sheet(this.scaleSource, this.scope, onDismiss, this.onEvent, sheetModel, this.weight, this.enabled, this.shape, this.containerColor, this.contentColor, 0.0F, this.header, this.body, this.footer, composer, 70);
         composer.endNode(true);
      } else {
         // Nothing needs to run, so the output from the previous composition stays as it was.
         composer.skipToGroupEnd();
      }

      return VoidResult.INSTANCE;
   }
}
