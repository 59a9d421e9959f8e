package datamatrix;

import com.facebook.h_2;
import com.google.android.gms.internal.play_billing.v_2;

/**
 * Encoder for the text mode (0) and the ANSI X12 mode (1).
 */
public final class ModeEncoder extends h_2 {

    /**
     * The raw mode encoding id.
     */
    public final int mode;

    /**
     * Creates an encoder for the given mode.
     *
     * @param mode the encoding mode to delegate to
     */
    public ModeEncoder(int mode) {
        super(28);
        this.mode = mode;
    }

    /**
     * The encoding mode specific encoding of one character.
     *
     * @param c      the character to encode
     * @param buffer the codeword accumulation buffer
     * @return number of consumed ascii characters
     */
    @Override
    public final int x(char c, StringBuilder buffer) {
        switch (this.mode) {
            // Text mode
            case 0 -> {
                if (c == ' ') {
                    // space character
                    buffer.append('\u0003');
                } else if (c >= '0' && c <= '9') {
                    // numeral character
                    buffer.append((char) (c - '0' + 4));
                } else if (c >= 'a' && c <= 'z') {
                    // lower alpha character (a-z)
                    buffer.append((char) (c - 'a' + 14));
                } else {
                    // not a lower alpha character
                    if (c < ' ') {
                        // ctrl character
                        buffer.append('\u0000');
                        buffer.append(c);
                        return 2;
                    }
                    if (c >= '!' && c <= '/') {
                        // special character 1
                        buffer.append('\u0001');
                        buffer.append((char) (c - '!'));
                        return 2;
                    } else if (c >= ':' && c <= '@') {
                        // special character 2
                        buffer.append('\u0001');
                        buffer.append((char) (c - ':' + 15));
                        return 2;
                    } else if (c >= '[' && c <= '_') {
                        // special character 3
                        buffer.append('\u0001');
                        buffer.append((char) (c - '[' + 22));
                        return 2;
                    } else if (c == '`') {
                        // grave character
                        buffer.append('\u0002');
                        buffer.append((char) (c - '`'));
                        return 2;
                    } else if (c >= 'A' && c <= 'Z') {
                        // upper alpha character
                        buffer.append('\u0002');
                        buffer.append((char) (c - 'A' + 1));
                        return 2;
                    } else if (c >= '{' && c <= '\u007f') {
                        // special character 4
                        buffer.append('\u0002');
                        buffer.append((char) (c - '{' + 27));
                        return 2;
                    }
                    // high ASCII character
                    buffer.append("\u0001\u001e");
                    return 2 + this.x((char) (c - 128), buffer);
                }
                return 1;
            }
            // ANSI X12 mode
            default -> {
                switch (c) {
                    case '\r' -> {
                        // encode ASCII 13 as 0 in ANSI X12 mode
                        buffer.append('\u0000');
                        return 1;
                    }
                    case '*' -> {
                        // separator in ANSI X12 mode
                        buffer.append('\u0001');
                        return 1;
                    }
                    case '>' -> {
                        // separator in ANSI X12 mode
                        buffer.append('\u0002');
                        return 1;
                    }
                    case ' ' -> {
                        // blank in ANSI X12 mode (0x20)
                        buffer.append('\u0003');
                        return 1;
                    }
                    default -> {
                    }
                }
                if (c >= '0' && c <= '9') {
                    // numeral character
                    buffer.append((char) (c - '0' + 4));
                } else if (c >= 'A' && c <= 'Z') {
                    // uppercase alpha character
                    buffer.append((char) (c - 'A' + 14));
                } else {
                    // fail in all other cases (no char written)
                    v_2.s(c);
                    throw null;
                }
                return 1;
            }
        }
    }

    /**
     * The encoding mode specific handling of the end of any encoding run.
     *
     * @param context the encoding context to manipulate
     * @param buffer  codeword buffer
     */
    @Override
    public final void z(EncoderContext context, StringBuilder buffer) {
        switch (this.mode) {
            // ANSI X12 mode
            case 1 -> {
                context.updateSymbolInfo(context.getCodewordCount());
                int available = context.symbolInfo.capacity - context.getCodewordCount();

                // Shift input cursor back to the start of the unflushed characters.
                int count = buffer.length();
                context.position -= count;

                // flip back to ascii mode
                if (context.message.length() - context.trailingCount - context.position > 1 ||
                        available > 1 ||
                        (context.message.length() - context.trailingCount - context.position) != available) {
                    context.writeCodeword('\u00fe');
                }
                if (context.newEncoding < 0) {
                    context.newEncoding = 0;
                }
            }
            default -> super.z(context, buffer);
        }
    }

    /**
     * Returns the encoding mode id of this encoder.
     *
     * @return the encoding mode id
     */
    @Override
    public final int y() {
        return switch (this.mode) {
            // Text mode
            case 0 -> 2;
            // ANSI X12 mode
            default -> 3;
        };
    }

    /**
     * The core encoding method for the encoder.
     *
     * @param context the encoding context
     */
    @Override
    public final void h(EncoderContext context) {
        switch (this.mode) {
            // ANSI X12
            case 1 -> {
                // temporary buffer for the codewords in ANSI X12 encoded form
                StringBuilder buffer = new StringBuilder();
                while (context.hasMoreCharacters()) {
                    char c = context.getCurrentChar();

                    // Advance an input cursor and handle the current character.
                    context.position++;
                    this.x(c, buffer);
                    // Ensure we have a group of 3 x12 encoded values and flush the buffer then
                    if (buffer.length() % 3 == 0) {
                        h_2.A(context, buffer);
                        int newMode = v_2.v(context.message, context.position, y());
                        if (newMode != y()) {
                            // Return to the calling encoder if encoding detected a mode change.
                            context.newEncoding = 0;
                            break;
                        }
                    }
                }
                z(context, buffer);
            }
            // delegate to the normal methods of the superclass
            default -> super.h(context);
        }
    }
}
