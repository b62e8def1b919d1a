package app.tasks

/**
 * Runs when a progress has been shown too long (the KYC host posts it with a delay and removes it
 * when the progress ends).
 */
class ProgressTimeout(private val onTimeout: () -> Unit) : Runnable {
    override fun run() = onTimeout()
}
