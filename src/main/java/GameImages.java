import javax.microedition.lcdui.Image;

/**
 * Static store of the screen size and the images that CricketCanvas2 loads and releases and
 * CricketCanvas draws. An image is loaded while its field is null, and released by setting it to
 * null.
 */
public final class GameImages {

	public static int screenWidth, screenHeight;

	// Start-up screens and menus
	public static Image loadingImage, soundImage, introImage, menuImage, menuImage2, btnImage;

	// Match panels and overlays
	public static Image gameBgImage, btmPanelImage, shadowImage, ballBgImage, zhishiImage,
			lostImage, tieImage, wonImage, nextImage, overImage, extraImage, oneRunBgImage,
			oneGreenBgImage, oneGreenBg2Image;
	public static Image[] ballImages, txtImages, wicketImages;

	// Players
	public static Image teamImage, playerImage1, playerImage2, playerImage3, playerImage4,
			batsmanImage, bowlerImage, fielderImage, wicketImage, ballImage, scoreImage,
			shotImage, runsImage, hookImage, boundaryImage, sixImage;
	public static Image[] batsmanInitImages, coverDriveImages, coverDrive2Images, hookImages,
			midwicketImages, midwicketPullImages, midwicketSixImages, squareCutImages,
			squareDriveImages, squarePullImages, sweepImages, bowlerImages,
			fielderFieldingImages, fielderHappyImages, fielderGotBallImages;
}
