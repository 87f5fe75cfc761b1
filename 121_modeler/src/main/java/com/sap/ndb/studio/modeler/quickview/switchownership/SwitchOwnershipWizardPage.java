/*
 * Wizard page for picking repository models owned by one database user and handing their ownership
 * to the connected user. The constructor resolves the system URI and repository, and createControl
 * builds a source table and a target table with add and remove buttons between them. populateUsers
 * fills the source-user combo from the database, and populateSourceObjects loads that user's
 * models, caching each user's list in srcFileMap. The add and remove buttons move files between
 * the two tables and keep the cached list in step, and validatePage decides whether the wizard can
 * finish. performFinish schedules a background job with the target table's files and both
 * workspaces.
 */
package com.sap.ndb.studio.modeler.quickview.switchownership;

import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.NavigatorRepositoryInput;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.helper.DBManager;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.base.util.DBUtil;
import com.sap.ndb.studio.modeler.dialog.SearchFilter;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobFactory;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.modeler.providers.WorkspaceContentProvider;
import com.sap.ndb.studio.modeler.providers.WorkspaceLabelProvider;
import com.sap.ndb.studio.modeler.quickview.wizard.QuickLaunchActionsWizard;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.RepositoryFactory;
import com.sap.ndb.studio.sdk.repository.capability.impl.Workspace;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.NewDBRepository;

