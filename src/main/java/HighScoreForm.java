import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Timer;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Form that takes a name and e-mail and submits the current score over HTTP on a worker thread,
 * then returns to the menu screen. The static loadGame and saveGame keep the top-five table in
 * record 1 of the "DDBB" record store. It is stored as one UTF string in which each name and score
 * is joined by a different separator character. The string is followed by the player's name and
 * e-mail. saveGame writes with setRecord(1), so it relies on loadGame having created that record
 * when the store was empty.
 */
public final class HighScoreForm extends Form implements GameData, Runnable, CommandListener {

    int score = 0;
    private int responseCode;
    private HttpConnection connection;
    /**
     * Shared by the static load and save paths. closeStore closes it and resets it to null after
     * each use.
     */
    private static RecordStore recordStore;
    /**
     * Replaced by loadGame with the stored or default string before it is used.
     */
    static String savedData = "0%A!B";

    private TextField nameField;
    private TextField emailField;

    private Command cancelCommand;
    private Command okCommand = new Command("OK", Command.SCREEN, 1);

    private Thread submitThread;

    public HighScoreForm() {
        super("Submit Your Score");
        cancelCommand = new Command("Cancel", Command.CANCEL, 1);

        // Limits are 15 characters for the name and 30 for the e-mail. The " " text is replaced by
        // stored values when they are non-null.
        nameField = new TextField("Name:", " ", 15, TextField.ANY);
        emailField = new TextField("Email:", " ", 30, TextField.ANY);


        if (GMIDlet.playerName != null) {
            nameField.setString(GMIDlet.playerName);
        }
        if (GMIDlet.playerEmail != null) {
            emailField.setString(GMIDlet.playerEmail);
        }

        addCommand(okCommand);
        addCommand(cancelCommand);

        append(nameField);
        append(emailField);

        // This thread is never started. It exists so the first isAlive check in commandAction sees
        // a non-running thread.
        submitThread = new Thread(this);

        setCommandListener(this);
    }

    public final void commandAction(Command c, Displayable d) {
        if (c == okCommand) {
            GMIDlet.playerName = nameField.getString();
            GMIDlet.playerEmail = emailField.getString();

            if (GMIDlet.playerName.equals("") || GMIDlet.playerName == null || GMIDlet.playerEmail.equals("") || GMIDlet.playerEmail == null) {
                append("Please fill in name and e-mail\n");
            } else if (!submitThread.isAlive()) {
        		append("Name:"+GMIDlet.playerName + "\n" + "Email:"+GMIDlet.playerEmail);
                submitThread = new Thread(this);
                submitThread.start();
            }
        } else if (c == cancelCommand) {
            // Cancel does the same as the end of run: state 104 on the menu screen, then a new 40
            // ms repaint timer.
            GMIDlet.menuScreen.state = 104;
            GMIDlet.display.setCurrent(GMIDlet.menuScreen);
            Timer t = new Timer();
            t.schedule(new RepaintTask(), 0, 40);
        }
    }


