package app.parcel2;

// Stands in for the Realtime Database's task that hands a WebSocket message (b) from the socket
// handler (a) to the connection; kind 15 is that role. With no connection open, there is no one to
// take the message.
public class g5_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final int kind;

    public g5_2(Object handler, Object message, int kind) {
        this.a = handler;
        this.b = message;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
