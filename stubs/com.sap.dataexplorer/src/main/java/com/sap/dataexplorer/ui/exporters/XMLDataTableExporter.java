/* Stand-in for the data explorer library: saves rows as an XML document. */
package com.sap.dataexplorer.ui.exporters;

import com.sap.dataexplorer.core.dataprovider.Outline;
import com.sap.dataexplorer.core.datatable.DataRow;
import com.sap.dataexplorer.core.datatable.DataTable;
import com.sap.dataexplorer.core.query.Query;
import com.sap.dataexplorer.core.util.DataTableHelper;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * Saves the rows as an XML document, in UTF-8, to a file the user names:
 * <code>&lt;table&gt;&lt;columns&gt;&lt;column name="..." type="..."/&gt;...&lt;/columns&gt;&lt;row&gt;&lt;value&gt;...&lt;/value&gt;...&lt;/row&gt;...&lt;/table&gt;</code>,
 * with <code>&lt;value null="true"/&gt;</code> for the null value.
 */
public class XMLDataTableExporter implements DataTableExporter {

	@Override
	public String getName() {
		return "XML File..."; //$NON-NLS-1$
	}

	@Override
	public Image getImage() {
		// the menu entry shows text only
		return null;
	}

	@Override
	public void exportDataTable(Shell parentShell, Outline outline, Query query, DataTable dataTable) {
		FileDialog dialog = new FileDialog(parentShell, SWT.SAVE);
		dialog.setText("Save as XML File"); //$NON-NLS-1$
		dialog.setFilterExtensions(new String[] { "*.xml", "*.*" }); //$NON-NLS-1$ //$NON-NLS-2$
		dialog.setOverwrite(true);
		String path = dialog.open();
		if (path == null) {
			return;
		}
		try (OutputStream stream = Files.newOutputStream(Paths.get(path))) {
			write(stream, dataTable);
		} catch (IOException | XMLStreamException e) {
			MessageDialog.openError(parentShell, "Save as XML File", "Cannot write " + path + ": " + e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
	}

	/**
	 * @param stream receives the document
	 * @param dataTable the rows
	 * @throws XMLStreamException if writing fails
	 */
	protected void write(OutputStream stream, DataTable dataTable) throws XMLStreamException {
		XMLStreamWriter writer = XMLOutputFactory.newInstance().createXMLStreamWriter(stream, "UTF-8"); //$NON-NLS-1$
		writer.writeStartDocument("UTF-8", "1.0"); //$NON-NLS-1$ //$NON-NLS-2$
		writer.writeCharacters("\n"); //$NON-NLS-1$
		writer.writeStartElement("table"); //$NON-NLS-1$
		writer.writeCharacters("\n  "); //$NON-NLS-1$
		writer.writeStartElement("columns"); //$NON-NLS-1$
		for (int column = 0; column < dataTable.getColumnsCount(); column++) {
			writer.writeCharacters("\n    "); //$NON-NLS-1$
			writer.writeEmptyElement("column"); //$NON-NLS-1$
			writer.writeAttribute("name", String.valueOf(dataTable.getColumn(column).getName())); //$NON-NLS-1$
			writer.writeAttribute("type", dataTable.getColumn(column).getType().getName()); //$NON-NLS-1$
		}
		writer.writeCharacters("\n  "); //$NON-NLS-1$
		writer.writeEndElement();
		for (DataRow row : dataTable.getRows()) {
			writer.writeCharacters("\n  "); //$NON-NLS-1$
			writer.writeStartElement("row"); //$NON-NLS-1$
			for (int column = 0; column < dataTable.getColumnsCount(); column++) {
				Object value = row.getValue(column);
				if (value == null) {
					writer.writeEmptyElement("value"); //$NON-NLS-1$
					writer.writeAttribute("null", "true"); //$NON-NLS-1$ //$NON-NLS-2$
				} else {
					writer.writeStartElement("value"); //$NON-NLS-1$
					writer.writeCharacters(DataTableHelper.formatValue(value));
					writer.writeEndElement();
				}
			}
			writer.writeEndElement();
		}
		writer.writeCharacters("\n"); //$NON-NLS-1$
		writer.writeEndElement();
		writer.writeCharacters("\n"); //$NON-NLS-1$
		writer.writeEndDocument();
		writer.flush();
		writer.close();
	}
}
