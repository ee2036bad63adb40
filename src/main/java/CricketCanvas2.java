/*
 * Runs the front end of a J2ME cricket game on one full-screen canvas, where the integer state
 * field selects both what paint draws and how keyPressed reacts. The constructor restores the
 * saved rankings and player details, loads the splash images and prepares an intro MIDI player.
 * paint then steps through timed splash screens, paced by frameTick, before the sound prompt. Key
 * presses move state among the menus, help pages, rankings, match setup and result screens. States
 * 105 and 119 load or drop the match images over several paints, handing the display to
 * GMIDlet.matchScreen or taking it back. Images live in static GameImages fields shared with other
 * classes, loaded lazily and nulled to free memory.
 */
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

/**
 * Holds all screen and menu state outside a running match; from the result screen onward it reads
 * runs, wickets and innings outcome from GMIDlet.matchScreen.
 */
public final class CricketCanvas2 extends BaseCanvas
{
    /*
     * Progress counter of the loading screens
     */
    private int frameTick = 0;

    /*
     * Frame counter, wraps after 2000
     */
    private int frameCount = 0;
   
    /**
     * Runs of the last match, copied from matchScreen.runs on each paint of the result screen and
     * later handed to scoreForm for saving.
     */
    private int score;
    /**
     * Current screen code, read by paint and keyPressed. 101/100 show a loading bar, 99 and 98
     * show splash images, 102 the sound prompt, 103 the intro and 104 the main menu. 105 loads the
     * match, 106 resets the setup, 107 shows the result and 108 saves the score. 109 is
     * instructions, 111 credits, 113 rankings, 114 the pause menu, 117 the mode menu and 118
     * practice setup. 119 unloads the match images and 120 shows the match briefing.
     */
    public int state;
    /**
     * Selected main-menu row, 0..5; keyPressed wraps it in both directions, so UP on row 0 goes to
     * row 5.
     */
    private int menuIndex;
    /**
     * Selected pause-menu row, 0..3, wrapping like menuIndex.
     */
    private int optionIndex;
    /**
     * Selected mode row: 0 starts net practice and 1 starts level play; it wraps between the two.
     */
    private int modeIndex;
    /**
     * Selected row in state 118, 0..2, which the FIRE handler maps to 3, 5 or 8 overs.
     */
    private int levelIndex;
    /**
     * Whether intro music plays; set by the sound prompt and toggled from the main menu, which
     * also copies it to matchScreen.soundOn.
     */
    public boolean soundOn;
    /**
     * Batting side, 0..7; LEFT/RIGHT in state 106 clamp it without wrapping, and state 120 turns
     * it into teamName.
     */
    private int teamIndex = 0;
    /**
     * Opponent index, 0..7, mapped to opponentName in state 120; both game modes force it to 1
     * before the lookup.
     */
    public int countryIndex = 0;
    /**
     * Runs to chase, set per mode in state 120: 40, 60 or 100 for the levels and 720 for practice.
     */
    public int targetRuns;
    /**
     * isLevelMode and isPractice are set as a pair by the mode menu; state 120 checks isLevelMode
     * first.
     */
    public boolean isLevelMode;
    private boolean isPractice;
    /**
     * Overs for the match; state 120 multiplies it by 6 for matchScreen.ballsInMatch. A value of
     * 20 is what state 118 sets for practice, and the result keys skip saving the score in that
     * case.
     */
    public int overs;
    /**
     * Level flags checked in the order low, serious, final in state 120, so if more than one is
     * true the first one wins; several code paths reset them to low-only.
     */
    public boolean isLowLevel;
    public boolean isSeriousLevel;
    public boolean isFinalLevel;
    /**
     * Current level number 1..3, set in state 120; level 3 hides the Continue option on the result
     * screen and blocks its key.
     */
    private int level;
    /**
     * Five ranking names and scores in rank order, filled from the saved string in the
     * constructor; a score of 0 prints as --- on the ranking screen.
     */
    public String[] topNames;
    public int[] topScores;
    /**
     * One-based page shown by drawPagedList; keys set it to 0 on entry and may push it out of
     * range, and the next paint clamps it back into 1..pages.
     */
    private int pageIndex;
    /**
     * Loading-bar geometry, recomputed on every splash paint: barX is 240/2 - 240/4 = 60, and barY
     * is the screen centre plus half the current splash image's height.
     */
    private int barX, barY, barOffset;
    /**
     * Top y of the first menu row and the gap between rows, passed to drawMenu.
     */
    private int menuY;
    private int menuSpacing;
    private int rankColumnWidth; // half width of the ranking table rows
    private int rankTop; // y-position of top row
    private int rankOffset; // left x-shift from center for the rank column
    private int rankRowHeight; // distance between each row
    public Random random;
    public String teamName;
    public String opponentName;
    /**
     * Intro MIDI player created from intro.mid in the constructor; every start and stop is wrapped
     * in a try that ignores failures, so sound errors never stop the screen flow.
     */
    private Player player;
    private InputStream midiStream;
    /**
     * Settings table rebuilt each time the game exits from the main or pause menu, then passed to
     * the end-of-game manager object.
     */
    static Hashtable configHashTable;
    
