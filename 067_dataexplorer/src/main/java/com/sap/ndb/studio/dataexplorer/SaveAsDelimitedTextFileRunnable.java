/*
 * Writes a table's rows to a byte stream as UTF-8 delimited text, packaged as a JFace
 * runnable-with-progress so a wizard container can run it. The constructor checks and stores the
 * stream, table, row list and format options; run then writes an optional header line of column
 * names, then one line per row, skipping columns the table marks hidden. Each field is wrapped in
 * the qualifier when one is set, and every line ends in CRLF. Any exception is rethrown inside an
 * InvocationTargetException, and the writer is closed, which also closes the wrapped stream,
 * before the monitor is marked done.
 */
package com.sap.ndb.studio.dataexplorer;

import com.sap.ndb.studio.dataexplorer.datatable.DataRow;
import com.sap.ndb.studio.dataexplorer.datatable.DataTable;
import com.sap.ndb.studio.dataexplorer.datatable.impl.AbstractDataColumn;
import com.sap.ndb.studio.dataexplorer.i18n.Messages;
import com.sap.ndb.studio.dataexplorer.util.DataTableHelper;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.osgi.util.NLS;

/**
 * Runnable that saves a {@link DataTable} into an {@link OutputStream} using
 * delimiters.
 * 
 */
public class SaveAsDelimitedTextFileRunnable implements IRunnableWithProgress {

	// the target stream
	private OutputStream outputStream = null;

	// the data
	private DataTable dataTable = null;

	// the row-set
	private List<? extends DataRow> rows = null;

	// the delimiter
	private String delimiter = null;

	// the qualifier
	private String qualifier = null;

	// the null string
	private String nullString = null;

	// generate the header row
	private boolean generateHeader;

	/**
	 * Written after the header and after every row on every platform.
	 */
	private static final String CRLF = "\r\n";

	/**
	 * Stream, table and rows must be non-null or an IllegalArgumentException is thrown; a null
	 * delimiter or qualifier just leaves that part out, and a null nullString becomes the empty
	 * string.
	 */
	public SaveAsDelimitedTextFileRunnable(OutputStream outputStream, DataTable dataTable,
			List<? extends DataRow> rows, String delimiter, String qualifier, boolean generateHeader, String nullString) {
		if (outputStream == null) {
			throw new IllegalArgumentException();
		}
		if (dataTable == null) {
			throw new IllegalArgumentException();
		}
		if (rows == null) {
			throw new IllegalArgumentException();
		}
		this.outputStream = outputStream;
		this.dataTable = dataTable;
		this.rows = rows;
		this.delimiter = delimiter;
		this.qualifier = qualifier;
		this.generateHeader = generateHeader;
		this.nullString = nullString != null ? nullString : "";
	}

	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {

		// take or create monitor
		IProgressMonitor progressMonitor = monitor;
		if (progressMonitor == null) {
			progressMonitor = new NullProgressMonitor();
		}

		// Total work is the table's row count, while the loop below walks the separate rows list.
		progressMonitor.beginTask(Messages.EXPORT_DATATABLE_PROGRESS_SAVE_INTO_FILE_XMSG, this.dataTable.getRowCount());

		try {
			// Encoding is fixed to UTF-8; the finally below closes this writer and with it the
			// caller's stream.
			Writer output = new OutputStreamWriter(this.outputStream, "UTF-8");
			try {

				// if generate header
				if (this.generateHeader) {
					for (int i = 0; i < this.dataTable.getColumnsCount(); i++) {
						if (this.dataTable.getColumn(i) instanceof AbstractDataColumn
								&& ((AbstractDataColumn) this.dataTable.getColumn(i)).isHidden()) {
							continue;
						}

						// if qualifier defined
						if (this.qualifier != null) {
							output.append(this.qualifier);
							output.append(this.dataTable.getColumn(i).getName());
							output.append(this.qualifier);
						}
						// no qualifier defined
						else {
							output.append(this.dataTable.getColumn(i).getName());
						}

						// append delimiter if defined and not last
						if (this.delimiter != null && i != this.dataTable.getColumnsCount() - 1) {
							output.append(this.delimiter);
						}
					}
					output.append(CRLF);
				}

				// When the monitor is cancelled the loop simply stops; rows already written stay
				// in the stream and no exception is thrown.
				for (int j = 0; j < this.rows.size() && !progressMonitor.isCanceled(); j++) {

					for (int i = 0; i < this.dataTable.getColumnsCount(); i++) {

						if (this.dataTable.getColumn(i) instanceof AbstractDataColumn
								&& ((AbstractDataColumn) this.dataTable.getColumn(i)).isHidden()) {
							continue;
						}

						// get value
						Object obj = this.rows.get(j).getValue(i);

						// get value (null or string representation)
						String value = obj != null ? DataTableHelper.serializeValue(obj) : this.nullString;

						// if qualifier defined
						if (this.qualifier != null) {
							output.append(this.qualifier);
							output.append(value);
							output.append(this.qualifier);
						}
						// no qualifier defined
						else {
							output.append(value);
						}

						// append delimiter if defined and not last
						if (this.delimiter != null && i != this.dataTable.getColumnsCount() - 1) {
							output.append(this.delimiter);
						}
					}
					// append CRLF
					output.append(CRLF);

					// update progress monitor
					if (j % 100 == 0) {
						progressMonitor.setTaskName(NLS.bind(Messages.EXPORT_DATATABLE_PROGRESS_SAVING_ROW_XMSG, j,
								this.rows.size()));
						progressMonitor.worked(100);
					}
				}
			} finally {
				output.close();
			}
		} catch (Exception e) {
			// Covers I/O failures as well as runtime errors from the table, rows or serialization.
			throw new InvocationTargetException(e);
		} finally {
			progressMonitor.done();
		}
	}
}
