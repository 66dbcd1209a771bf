package u;

// Stands in for ConstraintLayout's BasicMeasure.Measure: what a widget asks to be measured with (the
// behaviours and dimensions per axis, the strategy) and what the measurer answers (size, baseline,
// whether the solver must run again).
public class MeasureResult {

    public int horizontalBehavior;
    public int verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean hasBaseline;
    public boolean needsSolverPass;
    public int strategy;
}
