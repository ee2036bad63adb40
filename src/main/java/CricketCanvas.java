/*
 * Runs a cricket batting game on an MIDP canvas. The bowler runs up, one of twelve ball paths is
 * picked, and the player presses left or right to play a leg-side or off-side shot. Timing against
 * a frame window set per over decides whether the ball goes for runs, is caught, bowls the batter
 * or is a dot ball. The image loaders fill the shared GameImages caches, keyPressed turns presses
 * into shot flags, paint reads those flags, draws the scene and moves every counter on by one
 * frame, and updateFrame decides when to repaint while an overlay is up. Per-ball state is cleared
 * inside paint, while score, overs, wickets and batting order are cleared only by resetGame, and
 * the result and level promotion are handed back to menuScreen.
 */
import java.io.InputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

/**
 * All game state lives in instance fields that paint() both reads and advances, so each paint is
 * one game step, and nothing moves while paint skips its scene block. The fields have three
 * lifetimes: per-ball state cleared by the reset near the end of paint, per-game state cleared by
 * resetGame, and values such as totalRuns that neither reset touches.
 */
public final class CricketCanvas extends BaseCanvas {
	/**
	 * Toggled only by the pause keys in keyPressed, and only while no overlay is up. While true,
	 * paint skips the whole scene and the end of paint draws the Paused strip and the Continue
	 * label instead of the normal bottom bar.
	 */
	public boolean paused;
	/**
	 * Where paint sets one of these it clears the other two; updateFrame sets only one, when
	 * wicketsDown reaches wicketLimit. Once any of them is set, the wrap-up and the per-ball reset
	 * stop, the menu key is ignored and the result phase at the end of paint takes over.
	 * inningsLost also stops scene drawing.
	 */
	public boolean inningsTied, inningsLost, inningsWon;
	/**
	 * This class only reads ballsInMatch and wicketLimit. wicketLimit is compared with wicketsDown
	 * to end the innings, and ballsInMatch is the ball allowance behind the level bonus paid out at
	 * the end of paint().
	 */
	int ballsInMatch, totalRuns, pendingRuns, wicketLimit;
	/**
	 * wicketsDown grows only through countWicket, which is reached on a wicket or a catch.
	 * promotionDone latches the level promotion so it happens once per game.
	 */
	public int wicketsDown, runs, pendingStart, promotionDone = 0;
	/**
	 * overs counts completed overs and, as the index of the over in progress, chooses the delivery
	 * name, hit window and scoring table. menuScreen.overs is the match length. endTimer is shared
	 * by the result wait in paint and the overlay wait in updateFrame.
	 */
	private int remainingBalls, overs, endTimer;
	/**
	 * Positions in the GameData per-batter arrays for the two batters at the crease, starting at 0
	 * and 1. On a dismissal paint moves the out batter's index forward, stopping at 11. The last*
	 * copies are written by updateFrame when an overlay finishes.
	 */
	private int strikerIndex = 0, nonStrikerIndex = 1, lastStrikerIndex = 0,
			lastNonStrikerIndex = 1;
	/**
	 * Set by the menu keys. While it is set, paint skips the scene, and only resetGame clears it.
	 */
	public boolean quitRequested;
	/**
	 * shotOutcome is the current ball's result code: 0 until a shot fixes runs, a positive run
	 * count, or -8 for an out. The outcome setters in this class assign only 2, 4 and 6, though
	 * the drawing and scoring code also has branches for 1 and 3. ballsInOver counts balls of the
	 * current over from 0 to 6 and stays at 6 from the over's last ball until the per-ball reset.
	 */
	private int shotOutcome, ballsInOver;
	/**
	 * Set when pausing and cleared when resuming, in each case only when menuScreen has sound on;
	 * resetGame clears it. The hit sound reads menuScreen.soundOn, not this field.
	 */
	public boolean soundOn;
	/**
	 * soundLoading stops showNotify from running its player setup twice at once. strikerToggle
	 * false puts strikerIndex on strike and true puts nonStrikerIndex there; an odd-run result
	 * flips it.
	 */
	private boolean soundLoading, strikerToggle;
	/**
	 * Each shot has a pair of flags. The ...Shot flag is set by keyPressed and selects the
	 * animation. The ...Hit flag is set by paint's hit detection when that shot was swung inside
	 * the aim window, and it selects the path the ball takes after contact. leftStance and
	 * rightStance record which key chose the shot, and drawingCatch and drawingFielder enable the
	 * catch and throw sequences. The per-ball reset clears all of them.
	 */
	private boolean hookShot, hookHit, squarePullShot, squarePullHit,
			midwicketSixShot, midwicketSixHit, midwicketShot, midwicketHit,
			midwicketPullShot, midwicketPullHit, sweepShot, sweepHit,
			coverDriveShot, coverDriveHit, coverDrive2Shot, coverDrive2Hit,
			squareCutShot, squareCutHit, squareDriveShot, squareDriveHit,
			leftStance, rightStance, drawingCatch, drawingFielder;
	/**
	 * True until a shot animation starts; drawBatsmanIdle draws the stance loop only while it is
	 * set. The shot draws clear it, and only the resets set it back.
	 */
	private boolean batsmanIdle = true;

	/**
	 * initFrame is the stance-loop image, 0 to 2. deliveryStep counts the bowler run-up from 0 to
	 * 24, and the ball is live only at 24. delayTimer first holds the run-up for 10 paints, then
	 * stays at 10 while deliveryStep climbs by one per paint.
	 */
	private int initFrame, deliveryStep, delayTimer;
	/**
	 * wicketCounted and runsCounted are once-per-ball latches for the wicket count and the run
	 * credit. randomChoice is the roll keyPressed uses to pick a shot. deliveryHitStep counts
	 * paints after the bat made contact, up to 22, and picks which post-hit point is drawn.
	 */
	private int wicketCounted, runsCounted, randomChoice, deliveryHitStep;
	/**
	 * mistimed is set when a shot that suits the delivery is swung outside the aim window.
	 * keyPressedFlag is set by any left or right press, even one that starts no shot.
	 * contactReached is set once the shot animation reaches its contact pose, and it gates the
	 * post-hit path. All three are cleared per ball.
	 */
	private boolean mistimed, keyPressedFlag, contactReached;
	/**
	 * One celebration flag per drawn fielder. All four are set together whenever a catch or bowled
	 * wicket is detected.
	 */
	private boolean celebrating1, celebrating2, celebrating3, celebrating4;
	/**
	 * celebrationFrame picks the fielder's happy image, 0 to 2; celebrationCount ends the
	 * celebration after one pass.
	 */
	private int celebrationFrame1, celebrationFrame2, celebrationFrame3, celebrationFrame4, celebrationCount1, celebrationCount2, celebrationCount3, celebrationCount4;
	/**
	 * Direction of the stance loop: false steps initFrame up and true steps it down.
	 */
	private boolean initReversing;
	/**
	 * repaintStep lets updateFrame repaint once when an overlay appears and then stop. catchFrame
	 * and fielderFrame index the three-image catch and throw sequences. shotFrame drives the shot
	 * animation through stepShot. spriteX and spriteY are set by some draw methods as their first
	 * pose position.
	 */
	private int repaintStep = 0, catchFrame, fielderFrame, shotFrame, spriteX, spriteY;

	/**
	 * Ball path for the current ball, indices 0 to 23. The white ball dot is drawn at (X, Y) and
	 * the darker dot under it at (X, Z). A point with negative coordinates puts the dot beyond the
	 * top-left edge, so that step shows nothing.
	 */
	private int[] trajectoryX, trajectoryY, trajectoryZ;
	/**
	 * deliveryType picks one of the 12 ball paths and the shot group that can score against it.
	 * Types 0 to 2 take the square cut or drive, 3 to 5 the hook or pulls, 6 to 8 the midwicket
	 * shots or sweep, and 9 to 11 the cover drives. deliveryTypeChosen latches the type for the
	 * ball. deliveryFrame counts paints since the ball went live, and it is the value the aim
	 * window and the outcome tables test. variant, 0 to 2, chooses among post-hit paths.
	 */
	private int deliveryType, deliveryFrame, deliveryTypeChosen, variant;

	/**
	 * ballInReach marks a swing inside the aim window. deliveryActive marks that a shot suiting
	 * the delivery was swung, which lets the outcome setters run. ballEnded starts the wrap-up in
	 * paint. The fielder flags start the catch or throw on that side, batterOut makes the wrap-up
	 * treat the ball as an out, and wicketTriggered starts the stumps breaking.
	 */
	private boolean ballInReach, deliveryActive, ballEnded,
			leftFielderCatch, rightFielderCatch, batterOut, leftFielderThrow,
			rightFielderThrow, wicketTriggered;
	/**
	 * inputAllowed admits one shot per ball: the first left or right press clears it and the
	 * per-ball reset sets it again. deliveryPending lets the outcome setters fix shotOutcome only
	 * on the first paint on which a shot suiting the delivery is active. inputEnabled is set back
	 * to true along with them.
	 */
	private boolean inputEnabled = true, deliveryPending = true, inputAllowed = true;
	/**
	 * endingFrame counts the 18 wrap-up steps at the end of a ball. wicketFrame steps the stumps
	 * images from 0 to 4. overBallResults holds the six result codes of the current over for the
	 * ball strip. swapDone latches the marking of the dismissed batter.
	 */
	private int endingFrame, wicketFrame, overBallResults[], swapDone = 0;
	/**
	 * aimMin and aimMax are exclusive bounds on the deliveryFrame values at which a swing
	 * connects. legShotChoice (0 to 5) and offShotChoice (0 to 3) name the shot that the last left
	 * or right press chose. Both are reset to 0 each ball.
	 */
	private int aimMin, aimMax, legShotChoice, offShotChoice;
	/**
	 * outOverlay and overEnding hold the out and over overlays. While either is set,
	 * updateFrame stops repainting on every tick.
	 */
	private boolean outOverlay, overEnding, spinDelivery, overComplete, showDeliveryName;

	/**
	 * Paint counter that runs from 0 to 2000 and then back to 0; it is used only for modulo timing
	 * of animations.
	 */
	private int frameCount = 0;

	/**
	 * Allocates the over strip once. Its slots are overwritten ball by ball and are not cleared
	 * between overs or by resetGame, so a new over shows only the slots its ballsInOver count
	 * reaches.
	 */
	public CricketCanvas() {
		super();
		
		overBallResults = new int[6];
		
	}

	/**
	 * Loads the three stump images into the shared GameImages cache only while it is empty, so
	 * repeated calls do nothing. drawWicket indexes wicketImages 0 to 2 without checks, so this
	 * must run before the first paint.
	 */
	public static void loadWicketImages() {
		if (GameImages.wicketImages == null) {
			GameImages.wicketImages = new Image[3];
			for (int i = 0; i < 3; i++) {
				GameImages.wicketImages[i] = loadImage("/wicket/wicket" + i + ".png");
			}
		}
	}
	/**
	 * Loads bowler images from /<folder>/bowler/1.png to 4.png, and the fielding, happy and
	 * gotBall sets from /<folder>/fielder/<set>/1.png to 3.png, where the folder is
	 * menuScreen.opponentName. Each array is filled only while it is null, so a later call with
	 * another opponent keeps the first images unless the arrays are set back to null.
	 */
	public final void loadPlayerImages() {
		String folder = GMIDlet.menuScreen.opponentName;
		
		// In low level, menuScreen.countryIndex is copied into pendingStart as well.
		if (GMIDlet.menuScreen.isLowLevel)
		{
			pendingStart = GMIDlet.menuScreen.countryIndex;
		}

		if (GameImages.bowlerImages == null) {
			GameImages.bowlerImages = new Image[4];
			for (int i = 0; i < 4; i++) {
				GameImages.bowlerImages[i] = loadImage("/" + folder + "/bowler/" + (i + 1)
						+ ".png");
			}
		}
		if (GameImages.fielderFieldingImages == null) {

			GameImages.fielderFieldingImages = new Image[3];
			for (int i = 0; i < 3; i++) {

				GameImages.fielderFieldingImages[i] = loadImage("/" + folder + "/fielder"
						+ "/fielding/" + (i + 1) + ".png");
			}
		}
		if (GameImages.fielderHappyImages == null) {
			GameImages.fielderHappyImages = new Image[3];
			for (int i = 0; i < 3; i++) {
				GameImages.fielderHappyImages[i] = loadImage("/" + folder + "/fielder"
						+ "/happy/" + (i + 1) + ".png");
			}
		}
		if (GameImages.fielderGotBallImages == null) {
			GameImages.fielderGotBallImages = new Image[3];
			for (int i = 0; i < 3; i++) {
				GameImages.fielderGotBallImages[i] = loadImage("/" + folder + "/fielder"
						+ "/gotBall/" + (i + 1) + ".png");
			}
		}

	}

	/**
	 * Same lazy pattern for the batting side, using the folder named by menuScreen.teamName. The
	 * frame counts must match the draw methods: five images for the second cover drive and the
	 * square drive, four for the other shots and three for the stance loop. The team image is a
	 * single 1.png in the folder root.
	 */
	public static void loadBatsmanImages() {
		String teamFolder = GMIDlet.menuScreen.teamName;
		if (GameImages.teamImage == null) {

			GameImages.teamImage = loadImage("/" + teamFolder + "/" + 1 + ".png");
		}
		if (GameImages.batsmanInitImages == null) {
			GameImages.batsmanInitImages = new Image[3];
			for (int i = 0; i < 3; i++) {
				GameImages.batsmanInitImages[i] = loadImage("/" + teamFolder + "/init/"
						+ (i + 1) + ".png");
			}
		}
		if (GameImages.coverDriveImages == null) {
			GameImages.coverDriveImages = new Image[4];
			for (int i = 0; i < 4; i++) {
				GameImages.coverDriveImages[i] = loadImage("/" + teamFolder + "/coverdrive/"
						+ (i + 1) + ".png");
			}
		}
		if (GameImages.coverDrive2Images == null) {
			GameImages.coverDrive2Images = new Image[5];
			for (int i = 0; i < 5; i++) {
				GameImages.coverDrive2Images[i] = loadImage("/" + teamFolder
						+ "/coverdrive2/" + (i + 1) + ".png");
			}
		}
		if (GameImages.hookImages == null) {
			GameImages.hookImages = new Image[4];
			for (int i = 0; i < 4; i++) {
				GameImages.hookImages[i] = loadImage("/" + teamFolder + "/Hook/"
						+ (i + 1) + ".png");
			}
		}
		if (GameImages.midwicketImages == null) {
			GameImages.midwicketImages = new Image[4];
			for (int i = 0; i < 4; i++) {
				GameImages.midwicketImages[i] = loadImage("/" + teamFolder + "/midwicket/"
						+ (i + 1) + ".png");
			}
		}
		if (GameImages.midwicketPullImages == null) {
			GameImages.midwicketPullImages = new Image[4];
			for (int i = 0; i < 4; i++) {
				GameImages.midwicketPullImages[i] = loadImage("/" + teamFolder
						+ "/midwicketpull/" + (i + 1) + ".png");
			}
		}
		if (GameImages.midwicketSixImages == null) {
			GameImages.midwicketSixImages = new Image[4];
			for (int i = 0; i < 4; i++) {
				GameImages.midwicketSixImages[i] = loadImage("/" + teamFolder
						+ "/midwicketsix/" + (i + 1) + ".png");
			}
		}
		if (GameImages.squareCutImages == null) {
			GameImages.squareCutImages = new Image[4];
			for (int i = 0; i < 4; i++) {
				GameImages.squareCutImages[i] = loadImage("/" + teamFolder + "/squarecut/"
						+ (i + 1) + ".png");
			}
		}
		if (GameImages.squareDriveImages == null) {
			GameImages.squareDriveImages = new Image[5];
			for (int i = 0; i < 5; i++) {
				GameImages.squareDriveImages[i] = loadImage("/" + teamFolder
						+ "/squaredrive/" + (i + 1) + ".png");
			}
		}
		if (GameImages.squarePullImages == null) {
			GameImages.squarePullImages = new Image[4];
			for (int i = 0; i < 4; i++) {
				GameImages.squarePullImages[i] = loadImage("/" + teamFolder
						+ "/squarepull/" + (i + 1) + ".png");
			}
		}

		if (GameImages.sweepImages == null) {
			GameImages.sweepImages = new Image[4];
			for (int i = 0; i < 4; i++) {
				GameImages.sweepImages[i] = loadImage("/" + teamFolder + "/sweep/"
						+ (i + 1) + ".png");
			}
		}
	}

	/**
	 * Records the current ball's result in slot count of the over strip, then draws six empty ball
	 * backgrounds and the icons of the first count slots. Called with ballsInOver, it rewrites the
	 * slot of the ball in play on every paint, so the icon shows the final code once the wrap-up
	 * advances ballsInOver. Example: with ballsInOver 2, slot 2 takes each paint's shotOutcome but
	 * only slots 0 and 1 are drawn; after the wrap-up raises ballsInOver to 3, slot 2 appears and
	 * slot 3 starts tracking the next ball.
	 */
	private void drawOverBalls(Graphics g, int count) {

		// A count of 6 writes nothing, so the finished over stays drawn in full until ballsInOver
		// returns to 0.
		if (count == 0) {
			overBallResults[0] = shotOutcome;
		} else if (count == 1) {
			overBallResults[1] = shotOutcome;
		} else if (count == 2) {
			overBallResults[2] = shotOutcome;
		} else if (count == 3) {
			overBallResults[3] = shotOutcome;
		} else if (count == 4) {
			overBallResults[4] = shotOutcome;
		} else if (count == 5) {
			overBallResults[5] = shotOutcome;
		}

		// Backgrounds start at x 55 and are spaced by the background width plus 3 pixels; each
		// icon sits 3 pixels inside its background.
		for (int i = 0; i < 6; i++) {
			g.drawImage(GameImages.ballBgImage, 55 + ((GameImages.ballBgImage.getWidth() + 3) * i), 278,
					Graphics.TOP | Graphics.LEFT);
		}

		for (int i = 0; i < count; i++) {
			int runCode = overBallResults[i];

			int xPos = 55 + (GameImages.ballBgImage.getWidth() + 3) * i + 3;
			int yPos = 281;

			// Codes 0 to 4 map straight to icons 0 to 4, a six to icon 5 and an out to icon 6. Any
			// other code leaves only the background.
			if (runCode > -1 && runCode < 5) {
				g.drawImage(GameImages.ballImages[runCode], xPos, yPos,
						Graphics.TOP | Graphics.LEFT);
			} else if (runCode == 6) {
				g.drawImage(GameImages.ballImages[5], xPos, yPos,
						Graphics.TOP | Graphics.LEFT);
			} else if (runCode == -8) {
				g.drawImage(GameImages.ballImages[6], xPos, yPos,
						Graphics.TOP | Graphics.LEFT);
			}
		}
	}

	/**
	 * Adds one to wicketsDown at most once per ball. Callers reach it on every frame of a wicket
	 * or catch, and wicketCounted is cleared only by the per-ball reset in paint().
	 */
	private void countWicket() {

		if (wicketCounted == 0) {
			wicketsDown++;
			wicketCounted = 1;
		}
	}

	/**
	 * Stumps: the intact image at wicketFrame 0, the breaking image with the hit sound at 1, the
	 * scattered image at 2 and 3, and no image from 4. The frame advances, and the wicket is
	 * counted, only after wicketTriggered is set at the bounce. During the run-up drawGameplay
	 * calls this twice per paint, which changes nothing because wicketTriggered is still false
	 * then.
	 */
	private void drawWicket(Graphics g) {
		if (wicketFrame == 0) {
			g.drawImage(GameImages.wicketImages[0], 107, 221, Graphics.TOP | Graphics.LEFT);
		} else if (wicketFrame < 2) {

			// Frame 1 lasts a single call, so the sound starts once per broken wicket.
			if (wicketFrame == 1) {
				playSound();
			}
			g.drawImage(GameImages.wicketImages[1], 94, 215, Graphics.TOP | Graphics.LEFT);
		} else if (wicketFrame < 4) {

			g.drawImage(GameImages.wicketImages[2], 66, 191, Graphics.TOP | Graphics.LEFT);
		}
		if (wicketTriggered) {
			countWicket();
			if (wicketFrame < 4) {
				wicketFrame++;
			}
		}
	}

