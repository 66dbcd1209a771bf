// Stands in for androidx.lifecycle.Lifecycle.Event (obfuscated name).
package androidx.lifecycle;

public enum m_2 {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY
}
