/*
 * Encodes a blank 64x48 RGB image as JPEG bytes, then asks Codecs for a decoder for MJPEG and for
 * HEVC. It feeds each decoder the same bytes as one packet and prints the decoder's simple class
 * name with the decoded frame size or "no frame". For MJPEG the registered factory returns a
 * JpegDecoder, which reads the packet with ImageIO and redraws it into a new image of the
 * requested type. Each decoder is disposed after its single packet.
 */
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import com.norteto.codec.api.Codecs;
import com.norteto.codec.api.Decoder;
import com.norteto.codec.api.DecoderFactory;

/**
 * A caller's part: registers a JPEG decoder for MJPEG (example/META-INF/services) and asks Codecs
 * for a decoder for MJPEG and for a codec nothing registers.
 */
public class Example {

    /** Answers MJPEG with a decoder that reads each packet as one JPEG. */
    public static class JpegDecoderFactory implements DecoderFactory {
        @Override
        public Decoder newDecoder(String codec) {
            // A null answer means this factory has no decoder for the codec.
            return Codecs.MJPEG.equals(codec) ? new JpegDecoder() : null;
        }
    }

    static class JpegDecoder implements Decoder {
        @Override
        public boolean consumePacket(byte[] packet, BufferedImage img) {
            // Decodes into an ARGB frame, then draws it at img's origin without resizing img, so a
            // larger frame is clipped; an undecodable packet gives false.
            BufferedImage frame = consumePacket(packet, BufferedImage.TYPE_INT_ARGB);
            return frame != null && img.createGraphics().drawImage(frame, 0, 0, null);
        }

        @Override
        public BufferedImage consumePacket(byte[] packet, int type) {
            try {
                // ImageIO.read returns null when no reader recognises the bytes, and a failing
                // read throws IOException; both cases end in null.
                BufferedImage jpeg = ImageIO.read(new ByteArrayInputStream(packet));
                if (jpeg == null) {
                    return null;
                }
                // Redrawing converts the JPEG's own pixel layout to the caller's type: main's
                // 64x48 input with TYPE_INT_RGB yields a 64x48 TYPE_INT_RGB frame.
                BufferedImage frame = new BufferedImage(jpeg.getWidth(), jpeg.getHeight(), type);
                frame.createGraphics().drawImage(jpeg, 0, 0, null);
                return frame;
            } catch (IOException e) {
                return null;
            }
        }

        @Override
        public void dispose() {
        }
    }

    public static void main(String[] args) throws IOException {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        for (String codec : new String[] {Codecs.MJPEG, Codecs.HEVC}) {
            // The println below calls getClass on the result, so it relies on Codecs returning a
            // non-null decoder even for HEVC.
            Decoder decoder = Codecs.newDecoder(codec);
            BufferedImage frame =
                    decoder.consumePacket(jpeg.toByteArray(), BufferedImage.TYPE_INT_RGB);
            System.out.println(codec + ": " + decoder.getClass().getSimpleName() + ", "
                    + (frame == null ? "no frame" : "frame " + frame.getWidth() + "x"
                    + frame.getHeight()));
            decoder.dispose();
        }
    }
}