	/**
	 * Stance loop: initFrame climbs 0, 1, 2 and then steps back down, moving only on paints where
	 * frameCount is a multiple of 8, with initReversing giving the direction. spriteX and spriteY
	 * are set even when the loop is not drawn.
	 */
	private void drawBatsmanIdle(Graphics g) {
		spriteX = 86;
		spriteY = 155;
		if (batsmanIdle) {
			g.drawImage(GameImages.shadowImage, 90, 264, Graphics.TOP | Graphics.LEFT);
			g.drawImage(GameImages.batsmanInitImages[initFrame], spriteX, spriteY,
					Graphics.TOP | Graphics.LEFT);

			// Reaching 2 flips initReversing on the next paint and reaching 0 flips it back. The
			// index only rises while below 2 and only falls while above 0, so it stays within
			// 0..2.
			if (initFrame < 2 && initReversing == false) {

				if (frameCount % 8 == 0) {
					initFrame++;
				}
			} else {

				initReversing = true;
			}

			if (initFrame > 0 && initReversing == true) {
				if (frameCount % 8 == 0) {
					initFrame--;
				}
			} else {
				initReversing = false;
			}
		}
	}

	/**
	 * Fielder catch sequence. The first image is drawn at (x, y) and the rest at (x2, y2).
	 * catchFrame advances once per call and stops at 2, the last image.
	 */
	private void drawFielderCatch(Graphics g, int x, int y, int x2, int y2) {
		if (drawingCatch) {
			int drawX = 0, drawY = 0;

			if (catchFrame == 0) {
				drawX = x;
				drawY = y;
			} else if (catchFrame >= 1) {
				drawX = x2;
				drawY = y2;
			}

			g.drawImage(GameImages.fielderGotBallImages[catchFrame], drawX, drawY, Graphics.TOP
					| Graphics.LEFT);

			if (catchFrame < 2)
				catchFrame++;
		}
	}

	/**
	 * Fielder throw sequence, placed the same way as drawFielderCatch. It advances only on even
	 * frames, so each image holds for about two frames.
	 */
	private void drawFielderThrow(Graphics g, int x, int y, int x2, int y2) {
		if (drawingFielder) {
			int drawX = 0, drawY = 0;

			if (fielderFrame == 0) {
				drawX = x;
				drawY = y;
			} else if (fielderFrame >= 1) {
				drawX = x2;
				drawY = y2;
			}

			g.drawImage(GameImages.fielderFieldingImages[fielderFrame], drawX, drawY, Graphics.TOP
					| Graphics.LEFT);

			if (fielderFrame < 2 && (frameCount % 2 == 0)) {
				fielderFrame++;
			}
		}
	}

	/**
	 * Moves the current shot animation on by one frame. On the overs listed for each match length
	 * shotFrame advances on every call, and on other overs only on even frameCount values. A
	 * four-pose shot therefore reaches its contact pose at frame 4 in about four paints instead of
	 * about eight. Every fast-stepping over is one that drawGameplay names Fast Out-Swing. For
	 * match lengths not listed shotFrame never moves, and the shot stays on its first pose.
	 */
	private void stepShot() {
		switch (GMIDlet.menuScreen.overs) {

		case 3:
			if (overs == 0) {
				shotFrame++;
				return;
			}
			if (frameCount % 2 == 0) {
				shotFrame++;
			}
			break;

		case 5:
			if (overs == 0) {
				shotFrame++;
				return;
			}
			if (frameCount % 2 == 0) {
				shotFrame++;
				return;
			}
			break;

		case 8:
		case 10:
			if (overs == 0 || overs == 5) {
				shotFrame++;
				return;
			}
			if (frameCount % 2 == 0) {
				shotFrame++;
				return;
			}
			break;

		case 20:
			if (overs == 0 || overs == 2 || overs == 17 || overs == 19) {
				shotFrame++;
				return;
			}
			if (frameCount % 2 == 0) {
				shotFrame++;
				return;
			}
			break;
		}
	}

	/**
	 * Cover drive, right stance only. shotFrame picks the pose two frames at a time: 0..1, 2..3,
	 * 4..5 and 6..7. The hit sound is started on each frame below 2 when the ball was met for runs
	 * or an out. Reaching 4..5 sets contactReached, which lets drawGameplay start the post-hit
	 * flight.
	 */
	private void drawCoverDrive(Graphics g) {
		spriteX = 92;
		spriteY = 157;
		if (rightStance && coverDriveShot) {
			batsmanIdle = false;
			if (shotFrame < 2) {
				if (ballInReach && (shotOutcome > 0 || shotOutcome == -8)) {
					playSound();
				}
				g.drawImage(GameImages.shadowImage, 90, 264, Graphics.TOP | Graphics.LEFT);
				g.drawImage(GameImages.coverDriveImages[0], spriteX, spriteY, Graphics.TOP
						| Graphics.LEFT);
			} else if (shotFrame < 4) {
				g
						.drawImage(GameImages.shadowImage, 104, 264, Graphics.TOP
								| Graphics.LEFT);
				g.drawImage(GameImages.coverDriveImages[1], 96, 152, Graphics.TOP
						| Graphics.LEFT);
			} else if (shotFrame < 6) {
				g
						.drawImage(GameImages.shadowImage, 104, 264, Graphics.TOP
								| Graphics.LEFT);
				g.drawImage(GameImages.coverDriveImages[2], 96, 160, Graphics.TOP
						| Graphics.LEFT);
				contactReached = true;
			} else if (shotFrame < 8) {
				g
						.drawImage(GameImages.shadowImage, 103, 260, Graphics.TOP
								| Graphics.LEFT);
				g.drawImage(GameImages.coverDriveImages[3], 96, 140, Graphics.TOP
						| Graphics.LEFT);
			}
			// Stepping stops at 7, so shotFrame stays at 7 and the fourth pose holds until the
			// per-ball reset clears shotFrame.
			if (shotFrame < 7)
				stepShot();
		}
	}

	/**
	 * The second cover drive has five poses, so its frames run 0..9, and contactReached waits
	 * until 6..7.
	 */
	private void drawCoverDrive2(Graphics g) {
		spriteX = 94;
		spriteY = 158;
		if (rightStance && coverDrive2Shot) {
			batsmanIdle = false;
			if (shotFrame < 2) {
				if (ballInReach && (shotOutcome > 0 || shotOutcome == -8)) {
					playSound();
				}
				g.drawImage(GameImages.shadowImage, 90, 264, Graphics.TOP | Graphics.LEFT);
				g.drawImage(GameImages.coverDrive2Images[0], spriteX, spriteY, Graphics.TOP
						| Graphics.LEFT);
			} else if (shotFrame < 4) {
				g
						.drawImage(GameImages.shadowImage, 111, 262, Graphics.TOP
								| Graphics.LEFT);
				g.drawImage(GameImages.coverDrive2Images[1], 88, 159, Graphics.TOP
						| Graphics.LEFT);
			} else if (shotFrame < 6) {
				g
						.drawImage(GameImages.shadowImage, 111, 258, Graphics.TOP
								| Graphics.LEFT);
				g.drawImage(GameImages.coverDrive2Images[2], 95, 164, Graphics.TOP
						| Graphics.LEFT);
			} else if (shotFrame < 8) {
				g
						.drawImage(GameImages.shadowImage, 111, 261, Graphics.TOP
								| Graphics.LEFT);
				g.drawImage(GameImages.coverDrive2Images[3], 95, 143, Graphics.TOP
						| Graphics.LEFT);
				contactReached = true;
			} else if (shotFrame < 10) {
				g
						.drawImage(GameImages.shadowImage, 111, 261, Graphics.TOP
								| Graphics.LEFT);
				g.drawImage(GameImages.coverDrive2Images[4], 95, 164, Graphics.TOP
						| Graphics.LEFT);
			}

			// Stepping stops at 9, which keeps the fifth pose (frames 8 and 9) on screen for the
			// rest of the ball.
			if (shotFrame < 9)
				stepShot();
		}
	}

	/**
	 * Hook, left stance, with the same two-frame pose timing and contactReached at 4..5.
	 * batsmanIdle is cleared only in the first pose; that is enough, because nothing sets it back
	 * before the reset.
	 */
	private void drawHook(Graphics g) {
		spriteX = 94;
		spriteY = 158;
		if (leftStance && hookShot) {
			if (shotFrame < 2) {
				batsmanIdle = false;
				if (ballInReach && (shotOutcome > 0 || shotOutcome == -8)) {
					playSound();
				}
				g.drawImage(GameImages.shadowImage, 90, 264, Graphics.TOP | Graphics.LEFT);
				g.drawImage(GameImages.hookImages[0], spriteX, spriteY, Graphics.TOP
						| Graphics.LEFT);
			} else if (shotFrame < 4) {
				g.drawImage(GameImages.shadowImage, 95, 264, Graphics.TOP | Graphics.LEFT);
				g.drawImage(GameImages.hookImages[1], 96, 152, Graphics.TOP
						| Graphics.LEFT);
			} else if (shotFrame < 6) {
				contactReached = true;
				g.drawImage(GameImages.shadowImage, 92, 264, Graphics.TOP | Graphics.LEFT);
				g.drawImage(GameImages.hookImages[2], 95, 154, Graphics.TOP
						| Graphics.LEFT);
			} else if (shotFrame < 8) {
				g.drawImage(GameImages.shadowImage, 92, 264, Graphics.TOP | Graphics.LEFT);
				g.drawImage(GameImages.hookImages[3], 95, 155, Graphics.TOP
						| Graphics.LEFT);
			}
			if (shotFrame < 7)
				stepShot();
		}
	}

	/**
	 * Midwicket, left stance. Four poses, contactReached at 4..5, and the last pose is held from
	 * frame 7.
	 */
	private void drawMidwicket(Graphics g) {
		if (leftStance && midwicketShot) {
			batsmanIdle = false;
			if (shotFrame < 2) {
				if (ballInReach && (shotOutcome > 0 || shotOutcome == -8)) {
					playSound();
				}
				g.drawImage(GameImages.shadowImage, 90, 264, Graphics.TOP | Graphics.LEFT);
				g.drawImage(GameImages.midwicketImages[0], 95, 159, Graphics.TOP
						| Graphics.LEFT);
			} else if (shotFrame < 4) {
				g.drawImage(GameImages.shadowImage, 90, 264, Graphics.TOP | Graphics.LEFT);
				g.drawImage(GameImages.midwicketImages[1], 95, 159, Graphics.TOP
						| Graphics.LEFT);
			} else if (shotFrame < 6) {
				contactReached = true;
				g.drawImage(GameImages.shadowImage, 99, 264, Graphics.TOP | Graphics.LEFT);
				g.drawImage(GameImages.midwicketImages[2], 97, 163, Graphics.TOP
						| Graphics.LEFT);
			} else if (shotFrame < 8) {
				g
						.drawImage(GameImages.shadowImage, 104, 264, Graphics.TOP
								| Graphics.LEFT);
				g.drawImage(GameImages.midwicketImages[3], 96, 148, Graphics.TOP
						| Graphics.LEFT);
			}
			if (shotFrame < 7)
				stepShot();
		}
	}

	/**
	 * Midwicket pull, left stance. Four poses, contactReached at 4..5.
	 */
	private void drawMidwicketPull(Graphics g) {
		if (leftStance && midwicketPullShot) {
			batsmanIdle = false;
			if (shotFrame < 2) {
				if (ballInReach && (shotOutcome > 0 || shotOutcome == -8)) {
					playSound();
				}
				g.drawImage(GameImages.shadowImage, 90, 264, Graphics.TOP | Graphics.LEFT);
				g.drawImage(GameImages.midwicketPullImages[0], 95, 158, Graphics.TOP
						| Graphics.LEFT);
			} else if (shotFrame < 4) {
				g.drawImage(GameImages.shadowImage, 91, 263, Graphics.TOP | Graphics.LEFT);
				g.drawImage(GameImages.midwicketPullImages[1], 88, 153, Graphics.TOP
						| Graphics.LEFT);
			} else if (shotFrame < 6) {
				contactReached = true;
				g.drawImage(GameImages.shadowImage, 91, 263, Graphics.TOP | Graphics.LEFT);
				g.drawImage(GameImages.midwicketPullImages[2], 85, 157, Graphics.TOP
						| Graphics.LEFT);
			} else if (shotFrame < 8) {
				g.drawImage(GameImages.shadowImage, 89, 264, Graphics.TOP | Graphics.LEFT);
				g.drawImage(GameImages.midwicketPullImages[3], 85, 154, Graphics.TOP
						| Graphics.LEFT);
			}
			if (shotFrame < 7)
				stepShot();
		}
	}

	/**
	 * Midwicket six, left stance. Four poses, contactReached at 4..5.
	 */
	private void drawMidwicketSix(Graphics g) {
		if (leftStance && midwicketSixShot) {
			batsmanIdle = false;
			if (shotFrame < 2) {
				if (ballInReach && (shotOutcome > 0 || shotOutcome == -8)) {
					playSound();
				}
				g.drawImage(GameImages.shadowImage, 90, 264, Graphics.TOP | Graphics.LEFT);
				g.drawImage(GameImages.midwicketSixImages[0], 93, 166, Graphics.TOP
						| Graphics.LEFT);
			} else if (shotFrame < 4) {
				g.drawImage(GameImages.shadowImage, 83, 262, Graphics.TOP | Graphics.LEFT);
				g.drawImage(GameImages.midwicketSixImages[1], 80, 157, Graphics.TOP
						| Graphics.LEFT);
			} else if (shotFrame < 6) {
				contactReached = true;
				g.drawImage(GameImages.shadowImage, 83, 264, Graphics.TOP | Graphics.LEFT);
				g.drawImage(GameImages.midwicketSixImages[2], 77, 157, Graphics.TOP
						| Graphics.LEFT);
			} else if (shotFrame < 8) {
				g.drawImage(GameImages.shadowImage, 79, 264, Graphics.TOP | Graphics.LEFT);
				g.drawImage(GameImages.midwicketSixImages[3], 73, 143, Graphics.TOP
						| Graphics.LEFT);
			}
			if (shotFrame < 7)
				stepShot();
		}
	}

	/**
	 * Square cut, right stance. Four poses, contactReached at 4..5.
	 */
	private void drawSquareCut(Graphics g) {
		if (rightStance && squareCutShot) {
			batsmanIdle = false;
			if (shotFrame < 2) {
				if (ballInReach && (shotOutcome > 0 || shotOutcome == -8)) {
					playSound();
				}
				g.drawImage(GameImages.shadowImage, 90, 264, Graphics.TOP | Graphics.LEFT);
				g.drawImage(GameImages.squareCutImages[0], 92, 158, Graphics.TOP
						| Graphics.LEFT);
			} else if (shotFrame < 4) {
				g.drawImage(GameImages.shadowImage, 79, 264, Graphics.TOP | Graphics.LEFT);
				g.drawImage(GameImages.squareCutImages[1], 40, 153, Graphics.TOP
						| Graphics.LEFT);
			} else if (shotFrame < 6) {
				contactReached = true;
				g.drawImage(GameImages.shadowImage, 79, 264, Graphics.TOP | Graphics.LEFT);
				g.drawImage(GameImages.squareCutImages[2], 71, 154, Graphics.TOP
						| Graphics.LEFT);
			} else if (shotFrame < 8) {
				g.drawImage(GameImages.shadowImage, 79, 264, Graphics.TOP | Graphics.LEFT);
				g.drawImage(GameImages.squareCutImages[3], 73, 131, Graphics.TOP
						| Graphics.LEFT);
			}
			if (shotFrame < 7)
				stepShot();
		}
	}

	/**
	 * Square drive, right stance. Five poses over frames 0..9 with contactReached at 4..5;
	 * stepping stops at 9.
	 */
	private void drawSquareDrive(Graphics g) {
		if (rightStance && squareDriveShot) {
			batsmanIdle = false;
			if (shotFrame < 2) {
				if (ballInReach && (shotOutcome > 0 || shotOutcome == -8)) {
					playSound();
				}
				g.drawImage(GameImages.shadowImage, 90, 264, Graphics.TOP | Graphics.LEFT);
				g.drawImage(GameImages.squareDriveImages[0], 94, 168, Graphics.TOP
						| Graphics.LEFT);
			} else if (shotFrame < 4) {
				g
						.drawImage(GameImages.shadowImage, 99, 264, Graphics.TOP
								| Graphics.LEFT);
				g.drawImage(GameImages.squareDriveImages[1], 103, 166, Graphics.TOP
						| Graphics.LEFT);
			} else if (shotFrame < 6) {
				contactReached = true;
				g.drawImage(GameImages.shadowImage, 101, 263, Graphics.TOP
						| Graphics.LEFT);
				g.drawImage(GameImages.squareDriveImages[2], 103, 166, Graphics.TOP
						| Graphics.LEFT);
			} else if (shotFrame < 8) {
				g
						.drawImage(GameImages.shadowImage, 109, 255, Graphics.TOP
								| Graphics.LEFT);
				g.drawImage(GameImages.squareDriveImages[3], 103, 184, Graphics.TOP
						| Graphics.LEFT);
			} else if (shotFrame < 10) {
				g
						.drawImage(GameImages.shadowImage, 111, 255, Graphics.TOP
								| Graphics.LEFT);
				g.drawImage(GameImages.squareDriveImages[4], 103, 185, Graphics.TOP
						| Graphics.LEFT);
			}
			if (shotFrame < 9)
				stepShot();
		}
	}

	/**
	 * Square pull, left stance. Four poses, contactReached at 4..5.
	 */
	private void drawSquarePull(Graphics g) {
		if (leftStance && squarePullShot) {
			batsmanIdle = false;
			if (shotFrame < 2) {
				if (ballInReach && (shotOutcome > 0 || shotOutcome == -8)) {
					playSound();
				}
				g.drawImage(GameImages.shadowImage, 90, 264, Graphics.TOP | Graphics.LEFT);
				g.drawImage(GameImages.squarePullImages[0], 94, 158, Graphics.TOP
						| Graphics.LEFT);
			} else if (shotFrame < 4) {
				g.drawImage(GameImages.shadowImage, 90, 264, Graphics.TOP | Graphics.LEFT);
				g.drawImage(GameImages.squarePullImages[1], 89, 153, Graphics.TOP
						| Graphics.LEFT);
			} else if (shotFrame < 6) {
				contactReached = true;
				g.drawImage(GameImages.shadowImage, 90, 264, Graphics.TOP | Graphics.LEFT);
				g.drawImage(GameImages.squarePullImages[2], 86, 156, Graphics.TOP
						| Graphics.LEFT);
			} else if (shotFrame < 8) {
				g.drawImage(GameImages.shadowImage, 83, 265, Graphics.TOP | Graphics.LEFT);
				g.drawImage(GameImages.squarePullImages[3], 82, 148, Graphics.TOP
						| Graphics.LEFT);
			}
			if (shotFrame < 7)
				stepShot();
		}
	}

	/**
	 * Sweep, left stance. Four poses, contactReached at 4..5.
	 */
	private void drawSweep(Graphics g) {
		if (leftStance && sweepShot) {
			batsmanIdle = false;
			if (shotFrame < 2) {
				if (ballInReach && (shotOutcome > 0 || shotOutcome == -8)) {
					playSound();
				}
				g.drawImage(GameImages.shadowImage, 90, 264, Graphics.TOP | Graphics.LEFT);
				g.drawImage(GameImages.sweepImages[0], 92, 167, Graphics.TOP
						| Graphics.LEFT);
			} else if (shotFrame < 4) {
				g.drawImage(GameImages.shadowImage, 93, 264, Graphics.TOP | Graphics.LEFT);
				g.drawImage(GameImages.sweepImages[1], 102, 177, Graphics.TOP
						| Graphics.LEFT);
			} else if (shotFrame < 6) {
				contactReached = true;
				g.drawImage(GameImages.shadowImage, 93, 265, Graphics.TOP | Graphics.LEFT);
				g.drawImage(GameImages.sweepImages[2], 55, 174, Graphics.TOP
						| Graphics.LEFT);
			} else if (shotFrame < 8) {
				g.drawImage(GameImages.shadowImage, 91, 265, Graphics.TOP | Graphics.LEFT);
				g.drawImage(GameImages.sweepImages[3], 91, 176, Graphics.TOP
						| Graphics.LEFT);
			}
			if (shotFrame < 7)
				stepShot();
		}
	}

