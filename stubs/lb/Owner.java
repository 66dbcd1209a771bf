package lb;

// Stands in for the Firestore core owner of listener registrations that DataHolder holds.
public class Owner {
}
