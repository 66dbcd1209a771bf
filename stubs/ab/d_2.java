package ab;

// Stands in for a WebSocket message of the Realtime Database's connection; no connection is opened
// here, so none is ever made.
public class d_2 {
}
