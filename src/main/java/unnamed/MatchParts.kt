/*
 * ManifestValidator kind 6 (kotlin.text's MatcherMatchResult, private in the stdlib): its groups
 * and group values over the matcher it holds, the search for the next match, and the small stdlib
 * helpers it calls as statics.
 */
package unnamed

import java.util.regex.Matcher
import kotlin.reflect.KClass

/** The groups of a kind-6 match: group 0 is the whole match, a group that did not take part is null. */
class GroupCollection(private val kind: Int, private val match: ManifestValidator) : AbstractCollection<MatchGroup?>() {
    private val matcher: Matcher
        get() = match.source as Matcher

    override val size: Int
        get() = matcher.groupCount() + 1

    override fun iterator(): Iterator<MatchGroup?> = (0 until size).map { get(it) }.iterator()

    fun get(index: Int): MatchGroup? {
        val start = matcher.start(index)
        return if (start >= 0) MatchGroup(matcher.group(index), start until matcher.end(index)) else null
    }
}

/** The group values of a kind-6 match; a group that did not take part reads as "". */
class GroupValuesList(private val match: ManifestValidator) : AbstractList<String>() {
    override val size: Int
        get() = (match.source as Matcher).groupCount() + 1

    override fun get(index: Int): String = (match.source as Matcher).group(index) ?: ""
}

object MatchHelpers {
    /** The first match at or after [from], or null. */
    @JvmStatic
    fun findNext(matcher: Matcher, from: Int, input: CharSequence): ManifestValidator? =
        if (matcher.find(from)) ManifestValidator(matcher, input) else null
}

object KotlinHelpers {
    @JvmStatic
    fun rangeOf(start: Int, end: Int): IntRange = start until end

    @JvmStatic
    fun <T : Any> javaClassOf(kClass: KClass<T>): Class<T> = kClass.java
}
