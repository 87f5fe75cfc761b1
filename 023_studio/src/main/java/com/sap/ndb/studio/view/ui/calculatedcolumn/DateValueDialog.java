/*
 * Lets the user pick a conversion date in one of three ways: a fixed calendar day, a column of the
 * view, or one of the view's input parameters. A combo chooses which panel is on top of a
 * stack-layout group: the column tree, the parameter tree, or the composite holding the `DateType`
 * calendar. Selecting a suitable entry in a panel enables OK, and a double-click on a column or
 * parameter confirms. `okPressed` reads the result for the chosen combo index into `message`,
 * `selectedElement` or `parameter`, which callers fetch through getters after the dialog closes.
 * `open` touches widgets before calling the superclass, so `create` must already have run; it also
 * preselects the mode from `currencySelectionType`.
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
import com.sap.ndb.studio.view.ui.providers.CurrencyTableContentProvider;
import com.sap.ndb.studio.view.ui.providers.OutputPaneLabelProvider;
import com.sap.ndb.studio.view.ui.util.ColumnType;

import java.net.URI;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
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
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Dialog for choosing the conversion date as a fixed date, a column or an input parameter.
 */
public class DateValueDialog extends TitleAreaDialog {

	/**
	 * Shared field: `setMessage` writes the header text into it, while `updateLabel` and
	 * `okPressed` overwrite it with a date string, so `getMessage` returns whichever was written
	 * last.
	 */
	private String message;
	/**
	 * The dialog's OK button, fetched in `create`; each panel's selection listener enables or
	 * disables it.
	 */
	private Button addbutton;
	private TableViewer columnTableViewer;
	private Table columnTable;
	/**
	 * Stack layout of `group`; its `topControl` decides which panel is visible.
	 */
	private StackLayout layout;
	private Parameter parameter;
	private Combo currencyTypeCombo;
	private Tree columnTree;
	private Element selectedElement;
	private String selectedType;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
		super.setMessage(this.message);
	}

	private Group group; 
	
	private TreeViewer treeViewer;

	private Composite dateCompo;
	/**
	 * Date taken from the calendar panel; it is null until the fixed panel has been opened once.
	 */
	private Calendar calender = null; 
	
	/**
	 * Never reassigned here, so `updateLabel` uses the date-only format.
	 */
	private boolean showTime = false;
	
	private java.util.List<SelectionListener> listeners = new ArrayList<SelectionListener>();
	/**
	 * Replaced by a new instance each time the fixed mode is shown.
	 */
	DateType datePopup = null;
	
	private IViewContext context = null;
	private TreeViewer variablesTreeViewer;
	private Tree variablesTree;
	private ColumnView view;
	/**
	 * Root folders of the column tree, reused whenever the column mode is shown again.
	 */
	private ArrayList<FolderNode> parameterInput;
	/**
	 * Mode to preselect in `open`; null selects the fixed date.
	 */
	private String currencySelectionType;
	
	
	public DateValueDialog(Shell parentShell, ColumnView view, URI systemURI, IViewContext context, String currType)
	{
		super(parentShell);
		this.view= view;
		this.context = context;
		currencySelectionType = currType;
	}

	@Override
	public void create() {
		super.create();
		// `super.create()` builds the dialog area and buttons first, so the OK button exists when
		// it is fetched here.
		getShell().setText(Messages.VALUE_HELP_XTIT +" "+Messages.CONVERSION_DATE_XTIT);
		setTitle(Messages.CONVERSION_DATE_XTIT);
		addbutton= getButton(Window.OK);
		addbutton.setEnabled(false);
	}

	public Button getAddbutton() {
		return addbutton;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		
		setMessage(Messages.SELECT_DATE_FOR_CURRENCY_CONVERSION_FIXED_XMSG);
		Composite curcycompo = new Composite(parent, SWT.BORDER);
		GridLayout glayout = new GridLayout(2, false);
		
		curcycompo.setLayout(glayout);

		GridData gridDataC = new GridData(GridData.FILL, GridData.FILL, true, true);
		curcycompo.setLayoutData(gridDataC);


		Label typeLabel = new Label(curcycompo, SWT.LEFT);
		typeLabel.setText(Messages.TYPE_XFLD +":");
		GridData typeGridData = new GridData(SWT.NONE, SWT.NONE, false, false);
		typeLabel.setLayoutData(typeGridData);

		currencyTypeCombo = new Combo(curcycompo, 18445);
		currencyTypeCombo.setLayout(new StackLayout());

		currencyTypeCombo.setLayoutData(new GridData(GridData.FILL, SWT.NONE, true, false));
		// The item order matters: `okPressed` treats index 0 as fixed, 1 as column and 2 as input
		// parameter.
		currencyTypeCombo.setItems(new String[] {CurrencyUOMType.FIXED.toString(), CurrencyUOMType.COLUMN.toString(), CurrencyUOMType.INPUT_PARAMETER.toString()});
		currencyTypeCombo.select(0);
		currencyTypeCombo.setFocus();

		group = new Group(curcycompo, SWT.NONE);
		layout = new StackLayout();
		group.setLayout(layout);
		GridData groupData = new GridData(GridData.FILL, GridData.FILL, true, true);
		groupData.horizontalSpan = 2;
		group.setLayoutData(groupData);
		columnTableViewer = new TableViewer(group, SWT.FULL_SELECTION | SWT.BORDER | SWT.V_SCROLL);
		columnTable = columnTableViewer.getTable();
		columnTable.setVisible(true);

		columnTable.setLinesVisible(true);
		columnTable.setHeaderVisible(true);


		columnTable.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));

		columnTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				addbutton.setEnabled(true);
			}
		});

		treeViewer = new TreeViewer(group);
		columnTree = treeViewer.getTree();
		columnTree.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		treeViewer.setContentProvider(new CurrencyTableContentProvider(context));
		treeViewer.setLabelProvider(new OutputPaneLabelProvider(context));
		// Only column and calculated-column nodes are valid choices; selecting a folder or
		// anything else disables OK again.
		treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				Object obj = ((IStructuredSelection)event.getSelection()).getFirstElement();
				// `instanceof` is already false for null, so the null check does not change the
				// result.
				if (obj != null && (obj instanceof ColumnNode || obj instanceof CalculatedColumnNode )) {
					addbutton.setEnabled(true);
				}else{
					addbutton.setEnabled(false);
				}
			}
		});

		treeViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				Object obj = ((IStructuredSelection)event.getSelection()).getFirstElement();
				if (obj != null && (obj instanceof ColumnNode || obj instanceof CalculatedColumnNode )) {
					okPressed();
				}
			}
		});
		
		// Creating the input for the column browser 
		// Initial input construction
		parameterInput = new ArrayList<FolderNode>();
		// Attribute-view folders appear only for views that run on the OLAP engine.
		if (view.getExecutionHints().getEngine().equals(ColumnEngine.OLAP)) {
			parameterInput.add(new FolderNode(FolderNodeKind.ATTRIBUTE_VIEWS, view.getDefaultNode(), context, true, false));
		}
		// Show calculation Views folder for ColumnView
		if (context.getExecutionPattern().canSetCalculationViews(view.getDefaultNode())
				&&  !context.getExecutionPattern().canDelete(view.getDefaultNode())) {
			parameterInput.add(new FolderNode(FolderNodeKind.CALCULATION_VIEWS, view.getDefaultNode(), context));
		}
		parameterInput.add(new FolderNode(FolderNodeKind.COLUMNS, view.getDefaultNode(), context, ColumnType.PRIVATE_COLUMNS));
		parameterInput.add(new FolderNode(FolderNodeKind.CALCULATED_COLUMNS, view.getDefaultNode(), context, ColumnType.PRIVATE_COLUMNS));

		treeViewer.setAutoExpandLevel(TreeViewer.ALL_LEVELS);
		treeViewer.setInput(parameterInput);

		// The column tree starts on top even though the combo shows the fixed item; `open` then
		// picks the panel from `currencySelectionType`.
		layout.topControl = treeViewer.getControl();
		group.layout(true);


		variablesTreeViewer = new TreeViewer(group);
		variablesTree = variablesTreeViewer.getTree();
		variablesTree.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		variablesTreeViewer.setContentProvider(new VariablesTreeContentProvider(false));
		variablesTreeViewer.setLabelProvider(new VariablesTreeLabelProvider());
		variablesTreeViewer.setAutoExpandLevel(TreeViewer.ALL_LEVELS);

		List<Parameter> variablesInputList = new ArrayList<Parameter>();			
		variablesInputList.addAll(view.getParameters());
		// The parameter tree takes the whole view as input; its content provider extracts the
		// parameters.
		variablesTreeViewer.setInput(view);

		variablesTreeViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				Object obj = ((IStructuredSelection)event.getSelection()).getFirstElement();
				if (obj != null && obj instanceof Parameter) {
					addbutton.setEnabled(true);
				}else{
					addbutton.setEnabled(false);
				}
			}
		});

		variablesTreeViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				Object obj = ((IStructuredSelection)event.getSelection()).getFirstElement();
				if (obj != null && obj instanceof Parameter) {				
					okPressed();
				}
			}
		});



		// Empty until a `DateType` is built inside it when the fixed mode is shown.
		dateCompo = new Composite(group, SWT.NONE);
		dateCompo.setLayout(new StackLayout());
		GridData gd = new GridData(SWT.NONE, SWT.NONE, true, true);
		gd.horizontalSpan = 2;
		dateCompo.setLayoutData(gd);
		dateCompo.setEnabled(true);

		currencyTypeCombo.addSelectionListener(new SelectionListener(){   

			@Override
			public void widgetSelected(SelectionEvent e) {
				
				// Every mode switch disables OK, so the user has to make a new selection in the
				// newly shown panel.
				addbutton.setEnabled(false);
				
				
				// Items are matched case-insensitively against the enum's string form rather than
				// by index.
				if(currencyTypeCombo.getItem(currencyTypeCombo.getSelectionIndex()).equalsIgnoreCase(CurrencyUOMType.COLUMN.toString())){
					setMessage(Messages.SELECT_DATE_FOR_CURRENCY_CONVERSION_COLUMN_XMSG);
						
					treeViewer.getControl().setVisible(true);
					treeViewer.setInput(parameterInput);
					layout.topControl = treeViewer.getControl();
					group.layout(true);
				}
				
				else if(currencyTypeCombo.getItem(currencyTypeCombo.getSelectionIndex()).equalsIgnoreCase(CurrencyUOMType.INPUT_PARAMETER.toString())){
					
					setMessage(Messages.SELECT_DATE_FOR_CURRENCY_CONVERSION_INPUT_PARAMETER_XMSG);
					variablesTreeViewer.getControl().setVisible(true);						
					List<Parameter> variablesInputList = new ArrayList<Parameter>();			
					variablesInputList.addAll(view.getParameters());
					variablesTreeViewer.setInput(view);	
					layout.topControl = variablesTreeViewer.getControl();
					group.layout(true);
				}
				else if(currencyTypeCombo.getItem(currencyTypeCombo.getSelectionIndex()).equalsIgnoreCase(CurrencyUOMType.FIXED.toString())){
			 
					setMessage(Messages.SELECT_DATE_FOR_CURRENCY_CONVERSION_FIXED_XMSG);
					dateCompo.setVisible(true);
					layout.topControl = dateCompo;
					
					datePopup = new DateType(dateCompo , DateValueDialog.this);
					datePopup.setCalendar(calender);
					Rectangle bounds = dateCompo.getBounds();
					Point point = dateCompo.toDisplay(bounds.x, bounds.y+bounds.height);
			 		// `open` always returns true, so the fixed branch always copies the widget's
			 		// date into `calender` and reformats `message`.
			 		if(datePopup.open(point.x, point.y))
					{
						calender = datePopup.createCalendarFromUI();  
						updateLabel(); 
					}
					group.layout(true);
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
	
				
			}

		});
		return curcycompo;
	}

	
	/**
	 * Returns the column selected in the dialog.
	 * @return
	 */
	public Element getColumn() {
		return selectedElement;
	}
	
	
	public String getSelectedType()
	{
		return selectedType;
	}

	
	@Override
	public boolean isHelpAvailable() {
		return false;
	}

	@Override
	protected void okPressed() {
		// The index is -1 when nothing is selected in the combo; in that case nothing is read and
		// the dialog just closes with OK.
		int index = currencyTypeCombo.getSelectionIndex();
		
	
		if(index != -1){
			
			selectedType = currencyTypeCombo.getItem(index);
			if(index == 0)
			{
				// In fixed mode the result is the popup's yyyyMMdd string, which replaces the
				// locale-formatted text from `updateLabel`. It is null if no click on the calendar
				// has happened.
				if(calender != null)
				{
					message = datePopup.getDates();
				}
			}
			else if(index == 1){
				
				currencyTypeCombo.select(1);
				TreeItem[] treeItem = columnTree.getSelection();
				if(treeItem.length>0){
					Object obj = treeItem[0].getData();
					if (obj instanceof ColumnNode) {
						// A column node and a calculated-column node both carry an `Element`
						// value; the last matching branch decides `selectedElement`.
						selectedElement = (Element) ((ColumnNode) obj).getValue();
					}
					if (obj instanceof CalculatedColumnNode) {
						selectedElement = (Element) ((CalculatedColumnNode) obj).getValue();
					}
					if(selectedElement!=null){
						// Columns whose name contains ".description" leave the dialog open: the
						// early return skips `super.okPressed`.
						if(selectedElement.getName().contains(".description")){
							return;
						}
					}
					
				}
			
			}else if(index == 2){
				currencyTypeCombo.select(2);
				TreeItem[] treeItem = variablesTree.getSelection();
				if(treeItem.length>0){
					Object obj = treeItem[0].getData();
					if (obj instanceof Parameter) {
						parameter = (Parameter)obj;
					}
				}
			}
		}
		// Closes the dialog with the OK return code after the result fields have been filled.
		super.okPressed();
	}

	@Override
	public int open() {
		// `addbutton` is assigned only in `create`, so `create` must have been called before
		// `open`.
		addbutton.setEnabled(false);			
		// Any value other than column or input parameter ends in neither branch and leaves the
		// panel as set up in `createDialogArea`; only null or the fixed value reaches the date
		// branch.
		if(currencySelectionType != null && !currencySelectionType.equals(CurrencyUOMType.FIXED)){
			if(currencySelectionType.equals(CurrencyUOMType.COLUMN)){
				setMessage(Messages.SELECT_DATE_FOR_CURRENCY_CONVERSION_COLUMN_XMSG);
			currencyTypeCombo.select(1);
				treeViewer.getControl().setVisible(true);
				treeViewer.setInput(parameterInput);
				layout.topControl = treeViewer.getControl();
				group.layout(true);
			}
			else if(currencySelectionType.equals(CurrencyUOMType.INPUT_PARAMETER)){
				setMessage(Messages.SELECT_DATE_FOR_CURRENCY_CONVERSION_INPUT_PARAMETER_XMSG);
			currencyTypeCombo.select(2);
				List<Parameter> variablesInputList = new ArrayList<Parameter>();			
				variablesInputList.addAll(view.getParameters());

				variablesTreeViewer.setInput(variablesInputList);	
				variablesTreeViewer.getControl().setVisible(true);						
				// The later input, the view itself, replaces the parameter list set two lines
				// above.
				variablesTreeViewer.setInput(view);	
				layout.topControl = variablesTreeViewer.getControl();
				group.layout(true);

			}	
		}

		else{
			setMessage(Messages.SELECT_DATE_FOR_CURRENCY_CONVERSION_FIXED_XMSG);		
			// Builds the calendar in the date composite before showing it, so the fixed panel
			// already holds a date widget when the dialog appears.
			datePopup = new DateType(dateCompo , DateValueDialog.this);
			datePopup.setCalendar(calender);
			Rectangle bounds = dateCompo.getBounds();
			Point point = dateCompo.toDisplay(bounds.x, bounds.y+bounds.height);
			if(datePopup.open(point.x, point.y))
			{
				calender = datePopup.createCalendarFromUI();  
				updateLabel(); 
			}	
		
			layout.topControl = dateCompo;
			group.layout(true);
		}
		return super.open();
	}

	
	protected void updateLabel() 
	{
		// With a calendar present, it uses the default-locale date format. Otherwise it falls back
		// to the popup's yyyyMMdd string.
		if(calender!= null)
		{
		DateFormat dfm = null;
		dfm = (showTime) ? DateFormat.getDateTimeInstance() : DateFormat.getDateInstance();
		message=dfm.format(calender.getTime()); 
		}
		else
		{
			message=datePopup.getDates();
		}
	} 
	 
	 public Parameter getParameter() {
			return  parameter;
		} 
		 
		public void setParameter(Parameter parameter) {
			this.parameter = parameter;
		}

		

		/**
		 * @param element the element to set
		 */
		public void setSelectedElement(Element element) {
			this.selectedElement = element;
		}
	
		
	public void setSelectedType(String selectedType) {
		this.selectedType = selectedType;
	}	

}
