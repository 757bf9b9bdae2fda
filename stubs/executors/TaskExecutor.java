// Stand-in: the second name under which the code holds CameraX's DirectExecutor (see InlineExecutor).
package executors;

public final class TaskExecutor extends InlineExecutor {
    public static final TaskExecutor INSTANCE = new TaskExecutor();

    private TaskExecutor() {
    }
}
