package unnamed

/** One count of a clue's or customer's visits, e.g. 3 "看海报". */
class VisitStat {
    var count: Int = 0

    var label: String = ""
}
