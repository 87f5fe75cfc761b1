package com.sap.ndb.studio.view.ui.panes;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.panes.EclipseTableViewerPane;
import com.sap.ndb.studio.sdk.base.emf.EMFCompatibilityCheckerService;
import com.sap.ndb.studio.ui.fonts.Fonts;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.dialogs.TextBoxDialogCellEditor;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.objects.NavigationBusinessObject;
import com.sap.ndb.studio.view.ui.objects.NavigationHelper;
import com.sap.ndb.studio.view.ui.providers.ColumnsPaneContentProvider;
import com.sap.ndb.studio.view.ui.providers.SelectionProviderAdapter;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.basic.splitters.SplitterForm;
import com.sap.ui.controls.swt.basic.tooltips.ITableTooltipProvider;
import com.sap.ui.controls.swt.basic.tooltips.TableTooltip;
import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;
import com.sap.ui.controls.swt.composites.panels.EditorPanel;
import com.sap.ui.controls.swt.jface.TreeContentProvider;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.ToolItem;

/**
 * Pane listing the columns of a view in a table, with cell editors, tooltips
 * and a local toolbar whose items are enabled according to the selection.
 */
public class ColumnsPane extends EclipseTableViewerPane
{


	private TableViewer tableViewer;

	// Viewer Columns
	private TableViewerColumn 							aggregationCol;		
	private TableViewerColumn 							engineAggregationCol;		
	private TableViewerColumn 							variableCol; 	
	private TableViewerColumn                           descriptonMappingCol;
	private TableViewerColumn                           typeCol;
	private TableViewerColumn                           hiddenCol;
	private TableViewerColumn                           keyCol;
	private TableViewerColumn                           valueHelpCol;
	private TableViewerColumn 							assignSemanticsCol; 
	private TableViewerColumn 							conversionCol; 
	// Cell editors
	private TextCellEditor 	nameCellEditor;
	private TextCellEditor 	descriptionCellEditor;
	private TextBoxDialogCellEditor   assignSemanticsEditor;
	private TextBoxDialogCellEditor   assignConversionEditor;
	private ColumnsPaneComboCellEditorEx typeComboCellEditor;
	private ColumnsPaneComboCellEditorEx mappingComboCellEditor;
	private ColumnsPaneComboCellEditorEx clientAggregationComboCellEditor;
	private ColumnsPaneComboCellEditorEx engineAggregationComboCellEditor;
	private ColumnsPaneComboCellEditorEx variableComboCellEditor;

	// Column titles
	private final String  TYPE = Messages.TYPE_XCOL;
	private final String  NAME = Messages.NAME_XCOL;
	private final String  LABEL = Messages.LABEL_XCOL;
	private String  AGGREGATION = Messages.AGGREGATION_XCOL;
	/**
	 * Both titles start from the same message, but AGGREGATION may be replaced in createControl,
	 * so it is not final.
	 */
	private String  SINGLE_AGGREGATION = Messages.AGGREGATION_XCOL;
	private final String  VARIABLE = Messages.VARIABLE_XCOL;
	private final String  LABEL_MAPPING = Messages.LABEL_COLUMN_XCOL;
	private final String  HIDDEN = Messages.HIDDEN_XCOL;	
	private final String  KEY = Messages.KEY_XCOL;
	private final String  VALUE_HELP = Messages.VALUE_HELP_XCOL;	
	private final String  SEMANTICS_TYPE = Messages.SEMANTICS_TYPE_XCOL;
	private final String  CONVERSION_FUNCTIONS = Messages.CONVERSION_FUNCTION_XCOL;

	// Toolbar Buttons
	private ToolItem moveUp;
	private ToolItem moveDn;
	private ToolItem createVariable;
	private ToolItem addAsAttribute;
	private ToolItem addAsMeasure;
	
	
	private SelectionProviderAdapter selectionProviderAdapter;

	
	private boolean readOnly;
	
	// Others
	private IViewContext context;

	private ToolItem whereUsed;

	private ToolItem semanticType;

	private ToolItem edit;

	private EditorPanel localPanel;   


	private Composite parent; 

	
	private SplitterForm splitterForm;

	private ToolItem showDataLineage;

