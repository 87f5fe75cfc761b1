package com.sap.ndb.studio.sql.dbutil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Vector;

/**
 * Holds the cache settings and runtime figures of one view. populate() fills them from the PUBLIC
 * catalog, and setColumns() must be called before getProjection().
 */
public class ViewCache {
	private boolean m_isCachedEnabled;
	
	private boolean m_isCached;
	
	private long m_id;
	
	private String m_location = "";
	
	private long m_retention;
	
	private String m_filter = "";
	
	private String m_cacheKey = "";
	
	/** The size of the data cached */
	private long m_size;
	
	/** The last time data was refreshed into the cache */
	private Timestamp m_refresh;
	
	/** Collection of all columns used for this view */
	private Vector<NDBColumn> m_columns;

	/** The projection to retrieve data from the cache */
	private String m_projection;
	
	private boolean m_triggerRefreshCache;
	
	/**
	 * Returns the unique id of this view's cache
	 * @return
	 * The unique id of this views cache
	 */
	public long getID() {
		return m_id;
	}
	
	/**
	 * Returns the size of this views cache
	 * @return
	 * The memory size used by the views cache
	 */
	public long getSize() {
		return m_size;
	}
	
	/**
	 * Returns the date and time of the last time data
	 * was refreshed into the view's cache.
	 * @return
	 * Returns the date and time of the last cache refresh
	 */
	public Timestamp getRefresh() {
		return m_refresh;
	}
	
	/**
	 * Returns the location of the view's cache.
	 * @return
	 * The host and port of the cache
	 */
	public String getLocation() {
		return m_location;
	}
	
	/**
	 * Defines the location of the view's cache.
	 * @param location
	 * The host and port of the cache
	 */
	public void setLocation(String location) {
		m_location = location;
	}
	
	/**
	 * The retention of this view's cache.
	 * @return
	 * Retention period of the views cache
	 */
	public long getRetention() {
		return m_retention;
	}
	
	public void setRetention(long retention) {
		m_retention = retention;
	}
	
	public String getProjection() {
		// The projection is built lazily and then kept. Passing null or "" to setProjection forces
		// a rebuild from m_columns, which must already be set. Example: cachable columns A and C,
		// non-cachable B, gives "A","C" with each name quoted. With no cachable column it stays ""
		// and is rebuilt on every call.
		if (m_projection == null || m_projection.length() < 1) {
			m_projection = "";
			for (int i=0;i<m_columns.size();i++) {
				if (m_columns.get(i).getCachable()) {
					// Use double quotes as identifier name might contain special characters
					m_projection += "\"" + m_columns.get(i).getName() + "\",";
				}
			}
			// Drops the trailing comma left by the loop.
			if (m_projection.length() > 1)
				m_projection = m_projection.substring(0, m_projection.length() - 1);
		}
		return m_projection;
	}
	
	public void setProjection(String projection) {
		m_projection = projection;
	}
	
	public String getFilter() {
		return m_filter;
	}
	
	public void setFilter(String filter) {
		m_filter = filter;
	}
	
	public String getCacheKey() {
		return m_cacheKey;
	}
	
	public void setCacheKey(String key) {
		m_cacheKey = key;
	}
	
	/**
	 * Indicates whether this view has defined some cache
	 * settings and this view will make use of this cache
	 * when querying data from it.
	 * @return
	 * True, in case this view uses cache as source of data.
	 * False, in case this view uses original sources of data.
	 */
	public boolean isCached() {
		return m_isCached;
	}
	
	/**
	 * Sets whether this view is using cache.
	 * This is normally read from the PUBLIC table VIEWS.
	 * @param isCached
	 * True, used to indicate that the view makes use of cache.
	 * False, indicates that the view won't use caching.
	 */
	public void setIsCached(boolean isCached) {
		m_isCached = isCached;
	}
	
	/**
	 * Indicates whether the cache settings of this view
	 * could be read from the database, so that cache
	 * information like size and location can be retrieved.
	 * @return
	 * True, if cache information is available, false otherwise.
	 */
	public boolean isCachedEnabled() {
		return m_isCachedEnabled;
	}
	
	/**
	 * Property used to indicate whether this view's cache
	 * should be refreshed.
	 * @return
	 * True, refresh this views cache.
	 * False, don't refresh this views cache.
	 */
	public boolean getTriggerRefreshCache() {
		return m_triggerRefreshCache;
	}
	
