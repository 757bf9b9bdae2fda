// Stand-in: the name under which the code reaches Timber (timber.log.Timber): trees is a copy of the
// planted trees (Timber.forest()), and setting treeArray replaces the planted trees with the given ones
// (uprootAll, then plant).
package logging

import timber.log.Timber

object Logger {
    val trees: MutableList<Timber.Tree>
        get() = Timber.forest().toMutableList()

    var treeArray: Array<Timber.Tree>
        get() = Timber.forest().toTypedArray()
        set(value) {
            Timber.uprootAll()
            Timber.plant(*value)
        }
}
