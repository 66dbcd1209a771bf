package viewcompat;

// Stands in for WindowInsetsCompat.BuilderImpl30: the API-30 insets builder.
public class BuilderApi30 extends BuilderApi29 {
}
