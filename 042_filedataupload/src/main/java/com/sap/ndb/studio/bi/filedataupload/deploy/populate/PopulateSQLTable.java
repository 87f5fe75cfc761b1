/*
 * Builds one parameterised INSERT for a schema-qualified table and sends a list of file rows to it
 * as a single JDBC batch. populateTable takes the statement text from generateInsertStatement,
 * then walks the same column mapping in the same key order, so each non-null mapping entry gets
 * the next parameter index. Each cell is converted by its target type, with getNumericValues first
 * rewriting locale-formatted numbers. Any exception ends the list and comes back as an ERROR
 * status carrying it, which DataPopulationManager files under its overall status per batch.
 */
package com.sap.ndb.studio.bi.filedataupload.deploy.populate;

import com.sap.ndb.studio.bi.filedataupload.colinfo.ITargetColumnInformation;
import com.sap.ndb.studio.bi.filedataupload.enums.CSVDelimiter;
import com.sap.ndb.studio.bi.filedataupload.i18n.Messages;
import com.sap.ndb.studio.bi.filedataupload.model.FileDataCell;
import com.sap.ndb.studio.bi.filedataupload.model.FileDataRow;
import com.sap.ndb.studio.bi.filedataupload.model.mapping.IFileMapping;
import com.sap.ndb.studio.bi.filedataupload.util.DataTypeUtil;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.sql.model.tables.Schema;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Time;
import java.util.List;
import java.util.Map;

/**
 * Generates the SQL Statement for inserting the data records from selected flat file
 * in the HANA database table.
 *
 */
@SuppressWarnings("restriction")
public class PopulateSQLTable {
	Connection connection;

