/*
 * Shared base for target column descriptions. It stores the column name and SQL data type and
 * leaves processResult, which turns one source row into the cell for this column, to subclasses.
 * Its isValid accepts a column only when the type is set and the name is non-null and at least one
 * character long, so an empty name fails.
 */
package com.sap.ndb.studio.bi.filedataupload.colinfo.impl;

import com.sap.ndb.studio.bi.filedataupload.colinfo.ITargetColumnInformation;
import com.sap.ndb.studio.bi.filedataupload.exceptions.InvalidTargetColumnInformationDataException;
import com.sap.ndb.studio.bi.filedataupload.model.FileDataCell;
import com.sap.ndb.studio.bi.filedataupload.model.FileDataRow;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;

abstract class AbstractTargetColumnInformation implements
		ITargetColumnInformation {
	/**
	 * Package-visible so subclasses in this package, such as the single-source implementation,
	 * read the name and type directly in their own checks.
	 */
	String columnName;
	PrimitiveTypeSQL dataType;

	public abstract FileDataCell processResult(FileDataRow dataRow) throws InvalidTargetColumnInformationDataException;

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.bi.filedataupload.colinfo.ITargetColumnInformation#isValid()
	 */
	@Override
	public boolean isValid() {
		if (columnName != null && dataType != null
				&& columnName.length() > 0)
			return true;
		return false;
	}

	@Override
	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	@Override
	public String getColumnName() {
		return columnName;
	}

	@Override
	public void setDataType(PrimitiveTypeSQL dataType) {
		this.dataType = dataType;
	}

	@Override
	public PrimitiveTypeSQL getDataType() {
		return dataType;
	}
}
