package com.sap.ndb.studio.dwb.repository.refactoring.ui.internal.i18n;

/**
 * Refactoring UI constants
 */
public class RefactoringUIConstants {
	/**
	 * The NON-NLS markers keep these literals out of the externalization checks.
	 */
	public static final String EMPTY = ""; //$NON-NLS-1$
	public static final String SLASH = "/"; //$NON-NLS-1$
}
