/*
 * A named object carrying SQL and column-store data types, length and scale; unlike Calculation it
 * offers isSetDatatype but declares no unset methods.
 */
package com.sap.ndb.studio.bi.model.datafoundation;

import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeNative;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;

public interface IDatatyped extends INamedObject {

	public PrimitiveTypeNative getColumnStoreDatatype();

	public void setColumnStoreDatatype(PrimitiveTypeNative value);

	public short getLength();

	public void setLength(short length);

	public short getScale();

	public PrimitiveTypeSQL getDatatype();

	public void setDatatype(PrimitiveTypeSQL datatype);

	public boolean isSetDatatype();

	void setScale(short scale);
}
