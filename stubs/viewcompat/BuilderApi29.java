package viewcompat;

// Stands in for WindowInsetsCompat.BuilderImpl29: the API-29 insets builder.
public class BuilderApi29 extends BuilderBase {
}
