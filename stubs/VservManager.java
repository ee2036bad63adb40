// Stand-in for the ad SDK, which is not rebuilt: it shows no ad, it only hands on to the game and ends it.
import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {

	public static boolean startMainApp;

	private final MIDlet midlet;

	public VservManager(MIDlet midlet, Hashtable config) {
		this.midlet = midlet;
	}

	public void showAtStart() {
		startMainApp = true;
		((GMIDlet) midlet).constructorMainApp();
	}

	public void showAtEnd() {
		midlet.notifyDestroyed();
	}
}
