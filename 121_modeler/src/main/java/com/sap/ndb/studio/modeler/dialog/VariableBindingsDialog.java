/*
 * Shows a dialog with a table where the user enters values for view variables and keeps the
 * results in a list of VariableDetailsWrapper rows. The constructor copies the given rows.
 * createDialogArea then builds the table, the combo and text cell editors, the table cursor and
 * the context menu. If the connection supports SP10 features, it first replaces or fills rows with
 * default ranges read through an MDX query on BIMC_VARIABLE_RANGE_DEFAULTS. For multi-line
 * variables, an image row at the end of the table lets the user add rows. Only rows at or past the
 * original count (variableSize) can be removed, and okPressed checks mandatory values before the
 * dialog closes.
 */
package com.sap.ndb.studio.modeler.dialog;

import com.sap.ndb.studio.bi.model.variable.SelectionType;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.panes.TreeViewerComboCellEditorEx;
import com.sap.ndb.studio.modeler.base.util.OperatorsUtil;
import com.sap.ndb.studio.modeler.base.variables.wrapper.VariableDetailsWrapper;
import com.sap.ndb.studio.modeler.datapreview.providers.VariableDetailsCellModifier;
import com.sap.ndb.studio.modeler.datapreview.providers.VariableDetailsLabelProvider;
import com.sap.ndb.studio.modeler.datapreview.providers.VariablesDetailsContentProvider;
import com.sap.ndb.studio.modeler.datapreview.providers.VariablesTextDialogCellEditor;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sql.NoFocusTableCursor;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

/**
 * This dialog is used to get user inputs for variables present in the views.
 * It stores the user input values internally in <code>List&lt;VariableDetailsWrapper&gt;</code>.
 * 
 */
public class VariableBindingsDialog extends TitleAreaDialog {

	/**
	 * Header of the position column, which has no cell editor; clicks in it add or remove rows
	 * instead of editing.
	 */
	public static String	COL_POS							= " ";											//$NON-NLS-1$
	public static String	VARIABLE_NAME					= Messages.VARIABLE_NAME_XCOL;	
	public static String	VALUE_TYPE						= Messages.VALUE_TYPE_XCOL;		
	public static String	SELECTION_TYPE					= Messages.SELECTION_TYPE_XCOL;	
	public static String	OPERATOR						= Messages.OPERATOR_XCOL;
	public static String	FROM							= Messages.FROM_XCOL;
	public static String	TO								= Messages.TO_XCOL;
	/**
	 * The order must match the columns created in createNewVariableDataGroup and the indices of
	 * the cellEditors array, because JFace maps column index to property name through this array.
	 */
	public static String[]	PROPS							= { COL_POS,
																VARIABLE_NAME,
																OPERATOR,
																FROM,
																TO,
																VALUE_TYPE,
																SELECTION_TYPE };
	private Composite mainComposite;
	private TableViewer variableDetailsTableViewer;
	private Group variableDetails;
	private Button okButton;
	private Table variableDetailsTable;
	/**
	 * The viewer input and the list returned by getVariablesDetailsList; the same instance is
	 * handed to the cell modifier, the label provider and both text cell editors, so they all see
	 * added and removed rows.
	 */
	private List<VariableDetailsWrapper> variableDetailsList = new ArrayList<VariableDetailsWrapper>();
	/**
	 * Multi-line wrappers among the original rows; addTableRow copies its template from the first
	 * entry.
	 */
	private List<VariableDetailsWrapper> variablesNameList = new ArrayList<VariableDetailsWrapper>();
	private Connection connection;
	
	private VariablesTextDialogCellEditor fromCellEditor;
	private VariablesTextDialogCellEditor toCellEditor;
	private TreeViewerComboCellEditorEx variableComboCellEditor;
	private TreeViewerComboCellEditorEx operatorComboCellEditor;
	
	private NoFocusTableCursor m_tableCursor;
	/**
	 * Row count at construction and the boundary between fixed and user-added rows; it is not
	 * updated when SP10 defaults or new rows change the list size.
	 */
	private int variableSize;
	
	private Menu menu;
	private MenuItem removeMenuItem;
	/**
	 * True when any of the first variableSize rows is multi-line; decides whether the insert image
	 * line is shown.
	 */
	private boolean isMultiLine;

	/**
	 * First multi-line wrapper per variable name, built only when SP10 features are supported, so
	 * each name appears once in the variable combo.
	 */
	private HashMap<String, VariableDetailsWrapper> mapOfWrappers;
	
	/*
	 * Runnable object that starts editing the given column of the given row
	 */
	private class SetEditColRunnable implements Runnable {

		TableItem m_item;
		int m_col;
		
		public SetEditColRunnable(TableItem item , int col){
			
			m_item = item;
			m_col = col;
		}

		@Override
		public void run() {

			// Runs through Display.asyncExec so the edit starts after the current event (refresh,
			// focus change) has been handled, rather than being cancelled by it.
			variableDetailsTableViewer.editElement(m_item.getData(), m_col);
		}
		
	}

	/**
	 * 
	 * Standard Constructor.
	 * 
	 * @param parentShell
	 */
	public VariableBindingsDialog(Shell parentShell, List<VariableDetailsWrapper> variablesList, Connection connection) {

		super(parentShell);
		// Copies the references into the dialog's own list, so adding or removing rows leaves the
		// caller's list untouched while edits to the wrapper objects themselves are shared.
		variableDetailsList.addAll(variablesList);
		this.connection = connection;
		variableSize = variableDetailsList.size();
		
	}

	public void create() {

		super.create();
		// Buttons exist only after super.create(), so the OK button can be fetched only here.
		okButton = getButton(IDialogConstants.OK_ID);
		getShell().setText(Messages.VARIABLE_DATA_PREVIEW_XTXT);
		getShell().setSize(700, 600);
		setTitle(Messages.VARIABLE_VALUE_XTIT);
		setMessage(Messages.ENTER_VALUE_FOR_VARIABLE_DEFINED_EARLIER_YMSG);
	}

	protected Control createDialogArea(Composite parent) {

		mainComposite = new Composite(parent, SWT.NONE);
		// Two columns; the variable group below spans both.
		mainComposite.setLayout(new GridLayout(2, false));
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		mainComposite.setLayoutData(gridData);

		createNewVariableDataGroup();

		return mainComposite;
	}

