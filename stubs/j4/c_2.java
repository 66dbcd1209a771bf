// Stands in for Glide's ByteArrayLoader.Converter under its obfuscated name: a() gives the class of data the
// bytes are turned into.
package j4;

public interface c_2 {
    Class a();
}
