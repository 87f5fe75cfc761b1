/*
 * Lets the user choose the client for a currency conversion (amount measures) or a unit conversion
 * (quantity measures): a fixed or session client, a column of the view when column clients are
 * supported, or an input parameter of the view. A type combo switches a stack layout between a
 * fixed-client panel, a column tree and a parameter tree. Listeners on each panel enable OK only
 * when the visible panel holds a usable choice. okPressed stores the choice, by combo index, in
 * fields that callers read afterwards. The static selectionIndex carries the last chosen index to
 * later dialogs, and open() uses it to restore that page, which needs create() to have built the
 * widgets first.
 */
package com.sap.ndb.studio.view.ui.calculatedcolumn;

import com.sap.ndb.studio.bi.model.cube.MeasureType;
import com.sap.ndb.studio.bi.model.datafoundation.Constants;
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

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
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
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;

public class CurrencyClientDialog extends TitleAreaDialog {

	private ColumnView view;
	/**
	 * Never null: a null constructor argument becomes an empty string, and the value "$$client$$"
	 * marks the session client in getFixedClientComposite.
	 */
	private String clientFromModel;
	private Button okButton;
	private Combo clientTypeCombo;
	private Group group;
	private StackLayout layout;
	private TreeViewer treeViewer;
	private Tree columnTree;
	/**
	 * Root folders for the column tree, built once in createDialogArea and reused whenever the
	 * column page is shown again.
	 */
	private ArrayList<FolderNode> parameterInput;
	private IViewContext context;
	private Table fixedTable;
	private TreeViewer variablesTreeViewer;
	private Tree variablesTree;
	/**
	 * Result for the fixed/session page: either the typed client text or the DYNAMIC literal when
	 * the session check box is ticked.
	 */
	private String fixedClient;
	private Element selectedColumn;
	private String selectedType;
	private Parameter selectedParameter;
	private Combo comboFixedClient;
	private Button chkBoxDynamic;
	private boolean isColumnExchangeClientSupported;
	private MeasureType measureType;
	/**
	 * Static, so the index chosen in one dialog stays set for the next instance; it starts at 0,
	 * which makes open() show the fixed page on first use.
	 */
	static int selectionIndex;

	
	public CurrencyClientDialog(final Shell parentShell, final ColumnView view, final IViewContext context, String clientFromModel, boolean isColumnExchangeClientSupported, MeasureType measureType) {
		super(parentShell);
		this.view = view;
		// Replacing null with "" lets getFixedClientComposite call equals on it without a null
		// check.
		if (clientFromModel == null)
		{
			this.clientFromModel = "";
		}
		else
		{
			this.clientFromModel = clientFromModel;
		}
		this.context = context;
		this.isColumnExchangeClientSupported = isColumnExchangeClientSupported;
		this.measureType = measureType;
	}