	/**
	 * 
	 * This method creates all the UI components and adds them to the
	 * mainComposite.
	 * 
	 */
	private void createNewVariableDataGroup() {

		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.horizontalSpan = 2;
		// Minimum height of the table area; the table still grows with the dialog because the
		// group fills and grabs space.
		gridData.heightHint = 150;
		variableDetails = new Group(mainComposite, SWT.NONE);
		variableDetails.setLayout(new GridLayout());
		variableDetails.setText(Messages.VARIABLE_DETAILS_XTXT);
		variableDetails.setLayoutData(gridData);

		// Column order below is position, name, operator, from, to, value type, selection type,
		// matching PROPS and the cellEditors indices 0 to 6.
		variableDetailsTableViewer = new TableViewer(variableDetails, SWT.MULTI | SWT.READ_ONLY | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION);
		variableDetailsTable = variableDetailsTableViewer.getTable();
		variableDetailsTable.setHeaderVisible(true);
		variableDetailsTable.setLinesVisible(true);
		variableDetailsTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		TableViewerColumn pos = new TableViewerColumn(variableDetailsTableViewer, SWT.LEFT);
		pos.setLabelProvider(new ColumnLabelProvider());
		pos.getColumn().setText(COL_POS);
		pos.getColumn().setWidth(40);
		pos.getColumn().setResizable(false);
		pos.getColumn().setMoveable(true);

		TableViewerColumn variablename = new TableViewerColumn(variableDetailsTableViewer, SWT.LEFT);
		variablename.setLabelProvider(new ColumnLabelProvider());
		variablename.getColumn().setText(VARIABLE_NAME);
		variablename.getColumn().setWidth(150);
		variablename.getColumn().setResizable(true);
		variablename.getColumn().setMoveable(true);

		TableViewerColumn operator = new TableViewerColumn(variableDetailsTableViewer, SWT.LEFT);
		operator.setLabelProvider(new ColumnLabelProvider());
		operator.getColumn().setText(OPERATOR);
		operator.getColumn().setWidth(100);
		operator.getColumn().setResizable(true);
		operator.getColumn().setMoveable(true);

		
		TableViewerColumn from = new TableViewerColumn(variableDetailsTableViewer, SWT.LEFT);
		from.getColumn().setText(FROM);
		from.getColumn().setWidth(75);
		from.getColumn().setResizable(true);
		from.getColumn().setMoveable(true);

		TableViewerColumn to = new TableViewerColumn(variableDetailsTableViewer, SWT.LEFT);
		to.setLabelProvider(new ColumnLabelProvider());
		to.getColumn().setText(TO);
		to.getColumn().setWidth(75);
		to.getColumn().setResizable(true);
		to.getColumn().setMoveable(true);

		TableViewerColumn valueType = new TableViewerColumn(variableDetailsTableViewer, SWT.LEFT);
		valueType.setLabelProvider(new ColumnLabelProvider());
		valueType.getColumn().setText(VALUE_TYPE);
		valueType.getColumn().setWidth(100);
		valueType.getColumn().setResizable(true);
		valueType.getColumn().setMoveable(true);
		
		TableViewerColumn selectionType = new TableViewerColumn(variableDetailsTableViewer, SWT.LEFT);
		selectionType.setLabelProvider(new ColumnLabelProvider());
		selectionType.getColumn().setText(SELECTION_TYPE);
		selectionType.getColumn().setWidth(100);
		selectionType.getColumn().setResizable(true);
		selectionType.getColumn().setMoveable(true);
		
		// Column 0 has no editor; the mouse and key handlers treat clicks and Delete there as row
		// add or remove commands.
		CellEditor colPos = null;

		// Counts multi-line rows before the SP10 expansion below, and the count sizes the name
		// array for the variable combo.
		int variableCount = 0;
		for (int i = 0; i < variableSize; i++) {
			if (variableDetailsList.get(i).isMultiLine()) {
				variableCount++;
			}
		}
		
		// Iterates over a copy because createMultipleVariableWrappers appends to and removes from
		// variableDetailsList, which would break iteration over the live list.
		if (isSP10FeaturesSupported()) {
           //This code logic to create multiple wrapper based on the variable interval range
			List<VariableDetailsWrapper> cpyListVariables = new ArrayList<VariableDetailsWrapper>();
			cpyListVariables.addAll(variableDetailsList);
			for (VariableDetailsWrapper wrapper : cpyListVariables) {
				createMultipleVariableWrappers(wrapper, variableDetailsList);
			}
		}
		
		// Collects the names of the multi-line rows among the first variableSize positions of the
		// list.
		String[] variableNameList = new String[variableCount];
		int j = 0; //index position of variable list
		isMultiLine = false;
		for (int i = 0; i < variableSize; i++) {
			if (variableDetailsList.get(i).isMultiLine()) {
				isMultiLine = true;
				variableNameList[j] = variableDetailsList.get(i).getVariableName();
				j++;
			}
		}

		for (int i = 0; i < variableSize; i++) {
			if (variableDetailsList.get(i).isMultiLine()) {
				variablesNameList.add(variableDetailsList.get(i));
			}
		}

		// With SP10 support the combo names come from mapOfWrappers instead, so a variable
		// expanded into several default rows is listed once; HashMap key order is unspecified, so
		// the combo order need not follow the list order.
		if (isSP10FeaturesSupported()) {
			j = 0;
			if (variableDetailsList != null && variableDetailsList.size() > 0) {
				mapOfWrappers = new HashMap<String, VariableDetailsWrapper>();
				for (VariableDetailsWrapper variableDetailsWrapper : variableDetailsList) {
					String variableName = variableDetailsWrapper.getVariableName();

					// Keeps only the first multi-line wrapper found for each name; later rows with
					// the same name are ignored.
					if (mapOfWrappers.get(variableName) == null && variableDetailsWrapper.isMultiLine()) {
						mapOfWrappers.put(variableName, variableDetailsWrapper);
					}
				}
			}

			if (mapOfWrappers != null && mapOfWrappers.size() > 0) {
				Set<String> keySet = mapOfWrappers.keySet();
				variableNameList = new String[keySet.size()];
				for (String varName : keySet) {
					variableNameList[j] = varName;
					j++;
				}
			}
		}
		
	    // Combo editor for the variable name column; its input is a plain list of name strings.
	    variableComboCellEditor = new TreeViewerComboCellEditorEx(variableDetailsTable);
	    variableComboCellEditor.setPopupSize(new Point(variableComboCellEditor.getPopupSize().x, 150));
	    variableComboCellEditor.setStyle(SWT.BORDER);
	    
	    
	    variableComboCellEditor.setInput(Arrays.asList(variableNameList));
	    // Elements are the name strings themselves, shown as text with no image.
	    variableComboCellEditor.setLabelProvider(new ILabelProvider() {

			@Override
			public void removeListener(ILabelProviderListener listener) {
				
						}
			
			@Override
			public boolean isLabelProperty(Object element, String property) {
				return false;
			}
			
			@Override
			public void dispose() {
				
				
			}
			
			@Override
			public void addListener(ILabelProviderListener listener) {

				
			}
			
			@Override
			public String getText(Object element) {
				return (String)element;
			}
			
			@Override
			public Image getImage(Object element) {
				return null;
			}
		});
	    
	    // Flat content: getElements copies the list input (a non-list input gives an empty array)
	    // and hasChildren is always false, so nothing expands.
	    variableComboCellEditor.setContentProvider(new ITreeContentProvider() {
			
			@Override
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

				
			}
			
			@Override
			public void dispose() {

				
			}
			
			@Override
			public boolean hasChildren(Object element) {
				return false;
			}
			
			@Override
			public Object getParent(Object element) {
				return null;
			}
			
			@Override
			public Object[] getElements(Object inputElement) {
				List<Object> objects = new ArrayList<Object>();
				if (inputElement instanceof List<?>){
					objects.addAll((List<?>)inputElement);
				}
				return objects.toArray();
			}
			
			@Override
			public Object[] getChildren(Object parentElement) {
				return getElements(parentElement);
			}
		});
		
