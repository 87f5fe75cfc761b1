/*
 * Lets the user build the list of Esri file sets to import. The left pane is either a find
 * composite or a free-text field, the middle holds Add and Remove buttons, and the right pane is a
 * sortable table bound directly to selectionList. Each time the page is shown, initializePage
 * reinitialises the manager in a separate thread, disposes the old panes and rebuilds all three.
 * setVisible then refills the find composite and selectionList from the manager's Esri objects.
 * validatePage marks the page complete only while selectionList is non-empty, and
 * prepareForNextPage hands that list to the manager.
 */
package com.sap.ndb.studio.admin.tableimport;

import com.sap.ndb.studio.admin.expimp.ExportImportFeatures;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.widgets.CatalogObjectFindComposite;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.sql.model.tables.ObjectType;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.widgets.FilteredItemsSelectionComposite;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.LayoutConstants;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;

public class ImportEsriObjectWizardSelectionPage extends ImportTableWizardBasePage implements Listener{

	private static final String PAGE_NAME = "SelectionPage";//$NON-NLS-1$
	
	/**
	 * Written by the background runnable in initializePage and passed to the wizard in setVisible.
	 */
	private IStatus status;
	
	/**
	 * Compared with the location page's isImportFromServer on every initializePage; a change
	 * clears selectionList. Starts as false.
	 */
	private boolean previousLocationSetting;  //remember user selection in the previous page
	
	private Button buttonAdd;
	
	private Button buttonRemove;
	
	private Composite containerLeft; 
		
	private Text textTables;
	
	private FilteredItemsSelectionComposite groupFind;

	private TableViewer tableSelection;
	private TableViewerColumn columnName;
	private TableViewerColumn columnType;
	
	/**
	 * The same object is the table viewer's input through ArrayContentProvider, so every change
	 * must be followed by tableSelection.refresh() to show up. The add paths check contains before
	 * adding, so they keep it free of duplicates.
	 */
	private ArrayList<EsriFileSet> selectionList;
	private ImportTableManager manager;
	
	private Composite container;
	
	/**
	 * Shared by the table viewer and the header selection adapters, so a header click changes the
	 * order the viewer uses.
	 */
	private ImportTableElementViewerComparator comparator;
	
	
	/**
	 * Wrapper class for sorting {@link ImportTableElement}s
	 */
	private class ImportTableElementViewerComparator extends ViewerComparator{
		/**
		 * Wraps an ImportTableElementComparator; the members below cast getComparator() back to
		 * that type to reach its column and direction state.
		 */
		public ImportTableElementViewerComparator(){
			super(new ImportTableElementComparator());
		}
		public void setColumn(ImportTableElementComparator.COLUMN_ID column){
			((ImportTableElementComparator)getComparator()).setColumn(column);
		}
		public int getSortDirection(){
			return ((ImportTableElementComparator)getComparator()).getSortDirection();
		}
		@Override
		public int compare(Viewer viewer, Object e1, Object e2){
			return ((ImportTableElementComparator)getComparator()).compare(e1, e2);
		}
	}


	
	/**
	 * Supplies the icon and name for column 0 and the type text for column 1 of the selection
	 * table.
	 */
	private class SelectionLabelProvider extends LabelProvider implements ITableLabelProvider{
		/**
		 * An ImportTableElement gets the icon for its own object type, while every EsriFileSet
		 * gets the table icon.
		 */
		public Image getImage(Object element){
			if (element instanceof ImportTableElement){
				return CatalogObjectFindComposite.getCatalogObjectImage(((ImportTableElement)element).getType());
			}
			else if(element instanceof EsriFileSet) {
				return CatalogObjectFindComposite.getCatalogObjectImage(ObjectType.TABLE);
			}
			return super.getImage(element);		// default image
		}
		public String getText(Object element){
			if (element instanceof EsriFileSet){
				return ((EsriFileSet)element).getName();
			}
			return super.getText(element);
		}
		public Image getColumnImage(Object element, int columnIndex){
			if (columnIndex == 0){
				return getImage(element);
			}
			return null;
		}

