package com.sap.ndb.studio.view.ui.panes;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.panes.EclipseTableViewerPane;
import com.sap.ndb.studio.modeler.base.util.TextValidationUtil;
import com.sap.ndb.studio.repository.model.resource.util.ResourceValidator;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.ui.fonts.Fonts;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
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
import java.util.ListIterator;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

@SuppressWarnings("restriction")
public class ColumnsPane extends EclipseTableViewerPane
{

	////////////////////////////////////////////////////////////////////////////
	// FIELDS
	////////////////////////////////////////////////////////////////////////////

	// table viewer and its columns
	
	//columns for shared attribute
	private TableViewer tableViewer2;
	private TableViewerColumn hiddenCol2;
	private TableViewerColumn sharedKeyCol;

	// cell editors for shared attribute
	private TextCellEditor nameCellEditor2;
	private TextCellEditor descriptionCellEditor2;
	private TextCellEditor aliasNameCellEditor;
	private TextCellEditor aliasLabelCellEditor;

	/**
	 * Resolved once, when the pane is created, from the window active at that time.
	 */
	final Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();

	// column properties
	private final String TYPE = Messages.TYPE_XCOL;
	private final String NAME = Messages.NAME_XCOL;
	private final String LABEL = Messages.LABEL_XCOL;
	private final String ALIAS_LABEL = Messages.ALIAS_LABEL_XCOL;
	private final String ALIAS_NAME = Messages.ALIAS_NAME_XCOL;
	private String AGGREGATION = Messages.AGGREGATION_XCOL;
	private final String ENGINE_AGGREGATION = Messages.ENGINE_AGGREGATION_XFLD;
	private final String VARIABLE = Messages.VARIABLE_XCOL;
	private final String LABEL_MAPPING = Messages.LABEL_COLUMN_XCOL;
	private final String HIDDEN = Messages.HIDDEN_XCOL;

	private final String KEY = Messages.KEY_XCOL;

	private TransactionalEditingDomain editingDomain;

	private SelectionProviderAdapter selectionProviderAdapter;

	private boolean readOnly;

	private final ModelListener modelListener = new ModelListener();

	private IViewContext context; 


	/**
	 * Supplies the flat list of entries for the variable combo. Its input may be a parameter
	 * EList, a ready-made List or the blank entry alone.
	 */
	class ComboCellEditorContentProvider extends TreeContentProvider 
	{
		/**
		 * Returns the children to show in the variable combo, with an empty entry first.
		 */
		@Override
		public Object[] getChildren(Object parentElement) 
		{
			// A full parameter EList is filtered down to Variables with the blank entry put first.
			// A plain List is shown as given, because canModify has already filtered it and added
			// the blank.
			if (parentElement instanceof EList)
			{
				ArrayList<Object> listofVariable = new ArrayList<Object>();
				// The first combo entry is a run of blanks that stands for "no variable". modify
				// treats any non-Variable value as an unassign. The same literal is compared with
				// equals below and in canModify, so all copies must match exactly.
				listofVariable.add("                      ");
				Iterator<Object> iterator = ((EList) parentElement).iterator();
				while(iterator.hasNext())
				{
					Object object = iterator.next();
					if(object instanceof Variable)
					{
						listofVariable.add(object);
					}
				}
				return listofVariable.toArray();
			}
			else if(parentElement != null && parentElement.equals("                      ")){
				return new Object[]{"                      "};			}
			else if (parentElement instanceof List)
			{
				List list = (List) parentElement;
				return list.toArray();
			}
			else
				return new Object[0];
		}

		/**
		 * Returns false.
		 */
		@Override
		public boolean hasChildren(Object element) 
		{
			// The combo list is flat, so no entry has children.
			return false;
		}
	}




	/*
	 * Variable Combo cell editor
	 */
	private ColumnsPaneComboCellEditorEx variableComboCellEditor2;