		// Combo editor for the operator column, fed from the operator strings in OperatorsUtil.
		operatorComboCellEditor = new TreeViewerComboCellEditorEx(variableDetailsTable);
	    operatorComboCellEditor.setPopupSize(new Point(operatorComboCellEditor.getPopupSize().x, 100));
	    operatorComboCellEditor.setStyle(SWT.BORDER);
	    
	    
	    operatorComboCellEditor.setInput(Arrays.asList(OperatorsUtil.OPERATORS.VARIABLE_VALUES));
	    operatorComboCellEditor.setLabelProvider(new ILabelProvider() {

			@Override
			public void removeListener(ILabelProviderListener listener) {

			}
			@Override
			public boolean isLabelProperty(Object element, String property) {
				return false;
			}
			
			@Override
			public void dispose() {

			}
			
			@Override
			public void addListener(ILabelProviderListener listener) {

			}
			
			@Override
			public String getText(Object element) {
				return (String)element;
			}
			
			// Picks an icon per operator string and returns no image for any other value.
			@Override
			public Image getImage(Object element) {

				if ((String)element == OperatorsUtil.OPERATORS.BETWEEN){
					return FrameworkIcons.Small.getBetween(true);
				} else if ((String)element == OperatorsUtil.OPERATORS.GREATER_THAN){
					return FrameworkIcons.Small.getGreaterThan(true);
				} else if ((String)element == OperatorsUtil.OPERATORS.LESS_THAN){
					return FrameworkIcons.Small.getLessThan(true);
				} else if ((String)element == OperatorsUtil.OPERATORS.EQUAL){
					return FrameworkIcons.Small.getEqual(true);
				} else if ((String)element == OperatorsUtil.OPERATORS.GREATER_EQUAL){
					return FrameworkIcons.Small.getGreaterEqual(true);
				} else if ((String)element == OperatorsUtil.OPERATORS.LESS_EQUAL){
					return FrameworkIcons.Small.getLessEqual(true);
				}else if ((String)element == OperatorsUtil.OPERATORS.IS_NULL){
					return FrameworkIcons.DataTypes.getNull(true);
				}
				else{
					return null;
				}
			}
		});
	    
