/*
 * Writes a data table's rows to an output stream as UTF-8 delimited text, as a runnable that
 * reports progress and can be cancelled. The constructor fixes the stream, the table, the rows and
 * the format options. run writes an optional header line of column names, then one line per row,
 * wrapping each field in the qualifier and separating fields with the delimiter. serializeValue
 * turns each non-null cell into text, using locale formats when the number-and-date preference is
 * on.
 */
package com.sap.ndb.studio.bi.datapreview.datatableprovider;

import com.sap.dataexplorer.core.datatable.DataColumn;
import com.sap.dataexplorer.core.datatable.DataRow;
import com.sap.dataexplorer.core.datatable.DataTable;
import com.sap.dataexplorer.core.olap.Member;
import com.sap.dataexplorer.core.util.DataTableHelper;
import com.sap.ndb.studio.bi.datapreview.i18n.Messages;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.osgi.util.NLS;

public class SaveAsDelimitedTextFileRunnableEx implements IRunnableWithProgress {

	private OutputStream outputStream = null;
	private DataTable dataTable = null;
	private List<? extends DataRow> rows = null;
	private String delimiter = null;
	private String qualifier = null;
	private String nullString = null;
	private boolean generateHeader;
	
	/**
	 * Every line, the header included, ends with CR LF.
	 */
	private static final String CRLF = "\r\n";
	
	/**
	 * The stream, the table and the rows must be non-null, or IllegalArgumentException is thrown.
	 * A null delimiter or qualifier is simply left out of the output, and a null nullString
	 * becomes the empty string.
	 */
	public SaveAsDelimitedTextFileRunnableEx(OutputStream outputStream, DataTable dataTable, List<? extends DataRow> rows, String delimiter, String qualifier, boolean generateHeader, String nullString) {
		if(outputStream == null) {
			throw new IllegalArgumentException();
		}
		if(dataTable == null) {
			throw new IllegalArgumentException();
		}
		if(rows == null) {
			throw new IllegalArgumentException();
		}
		
		this.outputStream = outputStream;
		this.dataTable = dataTable;
		this.rows = rows;
		this.delimiter = delimiter;
		this.qualifier = qualifier;
		this.generateHeader = generateHeader;
		this.nullString = ((nullString != null) ? nullString : "");
	}
	
	/**
	 * Runs with a dummy monitor when none is given. Any failure while writing, encoding errors
	 * included, is wrapped in InvocationTargetException, and the monitor is marked done in every
	 * case.
	 */
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		if(monitor == null)
			monitor = new NullProgressMonitor();
			
		// init progress monitor
		monitor.beginTask(Messages.EXPORT_DATATABLE_PROGRESS_SAVE_INTO_FILE_YMSG, dataTable.getRowCount());
		
