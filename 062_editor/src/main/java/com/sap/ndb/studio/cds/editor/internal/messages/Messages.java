/*
 * Supplies localized editor messages, loaded from the properties bundle when the class first
 * loads.
 */
package com.sap.ndb.studio.cds.editor.internal.messages;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.cds.editor.internal.messages.messages"; //$NON-NLS-1$

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}

	/**
	 * Set at class load from the bundle key that matches this field name.
	 */
	public static String BaseCdsDdlParser_list_incomplete_remove_syntax_errors_xmsg;
}
