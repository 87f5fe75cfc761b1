/*
 * Resource backed by a file-system store instead of a database. It carries only a name and an
 * IFileStore. Its connection, JDBC props, SAP system, workspace file, destination and adapter
 * lookups all return null, and setSAPSystem does nothing. getPath is the only derived value: the
 * path part of the store's URI.
 */
package com.sap.ndb.studio.tools.common.resource.management;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;

import java.sql.Connection;

import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.resources.IFile;

/**
 * The Class DefaultConnectionResource.
 */
public class DefaultConnectionResource implements IGenericResource {

    private String name;
	private IFileStore  file;

	/**
	 * Exposes the store itself. getFile returns null because this resource holds no workspace
	 * IFile.
	 */
	public IFileStore getFileStore() {
		return file;
	}

	/**
	 * Sets the file.
	 *
	 * @param file the new file
	 */
	public void setFile(IFileStore  file) {
		this.file = file;
	}
	
	/**
	 * Leaves name and store null, so getPath returns null until setFile supplies a store.
	 */
	public DefaultConnectionResource() {
		
	}
	
	public DefaultConnectionResource(String name, IFileStore file) {
		this.name = name;
		this.file = file;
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
		return null;
	}

	/* 
	 * {@inheritDoc}
	 */	
	@Override
	public IJDBCConnectionProps getJDBCConnectionProps() {
		return null;
	}

	/* 
	 * {@inheritDoc}
	 */	
	@Override
	public ISAPSystem getSAPSystem() {		
		return null;
	}

	/* 
	 * {@inheritDoc}
	 */	
	@Override
	public void setSAPSystem(final ISAPSystem sapSystem) {
		//do nothing
	}

	/* 
	 * {@inheritDoc}
	 */	
	@Override
	public String getPath() {
		if (file != null) {
			return file.toURI().getPath();
		}
		return null;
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
	public void setName(final String name) {
		this.name = name;
	}

	/* 
	 * {@inheritDoc}
	 */	
	@Override
	public IFile getFile() {		
		return null;
	}

	/* 
	 * {@inheritDoc}
	 */	
	@Override
	public IDestination getDestination() {		
		return null;
	}

}
