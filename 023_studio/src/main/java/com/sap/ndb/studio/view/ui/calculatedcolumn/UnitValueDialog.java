/*
 * Shows a value-help dialog where the user picks a quantity unit for a calculated column: a fixed
 * unit code, a column of the view, or an input parameter, depending on unitType. createDialogArea
 * puts three viewers into one Group under a StackLayout, and the type combo chooses which one is
 * on top. open() then picks the first page from unitType and unitSelectionType. It uses addbutton
 * and the viewers before calling super.open, so callers must call create() first. Each viewer's
 * listeners turn the OK button on or off, and okPressed copies the current selection into
 * currency, selectedColumn or selectedParameter, which callers read through the getters after open
 * returns.
 */
package com.sap.ndb.studio.view.ui.calculatedcolumn;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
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
import java.util.List;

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
import org.eclipse.swt.events.SelectionAdapter;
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

/**
 * Dialog for choosing the quantity unit of a calculated column
 */
public class UnitValueDialog extends TitleAreaDialog {

	/**
	 * OK button, fetched in create() once the button bar exists; selection listeners enable it
	 * only while something choosable is selected.
	 */
	private Button addbutton;

	private TableViewer columnTableViewer;

	private Table columnTable;

	/**
	 * Widget behind unitTableViewer; okPressed reads its first selected item on the fixed-unit
	 * path.
	 */
	private Table fixedTable;

	/** List of currencies */
	private List<CurrencyCode> currencyList = new ArrayList<>();

	/** The view being edited */
	private ColumnView view;

	/** Indicates whether the unit is a source, target or display unit */
	private CurrencyLocalType unitType;

	/**
	 * Viewer for the input-parameter page; its input is the view itself, and the content provider
	 * produces the tree under it.
	 */
	private TreeViewer variablesTreeViewer;

	private Tree variablesTree;

	/**
	 * Selected parameter
	 */
	private Parameter selectedParameter;

	/**
	 * Schema, client and client type are passed unchanged to CurrencyUnitSQL.getUnitCodes when
	 * unit codes are loaded.
	 */
	private String defaultSchema;

	private String defaultClient;

	private String clientType;

	/**
	 * Supplies the database connection, the execution pattern and the context for the tree
	 * providers.
	 */
	private IViewContext context;
	
	/**
	 * Check button to display only columns with quantity unit semantic
	 */
	private Button chkBoxUnitCol;
	
	/**
	 * Indicates whether the unit column filter is supported
	 */
	private boolean isSP8FeatureSupported;
	
	/**
	 * Reference to output panel's element
	 */
	private Element outputElement;
	
	/**
	 * Unit type initially selected - Fixed, Column or Input Parameter
	 */
	private String unitSelectionType;
	
	/**
	 * Constructor
	 * 
	 * @param parentShell
	 * @param view
	 * @param context
	 * @param unitType
	 * @param defaultSchema
	 * @param defaultClient
	 * @param clientType
	 * @param element
	 * @param unitSelectType 
	 */
	public UnitValueDialog(Shell parentShell, ColumnView view, IViewContext context, CurrencyLocalType unitType, 
						   String defaultSchema, String defaultClient, String clientType, Element element, String unitSelectType) {
		// Only stores arguments; no widget exists until create() runs createDialogArea.
		super(parentShell);
		this.view = view;
		this.context = context;
		this.unitType = unitType;
		this.defaultSchema = defaultSchema;
		this.defaultClient = defaultClient;
		this.clientType = clientType;
		
		// Read once per dialog; when false, chkBoxUnitCol is never created, so every later use of
		// it is guarded by this flag.
		isSP8FeatureSupported = Util.isSP8UIFeatureSupported();
		 
		outputElement = element;
		
		// A null or FIXED value makes open() show the fixed-unit page.
		unitSelectionType = unitSelectType;
	}

	/**
	 * Initialize the dialog
	 */

