import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class StartTest {

	/** Job 1: the host starts the MIDlet, the ad stand-in hands on, the start-up screens follow. */
	@Test
	public void startShowsLoadingBarSplashesAndSoundPrompt() throws Exception {
		Game.start();
		assertTrue(VservManager.startMainApp);
		final List<Integer> states = new ArrayList<Integer>();
		Game.onHost(() -> {
			for (int i = 0; i < 400 && Game.menus.state != 102; i++) {
				if (states.isEmpty() || states.get(states.size() - 1) != Game.menus.state) {
					states.add(Game.menus.state);
				}
				Game.menus.paint(Game.g);
				if (i == 30) {
					// the red loading bar, half filled, under the loading picture
					assertEquals(0xff0000, Game.pixel(61, 204));
					assertEquals(0xffffff, Game.pixel(150, 204));
				}
			}
		});
		states.add(Game.menus.state);
		assertEquals(Arrays.asList(101, 99, 98, 102), states);

		// * leaves the music off
		Game.press(Game.STAR);
		Game.paintUntil(103);
		assertFalse(Game.menus.soundOn);
	}
}
