package com.sap.ndb.planviz.graph.util;

import com.google.common.collect.Maps;
import com.sap.ndb.planviz.connection.ConnectionContainer;

import java.sql.Connection;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Graph number manager is used to get a serial number for each plan chart
 * 
 */
public class GraphNumberManager {
	private static final GraphNumberManager instance = new GraphNumberManager();
	/**
	 * Keyed by the JDBC Connection, so containers sharing one connection share a counter. A
	 * container whose connection is null uses the HashMap null key.
	 */
	private final Map<Connection, AtomicInteger> numberMap = Maps.newHashMap();
	private final AtomicInteger offlineNumber = new AtomicInteger(0);

	/**
	 * Get graph number manager.
	 * @return Graph number manager
	 */
	public static GraphNumberManager getInstance() {
		return instance;
	}
	
	/**
	 * Get serial number based on the given connection container.
	 * @param connection Connection container
	 * @return Serial number; starts from 0 per connection and from 1 without a connection.
	 */
	public int getNumber(ConnectionContainer connection) {
		if (connection != null) {
			AtomicInteger ret = numberMap.get(connection.getConnection());
			if (ret == null) {
				ret = new AtomicInteger(0);
				numberMap.put(connection.getConnection(), ret);
			}
			// Post-increment per connection: the first three charts get 0, 1, 2.
			return ret.getAndIncrement();			
		} 
		
		// Pre-increment without a connection: the first three charts get 1, 2, 3.
		return offlineNumber.incrementAndGet();	
	}
}
