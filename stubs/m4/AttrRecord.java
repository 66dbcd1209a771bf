// Stands in for Glide's ImageReader: reads an image's type, orientation and bitmap from its source.
package m4;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface AttrRecord {
    ImageHeaderParser.ImageType getImageType() throws IOException;

    int getOrientation() throws IOException;

    void markBufferLimit();

    Bitmap decodeBitmap(BitmapFactory.Options options);
}
