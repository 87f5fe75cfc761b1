/*
 * Builds the SWT group for editing a leveled hierarchy: a node-style combo at the top, a
 * three-column table of levels, and Remove, Move Up and Move Down buttons. The table's input is
 * the level list held by dialogData, and each add, delete, reorder, element change or level-type
 * change alters that list or a level in it, then refreshes the viewer. After each refresh an image
 * row is appended at the end of the table, and clicking it in the first column creates a new
 * level. enableButton recomputes the button states from the current selection, and most level
 * changes ask the owning dialog to re-check page completion. createLevelComposite must run before
 * any listener fires, because it creates levelHTV and the buttons.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.model.base.LevelType;
import com.sap.ndb.studio.model.base.NodeStyle;
import com.sap.ndb.studio.model.data.hier.HierFactory;
import com.sap.ndb.studio.model.data.hier.Level;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.panes.TreeViewerComboCellEditorEx;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.objects.HierarchyDialogData;
import com.sap.ndb.studio.view.ui.providers.HierarchyElementTreeContentProvider;
import com.sap.ndb.studio.view.ui.providers.HierarchyElementTreeLabelProvider;
import com.sap.ndb.studio.view.ui.providers.LevelHierarchyTableContentProvider;
import com.sap.ndb.studio.view.ui.providers.LevelHierarchyTableLabelProvider;
import com.sap.ndb.studio.view.ui.util.CustomTreeViewerComboEx;
import com.sap.ndb.studio.bi.model.dimension.HierarchyType;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.basic.buttons.Button;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.CellEditor;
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
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TableItem;

/**
 * Helper class which is used to build a level hierarchy composite
 * 
 */
public class LevelHierarchyComposite {

	private HierarchyDialogData dialogData;
	private boolean isEdit;
	private ColumnView view;
    private HierarchyDialog hierarchyDialog;
	/**
	 * Viewer over dialogData.getLevels() plus the trailing image row. It stays null until
	 * createLevelComposite runs.
	 */
	private TableViewer levelHTV;
	private Button downButton;
	/**
	 * Set by the constructor when the view's execution engine is CALC, and passed to every
	 * HierarchyElementTreeLabelProvider created here.
	 */
	private boolean isCalcView = false;
	private Button removeButton;
	private Button upButton;


   
	/**
	 * Only stores references. The view and its execution hints must be non-null, because the
	 * engine is read at once.
	 */
	public LevelHierarchyComposite(HierarchyDialogData hierarchyDialogData, boolean isEdit, ColumnView view, HierarchyDialog hierarchyDialog) {

		this.dialogData = hierarchyDialogData;
		this.isEdit = isEdit;
		this.view = view;
		this.hierarchyDialog = hierarchyDialog;
		if (view.getExecutionHints().getEngine().equals(ColumnEngine.CALC)) {
			this.isCalcView = true;
		}
	}

