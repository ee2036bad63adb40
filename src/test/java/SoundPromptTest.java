import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.media.Player;

import org.junit.Test;

public class SoundPromptTest {

	/** Job 2: YES(#) turns the music on and NO(*) leaves it off; the intro waits for FIRE, then the main menu. */
	@Test
	public void poundTurnsMusicOnAndIntroWaitsForFire() throws Exception {
		Game.start();
		Game.paintUntil(102);
		// the labels name the keys that do it, and the font draws its glyphs alone
		assertEquals("YES(#)NO(*)", Game.textDrawn(GMIDlet.font16BoldB));
		Game.press(Game.POUND);
		Game.paintUntil(103);
		assertTrue(Game.menus.soundOn);
		assertEquals(Player.STARTED, ((Player) Game.value(Game.menus, "player")).getState());
		for (int i = 0; i < 50; i++) {
			Game.paint();
		}
		assertEquals(103, Game.menus.state);
		Game.press(Game.FIRE);
		Game.paintUntil(104);
	}
}
