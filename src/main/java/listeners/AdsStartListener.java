package listeners;

/**
 * The app's listener for the end of the ads SDK start-up, queued by PeriodApp; the app needs
 * nothing from the start-up status.
 */
public final class AdsStartListener {
}