	public PopulateSQLTable(Connection connection) {
		this.connection = connection;
	}
	/**
	 * Inserts the data records from selected flat file in the created HANA database table
	 * 
	 * @param dataRows List of data records
	 * @param fileMapping active Mapping for the selected flat file
	 * @param schema Schema (which is selected in the wizard) where the table is created
	 * @param tableName Name of the table
	 * @return <tt>StatusMessage</tt>
	 */
	public StatusMessage populateTable(List<FileDataRow> dataRows, IFileMapping fileMapping,
			Schema schema, String tableName) {
		try {
			// Missing input returns OK without touching the database, so the caller sees a
			// successful, empty load.
			if(connection == null || dataRows == null || schema == null
					|| fileMapping == null || tableName == null || tableName.length() <= 0) {
				return new StatusMessage(IStatusMessage.StatusType.OK);
			}
			// create the insert statement
			String sqlInsertStatement = generateInsertStatement(fileMapping, schema,
					tableName);

			// Keys run from 0 to size-1, and a null value marks a position that is not imported;
			// the same key also picks the row's cell, so mapping and row positions must line up.
			Map<Integer, ITargetColumnInformation> targetColumnMap = fileMapping.get();
			// get the prepared statement
			PreparedStatement prepStmnt = connection.prepareStatement(sqlInsertStatement);

			// iterate thru each row and set the parameters of prepared statement
			for (FileDataRow rowData : dataRows) {
				// 1-based JDBC parameter index that advances only for mapped columns. Example:
				// mapping {0:A, 1:null, 2:C} binds cell 0 to parameter 1 and cell 2 to parameter
				// 2.
				int importColumnindex = 0;
				for (int columnMapCount = 1; columnMapCount <= targetColumnMap
						.size(); columnMapCount++) {
					ITargetColumnInformation colInfo = targetColumnMap
							.get(columnMapCount - 1);
					if (colInfo != null) {
						importColumnindex++;
						PrimitiveTypeSQL primitiveType = colInfo.getDataType();
						FileDataCell fileDataCell = rowData.getColumns().get(
								columnMapCount - 1);
						// A missing cell becomes an empty string and goes through conversion,
						// where the integer, REAL, FLOAT, DOUBLE and DECIMAL branches bind it as
						// 0; only a cell whose data is null is bound as SQL NULL.
						String fitedCellData = "";
						if (fileDataCell != null) {
							fitedCellData = fileDataCell.getCellData();
						}
						if (fitedCellData != null) {
							if (primitiveType == PrimitiveTypeSQL.NUMERIC) {
								// getNumericValues has already cut NUMERIC text at the last '.',
								// so '12.75' is bound as 12.0.
								fitedCellData = getNumericValues(fitedCellData, primitiveType);
								prepStmnt.setBigDecimal(importColumnindex,BigDecimal.valueOf(Double.parseDouble(fitedCellData)));
							} else if (primitiveType == PrimitiveTypeSQL.TINYINT) {
								fitedCellData = getNumericValues(fitedCellData, primitiveType);
								if( !fitedCellData.isEmpty() ) {
									prepStmnt.setInt(importColumnindex,Integer.parseInt(fitedCellData));
								} else {
									fitedCellData = "0";
									prepStmnt.setInt(importColumnindex,Integer.parseInt(fitedCellData));
								}
							} else if (primitiveType == PrimitiveTypeSQL.SMALLINT) {
								fitedCellData = getNumericValues(fitedCellData, primitiveType);
								if( !fitedCellData.isEmpty() ) {
									prepStmnt.setInt(importColumnindex,Integer.parseInt(fitedCellData));
								} else {
									fitedCellData = "0";
									prepStmnt.setInt(importColumnindex,Integer.parseInt(fitedCellData));
								}
							} else if (primitiveType == PrimitiveTypeSQL.BIGINT || primitiveType == PrimitiveTypeSQL.INTEGER) {
								fitedCellData = getNumericValues(fitedCellData, primitiveType);
								if (fitedCellData != null && fitedCellData.length() > 0) {
									// BigDecimal accepts exponent forms that parseLong rejects:
									// '12e2' becomes 1.2E+3, toPlainString gives '1200', and any
									// fraction left is cut at the '.'.
									BigDecimal dat = new BigDecimal(fitedCellData);
									fitedCellData = dat.toPlainString();
									if (fitedCellData.indexOf(".") > 0) {
										fitedCellData = fitedCellData.substring(0, fitedCellData.indexOf("."));
									}
								}
								if (fitedCellData.length() == 0)
									fitedCellData = "0";
								prepStmnt.setLong(importColumnindex,Long.parseLong(fitedCellData));
							} else if (primitiveType == PrimitiveTypeSQL.REAL || primitiveType == PrimitiveTypeSQL.FLOAT) {
								fitedCellData = getNumericValues(fitedCellData, primitiveType);
								// The second test rejects whitespace-only text, so blank values
								// are bound as 0.
								if( !fitedCellData.isEmpty() && !(!fitedCellData.isEmpty() && fitedCellData.trim().equals("")) ) {
									BigDecimal dat = new BigDecimal(fitedCellData);
									fitedCellData = dat.toPlainString();
								} else {
									BigDecimal zeroDat = BigDecimal.ZERO;
									fitedCellData = zeroDat.toPlainString();
								}
								prepStmnt.setFloat(importColumnindex,Float.parseFloat(fitedCellData));
							} else if (primitiveType == PrimitiveTypeSQL.DOUBLE || primitiveType == PrimitiveTypeSQL.DECIMAL) {
								fitedCellData = getNumericValues(fitedCellData, primitiveType);
								if( !fitedCellData.isEmpty() && !(!fitedCellData.isEmpty() && fitedCellData.trim().equals("")) ) {
									BigDecimal dat = new BigDecimal(fitedCellData);
									fitedCellData = dat.toPlainString();
								} else {
									BigDecimal zeroDat = BigDecimal.ZERO;
									fitedCellData = zeroDat.toPlainString();
								}
								prepStmnt.setDouble(importColumnindex, Double.valueOf(fitedCellData));
							} else if (primitiveType == PrimitiveTypeSQL.VARBINARY || primitiveType == PrimitiveTypeSQL.BINARY) {
								// Bytes come from the platform default charset.
								prepStmnt.setBytes(importColumnindex, fitedCellData.getBytes());
							} else if (primitiveType == PrimitiveTypeSQL.VARCHAR
									|| primitiveType == PrimitiveTypeSQL.NVARCHAR
									|| primitiveType == PrimitiveTypeSQL.NCHAR
									|| primitiveType == PrimitiveTypeSQL.ALPHANUM
									|| primitiveType == PrimitiveTypeSQL.CHAR
									|| primitiveType == PrimitiveTypeSQL.ST_POINT
									|| primitiveType == PrimitiveTypeSQL.ST_GEOMETRY) {
								prepStmnt.setString(importColumnindex,fitedCellData );
							} else if (primitiveType == PrimitiveTypeSQL.TIMESTAMP) {
								java.sql.Timestamp ts = DataTypeUtil
										.getTimeStampDataFromString(fitedCellData);
								prepStmnt.setTimestamp(importColumnindex, ts);
							} else if (primitiveType == PrimitiveTypeSQL.DATE) {
								java.sql.Date dat = DataTypeUtil
										.getSQLDateFromString(fitedCellData);
								prepStmnt.setDate(importColumnindex, dat);
							} else if (primitiveType == PrimitiveTypeSQL.SECONDDATE) {
								java.sql.Timestamp ts = DataTypeUtil
										.getSeconddateDataFromString(fitedCellData);
								prepStmnt.setTimestamp(importColumnindex, ts);
							} else if (primitiveType == PrimitiveTypeSQL.TIME) {
								// falls back to the current time when the value has no usable time format
								Time time = new Time(System.currentTimeMillis());
								// Splits on the COLON delimiter's character: a two-part value
								// gains ':00', so '10:30' becomes 10:30:00, and a three-part value
								// is parsed as is.
								String colon = String.valueOf(CSVDelimiter.COLON.getDelimiterCharector());
								if(fitedCellData.contains(colon)) {
									String[] array = fitedCellData.split(colon);
									if(2 == array.length) {
										time = java.sql.Time.valueOf(fitedCellData + ":00");
									} else if(3 == array.length) {
										time = java.sql.Time.valueOf(fitedCellData);
									}
								} 
								prepStmnt.setTime(importColumnindex, time);
							} else {
								// Types without a branch of their own, such as BLOB, CLOB, NCLOB
								// and SMALLDECIMAL, are sent as a stream of the text's bytes.
								prepStmnt.setBlob(importColumnindex,
										new ByteArrayInputStream(fitedCellData
												.getBytes()));
							}
						} else {
							// The declared type comes from JavaSQLPrimitiveSQLMapper, which yields
							// Types.NULL for types it does not list.
							prepStmnt.setNull(importColumnindex,
									JavaSQLPrimitiveSQLMapper
									.getJavaSQLTypes(primitiveType));
						}
					}
				}
				// One batch entry per row, queued once every mapped parameter is set, so the whole
				// list reaches the database in the single executeBatch call.
				prepStmnt.addBatch();
			}
			// Execute the batch
			prepStmnt.executeBatch();
			prepStmnt.clearBatch();
		} catch (SQLException sqlExc) {
			// Failures become an ERROR status with the exception attached instead of propagating,
			// so DataPopulationManager can go on to the next batch; a parse failure such as
			// NumberFormatException happens before executeBatch, so none of this list's rows are
			// sent.
			return new StatusMessage(IStatusMessage.StatusType.ERROR, 
                    Messages.ERROR_WHILE_POPULATING_DATA_XLOG, sqlExc);
		} catch (NullPointerException npException) {
			return new StatusMessage(IStatusMessage.StatusType.ERROR,
					Messages.ERROR_WHILE_POPULATING_DATA_XLOG, npException);
		}
		 catch (Exception exception){
			return new StatusMessage(IStatusMessage.StatusType.ERROR,
					Messages.ERROR_WHILE_POPULATING_DATA_XLOG, exception);
		}
		return new StatusMessage(IStatusMessage.StatusType.OK);
	}
	/**
	 * Generates the SQL Statement for inserting the data in the database table.
	 * 
	 * @param fileMapping active Mapping for the selected flat file
	 * @param schema Schema (which is selected in the wizard) where the table is created
	 * @param tableName Name of the table
	 * @return SQL statement
	 */
	private String generateInsertStatement(IFileMapping fileMapping,
			Schema schema, String tableName) {
		// prepare the sql insert statement
		String qMarks = "";
		String cols = "";
		Map<Integer, ITargetColumnInformation> targetColumnMap1 = fileMapping
				.get();
		// Walks keys 0 to size-1 in the same order populateTable uses, keeping column names and
		// parameter indexes aligned; null entries add neither a column nor a '?'.
		for (int count = 0; count < targetColumnMap1.size(); count++) {
			ITargetColumnInformation colInfo = targetColumnMap1.get(count);
			if (colInfo != null) {
				qMarks = "," + "?" + qMarks;
				cols = cols + "," + "\"" + colInfo.getColumnName() + "\"";
			}
		}
		// Identifiers are double-quoted, so names are used exactly as given. Two mapped columns A
		// and C give INSERT INTO "S"."T" ("A","C") VALUES (?,?); with none mapped, substring(1)
		// throws on the empty string and populateTable reports ERROR.
		String sqlInsertStatement = "INSERT INTO " + "\"" + schema.getName()
		+ "\"" + "." + "\"" + tableName + "\"" + " " + "("
		+ cols.substring(1) + ")" + " " + "VALUES ("
		+ qMarks.substring(1) + ")";

		return sqlInsertStatement;
	}
	/**
	 * This method formats the values based on the locale.
	 * 
	 * @param fitedCellData cell value as read from the file
	 * @param primitiveType target column data type
	 * @return <tt>String</tt>
	 */		
	private String getNumericValues(String fitedCellData, PrimitiveTypeSQL primitiveType) {
		// Rewriting runs only for non-empty text without a lowercase 'e' that is not already plain
		// (optional minus, digits, commas, one '.'); the first pattern that matches decides the
		// decimal separator.
		if(null != fitedCellData && !fitedCellData.isEmpty() && !fitedCellData.contains("e") && !fitedCellData.matches("^(-?\\d|,)*\\.?\\d*$")) {
		// Dot grouping with comma decimals: '1.234,56' becomes '1234.56'.
		if (fitedCellData.matches("^(\\d|\\.)*\\,?\\d*$")) {
			fitedCellData = fitedCellData.replace(".", "");
			fitedCellData = fitedCellData.replace(",", ".");
		} else if (fitedCellData.matches("^(\\d|')*\\.?\\d*$")) {
			// Apostrophe grouping: '1'234.5' becomes '1234.5'.
			fitedCellData = fitedCellData.replace("'", "");
		} else if (fitedCellData.matches("^(\\d| )*\\,?\\d*$")) {
			// Space grouping with comma decimals: '1 234,5' becomes '1234.5'.
			fitedCellData = fitedCellData.replace(" ", "");
			fitedCellData = fitedCellData.replace(",", ".");
		} else if (fitedCellData.matches("^(\\d|,)*\\/?\\d*$")) {
			// Comma grouping with '/' as decimal mark: '1,234/5' becomes '1234.5'.
			fitedCellData = fitedCellData.replace(",", "");
			fitedCellData = fitedCellData.replace("/", ".");
		} else if (fitedCellData.matches("^(\\d| )*\\-?\\d*$")) {
			// Space grouping with '-' as decimal mark: '1 234-5' becomes '1234.5'.
			fitedCellData = fitedCellData.replace(" ", "");
			fitedCellData = fitedCellData.replace("-", ".");
		} else if (fitedCellData.matches("^(\\d| )*\\.?\\d*$")) {
			// Space grouping with '.' decimals: '1 234.5' becomes '1234.5'.
			fitedCellData = fitedCellData.replace(" ", "");
		}
		// Also strips spaces from text that matched none of the patterns.
		fitedCellData = fitedCellData.replace(" ", "");
	}
	if(primitiveType == PrimitiveTypeSQL.NUMERIC || primitiveType == PrimitiveTypeSQL.TINYINT || primitiveType == PrimitiveTypeSQL.SMALLINT 
			|| primitiveType == PrimitiveTypeSQL.BIGINT || primitiveType == PrimitiveTypeSQL.INTEGER){
		// Integer targets keep only the text before the last '.', then drop grouping commas:
		// '1,234.56' is already plain, skips the rewriting above, and becomes '1234'.
		if(fitedCellData.contains(".")){
			fitedCellData = fitedCellData.substring(0, fitedCellData.lastIndexOf("."));
			fitedCellData = fitedCellData.replace(",", "");
			return fitedCellData;
		}
	}
	// Other targets keep their fraction and only lose commas, so '1,234.5' becomes '1234.5'.
	if(fitedCellData != null)
		fitedCellData = fitedCellData.replace(",", "");
			return fitedCellData;
	}
}
