/*
 * Shows a two-tab dialog where the user picks view columns and inline hierarchies whose semantic
 * information is to be copied into the view held by the given context. Each constructor builds
 * column and hierarchy models through ExtractSemanticsUtil. create() lets JFace build the dialog
 * area through createDialogArea, which fills the columns tab and then the hierarchies tab, and
 * afterwards selects the starting tab and sets the OK button state. Row checkboxes, the check-all
 * header columns and the option buttons write selection flags into the models and then call
 * updateOkBotton. okPressed checks data sources and new hierarchy names, then applies every change
 * as a single RecordingCommand on the editing domain's command stack.
 */
package com.sap.ndb.studio.view.ui.dialogs.semantics;

import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.repository.model.resource.util.ResourceValidator;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.ui.dialogs.join.TableLabelProvider;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.panes.ColumnsPaneComboCellEditorEx;
import com.sap.ndb.studio.view.ui.util.ExistenceCheckUtil;
import com.sap.ui.controls.swt.jface.TreeContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

/**
 * Dialog for extraction of semantics from view elements
 * 
 */
public class ExtractSemanticsDialog extends TitleAreaDialog {

	/**
	 * These header strings also serve as viewer column properties, and the cell modifiers compare
	 * the property against them, so a column is editable only if its header matches exactly.
	 */
	private static String COLUMNS = Messages.COLUMNS_XTXT; 
	private static String DATA_SOURCES = Messages.DATA_SOURCES_XLST;
	private static String HIERARCHIES = Messages.HIERARCHIES_XTIT;
	private static String NEW_NAME = Messages.NEW_NAME_XTXT;
	/**
	 * Shown under the title; create() and the tab selection listener switch between the two
	 * depending on the visible tab.
	 */
	public static String COLUMNS_MESSAGE = Messages.EXTRACT_SEMANTICS_COLUMNS_XMSG;
	public static String HIERARCHIES_MESSAGE = Messages.EXTRACT_SEMANTICS_HIERARCHIES_XMSG;
	/**
	 * The current header image of a check-all column is its toggle state: the header listeners
	 * compare it with CHECKBOX_OFF to decide whether to check or uncheck every row.
	 */
	private final static Image CHECKBOX_ON = FrameworkIcons.Small.getCheckboxOn(true);
	private final static Image CHECKBOX_OFF = FrameworkIcons.Small.getCheckboxOff(true);
	
	private final IViewContext context;
	private Button okButton;
	private CheckboxTableViewer columnsTableViewer;
	private CheckboxTableViewer hierarchiesTableViewer;
	/**
	 * The models, not the viewers, hold the selection and edit state that updateOkBotton and
	 * okPressed read.
	 */
	private final List<ColumnModel> columnModels;
	private final List<HierarchyModel> hierarchyModels;
	private Button labels;
	private Button labelColumn;
	private Button classification;
	private Button semanticType;
	/**
	 * Only the first constructor sets this; with the input-based constructor it stays false, so
	 * the columns tab opens first.
	 */
	private boolean focusOnHierarchy;
	private TabFolder tabFolder;
	private Button overwrite;
	private TableViewerColumn checkColumns;
	private TableViewerColumn checkHierarchies;
	private Input selectedInput;
	/**
	 * Only the first constructor sets this; with the input-based constructor it stays null and
	 * createColumnComposite skips preselection.
	 */
	private List<Object> selectedObjects;
	
	/**
	 * Constructor
	 * 
	 * @param parentShell
	 *            Parent shell
	 * @param viewContext
	 *            View context
	 * @param selection
	 * 			  Selected columns
	 * @param focusOnHierarchy
	 *            Focus on hierarchy tab
	 */	
	public ExtractSemanticsDialog(Shell parentShell, IViewContext viewContext, List<Object> selection, boolean focusOnHierarchy) {
		super(parentShell);
		this.context = viewContext;
		// Models come from the whole view of the context.
		this.columnModels = ExtractSemanticsUtil.createModel(this.context.getView());
		this.hierarchyModels = ExtractSemanticsUtil.createHierarchyModel(this.context.getView());
		this.focusOnHierarchy = focusOnHierarchy;
		
		this.selectedObjects = selection;
	}
	
