/*
 * Formats data-table cells. A null value becomes the null label in dark gray. The int, long and
 * short types, primitive or boxed, get digit grouping and right alignment. Timestamps are shown
 * with microseconds, and other values go through DataTableHelper. getInstance creates one shared
 * default instance on first use.
 */
package com.sap.ndb.studio.dataexplorer;

import com.sap.ndb.studio.dataexplorer.datatable.DataColumn;
import com.sap.ndb.studio.dataexplorer.util.DataTableHelper;
import com.sap.ndb.studio.ui.misc.TimestampWithMicrosecondsFormatter;
import com.sap.ui.controls.swt.common.Colors;

import java.sql.Timestamp;
import java.text.DecimalFormat;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;

public class SQLDataTableFormatter
	implements DataTableFormatter
{
	/**
	 * The pattern groups digits by thousands and allows many fraction digits; whole numbers print
	 * with no decimals, so 1234567 becomes "1,234,567" in the default locale.
	 */
	private DecimalFormat decimalFormat =
		new DecimalFormat("#,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###.################################################################");
	/**
	 * Created on the first getInstance call, with the "[Null]" label.
	 */
	private static DataTableFormatter INSTANCE = null;
	private TimestampWithMicrosecondsFormatter tsFormatter =new TimestampWithMicrosecondsFormatter(false);
	private String nullLabel;
	
	public SQLDataTableFormatter()
	{
		this("[Null]");
	}
	
	public SQLDataTableFormatter(String nullLabel)
	{
		this.nullLabel = nullLabel;
	}
	
	public static DataTableFormatter getInstance()
	{
		if( INSTANCE == null )
			INSTANCE = new SQLDataTableFormatter();
		return INSTANCE;
	}

	public String format(
		DataColumn column,Object value)
	{
		//null values are marked with the null label
		if( value == null )
			return this.nullLabel;
		
		//check the data type of the column
		Class<?> type = column.getDataType();

		// The formatter is chosen by the column's declared type; the Timestamp branch instead
		// checks the value's runtime class. Other numeric types fall through to DataTableHelper.
		if( type==int.class || type==Integer.class
			|| type==long.class || type==Long.class
			|| type==short.class || type==Short.class )
		{
			return decimalFormat.format(value);
		}
		else if (value instanceof Timestamp)
			return tsFormatter.format((Timestamp)value);
		else
			return DataTableHelper.formatValue(value);
	}

	public RGB getBackground(
		DataColumn column,Object value)
	{
		return null;
	}

	public RGB getForeground(
		DataColumn column,Object value)
	{
		// Only null cells get a colour; null means the table's default.
		if( value == null)
			return Colors.DarkGray.getRGB();
		
		return null;
	}

	public Image getImage(
		DataColumn column,Object value)
	{
		return null;
	}

	public int getAlignment(DataColumn column)
	{
		//check the data type of the column
		Class<?> type = column.getDataType();

		// Uses the same integer types as format, so grouped integers are right-aligned and
		// everything else is left-aligned.
		if( type==int.class || type==Integer.class
			|| type==long.class || type==Long.class
			|| type==short.class || type==Short.class )
		{
			  return SWT.RIGHT;
		}
		return SWT.LEFT;
	}

}
