/**
 * Screen that GMIDlet creates at start-up; nothing shows it yet.
 */
public final class InfoScreen extends BaseCanvas {
}
