/*
 * Returns a Decoder for a codec name; null lets Codecs try the next factory.
 */
package com.norteto.codec.api;

public interface DecoderFactory {
    
    Decoder newDecoder(String codec);
}
