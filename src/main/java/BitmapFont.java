import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class BitmapFont {
    // Font glyph properties
    private Image image;     // The single image containing all glyphs
    private int[][] glyphs;      // The properties of all 256 characters:
    // xOffset, yOffset, width, height, yShift, respectively...
    private int spacing = 1; // Extra pixels between two glyphs
    private int fontSize;
    /**
     * Private constructor such that objects of this class can only be created by
     * the class itself.  Use load() from a calling program to create this class.
     *
     * @param filename The filename of the bitmap font
     * @param fontSize Height used for vertical anchoring and as width of high Unicode text
     */
    private BitmapFont(String filename, int fontSize) {
        try {
            this.fontSize = fontSize;
            // Open the font binary file into a byte array.
            InputStream is;
            if ((is = getClass().getResourceAsStream(filename)) == null) {
                throw new IOException();
            }
            // Read up to the end of the stream: available() and one read may return less
            ByteArrayOutputStream fileData = new ByteArrayOutputStream();
            try {
                byte[] buffer = new byte[512];
                for (int n; (n = is.read(buffer)) != -1; ) {
                    fileData.write(buffer, 0, n);
                }
            } catch (IOException ioex) {
                ioex.printStackTrace();
            }
            byte[] bits = fileData.toByteArray();
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ioex) {
                    ioex.printStackTrace();
                }
            }

            // The information on each individual glyph is decoded (and stored)
            int index = 0;
            glyphs = new int[256][];

            // Glyph records of 6 bytes each run up to the PNG signature of the glyph image
            while ((bits[index] & 0xFF) != 0x89 || (bits[index + 1] & 0xFF) != 0x50 ||
                    (bits[index + 2] & 0xFF) != 0x4E || (bits[index + 3] & 0xFF) != 0x47) {
                int c = bits[index] & 0xFF;
                glyphs[c] = new int[5];
                glyphs[c][0] = bits[index + 1] & 0xFF; // X-offset
                glyphs[c][1] = bits[index + 2] & 0xFF; // Y-offset
                glyphs[c][2] = bits[index + 3] & 0xFF; // Width
                glyphs[c][3] = bits[index + 4] & 0xFF; // Height
                glyphs[c][4] = bits[index + 5] & 0xFF; // Y-shift
                index = index + 6;
            }

            byte[] data = new byte[bits.length - index];
            System.arraycopy(bits, index, data, 0, bits.length - index);

            image = Image.createImage(data, 0, data.length);
            // End decoding of the individual glyphs...
        } catch (Throwable tex) {
            throw rethrow(tex);
        }
    }

    public static BitmapFont load(String filename, int fontSize) {
        return new BitmapFont(filename, fontSize);
    }

    public final void drawText(Graphics g, String text, int xPos,
                               int yPos, int anchor) {
        try { // Checking for all the errors in only one catch-block...
            switch (anchor & (Graphics.LEFT | Graphics.HCENTER | Graphics.RIGHT
                    | Graphics.TOP | Graphics.VCENTER | Graphics.BOTTOM)) {
                // User has specified a valid combination of anchors
                case Graphics.RIGHT | Graphics.TOP:
                    xPos -= measureWidth(text);
                    break;
                case Graphics.RIGHT | Graphics.VCENTER:
                    xPos -= measureWidth(text);
                    yPos -= fontSize >> 1;
                    break;
                case Graphics.RIGHT | Graphics.BOTTOM:
                    xPos -= measureWidth(text);
                    yPos -= fontSize;
                    break;
                case Graphics.HCENTER | Graphics.TOP:
                    xPos -= measureWidth(text) >> 1;
                    break;
                case Graphics.HCENTER | Graphics.VCENTER:
                    xPos -= measureWidth(text) >> 1;
                    yPos -= fontSize >> 1;
                    break;
                case Graphics.HCENTER | Graphics.BOTTOM:
                    xPos -= measureWidth(text) >> 1;
                    yPos -= fontSize;
                    break;
                case 0: // as in Graphics, anchor 0 is TOP | LEFT
                case Graphics.LEFT | Graphics.TOP:
                    // No need to offset the pen position
                    break;
                case Graphics.LEFT | Graphics.VCENTER:
                    yPos -= fontSize >> 1;
                    break;
                case Graphics.LEFT | Graphics.BOTTOM:
                    yPos -= fontSize;
                    break;
                default:
                    throw new IllegalArgumentException();
            }
            // Till this point, we only need to draw all the needed 'glyphs'.

            drawGlyphs(g, text, xPos, yPos, spacing);
        } catch (IllegalArgumentException iae) {
            iae.printStackTrace();
        } catch (NullPointerException npe) {
        }
    }
    // Private function for drawing each and every glyph to be so rendered.  Called
    // from drawText(...) with all the validation and locating done for...
    private void drawGlyphs(Graphics g, String text, int pen_x, int pen_y, int charSpacing) {
        // Clip of the caller, restored after drawing
        int[] savedClip = new int[4];
        savedClip[0] = g.getClipX();
        savedClip[1] = g.getClipY();
        savedClip[2] = g.getClipWidth();
        savedClip[3] = g.getClipHeight();

        int char0;
        int xadvance = 0;

        for (int c = 0; c < text.length(); c++) {
            try {
                char0 = text.charAt(c);
                char0 = 0x7fffffff & char0;
                // Typographic quotes and dashes are drawn as ASCII, other high characters are skipped
                if (char0 > 255) {
                    if (char0 == 8217)
                        char0 = 39;
                    else if (char0 == 8211)
                        char0 = 45;
                    else if (char0 == 8220)
                        char0 = 34;
                    else if (char0 == 8221)
                        char0 = 34;
                    else {
                        continue;
                    }
                }

                if (char0 == 32) {
                    xadvance = xadvance + 5;
                }

                int savedClipX = savedClip[0];
                int savedClipY = savedClip[1];
                int savedClipW = savedClip[2];
                int savedClipH = savedClip[3];

                // Display process code
                yPos = pen_y + glyphs[char0][4];
                widGlyph = glyphs[char0][2];
                hgtGlyph = glyphs[char0][3];
                int xPos_g = pen_x + xadvance; // Done in a separate vari (OK)

                // Intersect the caller's clip with the glyph's rectangle
                clip[0] = (savedClipX > xPos_g) ? savedClipX : xPos_g;
                clip[1] = (savedClipY > yPos) ? savedClipY : yPos;

                int dim1 = savedClipX + savedClipW;
                int dim2 = xPos_g + widGlyph;
                clip[2] = (dim1 < dim2 ? dim1 : dim2) - clip[0];

                dim1 = savedClipY + savedClipH;
                dim2 = yPos + hgtGlyph;
                clip[3] = (dim1 < dim2 ? dim1 : dim2) - clip[1];

                // BEGIN Setting the clip area for only drawing this glyph
                g.setClip(clip[0], clip[1], clip[2], clip[3]);
                // END Setting the clip area for only drawing this glyph

                xPos = pen_x + xadvance - glyphs[char0][0]; // Done in a separate vari (OK)
                g.drawImage(image, xPos, (pen_y - glyphs[char0][1]) + glyphs[char0][4],
                        Graphics.TOP | Graphics.LEFT);

                xadvance += (glyphs[char0][2] + charSpacing);
            } catch (NullPointerException npex) {
            }
        }
        // Needed to reset since would only be using drawImage(...) and
        //... have no knowledge of the earlier Clip setting due to passing fonts...
        g.setClip(savedClip[0], savedClip[1], savedClip[2], savedClip[3]);
    }

    // Private data used by drawGlyphs(...) for avoiding repeated instantiations...
    private int xPos;
    private int yPos;
    private int widGlyph;
    private int hgtGlyph;

    private int clip[] = new int[4]; // X, Y, W, H

    private int measureWidth(String text) {
        int pixel_width = 0;
        for (int i = 0; i < text.length(); i++) {
            try {
                if ((text.charAt(i) & 0x7FFFFFFF) > 127) {
                    // Return the full font size as width for high Unicodes...
                    return fontSize;
                }
                if (text.charAt(i) == ' ') {
                    pixel_width += 5; // as drawGlyphs advances over a space
                } else {// Done based on 'glyphs[][]' and 'spacing'
                    pixel_width += glyphs[text.charAt(i) & 0x7FFFFFFF][2] + spacing;
                }
            } catch (NullPointerException npex) {
            }
        }
        // No spacing after the last character
        pixel_width = pixel_width - spacing;
        return pixel_width;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