	@Override
	public void create() {
		super.create();
		// For a measure type other than AMOUNT or QUANTITY, neither the shell text nor the title
		// is set.
		if (measureType.equals(MeasureType.AMOUNT))
		{	
			getShell().setText("Value Help - Currency conversion Client");
			setTitle("Currency conversion Client");
			setMessage("Select the client used for currency conversion");
		}
		else if (measureType.equals(MeasureType.QUANTITY))
		{	
			getShell().setText("Value Help - Unit conversion Client");
			setTitle("Unit conversion Client");
			setMessage("Select the client used for unit conversion");
		}
		// The OK button exists only after super.create(), so its initial state is set here and not
		// in createDialogArea.
		okButton = getButton(IDialogConstants.OK_ID);
		okButton.setEnabled(false);
		// OK starts enabled only if the fixed panel is already filled, either with a client from
		// the model or with the session box ticked.
		if (comboFixedClient != null && comboFixedClient.getText() != null && !comboFixedClient.getText().isEmpty())
		{
			fixedClient = comboFixedClient.getText();
			okButton.setEnabled(true);
		}
		else if (chkBoxDynamic != null && chkBoxDynamic.getSelection())
		{
			fixedClient = Constants.DYNAMIC.getLiteral();
			okButton.setEnabled(true);
		}
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite curcycompo = new Composite(parent, SWT.NONE);
		curcycompo.setLayout(new GridLayout(2, false));
		curcycompo.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		PlatformUI.getWorkbench().getHelpSystem().setHelp(curcycompo, "com.sap.ndb.studio.modeling.help.d59c5f2cbb571014818fa6600fac57c4");
		Label label = new Label(curcycompo, SWT.LEFT);
		label.setText(Messages.TYPE_XFLD + ":"); 

		// The order of these items sets the indices that okPressed and open branch on: fixed is 0,
		// then column (only if supported), then input parameters.
		clientTypeCombo = new Combo(curcycompo, 18445);
		clientTypeCombo.setLayout(new StackLayout());
		clientTypeCombo.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
		String[] type = null;
		if (isColumnExchangeClientSupported)
		{
			type = new String[] { "Fixed/Session Client", Messages.COLUMN_XLST, Messages.INPUT_PARAMETERS_XLST};
		}
		else
		{
			type = new String[] { "Fixed/Session Client", Messages.INPUT_PARAMETERS_XLST};
		}
		if (type != null) {
			for (int i = 0; i < type.length; i++) {
				clientTypeCombo.add(type[i]);
			}
		}
		if (measureType.equals(MeasureType.AMOUNT))
		{	
			setMessage("Select the required client to associate with the currency conversion");
		}
		else if (measureType.equals(MeasureType.QUANTITY))
		{
			setMessage("Select the required client to associate with the unit conversion");
		}
		
		// The stack layout shows only its topControl, so each page change swaps topControl and
		// calls layout(true) to redraw.
		group = new Group(curcycompo, SWT.NONE);
		layout = new StackLayout();
		group.setLayout(layout);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.horizontalSpan = 2;
		group.setLayoutData(gridData);
		group.layout(true);
		  treeViewer = new TreeViewer(group, SWT.SINGLE);
		  columnTree = treeViewer.getTree();
		
		  columnTree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
          treeViewer.setContentProvider(new CurrencyTableContentProvider(context));
          treeViewer.setLabelProvider(new OutputPaneLabelProvider(context));
          parameterInput = new ArrayList<FolderNode>();
          // The attribute-views folder is added only for views that run on the OLAP engine.
          if (view.getExecutionHints().getEngine().equals(ColumnEngine.OLAP)) {
                parameterInput.add(new FolderNode(FolderNodeKind.ATTRIBUTE_VIEWS, view.getDefaultNode(), context, true, false));
          }
          if (context.getExecutionPattern().canSetCalculationViews(view.getDefaultNode()) && !context.getExecutionPattern().canDelete(view.getDefaultNode())) {
        	  parameterInput.add(new FolderNode(FolderNodeKind.CALCULATION_VIEWS, view.getDefaultNode(), context));
          } 

          parameterInput.add(new FolderNode(FolderNodeKind.COLUMNS, view.getDefaultNode(), context, ColumnType.PRIVATE_COLUMNS));
          parameterInput.add(new FolderNode(FolderNodeKind.CALCULATED_COLUMNS, view.getDefaultNode(), context, ColumnType.PRIVATE_COLUMNS));
          
          // -1 expands every level, so nested columns are visible without manual expanding.
          treeViewer.setAutoExpandLevel(-1);
          
          treeViewer.setInput(parameterInput);
          // Only column and calculated-column nodes count as a choice; selecting a folder disables
          // OK again.
          treeViewer.addSelectionChangedListener(new ISelectionChangedListener(){
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				Object firstElement = ((IStructuredSelection) event.getSelection()).getFirstElement();
				if (firstElement != null && (firstElement instanceof ColumnNode
						|| firstElement instanceof CalculatedColumnNode)) {
					okButton.setEnabled(true);
				} else {
					okButton.setEnabled(false);
				}
			}
              
          });
          
