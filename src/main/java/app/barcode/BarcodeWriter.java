/*
 * Declares one method that encodes a string as a barcode bit matrix in a given format, with two
 * int arguments and a hint map, and may throw WriterException.
 */
package app.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

import java.util.Map;

import com.google.zxing.common.BitMatrix;

public interface BarcodeWriter {
    BitMatrix encode(String str, BarcodeFormat barcodeType, int i, int i2, Map map) throws WriterException;
}
