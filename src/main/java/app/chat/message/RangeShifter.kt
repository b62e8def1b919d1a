package app.chat.message

// Moves both ends of the matched range forward by the start of the offset range.
class RangeShifter(private val offset: IntRange) : (MatchResult) -> IntRange {
    /**
     * Only offset.first is added. E.g. match 2..4 with offset 10..20 gives 12..14.
     */
    override operator fun invoke(matchResult: MatchResult): IntRange =
        IntRange(matchResult.range.first + offset.first, matchResult.range.last + offset.first)
}
