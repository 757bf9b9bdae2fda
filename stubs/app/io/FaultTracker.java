// Stand-in: the name under which BindingCallback kind 1 reaches the disk cache of OkHttp/Coil
// (DiskLruCache, whose journal sink sets hasJournalErrors on an IOException). Nothing in the app
// makes that callback, so only the flag it sets is kept here.
package app.io;

public class FaultTracker {
    public boolean ioFailed;
}