	private ToolItem commentItem;
	
	
	
	@Override
	public void createControl(Composite parent)
	{


		
		this.parent = parent;
		splitterForm = new SplitterForm(parent, SWT.VERTICAL);
		localPanel = new EditorPanel(splitterForm, SWT.BORDER);
		localPanel.setText(Messages.LOCAL_XTXT);
		localPanel.setFont(Fonts.getDefaultBoldFont());
		localPanel.setBordersWidth(1, 1, 1, 1);
		localPanel.setLayout(new GridLayout());
		localPanel.setAnimationEnabled(false);
		localPanel.setCollapseAllowed(false);
		GridDataFactory.fillDefaults().grab(true, true).align(SWT.FILL, SWT.FILL).hint(-1, -1).applyTo(splitterForm);
		GridDataFactory.fillDefaults().grab(true, true).align(SWT.FILL, SWT.FILL).hint(-1, -1).applyTo(localPanel);

		Composite composite = new Composite(localPanel,SWT.NONE);
		GridLayout layout1 = new GridLayout(1,false);
		layout1.marginBottom = -2;
		layout1.marginHeight = -1;
		layout1.marginLeft = -5;
		layout1.marginRight = -5;
		
		composite.setLayout(layout1);
		composite.setLayoutData(new GridData(SWT.FILL,SWT.FILL,true,true));
		Composite toolbarComposite = new Composite(composite,SWT.NONE);
		
		
		Composite tableComposite = new Composite(composite,SWT.NONE);

		GridLayout gl3 = new GridLayout();
		gl3.marginLeft = -5;
		gl3.marginRight = -5;
		gl3.marginBottom = 0;
		// The negative top margin pulls the table up under the toolbar: -30 on Windows and -8 on
		// other platforms.
		if ("win32".equals(Platform.getOS()))
			gl3.marginTop = -30;
		else gl3.marginTop = -8;

		tableComposite.setLayout(gl3);
		tableComposite.setLayoutData(new GridData(SWT.FILL,SWT.FILL,true,true));



		// The superclass builds the table viewer inside tableComposite, so getTableViewer and the
		// table are only usable after this call.
		super.createControl(tableComposite);
	
		
		getTableViewerComposite().setTableActionsVisibility(false, false, false);
		
		this.tableViewer = getTableViewer();
		
		
		tableViewer.getTable().setVisible(true);
		tableViewer.getTable().setLinesVisible(true);
		tableViewer.getTable().setHeaderVisible(true);
		tableViewer.getTable().setLayout(new FormLayout());
		
		//set new CellEditors
		
		
		TreeContentProvider comboCellEditorContentProvider = new ComboCellEditorContentProvider();
		LabelProvider comboCellEditorLabelProvider = new ComboCellEditorLabelProvider();

		typeComboCellEditor = new ColumnsPaneComboCellEditorEx(tableViewer.getTable());

		this.addSupportForDragDropRows();
		typeComboCellEditor.setImageUsedInTableColumn(true);

		typeComboCellEditor.setContentProvider(comboCellEditorContentProvider);
		typeComboCellEditor.setLabelProvider(comboCellEditorLabelProvider);
		typeComboCellEditor.setStyle(SWT.DROP_DOWN | SWT.H_SCROLL | SWT.V_SCROLL);



		mappingComboCellEditor = new ColumnsPaneComboCellEditorEx(tableViewer.getTable());
		nameCellEditor = new TextCellEditor(tableViewer.getTable());
		descriptionCellEditor = new TextCellEditor(tableViewer.getTable());
	

		mappingComboCellEditor.setContentProvider(comboCellEditorContentProvider);
		mappingComboCellEditor.setLabelProvider(comboCellEditorLabelProvider);
		mappingComboCellEditor.setStyle(SWT.DROP_DOWN | SWT.H_SCROLL | SWT.V_SCROLL);

		
		engineAggregationComboCellEditor = new ColumnsPaneComboCellEditorEx(tableViewer.getTable());	

		engineAggregationComboCellEditor.setContentProvider(comboCellEditorContentProvider);
		engineAggregationComboCellEditor.setLabelProvider(comboCellEditorLabelProvider);
		engineAggregationComboCellEditor.setStyle(SWT.DROP_DOWN | SWT.H_SCROLL | SWT.V_SCROLL);

 	
		clientAggregationComboCellEditor = new ColumnsPaneComboCellEditorEx(tableViewer.getTable());	

		clientAggregationComboCellEditor.setContentProvider(comboCellEditorContentProvider);
		clientAggregationComboCellEditor.setLabelProvider(comboCellEditorLabelProvider);
		clientAggregationComboCellEditor.setStyle(SWT.DROP_DOWN | SWT.H_SCROLL | SWT.V_SCROLL);

 
		
		variableComboCellEditor = new ColumnsPaneComboCellEditorEx(tableViewer.getTable());

		variableComboCellEditor.setContentProvider(comboCellEditorContentProvider);
		variableComboCellEditor.setLabelProvider(comboCellEditorLabelProvider);
		variableComboCellEditor.setStyle(SWT.DROP_DOWN | SWT.H_SCROLL | SWT.V_SCROLL);

 
		// The context must already be set when createControl runs, since both editors read its
		// view's default node here.
		assignSemanticsEditor = new AssignSemanticsTextBoxCellEditor(tableViewer, context.getView().getDefaultNode(),context);

		assignConversionEditor = new AssignConversionsTextBoxCellEditor(tableViewer, context.getView().getDefaultNode(),context);
 
		//new TableColumns

		tableViewer.setCellModifier(new ColumnsPaneCellModifier());
		this.typeCol = new TableViewerColumn(tableViewer, SWT.NONE);
		typeCol.getColumn().setWidth(50);
		typeCol.getColumn().setText(TYPE);
		
		this.keyCol = new TableViewerColumn(tableViewer, SWT.NONE);
		keyCol.getColumn().setText(KEY);
		keyCol.getColumn().setWidth(30);
		keyCol.getColumn().pack();

		TableViewerColumn nameCol = new TableViewerColumn(tableViewer, SWT.NONE);
		nameCol.getColumn().setText(NAME);
		nameCol.getColumn().setWidth(75);

		
		
		TableViewerColumn descriptionCol = new TableViewerColumn(tableViewer, 8);
		descriptionCol.getColumn().setText(LABEL);
		descriptionCol.getColumn().setWidth(75);


		
		this.engineAggregationCol = new TableViewerColumn(tableViewer, SWT.NONE);
		engineAggregationCol.getColumn().setText(SINGLE_AGGREGATION);
		engineAggregationCol.getColumn().setWidth(120);
		engineAggregationCol.getColumn().pack();
		
		this.aggregationCol = new TableViewerColumn(tableViewer, SWT.NONE);
		// With the SP10 server feature the header reads as client aggregation; the engine
		// aggregation column keeps the plain aggregation title.
		if (Util.isSP10ServerFeatureSupported(context)){
			AGGREGATION = Messages.CLIENT_AGGREGATION_XCOL;
		}
		aggregationCol.getColumn().setText(AGGREGATION);
		// This column starts at width 0 and is then hidden, so it takes no room until something
		// shows it.
		aggregationCol.getColumn().setWidth(0);
		hideClientAggregationColumn();
	

		this.variableCol = new TableViewerColumn(tableViewer, SWT.NONE);
		variableCol.getColumn().setText(VARIABLE);
		variableCol.getColumn().setWidth(100);
		
		this.assignSemanticsCol = new TableViewerColumn(tableViewer, SWT.NONE);
		assignSemanticsCol.getColumn().setText(SEMANTICS_TYPE);
		assignSemanticsCol.getColumn().setWidth(30);
		assignSemanticsCol.getColumn().pack();
		
		this.descriptonMappingCol = new TableViewerColumn(tableViewer, SWT.NONE);
		descriptonMappingCol.getColumn().setText(LABEL_MAPPING);
		descriptonMappingCol.getColumn().setWidth(100);
		descriptonMappingCol.getColumn().pack();
		

		this.hiddenCol = new TableViewerColumn(tableViewer, SWT.NONE);
		hiddenCol.getColumn().setText(HIDDEN);
		hiddenCol.getColumn().setWidth(30);
		hiddenCol.getColumn().pack();
		
		
		   // The value help column exists only for analytic and calculation views, so valueHelpCol
		   // can be null.
		   if ((Util.isAnalyticView(context.getView())) || (Util.isCalcView(context.getView()))){
		    	
		    	this.valueHelpCol = new TableViewerColumn(tableViewer, SWT.NONE);
		    	valueHelpCol.getColumn().setText(VALUE_HELP);
		    	valueHelpCol.getColumn().setWidth(30);
		    	valueHelpCol.getColumn().pack();

		   }
		  
		  
	        
		// The conversion column exists only when the connected system reports this feature for
		// Element. Any failure in the check is swallowed, so conversionCol can stay null and the
		// column is then left out.
		try {
			if (EMFCompatibilityCheckerService
					.getSystemService(context.getSystemName(),
							context.getConnection()).isFeatureSupported(TypeFactory.eINSTANCE.createElement().eClass(), 16)) {
			
				this.conversionCol = new TableViewerColumn(tableViewer,
						SWT.NONE);
				conversionCol.getColumn().setText(CONVERSION_FUNCTIONS);
				conversionCol.getColumn().setWidth(30);
				conversionCol.getColumn().pack();

			}
		} catch (Exception e) {

		}

		tableViewer.setContentProvider(new ColumnsPaneContentProvider());

		tableViewer.setLabelProvider(new ColumnPaneLabelProvider());



	ColumnViewerToolTipSupport.enableFor(tableViewer,
								ToolTip.NO_RECREATE);
	    // A row whose name matches the navigation object's error element gets the error icon and
	    // message and nothing else. Otherwise it gets a data type icon, or a warning icon when
	    // aggregation double count is present.
	    new TableTooltip(tableViewer.getTable(), new ITableTooltipProvider(){

	    	public TooltipDescriptor getTooltipDescriptor(Object element, int columnIndex) {

				NavigationBusinessObject bso = NavigationHelper.getNavigationObjectFromViewContext(context);

				TooltipDescriptor tooltipDescriptor = null;
	    		
				if (bso != null && element instanceof Element) {

	    			EObject eobject = bso.getErrorEObject();
	    			if (eobject != null && eobject instanceof Element) {

	    				Element el = (Element) eobject;

						if (el.getName().equals(((Element) element).getName())) {
	    					tooltipDescriptor = new TooltipDescriptor();
							
	    					tooltipDescriptor.setHeaderImage(Images.IMAGES_OBJ16.ERROR.image());
	    					tooltipDescriptor.setHeaderText(bso.getErrorMessage());
	    					return tooltipDescriptor;
	    				}
	    			}
	    		}
	    		 tooltipDescriptor = new TooltipDescriptor();

	    		
	    		if ((element instanceof Element) ) 
	    		{

					if (!isPresentAggregationDoubleCount((Element)element))
					{
						if (Util.isNumeric(((Element) element)
								.getInlineType().getPrimitiveType()))
							tooltipDescriptor
									.setHeaderImage(FrameworkIcons.DataTypes
											.getNumeric(true));
						else
							tooltipDescriptor
									.setHeaderImage(FrameworkIcons.DataTypes
											.getString(true));
					} else {
						tooltipDescriptor
						.setHeaderImage(FrameworkIcons.Small
								.getWarning(true));
					}
					
					// if aggregation & engine aggregation have COUNT value, set warning message

					if (((Element) element).getAggregationBehavior().equals(AggregationBehavior.COUNT)
							&& ((Element) element).getEngineAggregation().equals(AggregationBehavior.COUNT)) {
						tooltipDescriptor.setHeaderText(Messages.COUNT_COUNT_WARNING_XMSG);
					} else {
						tooltipDescriptor.setHeaderText(((Element)element).getName());
					}


	    			// The comment is added only when it exists and is not blank after trimming.
	    			if (((Element) element).getEndUserTexts() != null && 
	    					(((Element) element).getEndUserTexts().getComment() != null)&&
	    					 !((Element) element).getEndUserTexts().getComment().getText().trim().isEmpty() )
	    			{
	    				
							tooltipDescriptor.setContentText(Messages.COMMENT_WITH_BOLD_TAG_XFLD+Util.getFormattedText(((Element) element).getEndUserTexts().getComment().getText()));
							
	    			}

	    		}  
	    	
	    		return tooltipDescriptor;
	    	
    	 
		}
	});
	    
	    
		tableViewer.getControl().addFocusListener(new FocusListener() {

			@Override
			public void focusLost(FocusEvent e) {
			}

			@Override
			public void focusGained(FocusEvent e) {		
				// Gaining focus makes this table the delegate of the shared selection provider,
				// the same as a selection change does.
				selectionProviderAdapter.setSelectionProviderDelegate(tableViewer);

			}	
		});
		

		// Listeners
		tableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {

				selectionProviderAdapter.setSelectionProviderDelegate(tableViewer);
				// An empty selection leaves every toolbar item in its previous state.
				if(!event.getSelection().isEmpty()) {
				

					// Both flags start true, and any one selected element can clear them.
					boolean canModify = true;
					boolean canApplyFilter=true;

					org.eclipse.swt.widgets.TableItem[] selection = tableViewer.getTable().getSelection();
					for (org.eclipse.swt.widgets.TableItem item : selection) {
						if (item.getData() instanceof Element) {
							Element element = (Element) item.getData();
							if(Util.isExceptionAggregation(element)) canModify = false;
							if(element.getCalculationDefinition() != null && element.isCalculateBeforeAggregation()) canModify = false;
							if(Util.isRestrictedColumn(element)) canModify = false;
							if (element.eContainer() != null && element.eContainer().eContainer() instanceof ColumnView)
							{
								ColumnView view = (ColumnView) element.eContainer().eContainer();
								if ((Util.isAttributeView(view) || DataCategory.DIMENSION.equals(view.getDataCategory())) && Util.isCalculatedColumn(element))
									canModify = false;
							}

							// Creating a variable needs exactly one selected, visible attribute
							// that is not already assigned to a Variable of the input view. Any
							// other element in the selection clears the flag.
							if (Util.isAttribute(element) && !element.isHidden() && tableViewer.getTable().getSelection().length==1){
								if((input instanceof ColumnView)  && !Util.isAttributeView((ColumnView) input)) {
									for (Parameter par : ((ColumnView) input).getParameters()) {
										if (par instanceof Variable) {
											if (((Variable)par).getAssignedElements().contains(element)) {
												canApplyFilter=false;
											}
										}
									}	
								}
							}
							else{
								canApplyFilter=false;
							}
						}
					}
					// Adding as attribute or measure is offered only when editable, when no
					// selected element blocks it, and when the view is neither an attribute view
					// nor a dimension.
					if (canModify && !readOnly) {
						if (!(Util.isAttributeView(context.getView())) && !DataCategory.DIMENSION.equals(context.getView().getDataCategory())) {
							addAsAttribute.setEnabled(true);
							addAsMeasure.setEnabled(true);
						} else {
							addAsAttribute.setEnabled(false);
							addAsMeasure.setEnabled(false);
						}
					} else {
						addAsAttribute.setEnabled(false);
						addAsMeasure.setEnabled(false);
					}

					// The create variable item may be absent. In read only mode its state is left
					// unchanged.
					if (createVariable != null) {
						if (!readOnly) {
							if (canApplyFilter) {
								createVariable.setEnabled(true);
							} else {
								createVariable.setEnabled(false);
							}
						}
					}

					// Move up and down are enabled for any non-empty editable selection. This
					// listener never disables them.
					if (!readOnly) {
						moveUp.setEnabled(true);
						moveDn.setEnabled(true);
					}

					if (whereUsed != null) {
						// Where used works on a single row only, and that row need not be an
						// Element.
						if (selection.length == 1) {
							whereUsed.setEnabled(true);
						} else {
							whereUsed.setEnabled(false);
						}
					}

					if (semanticType != null && !readOnly) {
						if (selection.length == 1 && selection[0].getData() instanceof Element) {

							final Element selectedElement = ((Element) selection[0].getData());
							// Semantics need one Element that is not a ".description" column, not
							// a restricted column, not an exception aggregation, and has its
							// aggregation behavior set.
							if (!selectedElement.getName().endsWith(".description")
									&& !Util.isRestrictedColumn(selectedElement)
									&& !Util.isExceptionAggregation(selectedElement)
									&& selectedElement.isSetAggregationBehavior())
								semanticType.setEnabled(true);
							else
								semanticType.setEnabled(false);
						} else {
							semanticType.setEnabled(false);
						}
					}

					// In read only mode the semantics item stays enabled as a view action, with
					// its own tooltip.
					if (semanticType != null && readOnly) {
						semanticType.setEnabled(true);
						semanticType.setToolTipText(Messages.VIEW_SEMANTICS_XTXT);
					}

					if (edit != null && !readOnly) {
						if (selection.length == 1 && selection[0].getData() instanceof Element) {

							final Element selectedElement = ((Element) selection[0].getData());


							// Editing is offered only for one restricted or calculated column
							// whose name does not end in ".description".
							if (!(selectedElement.getName().endsWith(".description")) && (Util.isRestrictedColumn(selectedElement) || Util.isCalculatedColumn(selectedElement)) )
								edit.setEnabled(true);
							else
								edit.setEnabled(false);
						} else {
							edit.setEnabled(false);
						}
					}

					if (showDataLineage != null && !readOnly) {
						if (selection.length == 1 && selection[0].getData() instanceof Element) {

							final Element selectedElement = ((Element) selection[0].getData());


							// Lineage is withheld only when the element has both a calculation
							// definition and restrictions.
							if ((selectedElement.getCalculationDefinition() != null) && (selectedElement.getRestrictions() != null ))
								showDataLineage.setEnabled(false);
							else	
							showDataLineage.setEnabled(true);
						} else {
							showDataLineage.setEnabled(false);
						}
					}

					
					if(commentItem!=null && !readOnly)
					{
						// A comment can be added only for one Element that is not based on an
						// element proxy and is not a ".description" column.
						if (selection.length == 1 && selection[0].getData() instanceof Element && Util.isBasedOnElementProxy(selection[0].getData(), (ColumnView)input,context)==null) {
							final Element selectedElement = ((Element) selection[0].getData());
							if (!(selectedElement.getName().endsWith(".description")))
							  commentItem.setEnabled(true);
							else
							  commentItem.setEnabled(false);
						}	
						else
							commentItem.setEnabled(false);
						
					}


				}

				return;
			}
		});


		tableViewer.setColumnProperties(new String[] {  TYPE,KEY, NAME,LABEL,
				SEMANTICS_TYPE,LABEL_MAPPING, HIDDEN, VALUE_HELP, CONVERSION_FUNCTIONS});
		// The editors in this array and the properties in the array above are matched by position;
		// a null entry gives that position no cell editor.
		tableViewer.setCellEditors(new CellEditor[] {typeComboCellEditor,  null,nameCellEditor,	descriptionCellEditor,
				                   assignSemanticsEditor, mappingComboCellEditor,null,null,assignConversionEditor});
     

		// Create toolbars
		this.createLocalToolbar(toolbarComposite);
		// Tab order goes from the toolbar to the table.
		composite.setTabList(new Control[]{toolbarComposite,tableComposite});

	}


	/**
	 * Supplies flat choice lists to the combo editors, so no entry has children.
	 */
	class ComboCellEditorContentProvider extends TreeContentProvider {


		public boolean hasChildren(Object element) 
		{
			return false;
		}

		public Object[] getChildren(Object parentElement) 
		{

			// An EList gives a blank first entry followed only by its Variable members. The blank
			// entry is present even when there are no variables.
			if(parentElement instanceof EList<?>)
			{

				ArrayList<Object> elements = new ArrayList<Object>();

				elements.add("                      ");
				 

					Iterator Iterator = ((EList)parentElement).iterator();
				while (Iterator.hasNext())
				{
					Object element = Iterator.next();

				
						if(element instanceof Variable){
							elements.add(element);
						}
					
				}
				return elements.toArray();	
			}
			else if(parentElement!=null && parentElement.equals("                      ")){
				return new Object[]{"                      "};
			}
			else if(parentElement instanceof List<?>)
			{
				return ((List)parentElement).toArray();
			}
			else
				return new Object[]{};
		}

	}


     
}
