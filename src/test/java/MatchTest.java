import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class MatchTest {

	@Before
	public void mainMenu() throws Exception {
		Game.mainMenu(Game.STAR);
	}

	/** Job 9: Net Practice is 20 overs and 10 wickets; all out shows Game Over, and Menu(#) saves nothing. */
	@Test
	public void netPracticeAllOutAndMenuWithoutSaving() throws Exception {
		Game.newMatch(0);
		assertEquals(20, Game.menus.overs);
		assertEquals(10, Game.match.wicketLimit);
		Game.bowl(0);
		while (!Game.over()) {
			Game.ball(0, 0); // no swing: bowled
		}
		assertTrue(Game.match.inningsLost);
		assertEquals(10, Game.match.wicketsDown);
		Game.toResult();
		assertEquals(0, Game.match.runs);
		Game.press(Game.POUND);
		Game.paintUntil(104);
		assertArrayEquals(new int[5], Game.menus.topScores);
	}

	/** Job 10: three levels won in turn bank target + 2 per unused ball each, and Menu(#) saves the total. */
	@Test
	public void levelsBankTheirScoresIntoTheTopFive() throws Exception {
		Game.newMatch(1);
		Game.bowl(0);
		int[][] levels = { { 3, 40, 4 }, { 5, 60, 5 }, { 8, 100, 7 } };
		int[] banked = { 62, 162, 324 }; // 40 + 2 * 11 balls, 60 + 2 * 20, 100 + 2 * 31
		for (int level = 0; level < 3; level++) {
			assertEquals(levels[level][0], Game.menus.overs);
			assertEquals(levels[level][1], Game.menus.targetRuns);
			assertEquals(levels[level][2], Game.match.wicketLimit);
			while (!Game.over()) {
				Game.ball(Game.RIGHT, Game.SIX);
			}
			assertTrue(Game.match.inningsWon);
			Game.toResult();
			assertEquals(banked[level], Game.match.runs);
			Game.press(Game.STAR);
			if (level < 2) {
				Game.toMatch();
			}
		}
		// no Continue after level 3
		assertEquals(107, Game.menus.state);
		Game.press(Game.POUND);
		Game.paintUntil(104);
		assertEquals(324, Game.menus.topScores[0]);
	}

	/** Job 11: LEFT plays a leg-side shot and RIGHT an off-side one; the score and over strip are drawn. */
	@Test
	public void battingOnBothSides() throws Exception {
		Game.newMatch(1);
		Game.bowl(3); // leg side
		Game.ball(Game.LEFT, 8);
		assertEquals(6, Game.match.runs);
		Game.bowl(0); // off side
		Game.ball(Game.RIGHT, 7);
		assertEquals(10, Game.match.runs);
		while (Game.get(Game.match, "deliveryStep") <= 16) {
			Game.tick();
		}
		// the over strip: two results, then empty ball slots
		assertEquals(0xc0c0c0, Game.pixel(58, 284));
		assertEquals(0xc0c0c0, Game.pixel(81, 284));
		assertEquals(0x101010, Game.pixel(104, 284));
	}

	/** Job 12: # pauses the match, which stands still, and # continues it. */
	@Test
	public void poundPausesAndContinues() throws Exception {
		Game.newMatch(1);
		Game.tick();
		Game.press(Game.POUND);
		assertTrue(Game.match.paused);
		int step = Game.get(Game.match, "delayTimer") + Game.get(Game.match, "deliveryStep");
		for (int i = 0; i < 50; i++) {
			Game.tick();
		}
		assertEquals(step, Game.get(Game.match, "delayTimer") + Game.get(Game.match, "deliveryStep"));
		Game.press(Game.POUND);
		assertFalse(Game.match.paused);
		Game.tick();
		assertNotEquals(step, Game.get(Game.match, "delayTimer") + Game.get(Game.match, "deliveryStep"));
	}

	/** Job 15: the host pauses the MIDlet during a match, and the match is paused when it is shown again. */
	@Test
	public void hostPauseAndResume() throws Exception {
		Game.newMatch(1);
		Game.tick();
		org.microemu.MIDletBridge.getMIDletAccess(GMIDlet.instance).pauseApp();
		assertTrue(Game.match.paused);
		org.microemu.MIDletBridge.getMIDletAccess(GMIDlet.instance).startApp();
		assertSame(Game.match, Game.shown());
		assertTrue(Game.match.paused);
		Game.press(Game.POUND);
		assertFalse(Game.match.paused);
	}
}