		/**
		 * Column 1 is filled only for ImportTableElement: its type name unless the type is
		 * UNKNOWN, then its format name, else an empty string. EsriFileSet rows get null there.
		 */
		public String getColumnText(Object element, int columnIndex){
			if (columnIndex == 0){
				return getText(element);
			}else if (columnIndex == 1 && element instanceof ImportTableElement){
				if(((ImportTableElement)element).getType() != ObjectType.UNKNOWN){
					 return ((ImportTableElement)element).getType().getName();
				}
				else if (((ImportTableElement)element).getFormat() != null){
					return ((ImportTableElement)element).getFormat().name();					
				}
				else{
					return "";
				}
		
			}
			return null;
		}
	}

	public ImportEsriObjectWizardSelectionPage(BaseImportWizard wizard) {
		super(wizard, PAGE_NAME);
		this.setTitle(Messages.ImportTable_SELECT_ESRISHAPEFILEIMPORT_FOR_IMPORT_XTIT);
        setDescription(""); //$NON-NLS-1$
        this.setImageDescriptor(NavigatorPlugin.getImageDescriptor("icons/title/import_wiz.png")); //$NON-NLS-1$
        
        // Created once here rather than in initializePage, so entries survive page rebuilds unless
        // the import location changes.
        selectionList = new ArrayList<EsriFileSet>();
	}
	
	/**
	 * Appends without the duplicate check that addSelectedItems performs.
	 */
	public void addEsriObject(EsriFileSet esriObject){
		selectionList.add(esriObject);
	}
	
	
	/**
	 * Only sets up the three-column container. Its children are created in initializePage each
	 * time the page becomes visible.
	 */
	protected void createPageContent(Composite parent){
		GridLayoutFactory.fillDefaults()
			.margins(LayoutConstants.getMargins())
			.applyTo(parent);
		container = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults()
			.numColumns(3).applyTo(container);
		GridDataFactory.fillDefaults()
			.hint(700, 400)
			.grab(true, true).applyTo(container);
	}
	
	
	@Override
	public void setVisible(boolean visible){
		// Order matters here. initializePage must rebuild the widgets before the runnable below
		// touches groupFind and tableSelection.
		if (visible){
			initializePage();	// refresh page
			
			// This is the condition under which createLeft builds a find composite, so groupFind
			// is non-null inside this branch.
			if (getManager().getFeatures().isFeature(ExportImportFeatures.EXPORT_IMPORT_FEATURE.SCAN_PATH)
					|| getManager().isLocalHost()||getManager().isClientImport()){	// initialize find catalog page for user defined object selection		
				
				IRunnableWithProgress runnable = new IRunnableWithProgress(){
					
					public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException{
						((ImportEsriFindComposite) groupFind).initialize(manager.getEsriObjects());	
						selectionList.clear();
						for(EsriFileSet esriObject: manager.getEsriObjects()){
							if(!selectionList.contains(esriObject)){
								selectionList.add(esriObject);
							}
						}
						
						// Widget access has to happen on the UI thread, so setting the pattern,
						// adding the current find selection and refreshing the table are deferred
						// through asyncExec.
						Display.getDefault().asyncExec(new Runnable(){
							public void run(){
								groupFind.setPattern("**"); //$NON-NLS-1$
								addSelectedItems();			
								tableSelection.refresh();
							}
						});
					}
				};
				getWizard().executeRunnableInSeparateThread(runnable, true);
			}

			// Shows the status that initializePage's runnable stored from manager.initialize.
			getWizard().setStatus(status);
			getWizard().showStatusMessage();
			
			validatePage();
		}
	
		// Called for both showing and hiding, after the page has been rebuilt when it is shown.
		super.setVisible(visible);
				
		/* Set the focus to the first object selection control on the page. */
		if (getManager().getFeatures().isFeature(ExportImportFeatures.EXPORT_IMPORT_FEATURE.SCAN_PATH)
				|| getManager().isLocalHost()||getManager().isClientImport()){
			groupFind.setFocus();
		}
		else{
			textTables.setFocus();
		}		
			
	}

	
	/**
	 * Callback method for all handled events.
	 * 
	 * @param event The event that occured.
	 */
	public void handleEvent(Event event){        	
        // The page is registered as a Listener, and any event it receives just re-evaluates the
        // button states and page completion.
        validatePage();
	}
	
