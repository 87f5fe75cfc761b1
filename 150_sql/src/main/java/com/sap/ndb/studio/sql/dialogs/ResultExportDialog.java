/*
 * Lets the user pick which of the given result editors to export, and choose a target file. The
 * table gets one row per ResultEditor, in the same order as the results vector, and every row
 * starts checked. On OK, the checked rows are mapped back by index into resultsSelected, and the
 * path from the text field is saved in the plugin preference store. That saved path pre-fills the
 * field the next time the dialog opens. Callers read getResultsSelected and getFileName after the
 * dialog closes.
 */
package com.sap.ndb.studio.sql.dialogs;

import com.sap.ndb.studio.common.dialog.FileDialogFactory;
import com.sap.ndb.studio.common.dialog.IFileDialog;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.editor.resulteditor.ResultEditor;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.util.Vector;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

public class ResultExportDialog extends Dialog {

	/**
	 * Preference key holding the last export path; it is read in createDialogArea and written in
	 * okPressed.
	 */
	private static final String PREFERENCES_NAME = "com.sap.ndb.studio.sql..dialogs.resultexportdialog";

	Table table;

	String fileName;

	/**
	 * Row i of the table stands for results.get(i); okPressed relies on this index alignment.
	 */
	Vector<ResultEditor> results;

	/**
	 * Stays null unless OK is pressed.
	 */
	Vector<ResultEditor> resultsSelected;

	Button chooseFile;

	Text txtFile;

	Button selectAll;

	Button deSelectAll;

	public ResultExportDialog(Shell parentShell, Vector<ResultEditor> results) {
		super(parentShell);
		this.results = results;
	}

	public void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(Resources.Results_Export_XTIT);
	}

	protected Control createDialogArea(Composite parent) {

		Composite page = new Composite(parent, SWT.NONE);

		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		page.setLayout(gridLayout);

		txtFile = new Text(page, SWT.BORDER);
		GridData gridData = new GridData(GridData.FILL_BOTH);
		txtFile.setLayoutData(gridData);

		IPreferenceStore prefStore = SQLStudioUIPlugin.getDefault()
				.getPreferenceStore();

		fileName = prefStore.getString(PREFERENCES_NAME);
		// An unset preference comes back as an empty string, so the first use falls back to the
		// user's home directory.
		if (fileName == null || fileName.length() < 1) {
			fileName = System.getProperty("user.home");
		}
		txtFile.setText(fileName);

		chooseFile = new Button(page, SWT.NONE);
		chooseFile.setText(Resources.ExportResult_BROWSE_XBUT);
		chooseFile.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// The save dialog replaces fileName; cancelling it sets fileName to "" and clears
				// the text field.
				exportToFile();
				txtFile.setText(fileName);
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				exportToFile();
				txtFile.setText(fileName);
			}
		});

		// SWT.CHECK gives every row a checkbox, which okPressed reads to decide what is exported.
		table = new Table(page, SWT.CHECK | SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);

		for (int i = 0; i < results.size(); i++) {
			TableItem item = new TableItem(table, SWT.NONE);
			// Labels use the zero-based index, so the third result shows as "(2)".
			item.setText(Resources.Page_Result_XTIT + " (" + i + ")");
		}

		gridData = new GridData(GridData.FILL_BOTH);
		gridData.horizontalSpan = 2;

		gridData.widthHint = 300;
		gridData.heightHint = 200;
		table.setLayoutData(gridData);

		selectAll = new Button(page, SWT.NONE);
		selectAll.setText(Resources.SelectAll_XMIT);
		gridData = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		selectAll.setLayoutData(gridData);
		selectAll.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				TableItem[] items = table.getItems();
				for (int i = 0; i < items.length; i++) {
					items[i].setChecked(true);
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				TableItem[] items = table.getItems();
				for (int i = 0; i < items.length; i++) {
					items[i].setChecked(true);
				}

			}
		});

		deSelectAll = new Button(page, SWT.NONE);
		deSelectAll.setText(Resources.DeSelectAll_XMIT);
		gridData = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		deSelectAll.setLayoutData(gridData);
		deSelectAll.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				TableItem[] items = table.getItems();
				for (int i = 0; i < items.length; i++) {
					items[i].setChecked(false);
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				TableItem[] items = table.getItems();
				for (int i = 0; i < items.length; i++) {
					items[i].setChecked(false);
				}

			}
		});

		// All checked
		TableItem[] items = table.getItems();
		// Every row starts checked, so pressing OK without changes exports all results.
		for (int i = 0; i < items.length; i++) {
			items[i].setChecked(true);
		}

		return page;
	}

	protected void okPressed() {
		// Rebuilt on each OK press, so it reflects only the rows checked at that moment.
		resultsSelected = new Vector<ResultEditor>();

		TableItem[] selected = table.getItems();

		for (int i = 0; i < selected.length; i++) {
			if (selected[i].getChecked()) {
				resultsSelected.add(results.get(i));
			}
		}
		// Taken from the text field, so manual edits override whatever the browse dialog returned.
		fileName = txtFile.getText();

		IPreferenceStore prefStore = SQLStudioUIPlugin.getDefault()
				.getPreferenceStore();
		// Saved before super.okPressed closes the dialog.
		prefStore.setValue(PREFERENCES_NAME, fileName);
		super.okPressed();
	}

	public Vector<ResultEditor> getResultsSelected() {
		return resultsSelected;
	}

	public String getFileName() {
		return fileName;
	}

	private void exportToFile() {
		IFileDialog fileDialog = FileDialogFactory.getFileDialog(getShell(),
				SWT.SAVE);
		String[] extension = new String[1];
		// The single "*.*" filter lists every file.
		extension[0] = "*.*";
		fileDialog.setFileName(fileName);
		fileDialog.setFilterExtensions(extension);
		// Overwrite the file unless the preferences ask to append exported data
		fileDialog.setOverwrite(!SQLStudioUIPlugin.getPreferences().getAppendExportedDataToFile());
		// open returns null when the save dialog is cancelled; converting that to "" keeps the
		// later txtFile.setText call from receiving null.
		fileName = fileDialog.open();
		if (fileName == null) {
			fileName = "";
		}
	}
	
}
