package app.barcode;

import com.google.zxing.WriterException;

import java.util.Map;

import app.barcode.matrix.BarcodeMatrix;

public interface BarcodeWriter {
    /**
     * Encoding failures surface as ZXing's checked WriterException.
     */
    BarcodeMatrix encode(String str, BarcodeType barcodeType, int i, int i2, Map map) throws WriterException;
}
