/*
 * Decoder used when no factory matches: every packet is dropped, reporting false or null, and
 * dispose does nothing.
 */
package com.norteto.codec.api;

import java.awt.image.BufferedImage;

public final class NullDecoder implements Decoder {

    @Override
    public boolean consumePacket(byte[] packet, BufferedImage img) {
        return false;
    }

    @Override
    public BufferedImage consumePacket(byte[] packet, int type) {
        return null;
    }

    @Override
    public void dispose() {
    }
}