	/**
	 * Sets spinDelivery on exactly the overs that drawGameplay names Leg Spin or Off Spin; length
	 * 3 has none. It only ever sets the flag, and the per-ball reset clears it, so it is set again
	 * on each paint of a spin over. During the wrap-up of a spin over's last ball, overs already
	 * points at the next over, but the flag keeps its value until the reset.
	 */
	private void flagSpinBall() {
		switch (GMIDlet.menuScreen.overs) {
		case 5:
			switch (overs) {
			case 3:
				spinDelivery = true;
				break;
			}
			break;

		case 8:
		case 10:
			switch (overs) {
			case 3:
			case 8:
				spinDelivery = true;
				break;
			}
			break;

		case 20:
			switch (overs) {
			case 5:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 14:
				spinDelivery = true;

				break;
			}
			break;
		}

	}

	/**
	 * Draws one paint of the live ball and moves it on. Before deliveryStep 24 it only draws the
	 * stumps and re-rolls variant. At 24 it fixes the delivery type, rebuilds the path tables and
	 * draws the approaching ball, then swaps in a hit path once a scoring shot has made contact.
	 * Each shot animation is then called, but only the one whose flag is set draws. Last come the
	 * stance loop, the stumps, the bounce and the counters that end the ball. Hit detection later
	 * in paint sees the deliveryFrame this method has just advanced.
	 */
	private void drawGameplay(Graphics g) {
		// Pace timing parameters: each listed approach point is shown for (diff + 2) paints,
		// counted from shift. With shift -5 on Fast Out-Swing overs the first drawn point is index
		// 6 at deliveryFrame 0. With diff 1 on medium-pace overs each point lasts three paints.
		int diff = 0;
		int shift = 0;
		flagSpinBall();
		// Delivery name per over. Match lengths not listed keep the previous name. Spin overs
		// leave diff and shift at 0 and use the spinDelivery timing instead.
		switch (GMIDlet.menuScreen.overs) {

		case 3:

			switch (overs) {
			case 0:
			case 2:
				deliveryName = "Fast Out-Swing";

				diff = 0;
				shift = -5;
				break;

			case 1:
				deliveryName = "Fast In-Swing";
				diff = 0;
				shift = 0;
				break;
			}
			break;

		case 5:

			switch (overs) {
			case 0:
				deliveryName = "Fast Out-Swing";
				diff = 0;
				shift = -5;
				break;

			case 1:
			case 4:
				deliveryName = "Fast In-Swing";
				diff = 0;
				shift = 0;
				break;

			case 2:
				deliveryName = "Medium Pace Out-Swing";
				diff = 1;
				shift = 0;
				break;

			case 3:
				deliveryName = "Leg Spin";
				break;
			}
			break;

		// Lengths 8 and 10 share over lists here and in the other per-over switches. In an 8-over
		// match over indexes 8 and 9 are never played, because the match ends when overs reaches
		// 8.
		case 8:
		case 10:
			switch (overs) {
			case 0:
			case 5:
			case 9:

				diff = 0;
				shift = -5;
				deliveryName = "Fast Out-Swing";
				break;

			case 1:
			case 4:
			case 6:
				deliveryName = "Fast In-Swing";
				diff = 0;
				shift = 0;
				break;

			case 2:
			case 7:
				deliveryName = "Medium Pace Out-Swing";
				diff = 1;
				shift = 0;
				break;

			case 3:
				deliveryName = "Leg Spin";
				break;

			case 8:
				deliveryName = "Off Spin";
				break;
			}
			break;

		case 20:
			switch (overs) {
			case 0:
			case 2:
			case 17:
			case 19:

				diff = 0;
				shift = -5;
				deliveryName = "Fast Out-Swing";
				break;

			case 1:
			case 3:
			case 16:
			case 18:
				diff = 0;
				shift = 0;
				deliveryName = "Fast In-Swing";
				break;

			case 4:
			case 6:
			case 13:
			case 15:
				deliveryName = "Medium Pace Out-Swing";
				diff = 1;
				shift = 0;
				break;

			case 5:
			case 8:
			case 10:
			case 12:
				deliveryName = "Leg Spin";
				break;

			case 7:
			case 9:
			case 11:
			case 14:
				deliveryName = "Off Spin";
				break;
			}
			break;
		}

		// During the run-up the ball is not drawn and variant is re-rolled on every paint, so the
		// value in effect is the last roll before deliveryStep reaches 24.
		if (deliveryStep < 24) {

			drawWicket(g);

			variant = Math.abs(GMIDlet.menuScreen.random.nextInt() % 3);
		} else if (deliveryStep == 24) {

			// Rolled once per ball. Math.abs of nextInt() % 12 keeps the type within 0..11.
			if (deliveryTypeChosen == 0) {
				deliveryType = Math.abs(GMIDlet.menuScreen.random.nextInt() % 12);

				deliveryTypeChosen = 1;
			}

			// The path tables are allocated again on every live paint. This also wipes the hit
			// overrides written below in the previous paint, so those overrides are written again
			// on every paint as well.
			switch (deliveryType) {

			case 0: {
				trajectoryX = new int[] { 142, 142, 142, 142, 142, 142, 142,
						143, 144, 144, 145, 145, 145, 146, -156, -160, -160, -160,
						-160, -160, -160, -160, -160, -160 };

				trajectoryY = new int[] { 133, 142, 152, 162, 172, 181, 190,
						199, 208, 218, 229, 236, 247, 250, -243, -240, -240, -240,
						-250, -160, -160, -160, -160, -160 };

				trajectoryZ = new int[] { -183, 182, 182, 186, 192, 191, 200,
						210, 228, 228, 239, 246, 250, 260, -273, -280, -280, -280,
						-250, -160, -160, -160, -160, -160 };
				break;
			}
			case 1: {
				// Types 1, 2, 4, 5, 6, 7, 10 and 11 have a second table with different later
				// points, used when the over index is 5, 8, 10 or 12, whatever the match length.
				if (overs != 5 && overs != 8 && overs != 10 && overs != 12) {
					trajectoryX = new int[] { 135, 135, 135, 135, 135, 135, 135,
							135, 136, 138, 140, 138, 135, 130, 126, 122, 119,
							116, -111, -160, -160, -160, -160, -160 };

					trajectoryY = new int[] { 133, 142, 153, 159, 166, 174, 181,
							188, 195, 205, 214, 227, 243, 237, 233, 226, 218,
							212, -111, -160, -160, -160, -160, -160 };

					trajectoryZ = new int[] { 133, 173, 181, 185, 190, 196, 201,
							206, 211, 219, 226, 234, 246, 250, 247, 250, 250,
							274, -111, -160, -160, -160, -160, -160 };
				} else {

					trajectoryX = new int[] { 135, 135, 135, 135, 135, 135, 135,
							135, 136, 138, 140, 140, 143, 145, 147, 150, 154,
							157, -111, -160, -160, -160, -160, -160 };

					trajectoryY = new int[] { 133, 142, 153, 159, 166, 174, 181,
							188, 195, 205, 214, 227, 243, 240, 233, 230, 224,
							235, -111, -160, -160, -160, -160, -160 };

					trajectoryZ = new int[] { 133, 173, 181, 185, 190, 196, 201,
							206, 211, 219, 226, 234, 246, 250, 247, 250, 250,
							274, -111, -160, -160, -160, -160, -160 };
				}
				break;
			}

			case 2: {
				if (overs != 5 && overs != 8 && overs != 10 && overs != 12) {
					trajectoryX = new int[] { 140, 141, 142, 143, 144, 146, 149,
							150, 152, 154, 155, 157, 159, 158, 155, 154, 153, 152,
							-111, -160, -160, -160, -160, -160 };

					trajectoryY = new int[] { 136, 143, 152, 161, 172, 180, 190,
							198, 208, 216, 221, 229, 238, 235, 230, 229, 226, 230,
							-111, -160, -160, -160, -160, -160 };

					trajectoryZ = new int[] { 136, 180, 182, 189, 198, 205, 210,
							228, 222, 230, 231, 239, 240, 247, 255, 260, 270, 274,
							-111, -160, -160, -160, -160, -160 };
				} else {

					trajectoryX = new int[] { 140, 141, 142, 143, 144, 146, 149,
							150, 152, 154, 155, 157, 159, 162, 164, 168, 172, 178,
							-111, -160, -160, -160, -160, -160 };

					trajectoryY = new int[] { 136, 143, 152, 161, 172, 180, 190,
							198, 208, 216, 221, 229, 238, 235, 230, 229, 226, 230,
							-111, -160, -160, -160, -160, -160 };

					trajectoryZ = new int[] { 136, 180, 182, 189, 198, 205, 210,
							228, 222, 230, 231, 239, 240, 247, 255, 260, 270, 274,
							-111, -160, -160, -160, -160, -160 };
				}
				break;
			}

			case 3: {
				trajectoryX = new int[] { 135, 133, 132, 130, 129, 127, 127,
						124, 124, 123, 122, 122, 120, -156, -160, -111, -111,
						-111, -111, -160, -160, -160, -160, -160 };

				trajectoryY = new int[] { 136, 144, 153, 160, 170, 178, 188,
						195, 205, 214, 227, 235, 243, -253, -270, -111, -111,
						-111, -111, -160, -160, -160, -160, -160 };

				trajectoryZ = new int[] { 136, 174, 181, 186, 194, 200, 208,
						213, 221, 228, 237, 238, 253, -253, -270, -111, -111,
						-111, -111, -160, -160, -160, -160, -160 };
				break;
			}

			case 4: {
				if (overs != 5 && overs != 8 && overs != 10 && overs != 12) {
					trajectoryX = new int[] { 135, 133, 132, 129, 126, 123, 121,
							119, 117, 115, 113, 111, 106, 102, 96, 90, 85, 80,
							-111, -160, -160, -160, -160, -160 };

					trajectoryY = new int[] { 136, 144, 153, 161, 170, 179, 188,
							196, 205, 214, 225, 234, 238, 242, 248, 252, 256, 262,
							-111, -160, -160, -160, -160, -160 };

					trajectoryZ = new int[] { 136, 174, 181, 187, 192, 199, 196,
							212, 219, 226, 235, 237, 251, 260, 265, 270, 272, 276,
							-111, -160, -160, -160, -160, -160 };
				} else {

					trajectoryX = new int[] { 135, 133, 132, 129, 126, 123, 121,
							119, 117, 115, 113, 111, -114, -118, -124, -130, -135,
							-144, -111, -160, -160, -160, -160, -160 };

					trajectoryY = new int[] { 136, 144, 153, 161, 170, 179, 188,
							196, 205, 214, 225, 234, -238, -242, -248, -252, -256,
							-262, -111, -160, -160, -160, -160, -160 };

					trajectoryZ = new int[] { 136, 174, 181, 187, 192, 199, 196,
							212, 219, 226, 235, 237, -251, -260, -265, -270, -272,
							-276, -111, -160, -160, -160, -160, -160 };
				}
				break;
			}

			case 5: {
				if (overs != 5 && overs != 8 && overs != 10 && overs != 12) {
					trajectoryX = new int[] { 135, 133, 130, 127, 124, 121, 119,
							115, 112, 108, 105, 102, 100, 96, 92, 86, 80, 78, -111,
							-160, -160, -160, -160, -160 };

					trajectoryY = new int[] { 136, 144, 153, 161, 170, 178, 187,
							196, 205, 214, 225, 231, 233, 240, 240, 240, 240, 245,
							-111, -160, -160, -160, -160, -160 };

					trajectoryZ = new int[] { 136, 174, 181, 187, 194, 200, 207,
							214, 221, 228, 237, 234, 240, 254, 261, 268, 270, 275,
							-111, -160, -160, -160, -160, -160 };
				} else {

					trajectoryX = new int[] { 135, 133, 130, 127, 124, 121, 119,
							115, 112, 108, 105, 102, -100, -96, -92, -86, -80, -78,
							-111, -160, -160, -160, -160, -160 };

					trajectoryY = new int[] { 136, 144, 153, 161, 170, 178, 187,
							196, 205, 214, 225, 231, -233, -240, -240, -240, -240,
							-245, -111, -160, -160, -160, -160, -160 };

					trajectoryZ = new int[] { 136, 174, 181, 187, 194, 200, 207,
							214, 221, 228, 237, 234, -240, -254, -261, -268, -270,
							-275, -111, -160, -160, -160, -160, -160 };
				}
				break;
			}

			case 6: {
				if (overs != 5 && overs != 8 && overs != 10 && overs != 12) {
					trajectoryX = new int[] { 135, 132, 130, 127, 124, 121, 119,
							115, 112, 109, 108, 105, 103, 97, 90, 86, 80, 77, -111,
							-160, -160, -160, -160, -160 };

					trajectoryY = new int[] { 136, 144, 153, 161, 170, 179, 188,
							195, 205, 212, 220, 228, 237, 251, 259, 251, 251, 251,
							-111, -160, -160, -160, -160, -160 };

					trajectoryZ = new int[] { 136, 174, 181, 187, 194, 201, 208,
							213, 221, 226, 232, 235, 247, 257, 267, 270, 274, 276,
							-111, -160, -160, -160, -160, -160 };
				} else {
					trajectoryX = new int[] { 135, 132, 130, 127, 124, 121, 119,
							115, 112, 109, 108, 105, 103, 100, 98, 96, 96, 96,
							-111, -160, -160, -160, -160, -160 };

					trajectoryY = new int[] { 136, 144, 153, 161, 170, 179, 188,
							195, 205, 212, 220, 228, 237, 251, 259, 251, 251, 251,
							-111, -160, -160, -160, -160, -160 };

					trajectoryZ = new int[] { 136, 174, 181, 187, 194, 201, 208,
							213, 221, 226, 232, 235, 247, 257, 267, 270, 274, 276,
							-111, -160, -160, -160, -160, -160 };
				}
				break;
			}

			case 7: {
				if (overs != 5 && overs != 8 && overs != 10 && overs != 12) {
					trajectoryX = new int[] { 135, 133, 132, 130, 128, 126, 124,
							122, 120, 118, 117, 114, -113, -107, 100, 95, 90, 85,
							-111, -160, -160, -160, -160, -160 };

					trajectoryY = new int[] { 136, 144, 153, 161, 170, 178, 187,
							196, 205, 213, 220, 230, -237, -242, 250, 255, 260, 265,
							-111, -160, -160, -160, -160, -160 };

					trajectoryZ = new int[] { 136, 174, 181, 187, 194, 200, 205,
							212, 219, 225, 230, 235, -242, -252, 260, 265, 270, 274,
							-111, -160, -160, -160, -160, -160 };
				} else {

					trajectoryX = new int[] { 135, 133, 132, 130, 128, 126, 124,
							122, 120, 118, 117, 114, -113, -109, 106, 105, 105,
							105, -111, -160, -160, -160, -160, -160 };

					trajectoryY = new int[] { 136, 144, 153, 161, 170, 178, 187,
							196, 205, 213, 220, 230, -237, -242, 250, 255, 260,
							265, -111, -160, -160, -160, -160, -160 };

					trajectoryZ = new int[] { 136, 174, 181, 187, 194, 200, 205,
							212, 219, 225, 230, 235, -242, -252, 260, 265, 270,
							274, -111, -160, -160, -160, -160, -160 };
				}
				break;
			}

			case 8: {
				trajectoryX = new int[] { 135, 134, 133, 131, 130, 129, 128,
						126, 126, 124, 124, 123, 121, -119, -117, -105, -111,
						-111, -111, -160, -160, -160, -160, -160 };

				trajectoryY = new int[] { 136, 144, 153, 161, 170, 177, 187,
						195, 204, 212, 220, 229, 237, -253, -259, -250, -111,
						-111, -111, -160, -160, -160, -160, -160 };

				trajectoryZ = new int[] { 136, 174, 181, 187, 194, 199, 207,
						213, 220, 226, 232, 239, 242, -256, -269, -280, -111,
						-111, -111, -160, -160, -160, -160, -160 };
				break;
			}

			case 9: {
				trajectoryX = new int[] { 135, 134, 134, 133, 133, 132, 132,
						131, 131, 131, 130, 129, 130, 135, -139, -139, -139, -111,
						-111, -160, -160, -160, -160, -160 };

				trajectoryY = new int[] { 136, 144, 153, 160, 170, 178, 187,
						195, 204, 219, 230, 236, 255, 250, -260, -260, -260, -111,
						-111, -160, -160, -160, -160, -160 };

				trajectoryZ = new int[] { 136, 174, 181, 186, 194, 200, 205,
						211, 218, 231, 240, 240, 258, 280, -260, -260, -260, -111,
						-111, -160, -160, -160, -160, -160 };
				break;
			}

			case 10: {
				if (overs != 5 && overs != 8 && overs != 10 && overs != 12) {
					trajectoryX = new int[] { 135, 135, 136, 136, 137, 137, 137,
							137, 138, 138, 138, 140, 140, 141, 142, 143, 144, 145,
							-111, -160, -160, -160, -160, -160 };

					trajectoryY = new int[] { 136, 144, 153, 162, 171, 179, 187,
							197, 204, 212, 220, 233, 238, 245, 250, 250, 256, 256,
							-111, -160, -160, -160, -160, -160 };

					trajectoryZ = new int[] { 136, 174, 181, 188, 195, 201, 207,
							215, 220, 226, 232, 237, 245, 250, 260, 265, 270, 274,
							-111, -160, -160, -160, -160, -160 };
				} else {

					trajectoryX = new int[] { 135, 135, 136, 136, 137, 137, 137,
							137, 138, 138, 138, 142, 146, 150, 155, 160, 165, 170,
							-111, -160, -160, -160, -160, -160 };

					trajectoryY = new int[] { 136, 144, 153, 162, 171, 179, 187,
							197, 204, 212, 220, 233, 238, 245, 250, 250, 256, 256,
							-111, -160, -160, -160, -160, -160 };

					trajectoryZ = new int[] { 136, 174, 181, 188, 195, 201, 207,
							215, 220, 226, 232, 237, 245, 250, 260, 265, 270, 274,
							-111, -160, -160, -160, -160, -160 };
				}
				break;
			}

			case 11: {
				if (overs != 5 && overs != 8 && overs != 10 && overs != 12) {
					trajectoryX = new int[] { 137, 136, 138, 138, 139, 139, 140,
							141, 142, 143, 144, 145, 145, 147, 148, 149, 150, 150,
							-111, -160, -160, -160, -160, -160 };

					trajectoryY = new int[] { 136, 145, 153, 162, 171, 180, 190,
							201, 212, 221, 230, 239, 244, 248, 250, 253, 256, 260,
							-111, -160, -160, -160, -160, -160 };

					trajectoryZ = new int[] { 136, 175, 181, 188, 195, 202, 210,
							219, 228, 235, 242, 245, 259, 255, 265, 268, 275, 280,
							-111, -160, -160, -160, -160, -160 };
				} else {

					trajectoryX = new int[] { 137, 136, 138, 138, 139, 139, 140,
							141, 142, 143, 144, 145, 147, 152, 156, 160, 166, 172,
							-111, -160, -160, -160, -160, -160 };

					trajectoryY = new int[] { 136, 145, 153, 162, 171, 180, 190,
							201, 212, 221, 230, 239, 244, 248, 250, 253, 256, 260,
							-111, -160, -160, -160, -160, -160 };

					trajectoryZ = new int[] { 136, 175, 181, 188, 195, 202, 210,
							219, 228, 235, 242, 245, 259, 255, 265, 268, 275, 280,
							-111, -160, -160, -160, -160, -160 };
				}
				break;
			}
			}

			// The approaching ball is drawn only while no runs and no out are recorded. Once a
			// scoring outcome is fixed the dot disappears, and nothing is drawn until
			// contactReached lets the hit path draw.
			if (shotOutcome <= 0 && shotOutcome != -8) {
				// Spin timing is fixed: point k, from 0 to 11, is drawn for deliveryFrame 2k and
				// 2k + 1, and the white dot grows from 6 to 10. Example: at deliveryFrame 23, the
				// six frame of the spin outcome table, point 11 is on screen.
				if (spinDelivery) {
					if (deliveryFrame < 2) {
						fillWhiteDot(g, trajectoryX[0], trajectoryY[0], 6);
					} else if (deliveryFrame < 4) {
						fillGreenDot(g, trajectoryX[1], trajectoryZ[1], 6);
						fillWhiteDot(g, trajectoryX[1], trajectoryY[1], 6);
					} else if (deliveryFrame < 6) {
						fillGreenDot(g, trajectoryX[2], trajectoryZ[2], 6);
						fillWhiteDot(g, trajectoryX[2], trajectoryY[2], 6);
					} else if (deliveryFrame < 8) {
						fillGreenDot(g, trajectoryX[3], trajectoryZ[3], 6);
						fillWhiteDot(g, trajectoryX[3], trajectoryY[3], 7);
					} else if (deliveryFrame < 10) {
						fillGreenDot(g, trajectoryX[4], trajectoryZ[4], 7);
						fillWhiteDot(g, trajectoryX[4], trajectoryY[4], 7);
					} else if (deliveryFrame < 12) {
						fillGreenDot(g, trajectoryX[5], trajectoryZ[5], 7);
						fillWhiteDot(g, trajectoryX[5], trajectoryY[5], 8);
					} else if (deliveryFrame < 14) {
						fillGreenDot(g, trajectoryX[6], trajectoryZ[6], 8);
						fillWhiteDot(g, trajectoryX[6], trajectoryY[6], 8);
					} else if (deliveryFrame < 16) {
						fillGreenDot(g, trajectoryX[7], trajectoryZ[7], 8);
						fillWhiteDot(g, trajectoryX[7], trajectoryY[7], 9);
					} else if (deliveryFrame < 18) {
						fillGreenDot(g, trajectoryX[8], trajectoryZ[8], 9);
						fillWhiteDot(g, trajectoryX[8], trajectoryY[8], 9);
					} else if (deliveryFrame < 20) {
						fillGreenDot(g, trajectoryX[9], trajectoryZ[9], 9);
						fillWhiteDot(g, trajectoryX[9], trajectoryY[9], 10);
					} else if (deliveryFrame < 22) {
						fillGreenDot(g, trajectoryX[10], trajectoryZ[10], 10);
						fillWhiteDot(g, trajectoryX[10], trajectoryY[10], 10);
					} else if (deliveryFrame < 24) {
						fillGreenDot(g, trajectoryX[11], trajectoryZ[11], 10);
						fillWhiteDot(g, trajectoryX[11], trajectoryY[11], 10);
					}
				} else {
					// Worked for a Fast In-Swing over (shift 0, diff 0): deliveryFrame 0-1 draws
					// point 2, 2-3 point 4, and so on through points 6, 8, 9 and 10, with point 11
					// at 12-13, where the six frame 12 falls. For Fast Out-Swing (shift -5) the
					// first three ranges are negative and never match. Frame 0 shows point 6, and
					// frames 7-8, where the six frame 8 falls, show point 11.
					if (deliveryFrame < shift) {
						fillWhiteDot(g, trajectoryX[0], trajectoryY[0], 6);
					} else if (deliveryFrame < shift + (diff + 2)) {
						fillGreenDot(g, trajectoryX[2], trajectoryZ[2], 6);
						fillWhiteDot(g, trajectoryX[2], trajectoryY[2], 6);
					} else if (deliveryFrame < shift + (diff + 2) * 2) {
						fillGreenDot(g, trajectoryX[4], trajectoryZ[4], 6);
						fillWhiteDot(g, trajectoryX[4], trajectoryY[4], 7);
					} else if (deliveryFrame < shift + (diff + 2) * 3) {
						fillGreenDot(g, trajectoryX[6], trajectoryZ[6], 8);
						fillWhiteDot(g, trajectoryX[6], trajectoryY[6], 8);
					} else if (deliveryFrame < shift + (diff + 2) * 4) {
						fillGreenDot(g, trajectoryX[8], trajectoryZ[8], 8);
						fillWhiteDot(g, trajectoryX[8], trajectoryY[8], 9);
					} else if (deliveryFrame < shift + (diff + 2) * 5) {
						fillGreenDot(g, trajectoryX[9], trajectoryZ[9], 9);
						fillWhiteDot(g, trajectoryX[9], trajectoryY[9], 10);
					} else if (deliveryFrame < shift + (diff + 2) * 6) {
						fillGreenDot(g, trajectoryX[10], trajectoryZ[10], 9);
						fillWhiteDot(g, trajectoryX[10], trajectoryY[10], 10);
					} else if (deliveryFrame < shift + (diff + 2) * 7) {
						fillGreenDot(g, trajectoryX[11], trajectoryZ[11], 10);
						fillWhiteDot(g, trajectoryX[11], trajectoryY[11], 10);
					}
				}
			}

			// Path of the ball after it was hit, chosen by the shot that connected
			if (contactReached && shotOutcome > 0 && ballInReach) {

				// The nested tests choose the path family from the shot that connected: sweep,
				// midwicket and midwicket six, hook and pulls, square cut and drive, or cover
				// drives. Within a family the run count and variant pick the points. Most paths
				// end with an off-screen point at index 23.
				if (!coverDriveHit && !coverDrive2Hit) {
					if (!squareCutHit && !squareDriveHit) {
						if (!hookHit && !midwicketPullHit && !squarePullHit) {
							if (!midwicketHit && !midwicketSixHit) {
								// Sweep hits share one path for every variant and every run count.
								if (sweepHit
										&& (shotOutcome == 6 || shotOutcome == 4
												|| shotOutcome == 2 || shotOutcome == 3 || shotOutcome == 1)) {
									switch (variant) {
									case 0:
									case 1:
									case 2:
										trajectoryX[12] = 84;
										trajectoryY[12] = 216;
										trajectoryZ[12] = 226;

										trajectoryX[13] = 72;
										trajectoryY[13] = 217;
										trajectoryZ[13] = 227;

										trajectoryX[14] = 60;
										trajectoryY[14] = 218;
										trajectoryZ[14] = 228;

										trajectoryX[15] = 48;
										trajectoryY[15] = 221;
										trajectoryZ[15] = 231;

										trajectoryX[16] = 37;
										trajectoryY[16] = 223;
										trajectoryZ[16] = 233;

										trajectoryX[17] = 25;
										trajectoryY[17] = 224;
										trajectoryZ[17] = 234;

										trajectoryX[18] = 12;
										trajectoryY[18] = 226;
										trajectoryZ[18] = 236;

										trajectoryX[19] = 0;
										trajectoryY[19] = 229;
										trajectoryZ[19] = 239;

										trajectoryX[20] = -2;
										trajectoryY[20] = -178;
										trajectoryZ[20] = -88;

										trajectoryX[21] = -49;
										trajectoryY[21] = -139;
										trajectoryZ[21] = -149;

										trajectoryX[22] = -46;
										trajectoryY[22] = -120;
										trajectoryZ[22] = -130;

										trajectoryX[23] = -192;
										trajectoryY[23] = -100;
										break;
									}
								}
							} else if (shotOutcome == 6) {
								switch (variant) {
								case 0:
									trajectoryX[12] = 103;
									trajectoryY[12] = 192;
									trajectoryZ[12] = 202;

									trajectoryX[13] = 101;
									trajectoryY[13] = 180;
									trajectoryZ[13] = 190;

									trajectoryX[14] = 99;
									trajectoryY[14] = 168;
									trajectoryZ[14] = 178;

									trajectoryX[15] = 96;
									trajectoryY[15] = 153;
									trajectoryZ[15] = 163;

									trajectoryX[16] = 94;
									trajectoryY[16] = 140;
									trajectoryZ[16] = 150;

									trajectoryX[17] = 92;
									trajectoryY[17] = 126;
									trajectoryZ[17] = 136;

									trajectoryX[18] = 89;
									trajectoryY[18] = 113;
									trajectoryZ[18] = 123;

									trajectoryX[19] = 87;
									trajectoryY[19] = 100;
									trajectoryZ[19] = 110;

									trajectoryX[20] = 84;
									trajectoryY[20] = 87;
									trajectoryZ[20] = 97;

									trajectoryX[21] = 75;
									trajectoryY[21] = 75;
									trajectoryZ[21] = 85;

									trajectoryX[22] = 58;
									trajectoryY[22] = 81;
									trajectoryZ[22] = 91;

									trajectoryX[23] = -192;
									trajectoryY[23] = -100;

									break;
								case 1:
								case 2:
									trajectoryX[12] = 74;
									trajectoryY[12] = 169;
									trajectoryZ[12] = 179;

									trajectoryX[13] = 69;
									trajectoryY[13] = 181;
									trajectoryZ[13] = 191;

									trajectoryX[14] = 64;
									trajectoryY[14] = 169;
									trajectoryZ[14] = 179;

									trajectoryX[15] = 59;
									trajectoryY[15] = 157;
									trajectoryZ[15] = 167;

									trajectoryX[16] = 55;
									trajectoryY[16] = 142;
									trajectoryZ[16] = 152;

									trajectoryX[17] = 50;
									trajectoryY[17] = 130;
									trajectoryZ[17] = 140;

									trajectoryX[18] = 46;
									trajectoryY[18] = 119;
									trajectoryZ[18] = 129;

									trajectoryX[19] = 41;
									trajectoryY[19] = 103;
									trajectoryZ[19] = 113;

									trajectoryX[20] = 32;
									trajectoryY[20] = 91;
									trajectoryZ[20] = 101;

									trajectoryX[21] = 23;
									trajectoryY[21] = 80;
									trajectoryZ[21] = 90;

									trajectoryX[22] = 22;
									trajectoryY[22] = 93;
									trajectoryZ[22] = 103;

									trajectoryX[23] = -192;
									trajectoryY[23] = -100;

									break;
								}
							} else if (shotOutcome == 3) {
								switch (variant) {
								case 0:
								case 1:
								case 2:
									trajectoryX[12] = 95;
									trajectoryY[12] = 207;
									trajectoryZ[12] = 217;

									trajectoryX[13] = 85;
									trajectoryY[13] = 201;
									trajectoryZ[13] = 211;

									trajectoryX[14] = 75;
									trajectoryY[14] = 196;
									trajectoryZ[14] = 206;

									trajectoryX[15] = 64;
									trajectoryY[15] = 191;
									trajectoryZ[15] = 201;

									trajectoryX[16] = 52;
									trajectoryY[16] = 185;
									trajectoryZ[16] = 195;

									trajectoryX[17] = 42;
									trajectoryY[17] = 183;
									trajectoryZ[17] = 193;

									trajectoryX[18] = 30;
									trajectoryY[18] = 179;
									trajectoryZ[18] = 189;

									trajectoryX[19] = 16;
									trajectoryY[19] = 176;
									trajectoryZ[19] = 186;

									trajectoryX[20] = 5;
									trajectoryY[20] = 175;
									trajectoryZ[20] = 185;

									trajectoryX[21] = -23;
									trajectoryY[21] = -80;
									trajectoryZ[21] = -90;

									trajectoryX[22] = -22;
									trajectoryY[22] = -93;
									trajectoryZ[22] = -103;

									trajectoryX[23] = -192;
									trajectoryY[23] = -100;
									break;
								}
							} else if (shotOutcome == 4) {
								switch (variant) {
								case 0:
									trajectoryX[12] = 86;
									trajectoryY[12] = 217;
									trajectoryZ[12] = 227;

									trajectoryX[13] = 81;
									trajectoryY[13] = 207;
									trajectoryZ[13] = 217;

									trajectoryX[14] = 76;
									trajectoryY[14] = 196;
									trajectoryZ[14] = 206;

									trajectoryX[15] = 71;
									trajectoryY[15] = 186;
									trajectoryZ[15] = 196;

									trajectoryX[16] = 65;
									trajectoryY[16] = 176;
									trajectoryZ[16] = 186;

									trajectoryX[17] = 58;
									trajectoryY[17] = 166;
									trajectoryZ[17] = 176;

									trajectoryX[18] = 52;
									trajectoryY[18] = 157;
									trajectoryZ[18] = 167;

									trajectoryX[19] = 46;
									trajectoryY[19] = 146;
									trajectoryZ[19] = 156;

									trajectoryX[20] = 40;
									trajectoryY[20] = 136;
									trajectoryZ[20] = 146;

									trajectoryX[21] = -23;
									trajectoryY[21] = -80;
									trajectoryZ[21] = -90;

									trajectoryX[22] = -22;
									trajectoryY[22] = -93;
									trajectoryZ[22] = -103;

									trajectoryX[23] = -192;
									trajectoryY[23] = -100;
									// On variant 0, a four from the midwicket group is caught. At
									// deliveryFrame 38 on spin overs, or 30 otherwise, leftFielderCatch
									// and batterOut are set, and paint() then turns the outcome
									// into an out. The exact frame is reached because
									// deliveryFrame rises by one per frame.
									if (spinDelivery) {
										if (deliveryFrame == 38) {
											leftFielderCatch = true;
											batterOut = true;
										}
									} else {
										if (deliveryFrame == 30) {
											leftFielderCatch = true;
											batterOut = true;
										}
									}
									break;
								case 1:
									trajectoryX[12] = 79;
									trajectoryY[12] = 217;
									trajectoryZ[12] = 227;

									trajectoryX[13] = 75;
									trajectoryY[13] = 207;
									trajectoryZ[13] = 217;

									trajectoryX[14] = 71;
									trajectoryY[14] = 196;
									trajectoryZ[14] = 206;

									trajectoryX[15] = 67;
									trajectoryY[15] = 186;
									trajectoryZ[15] = 196;

									trajectoryX[16] = 64;
									trajectoryY[16] = 175;
									trajectoryZ[16] = 185;

									trajectoryX[17] = 60;
									trajectoryY[17] = 165;
									trajectoryZ[17] = 175;

									trajectoryX[18] = 58;
									trajectoryY[18] = 156;
									trajectoryZ[18] = 166;

									trajectoryX[19] = 55;
									trajectoryY[19] = 146;
									trajectoryZ[19] = 156;

									trajectoryX[20] = 52;
									trajectoryY[20] = 139;
									trajectoryZ[20] = 149;

									trajectoryX[21] = 49;
									trajectoryY[21] = 139;
									trajectoryZ[21] = 149;

									trajectoryX[22] = 46;
									trajectoryY[22] = 120;
									trajectoryZ[22] = 130;

									trajectoryX[23] = -192;
									trajectoryY[23] = -100;

									// Variant 1 of this four starts the left fielder's throw at
									// deliveryFrame 30 on spin overs or 20 otherwise. Unlike the
									// catch it sets no out, so the four still counts.
									if (spinDelivery) {
										if (deliveryFrame == 30) {
											leftFielderThrow = true;
										}
									} else {
										if (deliveryFrame == 20) {
											leftFielderThrow = true;
										}
									}
									break;
								case 2:
									trajectoryX[12] = 80;
									trajectoryY[12] = 210;
									trajectoryZ[12] = 220;

									trajectoryX[13] = 72;
									trajectoryY[13] = 203;
									trajectoryZ[13] = 213;

									trajectoryX[14] = 63;
									trajectoryY[14] = 195;
									trajectoryZ[14] = 205;

									trajectoryX[15] = 54;
									trajectoryY[15] = 187;
									trajectoryZ[15] = 197;

									trajectoryX[16] = 44;
									trajectoryY[16] = 180;
									trajectoryZ[16] = 190;

									trajectoryX[17] = 34;
									trajectoryY[17] = 172;
									trajectoryZ[17] = 182;

									trajectoryX[18] = 24;
									trajectoryY[18] = 164;
									trajectoryZ[18] = 174;

									trajectoryX[19] = 13;
									trajectoryY[19] = 158;
									trajectoryZ[19] = 168;

									trajectoryX[20] = 3;
									trajectoryY[20] = 152;
									trajectoryZ[20] = 162;

									trajectoryX[21] = -49;
									trajectoryY[21] = -139;
									trajectoryZ[21] = -149;

									trajectoryX[22] = -46;
									trajectoryY[22] = -120;
									trajectoryZ[22] = -130;

									trajectoryX[23] = -192;
									trajectoryY[23] = -100;
									break;
								}
							} else if (shotOutcome == 1) {
								switch (variant) {
								case 0:
								case 1:
								case 2:
									trajectoryX[12] = 101;
									trajectoryY[12] = 205;
									trajectoryZ[12] = 215;

									trajectoryX[13] = 93;
									trajectoryY[13] = 198;
									trajectoryZ[13] = 208;

									trajectoryX[14] = 84;
									trajectoryY[14] = 192;
									trajectoryZ[14] = 202;

									trajectoryX[15] = 73;
									trajectoryY[15] = 187;
									trajectoryZ[15] = 197;

									trajectoryX[16] = 63;
									trajectoryY[16] = 183;
									trajectoryZ[16] = 193;

									trajectoryX[17] = 53;
									trajectoryY[17] = 179;
									trajectoryZ[17] = 189;

									trajectoryX[18] = 44;
									trajectoryY[18] = 175;
									trajectoryZ[18] = 185;

									trajectoryX[19] = 34;
									trajectoryY[19] = 172;
									trajectoryZ[19] = 182;

									trajectoryX[20] = -3;
									trajectoryY[20] = -152;
									trajectoryZ[20] = -162;

									trajectoryX[21] = -49;
									trajectoryY[21] = -139;
									trajectoryZ[21] = -149;

									trajectoryX[22] = -46;
									trajectoryY[22] = -120;
									trajectoryZ[22] = -130;

									trajectoryX[23] = -192;
									trajectoryY[23] = -100;
									break;
								}
							} else if (shotOutcome == 2) {
								switch (variant) {
								case 0:
									trajectoryX[12] = 77;
									trajectoryY[12] = 210;
									trajectoryZ[12] = 220;

									trajectoryX[13] = 68;
									trajectoryY[13] = 204;
									trajectoryZ[13] = 214;

									trajectoryX[14] = 60;
									trajectoryY[14] = 199;
									trajectoryZ[14] = 209;

									trajectoryX[15] = 50;
									trajectoryY[15] = 195;
									trajectoryZ[15] = 205;

									trajectoryX[16] = 41;
									trajectoryY[16] = 191;
									trajectoryZ[16] = 201;

									trajectoryX[17] = 32;
									trajectoryY[17] = 186;
									trajectoryZ[17] = 196;

									trajectoryX[18] = 22;
									trajectoryY[18] = 183;
									trajectoryZ[18] = 193;

									trajectoryX[19] = 12;
									trajectoryY[19] = 181;
									trajectoryZ[19] = 191;

									trajectoryX[20] = 2;
									trajectoryY[20] = 178;
									trajectoryZ[20] = 188;

									trajectoryX[21] = -49;
									trajectoryY[21] = -139;
									trajectoryZ[21] = -149;

									trajectoryX[22] = -46;
									trajectoryY[22] = -120;
									trajectoryZ[22] = -130;

									trajectoryX[23] = -192;
									trajectoryY[23] = -100;
									break;
								case 1:
								case 2:
									trajectoryX[12] = 84;
									trajectoryY[12] = 216;
									trajectoryZ[12] = 226;

									trajectoryX[13] = 77;
									trajectoryY[13] = 207;
									trajectoryZ[13] = 217;

									trajectoryX[14] = 71;
									trajectoryY[14] = 198;
									trajectoryZ[14] = 208;

									trajectoryX[15] = 64;
									trajectoryY[15] = 189;
									trajectoryZ[15] = 199;

									trajectoryX[16] = 59;
									trajectoryY[16] = 181;
									trajectoryZ[16] = 191;

									trajectoryX[17] = 53;
									trajectoryY[17] = 173;
									trajectoryZ[17] = 183;

									trajectoryX[18] = 48;
									trajectoryY[18] = 166;
									trajectoryZ[18] = 176;

									trajectoryX[19] = 42;
									trajectoryY[19] = 157;
									trajectoryZ[19] = 167;

									trajectoryX[20] = -2;
									trajectoryY[20] = -178;
									trajectoryZ[20] = -88;

									trajectoryX[21] = -49;
									trajectoryY[21] = -139;
									trajectoryZ[21] = -149;

									trajectoryX[22] = -46;
									trajectoryY[22] = -120;
									trajectoryZ[22] = -130;

									trajectoryX[23] = -192;
									trajectoryY[23] = -100;
									break;
								}
							}
						} else if (shotOutcome == 6) {
							switch (variant) {
							case 0:
							case 1:
							case 2:
								trajectoryX[12] = 54;
								trajectoryY[12] = 207;
								trajectoryZ[12] = 217;

								trajectoryX[13] = 49;
								trajectoryY[13] = 195;
								trajectoryZ[13] = 205;

								trajectoryX[14] = 44;
								trajectoryY[14] = 182;
								trajectoryZ[14] = 192;

								trajectoryX[15] = 39;
								trajectoryY[15] = 169;
								trajectoryZ[15] = 179;

								trajectoryX[16] = 34;
								trajectoryY[16] = 157;
								trajectoryZ[16] = 167;

								trajectoryX[17] = 30;
								trajectoryY[17] = 145;
								trajectoryZ[17] = 155;

								trajectoryX[18] = 25;
								trajectoryY[18] = 131;
								trajectoryZ[18] = 141;

								trajectoryX[19] = 19;
								trajectoryY[19] = 117;
								trajectoryZ[19] = 127;

								trajectoryX[20] = 11;
								trajectoryY[20] = 101;
								trajectoryZ[20] = 111;

								trajectoryX[21] = 3;
								trajectoryY[21] = 81;
								trajectoryZ[21] = 191;

								trajectoryX[22] = -229;
								trajectoryY[22] = -127;
								trajectoryZ[22] = -137;

								trajectoryX[23] = -192;
								trajectoryY[23] = -100;
								break;
							}
						} else if (shotOutcome != 4 && shotOutcome != 3) {
							if (shotOutcome == 2 || shotOutcome == 1) {
								switch (variant) {
								case 0:
								case 1:
								case 2:
									trajectoryX[12] = 80;
									trajectoryY[12] = 206;
									trajectoryZ[12] = 216;

									trajectoryX[13] = 70;
									trajectoryY[13] = 205;
									trajectoryZ[13] = 215;

									trajectoryX[14] = 59;
									trajectoryY[14] = 204;
									trajectoryZ[14] = 214;

									trajectoryX[15] = 48;
									trajectoryY[15] = 203;
									trajectoryZ[15] = 213;

									trajectoryX[16] = 36;
									trajectoryY[16] = 203;
									trajectoryZ[16] = 213;

									trajectoryX[17] = 24;
									trajectoryY[17] = 202;
									trajectoryZ[17] = 212;

									trajectoryX[18] = 14;
									trajectoryY[18] = 201;
									trajectoryZ[18] = 211;

									trajectoryX[19] = 2;
									trajectoryY[19] = 201;
									trajectoryZ[19] = 211;

									trajectoryX[20] = 0;
									trajectoryY[20] = -172;
									trajectoryZ[20] = -182;

									trajectoryX[21] = -3;
									trajectoryY[21] = -81;
									trajectoryZ[21] = -191;

									trajectoryX[22] = -229;
									trajectoryY[22] = -127;
									trajectoryZ[22] = -137;

									trajectoryX[23] = -192;
									trajectoryY[23] = -100;
									break;
								}
							}
						} else {
							switch (variant) {
							case 0:
							case 1:
							case 2:
								trajectoryX[12] = 75;
								trajectoryY[12] = 208;
								trajectoryZ[12] = 218;

								trajectoryX[13] = 66;
								trajectoryY[13] = 204;
								trajectoryZ[13] = 214;

								trajectoryX[14] = 56;
								trajectoryY[14] = 199;
								trajectoryZ[14] = 209;

								trajectoryX[15] = 46;
								trajectoryY[15] = 194;
								trajectoryZ[15] = 204;

								trajectoryX[16] = 37;
								trajectoryY[16] = 190;
								trajectoryZ[16] = 200;

								trajectoryX[17] = 28;
								trajectoryY[17] = 186;
								trajectoryZ[17] = 196;

								trajectoryX[18] = 20;
								trajectoryY[18] = 181;
								trajectoryZ[18] = 191;

								trajectoryX[19] = 11;
								trajectoryY[19] = 176;
								trajectoryZ[19] = 186;

								trajectoryX[20] = 0;
								trajectoryY[20] = 172;
								trajectoryZ[20] = 182;

								trajectoryX[21] = -3;
								trajectoryY[21] = -81;
								trajectoryZ[21] = -191;

								trajectoryX[22] = -229;
								trajectoryY[22] = -127;
								trajectoryZ[22] = -137;

								trajectoryX[23] = -192;
								trajectoryY[23] = -100;
								break;
							}
						}
					} else if (shotOutcome == 6) {
						switch (variant) {
						case 0:
						case 1:
						case 2:
							trajectoryX[12] = 172;
							trajectoryY[12] = 195;
							trajectoryZ[12] = 205;

							trajectoryX[13] = 178;
							trajectoryY[13] = 184;
							trajectoryZ[13] = 194;

							trajectoryX[14] = 185;
							trajectoryY[14] = 174;
							trajectoryZ[14] = 184;

							trajectoryX[15] = 193;
							trajectoryY[15] = 164;
							trajectoryZ[15] = 174;

							trajectoryX[16] = 200;
							trajectoryY[16] = 154;
							trajectoryZ[16] = 164;

							trajectoryX[17] = 206;
							trajectoryY[17] = 144;
							trajectoryZ[17] = 154;

							trajectoryX[18] = 213;
							trajectoryY[18] = 134;
							trajectoryZ[18] = 144;

							trajectoryX[19] = 219;
							trajectoryY[19] = 124;
							trajectoryZ[19] = 134;

							trajectoryX[20] = 227;
							trajectoryY[20] = 112;
							trajectoryZ[20] = 122;

							trajectoryX[21] = 234;
							trajectoryY[21] = 96;
							trajectoryZ[21] = 106;

							trajectoryX[22] = -229;
							trajectoryY[22] = -127;
							trajectoryZ[22] = -137;

							trajectoryX[23] = -192;
							trajectoryY[23] = -100;
							break;
						}
					} else if (shotOutcome == 3) {
						switch (variant) {
						case 0:
						case 1:
						case 2:
							trajectoryX[12] = 165;
							trajectoryY[12] = 222;
							trajectoryZ[12] = 232;

							trajectoryX[13] = 175;
							trajectoryY[13] = 215;
							trajectoryZ[13] = 225;

							trajectoryX[14] = 184;
							trajectoryY[14] = 208;
							trajectoryZ[14] = 218;

							trajectoryX[15] = 192;
							trajectoryY[15] = 200;
							trajectoryZ[15] = 210;

							trajectoryX[16] = 201;
							trajectoryY[16] = 193;
							trajectoryZ[16] = 203;

							trajectoryX[17] = 209;
							trajectoryY[17] = 183;
							trajectoryZ[17] = 193;

							trajectoryX[18] = 217;
							trajectoryY[18] = 187;
							trajectoryZ[18] = 197;

							trajectoryX[19] = 225;
							trajectoryY[19] = 174;
							trajectoryZ[19] = 184;

							trajectoryX[20] = 232;
							trajectoryY[20] = 168;
							trajectoryZ[20] = 178;

							trajectoryX[21] = -234;
							trajectoryY[21] = -96;
							trajectoryZ[21] = -106;

							trajectoryX[22] = -229;
							trajectoryY[22] = -127;
							trajectoryZ[22] = -137;

							trajectoryX[23] = -192;
							trajectoryY[23] = -100;
							break;
						}
					} else if (shotOutcome == 4) {
						switch (variant) {
						case 0:
							trajectoryX[12] = 174;
							trajectoryY[12] = 211;
							trajectoryZ[12] = 221;

							trajectoryX[13] = 181;
							trajectoryY[13] = 203;
							trajectoryZ[13] = 213;

							trajectoryX[14] = 189;
							trajectoryY[14] = 195;
							trajectoryZ[14] = 205;

							trajectoryX[15] = 197;
							trajectoryY[15] = 187;
							trajectoryZ[15] = 197;

							trajectoryX[16] = 204;
							trajectoryY[16] = 180;
							trajectoryZ[16] = 190;

							trajectoryX[17] = 212;
							trajectoryY[17] = 173;
							trajectoryZ[17] = 183;

							trajectoryX[18] = 219;
							trajectoryY[18] = 166;
							trajectoryZ[18] = 176;

							trajectoryX[19] = 227;
							trajectoryY[19] = 175;
							trajectoryZ[19] = 185;

							trajectoryX[20] = 233;
							trajectoryY[20] = 151;
							trajectoryZ[20] = 165;

							trajectoryX[21] = -234;
							trajectoryY[21] = -96;
							trajectoryZ[21] = -106;

							trajectoryX[22] = -229;
							trajectoryY[22] = -127;
							trajectoryZ[22] = -137;

							trajectoryX[23] = -192;
							trajectoryY[23] = -100;
							break;
						case 1:
						case 2:
							trajectoryX[12] = 181;
							trajectoryY[12] = 212;
							trajectoryZ[12] = 222;

							trajectoryX[13] = 191;
							trajectoryY[13] = 206;
							trajectoryZ[13] = 216;

							trajectoryX[14] = 200;
							trajectoryY[14] = 200;
							trajectoryZ[14] = 210;

							trajectoryX[15] = 208;
							trajectoryY[15] = 196;
							trajectoryZ[15] = 206;

							trajectoryX[16] = 216;
							trajectoryY[16] = 190;
							trajectoryZ[16] = 200;

							trajectoryX[17] = 224;
							trajectoryY[17] = 185;
							trajectoryZ[17] = 195;

							trajectoryX[18] = 232;
							trajectoryY[18] = 181;
							trajectoryZ[18] = 191;

							trajectoryX[19] = -227;
							trajectoryY[19] = -175;
							trajectoryZ[19] = -185;

							trajectoryX[20] = -233;
							trajectoryY[20] = -151;
							trajectoryZ[20] = -165;

							trajectoryX[21] = -234;
							trajectoryY[21] = -96;
							trajectoryZ[21] = -106;

							trajectoryX[22] = -229;
							trajectoryY[22] = -127;
							trajectoryZ[22] = -137;

							trajectoryX[23] = -192;
							trajectoryY[23] = -100;
							break;
						}
					} else if (shotOutcome == 2 || shotOutcome == 1) {
						switch (variant) {
						case 0:
						case 1:
						case 2:
							trajectoryX[12] = 158;
							trajectoryY[12] = 216;
							trajectoryZ[12] = 226;

							trajectoryX[13] = 169;
							trajectoryY[13] = 212;
							trajectoryZ[13] = 222;

							trajectoryX[14] = 179;
							trajectoryY[14] = 208;
							trajectoryZ[14] = 218;

							trajectoryX[15] = 189;
							trajectoryY[15] = 204;
							trajectoryZ[15] = 214;

							trajectoryX[16] = 198;
							trajectoryY[16] = 201;
							trajectoryZ[16] = 210;

							trajectoryX[17] = 207;
							trajectoryY[17] = 199;
							trajectoryZ[17] = 209;

							trajectoryX[18] = 216;
							trajectoryY[18] = 197;
							trajectoryZ[18] = 207;

							trajectoryX[19] = 227;
							trajectoryY[19] = 194;
							trajectoryZ[19] = 204;

							trajectoryX[20] = -233;
							trajectoryY[20] = -151;
							trajectoryZ[20] = -165;

							trajectoryX[21] = -234;
							trajectoryY[21] = -96;
							trajectoryZ[21] = -106;

							trajectoryX[22] = -229;
							trajectoryY[22] = -127;
							trajectoryZ[22] = -137;

							trajectoryX[23] = -192;
							trajectoryY[23] = -100;
							break;
						}
					}
				} else if (shotOutcome == 6) {
					switch (variant) {
					case 0:
						trajectoryX[12] = 123;
						trajectoryY[12] = 108;
						trajectoryZ[12] = 118;

						trajectoryX[13] = 127;
						trajectoryY[13] = 191;
						trajectoryZ[13] = 201;

						trajectoryX[14] = 132;
						trajectoryY[14] = 176;
						trajectoryZ[14] = 186;

						trajectoryX[15] = 138;
						trajectoryY[15] = 163;
						trajectoryZ[15] = 173;

						trajectoryX[16] = 143;
						trajectoryY[16] = 148;
						trajectoryZ[16] = 158;

						trajectoryX[17] = 148;
						trajectoryY[17] = 133;
						trajectoryZ[17] = 143;

						trajectoryX[18] = 154;
						trajectoryY[18] = 119;
						trajectoryZ[18] = 129;

						trajectoryX[19] = 161;
						trajectoryY[19] = 101;
						trajectoryZ[19] = 111;

						trajectoryX[20] = 170;
						trajectoryY[20] = 85;
						trajectoryZ[20] = 95;

						trajectoryX[21] = 182;
						trajectoryY[21] = 75;
						trajectoryZ[21] = 85;

						trajectoryX[22] = 190;
						trajectoryY[22] = 60;
						trajectoryZ[22] = 100;

						trajectoryX[23] = -192;
						trajectoryY[23] = -100;
						break;
					case 1:
					case 2:
						trajectoryX[12] = 142;
						trajectoryY[12] = 188;
						trajectoryZ[12] = 198;

						trajectoryX[13] = 147;
						trajectoryY[13] = 174;
						trajectoryZ[13] = 184;

						trajectoryX[14] = 152;
						trajectoryY[14] = 162;
						trajectoryZ[14] = 172;

						trajectoryX[15] = 158;
						trajectoryY[15] = 150;
						trajectoryZ[15] = 160;

						trajectoryX[16] = 165;
						trajectoryY[16] = 138;
						trajectoryZ[16] = 148;

						trajectoryX[17] = 172;
						trajectoryY[17] = 126;
						trajectoryZ[17] = 136;

						trajectoryX[18] = 181;
						trajectoryY[18] = 115;
						trajectoryZ[18] = 125;

						trajectoryX[19] = 189;
						trajectoryY[19] = 103;
						trajectoryZ[19] = 113;

						trajectoryX[20] = 197;
						trajectoryY[20] = 92;
						trajectoryZ[20] = 102;

						trajectoryX[21] = 207;
						trajectoryY[21] = 82;
						trajectoryZ[21] = 92;

						trajectoryX[22] = 219;
						trajectoryY[22] = 94;
						trajectoryZ[22] = 104;

						trajectoryX[23] = -192;
						trajectoryY[23] = -100;
						break;
					}
				} else if (shotOutcome == 3) {
					switch (variant) {
					case 0:
					case 1:
					case 2:
						trajectoryX[12] = 133;
						trajectoryY[12] = 208;
						trajectoryZ[12] = 218;

						trajectoryX[13] = 142;
						trajectoryY[13] = 200;
						trajectoryZ[13] = 210;

						trajectoryX[14] = 153;
						trajectoryY[14] = 192;
						trajectoryZ[14] = 202;

						trajectoryX[15] = 163;
						trajectoryY[15] = 185;
						trajectoryZ[15] = 195;

						trajectoryX[16] = 174;
						trajectoryY[16] = 177;
						trajectoryZ[16] = 184;

						trajectoryX[17] = 184;
						trajectoryY[17] = 171;
						trajectoryZ[17] = 181;

						trajectoryX[18] = 196;
						trajectoryY[18] = 167;
						trajectoryZ[18] = 177;

						trajectoryX[19] = 207;
						trajectoryY[19] = 162;
						trajectoryZ[19] = 172;

						trajectoryX[20] = 216;
						trajectoryY[20] = 158;
						trajectoryZ[20] = 168;

						trajectoryX[21] = 228;
						trajectoryY[21] = 153;
						trajectoryZ[21] = 163;

						trajectoryX[22] = -219;
						trajectoryY[22] = -94;
						trajectoryZ[22] = -104;

						trajectoryX[23] = -192;
						trajectoryY[23] = -100;
						break;
					}
				} else if (shotOutcome == 4) {
					switch (variant) {
					case 0:
						trajectoryX[12] = 137;
						trajectoryY[12] = 189;
						trajectoryZ[12] = 195;

						trajectoryX[13] = 143;
						trajectoryY[13] = 171;
						trajectoryZ[13] = 181;

						trajectoryX[14] = 149;
						trajectoryY[14] = 156;
						trajectoryZ[14] = 166;

						trajectoryX[15] = 154;
						trajectoryY[15] = 140;
						trajectoryZ[15] = 150;

						trajectoryX[16] = 161;
						trajectoryY[16] = 127;
						trajectoryZ[16] = 137;

						trajectoryX[17] = 170;
						trajectoryY[17] = 102;
						trajectoryZ[17] = 112;

						// This path stops at index 18, where it leaves the screen. The later
						// points keep the table values, which are off-screen for types 9 to 11.
						// The catch fires only on the exact paint where deliveryFrame is 36 on
						// spin overs or 26 otherwise, so a ball that ends first is not caught.
						trajectoryX[18] = -192;
						trajectoryY[18] = -100;
						if (spinDelivery) {
							if (deliveryFrame == 36) {
								rightFielderCatch = true;
								batterOut = true;
							}
						} else {
							if (deliveryFrame == 26) {
								rightFielderCatch = true;
								batterOut = true;
							}
						}
						break;
					case 1:
						trajectoryX[12] = 151;
						trajectoryY[12] = 197;
						trajectoryZ[12] = 207;

						trajectoryX[13] = 159;
						trajectoryY[13] = 190;
						trajectoryZ[13] = 200;

						trajectoryX[14] = 167;
						trajectoryY[14] = 183;
						trajectoryZ[14] = 193;

						trajectoryX[15] = 175;
						trajectoryY[15] = 175;
						trajectoryZ[15] = 185;

						trajectoryX[16] = 183;
						trajectoryY[16] = 168;
						trajectoryZ[16] = 178;

						trajectoryX[17] = 190;
						trajectoryY[17] = 162;
						trajectoryZ[17] = 172;

						trajectoryX[18] = 199;
						trajectoryY[18] = 155;
						trajectoryZ[18] = 165;

						trajectoryX[19] = 206;
						trajectoryY[19] = 149;
						trajectoryZ[19] = 159;

						trajectoryX[20] = 214;
						trajectoryY[20] = 142;
						trajectoryZ[20] = 152;

						trajectoryX[21] = 221;
						trajectoryY[21] = 135;
						trajectoryZ[21] = 145;

						trajectoryX[22] = 229;
						trajectoryY[22] = 127;
						trajectoryZ[22] = 137;

						trajectoryX[23] = -192;
						trajectoryY[23] = -100;
						// Throw timing: deliveryFrame 30 on spin overs, 24 otherwise.
						if (spinDelivery) {
							if (deliveryFrame == 30) {
								rightFielderThrow = true;
							}
						} else {
							if (deliveryFrame == 24) {
								rightFielderThrow = true;
							}
						}
						break;
					case 2:
						trajectoryX[12] = 140;
						trajectoryY[12] = 212;
						trajectoryZ[12] = 222;

						trajectoryX[13] = 153;
						trajectoryY[13] = 207;
						trajectoryZ[13] = 217;

						trajectoryX[14] = 165;
						trajectoryY[14] = 200;
						trajectoryZ[14] = 210;

						trajectoryX[15] = 175;
						trajectoryY[15] = 192;
						trajectoryZ[15] = 202;

						trajectoryX[16] = 185;
						trajectoryY[16] = 183;
						trajectoryZ[16] = 193;

						trajectoryX[17] = 195;
						trajectoryY[17] = 173;
						trajectoryZ[17] = 183;

						trajectoryX[18] = 204;
						trajectoryY[18] = 165;
						trajectoryZ[18] = 175;

						trajectoryX[19] = 213;
						trajectoryY[19] = 157;
						trajectoryZ[19] = 167;

						trajectoryX[20] = 224;
						trajectoryY[20] = 147;
						trajectoryZ[20] = 157;

						trajectoryX[21] = 232;
						trajectoryY[21] = 139;
						trajectoryZ[21] = 149;

						trajectoryX[22] = -229;
						trajectoryY[22] = -127;
						trajectoryZ[22] = -137;

						trajectoryX[23] = -192;
						trajectoryY[23] = -100;
						break;
					}
				} else if (shotOutcome == 1) {
					switch (variant) {
					case 0:
					case 1:
					case 2:
						trajectoryX[12] = 125;
						trajectoryY[12] = 212;
						trajectoryZ[12] = 222;

						trajectoryX[13] = 132;
						trajectoryY[13] = 203;
						trajectoryZ[13] = 213;

						trajectoryX[14] = 139;
						trajectoryY[14] = 194;
						trajectoryZ[14] = 204;

						trajectoryX[15] = 145;
						trajectoryY[15] = 186;
						trajectoryZ[15] = 196;

						trajectoryX[16] = 151;
						trajectoryY[16] = 177;
						trajectoryZ[16] = 187;

						trajectoryX[17] = 157;
						trajectoryY[17] = 170;
						trajectoryZ[17] = 180;

						trajectoryX[18] = 162;
						trajectoryY[18] = 162;
						trajectoryZ[18] = 172;

						trajectoryX[19] = 168;
						trajectoryY[19] = 154;
						trajectoryZ[19] = 164;

						trajectoryX[20] = 174;
						trajectoryY[20] = 147;
						trajectoryZ[20] = 157;

						trajectoryX[21] = -232;
						trajectoryY[21] = -139;
						trajectoryZ[21] = -149;

						trajectoryX[22] = -229;
						trajectoryY[22] = -127;
						trajectoryZ[22] = -137;

						trajectoryX[23] = -192;
						trajectoryY[23] = -100;
						break;
					}
				} else if (shotOutcome == 2) {
					switch (variant) {
					case 0:
						trajectoryX[12] = 141;
						trajectoryY[12] = 196;
						trajectoryZ[12] = 206;

						trajectoryX[13] = 149;
						trajectoryY[13] = 187;
						trajectoryZ[13] = 197;

						trajectoryX[14] = 156;
						trajectoryY[14] = 180;
						trajectoryZ[14] = 190;

						trajectoryX[15] = 162;
						trajectoryY[15] = 174;
						trajectoryZ[15] = 184;

						trajectoryX[16] = 169;
						trajectoryY[16] = 165;
						trajectoryZ[16] = 175;

						trajectoryX[17] = 175;
						trajectoryY[17] = 157;
						trajectoryZ[17] = 167;

						trajectoryX[18] = 182;
						trajectoryY[18] = 147;
						trajectoryZ[18] = 157;

						trajectoryX[19] = 190;
						trajectoryY[19] = 137;
						trajectoryZ[19] = 147;

						trajectoryX[20] = -174;
						trajectoryY[20] = -147;
						trajectoryZ[20] = -157;

						trajectoryX[21] = -232;
						trajectoryY[21] = -139;
						trajectoryZ[21] = -149;

						trajectoryX[22] = -229;
						trajectoryY[22] = -127;
						trajectoryZ[22] = -137;

						trajectoryX[23] = -192;
						trajectoryY[23] = -100;
						break;
					case 1:
						trajectoryX[12] = 159;
						trajectoryY[12] = 216;
						trajectoryZ[12] = 226;

						trajectoryX[13] = 168;
						trajectoryY[13] = 210;
						trajectoryZ[13] = 220;

						trajectoryX[14] = 177;
						trajectoryY[14] = 204;
						trajectoryZ[14] = 214;

						trajectoryX[15] = 186;
						trajectoryY[15] = 198;
						trajectoryZ[15] = 208;

						trajectoryX[16] = 194;
						trajectoryY[16] = 193;
						trajectoryZ[16] = 203;

						trajectoryX[17] = 203;
						trajectoryY[17] = 187;
						trajectoryZ[17] = 197;

						trajectoryX[18] = 211;
						trajectoryY[18] = 182;
						trajectoryZ[18] = 192;

						trajectoryX[19] = 220;
						trajectoryY[19] = 176;
						trajectoryZ[19] = 186;

						trajectoryX[20] = 229;
						trajectoryY[20] = 171;
						trajectoryZ[20] = 181;

						trajectoryX[21] = 238;
						trajectoryY[21] = 166;
						trajectoryZ[21] = 176;

						trajectoryX[22] = -229;
						trajectoryY[22] = -127;
						trajectoryZ[22] = -137;

						trajectoryX[23] = -192;
						trajectoryY[23] = -100;
						break;
					case 2:
						trajectoryX[12] = 131;
						trajectoryY[12] = 202;
						trajectoryZ[12] = 212;

						trajectoryX[13] = 137;
						trajectoryY[13] = 195;
						trajectoryZ[13] = 205;

						trajectoryX[14] = 143;
						trajectoryY[14] = 187;
						trajectoryZ[14] = 195;

						trajectoryX[15] = 148;
						trajectoryY[15] = 180;
						trajectoryZ[15] = 190;

						trajectoryX[16] = 154;
						trajectoryY[16] = 173;
						trajectoryZ[16] = 183;

						trajectoryX[17] = 159;
						trajectoryY[17] = 167;
						trajectoryZ[17] = 177;

						trajectoryX[18] = 166;
						trajectoryY[18] = 160;
						trajectoryZ[18] = 170;

						trajectoryX[19] = 171;
						trajectoryY[19] = 153;
						trajectoryZ[19] = 163;

						trajectoryX[20] = 176;
						trajectoryY[20] = 146;
						trajectoryZ[20] = 156;

						trajectoryX[21] = 181;
						trajectoryY[21] = 139;
						trajectoryZ[21] = 149;

						trajectoryX[22] = -229;
						trajectoryY[22] = -127;
						trajectoryZ[22] = -137;

						trajectoryX[23] = -192;
						trajectoryY[23] = -100;
						break;
					}
				}

				// Draws the hit ball from index 12 on: one point per deliveryHitStep at first,
				// then two steps per point from index 20. The darker dot shrinks from 8 to 4 and
				// is dropped at index 22. After step 13 nothing is drawn while the counter runs on
				// to 22. The shot draws that set contactReached run after this block, and the step
				// counter below advances in that same paint, so the first point actually drawn is
				// index 13.
				if (deliveryHitStep < 1) {
					fillGreenDot(g, trajectoryX[12], trajectoryZ[12], 8);

					fillWhiteDot(g, trajectoryX[12], trajectoryY[12], 8);
				} else if (deliveryHitStep < 2) {
					fillGreenDot(g, trajectoryX[13], trajectoryZ[13], 8);

					fillWhiteDot(g, trajectoryX[13], trajectoryY[13], 8);
				} else if (deliveryHitStep < 3) {
					fillGreenDot(g, trajectoryX[14], trajectoryZ[14], 8);

					fillWhiteDot(g, trajectoryX[14], trajectoryY[14], 8);
				} else if (deliveryHitStep < 4) {
					fillGreenDot(g, trajectoryX[15], trajectoryZ[15], 7);

					fillWhiteDot(g, trajectoryX[15], trajectoryY[15], 8);
				} else if (deliveryHitStep < 5) {
					fillGreenDot(g, trajectoryX[16], trajectoryZ[16], 7);

					fillWhiteDot(g, trajectoryX[16], trajectoryY[16], 8);
				} else if (deliveryHitStep < 6) {
					fillGreenDot(g, trajectoryX[17], trajectoryZ[17], 7);

					fillWhiteDot(g, trajectoryX[17], trajectoryY[17], 8);
				} else if (deliveryHitStep < 7) {
					fillGreenDot(g, trajectoryX[18], trajectoryZ[18], 5);

					fillWhiteDot(g, trajectoryX[18], trajectoryY[18], 7);
				} else if (deliveryHitStep < 8) {
					fillGreenDot(g, trajectoryX[19], trajectoryZ[19], 5);

					fillWhiteDot(g, trajectoryX[19], trajectoryY[19], 7);
				} else if (deliveryHitStep < 10) {
					fillGreenDot(g, trajectoryX[20], trajectoryZ[20], 4);

					fillWhiteDot(g, trajectoryX[20], trajectoryY[20], 7);
				} else if (deliveryHitStep < 12) {
					fillGreenDot(g, trajectoryX[21], trajectoryZ[21], 4);

					fillWhiteDot(g, trajectoryX[21], trajectoryY[21], 6);
				} else if (deliveryHitStep < 14) {
					fillWhiteDot(g, trajectoryX[22], trajectoryY[22], 5);
				}
			}
			// Each shot draw checks its own stance and shot flag, so only the shot chosen by
			// keyPressed draws. They run after the approaching ball, so the batter is drawn over
			// it.
			drawCoverDrive(g);
			drawCoverDrive2(g);
			drawHook(g);
			drawMidwicket(g);
			drawMidwicketPull(g);
			drawMidwicketSix(g);
			drawSquareCut(g);
			drawSquareDrive(g);
			drawSquarePull(g);
			drawSweep(g);
		}

		// The stance loop draws only while batsmanIdle is set, so it gives way to any shot started
		// above. The stumps are drawn after it, over the batter.
		drawBatsmanIdle(g);
		drawWicket(g);
		
		// Second half of the live ball: the bounce and carry past the batter, the bowled test at
		// the bounce, and the counters that end the ball.
		if (deliveryStep == 24) {
			if (spinDelivery) {
				// Starts at deliveryFrame 24, right after the last approach point, and runs only
				// while the ball has neither scored nor been given out.
				if (deliveryFrame >= 24 && shotOutcome <= 0
						&& shotOutcome != -8) {

					if (deliveryFrame < 26) {
						fillWhiteDot(g, trajectoryX[12], trajectoryY[12], 12);

						// Types 0 and 9 take the stumps if the swing was outside the window
						// (mistimed), if no key was pressed, or if the left key was used. Types 3
						// and 8 do the same with the right key. Once the wicket is set, paint()
						// turns shotOutcome into -8 in the same paint, and that ends this block.
						if (deliveryType == 0 || deliveryType == 9) {
							if (mistimed || !keyPressedFlag || leftStance) {
								wicketTriggered = true;
								batterOut = true;
							}
						}
						if (deliveryType == 3 || deliveryType == 8) {
							if (mistimed || !keyPressedFlag || rightStance) {
								wicketTriggered = true;
								batterOut = true;
							}
						}
					} else if (deliveryFrame < 28) {
						fillGreenDot(g, trajectoryX[13], trajectoryZ[13], 10);

						fillWhiteDot(g, trajectoryX[13], trajectoryY[13], 13);
					} else if (deliveryFrame < 30) {
						fillGreenDot(g, trajectoryX[14], trajectoryZ[14], 10);

						fillWhiteDot(g, trajectoryX[14], trajectoryY[14], 13);
					} else if (deliveryFrame < 32) {
						fillGreenDot(g, trajectoryX[15], trajectoryZ[15], 10);

						fillWhiteDot(g, trajectoryX[15], trajectoryY[15], 14);
					} else if (deliveryFrame < 34) {
						fillGreenDot(g, trajectoryX[16], trajectoryZ[16], 12);

						fillWhiteDot(g, trajectoryX[16], trajectoryY[16], 14);
					} else if (deliveryFrame < 36) {
						fillGreenDot(g, trajectoryX[17], trajectoryZ[17], 12);

						fillWhiteDot(g, trajectoryX[17], trajectoryY[17], 15);
					} else if (deliveryFrame < 38) {
						fillWhiteDot(g, trajectoryX[18], trajectoryY[18], 16);
					}
				}

				// After a hit or an out, the ball ends when deliveryFrame reaches 40 or, once
				// contactReached is set, when deliveryHitStep reaches 22, whichever comes first.
				if (shotOutcome > 0 || shotOutcome == -8) {
					if (contactReached && (shotOutcome > 0 || shotOutcome == -8)) {
						if (deliveryHitStep < 22) {
							deliveryHitStep++;
						} else {
							ballEnded = true;
						}
					}
					if (deliveryFrame < 40) {
						deliveryFrame++;
					} else {
						ballEnded = true;
					}

				} else {
					// A spin ball with no result runs to deliveryFrame 45, after the last carry
					// point is drawn at 36 and 37.
					if (deliveryFrame < 45) {
						deliveryFrame++;
					} else {
						ballEnded = true;
					}
				}
			} else {

				// The pace bounce starts where the approach ranges end, at shift + (diff + 2) * 7.
				// That is frame 9 on Fast Out-Swing, 14 on Fast In-Swing and 21 on Medium Pace,
				// with two or three paints per point as on the approach.
				if (deliveryFrame >= shift + (diff + 2) * 7
						&& shotOutcome <= 0 && shotOutcome != -8) {
					if (deliveryFrame < shift + (diff + 2) * 8) {
						fillWhiteDot(g, trajectoryX[12], trajectoryY[12], 12);

						if (deliveryType == 0 || deliveryType == 9) {
							if (mistimed || !keyPressedFlag || leftStance) {
								wicketTriggered = true;
								batterOut = true;
							}
						}
						if (deliveryType == 3 || deliveryType == 8) {
							if (mistimed || !keyPressedFlag || rightStance) {
								wicketTriggered = true;
								batterOut = true;
							}
						}
					} else if (deliveryFrame < shift + (diff + 2) * 9) {
						fillGreenDot(g, trajectoryX[13], trajectoryZ[13], 10);

						fillWhiteDot(g, trajectoryX[13], trajectoryY[13], 13);
					} else if (deliveryFrame < shift + (diff + 2) * 10) {
						fillGreenDot(g, trajectoryX[15], trajectoryZ[15], 10);

						fillWhiteDot(g, trajectoryX[15], trajectoryY[15], 14);
					} else if (deliveryFrame < shift + (diff + 2) * 11) {
						fillWhiteDot(g, trajectoryX[18], trajectoryY[18], 15);
					}
				}

				if (shotOutcome > 0 || shotOutcome == -8) {

					// A hit or out on a pace ball ends under the same two limits as on a spin
					// ball.
					if (contactReached && (shotOutcome > 0 || shotOutcome == -8)) {
						if (deliveryHitStep < 22) {
							deliveryHitStep++;
						} else {
							ballEnded = true;
						}
					}
					if (deliveryFrame < 40) {
						deliveryFrame++;
					} else {
						ballEnded = true;
					}

				} else {
					// A missed pace ball ends after the bounce points, at shift + (diff + 2) * 10
					// + 8. That gives 23 for shift -5, 28 for shift 0 with diff 0, and 38
					// for diff 1.
					if (deliveryFrame < shift + (diff + 2) * 10 + 8) {
						deliveryFrame++;
					} else {
						ballEnded = true;
					}
				}
			}
		}
	}

