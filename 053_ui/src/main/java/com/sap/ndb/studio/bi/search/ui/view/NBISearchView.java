/*
 * Provides an Eclipse view where the user types a keyword, picks an object type and runs a search
 * as a background job, then browses the matching results. createPartControl builds the form
 * toolkit and scrolled form first, then lays out the inputs, the result table and a collapsible
 * details table in one three-column grid. The Enter key in either input and the Go button run the
 * same three steps: clear the details, hand the trimmed keyword to the result label provider, and
 * start the search. Selecting a result fills the details table with its single-valued attributes.
 * Right-clicking a result lists its operations, and results can be dragged out as a local
 * selection.
 */
package com.sap.ndb.studio.bi.search.ui.view;

import com.sap.ndb.studio.bi.search.engine.SearchAPI;
import com.sap.ndb.studio.bi.search.model.SearchAttribute;
import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.bi.search.services.SearchJob;
import com.sap.ndb.studio.bi.search.ui.i18n.Messages;
import com.sap.ndb.studio.bi.search.ui.newpg.SearchUIPlugin;
import com.sap.ndb.studio.bi.search.ui.providers.NBISearchContentProvider;
import com.sap.ndb.studio.bi.search.ui.providers.NBISearchLabelProvider;
import com.sap.ndb.studio.bi.search.ui.providers.SearchDetailsContentProvider;
import com.sap.ndb.studio.bi.search.ui.providers.SearchDetailsLabelProvider;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.part.ViewPart;

public class NBISearchView extends ViewPart {

	private Display display;
	private FormToolkit formToolKit;
	private ScrolledForm scrolledForm;
	private Text searchTextBox;
	private CCombo typeOfSearchComboBox;
	private IProject currentProject;
	private Button searchButton;
	private TableViewer resultTableViewer;
	private TableViewer detailsTableViewer;
	/**
	 * Written by the job listener on the job's thread and read inside the syncExec runnable on the
	 * UI thread.
	 */
	private List<SearchResult> resultList;
	/**
	 * Maps attribute description to first value for the selected result; it is rebuilt on each
	 * selection and becomes the details viewer's input.
	 */
	private HashMap<String, String> selectedInput;
	private Section detailsSection;
	private TableColumn techNameColumn;
	private TableColumn detailsKeyColumn;
	private TableColumn detailsValueColumn;
	private Composite detailsComposite;
	private ISelectionChangedListener resultTableSelectionChangedListener;
	private NBISearchLabelProvider labelProvider;
	/**
	 * Created on first use by getSearchAPI; it stays null if construction failed, so the next call
	 * tries again.
	 */
	private SearchAPI srchApi;
	private SelectionListener searchButtonListener;
	/**
	 * Maps each searchable type key to the label shown in the combo; it is fetched once per view
	 * instance.
	 */
	private Map<String, String> srchObjTypes;
	/**
	 * Holds the type keys in the order their labels were added to the combo, so a combo index maps
	 * back to its key.
	 */
	private ArrayList<String> objTypeOrder;
	

	/**
	 * The constructor.
	 */
	public NBISearchView() {
		srchApi = null;
		srchObjTypes = null;
		objTypeOrder = null;
	}
	
	
	/**
	 * Gets the srch api.
	 * @return the srch api
	 */
	private SearchAPI getSearchAPI() {
		
		// Any exception from the constructor is logged and null is returned, leaving the field
		// null for a retry on the next call.
		if (null == srchApi) {
			
			try {
				srchApi = new SearchAPI(ConnectionUtil.getFirstSAPSystemURI());
			} catch (Exception ex) {
				SearchUIPlugin.getLogger().log(ex.getMessage(), ex);
			}
		}

		return srchApi;
	}
	
	
	@Override
	public void createPartControl(Composite parent) {
		// The display must be stored first because setParentComposite builds the FormToolkit from
		// it.
		display = parent.getDisplay();
		// Order matters: setParentComposite creates formToolKit and scrolledForm, which
		// createContents needs, and hookContextMenu needs the result viewer that createContents
		// makes.
		setParentComposite(parent);
		createContents(parent);
		hookContextMenu();
		contributeToActionBars();
	}
    
