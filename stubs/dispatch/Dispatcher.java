// Stand-in for the same unidentified library's dispatcher, with the members action.DispatchAction calls.
package dispatch;

public interface Dispatcher {
    void add(Action action);

    void update(Action action);

    void remove(Action action);

    void clear();

    void reset();
}
