// Stands in for Glide's image source stream: the InputStream an image reader reads.
package w4;

import java.io.InputStream;

public abstract class SourceStream extends InputStream {
}
