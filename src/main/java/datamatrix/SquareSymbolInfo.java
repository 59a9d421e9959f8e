/*
 * Describes one fixed square symbol size, with fixed sizes passed to the superclass, 10 blocks,
 * and limits of 156 or 155.
 */
package datamatrix;

import com.google.zxing.datamatrix.encoder.SymbolInfo;

public final class SquareSymbolInfo extends SymbolInfo {

  public SquareSymbolInfo() {
    super(false, 1558, 620, 22, 22, 36, -1, 62);
  }

  @Override
    public final int getCodewordLimit(int symbolDataCodewordCount) {
        return symbolDataCodewordCount <= 8 ? 156 : 155;
    }

    @Override
    public final int getBlockCount() {
        return 10;
    }
}
