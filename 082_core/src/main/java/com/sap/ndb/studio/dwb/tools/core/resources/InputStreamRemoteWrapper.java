/*
 * Input stream that forwards every operation to a wrapped stream while also carrying the HANA
 * project the content belongs to. A caller holding it as a plain InputStream can test its type and
 * cast it to recover the project. The wrapper keeps no read state of its own, so position, mark
 * and end of stream are all those of the wrapped stream.
 */
package com.sap.ndb.studio.dwb.tools.core.resources;

import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.core.runtime.Assert;

/**
 * Input stream wrapper. It should be used to return file content from remote URLs (e.g. file:// ). 
 */
public class InputStreamRemoteWrapper extends InputStream {

    private final InputStream remoteInputStream;
    private final IHanaProject hanaProject;

    public InputStreamRemoteWrapper(InputStream remoteInputStream, IHanaProject hanaProject) {
        super();
        // Both arguments are required; a null makes Assert throw before any field is set.
        Assert.isNotNull(remoteInputStream);
        Assert.isNotNull(hanaProject);

        this.remoteInputStream = remoteInputStream;
        this.hanaProject = hanaProject;
    }
    
    /**
     * @return The HANA project of the input stream.
     */
    public IHanaProject getHanaProject() {
        return hanaProject;
    }
    
    /**
     * @see java.io.InputStream#read()
     */
    @Override
    public int read() throws IOException {
        return remoteInputStream.read();
    }

    /**
     * @see java.io.InputStream#read(byte[])
     */
    @Override
    public int read(byte[] b) throws IOException {
        // Forwarded directly, so the wrapped stream's own bulk read is used.
        return remoteInputStream.read(b);
    }

    /**
     * @see java.io.InputStream#read(byte[], int, int)
     */
    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        // Overriding this avoids the base InputStream version, which would loop over single-byte
        // read calls.
        return remoteInputStream.read(b, off, len);
    }

    /**
     * @see java.io.InputStream#skip(long)
     */
    @Override
    public long skip(long n) throws IOException {
        return remoteInputStream.skip(n);
    }

    /**
     * @see java.io.InputStream#available()
     */
    @Override
    public int available() throws IOException {
        return remoteInputStream.available();
    }

    /**
     * @see java.io.InputStream#close()
     */
    @Override
    public void close() throws IOException {
        // Closing the wrapper closes the wrapped stream; there is no separate open state.
        remoteInputStream.close();
    }

    /**
     * @see java.io.InputStream#mark(int)
     */
    @Override
    public synchronized void mark(int readlimit) {
        // The synchronized modifier locks only the wrapper, while marking itself is done by the
        // wrapped stream.
        remoteInputStream.mark(readlimit);
    }

    /**
     * @see java.io.InputStream#reset()
     */
    @Override
    public synchronized void reset() throws IOException {
        remoteInputStream.reset();
    }

    /**
     * @see java.io.InputStream#markSupported()
     */
    @Override
    public boolean markSupported() {
        // Reports the wrapped stream's support, so mark and reset behave exactly as that stream
        // allows.
        return remoteInputStream.markSupported();
    }

}
