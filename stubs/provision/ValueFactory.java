package provision;

// Stands in for datatransport's dagger Factory, a provider (wd.a_2) of one value.
public interface ValueFactory extends wd.a_2 {
}
