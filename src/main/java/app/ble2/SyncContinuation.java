package app.ble2;

import packets.Packet;

public final class SyncContinuation extends v3.b_2 {
    public Packet L$0;
    public Object result;
    public int label;
    public final GeneralBleAdapter this$0;

    public SyncContinuation(GeneralBleAdapter generalBleAdapter, v3.b_2 continuation) {
        super(continuation);
        this.this$0 = generalBleAdapter;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        // The high bit marks this call as a resumption of parsePacket, which continues with
        // result.
        this.label |= Integer.MIN_VALUE;
        return GeneralBleAdapter.parsePacket(this.this$0, null, this);
    }
}
