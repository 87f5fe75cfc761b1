/*
 * A launch-configuration tab that shows a procedure's parameters as a three-column table (name,
 * type, value), in which only the value column can be edited. initializeFrom reads the procedure
 * path, catalog mode, procedure name and schema name into fields and then sets the configuration
 * as the table input. A content provider from a factory, which is given this tab, builds the rows.
 * performApply walks the table rows and stores four maps keyed by parameter position. Public
 * setters and handleModifyProcedureText let other code change the procedure and rebuild the table,
 * and isFillFromConfig is true while rows are loaded from a stored configuration.
 */
package com.sap.ndb.studio.sqlscript.debugger.ui.launching;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.sqlscript.debugger.core.SQLScriptDebuggerCorePlugin;
import com.sap.ndb.studio.sqlscript.debugger.core.launching.SQLScriptDbgProcedureParameters;
import com.sap.ndb.studio.sqlscript.debugger.ui.configurationtype.SQLScriptDbgParameterValueEditingSupport;
import com.sap.ndb.studio.sqlscript.debugger.ui.configurationtype.SQLScriptDbgProcedureParametersContentProviderFactory;
import com.sap.ndb.studio.sqlscript.debugger.ui.configurationtype.SQLScriptDbgProcedureParametersLabelProvider;
import com.sap.ndb.studio.sqlscript.debugger.ui.i18n.Messages;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.ui.AbstractLaunchConfigurationTab;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class SQLScriptDbgInputParamTab extends AbstractLaunchConfigurationTab {

	
	/**
	 * True only while initializeFrom runs, including the setInput it triggers, so code reached
	 * through the content provider can use isFillFromConfig to tell a load from a saved
	 * configuration apart from other changes.
	 */
	private boolean isFillFromConfig = false;
	
	/**
	 * Procedure identity fields, filled by initializeFrom from the configuration or by the public
	 * setters.
	 */
	private String procFullPath;
	
	/* GUI Components */
	private TableViewer procParamsTable;
	
	private ISAPSystem sapSystem;
	private String procedureName;
	private String schemaName;
	/**
	 * Set to true when the configuration's catalog-mode attribute equals "catalog", ignoring case.
	 */
	private boolean isCatalog;
	
	/* Constants */
	private static final int COL_VARIABLE_SIZE = 200;
	private static final int COL_TYPE_SIZE = 200;
	private static final int COL_VALUE_SIZE = 200;
	/**
	 * Used for the top composite and for the parameters group, so the group spans the whole width.
	 */
	private static final int TOP_NUM_OF_COL = 3;
	private static final int TOP_VERTICAL_SPACING = 0;
	//Input Parameter Tab
	private static final String INPUT_PARAM_TAB_PACKAGE_ICON_NAME = "com.sap.ndb.studio.sqlscript.debugger.ui";	
	private static final String INPUT_PARAM_TAB_ICON_NAME = "icon/inputParamTab.png";
	

	/**
	 * Passed to setColumnProperties; the header array below is what createProcParamsTable compares
	 * to decide which column is editable.
	 */
	private static String[] procParamsTableColumnProperties = { 
		Messages.COL_NAME_XCOL,
		Messages.COL_TYPE_XCOL, 
		Messages.COL_VALUE_XCOL};
	
	private String[] procParamsTableColumnHeaders = { 
			Messages.COL_NAME_XCOL,
			Messages.COL_TYPE_XCOL, 
			Messages.COL_VALUE_XCOL};
	
	/* Getters and Setters */
	public String getProcFullPath() {
		return procFullPath;
	}
	
	public void setProcFullPath(final String procFullPath) {
		this.procFullPath = procFullPath;
	}

	public TableViewer getProcParamsTable() {
		return procParamsTable;
	}

	public ISAPSystem getSapSystem() {
		return sapSystem;
	}
	public void setSapSystem(final ISAPSystem sapSystem) {
		this.sapSystem = sapSystem;
	}
	
	public String getProcedureName() {
		return procedureName;
	}

	public void setProcedureName(final String procedureName) {
		this.procedureName = procedureName;
	}
	
	public String getSchemaName() {
        return schemaName;
    }

    public void setSchemaName(final String schemaName) {
        this.schemaName = schemaName;
    }
    
    public boolean isCatalog() {
        return isCatalog;
    }

    public void setCatalog(final boolean isCatalog) {
        this.isCatalog = isCatalog;
    }
    
	/**
	 * Default Constructor.
	 */
	public SQLScriptDbgInputParamTab(){
	    isCatalog = false;
	}

	
	
	
	/* Creates the top level control for this launch configuration tab under the given parent composite. */
	public void createControl(final Composite parent) {

		Composite comp = new Composite(parent, SWT.NONE);
		setControl(comp);
		
		// Equal-width columns; the parameters group spans all three and grabs the remaining space
		// in both directions.
		GridLayout topLayout = new GridLayout(TOP_NUM_OF_COL, true);
		topLayout.verticalSpacing = TOP_VERTICAL_SPACING;
		topLayout.numColumns = TOP_NUM_OF_COL;
		comp.setLayout(topLayout);
		
		Group parametersGroup = new Group(comp, SWT.NONE);
		parametersGroup.setText(Messages.SQLDBG_CONF_TAB_PARAMETERS_TABLE_NAME_XTIT);
		parametersGroup.setLayoutData (new GridData (SWT.FILL, SWT.FILL, true, true, TOP_NUM_OF_COL, 1));
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = TOP_NUM_OF_COL;
		parametersGroup.setLayout (gridLayout);
		
		// Builds the viewer and its columns inside the group.
		createProcParamsTable(parametersGroup); //->createEditableColumn
	}

	/* Sets suitable default values for the given launch configuration. */
	public void setDefaults(ILaunchConfigurationWorkingCopy configuration) {

	}

	/* Initializes the controls in this tab from the given launch configuration
	 * and restores the procedure parameters stored in it.
	 * */
	public void initializeFrom(ILaunchConfiguration configuration) {
		 
		// Raised before any attribute is read, so the whole load, including setInput, runs with
		// the flag set.
		isFillFromConfig = true;
		
			try {
				//Set Proc Full Path Name
				procFullPath = configuration.getAttribute("SQLDBG_LAUNCH_ATTR_PROC_FULL_NAME", "");
				
				//Set Catalog state
				if(configuration.getAttribute("SQLDBG_LAUNCH_ATTR_CATALOG_MODE", "").equalsIgnoreCase("catalog")) {
				    isCatalog = true;
				}
				
				//Set Procedure Name and Shema Name
				procedureName = configuration.getAttribute("SQLDBG_LAUNCH_ATTR_PROC_NAME", "");
				// Schema name used together with catalog mode.
				schemaName = configuration.getAttribute("SQLDBG_LUNCH_ATTR_SHEMA_NAME_FOR_CATALOG", "");
			} catch (CoreException e) {
				// A read failure is logged, fields keep whatever was read before the exception,
				// and the table is still given the configuration below.
				SQLScriptDebuggerCorePlugin.error("Error reading configuration procedure name", e);
			}

		// Runs after the fields are filled, so a content provider that reads them through this
		// tab's getters sees the values from this configuration.
		updateProcedureParameters(configuration);
		isFillFromConfig = false;
	}
	
	/* Copies settings from this tab to the given launch configuration. */
	/* We didn't add here any validations.*/
	public void performApply(ILaunchConfigurationWorkingCopy configuration) {

		// Before createControl there is no table, and nothing is written.
		if (procParamsTable != null) {
			TableItem[] items = procParamsTable.getTable().getItems();
			// Each map is keyed by the parameter's position as a string; for example, a row at
			// position 2 with value "10" and type "INTEGER" gives "2"→"10" in the values map and
			// "2"→"INTEGER" in the types map. Rows with the same position overwrite each other,
			// and the last one wins.
			Map<String, String> mapValues = new HashMap<String, String>(items.length); 
			Map<String, String> mapTypes = new HashMap<String, String>(items.length); 
			Map<String, String> mapNames = new HashMap<String, String>(items.length); 
			Map<String, String> mapParameterType = new HashMap<String, String>(items.length);
				
			for (int i = 0; i < items.length; i++) 
			{
				SQLScriptDbgProcedureParameters parameter = (SQLScriptDbgProcedureParameters)items[i].getData();
				
				// Rows that carry no parameter object are skipped.
				if(parameter != null) {
					 String position = parameter.getPosition().toString();
					 
					 //Value
					 mapValues.put(position, parameter.getValue());
					 
					 //Type
					 mapTypes.put(position, parameter.getType());
					 
					 //Name
					 mapNames.put(position, parameter.getName());
					 
					 //Parameter Type
					 mapParameterType.put(position, parameter.getParameterType());
				}
				
			}
			// All four maps are written every time, replacing the earlier attributes, even when
			// the table has no rows.
			configuration.setAttribute("SQLDBG_LAUNCH_ATTR_PROC_ARGS_VALUES", mapValues);
			configuration.setAttribute("SQLDBG_LAUNCH_ATTR_PROC_ARGS_TYPES", mapTypes);
			configuration.setAttribute("SQLDBG_LAUNCH_ATTR_PROC_ARGS_NAMES", mapNames);
			configuration.setAttribute("SQLDBG_LAUNCH_ATTR_PROC_ARGS_PARAMETER_TYPE", mapParameterType);
		}
		
	}
	/* Returns the name of this tab to display in a tab folder.*/
	public String getName() {
		return Messages.SQLDBG_CONF_INPUT_PARAM_TAB_TITLE_XTIT;
	}
	
	
	/* Creates the SQL Script Debugger parameter table. */
	private void createProcParamsTable(final Composite tableComposite) {
		
		procParamsTable = new TableViewer(tableComposite, SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.BORDER);
		final Table table = procParamsTable.getTable();
		
		TableLayout tableLayout = new TableLayout();
		table.setLayout(tableLayout);
		table.setHeaderVisible(true);
		
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		procParamsTable.getControl().setLayoutData(gridData);
		
		// The factory receives this tab, so the provider can reach the procedure fields and the
		// isFillFromConfig flag.
		procParamsTable.setContentProvider(SQLScriptDbgProcedureParametersContentProviderFactory.getInstance(getInstance()));
		
		procParamsTable.setLabelProvider(new SQLScriptDbgProcedureParametersLabelProvider());

		// Set the column properties
		procParamsTable.setColumnProperties(procParamsTableColumnProperties);

		//Create Columns
		for ( int columnNumber = 0; columnNumber < procParamsTableColumnHeaders.length; columnNumber++) {
			//A special case for editable columns
			if(procParamsTableColumnHeaders[columnNumber].equalsIgnoreCase(Messages.COL_VALUE_XCOL)) {
				createEditableColumn(columnNumber);	
			}
			else {
				 createNotEditableColumn(columnNumber);	
			}
		}
		
	}
	
	/* Creates an editable SQL Script Debugger column. */
	private void createEditableColumn(final int columnNumber) {
		TableViewerColumn colValue = createTableViewerColumn(Messages.COL_VALUE_XCOL, COL_VALUE_SIZE, columnNumber);
		colValue.setLabelProvider(new CellLabelProvider() {
			public void update(ViewerCell cell) {
				// Shows the parameter's current value, then asks the dialog to update, so a
				// finished edit shows up as a changed configuration.
				cell.setText(((SQLScriptDbgProcedureParameters) cell.getElement()).getValue());
				updateLaunchConfigurationDialog();
			}
		});
		// The editing support is bound to this viewer and changes the value of the parameter in
		// the edited row.
		colValue.setEditingSupport(new SQLScriptDbgParameterValueEditingSupport(procParamsTable));
	}
	
	/* Creates a not editable SQL Script Debugger column. */
	private void createNotEditableColumn(final int columnNumber) {
		TableViewerColumn colValue;
		
		// Column 0 is titled and filled with the parameter name, and any other read-only column
		// with the type.
		if(columnNumber == 0) {
			colValue = createTableViewerColumn(Messages.COL_NAME_XCOL, COL_VARIABLE_SIZE, columnNumber);
		}
		else {
			colValue = createTableViewerColumn(Messages.COL_TYPE_XCOL, COL_TYPE_SIZE, columnNumber);
		}
		
		colValue.setLabelProvider(new CellLabelProvider() {
			public void update(ViewerCell cell) {
				if(columnNumber == 0) {
					cell.setText(((SQLScriptDbgProcedureParameters) cell.getElement()).getName());
					
				}
				else if(columnNumber == 1) {
					cell.setText(((SQLScriptDbgProcedureParameters) cell.getElement()).getType());
				}
			}
		});
	}
	
	/* Creates and returns a new TableViewerColumn within the proc params table. */
	private TableViewerColumn createTableViewerColumn(final String title, final int bound, final int colNumber) {
	    
		TableViewerColumn viewerColumn = new TableViewerColumn(procParamsTable, SWT.NONE);
		final TableColumn column = viewerColumn.getColumn();
		column.setText(title);
		// Initial width in pixels from the size constants; the user can resize and reorder
		// columns.
		column.setWidth(bound);
		column.setResizable(true);
		column.setMoveable(true);
		column.setAlignment(SWT.LEFT);
		// Clicking a column header refreshes every row of the viewer.
		column.addSelectionListener(getSelectionAdapter(column, colNumber));
		
		return viewerColumn;
		
	}

	/* Returns a new SelectionAdapter instance. */
	private SelectionAdapter getSelectionAdapter(final TableColumn column, final int index) {
		SelectionAdapter selectionAdapter = new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				procParamsTable.refresh();
			}

		};
		return selectionAdapter;
	}
	
	/**
	 * Nothing to do when this tab is activated.
	 */
	public void activated(ILaunchConfigurationWorkingCopy workingCopy) {
	}
	
	/* Returns this instance. */
	public SQLScriptDbgInputParamTab getInstance() {
		// Passed to the content provider factory so the provider can call back into this tab.
		return this;
	}
	
	/* Modify the the procedure parameter table. */
	void handleModifyProcedureText() {
		// Installs a fresh content provider for the viewer's current input, so the rows are
		// rebuilt after the procedure changed, turns painting back on and lets the dialog update
		// its state.
		if (procParamsTable != null) {
			procParamsTable.getContentProvider();
			procParamsTable.setContentProvider(SQLScriptDbgProcedureParametersContentProviderFactory.getInstance(getInstance()));
			procParamsTable.getControl().setRedraw(true);
			updateLaunchConfigurationDialog();
		}
	}
	
	public boolean isFillFromConfig() {
		return isFillFromConfig;
	}

	/**
	 * Puts the message on the tab and updates the dialog so that the message is shown.
	 */
	public void InternalRaiseError(final String message) {
		setMessage(message);
		updateLaunchConfigurationDialog();
	}
	
	/* set the procedure parameter table with the parameters body. */
	private void updateProcedureParameters(ILaunchConfiguration configuration) {
		// setInput hands the configuration to the content provider, which builds the rows; without
		// a table, which is the case before createControl, nothing happens.
		if (procParamsTable != null) {
			procParamsTable.setInput(configuration);
		}
	}
	
	
	/* Returns this tab's image. */
	@Override
	public Image getImage() {
		// Same icon lookup as the advanced tab, falling back to the base class image when the file
		// is not found.
		ImageDescriptor imageDesc = AbstractUIPlugin.imageDescriptorFromPlugin(
				INPUT_PARAM_TAB_PACKAGE_ICON_NAME,
				INPUT_PARAM_TAB_ICON_NAME);
		if(imageDesc != null) {
			return imageDesc.createImage();
		}
		return super.getImage();	
	}
	
}