	private void createContents(Composite parent) {
		// Call order sets grid placement, since GridLayout fills cells in creation order: the
		// inputs come first, then the results, then the details section.
		configureInputBoxes();
		configureResultTable();
		configurePropertiesSection();
		addDragSupportForResultTable();
	}
	
	private void configureInputBoxes() {
		
		GridLayout layout = new GridLayout();
		scrolledForm.getBody().setLayout(layout);
		layout.makeColumnsEqualWidth = false;
		// Three columns: the keyword label and a text box spanning two cells, then the type label,
		// the combo and the Go button.
		layout.numColumns = 3;
		
		formToolKit.createLabel(scrolledForm.getBody(), Messages.SEARCHVIEW_KEYWORD_XFLD).setForeground(
				display.getSystemColor(SWT.COLOR_DARK_BLUE));

		searchTextBox = formToolKit.createText(scrolledForm.getBody(),
				"", 2064); //$NON-NLS-1$
		
		GridData gridDataForTextBox = new GridData(1);
		gridDataForTextBox.widthHint = 110;
		gridDataForTextBox.horizontalSpan = 2;
		searchTextBox.setLayoutData(gridDataForTextBox);
		searchTextBox.forceFocus();
		searchTextBox.setToolTipText( Messages.SEARCHVIEW_TOOLTIP_FOR_TEXTBOX_XTOL ) ;

		searchTextBox.addKeyListener(new KeyListener() {
			public void keyReleased(KeyEvent arg0) {
			}
			@Override
			public void keyPressed(KeyEvent key) {
				// Enter does the same as clicking Go.
				if (key.keyCode == SWT.CR) {
					
					clearPropertiesSection();
					// The label provider gets the trimmed text, but the job is given the untrimmed
					// text in actionPerformed.
					labelProvider.setSearchText(searchTextBox.getText().trim());
					actionPerformed();
				}
			}
		});

		formToolKit.createLabel(scrolledForm.getBody(),
				Messages.SEARCHVIEW_TYPE_XFLD).setForeground(
				display.getSystemColor(SWT.COLOR_DARK_BLUE));

		typeOfSearchComboBox = new CCombo(scrolledForm.getBody(), SWT.SINGLE
				| SWT.READ_ONLY);
		GridData gridDataForComboBox = new GridData(1);
		gridDataForComboBox.widthHint = 140;
		typeOfSearchComboBox.setLayoutData(gridDataForComboBox);
		typeOfSearchComboBox.addKeyListener(new KeyListener() {
			public void keyReleased(KeyEvent arg0) {
			}
			@Override
			public void keyPressed(KeyEvent key) {
				if (key.keyCode == SWT.CR) {
					
					clearPropertiesSection();
					labelProvider.setSearchText(searchTextBox.getText().trim());
					actionPerformed();
				}
			}
		});
		
		if (null == srchObjTypes) {
			srchObjTypes = getSearchAPI().getSearchableObjectTypes();
			objTypeOrder = new ArrayList<String>();
		}
		
		int itemCount = 0;
		int itemSelected = 0;
		// Combo entries follow the map's iteration order, and each key is appended in the same
		// pass, so combo index i always matches objTypeOrder.get(i).
		for(Map.Entry<String, String> srchObjType : srchObjTypes.entrySet()) {
				
			typeOfSearchComboBox.add(srchObjType.getValue());
			objTypeOrder.add(srchObjType.getKey());
			// The type whose key equals "Table", ignoring case, is preselected. If there is none,
			// nothing is selected, the index is -1, and actionPerformed returns without searching.
			if (srchObjType.getKey().equalsIgnoreCase("Table")) {
				itemSelected = itemCount;
				typeOfSearchComboBox.select(itemSelected);
			}
			itemCount++;
		}
		
		typeOfSearchComboBox.setToolTipText( Messages.SEARCHVIEW_TOOLTIP_FOR_TYPE_XTOL ) ;

		searchButton = formToolKit.createButton(scrolledForm.getBody(),
				Messages.BUTTONTEXT_GO_XBUT, 524288);
		searchButtonListener = getSearchButtonListener();
		searchButton.addSelectionListener(searchButtonListener);
	}
	
	
	private SelectionListener getSearchButtonListener() {
		
		return new SelectionListener() {

			@Override
			public void widgetDefaultSelected(SelectionEvent arg0) {
				//click is handled in widgetSelected()
			}

			@Override
			public void widgetSelected(SelectionEvent event) {
				
				clearPropertiesSection();
				labelProvider.setSearchText(searchTextBox.getText().trim());
				actionPerformed();
			}
		};
	}
	
