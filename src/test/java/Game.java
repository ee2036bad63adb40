import java.lang.reflect.Field;
import java.util.Random;
import java.util.concurrent.CountDownLatch;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.app.Headless;

/**
 * Plays the game the way MicroEmulator does for a user: it starts GMIDlet in the headless host
 * and, on the host's event thread, presses the host's key codes on the shown canvas and paints it
 * onto a 240x320 image. The host's RepaintTask and paints go on beside it; these paints only make
 * the game go faster than the 40 ms tick, and they wait, like the game loop, while an overlay is up.
 */
final class Game {

	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, STAR = 42, POUND = 35;

	static Image screen;
	static Graphics g;
	static CricketCanvas2 menus;
	static CricketCanvas match;
	private static boolean overlayPainted;

	interface Step {
		void run() throws Exception;
	}

	/** Runs step on the host's event thread, between its paints and key events. */
	static void onHost(final Step step) throws Exception {
		final Exception[] failure = new Exception[1];
		final Error[] error = new Error[1];
		final CountDownLatch done = new CountDownLatch(1);
		GMIDlet.display.callSerially(new Runnable() {
			public void run() {
				try {
					step.run();
				} catch (Exception e) {
					failure[0] = e;
				} catch (Error e) {
					error[0] = e;
				}
				done.countDown();
			}
		});
		done.await();
		if (failure[0] != null) {
			throw failure[0];
		}
		if (error[0] != null) {
			throw error[0];
		}
	}

