import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

	/** Job 14: Exit in the main menu ends the MIDlet through the ad stand-in's showAtEnd. */
	@Test
	public void exitFromMainMenuEndsTheMidlet() throws Exception {
		Game.mainMenu(Game.STAR);
		assertSame(GMIDlet.instance, MIDletBridge.getCurrentMIDlet());
		Game.press(Game.UP);
		Game.press(Game.FIRE);
		assertNotSame(GMIDlet.instance, MIDletBridge.getCurrentMIDlet());
	}
}
