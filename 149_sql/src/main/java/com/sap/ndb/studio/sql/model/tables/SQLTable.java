package com.sap.ndb.studio.sql.model.tables;

import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IDropable;
import com.sap.ndb.studio.sql.model.interfaces.IModifiable;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;

/**
 * A representation of the model object '<em><b>SQL Table</b></em>'.
 */
public interface SQLTable extends BaseTable, IDeployable, IRetrievable,
		IModifiable, IDropable {
} // SQLTable
