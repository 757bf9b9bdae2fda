// Stand-in for a third interface of the unidentified library that action.DispatchAction implements;
// the first commit calls none of its members.
package listener;

public interface ChangeListener {
}