	/**
	 * fillArc takes the top-left corner and size of a bounding box, so this fills a disc whose
	 * diameter equals the radius argument, spanning cx - radius to cx and cy - radius to cy. For
	 * example, radius 6 at (142, 133) fills the box from (136, 127) to (142, 133).
	 */
	private static void fillWhiteDot(Graphics g, int cx, int cy, int radius) {

		g.setColor(0xffffff);
		g.fillArc(cx - radius, cy - radius, radius, radius, 0, 360);
	}
	
	/**
	 * Same disc in a dark green; callers draw it before the white dot, so the white dot covers it
	 * where they overlap.
	 */
	private static void fillGreenDot(Graphics g, int cx, int cy, int radius) {

		g.setColor(33,  55, 12);
		g.fillArc(cx - radius, cy - radius, radius, radius, 0, 360);
	}
	/**
	 * Sets the aim window for the current over from the same over lists that drawGameplay uses for
	 * the delivery name. The bounds are exclusive, so aimMin 3 and aimMax 13 accept deliveryFrame
	 * 4 to 12. Each window matches exactly the frames listed in the outcome table paint picks for
	 * that over. Match lengths not listed keep the previous values, 0 and 0 in a new instance,
	 * which accept no frame.
	 */
	private void computeAimWindow() {
		switch (GMIDlet.menuScreen.overs) {

		case 3:
			switch (overs) {
			case 0:
			case 2:
				aimMin = 3;
				aimMax = 13;
				break;
			case 1:
				aimMin = 7;
				aimMax = 17;
				break;
			}
			break;

		case 5:
			switch (overs) {
			case 0:
				aimMin = 3;
				aimMax = 13;
				break;
			case 1:
			case 4:
				aimMin = 7;
				aimMax = 17;
				break;
			case 2:
				aimMin = 11;
				aimMax = 21;
				break;
			case 3:
				aimMin = 17;
				aimMax = 26;
				break;
			}
			break;

		case 8:
		case 10:
			switch (overs) {
			case 0:
			case 5:
			case 9:
				aimMin = 3;
				aimMax = 13;
				break;
			case 1:
			case 4:
			case 6:
				aimMin = 7;
				aimMax = 17;
				break;
			case 2:
			case 7:
				aimMin = 11;
				aimMax = 21;
				break;
			case 3:
			case 8:
				aimMin = 17;
				aimMax = 26;
				break;
			}
			break;

		case 20:
			switch (overs) {
			case 0:
			case 2:
			case 17:
			case 19:
				aimMin = 3;
				aimMax = 13;
				break;
			case 1:
			case 3:
			case 16:
			case 18:
				aimMin = 7;
				aimMax = 17;
				break;
			case 4:
			case 6:
			case 13:
			case 15:
				aimMin = 11;
				aimMax = 21;
				break;
			case 5:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 14:
				aimMin = 17;
				aimMax = 26;
				break;
			}
			break;
		}
	}
	
