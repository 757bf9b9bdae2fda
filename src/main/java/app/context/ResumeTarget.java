package app.context;

/**
 * Receives a result through resumeWith; getContext supplies its context.
 */
public interface ResumeTarget {
    void resumeWith(Object result);

    CoroutineContextNode getContext();
}
