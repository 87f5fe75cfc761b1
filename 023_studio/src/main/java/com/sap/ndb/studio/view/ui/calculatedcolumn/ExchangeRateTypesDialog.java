/*
 * Lets the user pick how a currency exchange rate type is supplied: a fixed rate type read from
 * the database, a column of the view, or an input parameter of the view. A read-only combo chooses
 * the mode, and a group with a StackLayout swaps among a rate-type table, a column tree and a
 * parameter tree. In fixed mode, rate types are loaded from the TCURV and TCURW tables through the
 * context's JDBC connection. Pressing OK stores the selection in currencyCode, selectedColumn or
 * parameter, plus the combo text in selectedType, and callers read these through the getters.
 * create() must run before open(), because open() uses the button and viewers that create()
 * builds.
 */
package com.sap.ndb.studio.view.ui.calculatedcolumn;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.util.SQLSanitizer;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.CalculatedColumnNode;
import com.sap.ndb.studio.view.ui.nodes.ColumnNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNodeKind;
import com.sap.ndb.studio.view.ui.providers.CurrencyContentProvider;
import com.sap.ndb.studio.view.ui.providers.CurrencyLabelProvider;
import com.sap.ndb.studio.view.ui.providers.CurrencyTableContentProvider;
import com.sap.ndb.studio.view.ui.providers.OutputPaneLabelProvider;
import com.sap.ndb.studio.view.ui.util.ColumnType;

import java.net.URI;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

@SuppressWarnings("restriction")
public class ExchangeRateTypesDialog extends TitleAreaDialog {

	/**
	 * Initial pixel width of each of the two columns in the rate-type table.
	 */
	private static final int COLUMN_WIDTH = 150;
	/**
	 * The dialog's OK button, fetched in create(). Every listener below switches it on or off so
	 * that OK is enabled only when the visible viewer has a usable selection.
	 */
	private Button addbutton;
	/**
	 * Stack layout of the group. Its topControl decides which of the three viewers is shown, and
	 * every mode switch must call group.layout(true) after changing it.
	 */
	private StackLayout layout;
	private IViewContext context;
	/**
	 * Rebuilt as a new list on every getCurrencyRateTypes call and returned from it.
	 */
	private List<CurrencyCode> currencyRateTypeList;
	/**
	 * Result for fixed mode: the CurrencyCode stored as data on the selected table row when OK was
	 * pressed.
	 */
	private CurrencyCode currencyCode;
	private Group group;
	private Combo exchangeTypeCombo;
	private TableViewer exchangeRatesTableViewer;
	private Table columnTable;
	private TreeViewer variablesTreeViewer;
	private Tree variablesTree;
	/**
	 * Rate types currently given to the table viewer. It stays an empty list if loading fails.
	 */
	private List<CurrencyCode> currencyRateTypes ;
	/**
	 * Result for input-parameter mode: the Parameter selected in the variables tree.
	 */
	private Parameter parameter;
	private String selectedType;
	/**
	 * Set from the feature check in createDialogArea. It stays false if that check throws, which
	 * removes the input-parameter entry from the combo.
	 */
	private boolean isInputparamCompatible;
	/**
	 * Prompts by mode, with index 0 for fixed, 1 for column and 2 for input parameter.
	 */
	private final String[] dialogMessages = { Messages.SELECT_CURRENCY_EXCHANGE_RATE_XMSG,"Select the required column that specifies the currency exchange rate"  , Messages.SELECT_INPUT_PARAM_EXCHANGE_RATE_XMSG };
	private ColumnView view;
	private URI systemURI;
	private String defaultSchema;
	private String defaultClient;
	private TreeViewer treeViewer;
	private Tree columnTree;
	private ArrayList<FolderNode> parameterInput;
	private ViewNode viewNode;
	/**
	 * Result for column mode: the element behind the selected ColumnNode or CalculatedColumnNode.
	 */
	private Element selectedColumn;
	private String clientType;
	/**
	 * When true, the combo offers the column entry. This shifts the input-parameter entry from
	 * index 1 to index 2, and okPressed reads combo indices with that shift in mind.
	 */
	private boolean columnExchangeClientSupported;
	/**
	 * Mode the caller had chosen before, used by createDialogArea and open() to preselect a combo
	 * entry and viewer.
	 */
	private String currencySelectionType;

