package com.sap.ndb.studio.joinviewer.actions;

import org.eclipse.osgi.util.NLS;

/**
 * Messages class for Join Viewer actions
 * 
 */
public class Messages extends NLS {

	private static final String BUNDLE_NAME = "com.sap.ndb.studio.joinviewer.actions.messages"; //$NON-NLS-1$

	/**
	 * Filled when the class loads from the bundle key that has the same name as the field.
	 */
	public static String TOGGLE_TAB_STAT_XTXT;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}

}