	/**
	 * Shows the column views used as inputs of the default node and attaches the model listener to
	 * each such input. The contains check keeps the listener from being added twice on repeated
	 * updates.
	 */
	private void updateSharedTable() 
	{
	  	IWorkbenchPage page = ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage();
	  	if (tableViewer2 != null)
	  	{
			List<ColumnView> columnViews = new ArrayList<ColumnView>();
			ColumnView view2 = (ColumnView) getInput();
			ViewNode defaultNode = view2.getDefaultNode();
			for(Input ip : defaultNode.getInputs())
			{
				if (ip.getEntity() != null && ip.getEntity() instanceof ColumnView)
				{
					columnViews.add((ColumnView)ip.getEntity());
					if(!ip.eAdapters().contains(this.modelListener))
						ip.eAdapters().add(this.modelListener);
				}
			}
			
			tableViewer2.setInput(columnViews);

			if (page != null)
			{
				IEditorPart editor = page.getActiveEditor();
				if (editor instanceof ViewMultiPageEditor)
				{
					ViewMultiPageEditor viewMultiPageEditor = (ViewMultiPageEditor) editor;
					ViewEditor viewEditor = viewMultiPageEditor.getActiveViewEditor();
					IDetailView detailView = viewEditor.getDetailView();
					SemanticNodeComposite semanticNodeComposite = detailView.getSemanticNodeComposite();
				
					// The tab title shows the count of the main table alone, for example "(4)".
					// When both tables exist and either has rows, it shows both counts, for
					// example "(4,2)". Otherwise it shows no count.
					if (this.getTableViewerComposite() != null && getSharedTableViewer() == null && this.getTableViewerComposite().getTable() != null && this.getTableViewerComposite().getTable().getItemCount() > 0){
						semanticNodeComposite.tiColumns.setText(Messages.COLUMNS_XTIT + "(" + Integer.toString(this.getTableViewerComposite().getTable().getItemCount()) + ")");
					}
					else if (this.getTableViewerComposite() != null && this.getTableViewerComposite().getTable() != null && this.getSharedTableViewer() != null && this.getSharedTableViewer().getTable() != null && (this.getTableViewerComposite().getTable().getItemCount() > 0 || this.getSharedTableViewer().getTable().getItemCount() > 0 )){
						semanticNodeComposite.tiColumns.setText(Messages.COLUMNS_XTIT + "(" + Integer.toString(this.getTableViewerComposite().getTable().getItemCount()) + "," + Integer.toString(this.getSharedTableViewer().getTable().getItemCount()) + ")");
					}
					else
						semanticNodeComposite.tiColumns.setText(Messages.COLUMNS_XTIT);
				}
			}
		}
	}

	
	private SplitterForm splitterForm;
	private Composite parent;
	private EditorPanel sharedPanel;
	/**
	 * Builds the shared-attribute panel inside splitterForm. splitterForm, parent and
	 * selectionProviderAdapter must be set before this runs. The column creation order below
	 * defines the indices used by the property and editor arrays.
	 */
	private void createSharedColumnComposite()
	{
		sharedPanel = new EditorPanel(splitterForm, SWT.BORDER);
		//SharedAsSektion
		sharedPanel.setText(Messages.SHARED_XTXT);
		sharedPanel.setFont(Fonts.getDefaultBoldFont());
		sharedPanel.setBordersWidth(1, 1, 1, 1);
		sharedPanel.setLayout(new GridLayout());
		sharedPanel.setCollapseAllowed(true);
		sharedPanel.setAnimationEnabled(false);

		// Sektion Layout
		GridDataFactory.fillDefaults().grab(true, true).align(SWT.FILL, SWT.FILL).hint(-1, -1).applyTo(sharedPanel);
		
		sharedPanel.addMouseListener( new MouseAdapter() 
		{
			public void mouseDown(MouseEvent e) {
				if(sharedPanel.isCollapsed())
				{
					// A collapsed panel gives the other splitter part 95 of 100 weight. Otherwise
					// both halves get 50.
					int[] weight = {95, 5};
					splitterForm.setWeights(weight);
					parent.layout();
				}
				else
				{
					int[] weight = {50, 50};
					splitterForm.setWeights(weight);
					parent.layout();
				}
			}
		});
		
		Composite composite = new Composite(sharedPanel, SWT.NONE);
		GridLayout gridLayout = new GridLayout(1, false);
		// Negative margins pull the table up to the panel borders.
		gridLayout.marginBottom = -2;
		gridLayout.marginHeight = -1;
		gridLayout.marginLeft = -5;
		gridLayout.marginRight = -5;
		composite.setLayout(gridLayout);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		Composite toolbarComposite = new Composite(composite, SWT.NONE);
		
		Composite tableComposite = new Composite(composite, SWT.NONE);
		GridLayout tableGridLayout = new GridLayout();
		tableGridLayout.marginLeft = -5;
		tableGridLayout.marginRight = -5;
		tableGridLayout.marginBottom = 0;
		tableGridLayout.marginTop = -4;
		tableComposite.setLayout(tableGridLayout);
		tableComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		//Table
		tableViewer2 = new TableViewer(tableComposite, SWT.MULTI | SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL);

		tableViewer2.getTable().setVisible(true);
		tableViewer2.getTable().setLinesVisible(true);
		tableViewer2.getTable().setHeaderVisible( true );
		tableViewer2.getControl().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		tableViewer2.getTable().setLayout(new FormLayout());
		// NO_RECREATE reuses one tooltip while the pointer moves within the table.
		ColumnViewerToolTipSupport.enableFor(tableViewer2, ToolTip.NO_RECREATE);
		// Error information is taken from the navigation context. The error object is matched to
		// the row by element name, not identity. An error tooltip shows only the error text,
		// without type icon, name or comment.
		new TableTooltip(tableViewer2.getTable(), new ITableTooltipProvider() {

			@Override
			public TooltipDescriptor getTooltipDescriptor(Object object, int columnIndex) {
				TooltipDescriptor descriptor = null;
				boolean isErrorTooltip = false;
				NavigationBusinessObject menuObject = NavigationHelper.getNavigationObjectFromViewContext(context);
				if((menuObject != null) && (object instanceof Element))
				{
					EObject eObj = menuObject.getErrorEObject();
					if(eObj != null && eObj instanceof Element)
					{
						Element selectedObjElement = (Element)eObj;
						if(selectedObjElement.getName().equals(((Element)object).getName()))
						{
							isErrorTooltip = true;
							descriptor = new TooltipDescriptor();
							descriptor.setHeaderImage(Images.IMAGES_OBJ16.ERROR.image());
							descriptor.setHeaderText(menuObject.getErrorMessage());
						}
					}
				}
				if(descriptor == null)
					descriptor = new TooltipDescriptor();
				if((object instanceof Element) && (((Element)object).getInlineType() != null))
				{
					if (isErrorTooltip == false)
					{				
							if(Util.isNumeric(((Element)object).getInlineType().getPrimitiveType()))
							{
								descriptor.setHeaderImage(FrameworkIcons.DataTypes.getNumeric(true));
							}
							else
							{
								descriptor.setHeaderImage(FrameworkIcons.DataTypes.getString(true));
							}

							descriptor.setHeaderText(((Element)object).getName());
				  
							// A comment is shown only when it is not blank after trimming.
							if(((Element)object).getEndUserTexts()!=null && ((Element)object).getEndUserTexts().getComment()!=null && !((Element)object).getEndUserTexts().getComment().getText().trim().isEmpty() )
							{
								String comment = Util.getFormattedText(((Element)object).getEndUserTexts().getComment().getText());
								descriptor.setContentText(Messages.COMMENT_WITH_BOLD_TAG_XFLD + comment);
							}
					}
				}
				return descriptor;
			}
			
		});
				
		TableViewerColumn typeCol = new TableViewerColumn(tableViewer2, SWT.None);
		typeCol.getColumn().setWidth(50);
		typeCol.getColumn().setText( TYPE );
				
		//Key
		sharedKeyCol = new TableViewerColumn(tableViewer2, SWT.None);
		sharedKeyCol.getColumn().setText(KEY);
		sharedKeyCol.getColumn().setWidth(30);
		sharedKeyCol.getColumn().pack();
					
		TableViewerColumn name = new TableViewerColumn(tableViewer2, SWT.PUSH);
		name.getColumn().setText( NAME );
		name.getColumn().setWidth(100);
		
		TableViewerColumn description = new TableViewerColumn(tableViewer2, SWT.PUSH);
		description.getColumn().setText( LABEL );
		description.getColumn().setWidth(100);
		
		//Alias name
		TableViewerColumn alias_name = new TableViewerColumn(tableViewer2, SWT.None);
		alias_name.getColumn().setText(ALIAS_NAME);
		alias_name.getColumn().setWidth(100);
		//Alias label
		TableViewerColumn alias_label = new TableViewerColumn(tableViewer2, SWT.None);
		alias_label.getColumn().setText(ALIAS_LABEL);
		alias_label.getColumn().setWidth(100);

		//Aggregation Type
		TableViewerColumn aggregationCol = new TableViewerColumn(tableViewer2, SWT.None);
		aggregationCol.getColumn().setText(AGGREGATION);
		// The aggregation columns get zero width and cannot be resized. They stay hidden but keep
		// their column slots for the property and editor arrays.
		aggregationCol.getColumn().setWidth(0);
		aggregationCol.getColumn().setResizable(false);


		//Engine Aggregation Type
		TableViewerColumn engineAggregationCol = new TableViewerColumn(tableViewer2, SWT.None);
		engineAggregationCol.getColumn().setText(ENGINE_AGGREGATION);
		engineAggregationCol.getColumn().setWidth(0);
		engineAggregationCol.getColumn().setResizable(false);

		//Variable
		TableViewerColumn variableCol = new TableViewerColumn(tableViewer2, SWT.None);
		variableCol.getColumn().setText(VARIABLE);
		variableCol.getColumn().setWidth(100);
		
		//Label mapping
		TableViewerColumn descriptonMappingCol = new TableViewerColumn(tableViewer2, SWT.None);
		descriptonMappingCol.getColumn().setText(LABEL_MAPPING);
		descriptonMappingCol.getColumn().setWidth(100);
		descriptonMappingCol.getColumn().pack();


		//Hidden
		hiddenCol2 = new TableViewerColumn(tableViewer2, SWT.None);
		hiddenCol2.getColumn().setText( HIDDEN );
		hiddenCol2.getColumn().setWidth(30);
		hiddenCol2.getColumn().pack();
		
		//Source
		TableViewerColumn source = new TableViewerColumn(tableViewer2, SWT.None);
		source.getColumn().setText( Messages.SOURCE_XCOL );
		source.getColumn().setWidth(200);
			
		// set content-and labelProvider
		tableViewer2.setContentProvider(new ColumnsPaneContentProvider());
		tableViewer2.setLabelProvider( new ColumnPaneLabelProvider(true) );

		// add toolbar
		this.createSharedToolbar(toolbarComposite);
				
		tableViewer2.getControl().addFocusListener(new FocusListener() 
		{
			
			@Override
			public void focusLost(FocusEvent e) {

			}
			
			@Override
			public void focusGained(FocusEvent e) {
				// Gaining focus points the shared selection provider at this table. The adapter
				// then reflects whichever table was used last.
				selectionProviderAdapter.setSelectionProviderDelegate(tableViewer2);
			}
		});
		
		// add selection changed listener for the table to keep the selected elements in sync with the selection
		// provider and enable/disable the toolbar items
		tableViewer2.addSelectionChangedListener(new ISelectionChangedListener() 
		{
			public void selectionChanged(SelectionChangedEvent event) 
			{
				selectionProviderAdapter.setSelectionProviderDelegate(tableViewer2);

				// An empty selection leaves every toolbar item as it was.
				if(!event.getSelection().isEmpty())
				{
					ColumnView columnView = (ColumnView) input;
					boolean enableHyperLink = false;
					TableItem[] tableItem = tableViewer2.getTable().getSelection();
					// Create-variable is enabled only for exactly one selected row, and only when
					// the pane is not read-only. The row's Element must not be a proxy, a
					// ".description" label element or hidden. It must not be excluded in a
					// containing input or already assigned to a Variable.
					if(createVariableShared != null)
					{
						enableHyperLink = true;
						if (tableViewer2.getTable().getSelection().length == 1)
						{
							for (TableItem tableItem1 : tableItem)
							{
								if (tableItem1.getData() instanceof Element)
								{
									if (tableItem1.getData() instanceof ElementProxy)
									{
										enableHyperLink = false;
										break;
									}
									else
									{
										Element element = (Element) tableItem1.getData();
										if (element.getName().endsWith(".description") || element.isHidden())
										{
											enableHyperLink = false;
											break;
										}
										if (enableHyperLink)
										{
											ViewNode defaultNode = Util.getDefaultNode(element);
											for(Input input : defaultNode.getInputs())
											{
												if(input.getEntity() != null && input.getEntity().getElements().contains(element))
												{
													if(input.getExcludedElementNames().contains(element.getName()))
													{
														enableHyperLink = false;
														break;
													}
												}
											}
										}
										if (enableHyperLink)
										{
											for(Parameter var : columnView.getParameters())
											{
												if(var instanceof Variable)
												{
													if(((Variable) var).getAssignedElements().contains(element))
													{
														enableHyperLink = false;
														break;
													}
												}
											}
										}
									}
								}
								if (!enableHyperLink)
								{
									break;
								}
							}
						}
						else
						{
							enableHyperLink = false;
						}
						if (enableHyperLink && !readOnly)
						{
							createVariableShared.setEnabled(true);
						}
						else
						{
							createVariableShared.setEnabled(false);
						}
					}
					// Where-used needs exactly one selected row and stays available in read-only
					// mode.
					if(whereUsedShared != null)
					{
						if (tableItem.length == 1)
						{
							whereUsedShared.setEnabled(true);
						}
						else
						{
							whereUsedShared.setEnabled(false);
						}
					}
					// In read-only mode the semantic type item is not touched here at all.
					if(semanticTypeShared!=null && !readOnly)
					{
						if (tableItem.length == 1)
						{
							semanticTypeShared.setEnabled(true);
						}
						else
						{
							semanticTypeShared.setEnabled(false);
						}
					}
				}
			}
		});

		// set column properties
		String[] properties = new String[]{ TYPE, KEY, NAME, LABEL, ALIAS_NAME, ALIAS_LABEL, AGGREGATION, null, VARIABLE, LABEL_MAPPING, HIDDEN , Messages.SOURCE_XCOL} ;
		// Property names are matched to columns by position, so this array must stay in the same
		// order as the columns created above. The null at index 7 stands for the engine
		// aggregation column and gives it no property name.
		tableViewer2.setColumnProperties( properties );

		// initialize cell editors
		nameCellEditor2 = new TextCellEditor( tableViewer2.getTable() );		
		descriptionCellEditor2 = new TextCellEditor( tableViewer2.getTable() );
		//Alias name cell editor
		aliasNameCellEditor = new TextCellEditor(tableViewer2.getTable());
		//Alias label cell editor
		aliasLabelCellEditor = new TextCellEditor(tableViewer2.getTable());
		
		variableComboCellEditor2 = new ColumnsPaneComboCellEditorEx(tableViewer2.getTable());
		variableComboCellEditor2.setContentProvider(new ComboCellEditorContentProvider());
		variableComboCellEditor2.setLabelProvider(new ComboCellEditorLabelProvider());
		variableComboCellEditor2.setStyle(SWT.DROP_DOWN | SWT.H_SCROLL | SWT.V_SCROLL);

		// Cell editors are also indexed by column. Only name (2), label (3), alias name (4), alias
		// label (5) and variable (8) get an editor. Every other column stays read-only whatever
		// canModify returns.
		tableViewer2.setCellEditors(new CellEditor[]{null,null,nameCellEditor2,descriptionCellEditor2,aliasNameCellEditor,aliasLabelCellEditor, null,null, variableComboCellEditor2, null,null,null});
		

		// set cell modifier
		tableViewer2.setCellModifier( new ICellModifier() 
		{
			/**
			 * Sets a new value for a property (column header). 
			 */
			public void modify(Object element, String property, final Object value) 
			{
				// modify receives the TableItem, whereas getValue and canModify receive the
				// element itself.
				if( element instanceof TableItem )
				{
					TableItem tableItem = (TableItem) element;
					final Element childElement = (Element) tableItem.getData();

					Shell shell = ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getShell();


					// The element is added to the chosen variable, then removed from every other
					// variable, so it ends up in at most one. A non-Variable value, such as the
					// blank entry, removes it from all of them. Both cases run in one
					// RecordingCommand, so they undo as a single step.
					if(property.equals(VARIABLE))
					{
						editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain, Messages.MODIFY_XTXT + Messages.VARIABLE_XCOL) {

							@Override
							protected void doExecute() {
								ColumnView columnView = (ColumnView) input;
								
								if(value instanceof Variable)
								{
									Variable variable = (Variable) value;
									//assigning element to variable
									variable.getAssignedElements().add(childElement);
									
									//removing element if it is assigned to another variable
									for(Parameter param : columnView.getParameters())
									{
										if(param instanceof Variable)
										{
											// Skipping the chosen variable keeps the assignment
											// that was just added.
											if(!param.equals(variable))
											{
												if(((Variable) param).getAssignedElements().contains(childElement))
												{
													((Variable) param).getAssignedElements().remove(childElement);
												}
											}
										}
									}
								}
								else
								{
									for(Parameter param : columnView.getParameters())
									{
										if(param instanceof Variable)
										{
											if(((Variable) param).getAssignedElements().contains(childElement))
											{
												((Variable) param).getAssignedElements().remove(childElement);
											}
										}
									}
								}
							}
						});
					}

					if(property.equals(ALIAS_NAME))
					{
						// Alias name edits apply only to shared attributes in analytic views or
						// star joins. In every other case the value is dropped.
						if((Util.isAnalyticView((ColumnView) input)||Util.isStarJoin((ColumnView) input)) && Util.isSharedAttribute(childElement))
						{
							boolean nameValidationResult = true;
							// This preference chooses between the Unicode character check and the
							// alphanumeric name pattern. The same key is read again for the NAME
							// column.
							boolean allowUnicodeCharacters = ModelerBaseActivator.getDefault().getPreferenceStore().getBoolean("Allow Unicode characters");
							if(allowUnicodeCharacters)
							{
								nameValidationResult = TextValidationUtil.checkValidUnicodeChar((String)value); //Skip checking of name conventions
							}
							else
							{
								nameValidationResult = ResourceValidator.INSTANCE.validateAlphanumericName_Pattern((String)value, null, null);	
							}
							
							// A failed alias is still accepted for a ".description" label element
							// if it has the form "<prefix>.<DESCRIPTION_XTXT>". The prefix must be
							// valid and equal to the name of the attribute whose label element
							// this is. The view must also be an attribute view or not of category
							// DIMENSION, and the element must not be a calculated column.
							if(!nameValidationResult && childElement.getName().endsWith(".description"))
							{
								String newSharedAttrLbl = (String) value;
								if(newSharedAttrLbl.contains("."))
								{
									// Split at the last dot. For "ABC.x": sfxIndex = 4 and
									// prfxIndex = 3, giving suffix "x" and prefix "ABC". A
									// trailing dot leaves the suffix null, and a leading dot
									// leaves the prefix null. Either case fails the check below.
									int sfxIndex = newSharedAttrLbl.lastIndexOf(".") + 1;
									int prfxIndex = sfxIndex - 1;
									String sharedLblSuffix = null;
									String sharedLblPrefix = null;
									if(sfxIndex < newSharedAttrLbl.length())
									{
										sharedLblSuffix = newSharedAttrLbl.substring(sfxIndex);	
									}
									if(prfxIndex > 0)
									{
										sharedLblPrefix = newSharedAttrLbl.substring(0, prfxIndex);
									}
									
									if(allowUnicodeCharacters)
									{
										nameValidationResult = TextValidationUtil.checkValidUnicodeChar(sharedLblPrefix); //Skip checking of name conventions
									}
									else
									{
										nameValidationResult =  ResourceValidator.INSTANCE.validateAlphanumericName_Pattern(sharedLblPrefix, null, null);
									}
									
									if(sharedLblSuffix != null && sharedLblSuffix.equals(Messages.DESCRIPTION_XTXT) && sharedLblPrefix != null && nameValidationResult)
									{
										Element sharedAttr = null;
										for(Element colEle : ((ColumnView)input).getElements())
										{
											if(colEle.getLabelElement() != null && colEle.getLabelElement().equals(childElement))
											{
												sharedAttr = colEle;
												break;
											}
										}
										
										if(sharedAttr != null && sharedLblPrefix.equals(sharedAttr.getName()))
										{
											if(Util.isAttributeView(context.getView()) || (!context.getView().getDataCategory().equals(DataCategory.DIMENSION)))
											{
												if(!Util.isCalculatedColumn(childElement))
												{
													nameValidationResult = true;
												}
											}
										}
										
										
									}
								}
							}
							// errorFlashed limits this to one dialog. Further invalid entries
							// return silently until a valid entry clears the flag. This early
							// return also skips the refresh at the end of modify.
							if(nameValidationResult==false)
							{
								if (!errorFlashed)
								{
									errorFlashed = true;
									if(allowUnicodeCharacters)
										MessageDialog.openError(shell, Messages.RENAME_XFLD, TextValidationUtil.invalidUnicodeTextErrMsg());
									else
										MessageDialog.openError(shell, Messages.RENAME_XFLD, NLS.bind(Messages.ERROR_OBJECT_NAME_XMSG,Messages.ALIAS_XTXT));
								}
								return;
							}
							else
							{
								// The flag is cleared before the rename so that a duplicate-alias
								// error inside the command can show its own dialog once.
								errorFlashed = false;

								editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain, Messages.MODIFY_XTXT + Messages.ALIAS_NAME_XFLD) {

									@Override
									protected void doExecute() {
										String error = null;
										error = Util.setSharedAttributeAliasName(value, childElement, ((ColumnView) input).getDefaultNode());
										if (error !=null)
										{
											if (error.equals(Messages.SHARED_ATTRIBUTE_ALIAS_DUPLICATE_XMSG) && !errorFlashed)
											{
												errorFlashed = true;
												Shell s = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
												MessageDialog.openError(s, Messages.DUPLICATE_NAME_XFLD, Messages.SHARED_ATTRIBUTE_ALIAS_DUPLICATE_XMSG);
											}
										}
										// The alias name is copied into the alias label only when
										// the rename reported no error and no alias label exists
										// yet.
										String labelValue = getSharedAliasLabel(childElement);
										if (labelValue == null && error == null)
										{
											Util.setSharedAttributeAliasDescription(value, childElement, ((ColumnView) input).getDefaultNode());
										}
										
									}
								});
							}
						}
					}
					
					if(property.equals(ALIAS_LABEL))
					{
						if((Util.isAnalyticView((ColumnView) input)||Util.isStarJoin((ColumnView) input)) && Util.isSharedAttribute(childElement))
						{
							editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain, Messages.MODIFY_XTXT + Messages.ALIAS_LABEL_XFLD) {

								@Override
								protected void doExecute() {
									Util.setSharedAttributeAliasDescription(value, childElement, ((ColumnView) input).getDefaultNode());
								}
							});
						}
					}
					
					//if the attribute is shared, we modify in shared node
					if(property.equals(NAME))
					{
						// Only shared attributes take a new name here; for other elements the
						// edited value is ignored. Unlike the alias-name path, the invalid-name
						// dialog here is shown on every invalid entry.
						if(Util.isSharedAttribute(childElement))
						{
							boolean nameValidationResult = true;
							boolean allowUnicodeCharacters = ModelerBaseActivator.getDefault().getPreferenceStore().getBoolean("Allow Unicode characters");
							if(allowUnicodeCharacters)
							{
								nameValidationResult = TextValidationUtil.checkValidUnicodeChar((String)value); //Skip checking of name conventions
							}
							else
							{
								nameValidationResult = ResourceValidator.INSTANCE.validateAlphanumericName_Pattern((String)value, null, null);	
							}
							if(nameValidationResult==false)
							{
								if(allowUnicodeCharacters)
									MessageDialog.openError(shell, Messages.RENAME_XFLD, TextValidationUtil.invalidUnicodeTextErrMsg());
								else
									MessageDialog.openError(shell, Messages.RENAME_XFLD, NLS.bind(Messages.ERROR_OBJECT_NAME_XMSG,Messages.ALIAS_XTXT));
							}
							else
							{
								editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain, Messages.MODIFY_XTXT + Messages.ALIAS_NAME_XFLD) {

									@Override
									protected void doExecute() {
										ViewNode defaultNode = Util.getDefaultNode(childElement);
										String error = null;
										error = Util.setSharedAttributeAliasName(value, childElement, defaultNode);
										// A duplicate alias is reported on every occurrence, with
										// no errorFlashed guard.
										if (error != null && (error.equals(Messages.SHARED_ATTRIBUTE_ALIAS_DUPLICATE_XMSG)))
											MessageDialog.openError(shell, Messages.DUPLICATE_NAME_XFLD, Messages.SHARED_ATTRIBUTE_ALIAS_DUPLICATE_XMSG);
									}
								});
							}
						}
					}
					
					// The label is written only for non-shared elements. It goes into the default
					// node of the element's own view.
					if(property.equals(LABEL))
					{
						if(!Util.isSharedAttribute(childElement))
						{
							editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain, Messages.MODIFY_XTXT + Messages.ALIAS_LABEL_XFLD) {

								@Override
								protected void doExecute() {
									ViewNode defaultNode = Util.getDefaultNode(childElement);
									
									Util.setSharedAttributeAliasDescription(value, childElement, defaultNode);
								}
							});
						}
					}
					// The refresh and reselect run after every handled property, so the table
					// shows what the commands changed.
					tableViewer2.refresh();
					updateTableViewerSelection(tableViewer2);
				}
			}		
						
			
			/**
			 * Returns the value of a property (column header). This value is used
			 * to fill the individual cells.
			 */
			public Object getValue(Object element, String property) 
			{
				
				if (element instanceof Element)
				{
					Element elem = (Element) element;
					String eleName = elem.getName();

					
					if(property.equals(VARIABLE))
					{
						EList<Parameter> parameters = ((ColumnView) input).getParameters();
						// Parameters are scanned from last to first. If an element is held by
						// several variables, the one declared last is shown.
						ListIterator<Parameter> listItr = parameters.listIterator(parameters.size());
						while(listItr.hasPrevious())
						{
							Parameter var = listItr.previous();
							if(var instanceof Variable)
							{
								if(((Variable) var).getAssignedElements().contains(elem))
								{
									return var;
								}
							}
						}
					}

					if(property.equals(ALIAS_NAME))
					{
						
						String targetname = null;
						if(((Util.isAnalyticView((ColumnView) input))||Util.isStarJoin((ColumnView) input)) && Util.isSharedAttribute(elem))
						{
							ViewNode defaultNode = ((ColumnView) input).getDefaultNode();
							for(Input ip : defaultNode.getInputs())
							{
								if(ip.getEntity() != null && ip.getEntity().getElements().contains(elem))
								{
									for(AbstractElementMapping absElemMapp : ip.getMappings())
									{
										if (absElemMapp instanceof ElementMapping)
										{
											if (!(absElemMapp instanceof InputMapping))
											{
												ElementMapping elementMapping = (ElementMapping) absElemMapp;
												
												if (elementMapping.getSourceName().equals(eleName))
												{
													
													targetname = elementMapping.getTargetName();
													// A mapping without a target name shows the source
													// name instead.
													if(targetname == null)
														targetname = eleName;
													
													return targetname;
												}
												
											}
										}
									}
								}
							}
						}
					}
					if(property.equals(ALIAS_LABEL))
					{
						String description="";
							if((Util.isAnalyticView((ColumnView) input)||Util.isStarJoin((ColumnView) input)) && Util.isSharedAttribute(elem))
							{
								ViewNode defaultNode = ((ColumnView) input).getDefaultNode();
								for(Input ip : defaultNode.getInputs())
								{
									if(ip.getEntity() != null && ip.getEntity().getElements().contains(elem))
									{
										for(AbstractElementMapping absElemMapp : ip.getMappings())
										{
											if (absElemMapp instanceof ElementMapping)
											{
												if (!(absElemMapp instanceof InputMapping))
												{
													ElementMapping elementMapping = (ElementMapping) absElemMapp;
													
													if (elementMapping.getSourceName().equals(eleName) && elementMapping.getTargetEndUserTexts()!=null)
													{
														
														// The label can be null here if the mapping has
														// texts but no label.
														description = 	elementMapping.getTargetEndUserTexts().getLabel();
														
														return description;
													}
													
												}
											}
										}
									}
								}
							}
						
					}
					
					if(property.equals(NAME))
					{
						if(Util.isSharedAttribute(elem))
						{
							ViewNode defaultNode = Util.getDefaultNode(elem);
							for(Input ip : defaultNode.getInputs())
							{
								if(ip.getEntity() != null && ip.getEntity().getElements().contains(elem))
								{
									for(AbstractElementMapping absElemMapp : ip.getMappings())
									{
										if (absElemMapp instanceof ElementMapping)
										{
											if (!(absElemMapp instanceof InputMapping))
											{
												ElementMapping elementMapping = (ElementMapping) absElemMapp;
												if(elementMapping.getSourceName().equals(elem.getName()))
													return elementMapping.getTargetName();
												
											}
										}
									}
									// only the first input containing the element is considered
									break;
								}
							}
						}
					}
					
					if(property.equals(LABEL))
					{
						if(!Util.isSharedAttribute(elem) )
						{
							ViewNode defaultNode = Util.getDefaultNode(elem);
							for(Input ip : defaultNode.getInputs())
							{
								if(ip.getEntity() != null && ip.getEntity().getElements().contains(elem))
								{
									for(AbstractElementMapping absElemMapp : ip.getMappings())
									{
										if (absElemMapp instanceof ElementMapping)
										{
											if (!(absElemMapp instanceof InputMapping))
											{
												ElementMapping elementMapping = (ElementMapping) absElemMapp;
												if(elementMapping.getSourceName().equals(elem.getName()) && (elementMapping.getTargetEndUserTexts()!=null)  && (elementMapping.getTargetEndUserTexts().getLabel()!=null))
												{
													return elementMapping.getTargetEndUserTexts().getLabel();
												}
												
											}
										}
									}
									// only the first input containing the element is considered
									break;
								}
							}
							// A non-shared element with no labelled mapping in its first
							// containing input shows an empty label.
							return "";
						}
					}
	
				}
				return "";
			}
			
			

			/**
			 * Returns True if the property (column header) can be modified; False otherwise. 
			 */ 
			public boolean canModify(Object element, String property) 
			{
				// A read-only pane blocks every cell edit, before any other check runs.
				if (readOnly)
				{
					return false;
				}
				
					
				if (element instanceof ElementProxy)
					return false;
				
				if (element instanceof Element)
				{
					Element elem = (Element)element;

					if(property.equals(VARIABLE))
					{
						if(elem.isHidden())
						{
							return false;
						}
						
						// Hidden elements have already returned false above, so this always starts
						// as false. For a shared attribute, being excluded in a containing input
						// counts as hidden. If several inputs contain the element, the last one
						// decides.
						boolean isHidden = elem.isHidden();
	
						if(Util.isSharedAttribute(elem))
						{
							ViewNode defaultNode = Util.getDefaultNode(elem);
							for(Input input : defaultNode.getInputs())
							{
								if(input.getEntity() != null && input.getEntity().getElements().contains(elem))
								{
									if(input.getExcludedElementNames().contains(elem.getName()))
										isHidden = true;
									else
										isHidden = false;
								}
							}
						}
						// Variable assignment is offered only for attributes owned directly by a
						// ViewNode.
						if ((elem.eContainer() instanceof ViewNode) && Util.isAttribute(elem))
						{
							ColumnView columnView = (ColumnView) input;
							if(!isHidden)
							{
								// With SP12 features, variables without a hierarchy are always
								// offered. A hierarchy variable is offered only if it has no
								// assigned elements yet or is already assigned to this element.
								// The blank entry is added only when at least one Variable exists.
								// If no Variable exists, the method falls through and returns
								// false.
								if(FeatureCompatibilityCheckerService.SP12_MODELER_FEATURES.isSupported(context.getConnection()))
								{
									List<Object> listofVariable = new ArrayList<Object>();
									for(Parameter param : columnView.getParameters())
									{
										if(param instanceof Variable)
										{
											if(!listofVariable.contains("                      "))
												listofVariable.add("                      ");
											
											if(((Variable) param).getHierarchy() == null)
											{
												listofVariable.add(param);
											}
											else if(((Variable) param).getAssignedElements().size() == 0 || ((Variable) param).getAssignedElements().contains(elem))
											{
												listofVariable.add(param);
											}
										}
									}
									if(variableComboCellEditor2 != null)
										variableComboCellEditor2.setInput(listofVariable);
									return true;
								}
								else
								{
									// Without SP12 features, the whole parameter list goes to the
									// combo, and the content provider filters it. The cell is
									// editable only if at least one Variable exists.
									for(Parameter var : columnView.getParameters())
									{
										if(var instanceof Variable)
										{
											if(variableComboCellEditor2 != null)
												variableComboCellEditor2.setInput(columnView.getParameters());
											return true;
										}
									}
								}
							}
							else
							{
								// A hidden attribute is editable only while some variable still
								// holds it. The combo then offers just the blank entry, so the
								// only edit possible is removing the assignment.
								for(Parameter var : columnView.getParameters())
								{
									if(var instanceof Variable)
									{
										if(((Variable) var).getAssignedElements().contains(elem))
										{
											if(variableComboCellEditor2 != null)
											variableComboCellEditor2.setInput("                      ");
										return true;
										}
									}
								}
							}
						}
					}

					// Alias name and alias label are editable only for visible shared attributes
					// that are not proxies.
					if(property.equals(ALIAS_NAME))
					{
						if(!Util.isSharedAttribute(elem) || elem.isHidden() || elem instanceof ElementProxy)
						{
							return false;
						}
						else
						{
							return true;
						}
					}
					if(property.equals(ALIAS_LABEL))
					{
						if(!Util.isSharedAttribute(elem) || elem.isHidden() || elem instanceof ElementProxy)
						{
							return false;
						}
						else
						{
							return true;
						}
					}
					
					// The label is editable only if the first input holding the element maps it by
					// source name.
					if(property.equals(LABEL))
					{
						if(!Util.isSharedAttribute(elem))
						{
							ViewNode defaultNode = Util.getDefaultNode(elem);
							for(Input ip : defaultNode.getInputs())
							{
								if(ip.getEntity() != null && ip.getEntity().getElements().contains(elem))
								{
									for(AbstractElementMapping absElemMapp : ip.getMappings())
									{
										if (absElemMapp instanceof ElementMapping)
										{
											if (!(absElemMapp instanceof InputMapping))
											{
												ElementMapping elementMapping = (ElementMapping) absElemMapp;
												if(elementMapping.getSourceName().equals(elem.getName()))
												{
													return true;
												}
											}
										}
									}
									// only the first input containing the element is considered
									break;
								}
							}
							return false;
						}
					}

				}
				// Properties not handled above, and non-Element rows, are not editable.
				return false;
			}
		});
				
		
	}
	
	private ToolItem createVariableShared;
	private ToolItem semanticTypeShared;
	
	/**
	 * Shared by the invalid-alias and duplicate-alias dialogs. A dialog from either path
	 * suppresses the other until a valid alias name clears the flag.
	 */
	private boolean errorFlashed = false;
	private ToolItem whereUsedShared;

}
