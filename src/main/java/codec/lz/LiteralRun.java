/*
 * A command that copies count input bytes, starting at start, to the output as 8 bits each, and
 * inserts the length headers the run needs.
 */
package codec.lz;

import com.google.zxing.common.BitArray;

public final class LiteralRun extends Command {
    public final short start;
    public final short count;

    public LiteralRun(Command prev, int start, int count) {
        super(prev);
        this.start = (short) start;
        this.count = (short) count;
    }

    @Override
    public final void write(BitArray out, byte[] data) {
        int i = 0;
        while (i < this.count) {
            // Despite its name, remaining is the whole run length, so the header choice depends
            // only on count and i. A 40-byte run gets header 31 and length 31 before byte 0, then
            // header 31 and length 9 before byte 31, for 340 bits in all.
            int remaining = this.count;
            // Runs longer than 62 bytes get one header with a 16-bit length;
            // shorter runs get a 5-bit length header before byte 0 and byte 31.
            if (i == 0 || i == 31 && remaining <= 62) {
                out.appendBits(31, 5);
                if (remaining > 62) {
                    out.appendBits(remaining - 31, 16);
                } else if (i == 0) {
                    out.appendBits(Math.min(remaining, 31), 5);
                } else {
                    out.appendBits(remaining - 31, 5);
                }
            }
            out.appendBits(data[this.start + i], 8);
            i++;
        }
    }

    @Override
    public final String toString() {
        // The end index is inclusive: start 4 and count 3 print <4::6>.
        int i = this.start;
        return "<" + i + "::" + ((i + this.count) - 1) + ">";
    }
}