	/**
	 * Starts the shared hit-sound player, only when sound is on in menuScreen. Only MediaException
	 * is caught, and it is printed.
	 */
	private static void playSound() {
		if (GMIDlet.menuScreen.soundOn) {
			try {
				// This starts midiPlayer; the sound set up in showNotify and stopped in hideNotify
				// is a separate player, soundPlayer.
				GMIDlet.instance.midiPlayer.start();
			} catch (MediaException ex) {
				ex.printStackTrace();
			}
		}
	}
	/**
	 * Fixes the outcome from the deliveryFrame of the first paint on which deliveryActive is set
	 * while deliveryPending is still true. Frame 8 gives a six, 7 or 9 a four, and 4 to 6 or 10 to
	 * 12 two runs. deliveryPending is cleared even when no case matches, so a first swing at any
	 * other frame leaves shotOutcome at 0 for the rest of the ball. Example: a swing first seen at
	 * deliveryFrame 9 on a Fast Out-Swing over scores a four.
	 */
	private void setOutcomeFromFrameA() {
		if (deliveryActive && deliveryPending) {
			switch (deliveryFrame) {
			case 8:
				shotOutcome = 6;
				break;
			case 7:
			case 9:
				shotOutcome = 4;
				break;
			case 6:
			case 10:
				shotOutcome = 2;
				break;
			case 5:
			case 11:
				shotOutcome = 2;
				break;
			case 4:
			case 12:
				shotOutcome = 2;
				break;
			}
			deliveryPending = false;
		}
	}

