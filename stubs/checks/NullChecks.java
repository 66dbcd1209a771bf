package checks;

// Stands in for Kotlin's parameter null check; the same helper as ce.b_2.
public class NullChecks extends ce.b_2 {
}
