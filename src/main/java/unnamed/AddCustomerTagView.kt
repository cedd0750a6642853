package unnamed

typealias AddCustomerTagView = IBaseView
