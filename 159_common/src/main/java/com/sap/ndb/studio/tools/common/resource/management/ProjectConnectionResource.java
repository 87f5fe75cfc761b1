/*
 * Resource tied to a workspace file whose destination resolves to a SAP system. At construction,
 * init derives the destination from the file, the SAP system from the destination, the JDBC props
 * from the system's adapter, and the name from the file name. Each getConnection call asks
 * ConnectionUtility for a connection by file instead of caching one. disconnect passes a
 * connection to CloseConnectionJob for closing.
 */
package com.sap.ndb.studio.tools.common.resource.management;

import com.sap.ndb.studio.common.CloseConnectionJob;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.tools.common.CommonPlugin;
import com.sap.ndb.studio.tools.common.connections.ConnectionUtility;
import com.sap.ndb.studio.tools.common.hana.nature.SapSystemProvider;
import com.sap.ndb.studio.tools.common.logger.ELogger;

import java.sql.Connection;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * The Class ProjectConnectionResource.
 */
@SuppressWarnings({ "rawtypes"})
public class ProjectConnectionResource implements IGenericResource {
	
    private String name;
	private IFile file;
	private ISAPSystem sapSystem;
	private IDestination destination;
	private IJDBCConnectionProps props;
	private static ELogger logger = CommonPlugin.getLogger();
	
	// file must be non-null, because init calls getName on it.
	public ProjectConnectionResource(IFile file) {
		this.file = file;
		init();
	}

	private void init() {
		this.destination =  SapSystemProvider.getDestination(getFile());
		sapSystem = SapSystemProvider.getSAPSystem(destination);
		// When no system resolves, props stay null until setProps is called.
		if (sapSystem != null) {
			props = (IJDBCConnectionProps)getSAPSystem().getAdapter(IJDBCConnectionProps.class);
		}
		this.name = getFile().getName();
	}

	/* 
	 * {@inheritDoc}
	 */
	@Override
	public Connection getConnection() {
		// Each call goes through ConnectionUtility again, so this object never holds a connection
		// of its own.
		return internalGetConnection(true, false, new NullProgressMonitor());
	}

	/* 
	 * {@inheritDoc}
	 */	
	@Override
	public IJDBCConnectionProps getJDBCConnectionProps() {
		return props;
	}

	/* 
	 * {@inheritDoc}
	 */	
	@Override
	public ISAPSystem getSAPSystem() {
		return sapSystem;
	}

	/* 
	 * {@inheritDoc}
	 */	
	@Override
	public void setSAPSystem(final ISAPSystem sapSystem) {
		// Setting the system does not update props or the destination, which were derived in init.
		this.sapSystem = sapSystem;
	}

	/* 
	 * {@inheritDoc}
	 */	
	@Override
	public String getPath() {
		// A file named model.hdbprocedure gives "/model.hdbprocedure". A name changed through
		// setName changes the path too.
		String path = new StringBuilder("/").append(getName()).toString();
		return path;
	}

	/* 
	 * {@inheritDoc}
	 */	
	@Override
	public String getName() {
		return name;
	}

	/* 
	 * {@inheritDoc}
	 */	
	@Override
	public void setName(String name) {
		this.name = name;
	}
	private synchronized Connection internalGetConnection(boolean autoCommit, boolean logErrorOnly,IProgressMonitor monitor) {
		Connection connection = null;		
		connection = ConnectionUtility.getConnection(getFile());
		return connection;
	}

	/* 
	 * {@inheritDoc}
	 */	
	@Override
	public IFile getFile() {
		return file;
	}
// Replacing the file does not rerun init, so the destination, system, props and name keep their
// old values, while getConnection uses the new file.
public void setFile(IFile file) {
	this.file = file;
}
public void setProps(IJDBCConnectionProps props) {
	this.props = props;
}
public void disconnect(Connection connection) {
	// Hands closing to CloseConnectionJob's scheduler instead of calling close here.
	CloseConnectionJob.scheduleCloseConnectionJob("", connection, false);
}

public Object getAdapter(Class adapter) {
	return null;
}

/* 
 * {@inheritDoc}
 */	
@Override
public IDestination getDestination() {
	return destination;
}
public void setDestination(IDestination destination) {
	this.destination = destination;
}
}
