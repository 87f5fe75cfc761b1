/*
 * Builds the dialog section where a leveled hierarchy is defined: a node-style combo above a table
 * of levels, with Add, Remove, Move Up and Move Down buttons beside it. Every edit goes straight
 * into the shared HierarchyDialogData, whose levels list is the table's input, and the owning
 * NewHierarchyDialog is told about it through setErrorMessage and checkPageCompleted.
 * createLevelComposite must run first, because it creates the viewer and buttons that
 * enableButton, removeEntry and getTableViewer use. The levels list is kept with one trailing
 * level that has no element yet, drawn in italic gray as the row where the next level is picked.
 * dispose releases that gray color.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.model.base.LevelType;
import com.sap.ndb.studio.model.base.NodeStyle;
import com.sap.ndb.studio.model.base.SortDirection;
import com.sap.ndb.studio.model.base.UnassignedMemberMode;
import com.sap.ndb.studio.model.data.hier.HierFactory;
import com.sap.ndb.studio.model.data.hier.Level;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsSorter;
import com.sap.ndb.studio.modeler.base.panes.HierarchyElementTreeViewerComboCellEditorEx;
import com.sap.ndb.studio.modeler.base.panes.TreeViewerComboCellEditorEx;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.CalculatedColumnNode;
import com.sap.ndb.studio.view.ui.nodes.ColumnNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNodeKind;
import com.sap.ndb.studio.view.ui.nodes.HierarchyTreeNode;
import com.sap.ndb.studio.view.ui.objects.HierarchyDialogData;
import com.sap.ndb.studio.view.ui.panes.ColumnsPaneComboCellEditorEx;
import com.sap.ndb.studio.view.ui.providers.HierarchyElementTreeContentProvider;
import com.sap.ndb.studio.view.ui.providers.HierarchyElementTreeLabelProvider;
import com.sap.ndb.studio.view.ui.providers.LevelHierarchyTableContentProvider;
import com.sap.ndb.studio.view.ui.providers.LevelHierarchyTableLabelProvider;
import com.sap.ndb.studio.view.ui.providers.OutputPaneContentProvider;
import com.sap.ndb.studio.view.ui.providers.OutputPaneLabelProvider;
import com.sap.ndb.studio.view.ui.util.ColumnType;
import com.sap.ndb.studio.bi.model.dimension.HierarchyType;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.basic.combos.CustomComboComposite;
import com.sap.ui.controls.swt.common.Fonts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

public class NewLevelHierarchyComposite {

 	/**
 	 * Shared dialog model. Its levels list is the table input and is reordered, grown and shrunk
 	 * in place, so the viewer must be refreshed after each change.
 	 */
 	private final HierarchyDialogData		dialogData;
 	/**
 	 * True when an existing hierarchy is opened. It decides whether the node style is given a
 	 * default and whether existing levels are loaded into the table at once.
 	 */
 	private final boolean 					isEdit;
	private final ColumnView				view;
	/**
	 * Owning dialog, told to show or clear an error and to re-check whether the page is complete.
	 */
	private final NewHierarchyDialog		hierarchyDialog;
	private TableViewer						levelHTV;
	private Button							downButton;	
	/**
	 * Maps each SortDirection to the localized text that getValue returns for the direction
	 * column; it is filled in createLevelComposite.
	 */
	private final Map<SortDirection, String>	sortDirection	= new HashMap<SortDirection,String>();	
	private Button 							upButton;
	private IViewContext 					context;
    /**
     * Set in the constructor when the view's execution engine is CALC; passed to every
     * HierarchyElementTreeLabelProvider created here.
     */
    private boolean 						isCalcView 		= false;
	private Button 							removeButton;
	/**
	 * Gray foreground for the placeholder row, created on first use by updateLastElement and
	 * released by dispose.
	 */
	private Color color = null;
	/**
	 * Read from the server context in createLevelComposite; it selects which node styles are
	 * offered and which Util text conversions are used.
	 */
	private boolean isSP10Support = false;

	public NewLevelHierarchyComposite(final HierarchyDialogData hierarchyDialogData, boolean isEdit, final ColumnView view,
										final NewHierarchyDialog hierarchyDialog, final IViewContext context) {
		super();
		this.dialogData = hierarchyDialogData;
		this.isEdit = isEdit;
		this.view = view;
		this.hierarchyDialog = hierarchyDialog;
		this.context = context;
		if (view.getExecutionHints().getEngine().equals(ColumnEngine.CALC)) {
			isCalcView = true;
		}
	}
	
	/**
	 * Creates all controls in a four-column grid and returns the container. The table spans three
	 * columns and four rows, so the four push buttons stack in the fourth column beside it.
	 */
	public Composite createLevelComposite(Composite groupComposite){

		Composite attributeTypeComposite  = new Composite(groupComposite, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(4).applyTo(attributeTypeComposite);	
		attributeTypeComposite.setLayout(new GridLayout(4, false));
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.horizontalSpan = 4;
		attributeTypeComposite.setLayoutData(gridData);
		
		isSP10Support = Util.isSP10ServerFeatureSupported(context);
		
		Label nodeLabel = new Label(attributeTypeComposite,SWT.NONE);
		nodeLabel.setText(Messages.NODE_STYLE_XFLD+":*");
		final ComboViewer nodeStyle = new ComboViewer(attributeTypeComposite, SWT.DROP_DOWN | SWT.READ_ONLY);
		gridData = new GridData(SWT.FILL, SWT.NONE, true, false);
		gridData.horizontalSpan = 3;
		nodeStyle.getControl().setLayoutData(gridData);
		nodeStyle.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		List<String> nodeStyleList = new ArrayList<String>();
		
		// A new hierarchy on a server with isSP10Support starts as NAMEONLY_ENFORCED, so a default
		// is in place before any choice is made.
		if (!isEdit && isSP10Support ){
			dialogData.setNodeStyle(NodeStyle.NAMEONLY_ENFORCED);
		}
		
		// With isSP10Support the three plain styles LEVELNAME, NAMEPATH and NAMEONLY are left out,
		// so only the enforced variants and the other values remain; without it the three enforced
		// variants are the ones left out.
		if(isSP10Support) {
			for (final NodeStyle node : NodeStyle.VALUES) {
				if (!node.equals(NodeStyle.LEVELNAME) && !node.equals(NodeStyle.NAMEPATH) && !node.equals(NodeStyle.NAMEONLY))
					nodeStyleList.add(Util.getNodeStyleTextNew(node));
			}
		} else {
			for (final NodeStyle node : NodeStyle.VALUES) {
				if (!node.equals(NodeStyle.LEVELNAME_ENFORCED) && !node.equals(NodeStyle.NAMEPATH_ENFORCED) && !node.equals(NodeStyle.NAMEONLY_ENFORCED))
					nodeStyleList.add(Util.getNodeStyleText(node));
			}
		}
		// When editing, a stored plain style is not in the list built above, so it is appended;
		// otherwise the combo could not display the hierarchy's current value.
		if (isEdit && isSP10Support) {
			if(dialogData.getNodeStyle().equals(NodeStyle.NAMEPATH)) {
				nodeStyleList.add(Util.getNodeStyleTextNew(NodeStyle.NAMEPATH));
			}else if(dialogData.getNodeStyle().equals(NodeStyle.LEVELNAME)) {
				nodeStyleList.add(Util.getNodeStyleTextNew(NodeStyle.LEVELNAME));
			}else if(dialogData.getNodeStyle().equals(NodeStyle.NAMEONLY)) {
				nodeStyleList.add(Util.getNodeStyleTextNew(NodeStyle.NAMEONLY));
			}
		}
		
		nodeStyle.setContentProvider(new HierarchyElementTreeContentProvider(dialogData));
		nodeStyle.setLabelProvider(new HierarchyElementTreeLabelProvider(isCalcView));
		nodeStyle.setInput(nodeStyleList);
		
		sortDirection.put(SortDirection.ASC, Messages.ASCENDING_XFLD);
		sortDirection.put(SortDirection.DESC, Messages.DESCENDING_XFLD);
		
		// Maps the combo text back to a NodeStyle with the same Util pair that produced the list,
		// then rejects NAMEONLY when unassigned members are set to AUTO or TRUE. A null mode or
		// null properties clears the error.
		nodeStyle.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(final SelectionChangedEvent event) {
				
				if (isSP10Support)
					dialogData.setNodeStyle(Util.getNodeStyleNew(nodeStyle.getCombo().getText()));
				else
					dialogData.setNodeStyle(Util.getNodeStyle(nodeStyle.getCombo().getText()));
				
				NodeStyle nodeStyleOfFirstElement = null;
				// The style is derived a second time from the viewer selection and not from the
				// combo text; this second value is the one the NAMEONLY check uses.
				Object firstElement = ((IStructuredSelection) nodeStyle.getSelection()).getFirstElement();
				if (isSP10Support)
					nodeStyleOfFirstElement = Util.getNodeStyleNew((String)firstElement);
				else
					nodeStyleOfFirstElement = Util.getNodeStyle((String)firstElement);
				
				if (nodeStyleOfFirstElement.equals(NodeStyle.NAMEONLY) && dialogData.getUnassignedMemberProperties() != null && dialogData.getUnassignedMemberProperties().getMode() != null &&
						( dialogData.getUnassignedMemberProperties().getMode().equals(UnassignedMemberMode.AUTO) || dialogData.getUnassignedMemberProperties().getMode().equals(UnassignedMemberMode.TRUE))) {
					hierarchyDialog.setErrorMessage(Messages.HIERARCHY_UNASSIGNED_NAMEONLEY_EROR_XMSG);
				} else {
					hierarchyDialog.setErrorMessage(null);
				}
				hierarchyDialog.checkPageCompleted();
			}
		});
		
		// The stored node style is only shown in the combo when the hierarchy type is LEVELED.
		if (isSP10Support) {
			if (dialogData.getHierarchyType().equals(HierarchyType.LEVELED))
				nodeStyle.getCombo().setText(Util.getNodeStyleTextNew(dialogData.getNodeStyle()));
		} else {
			if (dialogData.getHierarchyType().equals(HierarchyType.LEVELED))
				nodeStyle.getCombo().setText(Util.getNodeStyleText(dialogData.getNodeStyle()));
		}
		
 		final String ATTRIBUTE 		= Messages.ELEMENT_XTIT;
		final String LEVEL 			= Messages.LEVEL_XFLD;
		final String LEVELTYPETEXT 	= Messages.LEVEL_TYPE_XFLD;
		final String ORDERBY 		= Messages.ORDER_BY_XFLD;
		final String DIRECTION	 	= Messages.SORT_DIRECTION_XFLD;
		// Column properties in column order. The cell modifier compares them against these
		// localized strings, and the cell editor array set below uses the same positions.
		final String[] PROPS   		= {LEVEL,ATTRIBUTE,LEVELTYPETEXT,ORDERBY, DIRECTION};
		
		
		levelHTV  = new TableViewer(attributeTypeComposite, SWT.MULTI | SWT.FULL_SELECTION | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		GridDataFactory.fillDefaults().span(3, 4).hint(400, 250).grab(true, true).align(SWT.FILL, SWT.FILL).applyTo(levelHTV.getTable());
		
		TableViewerColumn lvlColumn = new TableViewerColumn(levelHTV , SWT.NONE);
		lvlColumn.getColumn().setText(LEVEL);
		lvlColumn.getColumn().setWidth(40);
		
		
		TableViewerColumn elementColumn = new TableViewerColumn(levelHTV , SWT.NONE);
		elementColumn.getColumn().setText(ATTRIBUTE);
		elementColumn.getColumn().setImage(FrameworkIcons.Small.getAttribute(true));
		elementColumn.getColumn().setWidth(105);
		
		TableViewerColumn typeLvlColumn = new TableViewerColumn(levelHTV , SWT.NONE);
		typeLvlColumn.getColumn().setText(LEVELTYPETEXT);
		typeLvlColumn.getColumn().setWidth(90);
		
		TableViewerColumn orderByColumn = new TableViewerColumn(levelHTV , SWT.NONE);
		orderByColumn.getColumn().setText(ORDERBY);
		orderByColumn.getColumn().setWidth(90);
		
		TableViewerColumn sortDirColumn = new TableViewerColumn(levelHTV , SWT.NONE);
		sortDirColumn.getColumn().setText(DIRECTION);
		sortDirColumn.getColumn().setWidth(90);
		
		levelHTV.setColumnProperties(PROPS);
		levelHTV.setContentProvider(new LevelHierarchyTableContentProvider());
		levelHTV.setLabelProvider(new LevelHierarchyTableLabelProvider(dialogData));
		
		// enableButton runs first and may enable Remove for any selection; the loop then overrides
		// it, so Remove is off whenever the trailing placeholder level is among the selected rows.
		levelHTV.getTable().addSelectionListener(new SelectionListener() {
			public void widgetSelected(final SelectionEvent e) {
				enableButton();
				boolean isRemoveButtonEnable = true;
				TableItem[] tableItems = levelHTV.getTable().getSelection();
				final List<Level> selectedLevels = new ArrayList<Level>();
				
				for (TableItem tableItem : tableItems) {
					if (tableItem.getData() instanceof Level) {
						selectedLevels.add((Level)tableItem.getData());
						if (((Level)tableItem.getData()).equals(dialogData.getLevels().get(dialogData.getLevels().size()-1))) {
							isRemoveButtonEnable = false;
						}
					}
				}
				
				if(isRemoveButtonEnable) {
					removeButton.setEnabled(true);
				}else {
					removeButton.setEnabled(false);
				}
			}
			
			public void widgetDefaultSelected(final SelectionEvent e) {
			}
		
		});

		// Delete works on key release and takes the same path as the Remove button, except that it
		// does not update the up and down buttons.
		levelHTV.getTable().addKeyListener(new KeyListener() {
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.DEL) removeEntry();
			}

			public void keyPressed(KeyEvent e) {
				//do nothing
			}
			
		});
		
		levelHTV.getTable().addMouseListener(new MouseListener() {
			
			public void mouseUp(MouseEvent e) {
				//do nothing
			}
			
			// Opens the element editor on a single click. The hit test accepts x only inside the
			// element column: with widths 40 and 105, clicks at x from 41 to 144 qualify. Rows
			// whose data is an Image are skipped.
			public void mouseDown(MouseEvent e) {
				final Point point = new Point(e.x, e.y);
				final TableItem item = levelHTV.getTable().getItem(point);
				if(item != null && e.x > levelHTV.getTable().getColumn(0).getWidth() && 
					e.x - levelHTV.getTable().getColumn(0).getWidth() < levelHTV.getTable().getColumn(1).getWidth()){
					
					if((item.getData() instanceof Image)) return;
					final Level level = (Level) item.getData();
					
					// On win32 editing starts at once. The asynchronous step runs after the click
					// is processed, takes the table's first child control, and if it is a
					// CustomComboComposite presses its arrow so the list drops open. On other
					// systems the edit is started only inside that step.
					if ("win32".equals(Platform.getOS())) {
						levelHTV.editElement(level, 1);
					}
					
					Display.getDefault().asyncExec(new Runnable() {
						@Override
						public void run() {
							
							Object obj = levelHTV.getTable().getChildren()[0];
							if (obj instanceof CustomComboComposite) {
								CustomComboComposite comp = (CustomComboComposite)obj;
								if (comp.getButtonArrow() != null)
								comp.getButtonArrow().notifyListeners(SWT.Selection, null);
								if (!"win32".equals(Platform.getOS()))
									levelHTV.editElement(level, 1);
							}
						}
					});
					
				}
					

			}
			
			public void mouseDoubleClick(MouseEvent e) {
				//do nothing
			}
		});
		
		// Editor for the element column: a tree of the view's columns and calculated columns, both
		// built as PRIVATE_ATTRIBUTES folders over the default node and sorted with
		// AnalyticalObjectsSorter.
		final HierarchyElementTreeViewerComboCellEditorEx elementCellEditor = new HierarchyElementTreeViewerComboCellEditorEx(levelHTV.getTable());
		
		OutputPaneLabelProvider outputPaneLabelProvider = new OutputPaneLabelProvider(context);
		elementCellEditor.setStyle(SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.SINGLE);
		elementCellEditor.setViewerSorter(new AnalyticalObjectsSorter());
		elementCellEditor.setLabelProvider(outputPaneLabelProvider);
		elementCellEditor.setContentProvider(new OutputPaneContentProvider(context));
		
		List<FolderNode> attributeInput = new ArrayList<FolderNode>();
		attributeInput.add(new HierarchyTreeNode(FolderNodeKind.COLUMNS, view.getDefaultNode(), context, 
					ColumnType.PRIVATE_ATTRIBUTES, dialogData, false));
		attributeInput.add(new HierarchyTreeNode(FolderNodeKind.CALCULATED_COLUMNS, view.getDefaultNode(), context, 
					ColumnType.PRIVATE_ATTRIBUTES, dialogData, false));
		
		elementCellEditor.setInput(attributeInput);
		
		// Editor for the order-by column. Its input starts as all view elements, but getValue
		// replaces it with a per-row list each time that cell is read.
		final ColumnsPaneComboCellEditorEx orderByCellEditor = new ColumnsPaneComboCellEditorEx(levelHTV.getTable());
		final HierarchyElementTreeLabelProvider hierarchyElementTreeLabelProvider = 
										new HierarchyElementTreeLabelProvider(isCalcView);
		orderByCellEditor.setContentProvider(new HierarchyElementTreeContentProvider(dialogData));
		orderByCellEditor.setLabelProvider(hierarchyElementTreeLabelProvider);
		orderByCellEditor.setStyle(SWT.H_SCROLL | SWT.V_SCROLL | SWT.SINGLE);
		orderByCellEditor.setInput(view.getElements());
		
		levelHTV.setCellModifier(new ICellModifier() {

			// JFace passes the TableItem here, not the Level, so the row's Level is taken from its
			// data. Only the element column changes dialogData through getLevel and then calls
			// addNewEntry; the other columns set the Level directly and refresh just that row.
			public void modify(Object element, String property, Object value) {

				if(property.equals(ATTRIBUTE)){
					final TableItem item = (TableItem) element;
					final Level level 	= (Level) item.getData();
					// The picked value may be a column node, a calculated column node or a bare
					// Element. In each case the element also becomes the level's order element, so
					// ordering defaults to the element itself.
					if (value instanceof ColumnNode) {
						if(((ColumnNode) value).getValue() instanceof Element){
							final Element ele =  (Element) ((ColumnNode) value).getValue();
							dialogData.getLevel(level).setElement(ele);
							dialogData.getLevel(level).setOrderElement(ele);
							addNewEntry();
						}
					} else if (value instanceof CalculatedColumnNode) {
						if(((CalculatedColumnNode) value).getValue() instanceof Element){
							final Element ele =  (Element) ((CalculatedColumnNode) value).getValue();
							dialogData.getLevel(level).setElement(ele);
							dialogData.getLevel(level).setOrderElement(ele);
							addNewEntry();
						}
					} else if (value instanceof Element) {
						dialogData.getLevel(level).setElement((Element) value);
						dialogData.getLevel(level).setOrderElement((Element) value);
						addNewEntry();
						
					}
					// Runs after any element edit, including a value of an unexpected type that
					// changed nothing.
					hierarchyDialog.checkPageCompleted();
				}	
				
				else if(property.equals(LEVELTYPETEXT)){
					
					if(value instanceof LevelType){
						
						final TableItem item = (TableItem) element;
						final Level level = (Level) item.getData();
						level.setLevelType((LevelType) value);
						levelHTV.refresh(level);
					}
					
				}else if (property.equals(DIRECTION)) {
					
					if (value instanceof SortDirection) {
						final TableItem item = (TableItem) element;
						final Level level = (Level) item.getData();
						level.setSortDirection((SortDirection) value);
						levelHTV.refresh(level);
						
					}
				}else if (property.equals(ORDERBY)) {
					
					if (value instanceof Element) {
						final TableItem item = (TableItem) element;
						final Level level = (Level) item.getData();
						level.setOrderElement((Element) value);
						levelHTV.refresh(level);
						
					}
				}
				
				
			}
			// Keeps exactly one empty level at the end. If the last level still lacks an element,
			// that row is selected and nothing is added. Otherwise a new Level is appended, shown
			// and selected, and the placeholder styling moves to it.
			private void addNewEntry() {
				if (dialogData.getLevels().size() > 0) {
					Level level = dialogData.getLevels().get(dialogData.getLevels().size() - 1);
					if (level.getElement() == null) {
						levelHTV.setSelection(new StructuredSelection(level));
						levelHTV.refresh();
						return;
					}
				}
				Level newLevel = HierFactory.eINSTANCE.createLevel();
				dialogData.getLevels().add(newLevel);
				levelHTV.setInput(dialogData.getLevels());
				levelHTV.setSelection(new StructuredSelection(newLevel));
				levelHTV.refresh(newLevel);
				updateLastElement(levelHTV.getTable());
			}

			// Unlike modify, this receives the Level itself. The element column shows the element
			// name, "<Click to add>" for an element whose name is empty, and an empty string when
			// there is no element. The level column shows the 1-based position, so the first level
			// shows 1.
			public Object getValue(final Object element, final String property) {
				final Level level = (Level) element;
				
				if(property.equals(ATTRIBUTE)){
					
					if(level.getElement() != null && level.getElement().getName() != null){
						String elementName = level.getElement().getName();
						if(!elementName.isEmpty()){
							return level.getElement().getName();
						}
						else
							return "<Click to add>"; //$NON-NLS-1$
					}
					else
						return ""; //$NON-NLS-1$
				}
				else if(property.equals(LEVEL))
					return dialogData.getLevels().indexOf(level)+1;
				
				else if(property.equals(LEVELTYPETEXT))
					return level.getLevelType().getName().toUpperCase();
				
				else if (property.equals(DIRECTION))
					return sortDirection.get(level.getSortDirection());
				else if (property.equals(ORDERBY)) {
					// The order-by list depends on the row's element, so it is rebuilt every time
					// the cell is read, just before the editor opens, and the label provider is
					// told which element belongs to this row.
					orderByCellEditor.setInput(getOrderByInput(level));
					if (level.getElement() != null)
						hierarchyElementTreeLabelProvider.setOrderElement(level.getElement());
					if(level.getOrderElement() != null && level.getOrderElement().getName() != null){
						return level.getOrderElement().getName();
					}else return "";
				}
				return null;
			}
			// Only elements with aggregation behavior NONE are offered. The level's element is
			// moved to the front and its label element to the second slot. Example: view elements
			// X, E, Y, L, with level element E whose label element is L, give E, L, X, Y.
			private List<Element> getOrderByInput(Level level) {
				List<Element> elements = new ArrayList<Element>();
				for (Element element : view.getElements()) {
					if (element.getAggregationBehavior().equals(AggregationBehavior.NONE))
						elements.add(element);
				}
				if (level.getElement() != null) {
					if (elements.contains(level.getElement())) {
						elements.remove(level.getElement());
						elements.add(0, level.getElement());
					}
					if (level.getElement().getLabelElement() != null) {
						if (elements.contains(level.getElement().getLabelElement())) {
							elements.remove(level.getElement().getLabelElement());
							elements.add(1, level.getElement().getLabelElement());
						}
					}
				}
				
				return elements;
			}

			// The level column is never editable, and its editor slot is null. Level type,
			// direction and order-by stay locked until the row has an element whose name is not
			// empty, so the placeholder row only accepts an element.
			public boolean canModify(final Object element, final String property) {
				if((element instanceof Image)) return false;
				if((property.equals(LEVELTYPETEXT) || property.equals(DIRECTION) || property.equals(ORDERBY)) && element != null && element instanceof Level){ 
					Element ele = ((Level)element).getElement(); 
					if(ele == null) return false;
					else if((ele.getName() != null && ele.getName().isEmpty())) return false;	
				}
				
				if(property.equals(ATTRIBUTE) || property.equals(LEVELTYPETEXT) 
						 || property.equals(DIRECTION) || property.equals(ORDERBY))
				return true;
				return false;
			}
		});
		
		final TreeViewerComboCellEditorEx typeCellEditor 	= new TreeViewerComboCellEditorEx(levelHTV.getTable());	
		typeCellEditor.setContentProvider(new HierarchyElementTreeContentProvider(dialogData));
		typeCellEditor.setLabelProvider(new HierarchyElementTreeLabelProvider(isCalcView));
		typeCellEditor.setStyle(SWT.H_SCROLL | SWT.V_SCROLL | SWT.SINGLE);
		typeCellEditor.setInput(Arrays.asList(LevelType.values()));
		
		final ColumnsPaneComboCellEditorEx sortDirCellEditor 	= new ColumnsPaneComboCellEditorEx(levelHTV.getTable()); 
		sortDirCellEditor.setContentProvider(new HierarchyElementTreeContentProvider(dialogData));
		sortDirCellEditor.setLabelProvider(new HierarchyElementTreeLabelProvider(isCalcView));
		sortDirCellEditor.setStyle(SWT.H_SCROLL | SWT.V_SCROLL | SWT.SINGLE);
		sortDirCellEditor.setInput(Arrays.asList(SortDirection.values()));
		
		// Positions match PROPS: level, element, level type, order by, sort direction.
		levelHTV.setCellEditors(new CellEditor[]{null,elementCellEditor,typeCellEditor, orderByCellEditor, sortDirCellEditor});
		levelHTV.getTable().setVisible(true);
		levelHTV.getTable().setLinesVisible (true);
		levelHTV.getTable().setHeaderVisible(true);
		// When editing, the stored levels are shown at once and the last row gets the placeholder
		// style; if that row already has an element, it is restyled again below after a new
		// placeholder is appended.
		if (isEdit) {
			levelHTV.setInput(dialogData.getLevels());
			updateLastElement(levelHTV.getTable());
		}
		// Establishes the trailing-placeholder rule. An empty list gets one new empty level, and a
		// list whose last level has an element gets an empty level appended and selected.
		if (dialogData.getLevels().size() == 0) {
			Level l = HierFactory.eINSTANCE.createLevel();
			dialogData.getLevels().add(l);
			levelHTV.setInput(dialogData.getLevels());
			levelHTV.setSelection(new StructuredSelection(l));
			updateLastElement(levelHTV.getTable());
		} else if (dialogData.getLevels().size() > 0) {
			Level level = dialogData.getLevels().get(dialogData.getLevels().size() - 1);
			if (level.getElement() != null) {
				Level newLevel = HierFactory.eINSTANCE.createLevel();
				dialogData.getLevels().add(newLevel);
				levelHTV.setInput(dialogData.getLevels());
				levelHTV.refresh();
				levelHTV.getTable().deselectAll();
				levelHTV.getTable().select(dialogData.getLevels().size()-1);
				updateLastElement(levelHTV.getTable());
			}
		}
		
		final Button addButton = new Button(attributeTypeComposite, SWT.PUSH);
		addButton.setText(Messages.ADD_XBUT); 
		addButton.setEnabled(true);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).applyTo(addButton);
		// Add creates no level, because the trailing empty row always exists. It only selects and
		// scrolls to the last row, where the next element is picked.
		addButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				if (levelHTV.getTable().getItemCount() > 0) {
					levelHTV.getTable().deselectAll();
					levelHTV.getTable().select( levelHTV.getTable().getItemCount()-1);
					levelHTV.getTable().showSelection();
				}
			}
			
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		
		removeButton = new Button(attributeTypeComposite,SWT.PUSH);
		removeButton.setText(Messages.REMOVE_XBUT);
		removeButton.setEnabled(false);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).applyTo(removeButton);
		removeButton.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(final SelectionEvent e) {
				removeEntry();
				enableButton();
			}
			
			@Override
			public void widgetDefaultSelected(final SelectionEvent e) {
				//do nothing
			}
		});
		
		upButton = new Button(attributeTypeComposite, SWT.PUSH);
		upButton.setText(Messages.MOVE_UP_XBUT);
		upButton.setEnabled(false);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).applyTo(upButton);
		upButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {

				// Each selected level swaps places with the one above it, in the order the
				// selection lists them; a level already at position 0 stays. Example: A, B, C,
				// placeholder with B selected becomes B, A, C, placeholder.
				final IStructuredSelection iSelection = (IStructuredSelection) levelHTV.getSelection();
				final Iterator<?> iterator = iSelection.iterator();
				
				
				while (iterator.hasNext()) {
					final Level level = (Level) iterator.next();
					int pos = dialogData.getLevels().indexOf(level);
					if(pos == 0) continue;
					Level l =  dialogData.getLevels().get(--pos);
					dialogData.getLevels().set(pos, level);
					dialogData.getLevels().set(++pos, l);
				}
				levelHTV.refresh();
				enableButton();
			}
			
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		downButton = new Button(attributeTypeComposite, SWT.PUSH);
		downButton.setText(Messages.MOVE_DOWN_XBUT);
		downButton.setEnabled(false);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).applyTo(downButton);
		downButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				final IStructuredSelection iSelection = (IStructuredSelection) levelHTV.getSelection();
				final Iterator<?> iterator = iSelection.iterator();
				final List<Level> levels = new ArrayList<Level>();
				while (iterator.hasNext()) 
					levels.add( (Level) iterator.next());
				
				// Levels are moved from the last selected to the first. If the selection lists A
				// before B, then A, B, C becomes A, C, B and then C, A, B, so adjacent selected
				// levels keep their relative order.
				for (int i = levels.size()-1; i >=0 ; i--) {
					final Level level = levels.get(i);
					int pos = dialogData.getLevels().indexOf(level);
					if(pos == dialogData.getLevels().size()) continue;
					Level l =  dialogData.getLevels().get(++pos);
					dialogData.getLevels().set(pos, level);
					dialogData.getLevels().set(--pos, l);
				}
				levelHTV.refresh();
				enableButton();
			}
			
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		
		// The Add button is not in the tab order; focus moves from the combo to the table and then
		// to Remove, Move Up and Move Down.
		Control[] controlsArray = new Control[] {nodeStyle.getControl(), levelHTV.getControl(), removeButton, upButton, downButton};
		attributeTypeComposite.setTabList(controlsArray);
		
		return attributeTypeComposite;
	}

	/**
	 * Enables Remove for any selection and decides Up and Down from the positions of the selected
	 * levels. Here levelSize counts the trailing placeholder, so the last real level sits at
	 * levelSize-2. Both move buttons are off when there is only the placeholder, when nothing is
	 * selected, when the selection count equals the number of real levels, or when an empty level
	 * is selected.
	 */
	private void enableButton() {
		TableItem[] tableItems = levelHTV.getTable().getSelection();	
		boolean isUp = false;
		boolean isDown = false;
		final List<Level> selectedLevels = new ArrayList<Level>();
		
		for (TableItem tableItem : tableItems) 
			if (tableItem.getData() instanceof Level) 
				selectedLevels.add((Level)tableItem.getData());
		
		int levelSize = dialogData.getLevels().size();
	    int selectedSize = selectedLevels.size();
	    
	    if(selectedSize >= 1) 
	    	removeButton.setEnabled(true);
	    else
	    	removeButton.setEnabled(false);
     
	    //By default all up down buttons disabled.
	    if(levelSize == 1 ||  selectedSize == 0 || levelSize-1 == selectedSize) {
			downButton.setEnabled(false);
			upButton.setEnabled(false);
	    } else {
	    	
	    	boolean isEmptyLevelSelected = isEmptyLevelSelected(selectedLevels);
	    	
			// Example with A, B, placeholder: selecting A turns on only Down, selecting B turns on
			// only Up, and selecting both turns off both through the count check above. With only
			// one real level, levelSize is 2 and none of these branches enables anything.
			if(selectedLevels.contains(dialogData.getLevels().get(0)) && levelSize > 2 && !isEmptyLevelSelected) {
	    		downButton.setEnabled(true);
	    		isDown = true;
	    	}
			if(selectedLevels.contains(dialogData.getLevels().get(levelSize-2)) && levelSize > 2 && !isEmptyLevelSelected) {
				upButton.setEnabled(true);
				isUp = true;
	    	}
	    	if(!selectedLevels.contains(dialogData.getLevels().get(levelSize-2)) && !selectedLevels.contains(dialogData.getLevels().get(0)) && levelSize > 2 && !isEmptyLevelSelected) { 
	    		upButton.setEnabled(true); 
	    		downButton.setEnabled(true); 
	    		isDown = true; isUp =true; 
	    	}
	    	
	    	// Settles the final state, because the three checks above can only switch buttons on.
	    	// For example, when both the first and the last real level are selected, both flags
	    	// are set and both buttons stay enabled.
	    	if(!isDown && !isUp) {
	    		downButton.setEnabled(false);
			    upButton.setEnabled(false);
	    	} else if(isDown && !isUp) {
	    		upButton.setEnabled(false);
	    	} else if (!isDown && isUp) {
	    		downButton.setEnabled(false);
	    	}
	    	
	    }
	}
	
	/**
	 * A selected level with no element is the trailing placeholder or an unfilled row; moving it
	 * would break the rule that the empty row stays last.
	 */
	private boolean isEmptyLevelSelected(final List<Level> selectedLevels) {
		for (Level level : selectedLevels) {
			if(level.getElement() == null) return true;
		}
		return false;
	}

	/**
	 * Removes every selected level whose element has a non-empty name, so the placeholder row is
	 * never removed. After each removal the row following the removed item is selected. Then the
	 * page is re-checked and the last row restyled.
	 */
	private void removeEntry() {
		final TableItem[] tableItems = levelHTV.getTable().getSelection();
		Level level = null;
		for (TableItem tableItem : tableItems) {
			if (tableItem.getData() instanceof Level) {
				level = (Level)tableItem.getData();
				if(level != null && level.getElement() != null 
					&& !level.getElement().getName().isEmpty()){
					dialogData.getLevels().remove(level);
					levelHTV.getTable().select(levelHTV.getTable().indexOf(tableItem) + 1); 
				}
			}
		}
		levelHTV.refresh();
		hierarchyDialog.checkPageCompleted();
		updateLastElement(levelHTV.getTable());
	}

	/**
	 * The last row gets italic font and a gray element column to mark it as the placeholder. The
	 * row before it is reset to the default font and foreground, because after an append it was
	 * the placeholder.
	 */
	private void updateLastElement(Table table) {
		if (table.getItemCount() >= 1) {
			if (this.color == null)
				this.color = new Color(null, 116, 116, 116);
			TableItem item = table.getItem(table.getItemCount() -1);
			item.setFont(Fonts.getDefaultItalicFont());
			item.setForeground(1, color);
			
			if (table.getItemCount() >= 2) {
				item = table.getItem(table.getItemCount() -2);
				item.setFont(Fonts.getDefaultFont());
				item.setForeground(1, null);
			}
		} 
	}

	/**
	 * Only the color created here is released; the widgets belong to the parent composite.
	 */
	public void dispose() {
		if(this.color != null) {
			this.color.dispose();
			this.color = null;
		}
	}

	/**
	 * Returns null until createLevelComposite has run.
	 */
	public TableViewer getTableViewer() {
		return levelHTV;
	}
}