    public final void saveGame() {
        System.out.println("saveGame is called...");
        int mark = 0;
        int s = score;
        String name = GMIDlet.playerName;

        // Insert the score into the top five table
        for (int i = 0; i < 5; i++) {
            if (GMIDlet.menuScreen.topScores[i] < s) {
                mark = 1;
                int temp = GMIDlet.menuScreen.topScores[i];
                GMIDlet.menuScreen.topScores[i] = s;
                s = temp;
                String tempName = GMIDlet.menuScreen.topNames[i];
                GMIDlet.menuScreen.topNames[i] = name;
                name = tempName;
            }
        }

        // The separators run @ / * ~ ^ ( ) ! # % & $ in this order. Any reader of savedData must
        // split on this same sequence.
        savedData =
                GMIDlet.menuScreen.topNames[0] + "@" + GMIDlet.menuScreen.topScores[0] + "/" +
                GMIDlet.menuScreen.topNames[1] + "*" + GMIDlet.menuScreen.topScores[1] + "~" +
                GMIDlet.menuScreen.topNames[2] + "^" + GMIDlet.menuScreen.topScores[2] + "(" +
                GMIDlet.menuScreen.topNames[3] + ")" + GMIDlet.menuScreen.topScores[3] + "!" +
                GMIDlet.menuScreen.topNames[4] + "#" + GMIDlet.menuScreen.topScores[4] + "%" +
                GMIDlet.playerName + "&" + GMIDlet.playerEmail + "$";

        try {
            byte[] rc = null;
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                dos.writeUTF(savedData);
                rc = baos.toByteArray();
                dos.close();
            } catch (IOException ire) {
                // Turns the stream error into a RecordStoreException so one catch handles both
                // failures.
                throw new RecordStoreException();
            }

            //open recordStore
	    recordStore = RecordStore.openRecordStore("DDBB", true);
            //Save the Record
            recordStore.setRecord(1, rc, 0, rc.length);
        } catch (RecordStoreException rex) {
            System.out.println(rex);
        }
        closeStore();
    }


    static void loadGame() {
        System.out.println("getRecord called...");
        try {
	    recordStore = RecordStore.openRecordStore("DDBB", true);
            int nos = recordStore.getNumRecords();
            // An empty store gets the default table. Its first addRecord receives ID 1, which
            // saveGame and the read below depend on.
            if (nos == 0) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);
                byte[] rc = null;
                try {
                    try {
                        savedData = "A@0/B*0~C^0(D)0!E#0%&$";
                        dos.writeUTF(savedData);
                        rc = baos.toByteArray();
                        dos.close();
                    } catch (IOException ire) {
                        System.out.println(ire);
                        throw new RecordStoreException();
                    }
                    recordStore.addRecord(rc, 0, rc.length);
                } catch (RecordStoreException rex) {
                    closeStore();
                    System.out.println(rex);
                }
            } else {
                byte[] data = recordStore.getRecord(1);
                if (data != null) {
                    try {
                        ByteArrayInputStream bais = new ByteArrayInputStream(data);
                        DataInputStream dis = new DataInputStream(bais);
                        savedData = dis.readUTF();
                        System.out.println("gameData=" + savedData);
                        dis.close();
                        // An empty stored string falls back to the same default table as a fresh
                        // store.
                        if (savedData.equals("")) {
                            savedData = "A@0/B*0~C^0(D)0!E#0%&$";
                        }
                    } catch (IOException ioe) {
                    }
                }
            }
        } catch (RecordStoreException rex) {
            System.out.println(rex);
        }
        closeStore();
    }

    private static void closeStore() {
        if (recordStore != null) {
            try {
                recordStore.closeRecordStore();
            } catch (RecordStoreException rse) {
            }
            recordStore = null;
        }
    }

    // Percent-encodes a value for use in a query string
    private static String encodeParam(String value) throws IOException {
        // Encodes bytes, not chars, so a non-ASCII letter becomes several %XX groups.
        byte[] bytes = value.getBytes("UTF-8");
        StringBuffer sb = new StringBuffer();
        for (int k = 0; k < bytes.length; k++) {
            int ch = bytes[k] & 0xff;
            if ((ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z') || (ch >= '0' && ch <= '9')
                    || ch == '-' || ch == '_' || ch == '.' || ch == '@') {
                sb.append((char) ch);
            } else {
                // OR-ing with 0x100 always yields three hex digits, and dropping the first keeps a
                // zero-padded pair. For a space (0x20) that gives "120", then "20", then "%20".
                sb.append('%').append(Integer.toHexString(0x100 | ch).substring(1).toUpperCase());
            }
        }
        return sb.toString();
    }

    public final void run() {
        append("Please wait while retrieving online scores...");
        try {
        	System.out.println("midlet.newlyname="+GMIDlet.playerName);
        	System.out.println("midlet.newlyemai="+GMIDlet.playerEmail);
            // Spaces in the name become underscores before encoding. The e-mail is only
            // percent-encoded.
            connection = (HttpConnection) Connector.open(
                    "http://www.scores.example/backend/scoresubmission.asp" +
                    "?game=" + "PowerPlayCricket" +
                    "&name=" + encodeParam(GMIDlet.playerName.replace(' ', '_')) +
                    "&score=" + score +
                    "&series=" + "N240_320" +
                    "&email=" + encodeParam(GMIDlet.playerEmail));

            // getResponseCode sends the request and waits for the reply, so this line is where
            // network failures raise.
            responseCode = connection.getResponseCode();
            System.out.println("xxxxxxxxxxxxx:"+responseCode);
            
            while (size() > 0) {
                delete(size() - 1);
            }
            // After a successful send, OK is removed so the same score cannot be submitted again.
            removeCommand(okCommand);
        } catch (Exception e) {
            e.printStackTrace();
            while (size() >= 1) {
                delete(size() - 1);
            }

            append("Connection Failed\n");
        } finally {
            if (connection != null) {
                try {
                    connection.close();
                } catch (IOException ioe) {
                }
            }
            // Runs on success and failure alike, so the form is always left for the menu screen
            // with state 104.
            GMIDlet.menuScreen.state = 104;
            GMIDlet.display.setCurrent(GMIDlet.menuScreen);

            Timer t = new Timer();
            t.schedule(new RepaintTask(), 0, 40);
        }
    }
}
