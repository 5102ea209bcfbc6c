/*
 * Checks how Codecs chooses a decoder or transcoder from the registered factories: it takes the
 * first non-null answer and falls back to a Null* object when every factory returns null. First
 * answers only H264 sources, and Second answers everything except HEVC sources. H264 therefore
 * shows registration order deciding, MJPEG shows a null from First passing the request on to
 * Second, and HEVC shows the fallback. Answers are shared static instances so assertSame can tell
 * which factory replied.
 */
package com.norteto.codec.api;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/**
 * Asks the real Codecs through the default Lookup, where META-INF/services registers First, then
 * Second. Each answer is a distinct Null* instance, told apart by identity.
 */
public class CodecsTest {

    /**
     * Static, so factories instantiated through the service registration return the very objects
     * the assertions compare against.
     */
    static final Decoder FIRST_DECODER = new NullDecoder();
    static final Decoder SECOND_DECODER = new NullDecoder();
    static final Transcoder FIRST_TRANSCODER = new NullTranscoder();
    static final Transcoder SECOND_TRANSCODER = new NullTranscoder();

    /** Answers H264 only, and null for the rest. */
    public static class First implements DecoderFactory, TranscoderFactory {
        @Override
        public Decoder newDecoder(String codec) {
            return Codecs.H264.equals(codec) ? FIRST_DECODER : null;
        }

        @Override
        public Transcoder newTranscoder(String sourceCodec, String targetCodec) {
            // Only the source codec is checked; the target is ignored.
            return Codecs.H264.equals(sourceCodec) ? FIRST_TRANSCODER : null;
        }
    }

    /** Answers every codec but HEVC. */
    public static class Second implements DecoderFactory, TranscoderFactory {
        @Override
        public Decoder newDecoder(String codec) {
            return Codecs.HEVC.equals(codec) ? null : SECOND_DECODER;
        }

        @Override
        public Transcoder newTranscoder(String sourceCodec, String targetCodec) {
            return Codecs.HEVC.equals(sourceCodec) ? null : SECOND_TRANSCODER;
        }
    }

    @Test
    public void newDecoderTakesTheFirstNonNullAnswer() {
        // Both factories answer H264, so receiving FIRST_DECODER proves First is asked before
        // Second.
        assertSame(FIRST_DECODER, Codecs.newDecoder(Codecs.H264));
        // First returns null for MJPEG, so this result shows the search continuing to Second.
        assertSame(SECOND_DECODER, Codecs.newDecoder(Codecs.MJPEG));
    }

    @Test
    public void newDecoderFallsBackToNullDecoder() {
        // Neither factory answers HEVC, so the result must come from Codecs' own fallback.
        Decoder decoder = Codecs.newDecoder(Codecs.HEVC);
        assertTrue(decoder instanceof NullDecoder);
        BufferedImage img = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
        // The fallback reports no frame in both forms: false for drawing into img and null for the
        // allocating variant.
        assertFalse(decoder.consumePacket(new byte[1], img));
        assertNull(decoder.consumePacket(new byte[1], BufferedImage.TYPE_INT_RGB));
    }

    @Test
    public void newTranscoderTakesTheFirstNonNullAnswer() {
        assertSame(FIRST_TRANSCODER, Codecs.newTranscoder(Codecs.H264, Codecs.HEVC));
        assertSame(SECOND_TRANSCODER, Codecs.newTranscoder(Codecs.MJPEG, Codecs.HEVC));
    }

    @Test
    public void newTranscoderFallsBackToNullTranscoder() {
        // Both factories decline an HEVC source, whatever the target codec.
        Transcoder transcoder = Codecs.newTranscoder(Codecs.HEVC, Codecs.H264);
        assertTrue(transcoder instanceof NullTranscoder);
        assertNull(transcoder.consumePacket(new byte[1], 2, 2));
    }
}
