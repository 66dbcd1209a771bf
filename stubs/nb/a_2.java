package nb;

// Stands in for a Firebase component interface that MultiHolder implements (uncertain role).
public interface a_2 {
}
