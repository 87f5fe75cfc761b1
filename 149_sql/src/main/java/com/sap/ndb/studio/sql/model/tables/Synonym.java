/*
 * Model object referring to another SQLObject through getObject, with a settable SynonymType,
 * owning Schema and public flag, plus the IDeployable, IDropable and IRetrievable contracts.
 */
package com.sap.ndb.studio.sql.model.tables;

import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IDropable;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;
import com.sap.ndb.studio.sql.model.sqlbase.SQLObject;

public interface Synonym extends SQLObject, IDeployable, IDropable,
		IRetrievable {

	SynonymType getType();

	void setType(SynonymType value);

	Schema getSchema();

	void setSchema(Schema value);

	SQLObject getObject();

	boolean isPublic();

	void setPublic(boolean isPublic);

}
