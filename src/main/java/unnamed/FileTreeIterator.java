/*
 * Walks a file tree lazily using a stack of per-directory walk states. computeNext asks the top
 * state for its next file, pops exhausted states, and descends by pushing a new state for each
 * subdirectory it finds. A start that is neither a directory nor a regular file ends the walk at
 * once.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import kotlin.io.FileWalkDirection;

public final class FileTreeIterator extends BaseTreeIterator {
    public final FileWalk walk;
    public final ArrayDeque stack;

    public FileTreeIterator(FileWalk walk) {
        this.walk = walk;
        ArrayDeque arrayDeque = new ArrayDeque();
        this.stack = arrayDeque;
        File file = (File) walk.start;
        if (file.isDirectory()) {
            arrayDeque.push(directoryState(file));
        } else if (file.isFile()) {
            arrayDeque.push(new SingleFileState(file));
        } else {
            this.state = 2;
        }
    }

    @Override // unnamed.BaseTreeIterator
    public final void computeNext() {
        File next;
        while (true) {
            ArrayDeque arrayDeque = this.stack;
            WalkState walkState = (WalkState) arrayDeque.peek();
            if (walkState == null) {
                next = null;
                break;
            }
            next = walkState.step();
            if (next == null) {
                arrayDeque.pop();
                continue;
            }
            // A file is yielded when it is the state's own root, when it is not a directory, or
            // when the stack reaches the depth limit. Any other directory gets its own state and
            // is yielded later by that state.
            if (next.equals(walkState.root) || !next.isDirectory() || arrayDeque.size() >= Integer.MAX_VALUE) {
                break;
            }
            arrayDeque.push(directoryState(next));
        }
        if (next != null) {
            this.nextValue = next;
            this.state = 1;
        } else {
            this.state = 2;
        }
    }

    public final DirectoryState directoryState(File file) {
        // Ordinal 0 (TOP_DOWN) selects TopDownDirectoryState and ordinal 1 (BOTTOM_UP) selects BottomUpDirectoryState.
        int ordinal = ((FileWalkDirection) this.walk.direction).ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return new BottomUpDirectoryState(file);
            }
            Errors.noWhenBranchMatched();
            return null;
        }
        return new TopDownDirectoryState(file);
    }
}
