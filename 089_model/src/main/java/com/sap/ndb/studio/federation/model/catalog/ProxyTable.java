package com.sap.ndb.studio.federation.model.catalog;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.internal.TableNDB;
import com.sap.ndb.studio.catalog.internal.TableTables;

/**
 * Class ProxyTable. Represents a proxy table that is defined on the tables passed in the construction
 */
public class ProxyTable implements IFederationCatalogModel {

	private String objectId;

	private String sourceName;

	private String remoteObjectName;

	private String remoteDatabaseName;

	private String remoteOwnerName;

	private TableNDB tableNDB;

	private String schema;

	private IConnectionResource parent;

	private String tableName;

	private boolean extended;

	/**
	 * @param aParent parent object
	 * @param objectId
	 * @param sourceName
	 * @param schema
	 * @param proxyTableName
	 * @param remoteObjectName
	 * @param remoteDatabaseName
	 * @param remoteOwnerName
	 */
	public ProxyTable(
			IConnectionResource aParent, String objectId, String sourceName, String schema, String proxyTableName, String remoteObjectName, String remoteDatabaseName,
			String remoteOwnerName) {
		this.parent = aParent;
		this.schema = schema;
		this.tableName = proxyTableName;

		this.objectId = objectId;
		this.sourceName = sourceName;
		this.remoteObjectName = remoteObjectName;
		this.remoteOwnerName = remoteOwnerName;
		this.remoteDatabaseName = remoteDatabaseName;
	}

	/**
	 * @return the objectId
	 */
	public String getObjectId() {
		return objectId;
	}

	/**
	 * @return the sourceName
	 */
	public String getSourceName() {
		// A null source name shows as "?" rather than null.
		if (sourceName == null) {
			return "?";
		}
		return sourceName;
	}

	public IConnectionResource getConnectionResource() {
		// Once a tableNDB is set it takes precedence over the constructor parent. The same holds
		// for schema and name.
		if (tableNDB != null) {
			return tableNDB;
		}
		return parent;
	}

	/**
	 * @return the schemaName
	 */
	public String getSchemaName() {
		if (tableNDB != null) {
			return tableNDB.getSchema();
		}
		return schema;
	}

	/**
	 * @return the remoteObjectName
	 */
	public String getRemoteObjectName() {
		return remoteObjectName;
	}

	/**
	 * @return the tableName
	 */
	public String getTableName() {
		// Follows getName, so it reflects tableNDB when one is set rather than the constructor's
		// proxyTableName.
		return getName();
	}

	/**
	 * @return the remoteDatabaseName
	 */
	public String getRemoteDatabaseName() {
		return remoteDatabaseName;
	}

	/**
	 * @return the remoteOwnerName
	 */
	public String getRemoteOwnerName() {
		return remoteOwnerName;
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.federation.model.catalog.IFederationCatalogModel#getName()
	 */
	public String getName() {
		if (tableNDB != null) {
			return tableNDB.getName();
		}
		return tableName;
	}

	/**
	 * @return the parent
	 */
	public TableTables getParent() {
		if (tableNDB != null) {
			// Expects the tableNDB's parent to be a TableTables.
			return (TableTables) tableNDB.getParent();
		}
		// A parent of any other type, or a null parent as for an orphan table, yields null.
		if (parent instanceof TableTables) {
			return (TableTables) parent;
		}
		return null;
	}

	/**
	 * Without a tableNDB the comment is dropped and nothing is stored.
	 */
	public void setComment(String aComment) {
		if (tableNDB != null) {
			tableNDB.setComment(aComment);
		}
	}

	/**
	 * @param aTableNDB the tableNDB to set
	 */
	public void setTableNDB(TableNDB aTableNDB) {
		this.tableNDB = aTableNDB;
	}

	/**
	 * @return the tableNDB
	 */
	public TableNDB getTableNDB() {
		return tableNDB;
	}

	/**
	 * Two proxies are equal by tableNDB only when both have one. Otherwise this falls back to
	 * identity.
	 */
	public boolean equals(Object obj) {
		if (obj instanceof ProxyTable) {
			ProxyTable other = (ProxyTable) obj;
			if (this.tableNDB != null && other.getTableNDB() != null) {
				return this.tableNDB.equals(other.getTableNDB());
			}
		}
		return super.equals(obj);
	}

	/**
	 * @param parent the parent to set
	 */
	public void setParent(IConnectionResource parent) {
		this.parent = parent;
	}

	/**
	 * @return the extended
	 */
	public boolean isExtended() {
		return extended;
	}

	/**
	 * @param extended the extended to set
	 */
	public void setExtended(boolean extended) {
		this.extended = extended;
	}

}
