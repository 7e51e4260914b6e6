/*
 * Runs as a coroutine block that looks up a ServiceKind constant by its exact name and returns it
 * with two boolean flags in an EnumByNameResult. invoke copies the three arguments into a new
 * block and runs it at once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class EnumByNameSuspend extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
   public String enumName;
   public boolean allowPartial;
   public boolean allowUnknown;

   @Override
   public final Object invoke(Object name, Object partial, Object unknown, Object continuation) {
      String nameValue = (String) name;
      boolean partialValue = (Boolean) partial;
      boolean unknownValue = (Boolean) unknown;
      Continuation resumable = (Continuation) continuation;
      EnumByNameSuspend block = new EnumByNameSuspend(4, resumable);
      block.enumName = nameValue;
      block.allowPartial = partialValue;
      block.allowUnknown = unknownValue;
      return block.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      String name = this.enumName;
      boolean partial = this.allowPartial;
      boolean unknown = this.allowUnknown;
      ResultKt.throwOnFailure(result);
      EnumEntries entries = ServiceKind.allEntries;
      IndexedIterator iterator = new IndexedIterator(0, entries);
      Object found;
      // Linear scan over all entries comparing name() exactly, so case must match. No match leaves
      // the kind null, and it is still wrapped with the flags.
      do {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }
         found = iterator.next();
      } while (!Intrinsics.areEqual(((ServiceKind) found).name(), name));
      ServiceKind kind = (ServiceKind) found;
      return new InputState(kind, partial, unknown);
   }

   public EnumByNameSuspend(int arity, Continuation completion) {
      super(arity, completion);
   }
}
