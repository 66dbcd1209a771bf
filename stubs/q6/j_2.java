package q6;

// Stands in for Play services' Auth (com.google.android.gms.auth.api.Auth): a is its Google sign-in
// API.
public final class j_2 {
    public static final w6.a_2 a = new w6.a_2();
}
