/*
 * Adds a delimited text file export to the data explorer. Exporting opens a wizard dialog on the
 * data table and all of its rows, and the wizard writes them to a delimited text file.
 */
package com.sap.ndb.studio.bi.datapreview.datatableprovider;

import com.sap.dataexplorer.core.dataprovider.Outline;
import com.sap.dataexplorer.core.datatable.DataTable;
import com.sap.dataexplorer.core.query.Query;
import com.sap.dataexplorer.ui.exporters.DataTableExporter;
import com.sap.ndb.studio.bi.datapreview.i18n.Messages;

import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Shell;

public class DelimitedTextDataTableExporterEx implements DataTableExporter {

	public String getName() {
		return Messages.DATA_EXPLORER_RESULTS_TAB_MNU_TEXT_DELIMITED_FILE_XTXT;
	}

	public Image getImage() {
		return null;
	}

	public void exportDataTable(Shell parentShell, Outline outline, Query query, DataTable dataTable) {
		// create wizard
		SaveAsDelimitedTextFileWizardEx wizard = new SaveAsDelimitedTextFileWizardEx(dataTable, dataTable.getRows());
		
		// open wizard
		WizardDialog dlg = new WizardDialog(parentShell, wizard);
		// open blocks until the wizard is finished or cancelled, and its result is not checked.
		dlg.open();
	}
}