	/**
	 * Table A shifted four frames later: a six at 12, a four at 11 or 13, and two at 8 to 10 or 14
	 * to 16.
	 */
	private void setOutcomeFromFrameB() {
		if (deliveryActive && deliveryPending) {
			switch (deliveryFrame) {
			case 12:
				shotOutcome = 6;
				break;
			case 11:
			case 13:
				shotOutcome = 4;
				break;
			case 10:
			case 14:
				shotOutcome = 2;
				break;
			case 9:
			case 15:
				shotOutcome = 2;
				break;
			case 8:
			case 16:
				shotOutcome = 2;
				break;
			}
			deliveryPending = false;
		}
	}

	/**
	 * Table A shifted eight frames later: a six at 16, a four at 15 or 17, and two at 12 to 14 or
	 * 18 to 20.
	 */
	private void setOutcomeFromFrameC() {
		if (deliveryActive && deliveryPending) {
			switch (deliveryFrame) {
			case 16:
				shotOutcome = 6;
				break;
			case 15:
			case 17:
				shotOutcome = 4;
				break;
			case 14:
			case 18:
				shotOutcome = 2;
				break;
			case 13:
			case 19:
				shotOutcome = 2;
				break;
			case 12:
			case 20:
				shotOutcome = 2;
				break;
			}
			deliveryPending = false;
		}
	}

	/**
	 * Spin-over table with its six at 23 and a four at 22 or 24. Twos cover four frames before the
	 * peak, 18 to 21, but only one after it, 25, matching the window 17 to 26.
	 */
	private void setOutcomeFromFrameD() {
		if (deliveryActive && deliveryPending) {
			switch (deliveryFrame) {
			case 23:
				shotOutcome = 6;
				break;
			case 22:
			case 24:
				shotOutcome = 4;
				break;
			case 21:
			case 25:
				shotOutcome = 2;
				break;
			case 20:
				shotOutcome = 2;
				break;
			case 18:
			case 19:
				shotOutcome = 2;
				break;
			}
			deliveryPending = false;
		}
	}
	/**
	 * Returns every per-ball, per-over and per-game field to its starting value, including score,
	 * wickets, overs, batting order and the GameData per-batter totals, ready for a new innings.
	 * It leaves totalRuns and pendingRuns alone, so the level-mode bank built at the end of paint
	 * carries from game to game. It also leaves ballsInMatch and wicketLimit, which this class
	 * only reads.
	 */
	public final void resetGame() {
		hookShot = hookHit = squarePullShot = squarePullHit = midwicketShot = midwicketHit = midwicketPullShot = midwicketPullHit = midwicketSixShot = midwicketSixHit = sweepShot = sweepHit = coverDriveShot = coverDriveHit = coverDrive2Shot = coverDrive2Hit = squareCutShot = squareCutHit = squareDriveShot = squareDriveHit = false;
		
		initFrame = deliveryStep = delayTimer = celebrationFrame1 = celebrationFrame2 = celebrationFrame3 = celebrationFrame4 = celebrationCount1 = celebrationCount2 = celebrationCount3 = celebrationCount4 = 
		catchFrame = fielderFrame = shotFrame = deliveryType = deliveryFrame = deliveryTypeChosen = 0;

		celebrating1 = celebrating2 = celebrating3 = celebrating4 = false;

		initReversing = drawingCatch = drawingFielder = leftStance = rightStance = false;
		
		batsmanIdle = true;
		legShotChoice = 0;
		offShotChoice = 0;
		ballInReach = deliveryActive = ballEnded = leftFielderCatch = rightFielderCatch = batterOut = leftFielderThrow = rightFielderThrow = wicketTriggered = false;

		inputEnabled = inputAllowed = true;
		deliveryPending = true;
		// paused is cleared here together with the sound flag, so a new game never starts paused.
		soundOn = paused = inningsTied = inningsLost = inningsWon = false;
		wicketFrame = overs = wicketsDown = wicketCounted = ballsInOver = runs = promotionDone = 0;
		endingFrame = variant = runsCounted = 0;
		frameCount = 0;
		shotOutcome = 0;

		mistimed = keyPressedFlag = contactReached = false;
		randomChoice = deliveryHitStep = 0;

		quitRequested = overComplete = spinDelivery = soundLoading = false;
		outOverlay = overEnding = false;

		strikerIndex = 0;
		nonStrikerIndex = 1;
		lastStrikerIndex = 0;
		lastNonStrikerIndex = 1;
		swapDone = 0;
		// Per-batter totals cover indices 0..10. batterNotOut has 12 entries, where 1 means not out
		// and 0 is written on dismissal.
		for (int k = 0; k < 11; k++) {

			GameData.batterRuns[k] = 0;

			GameData.batterFours[k] = 0;
			GameData.batterSixes[k] = 0;
			GameData.batterScoringBalls[k] = 0;

		}
		for (int i = 0; i < 12; i++) {
			GameData.batterNotOut[i] = 1;
		}
		// Asks the VM to collect garbage from the previous game; the per-ball reset in paint does
		// the same.
		System.gc();

	}	

