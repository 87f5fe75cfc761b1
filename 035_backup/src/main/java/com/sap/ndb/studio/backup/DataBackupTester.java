/*
 * Answers the "isDeleteSupported" expression test for DataBackup objects from their own delete
 * flag.
 */
package com.sap.ndb.studio.backup;

import com.sap.ndb.studio.backup.editors.pages.catalog.data.DataBackup;

import org.eclipse.core.expressions.PropertyTester;

public class DataBackupTester extends PropertyTester {

	private static final String IS_DELETE_BACKUP_SUPPORTED = "isDeleteSupported"; //$NON-NLS-1$

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean test(Object receiver, String property, Object[] args,
			Object expectedValue) {
		// For any other receiver, the test passes only when the expression expects false.
		if (!(receiver instanceof DataBackup)) {
			return Boolean.FALSE.equals(expectedValue);
		}

		// Returns the backup's flag itself once a Boolean is expected.
		if (property.equals(IS_DELETE_BACKUP_SUPPORTED) && expectedValue instanceof Boolean) {
			DataBackup dataBackup = (DataBackup) receiver;
			return dataBackup.isDeleteSupported();
		}
		return Boolean.FALSE.equals(expectedValue);
	}
}
