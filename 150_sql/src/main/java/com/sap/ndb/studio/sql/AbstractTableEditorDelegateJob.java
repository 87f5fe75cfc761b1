/*
 * Base for named jobs built on StatusCallableJob; each subclass answers isActive for a table given
 * by connection, schema, name, type and version.
 */
package com.sap.ndb.studio.sql;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.common.StatusCallableJob;

public abstract class AbstractTableEditorDelegateJob extends StatusCallableJob {
	/**
	 * @param name
	 */
	public AbstractTableEditorDelegateJob(String name) {
		super(name);
	}
	
	public abstract boolean isActive(IConnectionResource connectionResource, String tableName,
			String schemaName, String tableType, String version);
}
