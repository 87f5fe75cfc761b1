package com.sap.ndb.studio.sql.dialogs;

import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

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
 * Table Picker Dialog
 */
public class TableDialog extends Dialog {

	// Dialog variables
	int colWidth = 200; // default width of the table list

	// Table control variables
	private Text tableFilter;

	private Combo schemas;

	private List tables;

	private Connection connection;

	private String tableSchema;

	private String tableName;

	private String tableType;

	private String referencingSchema;

	private String[] types;

	/**
	 * Maps table name to table type for the tables currently listed. It is rebuilt on every
	 * reload. A name that appears twice keeps the type of the later row.
	 */
	private Hashtable<String, String> tableTypes;

	private IWorkbenchWindow workbenchWindow;

	/**
	 * Class constructor
	 * 
	 * @param workbenchWindow
	 *            The workbench window whose shell is the parent shell
	 * 
	 * @param connection
	 *            A reference to a <code>Connection</code> object. This
	 *            connection is passed to the dialog to fetch the list of
	 *            available table schemas and the tables in each schema
	 * 
	 * @param schema
	 *            A String that contains a schema name. If the name is found in
	 *            the list of schemas it is used as a default value for the
	 *            selection in the list of schemas.
	 * 
	 * @param types
	 *            A String array
	 */
	public TableDialog(IWorkbenchWindow workbenchWindow, Connection connection,
			String schema, String[] types) {
		super(workbenchWindow.getShell());
		this.workbenchWindow = workbenchWindow;
		this.connection = connection;
		this.referencingSchema = schema;
		this.tableTypes = new Hashtable<String, String>();
		this.types = types;
	}

