// Stand-in for an unidentified library callback interface (R8 renamed it), under the name the code uses;
// its one implementation (app.coroutine.PlaceholderCallback) writes no member, so it has none here.
package result;

public interface Callback {
}
