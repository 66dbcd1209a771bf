package shape;

// Stands in for Material's shape.AbsoluteCornerSize: a corner size in pixels.
public final class AbsoluteCornerSize {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }
}
