/*
 * Shows a value-help dialog in which the user picks a currency in one of three ways: as a fixed
 * currency code from a queried table, as a column from a tree of the view's folders, or as an
 * input parameter of the view. A type combo chooses which of several viewers is the top control of
 * a stack layout. Selecting an item of the right kind enables the OK button, and okPressed copies
 * that item into fields that callers read through getters after the dialog closes. The setters for
 * the fixed target currency and the attribute filter affect the widgets only if called before
 * create(), and open() works on widgets that create() builds.
 */
package com.sap.ndb.studio.view.ui.calculatedcolumn;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ViewNode;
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
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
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
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;

/** This class represents the Type value window for a Currency element.
 * It contains all the UI&#46;
 */
public class TypeValueDialog extends TitleAreaDialog {

	/**
	 * The dialog's OK button, fetched in create(); it stays disabled until the visible viewer has
	 * a selection that okPressed can use.
	 */
	private Button addbutton;
	TableViewer columnTableViewer;
	Table columnTable;
	Table fixedTable;
	/**
	 * Stack layout of the group; exactly one viewer is the top control at a time, and each switch
	 * sets topControl and then calls group.layout(true).
	 */
	StackLayout layout;
	/**
	 * Cache of fixed currency codes, filled by getCurrencyMap the first time the fixed table is
	 * shown while the list is empty; an empty or failed result leaves it empty, so the query runs
	 * again on the next switch.
	 */
	private List<CurrencyCode> currencyList = new ArrayList<CurrencyCode>();
	private Combo currencyTypeCombo;
	/**
	 * Set by okPressed from the selected row of the fixed table.
	 */
	private CurrencyCode currency; /**< The currency value */
	private Tree columnTree;
	/**
	 * Set by okPressed from the value of a selected ColumnNode or CalculatedColumnNode.
	 */
	private Element selectedColumn; /**< The selected source element */
	/**
	 * Text of the combo item that was selected when OK was pressed.
	 */
	private String selectedType; /**< The selected type of the source */
	private TableViewer currencyTableViewer;
	private Group group;
	private TreeViewer treeViewer;
	private IViewContext context;
	private CurrencyLocalType currencyType;  /**< The type of the currency element */
	private TreeViewer variablesTreeViewer;
	private Tree variablesTree;
	private ViewNode viewNode;
	/**
	 * Set by okPressed when a Parameter node is selected in the variables tree.
	 */
	private Parameter selectedParameter; /**< The selected parameter */
	private ColumnView view;
	private String defaultSchema;
	private String defaultClient;
	/**
	 * Folder roots built in createDialogArea; they become the column tree's input whenever column
	 * mode is shown.
	 */
	private ArrayList<FolderNode> parameterInput;
	private String clientType;
	/**
	 * True by default; controls whether the currency-column checkbox is created and whether the
	 * column prompt message is shown, so it must be set before create() to affect the checkbox.
	 */
	private boolean filterAttributes = true; /** The attribute filter */
	/**
	 * Stays null unless the SP8 feature is supported and the attribute filter is on, which is why
	 * every use of it is guarded by a null check.
	 */
	private Button chkBoxCurrencyCol; /**< The checkbox for currency columns */
	/**
	 * Shared by the column tree and the checkbox listener, which toggles its currency-columns-only
	 * flag.
	 */
	private CurrencyTableContentProvider currencyTableContentProvider; /**< The content provider */
	/**
	 * When non-null in DISPLAY mode it adds the fixed option and makes open() start on the fixed
	 * table; when non-empty it also narrows the queried codes to that one code.
	 */
	private String fixedCurrencyFromTarget; /**< The fixed currency */
	private boolean isSP8FeatureSupported; /**< The SP8 feature */
	private Element outputElement; /**< The output element */
	/**
	 * Type of the previous selection; create() and open() use it to choose the initial combo index
	 * and the viewer shown first.
	 */
	private String currencySelectionType; /**< The currency selection type */
	/**
	 * When true, the calculated-columns folder is left out of the column tree.
	 */
	private boolean isexchangeType; /**< The exchange type */
	
