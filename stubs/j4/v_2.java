// Stands in for Glide's ModelLoaderFactory under its obfuscated name: v builds the loader, b tears the factory down.
package j4;

public interface v_2 {
    u_2 v(a0_2 factory);

    void b();
}
