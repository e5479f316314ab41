package unnamed

/** The first match of [pattern] in [input], or null. */
object RegexMatcher {
    @JvmStatic
    fun match(pattern: String, input: CharSequence): MatchResult? = Regex(pattern).find(input)
}
