package shape;

// Stands in for Material's shape.EdgeTreatment: a straight edge of a shape.
public class EdgeTreatment {
}
