package viewcompat;

// Stands in for WindowInsetsCompat.BuilderImpl (before API 29): the insets builder.
public class BuilderBase {
}
