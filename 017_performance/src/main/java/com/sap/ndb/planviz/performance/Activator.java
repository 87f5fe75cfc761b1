/*
 * Acts as the plug-in's activator and looks up database user names for a connection URL. start and
 * stop set and clear the static instance that getDefault returns. getUserNamesNoProgressService
 * checks its arguments and then reads a static soft-reference cache keyed by URL. On a miss or an
 * empty list, internalGetUserNames runs the query from getUserCaseInSensitive, wraps up to
 * maxUsers names in FoundUser objects and stores the list, and the cache is then read again. The
 * garbage collector may clear cached lists, so a later call can query again.
 */
package com.sap.ndb.planviz.performance;

import com.sap.ndb.planviz.performance.model.FoundUser;
import com.sap.ndb.planviz.performance.model.IFoundUser;
import com.sap.ndb.studio.common.EngineUtf8Handling;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class Activator extends AbstractUIPlugin {

	private static final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(Activator.class.getName());

	public static final String PLUGIN_ID = "com.sap.ndb.planviz.performance";

	private static Activator plugin;

	/**
	 * Maps a connection URL to its last fetched user list; it is static, so every caller shares
	 * it.
	 */
	private static SoftCache<String, Vector<IFoundUser>> m_userNames = new SoftCache<String, Vector<IFoundUser>>();

	static final String USER_NDB_CASE_INSENSITIVE = "(SELECT user_name FROM PUBLIC.USERS WHERE UPPER(user_name) LIKE ? ORDER BY UPPER(user_name))";

	public Activator() {
		super();
	}

	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	public static Activator getDefault() {
		return plugin;
	}

  public static Vector<IFoundUser> getUserNamesNoProgressService(final Connection connection, String url, String userName,
			int maxUsers) {


		if (connection == null)
			return new Vector<IFoundUser>();

		if (maxUsers < 1)
			return new Vector<IFoundUser>();

		if (url == null)
			return new Vector<IFoundUser>();

		// The key is the URL alone, so a cached non-empty list is returned without a query
		// whatever userName or maxUsers is passed. If the query throws and nothing was cached,
		// this returns null.
		Vector<IFoundUser> cached = m_userNames.get(url);
		if (cached == null || cached.size() < 1) {
			 internalGetUserNames(connection, url, userName, maxUsers);
			 cached = m_userNames.get(url);
		}
		return cached;
	}


	private static void internalGetUserNames(Connection connection, String url, String userName,
			int maxUsers) {
		ResultSet result = null;


			try {

				Vector<IFoundUser> users = new Vector<IFoundUser>();
				result = getUserCaseInSensitive(connection, userName);
                // result.next() runs before the count check, so with maxUsers 2 the rows at counts
                // 0 and 1 are added, and at count 2 next() still advances the cursor before the
                // loop stops.
                for (int count = 0; result.next() && count < maxUsers; count++) {
					FoundUser foundUser = new FoundUser(result.getString(1));
					users.add(foundUser);
				}

				m_userNames.put(url, users);

			} catch (SQLException e) {
				logger.error(e.getMessage(), e);
			}
			finally{

				try {

					if(result != null)
						result.close();
				} catch (SQLException e) {
					logger.error(e.getMessage(), e);
				}
			}



	}

	/* Queries the user names whose upper-cased form matches the given LIKE pattern. */
	public static ResultSet getUserCaseInSensitive(Connection connection, String userName) throws SQLException{

		ResultSet resultSet = null;

		// Upper-casing by code point lets the pattern be compared with UPPER(user_name) in the
		// query.
		if (userName != null)
			userName = EngineUtf8Handling.toUpperByCodePoint(userName);

		PreparedStatement stmt = connection.prepareStatement(USER_NDB_CASE_INSENSITIVE);
		stmt.setString(1, userName);
		resultSet = stmt.executeQuery();

		return resultSet;
	}


/**
 * Holds values through soft references so the garbage collector may reclaim them. put and get
 * first purge entries whose references were enqueued, and get also drops an entry it finds already
 * cleared.
 */
static final class SoftCache<K, V> {

	    private final Map<K, SoftReference<V>> map;

	    private final ReferenceQueue<V> queue;

	    public SoftCache() {
            map = new Hashtable<K, SoftReference<V>>();
            queue = new ReferenceQueue<V>();
	    }

	    public void put(K key, V value) {
	            removeFinalizedEntries();
	            map.put(key, new SoftReferenceWithKey<V, K>(value, key, queue));
	    }

	    public V get(K key) {
	            removeFinalizedEntries();
	            SoftReference<V> ref = map.get(key);
	            if (ref == null) {
	                            return null;
	            }
	            V val = ref.get();
	            if (val == null)
	                             map.remove(key);

	            return val;
	    }

	    public Set<K> keySet() {
	            return map.keySet();
	    }

	    private void removeFinalizedEntries() {
	            SoftReferenceWithKey<V, K> removedValueReference;
	            while ((removedValueReference = (SoftReferenceWithKey<V, K>) queue.poll()) != null)
	            {
	                            map.remove(removedValueReference.key);
	            }
	    }

	    /**
	     * Carries the map key, so a reference polled from the queue names the entry to remove.
	     */
	    private final class SoftReferenceWithKey<V1, K1> extends SoftReference<V1> {
	            K1 key;

	            private SoftReferenceWithKey(V1 ref, K1 key, ReferenceQueue<V1> queue) {
	                            super(ref, queue); this.key = key;
	            }
	    }

	}



}
