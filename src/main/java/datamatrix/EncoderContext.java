/*
 * Holds the state of one encoding run: the input as single-byte characters, the codewords written
 * so far, a read cursor and the symbol size chosen for the current output. Encoders read at
 * position, append codewords and call updateSymbolInfo as the output grows.
 */
package datamatrix;

import java.nio.charset.StandardCharsets;

import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

public final class EncoderContext {

    public final String message;
    public SymbolShapeHint shapeHint;
    public SymbolInfo symbolInfo;
    public final StringBuilder codewords;
    public int position;
    public int newEncoding;
    public int trailingCount;

    public EncoderContext(String msg) {
        byte[] bytes = msg.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder sb = new StringBuilder(bytes.length);
        int n = bytes.length;
        for (int i = 0; i < n; i++) {
            int b = bytes[i] & 0xff;
            char c = (char) b;
            // getBytes turns unmappable characters into '?', so a '?' byte whose source character
            // is not '?' marks input outside ISO-8859-1.
            if (c == '?' && msg.charAt(i) != '?') {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
            sb.append(c);
        }
        this.message = sb.toString();
        this.shapeHint = SymbolShapeHint.FORCE_NONE;
        this.codewords = new StringBuilder(msg.length());
        this.newEncoding = -1;
    }

    public final void writeCodeword(char codeword) {
        this.codewords.append(codeword);
    }

    public final int getCodewordCount() {
        return this.codewords.length();
    }

    public final char getCurrentChar() {
        return this.message.charAt(this.position);
    }

    public final boolean hasMoreCharacters() {
        // The last trailingCount characters are excluded: with 10 characters and trailingCount 2,
        // reading stops once position reaches 8.
        return this.position < this.message.length() - this.trailingCount;
    }

    public final void updateSymbolInfo(int len) {
        if (this.symbolInfo == null || len > this.symbolInfo.getDataCapacity()) {
            this.symbolInfo = SymbolInfo.lookup(len, this.shapeHint);
        }
    }
}
