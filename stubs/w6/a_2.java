package w6;

// Stands in for Play services' GoogleSignInApi, the sign-in API AuthActivity reads from q6.j_2.a.
public class a_2 {
}
