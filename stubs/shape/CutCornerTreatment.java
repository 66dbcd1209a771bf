package shape;

import draw.BaseCornerTreatment;

// Stands in for Material's shape.CutCornerTreatment: a corner cut off straight.
public class CutCornerTreatment extends BaseCornerTreatment {
}
