package shape;

// Stands in for Material's shape.ShapeAppearanceModel: the four corners (treatment and size) and
// four edges of a shape, taken from the builder that builds it.
public final class ShapeAppearanceModel {
    public final Object topLeftCornerTreatment;
    public final Object topRightCornerTreatment;
    public final Object bottomRightCornerTreatment;
    public final Object bottomLeftCornerTreatment;
    public final Object topLeftCornerSize;
    public final Object topRightCornerSize;
    public final Object bottomRightCornerSize;
    public final Object bottomLeftCornerSize;
    public final Object topEdge;
    public final Object rightEdge;
    public final Object bottomEdge;
    public final Object leftEdge;

    // The builder is the app's own class, outside these stand-ins, so its slots of the same names
    // are read by name.
    public ShapeAppearanceModel(Object builder) {
        topLeftCornerTreatment = slot(builder, "topLeftCornerTreatment");
        topRightCornerTreatment = slot(builder, "topRightCornerTreatment");
        bottomRightCornerTreatment = slot(builder, "bottomRightCornerTreatment");
        bottomLeftCornerTreatment = slot(builder, "bottomLeftCornerTreatment");
        topLeftCornerSize = slot(builder, "topLeftCornerSize");
        topRightCornerSize = slot(builder, "topRightCornerSize");
        bottomRightCornerSize = slot(builder, "bottomRightCornerSize");
        bottomLeftCornerSize = slot(builder, "bottomLeftCornerSize");
        topEdge = slot(builder, "topEdge");
        rightEdge = slot(builder, "rightEdge");
        bottomEdge = slot(builder, "bottomEdge");
        leftEdge = slot(builder, "leftEdge");
    }

    private static Object slot(Object builder, String name) {
        try {
            return builder.getClass().getField(name).get(builder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("builder has no slot " + name, e);
        }
    }
}
