package com.sap.ndb.studio.admin.expimp;

import com.sap.ndb.studio.admin.AdminPlugin;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.EnumSet;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * The table export and import options the connected database supports, read from the feature
 * list of the database (SYS.M_FEATURES, component IMPORT_EXPORT). Until {@link #update} has run,
 * no feature is supported.
 */
public class ExportImportFeatures {

	/**
	 * The optional export/import features; the name of a constant is its feature name.
	 */
	public enum EXPORT_IMPORT_FEATURE {
		/** Export without the dependent objects of the exported objects. */
		NO_DEPENDENCIES,
		/** Import by scanning a server path for exported objects. */
		SCAN_PATH,
		/** Import of ESRI shapefiles. */
		ESRI_SHAPEFILE
	}

	private static final String COMPONENT = "IMPORT_EXPORT"; //$NON-NLS-1$
	private static final String FEATURES_SQL = "SELECT FEATURE_NAME FROM SYS.M_FEATURES WHERE COMPONENT_NAME = ?"; //$NON-NLS-1$

	private final Connection connection;
	private final Set<EXPORT_IMPORT_FEATURE> features = EnumSet.noneOf(EXPORT_IMPORT_FEATURE.class);

	public ExportImportFeatures(Connection connection) {
		this.connection = connection;
	}

	/**
	 * Reads the supported features from the database, replacing those read before.
	 * 
	 * @return OK, or an error status if the features could not be read
	 */
	public IStatus update(IProgressMonitor monitor) {
		features.clear();
		try (PreparedStatement statement = connection.prepareStatement(FEATURES_SQL)) {
			statement.setString(1, COMPONENT);
			try (ResultSet resultSet = statement.executeQuery()) {
				while (resultSet.next()) {
					String name = resultSet.getString(1);
					for (EXPORT_IMPORT_FEATURE feature : EXPORT_IMPORT_FEATURE.values()) {
						if (feature.name().equalsIgnoreCase(name)) {
							features.add(feature);
						}
					}
				}
			}
		} catch (SQLException e) {
			return new Status(IStatus.ERROR, AdminPlugin.PLUGIN_ID, e.getLocalizedMessage(), e);
		}
		return Status.OK_STATUS;
	}

	/**
	 * @return true if the database supports the feature
	 */
	public boolean isFeature(EXPORT_IMPORT_FEATURE feature) {
		return features.contains(feature);
	}
}