	/**
	 * Creates all controls under groupComposite and wires their listeners, then returns the group
	 * for the caller to lay out. Each call replaces levelHTV and the button fields with new
	 * widgets.
	 */
	public Group createLevelComposite(Composite groupComposite) {

		Group levelHierarchyGroup = new Group(groupComposite, -1);
		GridLayoutFactory.fillDefaults().numColumns(4).applyTo(levelHierarchyGroup);

		// Looked up once. If the view has no editing domain, modify drops every cell edit because
		// of the null check there.
		TransactionalEditingDomain editingDomain = TransactionUtil.getEditingDomain(view);

		Composite attributeTypeComposite = new Composite(levelHierarchyGroup, SWT.NONE);
		attributeTypeComposite.setLayout(new GridLayout(4, false));
		GridData attributeTypeLayoutData = new GridData(SWT.FILL, SWT.FILL, true, true);
		attributeTypeLayoutData.horizontalSpan = 4;
		attributeTypeComposite.setLayoutData(attributeTypeLayoutData);

		Label nodeLabel = new Label(attributeTypeComposite, SWT.NONE);
		nodeLabel.setText(Messages.NODE_STYLE_XFLD + ":" + "*");

		final CustomTreeViewerComboEx nodeStyle = new CustomTreeViewerComboEx(attributeTypeComposite, SWT.READ_ONLY | SWT.SINGLE);
		GridData nodeStyleLayoutData = new GridData(SWT.FILL, SWT.NONE, true, false);
		nodeStyleLayoutData.horizontalSpan = 3;
		nodeStyle.getControl().setLayoutData(nodeStyleLayoutData);
		nodeStyle.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// The combo lists the display text of each NodeStyle value in enum order, and a selection
		// is turned back into a NodeStyle through Util.getNodeStyle.
		List<String> nodeStyleList = new ArrayList<String>();
		for (NodeStyle node : NodeStyle.VALUES) {
			nodeStyleList.add(Util.getNodeStyleText(node));
		}

		nodeStyle.setContentProvider(new HierarchyElementTreeContentProvider(dialogData));
		nodeStyle.setLabelProvider(new HierarchyElementTreeLabelProvider(isCalcView));
		nodeStyle.setInput(nodeStyleList);
		nodeStyle.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				dialogData.setNodeStyle(Util.getNodeStyle(nodeStyle.getSelectedElement().toString()));
			}
		});

		// Pre-fills the combo text only for LEVELED hierarchies. For any other type the combo
		// starts blank until the user picks a style.
		if (dialogData.getHierarchyType().equals(HierarchyType.LEVELED)) {
			nodeStyle.getControl().setText(Util.getNodeStyleText(dialogData.getNodeStyle()));
		}

		// These header texts also serve as column properties, so the cell modifier compares the
		// property against them to tell which column is being edited. The order in PROPS matches
		// the order the columns are created.
		final String ATTRIBUTE = Messages.ELEMENT_XTIT;
		final String LEVEL = Messages.LEVEL_XFLD;
		final String LEVELTYPETEXT = Messages.LEVEL_TYPE_XFLD;
		final String[] PROPS = { LEVEL, ATTRIBUTE, LEVELTYPETEXT };
		levelHTV = new TableViewer(levelHierarchyGroup, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION //
				| SWT.H_SCROLL | SWT.V_SCROLL);
		// span(3, 4) gives the table three of the group's four grid columns and four rows, which
		// leaves the fourth column for the buttons stacked beside it.
		GridDataFactory.fillDefaults().span(3, 4).hint(400, 250).grab(true, true).align(SWT.FILL, SWT.FILL).applyTo(
				levelHTV.getTable());

		TableViewerColumn level = new TableViewerColumn(levelHTV, SWT.NONE);
		level.getColumn().setText(LEVEL);
		level.getColumn().setWidth(50);

		TableViewerColumn attribute = new TableViewerColumn(levelHTV, SWT.NONE);
		attribute.getColumn().setText(ATTRIBUTE);
		attribute.getColumn().setImage(FrameworkIcons.Small.getAttribute(true));
		attribute.getColumn().setWidth(200);

		TableViewerColumn description = new TableViewerColumn(levelHTV, SWT.NONE);
		description.getColumn().setText(LEVELTYPETEXT);
		description.getColumn().setWidth(167);

		levelHTV.setColumnProperties(PROPS);
		levelHTV.setContentProvider(new LevelHierarchyTableContentProvider());
		levelHTV.setLabelProvider(new LevelHierarchyTableLabelProvider(dialogData));
		
		levelHTV.getTable().addSelectionListener(new SelectionListener(){

			public void widgetDefaultSelected(SelectionEvent e) {
				
			}

			public void widgetSelected(SelectionEvent e) {
				enableButton();
			}
			
		});
		levelHTV.getTable().addKeyListener(new KeyListener(){

			public void keyPressed(KeyEvent e) {}

			public void keyReleased(KeyEvent e) {
				// 127 is the Delete key
				if (e.keyCode == 127) {
					// Only rows whose data is a Level are removed, so the image row is skipped.
					// refresh drops the removed rows, and the image row is appended again
					// afterwards.
					TableItem[] tableItems = levelHTV.getTable().getSelection();
					
					for (TableItem tableItem : tableItems) {

							if (tableItem.getData() instanceof Level) {
								dialogData.getLevels().remove(tableItem.getData());
							}

					}
					levelHTV.refresh();
					// An index of -1 appends the row at the end of the table.
					levelHTV.insert(Images.IMAGES_OBJ16.INSERT.image(), -1);
					hierarchyDialog.checkPageCompleted();
			    }
			}
			
		});
		levelHTV.getTable().addMouseListener(new MouseListener(){

			public void mouseDoubleClick(MouseEvent e) {
				
			}

			// A click on the trailing image row, left of the first column's right edge, appends an
			// empty level, selects it and puts the image row back at the end. With a first column
			// 50 px wide, a click at x=30 adds a level and a click at x=120 does nothing.
			public void mouseDown(MouseEvent e) {
				Point point = new Point(e.x, e.y);
				TableItem item = levelHTV.getTable().getItem(point);
				if (item != null && item.getData() instanceof Image) {

					if (e.x < levelHTV.getTable().getColumn(0).getWidth()) {
						
						Level newLevel = HierFactory.eINSTANCE.createLevel();
						dialogData.getLevels().add(newLevel);
						
						// setInput rather than refresh: when a new hierarchy is created (isEdit
						// false) no input has been set yet, so the first added level is what
						// installs it.
						levelHTV.setInput(dialogData.getLevels());
						levelHTV.setSelection(new StructuredSelection(newLevel));
						levelHTV.insert(Images.IMAGES_OBJ16.INSERT.image(), -1);
						hierarchyDialog.checkPageCompleted();
                       
					}
				}

			}

			public void mouseUp(MouseEvent e) {}
			
		});
		

		// Picker for the element column. Its input is the whole view, from which the content
		// provider builds the choices.
		final TreeViewerComboCellEditorEx comboCellEditor = new TreeViewerComboCellEditorEx(levelHTV.getTable());
		comboCellEditor.setContentProvider(new HierarchyElementTreeContentProvider(dialogData));
		comboCellEditor.setLabelProvider(new HierarchyElementTreeLabelProvider(isCalcView));
		comboCellEditor.setStyle(SWT.FILL | SWT.H_SCROLL | SWT.V_SCROLL);
		comboCellEditor.setInput(view);
		
		levelHTV.setCellModifier(new ICellModifier() {

			// The image row is never editable. Of the real rows, only the element and level-type
			// columns can be edited; the LEVEL column stays read-only, which matches its null cell
			// editor.
			public boolean canModify(Object element, final String property) {
				if (element instanceof Image) {
					return false;
				} else {
					if (property.equals(ATTRIBUTE) || property.equals(LEVELTYPETEXT)) {
						return true;
					}
				}
				return false;
			}

			public Object getValue(Object element, String property) {

				// canModify has already rejected the image row, so the element here is a Level.
				Level level = (Level) element;
				if (property.equals(ATTRIBUTE)) {

					if (level.getElement() == null) {
						return "";
					} else {
					   return level.getElement().getName();
					}

				} else if (property.equals(LEVEL)) {
					// Shows the 1-based position in the level list, so the third level reads 3.
					return dialogData.getLevels().indexOf(level) + 1;
				} else if (property.equals(LEVELTYPETEXT)) {
					return level.getLevelType().getName().toUpperCase();
				}
				return null;
			}

			@SuppressWarnings("synthetic-access")
			public void modify(final Object element, final String property, final Object value) {
			
				// Here element is the TableItem rather than the Level, which is why the casts
				// below go through getData. The change runs as a RecordingCommand on the domain's
				// command stack, which EMF transactional editing requires for model writes.
				if (editingDomain != null) {
					editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {

						@Override
						protected void doExecute() {
							if (property.equals(ATTRIBUTE)) {
								
								Level level = (Level) ((TableItem) element).getData();
								// A value that is not an Element leaves the level's element
								// unchanged, but the row is still refreshed and the page
								// re-checked.
								if (value instanceof Element) {

									dialogData.getLevel(level).setElement((Element) value);

								}

								levelHTV.refresh(level);
								hierarchyDialog.checkPageCompleted();
							} else if (property.equals(LEVELTYPETEXT)) {
								
								// Unlike an element change, a level-type change does not re-check
								// page completion.
								if(value instanceof LevelType) {
								Level level = (Level) ((TableItem) element).getData();
								level.setLevelType((LevelType) value);
				
								levelHTV.refresh(level);
								}
							}
							
						}
						// canUndo and canRedo both return false, so this change does not take part
						// in undo or redo.
						@Override
						public boolean canUndo() {
							return false;
						}
						@Override
						public boolean canRedo() {
							return false;
						}

						@Override
						public String getLabel() {
							return Messages.LEVELHIERARCHY_UNDO_REDO_XFLD;
						}
					});
				}
			}
		});

		// Combo editor for the level-type column that offers every LevelType value in enum order.
		final TreeViewerComboCellEditorEx textCellEditor = new TreeViewerComboCellEditorEx(levelHTV.getTable());
		textCellEditor.setContentProvider(new HierarchyElementTreeContentProvider(dialogData));
		textCellEditor.setLabelProvider(new HierarchyElementTreeLabelProvider(isCalcView));
		textCellEditor.setStyle(SWT.FILL | SWT.H_SCROLL | SWT.V_SCROLL);
		textCellEditor.setInput(Arrays.asList(LevelType.values()));
		
		// The editors follow the order of PROPS. The null at index 0 means the LEVEL column has no
		// editor.
		levelHTV.setCellEditors(new CellEditor[] { null, comboCellEditor, textCellEditor });

		levelHTV.getTable().setVisible(true);
		levelHTV.getTable().setLinesVisible(true);
		levelHTV.getTable().setHeaderVisible(true);
    	
		// The input is set up front only when editing. For a new hierarchy the table shows just
		// the image row until the first level is added.
		if (isEdit) {
			levelHTV.setInput(dialogData.getLevels());
		}

		// This trailing image row acts as the add-level control handled in mouseDown.
		levelHTV.insert(Images.IMAGES_OBJ16.INSERT.image(), -1);

		/**
		 * Construct the Remove , UP , DOWN buttons
		 * 
		 */
        removeButton = new Button(levelHierarchyGroup, SWT.PUSH);
		removeButton.setText(Messages.REMOVE_XBUT);
		// All three buttons start disabled and are first updated by enableButton when a table row
		// is selected.
		removeButton.setEnabled(false);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).applyTo(removeButton);
		removeButton.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {

				// Removes each selected level, rebuilds the rows, re-appends the image row and
				// re-checks the page. enableButton then runs against the new selection.
				IStructuredSelection iSelection = (IStructuredSelection) levelHTV.getSelection();
				Iterator<Level> iterator = iSelection.iterator();
				while (iterator.hasNext()) {
					Level level = (Level) iterator.next();
					dialogData.getLevels().remove(level);
				}
				
				levelHTV.refresh();

				levelHTV.insert(Images.IMAGES_OBJ16.INSERT.image(), -1);
				hierarchyDialog.checkPageCompleted();
				enableButton();
			}

			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});
		
			
		upButton = new Button(levelHierarchyGroup, SWT.PUSH);
		upButton.setText(Messages.MOVE_UP_XBUT);
		
		upButton.setEnabled(false);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).applyTo(upButton);
		upButton.addSelectionListener(new SelectionListener() {


			// Moves each selected level one place up by swapping it with its predecessor, in the
			// order the selection iterates. With [A,B,C] and C selected, pos=2 and B is read at 1,
			// then set(1,C) and set(2,B) give [A,C,B].
			public void widgetSelected(SelectionEvent e) {
					IStructuredSelection iSelection = (IStructuredSelection) levelHTV.getSelection();
					Iterator<Level> iterator = iSelection.iterator();
					while (iterator.hasNext()) {
						Level level =  iterator.next();
						int pos= dialogData.getLevels().indexOf(level);

						// A level already at the top stays where it is.
						if (pos == 0) {
							continue;
						}
						Level newLevel = (Level) dialogData.getLevels().get(--pos);
						dialogData.getLevels().set(pos, level);
						dialogData.getLevels().set(++pos, newLevel);
				
					}
					levelHTV.refresh();
					
					enableButton();

					levelHTV.insert(Images.IMAGES_OBJ16.INSERT.image(), -1);
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		downButton = new Button(levelHierarchyGroup, SWT.PUSH);
		downButton.setText(Messages.MOVE_DOWN_XBUT);
		
		downButton.setEnabled(false);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).applyTo(downButton);
		downButton.addSelectionListener(new SelectionListener() {

			// Mirror of Move Up, swapping each selected level with its successor. With [A,B,C] and
			// A selected, B is read at 1, then set(1,A) and set(0,B) give [B,A,C]. A level already
			// at the bottom is skipped.
			public void widgetSelected(SelectionEvent e) {
				IStructuredSelection iSelection = (IStructuredSelection) levelHTV.getSelection();
				Iterator<Level> iterator = iSelection.iterator();
				while (iterator.hasNext()) {
					Level level = (Level) iterator.next();
					int pos = dialogData.getLevels().indexOf(level);

					if (pos == dialogData.getLevels().size() - 1) {
						continue;
					}
					Level newLevel = (Level) dialogData.getLevels().get(++pos);
					dialogData.getLevels().set(pos, level);
					dialogData.getLevels().set(--pos, newLevel);
					
				}
				levelHTV.refresh();

				enableButton();
				levelHTV.insert(Images.IMAGES_OBJ16.INSERT.image(), -1);
			}
			

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		
		return levelHierarchyGroup;
	
	}
	/**
	 * Remove is enabled whenever at least one Level row is selected; the image row does not count.
	 * Move Up and Move Down are considered only when more than one level exists and some, but not
	 * all, levels are selected.
	 */
	private void enableButton() {
		TableItem[] tableItems = levelHTV.getTable().getSelection();
		boolean isUp = false;
		boolean isDown = false;
		List<Level>selectedLevels = new ArrayList<Level>();
		for (TableItem tableItem : tableItems) {
			if (tableItem.getData() instanceof Level) {
				selectedLevels.add((Level) tableItem.getData());	
			}
		}
		int levelSize = dialogData.getLevels().size();
		int selectedSize = selectedLevels.size();
		if(selectedSize >= 1) {
			removeButton.setEnabled(true);
		} else {
			removeButton.setEnabled(false);
		}
		// With [A,B,C]: selecting A enables only Down, selecting C enables only Up, and selecting
		// B enables both. Selecting A and C also enables both, while selecting all three enables
		// neither.
		if (levelSize != 0 && selectedSize != 0 && levelSize != selectedSize) {
			if (selectedLevels.contains(dialogData.getLevels().get(0)) && levelSize > 1) {
				
				downButton.setEnabled(true);
				isDown = true;
				
			}
			if (selectedLevels.contains(dialogData.getLevels().get(levelSize - 1)) && levelSize > 1) {
				
				upButton.setEnabled(true);
				isUp = true;
				
			}
			if (!selectedLevels.contains(dialogData.getLevels().get(levelSize - 1)) && !selectedLevels.contains(dialogData.getLevels().get(0)) && levelSize > 1) {
	
				upButton.setEnabled(true);
				downButton.setEnabled(true);
				isDown = true;
				isUp = true;
			}
			// The checks above only enable buttons, so this step disables whichever direction none
			// of them turned on.
			if (!isDown && !isUp) {
				downButton.setEnabled(false);
				upButton.setEnabled(false);
			}else if (isDown && !isUp) 
			{
				upButton.setEnabled(false);
			}else if (!isDown && isUp) {
			    downButton.setEnabled(false);
			}
		} else {
			downButton.setEnabled(false);
			upButton.setEnabled(false);
		}
		

	}

}
