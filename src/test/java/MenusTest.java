import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.media.Player;

import org.junit.Before;
import org.junit.Test;

public class MenusTest {

	@Before
	public void mainMenu() throws Exception {
		Game.mainMenu(Game.STAR);
	}

	private static void open(int item) throws Exception {
		while (Game.get(Game.menus, "menuIndex") != item) {
			Game.press(Game.DOWN);
		}
		Game.press(Game.FIRE);
	}

	/** Job 3: UP and DOWN move the highlight over six items and wrap. */
	@Test
	public void highlightWrapsOverSixItems() throws Exception {
		open(0);
		Game.paintUntil(117);
		Game.mainMenu(Game.STAR);
		Game.press(Game.UP);
		assertEquals(5, Game.get(Game.menus, "menuIndex"));
		Game.press(Game.DOWN);
		assertEquals(0, Game.get(Game.menus, "menuIndex"));
		Game.press(Game.DOWN);
		assertEquals(1, Game.get(Game.menus, "menuIndex"));
	}

	/** Job 4: Instructions is one page, and Back(#) returns to the menu. */
	@Test
	public void instructionsAndBack() throws Exception {
		open(1);
		Game.paintUntil(109);
		assertEquals(1, Game.get(Game.menus, "pageIndex"));
		Game.press(Game.POUND);
		Game.paintUntil(104);
	}

	private static int turnPage(int key) throws Exception {
		Game.press(key);
		Game.paint();
		return Game.get(Game.menus, "pageIndex");
	}

	/** Job 5: About has two pages that DOWN and UP turn, with the page arrows. */
	@Test
	public void aboutTurnsTwoPages() throws Exception {
		open(4);
		Game.paintUntil(111);
		int background = Game.pixel(5, 5);
		// page 1: the down arrow, its wide line on top
		assertNotEquals(background, Game.pixel(117, 252));
		assertEquals(background, Game.pixel(117, 254));
		assertEquals(2, turnPage(Game.DOWN));
		// page 2: the up arrow, its wide line at the bottom
		assertEquals(background, Game.pixel(117, 252));
		assertNotEquals(background, Game.pixel(117, 254));
		assertEquals(2, turnPage(Game.DOWN));
		assertEquals(1, turnPage(Game.UP));
		Game.press(Game.POUND);
		Game.paintUntil(104);
	}

	/** Job 6: Sound On/Off switches the label and the music. */
	@Test
	public void soundItemSwitchesLabelAndMusic() throws Exception {
		Player music = (Player) Game.value(Game.menus, "player");
		boolean on = Game.menus.soundOn;
		open(2);
		Game.paint();
		assertEquals(!on, Game.menus.soundOn);
		assertEquals(!on, Game.match.soundOn);
		assertEquals(on ? "Sound Off" : "Sound On", GameData.mainMenuItems[2]);
		assertEquals(on ? Player.PREFETCHED : Player.STARTED, music.getState());
		Game.press(Game.FIRE);
		Game.paint();
		assertEquals(on, Game.menus.soundOn);
		assertEquals(on, Game.match.soundOn);
		assertEquals(on ? "Sound On" : "Sound Off", GameData.mainMenuItems[2]);
		assertEquals(on ? Player.STARTED : Player.PREFETCHED, music.getState());
	}

	/** Job 7: Top Score shows the five saved scores, and Back(#) returns. */
	@Test
	public void topScoreShowsSavedScores() throws Exception {
		GMIDlet.scoreForm.score = 77;
		GMIDlet.scoreForm.saveGame();
		open(3);
		Game.paintUntil(113);
		assertArrayEquals(new int[] { 77, 0, 0, 0, 0 }, Game.menus.topScores);
		Game.press(Game.POUND);
		Game.paintUntil(104);
	}

	/** Job 8: New Game opens the mode select, whose two modes wrap; Net Practice sets up 20 overs. */
	@Test
	public void newGameModeSelect() throws Exception {
		open(0);
		Game.paintUntil(117);
		Game.press(Game.UP);
		assertEquals(1, Game.get(Game.menus, "modeIndex"));
		Game.press(Game.DOWN);
		assertEquals(0, Game.get(Game.menus, "modeIndex"));
		Game.press(Game.FIRE);
		Game.paintUntil(120);
		assertFalse(Game.menus.isLevelMode);
		assertEquals(20, Game.menus.overs);
		assertEquals(10, Game.match.wicketLimit);
		assertTrue(Game.is(Game.menus, "isPractice"));
	}
}
