/*
 * Holds the resume state for FileTasks.run: invokeSuspend stores the result, sets the label's sign
 * bit and calls run again, passing only this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.File;

public final class FileContinuation extends ContinuationImpl {
   public File file;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return FileTasks.run(null, null, this);
   }

   public FileContinuation(Continuation completion) {
      super(completion);
   }
}
