/*
 * Binds the messages resource bundle to this class through Eclipse NLS when the class loads; it
 * holds only static state and is never instantiated.
 */
package com.sap.ndb.studio.federation.services.ds.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

    private static final String BUNDLE_NAME = "com.sap.ndb.studio.federation.services.ds.i18n.messages"; //$NON-NLS-1$

    static {
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    private Messages() {
        // Should never be constructed
    }

}
