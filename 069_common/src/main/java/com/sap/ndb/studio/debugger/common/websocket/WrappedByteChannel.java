package com.sap.ndb.studio.debugger.common.websocket;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ByteChannel;

import javax.net.ssl.SSLException;

/**
 * An interface for dealing with SSL sockets as an additional layer.
 * 
 */
public interface WrappedByteChannel extends ByteChannel {

    /**
     * @return Returns whether there are some bytes that need to be send including control bytes.
     */
    boolean isNeedWrite();

    /**
     * Writes some more data.
     * 
     * @throws IOException
     */
    void writeMore() throws IOException;

    /**
     * @return Returns whether there are bytes that need to be read (received) This does not include any control bytes like HandShakes etc.
     */
    boolean isNeedRead();

    /**
     * Reads some more data.
     * 
     * @param dst
     *            The buffer where new bytes can be read into.
     * @return Returns the number of bytes read from the socket. Can be -1 or 0 but should better not.<br>
     *         0 might show that the handshake progress got stuck at one point.
     * @throws SSLException
     */
    int readMore(ByteBuffer dst) throws SSLException;

    /**
     * @return Returns whether the wrapped channel should be used as blocking. A input and/or outputstream should be used then.
     */
    boolean isBlocking();

}
