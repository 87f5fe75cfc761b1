/*
 * Writes the chosen rows of a DataTable to a file as semicolon-separated CSV, as a Columns/Rows
 * XML document, or as a styled HTML table. The constructor stores the table, target path, format
 * and row list. run opens a progress task, switches on the format to pick one export method, and
 * wraps any failure in InvocationTargetException. Column names and the column count always come
 * from dataTable, while values come from the rows list, so each row must hold at least
 * getColumnsCount values. Every export loop checks cancellation before each row and reports
 * progress every 100 rows. getFormatFromFilename maps a file extension to a format, and run never
 * dispatches to exportToXML2.
 */
package com.sap.ndb.studio.dataexplorer;

import com.sap.ndb.studio.dataexplorer.datatable.DataColumn;
import com.sap.ndb.studio.dataexplorer.datatable.DataRow;
import com.sap.ndb.studio.dataexplorer.datatable.DataTable;
import com.sap.ndb.studio.dataexplorer.i18n.Messages;
import com.sap.ndb.studio.dataexplorer.util.DataTableHelper;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Locale;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.osgi.util.NLS;

/**
 * Export a data table into a file.
 * 
 */
public class ExportDataTableRunnable implements IRunnableWithProgress {

	private DataTable dataTable = null;
	/**
	 * The exports iterate over this list rather than over dataTable's rows, so it may hold only a
	 * subset of the table.
	 */
	private List<? extends DataRow> rows = null;;
	private String fileName = null;
	private FileFormat format = null;

	/**
	 * Written as character content between elements, so the XML and HTML output gets line breaks
	 * and indentation as whitespace text.
	 */
	private static final String CRLF = "\r\n";	// $NON-NLS-1$
	private static final String TAB = "\t";	// $NON-NLS-1$
	private static final String XML_ENCODING = "UTF-8";	// $NON-NLS-1$

	/**
	 * The format of dumped data from the grid table
	 */
	public enum FileFormat {
		CSV, XML, HTML
	}

	/**
	 * Constructor.
	 * 
	 * @param dataTable
	 *            the data table
	 * @param fileName
	 *            the name of the output file
	 * @param format
	 *            the format of the file
	 * @param rows
	 *            the rows to export
	 */
	public ExportDataTableRunnable(final DataTable dataTable, final String fileName, final FileFormat format, final List<? extends DataRow> rows) {
		this.dataTable = dataTable;
		this.fileName = fileName;
		this.format = format;
		this.rows = rows;
	}

	// {@inheritDoc}
	@Override
	public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {

		IProgressMonitor progress = monitor;
		if (progress == null) {
			progress = new NullProgressMonitor();
		}
		// Total work is the table's row count, not rows.size(), while each export adds 100 units
		// at rows 0, 100, 200 and so on. For example, 250 exported rows report 300 units, and a
		// 50-row subset of a 1000-row table fills only a tenth of the bar.
		progress.beginTask(Messages.EXPORT_DATATABLE_PROGRESS_SAVE_INTO_FILE_XMSG, this.dataTable.getRowCount());

		try {
			// A null format makes this switch throw NullPointerException, which the catch below
			// wraps like any other failure.
			switch (this.format) {
			case CSV:
				exportToCSV(progress);
				break;
			case XML:
				exportToXML(progress);
				break;
			case HTML:
				exportToHtml(progress);
				break;
			}
		} catch (Exception e) {
			// IOException, XMLStreamException and runtime errors all reach the caller as the
			// target exception. Cancellation throws nothing: the loop simply stops, leaving a file
			// holding the rows written so far, and the XML exports still write their closing tags.
			throw new InvocationTargetException(e);
		} finally {
			progress.done();
		}
	}

