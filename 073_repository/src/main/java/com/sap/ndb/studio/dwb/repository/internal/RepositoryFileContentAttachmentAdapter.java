package com.sap.ndb.studio.dwb.repository.internal;

import com.sap.ndb.studio.dwb.repository.core.executor.attachments.IAttachment;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.core.runtime.Assert;

/**
 * Implementation of the {@link IRepositoryFileContent} wrapping an {@link IAttachment}.
 */
public class RepositoryFileContentAttachmentAdapter extends AbstractRepositoryFileContent {

    private final IAttachment attachment;

    /**
     * Constructor.
     *
     * @param attachment the attachment to be adapted, must not be null
     */
    public RepositoryFileContentAttachmentAdapter(IAttachment attachment) {
        // The charset is derived in a static helper because it must be computed before super(...).
        // A non-UTF-8 charset on the attachment makes the superclass constructor throw
        // UnsupportedCharsetException.
        super(getCharsetName(attachment));
        this.attachment = attachment;
    }

    @Override
    public InputStream getStream() throws IOException {
        return attachment.getStream();
    }

    @Override
    public long getContentLength() {
        return attachment.getContentLength();
    }

    /**
     * @return the adapted attachment
     */
    public IAttachment getAttachment() {
        return this.attachment;
    }

    private static String getCharsetName(IAttachment attachment) {
        // A null attachment fails here with IllegalArgumentException, before the superclass
        // constructor runs.
        Assert.isLegal(attachment != null, "The attachment is null");
        // A null charset maps to a null name, meaning none declared. Charset.name() returns the
        // canonical name, so a UTF-8 charset yields "UTF-8", which matches the superclass check.
        return attachment.getCharset() != null ? attachment.getCharset().name() : null;
    }

}
