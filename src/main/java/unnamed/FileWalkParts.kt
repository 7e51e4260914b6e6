/*
 * Own copies of the parts of kotlin.io's FileTreeWalk that FileTreeIterator (the project's own copy
 * of its iterator) uses; the real ones are private. No enter/leave/fail callbacks, no filters.
 */
package unnamed

import java.io.File

/** AbstractIterator with its state open: 0 not ready, 1 ready (nextValue holds the next), 2 done, 3 failed. */
abstract class BaseTreeIterator : Iterator<Any?> {
    @JvmField
    var state = 0

    @JvmField
    var nextValue: Any? = null

    /** Sets nextValue and state 1, or state 2 when there is no next value. */
    abstract fun computeNext()

    override fun hasNext(): Boolean {
        require(state != 3)
        return when (state) {
            2 -> false
            1 -> true
            else -> {
                state = 3
                computeNext()
                state == 1
            }
        }
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        state = 0
        return nextValue
    }
}

/** A walk's start file and direction. */
class FileWalk(@JvmField val start: File, @JvmField val direction: FileWalkDirection)

/** One level of a walk: step gives the next file of this level, or null when it is exhausted. */
abstract class WalkState(@JvmField val root: File) {
    abstract fun step(): File?
}

abstract class DirectoryState(root: File) : WalkState(root)

/** A start that is a plain file: it yields that file once. */
class SingleFileState(root: File) : WalkState(root) {
    private var visited = false

    override fun step(): File? {
        if (visited) return null
        visited = true
        return root
    }
}

/** The directory first, then its entries; an unreadable directory yields only itself. */
class TopDownDirectoryState(root: File) : DirectoryState(root) {
    private var rootVisited = false
    private var fileList: Array<File>? = null
    private var fileIndex = 0

    override fun step(): File? {
        if (!rootVisited) {
            rootVisited = true
            return root
        }
        val list = fileList ?: root.listFiles()?.also { fileList = it } ?: return null
        return if (fileIndex < list.size) list[fileIndex++] else null
    }
}

/** The directory's entries first, then the directory itself. */
class BottomUpDirectoryState(root: File) : DirectoryState(root) {
    private var rootVisited = false
    private var fileList: Array<File>? = null
    private var fileIndex = 0
    private var failed = false

    override fun step(): File? {
        if (!failed && fileList == null) {
            fileList = root.listFiles()
            if (fileList == null) failed = true
        }
        val list = fileList
        if (list != null && fileIndex < list.size) return list[fileIndex++]
        if (!rootVisited) {
            rootVisited = true
            return root
        }
        return null
    }
}
