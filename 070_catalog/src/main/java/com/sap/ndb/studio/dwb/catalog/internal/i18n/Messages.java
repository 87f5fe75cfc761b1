/*
 * Binds the i18n properties bundle to this class's static String fields on class load.
 */
package com.sap.ndb.studio.dwb.catalog.internal.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS
{

	private static final String BUNDLE_NAME = "com.sap.ndb.studio.dwb.catalog.internal.i18n.messages"; //$NON-NLS-1$

	static
	{
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

}
