// Another name under which the code reaches app.model.KeyMapping (the key dialog's confirm reads it
// as trigger = hand, key = click type, action = function code); forwards to it.
package model

import app.model.KeyMapping

class KeySetting(@JvmField val mapping: KeyMapping) {
    val trigger: Int get() = mapping.hand
    val key: Int get() = mapping.clickType
    val action: Int get() = mapping.functionCode

    fun copy(trigger: Int = this.trigger) = KeySetting(mapping.copy(key = trigger))

    override fun toString() = mapping.toString()
}
