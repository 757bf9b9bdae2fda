package app.progress

/** Progress and index callbacks of the merged roles in MultiHandler. */
interface ProgressListener {
    fun onProgressChanged(i: Int, value: Float)

    fun onIndexChanged(i: Int)
}
