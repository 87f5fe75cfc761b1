/*
 * Describes a catalog object by name and schema on a SAP system and holds a JDBC connection
 * fetched during construction. Name and schema come either from explicit arguments or from the
 * ObjectData inside an ObjectsHirarchyContainer. The four-argument constructor delegates to the
 * container constructor and then adds the workspace file and destination. The connection is never
 * refreshed, so getConnection returns whatever was obtained at construction, which is null if the
 * system was not open then.
 */
package com.sap.ndb.studio.tools.common.resource.management;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.tools.common.CommonPlugin;
import com.sap.ndb.studio.tools.common.connections.ConnectionUtility;
import com.sap.ndb.studio.tools.common.filestorage.ObjectData;
import com.sap.ndb.studio.tools.common.filestorage.ObjectsHirarchyContainer;
import com.sap.ndb.studio.tools.common.logger.ELogger;

import java.sql.Connection;

import org.eclipse.core.resources.IFile;

/**
 * The Class CatalogConnectionResource.
 */
@SuppressWarnings({ "rawtypes" })
public class CatalogConnectionResource implements ICatalogConnectionResource{

	private String name;
	private IFile file;
	private IJDBCConnectionProps props;
	private Connection connection;
	private ISAPSystem sapSystem;
	private IDestination destination;
	private String schema;
	private static ELogger logger = CommonPlugin.getLogger();
	private ObjectsHirarchyContainer objectProperties;

	public CatalogConnectionResource(String name, String schema, ISAPSystem sapSystem) {
		this.name = name;
		this.schema = schema;
		this.sapSystem = sapSystem;
		// sapSystem must be non-null here, because internalGetConnection calls isOpen on it.
		this.connection = internalGetConnection(sapSystem);
	}

	public CatalogConnectionResource(ObjectsHirarchyContainer objectProperties, ISAPSystem sapSystem) {
		this.objectProperties = objectProperties;
		// The cast expects ObjectData in the container. If getObjectData returns null, name and
		// schema stay null.
		ObjectData objectData = (ObjectData) objectProperties.getObjectData();
		if (objectData != null) {
			this.name = objectData.getName();
			this.schema = objectData.getSchemaName();
		}
		this.sapSystem = sapSystem;
		this.connection = internalGetConnection(sapSystem);
	}

	public CatalogConnectionResource(IFile file, IDestination destination, ISAPSystem sapSystem, ObjectsHirarchyContainer objectProperties) {
		// Runs first and already sets name, schema, sapSystem and the connection, so only the file
		// and destination remain to be set.
		this(objectProperties, sapSystem);
		this.file = file;
		this.destination = destination;
	}

	/* 
	 * {@inheritDoc}
	 */
	@Override
	public Object getAdapter(Class adapter) {
		return null;
	}

	/* 
	 * {@inheritDoc}
	 */
	@Override
	public Connection getConnection() {
		return this.connection;
	}

	private synchronized Connection internalGetConnection(ISAPSystem sapSystem) {
		Connection connection = null;
		// A closed system yields a null connection instead of opening one.
		if (sapSystem.isOpen()) {
			connection = ConnectionUtility.getConnection(sapSystem);			
		}
		return connection;
	}

	/* 
	 * {@inheritDoc}
	 */
	@Override
	public IJDBCConnectionProps getJDBCConnectionProps() {
		// Looked up on every call and cached in props. When the system is null, the last cached
		// value is returned, which is null if no lookup has run yet.
		if (getSAPSystem() != null) {
			props = (IJDBCConnectionProps)getSAPSystem().getAdapter(IJDBCConnectionProps.class);
		}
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
		// Replacing the system does not renew the connection obtained in the constructor.
		this.sapSystem = sapSystem;
	}

	/* 
	 * {@inheritDoc}
	 */	
	@Override
	public String getPath() {
		return null;
	}

	/* 
	 * {@inheritDoc}
	 */	
	@Override
	public String getName() {		
		return name;
	}

	/**
	 * Sets the name.
	 *
	 * @param name the new name
	 */
	@Override
	public void setName(final String name) {
		this.name = name;
	}

	/* 
	 * {@inheritDoc}
	 */	
	@Override
	public IFile getFile() {		
		return file;
	}

	/* 
	 * {@inheritDoc}
	 */	
	@Override
	public String getSchema() {
		return schema;
	}
	/**
	 * Gets the object properties.
	 *
	 * @return the object properties
	 */
	public ObjectsHirarchyContainer getObjectProperties() {
		return objectProperties;
	}

	/* 
	 * {@inheritDoc}
	 */	
	@Override
	public IDestination getDestination() {		
		return destination;
	}
}
