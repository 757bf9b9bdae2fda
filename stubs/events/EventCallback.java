// Stand-in for a second interface of the unidentified library that action.DispatchAction implements;
// the first commit calls none of its members.
package events;

public interface EventCallback {
}
