package access;

// Stands in for the marker argument R8 added to Play Billing's ProductDetailsParams.Builder
// constructor; always null.
public class AccessTag {
}
