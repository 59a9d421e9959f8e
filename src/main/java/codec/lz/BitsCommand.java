/*
 * A command that writes a fixed bit pattern: write appends the low bitCount bits of value and
 * ignores the data array.
 */
package codec.lz;

import com.google.zxing.common.BitArray;

public final class BitsCommand extends Command {
    public final short value;
    public final short bitCount;

    public BitsCommand(Command prev, int value, int bitCount) {
        super(prev);
        this.value = (short) value;
        this.bitCount = (short) bitCount;
    }

    @Override
    public final void write(BitArray out, byte[] data) {
        out.appendBits(value, bitCount);
    }

    @Override
    public final String toString() {
        // The extra high bit keeps leading zeros in the binary form, and substring(1) drops it
        // again: value 5 with bitCount 5 gives 37, "100101", shown as <00101>.
        int padded = (1 << bitCount) | (value & ((1 << bitCount) - 1)) | (1 << bitCount);
        return "<" + Integer.toBinaryString(padded).substring(1) + ">";
    }
}
