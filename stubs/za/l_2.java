package za;

// Stands in for the Realtime Database's Index under its obfuscated name; the ordering is
// za.NodeOrder's.
public class l_2 extends NodeOrder {
}
