package wd;

// Stands in for javax.inject.Provider as datatransport's generated components use it: hands out an
// instance on request.
public interface a_2 {
    Object get();
}