	/** @brief Constructor. */
	public TypeValueDialog(Shell parentShell, ViewNode viewNode, IViewContext context, CurrencyLocalType currencyType, String defaultSchema, String defaultClient, String clientType, Element element, String currType, boolean isexchangeType) {
		super(parentShell);
		this.viewNode = viewNode;
		this.context = context;
		// The view is read once from the context; it later supplies the engine check, the default
		// node for the folders and the parameters.
		this.view = this.context.getView();
		this.currencyType = currencyType;
		this.defaultSchema = defaultSchema;
		this.defaultClient = defaultClient;
		this.clientType = clientType;
		// The feature flag is read once here; it decides whether the checkbox exists at all.
		this.isSP8FeatureSupported = Util.isSP8UIFeatureSupported();
		this.outputElement = element;
		this.currencySelectionType = currType;
		this.isexchangeType = isexchangeType;
	}
	
	/** @brief This creates the dialog. */
	@Override
	public void create() {
		// super.create() builds the dialog area and the button bar, so the OK button can only be
		// fetched after this call.
		super.create();
		this.getShell().setText(Messages.VALUE_HELP_XTIT + " " + Messages.CURRENCY_XTIT);
		this.setTitle(Messages.CURRENCY_XTIT);
		this.setMessage(Messages.SELECT_REQUIRED_CURRENCY_XMSG);
		// In JFace, button id 0 is the OK button; it starts disabled so that OK cannot be pressed
		// without a selection.
		this.addbutton = this.getButton(0);
		this.addbutton.setEnabled(false);
	}
	
