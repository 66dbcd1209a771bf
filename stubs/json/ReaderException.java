// Stands in for Lottie's JSON reading failure.
package json;

import java.io.IOException;

public final class ReaderException extends IOException {
    public ReaderException(Throwable cause) {
        super(cause);
    }
}
