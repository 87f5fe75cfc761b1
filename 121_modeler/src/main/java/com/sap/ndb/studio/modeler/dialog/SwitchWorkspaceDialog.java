/*
 * Lets the user pick repository models (attribute, analytic and calculation views, analytic
 * privileges, procedures and decision tables) from another user's workspace and collect them in a
 * list for the connected user. The constructor resolves the system URI and the repository.
 * createDialogArea builds the layout, and createModelsGroup fills the user combo over JDBC and
 * loads the first user's files into the source table. Add and Remove move files between the source
 * and target content providers and keep the per-user cache in srcFileMap in step with them.
 * validatePage enables OK only while the target table is non-empty, and okPressed stores the
 * target files and both user names for the public getters to return after the dialog closes.
 */
package com.sap.ndb.studio.modeler.dialog;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.NavigatorRepositoryInput;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.helper.DBManager;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.base.util.DBUtil;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.providers.WorkspaceContentProvider;
import com.sap.ndb.studio.modeler.providers.WorkspaceLabelProvider;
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

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class SwitchWorkspaceDialog extends TitleAreaDialog  {
	
	private Composite mainComposite;
    private Composite switchWorkspaceGroup;
    private Button addButton;
    private Button removeButton;
    
    private TableViewer sourceTableViewer;
    private TableViewer targetTableViewer;
    
    /**
     * Normalized in the constructor: either the first known system or the system part of the URI
     * that was passed in.
     */
    private URI    systemURI;
    private Combo sourceUserCombo;
    
    private Text targetUserTxt;
    /**
     * Filled only in okPressed; it stays null if the dialog is cancelled.
     */
    private Object[] selectedElements;
    /**
     * Set when files are added and again in okPressed; clearTargetTable uses it to find whose
     * cached list the target files must be returned to.
     */
    private String srcUser;
    /**
     * Set only in okPressed from the read-only target user field.
     */
    private String trgtUser;
    private ArrayList<String> usersList;
    /**
     * Cache of repository files keyed by source user name. Add removes files from the list and
     * Remove puts them back, so each list mirrors what the source table shows for that user, and
     * reselecting a user reuses it instead of querying again.
     */
    private Map<String, List<IRepositoryFile>> srcFileMap = new HashMap<String, List<IRepositoryFile>>();
    private Label statusMessage; 
    private NewDBRepository repo;
    /**
     * The current combo user's list, the same object that is stored in srcFileMap; searchFile
     * resets the source table input to it when the filter text is cleared.
     */
    private List<IRepositoryFile> repoFiles = null;
    /**
     * One filter instance is reused; only its search string changes from keystroke to keystroke.
     */
    private SearchFilter filter = new SearchFilter();
    private TableColumn srcNameColumn = null;
   	private TableColumn trgtNameColumn = null;

  
	public SwitchWorkspaceDialog(Shell parentShell, URI systemURI) {
		super(parentShell);
		
		this.systemURI = systemURI;
		
		// A null URI falls back to the first system ConnectionUtil reports; otherwise the URI is
		// reduced to its system URI, and if that fails the exception is logged and the URI passed
		// in is kept.
		if (systemURI == null)
		{
			this.systemURI = ConnectionUtil.getFirstSAPSystemURI();
		}
		else
			try {
				this.systemURI = URIToolKit.getSystemURI(systemURI);
			} catch (InvalidURIException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			}
		
		NavigatorRepositoryInput repoInput = null;
		repoInput = new NavigatorRepositoryInput(this.systemURI);
		try
        {
        	// On AuthorizationException repo stays null, and populateSourceObjects then returns
        	// before loading any files; setRepository can supply one later.
        	repo = (NewDBRepository) RepositoryFactory.getRepository(repoInput);
        	
        } catch (AuthorizationException e)
        {
        	ModelerEditorActivator.getLogger().log(e.getMessage(), e);
        	repo = null;
        }
	}
	
	@Override
    protected Control createDialogArea(Composite parent) 
	{
	        // The composite returned by the superclass becomes the parent of mainComposite and is
	        // also what this method returns.
	        parent = (Composite) super.createDialogArea(parent);    
	        
	        GridData gridData = new GridData();
	        gridData.grabExcessVerticalSpace = true;
	        gridData.horizontalAlignment = SWT.FILL;
	        gridData.verticalAlignment = SWT.FILL;
	        gridData.grabExcessHorizontalSpace = true;
	              
	        mainComposite = new Composite(parent, SWT.NONE);
	        mainComposite.setLayout(new GridLayout(1, false));
	        mainComposite.setLayoutData(gridData);
	        PlatformUI.getWorkbench().getHelpSystem().setHelp(mainComposite, "com.sap.ndb.studio.modeling.help.59155d2a796d44828ee5cc42ea0b4490"); //$NON-NLS-1$
	
	        // This runs before statusMessage is created, so during the first load
	        // populateSourceObjects finds statusMessage null and shows no loading text.
	        createModelsGroup();
	        
	        statusMessage = new Label(mainComposite, SWT.NONE);
	        GridData gdStatusLabel = new GridData(GridData.FILL_HORIZONTAL);
	        gdStatusLabel.horizontalIndent = 10;
	        statusMessage.setLayoutData(gdStatusLabel);
	        statusMessage.setText("");
	               	        
           
            getShell().setImage(FrameworkIcons.Small.getVersion(true));
            getShell().setText(Messages.SwitchWorkspaceDialog_Switch_Ownership_YMSG);       
            setTitle(Messages.SwitchWorkspaceDialog_Switch_Ownership_YMSG);
            setMessage(Messages.WORKSPACE_DIALOG_MESSAGE_XMSG);
            
	        return parent;  
	}
	

    
    @Override
    protected boolean isResizable() {
        return true;
    }


	/**
	 * Builds a three-column grid: the source group, a narrow column holding the Add and Remove
	 * buttons, and the target group. It then hooks the combo, fills the users and loads the first
	 * user's files. gridData6 ends up as the layout data of both tables, and gridData4 is shared
	 * by both buttons.
	 */
	private void createModelsGroup() 
    {
      
        GridData gridData6 = new org.eclipse.swt.layout.GridData();
        gridData6.grabExcessHorizontalSpace = true;
        gridData6.verticalAlignment = GridData.FILL;
        gridData6.minimumWidth = 175;
        gridData6.verticalSpan = 2;
        gridData6.grabExcessVerticalSpace = true;
        gridData6.horizontalAlignment = GridData.FILL;
        GridData gridData4 = new org.eclipse.swt.layout.GridData();
        gridData4.grabExcessVerticalSpace = true;
        gridData4.verticalAlignment = GridData.CENTER;
        gridData4.widthHint = 72;
        gridData4.horizontalAlignment = GridData.CENTER;
        GridData gridData3 = new org.eclipse.swt.layout.GridData();
        gridData3.grabExcessHorizontalSpace = true;
        gridData3.verticalAlignment = GridData.FILL;
        gridData3.verticalSpan = 2;
        gridData3.grabExcessVerticalSpace = true;
        gridData3.horizontalAlignment = GridData.FILL;
    
        GridLayout gridLayoutWSGroup = new org.eclipse.swt.layout.GridLayout();
        gridLayoutWSGroup.numColumns = 3;
        GridData gridDataWSGroup = new org.eclipse.swt.layout.GridData();
        gridDataWSGroup.grabExcessHorizontalSpace = true;
        gridDataWSGroup.verticalAlignment = GridData.FILL;
        gridDataWSGroup.grabExcessVerticalSpace = true;
        gridDataWSGroup.horizontalAlignment = GridData.FILL;
      
        // Keeps the tables at least 420 pixels tall when the dialog is resized smaller.
        gridDataWSGroup.minimumHeight =420;
        
        GridLayout gridLayoutUser = new org.eclipse.swt.layout.GridLayout();
        gridLayoutUser.numColumns = 2;
        GridData gridDataUser = new org.eclipse.swt.layout.GridData(GridData.FILL_HORIZONTAL);
        gridDataUser.grabExcessHorizontalSpace = true;
       
        
        GridLayout gridLayoutModels = new org.eclipse.swt.layout.GridLayout();
        gridLayoutModels.numColumns = 1;
        GridData gridDataModels = new org.eclipse.swt.layout.GridData(GridData.GRAB_HORIZONTAL
                | GridData.GRAB_VERTICAL | GridData.FILL_BOTH);
        
                        
        switchWorkspaceGroup = new Composite(mainComposite, SWT.NONE);
        switchWorkspaceGroup.setLayoutData(gridDataWSGroup);
        switchWorkspaceGroup.setLayout(gridLayoutWSGroup);
        
        // source group
        Group available = new Group(switchWorkspaceGroup, SWT.NONE);
        available.setLayoutData(gridDataModels);
        available.setLayout(gridLayoutModels);
        available.setText(Messages.AVAILABLE_MODELS_YMSG);
        
        Composite sourceUserComposite = new org.eclipse.swt.widgets.Composite(available, SWT.NONE);
        sourceUserComposite.setLayout(gridLayoutUser);
        sourceUserComposite.setLayoutData(gridDataUser);
        
        Composite searchComposite = new org.eclipse.swt.widgets.Composite(available, SWT.NONE);
        searchComposite.setLayout(gridLayoutUser);
        searchComposite.setLayoutData(gridDataUser);
        
        Label sourceUserLabel = new Label(sourceUserComposite, SWT.NONE);
        sourceUserLabel.setText(Messages.SOURCE_USER_XTXT);
        
        // Read-only, so its text is always one of the user items, or empty when there are none;
        // populateSourceObjects relies on the empty case to stop early.
        sourceUserCombo = new Combo(sourceUserComposite, SWT.BORDER
                | SWT.READ_ONLY);
        sourceUserCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
        // search
        final Text searchText = new Text(searchComposite, SWT.BORDER
                | SWT.FULL_SELECTION);
        searchText.setMessage(Messages.FILTER_XTXT);
        searchText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        // The filter is reapplied on every key release with the trimmed text, so clearing the
        // field restores the full list immediately.
        searchText.addKeyListener(new KeyListener()
        {
             public void keyPressed(KeyEvent e)
             {
             }

			public void keyReleased(KeyEvent e) 
			{
				searchFile(searchText.getText().trim());
			}
        });
            
        sourceTableViewer = new TableViewer(available, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
        Table sourceTable = sourceTableViewer.getTable();
        sourceTable.setHeaderVisible(true);
        sourceTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        srcNameColumn = new TableColumn(sourceTable,SWT.LEFT |SWT.RADIO);
        srcNameColumn.setText(Messages.MODEL_NAME_XLST);
        srcNameColumn.pack();
        
        sourceTableViewer.setContentProvider(new WorkspaceContentProvider());
        sourceTableViewer.setLabelProvider(new WorkspaceLabelProvider());
        // Replaces the layout data set a few lines above with the shared gridData6.
        sourceTable.setLayoutData(gridData6);
        // A plain ViewerSorter orders rows by their label text; the target table gets no sorter
        // and keeps insertion order.
        sourceTableViewer.setSorter(new ViewerSorter());
        // Starts with an empty input; the rows come from the content provider's addElements in
        // populateSourceObjects.
        sourceTableViewer.setInput(new ArrayList<IRepositoryFile>());
        
        // Selecting in one table enables only the button that moves rows out of that table. The
        // state does not depend on how many rows are selected; an empty selection simply moves
        // nothing.
        sourceTableViewer.addSelectionChangedListener(new ISelectionChangedListener()
		{
			public void selectionChanged(SelectionChangedEvent event)
			{
				addButton.setEnabled(true);
				removeButton.setEnabled(false);
			}
		});
     

        
        // buttons
        GridLayout gridLayoutButtons = new org.eclipse.swt.layout.GridLayout();
        gridLayoutButtons.numColumns = 1;
        GridData gridDataButtons = new org.eclipse.swt.layout.GridData();
        Composite buttonsComposite = new Composite(switchWorkspaceGroup, SWT.NONE);
        buttonsComposite.setLayoutData(gridDataButtons);
        buttonsComposite.setLayout(gridLayoutButtons);
        addButton = new Button(buttonsComposite, SWT.NONE);
        addButton.setText(Messages.ADD_XMSG);
        addButton.setLayoutData(gridData4);
        addButton.addSelectionListener(getAddButtonSelectionListener());
        // Disabled until the user selects something in the source table.
        addButton.setEnabled(false);
              

        removeButton = new Button(buttonsComposite, SWT.NONE);
        removeButton.setText(Messages.REMOVE_XBUT);
        removeButton.setLayoutData(gridData4);
        removeButton.addSelectionListener(getDeleteSelectionListener());
        removeButton.setEnabled(false);


        
        // target group
        Group selected  = new Group(switchWorkspaceGroup, SWT.NONE);
        selected.setLayoutData(gridDataModels);
        selected.setLayout(gridLayoutModels);
        selected.setText(Messages.SELECTED_MODELS_YMSG);
        
        Composite targetUserComposite = new org.eclipse.swt.widgets.Composite(selected, SWT.NONE);
        targetUserComposite.setLayout(gridLayoutUser);
        targetUserComposite.setLayoutData(gridDataUser);
        
        Label targetUserLabel = new Label(targetUserComposite, SWT.NONE);
        targetUserLabel.setText(Messages.TARGET_USER_XFLD);
        
        // Read-only; it shows the connected user, which setTargetUsers writes during
        // populateUsers.
        targetUserTxt = new Text(targetUserComposite, SWT.BORDER | SWT.READ_ONLY);
        targetUserTxt.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
        targetTableViewer = new TableViewer(selected, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
        Table targetTable = targetTableViewer.getTable();
        targetTable.setHeaderVisible(true);
        targetTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        trgtNameColumn = new TableColumn(targetTable,SWT.LEFT |SWT.RADIO);
        trgtNameColumn.setText(Messages.MODEL_NAME_XLST);
        trgtNameColumn.pack();
        targetTableViewer.getControl().setLayoutData(gridData3);
        targetTableViewer.getTable().setLayoutData(gridData6);
        targetTableViewer.setContentProvider(new WorkspaceContentProvider());
        targetTableViewer.setLabelProvider(new WorkspaceLabelProvider());
        targetTableViewer.setInput(new ArrayList<IRepositoryFile>());
        targetTableViewer.addSelectionChangedListener(new ISelectionChangedListener()
		{
			public void selectionChanged(SelectionChangedEvent event)
			{
				addButton.setEnabled(false);
				removeButton.setEnabled(true);
			}
		});
        
        // The explicit populateSourceObjects call is needed because the programmatic select(0) in
        // populateUsers does not fire the combo's selection listener in SWT.
        hookListeners();
        populateUsers();     
        populateSourceObjects();
    }
	

	/**
	 * Search items based on entered text.
	 * 
	 * @param text
	 */
	private void searchFile(String text) {
		
		// Empty text removes the single installed filter, resets the input to the current user's
		// list and refreshes. Non-empty text replaces any filters with the shared filter, and
		// setFilters refreshes the viewer itself.
		if (text == null || text.length() == 0) {
			
			if (sourceTableViewer.getFilters().length != 0) {
				sourceTableViewer.removeFilter(sourceTableViewer.getFilters()[0]);
			} 
			
			sourceTableViewer.setInput(repoFiles);
			sourceTableViewer.refresh();

		} else {
			filter.setSearchString(text);
			sourceTableViewer.setFilters(new ViewerFilter[] { filter });

		}
	}

    private void hookListeners()
	{
		// Picking another source user reloads the source table, which also empties the target
		// table first.
		sourceUserCombo.addSelectionListener(new SelectionListener() {
			
			public void widgetSelected(SelectionEvent e) 
			{
				populateSourceObjects();
			}
			
			public void widgetDefaultSelected(SelectionEvent e) 
			{
			}
		});
	}
    
    protected void setTargetUsers(String currentUser) 
    {
       targetUserTxt.setText(currentUser);    	
    }

    /**
     * Reads the user list over a fresh JDBC connection. If opening the connection fails, the error
     * goes to DBUtil and the method returns, leaving the combo empty so that no files load.
     */
    private void populateUsers() 
    {           	   		
    	try
		{
    		Connection connection = null;      		
    		try
    		{
    			connection = ConnectionUtil.getJDBCConnection(systemURI);
    		} catch (Exception e)
    		{
    			DBUtil.handleException(e);
    			return;
    		}
           
    		// The connected user becomes the target and is removed from the source choices, so a
    		// user cannot take models from their own workspace.
    		String currentUser = connection.getMetaData().getUserName();   		
			DBManager dbMgr = new DBManager(connection);
			usersList = dbMgr.getUsersData();
		
			// Example: database users [B, A] with current user A give [A, B, IM_REPO_USER] after
			// the sort (case-sensitive natural String order) and [B, IM_REPO_USER] after the
			// removal. The combo receives both entries, while usersList keeps only [B].
			usersList.add("IM_REPO_USER"); 
			Collections.sort(usersList);
			usersList.remove(currentUser);
			
			String[] srcUsers= usersList.toArray(new String[0]);
			// The array was built on the line before, so this removal changes usersList only; the
			// combo still lists the entry.
			usersList.remove("IM_REPO_USER"); 
			sourceUserCombo.setItems(srcUsers);
			
			// The first user is preselected only when at least one user exists.
			if (srcUsers.length >= 1)
				sourceUserCombo.select(0);
			   
			setTargetUsers(currentUser);
    		
    		if (connection != null && !connection.isClosed()) {
    			connection.close();
    			connection = null;
    		}
		
		} catch (Exception e)
		{                		
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}   	
    }

    protected Combo getCombo() 
    {  
        return sourceUserCombo;
    }
      
    
    /**
     * Loads the selected user's models into the source table. It clears the target first, then
     * takes the list from srcFileMap or, on a cache miss, asks the repository for the six model
     * resource types and caches the result. The loading text is cleared only when the load
     * completes.
     */
    protected void populateSourceObjects()	 
    {      	  	    	
    	
    	 if (statusMessage != null) 	  	     
         	statusMessage.setText(Messages.SwitchWorkspaceDialog_Loading_Models_YMSG);  
    
    	if (sourceUserCombo.getText().equals("")) { //$NON-NLS-1$
    		return;
    	}
    
    	// The target table holds files from the previously selected user, so they are returned to
    	// that user's cache before another user's files are shown.
    	clearTargetTable(); 	
    	
    	if (repo == null)
    		return;
    	
    
    	Workspace workspace = new Workspace(sourceUserCombo.getText());   	
    	repoFiles= srcFileMap.get(sourceUserCombo.getText());
    	
		List<ResourceType> resTypes= new ArrayList<ResourceType>();
		
		resTypes.add(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType());
		resTypes.add(BIResourceType.ANALYTIC_VIEW.getBaseResourceType());
		resTypes.add(BIResourceType.CALCULATION_VIEW.getBaseResourceType());
		resTypes.add(BIResourceType.ANALYTIC_PRIVILEGE.getBaseResourceType());
        resTypes.add(BIResourceType.PROCEDURE.getBaseResourceType());
        resTypes.add(BIResourceType.DECISIONTABLE.getBaseResourceType());
        if (repoFiles == null)
        {
			try
			{
				// If the fetch fails, the error is handled and nothing is cached, so selecting the
				// same user again retries the query.
				repoFiles = repo.getFiles(workspace, resTypes);
			} catch (Exception e) {
     			DBUtil.handleException(e);
     			return;
     		}
			srcFileMap.put(sourceUserCombo.getText(), repoFiles);
        }
    	((WorkspaceContentProvider)sourceTableViewer.getContentProvider()).addElements(repoFiles, true);
    	sourceTableViewer.refresh();
    	// Packing the column resizes it to the widest loaded name.
    	srcNameColumn.pack();
    	if (statusMessage != null) 	  	     
         	statusMessage.setText(""); 
    	
    }
    	
   
    	/**
    	 * Collects the IRepositoryFile data of the selected target rows and moves them back to the
    	 * source table. It then rechecks the OK button, since the target may now be empty, and
    	 * repacks both name columns.
    	 */
    	private SelectionListener getDeleteSelectionListener() {
    	    return new SelectionListener() {
    	      public void widgetSelected(SelectionEvent e) {
    	        Object[] selection = targetTableViewer.getTable().getSelection();   			    
    	    		List<IRepositoryFile> files = new ArrayList<IRepositoryFile>();
    	    	
    				for (Object item: selection)
    				{
    					if (!(item instanceof TableItem)) {
    						continue;
    					}
    				
    					Object element = ((TableItem) item).getData();

    					if (element instanceof IRepositoryFile) {
    						files.add((IRepositoryFile) element);
    					} 
    				}
    						
    	        removeElements(files);
    	        validatePage();
    	        
    	       srcNameColumn.pack();
    	       trgtNameColumn.pack();
    	      }

    	      public void widgetDefaultSelected(SelectionEvent e) {
    	      }
    	    };
    	  }
    	 
    
    /**
     * Mirrors the Remove listener in the other direction: the selected source rows move to the
     * target, and OK becomes enabled once the target is non-empty.
     */
    private SelectionListener getAddButtonSelectionListener() {
        return new SelectionListener() {
          public void widgetSelected(SelectionEvent e) {
            Object[] selection = sourceTableViewer.getTable().getSelection();   			    
    		List<IRepositoryFile> files = new ArrayList<IRepositoryFile>();
    	
			for (Object item: selection)
			{	
				if (!(item instanceof TableItem)) {
					continue;
				}
			
				Object element = ((TableItem) item).getData();

				if (element instanceof IRepositoryFile) {
					files.add((IRepositoryFile) element);
				} 
			}
					
            addElements(files);
            validatePage();
            
            trgtNameColumn.pack();
            srcNameColumn.pack();
          }

          public void widgetDefaultSelected(SelectionEvent e) {
          }
        };
      }
    
    /**
     * Records the source user at the time of the move so that clearTargetTable returns files to
     * the right cache after the combo changes. The cache list is updated before both providers, so
     * it matches the source table.
     */
    private void addElements(List<IRepositoryFile> files)  {

	    srcUser = sourceUserCombo.getText();
	
	 	srcFileMap.get(sourceUserCombo.getText()).removeAll(files);
	 
	 	// add target	 
	 	((WorkspaceContentProvider) targetTableViewer.getContentProvider()).addElements(files, false);
	 	
	 	//remove source 	
	 	((WorkspaceContentProvider)sourceTableViewer.getContentProvider()).removeElements(files);
	 	
	 	sourceTableViewer.refresh();
	 	targetTableViewer.refresh();}

    /**
     * Returns the files to the cache of the user currently shown in the combo, then moves them
     * from the target provider back to the source provider.
     */
    private void removeElements(List<IRepositoryFile> files) {
        
	    srcFileMap.get(sourceUserCombo.getText()).addAll(files);
	    // add to source
	    ((WorkspaceContentProvider) sourceTableViewer.getContentProvider()).addElements(files, false);	  
	 	// remove from target
	    ((WorkspaceContentProvider)targetTableViewer.getContentProvider()).removeElements(files);
	 	// refresh both tables
	    sourceTableViewer.refresh();
	 	targetTableViewer.refresh();
    }

    /**
     * Hands every target file back to srcUser's cached list and empties the target provider.
     * Before any Add, srcUser is null and the lookup finds no list, so nothing is returned. The
     * caller repopulates the source table right after.
     */
    private void clearTargetTable() 
    {
    	
    	List<IRepositoryFile> files= ((WorkspaceContentProvider)targetTableViewer.getContentProvider()).getElements();
    	List<IRepositoryFile> srcFiles=srcFileMap.get(srcUser);
    	if (srcFiles != null)
    		srcFiles.addAll(files);
    	
    	((WorkspaceContentProvider) targetTableViewer.getContentProvider()).removeElements(files);
						
	 	targetTableViewer.refresh();   	
    }

    /**
     * Returns the array stored by okPressed itself, not a copy; it is null until OK is pressed.
     */
    public Object[] getSelectedElements() {
    	Object[] selectedCopyElements= selectedElements;
    	return selectedCopyElements;
    	
    }
    
    /**
     * Built from the source user recorded by okPressed, so it reflects the dialog's final state
     * only after OK.
     */
    public Workspace getSourceWorkspace()
    {
    	Workspace workspace = new Workspace(srcUser);
    	return workspace;
    }
    
    public Workspace getTargetWorkspace()
    {
    	Workspace workspace = new Workspace(trgtUser);
    	return workspace;
    }
  
    @Override
	protected void okPressed() {                       
    	// The values are read before super.okPressed closes the dialog, because the widgets are
    	// disposed afterwards.
    	selectedElements= ((WorkspaceContentProvider)targetTableViewer.getContentProvider()).getElements(null);
    	
    	srcUser= sourceUserCombo.getText();
    	trgtUser=targetUserTxt.getText();
  		super.okPressed();
	}
    

	/**
	 * Create required buttons in the button bar.
	 * 
	 * @param parent
	 *            {@link Composite}
	 */
	@Override
	protected void createButtonsForButtonBar(final Composite parent) 
	{
		// OK starts disabled; validatePage enables it after the first Add puts a file in the
		// target table.
		final Button openButton = createButton(parent, IDialogConstants.OK_ID, Messages.OK_XBUT, true);		
		openButton.setEnabled(false);
		createButton(parent, IDialogConstants.CANCEL_ID,Messages.CANCEL_XBUT, false);
	}
	
	

	/**
	 * Called after every Add and Remove; the null check covers the case where the button bar has
	 * not been created.
	 */
	private void validatePage() 
	{		
		int selectedTargetSize = ((WorkspaceContentProvider)targetTableViewer.getContentProvider()).getElements().size();

		final Button okButton = getButton(IDialogConstants.OK_ID);
		if (okButton != null) 
		{
			// If the target table is empty, disable the OK button. 
			if (selectedTargetSize > 0) {
				okButton.setEnabled(true);
			} else {
				okButton.setEnabled(false);
			}
		}
	}
	
	@Override
	protected Point getInitialLocation(Point initialSize) 
	{
		// Centers the dialog on the active workbench window. Example: a window at x 100 with width
		// 800 has its center at 500, so a 400 wide dialog is placed at x 300.
		Point shellCenter = getCenterPoint();
		return new Point(shellCenter.x-(initialSize.x/2), shellCenter.y-(initialSize.y/2));			
	}
	
	public Point getCenterPoint()
	{
		Shell parentShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();							
		Rectangle shellBounds = parentShell.getBounds();
		return new Point(shellBounds.x+(shellBounds.width/2), shellBounds.y+(shellBounds.height/2));			
	}	
	
	/**
	 * Replaces the repository resolved in the constructor; it is used from the next cache miss in
	 * populateSourceObjects, while lists already in srcFileMap are kept.
	 */
	public void setRepository(NewDBRepository repo)
	{
		this.repo= repo;
	}
	
	protected TableViewer getSourceTree() {
		return sourceTableViewer;
	}

	
	protected Composite getMainComposite() { 
		return mainComposite;
	}
     

	/**
	 * Exposes the live cache map itself, so changes made by a caller affect what Add, Remove and
	 * user switching see.
	 */
	protected Map<String, List<IRepositoryFile>> getSrcMap() {
		return srcFileMap;
	}
	
	/**
	 * Returns the current user's list, the same instance held in srcFileMap, or null before any
	 * successful load.
	 */
	protected List<IRepositoryFile> getRepositoryFile() {
		return repoFiles;
	}
}
