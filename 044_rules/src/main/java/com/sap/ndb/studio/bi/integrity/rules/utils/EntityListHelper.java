package com.sap.ndb.studio.bi.integrity.rules.utils;

import com.sap.ndb.studio.bi.model.datafoundation.TableProxies;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxy;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;

/**
 *
 * <p>
 * Class to help finding the table of a table proxy object by name.
 * </p>
 * 
 */
public class EntityListHelper {

	/**
	 * Find the table of a tableproxy by its sql name
	 * 
	 * @param tableProxies
	 * @param name the sql name of the table
	 * @return the table or null if not found
	 */	
	public static QualifiedColumnObjectName findByBusinessName(TableProxies tableProxies, String name) {
		// Returns the first proxy table whose SQL name equals the given name, compared
		// case-sensitively; a null name never matches.
		for (TableProxy tableProxy : tableProxies.getTableProxy()) {
			QualifiedColumnObjectName table = tableProxy.getTable();
			if(table.getSqlName().equals(name)){
				return table;
			}			
			tableProxies.getTableProxy().get(0).getClientColumn();
		}
		// Also reached when there are no proxies at all.
		return null;
	}
	
}
