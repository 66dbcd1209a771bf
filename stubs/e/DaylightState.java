// Stands in for AppCompat's TwilightManager.TwilightState (obfuscated package): the cached twilight
// state a twilight manager starts with; nothing reads its fields.
package e;

public final class DaylightState {
}
