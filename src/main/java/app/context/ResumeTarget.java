/*
 * A Continuation of Object that redeclares resumeWith with an untyped result.
 */
package app.context;

public interface ResumeTarget extends kotlin.coroutines.Continuation<Object> {
    void resumeWith(Object result);

}