	/**
	 * Export to the XML format (version 2)
	 * 
	 * @param monitor
	 *            the progress monitor
	 * @throws IOException
	 * @throws XMLStreamException
	 */
	protected void exportToXML2(final IProgressMonitor monitor) throws IOException, XMLStreamException {

		// Writes a Root/dataset tree with one "row" element per row, whose children are named
		// after the columns. Column names therefore become element names.
		OutputStream os = null;
		XMLStreamWriter writer = null;

		try {
			os = new FileOutputStream(this.fileName);

			writer = XMLOutputFactory.newInstance().createXMLStreamWriter(os, XML_ENCODING);

			writer.writeStartDocument("1.0"); // $NON-NLS-1$
			writer.writeCharacters(CRLF);
			writer.writeStartElement("Root"); // $NON-NLS-1$
			writer.writeCharacters(CRLF);
			writer.writeStartElement("dataset"); // $NON-NLS-1$
			writer.writeCharacters(CRLF);

			for (int rowIndex = 0; (rowIndex < this.rows.size()) && !monitor.isCanceled(); rowIndex++) {

				final DataRow row = this.rows.get(rowIndex);

				writer.writeStartElement("row"); // $NON-NLS-1$
				writer.writeCharacters(CRLF);

				for (int columnIndex = 0; columnIndex < this.dataTable.getColumnsCount(); columnIndex++) {

					writer.writeCharacters(TAB);

					final String name = this.dataTable.getColumn(columnIndex).getName();
					// Only spaces are replaced, so a column "Order Id" becomes <Order_Id>.
					writer.writeStartElement(name.replace(' ', '_'));

					final Object value = row.getValue(columnIndex);
					// Null values are written as DataExplorerHelper's null string, so every column
					// still gets an element.
					writer.writeCharacters((value != null) ? DataTableHelper.serializeValue(value) : DataExplorerHelper.getNullString());
					writer.writeEndElement();

					writer.writeCharacters(CRLF);
				}

				writer.writeEndElement();
				writer.writeCharacters(CRLF);

				if ((rowIndex % 100) == 0) {
					monitor.setTaskName(NLS.bind(Messages.EXPORT_DATATABLE_PROGRESS_SAVING_ROW_XMSG, rowIndex, this.rows.size()));
					monitor.worked(100);
				}

			}

			// Closes dataset and then Root, in the reverse order of opening; writeEndDocument then
			// ends the document.
			writer.writeEndElement();
			writer.writeCharacters(CRLF);
			writer.writeEndElement();

			writer.writeCharacters(CRLF);
			writer.writeEndDocument();

		} finally {
			freeResources(writer, os);
		}
	}

	/**
	 * Export to the XML format
	 * 
	 * @param monitor
	 *            the progress monitor
	 * @throws IOException
	 * @throws XMLStreamException
	 */
	protected void exportToXML(final IProgressMonitor monitor) throws IOException, XMLStreamException {

		// Writes a Columns list, then a Rows list whose Value elements follow the column order.
		// Values are matched to Column entries by position only, not by name.
		OutputStream os = null;
		XMLStreamWriter writer = null;

		try {
			os = new FileOutputStream(this.fileName);

			writer = XMLOutputFactory.newInstance().createXMLStreamWriter(os, XML_ENCODING);

			writer.writeStartDocument("1.0"); // $NON-NLS-1$
			writer.writeCharacters(CRLF);
			writer.writeStartElement("Root"); // $NON-NLS-1$
			writer.writeCharacters(CRLF);

			// Columns start
			writer.writeStartElement("Columns"); // $NON-NLS-1$
			writer.writeCharacters(CRLF);

			for (DataColumn column : this.dataTable.getColumns()) {
				writer.writeCharacters(TAB);
				writer.writeStartElement("Column"); // $NON-NLS-1$
				// The column name goes into an attribute, so the writer escapes it instead of
				// using it as an element name as exportToXML2 does.
				writer.writeAttribute("Name", column.getName()); // $NON-NLS-1$
				writer.writeEndElement();
				writer.writeCharacters(CRLF);
			}

			// Columns end
			writer.writeEndElement();
			writer.writeCharacters(CRLF);

			// Rows start
			writer.writeStartElement("Rows"); // $NON-NLS-1$
			writer.writeCharacters(CRLF);

			for (int rowIndex = 0; (rowIndex < this.rows.size()) && !monitor.isCanceled(); rowIndex++) {

				final DataRow row = this.rows.get(rowIndex);

				writer.writeCharacters(TAB);
				writer.writeStartElement("Row"); // $NON-NLS-1$
				writer.writeCharacters(CRLF);

				for (int columnIndex = 0; columnIndex < this.dataTable.getColumnsCount(); columnIndex++) {

					writer.writeCharacters(TAB);
					writer.writeCharacters(TAB);
					writer.writeStartElement("Value"); // $NON-NLS-1$

					final Object value = row.getValue(columnIndex);
					writer.writeCharacters((value != null) ? DataTableHelper.serializeValue(value) : DataExplorerHelper.getNullString());

					writer.writeEndElement();
					writer.writeCharacters(CRLF);
				}

				writer.writeCharacters(TAB);
				writer.writeEndElement();
				writer.writeCharacters(CRLF);

				if ((rowIndex % 100) == 0) {
					monitor.setTaskName(NLS.bind(Messages.EXPORT_DATATABLE_PROGRESS_SAVING_ROW_XMSG, rowIndex, this.rows.size()));
					monitor.worked(100);
				}

			}

			// Rows end
			writer.writeEndElement();
			writer.writeCharacters(CRLF);

			writer.writeEndElement();
			writer.writeCharacters(CRLF);

			writer.writeEndDocument();

		} finally {
			freeResources(writer, os);
		}
	}

