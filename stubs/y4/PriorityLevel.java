package y4;

// Stands in for datatransport's Priority as a transport context carries it; y4.d_2 is the enum.
public interface PriorityLevel {
}
