package app.ble;

import async.CoroutineBuilders;
import async.DispatcherRegistry;
import async.Job;
import buffer.DataBuffer;
import channel.EventChannel;
import channel.EventChannelFactory;
import contexts.ContextUtils;
import device.DeviceAddress;
import app.handlers.ComponentFactory;
import manager.BleManager;
import mode.LockMode;
import scheduler.SchedulerDispatcher;
import scopes.IoDispatchers;
import scopes.ScopeImpl;
import util.BitmapConfigUtils;

/**
 * bleManager, commandQueue and device start null and must be set before notify callbacks run, or
 * those callbacks throw.
 */
public final class BleSession {
    /**
     * Synchronized lazy value, so concurrent first access builds it only once.
     */
    public static final Object lock = BitmapConfigUtils.lazy(LockMode.SYNCHRONIZED, new ComponentFactory(4));
    public BleManager bleManager;
    public CommandQueue commandQueue;
    public final DataBuffer buffer;
    public DeviceAddress device;
    public final EventChannel channel;
    public final ScopeImpl scope;

    public BleSession() {
        Job job = CoroutineBuilders.newJob();
        SchedulerDispatcher dispatcher = DispatcherRegistry.dispatcher;
        // Work launched on this scope runs on the IO dispatcher, and its job lets the whole scope
        // be cancelled together.
        scope = CoroutineBuilders.scopeOf(ContextUtils.combine(job, IoDispatchers.dispatcher));
        channel = EventChannelFactory.create(0, 50, 5);
        // the buffer needs the channel, so it is created last
        buffer = new DataBuffer(17, channel);
    }
}
