package remote;

// Stands in for a Play services listener holder handed to a ResponseStub; no member of it is called.
public class CallbackHandler {
}
