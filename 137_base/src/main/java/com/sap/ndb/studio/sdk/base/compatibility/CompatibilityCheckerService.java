package com.sap.ndb.studio.sdk.base.compatibility;

import com.sap.ndb.studio.sdk.base.Configuration;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.ConnectionException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This implementation of the {@link IServerCompatibilityChecker} interface is implemented in the light of
 * using the {@link IServerCompatibilityChecker} in the Modeler.
 * 
 */
public class CompatibilityCheckerService implements IServerCompatibilityChecker
{

	// The server to compatibility mapping
	private static Map<String, Compatibility>	mapOfSystemsToCompatibility	= new HashMap<String, Compatibility>();

	// the instance of the compatibility checker
	private static CompatibilityCheckerService	service						= null;

	// the maximum supported client version
	private static String						MAXIMUM_VERSION				= "999";

	// the minimum supported client version
	private static String						MINIMUM_VERSION				= "1";

	/**
	 * Get the instance of the compatibility checker
	 * 
	 * @return the {@link IServerCompatibilityChecker} instance
	 */
	public static IServerCompatibilityChecker getInstance()
	{
		if (service == null)
		{
			service = new CompatibilityCheckerService();
		}
		return service;
	}

	/**
	 * Package-private constructor: use the {@link #getInstance()} method to get the instance.
	 */
	CompatibilityCheckerService()
	{
		
	}

	/**
	 * Representation of the compatibility data within a single system
	 */
	class Compatibility

	{

		private String	systemName;						// the name of the server

		private boolean	isCompatible			= false;	// is the modeler client compatible with the server

		private String	maxSupportedVersion		= null;		// the maximum supported client version

		private final String	TABLE_CLIENT_VERSION	= "M_CLIENT_VERSIONS";

		private String serverMinVersion = null; // the min. modeler client version supported by the server

		private String serverMaxVersion = null; // the max. modeler client version supported by the server

		/**
		 * Constructor
		 * 
		 * @param systemName
		 *            the server name
		 */
		Compatibility(String systemName, Connection connection)
		{
			this.systemName = systemName;
			checkCompatibility(connection);
		}

