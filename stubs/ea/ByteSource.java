package ea;

// Stands in for Crashlytics' QueueFile, the file of log entries whose elements are read in chunks.
public abstract class ByteSource {
}
