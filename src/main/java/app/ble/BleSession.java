/*
 * Holds the shared state of one BLE link: the library manager, the connected device, an optional
 * command queue, an event stream, and a coroutine scope on the IO dispatcher. Connection and
 * notify callbacks write the device here and launch their work on this scope. The command queue is
 * not created here; it must be set before getCmdSendQueue is called, or that call throws.
 */
package app.ble;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;

import kotlin.Lazy;
import kotlin.UninitializedPropertyAccessException;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class BleSession {
    public static final Lazy<BleSession> lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, BleSession::new);
    /**
     * Reading lazyInstance here at class initialisation means the session is built as soon as the
     * class loads, not on first use.
     */
    public static final BleSession instance = lazyInstance.getValue();
    public BleManager bleManager;
    public CommandQueue commandQueue;
    public final SharedFlow<Object> buffer;
    public BleDevice device;
    public final MutableSharedFlow<Object> channel;
    public final CoroutineScope scope;

    public BleSession() {
        // A supervisor job keeps one failing child coroutine from cancelling the others launched
        // on this scope.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        scope = CoroutineScopeKt.CoroutineScope(job.plus(dispatcher));
        // There is no replay and room for 50 buffered events; once the buffer is full, emitters
        // suspend instead of dropping events.
        channel = SharedFlowKt.MutableSharedFlow(0, 50, BufferOverflow.SUSPEND);
        // the buffer needs the channel, so it is created last
        buffer = FlowKt.asSharedFlow(channel);
    }

    public CommandQueue getCmdSendQueue() {
        if (commandQueue == null) {
            // Throws while no queue is set; getCmdSendQueueOrNull serves callers that may run
            // before that.
            throw new UninitializedPropertyAccessException("cmdSendQueue");
        }
        return commandQueue;
    }

    public void setCmdSendQueue(CommandQueue queue) {
        // Setting null makes getCmdSendQueue throw again.
        commandQueue = queue;
    }

    public CommandQueue getCmdSendQueueOrNull() {
        return commandQueue;
    }
}
