package app.delegate

/** A role of MultiHandler that hands out the options it wraps. */
interface DelegateProvider {
    fun delegate(): Options
}

/** Read-only options. */
interface Options
