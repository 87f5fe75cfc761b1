/*
 * Target column filled from one source column of each row, with an optional default value.
 * processResult first checks isValid, then takes the row's cell at the source column number. An
 * empty cell is swapped for a new cell holding the default when the default has non-blank text. A
 * missing cell yields the default, or an empty-string cell when there is no default.
 */
package com.sap.ndb.studio.bi.filedataupload.colinfo.impl;

import com.sap.ndb.studio.bi.filedataupload.colinfo.SingleSourceTargetColumnInformation;
import com.sap.ndb.studio.bi.filedataupload.deploy.FileUploaderFactory;
import com.sap.ndb.studio.bi.filedataupload.exceptions.InvalidTargetColumnInformationDataException;
import com.sap.ndb.studio.bi.filedataupload.model.FileDataCell;
import com.sap.ndb.studio.bi.filedataupload.model.FileDataRow;

class SingleSourceTargetColumnInformationImpl extends
		AbstractTargetColumnInformation implements
		SingleSourceTargetColumnInformation {
	int sourceColumnNumber;
	String defaultValue;

	{
		// -1 marks that no source column has been chosen, in which case isValid needs a non-empty
		// default instead.
		sourceColumnNumber = -1;
		defaultValue = null;
	}

	@Override
	public FileDataCell processResult(FileDataRow dataRow) throws InvalidTargetColumnInformationDataException {
		FileDataCell cell = null;

		if (!isValid()) {
			throw new InvalidTargetColumnInformationDataException();
		}

		cell = dataRow.getCell(sourceColumnNumber);
		if (cell != null) {
			// Example: with default "N/A", a cell with data "" is replaced by a new cell "N/A";
			// with default "  " the trim check fails and the empty cell is returned as is.
			if (cell.getCellData() == null
					|| cell.getCellData().length() == 0) {

				if (defaultValue != null && defaultValue.trim().length() > 0) {
					cell = FileUploaderFactory.model.createFileDataCell(defaultValue, true);
				}
			}
		}

		else {//dangling column scenario special handling
			if (defaultValue != null && defaultValue.trim().length() > 0) {
				cell = FileUploaderFactory.model.createFileDataCell(defaultValue, true);
			}
			else {
				cell = FileUploaderFactory.model.createFileDataCell("", true);
			}
		}

		return cell;
	}

	@Override
	public boolean isValid() {
		// Stricter than the base check: besides name and type, either a source column must be set
		// or the default must be non-empty.
		if(columnName != null && dataType != null
				&& (sourceColumnNumber != -1 || (defaultValue != null && ! defaultValue.isEmpty())) 
				&& columnName.length() > 0) {
			return true;
		}
		return false;	  
	}

	@Override
	public int getSourceColumnNumber() {
		return sourceColumnNumber;
	}

	@Override
	public void setSourceColumnNumber(int sourceColumnNumber) {
		this.sourceColumnNumber = sourceColumnNumber;
	}

	@Override
	public String toString() {
		// The default value is not part of this text.
		String s = "\n\nSingleSourceTargetColumnInformationImpl \n[datatype="
				+ dataType + " Name=" + columnName + " sourceColumnNumber="
				+ sourceColumnNumber + "]";
		return s;
	}

	@Override
	public String getDefaultValue() {
		return defaultValue;
	}

	@Override
	public void setDefaultValue(String dV) {
		defaultValue = dV;
	}

}
