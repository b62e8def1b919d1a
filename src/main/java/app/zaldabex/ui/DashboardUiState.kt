package app.zaldabex.ui

class DashboardUiState : g8.c_2() {
    /**
     * A plain mutable field with no accessors, false on every new instance.
     */
    @JvmField
    var pending = false
}
