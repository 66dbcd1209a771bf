// Stands in for androidx.lifecycle.Observer (obfuscated name): D is onChanged.
package androidx.lifecycle;

public interface b0_2 {
    void D(Object value);
}
