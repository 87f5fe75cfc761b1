/*
 * Groups open JDBC connections by the id of the system they belong to, in a map from id to a list,
 * so one system can have several cached connections that callers fetch, drop or clear later. A
 * system's list is created on its first put and removed once it becomes empty, and both getters
 * return copies.
 */
package com.sap.ndb.studio.backup;

import com.sap.ndb.studio.datamodel.ISAPSystem;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class BackupConnectionContainer {

	/**
	 * Keyed by system id; never holds an empty list, because removeConnection drops a list once
	 * its last connection is gone.
	 */
	private HashMap<String, List<Connection>> connections = new HashMap<String, List<Connection>>();

	void put(ISAPSystem system, Connection connection)
	{
		String id = system.getId();
		
		List<Connection> list = connections.get(id);
		if (list == null)
		{
			list = createList(id);
		}
		
		// There is no duplicate check, so putting the same connection twice stores it twice.
		list.add(connection);
	}
	
	private List<Connection> createList(String id)
	{
		List<Connection> list = new ArrayList<Connection>();
		connections.put(id, list);
		return list;
	}
	
	boolean removeConnection(ISAPSystem system, Connection connection)
	{
		String id = system.getId();
		
		List<Connection> list = connections.get(id);
		if (list != null) {
			boolean hasFound = list.remove(connection);
			
			if (list.isEmpty()) {
				connections.remove(id);
			}
			
			return hasFound;
		}
		
		return false;
	}
	
	Collection<Connection> getConnections(ISAPSystem system) {
		
		if(system == null) {
			throw new NullPointerException("system must not be null");
		}
		
		String id = system.getId();
		
		List<Connection> connections = this.connections.get(id);
		// A fresh copy, so callers may remove connections from the container while looping over
		// the result.
		ArrayList<Connection> result = new ArrayList<Connection>();
		
		if (connections != null) {
			result.addAll(connections);
		}
		
		return result;
	}
	
	Collection<Connection> getAllConnections () {
		ArrayList<Connection> connections = new ArrayList<Connection>();
		Collection<List<Connection>> listCollection = this.connections.values();
		
		for (List<Connection> list: listCollection) {
			connections.addAll(list);
		}
		return connections;
	}
	
	void clear() {
		connections.clear();
	}
	
}
