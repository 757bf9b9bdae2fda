// Stand-in: the name under which the code reaches kotlinx-coroutines' ThreadContextElement (an
// element that sets thread state while a coroutine runs), over the first-commit copy's
// app.context.ContextElement.
package async;

public interface ContextMarker extends context.ContextElement {
}
