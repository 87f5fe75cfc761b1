/*
 * Infers an SQL type, length or precision, and scale for one column from sample rows.
 * getDataTypeOfColumn walks every row and skips empty or missing cells. For numeric values it
 * moves a candidate type up a ladder through getNextComparisonDataType; once a value is not
 * numeric, it switches to NVARCHAR and then BLOB. The private setters keep running maximums in the
 * shared fields, so the result reflects the widest value seen.
 */
package com.sap.ndb.studio.bi.filedataupload.decisionmaker;

import com.sap.ndb.studio.bi.filedataupload.model.FileDataRow;
import com.sap.ndb.studio.bi.filedataupload.model.SQLColumnModel;
import com.sap.ndb.studio.bi.filedataupload.model.impl.FileDataUploadModelFactory;
import com.sap.ndb.studio.bi.filedataupload.re.RegularExpressionEvaluvator;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;

import java.util.List;

public class DataTypeDecisionMaker {
	/**
	 * Sample rows given at construction; when null, getDataTypeOfColumn returns null.
	 */
	List<FileDataRow> dataRowList;
	int dataTypeSizePrecision = 0;
	int dataTypeScale = 0;
	boolean isNullable = true;

	{
		dataRowList = null;
		dataTypeSizePrecision = 0;
		dataTypeScale = 0;
		isNullable = true;
	}
	
	public DataTypeDecisionMaker(List<FileDataRow> dataRowList) {
		this.dataRowList = dataRowList;
	}
	
	public SQLColumnModel getDataTypeOfColumn(int columnNumber) {
		
		SQLColumnModel sqlColumnModel = FileDataUploadModelFactory.createSQLColumnModel();
		boolean isNumericNonDecimal = true;
		boolean isNumeric = true;
		// Carried across rows, so each row's checks start from the type that earlier rows reached.
		PrimitiveTypeSQL currentComparisonDataType = PrimitiveTypeSQL.BINARY;
		String cellData;
		
		// Reset per call because the setters only ever raise these values, so maxima from an
		// earlier column would otherwise carry over.
		dataTypeSizePrecision = 0;
		dataTypeScale = 0;
		
		if(dataRowList != null) {
			for(FileDataRow row : dataRowList) {
				cellData = "";
				// A missing cell counts the same as empty data and leaves type and size untouched.
				cellData = (row.getCell(columnNumber) != null) ? row.getCell(columnNumber).getCellData() : null;
				if(cellData == null || cellData.length() <=0) {
					isNullable = false;
				}
				else {
					if (isNumeric) { //start of numeric comparison
						if (RegularExpressionEvaluvator.isValidDataType(PrimitiveTypeSQL.NUMERIC, cellData)) {
							// The checks below run in sequence within one row, so one value can
							// climb several steps: 300 goes from BINARY to TINYINT, fails the
							// TINYINT range, becomes SMALLINT, then passes the SMALLINT range.
							if(isNumericNonDecimal) {
								if(RegularExpressionEvaluvator.isValidNumericNonDecimal(cellData)) {
									if(currentComparisonDataType == PrimitiveTypeSQL.BINARY) {
										double temp = Double.parseDouble(cellData);
										// always true, so BINARY is never kept
										if(temp != 0 || temp != 1) {
											currentComparisonDataType = getNextComparisonDataType(currentComparisonDataType);
										}
										setDataTypeSizePrecision(cellData.length());
									}
									if(currentComparisonDataType == PrimitiveTypeSQL.TINYINT) {
										double temp = Double.parseDouble(cellData);
										// Both bounds are exclusive, so 0 and 255 move on to
										// SMALLINT.
										if(temp > 0 && temp < 255) {
											//the current datatype is set to TINYINT
										}
										else {
											currentComparisonDataType = getNextComparisonDataType(currentComparisonDataType);
										}
										setDataTypeSizePrecision(cellData.length());
									}
									if(currentComparisonDataType == PrimitiveTypeSQL.SMALLINT) {
										double temp = Double.parseDouble(cellData);
										if(temp > -32768 && temp < 32767) {
											//the current datatype is set to SMALLINT
										}
										else {
											currentComparisonDataType = getNextComparisonDataType(currentComparisonDataType);
										}
										setDataTypeSizePrecision(cellData.length());
									}
									if(currentComparisonDataType == PrimitiveTypeSQL.INTEGER) {
										double temp = Double.parseDouble(cellData);
										if(temp > -2147483648 && temp < 2147483647) {
											//the current datatype is set to INTEGER
										}
										else {
											currentComparisonDataType = getNextComparisonDataType(currentComparisonDataType);
										}
										setDataTypeSizePrecision(cellData.length());
									}
									if(currentComparisonDataType == PrimitiveTypeSQL.BIGINT) {
										double temp = Double.parseDouble(cellData);
										double bigIntRange = Math.pow( 2, 64 );
										if(temp > ((-1) * bigIntRange) && temp < (bigIntRange - 1)) {
											//the current datatype is set to BIGINT
										}
										else {
											// A value outside this range moves to REAL, which none
											// of the checks above handle, so later whole numbers
											// leave REAL unchanged.
											currentComparisonDataType = getNextComparisonDataType(currentComparisonDataType);
										}
										setDataTypeSizePrecision(cellData.length());
									}
								}
								else {
									// After one numeric value that is not a whole number, later
									// rows skip the whole-number ladder and DECIMAL is tracked
									// instead.
									isNumericNonDecimal = false;
									currentComparisonDataType = PrimitiveTypeSQL.DECIMAL;
								}
							}
							if(currentComparisonDataType == PrimitiveTypeSQL.DECIMAL) {
								// Precision tracks the full string length, sign and point
								// included, while scale counts the characters after the first
								// point.
								setDataTypeSizePrecision(cellData.length());
								if(cellData.indexOf(".") != -1) {
									setDataTypeScale(cellData.substring(cellData.indexOf(".") + 1).length());
									setDataTypeSizePrecision(dataTypeSizePrecision);
								}
								else {
									setDataTypeScale(cellData.substring(cellData.indexOf(".") + 1).length());
								}
								setDataTypeSizePrecision(dataTypeSizePrecision);
							}
						}
						else {
							// One non-numeric value switches the column to text for all later
							// rows; numeric lengths already recorded still count toward the size.
							isNumeric = false;
							currentComparisonDataType = PrimitiveTypeSQL.NVARCHAR;
						}
					} //End of Numeric comparison
					if(!isNumeric) { //Start of nvarchar or blob comparison
						if(currentComparisonDataType == PrimitiveTypeSQL.NVARCHAR) {
							// Values shorter than 4000 characters keep NVARCHAR and raise the
							// length; a longer one switches to BLOB, which then stays because the
							// NVARCHAR branch no longer matches.
							if(cellData.length() < 4000) {
								setDataTypeSizePrecision(cellData.length());
							}
							else {
								currentComparisonDataType = PrimitiveTypeSQL.BLOB;
							}
						}
						if(currentComparisonDataType == PrimitiveTypeSQL.BLOB) {
							setDataTypeSizePrecision(cellData.length());
						}
					}
				}
			} //end of for loop
			
			// Happens when no row had data, including an empty row list.
			if(dataTypeSizePrecision ==0) { //nvarchar if everything is empty so that something has to be written
				sqlColumnModel.setDataType(PrimitiveTypeSQL.NVARCHAR);
			}
			else {
				sqlColumnModel.setDataType(currentComparisonDataType);
			}
			// Scale is added on top of the longest length. Example: rows "7" and "12.5", with
			// "12.5" judged numeric but not whole, give DECIMAL, longest length 4 and scale 1, so
			// precision 5 and scale 1.
			setDataTypeSizePrecision(dataTypeSizePrecision + dataTypeScale);
			setDataTypeScale(dataTypeScale);
			sqlColumnModel.setSizePrecision(dataTypeSizePrecision);
			sqlColumnModel.setScale(dataTypeScale);
			sqlColumnModel.setNullable(true);
		
			return sqlColumnModel;
		}
		return null;
	}
	
