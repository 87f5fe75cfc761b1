/*
 * Supplies a target column whose cell holds the same fixed string in every row and ignores the
 * source row. isValid needs the inherited checks to pass and a constant to be present, so
 * setConstantValue must be called before processResult.
 */
package com.sap.ndb.studio.bi.filedataupload.colinfo.impl;

import com.sap.ndb.studio.bi.filedataupload.colinfo.ConstantTargetColumnInformation;
import com.sap.ndb.studio.bi.filedataupload.deploy.FileUploaderFactory;
import com.sap.ndb.studio.bi.filedataupload.exceptions.InvalidTargetColumnInformationDataException;
import com.sap.ndb.studio.bi.filedataupload.model.FileDataCell;
import com.sap.ndb.studio.bi.filedataupload.model.FileDataRow;

/**
 * Target column that gets the same value in every row, whatever the source row holds.
 */
class ConstantTargetColumnInformationImpl extends AbstractTargetColumnInformation implements ConstantTargetColumnInformation {

	/**
	 * Null until it is set, and null makes the column invalid. An empty string counts as a valid
	 * constant.
	 */
	String constantValue;

	@Override
	public FileDataCell processResult(FileDataRow dataRow) throws InvalidTargetColumnInformationDataException {
		// A missing constant or a failed inherited check raises an exception instead of producing
		// a cell.
		if (!isValid()) {
			throw new InvalidTargetColumnInformationDataException();
		}
		return FileUploaderFactory.model.createFileDataCell(constantValue, true);
	}

	@Override
	public boolean isValid() {
		// Only null fails this extra check, so an empty or blank constant is accepted.
		return super.isValid() && constantValue != null;
	}

	@Override
	public void setConstantValue(String value) {
		constantValue = value;
	}

	@Override
	public String getConstantValue() {
		return constantValue;
	}

	@Override
	public String toString() {
		return "\n\nConstantTargetColumnInformationImpl \n[datatype=" + dataType + " Name=" + columnName //$NON-NLS-1$ //$NON-NLS-2$
				+ " constantValue=" + constantValue + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
