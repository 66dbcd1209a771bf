package draw;

// Stands in for Material's corner treatment base (how a shape's corner is drawn); the kinds of
// corner are its subclasses.
public class BaseCornerTreatment {
}