	/**
	 * Ladder order: BINARY, TINYINT, SMALLINT, INTEGER, BIGINT, REAL; DECIMAL steps to FLOAT, and
	 * any other type goes to BLOB.
	 */
	private PrimitiveTypeSQL getNextComparisonDataType(PrimitiveTypeSQL currentDataType) {
		if(currentDataType == PrimitiveTypeSQL.BINARY) {
			return PrimitiveTypeSQL.TINYINT;
		}
		if(currentDataType == PrimitiveTypeSQL.TINYINT) {
			return PrimitiveTypeSQL.SMALLINT;
		}
		if(currentDataType == PrimitiveTypeSQL.SMALLINT) {
			return PrimitiveTypeSQL.INTEGER;
		}
		if(currentDataType == PrimitiveTypeSQL.INTEGER) {
			return PrimitiveTypeSQL.BIGINT;
		}
		if(currentDataType == PrimitiveTypeSQL.BIGINT) {
			return PrimitiveTypeSQL.REAL;
		}
		if(currentDataType == PrimitiveTypeSQL.DECIMAL) {
			return PrimitiveTypeSQL.FLOAT;
		}
		return PrimitiveTypeSQL.BLOB;
	}
	/**
	 * Keeps the larger of the stored and given value, so the field only grows within a call;
	 * passing the current value leaves it unchanged.
	 */
	private void setDataTypeSizePrecision(int dataTypeSize) {
		dataTypeSizePrecision = dataTypeSize < dataTypeSizePrecision ? dataTypeSizePrecision : dataTypeSize;
	}
	private void setDataTypeScale(int dataTypeScale)  {
		this.dataTypeScale = dataTypeScale < this.dataTypeScale ? this.dataTypeScale : dataTypeScale;
	}
}
