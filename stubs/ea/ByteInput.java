package ea;

import java.io.InputStream;

// Stands in for Crashlytics' QueueFile element stream: the bytes of one entry.
public abstract class ByteInput extends InputStream {
}