		/**
		 * Check the compatibility for this server
		 */
		private void checkCompatibility(Connection connection)
		{

			// Check for the ignoreCompatibilityCheck command-line
			// parameter
			if (Configuration
					.existsCommandLineParameter("-ignoreCompatibilityCheck"))
			{
				// indicate compatibility
				isCompatible = true;
				// the max is maximum of the supported client

				maxSupportedVersion = MAXIMUM_VERSION;
				serverMaxVersion = MAXIMUM_VERSION;
				serverMinVersion = MINIMUM_VERSION;

				// Return early so the server query below is skipped entirely; the whole range
				// 1..999 counts as supported.
				return;
			}
			else if (Configuration
					.existsCommandLineParameter("-overrideServerCompatibility"))
			{
				// The value is expected as "min;max", e.g. "3;5" gives serverMin "3", serverMax
				// "5" and a max supported version of "5". With "3" alone the max stays null, and
				// so does the max supported version.
				String value = Configuration
						.getValueOfCommandLineParameter("-overrideServerCompatibility");
					String[] values = value
							.split(";");

					// A value of only ";" splits to an empty array, so neither version is set and
					// the server query below decides instead.
					if (values.length != 0)
					{
						try
						{
							// Take the min and max versions from the parameter value ("min;max")
								if (!"".equals(values[0]))
							{
								serverMinVersion = values[0];
								}
								if (values.length > 1 && !"".equals(values[1]))
							{
								serverMaxVersion = values[1];
									}
							// indicate compatibility
							isCompatible = true;
							maxSupportedVersion = serverMaxVersion;
							return;
						}
						catch (NumberFormatException nfe)
						{
							// fall back to reading the versions from the server
						}
					}

			}

			// Stays -1 when the query returns no row or the connection is null, which leaves the
			// system marked incompatible.
			int result = -1;

			String sql = "SELECT * FROM " + this.TABLE_CLIENT_VERSION
					+ " WHERE CLIENT_TYPE='InformationModeler' AND CLIENT_RELEASE_ID=2";

			try
			{
				if (connection != null)
				{
					PreparedStatement prest = connection.prepareStatement(sql);
					ResultSet resultSet = prest.executeQuery();

					if (resultSet.isAfterLast())
					{
						resultSet.close();
						return;
					}

					if (resultSet.next())
					{
						serverMinVersion = resultSet.getString("MIN_VERSION");
						serverMaxVersion = resultSet.getString("MAX_VERSION");

						// A null or non-numeric version string throws here and lands in the catch
						// below, leaving the system incompatible even though the server versions
						// read so far remain set.
						int serverMin = Integer.valueOf(serverMinVersion).intValue();

						int serverMax = Integer.valueOf(serverMaxVersion).intValue();

						// Client range is 3..999; getMinSupportedModelerVersion and
						// getMaxSupportedModelerVersion return the same bounds and must be kept in
						// step with these.
						int clientMin = Integer.valueOf("3").intValue();
						int clientMax = Integer.valueOf("999").intValue();

						// the server must support versions greater than
						// the modeler client minimum, or the modeler client
						// must support server versions less than the server minimums
						if (clientMin > serverMax || clientMax < serverMin)
						{
							// Ranges do not overlap, e.g. server 1..2 against client 3..999.
							result = -1;

						}
						// otherwise the modeler client supports the server versions
						else
						{
							// we need to check if the client max equals or is less than the server max
							if (clientMax <= serverMax)
							{
								// if the client max is <= the server max then supported
								result = clientMax;
							}
							else
							{
								// if the client max is > the serverMax then supported is server max
								result = serverMax;
							}
						}
					}

					resultSet.close();
				}
			}
			catch (Exception e)
			{
				return;

			}

			// The result is the smaller of the two maxima: server 2..5 yields 5, server 1..1500
			// yields 999.
			if (result >= 0)
			{
				// indicate compatibility
				isCompatible = true;
				maxSupportedVersion = String.valueOf(result);
			}
		}

		/**
		 * Get the server name
		 * 
		 * @return the name of the system
		 */
		public String getSystemName()
		{
			return systemName;
		}

		/**
		 * Check if the modeler client is compatible wit the server
		 * 
		 * @return true if the client is compatible
		 */
		public boolean isCompatible()
		{
			return isCompatible;
		}

		/**
		 * Get the maximum supported client version
		 * 
		 * @return the maximum supported client version
		 */
		public String getMaxSupportedVersion()
		{
			return maxSupportedVersion;
		}

		/**
		 * @return the min. modeler client version supported by the server
		 */
		public String getMinServerVersion()
		{
			return serverMinVersion;
		}

		/**
		 * @return the max. modeler client version supported by the server
		 */
		public String getMaxServerVersion()
		{
			return serverMaxVersion;
		}

	}

	/**
	 * @see com.sap.ndb.studio.sdk.base.compatibility.IServerCompatibilityChecker#isCompatible(java.net.URI,
	 *      java.sql.Connection)
	 */
	public boolean isCompatible(URI systemURI, Connection connection)
	{
		String systemName;
		try
		{
			systemName = URIToolKit.getSystemNameFromURI(systemURI);
		}
		catch (InvalidURIException iue)
		{
			return false;
		}
		return isCompatible(systemName, connection);
	}

	/**
	 * @see com.sap.ndb.studio.sdk.base.compatibility.IServerCompatibilityChecker#isCompatible(java.lang.String,
	 *      java.sql.Connection)
	 */
	public boolean isCompatible(String systemName, Connection connection)
	{
		// One check per system name. The result is cached whether it succeeded or not, and the
		// cache is never cleared, so a first call with a null connection leaves the system
		// incompatible for the rest of the run.
		Compatibility compat = mapOfSystemsToCompatibility.get(systemName);
		if (compat != null)

		{
			return compat.isCompatible();

		}
		else
		{
			compat = new Compatibility(systemName, connection);
			// The map is keyed by system name only, so a different connection to the same system
			// reuses this result.
			mapOfSystemsToCompatibility.put(systemName, compat);
			return compat.isCompatible();
		}
	}