	@Override
	protected void initializePage(){
		manager = getManager();
		
		IRunnableWithProgress runnable = new IRunnableWithProgress(){
			public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException{
				// The stored status is shown later in setVisible.
				status = manager.initialize(monitor);
			}
		};
		getWizard().executeRunnableInSeparateThread(runnable, true);
		
		// Assumes the previous page is the location page; any other page type fails the cast.
		ImportTableWizardLocationPage locationPage = (ImportTableWizardLocationPage) getPreviousPage();
		// Example: the stored setting is false and the user now chooses server import, so true !=
		// false, the list is cleared and true is stored.
		if (locationPage.isImportFromServer() != isPreviousLocationSetting()){
			selectionList.clear();
			setPreviousLocationSetting(locationPage.isImportFromServer());
		}	
		
		setDescription(LabelUtil.getSAPSystemLabel(manager.getSAPSystem()));
		
		// clear page before re-drawing
		for (Control ctrl : container.getChildren()){
			ctrl.dispose();
		}
		
		Composite left = createLeft(container);
		GridDataFactory.fillDefaults()
			.hint(50, SWT.DEFAULT)
			.grab(true, true).
			applyTo(left);
		
		Composite buttons = createButtons(container);
		GridDataFactory.fillDefaults().grab(false, true).applyTo(buttons);
		
		Composite right = createRight(container);
		GridDataFactory.fillDefaults()
			.hint(50, SWT.DEFAULT)
			.grab(true, true).
			applyTo(right);
		
		// Forces a full relayout so the newly created panes get their sizes.
		container.layout(true, true);
		
		super.initializePage();
	}
	

