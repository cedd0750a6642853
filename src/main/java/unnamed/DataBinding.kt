package unnamed

/** The data dashboard's contract (DataViewModel's view): just the screen. */
typealias DataBinding = IBaseView
