package com.sap.ndb.studio.bi.sql.function.providers;

import com.sap.ndb.studio.modeler.base.util.SchemaMappingObject;
import com.sap.ndb.studio.modeler.editor.IContext;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;

import java.sql.Connection;
import java.util.List;

/**
 * 
 * 
 * This class provides the methods to get the various resources i.e keywords ,
 * repository .
 * 
 */
public class SQLFunctionContext implements IContext {
	
	/**
	 * Connection and modeler resource come from the wrapped context. Keywords, schemas, the
	 * read-only flag and the config value are held here and stay null or false until set.
	 */
	private IContext context;
	private String[] keywords;
	private List<SchemaMappingObject> dbSchemas;
	private boolean isReadOnly;
	private String configValue;

	public IContext getContext() {
		return context;
	}

	public SQLFunctionContext(IContext context) {
		this.context = context;
	}

	@Override
	public IResourceController getModelerResource() {
		return context.getModelerResource();
	}

	@Override
	public Connection getConnection() {
		return context.getConnection();
	}

	/**
	 * 
	 * sets the sql function keywords
	 * 
	 * @param keywords
	 */
	public void setKeywords(String[] keywords) {
		this.keywords = keywords;

	}

	/**
	 * @return the keywords
	 */
	public String[] getKeywords() {
		// Callers get a copy of the array, so they cannot change the stored keywords. setKeywords
		// must have run first, because cloning a null array throws NullPointerException.
		return keywords.clone();

	}

	/**
	 * 
	 * sets the schemas.
	 * 
	 * @param values
	 */
	public void setSchemas(List<SchemaMappingObject> values) {
		this.dbSchemas = values;

	}

	/**
	 * 
	 * Gets the list of DB schemas.
	 * 
	 * @return dbSchemas
	 */

	public List<SchemaMappingObject> getDBSchemas() {
		// Unlike the keywords, the list is returned as stored, so a caller's changes are seen by
		// every other user of this context.
		return dbSchemas;
	}

	public boolean isReadOnly() {
		return isReadOnly;
	}

	public void setReadOnly(boolean isReadOnly) {
		this.isReadOnly = isReadOnly;
	}

	public String getConfigValue() {
		return configValue;
	}

	public void setConfigValue(String configValue) {
		this.configValue = configValue;
	}
	
}
