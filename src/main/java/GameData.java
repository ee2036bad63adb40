/**
 * Shared game constants: menu labels, instruction and credit text, and per-batter statistic
 * arrays. As interface fields they are implicitly public, static and final, so the array
 * references are fixed but their contents stay writable and shared by every user. Two fields are
 * filled by static helper methods when the interface initializes, which needs Java 8 or later.
 */
public interface GameData {

	String[] mainMenuItems = { "New Game", "Instructions", "Sound On",
			"Top Score", "About", "Exit" };

	String[] modeMenuItems = initModeMenuItems();

	int[] batterRuns = initBatterRuns();

	static String[] initModeMenuItems() {
		String[] mainMenuItems = { "Continue Game", "New Game", "Instructions",
				"Sound On", "Top Score", "About", "Exit" };

		String[] menuItems = { "Net Practice", "International Cricket Camp" };
		return menuItems;
	}

	/**
	 * Returns a new zero-filled array of 11 run counts, one slot per batter, the same length as
	 * the fours, sixes and scoring-ball arrays.
	 */
	static int[] initBatterRuns() {
		String menuOptions0[] = { "5 OVERS", "10 OVERS", "20 OVERS" };

		String menuOptions1[] = { "AUSTRALIA", "ENGLAND", "INDIA", "NEW ZEALAND",
				"PAKISTAN", "SOUTH AFRICA", "SRI LANKA", "WEST INDIES" };

		String menuOptions2[] = { "AUS", "ENG", "IND", "NZ", "PAK", "SA", "SL",
				"WI" };

		String menuOptions3[] = { "", "R", "B", "S/R", "4's", "6's" };

		return new int[11];
	}

	/**
	 * Indexed by batter position 0 to 10, like the run counts.
	 */
	int[] batterFours = new int[11];

	int[] batterSixes = new int[11];

	int[] batterScoringBalls = new int[11];

	int[] batterNotOut = { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 };

	String[] pauseMenuItems = { "Continue", "New Game", "Main  Menu", "Exit" };

	String[] instructionLines = { "Press key LEFT/4 to play",
			"a shot on the ON side or", "key RIGHT/6 to play a shot",
			"on the OFF side. Your ", "judgment of timing and ",
			"shot selection is critical", "to hit boundaries. " };

	String[] creditLines = { "Acme Play Works,", "a part of Acme Holdings",
			"and Services Group", "Inc, is India's first",
			"gaming studio which", "aggregates, develops and",
			"publishes gaming content", "across multiple digital",
			"screens - Mobile, PC", "and Television.", "www.acme.example" };
}
