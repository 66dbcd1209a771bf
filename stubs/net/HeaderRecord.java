package net;

// Stands in for gRPC-okhttp's client transport as the owner of a flow controller; its streams are
// net.UriRecord's.
public class HeaderRecord {
}
