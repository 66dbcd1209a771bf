package y4;

// Stands in for datatransport's Priority: how urgently events are uploaded.
public enum d_2 implements PriorityLevel {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
