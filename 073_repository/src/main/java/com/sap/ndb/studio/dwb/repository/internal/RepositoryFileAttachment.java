package com.sap.ndb.studio.dwb.repository.internal;

import com.sap.ndb.studio.dwb.repository.IRepositoryFileContent;
import com.sap.ndb.studio.dwb.repository.core.executor.attachments.AttachmentAdapter;
import com.sap.ndb.studio.dwb.repository.core.executor.attachments.StorageType;

import java.io.IOException;
import java.io.InputStream;

/**
 * An attachment wrapping an {@link IRepositoryFileContent}.
 */
public class RepositoryFileAttachment extends AttachmentAdapter {

    private final IRepositoryFileContent content;

    /**
     * Constructor.
     * @param storageType One of the {@link StorageType} storage type.
     * @param content repository file content
     */
    public RepositoryFileAttachment(StorageType storageType, IRepositoryFileContent content) {
        // content must not be null; it is dereferenced here before the field is set. The charset
        // name is read once and passed to the superclass.
        super(storageType, content.getCharsetName());
        this.content = content;
    }

    @Override
    public InputStream getStream() throws IOException {
        // Stream and length are delegated on every call; nothing is cached.
        return content.getStream();
    }

    @Override
    public long getContentLength() {
        return content.getContentLength();
    }
}
