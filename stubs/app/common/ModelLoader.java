// Stands in for ML Kit's model loader of a translate model (the app names it ModelLoader).
package app.common;

public final class ModelLoader {
}
