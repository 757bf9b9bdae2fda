/*
 * Declares no members, so it is a Callback that adds no behaviour of its own.
 */
package app.coroutine;

import result.Callback;

public final class PlaceholderCallback implements Callback {
}