	/**
	 * Constructor
	 * 
	 * @param parentShell
	 *            Parent shell
	 * @param viewContext
	 *            View context
	 * @param input
	 * 			  Selected input
	 */		
	public ExtractSemanticsDialog(Shell parentShell, IViewContext viewContext, Input input) {
		super(parentShell);
		this.context = viewContext;
		this.selectedInput = input;
		// The chosen input is passed on to the model builders along with the view.
		this.columnModels = ExtractSemanticsUtil.createModel(this.context.getView(), this.selectedInput);
		this.hierarchyModels = ExtractSemanticsUtil.createHierarchyModel(this.context.getView(), this.selectedInput);
	}

	@Override
	public void create() {
		// super.create() builds the dialog area and the button bar, so tabFolder and getButton(OK)
		// are only usable after this call.
		super.create();
		getShell().setSize(600, 600);
		getShell().setText(Messages.EXTRACT_SEMANTICS_XTXT);
		setTitle(Messages.EXTRACT_SEMANTICS_COLUMNS_HIERARCHIES_XMSG);
		if (focusOnHierarchy){
			setMessage(HIERARCHIES_MESSAGE);
			// Index 1 is the hierarchies tab, because createDialogArea adds it second.
			tabFolder.setSelection(tabFolder.getItem(1));
		}else{
			setMessage(COLUMNS_MESSAGE);
		}
		// okButton must be assigned before updateOkBotton runs, since that method reads it;
		// preselected columns may enable OK straight away.
		okButton = getButton(OK);
		okButton.setEnabled(false); // disable the OK button
		updateOkBotton(); // initialize
	}
	
	/**
	 * {@inheritDoc}
	 * <p>
	 * The implementation of <code>TitleAreaDialog.isHelpAvailable()</code>
	 * must return <code>true</code> if the help button is desired in the
	 * button bar.
	 * 
	 */
	@Override
	public boolean isHelpAvailable() {
		return false;
	}

	/**
	 * Allows the dialog to be resized.
	 */
	protected boolean isResizable() {
		return true;
	}

	/*
	 * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets.Composite)
	 */
	protected Control createDialogArea(Composite parent) {
		// main composite
		Composite mainComposite = new Composite(parent, SWT.NONE);
		mainComposite.setLayout(new GridLayout(1, false));
		mainComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// tab folder
		tabFolder = new TabFolder(mainComposite, SWT.NONE);
		tabFolder.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		// Matches the tab text against HIERARCHIES, which comes from the same message as the
		// hierarchies tab label, so only that tab shows the hierarchy message.
		tabFolder.addSelectionListener(new SelectionAdapter() {
		    public void widgetSelected(SelectionEvent e) {
		    	if (e.item instanceof TabItem) {
		    		TabItem item = (TabItem) e.item;
		    		if (HIERARCHIES.equals(item.getText())){
		    			setMessage(HIERARCHIES_MESSAGE);
		    		}else{
		    			setMessage(COLUMNS_MESSAGE);
		    		}
		    	}
		      }
		});	
		
		GridLayout gridLayout = new GridLayout(1, false);
		
		// tab item COLUMNS
		TabItem tabItem1 = new TabItem(tabFolder, SWT.NONE);
		tabItem1.setText(Messages.COLUMNS_XTIT);		
		
		Composite columnsComposite = new Composite(tabFolder, SWT.NONE);
		tabItem1.setControl(columnsComposite);		
		columnsComposite.setLayout(gridLayout);
		columnsComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		createColumnComposite(columnsComposite);
		
		// tab item HIERARCHIES
		TabItem tabItem2 = new TabItem(tabFolder, SWT.NONE);
		tabItem2.setText(Messages.HIERARCHIES_XTIT);		
		
		Composite hierarchiesComposite = new Composite(tabFolder, SWT.NONE);
		tabItem2.setControl(hierarchiesComposite);		
		hierarchiesComposite.setLayout(gridLayout);
		hierarchiesComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		createHierarchiesComposite(hierarchiesComposite);

		// add listener to check all items
		checkColumns.getColumn().addSelectionListener(new SelectionAdapter() {			
			public void widgetSelected(SelectionEvent e) {
				TableColumn column = (TableColumn) e.getSource();
				if(CHECKBOX_OFF.equals(column.getImage())){
					columnsTableViewer.setAllChecked(true);
					column.setImage(CHECKBOX_ON);
					for(ColumnModel model:columnModels){
						model.setSelected(true);
					}
				}else{
					columnsTableViewer.setAllChecked(false);
					column.setImage(CHECKBOX_OFF);
					for(ColumnModel model:columnModels){
						model.setSelected(false);
					}					
				}
				updateOkBotton();
			}
		});
		
		// add listener to check all items
		checkHierarchies.getColumn().addSelectionListener(new SelectionAdapter() {			
			public void widgetSelected(SelectionEvent e) {
				TableColumn column = (TableColumn) e.getSource();
				if(CHECKBOX_OFF.equals(column.getImage())){
					hierarchiesTableViewer.setAllChecked(true);
					column.setImage(CHECKBOX_ON);
					for(HierarchyModel model:hierarchyModels){
						model.setSelected(true);
					}
				}else{
					hierarchiesTableViewer.setAllChecked(false);
					column.setImage(CHECKBOX_OFF);
					for(HierarchyModel model:hierarchyModels){
						model.setSelected(false);
					}					
				}
				updateOkBotton();
			}
		});		
		
		return mainComposite;
	}
	
