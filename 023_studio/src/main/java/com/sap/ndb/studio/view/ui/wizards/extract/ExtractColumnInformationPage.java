/*
 * Runs a wizard page where the user picks columns from a source tree and builds a target table of
 * renamed, de-duplicated copies. Add, Add All, Remove, Remove All and the Delete key all rebuild
 * the table's input as a list of ElementWrapper objects. Each rebuild goes through
 * updateElementWrapperForDuplicates, which flags names that clash ignoring case, and then
 * checkStatus. isPageComplete blocks completion while any flag is set, and otherwise hands the
 * final element list to the wizard. The showMessageDialog flag is shared by these actions and
 * getPreviousPage, so that only a real Back press asks for confirmation.
 */
package com.sap.ndb.studio.view.ui.wizards.extract;

import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.wizards.replace.IReplaceWizard;
import com.sap.ui.controls.swt.basic.tooltips.ITableTooltipProvider;
import com.sap.ui.controls.swt.basic.tooltips.TableTooltip;
import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;
import com.sap.ui.controls.swt.composites.viewers.SearchMode;
import com.sap.ui.controls.swt.composites.viewers.TableViewerCompositeEx;
import com.sap.ui.controls.swt.composites.viewers.TreeViewerCompositeEx;
import com.sap.ui.controls.swt.jface.ListContentProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;

public class ExtractColumnInformationPage extends WizardPage{
	private IReplaceWizard wizard;
	private TreeViewerCompositeEx sourceTreeViewerComposite;
	private TableViewerCompositeEx targetTableViewerComposite;
	protected Button addButton;
	protected Button addAllButton;
	protected Button removeButton;
	protected Button removeAllButton;
	/**
	 * Mirrors the replace-existing-columns checkbox, and callers read it through
	 * isOverrideExistingDefinitions.
	 */
	private boolean overrideExistingDefinitions;
	private TableViewer targetTableViewer;
	/**
	 * Hidden push button whose selection starts the wizard's background object loading, so other
	 * code can trigger a load by firing a selection event on it.
	 */
	public Button dummyButton;
	/**
	 * True means the next getPreviousPage call may show the Back confirmation dialog, and false
	 * means it skips the dialog once; getPreviousPage sets it back to true after skipping.
	 */
	boolean showMessageDialog = true;
	/**
	 * Kept so the target table's tooltip can show the same entity image that the source tree uses.
	 */
	private TreeNodeLabelProvider sourceLabelProvider;

	/**
	 * Uses the same message as both the page name and the title.
	 */
	protected ExtractColumnInformationPage(){
		super(Messages.CHOOSE_COLUMNS_XMSG);
			setTitle(Messages.CHOOSE_COLUMNS_XMSG);
			setMessage(Messages.CHOOSE_AND_ADD_COLUMNS_TO_THE_TARGET_XMSG);
	}
	
