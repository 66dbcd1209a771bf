package shape;

import draw.BaseCornerTreatment;

// Stands in for Material's shape.CornerTreatment: the plain (rounded) corner of a shape.
public class CornerTreatment extends BaseCornerTreatment {
}
