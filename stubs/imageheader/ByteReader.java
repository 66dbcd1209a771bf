// Stands in for Glide's DefaultImageHeaderParser.Reader: reads an image header.
package imageheader;

public interface ByteReader {
    short getUInt8() throws EndOfStreamException;

    int getUInt16() throws EndOfStreamException;

    long skip(long count);

    int read(int length, byte[] buffer);
}
