package com.sap.ndb.studio.tools.common.versionconfiguration;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.tools.common.CommonPlugin;
import com.sap.ndb.studio.tools.common.connections.ConnectionUtility;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

public class SupportedFeatures implements ISupportedFeatures {

	/**
	 * The component name is appended verbatim, so it must already be a complete SQL literal,
	 * quotes included.
	 */
	private static final String GET_M_FEATURES_INFORMATION = "SELECT FEATURE_NAME, FEATURE_VERSION FROM PUBLIC.M_FEATURES WHERE COMPONENT_NAME = ";
	private static final String FEATURE_NAME = "FEATURE_NAME";
	private static final String FEATURE_VERSION = "FEATURE_VERSION";
	private Map<String, Float> featuresListPerVersion;
	private ISAPSystem m_sapSystem;
	private String componentName;
	private Connection m_connection;

	/**
	 * Constructor
	 * 
	 * @param aSapSystem
	 * @param aComponentName
	 */
	public SupportedFeatures(ISAPSystem aSapSystem, String aComponentName) {
		// Until init fills the map, it stays empty. Every feature is then supported, and every
		// version is NO_CONNECTION_TO_SERVER.
		featuresListPerVersion = new HashMap<String, Float>();
		componentName = aComponentName;
		m_sapSystem = aSapSystem;
	}

	/**
	 * The given map is kept, not copied, so init adds to it. init leaves a given connection open.
	 */
	public SupportedFeatures(HashMap<String, Float> featuresList, Connection connection) {
		if (featuresList == null) {
			featuresListPerVersion = new HashMap<String, Float>();
		} else {
			featuresListPerVersion = featuresList;
		}
		m_connection = connection;
	}

	/**
	 * return the supported feature version in the system, or no existence
	 * values, which are negative
	 */
	@Override
	public Float getSupportedFeatureVersion(String featureName) {
		// An empty map gives -1, and a feature missing from a filled map gives -2.
		if (featuresListPerVersion.isEmpty()) {
			return NO_CONNECTION_TO_SERVER;
		}
		Float version = featuresListPerVersion.get(featureName);
		if (version == null) {
			return NO_ENTRY_IN_M_FEATURES;
		}
		return version;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.ndb.studio.tools.common.versionconfiguration.
	 * ISupportedFeatures
	 * #isFeatureSupportedForVersion(java.lang.String, java.lang.Float)
	 */
	@Override
	public boolean isFeatureSupportedForVersion(String acFeatureName, Float aMinimumRequestedVersion) {
		if (featuresListPerVersion.isEmpty()) {
			// in case that featuresListPerVersion is empty, means that server
			// connection dont exist. return true and let user try to
			// manipulate the view
			return true;
		}
		Float serverFeatureVersion = featuresListPerVersion.get(acFeatureName);
		if (serverFeatureVersion == null) {
			// null means that this feature is not supported for current
			// version
			return false;
		}
		// Compared after unboxing, so server 2 with requested 1.5 gives true.
		if (serverFeatureVersion >= aMinimumRequestedVersion) {
			return true;
		}
		return false;
	}

	/**
	 * Handling returns the supported component features. open the connection to
	 * the server(host). query M_FEATURE information. build the
	 * featuresListPerVersion map.
	 */
	public boolean init() throws SQLException {

		// If both a system and a connection are set, neither branch below picks one, and init
		// returns false.
		if (m_connection == null && m_sapSystem == null) {
			return false;
		}

		Connection connection = null;
		if (m_connection == null && m_sapSystem != null) {
			connection = ConnectionUtility.getConnection(m_sapSystem);
		} else if (m_connection != null && m_sapSystem == null) {
			connection = m_connection;
		}

		if (connection == null) {
			return false;
		}

		ResultSet resultSet = null;
		Statement stmt = null;
		try {
			stmt = connection.createStatement();

			String query = GET_M_FEATURES_INFORMATION + componentName;
			resultSet = stmt.executeQuery(query);

			if (resultSet.isAfterLast()) {
				resultSet.close();
				return false;
			}

			String featureName = null;
			int featureVersion = -1;
			// This entry makes the map non-empty even if the query returns no rows. After init,
			// unknown features therefore report unsupported rather than supported.
			featuresListPerVersion.put(FEATURE_NAME, new Float(featureVersion));

			while (resultSet.next()) {
				featureName = resultSet.getString(FEATURE_NAME);
				// Versions are read with getInt, so the map holds only whole numbers.
				featureVersion = resultSet.getInt(FEATURE_VERSION);
				featuresListPerVersion.put(featureName, new Float(featureVersion));
			}
		} finally {
			safeClose(stmt);
			if (resultSet != null) {
				resultSet.close();
			}
			// Only a connection opened here is closed; a passed-in connection stays with the
			// caller.
			if (m_connection == null && connection != null) {

				connection.close();
			}
		}

		return true;

	}

	/**
	 * Try to close the statement
	 * 
	 * @param aStatement
	 *            The statement to close
	 */
	public static void safeClose(Statement aStatement) {
		// Failures are only logged, so the finally block in init still closes the result set and
		// connection.
		try {
			if (aStatement != null) {
				aStatement.close();
			}
		} catch (SQLException ex) {
			CommonPlugin.getLogger().error(ex.getMessage());
		}
	}

}
