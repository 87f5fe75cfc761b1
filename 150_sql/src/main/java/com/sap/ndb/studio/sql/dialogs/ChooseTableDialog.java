package com.sap.ndb.studio.sql.dialogs;

import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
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

/**
 * User-dialog to choose a
 * schema and tables of it.
 */
public class ChooseTableDialog extends Dialog {
	
	/** The width of the list control that contains all tables */
	private int colWidth = 200;
	
	/** The table filter */
	private Text m_tableFilter;
	
	/** The different schemas in the current NDB */
	private Combo m_schemas;
	
	/** The tables that will contain all matched tables */
	private List m_tables;
	
	/** Whether several of the tables should be chosen or just one */
	private boolean m_multiSelect;
	
	/**
	 * The array with all of the selected tables.
	 * This will be empty if no tables have been
	 * selected.
	 */
	private String[] m_selectedTables;
	
	// The currently selected schema
	private String m_selectedSchema;
	
	/**
	 * The default constructor for this class.
	 * This dialog needs a parent and a sql
	 * connection for executing statements
	 * to retrieve catalog objects.
	 * @param workbenchWindow
	 * The window whose shell is used as a parent for this dialog.
	 * @param conn
	 * A valid connection to the current NDB.
	 * @param multiTargets
	 * Defines whether the list used to display all
	 * tables available for selection will be in
	 * multi-select mode or just allow single selections.
	 */
	public ChooseTableDialog(IWorkbenchWindow workbenchWindow, Connection conn, boolean multiTargets) {
		// The window supplies the parent shell and the label of the REFRESH action.
		super(workbenchWindow.getShell());
		m_workbenchWindow = workbenchWindow;
		m_connection = conn;
		m_multiSelect = multiTargets;
	}
	
	private IWorkbenchWindow m_workbenchWindow;
	
	@Override
	public void configureShell(Shell newShell) {
		super.configureShell(newShell);				
		newShell.setText(Resources.Add_Table_XTIT);
	}
	
	@Override
	protected Control createButtonBar(Composite parent) {
		
		Composite comp = (Composite) super.createButtonBar(parent);
		
		// The action is used only for its localized label. The button below runs its own listener.
		ActionFactory.IWorkbenchAction dummy = ActionFactory.REFRESH.create(m_workbenchWindow); 
		
		createButton(comp, dummy.getText());
						
		return comp;
	}

