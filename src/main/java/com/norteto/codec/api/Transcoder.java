/*
 * Converts byte packets into output bytes, sized by a Dimension or by explicit width and height.
 */
package com.norteto.codec.api;

import java.awt.Dimension;

public interface Transcoder {

    byte[] consumePacket(byte[] packet, Dimension dimension);
        
    byte[] consumePacket(
            byte[] packet,
            int width,
            int height);
    
    void dispose();
}
