/*
 * Wraps a proxy table as an NDBTable, copying its schema and name at construction and forwarding
 * the source name to it. Populating only marks every part as done and never queries the
 * connection.
 */
package com.sap.ndb.studio.federation.model.catalog;

import com.sap.ndb.studio.sql.dbutil.NDBTable;

import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.core.runtime.IProgressMonitor;

public class ProxyNDBTable extends NDBTable {

	private ProxyTable proxyTable;

	public ProxyNDBTable(ProxyTable proxyTable) {
		this.proxyTable = proxyTable;

		this.setSchema(proxyTable.getSchemaName());
		this.setName(proxyTable.getName());
	}

	/**
	 * With this constructor proxyTable stays null, so getSourceName throws NullPointerException
	 * until a proxy table exists.
	 */
	public ProxyNDBTable() {
	}

	public String getSourceName() {
		return proxyTable.getSourceName();
	}

	public ProxyTable getProxyTable() {
		return proxyTable;
	}

	public void populateTablePartial(Connection connection, String schemaName, String tableName, IProgressMonitor monitor,
			boolean populateColumnDetails, boolean populateIndexDetails, boolean populateMemAndPart_Detail) throws SQLException {

		setAllPopulatedFlags(true);
	}

	public void setColumnsPopulated(boolean b) {
		m_columnsPopulated = b;

	}

}