	/**
	 * Create composite for the columns with semantic information
	 * 
	 * @param parent
	 */
	private void createColumnComposite(Composite parent) {
		
		// semantic types --------------------------------------------------------------------
		
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(4, false));
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		
		// The four option checkboxes sit in one row of the four-column grid and choose which kinds
		// of semantics are taken over.
		labels = new Button(composite, SWT.CHECK);
		labels.setText(Messages.LABEL_XFLD);
		labels.setSelection(true);
		
		labelColumn = new Button(composite, SWT.CHECK);
		labelColumn.setText(Messages.LABEL_COLUMN_XTXT);
		labelColumn.setSelection(true);
		
		classification = new Button(composite, SWT.CHECK);
		classification.setText(Messages.AGGREGATION_BEHAVIOUR_XFLD);
		// For a DIMENSION view the aggregation behaviour option is disabled and left unselected,
		// so okPressed passes false for it.
		if(DataCategory.DIMENSION.equals(this.context.getView().getDataCategory())){
			classification.setEnabled(false); 
		} else {
			classification.setSelection(true);
		}
		
		semanticType = new Button(composite, SWT.CHECK);
		semanticType.setText(Messages.SEMANTIC_TYPE_XFLD);
		semanticType.setSelection(true);

		// Any option toggle recomputes the OK state, because selected columns count only while at
		// least one option is on.
		SelectionAdapter buttonSelectionAdapter = new SelectionAdapter() {
		      public void widgetSelected(SelectionEvent e) {
		    	  updateOkBotton();
		      }
		    };

		labels.addSelectionListener(buttonSelectionAdapter);
		labelColumn.addSelectionListener(buttonSelectionAdapter);
		classification.addSelectionListener(buttonSelectionAdapter);
		semanticType.addSelectionListener(buttonSelectionAdapter);
		
		// columns --------------------------------------------------------------------

		this.columnsTableViewer = CheckboxTableViewer.newCheckList(parent, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL);
		
		this.columnsTableViewer.getTable().setVisible(true);
		this.columnsTableViewer.getTable().setLinesVisible(true);
		this.columnsTableViewer.getTable().setHeaderVisible(true);
		this.columnsTableViewer.getControl().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		columnsTableViewer.getTable().setLayout(new FormLayout());

		// Column 0 has no text, only the check-all image as its header.
		this.checkColumns = new TableViewerColumn(columnsTableViewer, SWT.NONE);
		this.checkColumns.getColumn().setImage(CHECKBOX_OFF);
		this.checkColumns.getColumn().setWidth(30);		
		
		TableViewerColumn columns = new TableViewerColumn(columnsTableViewer, SWT.NONE);
		columns.getColumn().setText(COLUMNS);
		columns.getColumn().setWidth(258);

		TableViewerColumn dataSources =  new TableViewerColumn(columnsTableViewer, SWT.READ_ONLY);
		dataSources.getColumn().setText(DATA_SOURCES);
		dataSources.getColumn().setWidth(258);

