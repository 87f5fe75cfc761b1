package com.sap.ndb.studio.modeler.editor;

import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;

import java.sql.Connection;

/**
 * Defines the methods to provide the context for views
 */
public interface IContext
{
	/**
	 * @return resource controller object
	 */
	IResourceController getModelerResource();
	
	/**
	 * @return connection to the database
	 */
	Connection getConnection();
}