    /**
     * Loads saved data and the first images, then leaves the canvas in state 101 so the first
     * paint starts the loading bar.
     */
    public CricketCanvas2() {
       
        String[] soundNames = {
            "tomrell", "player2", "player3", "player4", "player5",
            "player6", "player7", "player8", "player9", "player10",
            "player11"
        };

        // Single-letter default names, used when nothing is saved or when parsing stops before a
        // slot is reached.
        topNames = new String[5];
        topNames[0] = "A";
        topNames[1] = "B";
        topNames[2] = "C";
        topNames[3] = "D";
        topNames[4] = "E";

        topScores = new int[5];
        pageIndex = 0;
        menuY = 115;
        menuSpacing = 24;
        // Full-screen mode is requested here and again on every paint.
        this.setFullScreenMode(true);

        // Fixed screen size
        GameImages.screenWidth = 240;
        GameImages.screenHeight = 320;
        // Fills HighScoreForm.savedData, which the block below splits into rankings and player
        // details.
        HighScoreForm.loadGame(); // Load saved high score and player data

        // The saved string holds
        // name@score/name*score~name^score(name)score!name#score%playerName&email$. For example,
        // "P1@120/P2*90~..." gives topNames[0] "P1" and topScores[0] 120. Each indexOf finds the
        // first occurrence, so names must not contain any delimiter character.
        if (HighScoreForm.savedData != null && !HighScoreForm.savedData.equals("")) {
            try {
                topNames[0] = HighScoreForm.savedData.substring(0, HighScoreForm.savedData.indexOf('@'));
                topScores[0] = Integer.parseInt(HighScoreForm.savedData.substring(HighScoreForm.savedData.indexOf('@') + 1, HighScoreForm.savedData.indexOf('/')));

                topNames[1] = HighScoreForm.savedData.substring(HighScoreForm.savedData.indexOf('/') + 1, HighScoreForm.savedData.indexOf('*'));
                topScores[1] = Integer.parseInt(HighScoreForm.savedData.substring(HighScoreForm.savedData.indexOf('*') + 1, HighScoreForm.savedData.indexOf('~')));

                topNames[2] = HighScoreForm.savedData.substring(HighScoreForm.savedData.indexOf('~') + 1, HighScoreForm.savedData.indexOf('^'));
                topScores[2] = Integer.parseInt(HighScoreForm.savedData.substring(HighScoreForm.savedData.indexOf('^') + 1, HighScoreForm.savedData.indexOf('(')));

                topNames[3] = HighScoreForm.savedData.substring(HighScoreForm.savedData.indexOf('(') + 1, HighScoreForm.savedData.indexOf(')'));
                topScores[3] = Integer.parseInt(HighScoreForm.savedData.substring(HighScoreForm.savedData.indexOf(')') + 1, HighScoreForm.savedData.indexOf('!')));

                topNames[4] = HighScoreForm.savedData.substring(HighScoreForm.savedData.indexOf('!') + 1, HighScoreForm.savedData.indexOf('#'));
                topScores[4] = Integer.parseInt(HighScoreForm.savedData.substring(HighScoreForm.savedData.indexOf('#') + 1, HighScoreForm.savedData.indexOf('%')));

                // Player name sits between % and &, and e-mail between & and $, after the fifth
                // score.
                GMIDlet.playerName = HighScoreForm.savedData.substring(HighScoreForm.savedData.indexOf('%') + 1, HighScoreForm.savedData.indexOf('&'));
                GMIDlet.playerEmail = HighScoreForm.savedData.substring(HighScoreForm.savedData.indexOf('&') + 1, HighScoreForm.savedData.indexOf('$'));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

       // Splash, sound-prompt and intro images are loaded up front, because states 101 to 103 draw
       // them before any menu image exists.
       GameImages.loadingImage = loadImage("/loading.png");
       GameImages.soundImage = loadImage("/sound.png");
       GameImages.introImage = loadImage("/intro.png");

       // 101 is the first splash state, so the loading bar is the first thing painted.
       state = 101;
       this.isLowLevel = true;
       this.random = new Random();
       // Opens the intro MIDI resource that feeds the player below.
       this.midiStream = this.getClass().getResourceAsStream("/intro.mid");

       try {
        player = Manager.createPlayer(midiStream,"audio/midi");
        // realize prepares the player so later start calls in paint can begin playback; a media or
        // I/O failure only prints a trace.
        player.realize();
           } catch (IOException e) {
           e.printStackTrace();
       } catch (MediaException e) {
           e.printStackTrace();
       }
       // GMIDlet.instance must already exist when this canvas is built, since the constructor
       // calls into it here.
       GMIDlet.instance.startSound();
      
    }
    
    /*
     * Loads the button and menu images if they are not loaded yet
     */
    public static void loadButtonImages()
    {
    
       // Each image is loaded only while its field is null, so repeated calls from paint cost
       // nothing once loaded. It is static so other classes can reload the menu art without an
       // instance.
       if(GameImages.btnImage == null)
            GameImages.btnImage = BaseCanvas.loadImage("/btn.png");
        if(GameImages.menuImage == null)
            GameImages.menuImage = BaseCanvas.loadImage("/menu.png");
       
    }
    
    /*
     * Releases the menu and button images to free memory
     */
    private static void releaseImages()
    {
        // Nulling the shared fields lets the collector reclaim the menu art; loadButtonImages
        // brings it back when a menu is drawn again.
        if(GameImages.menuImage != null)
            GameImages.menuImage = null;
        if(GameImages.btnImage != null)
            GameImages.btnImage = null;
       
        // Asks for a collection right away so the freed images are reclaimed before the next
        // screen loads its own.
        System.gc();
    }
    
    /*
     * Overridden Canvas paint method
     */
    public final void paint(Graphics g)
    {
        // Repeats the full-screen request on every paint.
        setFullScreenMode(true);

        // Counts 0..2000 and then restarts at 0, advancing once per paint.
        if(frameCount < 2000)
        {
            frameCount++;
        } else
        {
            frameCount = 0;
        }
        // Each case draws one screen; some also change state, so the next repaint shows the
        // following screen without a key press.
        switch(state)
        {
        case 101:
            g.setColor(0xffffff);
            g.fillRect(0, 0, GameImages.screenWidth, GameImages.screenHeight);
            barOffset = 10;
            // With a width of 240 this gives 60, so the 120-pixel bar is centred horizontally.
            barX = (GameImages.screenWidth / 2) - (GameImages.screenWidth / 4);
            barY = (GameImages.screenHeight / 2) + (GameImages.loadingImage.getHeight() / 2);
            // The image is centred on (120, 160).
            g.drawImage(GameImages.loadingImage, GameImages.screenWidth >>> 1, GameImages.screenHeight >>> 1, Graphics.HCENTER | Graphics.VCENTER);
            // frameTick rises 2 per paint: values 2..120 draw the bar (60 paints), and 122
            // switches to the next splash, so one splash lasts 61 paints.
            frameTick += 2;
            // The red fill is frameTick pixels wide inside the 120-wide outline, so the bar fills
            // as frameTick approaches half the screen width.
            if(frameTick <= GameImages.screenWidth / 2)
            {
                g.setColor(0);
                g.drawRect(barX, barY + barOffset, GameImages.screenWidth / 2, 8);
                g.setColor(0xff0000);
                g.fillRect(barX + 1, barY + barOffset + 1, frameTick, 7);
            } else
            {
                // Resets the counter for the next splash and swaps the image before changing
                // state, because state 99 reads loadingImage's height on its first paint.
                frameTick = 0;
                GameImages.loadingImage = BaseCanvas.loadImage("/fksloading.png");
                state = 99;
            }
            break;

        // Same loading-bar screen as state 101, also leading to state 99.
        case 100:
            g.setColor(0xffffff);
            g.fillRect(0, 0, GameImages.screenWidth, GameImages.screenHeight);
            barOffset = 10;
            barX = (GameImages.screenWidth / 2) - (GameImages.screenWidth / 4);
            barY = (GameImages.screenHeight / 2) + (GameImages.loadingImage.getHeight() / 2);
            g.drawImage(GameImages.loadingImage, GameImages.screenWidth >>> 1, GameImages.screenHeight >>> 1, Graphics.HCENTER | Graphics.VCENTER);
            frameTick += 2;
            if (frameTick <= GameImages.screenWidth / 2) {
                g.setColor(0);
                g.drawRect(barX, barY+barOffset, (GameImages.screenWidth / 2), 8);
                g.setColor(0xff0000);
                g.fillRect(barX + 1, barY+barOffset + 1, frameTick, 7);
            }
            else
            {
                frameTick = 0;
                GameImages.loadingImage = BaseCanvas.loadImage("/fksloading.png");
                state = 99;
            }
        break;
        // Shows the current splash with no bar for the same 61 paints, then loads logo4.png for
        // state 98.
        case 99:
            g.setColor(0xffffff);
            g.fillRect(0, 0, GameImages.screenWidth, GameImages.screenHeight);
            barOffset = 10;
            barX = (GameImages.screenWidth / 2) - (GameImages.screenWidth / 4);
            barY = (GameImages.screenHeight / 2) + (GameImages.loadingImage.getHeight() / 2);
            g.drawImage(GameImages.loadingImage, GameImages.screenWidth >>> 1, GameImages.screenHeight >>> 1, Graphics.HCENTER | Graphics.VCENTER);
            frameTick += 2;
            if(frameTick > GameImages.screenWidth / 2)
            {
                frameTick = 0;
                GameImages.loadingImage = BaseCanvas.loadImage("/logo4.png");
                state = 98;
            }
            break;

        // Last timed splash; after 61 paints it drops loadingImage and opens the sound prompt.
        case 98:
            g.setColor(0xffffff);
            g.fillRect(0, 0, GameImages.screenWidth, GameImages.screenHeight);
            barOffset = 10;
            barX = (GameImages.screenWidth / 2) - (GameImages.screenWidth / 4);
            barY = (GameImages.screenHeight / 2) + (GameImages.loadingImage.getHeight() / 2);
            g.drawImage(GameImages.loadingImage, GameImages.screenWidth >>> 1, GameImages.screenHeight >>> 1, Graphics.HCENTER | Graphics.VCENTER);
            frameTick += 2;
            if(frameTick > GameImages.screenWidth / 2)
            {
                frameTick = 0;
                state = 102;
                if(GameImages.loadingImage != null)
                    GameImages.loadingImage = null;
            }
            break;

        // Sound prompt: star leads to state 103 with sound off, pound with sound on; both paths
        // are handled in keyPressed.
        case 102:
            g.setColor(0xffffff);
            g.fillRect(0, 0, GameImages.screenWidth, GameImages.screenHeight);
           
            g.drawImage(GameImages.soundImage, GameImages.screenWidth >>> 1,
                    GameImages.screenHeight >>> 1, Graphics.HCENTER | Graphics.VCENTER);

            // The YES label's top sits 20 px above the bottom edge, while NO hangs from the
            // bottom, so the two soft-key labels sit at different heights.
            GMIDlet.font16BoldB.drawText(g, "YES(#)", GameImages.screenWidth - 2,
                    GameImages.screenHeight - 20, Graphics.TOP | Graphics.RIGHT);
            GMIDlet.font16BoldB.drawText(g, "NO(*)", 2, GameImages.screenHeight - 2, Graphics.BOTTOM | Graphics.LEFT);
            
            break;

        // Intro screen; player.start is called again on every paint while sound is on, and FIRE
        // moves to the main menu.
        case 103:
         if(soundOn) {
            try {

             player.start();
            } catch (Exception ime) {
            }
         }
            g.drawImage(GameImages.introImage, 0, 0, Graphics.TOP | Graphics.LEFT);
            GMIDlet.font16Bold0.drawText(g, "Press 5/joysitck", GameImages.screenWidth / 2,
                    GameImages.screenHeight - 20, Graphics.HCENTER | Graphics.TOP);
            break;
        // Main menu; sound is started or stopped on each paint to match soundOn, so the menu
        // toggle takes effect on the next repaint.
        case 104:
          if(soundOn) {
            try {
             player.start();

            } catch (Exception ime) {
            }
          }
          else {
            try {
              player.stop();

            } catch (Exception ime) {
            }
          }
            // The intro and sound-prompt images are only needed before the main menu, so they are
            // released here.
            if(GameImages.introImage != null)
             GameImages.introImage = null;
            if(GameImages.soundImage != null)
             GameImages.soundImage = null;

            System.gc();
            // Menu art may have been released by releaseImages, so it is reloaded if missing
            // before drawing.
            loadButtonImages();
            g.drawImage(GameImages.menuImage, 0, 0, Graphics.TOP | Graphics.LEFT);
            // Rows start at y 115 and are 24 px apart, so the six entries sit at 115, 139, ...,
            // 235.
            drawMenu(g, GameData.mainMenuItems, menuIndex, GameImages.screenWidth >>> 1, menuY,menuSpacing);
          
            break;
        // Match loading screen; the music is stopped first so it does not play during the match.
        case 105:
            if(soundOn) {
             try {

                 player.stop();
                } catch (Exception ime) {
                }
            }
              
                g.setColor(0x000000);
                g.fillRect(0, 0, GameImages.screenWidth, GameImages.screenHeight);

                GMIDlet.font16Reg0.drawText(g, "Loading...", GameImages.screenWidth >>> 1,
                    GameImages.screenHeight >>> 1, Graphics.HCENTER | Graphics.VCENTER);
                frameTick += 2;
                System.gc();
                // Loading runs for frameTick 2..28, which is 14 paints. Each image is loaded only
                // while its reference is null, so repeats skip what is already in memory. The 15th
                // paint hands the display to matchScreen.
                if (frameTick < 30) {
                if(GameImages.menuImage2 != null)
                   GameImages.menuImage2 = null;

             if(GameImages.lostImage == null)
                    GameImages.lostImage = BaseCanvas.loadImage("/panel/lost.png");
             if(GameImages.tieImage == null)
                    GameImages.tieImage = BaseCanvas.loadImage("/panel/tie.png");
             if(GameImages.wonImage == null)
              GameImages.wonImage = BaseCanvas.loadImage("/panel/won.png");
            if(GameImages.nextImage == null)
              GameImages.nextImage = BaseCanvas.loadImage("/panel/next.png");
           if(GameImages.shadowImage == null)
              GameImages.shadowImage = BaseCanvas.loadImage("/panel/shadow.png");
          if(GameImages.gameBgImage == null)
              GameImages.gameBgImage = BaseCanvas.loadImage("/panel/gamebg.png");
         if(GameImages.btmPanelImage == null)
              GameImages.btmPanelImage = BaseCanvas.loadImage("/panel/btm_panel.png");
        if(GameImages.ballBgImage == null)
              GameImages.ballBgImage = BaseCanvas.loadImage("/panel/ball_bg.png");
        // Seven ball frames, ball_0 to ball_6, loaded in one pass when the array is missing.
        if(GameImages.ballImages == null) {
           
            GameImages.ballImages = new Image [7];
            for (int i = 0; i < 7; i++) {
                  GameImages.ballImages[i] = BaseCanvas.loadImage("/panel/ball_"+i+".png");
            }
            }
        if(GameImages.zhishiImage == null)
              GameImages.zhishiImage = BaseCanvas.loadImage("/panel/zhishi.png");
       
       if(GameImages.txtImages == null)
           {
           // Six text images numbered from 1, txt_1 to txt_6, stored at indices 0..5.
           GameImages.txtImages = new Image [6];
            for(int i = 0 ; i< 6; i++)
           {
           GameImages.txtImages[i] = BaseCanvas.loadImage("/panel/txt_"+(i+1)+".png");
            }

           }
          
          if(GameImages.oneRunBgImage == null)
              GameImages.oneRunBgImage = BaseCanvas.loadImage("/panel/1rbg.png");
          if(GameImages.oneGreenBgImage == null)
              GameImages.oneGreenBgImage = BaseCanvas.loadImage("/panel/1gbg.png");
          if(GameImages.oneGreenBg2Image == null)
              GameImages.oneGreenBg2Image = BaseCanvas.loadImage("/panel/1gbg2.png");

        // Wicket, batsman and match-player images are loaded by the other classes' own methods on
        // each loading paint.
        CricketCanvas.loadWicketImages();
        CricketCanvas.loadBatsmanImages();
         GMIDlet.matchScreen.loadPlayerImages();
               }
                else {
                // Hands the display to the match canvas; resetting frameTick lets the next loading
                // screen start from zero.
                GMIDlet.display.setCurrent(GMIDlet.matchScreen);
                      frameTick = 0;
                }
            
            break;

        // Entry to match setup: restarts the music, resets to the first level, frees the menu art
        // and moves straight to the briefing in state 120 on the same paint.
        case 106:
              if(soundOn) {
                try {

                 player.start();
                } catch (Exception ime) {
                }
              }
                isLowLevel = true;
                isSeriousLevel = false;
                isFinalLevel = false;
          releaseImages();
          teamIndex = 0;
             state = 120;
            break;
          
        // Result screen, drawn over a second copy of the menu background held in menuImage2.
        case 107:
              if(GameImages.menuImage2 == null)
              GameImages.menuImage2 = BaseCanvas.loadImage("/menu.png");
          
            g.drawImage(GameImages.menuImage2, 0, 0, Graphics.TOP | Graphics.LEFT);
            // The score is refreshed from the match on each paint, so state 108 and the result
            // keys save the latest runs.
            score = GMIDlet.matchScreen.runs;
            if(isLevelMode) {
                GMIDlet.font16Bold0.drawText(g, "Your Score", GameImages.screenWidth >>> 1,
                        (GameImages.screenHeight >>> 1) - 15, Graphics.HCENTER | Graphics.VCENTER);
                 GMIDlet.font16Bold0.drawText(g, String.valueOf(score), GameImages.screenWidth >>> 1,
                        (GameImages.screenHeight >>> 1) + 15, Graphics.HCENTER | Graphics.VCENTER);
                  // A lost innings offers only Menu(#); a win or tie also offers Continue(*)
                  // before level 3.
                  if(GMIDlet.matchScreen.inningsLost)
                 {

                  GMIDlet.font16Bold0.drawText(g, "Menu(#)", GameImages.screenWidth-2,
                        GameImages.screenHeight - 2, Graphics.BOTTOM | Graphics.RIGHT);
                 }
               
                  if(GMIDlet.matchScreen.inningsWon || GMIDlet.matchScreen.inningsTied)
                            {
                       if(level < 3)
                       GMIDlet.font16Bold0.drawText(g, "Continue(*)", 2,
                        GameImages.screenHeight - 2, Graphics.BOTTOM | Graphics.LEFT);
                       GMIDlet.font16Bold0.drawText(g, "Menu(#)", GameImages.screenWidth-2,
                        GameImages.screenHeight - 2, Graphics.BOTTOM | Graphics.RIGHT);
                            }
            }
            else if(isPractice) {
               if(GMIDlet.matchScreen.wicketsDown == GMIDlet.matchScreen.wicketLimit)
                {
                  GMIDlet.font16Bold0.drawText(g, "Game Over", GameImages.screenWidth >>> 1,
                        (GameImages.screenHeight >>> 1) - 15, Graphics.HCENTER | Graphics.VCENTER);

                }
               else {
                GMIDlet.font16Bold0.drawText(g, "Your Score", GameImages.screenWidth >>> 1,
                        (GameImages.screenHeight >>> 1) - 15, Graphics.HCENTER | Graphics.VCENTER);
                GMIDlet.font16Bold0.drawText(g, String.valueOf(score), GameImages.screenWidth >>> 1,
                        (GameImages.screenHeight >>> 1) + 15, Graphics.HCENTER | Graphics.VCENTER);
               }
                if(GMIDlet.matchScreen.inningsLost || GMIDlet.matchScreen.inningsWon || GMIDlet.matchScreen.inningsTied)
                            {
                       GMIDlet.font16Bold0.drawText(g, "Menu(#)", GameImages.screenWidth-2,
                        GameImages.screenHeight - 2, Graphics.BOTTOM | Graphics.RIGHT);
                            }
             }
            break;

        // Saves the current score through scoreForm, then returns to the main menu on the same
        // paint.
        case 108:

            GMIDlet.scoreForm.score = score;
            GMIDlet.scoreForm.saveGame();
            state = 104;

            break;
       
        // Instructions: pages of 7 lines, 20 px apart, starting at y 120, with # returning to the
        // menu.
        case 109:
             if(soundOn) {
                try {

                 player.start();
                } catch (Exception ime) {
                }
              }
            g.drawImage(GameImages.menuImage, 0, 0, Graphics.TOP | Graphics.LEFT);
            drawPagedList(g, GameData.instructionLines, GameImages.screenWidth / 2, 120, 7, 20);
             GMIDlet.font16Bold0.drawText(g, "Back(#)", GameImages.screenWidth - 2,
                    GameImages.screenHeight - 20, Graphics.TOP | Graphics.RIGHT);
            break;

        // Credits use the same paging layout as the instructions.
        case 111:
           if(soundOn) {
             try {

             player.start();
            } catch (Exception ime) {
            }
           }
            g.drawImage(GameImages.menuImage, 0, 0, Graphics.TOP | Graphics.LEFT);
           drawPagedList(g, GameData.creditLines, GameImages.screenWidth / 2, 120, 7, 20);
             GMIDlet.font16Bold0.drawText(g, "Back(#)", GameImages.screenWidth - 2,
                    GameImages.screenHeight - 20, Graphics.TOP | Graphics.RIGHT);
            break;

        // Ranking table with five rows under a header, over alternating grey bands.
        case 113:
           if(soundOn) {
            try {

             player.start();
            } catch (Exception ime) {
            }
           }
            /* Display players & scores */
            rankRowHeight = 23; // distance between each row
            rankColumnWidth = 92;
            rankTop = 130; // y-position of top row
            rankOffset = 65; // left x-shift for the rank column
            g.drawImage(GameImages.menuImage, 0, 0, Graphics.TOP | Graphics.LEFT);
             
              // Each pass draws two 23-px bands, a lighter one at 121+46a and a darker one just
              // below, giving six bands from y 121 to 259.
              for (int a = 0; a < 3; a++) {

                  g.setColor(0x3E3E3E);
                  g.fillRect((GameImages.screenWidth / 2) - (rankColumnWidth), rankTop - 9 + (((a * rankRowHeight) << 1)), rankColumnWidth << 1, rankRowHeight);
                  g.setColor(0x2A2A2A);
                  g.fillRect((GameImages.screenWidth / 2) - (rankColumnWidth), rankTop - 9 + (rankRowHeight * (1 + (a << 1))), rankColumnWidth << 1, rankRowHeight);
             }

                g.setColor(0xffffff);
                // White divider between the rank and score columns, 138 px tall to match six 23-px
                // bands.
                g.fillRect(89, rankTop-9,1, 138);
            // Rank column centred at x 55 and score column at x 145; the header row sits at y 130.
            GMIDlet.font16Reg0.drawText(g, "Rank", GameImages.screenWidth / 2 - rankOffset, rankTop , Graphics.HCENTER | Graphics.VCENTER);
             GMIDlet.font16Reg0.drawText(g, "Score", GameImages.screenWidth / 2 + 25, rankTop , Graphics.HCENTER | Graphics.VCENTER);

            // Entries go at y 153, 176, 199, 222 and 245, one band below the header each.
            for(int i = 0; i < 5; i++)
            {
                String scoreText;
                if(topScores[i] == 0)
                    scoreText = "---";
                else
                    scoreText = String.valueOf(topScores[i]);
                GMIDlet.font16Reg0.drawText(g, String.valueOf(i+1), GameImages.screenWidth / 2 - rankOffset, rankTop + (rankRowHeight * (i+1)), Graphics.HCENTER | Graphics.VCENTER);
             GMIDlet.font16Reg0.drawText(g, scoreText, GameImages.screenWidth / 2 + 25, rankTop + (rankRowHeight * (i+1)), Graphics.HCENTER | Graphics.VCENTER);
            }

         GMIDlet.font16Bold0.drawText(g, "Back(#)", GameImages.screenWidth - 2,
                    GameImages.screenHeight - 20, Graphics.TOP | Graphics.RIGHT);
            break;

        // Pause menu; reloads the button art because it may have been released before the match.
        case 114:
            loadButtonImages();
           g.drawImage(GameImages.menuImage, 0, 0, Graphics.TOP | Graphics.LEFT);
            drawMenu(g, GameData.pauseMenuItems, optionIndex,
                    GameImages.screenWidth >>> 1, menuY, menuSpacing);
            break;

        // Mode menu, drawn 5 px lower than the main menu.
        case 117:
            if(soundOn) {
             try {

              player.start();
             } catch (Exception ime) {
             }
            }
            g.drawImage(GameImages.menuImage, 0, 0, Graphics.TOP | Graphics.LEFT);
            drawMenu(g, GameData.modeMenuItems, modeIndex,
                    GameImages.screenWidth >>> 1, menuY + 5, menuSpacing);
            break;

        // Practice setup sets 20 overs and moves to state 106 on the same paint.
        case 118:
            if(soundOn) {
             try {

              player.start();
             } catch (Exception ime) {
             }
            }
            overs = 20;
            state = 106;
            break;

        // Runs after a match: frees the match images over 14 paints behind a loading screen, then
        // shows the result in state 107.
        case 119:
        
             frameTick += 2;
            if(frameTick < 30)
            {
               // Clears the match's promotionDone counter before the next match.
               GMIDlet.matchScreen.promotionDone = 0;
               if(GameImages.playerImage1 != null)
                   GameImages.playerImage1 = null;
               if(GameImages.playerImage4 != null)
                  GameImages.playerImage4 = null;
               if(GameImages.playerImage2 != null)
                   GameImages.playerImage2 = null;
               if(GameImages.playerImage3 != null)
                  GameImages.playerImage3 = null;
                      // Collections run between groups so memory is freed step by step rather than
                      // all at once.
                      System.gc();

                    if(GameImages.batsmanImage != null)
                        GameImages.batsmanImage = null;
                    if(GameImages.bowlerImage != null)
                        GameImages.bowlerImage = null;
                    if(GameImages.fielderImage != null)
                        GameImages.fielderImage = null;
                    if(GameImages.wicketImage != null)
                        GameImages.wicketImage = null;
                    if(GameImages.ballImage != null)
                        GameImages.ballImage = null;
                    if(GameImages.scoreImage != null)
                        GameImages.scoreImage = null;
                    if(GameImages.shotImage != null)
                         GameImages.shotImage= null;
                    if(GameImages.runsImage != null)
                         GameImages.runsImage= null;
                    if(GameImages.hookImage != null)
                        GameImages.hookImage = null;
                    if(GameImages.boundaryImage != null)
                        GameImages.boundaryImage = null;
                    if(GameImages.sixImage != null)
                        GameImages.sixImage = null;
                    if(GameImages.overImage != null)
                         GameImages.overImage= null;

                    System.gc();

                     if(GameImages.shadowImage != null)
                            GameImages.shadowImage = null;
                    if(GameImages.gameBgImage != null)
                             GameImages.gameBgImage = null;
                     if(GameImages.btmPanelImage != null)
                             GameImages.btmPanelImage = null;

                      if(GameImages.ballImages != null) {
                             GameImages.ballImages = null;
                      }
                      if(GameImages.ballBgImage != null) {
                             GameImages.ballBgImage = null;
                      }
                       if(GameImages.lostImage != null)
                            GameImages.lostImage = null;
                      if(GameImages.tieImage != null)
                             GameImages.tieImage = null;
                      if(GameImages.wonImage != null)
                             GameImages.wonImage = null;
                         if(GameImages.nextImage != null)
                             GameImages.nextImage = null;
                    System.gc();

                    if(GameImages.extraImage != null)
                      GameImages.extraImage = null;

                     System.gc();

                     // Menu art is reloaded so the result and menu screens that follow can draw
                     // it.
                     loadButtonImages();

                    System.out.println("isfinal:"+isFinalLevel);
            } else
            {
                System.out.println("isfinal:"+isFinalLevel);
              
                // The 15th paint (frameTick 30) moves to the result screen and resets the counter
                // for the next loading screen.
                state = 107;
                frameTick = 0;
            }
            
            // The loading text is drawn after the state change, so the last paint of this state
            // still shows Loading....
            g.setColor(0x000000);
           g.fillRect(0, 0, GameImages.screenWidth, GameImages.screenHeight);
            GMIDlet.font16Reg0.drawText(g, "Loading...", GameImages.screenWidth >>> 1,
                    GameImages.screenHeight >>> 1, Graphics.HCENTER | Graphics.VCENTER);
           
            break;

        // Match briefing: it resets the match and sets overs, target and wicket limit for the
        // chosen mode. This repeats on every repaint until FIRE moves to loading in state 105.
        case 120:
         if(soundOn) {
          try {

           player.start();
          } catch (Exception ime) {
          }
         }
             // resetGame is called before the values below are written, so these settings are not
             // overwritten by the reset.
             releaseImages();
             GMIDlet.matchScreen.resetGame();
            if(GameImages.menuImage2 == null)
                 GameImages.menuImage2 = BaseCanvas.loadImage("/menu.png");
            g.drawImage(GameImages.menuImage2, 0, 0, Graphics.TOP | Graphics.LEFT);
            
            // Levels give 3 overs/40 runs/4 wickets, 5/60/5 and 8/100/7. Only level 1 clears
            // matchScreen.totalRuns, so later levels keep the running total.
            if(isLevelMode) {
                this.countryIndex = 1;
                if(isLowLevel) {
                    GMIDlet.matchScreen.totalRuns = 0;
                    overs = 3;
                    targetRuns= 40;
                    level = 1;
                    GMIDlet.matchScreen.wicketLimit = 4;
                    System.out.println("isLowFinal=======");
                } else if(isSeriousLevel) {
                    overs = 5;
                    targetRuns= 60;
                    level = 2;
                     GMIDlet.matchScreen.wicketLimit = 5;
                    System.out.println("isSeriousFinal=======");
                }else if(isFinalLevel) {
                    overs = 8;
                    targetRuns = 100;
                    level =3;
                     GMIDlet.matchScreen.wicketLimit = 7;
                    System.out.println("isFinal=======");
                }
            } else if(isPractice) {
                // Practice keeps the overs set earlier (20 from state 118), allows 10 wickets and
                // sets a 720-run target.
                GMIDlet.matchScreen.totalRuns = 0;
                countryIndex = 1;
                GMIDlet.matchScreen.wicketLimit = 10;
                targetRuns = 720;
            }
            // Balls for the match are six per over, so 3 overs gives 18 balls and 20 overs gives
            // 120.
            GMIDlet.matchScreen.pendingRuns = 0;
           GMIDlet.matchScreen.ballsInMatch = 6 *overs;
           // Index 0..7 picks the opponent name; an index outside that range leaves opponentName
           // unchanged.
           switch(countryIndex)
           {
               case 0:
                opponentName = "Australia";
                break;

               case 1:
                   opponentName = "England";
                break;

                case 2:
               opponentName = "India";
                break;

                case 3:
               opponentName = "New Zealand";
                break;

                case 4:
               opponentName = "Pakistan";
                break;

                case 5:
               opponentName = "South Africa";
                break;

                case 6:
               opponentName = "Sri Lanka";
                break;

                case 7:
               opponentName = "West Indies";
                break;
           }
           // teamIndex picks teamName in the same order as the opponent names; the roster arrays
           // are local to each case.
           switch(teamIndex)
           {
               case 0:
                teamName= "Australia";
                String[] ausRoster = {"Shane Watson", "Brad Haddin", "Ricky Ponting",
                                        "Michael Clarke","Cameron White",
                                        "Michael Hussey","Steven Smith",
                                        "Mitchell Johnson","Jason Krejza",
                                        "Brett Lee", "Shaun Tait"
                                        };
               break;

                case 1:
               teamName = "England";
                    String[] engRoster = {"A.Strauss", "Matt Prior", "Jonathan Trott",
                        "Ian Bell","Eoin Morgan", "Ravi Bopara",
                        "Luke Wright","James Tredwell",
                        "Tim Bresnan", "Graeme Swann", "Chris Tremlett"
                    };
               break;

                    case 2:
               teamName = "India";
                String[] indRoster = {"V.Sehwag","S.Tendulkar","Gautam Gambhir",
                                        "Yusuf Pathan", "Yuvraj Singh",
                                        "MS Dhoni", "Virat Kohli",
                                        "Harbhajan Singh", "Zaheer Khan",
                                        "Ashish Nehra", "Munaf Patel"};
                
               break;

                    case 3:
               teamName = "New Zealand";
                  String[] nzRoster = {"Martin Guptill", "B.McCullum", "Jesse Ryder",
                    "Ross Taylor", "K.Williamson", "Scott Styris", "James Franklin",
                    "N.McCullum","Jacob Oram", "Tim Southee", "Hamish Bennett"
                  };
               break;

                    case 4:
               teamName = "Pakistan";
                String[] pakRoster = {"Kamran Akmal", "M.Hafeez", "Asad Shafiq", "Younis Khan",
                    "Misbah-ul-Haq", "Umar Akmal", "Shahid Afridi", "Abdul Razzaq",
                    "Abdur Rehman", "Umar Gul", "Wahab Riaz"
                };
               break;

                    case 5:
               teamName = "South Africa";
                     String[] saRoster = {"Hashim Amla", "Graeme Smith", "Jacques Kallis",
                         "AB de Villiers", "J.Duminy", "M.van Wyk", "Johan Botha", "Faf du Plessis",
                         "Robin Peterson","Dale Steyn", "Morne Morkel"
                     };
               break;

                    case 6:
                teamName = "Sri Lanka";
                String[] slRoster = {"Upul Tharanga", "T.Dilshan", "K.Sangakkara", "M.Jayawardene",
                    "A.Mathews", "T.Samaraweera", "Chamara Silva", "N.Kulasekara","Lasith Malinga",
                    "M.Muralitharan", "Ajantha Mendis"
                };
               break;

                    case 7:
               teamName = "West Indies";
             String[] winRoster = {"Chris Gayle", "Devon Smith", "Darren Sammy", "Darren Bravo",
                        "Devon Thomas", "R Sarwan", "Kieron Pollard", "Andre Russell",
                        "Sulieman Benn", "Kemar Roach", "D.Bishoo"
                    };
               break;

           }

            // The briefing text repeats the chosen level's overs and target, then the wicket limit
            // read back from matchScreen.
            if(isLevelMode)
            {
                if(isLowLevel) {
                    level = 1;
                    GMIDlet.font16BoldY.drawText(g, "Level 1", GameImages.screenWidth/2, 100, Graphics.HCENTER | Graphics.VCENTER);
                    GMIDlet.font16BoldY.drawText(g, "3 OVERS", GameImages.screenWidth/2, 130, Graphics.HCENTER | Graphics.VCENTER);
                    GMIDlet.font16BoldY.drawText(g, "Target- 40 runs", GameImages.screenWidth/2, 160, Graphics.HCENTER | Graphics.VCENTER);
                } else if(isSeriousLevel) {
                    level = 2;
                    GMIDlet.font16BoldY.drawText(g, "Level 2", GameImages.screenWidth/2, 100, Graphics.HCENTER | Graphics.VCENTER);
                    GMIDlet.font16BoldY.drawText(g, "5 OVERS", GameImages.screenWidth/2, 130, Graphics.HCENTER | Graphics.VCENTER);
                    GMIDlet.font16BoldY.drawText(g, "Target- 60 runs", GameImages.screenWidth/2, 160, Graphics.HCENTER | Graphics.VCENTER);
                }else if(isFinalLevel) {
                    level = 3;
                    GMIDlet.font16BoldY.drawText(g, "Level 3", GameImages.screenWidth/2, 100, Graphics.HCENTER | Graphics.VCENTER);
                    GMIDlet.font16BoldY.drawText(g, "8 OVERS", GameImages.screenWidth/2, 130, Graphics.HCENTER | Graphics.VCENTER);
                    GMIDlet.font16BoldY.drawText(g, "Target- 100 runs", GameImages.screenWidth/2, 160, Graphics.HCENTER | Graphics.VCENTER);
                }
                GMIDlet.font16BoldY.drawText(g, "with "+GMIDlet.matchScreen.wicketLimit+" wickets in hand", GameImages.screenWidth/2, 190, Graphics.HCENTER | Graphics.VCENTER);
               
            } else if(isPractice){
                GMIDlet.font16BoldY.drawText(g, "Net Practice", GameImages.screenWidth/2, 120, Graphics.HCENTER | Graphics.VCENTER);
                GMIDlet.font16BoldY.drawText(g, "20 OVERS", GameImages.screenWidth/2, 150, Graphics.HCENTER | Graphics.VCENTER);
                GMIDlet.font16BoldY.drawText(g, "with 10 wickets in hand", GameImages.screenWidth/2, 180, Graphics.HCENTER | Graphics.VCENTER);
            }
            // The prompt text matches the FIRE handler for state 120, which starts loading.
            GMIDlet.font16Bold0.drawText(g, "Press 5/joysitck", GameImages.screenWidth / 2,
                    GameImages.screenHeight - 20, Graphics.HCENTER | Graphics.TOP);

            break;
        }
        
    }
    
    /*
     * Carries out work after a key is pressed on the keypad
     */
    public final void keyPressed(int keyCode)
    {
        // Keys are grouped by game action; each group then switches on state, so the same key does
        // different things on different screens.
        switch(getGameAction(keyCode))
        {
        case UP:
        case Canvas.KEY_NUM2:
            switch(state)
            {
            // Main menu has six rows, 0..5, and moving past either end wraps around.
            case 104:
                if(menuIndex > 0)
                 menuIndex--; 
                else {
                     menuIndex = 5;
                }
                break;

            // Page changes are not clamped here; drawPagedList clamps pageIndex on the next paint.
            case 109:
            case 111:
                pageIndex--;
                break;
                
            // Pause menu rows 0..3 wrap; mode rows 0..1 and level rows 0..2 wrap the same way.
            case 114:
                if(optionIndex > 0)
                 optionIndex--;
                 else {
                  optionIndex = 3;
                 }

                break;
            case 117:
                if(modeIndex > 0)
                 modeIndex--;
                  else {
                  modeIndex = 1;
                      }
                 break;

                case 118:
                     if(levelIndex > 0)
                 levelIndex--;
                else {
                  levelIndex = 2;
                      }
                 break;
            }
            break;

        case DOWN:
        case Canvas.KEY_NUM8:
            switch(state)
            {
            // DOWN mirrors UP, wrapping from the last row back to 0.
            case 104:
                if(menuIndex < 5)
                    menuIndex++;
                else {
                 menuIndex = 0;
             }
                break;

            case 109:
            case 111:
                 pageIndex++;
                break;
            case 114:
                if(optionIndex < 3)
                    optionIndex++;
                    else {
                    optionIndex = 0;
                   }
                break;
            case 117:
                if(modeIndex < 1)
                    modeIndex++;
                     else {
                 modeIndex = 0;
              }
                break;
             
             case 118:
                 if(levelIndex < 2)
                    levelIndex++;
                     else {
                 levelIndex = 0;
              }
                break;
            }
            break;

          // Team selection only moves within 0..7 and stops at the ends without wrapping.
          case RIGHT:
          case Canvas.KEY_NUM6:
              switch(state)
              {
                case 106:
                    if(teamIndex < 7)
                        teamIndex ++;
                    break;
                }
                 break;
                 
         case LEFT:
         case Canvas.KEY_NUM4:
          switch(state)
          {
           case 106:
                    if(teamIndex >0)
                        teamIndex --;
                    break;
            }
            break;

        // FIRE confirms the highlighted entry or moves past the intro and briefing screens.
        case FIRE:
        case Canvas.KEY_NUM5:
            switch(state)
            {

            case 103:
                state = 104;
                break;

            // Main-menu rows: 0 mode select, 1 instructions, 2 sound toggle, 3 rankings, 4
            // credits, 5 exit.
            case 104:
             switch(menuIndex)
             {

                 case 0:
                    state = 117;
                break;

                case 1:
                    // Resetting pageIndex to 0 makes the next paint clamp it to page 1.
                    pageIndex = 0;
               state = 109;
            break;
              // The toggle also updates matchScreen so in-match sound follows the menu setting;
              // the menu label changes on the next paint.
              case 2:
              if(soundOn) {
                soundOn = false;
             
                GMIDlet.matchScreen.soundOn = false;
              }
              else {
                soundOn  = true;
                
                 GMIDlet.matchScreen.soundOn = true;
              }
            break;

          case 3:
          state = 113;
          break;

           case 4:
           pageIndex = 0;
           state = 111;
           break;

            // Exit stops the music, destroys the app, then builds the settings table and calls
            // showAtEnd on a new manager object.
            case 5:{
               if(soundOn) {
                try {
                    player.stop();
                } catch (Exception e){}
              }

                GMIDlet.instance.destroyApp(false);
                       configHashTable = new Hashtable();
                                            configHashTable.put("staticAdOnlyOnFailure", "false");
                                            configHashTable.put("zoneId", "YOUR_ZONE_ID");
                                            configHashTable.put("viewMandatory","true");
                                            configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
                                            configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
                                            configHashTable.put("staticAdPosition", "0");
                                            configHashTable.put("staticAdTemplate", "staticAd_end.txt");
                                            configHashTable.put("showAds", "true");
                                            new VservManager(GMIDlet.instance,
                                                            configHashTable).showAtEnd();
                // Returns at once because the app is being closed, skipping the outer break.
                return;
            }
          }
            break;

            // FIRE in state 106 goes to the briefing.
            case 106:
               state = 120;
               break;

            // Pause-menu rows: 0 resume, 1 new mode choice, 2 main menu, 3 exit; each path clears
            // matchScreen.quitRequested except exit.
            case 114:
            switch(optionIndex)
            {
           default:
                break;

           case 0:
                GMIDlet.matchScreen.quitRequested = false;
                // Resuming gives the display back to the match canvas without changing state.
                GMIDlet.display.setCurrent(GMIDlet.matchScreen);
                   break;

           case 1:
                state = 117;
                GMIDlet.matchScreen.quitRequested = false;

                break;

           case 2:
                 state = 104;
                 GMIDlet.matchScreen.quitRequested = false;
                 // Returning to the main menu restores level 1 as the starting level.
                 isLowLevel = true;
                isSeriousLevel = false;
                isFinalLevel = false;
               break;

           // Same exit steps as row 5 of the main menu.
           case 3:
          {
              if(soundOn) {
                 try {
                    player.stop();
                 } catch (Exception e) {}
              }

                GMIDlet.instance.destroyApp(false);
                       configHashTable = new Hashtable();
                                            configHashTable.put("staticAdOnlyOnFailure", "false");
                                            configHashTable.put("zoneId", "YOUR_ZONE_ID");
                                            configHashTable.put("viewMandatory","true");
                                            configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
                                            configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
                                            configHashTable.put("staticAdPosition", "0");
                                            configHashTable.put("staticAdTemplate", "staticAd_end.txt");
                                            configHashTable.put("showAds", "true");
                                            new VservManager(GMIDlet.instance,
                                                            configHashTable).showAtEnd();
                return;
          }
          }
            break;

            case 117:
               // Both mode flags are cleared first, so an out-of-range modeIndex leaves neither
               // mode set.
               isPractice = false;
               isLevelMode = false;
               // Practice goes through state 118, whose paint sets 20 overs; levels go straight to
               // match setup.
               switch(modeIndex)
               {
                   case 0:
                   isPractice = true;
                   isLevelMode = false;
                   state = 118;
                   break;

                   case 1:
                   isLevelMode = true;
                   isPractice = false;
                   state = 106;
                   break;
               }
               break;

            case 118:
           // Maps rows 0..2 to 3, 5 or 8 overs before match setup.
           switch(levelIndex)
            {
               case 0:
               state = 106;
               overs = 3;
               break;

               case 1:
               state = 106;
               overs = 5;
               break;

                case 2:
               state = 106;
               overs = 8;
                  break;
                }
           break;

            // From the briefing, FIRE starts match loading.
            case 120:
               state = 105;
               break;
        }
            break;

        // Soft keys and * / # arrive here as raw key codes, checked against fixed values since
        // they have no game action.
        default:
            // Left soft key or '*'
            if(keyCode == -21 || keyCode == Canvas.KEY_STAR || keyCode == 21 || keyCode == -6)
            {
                switch(state)
                {
                // Star on the sound prompt turns sound off before the intro starts.
                case 102:
                    state = 103;
                    System.out.println("-------------------STOP sound-------------");
                    soundOn = false;
                    break;

                // Continue applies only in level play before level 3, after a win or tie that is
                // not marked lost; state 120 then rebuilds the match from the current level flags.
                case 107:
                    if(level < 3)
                    {
                        if(isLevelMode) {
                            if(!GMIDlet.matchScreen.inningsLost
                                    && (GMIDlet.matchScreen.inningsWon || GMIDlet.matchScreen.inningsTied))
                            {
                                state = 120;
                            }
                        }
                    }
                    break;

                // Star in state 108 saves the score and opens the score form.
                case 108:
                    GMIDlet.scoreForm.score = score;
                    GMIDlet.scoreForm.saveGame();
                    GMIDlet.display.setCurrent(GMIDlet.scoreForm);
                    break;
                }
            }
            // Right soft key or '#'
            else if(keyCode == -22 || keyCode == Canvas.KEY_POUND || keyCode == 22 || keyCode == -7)
            {
                switch(state)
                {
                // Pound on the sound prompt turns sound on; state 103's paint starts the music.
                case 102:
                    state = 103;
                    System.out.println("-------------------playintro-------------");
                    soundOn = true;
                    return;

                case 107:
                case 108:
                    // Practice uses 20 overs, so its result is not saved; level results are saved
                    // before returning to the menu.
                    if(overs != 20)
                    {
                        GMIDlet.scoreForm.score = score;
                        GMIDlet.scoreForm.saveGame();
                    }
                    pageIndex = 0;
                    state = 104;
                    return;

                case 109:
                case 111:
                case 113:
                    // Leaving a paged screen resets pageIndex so the next paged screen opens on
                    // page 1.
                    pageIndex = 0;
                    state = 104;
                    break;
                }
            }
            break;
        }
    }

    /*
     * Draws one page of seven lines with the page arrows
     */
    private void drawPagedList(Graphics g, String items[], int x, int y,
                               int itemsPerPage, int lineHeight)
    {
        // Page count rounds up: 16 lines at 7 per page gives 16/7 = 2 remainder 2, so 3 pages.
        int pages;
        if(items.length % itemsPerPage == 0)
            pages = items.length / itemsPerPage;
        else
            pages = (items.length / itemsPerPage) + 1;

        // Clamps the page into 1..pages, so the 0 set on entry shows page 1 and over-scrolling
        // stays on the last page.
        if(pageIndex < 1)
            pageIndex = 1;
        if(pageIndex > pages)
            pageIndex = pages;

        // Draws indices (page-1)*perPage up to page*perPage-1, placing each at y plus its offset
        // within the page times lineHeight; page 3 of 7 covers indices 14..20.
        for(int k = (pageIndex * itemsPerPage) - itemsPerPage; k < pageIndex * itemsPerPage; k++)
        {

            // Null entries are skipped and leave a blank row.
            if(items[k] != null)
              GMIDlet.font16Reg0.drawText(g, items[k], x, y + (k - pageIndex * itemsPerPage + itemsPerPage) * lineHeight, Graphics.HCENTER | Graphics.VCENTER);

            // last line reached, leave the loop
            if(k == items.length - 1)
            {
                // Setting k past the loop bound ends the loop after the last item, so a short last
                // page does not read beyond the array; with 16 lines it stops after index 15.
                k = 100;
                
            }
        }

        // The small white triangles under the list mark the paging: one pointing down on the first
        // page, one up on the last, and both in between. Nothing is drawn when there is only one
        // page.
        g.setColor(0xffffff);
        if(pageIndex == 1 && pages != 1)
        {
            g.drawLine((GameImages.screenWidth/2)-3, 252, (GameImages.screenWidth/2)+3, 252);
            g.drawLine((GameImages.screenWidth/2)-2, 253, (GameImages.screenWidth/2)+2, 253);
            g.drawLine((GameImages.screenWidth/2)-1, 254, (GameImages.screenWidth/2)+1, 254);
            g.drawLine((GameImages.screenWidth/2), 255, (GameImages.screenWidth/2), 255);
        } else
        if(pageIndex == pages && pages != 1)
        {
            g.drawLine((GameImages.screenWidth/2), 251, (GameImages.screenWidth/2), 251);
            g.drawLine((GameImages.screenWidth/2)-1, 252, (GameImages.screenWidth/2)+1, 252);
            g.drawLine((GameImages.screenWidth/2)-2, 253, (GameImages.screenWidth/2)+2, 253);
            g.drawLine((GameImages.screenWidth/2)-3, 254, (GameImages.screenWidth/2)+3, 254);
        } else
        if(pages != 1)
        {
            g.drawLine((GameImages.screenWidth/2), 249, (GameImages.screenWidth/2), 249);
            g.drawLine((GameImages.screenWidth/2)-1, 250, (GameImages.screenWidth/2)+1, 250);
            g.drawLine((GameImages.screenWidth/2)-2, 251, (GameImages.screenWidth/2)+2, 251);
            g.drawLine((GameImages.screenWidth/2)-3, 252, (GameImages.screenWidth/2)+3, 252);
            g.drawLine((GameImages.screenWidth/2)-3, 254, (GameImages.screenWidth/2)+3, 254);
            g.drawLine((GameImages.screenWidth/2)-2, 255, (GameImages.screenWidth/2)+2, 255);
            g.drawLine((GameImages.screenWidth/2)-1, 256, (GameImages.screenWidth/2)+1, 256);
            g.drawLine((GameImages.screenWidth/2), 257, (GameImages.screenWidth/2), 257);
        }
    }

    /*
     * Draw the menu items
     */
    private void drawMenu(Graphics g, String items[], int selectedIndex, int x, int y,
                          int spacing)
    {
        // The selected row is drawn in font16Bold0 and the others in font16BoldY, each row spacing
        // pixels below the last.
        for(int i = 0; i < items.length; i++)
        {
            if(i == selectedIndex)
            GMIDlet.font16Bold0.drawText(g, items[i], x, y + i * spacing, Graphics.HCENTER | Graphics.TOP);
            else
                GMIDlet.font16BoldY.drawText(g, items[i], x, y + i * spacing, Graphics.HCENTER | Graphics.TOP);
            // On the main menu this rewrites entry 2 of the passed array, GameData.mainMenuItems,
            // before that row is drawn in the same pass, so the sound label always reflects
            // soundOn.
            if(state == 104){
                if(soundOn)
                items[2] = "Sound On";
                else
                items[2] = "Sound Off";
            }
        }
    }

    /**
     * Stops the music when the canvas leaves the screen, if sound is on; failures are ignored.
     */
    public final void hideNotify() {
            if(soundOn)
            {
            try {
               
                 player.stop();
            } catch (Exception ex) {

            }
          }
    }

     /**
      * Restarts the music when the canvas returns, if sound is on, so music resumes after an
      * interruption.
      */
     public final void showNotify() {
     if(soundOn)
            {
            try {

                   player.start();
            } catch (Exception ex) {

            }
          }
     }
     
}
