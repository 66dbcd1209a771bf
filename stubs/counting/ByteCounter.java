package counting;

// Stands in for gRPC-okhttp's OutboundFlowController.WriteStatus: how many writes were made.
public class ByteCounter {
    public int written;
}