	@Override
	public void createControl(Composite parent) {
		// The cast requires the hosting wizard to implement IReplaceWizard, and the label
		// providers below receive that wizard.
		wizard=(IReplaceWizard)getWizard();
		Composite mainComposite=new Composite(parent,SWT.NONE);
		mainComposite.setLayout(new GridLayout(1,false));
		
		// Attaches a workbench help context id to the whole page.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(mainComposite, "com.sap.ndb.studio.modeling.help.92c50541fa0140b691ada117d8643974");
		
		
		Composite rootComposite=new Composite(mainComposite,SWT.NONE);
		// Three columns hold the source group, the button column and the target group in that
		// order; the checkbox created later falls into the first cell of the next row.
		rootComposite.setLayout(new GridLayout(3,false));
		rootComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL | GridData.FILL_VERTICAL));
		
		GridData layoutDataTree=new GridData(GridData.FILL_HORIZONTAL  | GridData.FILL_VERTICAL);
		// The span of two fills both columns of the left group's two-column grid.
		layoutDataTree.horizontalSpan=2;
		
		Composite leftComposite=new Composite(rootComposite,SWT.NONE);
		leftComposite.setLayout(new GridLayout(1,false));
		leftComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL | GridData.FILL_VERTICAL));
		
		Group leftGroup=new Group(leftComposite,SWT.NONE);
		leftGroup.setLayout(new GridLayout(2,false));
		GridData gridData=new GridData(GridData.FILL_HORIZONTAL | GridData.FILL_VERTICAL);
		gridData = new GridData(GridData.FILL_HORIZONTAL | GridData.FILL_VERTICAL);
		gridData.heightHint= 400;
		gridData.widthHint= 300;
		leftGroup.setLayoutData(gridData);
		
		leftGroup.setText(Messages.SOURCE_XTIT);
		
	    sourceTreeViewerComposite=new TreeViewerCompositeEx(leftGroup,
				SWT.BORDER);
		sourceTreeViewerComposite.setLayoutData(layoutDataTree);
		sourceTreeViewerComposite.setVisibleCollapseAll(true);
		sourceTreeViewerComposite.setVisibleExpandAll(true);
		sourceTreeViewerComposite.getTreeViewer().expandAll();
		sourceTreeViewerComposite.setSearchMode(SearchMode.FILTER);
		sourceTreeViewerComposite.setVisibleToolBarSeparator(true);
		sourceTreeViewerComposite.setContentProvider(new TreeNodeContentProvider());
		sourceLabelProvider = new TreeNodeLabelProvider(wizard);
		sourceTreeViewerComposite.setLabelProvider(sourceLabelProvider);
		sourceTreeViewerComposite.getTreeViewer().expandAll();
		// Selecting a source node enables only the add buttons, so at any time only the side that
		// was clicked last offers actions.
		sourceTreeViewerComposite.getTreeViewer().getTree().addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				addButton.setEnabled(true);
				addAllButton.setEnabled(true);
				removeButton.setEnabled(false);
				removeAllButton.setEnabled(false);
			}
		});
				
		
		Composite middleComposite=new Composite(rootComposite,SWT.NONE);
		FormLayout formLayout= new FormLayout();
		formLayout.marginHeight=0;
		formLayout.marginWidth=0;
		middleComposite.setLayout(formLayout);
		
		// The buttons use a FormLayout: Add starts at 15% of the middle column's height, each next
		// button sits 10 pixels below the one before, and all are 70 pixels wide.
		addButton=new Button(middleComposite, SWT.PUSH);
		addButton.setText(Messages.ADD_XBUT);
		addButton.setEnabled(false);
		addButton.addSelectionListener(getAddButtonSelectionListener());
		FormData addButtonData=new FormData();
		addButtonData.left=new FormAttachment(0,0);
		addButtonData.top=new FormAttachment(15,0);
		addButtonData.width=70;
		addButton.setLayoutData(addButtonData);	

		addAllButton=new Button(middleComposite, SWT.PUSH);
		addAllButton.setText(Messages.ADD_ALL_XBUT);
		addAllButton.setEnabled(false);
		FormData addAllButtonData=new FormData();
		addAllButtonData.left=new FormAttachment(0,0);
		addAllButtonData.top=new FormAttachment(addButton,10);
		addAllButtonData.width=70;
		addAllButton.setLayoutData(addAllButtonData);	
		addAllButton.addSelectionListener(getAddAllButtonSelectionListener());
		
		removeButton=new Button(middleComposite, SWT.PUSH);
		removeButton.setText(Messages.REMOVE_XBUT);
		removeButton.setEnabled(false);
		FormData removeButtonData=new FormData();
		removeButtonData.left=new FormAttachment(0,0);
		removeButtonData.top=new FormAttachment(addAllButton,10);
		removeButtonData.width=70;
		removeButton.setLayoutData(removeButtonData);	
		removeButton.addSelectionListener(getRemoveSelectionListener());
		
		removeAllButton=new Button(middleComposite, SWT.PUSH);
		removeAllButton.setText(Messages.REMOVE_ALL_XBUT);
		removeAllButton.setEnabled(false);
		FormData removeAllButtonData=new FormData();
		removeAllButtonData.left=new FormAttachment(0,0);
		removeAllButtonData.top=new FormAttachment(removeButton,10);
		removeAllButtonData.width=70;
		removeAllButton.setLayoutData(removeAllButtonData);	
	    removeAllButton.addSelectionListener(getRemoveAllSelectionListener());
	
		
		Composite rightComposite=new Composite(rootComposite,SWT.NONE);
		rightComposite.setLayout(new GridLayout(1,true));
		rightComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL | GridData.FILL_VERTICAL));
		
		Group rightGroup=new Group(rightComposite,SWT.NONE);
		rightGroup.setLayout(new GridLayout());
		gridData=new GridData(GridData.FILL_HORIZONTAL | GridData.FILL_VERTICAL);
		gridData.heightHint= 400;
		gridData.widthHint= 300;
		rightGroup.setLayoutData(gridData);
		
		rightGroup.setText(Messages.TARGET_XTIT);
		
		targetTableViewerComposite=new TableViewerCompositeEx(rightGroup,
		SWT.BORDER | SWT.FULL_SELECTION);
		
		targetTableViewer=targetTableViewerComposite.getTableViewer();
		// Delete acts only when the key is released with at least one row selected, and it uses
		// the same removal path as the Remove button.
		targetTableViewer.getControl().addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				IStructuredSelection selection = (IStructuredSelection) targetTableViewer.getSelection();
				if (selection.isEmpty())
					return;
				if (e.keyCode == SWT.DEL)
					removeElementWrappers();
			}
		});
		
		//Cell editor for some specific column
        TextCellEditor textCellEditor = new TextCellEditor(targetTableViewer.getTable());
        //property name is required by ICellModifier
        targetTableViewer.setColumnProperties(new String[]{""});
        //apply new cell editor
        targetTableViewer.setCellEditors(new CellEditor[] { textCellEditor });         
        // Makes the single name column of the target table editable in place, so the user can
        // rename a column to resolve a name clash.
        targetTableViewer.setCellModifier(new ICellModifier() {
         
            //basic modification of cell data
            public void modify(Object element, String property, Object value) {
                // The modify callback receives the table item, not the model object, so the
                // wrapper is taken from the item's data.
                if(element instanceof TableItem){
                    TableItem tItem = (TableItem) element;
                if(tItem.getData() instanceof ElementWrapper && value instanceof String){
                ElementWrapper elementWrapper = (ElementWrapper) tItem.getData();
                Element myElement = elementWrapper.getElement();                
                // Only a real change of name is applied: the name is written to both the copied
                // element and the wrapper, and then the duplicate flags are recomputed for the
                // whole table.
                if(myElement != null && myElement.getName() != null && value != null && !value.toString().equals(myElement.getName())){
                myElement.setName(value.toString());
                elementWrapper.setElementName(value.toString());
                updateElementWrapperForDuplicates();
            }
            }
}
}
         

            // Supplies the current element name as the editor's starting text, or an empty string
            // for anything that is not a wrapper.
            public Object getValue(Object element, String property) {
                if(element instanceof ElementWrapper){
                   ElementWrapper elementWrapper = (ElementWrapper) element;
                   return elementWrapper.getElement().getName();
                }
                return "";
            }
             
            // Every cell is editable; clearing the flag stops the button refresh caused by the
            // edit from opening the Back confirmation dialog.
            public boolean canModify(Object element, String property) {
            	showMessageDialog=false;
                return true;
            }
        });		
		targetTableViewerComposite.setContentProvider(new ListContentProvider());
		targetTableViewerComposite.setLabelProvider(new TableNodeLabelProvider(wizard));
		targetTableViewerComposite.setSearchMode(SearchMode.FILTER);
		targetTableViewerComposite.setVisibleToolBarSeparator(true);

		
		GridData targetGridData=new GridData();
		targetGridData.grabExcessHorizontalSpace=true;
		targetGridData.verticalAlignment=SWT.FILL;
		targetGridData.minimumWidth=165;
		targetGridData.verticalSpan=2;
		targetGridData.grabExcessVerticalSpace=true;
		targetGridData.horizontalAlignment=GridData.FILL;
		
		targetTableViewerComposite.setLayoutData(targetGridData);
		
		// Selecting a target row enables only the remove buttons, mirroring the source tree's
		// listener.
		targetTableViewerComposite.getTable().addSelectionListener(new SelectionAdapter() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				removeButton.setEnabled(true);
				removeAllButton.setEnabled(true);
				addButton.setEnabled(false);
				addAllButton.setEnabled(false);
			}
		});
		
		ColumnViewerToolTipSupport.enableFor(targetTableViewerComposite.getTableViewer(), ColumnViewerToolTipSupport.NO_RECREATE);
		// Tooltips only show for wrappers that have a parent entity: the header gives the entity
		// name and image, and a flagged duplicate also gets the name-already-exists text; for
		// other rows the descriptor stays null.
		new TableTooltip(targetTableViewerComposite.getTable(), new ITableTooltipProvider() {
			@Override
			public TooltipDescriptor getTooltipDescriptor(Object element, int columnIndex) {
				TooltipDescriptor descriptor = null;
				if(element instanceof ElementWrapper){
					 ElementWrapper elementWrapper = (ElementWrapper) element;
					 descriptor = new TooltipDescriptor();
					 if(elementWrapper.getParent() != null){
						 Entity entity  = elementWrapper.getParent();
						 descriptor.setHeaderText(entity.getName());
						 if(sourceLabelProvider != null){
							 Image image = sourceLabelProvider.getRelatedImage(entity);
							 descriptor.setHeaderImage(image);
							 
							 if(elementWrapper.isDuplicate()){
								 descriptor.setContentText(NLS.bind(Messages.NAME_ALREADY_EXISTS_YMSG, elementWrapper.getElementName()));
							 }
						 }
					 }
				 }				
				return descriptor;
			 }			
		});
		
		GridData replaceGridData=new GridData();
		replaceGridData.horizontalIndent=5;
		// The checkbox has no other state than overrideExistingDefinitions, which each toggle sets
		// to match the box.
		Button replaceExistingButton=new Button(rootComposite, SWT.CHECK);
		replaceExistingButton.setLayoutData(replaceGridData);
		replaceExistingButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				Button button =(Button)e.widget;
				if(button.getSelection())overrideExistingDefinitions=true;
				else overrideExistingDefinitions=false;
			}
		});
		replaceExistingButton.setText(Messages.REPLACE_EXISTING_COLUMNS_IN_THE_OUTPUT_XMSG);
		
		// The button is kept invisible but stays part of the layout so it can still receive
		// selection events.
		dummyButton=new Button(mainComposite, SWT.PUSH);
		dummyButton.setText("");
		dummyButton.addSelectionListener(dummyButtonSelectionAdapter());
		dummyButton.setVisible(false);
		
		setControl(mainComposite);	
	}
	
	
	/**
	 * The cast requires the page to sit in an ExtractColumnInformationWizard; any other
	 * IReplaceWizard would fail with a ClassCastException when the button fires.
	 */
	public SelectionAdapter dummyButtonSelectionAdapter(){
		return new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				((ExtractColumnInformationWizard)wizard).loadObjectsInBackgroundThread();
			}
		};
	}

	/**
	 * Clears the whole target table by dropping its input, which leaves the page incomplete.
	 */
	private SelectionListener getRemoveAllSelectionListener() {
		return new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				showMessageDialog = false;
				// The flag is cleared first because checkStatus makes the container refresh its
				// buttons, and that refresh calls getPreviousPage.
				targetTableViewer.setInput(null);	
				targetTableViewer.refresh();
				checkStatus();
			}
		};
	}


	/**
	 * Removes the rows selected in the target table through the shared removal method.
	 */
	private SelectionListener getRemoveSelectionListener() {
		return new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				removeElementWrappers();
			}
		};
	}

	/**
	 * Adds every element from the top-level tree items, then recomputes duplicates over the
	 * existing and new wrappers together.
	 */
	private SelectionListener getAddAllButtonSelectionListener() {
		return new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				showMessageDialog = false;
				// expandAll makes the viewer create items at every level, so getItems on each
				// top-level entity below sees its element children.
				sourceTreeViewerComposite.getTreeViewer().expandAll();
				// Only top-level items are walked directly; an entity's children are reached one
				// level down, and nothing deeper is visited.
				TreeItem [] allTreeItems = sourceTreeViewerComposite.getTreeViewer().getTree().getItems();
				List<TreeItem> allTreeItemList = Arrays.asList(allTreeItems);
				List<Element> allElements = new ArrayList<Element>();
				List<ElementWrapper> allElementWrappers = new ArrayList<ElementWrapper>();
				 // Existing wrappers are carried over so that adding keeps earlier choices,
				 // including names the user has already edited.
				 TableItem[] preSelectedtableItems = targetTableViewer.getTable().getItems(); 
				 for(TableItem tableItem:preSelectedtableItems){
					Object data = tableItem.getData();
					if(data instanceof ElementWrapper){
						 ElementWrapper elementWrapper = (ElementWrapper) data;
						 allElementWrappers.add(elementWrapper);
					 }else if (data instanceof Element) {
						Element element = (Element) data;
						Element cleansedElement = ExtractColumnInformationUtil.cleanseElement((Element)EcoreUtil.copy(element));
						allElements.add(cleansedElement);
					}
				 }
				// For each item, an Element node takes its parent node's entity as its parent; an
				// Entity node contributes each of its element children.
				for (TreeItem treeItem : allTreeItemList) {
						Object data = treeItem.getData();
						
						if(data instanceof TreeNode){
							Object object =((TreeNode)data).getObject();
							
							if (object instanceof Element)
							{
								Element element = (Element) object;
								// Assumes that an element node's parent node holds an Entity; any
								// other object fails the cast.
								Entity parent = (Entity)((TreeNode)data).getParent().getObject();
								
								boolean isAdded = false;
								// A column is skipped only when a wrapper with exactly the same
								// name and the same parent entity exists; for example, "ID" from
								// entity A is added again under entity B, and "id" from A is added
								// beside "ID".
								for(ElementWrapper alreadyAddedElementWrapper : ExtractColumnInformationUtil.emptyIfNull(allElementWrappers)){
									if(alreadyAddedElementWrapper.getElementName().equals(element.getName()) && alreadyAddedElementWrapper.getParent().equals(parent) ){
										isAdded = true;
										break;
									}
								}
								if(!isAdded){
									ElementWrapper elementWrapper = new ElementWrapper();
									Element cleansedElement = ExtractColumnInformationUtil.cleanseElement((Element)EcoreUtil.copy(element));
									elementWrapper.setElement(cleansedElement);
									elementWrapper.setElementName(element.getName());
									elementWrapper.setParent(parent);
									allElementWrappers.add(elementWrapper);
								}
								
							}
							else if(object instanceof Entity){
								
								// Uses the SWT child items, so only children that the viewer has
								// already created are seen.
								TreeItem [] childrenTreeItems =  treeItem.getItems();
								for(TreeItem childTreeItem :childrenTreeItems){
									data =childTreeItem.getData();
									// Child items without data are skipped before the cast to
									// TreeNode.
									if(data!=null){
										Object childObject =((TreeNode)data).getObject();
										if(childObject instanceof Element){
											Element element =(Element) childObject;
											Entity parent =(Entity) object;
											
											boolean isAdded = false;
											for(ElementWrapper alreadyAddedElementWrapper : ExtractColumnInformationUtil.emptyIfNull(allElementWrappers)){
												if(alreadyAddedElementWrapper.getElementName().equals(element.getName()) && alreadyAddedElementWrapper.getParent().equals(parent) ){
													isAdded = true;
													break;
												}
											}
											if(!isAdded){
												ElementWrapper elementWrapper = new ElementWrapper();
												Element cleansedElement = ExtractColumnInformationUtil.cleanseElement((Element)EcoreUtil.copy(element));
												elementWrapper.setElement(cleansedElement);
												elementWrapper.setElementName(element.getName());
												elementWrapper.setParent(parent);
												allElementWrappers.add(elementWrapper);
											}
										}
									}
								}
							}
						}
				}
				// The merged list is re-flagged and becomes the new input, so all rows are rebuilt
				// from that list.
				List<ElementWrapper> selectedElementWrappers = updateElementWrapperForDuplicates(allElementWrappers);
				targetTableViewer.setInput(selectedElementWrappers);
				checkStatus();
			}
		};
	}

	

	/**
	 * Same merge as Add All, but it walks only the tree items currently selected in the source
	 * tree.
	 */
	private SelectionListener getAddButtonSelectionListener() {
		return new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				showMessageDialog = false;
				// An entity is not expanded here, so selecting a collapsed entity adds only the
				// element items the viewer has already created below it.
				TreeItem[] selectedTreeItems = sourceTreeViewerComposite.getTreeViewer().getTree().getSelection();
				List<TreeItem> selectedTreeItemList = Arrays.asList(selectedTreeItems);
				 List<Element>selectedElements=new ArrayList<Element>();
				 List<ElementWrapper> allElementWrappers = new ArrayList<ElementWrapper>();
				 TableItem[] preSelectedtableItems = targetTableViewer.getTable().getItems(); 
				 for(TableItem tableItem:preSelectedtableItems){
					Object data = tableItem.getData();
					if(data instanceof ElementWrapper){
						 ElementWrapper elementWrapper = (ElementWrapper) data;
						 allElementWrappers.add(elementWrapper);
					 }else if (data instanceof Element) {
						Element element = (Element) data;
						Element cleansedElement = ExtractColumnInformationUtil.cleanseElement((Element)EcoreUtil.copy(element));
						selectedElements.add(cleansedElement);
					}
				 }
				
				 // Wrappers added earlier in this same loop also count in the same-name,
				 // same-parent check, so selecting an entity and one of its columns adds that
				 // column once.
				 for (TreeItem treeItem : selectedTreeItemList) {
						Object data = treeItem.getData();
						
						if(data instanceof TreeNode){
							Object object =((TreeNode)data).getObject();
							
							if (object instanceof Element)
							{
								Element element = (Element) object;
								Entity parent = (Entity)((TreeNode)data).getParent().getObject();
								
								boolean isAdded = false;
								for(ElementWrapper alreadyAddedElementWrapper : ExtractColumnInformationUtil.emptyIfNull(allElementWrappers)){
									if(alreadyAddedElementWrapper.getElementName().equals(element.getName()) && alreadyAddedElementWrapper.getParent().equals(parent) ){
										isAdded = true;
										break;
									}
								}
								if(!isAdded){
									ElementWrapper elementWrapper = new ElementWrapper();
									Element cleansedElement = ExtractColumnInformationUtil.cleanseElement((Element)EcoreUtil.copy(element));
									elementWrapper.setElement(cleansedElement);
									elementWrapper.setElementName(element.getName());
									elementWrapper.setParent(parent);
									allElementWrappers.add(elementWrapper);
								}
							}
							else if(object instanceof Entity){
								
								// An entity contributes its direct element children, each with
								// that entity as parent.
								TreeItem [] childrenTreeItems =  treeItem.getItems();
								for(TreeItem childTreeItem :childrenTreeItems){
									data =childTreeItem.getData();
									if(data!=null){
										Object childObject =((TreeNode)data).getObject();
										if(childObject instanceof Element){
											Element element =(Element) childObject;
											Entity parent =(Entity) object;
											
											boolean isAdded = false;
											for(ElementWrapper alreadyAddedElementWrapper : ExtractColumnInformationUtil.emptyIfNull(allElementWrappers)){
												if(alreadyAddedElementWrapper.getElementName().equals(element.getName()) && alreadyAddedElementWrapper.getParent().equals(parent) ){
													isAdded = true;
													break;
												}
											}
											if(!isAdded){
												ElementWrapper elementWrapper = new ElementWrapper();
												Element cleansedElement = ExtractColumnInformationUtil.cleanseElement((Element)EcoreUtil.copy(element));
												elementWrapper.setElement(cleansedElement);
												elementWrapper.setElementName(element.getName());
												elementWrapper.setParent(parent);
												allElementWrappers.add(elementWrapper);
											}
										}
									}
								}
							}
						}
				}
				List<ElementWrapper> selectedElementWrappers = updateElementWrapperForDuplicates(allElementWrappers);
				targetTableViewer.setInput(selectedElementWrappers);
				checkStatus();
			}
		};
	}

	/**
	 * Sets the page's completion state from the row count; setPageComplete also makes the
	 * container refresh its buttons, which calls the overriding isPageComplete below.
	 */
	private void checkStatus() {
		if(targetTableViewer!=null && targetTableViewer.getTable()!=null && targetTableViewer.getTable().getItemCount()>0){
			setPageComplete(true);
		}else{
			setPageComplete(false);
		}
	}

	/**
	 * Answers from the live table instead of the flag set by checkStatus: it is false when the
	 * table is empty or any wrapper is flagged duplicate, and true otherwise.
	 */
	@Override
	public boolean isPageComplete() {
		if(targetTableViewer!=null && targetTableViewer.getTable()!=null && targetTableViewer.getTable().getItemCount()>0){
			if(wizard instanceof ExtractColumnInformationWizard){
				// Each call rebuilds the final element list in table order and hands it to an
				// ExtractColumnInformationWizard, so this query also publishes the current choice.
				BasicEList<Element> finalElements = new BasicEList<Element>();
				
				TableItem[] finalSelectedtableItems = targetTableViewer.getTable().getItems();
				for(TableItem tableItem:finalSelectedtableItems){
					Object data = tableItem.getData();
					if(data instanceof ElementWrapper){
						 ElementWrapper elementWrapper = (ElementWrapper) data;
						 // Returns at the first flagged wrapper before the list reaches the
						 // wizard, so the wizard keeps whatever list it was given earlier.
						 if(elementWrapper.isDuplicate())
							 return false;
						 finalElements.add(elementWrapper.getElement());
					 }else if (data instanceof Element) {
						 Element element = (Element) data;
						finalElements.add(element);
					}
				 }
				 
				((ExtractColumnInformationWizard)wizard).setFinalElements(finalElements);
			}
			// The page counts as complete for any other wizard type as soon as the table has rows,
			// and nothing is handed over.
			return true;
		}else{
			return false;
		}
	}
	
	
	public TreeViewerCompositeEx getSourceTreeViewerComposite() {
		return sourceTreeViewerComposite;
	}

	public void setSourceTreeViewerComposite(
			TreeViewerCompositeEx sourceTreeViewerComposite) {
		this.sourceTreeViewerComposite = sourceTreeViewerComposite;
	}
	
	public TableViewerCompositeEx getTargetTableViewerComposite() {
		return targetTableViewerComposite;
	}

	public void setTargetTableViewerComposite(
			TableViewerCompositeEx targetTreeViewerComposite) {
		this.targetTableViewerComposite = targetTreeViewerComposite;
	}

	public boolean isOverrideExistingDefinitions() {
		return overrideExistingDefinitions;
	}
	
	/**
	 * Clearing the flag here stops the first button refresh after the page is shown from opening
	 * the confirmation dialog.
	 */
	@Override
	public void setPreviousPage(IWizardPage page) {
		showMessageDialog = false;
		super.setPreviousPage(page);
	}
	
	/**
	 * The container also calls this when it refreshes buttons, so the dialog is shown only when
	 * the flag is set and the table has rows.
	 */
	@Override
	public IWizardPage getPreviousPage() {
		if(showMessageDialog && targetTableViewer!=null && targetTableViewer.getTable()!=null && targetTableViewer.getTable().getItemCount()>0){
			// A yes answer goes back normally; a no answer returns null, which also means no
			// previous page.
			boolean navigationConfirm = MessageDialog.openQuestion(getShell(), Messages.JOIN_CONFIRM_XTXT, Messages.BACK_BTN_CONFIRM_XMSG);
	        if(navigationConfirm){
	        	return super.getPreviousPage();
	        }else{
	        	return null;
	        }
		}else{
			 // Re-arms the confirmation for the next call after any call that skipped it.
			 showMessageDialog = true;
			return super.getPreviousPage();
		}		
	}
	
	/**
	 * Re-flags every wrapper now in the table after a rename, then resets the input and updates
	 * completion; it does nothing when the table is empty.
	 */
	private void updateElementWrapperForDuplicates(){		
		if(targetTableViewer!=null && targetTableViewer.getTable()!=null && targetTableViewer.getTable().getItemCount()>0){
			TableItem[] tableItems = targetTableViewer.getTable().getItems();
			List<ElementWrapper> allElementWrapper = new ArrayList<ElementWrapper>();
			for(TableItem tableItem:tableItems){
				Object data = tableItem.getData();
				if(data instanceof ElementWrapper){
					 ElementWrapper elementWrapper = (ElementWrapper) data;
					 allElementWrapper.add(elementWrapper);
				 }
			}
			
			// Rows whose data is not an ElementWrapper are dropped from the new input.
			List<ElementWrapper> elementWrappers = updateElementWrapperForDuplicates(allElementWrapper);
			targetTableViewer.setInput(elementWrappers);
			targetTableViewer.refresh();
			checkStatus();
		}
	}
	
	/**
	 * Returns a new list of the given wrappers in the same order, each with its duplicate flag
	 * set; a null or empty list gives an immutable empty list.
	 */
	private List<ElementWrapper> updateElementWrapperForDuplicates(List<ElementWrapper> allElementWrappers){		
		List<String> elementNames = new ArrayList<String>();
		if(allElementWrappers != null && !allElementWrappers.isEmpty()){
			for(ElementWrapper element : allElementWrappers){
				elementNames.add(element.getElementName().toLowerCase());
			}
			List<String> duplicateElementNames = new ArrayList<String>();
	        Set<String> uniqueSet = new HashSet<String>(elementNames);
        	for (String temp : uniqueSet) {
        		 if (Collections.frequency(elementNames, temp) > 1) {
        			 duplicateElementNames.add(temp); 
        		 }
        	}
        	// Builds the result one wrapper at a time, so each wrapper is compared only with those
        	// before it.
        	List<ElementWrapper> elementWrappers=new ArrayList<ElementWrapper>(allElementWrappers.size());
        	for(ElementWrapper elementWrapper : ExtractColumnInformationUtil.emptyIfNull(allElementWrappers)){
        		// For example, "ID", "Name", "id" give the flags false, false, true: only the
        		// later copy of a clash is marked, and the first keeps its name without a warning.
        		ElementWrapper checkedElementWrapper = checkAndUpdateElementWrapper(elementWrapper, elementWrappers);
    			elementWrappers.add(checkedElementWrapper);
        	}
        	return elementWrappers;
		}
		// This shared empty list is immutable, and it becomes the table's input when nothing
		// remains.
		return Collections.EMPTY_LIST;
	}

	/**
	 * Compares names ignoring case against the wrappers already accepted, and passes the wrapper
	 * with true on the first match or false when there is none.
	 */
	private ElementWrapper checkAndUpdateElementWrapper(ElementWrapper elementWrapperToCheck, List<ElementWrapper> alreadyAddedElementWrappers) {
		for(ElementWrapper addedElementWrapper : ExtractColumnInformationUtil.emptyIfNull(alreadyAddedElementWrappers)){
			// A null wrapper never matches and is passed on with false.
			if(elementWrapperToCheck!=null && addedElementWrapper.getElementName().equalsIgnoreCase(elementWrapperToCheck.getElementName())){
				return ExtractColumnInformationUtil.elementWrapperDuplicate(elementWrapperToCheck, true);
			}
		}
		return ExtractColumnInformationUtil.elementWrapperDuplicate(elementWrapperToCheck, false);
	}

	
	
	/**
	 * Removes the selected rows straight from the SWT table, then rebuilds the input from the rows
	 * that are left.
	 */
	private void removeElementWrappers(){
		showMessageDialog = false;
		
		 int[] selectionIndices = targetTableViewer.getTable().getSelectionIndices();
		 // The remaining items still carry their wrappers as data, and they are read back below.
		 targetTableViewer.getTable().remove(selectionIndices);
		 TableItem[] allItems = targetTableViewer.getTable().getItems();
		 List<ElementWrapper> remainingElementWrapper = new ArrayList<ElementWrapper>();
		 for(TableItem tableItem:allItems){
			Object data = tableItem.getData();
			if(data instanceof ElementWrapper){
				 remainingElementWrapper.add((ElementWrapper) data);
			 }
		 }		 
		 // Re-flagging may clear a warning; for example, removing the first "ID" leaves "id" as
		 // the first of its name, so it is no longer marked duplicate.
		 List<ElementWrapper> elementWrappers = updateElementWrapperForDuplicates(remainingElementWrapper);
		 targetTableViewer.setInput(elementWrappers);
		 checkStatus();
	}
}