import java.net.URI;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class SwitchOwnershipWizardPage extends WizardPage {
	private Composite composite;
	private Composite switchWorkspaceGroup;
	private Button addButton;
	private Button removeButton;
	private TableViewer sourceTableViewer;
	private TableViewer targetTableViewer;
	private URI systemURI;
	private Combo sourceUserCombo;
	private Text targetUserTxt;
	private Object[] selectedElements;
	/**
	 * Source user whose files were last moved to the target table; clearTargetTable uses it to
	 * return those files to the right cached list after the combo changes, and performFinish
	 * overwrites it.
	 */
	private String srcUser;
	private String trgtUser;
	private ArrayList<String> usersList;
	/**
	 * Cache of fetched files keyed by source user name. Each list is the live pool of that user's
	 * files still in the source table: add removes from it and remove or clearing puts files back.
	 */
	private Map<String, List<IRepositoryFile>> srcFileMap = new HashMap<String, List<IRepositoryFile>>();
	private Label statusMessage;
	private NewDBRepository repo;
	/**
	 * List shown for the current source user; it is the same object stored in srcFileMap, so edits
	 * through either are seen by both, and searchFile restores it as input when the filter is
	 * cleared.
	 */
	private List<IRepositoryFile> repoFiles = null;
	private SearchFilter filter= new SearchFilter();
	private TableColumn srcNameColumn =null;
	private TableColumn trgtNameColumn = null;

	public SwitchOwnershipWizardPage(String pageName, URI uri) {
		super(pageName);
		this.systemURI = uri;
		// A null URI falls back to the first configured system; otherwise the URI is reduced to
		// its system part, and on InvalidURIException the given URI is kept as is.
		if (uri == null) {
			this.systemURI = ConnectionUtil.getFirstSAPSystemURI();
		} else {
			try {
				this.systemURI = URIToolKit.getSystemURI(uri);
			} catch (InvalidURIException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			}
		}
		NavigatorRepositoryInput repoInput = null;
		repoInput = new NavigatorRepositoryInput(this.systemURI);
		try {
			// On AuthorizationException repo stays null, so populateSourceObjects returns before
			// fetching and the source table stays empty unless setRepository supplies one later.
			repo = (NewDBRepository) RepositoryFactory.getRepository(repoInput);
		} catch (AuthorizationException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			repo = null;
		}
	}

	@Override
	public void createControl(Composite parent) {
		GridData gridData = new GridData();
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;

		composite = new Composite(parent, SWT.None);
		composite.setLayout(new GridLayout(1, false));
		composite.setLayoutData(gridData);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(composite, "com.sap.ndb.studio.modeling.help.59155d2a796d44828ee5cc42ea0b4490"); 
		
		// The models group is built before statusMessage exists, and it already calls
		// populateSourceObjects; that is why that method checks statusMessage for null.
		createModelsGroup();
		
		statusMessage = new Label(composite, SWT.None);
		GridData gdStatusLabel = new GridData(GridData.FILL_HORIZONTAL);
		gdStatusLabel.horizontalIndent = 10;
		statusMessage.setLayoutData(gdStatusLabel);
		statusMessage.setText("");
		getShell().setImage(FrameworkIcons.Small.getVersion(true));
		getShell().setText(Messages.SwitchWorkspaceDialog_Switch_Ownership_YMSG);
		setTitle(Messages.SwitchWorkspaceDialog_Switch_Ownership_YMSG); 
		setMessage(Messages.WORKSPACE_DIALOG_MESSAGE_XMSG); 
		setControl(composite);
	}

	private void createModelsGroup() {
		GridData gridData6 = new org.eclipse.swt.layout.GridData();
		gridData6.grabExcessHorizontalSpace = true;
		gridData6.verticalAlignment = GridData.FILL;
		gridData6.minimumWidth = 175;
		gridData6.verticalSpan = 2;
		gridData6.grabExcessVerticalSpace = true;
		gridData6.horizontalAlignment = GridData.FILL;
		GridData gridData4 = new GridData();
		gridData4.grabExcessVerticalSpace = true;
		gridData4.verticalAlignment = GridData.CENTER;
		gridData4.widthHint = 72;
		gridData4.horizontalAlignment =  GridData.CENTER;
		GridData gridData3 = new org.eclipse.swt.layout.GridData();
		gridData3.grabExcessHorizontalSpace = true;
		gridData3.verticalAlignment = GridData.FILL;
		gridData3.verticalSpan = 2;
		gridData3.grabExcessVerticalSpace = true;
		gridData3.horizontalAlignment = GridData.FILL;
		GridLayout gridLayoutWSGroup = new GridLayout();
		// Three columns: the available-models group, the button column, and the selected-models
		// group.
		gridLayoutWSGroup.numColumns = 3;
		GridData gridDataWSGroup = new GridData();
		gridDataWSGroup.grabExcessHorizontalSpace = true;
		gridDataWSGroup.verticalAlignment = GridData.FILL;
		gridDataWSGroup.grabExcessVerticalSpace = true;
		gridDataWSGroup.horizontalAlignment = GridData.FILL;
		gridDataWSGroup.minimumHeight = 420;
		GridLayout gridLayoutUser = new GridLayout();
		gridLayoutUser.numColumns = 2;

		GridData gridDataUser = new GridData(GridData.FILL_HORIZONTAL);
		gridDataUser.grabExcessHorizontalSpace = true;
		GridLayout gridLayoutModels = new GridLayout();
		gridLayoutModels.numColumns = 1;
		GridData gridDataModels = new GridData(GridData.FILL_BOTH);

		switchWorkspaceGroup = new Composite(composite, SWT.NONE);
		switchWorkspaceGroup.setLayoutData(gridDataWSGroup);
		switchWorkspaceGroup.setLayout(gridLayoutWSGroup);

		Group available = new Group(switchWorkspaceGroup, SWT.NONE);
		available.setLayoutData(gridDataModels);
		available.setLayout(gridLayoutModels);
		available.setText(Messages.AVAILABLE_MODELS_YMSG); 

		Composite sourceUserComposite = new Composite(available, SWT.None);
		sourceUserComposite.setLayout(gridLayoutUser);
		sourceUserComposite.setLayoutData(gridDataUser);

        // Separate row for the filter text below the source user combo
        Composite searchComposite = new Composite(available, SWT.None);
        searchComposite.setLayout(gridLayoutUser);
        searchComposite.setLayoutData(gridDataUser);
		
		//Source User Combo, contains the user name on which this switch ownership possible
		Label sourceUserLabel = new Label(sourceUserComposite, SWT.None);
		sourceUserLabel.setText(Messages.SOURCE_USER_XTXT);

		sourceUserCombo = new Combo(sourceUserComposite, SWT.BORDER | SWT.READ_ONLY);
		sourceUserCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		//Filter
		final Text searchText = new Text(searchComposite, SWT.BORDER | SWT.FULL_SELECTION);
		searchText.setMessage(Messages.FILTER_XTXT);
		searchText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		searchText.addKeyListener(new KeyListener() {
			@Override
			public void keyReleased(KeyEvent e) {
				searchFile(searchText.getText().trim());				
			}	
			@Override
			public void keyPressed(KeyEvent e) {}
		});


		// SWT.MULTI lets several models be moved with one click of the add button.
		sourceTableViewer = new TableViewer(available, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
	    final Table sourceTable = sourceTableViewer.getTable();
	    sourceTable.setHeaderVisible(true);
		sourceTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));					

	    srcNameColumn = new TableColumn(sourceTable, SWT.LEFT | SWT.RADIO);
	    srcNameColumn.setText(Messages.MODEL_NAME_XLST);
	    srcNameColumn.pack();
	    
		sourceTableViewer.setContentProvider(new WorkspaceContentProvider());
		sourceTableViewer.setLabelProvider(new WorkspaceLabelProvider());
				
		sourceTable.setLayoutData(gridData6);
		sourceTableViewer.setSorter(new ViewerSorter());
		sourceTableViewer.setInput(new ArrayList<IRepositoryFile>());
		// Selecting in the source table enables add and disables remove; the target listener does
		// the reverse, so the table whose selection changed last decides which button is active.
		sourceTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {			
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				addButton.setEnabled(true);
				removeButton.setEnabled(false);
			}
		});

		GridLayout gridLayoutButtons = new GridLayout();
		gridLayoutButtons.numColumns = 1;
		GridData gridDataButtons = new GridData();
		Composite buttonsComposite = new Composite(switchWorkspaceGroup, SWT.NONE);
		buttonsComposite.setLayoutData(gridDataButtons);
		buttonsComposite.setLayout(gridLayoutButtons);

		addButton = new Button(buttonsComposite, SWT.None);
		addButton.setText(Messages.ADD_XMSG); 
		addButton.setLayoutData(gridData4);
		addButton.addSelectionListener(getAddButtonSelectionListener());
		// Both buttons start disabled until a row is selected in one of the tables.
		addButton.setEnabled(false);

		removeButton = new Button(buttonsComposite, SWT.None);
		removeButton.setText(Messages.REMOVE_XBUT); 
		removeButton.setLayoutData(gridData4);
		removeButton.addSelectionListener(getDeleteSelectionListener());
		removeButton.setEnabled(false);

		Group selected = new Group(switchWorkspaceGroup, SWT.NONE);
		selected.setLayoutData(gridDataModels);
		selected.setLayout(gridLayoutModels);
		selected.setText(Messages.SELECTED_MODELS_YMSG);

		// Target User Text Field
		Composite targetUserComposite = new Composite(selected, SWT.None);
		targetUserComposite.setLayout(gridLayoutUser);
		targetUserComposite.setLayoutData(gridDataUser);
		
		Label targetUserLabel = new Label(targetUserComposite, SWT.None);
		targetUserLabel.setText(Messages.TARGET_USER_XFLD); 

		targetUserTxt = new Text(targetUserComposite, SWT.BORDER | SWT.READ_ONLY);
		targetUserTxt.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		targetTableViewer = new TableViewer(selected,SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
	    final Table targetTable = targetTableViewer.getTable();
	    targetTable.setHeaderVisible(true);
		targetTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));					

        trgtNameColumn = new TableColumn(targetTable, SWT.LEFT | SWT.RADIO);
        trgtNameColumn.setText(Messages.MODEL_NAME_XLST);
        trgtNameColumn.pack();
		targetTableViewer.getControl().setLayoutData(gridData3);
		targetTableViewer.getTable().setLayoutData(gridData6);
		targetTableViewer.setContentProvider(new WorkspaceContentProvider());
		targetTableViewer.setLabelProvider(new WorkspaceLabelProvider());
		targetTableViewer.setInput(new ArrayList<IRepositoryFile>());
		targetTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {			
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				addButton.setEnabled(false);
				removeButton.setEnabled(true);
			}
		});

		// Order matters: the combo listener is hooked, populateUsers selects the first user, and
		// only then can populateSourceObjects read a non-empty combo text and load that user's
		// files.
		hookListeners();
		populateUsers();
		populateSourceObjects();
	}

	/**
	 * Called on every key release. Non-empty text sets the search string on the single shared
	 * filter and installs it as the only filter; empty text removes the filter and resets the
	 * input to repoFiles so the full current list shows again.
	 */
	private void searchFile(String text) {
		if(text == null || text.length() == 0) {
	        if(sourceTableViewer.getFilters().length != 0 ) 
	            sourceTableViewer.removeFilter(sourceTableViewer.getFilters()[0]);
			sourceTableViewer.setInput(repoFiles);
			sourceTableViewer.refresh();
			return; 
        } else {
            filter.setSearchString(text);
            sourceTableViewer.setFilters(new ViewerFilter[] {filter});	
        }
	}

	private void hookListeners(){
		sourceUserCombo.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				populateSourceObjects();
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {}
		});
	}

	protected void setTargetUsers(String currentUser) { //sets the target user text field				
		targetUserTxt.setText(currentUser);
	}

	/**
	 * Connects over JDBC, lists users as source candidates and shows the connected user as target.
	 * If the connection cannot be made, DBUtil handles the error and the combo stays empty, which
	 * makes populateSourceObjects return early.
	 */
	private void populateUsers() {
		try {						
			Connection connection = null;
			try {
				connection = ConnectionUtil.getJDBCConnection(systemURI);
			} catch (Exception e) {
				DBUtil.handleException(e);
				return;
			}
			String currentUser = connection.getMetaData().getUserName(); //current connected user
			DBManager dbMgr = new DBManager(connection);

			usersList = dbMgr.getUsersData();
			// IM_REPO_USER is added so it can be chosen as a source. The list is sorted and the
			// connected user removed, so a user can never take over their own models. Example:
			// users [B, A] with A connected gives [A, B, IM_REPO_USER], then [B, IM_REPO_USER] in
			// the combo.
			usersList.add("IM_REPO_USER");
			Collections.sort(usersList);
			usersList.remove(currentUser); //Remove current user from list
			String[] srcUsers = usersList.toArray(new String[0]);
			// The array was taken before this removal, so the combo still lists IM_REPO_USER while
			// usersList no longer holds it.
			usersList.remove("IM_REPO_USER");
			sourceUserCombo.setItems(srcUsers);
			
			// Selecting the first entry gives populateSourceObjects a user to load right after
			// this method returns.
			if(srcUsers.length >= 1){
				sourceUserCombo.select(0);
			}
			
			setTargetUsers(currentUser);
			
			if(connection !=null && !connection.isClosed()){
				connection.close();
				connection = null;
			}
		} catch (Exception e) {
            ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
	}
	
	protected Combo getCombo(){
		return sourceUserCombo;
	}
	
	/**
	 * Loads the selected user's models into the source table, fetching from the repository only on
	 * the first visit to that user and reusing the cached list afterwards.
	 */
	protected void populateSourceObjects(){
		
		if (statusMessage != null) {
			statusMessage.setText(Messages.SwitchWorkspaceDialog_Loading_Models_YMSG);  
		}
		if(sourceUserCombo.getText().equals("")) {
			return;
		}
		// The target table may hold only one source user's files, so any files moved earlier go
		// back to the previous user's cache before the new user's files load.
		clearTargetTable();
		if (repo == null) {
			return;
		}
		Workspace workspace = new Workspace(sourceUserCombo.getText());
		repoFiles = srcFileMap.get(sourceUserCombo.getText());
		List<ResourceType> resTypes = new ArrayList<ResourceType>();
		resTypes.add(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType());
		resTypes.add(BIResourceType.ANALYTIC_VIEW.getBaseResourceType());
		resTypes.add(BIResourceType.CALCULATION_VIEW.getBaseResourceType());
		resTypes.add(BIResourceType.ANALYTIC_PRIVILEGE.getBaseResourceType());
		
		// Add stored procedure and decision table resource types to the list to be fetched
		resTypes.add(BIResourceType.PROCEDURE.getBaseResourceType());
		resTypes.add(BIResourceType.DECISIONTABLE.getBaseResourceType());

		if (repoFiles == null) {
			// Six resource types are fetched: attribute, analytic and calculation views, analytic
			// privileges, procedures and decision tables.
			repoFiles = repo.getFiles(workspace, resTypes);

			// Cache the fetched objects for this user
			srcFileMap.put(sourceUserCombo.getText(), repoFiles);
		}
		 
		((WorkspaceContentProvider)sourceTableViewer.getContentProvider()).addElements(repoFiles,true);
		sourceTableViewer.refresh();
		// Re-packed so the column width fits the longest loaded model name.
		srcNameColumn.pack();
		if (statusMessage != null) {
			statusMessage.setText(""); //$NON-NLS-1$
		}
	}

	//moves the selected elements from the target table back to the source table
	//it uses removeElements method
	private SelectionListener getDeleteSelectionListener(){
		return new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				Object[] selection = targetTableViewer.getTable().getSelection();
				List<IRepositoryFile> files = new ArrayList<IRepositoryFile>();
				
				// Table.getSelection yields TableItems; only those whose data is an
				// IRepositoryFile are collected, so any other row data is skipped.
				for (Object item:selection){
					if(item instanceof TableItem){
						Object element =((TableItem)item).getData();
						if(element instanceof IRepositoryFile){
							files.add((IRepositoryFile)element);
						}
					}
				}		
				removeElements(files);				
				validatePage();
				srcNameColumn.pack();
				trgtNameColumn.pack();
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				
			}
		};
	}

	/**
	 * Must run after every move. It casts the wizard to QuickLaunchActionsWizard, so this page can
	 * only be hosted by that wizard type.
	 */
	private void validatePage(){ 
		// the page is complete once at least one object is selected
		int selectedTargetSize = ((WorkspaceContentProvider)targetTableViewer.getContentProvider()).getElements().size();
		// Example: after one model is added the size is 1, so finish is enabled; removing it again
		// gives 0 and disables finish.
		if(selectedTargetSize >=1){
			((QuickLaunchActionsWizard)getWizard()).setCanFinish(true);
			setPageComplete(true);
		} else {
			((QuickLaunchActionsWizard)getWizard()).setCanFinish(false);
			setPageComplete(false);
		}
	}
	
	private SelectionListener getAddButtonSelectionListener(){
		return new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				Object[] selection = sourceTableViewer.getTable().getSelection();
				List<IRepositoryFile> files = new ArrayList<IRepositoryFile>();
				
				// Same collection rule as the remove listener, read from the source table instead.
				for (Object item:selection){
					if(item instanceof TableItem){
						Object element =((TableItem)item).getData();
						if(element instanceof IRepositoryFile){
							files.add((IRepositoryFile)element);
						}
					}
				}
				
				addElements(files);
				validatePage();
				trgtNameColumn.pack();
				srcNameColumn.pack();
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				
			}
		};
	}

	/**
	 * Records the current combo user as srcUser and removes the files from that user's cached
	 * list, so they stay hidden after a filter reset or a return to this user. The cached list
	 * exists because the source table is only filled after populateSourceObjects stored it.
	 */
	private void addElements(List<IRepositoryFile> files){
		srcUser = sourceUserCombo.getText();
		srcFileMap.get(sourceUserCombo.getText()).removeAll(files);
		((WorkspaceContentProvider)targetTableViewer.getContentProvider()).addElements(files,false);
		((WorkspaceContentProvider)sourceTableViewer.getContentProvider()).removeElements(files);
		sourceTableViewer.refresh();
		targetTableViewer.refresh();
	}

	private void removeElements(List<IRepositoryFile> files){
		// Keyed by the current combo text, which matches the owner of the target files because
		// changing the combo empties the target table first.
		srcFileMap.get(sourceUserCombo.getText()).addAll(files);
		((WorkspaceContentProvider)sourceTableViewer.getContentProvider()).addElements(files,false);
		((WorkspaceContentProvider)targetTableViewer.getContentProvider()).removeElements(files);
		sourceTableViewer.refresh();
		targetTableViewer.refresh();
	}
	
	/**
	 * Returns every target file to the cache list of srcUser and empties the target table. Before
	 * any add srcUser is null, the map lookup yields null and nothing is returned. The source
	 * viewer is not touched here; populateSourceObjects refills it right after.
	 */
	private void clearTargetTable(){
		List<IRepositoryFile> files =((WorkspaceContentProvider)targetTableViewer.getContentProvider()).getElements();
		
		List<IRepositoryFile> srcFiles = srcFileMap.get(srcUser);
		
		if(srcFiles != null){
		     srcFiles.addAll(files);
		}
		
		((WorkspaceContentProvider)targetTableViewer.getContentProvider()).removeElements(files);

		targetTableViewer.refresh();
	}

	public Object[] getSelectedElements(){
		return selectedElements;
	}
	
	/**
	 * Built from srcUser, which performFinish sets from the combo just before calling this; called
	 * earlier it reflects the user of the last add, or null if nothing was added.
	 */
	public Workspace getSourceWorkspace(){
		Workspace workspace = new Workspace(srcUser);	
		return workspace;
	}
	
	public Workspace getTargetWorkspace(){
		Workspace workspace = new Workspace(trgtUser);
		return workspace;
	}
	

	
	/**
	 * Reads the target table's files and both user names at finish time, then schedules the switch
	 * job and returns without waiting for the job to complete.
	 */
	public void performFinish() {
		selectedElements = ((WorkspaceContentProvider)targetTableViewer.getContentProvider()).getElements(null);
		srcUser = sourceUserCombo.getText();
		trgtUser = targetUserTxt.getText();
		ModelerJob switchWorkspaceJob = ModelerJobFactory.getInstance().createSwitchWorkspaceJob(JobType.SWITCH_OWNERSHIP_TYPE.getDisplayName(), systemURI, selectedElements, getSourceWorkspace(), getTargetWorkspace(), repo);
		switchWorkspaceJob.schedule();	
	}
	 
	
 	@SuppressWarnings("unused")
	private ArrayList<URI> getSelectedObjects(IStructuredSelection iStructuredSelection){
		ArrayList<URI> uriList = new ArrayList<URI>();
		for( Object selection : iStructuredSelection.toArray()){
			if(selection instanceof AnalyticalObjectsResource || selection instanceof InformationModel ){
				uriList.add(((AnalyticalObjectsResource)selection).getURI());
			}
		}
		return uriList;
	}

 	/**
 	 * Replaces the repository used by later loads and by the job created in performFinish.
 	 */
 	public void setRepository(NewDBRepository newDBRepository) {
		repo = newDBRepository;		
	}
 	
	protected TableViewer getSourceTree() {
		return sourceTableViewer;
	}

	protected Composite getMainComposite() {
		return composite;
	}
	
	/**
	 * Returns the live cache, so changes made by a caller affect what the add, remove and clear
	 * steps see.
	 */
	protected Map<String, List<IRepositoryFile>> getSrcMap() {
		return srcFileMap;
	}
	
	/**
	 * Same list object as the cache entry for the current source user, or null before any user was
	 * loaded.
	 */
	protected List<IRepositoryFile> getRepositoryFile() {
		return repoFiles;
	}
	
}
