// Stand-in for an unidentified library's handler interface (R8 renamed it; the library is not known,
// so the first-commit name stays): action.DispatchAction implements handle.
package dispatch;

public interface ActionHandler {
    void handle(Dispatcher dispatcher, Action action, boolean flag);
}
