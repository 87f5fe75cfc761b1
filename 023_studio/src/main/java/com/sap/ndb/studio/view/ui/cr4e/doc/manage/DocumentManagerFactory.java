package com.sap.ndb.studio.view.ui.cr4e.doc.manage;

import java.net.URI;

/**
 * The Class DocumentManagerFactory is responsible to return the implementation of
 * the IDocumentManager Interface.
 *
 */
public class DocumentManagerFactory {

    /**
     * Each call returns a new DocumentManager bound to the given system URI; no instance is
     * shared.
     */
    public static IDocumentManager getDocumentManager(URI systemURI) {
        return new DocumentManager(systemURI);
    }

}
