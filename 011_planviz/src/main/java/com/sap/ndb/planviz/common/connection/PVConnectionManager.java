package com.sap.ndb.planviz.common.connection;

import com.sap.ndb.planviz.connection.ConnectionContainer;

import java.sql.Connection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Manager for database connections of the application. Keeps track of the
 * connection containers that share the same database connection.
 * 
 */
public class PVConnectionManager {
    
    /**
     * Reference to the manager
     */
    private static PVConnectionManager connectionManager;
    
    /**
     * Map containing all connection objects. Its key is the database
     * connection, the value is the set of ConnectionContainers using it.
     */
    private final Map<Connection, Set<ConnectionContainer>> connectionMap = new HashMap<Connection, Set<ConnectionContainer>>();
    
    /**
     * Provides access to PVConnectionManager object and ensures it exists
     * only once.
     * 
     * @return PVConnectionManager object of class if exists, newly created
     *         PVConnectionManager otherwise
     */
    public static PVConnectionManager getConnectionManager() {
        // Created lazily on the first call; every later call returns that same instance.
        if (connectionManager == null) {
            connectionManager = new PVConnectionManager();
        }
        return connectionManager;
    }
    
    /**
     * Registers the connection container under its connection. Containers
     * without a connection are ignored.
     * 
     * @param connectionContainer the container holding the connection
     */
    public void addConnection(ConnectionContainer connectionContainer) {
        Connection newConnection = connectionContainer.getConnection();
        // A container whose connection is null is dropped silently, so getConnectionContainers can
        // never find it.
        if (newConnection != null) {
            Set<ConnectionContainer> ccSet = this.connectionMap
                    .get(newConnection);
            // The first container for a connection creates its set; later ones join it.
            if (ccSet == null) {
                ccSet = new HashSet<ConnectionContainer>();
                connectionMap.put(newConnection, ccSet);
            }
            // Adding an equal container again leaves the set unchanged.
            ccSet.add(connectionContainer);
        }
    }
    
    /**
     * Returns null, not an empty set, for a null or unregistered connection. The returned set is
     * the stored one, so changing it changes the registry.
     */
    public Set<ConnectionContainer> getConnectionContainers(
            Connection connection) {
        Set<ConnectionContainer> connectionContainers = null;
        if (connection != null) {
            connectionContainers = this.connectionMap.get(connection);
        }
        return connectionContainers;
    }
}
