package u;

import t.ConstraintWidget;

// Stands in for ConstraintLayout's BasicMeasure.Measurer: measures a widget into the result.
public interface MeasureStrategy {
    void measure(ConstraintWidget widget, MeasureResult result);
}
