package installs;

// Stands in for Play in-app update's InstallStateUpdatedListener. The stand-in never has an update to
// install, so no install state is ever reported to it.
public interface InstallStateListener {
}
