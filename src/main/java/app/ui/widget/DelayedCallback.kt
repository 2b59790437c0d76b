package app.ui.widget

class DelayedCallback(
    private val host: CircleHost,
) : () -> Unit {
    override fun invoke() {
        CircleHost.refresh(host)
    }
}
