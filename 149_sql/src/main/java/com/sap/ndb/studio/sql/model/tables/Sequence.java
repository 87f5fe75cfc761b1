/*
 * SQL object type that also takes the IDeployable, IRetrievable and IDropable contracts and holds
 * a settable reference to its Schema.
 */
package com.sap.ndb.studio.sql.model.tables;

import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IDropable;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;
import com.sap.ndb.studio.sql.model.sqlbase.SQLObject;

public interface Sequence extends SQLObject, IDeployable, IRetrievable,
		IDropable {

	Schema getSchema();

	void setSchema(Schema value);
}