	/**
	 * @see com.sap.ndb.studio.sdk.base.compatibility.IServerCompatibilityChecker#getMaximumSupportedVersion(java.net.URI,
	 *      java.sql.Connection)
	 */
	public String getMaximumSupportedVersion(URI systemURI, Connection connection)
	{
		String systemName;
		try
		{
			systemName = URIToolKit.getSystemNameFromURI(systemURI);
		}
		catch (InvalidURIException iue)
		{
			return "";
		}
		return getMaximumSupportedVersion(systemName, connection);
	}

	/**
	 * @see com.sap.ndb.studio.sdk.base.compatibility.IServerCompatibilityChecker#getMaximumSupportedVersion(java.lang.String,
	 *      java.sql.Connection)
	 */
	public String getMaximumSupportedVersion(String systemName, Connection connection)
	{
		Compatibility compat = mapOfSystemsToCompatibility.get(systemName);
		if (compat != null)

		{
			return compat.getMaxSupportedVersion();

		}
		else
		{
			compat = new Compatibility(systemName, connection);
			mapOfSystemsToCompatibility.put(systemName, compat);
			return compat.getMaxSupportedVersion();
		}
	}

	/**
	 * @see com.sap.ndb.studio.sdk.base.compatibility.IServerCompatibilityChecker#isInitialized(java.net.URI)
	 */
	public boolean isInitialized(URI systemURI)
	{
		String systemName;
		try
		{
			systemName = URIToolKit.getSystemNameFromURI(systemURI);
		}
		catch (InvalidURIException iue)
		{
			return false;
		}
		return mapOfSystemsToCompatibility.containsKey(systemName);
	}

	/**
	 * @see com.sap.ndb.studio.sdk.base.compatibility.IServerCompatibilityChecker#isInitialized(java.lang.String)
	 */
	public boolean isInitialized(String systemName)
	{
		return mapOfSystemsToCompatibility.containsKey(systemName);
	}

	/**
	 * @see com.sap.ndb.studio.sdk.base.compatibility.IServerCompatibilityChecker#isCompatible(java.net.URI)
	 */
	public boolean isCompatible(URI systemURI) throws NotInitializedException
	{
		String systemName;
		try
		{
			systemName = URIToolKit.getSystemNameFromURI(systemURI);
		}
		catch (InvalidURIException iue)
		{
			return false;
		}
		return isCompatible(systemName);

	}

	/**
	 * @see com.sap.ndb.studio.sdk.base.compatibility.IServerCompatibilityChecker#isCompatible(java.lang.String)
	 */
	public boolean isCompatible(String systemName) throws NotInitializedException
	{
		// Throws rather than checking, because no connection is available here; call
		// isCompatible(String, Connection) first.
		if (!isInitialized(systemName))
			throw new NotInitializedException();
		Compatibility compat = mapOfSystemsToCompatibility.get(systemName);
		if (compat != null)

		{
			return compat.isCompatible();

		}
		else
			return false;
	}

	/**
	 * @see com.sap.ndb.studio.sdk.base.compatibility.IServerCompatibilityChecker#getMinSupportedServerVersion(java.net.URI)
	 */
	public String getMinSupportedServerVersion(URI systemURI) throws NotInitializedException
	{
		String systemName;
		try
		{
			systemName = URIToolKit.getSystemNameFromURI(systemURI);
		}
		catch (InvalidURIException iue)
		{
			// An unparsable URI is reported as not initialized, while the connection-taking
			// overloads return false or "" instead.
			throw new NotInitializedException(iue);
		}
		return getMinSupportedServerVersion(systemName);
	}

	/**
	 * @see com.sap.ndb.studio.sdk.base.compatibility.IServerCompatibilityChecker#getMinSupportedServerVersion(java.lang.String)
	 */
	public String getMinSupportedServerVersion(String systemName) throws NotInitializedException
	{
		// Returns null for an unchecked system instead of throwing NotInitializedException.
		Compatibility compat = mapOfSystemsToCompatibility.get(systemName);
		if (compat != null)

		{
			return compat.getMinServerVersion();

		}
		else
			return null;
	}

