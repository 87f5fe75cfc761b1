/* Stand-in for the data explorer library: saves rows as an HTML table. */
package com.sap.dataexplorer.ui.exporters;

import com.sap.dataexplorer.core.dataprovider.Outline;
import com.sap.dataexplorer.core.datatable.DataRow;
import com.sap.dataexplorer.core.datatable.DataTable;
import com.sap.dataexplorer.core.query.Query;
import com.sap.dataexplorer.core.util.DataTableHelper;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * Saves the rows as an HTML page with one table, in UTF-8, to a file the user names.
 */
public class HTMLDataTableExporter implements DataTableExporter {

	@Override
	public String getName() {
		return "HTML File..."; //$NON-NLS-1$
	}

	@Override
	public Image getImage() {
		// the menu entry shows text only
		return null;
	}

	@Override
	public void exportDataTable(Shell parentShell, Outline outline, Query query, DataTable dataTable) {
		FileDialog dialog = new FileDialog(parentShell, SWT.SAVE);
		dialog.setText("Save as HTML File"); //$NON-NLS-1$
		dialog.setFilterExtensions(new String[] { "*.html;*.htm", "*.*" }); //$NON-NLS-1$ //$NON-NLS-2$
		dialog.setOverwrite(true);
		String path = dialog.open();
		if (path == null) {
			return;
		}
		try (Writer writer = new OutputStreamWriter(Files.newOutputStream(Paths.get(path)), StandardCharsets.UTF_8)) {
			write(writer, dataTable);
		} catch (IOException e) {
			MessageDialog.openError(parentShell, "Save as HTML File", "Cannot write " + path + ": " + e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
	}

	/**
	 * Writes the page: a header row with the column names, then a row for each data row; the null
	 * value is an empty cell.
	 *
	 * @param writer receives the page
	 * @param dataTable the rows
	 * @throws IOException if writing fails
	 */
	protected void write(Writer writer, DataTable dataTable) throws IOException {
		writer.write("<!DOCTYPE html>\n<html>\n<head>\n<meta charset=\"UTF-8\">\n</head>\n<body>\n<table border=\"1\">\n<tr>"); //$NON-NLS-1$
		for (int column = 0; column < dataTable.getColumnsCount(); column++) {
			writer.write("<th>" + escape(dataTable.getColumn(column).getName()) + "</th>"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		writer.write("</tr>\n"); //$NON-NLS-1$
		for (DataRow row : dataTable.getRows()) {
			writer.write("<tr>"); //$NON-NLS-1$
			for (int column = 0; column < dataTable.getColumnsCount(); column++) {
				writer.write("<td>" + escape(DataTableHelper.formatValue(row.getValue(column))) + "</td>"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			writer.write("</tr>\n"); //$NON-NLS-1$
		}
		writer.write("</table>\n</body>\n</html>\n"); //$NON-NLS-1$
	}

	private static String escape(String text) {
		if (text == null) {
			return ""; //$NON-NLS-1$
		}
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
	}
}
