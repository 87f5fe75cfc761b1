/*
 * Reads one result-set column as a String, reading large character types through a Reader instead
 * of getString.
 */
package com.sap.ndb.studio.common;

import java.io.IOException;
import java.io.Reader;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

public class LargeObjectStreamUtil {
	
	public static String EMPTY_STRING = "";
	
	
	/**
	 * For LONGVARCHAR, CLOB and NCLOB, one read call fills at most cellMaxLength chars, so with
	 * cellMaxLength 100 a 250-char CLOB yields 100 chars or fewer. A missing stream or a read
	 * returning 0 or -1 gives "". Any other type returns getString, which may be null.
	 */
	public static String getStringFromStream(ResultSet resultSet, int type, int rsColumn, int cellMaxLength) throws SQLException, IOException {
		String value;
		switch (type) {
			case Types.LONGVARCHAR:
			case Types.CLOB:
			case Types.NCLOB:
				{ 
					//if no stream then value = "" instead of DB special value
					value = EMPTY_STRING;
					char[] buf = new char[cellMaxLength];
					Reader reader = resultSet.getCharacterStream(rsColumn);					
					if (reader != null) {
						try {
							int num = reader.read(buf);
							value = num>0 ? new String(buf,0,num) : EMPTY_STRING;
						} finally {
							// Close failures are logged, not thrown, so the value already read is
							// still returned.
							try {
								reader.close();
							} catch (IOException ioe) {
								CommonPlugin.getLogger().log(ioe.getMessage(), ioe);
							}
						}
					}
				}
				break;
				
			default:
				value = resultSet.getString(rsColumn);
				break;
		}
		return value;
	}

}
