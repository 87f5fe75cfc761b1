/*
 * Lets the user pick a schema and one or more table names from the metadata of a JDBC connection.
 * When the dialog area is built, it loads the schemas and preselects the one matching the
 * connection's user name, or else the first. It then lists that schema's tables matching a LIKE
 * pattern. Choosing another schema or pressing the extra Refresh button reloads the list. OK or a
 * double-click records the schema and table names returned by getSelectedSchema and
 * getSelectedTables, which stay null until then.
 */
package com.sap.ndb.studio.sqldesigner.dialogs;

import com.sap.ndb.studio.sqldesigner.SQLDesignerPlugin;
import com.sap.ndb.studio.sqldesigner.i18n.Messages;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.actions.ActionFactory.IWorkbenchAction;

public class ChooseTableDialog extends Dialog {

	/**
	 * Pixel width used with computeTrim to size the width hints of the table list, filter field
	 * and schema combo.
	 */
	private int colWidth = 200;

	private Text m_tableFilter;
	private Combo m_schemas;
	private List m_tables;
	private boolean m_multiSelect;
	/**
	 * Stays null unless okPressed runs with a schema selected.
	 */
	private String[] m_selectedTables;
	private String m_selectedSchema;
	private Connection m_connection = null;
	private IWorkbenchWindow m_workbenchWindow;

	/**
	 * 
	 * @param workbenchWindow
	 * @param connection
	 * @param multiSelect
	 *            If true, you may select multiple tables
	 */
	public ChooseTableDialog(final IWorkbenchWindow workbenchWindow, final Connection connection, final boolean multiSelect) {
		// The workbench window's shell becomes the dialog's parent; the window is kept to create
		// the refresh action used for the button label.
		super(workbenchWindow.getShell());
		m_workbenchWindow = workbenchWindow;
		m_connection = connection;
		m_multiSelect = multiSelect;
	}

	public void configureShell(Shell shell) {
		super.configureShell(shell);

		shell.setText(Messages.Add_Table_XTIT);
	}

	protected Control createButtonBar(Composite parent) {

		// The button bar built by Dialog uses a GridLayout, which createButton depends on when it
		// adds a column.
		Composite comp = (Composite) super.createButtonBar(parent);

		// create a refresh button, labelled using a dummy refresh action from ActionFactory
		IWorkbenchAction dummy = ActionFactory.REFRESH.create(m_workbenchWindow);
		// The returned button is not kept; its listener reruns the table query with the current
		// schema and filter text.
		createButton(comp, dummy.getText());

		return comp;
	}

