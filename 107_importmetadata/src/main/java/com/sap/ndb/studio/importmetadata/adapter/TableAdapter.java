/*
 * Finds, among a data foundation's table proxies, the first one whose table object name equals the
 * given table name, and returns null if none matches. Only the name is compared, not the schema,
 * so two proxies for the same table name in different schemas cannot be told apart.
 */
package com.sap.ndb.studio.importmetadata.adapter;

import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxy;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;

import java.util.List;

public class TableAdapter {

	String tableName;
	DataFoundation dataFoundation;

	public TableAdapter(String tableName, String columnName,
			DataFoundation dataFoundation) {
		this.tableName = tableName;
		this.dataFoundation = dataFoundation;
	}

	public TableProxy getTableProxy() {
		List<TableProxy> tableProxies = dataFoundation.getTableProxies()
				.getTableProxy();
		for (TableProxy tableProxy : tableProxies) {
			QualifiedColumnObjectName qualifiedColumnObjectName =
					tableProxy.getTable();
			if (qualifiedColumnObjectName.getColumnObjectName().equals(
					tableName)) {
				return tableProxy;
			}

		}
		return null;
	}
}