	/**
	 * Defines whether this view's cache should be refreshed.
	 * @param trigger
	 * True, refresh cache.
	 * False, don't refresh cache.
	 */
	public void setTriggerRefreshCache(boolean trigger) {
		m_triggerRefreshCache = trigger;
	}
	
	/**
	 * This method retrieves all cache data that can be gathered
	 * from the PUBLIC catalog of the connected database system.
	 * @param conn
	 * A valid connection to the database.
	 */
	public void populate(Connection conn, String schema, String viewname) throws SQLException {
		populateViewCache1(conn, schema, viewname);
		// Cache details are read only if the settings query ran. Error 260 there leaves
		// m_isCachedEnabled false, so M_VIEW_CACHE is not queried.
		if (m_isCachedEnabled) {
			String sql = "select HOST,PORT,CACHE_ID,MEMORY_SIZE,LAST_REFRESH_TIME " +
					"from PUBLIC.M_VIEW_CACHE " +
					"where schema_name = ? and view_name = ?"; 
			populateViewCache2(conn, schema, viewname, sql);
		}
	}
	
	private void populateViewCache1(Connection conn, String schema, String viewname) throws SQLException {
		ResultSet res = null;
		String sql = "select HAS_CACHE,CACHE_RETENTION,CACHE_FILTER " +
				"from PUBLIC.VIEWS " +
				"where schema_name = ? and view_name = ?"; 
		try {
			PreparedStatement stmt = conn.prepareStatement(sql);
			stmt.setString(1, schema);
			stmt.setString(2, viewname);
			res = stmt.executeQuery(); 
			if (res.next()) {
				// Any HAS_CACHE value other than NONE, in any case, counts as cached.
				m_isCached = !res.getString("HAS_CACHE").equalsIgnoreCase("NONE");
				m_retention = res.getLong("CACHE_RETENTION");
				m_filter = res.getString("CACHE_FILTER");
				if (m_filter == null)
					m_filter = "";
			}
			// This is set even when no row matched, so it means the query ran, not that the view
			// has settings. Without a row the fields keep their previous values.
			m_isCachedEnabled = true;
		} catch (SQLException ex) {
			// Error 260 leaves the cache information disabled
			if (ex.getErrorCode() != 260) {
				// Every error except 260 reaches the caller.
				throw ex;
			}
		} finally {
			// Close errors are swallowed so they cannot replace the result or an exception already
			// thrown.
			try {
				if (res != null)
					res.close();
			} catch (SQLException ex) {}
		}
	}
	
	private void populateViewCache2(Connection conn, String schema, String viewname, String sql2) throws SQLException {
		ResultSet res = null; 
		try {
			PreparedStatement stmt = conn.prepareStatement(sql2);
			stmt.setString(1, schema);
			stmt.setString(2, viewname);
			res = stmt.executeQuery(); 
			// Only the first matching row is used.
			if (res.next()) {
				// Stored as "host:port", for example "db1:30015".
				m_location = res.getString("HOST") + ":" + res.getString("PORT");
				m_id = res.getLong("CACHE_ID");
				m_size = res.getLong("MEMORY_SIZE");
				m_refresh = res.getTimestamp("LAST_REFRESH_TIME");
			}
		} catch (SQLException ex) {
			// Error 259: fall back to the result cache monitoring view
			if (ex.getErrorCode() == 259) {
				// Same two bind values, but matched against object_name in M_RESULT_CACHE.
				sql2 = "select HOST,PORT,CACHE_ID,MEMORY_SIZE,LAST_REFRESH_TIME " +
						"from PUBLIC.M_RESULT_CACHE " +
						"where schema_name = ? and object_name = ?";
				populateViewCache2(conn, schema, viewname, sql2);
			} else {
				throw ex;
			}
		} finally {
			try {
				if (res != null)
					res.close();
			} catch (SQLException ex) {}
		}
	}
	
	/**
	 * Sets the column information needed to calculate the
	 * projection when retrieving data to display in the
	 * results-view.
	 * @param columns
	 * List of all columns of a view.
	 */
	public void setColumns(Vector<NDBColumn> columns) {
		m_columns = columns;
	}
}