	private Button createButton(Composite parent, String label) {
		// increment the number of columns in the button bar
		((GridLayout) parent.getLayout()).numColumns++;

		Button button = new Button(parent, SWT.PUSH);
		button.setText(label);
		button.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent event) {
				// refresh tables
				if (m_schemas.getSelectionIndex() >= 0) {
					// Guarded so that with no schema selected the refresh does nothing instead of
					// calling getItem(-1).
					addTablesOfSchema(m_schemas.getItem(m_schemas.getSelectionIndex()), m_tableFilter.getText());
				}
			}
		});

		button.setFont(parent.getFont());
		// Applies the standard dialog button sizing so the extra button matches OK and Cancel.
		setButtonLayoutData(button);

		return button;
	}

	/*
	 * (non-Javadoc) Method declared on Dialog.
	 */
	protected Control createDialogArea(Composite parent) {
		Composite page = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 1;
		gridLayout.verticalSpacing = 10;
		gridLayout.horizontalSpacing = 10;
		page.setLayout(gridLayout);

		GridData gridData = new GridData(GridData.FILL_BOTH);
		page.setLayoutData(gridData);

		Label tableTables = new Label(page, SWT.NONE);
		tableTables.setText(Messages.Tables_Name_XFLD);

		// Adding SWT.MULTI below acts like a bitwise OR because that bit is not among the three
		// set here.
		int style = SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER;
		if (m_multiSelect) {
			style += SWT.MULTI;
		}
		m_tables = new org.eclipse.swt.widgets.List(page, style);
		gridData = new GridData(GridData.FILL_BOTH);
		// The list is sized for ten rows; computeTrim adds the border and scrollbars to the
		// 200-pixel content width.
		int listHeight = m_tables.getItemHeight() * 10;
		Rectangle trim = m_tables.computeTrim(0, 0, colWidth, listHeight);
		gridData.heightHint = trim.height;
		gridData.widthHint = trim.width;
		m_tables.setLayoutData(gridData);
		m_tables.addMouseListener(new MouseListener() {
			public void mouseDoubleClick(MouseEvent e) {
				// Double-click confirms with whatever is selected at that moment, which may be an
				// empty selection.
				okPressed();
			}

			public void mouseDown(MouseEvent e) {
			}

			public void mouseUp(MouseEvent e) {
			}
		});

		Label tableFilterTable = new Label(page, SWT.NONE);
		tableFilterTable.setText(Messages.Table_Name_XFLD);

		m_tableFilter = new Text(page, SWT.BORDER);
		// "%" is the SQL LIKE wildcard that getTables matches against names, so all tables are
		// listed at first.
		m_tableFilter.setText("%"); //$NON-NLS-1$
		gridData = new GridData(GridData.FILL_HORIZONTAL);
		trim = m_tables.computeTrim(0, 0, colWidth, 0);
		gridData.widthHint = trim.width;
		m_tableFilter.setLayoutData(gridData);

		Label schemaLabel = new Label(page, SWT.NONE);
		schemaLabel.setText(Messages.Schema_Name_XFLD);

		m_schemas = new Combo(page, SWT.DROP_DOWN | SWT.READ_ONLY);
		m_schemas.setText(""); //$NON-NLS-1$
		m_schemas.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Reloads the table list for the newly chosen schema, keeping the current filter
				// text.
				addTablesOfSchema(m_schemas.getItem(m_schemas.getSelectionIndex()), m_tableFilter.getText());
			}
		});
		gridData = new GridData(GridData.FILL_BOTH);
		trim = m_tables.computeTrim(0, 0, colWidth, 0);
		gridData.widthHint = trim.width;
		m_schemas.setLayoutData(gridData);

		// Runs only after all widgets exist, because the load below fills m_tables and reads
		// m_tableFilter; it is needed since select() inside addSchemas does not fire the combo's
		// selection listener.
		addSchemas();
		if (m_schemas.getSelectionIndex() >= 0) {
			addTablesOfSchema(m_schemas.getItem(m_schemas.getSelectionIndex()), m_tableFilter.getText());
		}

		return page;
	}

	/*
	 * (non-Javadoc) Method declared on Dialog.
	 */
	protected void okPressed() {
		// With no schema selected, OK acts as Cancel and both selection fields stay null.
		if (m_schemas.getSelectionIndex() < 0) {
			super.cancelPressed();
			return;
		}

		m_selectedSchema = m_schemas.getItem(m_schemas.getSelectionIndex());
		// With nothing highlighted this is an empty array, not null.
		m_selectedTables = m_tables.getSelection();
		super.okPressed();
	}

	public String[] getSelectedTables() {
		return m_selectedTables;
	}

	public String getSelectedSchema() {
		return m_selectedSchema;
	}

	private void addSchemas() {

		ResultSet result = null;

		try {

			String columnName = null;
			int index = 0;

			result = m_connection.getMetaData().getSchemas();
			// TABLE_SCHEM is the schema-name column of the JDBC getSchemas result.
			columnName = "TABLE_SCHEM";

			while (result.next()) {
				String temp = result.getString(columnName);
				// Empty schema names are skipped and never appear in the combo.
				if ((temp.length() > 0)) {
					if (temp.equals(m_connection.getMetaData().getUserName())) {
						// The index is read before the add, so it is the position the matching
						// name will take: with schemas "A", "U", "B" and user "U", it is 1.
						index = m_schemas.getItemCount();
					}
					m_schemas.add(temp);
				}
			}

			// If no schema matches the user name, index is still 0 and the first schema is
			// selected.
			if (m_schemas.getItemCount() > 0) {
				m_schemas.select(index);
			}
		} catch (Exception ex) {
			// Any failure is logged, and the combo keeps whatever schemas were added before it.
			SQLDesignerPlugin.getLogger().log(Messages.Error_Load_CatalogObject_YMSG, ex);
		} finally {
			try {
				if (result != null) {
					result.close();
				}
			} catch (SQLException e) {
				// ignore --> do nothing
			}
		}
	}

	private void addTablesOfSchema(String schema, String filter) {

		// Clearing first makes each call replace the list rather than append, and the list stays
		// empty if the query fails.
		m_tables.removeAll();
		ResultSet result = null;

		try {

			String[] types = new String[] { "TABLE", "SYSTEM", "VIEW" };
			// A null catalog means the catalog is not used to narrow the search; only the three
			// listed table types are returned.
			result = m_connection.getMetaData().getTables(null, schema, filter, types);

			while (result.next()) {
				String name = result.getString("TABLE_NAME");
				m_tables.add(name);
			}
		} catch (SQLException ex) {
			ex.printStackTrace();
		} finally {
			try {
				if (result != null) {
					result.close();
				}
			} catch (SQLException e) {
				// ignore --> do nothing
			}
		}
	}
}