		columnsTableViewer.setLabelProvider(new SemanticsLabelProvider());
		columnsTableViewer.setContentProvider(new SemanticsContentProvider());
		columnsTableViewer.setInput(this.columnModels);

		// Property order matches the column order and the cell editor array, so index 2 (data
		// sources) is the only column with an editor, the combo.
		columnsTableViewer.setColumnProperties(new String[] { "", COLUMNS , DATA_SOURCES});
		
		ColumnsPaneComboCellEditorEx comboCellEditor = new ColumnsPaneComboCellEditorEx(
				columnsTableViewer.getTable());
		
		// A flat provider: the combo input is a List that is turned into an array, and no entry
		// has children.
		TreeContentProvider contentProvider = new TreeContentProvider() {

			public boolean hasChildren(Object element) {
				return false;
			}

			public Object[] getChildren(Object parentElement) {
				if (parentElement instanceof List<?>) {
					return ((List<?>) parentElement).toArray();
				}
				return new Object[0];
			}

		};

		comboCellEditor.setContentProvider(contentProvider);
		comboCellEditor.setLabelProvider(new TableLabelProvider());
		comboCellEditor.setStyle(SWT.DROP_DOWN | SWT.V_SCROLL | SWT.H_SCROLL);

		this.columnsTableViewer.setCellEditors(new CellEditor[] {null, null, comboCellEditor});
		this.columnsTableViewer.setCellModifier(new ICellModifier() {

			// JFace passes the TableItem here rather than the model, so the model is taken from
			// the item data; only Input values are stored.
			public void modify(Object element, String property, Object value) {
				if (DATA_SOURCES.equals(property)) {
					if (value instanceof Input) {
						TableItem tableItem = (TableItem) element;
						ColumnModel model = (ColumnModel) tableItem.getData();
						model.setSelectedInput((Input) value);
						columnsTableViewer.refresh();						
					}
				}
			}

			// Returns the chosen input if there is one, else the first candidate input, else null
			// when the column has no inputs.
			public Object getValue(Object element, String property) {
				if (DATA_SOURCES.equals(property)) {
					if (element instanceof ColumnModel) {
						ColumnModel model = (ColumnModel) element;
						if (model.getSelectedInput() != null) {
							return model.getSelectedInput();
						} else {
							if (!model.getInputs().isEmpty()) {
								return model.getInputs().get(0);
							}
						}
					}
				}
				return null;
			}

			// Editing opens only when a column has more than one candidate input. The shared combo
			// is loaded with that row's inputs just before it opens, so each row sees its own
			// list. A column with one or no input never opens the combo and keeps whatever
			// selected input its model already has.
			public boolean canModify(Object element, String property) {
				if (DATA_SOURCES.equals(property)) {
					if (element instanceof ColumnModel) {
						ColumnModel model = (ColumnModel) element;
						if(model.getInputs().size()>1){
							comboCellEditor.setInput(((ColumnModel) element).getInputs());
							return true;
						}
					}
				}
				return false;
			}

		});
		
		// Keeps the model flag in step with a row checkbox that the user clicks, then recomputes
		// OK.
		this.columnsTableViewer.addCheckStateListener(new ICheckStateListener() {
				public void checkStateChanged(CheckStateChangedEvent event) {
					ColumnModel model = (ColumnModel) event.getElement();
					model.setSelected(event.getChecked());
					updateOkBotton();
			}
		});

		// overwrite semantics --------------------------------------------------------------------

		overwrite = new Button(parent, SWT.CHECK);
		overwrite.setText(Messages.OVERWRITE_SEMANTICS_XTXT);
		overwrite.setSelection(true);
		
		// preselect objects selected in model tree --------------------------------------------------------------------
		
