/*
 * Consumes byte packets either into a supplied BufferedImage or as a returned one.
 */
package com.norteto.codec.api;

import java.awt.image.BufferedImage;

public interface Decoder {
    
    boolean consumePacket(byte[] packet, BufferedImage img);
    
    BufferedImage consumePacket(
            byte[] packet,
            int type);
    
    void dispose();
}
