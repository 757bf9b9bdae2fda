package app.reflect

/** Makes an object through a no-argument constructor (Gson's object constructor role in MultiHandler). */
interface ObjectFactory {
    fun newInstanceOrThrow(): Any?
}
