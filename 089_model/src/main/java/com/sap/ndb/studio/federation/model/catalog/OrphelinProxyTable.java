package com.sap.ndb.studio.federation.model.catalog;

import com.sap.ndb.studio.catalog.internal.TableTables;

/**
 * Class OrphelinProxyTable. Represents a proxy table that can be attached to one TableTables node
 */
public class OrphelinProxyTable extends ProxyTable {

	/**
	 * @param objectId
	 * @param sourceName
	 * @param schema
	 * @param proxyTableName
	 * @param remoteObjectName
	 * @param remoteDatabaseName
	 * @param remoteOwnerName
	 */
	public OrphelinProxyTable(String objectId, String sourceName, String schema, String proxyTableName,
			String remoteObjectName, String remoteDatabaseName, String remoteOwnerName) {
		// Created without a parent, so getParent returns null until attachToTables is used.
		super(null, objectId, sourceName, schema, proxyTableName, remoteObjectName, remoteDatabaseName, remoteOwnerName);
	}

	public ProxyTable attachToTables(TableTables tbls) {
		// Builds a new ProxyTable under tbls and leaves this object unchanged. Only the getter
		// values and the extended flag are carried over, not any tableNDB.
		ProxyTable ret = new ProxyTable(
				tbls, getObjectId(),
				getSourceName(), getSchemaName(), getTableName(),
				getRemoteObjectName(),
				getRemoteDatabaseName(), getRemoteOwnerName());
		ret.setExtended(isExtended());

		return ret;
	}

}
