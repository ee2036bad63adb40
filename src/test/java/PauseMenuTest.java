/*
 * Each item of the pause menu is tested from the match the previous item leaves: pauseMenu presses
 * * in a running match, waits for the menu (state 114), moves the highlight up to the item and
 * fires it.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class PauseMenuTest {

	private static void pauseMenu(int item) throws Exception {
		Game.tick();
		Game.press(Game.STAR);
		assertTrue(Game.match.quitRequested);
		Game.paintUntil(114);
		while (Game.get(Game.menus, "optionIndex") != item) {
			Game.press(Game.UP);
		}
		Game.press(Game.FIRE);
	}

	/** Job 13: * in the match opens the pause menu: Continue, New Game, Main Menu, Exit. */
	@Test
	public void pauseMenuItems() throws Exception {
		Game.mainMenu(Game.STAR);
		Game.newMatch(1);
		pauseMenu(0);
		// Display.setCurrent takes effect a little later, so the match may not be shown yet.
		Game.waitShown(Game.match);
		assertSame(Game.match, Game.shown());
		assertFalse(Game.match.quitRequested);

		pauseMenu(1);
		// New Game leads to the mode select, where mode 0 starts Net Practice.
		Game.startMode(0);
		assertEquals(20, Game.menus.overs); // Net Practice

		pauseMenu(2);
		Game.paintUntil(104);
		assertTrue(Game.menus.isLowLevel);

		Game.newMatch(1);
		pauseMenu(3);
		// Exit ends the MIDlet, so the host no longer runs this instance.
		assertNotSame(GMIDlet.instance, MIDletBridge.getCurrentMIDlet());
	}
}
