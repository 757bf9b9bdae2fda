package command

/** A queued General command: its frame, the command bytes its reply must echo, and when it was queued. */
class CommandEntry(val data: ByteArray, val cmdBytes: ByteArray, val timestamp: Long)
