/*
 * Turns one query result cell into display text for the data explorer, choosing the rendering from
 * the column's data type and the Java type of the value. A preference read once at construction
 * decides whether numbers, times, dates and timestamps get locale formatting or their plain
 * toString form. Binary values are cut to a preference limit and shown as hex or as text. Anything
 * not returned early falls through to the data explorer's generic formatter.
 */
package com.sap.ndb.studio.bi.datapreview;

import com.sap.dataexplorer.core.dataprovider.DataType;
import com.sap.dataexplorer.core.dataprovider.QueryObject;
import com.sap.dataexplorer.core.util.DataTableHelper;
import com.sap.dataexplorer.ui.QueryObjectFormatter;
import com.sap.ndb.studio.bi.datapreview.handler.TimestampWithMicrosecondsFormatter;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormat;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;

public class DataPreviewQueryObjectFormatter implements QueryObjectFormatter {

	// whether numbers and dates are formatted
	private boolean formatNumberAndDate = SQLStudioUIPlugin.getPreferences().getFormatNumber();

	// format numbers
	// to display all possible decimal places
	private DecimalFormat decimalFormat = new DecimalFormat(
			"#,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###." +
			"################################################################");

	// format dates
	private DateFormat m_dateFormat = DateFormat.getDateInstance();
	private DateFormat m_timeFormat = DateFormat.getTimeInstance();
	
	public DataPreviewQueryObjectFormatter(){
		
	}
	
	/**
	 * Null cells return the user's configured null representation before the type is checked.
	 * Example: a NUMERIC value of 1234567.5 with formatting on becomes 1,234,567.5, using the
	 * locale's separators.
	 */
	public String format(QueryObject queryObject, Object value) {
		if (value == null) {
			return SQLStudioUIPlugin.getPreferences().getRepresentationOfNullValue();
		}
		
		DataType type = queryObject.getDataType();
		if(type.equals(DataType.NUMERIC)){
			if(!formatNumberAndDate){
				return value.toString();
			}
			if(value instanceof Number){
				return decimalFormat.format(value);
			}
			// value with a unit, e.g. "12.5 EUR"
			String[] splitValues = value.toString().split(" ");
			// Only a value that splits into exactly two space-separated parts is treated as a
			// number plus a unit. For example, "1000 EUR" has no dot or E, so it is parsed as a
			// Long and gives "1,000 EUR", while "12.5 EUR" is parsed as a Double. Other shapes, or
			// a part that fails to parse (which is only logged), fall through to the generic
			// formatter.
			if(splitValues.length == 2){
				try{
					String firstValue = splitValues[0];
					String formated = "";
					if(firstValue.contains(".") || firstValue.contains("E")){
						formated = decimalFormat.format(new Double(splitValues[0]));
					}else{
						formated = decimalFormat.format(new Long(splitValues[0]));
					}
					return formated + " "+splitValues[1];
				}catch(NumberFormatException e){
					ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				}
			}
		}else if(value instanceof Timestamp){
			Timestamp timestamp = (Timestamp)value;
			if(formatNumberAndDate){
				TimestampWithMicrosecondsFormatter tsFormatter = new TimestampWithMicrosecondsFormatter(false);
				return tsFormatter.format(timestamp);
			}
			value = timestamp.toString();
		}else if(value instanceof Time){
			Time time = (Time) value;
			if(formatNumberAndDate){
				value = m_timeFormat.format(time);
			}else{
				value = time.toString();
			}
		}else if(value instanceof Date){
			Date time = (Date) value;
			if(formatNumberAndDate){
				value = m_dateFormat.format(time);
			}else{
				value = time.toString();
			}
		}else if (value.getClass().isArray()){
			// At most limit bytes, a user preference, are copied for display, so longer binary
			// values are shown truncated.
			int limit = SQLStudioUIPlugin.getPreferences().getLimitForLongColumns();
			byte[] colData = new byte[limit];
			
			InputStream stream = new ByteArrayInputStream((byte[])value);
			try {
				int read = stream.read(colData);
				if (SQLStudioUIPlugin.getPreferences().getDisplayCharByteValueAsHex())
					value = SQLStudioUIPlugin.byteArrayToHexStr(colData, read);
				else
					value = new String(colData);
				
			} catch (IOException e) {
				e.printStackTrace();
			}								
		}
		
		// Strings from the date, time and binary branches and every unhandled type end up here.
		return DataTableHelper.formatValue(value);
	}

	/**
	 * Returns null for every cell, as do the other two methods below, so no custom colour or image
	 * is supplied.
	 */
	public RGB getForeground(QueryObject queryObject, Object value) {
		return null;
	}

	public RGB getBackground(QueryObject queryObject, Object value) {
		return null;
	}

	public Image getImage(QueryObject queryObject, Object value) {
		return null;
	}
}