	@Override
	public void create() {
		// super.create builds the dialog area and the button bar, so getButton(OK_ID) returns a
		// button only after this call.
		super.create();
		getShell().setText(Messages.VALUE_HELP_XTIT + " " //$NON-NLS-1$
				+ Messages.UNIT_XTIT);
		setTitle(Messages.UNIT_XTIT);
		setMessage(Messages.SELECT_QUANTITY_UNIT_FOR_CALCULATED_COLUMN_YMSG);
		addbutton = getButton(IDialogConstants.OK_ID);
		// OK starts disabled until a listener sees a valid selection.
		addbutton.setEnabled(false);
	}

	/**
	 * Create the dialog area
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		
		// Two-column grid: the type label and combo on the first row, the optional checkbox and
		// its label next, and the stacked Group spanning both columns.
		Composite curcycompo = new Composite(parent, SWT.NONE);
		curcycompo.setLayout(new GridLayout(2, false));
		curcycompo.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		PlatformUI.getWorkbench().getHelpSystem().setHelp(curcycompo, "com.sap.ndb.studio.modeling.help.d59c5f2cbb571014818fa6600fac57c4");
				
		Label label;
		label = new Label(curcycompo, SWT.LEFT);
		label.setText(Messages.TYPE_XFLD + ":"); //$NON-NLS-1$

		unitTypeCombo = new Combo(curcycompo, 18445);
		unitTypeCombo.setLayout(new StackLayout());
		unitTypeCombo.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
		
		String[] type = null;
		// Combo entries depend on unitType: SOURCE gives Fixed and Column, TARGET adds Input
		// Parameters, DISPLAY gives only Column. open() selects index 1 for Column and 2 for Input
		// Parameters, which matches the TARGET list.
		if (unitType.equals(CurrencyLocalType.SOURCE)) {
			type = new String[] { Messages.FIXED_XLST, Messages.COLUMN_XLST };
		} else if (unitType.equals(CurrencyLocalType.TARGET)) {
			type = new String[] { Messages.FIXED_XLST, Messages.COLUMN_XLST, Messages.INPUT_PARAMETERS_XLST };
		} else if (unitType.equals(CurrencyLocalType.DISPLAY)) {
			type = new String[] { Messages.COLUMN_XLST };
		}
		// If unitType matches none of the three, type stays null and the combo is left empty.
		if (type != null) {
			for (int i = 0; i < type.length; i++) {
				unitTypeCombo.add(type[i]);
			}
		}

		if(isSP8FeatureSupported)
		{
			chkBoxUnitCol = new Button(curcycompo, SWT.CHECK);
			GridData gridData2 = new GridData(SWT.FILL, SWT.NONE, false, false);
			gridData2.horizontalIndent = 20;
			chkBoxUnitCol.setLayoutData(gridData2);
			
			// Starts disabled; it is enabled only when the Column page is shown.
			chkBoxUnitCol.setEnabled(false);
			
			Label labelCurrColumns = new Label(curcycompo, SWT.LEFT);
			labelCurrColumns.setText(Messages.SHOW_UNIT_COLS_XTXT);
			labelCurrColumns.setLayoutData(new GridData(SWT.NONE, SWT.NONE, false, false));
			
			chkBoxUnitCol.addSelectionListener(new SelectionListener() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// Sets the provider's filter, then refresh makes the tree ask the provider for
					// its content again so the filter takes effect.
					if (chkBoxUnitCol.getSelection())
					{
						currencyTableContentProvider.setUnitColumnsOnly(true);
						treeViewer.refresh();
					}
					else
					{
						currencyTableContentProvider.setUnitColumnsOnly(false);
						treeViewer.refresh();
					}
				}
			
				@Override
				public void widgetDefaultSelected(SelectionEvent e) {
				}
			});
		}

		setMessage("Select the required quantity unit to associate with the calculated column");
		
		// Only layout.topControl is visible in a StackLayout; every page switch sets it and then
		// calls group.layout(true) to redraw.
		group = new Group(curcycompo, SWT.NONE);
		layout = new StackLayout();
		group.setLayout(layout);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.horizontalSpan = 2;
		group.setLayoutData(gridData);

		// Initialize columns table
		columnTableViewer = new TableViewer(group, SWT.V_SCROLL | SWT.FULL_SELECTION
				| SWT.BORDER);
		columnTable = columnTableViewer.getTable();
		columnTable.setVisible(true);
		columnTable.setLinesVisible(true);
		columnTable.setHeaderVisible(true);
		columnTable
				.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		TableColumn Value = new TableColumn(columnTable, SWT.LEFT | SWT.FILL);
		Value.setText(Messages.VALUE_XCOL);
		Value.setWidth(150);
		TableColumn Description = new TableColumn(columnTable, SWT.LEFT);
		Description.setWidth(300);
		Description.setText(Messages.DESCRIPTION_XCOL);
		columnTableViewer.setContentProvider(new TableContentProvider());
		columnTableViewer.setLabelProvider(new TableLabel());
		group.layout(true);

		// Initialize source columns tree
		treeViewer = new TreeViewer(group, SWT.FILL);
		// Tree of folders and columns for the Column page; okPressed reads its selection directly
		// from this widget.
		columnTree = treeViewer.getTree();
		columnTree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));		
		// The provider is kept in a field so the checkbox listener can switch its unit-column
		// filter later.
		currencyTableContentProvider = new CurrencyTableContentProvider(context);
		
		currencyTableContentProvider.setUnitColumnsOnly(false);
		treeViewer.setContentProvider(currencyTableContentProvider);
		treeViewer.setLabelProvider(new OutputPaneLabelProvider(context));
		// Root folders: Attribute Views only for the OLAP engine, Calculation Views only when the
		// execution pattern allows setting them and not deleting the default node; Columns and
		// Calculated Columns are always added.
		parameterInput = new ArrayList<FolderNode>();
		if (view.getExecutionHints().getEngine().equals(ColumnEngine.OLAP)) {
			parameterInput.add(new FolderNode(FolderNodeKind.ATTRIBUTE_VIEWS, view.getDefaultNode(), context,
					true, false));
		}
		if (context.getExecutionPattern().canSetCalculationViews(view.getDefaultNode())) {
			if (!context.getExecutionPattern().canDelete(view.getDefaultNode())) {
				parameterInput.add(new FolderNode(FolderNodeKind.CALCULATION_VIEWS, view.getDefaultNode(),
						context));
			}
		}
		parameterInput.add(new FolderNode(FolderNodeKind.COLUMNS, view.getDefaultNode(), context,
				ColumnType.PRIVATE_COLUMNS));
		parameterInput.add(new FolderNode(FolderNodeKind.CALCULATED_COLUMNS, view.getDefaultNode(), context,
				ColumnType.PRIVATE_COLUMNS));
		// -1 is AbstractTreeViewer.ALL_LEVELS, so every folder opens expanded.
		treeViewer.setAutoExpandLevel(-1);

		/* Pass the output column to the content provider */		
		if (unitType.equals(CurrencyLocalType.DISPLAY)) {
			// Only the DISPLAY case gets the output element, and it is set before setInput so the
			// provider has it when it first builds content.
			currencyTableContentProvider.setOutputElement(outputElement);
		}
		
