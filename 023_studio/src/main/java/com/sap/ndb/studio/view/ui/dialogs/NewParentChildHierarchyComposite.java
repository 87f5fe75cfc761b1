/*
 * Builds and runs an editable SWT table of parent-child hierarchy rows (child element, parent
 * element, step-parent node ID and, if the backend supports it, a root node) that is bound to the
 * dialog data's list of ParentDefinition objects. createParentChildComposite must run first: it
 * creates the viewer, the cell editors, the Add and Remove buttons and the listeners that the
 * other methods reach through parentChildHTV and removeButton. Setup and addNewEntry append an
 * empty ParentDefinition when the list is empty or its last entry already has an element, so the
 * table normally ends with a blank row for new input. updateLastElement shows that row in grey
 * italics. Edits, additions and removals report back through the owning dialog's
 * checkPageCompleted, and dispose frees the lazily created grey color.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.model.base.OrphanedNodesHandling;
import com.sap.ndb.studio.model.data.hier.HierFactory;
import com.sap.ndb.studio.model.data.hier.ParentDefinition;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsSorter;
import com.sap.ndb.studio.modeler.base.panes.HierarchyElementTreeViewerComboCellEditorEx;
import com.sap.ndb.studio.sdk.base.emf.EMFCompatibilityCheckerService;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.CalculatedColumnNode;
import com.sap.ndb.studio.view.ui.nodes.ColumnNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNodeKind;
import com.sap.ndb.studio.view.ui.nodes.HierarchyTreeNode;
import com.sap.ndb.studio.view.ui.objects.HierarchyDialogData;
import com.sap.ndb.studio.view.ui.providers.OutputPaneContentProvider;
import com.sap.ndb.studio.view.ui.providers.OutputPaneLabelProvider;
import com.sap.ndb.studio.view.ui.providers.ParentChildHierarchyTableContentProvider;
import com.sap.ndb.studio.view.ui.providers.ParentChildHierarchyTableLabelProvider;
import com.sap.ndb.studio.view.ui.util.ColumnType;
import com.sap.ui.controls.swt.basic.combos.CustomComboComposite;
import com.sap.ui.controls.swt.common.Fonts;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

public class NewParentChildHierarchyComposite  {
	/** Contained data of the Hierarchy dialog */
	private final HierarchyDialogData dialogData;
	/** Column of the view */
	private final ColumnView view;
	/** The hierarchy dialog */
	private final NewHierarchyDialog hierarchyDialog;
	/** the parent child table */
	private TableViewer parentChildHTV;
	/** Button to remove a row */
	private  Button removeButton;
	/**
	 * Supplies the system name and connection for the feature check, and is passed to the label,
	 * content and tree-node providers.
	 */
	private IViewContext context;
	/** Variable store the RootNodeTag is enable from backend*/
	private boolean isRootNodeFeatureEnabled=false;
	/**
	 * Created only when the root-node feature is enabled; canModify passes it the row being edited
	 * before editing starts.
	 */
	private RootNodeDialogCellEditor rootNodeDialogCellEditor = null;
	/**
	 * Grey used for the placeholder row; created on first use in updateLastElement and released in
	 * dispose.
	 */
	private Color color = null;
	/**
	 * When true, a sibling-order group is added below the table.
	 */
	private boolean isTimedependentEnabled = false;
	/**
	 * Only stores references; no widgets exist until createParentChildComposite is called.
	 */
	public NewParentChildHierarchyComposite(HierarchyDialogData hierarchyDialogData, ColumnView view, NewHierarchyDialog newHierarchyDialog, IViewContext context,final boolean isTimedependentEnabled) {
		this.dialogData = hierarchyDialogData;
		this.view = view;
		this.hierarchyDialog = newHierarchyDialog;
		this.context = context;
		this.isTimedependentEnabled = isTimedependentEnabled;
	}


	/**
	 * Create parent child composite.
	 *
	 * @param groupComposite1 the group composite1
	 * @return the composite
	 */
	public Composite createParentChildComposite(final Composite groupComposite1) {
		try {
			// The root-node column gets an editor only if this check succeeds. On any exception
			// the error is logged and the flag stays false, so the table gets just three cell
			// editors.
			isRootNodeFeatureEnabled = EMFCompatibilityCheckerService.getSystemService(context.getSystemName(),
					context.getConnection()).isFeatureSupported(
							TypeFactory.eINSTANCE.createUDFParameter(), 0);
		} catch (Exception e1) {
			ViewUIActivator.getLogger().log(e1.getMessage(),e1);
		}

		// group composite
		Composite groupComposite = new Composite(groupComposite1,SWT.NONE);
		groupComposite.setLayout((new GridLayout(1, false)));
		groupComposite.setLayoutData(new GridData(SWT.FILL,SWT.NONE,true,false));

		Composite composite = new Composite(groupComposite, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(3).applyTo(composite);
		// This replaces the layout the factory applied on the line above, so the composite uses
		// the default GridLayout margins.
		composite.setLayout(new GridLayout(3, false));
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.horizontalSpan = 3;
		composite.setLayoutData(gridData);

		// Create the table columns
		final String CHILD = Messages.CHILD_XFLD;
		final String PARENT = Messages.PARENT_XFLD;
		final String STEP_PARENT_IDS = Messages.STEPPARENT_NODE_XFLD;
		final String ROOT_NODE = Messages.ROOT_NODE_XFLD;
		final String[] PROPS = new String[] {CHILD, PARENT, STEP_PARENT_IDS,ROOT_NODE};
		// Create the Table Viewer
		parentChildHTV = new TableViewer(composite, SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);
		// The table spans two of the three grid columns and three rows, which leaves the third
		// column for the stacked Add and Remove buttons.
		GridDataFactory.fillDefaults().span(2, 3).hint(400, 150).grab(true, true)
		.align(SWT.FILL, SWT.FILL).applyTo(parentChildHTV.getTable());
		TableViewerColumn cv = new TableViewerColumn(parentChildHTV, SWT.NONE);
		cv.getColumn().setText(CHILD);
		cv.getColumn().setImage(FrameworkIcons.Small.getAttribute(true));
		cv.getColumn().setWidth(109);
		TableViewerColumn pv = new TableViewerColumn(parentChildHTV, SWT.NONE);
		pv.getColumn().setText(PARENT);
		pv.getColumn().setImage(FrameworkIcons.Small.getAttribute(true));
		pv.getColumn().setWidth(100);

		TableViewerColumn siv = new TableViewerColumn(parentChildHTV, SWT.NONE);
		siv.getColumn().setText(STEP_PARENT_IDS);
		siv.getColumn().setWidth(109);

		TableViewerColumn root = new TableViewerColumn(parentChildHTV, SWT.NONE);
		root.getColumn().setText(ROOT_NODE);
		root.getColumn().setWidth(109);

		parentChildHTV.setColumnProperties(PROPS);
		parentChildHTV.setContentProvider(new ParentChildHierarchyTableContentProvider());
		parentChildHTV.setLabelProvider(new ParentChildHierarchyTableLabelProvider());
		// The viewer is bound to the live list, so rows added to or removed from it show up after
		// a refresh.
		parentChildHTV.setInput(dialogData.getParentDefinitions());
		parentChildHTV.getTable().setVisible(true);
		parentChildHTV.getTable().setLinesVisible(true);
		parentChildHTV.getTable().setHeaderVisible(true);
		// An empty list gets one blank row, which is selected and styled as the placeholder.
		if(dialogData.getParentDefinitions().size() == 0){
			ParentDefinition pd = HierFactory.eINSTANCE.createParentDefinition();
			dialogData.getParentDefinitions().add(pd);
			parentChildHTV.setInput(dialogData.getParentDefinitions());
			parentChildHTV.refresh();
			parentChildHTV.getTable().deselectAll();
			parentChildHTV.getTable().select(0);
			updateLastElement(parentChildHTV.getTable());

		}else{
			// If the last existing row already names a child, a blank row is appended so there is
			// always somewhere to add a new child.
			ParentDefinition pDef = (ParentDefinition)dialogData.getParentDefinitions().get(dialogData.getParentDefinitions().size() - 1);
			if( pDef.getElement() != null){
				ParentDefinition pd = HierFactory.eINSTANCE.createParentDefinition();
				dialogData.getParentDefinitions().add(pd);
				parentChildHTV.setInput(dialogData.getParentDefinitions());
				parentChildHTV.refresh();
				parentChildHTV.getTable().deselectAll();
				parentChildHTV.getTable().select(dialogData.getParentDefinitions().size() -1);
				updateLastElement(parentChildHTV.getTable());

			}
		}
		// Cell editors are matched to columns by position in setCellEditors, so this editor serves
		// the first column (Child) and the one named child serves the second (Parent). Both are
		// configured identically and share one tree input.
		HierarchyElementTreeViewerComboCellEditorEx parent = new HierarchyElementTreeViewerComboCellEditorEx(parentChildHTV.getTable());
		OutputPaneLabelProvider labelProvider = new OutputPaneLabelProvider(context);
		parent.setStyle(SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.SINGLE);
		parent.setViewerSorter(new AnalyticalObjectsSorter() );
		parent.setLabelProvider(labelProvider);
		parent.setContentProvider(new OutputPaneContentProvider(context));
		// The tree offers two folders, the plain columns and the calculated columns of the view's
		// default node, both restricted to private attributes.
		List<FolderNode> arrattributeInput = new ArrayList<FolderNode>();
		arrattributeInput.add(new HierarchyTreeNode(FolderNodeKind.COLUMNS,view.getDefaultNode(),context,ColumnType.PRIVATE_ATTRIBUTES,dialogData,false));
		arrattributeInput.add(new HierarchyTreeNode(FolderNodeKind.CALCULATED_COLUMNS,view.getDefaultNode(),context,ColumnType.PRIVATE_ATTRIBUTES,dialogData,false));
		parent.setInput(arrattributeInput);

		HierarchyElementTreeViewerComboCellEditorEx child = new HierarchyElementTreeViewerComboCellEditorEx(parentChildHTV.getTable());
		child.setStyle(SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.SINGLE);
		child.setViewerSorter(new AnalyticalObjectsSorter() );
		child.setLabelProvider(labelProvider);
		child.setContentProvider(new OutputPaneContentProvider(context));
		child.setInput(arrattributeInput);
		// Plain text editor for the step-parent node ID column.
		TextCellEditor cellSiblingID = new TextCellEditor(parentChildHTV.getTable());
		if(isRootNodeFeatureEnabled){
			rootNodeDialogCellEditor = new RootNodeDialogCellEditor(parentChildHTV,context);
		}
		parentChildHTV.getTable().addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				enableButton();
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				//Not use
			}
		});
		parentChildHTV.getTable().addKeyListener(new KeyListener() {

			@Override
			public void keyReleased(KeyEvent e) {
				// The Delete key removes the selected rows in the same way as the Remove button.
				if(e.keyCode == SWT.DEL){
					removeEntry();
				}
			}

			@Override
			public void keyPressed(KeyEvent e) {
				//Not use
			}
		});
		parentChildHTV.getTable().addMouseListener(new MouseListener() {

			@Override
			public void mouseUp(MouseEvent e) {
				//Not use

			}

			@Override
			public void mouseDown(MouseEvent e) {
				// A mouse press whose x position falls inside the first column's width opens the
				// child combo at once, instead of needing a separate click on its arrow.
				Point p  = new Point(e.x,e.y);
				final TableItem tit = parentChildHTV.getTable().getItem(p);

				// A click into the first column opens the combo of the cell editor
				if(tit!=null && e.x < parentChildHTV.getTable().getColumn(0).getWidth()){
					final ParentDefinition level = (ParentDefinition) tit.getData();
					// On Windows, editing starts right away. Elsewhere it starts inside the async
					// runnable, after the arrow has been pressed.
					if("win32".equals(Platform.getOS())){
						parentChildHTV.editElement(level, 0);
					}
					Display.getDefault().asyncExec(new Runnable() {
						@Override
						public void run() {
							// Runs after the current event, once the editor control exists. It
							// takes the table's first child control and, only if that is a
							// CustomComboComposite, simulates a click on its arrow button by
							// sending it a Selection event.
							Object obj = parentChildHTV.getTable().getChildren()[0];
							if(obj instanceof CustomComboComposite){
								CustomComboComposite n = (CustomComboComposite)obj;
								if(n.getButtonArrow()!=null){
									n.getButtonArrow().notifyListeners(SWT.Selection, null);
								}
								if(!"win32".equals(Platform.getOS())){
									parentChildHTV.editElement(level, 0);
								}
							}
						}
					});

				}
			}
			@Override
			public void mouseDoubleClick(MouseEvent e) {	
				//Not use
			}

		});
		parentChildHTV.setCellModifier(new ICellModifier(){

			@Override
			public void modify(Object element, String property, Object value) {
				// modify receives the TableItem, not the row, so the ParentDefinition is read from
				// its data. The value may be a ColumnNode or CalculatedColumnNode wrapping an
				// Element, or a bare Element. Setting a child calls addNewEntry. For example,
				// choosing a column on the blank last row gives that row an element, and
				// addNewEntry then appends and selects a new blank row.
				if (property.equals(CHILD)){
					ParentDefinition pDef = (ParentDefinition)((TableItem)element).getData();
					if(value instanceof ColumnNode ){
						if(((ColumnNode)value).getValue() instanceof Element){
							dialogData.getParentDefinition(pDef).setElement(((Element)((ColumnNode)value).getValue()));
							addNewEntry();
						}
					}else if(value instanceof CalculatedColumnNode) {
						if(((CalculatedColumnNode)value).getValue() instanceof Element){
							dialogData.getParentDefinition(pDef).setElement(((Element)((CalculatedColumnNode)value).getValue()));
							addNewEntry();
						}
					} else if(value instanceof Element){
						dialogData.getParentDefinition(pDef).setElement(((Element)value));
						addNewEntry();
					}
					parentChildHTV.refresh(pDef);
				}else if (property.equals(PARENT)){
					ParentDefinition pDef = (ParentDefinition)((TableItem)element).getData();
					if(value instanceof ColumnNode ){
						if(((ColumnNode)value).getValue() instanceof Element){
							dialogData.getParentDefinition(pDef).setParent(((Element)((ColumnNode)value).getValue()));
						}
					}else if(value instanceof CalculatedColumnNode) {
						if(((CalculatedColumnNode)value).getValue() instanceof Element){
							dialogData.getParentDefinition(pDef).setParent(((Element)((CalculatedColumnNode)value).getValue()));
						}
					} else if(value instanceof Element){
						dialogData.getParentDefinition(pDef).setParent(((Element)value));
					}
					parentChildHTV.refresh(pDef);
				}else if (property.equals(STEP_PARENT_IDS)){
					ParentDefinition pDef = (ParentDefinition)((TableItem)element).getData();
					if(value instanceof String ){
						// Input that is empty or only whitespace clears the step-parent ID to null
						// instead of storing blanks.
						if(((String)value).trim().equals("")){
							dialogData.getParentDefinition(pDef).setStepParentNodeID(null);
						}else{
							dialogData.getParentDefinition(pDef).setStepParentNodeID(((String)value));
						}
					}
					parentChildHTV.refresh(pDef);
				}
				// Runs after every edit, whichever column was changed.
				hierarchyDialog.checkPageCompleted();
			}

			@Override
			public Object getValue(Object element, String property) {
				ParentDefinition pDef = (ParentDefinition)element;
				if(property.equals(PARENT)){
					if(pDef.getParent() != null){
						return pDef.getParent().getName();
					}
				} else if(property.equals(CHILD)) {
					if( pDef.getElement() != null){
						if(!pDef.getElement().getName().isEmpty()){
							return pDef.getElement().getName();
						}else{
							return "<Click to add>";
						}
					}
				}
				else if(property.equals(STEP_PARENT_IDS)) {
					if( pDef.getStepParentNodeID() != null){
						return pDef.getStepParentNodeID();
					}

				}
				return "";
			}

			@Override
			public boolean canModify(Object element, String property) {
				// Parent and step-parent cells are locked while the row has no child element or
				// the child's name is empty. A null name does not lock them. For example, on the
				// blank last row Child returns true, while Parent and Step-parent return false.
				if(property.equals(STEP_PARENT_IDS)||property.equals(PARENT)){
					if(element != null && element instanceof ParentDefinition){
						ParentDefinition pDef= (ParentDefinition)element;
						if(pDef != null){
							if(pDef.getElement() == null){
								return false;
							}
							if(pDef.getElement().getName() != null){
								if(pDef.getElement().getName().isEmpty()){
									return false;
								}
							}
						}
					}
				}
				if(property.equals(CHILD)||property.equals(PARENT)){
					return true;
				}
				// Besides deciding whether the cell is editable, this passes the row to the
				// root-node editor. Rows without a child element are not editable.
				if(property.equals(ROOT_NODE)&& isRootNodeFeatureEnabled ){
					if(element != null && element instanceof ParentDefinition){
						ParentDefinition pDef= (ParentDefinition)element;
						if(pDef != null){
							rootNodeDialogCellEditor.setParentDefinition(pDef);
							if(pDef.getElement() == null){
								return false;
							}
						}
					}
					return true;
				}
				// Step-parent IDs are editable only when orphaned nodes are handled as step-parent
				// nodes and the row has a named child.
				if(property.equals(STEP_PARENT_IDS) && dialogData.getOrphanedNode().equals(OrphanedNodesHandling.STEPPARENT_NODE)){
					return true;
				}
				return false;
			}

		});
		// Without the feature, the root-node column has no editor and its cells cannot be edited.
		if(isRootNodeFeatureEnabled){
			parentChildHTV.setCellEditors(new CellEditor[] {parent, child,cellSiblingID,rootNodeDialogCellEditor});
		}else{
			parentChildHTV.setCellEditors(new CellEditor[] {parent, child,cellSiblingID});	
		}

		Button add = new Button(composite,SWT.PUSH);
		add.setText(Messages.ADD_XBUT);
		add.setEnabled(true);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).applyTo(add);
		add.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Add does not create a row. It selects the existing last (blank) row and scrolls
				// to it, because new rows are appended only when a child is chosen.
				if (parentChildHTV.getTable().getItemCount() > 0) {
					// Select
					parentChildHTV.getTable().deselectAll();
					parentChildHTV.getTable().select(parentChildHTV.getTable().getItemCount()-1);
					parentChildHTV.getTable().showSelection();
				}
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});

		removeButton =new Button(composite,SWT.PUSH);
		removeButton.setText(Messages.REMOVE_XBUT);
		// Starts disabled. enableButton turns it on once a selection that excludes the last row is
		// made.
		removeButton.setEnabled(false);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).applyTo(removeButton);
		removeButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				removeEntry();
				enableButton();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

			}

		});
		if(dialogData.getParentDefinitions().isEmpty()){
			ParentDefinition pd = HierFactory.eINSTANCE.createParentDefinition();
			if(dialogData.getParentDefinitions().size() == 0 && dialogData.getStepParentNode() !=null){
				pd.setStepParentNodeID(dialogData.getStepParentNode());
			}
			dialogData.getParentDefinitions().add(pd);
			parentChildHTV.refresh();
			parentChildHTV.getTable().select(0);
			updateLastElement(parentChildHTV.getTable());
		}
		// The sibling-order group is placed as the top control of a stack layout in a composite
		// below the table.
		if(isTimedependentEnabled){
			Composite pages = new Composite(groupComposite,SWT.NONE);
			GridDataFactory.fillDefaults().grab(true, false).align(SWT.FILL,SWT.FILL).hint(100, 115).span(2,1).applyTo(pages);
			AdditionalAttributeGroup aag = new AdditionalAttributeGroup(dialogData, context, view, true); 
			Group sibilingGroup= aag.createSiblingOrderGroup(pages);
			StackLayout stackLayout=new StackLayout();
			pages.setLayout(stackLayout);
			stackLayout.topControl = sibilingGroup;
			pages.layout();
		}
		
		return groupComposite;
	}


	/**
	 * Disables Remove if any selected row is the list's last entry, so the placeholder row cannot
	 * be removed with the button. An empty selection leaves the button enabled.
	 */
	private void enableButton() {
		TableItem[] itms= parentChildHTV.getTable().getSelection();
		boolean isEnable = true;
		for (TableItem tableItem : itms) {
			if(tableItem.getData() instanceof ParentDefinition){
				ParentDefinition p = (ParentDefinition)tableItem.getData();
				if(p.equals(dialogData.getParentDefinitions().get(dialogData.getParentDefinitions().size()-1))){
					isEnable = false;
				}
			}
		}
		if(isEnable){
			removeButton.setEnabled(true);
		}else{
			removeButton.setEnabled(false);
		}

	}
	/** Refresh Table with new data. */
	public void refreshTable() {
		parentChildHTV.setInput(dialogData.getParentDefinitions());
		parentChildHTV.refresh();
		updateLastElement(parentChildHTV.getTable() );
	}
	/** Method to add new entry */
	private void addNewEntry() {
		ParentDefinition pDef = (ParentDefinition)dialogData.getParentDefinitions().get(dialogData.getParentDefinitions().size()-1);
		if(pDef.getElement() == null){
			parentChildHTV.setSelection(new StructuredSelection(pDef));
			parentChildHTV.refresh();
		}else{
			ParentDefinition pd = HierFactory.eINSTANCE.createParentDefinition();
			if(dialogData.getParentDefinitions().size() == 0 && dialogData.getStepParentNode() !=null){
				pd.setStepParentNodeID(dialogData.getStepParentNode());
			}
			dialogData.getParentDefinitions().add(pd);
			parentChildHTV.refresh();
			parentChildHTV.getTable().deselectAll();
			parentChildHTV.getTable().select(dialogData.getParentDefinitions().size() -1);
			hierarchyDialog.checkPageCompleted();
			updateLastElement(parentChildHTV.getTable() );
		}
	}
	/** Method to remove entry */
	private void removeEntry() {
		// Removes only selected rows whose child element has a non-empty name, so the blank
		// placeholder survives. After each removal, the table row after the removed one is
		// selected; indexes are still the old ones because the viewer is refreshed only after the
		// loop.
		TableItem[] itm = parentChildHTV.getTable().getSelection();
		for (TableItem tableItem : itm) {
			if( tableItem.getData() instanceof ParentDefinition){
				ParentDefinition p = (ParentDefinition)tableItem.getData();
				if(p.getElement() != null){
					if(!p.getElement().getName().isEmpty()){
						dialogData.getParentDefinitions().remove(tableItem.getData());
						parentChildHTV.getTable().select(parentChildHTV.getTable().indexOf(tableItem)+1);
					}
				}
			}
		}
		parentChildHTV.refresh();
		hierarchyDialog.checkPageCompleted();
		updateLastElement(parentChildHTV.getTable() );
	}

	/**
	 * Puts the last row's first column in italics and grey. It resets the second-to-last row to
	 * the default font and foreground, because after an append that row was the previous
	 * placeholder. For example, with three rows, row 2 is styled and row 1 is reset.
	 */
	private void updateLastElement(Table tv){
		if(tv.getItemCount() >=1){
			if(color == null){
				// A null device makes SWT use the current default display.
				color =  new Color(null,116,116,116);
			}
			TableItem tout = tv.getItem(tv.getItemCount()-1);
			tout.setFont(Fonts.getDefaultItalicFont());			
			tout.setForeground(0,color);

			if(tv.getItemCount() >= 2){
				tout = tv.getItem(tv.getItemCount()-2); 
				tout.setFont(Fonts.getDefaultFont());
				tout.setForeground(0,null);
			}
		}
	}

	/**
	 * SWT colors created with new must be disposed. Nulling the field lets updateLastElement
	 * create a new one if the table is styled again.
	 */
	public void dispose() {
		if(color != null ){
			color.dispose();
			color = null;
		}
	}

	/**
	 * Returns null until createParentChildComposite has run.
	 */
	public TableViewer getTableViewer() {
		return parentChildHTV;

	}
}