	/**
	 * Stores the arguments only. No widget exists until create() runs.
	 */
	public ExchangeRateTypesDialog(Shell parentShell, ViewNode viewNode, ColumnView view, URI systemURI,
			IViewContext context,String defaultSchema, String defaultClient, String clientType, boolean columnExchangeClientSupported,String currSelectedType) {
		super(parentShell);
		this.context = context;
		this.view = view;
		this.systemURI=systemURI;
		this.defaultSchema = defaultSchema;
		this.defaultClient = defaultClient;
		this.viewNode=viewNode;
		this.clientType=clientType;
		this.columnExchangeClientSupported=columnExchangeClientSupported;
		this.currencySelectionType=currSelectedType;
	}

	@Override
	public void create() {
		super.create();
		getShell().setText(Messages.VALUE_HELP_XTIT + " " + Messages.EXCHANGE_RATE_TYPES_XTIT);
		setTitle(Messages.EXCHANGE_RATE_TYPES_XTIT);
		// OK stays disabled until a selection listener enables it.
		addbutton = getButton(IDialogConstants.OK_ID);
		addbutton.setEnabled(false);
	}

	@Override
	public boolean isHelpAvailable() {
		return false;
	}

	/**
	 * Builds a type label and the mode combo in a two-column grid, then a group spanning both
	 * columns that stacks the three viewers. Only the combo's listener and open() decide later
	 * which viewer is on top.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite topComposite=new Composite(parent,SWT.None);
		topComposite.setLayout(new GridLayout(2,false));
		topComposite.setLayoutData(new GridData(SWT.FILL,SWT.FILL,true,true));
		Label label=new Label(topComposite,SWT.LEFT);
		label.setText(Messages.TYPE_XFLD+":");
		label.setLayoutData(new GridData(SWT.NONE,SWT.NONE,false,false));
		exchangeTypeCombo=new Combo(topComposite, SWT.DROP_DOWN | SWT.READ_ONLY | SWT.BORDER | SWT.LEFT | SWT.DRAG);
		StackLayout stackLayout=new StackLayout();
		exchangeTypeCombo.setLayout(stackLayout);
		exchangeTypeCombo.setLayoutData(new GridData(SWT.FILL,SWT.NONE,true,false));
		
		// Asks whether the connected system supports input parameters as the rate-type source.
		// Failures are only logged.
		try {
			isInputparamCompatible=FeatureCompatibilityCheckerService.EXCHANGE_RATE_TYPE_FOR_CURRENCY_DIALOG.isSupported(systemURI, context.getConnection());
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
		// Fills the combo from the two flags. For example, compatible with column support off
		// gives FIXED then INPUT_PARAMETER, and with both flags off only FIXED remains, so the
		// combo is disabled.
		if (true == isInputparamCompatible){
			if (columnExchangeClientSupported){
				exchangeTypeCombo.setItems(new String[] { CurrencyUOMType.FIXED.toString(), CurrencyUOMType.COLUMN.toString(), CurrencyUOMType.INPUT_PARAMETER.toString() });
			}
			else{
				exchangeTypeCombo.setItems(new String[] { CurrencyUOMType.FIXED.toString(), CurrencyUOMType.INPUT_PARAMETER.toString() });
			}
		}
		else {
			if (columnExchangeClientSupported){
				exchangeTypeCombo.setItems(new String[] { CurrencyUOMType.FIXED.toString(), CurrencyUOMType.COLUMN.toString() });
			}
			else{
				exchangeTypeCombo.setItems(new String[] {CurrencyUOMType.FIXED.toString() });
				exchangeTypeCombo.setEnabled(false);
			}
		}
				
		// Picks the initial entry and prompt from the earlier mode.
		if ((currencySelectionType != null) && (exchangeTypeCombo.isEnabled())){
			if (currencySelectionType == null){
				exchangeTypeCombo.select(0);
				setMessage(dialogMessages[0]);
			}
			else if (currencySelectionType.equals(CurrencyUOMType.FIXED)){
				exchangeTypeCombo.select(0);
				setMessage(dialogMessages[0]);
			}		
			else if (currencySelectionType.equals(CurrencyUOMType.COLUMN)){
					exchangeTypeCombo.select(1);
					setMessage(dialogMessages[1]);
			}
			else if (currencySelectionType.equals(CurrencyUOMType.INPUT_PARAMETER)){
					exchangeTypeCombo.select(2);
					setMessage(dialogMessages[2]);
			}
			
		}
		else{
			// With no earlier mode, or with the combo disabled, the dialog starts on the fixed
			// entry and its prompt.
			exchangeTypeCombo.select(0);
			setMessage(dialogMessages[0]);
		}
		
		exchangeTypeCombo.setFocus();
		
		group=new Group(topComposite,SWT.None);
		// The group's stack layout. Its three children are the table, the column tree and the
		// parameter tree, in the order created below.
		layout=new StackLayout();
		group.setLayout(layout);
		GridData gridData=new GridData(SWT.FILL,SWT.FILL,true,true);
		gridData.horizontalSpan=2;
		group.setLayoutData(gridData);
		
		// Rate-type table for fixed mode, with columns for the rate type and its description,
		// filled from a List<CurrencyCode>.
		exchangeRatesTableViewer=new TableViewer(group,SWT.BORDER | SWT.V_SCROLL | SWT.FULL_SELECTION);
		columnTable = exchangeRatesTableViewer.getTable();
		columnTable.setVisible(true);
		columnTable.setLinesVisible (true);
		columnTable.setHeaderVisible (true);
		columnTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		TableViewerColumn exchangeTypecolumn = new TableViewerColumn(exchangeRatesTableViewer, SWT.LEFT | SWT.RADIO);
		exchangeTypecolumn.getColumn().setWidth(COLUMN_WIDTH);
		exchangeTypecolumn.getColumn().setResizable(true);
		exchangeTypecolumn.getColumn().setText(Messages.EXCHANGE_TYPE_XCOl);

		TableViewerColumn descriptionColumn = new TableViewerColumn(exchangeRatesTableViewer, SWT.LEFT | SWT.RADIO);
		descriptionColumn.getColumn().setWidth(COLUMN_WIDTH);
		descriptionColumn.getColumn().setResizable(true);
		descriptionColumn.getColumn().setText(Messages.DESCRIPTION_XCOL);
		exchangeRatesTableViewer.setColumnProperties(new String[] {exchangeTypecolumn.getColumn().getText(), descriptionColumn.getColumn().getText() });
		exchangeRatesTableViewer.setContentProvider(new CurrencyContentProvider());
		exchangeRatesTableViewer.setLabelProvider(new CurrencyLabelProvider());
		// Any selection change in the table enables OK.
		exchangeRatesTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(final SelectionChangedEvent event) {
				addbutton.setEnabled(true);
			}
		});
		// Double-clicking a row confirms the dialog at once, as OK would.
		exchangeRatesTableViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(final DoubleClickEvent event) {
				ExchangeRateTypesDialog.this.okPressed();
			}
		});
				
				currencyRateTypes = new ArrayList<CurrencyCode>();		
		
  
                // Column tree for column mode, with one selectable node at a time.
                treeViewer = new TreeViewer(group, SWT.SINGLE);
				columnTree = treeViewer.getTree();
				columnTree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				treeViewer.setContentProvider(new CurrencyTableContentProvider(context));
				treeViewer.setLabelProvider(new OutputPaneLabelProvider(context));
				// Only column or calculated-column nodes make a valid choice. Selecting a folder
				// disables OK.
				treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
					@Override
					public void selectionChanged(final SelectionChangedEvent event) {
						final Object selected = ((IStructuredSelection) event.getSelection()).getFirstElement();
						if (selected != null
								&& (selected instanceof ColumnNode || selected instanceof CalculatedColumnNode)) {
							addbutton.setEnabled(true);
						} else {
							addbutton.setEnabled(false);
						}
					}
				});
                // Double-click confirms only on a column node, so double-clicking a folder just
                // expands or collapses it.
                treeViewer.addDoubleClickListener(new IDoubleClickListener() {
                	public void doubleClick(final DoubleClickEvent event) {
                		final Object selected = ((IStructuredSelection) event.getSelection()).getFirstElement();
                		if (selected != null
                				&& (selected instanceof ColumnNode || selected instanceof CalculatedColumnNode)) {
                			ExchangeRateTypesDialog.this.okPressed();
                		}
                	}
                });
                // Root folders shown in column mode. They become the tree's input when the user
                // switches to column mode.
                parameterInput = new ArrayList<FolderNode>();
    			// The attribute-views folder is added only for views run by the OLAP engine.
    			if (view.getExecutionHints().getEngine().equals(ColumnEngine.OLAP)) {
    				parameterInput.add(new FolderNode(FolderNodeKind.ATTRIBUTE_VIEWS, view.getDefaultNode(), context, true, false));
    			}
    			// The calculation-views folder is added when the execution pattern allows setting
    			// calculation views on the default node but not deleting it.
    			if (context.getExecutionPattern().canSetCalculationViews(view.getDefaultNode())
    					&& !context.getExecutionPattern().canDelete(view.getDefaultNode())) {
    				parameterInput.add(new FolderNode(FolderNodeKind.CALCULATION_VIEWS, view.getDefaultNode(), context));
    			}
    			// The private-columns folder is always added last.
    			parameterInput.add(new FolderNode(FolderNodeKind.COLUMNS, view.getDefaultNode(), context, ColumnType.PRIVATE_COLUMNS));
                treeViewer.setAutoExpandLevel(TreeViewer.ALL_LEVELS);
                // The initial input is the view node. The combo listener and open() replace it
                // with parameterInput.
                treeViewer.setInput(viewNode);
                // The column tree starts on top, until open() selects the viewer for the actual
                // mode.
                layout.topControl = treeViewer.getControl();
                group.layout(true);	
		
                
                
                // Parameter tree for input-parameter mode. Its input is the whole view, from which
                // the content provider supplies the parameters.
                variablesTreeViewer = new TreeViewer(group, SWT.SINGLE );
                variablesTree = variablesTreeViewer.getTree();
                variablesTree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
                variablesTreeViewer.setContentProvider(new VariablesTreeContentProvider(false));
                variablesTreeViewer.setLabelProvider(new VariablesTreeLabelProvider());
                variablesTreeViewer.setAutoExpandLevel(TreeViewer.ALL_LEVELS);
                List<Parameter> variablesInputList=new ArrayList<Parameter>();
    			variablesInputList.addAll(view.getParameters());
    			variablesTreeViewer.setInput(view);
                variablesTreeViewer.getControl().setVisible(true);
                // Only a Parameter node makes a valid choice.
                variablesTreeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
					@Override
					public void selectionChanged(final SelectionChangedEvent event) {
						final Object selected = ((IStructuredSelection) event.getSelection()).getFirstElement();
						if (selected != null && selected instanceof Parameter) {
							addbutton.setEnabled(true);
						} else {
							addbutton.setEnabled(false);
						}
					}
                });
                variablesTreeViewer.addDoubleClickListener(new IDoubleClickListener() {
                	public void doubleClick(final DoubleClickEvent event) {
                		final Object selected = ((IStructuredSelection) event.getSelection()).getFirstElement();
                		if (selected != null && selected instanceof Parameter) {
                			ExchangeRateTypesDialog.this.okPressed();
                		}
                	}
                });
		
		

		// On each mode change the listener disables OK, sets the prompt, gives the new viewer its
		// input and brings it to the top of the stack. The match is made on the entry text, so it
		// does not depend on combo indices.
		exchangeTypeCombo.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent arg0) {
				// Fixed mode queries the database again on every switch. A failure shows its
				// message as the dialog error, and the table then gets whatever list the last
				// successful call left.
				if (exchangeTypeCombo.getItem(exchangeTypeCombo.getSelectionIndex()).equalsIgnoreCase(CurrencyUOMType.FIXED.toString())) {
						addbutton.setEnabled(false);
					setMessage(dialogMessages[0]);
					try {
						currencyRateTypes = getCurrencyRateTypes();
					} catch (Exception e) {
						setErrorMessage(e.getMessage());
					}
					exchangeRatesTableViewer.getControl().setVisible(true);
					layout.topControl=exchangeRatesTableViewer.getControl();
					group.layout(true);
					exchangeRatesTableViewer.setInput(currencyRateTypes);
					exchangeRatesTableViewer.refresh();
				}
			
				else if (exchangeTypeCombo.getItem(exchangeTypeCombo.getSelectionIndex()).equalsIgnoreCase(CurrencyUOMType.COLUMN.toString())) {
						// Clears any error left by a failed fixed-mode load.
						setErrorMessage(null);
						addbutton.setEnabled(false);
                        setMessage("Select the required column that specifies the exchange rate");
						treeViewer.getControl().setVisible(true);
		                treeViewer.setInput(parameterInput);
						layout.topControl=treeViewer.getControl();
	 					group.layout(true);
				}
				else if (exchangeTypeCombo.getItem(exchangeTypeCombo.getSelectionIndex()).equalsIgnoreCase(CurrencyUOMType.INPUT_PARAMETER.toString())) {
                        // Input-parameter mode gives the tree the view again, which rebuilds its
                        // parameter nodes.
                        addbutton.setEnabled(false);
						setErrorMessage(null);
						setMessage(dialogMessages[2]);
						variablesTreeViewer.getControl().setVisible(true);
						List<Parameter> variablesInputList=new ArrayList<Parameter>();
						variablesInputList.addAll(view.getParameters());
						variablesTreeViewer.setInput(view);
						
						layout.topControl=variablesTreeViewer.getControl();
						group.layout(true);
					}
			}
			
			

			public void widgetDefaultSelected(final SelectionEvent event) {
				
			}
		});
		
		
		return group;
	}
	
	/**
	 * Reads the exchange rate types for the fixed value help. First the client and rate-type keys
	 * come from TCURV (MANDT is the client column, KURST the rate type), then descriptions come
	 * from TCURW for language 'E'. Each failing case becomes an Exception whose message the caller
	 * shows as the dialog error. With no connection, an empty list is returned.
	 */
	private List<CurrencyCode> getCurrencyRateTypes() throws Exception {

		currencyRateTypeList = new ArrayList<CurrencyCode>();
		 final Connection jdbcConnection = context.getConnection();
		 // The schema and client must be known before any query is built, since both go into the
		 // SQL text.
		 if (jdbcConnection != null) {
			 if (defaultSchema == null)
				 throw new Exception(Messages.DEFAULT_SCHEMA_MISSING_XMSG);
			 if (defaultClient == null)
				 throw new Exception(Messages.SESSION_CLIENT_MISSING_SQL_YMSG);

			 if (clientType.equals(CurrencyUOMType.COLUMN)) {
				 throw new Exception("Client as attribute cannot be used for value help");
			 }
			 if (clientType.equals(CurrencyUOMType.INPUT_PARAMETER)) {
				 throw new Exception("Client as input parameter cannot be used for value help");
			 }
			 if (clientType.equals(CurrencyUOMType.FIXED)){
				 // A client value beginning with "$$client$$" is resolved by taking every client
				 // present in TCURC, instead of one fixed client.
				 if (defaultClient.startsWith("$$client$$")){
					 //Fetching distinct client values from TCURC Table
					 defaultSchema=SQLSanitizer.sanitizeSchemaName(defaultSchema);
					 // The schema is sanitized before being put into the FROM clause, and each
					 // statement is logged at INFO level before it runs.
					 String query_mandt=new StringBuilder("SELECT DISTINCT MANDT FROM ").append(defaultSchema).append(".TCURC ").toString();
					 IStatus mandt_Status=new Status(IStatus.INFO, "com.sap.ndb.studio.view.ui", query_mandt);
					 ViewUIActivator.getDefault().getLog().log(mandt_Status);
					 final ArrayList<String> list_Clients=new ArrayList<String>();
					 try {
						 final Statement stmt = jdbcConnection.createStatement();
						 final ResultSet rs = stmt.executeQuery(query_mandt);
						 while (rs.next()) {
							 String clientCode = rs.getString(1);
							 list_Clients.add(clientCode);
						 }
					 }
					 catch (final SQLException e) {
					 throw new Exception ("System tables for currency conversion are missing in the schema " + defaultSchema);
					 }
					 // No client rows in TCURC means no rate types can be found, so this stops
					 // with an error naming the schema.
					 if (list_Clients.size() <=0)
						 throw new Exception(Messages.NOT_FOUND_CLIENT_VALUE_XMSG + defaultSchema);
					 
					 //Framing the where condition with client values from TCURC
					 final StringBuffer sBuffer=new StringBuffer();
					 // Builds the IN list by quoting each client and then dropping the last comma.
					 // For example, clients 100 and 200 give ('100','200'). The list is never
					 // empty here, because of the size check above.
					 sBuffer.append("(");
					 for (final String client : list_Clients) {
						 sBuffer.append("'").append(client).append("',");
					 }
					 sBuffer.deleteCharAt(sBuffer.length() - 1);
					 sBuffer.append(")");
					 
					 // Maps each rate type to its description. Using a map removes duplicate KURST
					 // values, and the description starts empty until TCURW supplies one.
					 final HashMap<String,String> currencyMap= new HashMap<String,String>();
					 String querytcurv=new StringBuilder("SELECT DISTINCT KURST FROM ").append(defaultSchema).append(".TCURV WHERE MANDT IN ").append(sBuffer.toString()).toString();

					 IStatus statustcurv=new Status(IStatus.INFO, "com.sap.ndb.studio.view.ui", querytcurv);
					 ViewUIActivator.getDefault().getLog().log(statustcurv);
					 
					 try {
						 final Statement stmt = jdbcConnection.createStatement();
						 final ResultSet rs = stmt.executeQuery(querytcurv);
						 
						 while (rs.next()) {
							 String currCode = rs.getString(1);
							 String currencyCodeDecription = "";
							 currencyMap.put(currCode, currencyCodeDecription);
						 }
					 }
					 catch (final SQLException e) {
					 throw new Exception(Messages.SYSTEM_TABLES_MISSING_YMSG);
						 
					 }
					 //Check if anything is fetched for the client value from TCURV
					 if(currencyMap.size() == 0) {
						throw new Exception(Messages.COULD_NOT_FOUND_ENTRIES_WITH_CLIENT_XMSG + defaultClient  + "'");
					 }
					 // Descriptions are read for every rate type in English. Only keys already
					 // found in TCURV get a description, and other TCURW rows are ignored.
					 String querytcurw=new StringBuilder("select KURST,CURVW from ").append(defaultSchema).append(".TCURW where SPRAS='E'").toString();

					 IStatus status=new Status(IStatus.INFO, "com.sap.ndb.studio.view.ui", querytcurw);
					 ViewUIActivator.getDefault().getLog().log(status);
					 try {
							final Statement textTblStmt = jdbcConnection.createStatement();
							try {
								final ResultSet textTblRs = textTblStmt.executeQuery(querytcurw);
								// If reading TCURW fails, the query is dropped silently, and rate
								// types keep empty descriptions instead of failing the whole load.
								while (textTblRs.next()) {
									boolean containsKey = currencyMap.containsKey(textTblRs.getString(1));
									if (containsKey) {
										currencyMap.put(textTblRs.getString(1), textTblRs.getString(2));
									}

								}
							}
							catch (final Exception e) {
							}
							// Builds the result from the map. HashMap iteration sets the row
							// order, so the table order is not sorted.
							final Set<String> keySet = currencyMap.keySet();
							for (final String key : keySet) {
								currencyRateTypeList.add(new CurrencyCode(key, currencyMap.get(key)));
							}							
						}
						catch (SQLException e) {
							ViewUIActivator.getLogger().log(e.getMessage(),e); 
						}
				 }
				 else {
					    // Single-client path: the client is sanitized like the schema and then
					    // quoted into the WHERE clause.
					    final HashMap<String,String> currencyMap= new HashMap<String,String>();
					    defaultSchema=SQLSanitizer.sanitizeSchemaName(defaultSchema);
						defaultClient=SQLSanitizer.sanitizeSchemaName(defaultClient);
						// Without DISTINCT, a duplicate KURST is still folded by the map.
						String querytcurv=new StringBuilder("SELECT KURST FROM ").append(defaultSchema).append(".TCURV WHERE MANDT = '").append(defaultClient).append("'").toString();

						IStatus statustcurv=new Status(IStatus.INFO, "com.sap.ndb.studio.view.ui", querytcurv);
						ViewUIActivator.getDefault().getLog().log(statustcurv);
				   		try {
							final Statement stmt = jdbcConnection.createStatement();
							final ResultSet rs = stmt.executeQuery(querytcurv);
							while (rs.next()) {
								String currCode = rs.getString(1);
								String currencyCodeDecription = "";
								currencyMap.put(currCode, currencyCodeDecription);
							}
						}
						catch (final SQLException e) {
							throw new Exception(Messages.SYSTEM_TABLES_MISSING_YMSG);
						}
						// With no rate types for the client, the message depends on whether the
						// client string names a parameter of the view.
						if(currencyMap.size() == 0) {
							if (isParameterEnteredForClient())
								throw new Exception(Messages.CLIENT_AS_IP_COULD_NOT_USED_FOR_VALUE_HELP_YMSG);
							else
								throw new Exception(Messages.COULD_NOT_FOUND_ENTRIES_WITH_CLIENT_XMSG + defaultClient  + "'");
						}
						String querytcurw=new StringBuilder("select KURST,CURVW from ").append(defaultSchema).append(".TCURW where SPRAS='E'").toString();

						IStatus status=new Status(IStatus.INFO, "com.sap.ndb.studio.view.ui", querytcurw);
						ViewUIActivator.getDefault().getLog().log(status);
						// Same description merge as the all-clients path, except that a failed
						// TCURW read is logged here.
						try {
							final Statement textTblStmt = jdbcConnection.createStatement();
							try {
								final ResultSet textTblRs = textTblStmt.executeQuery(querytcurw);
								while (textTblRs.next()) {
									boolean containsKey = currencyMap.containsKey(textTblRs.getString(1));
									if (containsKey) {
										currencyMap.put(textTblRs.getString(1), textTblRs.getString(2));
									}

								}
							}
							catch (final Exception e) {
								ViewUIActivator.getLogger().log(e.getMessage(),e);
							}
							final Set<String> keySet = currencyMap.keySet();
							for (final String key : keySet) {
								currencyRateTypeList.add(new CurrencyCode(key, currencyMap.get(key)));
							}						
						}
						catch (SQLException e) {
							ViewUIActivator.getLogger().log(e.getMessage(),e); 
							
						}
				 }
			}
		}
		// Holds only the rate types found. It stays empty if there is no connection or if the
		// client type matches none of the handled cases.
		return currencyRateTypeList;
	}
	