          // A double click on a column accepts at once; okPressed then reads the column from
          // columnTree's current selection.
          treeViewer.addDoubleClickListener(new IDoubleClickListener(){

			@Override
			public void doubleClick(DoubleClickEvent event) {
				Object firstElement = ((IStructuredSelection) event.getSelection()).getFirstElement();
				if (firstElement == null)
					return;
				
				if (firstElement instanceof ColumnNode
						|| firstElement instanceof CalculatedColumnNode) {
					okPressed();
				} 
			}
        	  
          });
          // The fixed-client panel is the first page shown, and building it also sets
          // comboFixedClient and chkBoxDynamic.
          layout.topControl = getFixedClientComposite();
          group.layout(true);
          
          variablesTreeViewer = new TreeViewer(group, SWT.SINGLE);
          variablesTree = variablesTreeViewer.getTree();
          variablesTree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
          variablesTreeViewer.setContentProvider(new VariablesTreeContentProvider(false));
          variablesTreeViewer.setLabelProvider(new VariablesTreeLabelProvider());
          variablesTreeViewer.setAutoExpandLevel(-1);

          // On the parameter page only a Parameter element is a valid choice.
          variablesTreeViewer.addSelectionChangedListener(new ISelectionChangedListener(){

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				Object firstElement = ((IStructuredSelection) event.getSelection()).getFirstElement();
				if (firstElement != null && firstElement instanceof Parameter) {
					okButton.setEnabled(true);
				} else {
					okButton.setEnabled(false);
				}
			}
        	  
          });
          
          variablesTreeViewer.addDoubleClickListener(new IDoubleClickListener(){

			@Override
			public void doubleClick(DoubleClickEvent event) {
				Object firstElement = ((IStructuredSelection) event.getSelection()).getFirstElement();
				if (firstElement != null && firstElement instanceof Parameter) {
					okPressed();
				} 
			}
    	  
          });
          
          
          // The handler first disables OK, and each branch re-enables it only when its page
          // already holds a valid value.
          clientTypeCombo.addSelectionListener(new SelectionAdapter() {

			
				@Override
				public void widgetSelected(SelectionEvent e) {
					okButton.setEnabled(false);
					// The chosen item's text, not its index, selects the branch; the comparison
					// ignores case.
					String type = clientTypeCombo.getItem(clientTypeCombo.getSelectionIndex());
					if(type.equalsIgnoreCase(Messages.COLUMN_XTXT))
					{
						setErrorMessage(null);
						if (measureType.equals(MeasureType.AMOUNT))
						{	
							setMessage("Select the required column to specify the client for currency conversion");
						}
						else if (measureType.equals(MeasureType.QUANTITY))
						{
							setMessage("Select the required column to specify the client for unit conversion");
						}
						treeViewer.getControl().setVisible(true);
						treeViewer.setInput(parameterInput);
						layout.topControl = treeViewer.getControl();
						group.layout(true);
					}
					else if(type.equalsIgnoreCase("FIXED/SESSION CLIENT"))
					{
						setErrorMessage(null);
						if (measureType.equals(MeasureType.AMOUNT))
						{	
							setMessage("Select the required client to associate with the currency conversion");
						}
						else if (measureType.equals(MeasureType.QUANTITY))
						{
							setMessage("Select the required client to associate with the unit conversion");
						}
						// Each switch to this page builds a new fixed panel from clientFromModel,
						// so text typed earlier is not carried over.
						layout.topControl = getFixedClientComposite();
						group.layout(true);
						
						// This repeats the check in create() so that OK reflects the state of the
						// freshly built panel.
						if (comboFixedClient != null && comboFixedClient.getText() != null && !comboFixedClient.getText().isEmpty())
						{
							fixedClient = comboFixedClient.getText();
							okButton.setEnabled(true);
						}
						else if (chkBoxDynamic != null && chkBoxDynamic.getSelection())
						{
							fixedClient = Constants.DYNAMIC.getLiteral();
							okButton.setEnabled(true);
						}
						
					}
					else if (type.equalsIgnoreCase(Messages.INPUT_PARAMETERS_XMSG))
					{
						setErrorMessage(null);
						if (measureType.equals(MeasureType.AMOUNT))
						{	
							setMessage("Select the required input parameter to specify the client for currency conversion");
						}
						else if (measureType.equals(MeasureType.QUANTITY))
						{
							setMessage("Select the required input parameter to specify the client for unit conversion");
						}
						variablesTreeViewer.getControl().setVisible(true);
						List<Parameter> variablesInputList = new ArrayList<Parameter>();
						variablesInputList.addAll(view.getParameters());
				        // The view itself is the viewer input; the content provider derives the
				        // parameter rows from it.
				        variablesTreeViewer.setInput(view);
				        layout.topControl = variablesTreeViewer.getControl();
				        group.layout(true);
					}
					
				}});
		
		return curcycompo;
	}

	/**
	 * Each of the three result getters nulls the other two results. A caller should therefore read
	 * only the one that matches getSelectedType: after getFixedClient, getColumn returns null.
	 */
	public String getFixedClient()
	{
		selectedColumn = null; selectedParameter = null;
		return fixedClient;
	}
	
	public void setFixedClient(String fixedClient)
	{
		this.fixedClient=fixedClient;
	}
	
	public Element getColumn()
	{ 
		fixedClient = null; selectedParameter = null;
		return selectedColumn;
	}
	
	public void setSelectedColumn(Element selectedColumn)
	{	
		this.selectedColumn = selectedColumn;
	}
	
	public String getSelectedType()
	{
		return selectedType;
	}
	
	public void setSelectedType(String selectedType)
	{
		this.selectedType = selectedType;
	}
	
	/**
	 * Reads the choice for the combo index; with no item selected (index -1) nothing is stored,
	 * but the dialog still closes with OK.
	 */
	@Override
	protected void okPressed()
	{
		selectionIndex = clientTypeCombo.getSelectionIndex();
		if (selectionIndex != -1)
		{
			selectedType = clientTypeCombo.getItem(selectionIndex);
		
	
		
		if (isColumnExchangeClientSupported)
		{
			// With column support, index 1 is the column page and index 2 is the parameter page;
			// without it, index 1 is the parameter page.
			if (selectionIndex == 1) //Column
			{
				TreeItem[] selection = columnTree.getSelection();
				if (selection.length > 0) {
					Object data = selection[0].getData();
					if (data instanceof ColumnNode) {
						selectedColumn = (Element) ((ColumnNode) data).getValue();
					}
					if (data instanceof CalculatedColumnNode) {
						selectedColumn = (Element) ((CalculatedColumnNode) data).getValue();
					}
					// A column whose name contains ".description" is rejected by returning before
					// super.okPressed, so the dialog stays open; selectedColumn still holds it.
					if (selectedColumn != null && selectedColumn.getName().contains(".description"))
						return;
				}
			}
			else if (selectionIndex == 2) //Variable
			{
				TreeItem[] selection = variablesTree.getSelection();
				if (selection.length>0)
				{
					Object data = selection[0].getData();
					if (data instanceof Parameter)
					{
						setSelectedParameter((Parameter) data);
					}
				}
			}
		}
		else
		{
			// Without column support there are only two items, so index 1 is the parameter page.
			if (selectionIndex == 1) //Variable
			{
				TreeItem[] selection = variablesTree.getSelection();
				if (selection.length>0)
				{
					Object data = selection[0].getData();
					if (data instanceof Parameter)
					{
						setSelectedParameter((Parameter) data);
					}
				}
			}
		}
		}
		// Closes the dialog with the OK return code; callers then read the result through the
		// getters.
		super.okPressed();
	}
	
	/**
	 * Restores the page of the last accepted choice before the window opens. This touches widgets
	 * built in createDialogArea, so create() must already have run.
	 */
	@Override
	public int open()
	{
		// Index 0, the default for the static field, is the fixed page in both combo layouts.
		if (selectionIndex == 0)
		{
			if (measureType.equals(MeasureType.AMOUNT))
			{	
				setMessage("Select the fixed/session client for currency conversion");
			}
			else if (measureType.equals(MeasureType.QUANTITY))
			{
				setMessage("Select the fixed/session client for unit conversion");
			}
			clientTypeCombo.select(selectionIndex);
			// A new fixed panel is built from clientFromModel, so its content decides whether OK
			// starts enabled.
			layout.topControl = getFixedClientComposite();
			
			if (comboFixedClient != null && comboFixedClient.getText() != null && !comboFixedClient.getText().isEmpty())
			{
				fixedClient = comboFixedClient.getText();
				okButton.setEnabled(true);
			}
			else if (chkBoxDynamic != null && chkBoxDynamic.getSelection())
			{
				fixedClient = Constants.DYNAMIC.getLiteral();
				okButton.setEnabled(true);
			}
			else
			{
				okButton.setEnabled(false);
			}
			group.layout(true);
		}
		else if (selectionIndex == 1 && isColumnExchangeClientSupported)
		{
			okButton.setEnabled(false);
			if (measureType.equals(MeasureType.AMOUNT))
			{	
				setMessage("Select the required column to specify the client for currency conversion");
			}
			else if (measureType.equals(MeasureType.QUANTITY))
			{
				setMessage("Select the required column to specify the client for unit conversion");
			}
			clientTypeCombo.select(selectionIndex);
			treeViewer.getControl().setVisible(true);
			treeViewer.setInput(parameterInput);
			layout.topControl = treeViewer.getControl();
			group.layout(true);
		}
		else if (selectionIndex == 2 || (selectionIndex == 1 && !isColumnExchangeClientSupported))
		{
			okButton.setEnabled(false);
			if (measureType.equals(MeasureType.AMOUNT))
			{	
				setMessage("Select the required Input parameter to specify the client for currency conversion");
			}
			else if (measureType.equals(MeasureType.QUANTITY))
			{
				setMessage("Select the required Input parameter to specify the client for unit conversion");
			}
			clientTypeCombo.select(selectionIndex);
			
			variablesTreeViewer.getControl().setVisible(true);
			List<Parameter> variablesInputList = new ArrayList<Parameter>();
			variablesInputList.addAll(view.getParameters());
	        variablesTreeViewer.setInput(view);
	        layout.topControl = variablesTreeViewer.getControl();
	        group.layout(true);
		}
		return super.open();
	}
	
	
	/**
	 * Builds a new fixed-client panel on each call and points comboFixedClient and chkBoxDynamic
	 * at its widgets, so listeners and checks elsewhere always see the latest panel.
	 */
	private Control getFixedClientComposite() {

		Composite fixedClientComposite = new Composite(group,SWT.NONE);
		
	    
		fixedClientComposite.setLayout(new GridLayout(2, false)); // Use
																	// grid
																	// layout
																	// for
																	// the
																	// composite
		fixedClientComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
	    	
		Label fixedLabel = new Label(fixedClientComposite, SWT.NONE);
		fixedLabel.setText("Fixed Client: ");
	  comboFixedClient = new Combo(fixedClientComposite, SWT.BORDER
	    		  				| SWT.DROP_DOWN);
	    	GridData comboFixedClientGridData = new GridData();
	    	comboFixedClientGridData.widthHint = 25;
	    	comboFixedClient.setLayoutData(comboFixedClientGridData);
	    	// Together with the key filter below, this limits typed input to at most three digits.
	    	comboFixedClient.setTextLimit(3);
	  
	   // Allows digits from the main keys or the keypad, plus backspace, delete and the left and
	   // right arrows. Setting doit to false drops every other key.
	   comboFixedClient.addKeyListener(new KeyAdapter() {
	    	   public void keyPressed(KeyEvent e) {
	    	      if (e.keyCode >= 0x1000030
	    	              && e.keyCode <= 0x1000039) { // Number pad are allowed
	    	         e.doit = true;

	    	      } else if (e.keyCode >= 48
	    	              && e.keyCode <= 57) { 
	    	         e.doit = true;
	    	      } else if (Character.isDigit(e.character)) { 
	    	         e.doit = true;
	    	      } else if (e.keyCode == 8
	    	              || e.keyCode == SWT.DEL
	    	              || e.keyCode == SWT.ARROW_LEFT
	    	              || e.keyCode == SWT.ARROW_RIGHT) { // backspace, delete and arrows
	    	         e.doit = true;
	    	      } else {
	    	         e.doit = false;
	    	      }
	    	   }
	    	});
	    
	   
	   // Applied after the earlier GridData, this replaces it, so the 15x20 hint is the one in
	   // effect.
	   GridDataFactory.fillDefaults().grab(false, false).hint(15, 20).applyTo(comboFixedClient);
	  
	    // Keeps fixedClient in step with the combo text and enables OK only for non-empty text.
	    // The null check is needed because setText below fires this listener before the dialog's
	    // buttons exist.
	    comboFixedClient.addModifyListener(new ModifyListener() {

	    	   public void modifyText(ModifyEvent arg0){
	    	      fixedClient = comboFixedClient.getText();	    
	    	      if(okButton != null){
	    	    	  if(comboFixedClient.getText().isEmpty()){
	    	    		  okButton.setEnabled(false);
	    	    	  }else{
	    	    		  okButton.setEnabled(true);
	    	    	  }
	    	      }
	    	      }	    	    
	    	});
	    
	    chkBoxDynamic = new Button(fixedClientComposite, SWT.CHECK);
	    	chkBoxDynamic.setSelection(false);
	    	GridData gridData = new GridData(SWT.END, SWT.FILL, false, false);
	    	chkBoxDynamic.setLayoutData(gridData);
	    	
	   // The session marker ticks the check box and disables the combo. Any other value, even an
	   // empty one, becomes the combo's only item and its current text.
	   if (clientFromModel.equals("$$client$$")) {
	    	      chkBoxDynamic.setSelection(true);
	    	      comboFixedClient.setEnabled(false);
	    } else {
	    	      comboFixedClient.setItems(new String[] { clientFromModel });
	    	      comboFixedClient.setText(clientFromModel);
	    	}
	   // Ticking the box stores the DYNAMIC literal and locks the combo. Unticking unlocks it and
	   // uses the combo text, if there is any, as the client.
	   chkBoxDynamic.addSelectionListener(new SelectionListener() {
		   @Override
		   public void widgetSelected(SelectionEvent e) {
	    	      if (chkBoxDynamic.getSelection()) {
	    	         fixedClient = Constants.DYNAMIC.getLiteral();
	    	         comboFixedClient.setEnabled(false);
               	 okButton.setEnabled(true);
	    	      }else {
	    	         comboFixedClient.setEnabled(true);
	    	         if(comboFixedClient.getText().isEmpty()){
	    	        	 okButton.setEnabled(false);
	    	         }else{
	    	        	 fixedClient = comboFixedClient.getText();
	    	        	 okButton.setEnabled(true);
	    	         }
	    	      } 
	    	   }
	    	   public void widgetDefaultSelected(SelectionEvent e) {

	    	   }
		 });
	   Label dynamicClientLabel = new Label(fixedClientComposite, SWT.NONE);
	    	dynamicClientLabel.setText(Messages.SESSION_CLIENT_LABEL_XFLD);
	    	gridData = new GridData(SWT.BEGINNING, SWT.FILL, false, false);
	    	dynamicClientLabel.setLayoutData(gridData);


		 return fixedClientComposite;
	}
	
	/**
	 * Nulls the column and fixed-client results, in the same way as the other two result getters.
	 */
	public Parameter getSelectedParameter() {
		selectedColumn = null; fixedClient = null;
		return selectedParameter;
	}

	public void setSelectedParameter(Parameter selectedParameter) {
		this.selectedParameter = selectedParameter;
	}
	
}