	/**
	 * Builds the left pane and stores it in groupFind or textTables, depending on manager mode.
	 */
	private Composite createLeft(Composite parent){
		containerLeft = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(containerLeft);
	
		Listener listener = new Listener(){
			// Events are ignored while the page is hidden. A double-click, or a KeyDown with a
			// space, adds the find selection; any other event only revalidates.
			public void handleEvent(Event event){
				if(getControl().isVisible()){
					if(event.type == SWT.MouseDoubleClick)
	                {
	                    addSelectedItems();
	                    return;
	                }
	                if(event.type == SWT.KeyDown && event.character == ' ')
	                {
	                    addSelectedItems();
	                } else
	                {
	                    validatePage();
	                }
				}
			}
		};
		
		// scan path has the priority
		if (!manager.isClientImport()&&manager.getFeatures().isFeature(ExportImportFeatures.EXPORT_IMPORT_FEATURE.SCAN_PATH)){
			groupFind = new ImportEsriFindComposite(containerLeft, SWT.MULTI, listener);
			GridDataFactory.fillDefaults().grab(true, true).applyTo(groupFind);
		}
		else if (manager.isClientImport()||manager.isLocalHost()){
			groupFind = new ImportEsriFindComposite(containerLeft, SWT.MULTI, listener);
			GridDataFactory.fillDefaults().grab(true, true).applyTo(groupFind);
		}
		else{
			Label labelTables = new Label(containerLeft, SWT.WRAP);
			labelTables.setText(Messages.ImportTable_SPECIFY_ESRISHAPEFILES_FOR_IMPORT_XMSG);
			GridDataFactory.fillDefaults().hint(50, SWT.DEFAULT).grab(true, false).applyTo(labelTables);			
			// Each edit revalidates, so the Add button follows the text content.
			textTables = new Text(containerLeft, SWT.BORDER|SWT.WRAP|SWT.V_SCROLL);
			textTables.addModifyListener(new ModifyListener(){
				public void modifyText(ModifyEvent e){
					validatePage();
				}
			});
			GridDataFactory.fillDefaults()
				.hint(50, SWT.DEFAULT)
				.grab(true, true).applyTo(textTables);
		}
		
		return containerLeft;
	}
	
	
	/**
	 * Builds the Add and Remove buttons, which feed addSelectedItems and removeSelectedItems.
	 */
	private Composite createButtons(Composite parent){
		Composite container = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(container);
		
		buttonAdd = new Button(container, SWT.PUSH);
		buttonAdd.setText(Messages.ImportTable_ADD_XBUT);
		buttonAdd.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				addSelectedItems();
			}			
		});
		// The top indent pushes the Add button down from the top of the button column.
		GridDataFactory.fillDefaults().indent(0, 64).grab(true, false).applyTo(buttonAdd);
		
		buttonRemove = new Button(container, SWT.PUSH);
		buttonRemove.setText(Messages.ImportTable_REMOVE_XBUT);
		buttonRemove.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				removeSelectedItems();
			}			
		});
		GridDataFactory.fillDefaults().grab(true, false).applyTo(buttonRemove);

		return container;
	}

	/**
	 * Builds the right pane: a label and the selection table showing selectionList.
	 */
	private Composite createRight(Composite parent){		
		Composite container = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(container);
			
		Label labelSelection = new Label(container, SWT.NONE);
		labelSelection.setText(Messages.ImportTable_SELECTED_ESRISHAPEFILES_XFLD);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(labelSelection);

		tableSelection = new TableViewer(container, 8456194);

		// The comparator is installed before the columns so their header adapters sort through it.
		comparator = new ImportTableElementViewerComparator();
		tableSelection.setComparator(comparator);
		
		columnName = new TableViewerColumn(tableSelection, SWT.NONE);
		columnName.getColumn().setText(Messages.ImportTable_NAME_XCOL);
		columnName.getColumn().addSelectionListener(getSelectionAdapter(tableSelection, columnName.getColumn(), ImportTableElementComparator.COLUMN_ID.NAME));
		// The type column exists only in scan-path, non-client mode. Otherwise the single name
		// column is made wider.
		if(!this.getManager().isClientImport()&&manager.getFeatures().isFeature(ExportImportFeatures.EXPORT_IMPORT_FEATURE.SCAN_PATH)){
			columnName.getColumn().setWidth(240);
			
			columnType = new TableViewerColumn(tableSelection, SWT.NONE);
			columnType.getColumn().setText(Messages.ImportTable_TYPE_XCOL);
			columnType.getColumn().setWidth(70);
			columnType.getColumn().addSelectionListener(getSelectionAdapter(tableSelection, columnType.getColumn(), ImportTableElementComparator.COLUMN_ID.TYPE));
			
			
		}
		else{
			columnName.getColumn().setWidth(315);
		}
		
		tableSelection.getTable().setHeaderVisible(true);
		tableSelection.getTable().setLinesVisible(false);
		tableSelection.setContentProvider(new ArrayContentProvider());
		tableSelection.setLabelProvider(new SelectionLabelProvider());
		// The live list is the input; it is not copied.
		tableSelection.setInput(selectionList);
		WidgetUtil.setName(tableSelection.getTable(), "com.sap.ndb.studio.admin.tableimport.selectionpage.tableright"); //$NON-NLS-1$
		
		tableSelection.addSelectionChangedListener(new ISelectionChangedListener(){
			public void selectionChanged(SelectionChangedEvent event){
				validatePage();
			}
		});
		
		// Delete or space removes the selected rows.
		tableSelection.getTable().addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				if (e.keyCode == SWT.DEL || e.character == ' '){
					removeSelectedItems();
				}
			}
		});
		

		GridDataFactory.fillDefaults()
			.hint(50, SWT.DEFAULT)
			.grab(true, true).applyTo(tableSelection.getTable());
		
		return container;
	}
	
	/**
	 * Text mode example: "S.T" enables Add. "<SCHEMA_NAME>.T" finds the token at index 0 and
	 * disables it, and an empty or blank text also disables it. In find mode, Add is enabled
	 * whenever the find composite has a selection.
	 */
	private void validatePage(){	
		if (!getManager().getFeatures().isFeature(ExportImportFeatures.EXPORT_IMPORT_FEATURE.SCAN_PATH)
				&& !getManager().isLocalHost()&& !getManager().isClientImport()){
			String s = textTables.getText().trim();
			int n = s.indexOf("<SCHEMA_NAME>"); //$NON-NLS-1$
			if (n == -1){
				n = s.indexOf("<TABLE_NAME>"); //$NON-NLS-1$
			}
			buttonAdd.setEnabled(n == -1 && s.length() > 0);
		}
		else{
			IStructuredSelection selectionFind = groupFind.getSelectedItems();
			buttonAdd.setEnabled(!selectionFind.isEmpty());
		}

		IStructuredSelection selection = (IStructuredSelection) tableSelection.getSelection();
		buttonRemove.setEnabled(!selection.isEmpty());
		
		// Completion depends only on selectionList. The error message is cleared only when the
		// list is non-empty.
		if (selectionList.size() == 0){
			setPageComplete(false);
		}
        else{
        	setErrorMessage(null);
        	setPageComplete(true);	
        }
	}
	
	private void addSelectedItems(){
		if (!getManager().getFeatures().isFeature(ExportImportFeatures.EXPORT_IMPORT_FEATURE.SCAN_PATH)
				&& !getManager().isLocalHost()&& !getManager().isClientImport()){
			// Each comma-separated entry has newlines, carriage returns and tabs removed and is
			// split at its first dot. Example: "SYS.T1, T2" gives schema SYS and table T1, then
			// table T2. schemaName keeps SYS because the second entry has no dot.
			String[] s = textTables.getText().split(","); //$NON-NLS-1$
			String schemaName = null;
			String tableName = null;
			for (String name : s){
				name = name.replaceAll("\n", "") //$NON-NLS-1$ //$NON-NLS-2$
						.replaceAll("\r", "") //$NON-NLS-1$ //$NON-NLS-2$
						.replaceAll("\t", ""); //$NON-NLS-1$ //$NON-NLS-2$
				
				int n = name.indexOf("."); //$NON-NLS-1$
				if (n >= 0){
					schemaName = name.substring(0, n).trim();
					tableName = name.substring(n+1).trim();
				}
				else{
					tableName = name.trim();
				}

				if (schemaName != null 
						&& schemaName.length() > 0
						&& tableName != null
						&& tableName.length() > 0){
					ImportTableElement importTableElement = new ImportTableElement(schemaName, tableName);
					selectionList.contains(importTableElement);
				}
			}
			// Selects all of the entered text after processing.
			textTables.setSelection(0, textTables.getText().length());
			
		}
		else{
			// Only EsriFileSet items not already listed are added. The find selection is then
			// cleared so the same items are not offered again.
			Object[] os = groupFind.getSelectedItems().toArray();
			for(Object item: os){
				if(item instanceof EsriFileSet && !selectionList.contains(item)){
					selectionList.add((EsriFileSet)item);	
				}
				
			}
			groupFind.getViewer().setSelection(new StructuredSelection());
		}
		tableSelection.refresh();
		validatePage();

		/*
		 * It is possible that the width of the columns were decreased after
		 * object selection. In this case the TableColumn.pack() results in
		 * a new minimal column width.
		 * To prevent a horizontal scrollbar avoid that a already
		 * increased column width is decreased.
		 */
		int width;
		TableColumn col = columnName.getColumn();
		width = col.getWidth();
		col.pack();
		// Example: the column is 300 wide and pack yields 200, so it is set back to 300; if pack
		// yields 350, the wider value stays.
		if (col.getWidth() < width){
			col.setWidth(width);
		}
	}

	private void removeSelectedItems(){
		// Each selected row is removed by equals from selectionList; the table and buttons are
		// then refreshed.
		IStructuredSelection selection = (IStructuredSelection) tableSelection.getSelection();

		Object item = null;
		for (Iterator i = selection.iterator(); i.hasNext();)
		{
			item = i.next();
			selectionList.remove(item);
		}
		
		tableSelection.refresh();
		validatePage();
	}
	
	/**
	 * Passes the live list, not a copy, to the manager, and always allows moving on.
	 */
	boolean prepareForNextPage(){
		getManager().setEsriObjectsToImport(selectionList);
		return true;
	}
	
	/**
	 * Creates a selection adapter that sorts the table by the given column
	 * and shows the sort direction in the table header.
	 * 
	 * @return the selection adapter for the column header
	 */
	private SelectionAdapter getSelectionAdapter(final TableViewer viewer, 
			final TableColumn column, final ImportTableElementComparator.COLUMN_ID index) {
		SelectionAdapter selectionAdapter = new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The column is set first, then the direction is read back from the comparator and
				// mirrored in the header before the rows are re-sorted.
				comparator.setColumn(index);
				int dir = comparator.getSortDirection();
				viewer.getTable().setSortDirection(dir);
				viewer.getTable().setSortColumn(column);
								
				viewer.refresh();
			}
		};
		return selectionAdapter;
	}
	
	
	/**
	 * Accessors for the import location remembered from the previous page.
	 */
	public boolean isPreviousLocationSetting(){
		return previousLocationSetting;
	}

	public void setPreviousLocationSetting(boolean previousLocationSetting){
		this.previousLocationSetting = previousLocationSetting;
	}
}
