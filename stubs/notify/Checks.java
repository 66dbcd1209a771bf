package notify;

// Stands in for a compiler-made helper that takes a value only to drop it; the same helper as
// strings.StringFormatter.
public class Checks extends strings.StringFormatter {
}
