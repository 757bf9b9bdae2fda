/*
 * Forwards one of five dispatcher operations to the ActionHandler callback. The operation is fixed
 * by the kind passed to the constructor, and handle ignores the flag argument.
 */
package action;

import dispatch.Action;
import dispatch.ActionHandler;
import dispatch.Dispatcher;

import listener.ChangeListener;

public final class DispatchAction implements ActionHandler, events.EventCallback, ChangeListener {
    public final int kind;

    public DispatchAction(int i) {
        this.kind = i;
    }

    @Override
    public void handle(Dispatcher dispatcher, Action action, boolean flag) {
        switch (this.kind) {
            case 1:
                dispatcher.add(action);
                return;
            case 2:
                dispatcher.update(action);
                return;
            case 3:
                dispatcher.remove(action);
                return;
            case 4:
                dispatcher.clear();
                return;
            default:
                // Any kind other than 1 to 4, including 0 and negative values, falls through to
                // reset.
                dispatcher.reset();
                return;
        }
    }
}
