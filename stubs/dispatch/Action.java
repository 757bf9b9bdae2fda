// Stand-in for the same unidentified library's action type (used as a type only).
package dispatch;

public interface Action {
}
