/*
 * Abstract full-screen canvas base with a static image loader that logs each attempt with a
 * running count and returns null instead of throwing when loading fails.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public abstract class BaseCanvas extends Canvas implements GameData {

	private static int loadCount = 0;

	public BaseCanvas() {
		setFullScreenMode(true);
	}

	/**
	 * loadCount goes up before the attempt, so failed loads also use up a number in the log.
	 */
	public static Image loadImage(String path) {
		try {
			loadCount++;
			Image im = Image.createImage(path);
			System.out.println(loadCount + "." + path + "\t loaded");
			return im;
		} catch (Exception e) {

			System.out.println(loadCount + "." + path + "\t load failed");
			return null;
		}
	}

	public void paint(Graphics g) {
	}

}
