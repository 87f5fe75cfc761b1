package com.sap.ndb.studio.jdbc;

/**
 * The driver adapter that every connection uses unless it names another: the database's own JDBC
 * driver, class {@value JDBCPlugin#NGDB_JDBC}, loaded by name from the jar delivered in this
 * plug-in's <code>lib</code> folder. Its URLs are the <code>jdbc:sap://host:port</code> URLs that
 * the connection properties build.
 * <p>
 * The driver itself is not part of this plug-in. Where the jar is missing, loading the class fails
 * with a <code>ClassNotFoundException</code>, which the connection code reports.
 * <p>
 * Registered under the id <code>com.sap.ndb.studio.jdbc.defaultdriver</code> at the extension
 * point <code>com.sap.ndb.studio.jdbc.driver</code>; the registry sets the id.
 */
public class JDBCDefaultDriver implements IJDBCDriverAdapter {

	/**
	 * The name of the delivered driver jar in the plug-in's <code>lib</code> folder, without
	 * ".jar".
	 */
	public static final String DRIVER_JAR = "driver"; //$NON-NLS-1$

	/**
	 * The name shown for this driver.
	 */
	public static final String DRIVER_NAME = "Database JDBC Driver"; //$NON-NLS-1$

	private String id;

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String value) {
		id = value;
	}

	@Override
	public String getName() {
		return DRIVER_NAME;
	}

	/**
	 * @return the absolute path of <code>lib/driver.jar</code> in this plug-in, whether or not the
	 *         file exists; <code>null</code> if the plug-in's location cannot be resolved
	 */
	@Override
	public String getDriverPath() {
		return JDBCPlugin.getDeliveredJDBC(DRIVER_JAR);
	}

	@Override
	public String getDriverClassName() {
		return JDBCPlugin.NGDB_JDBC;
	}

	/**
	 * @return the URL that the connection properties build, for example
	 *         <code>jdbc:sap://host:30015?reconnect=true&amp;timeout=0</code>
	 */
	@Override
	public String getConnectURL(IJDBCConnectionProps props) {
		return props.getUrl();
	}

}
