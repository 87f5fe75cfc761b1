package com.sap.ndb.studio.bi.filedataupload.colinfo;

import com.sap.ndb.studio.bi.filedataupload.exceptions.InvalidTargetColumnInformationDataException;
import com.sap.ndb.studio.bi.filedataupload.model.FileDataCell;
import com.sap.ndb.studio.bi.filedataupload.model.FileDataRow;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;

/**
 * Describes one column of the target table: its name, its SQL type, and how its cell is built from
 * a source row.
 */
public interface ITargetColumnInformation {

	public void setColumnName(String name);

	public String getColumnName();

	public void setDataType(PrimitiveTypeSQL dataType);

	public PrimitiveTypeSQL getDataType();

	/**
	 * Builds this column's cell from one source row; the implementations shown throw when isValid
	 * is false.
	 */
	public FileDataCell processResult(FileDataRow dataRow) throws InvalidTargetColumnInformationDataException;

	/**
	 * Return <code>true</code> if the data type
	 * and column name are available and column name is Non-Zero in length.
	 * @return <code>true</code> if valid.
	 */
	public boolean isValid();
}