	/**
	 * Name of the current over's delivery. drawGameplay rewrites it on every paint, and paint
	 * shows it above the bottom bar while the bowler is at the start of the run-up.
	 */
	private String deliveryName = "Fast Out-Swing";

	/**
	 * One paint is one game frame. With the scene active it draws the field, bowler, fielders and
	 * ball, runs the live ball, wraps up a finished ball and credits runs. It then detects the
	 * swing, fixes the outcome and resets for the next ball. The result phase and the bottom bar
	 * follow whether or not the scene ran. The order matters: the outcome and hit flags set near
	 * the end are first used by the drawing at the top of the next paint.
	 */
	public final void paint(Graphics g) {
		// Skipping this block freezes every frame counter, which is how pause and the menu key
		// stop the game. inningsLost freezes it too, but the result phase below still runs.
		if (paused == false && quitRequested == false && inningsLost == false) {
			g.setColor(0x000000);

			g.fillRect(0, 0, GameImages.screenWidth, GameImages.screenHeight); // clear background
			// frameCount goes from 2000 straight to 0. Both are multiples of 2, 8 and 20, so
			// timers using those divisors fire on two paints in a row once per wrap.
			if (frameCount < 2000) {
				frameCount++;
			} else {
				frameCount = 0;
			}
			g.drawImage(GameImages.gameBgImage, 0, 0, Graphics.TOP | Graphics.LEFT);

			/* BOWLER DRAW LOGIC */

			if (deliveryStep < 16) {
				showDeliveryName = true;
				g.drawImage(GameImages.bowlerImages[0], 134, 111, Graphics.TOP
						| Graphics.LEFT);
			} else if (deliveryStep < 18) {
				showDeliveryName = false;
				g.drawImage(GameImages.bowlerImages[0], 134, 111, Graphics.TOP
						| Graphics.LEFT);
			} else if (deliveryStep < 20) {
				g.drawImage(GameImages.bowlerImages[1], 137, 110, Graphics.TOP
						| Graphics.LEFT);
			} else if (deliveryStep < 22) {
				g.drawImage(GameImages.bowlerImages[2], 138, 101, Graphics.TOP
						| Graphics.LEFT);
			} else if (deliveryStep < 24) {
				g
						.drawImage(GameImages.bowlerImages[3], 129, 117, Graphics.TOP
								| Graphics.LEFT);
			} else {
				g
						.drawImage(GameImages.bowlerImages[3], 134, 111, Graphics.TOP
								| Graphics.LEFT);
			}

			// Worked timing after a reset: 10 paints raise delayTimer to 10, then 24 more raise
			// deliveryStep. The ball goes live on the 34th paint, and drawGameplay sees step 24 in
			// that same paint.
			if (deliveryStep < 24) {
				if (delayTimer < 10) {
					delayTimer++;
				} else {
					deliveryStep++;
				}
			}

			/* FIELDER ANIMATION LOGIC */
			if (leftFielderCatch || leftFielderThrow) {
				// On each side, a catch takes priority over the throw animation. countWicket runs
				// every frame here but counts only once.
				if (leftFielderCatch) {
					countWicket();
					drawingCatch = true;
					drawFielderCatch(g, 5, 113, 10, 112);
				} else if (leftFielderThrow) {
					drawingFielder = true;
					drawFielderThrow(g, 12, 129, 3, 137);
				}
			} else {
				// With no catch or throw on the left, fielder 1 shows happy image
				// celebrationFrame1, which is 0 when not celebrating. Fielders 2 and 4 are drawn
				// this way on every paint.
				g.drawImage(GameImages.fielderHappyImages[celebrationFrame1], 5, 114, Graphics.TOP
						| Graphics.LEFT);
			}
			g.drawImage(GameImages.fielderHappyImages[celebrationFrame2], 65, 104, Graphics.TOP
					| Graphics.LEFT);
			// Fielder 3 gives way to the right-side catch or throw in the same way.
			if (rightFielderCatch || rightFielderThrow) {
				if (rightFielderCatch) {
					countWicket();
					drawingCatch = true;
					drawFielderCatch(g, 170, 104, 175, 104);
				} else if (rightFielderThrow) {
					drawingFielder = true;
					drawFielderThrow(g, 175, 118, 167, 126);
				}
			} else {
				g.drawImage(GameImages.fielderHappyImages[celebrationFrame3], 171, 106, Graphics.TOP
						| Graphics.LEFT);
			}
			g.drawImage(GameImages.fielderHappyImages[celebrationFrame4], 215, 113, Graphics.TOP
					| Graphics.LEFT);

			// Celebration: each fielder plays frames 0, 1 and 2 once at its own rate (every 8, 14,
			// 18 and 20 frames), then returns to 0. celebrationCount stops the animation after one
			// pass.
			if (celebrating1) {
				if (celebrationFrame1 < 2) {
					if (celebrationCount1 <= 2) {
						if (frameCount % 8 == 0) {
							celebrationCount1++;
							celebrationFrame1++;
						}
					}
				} else {
					if (celebrationCount1 == 2) {
						celebrating1 = false;
					}
					celebrationFrame1 = 0;
				}
			}

			if (celebrating2) {

				if (celebrationFrame2 < 2) {
					if (celebrationCount2 <= 2) {
						if (frameCount % 14 == 0) {
							celebrationCount2++;
							celebrationFrame2++;
						}
					}
				} else {
					if (celebrationCount2 == 2) {
						celebrating2 = false;
					}
					celebrationFrame2 = 0;
				}
			}
			if (celebrating3) {
				if (celebrationFrame3 < 2) {
					if (celebrationCount3 <= 2) {
						if (frameCount % 18 == 0) {
							celebrationCount3++;
							celebrationFrame3++;
						}
					}
				} else {
					if (celebrationCount3 == 2) {
						celebrating3 = false;
					}
					celebrationFrame3 = 0;
				}
			}
			if (celebrating4) {

				if (celebrationFrame4 < 2) {

					if (celebrationCount4 <= 2) {
						if (frameCount % 20 == 0) {
							celebrationCount4++;

							celebrationFrame4++;
						}
					}
				} else {
					if (celebrationCount4 == 2) {
						celebrating4 = false;
					}

					celebrationFrame4 = 0;
				}
			}

			g.drawImage(GameImages.teamImage, 81, 118, Graphics.TOP | Graphics.LEFT);

			drawGameplay(g);

			// The bottom panel sits 15 pixels above the screen bottom, leaving room for the
			// soft-key bar drawn at the end of paint.
			int barY = GameImages.screenHeight - GameImages.btmPanelImage.getHeight() - 15;
			g.drawImage(GameImages.btmPanelImage, 0, barY, Graphics.TOP | Graphics.LEFT);
			// The delivery name stands in for the over strip until deliveryStep 16. From then
			// until the next reset the strip is drawn, and drawOverBalls also records the ball's
			// result.
			if (showDeliveryName) {
				if (outOverlay == false && overEnding == false && inningsLost == false && inningsWon == false && inningsTied == false) {
					GMIDlet.font11BoldB.drawText(g, deliveryName, GameImages.screenWidth / 2, GameImages.screenHeight - 20 - 15, Graphics.HCENTER | Graphics.VCENTER);
				}
			} else {

				drawOverBalls(g, ballsInOver);
			}

			// Any catch or bowled wicket turns the ball into an out on every paint. All four
			// fielders celebrate, and shotOutcome -8 stops the approach and bounce drawing and
			// selects the out icon in the strip.
			if (rightFielderCatch || leftFielderCatch || wicketTriggered) {
				celebrating1 = true;
				celebrating2 = true;
				celebrating3 = true;
				celebrating4 = true;
				shotOutcome = -8;
			}
			// Wrap-up of a finished ball, skipped once the innings has a result. endingFrame moves
			// only on even paints, so its 18 steps take about 36 paints. The first step counts the
			// ball, and on an over's sixth ball it counts the over too. The last step raises the
			// overlays and clears ballEnded, which lets the per-ball reset further down run in the
			// same paint.
			if (ballEnded && inningsLost == false && inningsWon == false && inningsTied == false) {

				if (frameCount % 2 == 0) {
					if (endingFrame < 18) {
						// Example: the sixth ball of the second over raises ballsInOver from 5 to
						// 6 and overs from 1 to 2 here. ballsInOver stays 6 until the reset.
						if (endingFrame == 0 && ballsInOver < 6) {
							ballsInOver++;
							if (ballsInOver == 6) {
								overs++;


								overComplete = true;

							}
						}

						endingFrame++;
					} else {
						// overEnding and outOverlay survive the reset. updateFrame clears them
						// after its 40-tick wait, and while either is set the menu and pause keys
						// do nothing.
						if (overComplete) {
							overEnding = true;
						}

						if (batterOut) {

							outOverlay = true;

						}

						ballEnded = false;

						// Stop the game if target is achieved in level mode
						if (GMIDlet.menuScreen.isLevelMode) {
							if (runs >= GMIDlet.menuScreen.targetRuns) {

								inningsWon = true;
								inningsLost = false;
								inningsTied = false;
							}
						}
					}
				}

				if (batterOut) {
					// Marks the dismissed batter once per ball by setting its batterNotOut entry to
					// 0.
					if (swapDone == 0) {

						if (strikerToggle == false)
							GameData.batterNotOut[strikerIndex] = 0;
						else
							GameData.batterNotOut[nonStrikerIndex] = 0;
						swapDone = 1;

					}
					// Replaces the dismissed batter. The index on strike moves up one per paint
					// past positions that are out or equal to the partner's index, stopping at 11.
					// Example: with 0 and 1 batting and 0 out, strikerIndex goes to 1, which
					// equals the partner, and on the next paint to 2, a not-out position, where it
					// stops.
					if (strikerToggle == false) {

						if (strikerIndex == nonStrikerIndex || GameData.batterNotOut[strikerIndex] == 0) {
							if (strikerIndex < 11)
								strikerIndex++;
						}
					} else {

						if (nonStrikerIndex == strikerIndex || GameData.batterNotOut[nonStrikerIndex] == 0) {
							if (nonStrikerIndex < 11)
								nonStrikerIndex++;
						}
					}
					// Out banner, drawn on every wrap-up paint. No runs are credited on an out
					// because the crediting sits in the other branch.
					g.drawImage(GameImages.txtImages[5], GameImages.screenWidth/2, GameImages.screenHeight/2, Graphics.VCENTER | Graphics.HCENTER);
					
				} else {
					// Runs banner: 1, 2, 3, 4 and 6 use text images 0 to 4. Fours and sixes also
					// call GMIDlet's own playSound on every wrap-up paint that shows the banner.
					if (shotOutcome == 1) {
						g.drawImage(GameImages.txtImages[0], GameImages.screenWidth/2, GameImages.screenHeight/2, Graphics.VCENTER | Graphics.HCENTER);

					} else if (shotOutcome == 2) {
						g.drawImage(GameImages.txtImages[1], GameImages.screenWidth/2, GameImages.screenHeight/2, Graphics.VCENTER | Graphics.HCENTER);

					} else if (shotOutcome == 3) {
						g.drawImage(GameImages.txtImages[2], GameImages.screenWidth/2, GameImages.screenHeight/2, Graphics.VCENTER | Graphics.HCENTER);

					} else if (shotOutcome == 4) {
						g.drawImage(GameImages.txtImages[3], GameImages.screenWidth/2, GameImages.screenHeight/2, Graphics.VCENTER | Graphics.HCENTER);
						
						GMIDlet.instance.playSound();
					} else if (shotOutcome == 6) {
						g.drawImage(GameImages.txtImages[4], GameImages.screenWidth/2, GameImages.screenHeight/2, Graphics.VCENTER | Graphics.HCENTER);
						
						GMIDlet.instance.playSound();
					}

					// Credits the batter on strike once per ball, guarded by runsCounted. Only scoring balls
					// reach here; dot balls and outs add nothing.
					if (shotOutcome > 0 && runsCounted == 0) {

						if (strikerToggle == false) {
							if (shotOutcome == 4) {
								GameData.batterFours[strikerIndex]++;
							} else if (shotOutcome == 6) {
								GameData.batterSixes[strikerIndex]++;
							}
							GameData.batterRuns[strikerIndex] += shotOutcome;
							GameData.batterScoringBalls[strikerIndex]++;
						} else {
							if (shotOutcome == 4) {
								GameData.batterFours[nonStrikerIndex]++;
							} else if (shotOutcome == 6) {
								GameData.batterSixes[nonStrikerIndex]++;
							}
							GameData.batterScoringBalls[nonStrikerIndex]++;
							GameData.batterRuns[nonStrikerIndex] += shotOutcome;
						}
						// Odd runs change ends. Example: the batter at strikerIndex 0 takes a
						// single, strikerToggle becomes true, and the next ball's runs go to
						// nonStrikerIndex.
						if (shotOutcome == 3 || shotOutcome == 1) {

							if (strikerToggle) {

								strikerToggle = false;
							} else {

								strikerToggle = true;
							}
						}

						// runs is the team total shown in the header and compared with targetRuns.
						runs += shotOutcome;

						runsCounted = 1;
					}
				}
			}

			GMIDlet.font11Reg0.drawText(g, "Kayo:", GameImages.screenWidth/2, 10, Graphics.HCENTER | Graphics.TOP);
			// Shows runs over wicketsDown.
			GMIDlet.font11Reg0.drawText(g, runs + "/" + wicketsDown , GameImages.screenWidth/2, 26, Graphics.HCENTER | Graphics.TOP);

			// In level mode the target is shown under the score; otherwise a Training label takes
			// its place.
			if (GMIDlet.menuScreen.isLevelMode) {
				GMIDlet.font11Reg0.drawText(g, "Target:", GameImages.screenWidth/2, 41, Graphics.HCENTER | Graphics.TOP);
				GMIDlet.font11Reg0.drawText(g, "" + GMIDlet.menuScreen.targetRuns, GameImages.screenWidth/2, 56, Graphics.HCENTER | Graphics.TOP);
			} else{
				GMIDlet.font11Reg0.drawText(g, "Training", GameImages.screenWidth/2, 56, Graphics.HCENTER | Graphics.TOP);
			}

			// overs was already raised when the sixth ball was counted, so a complete over reads
			// as overs.0. Example: after the sixth ball of the first over the display shows 1.0,
			// not 0.6.
			if (ballsInOver == 6) {

				GMIDlet.font11Reg0.drawText(g, "overs: " + overs + ".0" + " (" + GMIDlet.menuScreen.overs + ")", GameImages.screenWidth/2, 73, Graphics.HCENTER | Graphics.TOP);
				
			} else {

				GMIDlet.font11Reg0.drawText(g, "overs: " + overs + "." + ballsInOver + " (" + GMIDlet.menuScreen.overs + ")", GameImages.screenWidth/2, 73, Graphics.HCENTER | Graphics.TOP);
			}

			// Hit detection: a shot connects only against its own delivery group. A swing inside
			// the window sets ballInReach and the shot's hit flag; a swing outside it sets
			// mistimed, which lets the bounce take the wicket. This runs every frame while the
			// shot flag is set. An early swing therefore sets mistimed and later ballInReach too,
			// but it scores 0, because the outcome was fixed on the first active frame.
			computeAimWindow();
			// OFF-SIDE LOGIC

			switch (deliveryType) {
			// Off-side group: types 0 to 2 accept the square cut or square drive, and types 9 to
			// 11 the two cover drives. A shot outside the delivery's group sets neither
			// deliveryActive nor mistimed here.
			case 0:
			case 1:
			case 2:
				if (squareCutShot) {
					deliveryActive = true;
					if (deliveryFrame > aimMin && deliveryFrame < aimMax) {
						ballInReach = true;
						squareCutHit = true;
					} else {
						mistimed = true;
					}
				} else if (squareDriveShot) {
					deliveryActive = true;
					if (deliveryFrame > aimMin && deliveryFrame < aimMax) {
						ballInReach = true;
						squareDriveHit = true;
					} else {
						mistimed = true;
					}
				}

				break;

			case 9:
			case 10:
			case 11:
				if (coverDriveShot) {
					deliveryActive = true;
					if (deliveryFrame > aimMin && deliveryFrame < aimMax) {
						ballInReach = true;
						coverDriveHit = true;
					} else {
						mistimed = true;
					}
				} else if (coverDrive2Shot) {
					deliveryActive = true;
					if (deliveryFrame > aimMin && deliveryFrame < aimMax) {
						ballInReach = true;
						coverDrive2Hit = true;
					} else {
						mistimed = true;
					}
				}
				break;
			}

			// LEG-SIDE LOGIC

			computeAimWindow();
			// Leg-side group: types 3 to 5 accept the hook, square pull and midwicket pull, and
			// types 6 to 8 the midwicket, midwicket six and sweep. These sets match what
			// keyPressed picks for a left press on those types.
			switch (deliveryType) {
			case 3:
			case 4:
			case 5:
				if (hookShot) {
					deliveryActive = true;
					if (deliveryFrame > aimMin && deliveryFrame < aimMax) {
						ballInReach = true;
						hookHit = true;
					} else {
						mistimed = true;
					}
				} else if (squarePullShot) {
					deliveryActive = true;
					if (deliveryFrame > aimMin && deliveryFrame < aimMax) {
						ballInReach = true;
						squarePullHit = true;
					} else {
						mistimed = true;
					}
				} else if (midwicketPullShot) {
					deliveryActive = true;

					if (deliveryFrame > aimMin && deliveryFrame < aimMax) {
						ballInReach = true;
						midwicketPullHit = true;
					} else {
						mistimed = true;
					}
				}
				break;

			case 6:
			case 7:
			case 8:
				if (midwicketShot) {
					deliveryActive = true;
					if (deliveryFrame > aimMin && deliveryFrame < aimMax) {
						ballInReach = true;
						midwicketHit = true;
					} else {
						mistimed = true;
					}
				} else if (midwicketSixShot) {
					deliveryActive = true;

					if (deliveryFrame > aimMin && deliveryFrame < aimMax) {
						ballInReach = true;
						midwicketSixHit = true;
					} else {
						mistimed = true;
					}
				} else if (sweepShot) {
					deliveryActive = true;

					if (deliveryFrame > aimMin && deliveryFrame < aimMax) {
						ballInReach = true;
						sweepHit = true;
					} else {
						mistimed = true;
					}
				}
				break;
			}

			// Chooses the outcome table by the same over lists as computeAimWindow. Paired this
			// way, a first active swing inside the window always scores 2, 4 or 6, and one outside
			// it scores 0. For match lengths not listed no outcome is ever fixed.
			switch (GMIDlet.menuScreen.overs) {

			case 3:

				switch (overs) {
				case 0:
				case 2:
					setOutcomeFromFrameA();
					break;

				case 1:
					setOutcomeFromFrameB();
					break;
				}
				break;

			case 5:
				switch (overs) {
				case 0:
					setOutcomeFromFrameA();
					break;
				case 1:
				case 4:
					setOutcomeFromFrameB();
					break;
				case 2:
					setOutcomeFromFrameC();
					break;
				case 3:
					setOutcomeFromFrameD();
					break;
				}
				break;

			case 8:
			case 10:
				switch (overs) {
				case 0:
				case 5:
				case 9:
					setOutcomeFromFrameA();
					break;
				case 1:
				case 4:
				case 6:
					setOutcomeFromFrameB();
					break;
				case 2:
				case 7:
					setOutcomeFromFrameC();
					break;
				case 3:
				case 8:
					setOutcomeFromFrameD();
					break;
				}
				break;

			case 20:
				switch (overs) {
				case 0:
				case 2:
				case 17:
				case 19:
					setOutcomeFromFrameA();
					break;
				case 1:
				case 3:
				case 16:
				case 18:
					setOutcomeFromFrameB();
					break;
				case 4:
				case 6:
				case 13:
				case 15:
					setOutcomeFromFrameC();
					break;
				case 5:
				case 7:
				case 8:
				case 9:
				case 10:
				case 11:
				case 12:
				case 14:
					setOutcomeFromFrameD();
					break;
				}
				break;
			}

			// shot reset logic

			if (ballEnded == false && endingFrame > 0 && inningsLost == false && inningsTied == false && inningsWon == false) {

				// Per-ball reset. It runs on the frame ballEnded is cleared after the wrap-up and
				// restores run-up and shot state. outOverlay and overEnding are left set for the
				// overlays, and the score and batting order are kept.
				hookShot = hookHit = squarePullShot = squarePullHit = midwicketShot = midwicketHit = midwicketPullShot = midwicketPullHit = midwicketSixShot = midwicketSixHit = sweepShot = sweepHit = coverDriveShot = coverDriveHit = coverDrive2Shot = coverDrive2Hit = squareCutShot = squareCutHit = squareDriveShot = squareDriveHit = false;

				initFrame = deliveryStep = delayTimer = celebrationFrame1 = celebrationFrame2 = celebrationFrame3 = celebrationFrame4 = celebrationCount1 = celebrationCount2 = celebrationCount3 = celebrationCount4 = 
				catchFrame = fielderFrame = shotFrame = deliveryType = deliveryFrame = deliveryTypeChosen = 0;

				celebrating1 = celebrating2 = celebrating3 = celebrating4 = false;

				initReversing = drawingCatch = drawingFielder = leftStance = rightStance = false;
				batsmanIdle = true;

				ballInReach = deliveryActive = ballEnded = leftFielderCatch = rightFielderCatch = batterOut = leftFielderThrow = rightFielderThrow = wicketTriggered = false;

				inputEnabled = inputAllowed = true;
				deliveryPending = true;
				wicketFrame = wicketCounted = variant = 0;

				// After the sixth ball, the match ends when overs has reached the match length:
				// fewer runs than targetRuns loses, equal runs tie, more runs win. Example: in a
				// 5-over match the 30th ball raises overs to 5 during its wrap-up, and this check
				// then settles the result.
				if (ballsInOver == 6) {

					
					if (overs == GMIDlet.menuScreen.overs) {
						if (runs < GMIDlet.menuScreen.targetRuns) {
							inningsLost = true;
							inningsTied = false;
							inningsWon = false;
						} else if (runs == GMIDlet.menuScreen.targetRuns) {
							inningsTied = true;
							inningsLost = false;
							inningsWon = false;
						} else {
							inningsWon = true;
							inningsLost = false;
							inningsTied = false;
						}
					}
					// Clearing ballsInOver starts the next over. The strip keeps its old slots but
					// draws none of them until balls are counted again.
					ballsInOver = 0;
				}

				// Clearing runsCounted, swapDone and endingFrame reopens the once-per-ball
				// latches. endingFrame 0 also stops this reset from running again on the next
				// paint.
				runsCounted = 0;

				mistimed = keyPressedFlag = contactReached = false;
				randomChoice = deliveryHitStep = 0;

				swapDone = endingFrame = 0;
				shotOutcome = 0;
				spinDelivery = false;
				overComplete = false;

				legShotChoice = offShotChoice = 0;

				System.gc();
			}
			// Overlay: when wicketsDown has reached wicketLimit, level mode shows the final result
			// image. Otherwise the over image shows when an over has just ended.
			if (outOverlay || overEnding) {

				// With the last wicket down, level mode draws the lost, tie or won image, and
				// training mode draws nothing here. Otherwise, while no result is set, the
				// next-over image is shown for an over end, whether or not it comes with an out.
				// An out alone draws nothing extra in this block.
				if (wicketsDown == wicketLimit) {
					if (GMIDlet.menuScreen.isLevelMode) {

						if (runs < GMIDlet.menuScreen.targetRuns) {
							g.drawImage(GameImages.lostImage, (GameImages.screenWidth/2), (GameImages.screenHeight/2), Graphics.VCENTER | Graphics.HCENTER);
						} else if (runs == GMIDlet.menuScreen.targetRuns) {
							g.drawImage(GameImages.tieImage, (GameImages.screenWidth/2), (GameImages.screenHeight/2), Graphics.VCENTER | Graphics.HCENTER);
						} else {
							g.drawImage(GameImages.wonImage, (GameImages.screenWidth/2), (GameImages.screenHeight/2), Graphics.VCENTER | Graphics.HCENTER);
						}
					 }
				} else if (inningsLost == false && inningsTied == false && inningsWon == false) {
					if (overEnding == true && outOverlay == false) {
						g.drawImage(GameImages.nextImage, (GameImages.screenWidth/2), (GameImages.screenHeight/2), Graphics.VCENTER | Graphics.HCENTER);

					} else if (outOverlay && overEnding) {
						g.drawImage(GameImages.nextImage, (GameImages.screenWidth/2), (GameImages.screenHeight/2), Graphics.VCENTER | Graphics.HCENTER);
					}

				}

			}
		}
		// Result phase, reached even while scene drawing is off. In level mode a win or tie
		// promotes low to serious, or serious to final, once per game, guarded by promotionDone.
		if (inningsLost || inningsWon || inningsTied) {
			if (inningsLost) {
				if (GMIDlet.menuScreen.isLevelMode) {
					g.drawImage(GameImages.lostImage, (GameImages.screenWidth/2), (GameImages.screenHeight/2), Graphics.VCENTER | Graphics.HCENTER);
					// A loss banks nothing; pendingRuns is set to 0 again when the result is
					// settled.
					pendingRuns = 0;
				}
			} else if (inningsWon) {
				if (GMIDlet.menuScreen.isLevelMode) {
					g.drawImage(GameImages.wonImage, (GameImages.screenWidth/2), (GameImages.screenHeight/2), Graphics.VCENTER | Graphics.HCENTER);

				}
				// A win promotes low level to serious, or serious to final. This happens once per
				// game because only resetGame clears promotionDone. A tie below does the same.
				if (GMIDlet.menuScreen.isLevelMode
				) {
					if (GMIDlet.menuScreen.isLowLevel) {
						if (promotionDone == 0) {
							
							GMIDlet.menuScreen.isSeriousLevel = true;
							promotionDone = 1;
							GMIDlet.menuScreen.isLowLevel = false;
						}
					} else if (GMIDlet.menuScreen.isSeriousLevel && promotionDone == 0) {

						GMIDlet.menuScreen.isFinalLevel = true;
						promotionDone = 1;
						GMIDlet.menuScreen.isSeriousLevel = false;
					}
				}
			} else if (inningsTied) {

				if (GMIDlet.menuScreen.isLevelMode) {
					g.drawImage(GameImages.tieImage, (GameImages.screenWidth/2), (GameImages.screenHeight/2), Graphics.VCENTER | Graphics.HCENTER);

				}

				if (GMIDlet.menuScreen.isLevelMode) {
					if (GMIDlet.menuScreen.isLowLevel) {
						if (promotionDone == 0) {

							GMIDlet.menuScreen.isSeriousLevel = true;
							promotionDone = 1;
							GMIDlet.menuScreen.isLowLevel = false;
						}
					} else {
						if (GMIDlet.menuScreen.isSeriousLevel) {
							if (promotionDone == 0) {

								GMIDlet.menuScreen.isFinalLevel = true;
								promotionDone = 1;
								GMIDlet.menuScreen.isSeriousLevel = false;
							}
						} else {

							// Reached on a tie outside low and serious level; it only prints a
							// trace line.
							System.out.println("step2");
						}
					}
				}
			}

			// After 30 frames the result is settled and control passes to menuScreen. Level mode
			// banks pendingRuns into totalRuns: 0 for a loss, otherwise targetRuns plus 2 per
			// unused ball. For example, with ballsInMatch 30, finishing at 3.2 overs leaves 10 balls,
			// so a target of 50 banks 70. runs then shows totalRuns.
			if (endTimer < 30) {
				endTimer++;
			} else {
				if (GMIDlet.menuScreen.isLevelMode) {

					if (inningsLost) {
						pendingRuns = 0;
					} else {
						// ballsInOver % 6 avoids counting a finished over twice. When the innings
						// ends on an over's sixth ball, overs has already been raised and
						// ballsInOver can still be 6. Example: overs 3 with ballsInOver 6 counts
						// 18 balls, not 24.
						remainingBalls = ballsInMatch - ((overs * 6) + ballsInOver % 6);

						if (remainingBalls < 0)
							remainingBalls = 0;
						pendingRuns = GMIDlet.menuScreen.targetRuns + remainingBalls * 2;
					}

					// resetGame keeps totalRuns, so each level-mode game adds to the same bank,
					// and runs then shows the bank instead of this innings' score.
					totalRuns += pendingRuns;
					runs = totalRuns;
				} else {
					// Outside level mode, runs is cleared only when wicketsDown has reached
					// wicketLimit.
					if (wicketsDown == wicketLimit) {

						runs = 0;
					}
				}

				endTimer = 0;

				// Hands the display back to menuScreen in state 119. endTimer was cleared just
				// before, so the next result phase waits its 30 paints again.
				GMIDlet.menuScreen.state = 119;
				GMIDlet.display.setCurrent(GMIDlet.menuScreen);
			}
		}

		// Bottom bar, drawn only when no overlay or result is up. While paused it shows the Paused
		// banner and a Continue label; otherwise it shows the Menu and Pause labels for the star
		// and pound keys.
		if (!outOverlay && !overEnding && !inningsLost && !inningsWon && !inningsTied) {
			if (paused) {

				int stripHeight = 25;
				int stripY = GameImages.screenHeight / 2 - 10;
				g.fillRect(0, stripY, GameImages.screenWidth, stripHeight);

				GMIDlet.font16Reg0.drawText(g, "Paused", GameImages.screenWidth/2, GameImages.screenHeight/2,
						Graphics.VCENTER | Graphics.HCENTER);

				g.setColor(0x000000);
				g.fillRect(0, GameImages.screenHeight - 15, GameImages.screenWidth, 15);


				GMIDlet.font11Reg0.drawText(g, "Continue(#)", GameImages.screenWidth, GameImages.screenHeight - 15, Graphics.TOP | Graphics.RIGHT);
				return;
			}
			g.setColor(0x000000);
			g.fillRect(0, GameImages.screenHeight - 15, GameImages.screenWidth, 15);

			GMIDlet.font11Reg0.drawText(g, "Menu(*)", 0, GameImages.screenHeight - 15, Graphics.TOP | Graphics.LEFT);

			GMIDlet.font11Reg0.drawText(g, "Pause(#)", GameImages.screenWidth, GameImages.screenHeight - 15, Graphics.TOP | Graphics.RIGHT);

		}

	}