	/** Starts GMIDlet once in this JVM; the host shows the loading screen. */
	static void start() throws Exception {
		if (menus != null) {
			return;
		}
		new Thread(() -> Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system",
				"GMIDlet" })).start();
		for (int i = 0; i < 500 && (GMIDlet.display == null || GMIDlet.display.getCurrent() == null); i++) {
			Thread.sleep(10);
		}
		screen = Image.createImage(240, 320);
		g = screen.getGraphics();
		menus = GMIDlet.menuScreen;
		match = GMIDlet.matchScreen;
	}

	/** Starts the game if needed and shows the main menu, answering the sound prompt with key. */
	static void mainMenu(int soundKey) throws Exception {
		if (menus == null) {
			start();
			paintUntil(102);
			press(soundKey);
			paintUntil(103);
			press(FIRE);
		} else {
			onHost(() -> {
				GMIDlet.display.setCurrent(menus);
				menus.state = 104;
			});
		}
		paintUntil(104);
	}

	/** From the main menu, starts a match: mode 0 is Net Practice, 1 International Cricket Camp. */
	static void newMatch(int mode) throws Exception {
		press(FIRE);
		startMode(mode);
	}

	/** From the mode select (117), starts a match in mode. */
	static void startMode(int mode) throws Exception {
		paintUntil(117);
		if (mode != get(menus, "modeIndex")) {
			press(DOWN);
		}
		press(FIRE);
		toMatch();
	}

	/** From the setup screen (120), FIRE and the loading screen (105) until it hands the display to the match. */
	static void toMatch() throws Exception {
		paintUntil(120);
		press(FIRE);
		paintUntil(105);
		while (shown() != match) {
			onHost(() -> {
				if (shown() == menus) {
					menus.paint(g);
				}
			});
		}
	}

	/** Every delivery, variant and random shot of the match comes from n from now on. */
	static void bowl(final int n) {
		menus.random = new Random() {
			public int nextInt() {
				return n;
			}
		};
	}

	/** Frame argument of ball: the frame that scores a six in the current over's hit window. */
	static final int SIX = -1;

	/** Plays one ball: swings with key when the ball is at frame (key 0: no swing), then paints to the next ball. */
	static void ball(final int key, final int frame) throws Exception {
		final boolean[] bowled = new boolean[1];
		while (!bowled[0] && !over() && shown() == match) {
			// one host step from the run-up to the swing, so that no host paint passes the frame
			onHost(() -> {
				while (shown() == match && !over() && paintsNow()) {
					match.paint(g);
					if (get(match, "deliveryStep") == 24
							&& get(match, "deliveryFrame") >= (frame == SIX ? sixFrame() : frame) - 1) {
						if (key != 0) {
							match.keyPressed(key);
						}
						bowled[0] = true;
						return;
					}
				}
			});
			if (!bowled[0]) {
				Thread.sleep(10);
			}
		}
		while (get(match, "deliveryStep") == 24 && shown() == match && !over()) {
			tick();
		}
	}

	private static int sixFrame() throws Exception {
		int aimMin = get(match, "aimMin");
		return aimMin == 17 ? 23 : aimMin + 5;
	}

	/** Like updateFrame: paint unless an overlay is up and was painted once. */
	private static boolean paintsNow() throws Exception {
		boolean overlay = is(match, "outOverlay") || is(match, "overEnding");
		boolean paint = !overlay || !overlayPainted;
		overlayPainted = overlay;
		return paint;
	}

	/** One tick of the game loop in the match; while an overlay is up it waits for the RepaintTask to clear it. */
	static void tick() throws Exception {
		final boolean[] painted = new boolean[1];
		onHost(() -> {
			if (shown() == match && paintsNow()) {
				match.paint(g);
				painted[0] = true;
			}
		});
		if (!painted[0]) {
			Thread.sleep(10);
		}
	}

	static boolean over() {
		return match.inningsLost || match.inningsWon || match.inningsTied;
	}

	/** Plays the match on to the result screen (state 107). */
	static void toResult() throws Exception {
		long end = System.currentTimeMillis() + 30000;
		while (shown() == match && System.currentTimeMillis() < end) {
			tick();
		}
		paintUntil(107);
	}

	static void press(final int keyCode) throws Exception {
		onHost(() -> {
			if (shown() == match) {
				match.keyPressed(keyCode);
			} else {
				menus.keyPressed(keyCode);
			}
		});
	}

	/** Paints the menus until they reach state, and that state's screen once, as the user sees it. */
	static void paintUntil(final int state) throws Exception {
		waitShown(menus);
		onHost(() -> {
			for (int i = 0; i < 400 && menus.state != state; i++) {
				menus.paint(g);
			}
			if (menus.state != state) {
				throw new AssertionError("state " + menus.state + ", not " + state);
			}
			menus.paint(g);
		});
	}

	/**
	 * Paints the menus once and returns the text that font drew: each glyph is the font's image
	 * drawn under a clip at the glyph's place in it; a string drawn by other means is added as it is.
	 */
	static String textDrawn(BitmapFont font) throws Exception {
		final int[][] glyphs = (int[][]) value(font, "glyphs");
		final Object image = value(font, "image");
		final StringBuilder text = new StringBuilder();
		final Graphics reader = new Graphics() {
			int clipX, clipY;

			public int getClipX() { return 0; }
			public int getClipY() { return 0; }
			public int getClipWidth() { return 240; }
			public int getClipHeight() { return 320; }
			public void setClip(int x, int y, int width, int height) { clipX = x; clipY = y; }
			public void setColor(int rgb) { }
			public void fillRect(int x, int y, int width, int height) { }
			public void drawString(String s, int x, int y, int anchor) { text.append(s); }

			public void drawImage(Image img, int x, int y, int anchor) {
				for (int c = 0; img == image && c < glyphs.length; c++) {
					if (glyphs[c] != null && glyphs[c][0] == clipX - x && glyphs[c][1] == clipY - y) {
						text.append((char) c);
					}
				}
			}
		};
		onHost(() -> menus.paint(reader));
		return text.toString();
	}

	/** Paints the menus once. */
	static void paint() throws Exception {
		onHost(() -> menus.paint(g));
	}

	static Displayable shown() {
		return GMIDlet.display.getCurrent();
	}

	/** Display.setCurrent takes effect a little later on this host. */
	static void waitShown(Displayable d) throws Exception {
		for (int i = 0; i < 300 && shown() != d; i++) {
			Thread.sleep(10);
		}
	}

	static int pixel(int x, int y) {
		int[] rgb = new int[1];
		screen.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0] & 0xffffff;
	}

	static int get(Object o, String name) throws Exception {
		return field(o, name).getInt(o);
	}

	static boolean is(Object o, String name) throws Exception {
		return field(o, name).getBoolean(o);
	}

	static Object value(Object o, String name) throws Exception {
		return field(o, name).get(o);
	}

	private static Field field(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}
}
