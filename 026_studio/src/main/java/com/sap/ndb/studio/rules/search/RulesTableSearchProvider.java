/*
 * Extends the table search so that objects of type "USER DEFINED" get their own object type, with
 * a derived-table icon and Name, Description, Type and Schema attributes. Every other type is
 * handled by the base provider. Searches still run through the base provider, but for each "USER
 * DEFINED" expression the catalog caches keyed by the connection URL and search string are
 * invalidated before and after the search.
 */
package com.sap.ndb.studio.rules.search;

import com.sap.ndb.studio.bi.search.exception.SearchFrameworkException;
import com.sap.ndb.studio.bi.search.model.ObjectType;
import com.sap.ndb.studio.bi.search.model.SearchAttribute;
import com.sap.ndb.studio.bi.search.model.SearchExpression;
import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.bi.search.provider.TableSearchProvider;
import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.rules.images.RulesFrameworkIcons;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.util.ArrayList;
import java.util.List;

public class RulesTableSearchProvider extends TableSearchProvider {
	
	@Override
	public ObjectType createObjectTypeRef(String objType) {
		ObjectType objTypeRef = new ObjectType(objType);
		SearchAttribute attribute = null;
		// Only this exact, case-sensitive type string gets the custom definition; any other value
		// returns the base provider's object early and skips the final return.
		if ("USER DEFINED".equals(objType)) {
			objTypeRef.setIcon(RulesFrameworkIcons.Small.getDerivedTable(true));
			objTypeRef.objectType = "USER DEFINED";
			objTypeRef.description = "USER DEFINED";
			attribute = new SearchAttribute("Name", false);
			attribute.setDescription("Name");
			objTypeRef.attributes.put("Name", attribute);
			attribute = new SearchAttribute("Description", false);
			attribute.setDescription("Description");
			objTypeRef.attributes.put("Description", attribute);
			attribute = new SearchAttribute("Type", false);
			attribute.setDescription("Type");
			objTypeRef.attributes.put("Type", attribute);
			attribute = new SearchAttribute("Schema", false);
			attribute.setDescription("Schema");
			objTypeRef.attributes.put("Schema", attribute);
		} else {
			return super.createObjectTypeRef(objType);
		}
		return objTypeRef;
	}
	
	@Override
	public List<SearchResult> doSearch(ArrayList<SearchExpression> expressions) throws SearchFrameworkException {
		// Clearing before the search forces fresh catalog reads, and clearing again afterwards
		// drops the entries this search filled in. Any failure is wrapped in a
		// SearchFrameworkException.
		try {
			clearCacheData(expressions);
		} catch (Exception e1) {
			throw new SearchFrameworkException(e1);
		}
		List<SearchResult> results = super.doSearch(expressions);
		try {
			clearCacheData(expressions);
		} catch (Exception e) {
			throw new SearchFrameworkException(e);
		}
		return results;
	}

	private void clearCacheData(ArrayList<SearchExpression> expressions) throws Exception {
		Connection connection = getConnection();
		DatabaseMetaData metaData  = null;

		for (SearchExpression exp : expressions) {
			for (String searchStr: exp.searchString) {
				if ("USER DEFINED".equals(exp.objectType)) {
					metaData = connection.getMetaData();
					if(metaData != null){
						// The cache key joins the JDBC URL and the search string with an
						// underscore, so URL U and search string ORDERS give the key U_ORDERS.
						String url = metaData.getURL()+"_"+searchStr;
						CatalogUIPlugin.invalidateCaches(url);
					}
				}
			}
		}
	}
}
