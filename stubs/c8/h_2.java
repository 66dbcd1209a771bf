package c8;

// Stands in for the Realtime Database's WebSocket event handler interface (onMessage o, send r), as
// MultiHolder implements it.
public interface h_2 {
}
