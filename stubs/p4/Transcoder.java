// Stands in for Glide's drawable transformation: gives the transformed resource.
package p4;

import d4.DecodeOptions;
import f4.ParseableEnum;

public interface Transcoder {
    ParseableEnum transformDrawable(ParseableEnum resource, DecodeOptions options);
}
