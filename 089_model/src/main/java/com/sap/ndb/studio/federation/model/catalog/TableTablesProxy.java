package com.sap.ndb.studio.federation.model.catalog;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.internal.TableTables;

/**
 * Class TableTablesProxy. Represents proxy table that is implemented on TableTables object
 */
public class TableTablesProxy implements IFederationCatalogModel {

	private TableTables tableTables;

	/**
	 * Stays false until setForExtended is called.
	 */
	private boolean forExtended;

	/**
	 * @param aTableTables
	 */
	public TableTablesProxy(TableTables aTableTables) {
		// Name and connection resource both delegate to this TableTables. A null argument makes
		// getName throw.
		this.tableTables = aTableTables;
	}

	@Override
	public String getName() {
		return tableTables.getName();
	}

	@Override
	public IConnectionResource getConnectionResource() {
		return tableTables;
	}

	/**
	 * @return the tableTables
	 */
	public TableTables getTableTables() {
		return tableTables;
	}

	/**
	 * @return the forExtended
	 */
	public boolean isForExtended() {
		return forExtended;
	}

	/**
	 * @param forExtended the forExtended to set
	 */
	public void setForExtended(boolean forExtended) {
		this.forExtended = forExtended;
	}

}
