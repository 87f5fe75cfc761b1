/*
 * Shared string constant for the refactoring code, kept in one class.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.core.internal.i18n;

public class RefactoringConstants {
	
	public static final String EMPTY = ""; //$NON-NLS-1$

}