	/**
	 * Export to the HTML format
	 * 
	 * @param monitor
	 *            the progress monitor
	 * @throws IOException
	 * @throws XMLStreamException
	 */
	protected void exportToHtml(final IProgressMonitor monitor) throws IOException, XMLStreamException {

		// Produces an XML-declared html root with an inline style block and a single table, whose
		// first tr holds th header cells and each later tr holds one data row.
		OutputStream os = null;
		XMLStreamWriter writer = null;

		try {
			os = new FileOutputStream(this.fileName);
			writer = XMLOutputFactory.newInstance().createXMLStreamWriter(os, XML_ENCODING);

			writer.writeStartDocument("1.0"); // $NON-NLS-1$

			writer.writeStartElement("html"); // $NON-NLS-1$

			writer.writeStartElement("style"); // $NON-NLS-1$
			writer.writeAttribute("type", "text/css"); // $NON-NLS-1$ //$NON-NLS-2$ 
			writer.writeCharacters("table {border: 1px solid #cccccc; border-collapse:collapse; padding:3px 7px 2px 7px; font-size: 12px; font-family:Trebuchet MS, Arial, Helvetica, sans-serif;}\n" + //$NON-NLS-1$
					"td {border: 1px solid #cccccc; border-collapse:collapse; white-space: nowrap}\n" + //$NON-NLS-1$
					"th {border: 1px solid #cccccc; border-collapse:collapse; background-color:#EEEEEE; font-size: 14px;}\n"); //$NON-NLS-1$
			writer.writeEndElement();

			writer.writeStartElement("table"); // $NON-NLS-1$
			writer.writeAttribute("border", "0"); // $NON-NLS-1$ //$NON-NLS-2$ 
			writer.writeAttribute("cellpadding", "0"); // $NON-NLS-1$ //$NON-NLS-2$ 
			writer.writeAttribute("cellspacing", "0"); // $NON-NLS-1$ //$NON-NLS-2$ 
			writer.writeCharacters(CRLF);

			writer.writeStartElement("tr"); // $NON-NLS-1$

			for (int columnIndex = 0; columnIndex < this.dataTable.getColumnsCount(); columnIndex++) {

				writer.writeStartElement("th"); // $NON-NLS-1$
				writer.writeCharacters(this.dataTable.getColumn(columnIndex).getName());
				writer.writeEndElement();
				writer.writeCharacters(CRLF);
			}

			writer.writeEndElement();

			for (int rowIndex = 0; (rowIndex < this.rows.size()) && !monitor.isCanceled(); rowIndex++) {

				final DataRow row = this.rows.get(rowIndex);

				writer.writeStartElement("tr"); // $NON-NLS-1$
				writer.writeCharacters(CRLF);

				for (int columnIndex = 0; columnIndex < this.dataTable.getColumnsCount(); columnIndex++) {

					writer.writeStartElement("td"); // $NON-NLS-1$

					final Object value = row.getValue(columnIndex);
					// Uses display formatting and the literal text null, unlike the XML exports,
					// which use serializeValue and the configured null string.
					writer.writeCharacters((value != null) ? DataTableHelper.formatValue(value) : "null"); //$NON-NLS-1$
					writer.writeEndElement();
					writer.writeCharacters(CRLF);
				}

				writer.writeEndElement();
				writer.writeCharacters(CRLF);

				if ((rowIndex % 100) == 0) {
					monitor.setTaskName(NLS.bind(Messages.EXPORT_DATATABLE_PROGRESS_SAVING_ROW_XMSG, rowIndex, this.rows.size()));
					monitor.worked(100);
				}

			}

			writer.writeEndElement();

			writer.writeEndElement();

			writer.writeEndDocument();

		} finally {
			freeResources(writer, os);
		}
	}

	/**
	 * Free the given IO resources.
	 * 
	 * @param writer
	 *            the XMLStreamWriter
	 * @param outputStream
	 *            the output stream
	 */
	private void freeResources(final XMLStreamWriter writer, final OutputStream outputStream) {

		// The writer is flushed and closed before the stream, because closing an XMLStreamWriter
		// does not close the stream under it. Failures are only logged, so an exception thrown
		// from the export body is not replaced by a close error.
		if (writer != null) {
			try {
				writer.flush();
				writer.close();
			} catch (Exception e) {
				DataExplorerPlugin.getLogger().log(Messages.DATA_EXPLORER_RESULTS_TAB_ERR_EXPORT_notr, e);
			}
		}

		if (outputStream != null) {
			try {
				outputStream.close();
			} catch (Exception e) {
				DataExplorerPlugin.getLogger().log(Messages.DATA_EXPLORER_RESULTS_TAB_ERR_EXPORT_notr, e);
			}
		}
	}