		if(!focusOnHierarchy && !(selectedObjects == null)){
		    // check separate selected objects
			for (TableItem tableItem:this.columnsTableViewer.getTable().getItems()){
				if(tableItem.getData() instanceof ColumnModel){
					ColumnModel model = (ColumnModel)tableItem.getData();
					if(selectedObjects.contains(model.getElement())){
						this.columnsTableViewer.setChecked(model, true);
						model.setSelected(true);
					}
				}
			}
		}
	}
	
	/**
	 * Create composite for the hierarchies
	 * 
	 * @param parent
	 */
	private void createHierarchiesComposite(Composite parent) {

		this.hierarchiesTableViewer= CheckboxTableViewer.newCheckList(parent, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL);
		
		this.hierarchiesTableViewer.getTable().setVisible(true);
		this.hierarchiesTableViewer.getTable().setLinesVisible(true);
		this.hierarchiesTableViewer.getTable().setHeaderVisible(true);
		this.hierarchiesTableViewer.getControl().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		hierarchiesTableViewer.getTable().setLayout(new FormLayout());
		
		this.checkHierarchies = new TableViewerColumn(hierarchiesTableViewer, SWT.NONE);
		this.checkHierarchies.getColumn().setImage(CHECKBOX_OFF);
		this.checkHierarchies.getColumn().setWidth(30);
		
		TableViewerColumn hierarchies = new TableViewerColumn(hierarchiesTableViewer, SWT.NONE);
		hierarchies.getColumn().setText(HIERARCHIES);
		hierarchies.getColumn().setWidth(170);

		TableViewerColumn newName =  new TableViewerColumn(hierarchiesTableViewer, SWT.READ_ONLY);
		newName.getColumn().setText(NEW_NAME);
		newName.getColumn().setWidth(170);
		
		TableViewerColumn dataSources =  new TableViewerColumn(hierarchiesTableViewer, SWT.READ_ONLY);
		dataSources.getColumn().setText(DATA_SOURCES);
		dataSources.getColumn().setWidth(180);

		hierarchiesTableViewer.setLabelProvider(new SemanticsLabelProvider());
		hierarchiesTableViewer.setContentProvider(new SemanticsContentProvider());
		hierarchiesTableViewer.setInput(this.hierarchyModels);

		// Index 2 (new name) is the only column given an editor, a plain text editor.
		hierarchiesTableViewer.setColumnProperties(new String[] { "", HIERARCHIES, NEW_NAME, DATA_SOURCES });
		
		TextCellEditor cellEditor = new TextCellEditor(hierarchiesTableViewer.getTable());
		this.hierarchiesTableViewer.setCellEditors(new CellEditor[] {null, null, cellEditor, null});
		this.hierarchiesTableViewer.setCellModifier(new ICellModifier() {

			// The typed text is stored without checks; blank, invalid or clashing names are
			// rejected later in okPressed.
			public void modify(Object element, String property, Object value) {
				if (NEW_NAME.equals(property)){
					TableItem tableItem = (TableItem) element;
					HierarchyModel model = (HierarchyModel) tableItem.getData();
					model.setNewName((String) value);	
					hierarchiesTableViewer.refresh();						
				}
			}

			public Object getValue(Object element, String property) {
				if (NEW_NAME.equals(property)) {
					if (element instanceof HierarchyModel && ((HierarchyModel) element).getNewName()!=null) {
						return ((HierarchyModel) element).getNewName();
					}
				}
				return null;
			}

			// Every hierarchy row can have its new name edited.
			public boolean canModify(Object element, String property) {
				if (NEW_NAME.equals(property)) {
					return true;
				}
				return false;
			}
		});
		
		this.hierarchiesTableViewer.addCheckStateListener(new ICheckStateListener() {
			public void checkStateChanged(CheckStateChangedEvent event) {
				HierarchyModel model = (HierarchyModel) event.getElement();
				model.setSelected(event.getChecked());				
				updateOkBotton();
		}
	});
		
		
	}	
	/**
	 * Enables OK when at least one column is selected and at least one of the four options is on,
	 * or when any hierarchy is selected. Example: one column checked, all options off and no
	 * hierarchy checked gives a disabled button; checking one hierarchy enables it. The overwrite
	 * box plays no part.
	 */
	private void updateOkBotton() {
		boolean selected = false;
		for (ColumnModel columnModel : this.columnModels) {
			if (columnModel.isSelected()){
				if(labels.getSelection()||labelColumn.getSelection()||classification.getSelection()||semanticType.getSelection()){
					selected = true;
				}
			}
		}
		for (HierarchyModel hierarchyModel : this.hierarchyModels) {
			if (hierarchyModel.isSelected()){
				selected = true;
			}
		}
		okButton.setEnabled(selected);
	}

	/*
	 * @see org.eclipse.jface.dialogs.Dialog#okPressed()
	 */
	protected void okPressed() {		
		// Gathers the selected columns so the command applies only those.
		final List<ColumnModel> columns = new ArrayList<ColumnModel>();
		for (ColumnModel columnModel : this.columnModels) {
			if (columnModel.isSelected()){
				columns.add(columnModel);
				// Stops at the first selected column without a data source; returning before
				// super.okPressed keeps the dialog open with the error shown.
				if(columnModel.getSelectedInput()==null){
					setMessage("Select data source for column '" + columnModel.getElement().getName() + "'",
							IMessageProvider.ERROR);
					return;
				}
			}
		}
		for (HierarchyModel model : this.hierarchyModels) {
			if(model.isSelected()){
				// A selected hierarchy without a new name skips every name check below.
				if(model.getNewName()!=null){
					// A name that is empty after trimming is rejected.
					if ("".equals(model.getNewName().trim())){
						setMessage(NLS.bind("Propose name for hierarchy {0}", model.getHierarchy().getName()), IMessageProvider.ERROR);
						return;						
					}
					else if (!ResourceValidator.INSTANCE.validateAlphanumericName(model.getNewName(), null, null)) {
						setMessage(NLS.bind(Messages.ERROR_OBJECT_NAME_XMSG, Messages.HIERARCHY_XTXT), IMessageProvider.ERROR);
						return;
					}
					else if (ExistenceCheckUtil.checkNameExists(this.context.getView().getDefaultNode(), model.getNewName()) ||
							 ExistenceCheckUtil.checkInputNameExists(this.context.getView().getDefaultNode(), model.getNewName()) ||
							 ExistenceCheckUtil.checkHierarchyNameExists(this.context.getView().getDefaultNode(), model.getNewName()) ||
							 ExistenceCheckUtil.checkHierarchyNameExists(this.context.getView(), model.getNewName())||
							 ExistenceCheckUtil.checkVariableNameExists(this.context.getView(), model.getNewName()) ||
							 ExistenceCheckUtil.checkViewNodeNameExists(this.context.getView(), model.getNewName()) ){
						setMessage(NLS.bind(Messages.RENAME_ERROR_OBJECT_XMSG, model.getNewName()), IMessageProvider.ERROR);
						return;		
					}
					else {
						// Rejects a name shared with another selected hierarchy. Example: two
						// selected hierarchies both renamed "H" fail on the first one checked.
						for (HierarchyModel other : this.hierarchyModels) {
							if (!other.equals(model)){
								if(other.isSelected()){
									if (model.getNewName().equals(other.getNewName())){
										setMessage(NLS.bind(Messages.RENAME_ERROR_OBJECT_XMSG, model.getNewName()), IMessageProvider.ERROR);
										return;			
									}
								}
							}
						}
					}					
				}
	}
		}	
		// All hierarchy additions and semantic take-overs run inside one RecordingCommand, so they
		// go onto the command stack as a single command.
		this.context.getEditingDomain().getCommandStack().execute(new RecordingCommand(this.context.getEditingDomain(), Messages.EXTRACT_SEMANTICS_XTXT) {
			@Override
			protected void doExecute() {
				// take over selected inline hierarchies
				for (HierarchyModel hierarchyModel : hierarchyModels) {
					if(hierarchyModel.isSelected()){
						InlineHierarchy hierarchy = hierarchyModel.getHierarchy();
						// The hierarchy gets its new name before it is added to the view's inline
						// hierarchies.
						hierarchy.setName(hierarchyModel.getNewName());
						context.getView().getInlineHierarchies().add(hierarchy);
					}
				}
				// take over selected semantic information
				for (ColumnModel model : columns) {
					// Arguments follow the order overwrite, labels, classification, labelColumn,
					// semanticType, which is not the order of the buttons on screen.
					ExtractSemanticsUtil.takeOverSemantics(model, context.getView(), overwrite.getSelection(), labels.getSelection(), classification.getSelection() , labelColumn.getSelection(), semanticType.getSelection());	
				}
			}
		});	
		// The dialog closes only when every check above has passed and the command has run.
		super.okPressed();
	}
}
