package com.sap.ndb.studio.dwb.repository.internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.eclipse.core.runtime.Assert;

/**
 * Implementation of the {@link com.sap.ndb.studio.dwb.repository.IRepositoryFileContent} wrapping a
 * file in the local file system.
 */
public class RepositoryFileContentFileAdapter extends AbstractRepositoryFileContent {
    private final File file;

    /**
     * Constructor.
     *
     * @param file the file to be adapted, must not be null
     * @param charsetName the charset name
     */
    public RepositoryFileContentFileAdapter(final File file, final String charsetName) {
        super(charsetName);
        Assert.isLegal(file != null, "The file is null"); //$NON-NLS-1$
        this.file = file;
    }

    @Override
    public InputStream getStream() throws IOException {
        // Each call opens a new stream on the file; the caller closes it.
        return new FileInputStream(file);
    }

    @Override
    public long getContentLength() {
        // The current size of the file on disk, 0 if it does not exist.
        return file.length();
    }

}