	/**
	 * Export to the CSV format
	 * 
	 * @param monitor
	 *            the progress monitor
	 * @throws IOException
	 */
	protected void exportToCSV(final IProgressMonitor monitor) throws IOException {

		FileWriter fw = null;
		Writer writer = null;

		try {
			// Open file
			fw = new FileWriter(this.fileName);
			// FileWriter encodes with the platform default charset, whereas the XML and HTML
			// exports write UTF-8.
			writer = new BufferedWriter(fw);

			// Write header
			for (int columnIndex = 0; columnIndex < this.dataTable.getColumnsCount(); columnIndex++) {

				// Every field is wrapped in double quotes, and fields are joined by semicolons
				// with none after the last one. Columns ID and NAME give the header "ID";"NAME".
				writer.append(String.format("\"%s\"", this.dataTable.getColumn(columnIndex).getName())); // $NON-NLS-1$
				if (columnIndex != this.dataTable.getColumnsCount() - 1) {
					writer.append(";"); // $NON-NLS-1$
				}
			}

			// End of header
			writer.append("\r\n"); // $NON-NLS-1$

			// Write data
			for (int rowIndex = 0; (rowIndex < this.rows.size()) && !monitor.isCanceled(); rowIndex++) {

				for (int columnIndex = 0; columnIndex < this.dataTable.getColumnsCount(); columnIndex++) {

					// Unlike the XML exports, null is passed straight to serializeValue, so how it
					// handles null decides what the cell contains.
					final Object object = this.rows.get(rowIndex).getValue(columnIndex);
					writer.append(String.format("\"%s\"", DataTableHelper.serializeValue(object))); // $NON-NLS-1$

					if (columnIndex != this.dataTable.getColumnsCount() - 1) {
						writer.append(";"); // $NON-NLS-1$
					}
				}

				writer.append("\r\n"); // $NON-NLS-1$

				if ((rowIndex % 100) == 0) {
					monitor.setTaskName(NLS.bind(Messages.EXPORT_DATATABLE_PROGRESS_SAVING_ROW_XMSG, rowIndex, this.rows.size()));
					monitor.worked(100);
				}

			}

		} finally {
			// Each flush and close step is wrapped in its own try so that every step runs and
			// errors are logged instead of thrown. Closing the BufferedWriter first pushes any
			// buffered text out before fw is closed.
			if (writer != null) {
				try {
					writer.flush();
				} catch (IOException e) {
					DataExplorerPlugin.getLogger().log(Messages.DATA_EXPLORER_RESULTS_TAB_ERR_EXPORT_notr, e);
				}

				if (writer instanceof BufferedWriter) {
					try {
						writer.close();
					} catch (IOException e) {
						DataExplorerPlugin.getLogger().log(Messages.DATA_EXPLORER_RESULTS_TAB_ERR_EXPORT_notr, e);
					}
				}
			}
			if (fw != null) {
				try {
					fw.flush();
				} catch (IOException e) {
					DataExplorerPlugin.getLogger().log(Messages.DATA_EXPLORER_RESULTS_TAB_ERR_EXPORT_notr, e);
				}
				try {
					fw.close();
				} catch (IOException e) {
					DataExplorerPlugin.getLogger().log(Messages.DATA_EXPLORER_RESULTS_TAB_ERR_EXPORT_notr, e);
				}
			}
		}
	}

	/**
	 * Get the file format from the given filename
	 * 
	 * @param filename
	 *            the filename to parse
	 * @return the file format
	 */
	public static FileFormat getFormatFromFilename(String filename) {

		// Lowercasing with a fixed locale makes the match case-insensitive on any default locale,
		// so "REPORT.CSV" yields CSV.
		filename = filename.toLowerCase(Locale.ENGLISH);
		FileFormat format = null;

		if (filename.endsWith(".csv")) { // $NON-NLS-1$
			format = FileFormat.CSV;
		} else if (filename.endsWith(".xml")) { // $NON-NLS-1$
			format = FileFormat.XML;
		} else if (filename.endsWith(".html")) { // $NON-NLS-1$
			format = FileFormat.HTML;
		}

		// This is null for any other ending, such as ".htm" or ".txt", so callers must check the
		// result before passing it to the constructor.
		return format;
	}

}
