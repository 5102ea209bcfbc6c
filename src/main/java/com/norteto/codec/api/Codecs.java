/*
 * Selects a Decoder or Transcoder for the given codec names by asking each factory registered in
 * the NetBeans default Lookup in turn and returning the first non-null result. If no factory
 * answers, a warning is logged and a Null object that does nothing is returned, so callers never
 * receive null.
 */
package com.norteto.codec.api;

import java.util.Collection;

import org.openide.util.Lookup;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Codecs {

    private static final Logger log = LoggerFactory.getLogger(Codecs.class);

    public static final String MJPEG = "mjpeg";
    public static final String MPEG4 = "mpeg4";
    public static final String H264 = "h264";
    public static final String HEVC = "hevc";
    public static final String YUV420P = "yuv420p";
    
    private Codecs() {}

    public static Decoder newDecoder(String codec) {
        Collection<? extends DecoderFactory> decoderFactories =
                Lookup.getDefault().lookupAll(DecoderFactory.class);
        // Factories are tried in Lookup order, so when two accept the same codec, the earlier one
        // wins.
        for (DecoderFactory decoderFactory : decoderFactories) {
            Decoder decoder = decoderFactory.newDecoder(codec);
            if (decoder != null) {
                return decoder;
            }
        }
        log.warn("No decoder found for codec '{}'", codec);
        // A Lookup with no registered factories also ends here.
        return new NullDecoder();
    }
    
    public static Transcoder newTranscoder(String srcCodec, String dstCodec) {
        Collection<? extends TranscoderFactory> factories =
                Lookup.getDefault().lookupAll(TranscoderFactory.class);
        for (TranscoderFactory factory : factories) {
            Transcoder transcoder = factory.newTranscoder(srcCodec, dstCodec);
            if (transcoder != null) {
                return transcoder;
            }
        }
        log.warn("No transcoder found for codecs '{}' -> '{}'",
                srcCodec, dstCodec);
        return new NullTranscoder();
    }
}
