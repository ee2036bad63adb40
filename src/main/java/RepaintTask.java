import java.util.TimerTask;

import javax.microedition.lcdui.Displayable;

/**
 * Game loop, run every 40 ms. Every screen advances only when it is painted: the match through
 * updateFrame, the menus through repaint. The task ends itself while the score form is shown,
 * since the form schedules a new one when it hands the display back.
 */
public final class RepaintTask extends TimerTask {

	public void run() {
		// Display.setCurrent takes effect a little later, so current may still be null here
		Displayable current = GMIDlet.display.getCurrent();
		if (current == GMIDlet.matchScreen) {
			GMIDlet.matchScreen.updateFrame();
		} else if (current == GMIDlet.menuScreen) {
			GMIDlet.menuScreen.repaint();
		} else if (current == GMIDlet.scoreForm) {
			cancel();
		}
	}
}
