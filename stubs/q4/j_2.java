package q4;

// Stands in for the library object that TaggedDispatcher prints as its fragment; no member of it is called.
public class j_2 {
}
