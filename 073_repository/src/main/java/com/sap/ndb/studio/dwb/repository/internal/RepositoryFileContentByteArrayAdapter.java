package com.sap.ndb.studio.dwb.repository.internal;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.eclipse.core.runtime.Assert;

/**
 * Implementation of the {@link IRepositoryFileContent} wrapping a byte array.
 */
public class RepositoryFileContentByteArrayAdapter extends AbstractRepositoryFileContent {
    private final byte[] buf;
    private final int offset;
    private final int length;

    /**
     * Constructor.
     *
     * @param buf the byte array to be adapted, must not be null
     * @param offset the offset to read from
     * @param length the number of bytes to read
     * @param charsetName the charset name
     */
    public RepositoryFileContentByteArrayAdapter(final byte[] buf, final int offset, final int length,
        final String charsetName) {
        super(charsetName);
        // super runs first, so an unsupported charset is reported before a null buffer.
        Assert.isLegal(buf != null);
        this.buf = buf;
        // offset and length are not validated. The array is kept by reference, so later changes to
        // buf show up in new streams.
        this.offset = offset;
        this.length = length;
    }

    @Override
    public InputStream getStream() throws IOException {
        // Each call returns a fresh stream, so the content can be read repeatedly.
        return new ByteArrayInputStream(buf, offset, length);
    }

    @Override
    public long getContentLength() {
        // This returns the requested length, not the bytes actually available. For example, with a
        // 10-byte buf, offset 8 and length 5, the stream yields 2 bytes but this returns 5.
        return length;
    }

}