	private void configureResultTable() {

		GridData gd = null;
		Table table = null;
		
		// SWT.MULTI allows several rows to be selected, but the details, drag data and context
		// menu use only the first. The GridData spans 4 columns and 6 rows and takes extra space.
		resultTableViewer = new TableViewer(scrolledForm.getBody(), SWT.MULTI);
		gd = new GridData(SWT.FILL, SWT.FILL, true, true, 4, 6);

		table = resultTableViewer.getTable();
		table.setHeaderVisible(true);
		table.setLayoutData(gd);
		setUpResultTableViewerColumns(table);

		resultTableViewer.setContentProvider(new NBISearchContentProvider());
		// Kept in a field because every search trigger pushes the current keyword into it.
		labelProvider = new NBISearchLabelProvider();
		resultTableViewer.setLabelProvider(labelProvider);
		
		resultTableSelectionChangedListener = getResultTableSelectionChangedListener();
		resultTableViewer.addSelectionChangedListener(resultTableSelectionChangedListener);

		table.setVisible(true);
		table.setToolTipText( Messages.SEARCHVIEW_TOOLTIP_FOR_RESULTAREA_XTOL ) ;
	}
	
	
	private void addDragSupportForResultTable() {
		
		resultTableViewer.addDragSupport(DND.DROP_COPY,
				new Transfer[] { LocalSelectionTransfer.getTransfer() },
				new DragSourceAdapter() {
					// The whole current selection is put into LocalSelectionTransfer, so a drop
					// target in the same workbench can read it.
					public void dragStart(DragSourceEvent event) {
						StructuredSelection sel = (StructuredSelection) resultTableViewer.getSelection();
						if (sel != null) {
							event.doit = true;
							LocalSelectionTransfer.getTransfer().setSelection(sel);
						}
					}
					public void dragSetData(DragSourceEvent event) {
						// Only the first selected element is passed as event data.
						event.data = ((StructuredSelection) resultTableViewer.getSelection()).getFirstElement();
					}
				});
	}
	
	
	private ISelectionChangedListener getResultTableSelectionChangedListener() {
		
		return new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				
				SearchResult result = null;
				Map<String, SearchAttribute> attributes = null;
				SearchAttribute atr = null;
				ArrayList<String> values = null;
				// Reads the viewer's current selection rather than the event's, and uses only its
				// first element.
				Object currentItem = ( (StructuredSelection) resultTableViewer.getSelection() ).getFirstElement();
				
				// An empty selection, or a first element that is not a SearchResult, leaves the
				// details table as it was.
				if ((null != currentItem) && (currentItem instanceof SearchResult)) {
					
					clearPropertiesSection();
					detailsTableViewer.refresh();
					result = (SearchResult) currentItem;
					
					// Sized from the number of entries in atrValues. Multi-valued attributes are
					// skipped later, so the map may end up smaller.
					selectedInput = new HashMap<String, String>( result.atrValues.size() );
					attributes = result.getAttributes();
					
					for(Map.Entry<String, SearchAttribute> atrNameVal : attributes.entrySet() ) {
						
						atr = atrNameVal.getValue();
						// Multi-valued attributes are left out. For the rest, only the first value
						// is shown, keyed by description, so two attributes with the same
						// description keep the later one.
						if (!atr.isMultiValued()) {
							
							values = result.getAttributeValues(atr.getAtrName());
							if ((null != values) && (values.size() > 0)) {
								selectedInput.put(atr.getDescription(), values.get(0));
							}
						}
					}
					
					detailsTableViewer.setInput(selectedInput);
				}
			}
		};
	}
	
	
	/**
	 * The single column's header doubles as a status line: "in progress", the result count, or the
	 * no-results message.
	 */
	private void setUpResultTableViewerColumns(Table table) {
		
		techNameColumn = new TableColumn(table, SWT.LEFT);
		techNameColumn.setText("");
		techNameColumn.setWidth(290);
	}
	
	
	private void configurePropertiesSection() {
		
		detailsSection = formToolKit.createSection(scrolledForm.getBody(), ExpandableComposite.TWISTIE
				| ExpandableComposite.EXPANDED);
		detailsSection.setText(Messages.DETAILS_XFLD);
		detailsSection.setToolTipText( Messages.SEARCHVIEW_TOOLTIP_FOR_PROPERTIESAREA_XTOL ) ;
		GridData gd1 = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		gd1.horizontalSpan = 3;
		detailsSection.setLayoutData(gd1);
		formToolKit.createCompositeSeparator(detailsSection);
		
		detailsComposite = formToolKit.createComposite(detailsSection,
				4);
		detailsComposite.setLayout(new GridLayout(1, false));
		
		detailsTableViewer = new TableViewer(detailsComposite,
				 SWT.NONE);
		detailsTableViewer
				.setContentProvider(new SearchDetailsContentProvider());
		detailsTableViewer.setLabelProvider(
				new SearchDetailsLabelProvider());
		
		setUpDetailsTable();
		
		// Making the composite the section's client lets the twistie collapse and expand the
		// details table.
		detailsSection.setClient(detailsComposite);

	}
	
	
	private void setUpDetailsTable() {
		
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true, 4, 6);
		
		Table detailsTable = detailsTableViewer.getTable();
		// Headers are hidden, so the empty column titles never show; the columns only set the
		// width for key and value.
		detailsTable.setHeaderVisible(false);
		detailsTable.setLayoutData(gd);
		detailsTable.setVisible(true);
		detailsTable.setCapture(false);
		detailsTable.setDragDetect(false);
		
		detailsKeyColumn = new TableColumn(detailsTable, SWT.LEFT);
		detailsKeyColumn.setText("");
		detailsKeyColumn.setWidth(100);
		
		detailsValueColumn = new TableColumn(detailsTable, SWT.LEFT);
		detailsValueColumn.setText("");
		detailsValueColumn.setWidth(180);
	}

	/**
	 * Creates the toolkit and the scrolled form; every widget of the view is created on the form's
	 * body.
	 */
	private void setParentComposite(Composite parent) {
		formToolKit = new FormToolkit(display);

		scrolledForm = formToolKit.createScrolledForm(parent);
		formToolKit.paintBordersFor(parent);
	}
	
	
	private void actionPerformed() {
		
		// The job is built before the type check, so with no type selected a job is created but
		// never scheduled.
		SearchJob searchJob = new SearchJob(getSearchAPI());
		int selectedIndex = -1;

		// Runs before the type check, so with no type selected the header stays at the in-progress
		// message.
		clearResultSection();

		selectedIndex = typeOfSearchComboBox.getSelectionIndex();
		if (-1 == selectedIndex) {
			return;
		}
		// Resets the API's object types, then sets the key found through objTypeOrder for the
		// combo index. Example: index 2 sends objTypeOrder.get(2).
		getSearchAPI().resetObjectTypes();
		getSearchAPI().setObjectType(objTypeOrder.get(selectedIndex));
		searchJob.setSearchString(searchTextBox.getText());

		searchJob.addJobChangeListener(new JobChangeAdapter() {
			// done runs on the job's thread. Only an OK result updates the view; any other result
			// leaves the header at the in-progress message.
			public void done(IJobChangeEvent event) {

				if (event.getResult().isOK()) {

					resultList = searchJob.getList();

					if (getSite().getShell() != null) {

						// SWT widgets may only be touched on the UI thread, so the table and
						// header are updated through syncExec.
						getSite().getShell().getDisplay().syncExec(new Runnable() {
							public void run() {

								// A null list shows the no-results message. An empty but non-null
								// list is set as input and shows a count, for example "0 ...".
								if (resultList == null) {

									techNameColumn.setText( Messages.NO_RESULTS_FOUND_FOR_YMSG 
											+ searchTextBox.getText() + "*" + " '"); 

								} else {

									resultTableViewer.setInput(resultList);
									techNameColumn.setText(resultList.size() + " " //$NON-NLS-1$
											+ Messages.SEARCHVIEW_RESULTS_FOUND_YMSG + " ' " + searchTextBox.getText()  //$NON-NLS-1$
											+ " '"); //$NON-NLS-1$
								}
							}
						});
					}
				}
			}
		});

		searchJob.schedule();
	}

	
	@Override
	public void setFocus() {
	}
	
	private void clearResultSection() {
		
		// clearAll blanks the text of the existing rows without removing them; setInput later
		// replaces the contents.
		resultTableViewer.getTable().clearAll();
		techNameColumn.setText(Messages.SEARCH_IN_PROGRESS_YMSG);  
	}
	
	private void clearPropertiesSection() {
		
		detailsTableViewer.getTable().clearAll();
		detailsKeyColumn.setText("");
	}

	public void setCurrentProject(IProject currentProject) {
		this.currentProject = currentProject;
	}

	public IProject getCurrentProject() {
		return currentProject;
	}
	
	private void contributeToActionBars() {
	}
	
	
	/**
	 * Fill context menu, populates it
	 * with the available operations
	 * @param manager
	 */
	private void fillContextMenu(IMenuManager manager) {

		SearchResult resSelected = null;
		Map<String, IAction> opernList = null;

		// Each operation action of the selected result is added in map iteration order, followed
		// by the additions separator, so contributions registered against this menu can appear.
		resSelected = getSelectedResult();
		if (resSelected != null) {
			opernList = resSelected.getOperations();

			for (Map.Entry<String, IAction> oprn : opernList.entrySet()) {
				manager.add(oprn.getValue());
			}
		}

		manager.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
	}
	
	/**
	 * Get the current selection from the result table
	 * @return
	 */
	private SearchResult getSelectedResult(){

		ISelection selection = null;
		SearchResult element = null;

		selection = getResultTableViewer().getSelection();

		if (selection instanceof IStructuredSelection) {

			// Returns null for an empty selection. The cast assumes that any first element is a
			// SearchResult.
			element = (SearchResult) ((IStructuredSelection) selection).getFirstElement();
		}
		return element;
	}
	
	/**
	 * Makes use of the MenuManager() and customizes the context menu for the search result list 
	 */
	private void hookContextMenu() {

		MenuManager menuMgr = new MenuManager( Messages.POPUP_MENU_XMEN );  
		// The menu is emptied each time before it is shown, so fillContextMenu rebuilds it from
		// the current selection on every right-click.
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				fillContextMenu(manager);
			}
		});
		
		Menu menu = menuMgr.createContextMenu(resultTableViewer.getControl());
		resultTableViewer.getControl().setMenu(menu);
		// Registering with the site exposes the menu to extensions, which fill in at the
		// MB_ADDITIONS separator.
		getSite().registerContextMenu(menuMgr, resultTableViewer);

	}
	
	public TableViewer getResultTableViewer() {
		return resultTableViewer;
	}
}
