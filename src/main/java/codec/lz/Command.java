/*
 * Base of a backward-linked chain of output commands, each keeping its predecessor in prev; NO_OP
 * writes zero bits and has no predecessor.
 */
package codec.lz;

import com.google.zxing.common.BitArray;

public abstract class Command {
    public static final BitsCommand NO_OP = new BitsCommand(null, 0, 0);

    public final Command prev;

    public Command(Command prev) {
        this.prev = prev;
    }

    public abstract void write(BitArray out, byte[] data);
}