	    operatorComboCellEditor.setContentProvider(new ITreeContentProvider() {
			
			@Override
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

			}
			
			@Override
			public void dispose() {

			}
			
			@Override
			public boolean hasChildren(Object element) {
				return false;
			}
			
			@Override
			public Object getParent(Object element) {
				return null;
			}
			
			@Override
			public Object[] getElements(Object inputElement) {
				List<Object> objects = new ArrayList<Object>();
				if (inputElement instanceof List<?>){
					objects.addAll((List<?>)inputElement);
				}
				return objects.toArray();
			}
			
			@Override
			public Object[] getChildren(Object parentElement) {
				return getElements(parentElement);
			}
		});
	    
	    // Both text editors share the viewer and connection; the FROM or TO property tells each
	    // which bound of the row it edits.
	    fromCellEditor = new VariablesTextDialogCellEditor(variableDetailsTableViewer, connection, FROM);
	    toCellEditor = new VariablesTextDialogCellEditor(variableDetailsTableViewer, connection, TO);
	    
	    // The viewer has no input yet, so the selection is empty and getSelectedRow returns null
	    // here; the mouse and selection handlers later point the editors at the clicked row.
	    fromCellEditor.setVariableObjectAndList(getSelectedRow(), variableDetailsList);
	    toCellEditor.setVariableObjectAndList(getSelectedRow(),variableDetailsList);

		// Indices 5 and 6 stay null, so value type and selection type are read-only.
		CellEditor[] cellEditors = new CellEditor[7];
		cellEditors[0] = colPos;
		cellEditors[1] = variableComboCellEditor;
		cellEditors[2] = operatorComboCellEditor;
		cellEditors[3] = fromCellEditor;
		cellEditors[4] = toCellEditor;
		cellEditors[5] = null;
		cellEditors[6] = null;
		
		// Receives the original row count and the shared list along with this dialog.
		variableDetailsTableViewer.setCellModifier(new VariableDetailsCellModifier(variableDetailsTableViewer, variableSize, variableDetailsList, this));
		// Must come before addListenerToCellEditors, which reads the editors back from the viewer.
		variableDetailsTableViewer.setCellEditors(cellEditors);
		
		variableDetailsTableViewer.setContentProvider(new VariablesDetailsContentProvider());
		variableDetailsTableViewer.setLabelProvider(new VariableDetailsLabelProvider(variableSize, variableDetailsList, connection));
		
		variableDetailsTableViewer.setColumnProperties(PROPS);
		// Rows are built from the shared list; the insert image line is not part of it and is
		// added afterwards.
		variableDetailsTableViewer.setInput(variableDetailsList);
		
		// Selects the first row so the dialog opens with a current row.
		if (variableDetailsTableViewer.getTable().getItems().length > 0) {
			TableItem item = variableDetailsTableViewer.getTable().getItem(0);
			variableDetailsTableViewer.setSelection(new StructuredSelection(item.getData()));
		}
		
		addListenerToCellEditors();

		// create and add the table cursor
		addTableCursor();
		
		
		// The insert line is appended as an Image element after the last wrapper, so its row index
		// equals variableDetailsList.size().
		if (isMultiLine) {
			addInsertImageLine();
		}
		
		//Add a contextual menu for removing a variable value row. 
		menu = new Menu(variableDetailsTable);
		removeMenuItem = new MenuItem(menu, SWT.DEFAULT);
		removeMenuItem.setText(Messages.REMOVE_ROW_XMIT);
		
		removeMenuItem.addSelectionListener(new SelectionListener(){
			public  void widgetSelected(SelectionEvent e){
				
				//delete the selected row.
				removeSelectedRow();
			}

			public void widgetDefaultSelected(SelectionEvent e) {

				
			}
			
		});
		variableDetailsTable.setMenu(menu);
		
		
	}
	
	/*
	 * This method create the wrapper based on the variable default values.
	 * In error case, the query is logged and the wrapper is left unchanged.
	 * 
	 */
		private void createMultipleVariableWrappers(VariableDetailsWrapper wrapper, List<VariableDetailsWrapper> variableDetailsList2) {

		//Read the default ranges of the variable from BIMC_VARIABLE_RANGE_DEFAULTS.
		String viewName = wrapper.getObjectName();
		// The view, package and variable name together pick the default rows for this variable.
		String catalogName = wrapper.getPackageName();
		String variableName = wrapper.getVariableName();

		String variablesQuery = "";
		boolean ret = false;
		Statement stmt = null;
		try {

			// Without a connection no statement is created, ret stays false and the wrapper is
			// left as it is.
			if(connection != null){
			stmt = connection.createStatement();
			}
			// Each value has its quotes doubled before it is placed between quotes, e.g. a'b
			// becomes a''b.
			variablesQuery = "MDX SELECT * FROM BIMC_VARIABLE_RANGE_DEFAULTS WHERE CUBE_NAME = " + "'"
					+ escapeQuotes(viewName) + "'" + " AND CATALOG_NAME = " + "'" + escapeQuotes(catalogName) + "'"
					+ " AND VARIABLE_NAME = " + "'" + escapeQuotes(variableName) + "'";
			
			if(stmt != null){
				// Statement.execute returns true only when the first result is a ResultSet, which
				// gates the reading loop below.
				ret = stmt.execute(variablesQuery);
			}

		} catch (SQLException e ) {
			
	
			// On failure the query text is logged at INFO level; ret stays false so no rows are
			// read.
			IStatus status = new Status(IStatus.INFO, "com.sap.newbi.data.preview",variablesQuery);
			ModelerEditorActivator.getDefault().getLog().log(status);
			
		}
		ResultSet resultSet = null;
		if(ret){
			try {

				resultSet = stmt.getResultSet();
				while(resultSet != null && resultSet.next()){

					// Rows with a null LOW value are skipped entirely.
					String lowValue = resultSet.getString("LOW");
					
					if(lowValue != null){
					
						String operatorValue = resultSet.getString("OPTION");
						String sign = resultSet.getString("SIGN");
						
	
						// For a multi-line variable, each default row becomes a new wrapper
						// appended at the end of the list, and the original is removed on the
						// first row; with three default rows the variable ends up as three new
						// rows and no original.
						if (wrapper.isMultiLine()) {
						   VariableDetailsWrapper wrapperWithDefaultValue = cloneVariableWrapperWithDefaultValue(wrapper,lowValue,operatorValue);
						   variableDetailsList2.add(wrapperWithDefaultValue);
						   
						   if(variableDetailsList2.contains(wrapper)){
							   variableDetailsList2.remove(wrapper);
						   }
						   
						   //set operator and from and to values 
						   if(wrapperWithDefaultValue.getOperator() != null && wrapperWithDefaultValue.getOperator().equals(ValueFilterOperator.BETWEEN)){
							   
							   wrapperWithDefaultValue.setFrom(lowValue);
							   String highValue = resultSet.getString("HIGH");
							   wrapperWithDefaultValue.setTo(highValue) ;
							   
						   }
						   
						 //check whether its inclusive or exclusive
						if(sign != null ){
							
							// Sign E marks the value as excluded; any other sign leaves the
							// including flag unchanged.
							if(sign.equals("E")){
							
							   wrapperWithDefaultValue.setIncluding(false);
						
							}
						}
						} else {
							
							// For a single-value variable the row updates the original wrapper in
							// place, so with several default rows the last one decides the
							// operator and from value.
							wrapper.setOperator(getOperator(operatorValue));
							
							// An empty LOW leaves the existing from value.
							if (!lowValue.isEmpty()) {
								wrapper.setFrom(lowValue);
							}
							
							
							//check whether its inclusive or exclusive
							if(sign != null ){
								
								if(sign.equals("E")){
								
								   wrapper.setIncluding(false);
							
								}
							}
							
							if(wrapper.getOperator() != null && wrapper.getOperator().equals(ValueFilterOperator.BETWEEN)){
								  String highValue = resultSet.getString("HIGH");
								   wrapper.setTo(highValue) ;
							}
							
						}
					}

				}

			} catch (SQLException e) {
				
				IStatus status = new Status(IStatus.INFO, "com.sap.newbi.data.preview",variablesQuery);
				ModelerEditorActivator.getDefault().getLog().log(status);
				
			}
		}

	}

	/*
	 * Doubles single quotes so the value can be used inside a quoted query literal.
	 */
	private static String escapeQuotes(String value) {
		// Null passes through unchanged, and string concatenation then renders it as the text
		// null.
		return value == null ? null : value.replace("'", "''");
	}

	/*
	 * This method create the new wrapper based on the variable default value.
	 * @param VariableDetailsWrapper variableDetailsWrapper 
	 * @param String lowValue
	 * @param String operatorValue  
	 */
	private VariableDetailsWrapper cloneVariableWrapperWithDefaultValue(VariableDetailsWrapper variableDetailsWrapper,
			String lowValue, String operatorValue) {

		// Copies the template's descriptive fields; from and the default value take lowValue and
		// the to value is left unset.
		VariableDetailsWrapper wrapper = new VariableDetailsWrapper();

		wrapper.setObjectName(variableDetailsWrapper.getObjectName());
		wrapper.setPackageName(variableDetailsWrapper.getPackageName());
		wrapper.setVariableName(variableDetailsWrapper.getVariableName());
		wrapper.setDescription(variableDetailsWrapper.getDescription());
		wrapper.setValueType(variableDetailsWrapper.getValueType());
		wrapper.setValueAttribute(variableDetailsWrapper.getValueAttribute());
		wrapper.setSelectionType(variableDetailsWrapper.getSelectionType());
		wrapper.setMandatory(variableDetailsWrapper.isMandatory());
		wrapper.setMultiLine(variableDetailsWrapper.isMultiLine());
		wrapper.setVariableViewValues(variableDetailsWrapper.getVariableViewValues());
		wrapper.setValueEntityName(variableDetailsWrapper.getValueEntityName());
		wrapper.setCatalogObject(variableDetailsWrapper.isCatalogObject());
		wrapper.setExternalView(variableDetailsWrapper.isExternalView());
		wrapper.setViewOrTableName(variableDetailsWrapper.getViewOrTableName());
		wrapper.setColumnSQLType(variableDetailsWrapper.getColumnSQLType());
		wrapper.setColumnTypeId(variableDetailsWrapper.getColumnTypeId());
		wrapper.setSchemaOrPackageName(variableDetailsWrapper.getSchemaOrPackageName());
		wrapper.setDefaultValue(lowValue);
		wrapper.setHierarchyName(variableDetailsWrapper.getHierarchyName());
		wrapper.setHierarchyNumber(variableDetailsWrapper.getHierarchyNumber());
		wrapper.setFrom(lowValue);
		wrapper.setAttributeValueHelpView(variableDetailsWrapper.getAttributeValueHelpView());
		wrapper.setCurrentValueAttribute(variableDetailsWrapper.getCurrentValueAttribute());
		wrapper.setHierarchyNodeStyle(variableDetailsWrapper.getHierarchyNodeStyle());
		// A stored operator literal wins; without one, a non-empty selection type other than
		// single value or range (e.g. interval) gets BETWEEN and everything else gets EQUAL.
		if (operatorValue != null) {
			wrapper.setOperator(getOperator(operatorValue));
		} else {
			if (variableDetailsWrapper.getSelectionType() != null && !variableDetailsWrapper.getSelectionType().isEmpty()
					&& !variableDetailsWrapper.getSelectionType().equals(SelectionType.SINGLE_VALUE.getName())
					&& !variableDetailsWrapper.getSelectionType().equals(SelectionType.RANGE.getName())) {
				wrapper.setOperator(ValueFilterOperator.BETWEEN);
			} else {
				wrapper.setOperator(ValueFilterOperator.EQUAL);
			}
		}

		wrapper.setRandom(Math.random());
		return wrapper;
	}
	/*
	 * This method is to check for Sp10 compatibility.
	 * @returns boolean
	 */
	private boolean isSP10FeaturesSupported() {

		// Asked of the connection on every call; createNewVariableDataGroup calls it twice.
		if (FeatureCompatibilityCheckerService.SP10_MODELER_FEATURES.isSupported(connection)) {
			return true;
		} else {
			return false;
		}
	}

	private boolean isInsertImageLine(Object obj) {

		// The insert line is the only row whose data is an Image, which is how every handler tells
		// it apart from wrappers.
		if (obj instanceof Image) {
			return true;
		} else {

			return false;
		}

	}
	
	/**
	 * 
	 * This method adds a row to the <code>TableViewer</code>.
	 * 
	 * @return void
	 */
	private void addTableRow() {

		VariableDetailsWrapper wrapper = new VariableDetailsWrapper();

		// Precondition: at least one multi-line variable exists, otherwise get(0) throws
		// IndexOutOfBoundsException.
		VariableDetailsWrapper variableDetailsWrapper = variablesNameList.get(0);
		wrapper.setObjectName(variableDetailsWrapper.getObjectName());
		wrapper.setPackageName(variableDetailsWrapper.getPackageName());
		wrapper.setVariableName(variableDetailsWrapper.getVariableName());
		wrapper.setValueType(variableDetailsWrapper.getValueType());
		wrapper.setDescription(variableDetailsWrapper.getDescription());
		wrapper.setValueAttribute(variableDetailsWrapper.getValueAttribute());
		wrapper.setSelectionType(variableDetailsWrapper.getSelectionType());
		wrapper.setMandatory(variableDetailsWrapper.isMandatory());
		wrapper.setMultiLine(variableDetailsWrapper.isMultiLine());
		wrapper.setVariableViewValues(variableDetailsWrapper.getVariableViewValues());
		wrapper.setValueEntityName(variableDetailsWrapper.getValueEntityName());
		wrapper.setCatalogObject(variableDetailsWrapper.isCatalogObject());
		wrapper.setExternalView(variableDetailsWrapper.isExternalView());
		wrapper.setViewOrTableName(variableDetailsWrapper.getViewOrTableName());
		wrapper.setColumnSQLType(variableDetailsWrapper.getColumnSQLType());
		wrapper.setColumnTypeId(variableDetailsWrapper.getColumnTypeId());
		wrapper.setSchemaOrPackageName(variableDetailsWrapper.getSchemaOrPackageName());
		wrapper.setHierarchyName(variableDetailsWrapper.getHierarchyName());
		wrapper.setHierarchyNumber(variableDetailsWrapper.getHierarchyNumber());
		wrapper.setAttributeValueHelpView(variableDetailsWrapper.getAttributeValueHelpView());
		wrapper.setCurrentValueAttribute(variableDetailsWrapper.getCurrentValueAttribute());
		wrapper.setHierarchyNodeStyle(variableDetailsWrapper.getHierarchyNodeStyle());

		// Same operator rule as in cloneVariableWrapperWithDefaultValue when no operator literal
		// is given.
		if (variableDetailsWrapper.getSelectionType() != null && !variableDetailsWrapper.getSelectionType().isEmpty()
				&& !variableDetailsWrapper.getSelectionType().equals(SelectionType.SINGLE_VALUE.getName())
				&& !variableDetailsWrapper.getSelectionType().equals(SelectionType.RANGE.getName())) {
			wrapper.setOperator(ValueFilterOperator.BETWEEN);
		} else {
			wrapper.setOperator(ValueFilterOperator.EQUAL);
		}
		wrapper.setRandom(Math.random());

		// New rows go after all existing rows, so their index is at least variableSize and they
		// can be removed.
		variableDetailsList.add(wrapper);

		// Editing is cancelled first so an open editor does not write into a row that refresh
		// rebuilds.
		variableDetailsTableViewer.cancelEditing();
		// refresh rebuilds rows from the list, which drops the insert line inserted directly into
		// the viewer; it is added back at the end of this method.
		variableDetailsTableViewer.refresh();

		// Moves the cursor to column 0 of the new row and queues an edit there for after the
		// current event.
		m_tableCursor.setSelection(variableDetailsList.indexOf(wrapper),0);
		TableItem item = m_tableCursor.getRow();
		Display.getDefault().asyncExec(new SetEditColRunnable(item, 0));
    
		addInsertImageLine();
	}
	
    /**
     * 
     * Removes the selected variable row from the
     * TableViewer and the list of variables, then
     * refreshes the viewer and re-enables the OK button.
     *   
     *   @see TableItem
     */
	public final void removeSelectedRow(){
		
		// Null when nothing or the insert line is selected, so the call is then a no-op.
		VariableDetailsWrapper wrapper = getSelectedRow();
		if (wrapper == null){
			return;
		}
		
		int nextSelection =  variableDetailsTable.getSelectionIndex();

		// Removes the row from both the viewer and the shared list so they stay in step.
		variableDetailsTableViewer.remove(wrapper);
		variableDetailsList.remove(wrapper);


			if (nextSelection < 0){
				nextSelection = 0 ;
			}
			
			if (nextSelection > variableDetailsList.size() - 1){
				nextSelection = variableDetailsList.size() - 1 ;
			}
			
			// Refresh drops the insert line, hence the re-add right after.
			variableDetailsTableViewer.refresh();
		
		addInsertImageLine();
		
		// Clears a mandatory-value error that may have been caused by the removed row.
		okButton.setEnabled(true);
		setErrorMessage(null);

	}
	
	/**
	 * 
	 * This method returns selected row.
	 * 
	 * @return VariableDetailsWrapper
	 */
	public final VariableDetailsWrapper getSelectedRow(){
		
		// Looks only at the first selected element; an empty selection or the insert line (an
		// Image) both yield null.
		StructuredSelection sel = (StructuredSelection) variableDetailsTableViewer.getSelection();
		Object obj = sel.getFirstElement();

		if (sel.isEmpty() && isInsertImageLine(obj)){

				return null;
		
		}

		if (!(obj instanceof VariableDetailsWrapper)){

				return null;
		}else{			
		    VariableDetailsWrapper parm = (VariableDetailsWrapper) obj;
		    
		   return parm;
		
		}
	}
	
	
	
	/**
	 * 
	 * This method adds a Table cursor. this will initialize the
	 * m_tableCursor field.
	 * 
	 * @return void
	 */
	private void addTableCursor(){
		
      // The cursor draws over the table and receives clicks and keys, so most interaction is
      // handled on it.
      m_tableCursor = new NoFocusTableCursor(variableDetailsTable);
	  m_tableCursor.redraw();
	  			
	   // Default selection (Enter, or F2 through the key listener below) opens the editor of the
	   // cursor's current cell; plain selection does nothing.
	   m_tableCursor.addSelectionListener(new SelectionAdapter() {
			   public void widgetSelected(SelectionEvent e) {
				   
				 Object obj = m_tableCursor.getRow().getData();
                 
				 if ( isInsertImageLine(obj) ){
					 return;
                 }

            }
			public void widgetDefaultSelected(SelectionEvent e) {

				int colIndex = m_tableCursor.getColumn();
				TableItem item = m_tableCursor.getRow();
				variableDetailsTableViewer.editElement(item.getData(), colIndex);
						
			}
           
		});
	   
	         // Clicks that reach the table itself rather than the cursor.
	         variableDetailsTable.addMouseListener(new MouseListener(){

			@Override
			public void mouseDoubleClick(MouseEvent e) {
	        //Implementation not needed. This method should be empty.
			}

			@Override
			public void mouseDown(MouseEvent e) {

				
				int colIndex = m_tableCursor.getColumn();
				
				Point point = new Point(e.x, e.y);
				TableItem item = variableDetailsTable.getItem(point);
				
			   // Right click: the remove menu is offered only in column 0 on rows at index
			   // variableSize or later; e.g. with variableSize 2, row 2 is removable and rows 0
			   // and 1 are not.
			   if (e.button == 3) {
					int selectionIndex = variableDetailsTable.getSelectionIndex();
					if (colIndex == 0) {
						if (selectionIndex < variableSize) {
							menu.setVisible(false);
							removeMenuItem.setEnabled(false);

						} else {
							menu.setVisible(true);
							removeMenuItem.setEnabled(true);
						}
					} else {

						menu.setVisible(false);
						removeMenuItem.setEnabled(false);

					}
				} else {
					// Other buttons first point the from and to editors at the selected wrapper,
					// or at null for the insert line or no selection.
					StructuredSelection sel = (StructuredSelection) variableDetailsTableViewer.getSelection();
					Object obj = sel.getFirstElement();
					if (sel.isEmpty() && isInsertImageLine(obj)) {
						
						fromCellEditor.setVariableObjectAndList(null , variableDetailsList);
						toCellEditor.setVariableObjectAndList(null , variableDetailsList);
						
					} else if (!(obj instanceof VariableDetailsWrapper)) {
						
						fromCellEditor.setVariableObjectAndList(null , variableDetailsList);
						toCellEditor.setVariableObjectAndList(null , variableDetailsList);
						
					} else {
						fromCellEditor.setVariableObjectAndList((VariableDetailsWrapper) obj, variableDetailsList);
						toCellEditor.setVariableObjectAndList((VariableDetailsWrapper) obj,variableDetailsList);
					}
					if (variableDetailsTable.getSelectionIndex() > -1
							&& variableDetailsTable.getSelectionIndex() <= variableDetailsTable.getItemCount()) {
						item = variableDetailsTable.getItem(variableDetailsTable.getSelectionIndex());
						
						int rowIndex = variableDetailsTable.getSelectionIndex();

						if (item == null) {
							return;
					    }

						if (isInsertImageLine(item.getData())) {
							
							// Column 0 on the insert line, which sits at index
							// variableDetailsList.size(), adds a new row; other columns of that
							// line do nothing.
							if ((colIndex == 0) && (rowIndex == variableDetailsList.size())) {
								addTableRow();
							}
							return;

						}
						else {
							
							// Any wrapper row opens the editor of the clicked column; columns with
							// no editor stay read-only.
							variableDetailsTableViewer.editElement(item.getData(), colIndex);
						}
					}
				}
			}

			@Override
			public void mouseUp(MouseEvent e) {

			}
			   
		   });
		   
             
            // Clicks that land on the cursor; getRow is read from the event widget.
            m_tableCursor.addMouseListener(new MouseListener() {
			
			@Override
			public void mouseDoubleClick(MouseEvent e) {

			}

			@Override
			public void mouseUp(MouseEvent e) {
             //No implementation needed. This method should be empty.
			}
			
			@Override
			public void mouseDown(MouseEvent e) {

				TableItem item = ((NoFocusTableCursor) e.widget).getRow();
           	   int colIndex = m_tableCursor.getColumn();
				    
				
				   // Right click uses the same menu rule as the table listener above.
				   if(e.button == 3){ 
					   
					    int selectionIndex = variableDetailsTable.getSelectionIndex();
					    if(colIndex==0){
                         	if(selectionIndex < variableSize){
						     menu.setVisible(false);
						     removeMenuItem.setEnabled(false);
						     
					    } else {
							menu.setVisible(true);
							removeMenuItem.setEnabled(true);
						}
                      }else {
						menu.setVisible(false);
						removeMenuItem.setEnabled(false);

					 }
				   } else if(e.button == 1) {
					   
					   int colIndex1 = m_tableCursor.getColumn();
					   int rowIndex = variableDetailsTable.getSelectionIndex();
					   
			           // Left click in column 0 on a row at or past variableSize removes it at
			           // once; on the insert line removeSelectedRow returns without change because
			           // getSelectedRow yields null.
			           if(colIndex1 == 0 && rowIndex >= variableSize) {
			        	   removeSelectedRow();
			       		} else if(colIndex != 0){
					
			       			// Other columns set the from and to editors' row and then edit the
			       			// cell, as in the table listener.
			       			StructuredSelection sel = (StructuredSelection) variableDetailsTableViewer.getSelection();
			       			Object obj = sel.getFirstElement();
			       			
	             			if (sel.isEmpty() && isInsertImageLine(obj)) {

								fromCellEditor.setVariableObjectAndList(null, variableDetailsList);
	             				toCellEditor.setVariableObjectAndList(null, variableDetailsList);

								} else if (!(obj instanceof VariableDetailsWrapper)) {

								fromCellEditor.setVariableObjectAndList(null, variableDetailsList);
								toCellEditor.setVariableObjectAndList(null, variableDetailsList);
								
								} else {
									fromCellEditor.setVariableObjectAndList((VariableDetailsWrapper) obj, variableDetailsList);
									toCellEditor.setVariableObjectAndList((VariableDetailsWrapper) obj,variableDetailsList);
								}
	             			
			       			if (variableDetailsTable.getSelectionIndex() > -1
									&& variableDetailsTable.getSelectionIndex() <= variableDetailsTable.getItemCount()) {
								item = variableDetailsTable.getItem(variableDetailsTable.getSelectionIndex());
								
							    if (item== null){
							    	return;
							    }
								
							if (isInsertImageLine(item.getData())){
								
								if(colIndex == 0){
								addTableRow();
								}
								
								return;
							}else {
								variableDetailsTableViewer.editElement(item.getData(), colIndex);
							}
			       	 
			       			}
				
				
				   }
			  }
				
			}
		});	

	   
	   /* 
	    * 	This handle Key's related events. This is
	    *   similar to Cell modifier, but needs to be here
	    *   for additional logic.
	    */
	   m_tableCursor.addKeyListener(new KeyListener() {

		public void keyPressed(KeyEvent e) {	
			
		     // Delete removes only user-added rows (index at or past variableSize); doit is
		     // cleared so the key is not processed further.
		     if (e.keyCode == SWT.DEL) {
		    	 
		    	 int selectionIndex = variableDetailsTable.getSelectionIndex();
			            
			     if (selectionIndex >= variableSize  ) {
			    	 e.doit = false;
			    	 removeSelectedRow();
			     }	

			}
		     
		  // F2 fires DefaultSelection on the cursor, which the first selection listener turns into
		  // an edit of the current cell.
		  if(e.keyCode == SWT.F2 && variableDetailsList.size() > 0 ){
			  e.doit = false;
			  // start editing the current cell
			  m_tableCursor.notifyListeners(SWT.DefaultSelection, new Event());
		  }

		}

		public void keyReleased(KeyEvent e) {
			   // Only Alt alone with Enter adds a row, because the state mask must equal SWT.ALT
			   // exactly.
			   if(e.keyCode == SWT.CR && e.stateMask == SWT.ALT ){	
                  e.doit =  false;
                  addTableRow();
			   }
		
		}		     
	});

	     	 
	     m_tableCursor.addSelectionListener(new SelectionListener(){

				@Override
				public void widgetSelected(SelectionEvent e) {
					//get the selected item
					TableItem item = m_tableCursor.getRow();
					// Moving the cursor to the value type or selection type column (index 5 or
					// more) updates the row known to the from and to editors.
					if ((item.getData() instanceof VariableDetailsWrapper) && m_tableCursor.getColumn() >= 5  ) {
						
						fromCellEditor.setVariableObjectAndList((VariableDetailsWrapper) item.getData(),variableDetailsList);
						toCellEditor.setVariableObjectAndList((VariableDetailsWrapper) item.getData(),variableDetailsList);
					}
				}

				@Override
				public void widgetDefaultSelected(SelectionEvent e) {

					
				}
	    	 
	     });
	     
	     // 	 listen for the focus and start with the first textbox
	     m_tableCursor.addFocusListener(new FocusListener() {
	    	 // focus gain
	    	 public void focusGained(FocusEvent e) {
			    	 // has gained focus
	    		 TableItem item = m_tableCursor.getRow();
	    		 // With a single row and the cursor on the name column, an empty name cell opens
	    		 // its editor; the listener removes itself only once this condition has held.
	    		 if (variableDetailsList.size() == 1 && 
					 	m_tableCursor.getColumn() == 1){
	    			 
	    		 // first col
	    		 if (item.getText(1).length() < 1){
						
						Display.getDefault().asyncExec(new SetEditColRunnable(item, 1));
									
				 }
			    // remove listener
	    	m_tableCursor.removeFocusListener(this);
	        }

	    	 }
			   // // focus lost
	    	 public void focusLost(FocusEvent e) {

	    	 }
	     });
	     
	     // table cursor events
			    // these events start the edit boxes
   final int[] tableCursorEvents = new int[] { SWT.KeyDown,  SWT.Traverse , };
   
   
   Listener tableCursorListener = new Listener() {
	   
	public void handleEvent(final Event event) {
	   // if the table cursor was disposed return
	   if (m_tableCursor.isDisposed()){
		   
		   return;
	   }
	   switch (event.type) {
	   // keydown
			case SWT.KeyDown : 
			case SWT.Traverse : // traverse
		   				m_tableCursor.notifyListeners(event.type, event);
		   				break;
	   }
    
   }
 }; 
   
   for (int i = 0; i < tableCursorEvents.length; i++) {
	    
	   variableDetailsTable.addListener(tableCursorEvents[i], tableCursorListener);
    
   }
		
	}
	
	/**
	 * Checks that mandatory variables have values before closing the dialog.
	 */
	
	protected void okPressed() {
		
		// Checks every wrapper row in table order, skipping the insert line, and stops at the
		// first failure.
		TableItem[] items = variableDetailsTable.getItems();
			
		for (TableItem item : items) {
			
			if(item.getData() instanceof VariableDetailsWrapper){
				
			    VariableDetailsWrapper wrapper = (VariableDetailsWrapper)item.getData();
			    
				// Single value: a mandatory row without IS_NULL needs a from value; an empty from
				// is accepted only when isEmptyDialogValue is set.
				if (wrapper.getSelectionType().equals(SelectionType.SINGLE_VALUE.getLiteral())) {
					if (wrapper.isMandatory()
							&& !(wrapper.getOperator().getLiteral().equals(ValueFilterOperator.IS_NULL.getLiteral()))
							&& !(wrapper.getOperator().getLiteral().equals(ValueFilterOperator.IS_NULL.getLiteral()))
							&& (wrapper.getFrom() == null
									|| (wrapper.getFrom() != null && wrapper.getFrom().isEmpty() && !wrapper.isEmptyDialogValue()))) {

						// The message is shown, OK is disabled and the dialog stays open.
						setErrorMessage(Messages.ERROR_MANDT_PARA_VALUE_NOT_ENTER_YMSG);
						okButton.setEnabled(false);
						return;

					}

				} else if (wrapper.getSelectionType().equals(SelectionType.INTERVAL.getLiteral())) {

					// Interval: a mandatory row fails only when both from and to are empty.
					if (wrapper.isMandatory() && (wrapper.getFrom() == null || wrapper.getFrom().isEmpty()) && (wrapper.getTo() == null || wrapper.getTo().isEmpty())) {

						setErrorMessage(Messages.ERROR_MANDT_PARA_VALUE_NOT_ENTER_YMSG);
						okButton.setEnabled(false);
						return;

					}

				} else if (wrapper.getSelectionType().equals(SelectionType.RANGE.getLiteral() )) {
					// Range with BETWEEN fails when both bounds are empty; other operators except
					// IS_NULL need a from value.
					if (wrapper.getOperator().equals(ValueFilterOperator.BETWEEN) ) {
						
						if (wrapper.isMandatory() && (wrapper.getFrom() == null || wrapper.getFrom().isEmpty()) &&  (wrapper.getTo() == null || wrapper.getTo().isEmpty())) {
							setErrorMessage(Messages.ERROR_MANDT_PARA_VALUE_NOT_ENTER_YMSG);
							okButton.setEnabled(false);
							return;
						}

					}
					else if (wrapper.isMandatory() && !wrapper.getOperator().equals(ValueFilterOperator.IS_NULL)
							&& (wrapper.getFrom() == null || (wrapper.getFrom() != null && wrapper.getFrom().isEmpty()))) {
						setErrorMessage(Messages.ERROR_MANDT_PARA_VALUE_NOT_ENTER_YMSG);
						okButton.setEnabled(false);
						return;
					}
				}
			}
		}

	
		// All rows passed, so the dialog closes with the current list.
		okButton.setEnabled(true);
		super.okPressed();
	}
	
	/**
	 * 
	 * Enables the OK button only when no error message is shown
	 */
	public void isPageComplete(){
		
		// Keeps the OK button in step with the error message: enabled only while no error is
		// shown.
		if (getErrorMessage() == null) {
			okButton.setEnabled(true);
		} else {
			okButton.setEnabled(false);
		}

	}
	
	/**
	 * 
	 * This method listens for key release events for
	 * cell editors. If ALT+Return is pressed
	 * then a new row is added to the table viewer
	 * 
	 *@return void
	 */
	private void addListenerToCellEditors(){
	   
		 KeyListener listener = new KeyListener(){

			public void keyPressed(KeyEvent e) {
				// no implementation
				// see method heading comment for description

			}

			// Alt+Enter released inside any cell editor adds a row, just as on the cursor.
			public void keyReleased(KeyEvent e) {
				 if(e.keyCode == SWT.CR && e.stateMask == SWT.ALT ){
					   addTableRow();
				 }

			}
			   
		   };
		   
		// Reads the editors set on the viewer; null slots (columns 0, 5 and 6) and editors without
		// a control are skipped.
		CellEditor[] editors = variableDetailsTableViewer.getCellEditors();
		CellEditor editor = null;

		for (int i = 0; i < editors.length; i++) {

			editor = editors[i];
			if (editor != null && editor.getControl() != null) {
				editor.getControl().addKeyListener(listener);
			}
		}
	}
	


	/**
	 * 
	 * Allow the OK button to be set to control when the
	 * dialog is visible
	 * 
	 * @param set
	 */
	public void setOKButton(boolean set){

		// The button exists only after create, so earlier calls are ignored.
		if (okButton != null){
		    okButton.setEnabled(set);
		}
	}	
	
	public final void addInsertImageLine(){

		// Index -1 appends at the end; the element is the INSERT image itself, which
		// isInsertImageLine recognises by its type.
		variableDetailsTableViewer.insert(Images.IMAGES_OBJ16.INSERT.image(), -1);
		
	}

	public List<VariableDetailsWrapper> getVariablesDetailsList() {
		// The live list, including added rows and SP10 default rows; the insert line is never part
		// of it.
		return variableDetailsList;
	}

	public TreeViewerComboCellEditorEx getOperatorComboCellEditor() {
		return operatorComboCellEditor;
	}

	/**
	 * @return the isMultiline
	 */
	public boolean isMultiLine() {
		return isMultiLine;
	}

	/**
	 * @param operatorComboCellEditor the operatorComboCellEditor to set
	 */
	public void setOperatorComboCellEditor(TreeViewerComboCellEditorEx operatorComboCellEditor) {
		this.operatorComboCellEditor = operatorComboCellEditor;
	}
	
	/**
	 * Case-insensitive match on operator literals, e.g. "between" gives BETWEEN; any unknown
	 * literal falls back to EQUAL.
	 */
	private ValueFilterOperator getOperator(String operator) {
		if (operator.equalsIgnoreCase(ValueFilterOperator.EQUAL.getLiteral())) {
			return ValueFilterOperator.EQUAL;
		} else if (operator.equalsIgnoreCase(ValueFilterOperator.BETWEEN.getLiteral())) {
			return ValueFilterOperator.BETWEEN;
		} else if (operator.equalsIgnoreCase(ValueFilterOperator.GREATER_THAN.getLiteral())) {
			return ValueFilterOperator.GREATER_THAN;
		} else if (operator.equalsIgnoreCase(ValueFilterOperator.LESS_THAN.getLiteral())) {
			return ValueFilterOperator.LESS_THAN;
		} else if (operator.equalsIgnoreCase(ValueFilterOperator.GREATER_EQUAL.getLiteral())) {
			return ValueFilterOperator.GREATER_EQUAL;
		} else if (operator.equalsIgnoreCase(ValueFilterOperator.LESS_EQUAL.getLiteral())) {
			return ValueFilterOperator.LESS_EQUAL;
		}else if (operator.equalsIgnoreCase(ValueFilterOperator.IS_NULL.getLiteral())) {
			return ValueFilterOperator.IS_NULL;
		}else {
			return ValueFilterOperator.EQUAL;
		}
	}
	

}
