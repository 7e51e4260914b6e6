/*
 * ManifestValidator kind 7 (emoji2's MetadataRepo index): the flatbuffer tables it reads, the
 * emoji a list index stands for, and the code point trie it fills. emoji2 keeps its own Node and
 * rasterizer constructor package-private and its MetadataList final, so these are written here.
 */
package unnamed

import android.util.SparseArray
import androidx.emoji2.text.flatbuffer.Table
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** The root table of the emoji metadata flatbuffer: field 6 is the vector of metadata items. */
open class MetadataList() : Table() {
    constructor(buffer: ByteBuffer) : this() {
        // The root table offset is the buffer's first int, relative to its position.
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        __reset(buffer.getInt(buffer.position()) + buffer.position(), buffer)
    }

    val buffer: ByteBuffer
        get() = bb

    val position: Int
        get() = bb_pos

    /** The table's field offset for a vtable slot, or 0 when the field is absent. */
    fun offset(vtableOffset: Int): Int = __offset(vtableOffset)

    /** Item [index] of the list vector (field 6). */
    fun item(index: Int): MetadataList {
        val item = MetadataList()
        val o = __offset(6)
        if (o != 0) {
            item.__reset(__indirect(__vector(o) + index * 4), bb)
        }
        return item
    }

    /** Code point [index] of an item's code point vector (field 16). */
    fun codepointAt(index: Int): Int {
        val o = __offset(16)
        return if (o != 0) bb.getInt(__vector(o) + index * 4) else 0
    }
}

/** Emoji [index] of the metadata list held by a kind-7 ManifestValidator. */
class EmojiMetadata(private val repo: ManifestValidator, private val index: Int) {
    fun metadataItem(): MetadataList = (repo.source as MetadataList).item(index)

    fun getCodepointAt(i: Int): Int = metadataItem().codepointAt(i)
}

/** One trie node: children by code point, and the emoji whose sequence ends here. */
class MetadataNode(defaultChildrenSize: Int = 1) {
    private val children = SparseArray<MetadataNode>(defaultChildrenSize)
    var data: EmojiMetadata? = null
        private set

    fun get(codePoint: Int): MetadataNode? = children.get(codePoint)

    /** Adds the sequence's code points [start]..[end] below this node. */
    fun put(metadata: EmojiMetadata, start: Int, end: Int) {
        val codePoint = metadata.getCodepointAt(start)
        var node = get(codePoint)
        if (node == null) {
            node = MetadataNode()
            children.put(codePoint, node)
        }
        if (end > start) {
            node.put(metadata, start + 1, end)
        } else {
            node.data = metadata
        }
    }
}
