/*
 * Holds localized refactoring messages, which Eclipse NLS loads from a properties bundle into the
 * static fields when the class initializes.
 */
package com.sap.ndb.studio.view.model.refactoring.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	private static final String BUNDLE_NAME = "com.sap.ndb.studio.view.model.refactoring.i18n.messages"; //$NON-NLS-1$

	/**
	 * NLS fills each field from the bundle key that has the same name, so renaming a field also
	 * means renaming its key.
	 */
	public static String AFFECTED_OBJECT_SCRIPT_BASED_CV_GENERAL_MESSAGE;
	public static String AFFECTED_OBJECT_SCRIPT_BASED_CV_NAME_WITH_REQUIRED_NAME;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
