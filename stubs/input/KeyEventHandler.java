package input;

// Stands in for AndroidX core's key-event dispatch marker interface (KeyEventDispatcher.Component):
// declares nothing the app calls.
public interface KeyEventHandler {
}
