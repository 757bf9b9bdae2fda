/*
 * Implements a coroutine context as a linked list whose nodes hold one element and the context to
 * their left; lookups walk leftward, and plus keeps each key once.
 */
package app.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class ContextChain(val element: Element, val left: CoroutineContext) : CoroutineContext, Serializable {
	override fun <R> fold(initial: R, operation: (R, Element) -> R): R {
		// Folds the left part first, so elements are visited from the leftmost one to this node's.
		return operation(left.fold(initial, operation), element)
	}

	public override fun minusKey(key: Key<*>): CoroutineContext {
		// A match here means dropping this node leaves exactly the left context.
		element[key]?.let { return left }
		val newLeft = left.minusKey(key)
		return when {
			// The key is absent further left, so the same instance is returned unchanged.
			newLeft === left -> this
			newLeft === EmptyCoroutineContext -> element
			else -> ContextChain(element, newLeft)
		}
	}

	private fun size(): Int {
		var cur = this
		// Counts this node's element plus the leftmost non-chain element; a chain of three nodes
		// gives 4.
		var size = 2
		while (true) {
			cur = cur.left as? ContextChain ?: return size
			size++
		}
	}

	private fun contains(element: Element): Boolean = get(element.key) == element
	private fun containsAll(context: ContextChain): Boolean {
		var cur = context
		while (true) {
			if (!contains(cur.element)) return false
			val next = cur.left
			if (next is ContextChain) cur = next
			else return contains(next as Element)
		}
	}

	override fun equals(other: Any?): Boolean {
		return this === other || other is ContextChain && other.size() == size() && other.containsAll(this)
	}

	override fun hashCode() = left.hashCode() + element.hashCode()

	public override operator fun <E : Element> get(key: Key<E>): E? {
		var cur = this
		while (true) {
			cur.element[key]?.let { return it }
			val next = cur.left
			if (next is ContextChain) cur = next
			else return next[key]
		}
	}

	public override fun plus(context: CoroutineContext): CoroutineContext =
		if (context === EmptyCoroutineContext) this else context.fold(this as CoroutineContext) { acc, element ->
			val removed = acc.minusKey(element.key)
			when {
				removed === EmptyCoroutineContext -> element
				else -> ContextChain(element, removed)
			}
		}

	override fun toString(): String = "[" + fold("") { acc, element ->
		if (acc.isEmpty()) element.toString() else "$acc, $element"
	} + "]"
}