	/**
	 * @see com.sap.ndb.studio.sdk.base.compatibility.IServerCompatibilityChecker#getMaxSupportedServerVersion(java.net.URI)
	 */
	public String getMaxSupportedServerVersion(URI systemURI) throws NotInitializedException
	{
		String systemName;
		try
		{
			systemName = URIToolKit.getSystemNameFromURI(systemURI);
		}
		catch (InvalidURIException iue)
		{
			throw new NotInitializedException(iue);
		}
		return getMaxSupportedServerVersion(systemName);
	}

	/**
	 * @see com.sap.ndb.studio.sdk.base.compatibility.IServerCompatibilityChecker#getMaxSupportedServerVersion(java.lang.String)
	 */
	public String getMaxSupportedServerVersion(String systemName) throws NotInitializedException
	{
		Compatibility compat = mapOfSystemsToCompatibility.get(systemName);
		if (compat != null)

		{
			return compat.getMaxServerVersion();

		}
		else
			return null;
	}

	/**
	 * @see com.sap.ndb.studio.sdk.base.compatibility.IServerCompatibilityChecker#getMinSupportedModelerVersion(java.net.URI)
	 */
	public String getMinSupportedModelerVersion(URI systemURI) throws NotInitializedException
	{
		if (Configuration
				.existsCommandLineParameter("-ignoreCompatibilityCheck"))

		{
			return MINIMUM_VERSION;
		}
		else

		{
			// Must match clientMin in checkCompatibility.
			return "3";
		}
	}

	/**
	 * @see com.sap.ndb.studio.sdk.base.compatibility.IServerCompatibilityChecker#getMaxSupportedModelerVersion(java.net.URI)
	 */
	public String getMaxSupportedModelerVersion(URI systemURI) throws NotInitializedException
	{
		if (Configuration
				.existsCommandLineParameter("-ignoreCompatibilityCheck"))

		{
			return MAXIMUM_VERSION;
		}
		else

		{
			// Must match clientMax in checkCompatibility.
			return "999";
		}
	}

	/**
	 * @see com.sap.ndb.studio.sdk.base.compatibility.IServerCompatibilityChecker#getMaximumSupportedVersion(java.net.URI)
	 */
	public String getMaximumSupportedVersion(URI systemURI) throws NotInitializedException
	{
		String systemName;
		try
		{
			systemName = URIToolKit.getSystemNameFromURI(systemURI);
		}
		catch (InvalidURIException iue)
		{
			throw new NotInitializedException(iue);
		}
		return getMaximumSupportedVersion(systemName);

	}

	/**
	 * @see com.sap.ndb.studio.sdk.base.compatibility.IServerCompatibilityChecker#getMaximumSupportedVersion(java.lang.String)
	 */
	public String getMaximumSupportedVersion(String systemName) throws NotInitializedException
	{
		// Throws NotInitializedException for an unchecked system and returns null when the system
		// is incompatible.
		if (isCompatible(systemName))
		{
			Compatibility compat = mapOfSystemsToCompatibility.get(systemName);
			if (compat != null)
			{
				return compat.getMaxSupportedVersion();
			}

		}

		return null;

	}

	/**
	 * One row of PUBLIC.M_FEATURES: the component, feature name and version the server reports.
	 */
	public class ServerFeature
	{
		// Component that implements the feature
		private String	componentName;

		// Name of the feature that is represented
		private String	featureName;

		// Version of the feature that is represented
		private int		featureVersion;

		ServerFeature(String comp, String feat, int featVer)
		{
			this.componentName = comp;
			this.featureName = feat;
			this.featureVersion = featVer;
		}

		public String getComponentName()
		{
			return componentName;
		}

		public void setComponentName(String componentName)
		{
			this.componentName = componentName;
		}

		public String getFeatureName()
		{
			return featureName;
		}

		public void setFeatureName(String featureName)
		{
			this.featureName = featureName;
		}

