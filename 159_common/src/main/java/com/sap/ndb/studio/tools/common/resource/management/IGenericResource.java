package com.sap.ndb.studio.tools.common.resource.management;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;

import java.sql.Connection;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IAdaptable;

/**
 * The Interface IGenericResource.
 */
public interface IGenericResource extends IAdaptable{

	/**
	 * Gets the connection.
	 *
	 * @return the connection
	 */
	Connection getConnection();
	
	/**
	 * Gets the jDBC connection props.
	 *
	 * @return the jDBC connection props
	 */
	IJDBCConnectionProps getJDBCConnectionProps();
	
	/**
	 * May be null. DefaultConnectionResource always returns null, and the other implementations
	 * return the destination they were given or derived at construction.
	 */
	IDestination getDestination();
	
	/**
	 * Gets the sAP system.
	 *
	 * @return the sAP system
	 */
	ISAPSystem getSAPSystem();
		
	/**
	 * Sets the sAP system.
	 *
	 * @param sAPSystem the new sAP system
	 */
	void setSAPSystem(ISAPSystem sAPSystem);

	
	/**
	 * Gets the path of the element.
	 *
	 * @return the path of the element
	 */
	String getPath();
	
	/**
	 * Gets the name of connection resource element.
	 *
	 * @return the name
	 */
	String getName();
	
	/**
	 * Sets the name.
	 *
	 * @param name the new name
	 */
	void setName(String name);
	
	 /**
 	 * To string.
 	 *
 	 * @return the string
 	 */
 	public String toString();
	
	 /**
 	 * Gets the file.
 	 *
 	 * @return the file
 	 */
 	public IFile getFile();
}
