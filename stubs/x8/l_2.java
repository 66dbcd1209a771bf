package x8;

// Stands in for datatransport's CreationContextFactory as the backend registry is handed it.
public interface l_2 {
}