		public int getFeatureVersion()
		{
			return featureVersion;
		}

		public void setFeatureVersion(int featureVersion)
		{
			this.featureVersion = featureVersion;
		}
	}

	// Holds the server features for each system
	private static Map<String, List<ServerFeature>>	mapOfServerFeatures			= new HashMap<String, List<ServerFeature>>();

	// Holds the analytic privileges activation setting for each system
	private static Map<String, Boolean>				mapOfAPActivationSetting	= new HashMap<String, Boolean>();

	// Holds the analytic views activation setting for each system
	private static Map<String, Boolean>				mapOfANActivationSetting	= new HashMap<String, Boolean>();

	/**
	 * @see com.sap.ndb.studio.sdk.base.compatibility.IServerCompatibilityChecker#getServerFeatures(java.net.URI, java.sql.Connection)
	 */
	public List<ServerFeature> getServerFeatures(URI systemURI, Connection connection)
			throws ConnectionException, CompatibilityException
	{
		String systemName = null;
		try
		{
			systemName = URIToolKit.getSystemNameFromURI(systemURI);
		}
		catch (InvalidURIException iue)
		{
			// Every failure, ConnectionException included, reaches the caller as a
			// CompatibilityException.
			throw new CompatibilityException(iue);
		}
		try
		{
			return getServerFeatures(systemName, connection);
		}
		catch (Exception e)
		{
			throw new CompatibilityException(e);
		}
	}

	public List<ServerFeature> getServerFeatures(String systemName, Connection connection)
			throws ConnectionException, SQLException
	{
		// The cached list instance itself is returned, so changes by a caller are seen by every
		// later caller for this system.
		if (mapOfServerFeatures.containsKey(systemName))
		{
			return mapOfServerFeatures.get(systemName);
		}
		List<ServerFeature> serverFeatureList = new ArrayList<ServerFeature>();
		String sql = "SELECT * FROM " + "PUBLIC.M_FEATURES";
		// A null or closed connection throws before anything is cached, so a later call with an
		// open connection still queries the server.
		if (connection != null && connection.isClosed() == false)
		{
			PreparedStatement prest = connection.prepareStatement(sql);
			ResultSet resultSet = prest.executeQuery();

			if (resultSet.isAfterLast())
			{
				// consider that there are no features
				resultSet.close();
				return serverFeatureList;
			}

			if (resultSet.next())
			{
				do
				{
					String componentName = resultSet.getString("COMPONENT_NAME");
					String featureName = resultSet.getString("FEATURE_NAME");
					int featureVersion = resultSet.getInt("FEATURE_VERSION");
					ServerFeature serverFeature = new ServerFeature(componentName, featureName,
							featureVersion);
					serverFeatureList.add(serverFeature);

				}
				while (resultSet.next());
			}
			// An empty list is cached too, so a server without features is not queried again.
			mapOfServerFeatures.put(systemName, serverFeatureList);
			return serverFeatureList;
		}
		else
		{
			throw new ConnectionException();
		}
	}

	/**
	 * @see com.sap.ndb.studio.sdk.base.compatibility.IServerCompatibilityChecker#getServerFeature(java.net.URI,
	 *      java.sql.Connection, java.lang.String, java.lang.String)
	 */
	public ServerFeature getServerFeature(URI systemURI, Connection connection, String componentName,
			String featureName) throws ConnectionException, CompatibilityException
	{
		String systemName = null;
		try
		{
			systemName = URIToolKit.getSystemNameFromURI(systemURI);
		}
		catch (InvalidURIException iue)
		{
			throw new CompatibilityException(iue);
		}
		try
		{
			return getServerFeature(systemName, connection, componentName, featureName);
		}
		catch (Exception e)
		{
			throw new CompatibilityException(e);
		}
	}

