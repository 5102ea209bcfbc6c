/*
 * Transcoder used when no factory matches the codec pair: every packet yields null output and
 * dispose does nothing.
 */
package com.norteto.codec.api;

import java.awt.Dimension;

public final class NullTranscoder implements Transcoder {

    @Override
    public byte[] consumePacket(byte[] packet, Dimension dimension) {
        return null;
    }

    @Override
    public byte[] consumePacket(byte[] packet, int width, int height) {
        return null;
    }

    @Override
    public void dispose() {
    }
}