		try {
			// create line serializer
			Writer writer = new OutputStreamWriter(outputStream, "UTF-8");
			
			// Closing the writer flushes buffered text and also closes the given output stream, so
			// it happens even when writing fails.
			try {
				// if user wants a header!
				if(generateHeader) {
					// write header
					for(int colNo = 0; colNo < dataTable.getColumnsCount(); colNo++) {
						// get column
						DataColumn column = dataTable.getColumn(colNo);
						
						if(qualifier != null) {
							writer.append(qualifier);
							writer.append(column.getName());
							writer.append(qualifier);
						} else {
							writer.append(column.getName());
						}
						
						if(delimiter != null) {						
							// The delimiter goes only between columns, never after the last. With
							// qualifier " and delimiter , the columns ID and NAME give "ID","NAME"
							// followed by CRLF.
							if(colNo != dataTable.getColumnsCount() - 1) {
								writer.append(delimiter);
							}
						}
					}
					
					writer.append(CRLF);
				}
				
				// write rows
				for(int rowNum = 0; rowNum < rows.size() && !monitor.isCanceled(); rowNum++) {
					// write column
					for(int colNum = 0; colNum < dataTable.getColumnsCount(); colNum++) {
						// get cell
						Object value = rows.get(rowNum).getValue(colNum);

						// Null cells are written as nullString; only non-null values are
						// serialized.
						String text;
						if(value != null)
							text = serializeValue(value);	
						else
							text = nullString;
											
						if(qualifier != null) {
							writer.append(qualifier);
							writer.append(text);
							writer.append(qualifier);
						} else {
							writer.append(text);
						}
						
						if(delimiter != null) {
							if(colNum != dataTable.getColumnsCount() - 1) {
								writer.append(delimiter);
							}
						}					
					}
					// Cancellation is checked before each row, so lines already written stay in
					// the stream.
					writer.append(CRLF);
					
					// (notify) progress dialog
					if((rowNum % 100) == 0) {
						monitor.setTaskName(NLS.bind(Messages.EXPORT_DATATABLE_PROGRESS_SAVING_ROW_XMSG, rowNum, rows.size()));
						// Progress is reported on rows 0, 100, 200 and so on, 100 units each time,
						// against a total equal to the table's row count.
						monitor.worked(100);
					}
				}
			} finally {
				writer.close();
			}
		} catch(Exception e) {
			throw new InvocationTargetException(e);
		} finally {
			// done with monitor
			monitor.done();
		}
	}
	
	/**
	 * Locale-dependent formats built once per runnable and used only when formatting is on.
	 */
	private DateFormat m_dateFormat = DateFormat.getDateInstance();
	private DateFormat m_timeFormat = DateFormat.getTimeInstance();
	
	private DateFormat m_timeStampFormat1 = DateFormat.getDateTimeInstance();
	/**
	 * The pattern SSS gives the millisecond part, which is appended after a dot to the date-time
	 * text.
	 */
	private SimpleDateFormat m_timeStampFormat2 = new SimpleDateFormat("SSS");
	
	private DecimalFormat decimalFormat = new DecimalFormat(
			"#,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###."+
			"################################################################");
	
	/**
	 * Types are checked in a fixed order, so Time and Timestamp, both subclasses of
	 * java.util.Date, match before the general date branch. Example: the Number 1234.5 becomes
	 * 1,234.5 with formatting on and 1234.5 with it off.
	 */
	public String serializeValue(Object value) {

		if(value == null) {
			return SQLStudioUIPlugin.getPreferences().getRepresentationOfNullValue();
		}
		
		if(value instanceof String)
			return (String)value;

		if(value instanceof Number){
			Number number = (Number)value;
			if(isFormatNumberandDate())
				return decimalFormat.format(number);
			else
				return String.valueOf(number);
		}		
		
		if(value instanceof Time) {
			Time time = (Time)value;
			if(isFormatNumberandDate())
				return m_timeFormat.format(time);
			else
				return time.toString();
		}
		
		if(value instanceof Timestamp) {
			Timestamp timestamp = (Timestamp)value;
			if(isFormatNumberandDate())
				return m_timeStampFormat1.format(timestamp) + "." + m_timeStampFormat2.format(timestamp);
			else
				return timestamp.toString();
		}
		
		if(value instanceof Date) {
			Date date = (Date) value;
			if(isFormatNumberandDate())
				return m_dateFormat.format(date);
			else
				return date.toString();
		}
		
		if(value instanceof java.util.Date) {
			java.util.Date calendar = (java.util.Date)value;
			if(isFormatNumberandDate())
				return m_dateFormat.format(calendar);
			else
				return calendar.toString();
		}
		
		if(value instanceof Calendar){
			Calendar calendar = (Calendar)value;
			if(isFormatNumberandDate())
				return m_timeStampFormat1.format(((Calendar)value).getTime());
			else
				return ((Calendar)value).getTime().toString();
		}
		
		if(value instanceof Member) {
			Member member = (Member)value;
			return member.getCaption(); 
		}
		
		// Arrays are written as their component type and length rather than their contents, so a
		// 16-byte array gives byte[16].
		if(value.getClass().isArray()){
			Class<?> componentType = value.getClass().getComponentType();
			String name = componentType.getName();
				
			return name + '[' + Array.getLength(value) + ']';
		}		
		
		return DataTableHelper.formatValue(value);
	}

	/**
	 * Reads the preference on every call, so a change applies to values serialized afterwards.
	 */
	public boolean isFormatNumberandDate() {
		return SQLStudioUIPlugin.getPreferences().getFormatNumber();
	}

}
