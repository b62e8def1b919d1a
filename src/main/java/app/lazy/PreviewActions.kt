package app.lazy

// The preview's submit and cancel actions, under the names ComposableSingletons reads.
typealias PreviewSubmitAction = UnitSupplierOne
typealias PreviewCancelAction = UnitSupplierTwo
