/*
 * What ManifestValidator.removeItems closed: the removed tabs with their former list positions,
 * the current tab id when it was among them (else null), and how many ids the caller asked for.
 */
package unnamed

data class RemovalResult(
    @JvmField val removed: List<IndexedValue<TabRecord>>,
    @JvmField val previousCurrentId: String?,
    @JvmField val requested: Int,
)
