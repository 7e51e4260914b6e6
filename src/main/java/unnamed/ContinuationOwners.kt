/*
 * Owners of the hand-written continuations: each holds only the suspend member its continuation
 * re-enters.
 */
package unnamed

import java.io.File

/** Owner of DelegatingContinuation. */
interface ContinuationOwner {
    suspend fun resume(value: Any?): Any?
}

/** Owner of RestartableContinuation. */
interface RestartableTask {
    suspend fun run(value: Any?): Any?
}

/** Owner of ResultContinuation (not SettingsBlocks' SuspendBlock lambda). */
interface ResultBlock {
    suspend fun invoke(value: Any?): Any?
}

/** Owner of FetchResultContinuation; ActionCollector hands it on. */
interface ResultSource {
    suspend fun fetch(value: Any?): Any?
}

/** Owner of SuspendingContinuation: resume never returns normally. */
interface ContinuationHost {
    suspend fun resume(value: Any?): Nothing
}

/** Owner of SuspendContinuation: the static resume re-enters the owner's own resume. */
interface PageRepository {
    suspend fun resume(): Any?

    companion object {
        @JvmStatic
        suspend fun resume(owner: PageRepository): Any? = owner.resume()
    }
}

/** Owner of MapContinuation (kotlinx JsonTreeReader.readObject is private): reads one object of a deep recursion. */
interface MapCollector {
    suspend fun collect(scope: DeepRecursiveScope<*, *>?): Any?

    companion object {
        @JvmStatic
        suspend fun collect(host: MapCollector, scope: DeepRecursiveScope<*, *>?): Any? = host.collect(scope)
    }
}

/** Owner of FileContinuation: runs a task on a file and hands the file back. */
object FileTasks {
    @JvmStatic
    suspend fun run(file: File?, task: (suspend (File?) -> Any?)?): File? {
        task?.invoke(file)
        return file
    }
}

/** Owner of ResumeContinuation. */
interface InputProcessor {
    suspend fun process(first: Any?, second: Any?, third: Any?, fourth: Any?): Any?
}

/** Owner of RetryContinuation. */
interface RetryingTask {
    suspend fun run(first: Int, second: Long): Any?
}
