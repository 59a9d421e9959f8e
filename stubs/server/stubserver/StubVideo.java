// The classic videos' file as the stand-in server makes it (box_hd, mobile_hd, vertical_hd): a few seconds of one plain
// colour, as Motion-JPEG frames in an AVI file, written here in code at the first request. Why this form: ExoPlayer's
// default extractors read AVI (AviExtractor, MJPG video), so the app's ProgressiveMediaSource prepares it and learns its
// duration from the headers; under Robolectric (the host here) there is no MediaCodec decoder for any video, so no
// renderer takes the track, and ExoPlayer then plays on its own clock and reaches STATE_ENDED at that duration, as the
// app's player screens need. A JPEG of one colour is one library call; an H.264 MP4 would need an encoder.
package stubserver;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import static java.nio.charset.StandardCharsets.US_ASCII;

final class StubVideo {
	static final String TYPE = "video/x-msvideo";
	static final int SECONDS = 3;

	private StubVideo() {
	}

	/** SECONDS seconds at one frame a second of a w x h picture in the colour rgb. */
	static byte[] avi(int w, int h, int rgb) {
		BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		Arrays.fill(((DataBufferInt) image.getRaster().getDataBuffer()).getData(), rgb);
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		try {
			ImageIO.write(image, "jpg", jpeg);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		byte[] frame = jpeg.toByteArray();
		int size = frame.length + (frame.length & 1);
		ByteBuffer movi = le(4 + SECONDS * (8 + size)).put(ascii("movi")), index = le(SECONDS * 16);
		for (int i = 0; i < SECONDS; i++) {
			index.put(ascii("00dc")).putInt(0x10).putInt(movi.position()).putInt(frame.length); // a key frame, from 'movi'
			movi.put(ascii("00dc")).putInt(frame.length).put(frame).position(movi.position() + size - frame.length);
		}
		ByteBuffer avih = le(56).putInt(1_000_000).putInt(size).putInt(0).putInt(0x10).putInt(SECONDS).putInt(0).putInt(1)
				.putInt(size).putInt(w).putInt(h); // µs a frame, bytes a second, flags (has an index), frames, streams
		ByteBuffer strh = le(56).put(ascii("vidsMJPG")).putInt(0).putInt(0).putInt(0).putInt(1).putInt(1).putInt(0)
				.putInt(SECONDS).putInt(size).putInt(-1).putInt(0).putShort((short) 0).putShort((short) 0).putShort((short) w).putShort((short) h);
		ByteBuffer strf = le(40).putInt(40).putInt(w).putInt(h).putShort((short) 1).putShort((short) 24).put(ascii("MJPG")).putInt(w * h * 3);
		byte[] strl = list("strl", chunk("strh", strh.array()), chunk("strf", strf.array()));
		byte[] hdrl = list("hdrl", chunk("avih", avih.array()), strl);
		return chunk("RIFF", cat(ascii("AVI "), hdrl, chunk("LIST", movi.array()), chunk("idx1", index.array())));
	}

	private static ByteBuffer le(int size) { return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN); }

	private static byte[] ascii(String s) { return s.getBytes(US_ASCII); }

	private static byte[] chunk(String id, byte[] body) { return le(8 + body.length).put(ascii(id)).putInt(body.length).put(body).array(); }

	private static byte[] list(String type, byte[]... parts) { return chunk("LIST", cat(ascii(type), cat(parts))); }

	private static byte[] cat(byte[]... parts) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (byte[] p : parts) out.writeBytes(p);
		return out.toByteArray();
	}
}
