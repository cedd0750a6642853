package unnamed

/** The person-center screen's contract: just the screen. */
typealias CenterModel = IBaseView
