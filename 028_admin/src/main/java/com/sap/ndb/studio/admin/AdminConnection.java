/*
 * Pairs a data-model system with an optional JDBC connection and engine, supplies an identifier,
 * opens connections through the system's JDBC properties and closes the held connection on
 * dispose. openConnection fills the held connection and reports failures as a status, while
 * openWorkConnection hands out a separate connection that is not stored here.
 */
package com.sap.ndb.studio.admin;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.common.CloseConnectionHandler;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCPlugin;

import java.sql.Connection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

public class AdminConnection {
    
    private ISAPSystem sapSystem;
    private Connection connection;
    private Engine engine;
    /**
     * Set only by dispose and never cleared, so a later openConnection does not make isDisposed
     * false again.
     */
    private boolean disposed;
    
    public AdminConnection(ISAPSystem sapSystem) {
        this(sapSystem, null, null);
    }
    
    public AdminConnection(ISAPSystem sapSystem, Connection connection) {
        this(sapSystem, connection, null);
    }
    
    public AdminConnection(ISAPSystem sapSystem, Connection connection, Engine engine) {
        this.sapSystem = sapSystem;
        this.connection = connection;
        this.engine = engine;
    }
    
    public ISAPSystem getSAPSystem() {
        return sapSystem;
    }
    
    public SAPSystemObject getSAPSystemObject() {
        Object data = sapSystem.getData();
        if(data instanceof SAPSystemObject) {
            return (SAPSystemObject) data;
        }
        return null;
    }
    
    public Connection getConnection() {
        return connection;
    }
    
    public Engine getEngine() {
        // Without a supplied engine, the system is asked for one as an adapter on every call; the
        // result is not stored.
        if(engine == null) {
            return (Engine) sapSystem.getAdapter(Engine.class);
        }
        else {
            return engine;
        }
    }
    
    public String getID() {
        // Without a connection the ID is the system ID, or an empty string when there is no
        // system; with one, the connection's hash code is appended, e.g. system ID ABC and hash 42
        // give ABC:42, so two connections to one system get distinct IDs.
        if(connection == null) {
            return (sapSystem != null) ? sapSystem.getId() : "";
        }
        else {
            return sapSystem.getId() + ":" + Integer.toString(connection.hashCode());
        }
    }
    
    public void dispose() {
        // The message is built before the field is cleared so the ID still carries the connection
        // suffix.
        CloseConnectionHandler.execute(NLS.bind(Messages.ADMIN_CON_CLOSING_CONNECTION_xtxt, getID()), connection, true);
        connection = null;
        disposed = true;
    }
    
    public boolean isDisposed() {
        return disposed;
    }
    
    public IStatus openConnection(IProgressMonitor monitor) {
        IStatus status = Status.OK_STATUS;
        
        Object adapter = sapSystem.getAdapter(IJDBCConnectionProps.class);
        // If the system offers no JDBC properties, OK is returned and the connection field is left
        // unchanged.
        if(adapter instanceof IJDBCConnectionProps) {
            IJDBCConnectionProps connectionProps = (IJDBCConnectionProps) adapter;
            try {
                connection = JDBCPlugin.createConnection(connectionProps, monitor);
            } catch(Exception e) {
                status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.ADMIN_CON_ERROR_OPEN_JDBC_NOTR, LabelUtil.getSAPSystemLabel(sapSystem)), e);
            }
        }
        
        return status;
    }
    
    public Connection openWorkConnection() throws Exception {
        Object adapter = sapSystem.getAdapter(IJDBCConnectionProps.class);
        if(adapter instanceof IJDBCConnectionProps) {
            IJDBCConnectionProps connectionProps = (IJDBCConnectionProps) adapter;
            return JDBCPlugin.createConnection(connectionProps);
        }
        
        return null;
    }
}
