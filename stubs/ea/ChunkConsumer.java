package ea;

import java.io.IOException;

// Stands in for Crashlytics' QueueFile.ElementReader: handed each entry's stream and length.
public interface ChunkConsumer {
    void readFully(ByteInput input, int length) throws IOException;
}
