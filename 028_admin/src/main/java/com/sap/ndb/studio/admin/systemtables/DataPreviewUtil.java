/*
 * Turns one column of the current result-set row into a value for display, choosing how to read it
 * from the JDBC type code. Binary and long character columns are read through streams, with a
 * buffer whose size comes from the SQL preferences, and preferences also decide between plain text
 * and hex for binary data. Time, date, numeric and other columns use the matching typed getter.
 */
package com.sap.ndb.studio.admin.systemtables;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

public class DataPreviewUtil {

	/**
	 * Returns the content of the result set column of the specified column index and column type.
	 *  
	 * @param columnType the JDBC type
	 * @param col the column index 
	 * @param resultSet the result set
	 * @return the Object found for the requested column
	 * @throws SQLException
	 */
	public Object getFormattedValue(int columnType,int col,ResultSet resultSet) throws SQLException {
		Object value=null;
	
		if(columnType==Types.VARBINARY ||
				columnType==Types.BINARY || 
				columnType==java.sql.Types.LONGVARBINARY || 		 
				columnType==Types.BLOB){
			
			// The buffer size is the preference limit, and the stream is read with one call, so at
			// most this many bytes are ever taken from a longer value.
			byte[] colData=new byte[SQLStudioUIPlugin.getPreferences().getLimitForLongColumns()];
			int length;
			InputStream is=resultSet.getBinaryStream(col);
			if(is!=null){
				try {
					length = is.read(colData);
					if(columnType==java.sql.Types.BINARY || columnType==java.sql.Types.VARBINARY){
						if(SQLStudioUIPlugin.getPreferences().getDisplayCharByteValueAsHex()==false){
							value=new String(colData);
						}else{
							// Only the first length bytes that were actually read are turned into
							// hex text.
							value=SQLStudioUIPlugin.byteArrayToHexStr(colData,length);
						}
					}else{
						if(SQLStudioUIPlugin.getPreferences().getReplaceNonCharsInLongColumns()==true){
							value=new String(SQLStudioUIPlugin.trimByteArray(colData,length));
						}else{
							value=new String(colData);
						}
					}

				} catch (IOException e) {
					// If the read fails, value stays null, but the stream is still closed below.
					AdminPlugin.getLogger().log(e.getMessage(), e);
				}
				try {
					is.close();
				} catch (IOException e) {
					AdminPlugin.getLogger().log(e.getMessage(), e);
				}
			}else{
				// getBinaryStream of result set return null -> representation of null value in preferences
				value=SQLStudioUIPlugin.getPreferences().getRepresentationOfNullValue();
			}
		
		}else if(columnType==java.sql.Types.LONGVARCHAR || 		 
				columnType==Types.CLOB || columnType==Types.NCLOB){

			char[] colData=new char[SQLStudioUIPlugin.getPreferences().getLimitForLongColumns()];					
			int length=0;
			// Unlike the binary branch, a null reader here leaves value null instead of using the
			// null representation from the preferences.
			Reader reader=resultSet.getCharacterStream(col);
			if(reader!=null){					
				try {
					length=reader.read(colData);
				} catch (IOException e1) {
					AdminPlugin.getLogger().log(e1.getMessage(), e1);
				}
				// If the reader returns -1 at end of stream or reads nothing, length is not
				// positive and value stays null.
				if(length>0){
					value=new String(colData,0,length);
				}
				try {
					reader.close();
				} catch (IOException e) {
					AdminPlugin.getLogger().log(e.getMessage(), e);
				}
			}
		
		}else if(columnType==java.sql.Types.TIME){
			value=resultSet.getTime(col);
		}else if(columnType==java.sql.Types.DATE){
			value=resultSet.getDate(col);
		}else if(columnType==java.sql.Types.TIMESTAMP){
			value=resultSet.getTimestamp(col);
		}else if(columnType==java.sql.Types.JAVA_OBJECT){							
			value=resultSet.getObject(col);
		}else if(columnType==java.sql.Types.DECIMAL || columnType==java.sql.Types.DOUBLE ||
				columnType==java.sql.Types.BIGINT || columnType==java.sql.Types.FLOAT ||
				columnType==java.sql.Types.REAL){
			// BIGINT, DOUBLE, FLOAT and REAL are also returned as BigDecimal, not as their
			// primitive types.
			value=resultSet.getBigDecimal(col);
		}else if(columnType==java.sql.Types.TINYINT || columnType==java.sql.Types.INTEGER || 
				columnType==java.sql.Types.SMALLINT || columnType==java.sql.Types.NUMERIC){
			// getInt returns 0 for SQL NULL, so a null value in these columns comes back as
			// Integer 0.
			value=resultSet.getInt(col);
		}else{
			// Any type not listed above falls back to the driver's default object mapping.
			value=resultSet.getObject(col);
		}

		return value;
	}

	
}