	private Button createButton(Composite parent, String text) {
		
		((GridLayout)parent.getLayout()).numColumns++;
		
		Button b = new Button(parent, SWT.PUSH);
		b.setText(text);
		b.addSelectionListener(new SelectionAdapter() {
			/*
			 * @see SelectionListener#widgetSelected
			 */
			public void widgetSelected(SelectionEvent e) {
				// Refresh does nothing while no schema is selected.
				if (m_schemas.getSelectionIndex() >= 0)
					addTablesOfSchema(m_schemas.getItem(m_schemas.getSelectionIndex()), m_tableFilter.getText());
			}
		});
		b.setFont(parent.getFont());
		setButtonLayoutData(b);
		
		return b;		
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		// Create a composite for the whole dialog
		Composite page = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 1;
		gridLayout.verticalSpacing = 10;
		gridLayout.horizontalSpacing = 10;
		page.setLayout(gridLayout);
		GridData gridData = new GridData(GridData.FILL_BOTH);
		page.setLayoutData(gridData);

		// Label for list of tables
		Label tableTables = new Label(page, SWT.NONE);
		tableTables.setText(Resources.Tables_Name_XFLD);
		
		// Listbox with all tables
		int style = SWT.V_SCROLL | SWT.BORDER | SWT.H_SCROLL;
		if (m_multiSelect)
			style |= SWT.MULTI;
		m_tables = new List(page, style);
		gridData = new GridData(GridData.FILL_BOTH|
				GridData.GRAB_HORIZONTAL|
				GridData.GRAB_VERTICAL);
		int number = 10;
		int itemHeight = m_tables.getItemHeight() * number;
		// Sizes the list for 10 rows at colWidth pixels. computeTrim adds room for the border and
		// scroll bars.
		Rectangle trim = m_tables.computeTrim(0, 0, colWidth, itemHeight);
		gridData.heightHint = trim.height;
		gridData.widthHint = trim.width;
		m_tables.setLayoutData(gridData);
		m_tables.addMouseListener(new MouseListener() {
			// Double-click accepts the current selection, which is empty if the click hit no item.
			public void mouseDoubleClick(MouseEvent e) {
				okPressed();
			}

			public void mouseDown(MouseEvent e) {}
			public void mouseUp(MouseEvent e) {}
		});
		
		// Label for filter
		Label tableFilterTable = new Label(page, SWT.NONE);
		tableFilterTable.setText(Resources.Table_Name_XFLD);
		
		// Filter to match tables against
		m_tableFilter = new Text(page, SWT.BORDER);
		// The filter is a JDBC name pattern, so "%" matches every table name.
		m_tableFilter.setText("%");
		gridData = new GridData(GridData.FILL_HORIZONTAL);
		trim = m_tables.computeTrim(0, 0, colWidth, 0);
		gridData.widthHint = trim.width;
		m_tableFilter.setLayoutData(gridData);
		
		// Label for the schemas
		Label schemaLabel = new Label(page, SWT.NONE);
		schemaLabel.setText(Resources.Schema_Name_XFLD);
		
		// Combo box to select which schema to view
		m_schemas = new Combo(page, SWT.DROP_DOWN | SWT.READ_ONLY);
		m_schemas.setText("");
		m_schemas.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				addTablesOfSchema(m_schemas.getItem(m_schemas.getSelectionIndex()), m_tableFilter.getText());
			}
		});
		gridData = new GridData(GridData.FILL_BOTH);
		trim = m_tables.computeTrim(0, 0, colWidth, 0);
		gridData.widthHint = trim.width;		
		m_schemas.setLayoutData(gridData);
		
		// Populate with all schemas available
		addSchemas();
		// The table list is filled at start only if addSchemas managed to select a schema.
		if (m_schemas.getSelectionIndex() >= 0)
			addTablesOfSchema(m_schemas.getItem(m_schemas.getSelectionIndex()), m_tableFilter.getText());

		return page;
	}
	
	@Override
	protected void okPressed() {
		// Without a schema, OK acts as Cancel, and both getters stay null.
		if (m_schemas.getSelectionIndex() < 0) {
			super.cancelPressed();
			return;
		}
		m_selectedSchema = m_schemas.getItem(m_schemas.getSelectionIndex());
		// This is an empty array when no table is selected.
		m_selectedTables = m_tables.getSelection();
		super.okPressed();
	}
	
	/**
	 * Returns an array of all tables that have been
	 * chosen.
	 * @return
	 * An array that contains the names of all
	 * selected tables.
	 */
	public String[] getSelectedTables() {
		return m_selectedTables;
	}
	
	/**
	 * The schema that has been selected.
	 * @return
	 * The schema that has been selected. 
	 */
	public String getSelectedSchema() {
		return m_selectedSchema;
	}
	
	/**
	 * The sql connection used to extract all data
	 * about catalog objects.
	 */
	private Connection m_connection = null;

	private void addSchemas() {

		ResultSet rs = null;

		try {
			// Try to load all schemas
			String columnName = null;
			int index = 0;
			
			DatabaseMetaData dmd = m_connection.getMetaData();
			rs = dmd.getSchemas();
			columnName = "TABLE_SCHEM";
			
			while (rs.next()) {
				String temp = rs.getString(columnName);
				// Empty schema names are skipped. The schema equal to the user name is
				// preselected; if none matches, the first schema is. Example: schemas SYS and
				// SYSTEM with user SYSTEM select index 1.
				if (temp.length() > 0) {
					// Preselect the schema of the current user
					if (temp.equals(m_connection.getMetaData().getUserName())) {
						index = m_schemas.getItemCount();
					}
					m_schemas.add(temp);
				}
			}
			if (m_schemas.getItemCount() > 0)
				m_schemas.select(index);
		} catch (Exception ex) {
			SQLStudioUIPlugin
					.displayErrorMessage(Resources.Error_Load_CatalogObject_YMSG,
							ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
				}
			} catch (SQLException ex) {
				SQLStudioUIPlugin.error(ex.getMessage(), ex);
			}
		}
	}
	
	private void addTablesOfSchema(String schemaName, String tablesFilter) {
		// First remove all previous elements
		m_tables.removeAll();
		
		ResultSet rs = null;
		try {
			// Gather all table-types, excepting views and such
			String[] types = {"TABLE","SYSTEM"};
			
			// A null catalog leaves the catalog unrestricted. The types limit results to TABLE and
			// SYSTEM, so views are not listed.
			rs = m_connection.getMetaData().getTables(null, schemaName, tablesFilter, types);
			while (rs.next()) {
				// Get the name of this table...
				String name = rs.getString("TABLE_NAME");
				m_tables.add(name);
			}
		} catch (SQLException ex) {
			// Errors are only logged, and the list keeps whatever rows were read.
			SQLStudioUIPlugin.error(ex.getMessage(), ex);
		} finally {
			try {
				if (rs != null)
					rs.close();
			} catch (SQLException ex) {
				SQLStudioUIPlugin.error(ex.getMessage(), ex);
			}
		}
	}
}