	/**
	 * Method to set the title etc of the Dialog
	 * 
	 * @param shell
	 *            The <code>Shell</code> of the Dialog
	 */
	public void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(Resources.Import_Tables_XTIT);
	}

	/**
	 * Override method of <code>Dialog</code> to be able to add our own Refresh
	 * button beside the <code>OK</code> and <code>Cancel</code> buttons.
	 * 
	 * @param parent
	 *            The button bar's parent <code>Control</code>
	 * 
	 * @return A <code>Control</code> that holds the button bar
	 */
	protected Control createButtonBar(Composite parent) {
		// The parent creates OK and Cancel first. Refresh is appended after them.
		Composite buttonBar = (Composite) super.createButtonBar(parent);
		ActionFactory.IWorkbenchAction refreshAction = ActionFactory.REFRESH
				.create(this.workbenchWindow);
		createMyButton(buttonBar, refreshAction.getText());
		return buttonBar;
	}

	/**
	 * Method to create the Refresh button.
	 * 
	 * @param parent
	 *            <code>Composite</code> - The buttonbar of the Dialog
	 * 
	 * @param label
	 *            String - The text for this button
	 */
	private Button createMyButton(Composite parent, String label) {

		// Make room for one more button in the button bar
		((GridLayout) parent.getLayout()).numColumns++;

		Button button = new Button(parent, SWT.PUSH);
		button.setText(label);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Reloads with the current schema and filter text. The filter field has no
				// listener, so Refresh or a schema change is what applies an edited filter.
				addTablesOfSchema(schemas.getItem(schemas.getSelectionIndex()),
						tableFilter.getText());
			}
		});
		button.setFont(parent.getFont());
		setButtonLayoutData(button);
		return button;
	}

	/**
	 * Method to build up the dialog
	 * 
	 * @param parent
	 *            <code>Control</code> - The Dialog Shell
	 * 
	 * @return <code>Control</code>
	 */
	protected Control createDialogArea(Composite parent) {
		Composite page = new Composite(parent, SWT.NONE);

		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 1;
		gridLayout.verticalSpacing = 1;
		gridLayout.horizontalSpacing = 1;
		page.setLayout(gridLayout);
		GridData gridData = new GridData(GridData.FILL_BOTH);
		page.setLayoutData(gridData);
        
        // The first line in the dialog - the list of tables already filtered
		// for the current schema
        this.tables = new List(page, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		gridData = new GridData(GridData.FILL_BOTH);
        // Asks for room for ten rows. computeTrim adds the border and scroll bars; for example, an
        // item height of 17 gives 170 pixels plus trim.
        int listHeight = this.tables.getItemHeight() * 10;
		Rectangle trim = this.tables.computeTrim(0, 0, this.colWidth, listHeight);
		gridData.heightHint = trim.height;
        
        this.tables.setLayoutData(gridData);

        this.tables.addMouseListener(new MouseListener(){

			public void mouseDoubleClick(MouseEvent e) {
				// A double click accepts the clicked table, the same as pressing OK.
				TableDialog.this.okPressed();
			}

			public void mouseDown(MouseEvent e) {}

			public void mouseUp(MouseEvent e) {}});

		// The second line in the dialog: a text to filter the tables list above
		Label tableFilterLabel = new Label(page, SWT.NONE);
		tableFilterLabel.setText(Resources.Table_Filter_XFLD);

        this.tableFilter = new Text(page, SWT.BORDER);
		// "%" is the JDBC name-pattern wildcard, so by default every table of the schema is
		// listed.
		tableFilter.setText("%");
		gridData = new GridData(GridData.FILL_HORIZONTAL);
		trim = this.tables.computeTrim(0, 0, this.colWidth, 0);
		tableFilter.setLayoutData(gridData);

        // The third line in the dialog: the schema selection
        Label schemaLabel = new Label(page, SWT.NONE);
        schemaLabel.setText(Resources.Table_Schema_XFLD);

		this.schemas = new Combo(page, SWT.READ_ONLY | SWT.DROP_DOWN );
		this.schemas.setText("");
        // Reload the tables when another schema is selected
		this.schemas.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				addTablesOfSchema(schemas
						.getItem(schemas.getSelectionIndex()), tableFilter
						.getText());
			}
		});

		gridData = new GridData(GridData.FILL_BOTH);
		trim = this.tables.computeTrim(0, 0, this.colWidth, 0);
		this.schemas.setLayoutData(gridData);

		// Must run before the first table load, which reads the combo's selected schema.
		addSchemas();
		// Add tables for the current schema
		addTablesOfSchema(this.schemas.getItem(this.schemas.getSelectionIndex()), this.tableFilter.getText());

		return page;
	}

	/**
	 * Run when user hits <code>OK</code>. Saves the list selection.
	 */
	protected void okPressed() {

		String[] selectedTables = this.tables.getSelection();

        /* The list allows a single selection only,
         * so the first element of the array is the selected table
         */
        if(selectedTables.length>0) {
			// Set the selected schema and table
			this.tableSchema = this.schemas
					.getItem(this.schemas.getSelectionIndex());
			this.tableName = selectedTables[0];
			// Looks up the type recorded by the last reload. It is null if the name is not in the
			// map.
			this.tableType = this.tableTypes.get(this.tableName);
		}
		super.okPressed();
	}

	/**
	 * Get a list of the available schemas and add it to the combobox.
	 */
	private void addSchemas() {
		ResultSet resultSet = null;
		try {
			// Fetch the schema list
			resultSet = connection.getMetaData().getTables(null, null, null, null);
			while (resultSet.next()) {
				// get schema name
				String ownerName = resultSet.getString("schemaname");
				// add it to the combo if the name is not empty
				if (ownerName != null && ownerName.length() > 0) {
					schemas.add(ownerName);
					// Is this the referencing schema?
					if (ownerName.equals(this.referencingSchema)) {
						// Yes, make this the selected schema
						schemas.select(schemas.getItemCount() - 1);
					}
				}
			}
			// If no selection, select the first schema in the list
			if (schemas.getSelectionIndex() < 0) {
				// Falls back to the first schema when the referencing schema is not found. With an
				// empty combo, nothing is selected.
				schemas.select(0);
			}

		} catch (Exception ex) {
			// Errors are shown to the user, and the dialog still opens.
			SQLStudioUIPlugin.displayErrorMessage(Resources.Error_XTIT, ex
					.toString());
		} finally {
			// The result set is closed in finally, so it is released even when reading fails. A
			// failure while closing is ignored.
			try {
				if (resultSet != null) {
					resultSet.close();
				}
			} catch (SQLException e) {
				// nothing needs to be done
			}
		}
	}

	/**
	 * Method to add the tables of a selected schema to the table list.
	 * 
	 * @param schema
	 *            The schema name
	 * @param filter
	 *            The string to filter the table names.
	 */
	private void addTablesOfSchema(String schema, String filter) {

        // Clear the table type hashtable and the list that shows the tables
        // of the selected schema
		tableTypes.clear();
		// Cleared before the query, so a failed query leaves an empty list rather than the
		// previous schema's tables.
		tables.removeAll();

		ResultSet resultSet = null;
		try {

            // Get a list of tables for the selected schema
			resultSet = connection.getMetaData().getTables(null, schema, filter, types);
			while (resultSet.next()) {
				// Get table and table type
				String tableName = resultSet.getString("TABLE_NAME");
				String tableType = resultSet.getString("TABLE_TYPE");
				// Add the name to the list of tables, the type to the hashtable
				tables.add(tableName);
				tableTypes.put(tableName, tableType);
			}
		} catch (SQLException ex) {
			SQLStudioUIPlugin.displayErrorMessage(Resources.Error_XTIT, ex
					.toString());
		} finally {
			try {
				if (resultSet != null) {
					resultSet.close();
				}
			} catch (SQLException e) {
				// nothing needs to be done
			}
		}
	}

	/**
	 * Get the selected table
	 * 
	 * @return A string that contains the name of the selected table
	 */
	public String getTableName() {
		// Null until OK is pressed with a table selected. The same holds for the owner and type
		// getters.
		return this.tableName;
	}

	/**
	 * Get the schema the selected table belongs to
	 * 
	 * @return A string that contains the schema of the selected table
	 */
	public String getTableOwner() {
		return this.tableSchema;
	}

	/**
	 * Get the type of the selected table
	 * 
	 * @return A string that contains the type of the selected table
	 */
	public String getTableType() {
		return this.tableType;
	}
}