	/**
	 * True when the view has a parameter whose name equals the client value, so the client is
	 * really supplied at run time.
	 */
	private boolean isParameterEnteredForClient() {
		if(view.getParameterByName(defaultClient) != null)
			return true;
		else
		return false;
	}

	/**
	 * Copies the selection of the viewer matching the combo index into the result fields, and then
	 * closes the dialog. Index 0 is always fixed. The meaning of index 1 depends on
	 * columnExchangeClientSupported: it is column mode when true and input-parameter mode when
	 * false.
	 */
	@Override
	protected void okPressed() {	
		int selectionIndex = exchangeTypeCombo.getSelectionIndex();
		selectedType=exchangeTypeCombo.getItem(selectionIndex);
		// Fixed mode takes the CurrencyCode stored as data on the first selected table row.
		if (selectionIndex == 0 ){
			TableItem[] selection = columnTable.getSelection();
			if(selection.length>0){
			currencyCode = (CurrencyCode)selection[0].getData();
			}
		}
		// With column support, index 1 is column and index 2 is input parameter.
		if (columnExchangeClientSupported){
				if (selectionIndex == 1 ){
					// column case
					exchangeTypeCombo.select(1);
					TreeItem[] selection = columnTree.getSelection();
					if(selection.length>0){
					Object data = (Object)selection[0].getData();
					if (data instanceof ColumnNode) {						
						selectedColumn = (Element)((ColumnNode)data).getValue();						
					}
					if (data instanceof CalculatedColumnNode) {						
						selectedColumn= (Element)((CalculatedColumnNode)data).getValue();
					}
					// A selected description column keeps the dialog open, because the return
					// skips super.okPressed. The selection is still left in selectedColumn.
					if (selectedColumn != null && selectedColumn.getName().contains(".description")){
						return;
					}
				}
			}
				else if (selectionIndex == 2) {
					// input parameter
					TreeItem[] selection=variablesTree.getSelection();
					if(selection.length>0) {
						Object data=(Object)selection[0].getData();
						if (data instanceof Parameter) {
							parameter=(Parameter)data;
						}
					}
				}
		}
		else {
			// Without column support, the combo holds at most FIXED and INPUT_PARAMETER, so index
			// 1 is the parameter tree.
			if (selectionIndex == 1) {
				// input parameter
				TreeItem[] selection=variablesTree.getSelection();
				if(selection.length>0) {
					Object data=(Object)selection[0].getData();
					if (data instanceof Parameter) {
						parameter=(Parameter)data;
					}
				}
			}

				
		}
		super.okPressed();
	}
	
