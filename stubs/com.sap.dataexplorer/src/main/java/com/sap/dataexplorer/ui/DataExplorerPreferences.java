/* Stand-in for the data explorer library: the preferences of the data explorer. */
package com.sap.dataexplorer.ui;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.IPreferencesService;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.osgi.service.prefs.BackingStoreException;

/**
 * The preferences of the data explorer, kept in the instance scope of the bundle
 * {@value #QUALIFIER}.
 */
public final class DataExplorerPreferences {

	/** The preference node. */
	public static final String QUALIFIER = "com.sap.dataexplorer"; //$NON-NLS-1$

	/** The key of the number of rows a query reads. */
	public static final String MAX_ROWS = "maxRows"; //$NON-NLS-1$

	/** The number of rows a query reads when nothing is set. */
	public static final int DEFAULT_MAX_ROWS = 200;

	private DataExplorerPreferences() {
	}

	/**
	 * @return the number of rows a query of the data explorer reads
	 */
	public static int getMaxRows() {
		IPreferencesService service;
		try {
			service = Platform.getPreferencesService();
		} catch (RuntimeException e) {
			// no running platform, e.g. outside the workbench: the default applies
			service = null;
		}
		if (service == null) {
			return DEFAULT_MAX_ROWS;
		}
		int maxRows = service.getInt(QUALIFIER, MAX_ROWS, DEFAULT_MAX_ROWS, null);
		return maxRows > 0 ? maxRows : DEFAULT_MAX_ROWS;
	}

	/**
	 * Stores the number of rows the user chose in a data explorer, for the next ones.
	 *
	 * @param maxRows the number of rows; zero or less restores the default
	 */
	public static void setMaxRows(int maxRows) {
		if (Platform.getPreferencesService() == null) {
			return;
		}
		try {
			if (maxRows > 0) {
				InstanceScope.INSTANCE.getNode(QUALIFIER).putInt(MAX_ROWS, maxRows);
			} else {
				InstanceScope.INSTANCE.getNode(QUALIFIER).remove(MAX_ROWS);
			}
			InstanceScope.INSTANCE.getNode(QUALIFIER).flush();
		} catch (BackingStoreException e) {
			Platform.getLog(DataExplorerPreferences.class).error(e.getMessage(), e);
		}
	}
}
