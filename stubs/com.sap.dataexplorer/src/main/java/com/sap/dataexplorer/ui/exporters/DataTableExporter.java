/* Stand-in for the data explorer library: saves the rows of a data explorer item. */
package com.sap.dataexplorer.ui.exporters;

import com.sap.dataexplorer.core.dataprovider.Outline;
import com.sap.dataexplorer.core.datatable.DataTable;
import com.sap.dataexplorer.core.query.Query;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Shell;

/**
 * Saves the rows a data explorer item shows, for example to a file the user names. The item
 * offers its exporters in its Export menu.
 */
public interface DataTableExporter {

	/**
	 * @return the text of the menu entry
	 */
	String getName();

	/**
	 * @return the image of the menu entry, or null
	 */
	Image getImage();

	/**
	 * @param parentShell the shell for dialogs
	 * @param outline the outline of the data provider, or null
	 * @param query the query that read the rows, or null
	 * @param dataTable the rows
	 */
	void exportDataTable(Shell parentShell, Outline outline, Query query, DataTable dataTable);
}
