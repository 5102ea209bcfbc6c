/*
 * Builds a source-to-target Transcoder; null lets Codecs try the next factory.
 */
package com.norteto.codec.api;

public interface TranscoderFactory {

    Transcoder newTranscoder(String sourceCodec, String targetCodec);
}