	/** @brief This creates the UI controls of the dialog. */
	@Override
	protected Control createDialogArea(Composite parent) {
		// Two-column grid: the type label and the combo share the first row, the optional checkbox
		// and its label share the second, and the stacked group spans both columns.
		Composite curcycompo = new Composite(parent, SWT.NULL);
		curcycompo.setLayout(new GridLayout(2, false));
		curcycompo.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		PlatformUI.getWorkbench().getHelpSystem().setHelp(curcycompo, "com.sap.ndb.studio.modeling.help.d59c5f2cbb571014818fa6600fac57c4");
		Label label = new Label(curcycompo, SWT.LEFT);
		label.setText(Messages.TYPE_XFLD + ":");
		label.setLayoutData(new GridData(SWT.NONE, SWT.NONE, false, false));
		
		currencyTypeCombo = new Combo(curcycompo, 18445);
		currencyTypeCombo.setLayout(new StackLayout());
		currencyTypeCombo.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
		
		// Which items the combo holds depends on the currency type. TARGET and DATE get FIXED,
		// COLUMN and INPUT_PARAMETER at indexes 0, 1 and 2; DISPLAY with no fixed target gets only
		// COLUMN, at index 0.
		if (currencyType.equals(CurrencyLocalType.TARGET) || currencyType.equals(CurrencyLocalType.DATE)) {
			currencyTypeCombo.setItems(new String[] { CurrencyUOMType.FIXED.toString(), CurrencyUOMType.COLUMN.toString(), CurrencyUOMType.INPUT_PARAMETER.toString() });
		}
		else if (currencyType.equals(CurrencyLocalType.DISPLAY)) {
			// This reads the field while the dialog is being created, so
			// setFixedCurrencyFromTarget has to be called before create() for the fixed option to
			// appear.
			if (fixedCurrencyFromTarget != null) {
				currencyTypeCombo.setItems(new String[] { CurrencyUOMType.FIXED.toString(), CurrencyUOMType.COLUMN.toString() });
			}
			else {
				currencyTypeCombo.setItems(new String[] { CurrencyUOMType.COLUMN.toString() });
			}
		}
		else if (currencyType.equals(CurrencyLocalType.SOURCE)) {
			currencyTypeCombo.setItems(new String[] { CurrencyUOMType.FIXED.toString(), CurrencyUOMType.COLUMN.toString() });
		}
		
		// Maps the previous selection type to a combo index that assumes the FIXED, COLUMN,
		// INPUT_PARAMETER order. SWT ignores out-of-range indexes, so select(2) on a two-item
		// combo changes nothing.
		if (this.currencySelectionType == null) {
			currencyTypeCombo.select(0);
		}
		else if (this.currencySelectionType.equals(CurrencyUOMType.FIXED)) {
			currencyTypeCombo.select(0);
		}
		else if (this.currencySelectionType.equals(CurrencyUOMType.COLUMN)) {
			currencyTypeCombo.select(1);
		}
		else if (this.currencySelectionType.equals(CurrencyUOMType.INPUT_PARAMETER)) {
			currencyTypeCombo.select(2);
		}
		currencyTypeCombo.setFocus();
		
		// Created only when both conditions hold; otherwise chkBoxCurrencyCol stays null.
		if (this.isSP8FeatureSupported && this.isFilterAttributes()) {
			this.chkBoxCurrencyCol = new Button(curcycompo, SWT.CHECK);
			GridData gridData2 = new GridData(SWT.FILL, SWT.NONE, false, false);
			// shift the checkbox 
			gridData2.horizontalIndent = 20;
			this.chkBoxCurrencyCol.setLayoutData(gridData2);
			// Starts disabled; only switching to column mode, or opening in column mode, enables
			// it.
			this.chkBoxCurrencyCol.setEnabled(false);
			Label labelCurrColumns = new Label(curcycompo, SWT.LEFT);
			labelCurrColumns.setText(Messages.SHOW_CURRENCY_COLS_XTXT);
			labelCurrColumns.setLayoutData(new GridData(SWT.NONE, SWT.NONE, false, false));
			
			// toggles between all columns and currency columns only
			this.chkBoxCurrencyCol.addSelectionListener(new SelectionListener() {
				public void widgetSelected(SelectionEvent e) {
					// Flips the provider's filter and refreshes the tree so that its children are
					// fetched again under the new setting.
					if (TypeValueDialog.this.chkBoxCurrencyCol.getSelection()) {
						TypeValueDialog.this.currencyTableContentProvider.setCurrencyColumnsOnly(true);
						treeViewer.refresh();
					}
					else {
						TypeValueDialog.this.currencyTableContentProvider.setCurrencyColumnsOnly(false);
						treeViewer.refresh();
					}
				}
				public void widgetDefaultSelected(SelectionEvent e) {
				}
			});
		}
		
		// The group holds the stacked controls: the value table, the column tree, the fixed
		// currency table and the variables tree.
		this.group = new Group(curcycompo, SWT.NONE);
		this.layout = new StackLayout();
		
		this.group.setLayout(layout);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.horizontalSpan = 2;
		this.group.setLayoutData(gridData);
		
		// A value and description table with its own content and label providers, in which any
		// selection enables OK.
		columnTableViewer = new TableViewer(this.group, SWT.BORDER | SWT.FULL_SELECTION | SWT.V_SCROLL);
		columnTable = columnTableViewer.getTable();
		columnTable.setVisible(true);
		columnTable.setLinesVisible(true);
		columnTable.setHeaderVisible(true);
		columnTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		TableColumn Value = new TableColumn(columnTable, 16388);
		Value.setText(Messages.VALUE_XCOL);
		Value.setWidth(150);
		TableColumn Description = new TableColumn(columnTable, SWT.LEFT);
		Description.setWidth(500);
		Description.setText(Messages.DESCRIPTION_XCOL);
		this.columnTableViewer.setContentProvider(new TableContentProvider());
		this.columnTableViewer.setLabelProvider(new TableLabel());
		this.columnTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				addbutton.setEnabled(true);
			}
		});
		
		this.treeViewer = new TreeViewer(this.group, SWT.SINGLE);
		columnTree = treeViewer.getTree();
		columnTree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		// The provider starts with all columns shown; only the checkbox switches it to currency
		// columns.
		this.currencyTableContentProvider = new CurrencyTableContentProvider(context);
		this.currencyTableContentProvider.setCurrencyColumnsOnly(false);
		this.treeViewer.setContentProvider(this.currencyTableContentProvider);
		this.treeViewer.setLabelProvider(new OutputPaneLabelProvider(context));
		this.treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				// Only column and calculated-column nodes enable OK; folder nodes or an empty
				// selection disable it, so okPressed never sees a folder chosen from this tree.
				Object firstElement = ((IStructuredSelection) event.getSelection()).getFirstElement();
				
				if (firstElement != null && (firstElement instanceof ColumnNode || firstElement instanceof CalculatedColumnNode)) {
					addbutton.setEnabled(true);
				}
				else {
					addbutton.setEnabled(false);
				}
			}
		});
		
		// double click on a column confirms the selection
		this.treeViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				
				// Double-clicking a column node confirms at once; okPressed reads the tree's
				// current selection, which the double click has just set.
				Object firstElement = ((IStructuredSelection) event.getSelection()).getFirstElement();
				if (firstElement != null){
					if(firstElement instanceof ColumnNode || firstElement instanceof CalculatedColumnNode){
						okPressed();
					}
				}
			}
		});

		// The folder list is built in this order: attribute views only for the OLAP engine, then
		// calculation views when they can be set but not deleted, then columns, then calculated
		// columns unless this is an exchange type. For example, OLAP with a non-exchange type and
		// the calculation-view check false gives ATTRIBUTE_VIEWS, COLUMNS, CALCULATED_COLUMNS.
		parameterInput = new ArrayList<FolderNode>();

		if (view.getExecutionHints().getEngine().equals(ColumnEngine.OLAP)) {

			parameterInput.add(new FolderNode(FolderNodeKind.ATTRIBUTE_VIEWS, view.getDefaultNode(), context, true, false));
		}

		if (context.getExecutionPattern().canSetCalculationViews(view.getDefaultNode())
				&& !context.getExecutionPattern().canDelete(view.getDefaultNode())) {
			parameterInput.add(new FolderNode(FolderNodeKind.CALCULATION_VIEWS, view.getDefaultNode(), context));
		}
		parameterInput.add(new FolderNode(FolderNodeKind.COLUMNS, view.getDefaultNode(), context, ColumnType.PRIVATE_COLUMNS));

		// calculated columns are not offered for exchange type selections
		if (!isexchangeType) {
			parameterInput.add(new FolderNode(FolderNodeKind.CALCULATED_COLUMNS, view.getDefaultNode(), context,
					ColumnType.PRIVATE_COLUMNS));
		}

		// Auto expand the element nodes
		this.treeViewer.setAutoExpandLevel(TreeViewer.ALL_LEVELS);
		
		// The output element is passed to the provider only in DISPLAY mode, and before setInput
		// so that the first fetch already uses it.
		if (currencyType.equals(CurrencyLocalType.DISPLAY)) {
			this.currencyTableContentProvider.setOutputElement(this.outputElement);
		}
		// The initial input is the view node; choosing column mode in the combo or in open()
		// replaces it with the folder list.
		this.treeViewer.setInput(this.viewNode);
		
		// The column tree starts as the top control; open() may switch to another viewer before
		// the dialog is shown.
		this.layout.topControl = this.treeViewer.getControl();
		
		this.group.layout(true);
		
		this.currencyTableViewer = new TableViewer(this.group, SWT.BORDER | SWT.FULL_SELECTION | SWT.V_SCROLL);
		fixedTable = currencyTableViewer.getTable();
		fixedTable.setVisible(true);
		fixedTable.setLinesVisible(true);
		fixedTable.setHeaderVisible(true);
		fixedTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		TableViewerColumn column0 = new TableViewerColumn(currencyTableViewer, 16400);
		column0.getColumn().setWidth(150);
		column0.getColumn().setResizable(true);
		column0.getColumn().setText(Messages.CURRENCY_XCOL);
		TableViewerColumn column1 = new TableViewerColumn(currencyTableViewer, 16400);
		column1.getColumn().setWidth(250);
		column1.getColumn().setResizable(true);
		column1.getColumn().setText(Messages.DESCRIPTION_XCOL);
		// The column properties reuse the two header texts.
		currencyTableViewer.setColumnProperties(new String[] { column0.getColumn().getText(), column1.getColumn().getText() });
		currencyTableViewer.setContentProvider(new CurrencyContentProvider());
		currencyTableViewer.setLabelProvider(new CurrencyLabelProvider());
		
		currencyTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				addbutton.setEnabled(true);
			}
		});
		
		// Double-clicking any row confirms; okPressed takes the first selected row of the table.
		currencyTableViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				okPressed();
			}
		});
		
		this.variablesTreeViewer = new TreeViewer(this.group, SWT.SINGLE);
		variablesTree = variablesTreeViewer.getTree();
		variablesTree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		variablesTreeViewer.setContentProvider(new VariablesTreeContentProvider(false));
		variablesTreeViewer.setLabelProvider(new VariablesTreeLabelProvider());
		variablesTreeViewer.setAutoExpandLevel(TreeViewer.ALL_LEVELS);
		
		variablesTreeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				
				Object firstElement = ((IStructuredSelection) event.getSelection()).getFirstElement();
				
				// Only Parameter nodes enable OK, so nodes of other kinds in the variables tree
				// cannot be confirmed.
				if (firstElement != null && firstElement instanceof Parameter) {
					addbutton.setEnabled(true);
				}
				else {
					addbutton.setEnabled(false);
				}
			}
		});
		
		variablesTreeViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				
				Object firstElement = ((IStructuredSelection) event.getSelection()).getFirstElement();
				
				if (firstElement != null && firstElement instanceof Parameter) {
					okPressed();
				}
			}
		});
		
		List<Parameter> variablesInputList = new ArrayList<Parameter>();
		EList<Parameter> parameters = this.view.getParameters();
		// Keeps only parameters that do not allow multiple selections; the viewer input below is
		// the view itself.
		parameters = filterOutMultipleParameters(parameters);
		variablesInputList.addAll(parameters);
		
		variablesTreeViewer.setInput(view);
		
		// Reacts to a type change by comparing the chosen item's text, ignoring case, with each
		// type's string. In every branch it disables OK until a new selection is made, updates the
		// prompt and brings the matching viewer to the top.
		currencyTypeCombo.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				if (currencyTypeCombo.getItem(currencyTypeCombo.getSelectionIndex()).equalsIgnoreCase(CurrencyUOMType.COLUMN.toString())) {
					if (TypeValueDialog.this.isSP8FeatureSupported && TypeValueDialog.this.chkBoxCurrencyCol != null) {
						TypeValueDialog.this.chkBoxCurrencyCol.setEnabled(true);
					}
					// Clears any error left from a failed currency query in fixed mode.
					setErrorMessage(null);
					addbutton.setEnabled(false);
					if(isFilterAttributes()){						
						setMessage(Messages.SELECT_COLUMN_REQUIRED_CURR_XMSG);
					}
					treeViewer.getControl().setVisible(true);
					// Column mode always shows the folder list, not the view node the tree was
					// first given.
					treeViewer.setInput(parameterInput);
					layout.topControl = treeViewer.getControl();
					group.layout(true);
				}
				else if (currencyTypeCombo.getItem(currencyTypeCombo.getSelectionIndex()).equalsIgnoreCase(CurrencyUOMType.FIXED.toString())) {
				
					if (TypeValueDialog.this.isSP8FeatureSupported && TypeValueDialog.this.chkBoxCurrencyCol != null) {
						TypeValueDialog.this.chkBoxCurrencyCol.setEnabled(false);
					}
					addbutton.setEnabled(false);
					setMessage(Messages.SELECT_FIXED_VALUE_REQ_CURRENCY_XMSG);
					currencyTableViewer.getControl().setVisible(true);
					layout.topControl = currencyTableViewer.getControl();
					group.layout(true);
					// The codes are queried once; if the query throws, its message becomes the
					// dialog's error, currencyList stays empty and the table shows no rows.
					if(currencyList.size() == 0){
						try {
							currencyList = getCurrencyMap();
						} catch (Exception e1) {
							setErrorMessage(e1.getMessage());
						}
					}
					currencyTableViewer.setInput(currencyList);
					currencyTableViewer.refresh();
				}
				else if (currencyTypeCombo.getItem(currencyTypeCombo.getSelectionIndex()).equalsIgnoreCase(CurrencyUOMType.INPUT_PARAMETER.toString())) {
					if (TypeValueDialog.this.isSP8FeatureSupported && TypeValueDialog.this.chkBoxCurrencyCol != null) {
						TypeValueDialog.this.chkBoxCurrencyCol.setEnabled(false);
					}
					addbutton.setEnabled(false);
					setErrorMessage(null);
					setMessage(Messages.SELECT_INPUT_PARAM_REQ_CURRENCY_XMSG);
					variablesTreeViewer.getControl().setVisible(true);

					List<Parameter> variablesInputList = new ArrayList<Parameter>();
					variablesInputList.addAll(view.getParameters());
					
					
					variablesTreeViewer.setInput(view);
					layout.topControl = variablesTreeViewer.getControl();
					group.layout(true);
				}
			}
			
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		
		return curcycompo;
	}
	
	/**@brief this function filters out the multiple parameters.
	 * Instead it adds the remaining parameters to the filteredListParameters **/
	private EList<Parameter> filterOutMultipleParameters(EList<Parameter> parameters) {
		
		// Builds a new list and leaves the input unchanged, keeping only single-selection
		// parameters in their original order. For example, A (multiple), B, C (multiple) yields
		// just B.
		EList<Parameter> filteredListParameters = new BasicEList<Parameter>();
		for (Iterator iterator = parameters.iterator(); iterator.hasNext();) {
			Parameter parameter = (Parameter) iterator.next();
			
			if (!parameter.isMultipleSelections()) {
				filteredListParameters.add(parameter);
			}
		}
		return filteredListParameters;
	}
	
	/** @brief This returns the list of currency codes, restricted to the fixed target currency if one is set and found.
	 * @return List<CurrencyCode>: A list of currency codes.
	 * @throws Exception
	 */
	private List<CurrencyCode> getCurrencyMap() throws Exception {
		CurrencyUnitSQL currencySqlObj = new CurrencyUnitSQL();
		// Queries the currency codes for the default schema, client and client type over the
		// context's connection.
		List<CurrencyCode> listCurrencyCodes = currencySqlObj.getCurrencyCodes(this.defaultSchema, this.defaultClient, this.clientType, this.context.getConnection(), this.view);
		// With a fixed target currency, the full list is cut down to that one code. If the code
		// appears more than once, the last match is kept; if it is missing, the full list is
		// returned.
		if (fixedCurrencyFromTarget != null && !fixedCurrencyFromTarget.isEmpty()) {
			CurrencyCode currencyCode = null;
			for (final CurrencyCode currCode : listCurrencyCodes) {
				if (currCode.getCurrencyCode().equals(fixedCurrencyFromTarget)) {
					currencyCode = currCode;
				}
			}
			// For example, a target of "EUR" that is in the result gives a one-element list, and
			// one that is not gives every queried code.
			if (currencyCode != null) {
				List<CurrencyCode> listWithFixedTargetCurr = new ArrayList<CurrencyCode>();
				listWithFixedTargetCurr.add(currencyCode);
				return listWithFixedTargetCurr;
			}
			else {
				return listCurrencyCodes;
			}
		}
		else {
			return listCurrencyCodes;
		}
	}
	
	/** @return CurrencyCode: The currency code. */
	public CurrencyCode getCurrency() {
		return currency;
	}
	
	/** @param currency: The currency code. */
	public void setCurrency(CurrencyCode currency) {
		this.currency = currency;
	}
	
	/** @return String: The selected type of the source. */
	public String getSelectedType() {
		return selectedType;
	}
	
	/** @param selectedType: The selected type of the source. */
	public void setSelectedType(String selectedType) {
		this.selectedType = selectedType;
	}
	
	/** @return Parameter: The selected parameter. */
	public Parameter getParameter() {
		return selectedParameter;
	}
	
	/** @param selectedParameter: The selected parameter. */
	public void setSelectedParameter(Parameter selectedParameter) {
		this.selectedParameter = selectedParameter;
	}
	
	/** @return List<CurrencyCode>: The list of currency codes. */
	public List<CurrencyCode> getCurrencyCodes() {
		return currencyList;
	}
	
	
	/** @brief This stores the selected values before closing the dialog. */
	@Override
	protected void okPressed() {
		
		// An index of -1 means no type is chosen; in that case the dialog closes and the selection
		// fields keep their earlier values.
		int selectionIndex = currencyTypeCombo.getSelectionIndex();
		if (selectionIndex != -1) {
			// The stored type is the combo item's display text, and callers read it through
			// getSelectedType.
			selectedType = currencyTypeCombo.getItem(selectionIndex);
			if (selectedType.equals(CurrencyUOMType.FIXED)) {
				currencyTypeCombo.select(1);
				
				// Only the first selected row is used; a row whose data is not a CurrencyCode
				// leaves the currency unchanged.
				TableItem[] selection = fixedTable.getSelection();
				if (selection.length > 0) {
					Object data = selection[0].getData();
					if (data instanceof CurrencyCode) {
						currency = (CurrencyCode) data;
					}
				}
			}
			else if (selectedType.equals(CurrencyUOMType.COLUMN)) {
				currencyTypeCombo.select(1);
				
				// The column tree is single-select, so only the first item matters; its node value
				// becomes the selected element.
				TreeItem[] selection = columnTree.getSelection();
				if (selection.length > 0) {
					Object data = selection[0].getData();
					if (data instanceof ColumnNode) {
						selectedColumn = (com.sap.ndb.studio.model.data.type.Element) ((ColumnNode) data).getValue();
					}
					if (data instanceof CalculatedColumnNode) {
						selectedColumn = (com.sap.ndb.studio.model.data.type.Element) ((CalculatedColumnNode) data).getValue();
					}
					// restricting the description column to be selected
					if (selectedColumn != null && selectedColumn.getName().contains(".description")) {
						return;
					}
				}
			}
			else if (selectedType.equals(CurrencyUOMType.INPUT_PARAMETER)) {
				
				// Only a Parameter node is accepted; any other node leaves selectedParameter as it
				// was.
				TreeItem[] selection = this.variablesTree.getSelection();
				if (selection.length > 0) {
					Object data = selection[0].getData();
					if (data instanceof Parameter) {
						selectedParameter = (Parameter) data;
					}
				}
			}
		}
		// Sets the OK return code and closes the dialog once the fields above are filled.
		super.okPressed();
	}
	
	/** @return Element: The selected source element. */
	public Element getSelectedColumn() {
		return selectedColumn;
	}
	
	/** @param selectedColumn: The selected source element. */
	public void setSelectedColumn(Element selectedColumn) {
		this.selectedColumn = selectedColumn;
	}
	
	/** @brief Reads the currency values and opens the dialog. */
	@Override
	public int open() {
		
		// DISPLAY mode is handled first. Without a fixed target it shows the column tree and opens
		// at once; with a fixed target it shows the fixed table and then falls through to the
		// common handling below.
		if (this.currencyType.equals(CurrencyLocalType.DISPLAY)) {
			// The OK button is checked for null here but used without a check later in open(), so
			// create() must already have run when open() is called.
			if (this.addbutton != null) {
				this.addbutton.setEnabled(false);
			}
			currencyTypeCombo.select(0);
			if (this.fixedCurrencyFromTarget == null) {
				if(this.isFilterAttributes()){						
					this.setMessage(Messages.SELECT_COLUMN_REQUIRED_CURR_XMSG);
				}
				if (this.isSP8FeatureSupported && this.chkBoxCurrencyCol != null) {
					this.chkBoxCurrencyCol.setEnabled(true);
				}
				treeViewer.getControl().setVisible(true);
				// Uses the folder list, just like the column branch of the combo listener.
				treeViewer.setInput(parameterInput);
				layout.topControl = treeViewer.getControl();
				group.layout(true);
				return super.open();
			}
			else {
				this.setMessage(Messages.SELECT_FIXED_VALUE_REQ_CURRENCY_XMSG);
				if (this.currencySelectionType == null) {
					currencyTypeCombo.select(0);
				}
				else if (this.currencySelectionType.equals(CurrencyUOMType.FIXED)) {
					currencyTypeCombo.select(0);
				}
				else if (this.currencySelectionType.equals(CurrencyUOMType.COLUMN)) {
					currencyTypeCombo.select(1);
				}
				else if (this.currencySelectionType.equals(CurrencyUOMType.INPUT_PARAMETER)) {
					currencyTypeCombo.select(2);
				}
				if (this.addbutton != null) {
					this.addbutton.setEnabled(false);
				}
				currencyTableViewer.getControl().setVisible(true);
				layout.topControl = currencyTableViewer.getControl();
				group.layout(true);
				// Loads the codes lazily and reports any failure as the dialog's error, the same
				// way the combo listener does.
				if ((this.currencyList.size() == 0)) {
					this.currencyList = new ArrayList<CurrencyCode>();
					try {
						this.currencyList = getCurrencyMap();
					}
					catch (Exception e) {
						this.setErrorMessage(e.getMessage());
					}
				}
				currencyTableViewer.setInput(this.currencyList);
				currencyTableViewer.refresh();
			}
		}
		// When there is no previous type, or it was FIXED, the dialog opens on the fixed table
		// with index 0 selected and OK disabled.
		if (this.currencySelectionType == null || this.currencySelectionType.equals(CurrencyUOMType.FIXED)) {
			this.setMessage(Messages.SELECT_FIXED_VALUE_REQ_CURRENCY_XMSG);
			currencyTypeCombo.select(0);
			this.addbutton.setEnabled(false);
			currencyTableViewer.getControl().setVisible(true);
			layout.topControl = currencyTableViewer.getControl();
			group.layout(true);
			if ((this.currencyList.size() == 0)) {
				this.currencyList = new ArrayList<CurrencyCode>();
				try {
					this.currencyList = getCurrencyMap();
				}
				catch (Exception e) {
					this.setErrorMessage(e.getMessage());
				}
			}
			
			currencyTableViewer.setInput(this.currencyList);
			currencyTableViewer.refresh();
		}
		
		// A previous COLUMN or INPUT_PARAMETER type replaces whatever the earlier steps set up
		// with the column tree or the variables tree, selecting combo index 1 or 2.
		if (currencySelectionType != null){
			if	(this.currencySelectionType.equals(CurrencyUOMType.COLUMN)) {
				if (this.isSP8FeatureSupported && this.chkBoxCurrencyCol != null) {
					this.chkBoxCurrencyCol.setEnabled(true);

				}
				this.addbutton.setEnabled(false);
				
				this.setMessage(Messages.SELECT_COLUMN_REQUIRED_CURR_XMSG);
					
				// Index 1 is COLUMN only when the combo holds the three-item or two-item list
				// built in createDialogArea.
				currencyTypeCombo.select(1);
				treeViewer.getControl().setVisible(true);
				treeViewer.setInput(parameterInput);
				layout.topControl = treeViewer.getControl();
				group.layout(true);
			}
			else if (this.currencySelectionType.equals(CurrencyUOMType.INPUT_PARAMETER)) {
				this.addbutton.setEnabled(false);
				this.setMessage(Messages.SELECT_INPUT_PARAM_REQ_CURRENCY_XMSG);
				
				currencyTypeCombo.select(2);
				variablesTreeViewer.getControl().setVisible(true);
				List<Parameter> variablesInputList = new ArrayList<Parameter>();
				variablesInputList.addAll(view.getParameters());
				variablesTreeViewer.setInput(view);
				layout.topControl = variablesTreeViewer.getControl();
				group.layout(true);
			}
		}
		// Opens the configured dialog; the result code tells whether okPressed closed it.
		return super.open();
	}

	/** @param fixedCurrencyFromTarget: The fixed currency. */
	public void setFixedCurrencyFromTarget(String fixedCurrencyFromTarget) {
		// Must be called before create() for DISPLAY mode to offer the fixed option, and before
		// the first currency query for the list to be narrowed.
		this.fixedCurrencyFromTarget = fixedCurrencyFromTarget;
	}

	/** @return boolean: The attribute filter. */
	public boolean isFilterAttributes() {
		return filterAttributes;
	}

	/** @param filterAttributes: The attribute filter. */
	public void setFilterAttributes(boolean filterAttributes) {
		// Must be set before create() to decide whether the currency-column checkbox is built.
		this.filterAttributes = filterAttributes;
	}
}
