/*
 * Base for repository file content that only stores an optional charset name, while subclasses
 * supply the stream and the length. A non-null charset other than "UTF-8" is rejected when the
 * object is built, so getCharsetName returns either null or "UTF-8".
 */
package com.sap.ndb.studio.dwb.repository.internal;

import com.sap.ndb.studio.dwb.repository.IRepositoryFileContent;

import java.nio.charset.UnsupportedCharsetException;

/**
 *  Abstract implementation of the {@link IRepositoryFileContent}.
 */
public abstract class AbstractRepositoryFileContent implements IRepositoryFileContent {
    
    private final String charsetName;
    
    /**
     * Constructor.
     */
    public AbstractRepositoryFileContent() {
        this.charsetName = null;
    }
    
    /**
     * Constructor.
     * @param charsetName the charset name
     */
    public AbstractRepositoryFileContent(String charsetName) {
        // The comparison is exact and case-sensitive, so "utf-8" also throws.
        if (charsetName != null && !"UTF-8".equals(charsetName)) { //$NON-NLS-1$
            throw new UnsupportedCharsetException(charsetName);
        }
        this.charsetName = charsetName;
    }
    
    @Override
    public String getCharsetName() {
        return charsetName;
    }
}
