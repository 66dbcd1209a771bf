// Stands in for Glide's BitmapPool: reusable bitmaps.
package g4;

public interface BitmapStore {
}
