import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

public class ScoreStoreTest {

	@BeforeClass
	public static void start() throws Exception {
		Game.start();
	}

	/** A new score goes into its place in the top five and pushes the lower ones down. */
	@Test
	public void topFiveInsertion() throws Exception {
		System.arraycopy(new int[] { 50, 40, 30, 20, 10 }, 0, Game.menus.topScores, 0, 5);
		System.arraycopy(new String[] { "A", "B", "C", "D", "E" }, 0, Game.menus.topNames, 0, 5);
		GMIDlet.playerName = "P";
		GMIDlet.scoreForm.score = 35;
		GMIDlet.scoreForm.saveGame();
		assertArrayEquals(new int[] { 50, 40, 35, 30, 20 }, Game.menus.topScores);
		assertArrayEquals(new String[] { "A", "B", "P", "C", "D" }, Game.menus.topNames);
		GMIDlet.scoreForm.score = 20; // a tie stays below
		GMIDlet.scoreForm.saveGame();
		assertArrayEquals(new int[] { 50, 40, 35, 30, 20 }, Game.menus.topScores);
		assertArrayEquals(new String[] { "A", "B", "P", "C", "D" }, Game.menus.topNames);
	}

	/** The saved record is read back when the game starts again. */
	@Test
	public void savedRecordIsReadBackAfterRestart() throws Exception {
		GMIDlet.playerName = "Ann";
		GMIDlet.playerEmail = "ann@example.org";
		GMIDlet.scoreForm.score = 99;
		GMIDlet.scoreForm.saveGame();
		int[] values = Game.menus.topScores.clone();
		String[] names = Game.menus.topNames.clone();
		GMIDlet.playerName = GMIDlet.playerEmail = "";

		CricketCanvas2 restarted = new CricketCanvas2();
		assertArrayEquals(values, restarted.topScores);
		assertArrayEquals(names, restarted.topNames);
		assertEquals("Ann", GMIDlet.playerName);
		assertEquals("ann@example.org", GMIDlet.playerEmail);
	}

	/** A damaged record keeps the fields read before the damage and the defaults for the rest. */
	@Test
	public void damagedRecordKeepsWhatWasReadBeforeTheDamage() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new DataOutputStream(bytes).writeUTF("Z@50/Y*40~X^bad(W)1!V#2%&$");
		RecordStore store = RecordStore.openRecordStore("DDBB", true);
		store.setRecord(1, bytes.toByteArray(), 0, bytes.size());
		store.closeRecordStore();

		CricketCanvas2 restarted = new CricketCanvas2();
		assertArrayEquals(new String[] { "Z", "Y", "X", "D", "E" }, restarted.topNames);
		assertArrayEquals(new int[] { 50, 40, 0, 0, 0 }, restarted.topScores);
	}
}