	/**
	 * Matches on exact, case-sensitive component and feature names; returns null when no row
	 * matches.
	 */
	public ServerFeature getServerFeature(String systemName, Connection connection,
			String componentName, String featureName) throws ConnectionException, SQLException
	{
		ServerFeature serverFeature = null;
		List<ServerFeature> listOfServerFeatures = getServerFeatures(systemName, connection);
		for (ServerFeature serverFeatureItem : listOfServerFeatures)
		{
			if (serverFeatureItem.getComponentName().equals(componentName)
					&& serverFeatureItem.getFeatureName().equals(featureName))
			{
				serverFeature = serverFeatureItem;
				break;
			}
		}
		return serverFeature;
	}

	/**
	 * @see com.sap.ndb.studio.sdk.base.compatibility.IServerCompatibilityChecker#isSupportServerActivation(java.net.URI, java.sql.Connection)
	 */
	public boolean isSupportServerActivation(URI systemURI, Connection connection)
			throws ConnectionException
	{
		String systemName;

		try
		{
			systemName = URIToolKit.getSystemNameFromURI(systemURI);
		}
		catch (InvalidURIException e1)
		{
			throw new ConnectionException(e1);
		}

		return isSupportServerActivation(systemName, connection);
	}

	/**
	 * @see com.sap.ndb.studio.sdk.base.compatibility.IServerCompatibilityChecker#isSupportServerActivation(java.lang.String, java.sql.Connection)
	 */
	public boolean isSupportServerActivation(String systemName, Connection connection)
			throws ConnectionException
	{
		// Evaluated on every call, cached or not, because it is the fallback result when the
		// configuration table cannot be read or holds neither setting.
		boolean resultMFEATURES = FeatureCompatibilityCheckerService.MODEL_DEPLOYMENT_SERVER
				.isSupported(systemName, connection);
		Boolean anActivation = null;
		Boolean apActivation = null;
		// Presence is tested on the analytic view map only; both maps are always filled together,
		// and null values count as cached.
		if (!mapOfANActivationSetting.containsKey(systemName))
		{
			String sql = "SELECT * FROM _SYS_BI." + "BIMC_CONFIGURATION";
			try
			{
				if (connection == null || connection.isClosed())
				{
					throw new ConnectionException();
				}
			}
			catch (SQLException sqle)
			{
				throw new ConnectionException(sqle);
			}
			try
			{
				PreparedStatement prest = connection.prepareStatement(sql);
				ResultSet resultSet = prest.executeQuery();

				if (resultSet.isAfterLast())
				{
					// consider as not supported
					resultSet.close();
					return false;
				}

				if (resultSet.next())
				{
					do
					{
						String name = resultSet.getString("NAME");
						String value = resultSet.getString("VALUE");
						// Anything other than exactly "true" counts as disabled. If a name appears
						// in several rows, the last row wins.
						if ("MDX_DEPLOY_ANALYTIC_PRIVILEGES".equals(name))
						{
							if ("true".equals(value))
							{
								apActivation = true;

							}
							else
							{

								apActivation = false;
							}

						}
						if ("MDX_DEPLOY_ANALYTIC_VIEW".equals(name))
						{
							if ("true".equals(value))
							{
								anActivation = true;

							}
							else
							{

								anActivation = false;
							}

						}
					}
					while (resultSet.next());
				}
			}
			catch (SQLException sqle)
			{
				// fall back to the M_FEATURES result
				return resultMFEATURES;
			}
			mapOfANActivationSetting.put(systemName, anActivation);
			mapOfAPActivationSetting.put(systemName, apActivation);
		}
		else
		{
			apActivation = mapOfAPActivationSetting.get(systemName);
			anActivation = mapOfANActivationSetting.get(systemName);
		}
		// Neither setting found in the table.
		if (anActivation == null && apActivation == null)
		{
			// no activation settings configured: rely on the M_FEATURES result
			return resultMFEATURES;
		}
		// Both deployments must be explicitly enabled; a single setting present on its own gives
		// false.
		if (anActivation != null && // if anActivation is undefined, we have a problem
				anActivation == true && // deployment of analytic views must be enabled
				apActivation != null && // if apActivation is undefined, we have a problem
				apActivation == true // deployment of analytic privileges must be enabled
		)
		{
			return true;
		}
		else
		{
			return false;
		}

	}

}
