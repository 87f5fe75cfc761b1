package com.sap.ndb.studio.modeler.base.util;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

/**
 * Text representation of a value for a row/column pair
 */
public class DataPreviewUtil {
	
	/**
	 * The preference is read once, when the instance is constructed. Later changes to it do not
	 * affect this instance.
	 */
	private boolean formatNumberAndDate = SQLStudioUIPlugin.getPreferences().getFormatNumber();
	private DecimalFormat decimalFormat = new DecimalFormat("#,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###.################################################################");	
	private DateFormat m_dateFormat = null;
	private DateFormat m_timeFormat = null;
	private DateFormat m_timeStampFormat1 = null;
	private SimpleDateFormat m_timeStampFormat2 = null;

	public DataPreviewUtil(){
		m_dateFormat = DateFormat.getDateInstance();
		m_timeFormat = DateFormat.getTimeInstance();
		m_timeStampFormat1 = DateFormat.getDateTimeInstance();
		// The "SSS" pattern formats only the millisecond field as three digits, so 7 ms becomes
		// "007".
		m_timeStampFormat2 = new SimpleDateFormat("SSS");// Milli-seconds
	}
	
	/**
	 * col is the JDBC column index, and columnType is a java.sql.Types constant. The result is a
	 * String, Date, Time, Timestamp, BigDecimal, Integer or driver object. A SQL NULL becomes the
	 * preference's null representation.
	 */
	public Object getFormattedValue(int columnType, int col, ResultSet resultSet) throws SQLException{
		Object value = null;  
		
		switch (columnType){
		// byte 
		case java.sql.Types.LONGVARBINARY:    case java.sql.Types.BINARY:    case java.sql.Types.VARBINARY: case java.sql.Types.BLOB: // -4 / -2 / -3 / 2004:
			// Read from these columns only till the length you need
			byte[] data = new byte[SQLStudioUIPlugin.getPreferences().getLimitForLongColumns()];
			// The buffer length is the long-column preference limit, so at most that many bytes
			// are read.
			InputStream inStream = resultSet.getBinaryStream(col);
			if (inStream != null){
				try{
					// A single read may return fewer bytes than the buffer holds, and it returns
					// -1 when the stream is empty.
					int totalDataRead = inStream.read(data); // Read only the needed length from the column
					if((columnType == java.sql.Types.BINARY) || (columnType == java.sql.Types.VARBINARY)){
						// Any CHAR BYTE data is displayed according to the Preference
						if (SQLStudioUIPlugin.getPreferences().getDisplayCharByteValueAsHex()){
							value = SQLStudioUIPlugin.byteArrayToHexStr(data, totalDataRead);					
						} else {
							value = new String(data);
						}
					} else if(SQLStudioUIPlugin.getPreferences().getReplaceNonCharsInLongColumns()){
						// Long binary data is trimmed before being shown as chars
						value = new String(SQLStudioUIPlugin.trimByteArray(data, totalDataRead));
					} else // default to ASCII representation
						value = new String(data);			
				} catch (IOException e) {
					ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				} finally {
					// Closing happens in finally, so the stream is released even when the read
					// fails. Close failures are only logged.
					try{inStream.close();} catch(IOException ex){
						ModelerBaseActivator.getLogger().log(ex.getMessage(), ex);
					}
				}
			} else { 
				// Replace only if the Value for the selected cell is null (CELL refers to a FIELD)
				value = SQLStudioUIPlugin.getPreferences().getRepresentationOfNullValue();
			}
			// A logged IOException leaves value null, and it then gets the null representation at
			// the end.
			break;
			
		// Read the LOB data as STRING, up to the configured limit
		case java.sql.Types.LONGVARCHAR: // -1
		case java.sql.Types.CLOB: // 2005
		case java.sql.Types.NCLOB:  // 2011
			// Read from these columns only till the length you need
			char[] charData = new char[SQLStudioUIPlugin.getPreferences().getLimitForLongColumns()];
			Reader cInStream = resultSet.getCharacterStream(col);
			if (cInStream != null){
				int totalCharsRead = 0;
				try {
					// A single read fills at most the limit. Longer values are cut off at the
					// preference length.
					totalCharsRead = cInStream.read(charData);
					// If no characters were read, or -1 was returned, value stays null and the
					// null representation is used.
					if(totalCharsRead > 0) 
						value = new String(charData, 0, totalCharsRead);
				} catch (IOException e) {
					ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				} finally {
					try{cInStream.close();} catch(IOException ex){
						ModelerBaseActivator.getLogger().log(ex.getMessage(), ex);
					}
				}
			}
			break;
			
		case java.sql.Types.DATE: 
			value = resultSet.getDate(col);
			break;
			
		case java.sql.Types.TIME: 
			value = resultSet.getTime(col);
			break;
			
		case java.sql.Types.TIMESTAMP: 
			value = resultSet.getTimestamp(col);
			break;
			
		case java.sql.Types.JAVA_OBJECT:
			value = resultSet.getObject(col);
			break; 
		case java.sql.Types.DECIMAL:   
		case java.sql.Types.FLOAT:
		case java.sql.Types.DOUBLE:
		case java.sql.Types.REAL: 
		case java.sql.Types.BIGINT: 
			// fetched as BigDecimal so that ordering works on the numeric value
			value = resultSet.getBigDecimal(col);
			break;
        case java.sql.Types.INTEGER:
        case java.sql.Types.NUMERIC:
        case java.sql.Types.TINYINT:
        case java.sql.Types.SMALLINT:
        	// The value is read as text first, so a SQL NULL yields null instead of the 0 that
        	// getInt would return.
        	value = resultSet.getString(col);
        	if(value != null)
        		value = Integer.parseInt(resultSet.getString(col));
			break;
		default: 
			value = resultSet.getString(col);
		}
		
		// This null replacement covers every branch, so the method never returns null unless the
		// preference value itself is null.
		if(value == null)
			value = SQLStudioUIPlugin.getPreferences().getRepresentationOfNullValue();
		
		return value;
	}

}
