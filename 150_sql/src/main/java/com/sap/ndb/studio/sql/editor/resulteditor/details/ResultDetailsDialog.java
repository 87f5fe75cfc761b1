package com.sap.ndb.studio.sql.editor.resulteditor.details;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchWindow;

/**
 * Shows one result row as a list of column name and value pairs. The full value of the selected
 * pair is shown below the list, so long values can be read and copied.
 */
public class ResultDetailsDialog extends Dialog {

	private final List<String[]> rows;
	private Table table;
	private Text valueText;

	/**
	 * @param parentShell the shell to open on; without one the window's shell is used
	 * @param rows one entry per column: the column name at index 0 and the value at index 1
	 * @param window the workbench window the result is shown in
	 */
	public ResultDetailsDialog(Shell parentShell, Vector<String[]> rows, IWorkbenchWindow window) {
		super(parentShell != null || window == null ? parentShell : window.getShell());
		this.rows = rows == null ? new ArrayList<String[]>() : new ArrayList<String[]>(rows);
		setShellStyle(getShellStyle() | SWT.RESIZE | SWT.MAX);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Messages.ResultDetailsDialog_Title_XTIT);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite area = (Composite) super.createDialogArea(parent);
		area.setLayout(new GridLayout(1, false));

		table = new Table(area, SWT.BORDER | SWT.FULL_SELECTION | SWT.SINGLE | SWT.V_SCROLL | SWT.H_SCROLL);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		GridDataFactory.fillDefaults().grab(true, true).hint(500, 300).applyTo(table);

		TableColumn nameColumn = new TableColumn(table, SWT.LEFT);
		nameColumn.setText(Messages.ResultDetailsDialog_Column_XCOL);
		TableColumn valueColumn = new TableColumn(table, SWT.LEFT);
		valueColumn.setText(Messages.ResultDetailsDialog_Value_XCOL);

		for (String[] row : rows) {
			TableItem item = new TableItem(table, SWT.NONE);
			item.setText(0, row.length > 0 && row[0] != null ? row[0] : ""); //$NON-NLS-1$
			item.setText(1, row.length > 1 && row[1] != null ? row[1] : ""); //$NON-NLS-1$
		}
		nameColumn.pack();
		valueColumn.pack();

		Label label = new Label(area, SWT.NONE);
		label.setText(Messages.ResultDetailsDialog_Selected_Value_XFLD);

		valueText = new Text(area, SWT.BORDER | SWT.MULTI | SWT.READ_ONLY | SWT.WRAP | SWT.V_SCROLL);
		GridDataFactory.fillDefaults().grab(true, false).hint(500, 80).applyTo(valueText);

		table.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				showSelectedValue();
			}
		});
		if (table.getItemCount() > 0) {
			table.select(0);
			showSelectedValue();
		}
		return area;
	}

	private void showSelectedValue() {
		int index = table.getSelectionIndex();
		valueText.setText(index < 0 ? "" : table.getItem(index).getText(1)); //$NON-NLS-1$
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.CLOSE_LABEL, true);
	}
}
