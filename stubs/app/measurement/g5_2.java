package app.measurement;

// Stands in for the Realtime Database's task that hands a WebSocket message from the socket handler
// to the connection; kind 15 is that role. With no connection open, there is no one to take the
// message.
public class g5_2 implements Runnable {
    public g5_2(Object handler, Object message, int kind) {
    }

    @Override
    public void run() {
    }
}
