package com.sap.ndb.studio.bi.search.provider;

import com.sap.ndb.studio.bi.search.exception.SearchFrameworkException;
import com.sap.ndb.studio.bi.search.model.ObjectType;
import com.sap.ndb.studio.bi.search.model.SearchAttribute;
import com.sap.ndb.studio.bi.search.model.SearchExpression;
import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.datamodel.ISAPSystem;

import java.net.URI;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Abstract repository data access implementation.
 * 
 */

public abstract class SearchProvider {
	
	/**Searchable repository object types*/
	public static Map<String, String> searchableObjTypes = null;
	
	/**
	 * Caches one ObjectType per type identifier, so createObjectTypeRef runs at most once per
	 * identifier; dispose walks these entries to free their icons.
	 */
	private HashMap<String, ObjectType> objTypeBuffer = new HashMap<String,ObjectType>();
	
	private Connection conn = null;
	
	private ISAPSystem sapSys = null;
	
	private URI sysUri;
	
	/**
	 * Returns search attributes for object type
	 * 
	 * @param objectType
	 * @return
	 */
	
	public Map<String, SearchAttribute> getSearchAttributes(String objectType) {
		// Hands out the cached type's own attribute map, so changes made by a caller are seen by
		// every later caller for the same type.
		return getObjectType(objectType).attributes;
	}
	
	/**
	 * Returns attribute names of object type
	 * @param objectType
	 * @return
	 */
	public Set<String> getAttributeNames(String objectType){
		return getSearchAttributes(objectType).keySet();
	}
	
	/**
	 * Returns the object type for provided type identifier
	 * @param objectType
	 * @return
	 */
	public final ObjectType getObjectType(String objectType){
		// Checks for the key rather than a non-null value, so a null returned by
		// createObjectTypeRef is cached as well and never requested again.
		if (!objTypeBuffer.containsKey(objectType))
			objTypeBuffer.put(objectType, createObjectTypeRef(objectType));
		return objTypeBuffer.get(objectType);
	}
	
	/**
	 * Returns a new ObjectType instance
	 * @param objectType
	 * @return
	 */
	protected abstract ObjectType createObjectTypeRef(String objectType);
	
	/**
	 * Executes search
	 * @param searchExpressions
	 * @return
	 * @throws SearchFrameworkException
	 */
	public abstract List<SearchResult> doSearch(ArrayList<SearchExpression> searchExpressions) throws SearchFrameworkException;
	
	/**
	 * Returns text representation of object type
	 * @param internalObjectType
	 * @return
	 */
	public abstract String getObjectTypeText(String internalObjectType);
	
	/**
	 * Sets connection
	 * @param conn
	 */
	public final void setConnection(Connection conn) {
		this.conn = conn;
	}
	
	/**
	 * Sets URI of SAP system
	 * @param systemURI
	 */
	public final void setSystemURI(URI systemURI){
		this.sysUri = systemURI;
	}
	
	/**
	 * Returns system URI
	 * @return
	 */
	public final URI getSystemURI(){
		return sysUri;
	}
	
	/**
	 * returns connection
	 * @return
	 * @throws SearchFrameworkException
	 */
	protected final Connection getConnection()
			throws SearchFrameworkException {
		
		return conn;
	}
	
	/**
	 * set SAP system
	 * @param sapSystem
	 */
	public final void setSAPSystem(ISAPSystem sapSystem){
		this.sapSys = sapSystem;
	}
	
	/**
	 * returns SAP system
	 * @return
	 */
	protected final ISAPSystem getSAPSystem(){
		return this.sapSys;
	}
	
	/**
	 * Returns the respective value of {@code sqlModelObjType}
	 * for Search framework
	 * 
	 * @param sqlModelObjType
	 * @return
	 * SqlModelObjectType literal of the parameter, if no mapped value is found
	 */
	protected static String getSearchTypeForCatalogType(com.sap.ndb.studio.sql.model.tables.ObjectType sqlModelObjType){
		String searchType = null;
		
		// A null argument throws NullPointerException here, since Java cannot switch on null.
		switch (sqlModelObjType){
		// All table kinds collapse to one search type, and the reverse mapping returns only TABLE,
		// e.g. COLUMN_TABLE -> "Table" -> TABLE.
		case TABLE:
		case COLUMN_TABLE:
		case ROW_TABLE:
			searchType = "Table";
			break;
		case VIEW:
			searchType = "View";
			break;
		case PROCEDURE:
			searchType = "CatalogProcedure";
			break;
		case FUNCTION:
			searchType = "CatalogFunction";
			break;
		// These view kinds map back only to VIEW, not to their original kind.
		case JOIN_VIEW:
		case OLAP_VIEW:
		case HIERARCHY_VIEW:
		case CALCULATED_VIEW:
			searchType = "ColumnView";
			break;
		default:
			// Literals returned here have no reverse mapping, so getCatalogTypeForSearchType gives
			// null for them.
			searchType = sqlModelObjType.getLiteral();
		}
		return searchType;	
	}
	
	/**
	 * Returns the respective value of {@code searchType}
	 * for SQLModel framework
	 * 
	 * @param searchType
	 * @return
	 * null if no mapped value is found
	 */
	protected static com.sap.ndb.studio.sql.model.tables.ObjectType getCatalogTypeForSearchType(String searchType){
		// Calling equals on the constant strings keeps a null searchType from throwing; it yields
		// null.
		com.sap.ndb.studio.sql.model.tables.ObjectType sqlModelObjectType = null;
		if ("CatalogProcedure".equals(searchType)){
			sqlModelObjectType = com.sap.ndb.studio.sql.model.tables.ObjectType.PROCEDURE;
		}
		else if("Table".equals(searchType)){
			sqlModelObjectType = com.sap.ndb.studio.sql.model.tables.ObjectType.TABLE;
		}
		else if ("View".equals(searchType)){
			sqlModelObjectType = com.sap.ndb.studio.sql.model.tables.ObjectType.VIEW;
		}
		else if ("ColumnView".equals(searchType)){
			sqlModelObjectType = com.sap.ndb.studio.sql.model.tables.ObjectType.VIEW;
		}
		else if ("CatalogFunction".equals(searchType)){
			sqlModelObjectType = com.sap.ndb.studio.sql.model.tables.ObjectType.FUNCTION;
		}
		return sqlModelObjectType;
	}
	
	/**
	 * Disposes the object type images.
	 */
	public void dispose() {
		for (ObjectType objType : objTypeBuffer.values()) {
			// Entries may be null because a null result from createObjectTypeRef is cached too.
			if (objType != null && objType.getIcon() != null) {
				objType.getIcon().dispose();
			}
		}
	}
}