	/**
	 * Before showing the dialog, puts the viewer for the earlier mode on top and loads its input.
	 * Fixed mode, or no earlier mode, loads the rate types from the database here.
	 */
	@Override
	public int open() {
		// addbutton is set in create(), so create() must already have run.
		addbutton.setEnabled(false);
		// Non-fixed modes need no database access, only tree input.
		if ((currencySelectionType != null) && !(currencySelectionType.equals(CurrencyUOMType.FIXED))){
			if (currencySelectionType.equals(CurrencyUOMType.COLUMN) && columnExchangeClientSupported){
					exchangeTypeCombo.select(1);
					setMessage("Select the required column that specifies the exchange rate");
					treeViewer.getControl().setVisible(true);
					treeViewer.setInput(parameterInput);
					layout.topControl=treeViewer.getControl();
					group.layout(true);
        	}
        	else if (currencySelectionType.equals(CurrencyUOMType.INPUT_PARAMETER) && isInputparamCompatible){
					exchangeTypeCombo.select(2);
					variablesTreeViewer.getControl().setVisible(true);
					List<Parameter> variablesInputList=new ArrayList<Parameter>();
					variablesInputList.addAll(view.getParameters());
					variablesTreeViewer.setInput(view);			
					layout.topControl=variablesTreeViewer.getControl();
					group.layout(true);				
        	}
        	else if (currencySelectionType.equals(CurrencyUOMType.COLUMN) && !columnExchangeClientSupported){
					exchangeTypeCombo.select(1);
					variablesTreeViewer.getControl().setVisible(true);
					List<Parameter> variablesInputList=new ArrayList<Parameter>();
					variablesInputList.addAll(view.getParameters());
					variablesTreeViewer.setInput(view);			
					layout.topControl=variablesTreeViewer.getControl();
					group.layout(true);         	      	
        	}
		}
		else {
			// A loading failure still opens the dialog, with the error shown and the table left
			// with whatever rate types were loaded.
			try {
				currencyRateTypes = getCurrencyRateTypes();
			} catch (Exception e) {
				setErrorMessage(e.getMessage());
			}
			exchangeTypeCombo.select(0);
			exchangeRatesTableViewer.getControl().setVisible(true);
			layout.topControl=exchangeRatesTableViewer.getControl();
			group.layout(true);
			exchangeRatesTableViewer.setInput(currencyRateTypes);
			exchangeRatesTableViewer.refresh();			
		}
		
		
		return super.open();
	}
	
	/**
	 * Rate type chosen in fixed mode. It is null unless a table row was selected when OK was
	 * pressed.
	 */
	public CurrencyCode getCurrencyRateType() {
		return this.currencyCode;
	}
	

	public void setCurrencyCode(CurrencyCode currencyCode) {
		this.currencyCode = currencyCode;
	}

	/**
	 * Parameter chosen in input-parameter mode, if any.
	 */
	public Parameter getParameter(){
		return parameter;
	}
	
	public String getSelectedType() {
		return selectedType;
	}

	public void setSelectedType(String selectedType) {
		this.selectedType = selectedType;
	}
	
	/**
	 * Column element chosen in column mode, if any.
	 */
	public Element getSelectedColumn(){
		return selectedColumn;
	}

	public void setParameter(Parameter parameter) {
		this.parameter = parameter;
	}

	public void setSelectedColumn(Element selectedColumn) {
		this.selectedColumn = selectedColumn;
	}

}