	/**
	 * Turns key presses into flags that the next paint reads. Left or right plays one shot per
	 * ball, picked at random from the shots that suit the current delivery type. The default
	 * branch handles the menu and pause keys.
	 */
	public final void keyPressed(int keyCode) {

		switch (getGameAction(keyCode)) {
		case LEFT:
		case KEY_NUM4: {

			// keyPressedFlag is set even when the checks below refuse the press.
			keyPressedFlag = true;
			if (inputEnabled) {
				if (inputAllowed) {
					leftStance = true;
					if (leftStance) {
						rightStance = false;
						// randomChoice 0 to 2 picks one of the three leg-side shots the delivery's
						// group accepts: midwicket, midwicket six or sweep for types 6 to 8, and
						// hook, square pull or midwicket pull for types 3 to 5.
						randomChoice = Math
								.abs(GMIDlet.menuScreen.random.nextInt() % 3);

						// Before step 24, deliveryType is still 0 from the reset. An early press
						// then falls outside both left groups, and legShotChoice keeps its value: 0,
						// the hook, after a reset.
						switch (deliveryType) {

						case 6:
						case 7:
						case 8:
							switch (randomChoice) {

							case 0:
								legShotChoice = 2;
								break;
							case 1:
								legShotChoice = 4;
								break;
							case 2:
								legShotChoice = 5;
								break;

							}
							break;

						case 3:
						case 4:
						case 5:
							switch (randomChoice) {

							case 0:
								legShotChoice = 0;
								break;
							case 1:
								legShotChoice = 1;
								break;
							case 2:
								legShotChoice = 3;
								break;

							}
							break;
						}

					} 
					// The chosen flag starts its animation at the next live paint. legShotChoice
					// values 0 to 5 map to the hook, square pull, midwicket, midwicket pull,
					// midwicket six and sweep.
					switch (legShotChoice) {
					case 0:
						hookShot = true;
						break;
					case 1:
						squarePullShot = true;
						break;
					case 2:
						midwicketShot = true;
						break;
					case 3:
						midwicketPullShot = true;
						break;
					case 4:
						midwicketSixShot = true;
						break;
					case 5:
						sweepShot = true;
						break;

					}

					// Clearing inputAllowed makes every later left or right press start no shot
					// until the per-ball reset.
					inputAllowed = false;
				}
			}
			break;

		}
		case RIGHT:
		case KEY_NUM6: {

			keyPressedFlag = true;
			if (inputEnabled) {
				if (inputAllowed) {
					rightStance = true;
					if (rightStance) {
						leftStance = false;
						// randomChoice 0 or 1 picks between the two off-side shots of the
						// delivery's group.
						randomChoice = Math
								.abs(GMIDlet.menuScreen.random.nextInt() % 2);

						// Types 9..11 give a cover drive and types 0..2 a square cut or drive. For
						// types 3..8, offShotChoice stays at 0 from the reset, which means cover
						// drive.
						switch (deliveryType) {

						case 9:
						case 10:
						case 11:
							switch (randomChoice) {

							case 0:
								offShotChoice = 0;
								break;
							case 1:
								offShotChoice = 1;
								break;

							}
							break;

						case 0:
						case 1:
						case 2:
							switch (randomChoice) {

							case 0:
								offShotChoice = 2;
								break;
							case 1:
								offShotChoice = 3;
								break;

							}
							break;
						}

					} 
					// offShotChoice values 0 to 3 map to the cover drive, second cover drive,
					// square cut and square drive.
					switch (offShotChoice) {
					case 0:
						coverDriveShot = true;
						break;
					case 1:
						coverDrive2Shot = true;
						break;
					case 2:
						squareCutShot = true;
						break;
					case 3:
						squareDriveShot = true;
						break;

					}
					inputAllowed = false;

				}
			}
			break;

		}

		// Up, down and fire do nothing.
		case UP:
		case Canvas.KEY_NUM2: {
		}

			break;

		case DOWN:
		case Canvas.KEY_NUM8: {

			break;
		}

		case FIRE:
		case Canvas.KEY_NUM5: {
			break;
		}

		default: {
			// Menu keys, among them KEY_STAR. They are honoured only while no result, pause or
			// overlay is up. quitRequested then freezes the scene, the button images for
			// CricketCanvas2 are loaded, and menuScreen takes over in state 114.
			if (keyCode == -21 || keyCode == Canvas.KEY_STAR || keyCode == 21 || keyCode == -6) {
				if (!inningsLost && inningsWon == false && paused == false && inningsTied == false && outOverlay == false && overEnding == false) {
					quitRequested = true;

					CricketCanvas2.loadButtonImages();

					GMIDlet.display.setCurrent(GMIDlet.menuScreen);

					GMIDlet.menuScreen.state = 114;
				}
			} else if (keyCode == -22 || keyCode == Canvas.KEY_POUND || keyCode == 22 || keyCode == -7) {
				if (outOverlay == false && overEnding == false) {

					// soundOn only mirrors the pause state, and only when menuScreen has sound on.
					if (paused == true) {
						if (GMIDlet.menuScreen.soundOn == true) {
							soundOn = false;
						}
						paused = false;
					} else {
						if (GMIDlet.menuScreen.soundOn == true) {
							soundOn = true;
						}

						paused = true;
						
					}
				}
				repaint();
			}
		}
		}
	}

	/**
	 * Game-loop tick. With no overlay it just repaints. With an overlay it repaints once so the
	 * overlay is drawn, then waits 40 ticks without repainting, ends the innings if wicketsDown
	 * has reached wicketLimit, and clears the overlay flags. Once the innings is over it repaints
	 * on every tick again.
	 */
	public final void updateFrame() {
		if (outOverlay || overEnding) {
			if (repaintStep == 0) {
				repaint();
				repaintStep = 1;
			} else {
				if (inningsLost == false && inningsTied == false && inningsWon == false) {
					if (endTimer < 40) {
						endTimer++;
					} else {
						// The current batting pair is copied when the overlay wait ends.
						lastStrikerIndex = strikerIndex;
						lastNonStrikerIndex = nonStrikerIndex;
						// The same decision as paint's match-end check, made here for the last
						// wicket: runs against targetRuns gives a loss, tie or win, and only that
						// one flag is set.
						if (wicketsDown == wicketLimit) {
							if (runs < GMIDlet.menuScreen.targetRuns) {
								inningsLost = true;

							} else if (runs == GMIDlet.menuScreen.targetRuns) {
								inningsTied = true;

							} else {
								inningsWon = true;

							}
						}
						// Both overlay flags are cleared after the wait, whichever combination was
						// up, and repaintStep is rearmed for the next overlay. Example: an out on
						// an over's last ball raises both, and they clear together about 42 ticks
						// after updateFrame first sees them.
						if (outOverlay == true && overEnding == false) {

							repaintStep = 0;
							outOverlay = false;

						} else if (overEnding == true && outOverlay == false) {

							repaintStep = 0;
							overEnding = false;

						} else if (outOverlay && overEnding) {

							repaintStep = 0;
							overEnding = false;
							outOverlay = false;
						}

						// endTimer is cleared for the next overlay or for paint's result wait.
						endTimer = 0;
					}
				} else {
					// The innings ended under an overlay: the result phase in paint() needs paints
					repaint();
				}
			}
		} else {

			repaint();
		}
	}

	/**
	 * Prepares the AMR sound from /sound/app-5.amr whenever the canvas is shown and soundPlayer is
	 * missing, closed or prefetched; an existing player is closed and replaced by a new prefetched
	 * one. A new player ends PREFETCHED, so every later show closes and rebuilds it unless it has
	 * moved to another state, such as started. Any exception is swallowed, and soundLoading is
	 * cleared afterwards so the next show can try again.
	 */
	protected final void showNotify() {
		if (soundLoading)
			return;
		soundLoading = true;
		try {
			if (GMIDlet.instance.soundPlayer == null
					|| GMIDlet.instance.soundPlayer.getState() == Player.CLOSED
					|| GMIDlet.instance.soundPlayer.getState() == Player.PREFETCHED) {

				if (GMIDlet.instance.soundPlayer != null) {
					GMIDlet.instance.soundPlayer.close();
				}
				InputStream is = getClass().getResourceAsStream("/sound/app-5.amr");
				GMIDlet.instance.soundPlayer = Manager.createPlayer(is,
						"audio/amr");
				// Under the Mobile Media API, prefetch already takes the player through the
				// realized state, so the realize call that follows is ignored.
				GMIDlet.instance.soundPlayer.prefetch();
				GMIDlet.instance.soundPlayer.realize();

			}
		} catch (Exception ignored) {
		}

		soundLoading = false;
	}

	/**
	 * Stops the sound through GMIDlet.stopSound when the canvas is hidden, ignoring any failure,
	 * and drops the player so the next showNotify builds a fresh one.
	 */
	protected final void hideNotify() {
		if (GMIDlet.instance.soundPlayer != null) {
			try {
				GMIDlet.instance.stopSound();
			} catch (Exception ignored) {
			}
			GMIDlet.instance.soundPlayer = null;
		}
	}
}
