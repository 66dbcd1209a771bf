package pa;

// Stands in for a compiler-made string concatenation helper; the same helper as strings.StringFormatter.
public class StringConcat extends strings.StringFormatter {
}
