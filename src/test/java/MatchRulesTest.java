import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** The batting rules, in level 1 of International Cricket Camp: 3 overs, target 40, 4 wickets. */
public class MatchRulesTest {

	@Before
	public void newMatch() throws Exception {
		Game.mainMenu(Game.POUND); // with the music and the hit sound on
		Game.newMatch(1);
	}

	/** In the first over's window (frames 4..12) the centre gives 6, next to it 4, the rest 2; before it the swing misses and is bowled. */
	@Test
	public void hitWindowGivesSixFourOrTwo() throws Exception {
		Game.bowl(0);
		int[] frames = { 8, 9, 4, 3 };
		int[] runs = { 6, 10, 12, 12 };
		int[] outs = { 0, 0, 0, 1 };
		for (int i = 0; i < frames.length; i++) {
			Game.ball(Game.RIGHT, frames[i]);
			assertEquals("frame " + frames[i], runs[i], Game.match.runs);
			assertEquals("frame " + frames[i], outs[i], Game.match.wicketsDown);
		}
	}

	/** A ball at the stumps bowls the batter who plays on the wrong side or not at all; a ball wide of them does not. */
	@Test
	public void bowledWhenTheSwingMisses() throws Exception {
		int[][] balls = { // delivery, key, outs after the ball
				{ 0, Game.LEFT, 1 }, // off-side ball at the stumps, played on the leg side
				{ 0, 0, 2 }, // the same, not played
				{ 3, Game.RIGHT, 3 }, // leg-side ball at the stumps, played on the off side
				{ 1, 0, 3 } }; // off-side ball wide of the stumps, not played
		for (int[] ball : balls) {
			Game.bowl(ball[0]);
			Game.ball(ball[1], 8);
			assertEquals(ball[2], Game.match.wicketsDown);
		}
		assertEquals(0, Game.match.runs);
	}

	/** A cover-drive four to the right fielder is caught: no runs, one out. */
	@Test
	public void coverDriveFourIsCaught() throws Exception {
		Game.bowl(9);
		Game.ball(Game.RIGHT, 7);
		assertEquals(0, Game.match.runs);
		assertEquals(1, Game.match.wicketsDown);
	}

	/** Even runs keep the strike; after an out the next batter in takes it. */
	@Test
	public void runsGoToTheBatterOnStrike() throws Exception {
		Game.bowl(0);
		Game.ball(Game.RIGHT, 8);
		Game.ball(Game.RIGHT, 7);
		assertEquals(10, GameData.batterRuns[0]);
		Game.ball(0, 0);
		assertEquals(0, GameData.batterNotOut[0]);
		Game.ball(Game.RIGHT, 8);
		assertEquals(6, GameData.batterRuns[2]);
		assertEquals(0, GameData.batterRuns[1]);
		assertEquals(1, GameData.batterSixes[0]);
		// a new game starts every batter's totals at 0
		Game.mainMenu(Game.POUND);
		Game.newMatch(1);
		assertEquals(0, GameData.batterRuns[0]);
		assertEquals(0, GameData.batterSixes[0]);
	}

	/** The target reached on the last ball of an over banks 2 for each ball of the overs left. */
	@Test
	public void targetOnTheLastBallOfAnOver() throws Exception {
		Game.bowl(0);
		for (int i = 0; i < 6; i++) {
			Game.ball(Game.RIGHT, Game.SIX);
		}
		Game.bowl(1); // wide of the stumps: not played, no run
		for (int i = 0; i < 5; i++) {
			Game.ball(0, 0);
		}
		Game.bowl(0);
		Game.ball(Game.RIGHT, Game.SIX);
		assertTrue(Game.match.inningsWon);
		Game.toResult();
		assertEquals(40 + 2 * 6, Game.match.runs);
	}

	/** The innings ends after the last over; short of the target the level is lost, banks 0 and offers no Continue. */
	@Test
	public void inningsEndsOnTheOvers() throws Exception {
		Game.bowl(1); // never at the stumps
		while (!Game.over()) {
			Game.ball(0, 0);
		}
		assertTrue(Game.match.inningsLost);
		assertEquals(3, Game.get(Game.match, "overs"));
		Game.toResult();
		assertEquals(0, Game.match.runs);
		Game.press(Game.STAR);
		Game.paint();
		assertEquals(107, Game.menus.state);
		assertFalse(Game.menus.isSeriousLevel);
	}
}