		treeViewer.setInput(parameterInput);
		treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// Only ColumnNode or CalculatedColumnNode selections enable OK; selecting a folder
				// or clearing the selection disables it.
				Object selectedelement = ((IStructuredSelection) event.getSelection())
						.getFirstElement();
				if (selectedelement != null
						&& (selectedelement instanceof ColumnNode || 
							selectedelement instanceof CalculatedColumnNode)) {
					addbutton.setEnabled(true);
				} else {
					addbutton.setEnabled(false);
				}
			}

		});

		treeViewer.addDoubleClickListener(new IDoubleClickListener() {

			@Override
			public void doubleClick(DoubleClickEvent e) {
				Object selectedElement = ((IStructuredSelection) e.getSelection())
						.getFirstElement();
				if (selectedElement != null
						&& (selectedElement instanceof ColumnNode || 
							selectedElement instanceof CalculatedColumnNode)) {
					// Double-clicking a column confirms at once; okPressed can still keep the
					// dialog open for description columns.
					okPressed();
				}
			}

		});

		// Initialize fixed table
		unitTableViewer = new TableViewer(group, SWT.V_SCROLL | SWT.FULL_SELECTION
				| SWT.BORDER);
		fixedTable = unitTableViewer.getTable();
		fixedTable.setVisible(true);
		fixedTable.setLinesVisible(true);
		fixedTable.setHeaderVisible(true);
		fixedTable
				.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		TableViewerColumn column0 = new TableViewerColumn(unitTableViewer, 16400);
		column0.getColumn().setWidth(150);
		column0.getColumn().setResizable(true);
		column0.getColumn().setText(Messages.UNIT_XCOL);
		
		TableViewerColumn column1 = new TableViewerColumn(unitTableViewer, 16400);
		column1.getColumn().setWidth(150);
		column1.getColumn().setResizable(true);
		column1.getColumn().setText(Messages.DESCRIPTION_XCOL);
		
		unitTableViewer.setColumnProperties(new String[] {
				column0.getColumn().getText(),
				column1.getColumn().getText() });

		unitTableViewer.setContentProvider(new CurrencyContentProvider());
		unitTableViewer.setLabelProvider(new CurrencyLabelProvider());
		// The fixed-unit table is on top at first; open() may switch pages before the dialog is
		// shown.
		layout.topControl = unitTableViewer.getControl();
		// Loads unit codes once. A failure here is swallowed and currencyList stays empty, so
		// open() or the combo listener tries again and shows the error then.
		if (currencyList.size() == 0) {
			try {
				currencyList = getCurrencyMap();
			} catch (Exception e2) {
				/** Ignored */
			} 
		}
		unitTableViewer.setInput(currencyList);
		unitTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// Any selection change enables OK without looking at what was selected.
				addbutton.setEnabled(true);
			}
		});

		unitTableViewer.addDoubleClickListener(new IDoubleClickListener() {

			@Override
			public void doubleClick(DoubleClickEvent e) {
				// Double-click confirms without checking the selection; okPressed copies a
				// currency only if a CurrencyCode row is selected.
				okPressed();
			}

		});
		group.layout(true);

		// Initialize input parameters tree
		variablesTreeViewer = new TreeViewer(group, SWT.FILL);
		variablesTree = variablesTreeViewer.getTree();
		variablesTree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		variablesTreeViewer.setContentProvider(new VariablesTreeContentProvider(false));
		variablesTreeViewer.setLabelProvider(new VariablesTreeLabelProvider());
		variablesTreeViewer.setAutoExpandLevel(-1);

		variablesTreeViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				Object selectedElement = ((IStructuredSelection) event.getSelection())
						.getFirstElement();
				// Only Parameter nodes can be chosen; selecting a parent node disables OK.
				if (selectedElement != null && selectedElement instanceof Parameter) {
					addbutton.setEnabled(true);
				} else {
					addbutton.setEnabled(false);
				}
			}

		});

		variablesTreeViewer.addDoubleClickListener(new IDoubleClickListener() {

			@Override
			public void doubleClick(DoubleClickEvent e) {
				Object selectedElement = ((IStructuredSelection) e.getSelection())
						.getFirstElement();
				if (selectedElement != null && selectedElement instanceof Parameter) {
					okPressed();
				}
			}

		});

		unitTypeCombo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Each page switch disables OK, because the earlier selection belonged to another
				// viewer.
				addbutton.setEnabled(false);
				// The page is chosen by comparing the combo's shown text, ignoring case, with the
				// message strings; text that matches no branch leaves the page unchanged.
				if (unitTypeCombo.getItem(unitTypeCombo.getSelectionIndex()).equalsIgnoreCase(
						Messages.COLUMN_XTXT)) {
					if(isSP8FeatureSupported)
					{
						chkBoxUnitCol.setEnabled(true);
					}
					setErrorMessage(null);
					setMessage(Messages.SELECT_COLUMN_SPECIFY_QUANTITY_UNIT_FOR_CALCULATED_COLUMN_YMSG);
					treeViewer.getControl().setVisible(true);
					// Setting the input again rebuilds the column tree each time this page is
					// chosen.
					treeViewer.setInput(parameterInput);
					layout.topControl = treeViewer.getControl();
					group.layout(true);
				} else if (unitTypeCombo.getItem(unitTypeCombo.getSelectionIndex()).equalsIgnoreCase(
						Messages.FIXED_XLST)) {
					if(isSP8FeatureSupported)
					{
						chkBoxUnitCol.setEnabled(false);
					}
					setErrorMessage(null);
					setMessage(Messages.SELECT_QUANTITY_UNIT_FOR_MEASURE_YMSG);
					unitTableViewer.getControl().setVisible(true);
					layout.topControl = unitTableViewer.getControl();
					group.layout(true);
					// Loads codes lazily on the first visit if the earlier attempt left the list
					// empty, and shows any failure in the title area instead of ignoring it.
					if (currencyList.size() == 0) {						
						try {
							currencyList = getCurrencyMap();
						} catch (Exception e1) {
							setErrorMessage(e1.getMessage());
						}
					}
					unitTableViewer.setInput(currencyList);
					unitTableViewer.refresh();
				} else if (unitTypeCombo.getItem(unitTypeCombo.getSelectionIndex()).equalsIgnoreCase(
						Messages.INPUT_PARAMETERS_XMSG)) {
					if(isSP8FeatureSupported)
					{
						chkBoxUnitCol.setEnabled(false);
					}
					setErrorMessage(null);
					setMessage(Messages.SELECT_INPUT_PARAM_TO_SPECIFY_UNIT_XMSG);
					variablesTreeViewer.getControl().setVisible(true);
					List<Parameter> variablesInput = new ArrayList<Parameter>();
					variablesInput.addAll(view.getParameters());
					// The view is the tree input; the parameters are produced from it by
					// VariablesTreeContentProvider.
					variablesTreeViewer.setInput(view);
					layout.topControl = variablesTreeViewer.getControl();
					group.layout(true);
				}
			}
		});

		return curcycompo;
	}

	/** Unit type selector */
	private Combo unitTypeCombo;

	/** Currency unit */
	private CurrencyCode currency;

	/** The source columns */
	private Tree columnTree;

	/** Selected column */
	private Element selectedColumn;

	/** Selected type */
	private String selectedType;

	/** The source columns */
	private TreeViewer treeViewer;

	/** The table viewer */
	private TableViewer unitTableViewer;

	/** The stack layout */
	private StackLayout layout;

	/** The folders shown in the source columns tree */
	private ArrayList<FolderNode> parameterInput;

	/** The group */
	private Group group;

	/**
	 * Currency content provider
	 */
	private CurrencyTableContentProvider currencyTableContentProvider;
	
	/**
	 * Returns the unit codes available for the view
	 * 
	 * @return List with the unit codes
	 * @throws Exception
	 * 
	 */
	private List<CurrencyCode> getCurrencyMap() throws Exception {
		// Runs a new lookup on the context's connection on every call; the callers keep the result
		// in currencyList so it is fetched only while that list is empty.
		List<CurrencyCode> unitcodes = new CurrencyUnitSQL().getUnitCodes(defaultSchema, 
											defaultClient, context.getConnection(), view, clientType);
		return unitcodes;
	}

	/**
	 * Returns the currency code
	 * 
	 * @return the currency code
	 */
	public CurrencyCode getCurrency() {
		// Null unless the user confirmed a fixed unit or setCurrency was called.
		return currency;
	}

	/**
	 * Returns the selected column
	 * 
	 * @return Selected column
	 */
	public Element getColumn() {
		// Set by okPressed on the column paths; stays unchanged when no column row was selected.
		return selectedColumn;
	}

	/**
	 * Returns the selected unit type
	 * 
	 * @return Selected unit type
	 */
	public String getSelectedType() {
		// Holds the combo text of the confirmed page, not a constant, so callers compare it with
		// the shown strings.
		return selectedType;
	}

	/**
	 * OK pressed
	 */
	@Override
	protected void okPressed() {
		// DISPLAY has only the Column entry, so its type is taken from item 0 and the column tree
		// is read whatever the combo shows.
		if (unitType.equals(CurrencyLocalType.DISPLAY)) {
			TreeItem[] cselection = columnTree.getSelection();
			selectedType = unitTypeCombo.getItem(0);

			if (cselection.length > 0) {
				Object selectedElement = cselection[0].getData();
				if (selectedElement instanceof ColumnNode) {
					selectedColumn = (Element) ((ColumnNode) selectedElement).getValue();
				}
				if (selectedElement instanceof CalculatedColumnNode) {
					selectedColumn = (Element) ((CalculatedColumnNode) selectedElement).getValue();
				}
				/**
				 * If a column description is selected, return without closing the dialog
				 */
				if (selectedColumn != null && selectedColumn.getName().contains(".description")) {
					return;
				}
			}			
		} else {
			// With no combo selection, no field is updated but the dialog still closes with OK.
			int sIndex = unitTypeCombo.getSelectionIndex();
			if (sIndex != -1) {
				selectedType = unitTypeCombo.getItem(sIndex);

				// selectedType is the combo's shown text; a branch runs only when that text equals
				// the compared value exactly, otherwise nothing is copied.
				if (selectedType.equals(CurrencyUOMType.FIXED)) {
					TableItem[] tableItem = fixedTable.getSelection();
					if (tableItem.length > 0) {
						Object selectedElement = tableItem[0].getData();
						if (selectedElement instanceof CurrencyCode) {
							currency = (CurrencyCode) selectedElement;
						}
					}
				} else if (selectedType.equals(CurrencyUOMType.COLUMN)) {
					TreeItem[] selection = columnTree.getSelection();
					if (selection.length > 0) {
						Object selectedElement = selection[0].getData();
						if (selectedElement instanceof ColumnNode) {
							selectedColumn = (Element) ((ColumnNode) selectedElement).getValue();
						}
						if (selectedElement instanceof CalculatedColumnNode) {
							selectedColumn = (Element) ((CalculatedColumnNode) selectedElement).getValue();
						}
						// Same description rule as the DISPLAY path: return without closing.
						if (selectedColumn != null && selectedColumn.getName().contains(".description")) {
							return;
						}
					}
				} else if (selectedType.equals("Input Parameters")) {
					TreeItem[] cselection = variablesTree.getSelection();
					if (cselection.length > 0) {
						Object selectedElement = cselection[0].getData();
						if (selectedElement instanceof Parameter) {
							// Goes through the setter, so subclasses or callers see the same field
							// as getSelectedParameter.
							setSelectedParameter((Parameter) selectedElement);
						}
					}
				}
			}
		}
		// Closes with the OK return code; only the description-column returns above skip this.
		super.okPressed();
	}

	/**
	 * The open method
	 */
	@Override
	public int open() {
		
		// DISPLAY always opens on the Column page with combo item 0, ignoring unitSelectionType.
		if (unitType.equals(CurrencyLocalType.DISPLAY)) {
			addbutton.setEnabled(false);
			if(isSP8FeatureSupported)
			{
				chkBoxUnitCol.setEnabled(true);
			}
			setMessage(Messages.SELECT_COLUMN_SPECIFY_QUANTITY_UNIT_FOR_CALCULATED_COLUMN_YMSG);
			unitTypeCombo.select(0);
			treeViewer.getControl().setVisible(true);
			treeViewer.setInput(parameterInput);
			layout.topControl = treeViewer.getControl();
			group.layout(true);
			
			return super.open();
		} else {
			
			// Null or FIXED goes to the fixed page. COLUMN selects index 1 and "Input Parameters"
			// index 2. Any other value leaves the fixed table on top from createDialogArea, with
			// no combo item selected.
			if (unitSelectionType != null && !unitSelectionType.equals(CurrencyUOMType.FIXED)) {
				if (unitSelectionType.equals(CurrencyUOMType.COLUMN)) {
					if(isSP8FeatureSupported)
					{
						chkBoxUnitCol.setEnabled(true);
					}
					addbutton.setEnabled(false);
					setMessage(Messages.SELECT_COLUMN_SPECIFY_QUANTITY_UNIT_FOR_CALCULATED_COLUMN_YMSG);
					unitTypeCombo.select(1);
					treeViewer.getControl().setVisible(true);
					treeViewer.setInput(parameterInput);
					layout.topControl = treeViewer.getControl();
					group.layout(true);
				} else if (unitSelectionType.equals("Input Parameters")) {
					addbutton.setEnabled(false);
					setMessage(Messages.SELECT_INPUT_PARAM_TO_SPECIFY_UNIT_XMSG);
					unitTypeCombo.select(2);
					variablesTreeViewer.getControl().setVisible(true);
					List<Parameter> variablesInput = new ArrayList<Parameter>();
					variablesInput.addAll(view.getParameters());
					variablesTreeViewer.setInput(view);
					layout.topControl = variablesTreeViewer.getControl();
					group.layout(true);
				}
			} else {
				setMessage(Messages.SELECT_QUANTITY_UNIT_FOR_MEASURE_YMSG);
				unitTypeCombo.select(0);
				addbutton.setEnabled(false);
				unitTableViewer.getControl().setVisible(true);
				layout.topControl = unitTableViewer.getControl();
				group.layout(true);
				if (currencyList.size() == 0) {
					currencyList = new ArrayList<CurrencyCode>();
					try {
						currencyList = getCurrencyMap();
					} catch (Exception e) {
						// The error shows in the title area and the table gets whatever list is in
						// currencyList.
						setErrorMessage(e.getMessage());
					}
				}
				unitTableViewer.setInput(currencyList);
				unitTableViewer.refresh();
			}
			// Dialog blocks by default, so this returns the OK or CANCEL code only after the user
			// closes the dialog.
			return super.open();
		}
	}

	/**
	 * The the selected parameters
	 * 
	 * @return the selected parameters
	 */
	public Parameter getSelectedParameter() {
		// Null unless a Parameter was confirmed on the input-parameter page or set directly.
		return selectedParameter;
	}

	/**
	 * Set the selected parameter
	 * 
	 * @param selectedParameter
	 *            the selected parameter
	 */
	public void setSelectedParameter(Parameter selectedParameter) {
		// The setters let callers preset results; okPressed overwrites only the field for the
		// confirmed page.
		this.selectedParameter = selectedParameter;
	}

	/**
	 * Sets the selected type
	 * 
	 * @param selectedType
	 *            the selected type
	 */
	public void setSelectedType(String selectedType) {
		this.selectedType = selectedType;
	}

	/**
	 * Sets the currency code
	 * 
	 * @param currCode
	 *            the currency code
	 */
	public void setCurrency(CurrencyCode currCode) {
		this.currency = currCode;
	}

	/**
	 * Sets the selected column
	 * 
	 * @param element
	 *            the selected column
	 */
	public void setSelectedColumn(Element element) {
		this.selectedColumn = element;
	}

}
