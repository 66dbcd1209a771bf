package ab;

// Stands in for a WebSocket message of the Realtime Database's connection: its text.
public class d_2 {
    public final String text;

    public d_2(String text) {
        this.text = text;
    }
}
