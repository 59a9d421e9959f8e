/*
 * An immutable candidate encoding path: command is the newest command in its backward chain, mode
 * is the current mode, bytes is the length of a literal run still open, and bits is the running
 * cost. Each add method returns a new PathCost that extends the chain, so paths can share their
 * earlier commands. Each CostTables.COSTS entry packs a bit length in its upper 16 bits and a code
 * in its lower 16 bits.
 */
package codec.lz;

public final class PathCost {
    public static final PathCost EMPTY = new PathCost(Command.NO_OP, 0, 0, 0);

    public final Command command;
    public final int mode;
    public final int bytes;
    public final int bits;

    public PathCost(Command command, int mode, int bytes, int bits) {
        this.command = command;
        this.mode = mode;
        this.bytes = bytes;
        this.bits = bits;
    }

    public final PathCost addCopy(int i) {
        int length;
        Command currentCommand = this.command;
        int currentMode = this.mode;
        int currentBits = this.bits;
        // From mode 4 or 2, the path first switches to mode 0, emitting that switch code and
        // paying its length.
        if (currentMode == 4 || currentMode == 2) {
            int modeCommand = CostTables.COSTS[currentMode][0];
            currentMode = 0;
            length = modeCommand >> 16;
            currentBits += length;
            currentCommand = new BitsCommand(currentCommand, modeCommand & 65535, length);
        }
        // A byte that opens a run or its second chunk also pays for a run header.
        length = this.bytes != 0 && this.bytes != 31 ? (this.bytes == 62 ? 9 : 8) : 18;
        // These costs match LiteralRun.write. 18 is 5 header bits, 5 length bits and the byte. At
        // 62 bytes, two short headers (20 bits) give way to one long header (21 bits), so that
        // byte costs 9.
        int newBits = currentBits + length;
        PathCost pathCost = new PathCost(currentCommand, currentMode, this.bytes + 1, newBits);
        // Once the open run reaches 2078 bytes it is closed here; i + 1 makes the run end just
        // after byte i.
        return pathCost.bytes == 2078 ? pathCost.addLiteralRun(i + 1) : pathCost;
    }

    public final PathCost addLiteralRun(int i) {
        // With no open run there is nothing to close, so the same object is returned.
        if (this.bytes == 0) {
            return this;
        }
        // i is the index just past the run, so a 5-byte run closed at i 12 covers bytes 7 to 11.
        // Bits stay the same because addCopy already paid for each byte.
        return new PathCost(new LiteralRun(this.command, i - this.bytes, this.bytes), this.mode, 0, this.bits);
    }

    public final boolean isCheaperThan(PathCost path) {
        // This path counts as no worse than path if it still costs no more after paying to switch
        // into path's mode. When path has an open run and this has none, or a longer one, 10 more
        // bits are added. Example: 100 bits, a switch of 5 and that 10 give 115, which beats a
        // path of 120.
        int totalBits = this.bits + (CostTables.COSTS[this.mode][path.mode] >> 16);
        if (path.bytes > 0 && (this.bytes == 0 || this.bytes > path.bytes)) {
            totalBits += 10;
        }
        return totalBits <= path.bits;
    }

    public final PathCost addDistanceCode(int newMode, int code) {
        Command currentCommand = this.command;
        int currentMode = this.mode;
        int currentBits = this.bits;
        Command newCommand = currentCommand;
        if (newMode != currentMode) {
            // The switch code comes from the table entry for the current and new mode; no switch
            // is emitted when the mode is unchanged.
            int modeCommand = CostTables.COSTS[currentMode][newMode];
            int newBits = modeCommand >> 16;
            currentBits += newBits;
            newCommand = new BitsCommand(currentCommand, modeCommand & 65535, newBits);
        }
        // Codes are 4 bits wide in mode 2 and 5 bits otherwise, and the new path has no open run.
        int codeLength = newMode == 2 ? 4 : 5;
        Command codeCommand = new BitsCommand(newCommand, code, codeLength);
        return new PathCost(codeCommand, newMode, 0, currentBits + codeLength);
    }

    public final PathCost addExtraDistance(int shiftMode, int code) {
        int codeLength;
        if (this.mode == 2) {
            codeLength = 4;
        } else {
            codeLength = 5;
        }
        // The shift code EXTRA[mode][shiftMode] is written at the current mode's width, then a
        // 5-bit code follows. The mode stays as it was, so 9 or 10 bits are added.
        Command newCommand = new BitsCommand(this.command, CostTables.EXTRA[this.mode][shiftMode], codeLength);
        Command codeCommand = new BitsCommand(newCommand, code, 5);
        return new PathCost(codeCommand, this.mode, 0, this.bits + codeLength + 5);
    }

    @Override
    public final String toString() {
        return String.format("%s bits=%d bytes=%d", CostTables.NAMES[this.mode], this.bits, this.bytes);
    }
}
