package unnamed

/** The add-tag screen's contract: content shown, errors, and closing once saved. */
typealias AddCustomerTagView = IBaseView
