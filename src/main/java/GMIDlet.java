/*
 * MIDlet that holds the app-wide singletons (fonts, screens, form, display, sounds), shared as
 * public statics with the other classes. On the first startApp it only hands a config table to
 * VservManager and shows that at start. Later calls go to startMainApp, which resumes the match
 * screen only when it is on display. constructorMainApp builds everything and starts a repaint
 * task every 40 ms. Sound players are created lazily and any media error is swallowed.
 */
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Timer;

import javax.microedition.lcdui.Display;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

public class GMIDlet extends MIDlet {

	public static GMIDlet instance;
	public static CricketCanvas2 menuScreen;
	public static CricketCanvas matchScreen;
	public static BitmapFont font16Bold0, font16BoldB, font16BoldY, font16Reg0,
			font11Reg0, font11BoldB;
	public static Display display;
	public static HighScoreForm scoreForm;
	public static InfoScreen infoScreen;
	public static String playerName = "";
	public static String playerEmail = "";
	Player soundPlayer;
	public Player midiPlayer;
	private InputStream midiStream;
	static Hashtable configHashTable;
	/**
	 * Guards startApp so that repeated calls before the main app is up build the config and
	 * manager only once.
	 */
	static boolean isStartInstanceRunning = false;
	private Timer timer;

	/**
	 * Resumes only the match screen; other screens need nothing here.
	 */
	public void startMainApp() {
		if (display.getCurrent() == matchScreen) {
			matchScreen.showNotify();
		}
	}

	public void pauseMainApp() {
		// paused is set before hideNotify, so the canvas already sees the paused flag during its
		// own hide handling.
		if (display.getCurrent() == matchScreen) {
			matchScreen.paused = true;
			matchScreen.hideNotify();
		}
	}

	public void destroyApp(boolean unconditional) {
		if (timer != null) {
			timer.cancel();
		}
	}

	/**
	 * Returns early if a player exists and is in any state other than CLOSED or PREFETCHED, for
	 * example while it is STARTED. Otherwise it closes the old player and builds a fresh one from
	 * the AMR resource.
	 */
	public final void startSound() {
		try {
			if (soundPlayer != null
					&& soundPlayer.getState() != Player.CLOSED && soundPlayer.getState() != Player.PREFETCHED) {
				return;
			}

			if (soundPlayer != null) {
				soundPlayer.close();
			}
			soundPlayer = Manager.createPlayer(this.getClass()
					.getResourceAsStream("/sound/app-55.amr"), "audio/amr");
			soundPlayer.prefetch();
			soundPlayer.realize();
		} catch (Exception ex) {
		}
	}

	public final void playSound() {
		// Reads matchScreen before the try, so this needs constructorMainApp to have run first.
		if (!matchScreen.soundOn) {
			return;
		}

		try {
			if (soundPlayer == null) {
				return;
			}
			soundPlayer.start();
		} catch (Exception ex) {
		}
	}

	public final void stopSound() {
		if (soundPlayer != null) {
			try {
				soundPlayer.stop();
			} catch (Exception ex) {
			}
		}
	}

	public void pauseApp() {

		// Until the main app has started there is no match screen state to pause.
		if (!VservManager.startMainApp) {
			return;
		}
		pauseMainApp();
	}

	/**
	 * Every font and the MIDI player load in one try, so one failure skips whatever comes after it
	 * and only prints a message. The screens, display and timer are still set up.
	 */
	public void constructorMainApp() {
		instance = this;
		try {
			// initialise fonts
			font16Bold0 = BitmapFont.load("/16bold_0_Fugu.fnt", 16);
			font16BoldB = BitmapFont.load("/16bold_b_Fugu.fnt", 16);
			font16BoldY = BitmapFont.load("/16bold_y_Fugu.fnt", 16);
			font16Reg0 = BitmapFont.load("/16reg_0_Fugu.fnt", 16);
			font11Reg0 = BitmapFont.load("/11_0_Fugu.fnt", 11);
			font11BoldB = BitmapFont.load("/11_b_Fugu.fnt", 11);
			midiStream = this.getClass().getResourceAsStream(
					"/sound/bottle_pop_1.mid");
			midiPlayer = Manager.createPlayer(midiStream, "audio/midi");
			midiPlayer.realize();

		} catch (Exception ex) {
			System.out.println("Font is not create!!");
		}

		menuScreen = new CricketCanvas2();
		matchScreen = new CricketCanvas();
		infoScreen = new InfoScreen();
		scoreForm = new HighScoreForm();

		try {
			if (display == null) {
				display = Display.getDisplay(this);
			}
			display.setCurrent(menuScreen);
		} catch (Exception ex) {
			System.out.println("start up exception." + ex);
		}

		timer = new Timer();
		// Starts at once and repeats every 40 ms, which is about 25 repaints per second. The timer
		// is kept so destroyApp can cancel it.
		timer.schedule(new RepaintTask(), 0, 40);

	}

	/**
	 * Entry point of the MIDlet.
	 * 
	 */
	protected void startApp() {
		if (VservManager.startMainApp) {
			startMainApp();
		} else {
			if (isStartInstanceRunning) {
				return;
			}
			isStartInstanceRunning = true;

			configHashTable = new Hashtable();
			configHashTable.put("staticAdOnlyOnFailure", "false");
			configHashTable.put("staticAdTemplate", "staticAd_start.txt");
			configHashTable.put("zoneId", "YOUR_ZONE_ID"); // put your zone id
			configHashTable.put("viewMandatory", "true");
			configHashTable.put("staticAdPosition", "0");
			configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
			configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
			configHashTable.put("showAds", "true");

			new VservManager(this, configHashTable).showAtStart();
		}
	}

}
