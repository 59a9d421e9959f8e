package datamatrix;

/**
 * Encoder interface that is implemented by the different mode handlers.
 */
public interface Encoder {

    /**
     * Encodes a sequence of characters
     * 
     * @param context the encoder context for communicating with the environment
     */
    void h(EncoderContext context);
}
