package t;

// Stands in for constraintlayout-core's ConstraintWidget under its obfuscated members: p0 the
// dimension behaviour per axis (3 match constraint), W the dimension ratio, t_3 the resolved default
// per axis, q()/l() width and height, N()/K() set them, E/a0_3 whether it has a baseline and where.
public class ConstraintWidget {

    public final int[] p0 = new int[2];
    public float W;
    public final int[] t_3 = new int[2];
    public boolean E;
    public int a0_3;
    int width, height;

    public int q() {
        return width;
    }

    public int l() {
        return height;
    }

    public void N(int width) {
        this.width = width;
    }

    public void K(int height) {
        this.height = height;
    }
}
