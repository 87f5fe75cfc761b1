/*
 * Builds the wizard page where the user picks tables for a data provisioning command such as load,
 * replicate, stop, suspend or resume. The left tree is fed by SelectTableContentProvider and
 * narrowed through the search field. Add copies chosen DataLoadTableModel rows into
 * listDataLoadTableModel and their names into selectedTables, which back the right tree. Remove
 * and the load-from-CSV button change the same two lists. Static fields (searchText, searchVar,
 * clearFlag) and SelectTableContentProvider.searchCount hold search state shared beyond one
 * instance. The getters read widgets, so createControl must run before any of them is called.
 */
package com.sap.ndb.studio.bi.dataprovisioning.wizard;

import com.sap.ndb.studio.bi.dataprovisioning.i18n.Messages;
import com.sap.ndb.studio.bi.dataprovisioning.pending.TableRootNode;
import com.sap.ndb.studio.bi.dataprovisioning.providers.SelectTableContentProvider;
import com.sap.ndb.studio.bi.dataprovisioning.providers.SelectTableLableProvider;
import com.sap.ndb.studio.bi.dataprovisioning.providers.TargetTableContentProvider;
import com.sap.ndb.studio.bi.dataprovisioning.providers.TargetTableLableProvider;
import com.sap.ndb.studio.bi.dataprovisioning.slt.BrowseLoadManager;
import com.sap.ndb.studio.bi.dataprovisioning.slt.DataLoadManager;
import com.sap.ndb.studio.bi.dataprovisioning.slt.DataLoadTableModel;
import com.sap.ndb.studio.bi.model.datafoundation.Language;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.preferences.PreferenceConstants;
import com.sap.ui.controls.swt.basic.texts.ImageButtonText;

import java.io.File;
import java.net.URI;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.TreeColumnLayout;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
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
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;

/**
 * Two parallel collections describe the selection: selectedTables holds names and
 * listDataLoadTableModel holds row models; Add, Remove and the CSV loader each update both so that
 * the name list and the right tree stay in step.
 */
public class SelectTablesPage extends WizardPage
{

	private URI uri;
	private Button add;
	private Button remove;
	/**
	 * Names of the chosen tables, used for duplicate checks and page completeness;
	 * getSelectedTables hands out this same list, so callers see later additions and removals.
	 */
	private ArrayList<String> selectedTables = new ArrayList<String> ();
	/**
	 * When true, validatePage marks the page complete even with no tables selected; it starts
	 * false.
	 */
	private boolean enableFinishButton = false;
	private Composite tableComposite;
	private Composite targetTableComposite;
	static Table table;
	/**
	 * Static so getSearchText can be called without a page instance; each createControl replaces
	 * it, so the most recently built page's field is the one read.
	 */
	public static SearchText searchText;
	private TreeViewer sourceTreeViewer;
	private TreeViewer targetTreeViewer;
	private Tree sourceTree;
	private Tree targetTree;
	private String commandName;
	private Connection connection;
	/**
	 * Default input of the source tree, kept so that clearing the search can restore the tree to
	 * its starting root.
	 */
	ArrayList<TableRootNode> listOfModel = new ArrayList<TableRootNode>();
	private DataLoadManager dlManager;
	/**
	 * Static search flags shared across instances; the constructor resets both, the search button
	 * sets searchVar, and clearing the search text sets clearFlag to true and searchVar to null.
	 */
	public static boolean clearFlag = false;
	public static String searchVar = null;
	/**
	 * Default window orientation, OR-ed into the style bits of the load-from-file button.
	 */
	private int orientation = Window.getDefaultOrientation();
	/**
	 * Null until a CSV file is chosen; then replaced by the names read from that file.
	 */
	private ArrayList<String> listOfTableFromFile = null;
	private ArrayList<String> listOfNotOkTables = new ArrayList<String>();
	private Text folderLocationText;
	private Label targetLabel;
	private Button browseButton;
	private Button topBrowseButton;
	private Button saveCheckBox;
	/**
	 * Input list of the right-hand tree; the same list object is passed to setInput again after
	 * every change to refresh the viewer.
	 */
	private ArrayList<DataLoadTableModel> listDataLoadTableModel = new ArrayList<DataLoadTableModel>(); 
	/**
	 * Target schemas reported by BrowseLoadManager after the last CSV load; null until a file has
	 * been read.
	 */
	public List<String> targetSchemaFromFile = null;
	private String targetSchema; 
	private String sourceSID;
	private String hostName;
	private Label languageValue;

	
	/**
	 * Initialize the wizard page
	 * @param pageName
	 *            the name of the page.
	 */
	public SelectTablesPage(String pageName, String commandName,URI uri, Connection connection, DataLoadManager dlManager, String sourceSID, String hostName,String targetSchema)
	{
		super(pageName);
		setTitle(Messages.SELECT_TITLE_XTIT);
		// The description is chosen by a case-insensitive match of commandName against the command
		// messages; a command matching none leaves the description unset. commandName must not be
		// null, since equalsIgnoreCase is called on it.
		if (commandName.equalsIgnoreCase(Messages.LOAD1_XMSG))
		{
			setDescription(Messages.SELECT_DESC_YDES);
		}
		else if (commandName.equalsIgnoreCase(Messages.REPLICATE1_XMSG))
		{
			setDescription(Messages.SELECT_REPLICATE_YDES);
		}
		else if (commandName.equalsIgnoreCase(Messages.STOP_REPLICATE_XMSG))
		{
			setDescription(Messages.SELECT_REPLICATE_STOP_YDES);
		}
		else if (commandName.equalsIgnoreCase(Messages.SUSPEND_XMSG))
		{
			setDescription(Messages.SELECT_REPLICATE_SUSPEND_YDES);
		}
		else if (commandName.equalsIgnoreCase(Messages.RESUME_XMSG))
		{
			setDescription(Messages.SELECT_REPLICATE_RESUME_YDES);
		}	
		this.uri = uri;
		this.commandName = commandName;
		this.connection=connection;
		this.dlManager=dlManager;	
		this.targetSchema = targetSchema;
		this.sourceSID = sourceSID;
		this.hostName = hostName;
		// The static search state may still hold values from an earlier page instance, so it is
		// cleared for the new page.
		searchVar = null;
		clearFlag = false;
	}
	
	/**
	 * 
	 * @param pageName
	 * @param title
	 * @param titleImage
	 */
	public SelectTablesPage(String pageName, String title,ImageDescriptor titleImage)
	{
		// Sets only name, title and image; the command, URI, connection, manager, SID, host and
		// schema fields stay null.
		super(pageName, title, titleImage);
	}
	
	/*
	 * Method for create the layout of the Select Table page
	 * (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	public void createControl(Composite parent)
	{
		// The main composite holds the three-column table area and, below it, the export group
		// that createLocationGroup adds last.
		Composite mainComposite = new Composite(parent, SWT.None);
		mainComposite.setLayout(new GridLayout(1, false));
		mainComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		// A help context is attached per command: load, replicate and stop share one context id,
		// and suspend and resume share another.
		if (commandName.equalsIgnoreCase(Messages.LOAD1_XMSG))
		{
			PlatformUI.getWorkbench().getHelpSystem().setHelp(parent,"com.sap.ndb.studio.modeling.help.6fe33dcd1abd45cdaf22fb2f60942190");
		}
		else if (commandName.equalsIgnoreCase(Messages.REPLICATE1_XMSG))
		{
			PlatformUI.getWorkbench().getHelpSystem().setHelp(parent,"com.sap.ndb.studio.modeling.help.6fe33dcd1abd45cdaf22fb2f60942190");
		}
		else if (commandName.equalsIgnoreCase(Messages.STOP_REPLICATE_XMSG))
		{
			PlatformUI.getWorkbench().getHelpSystem().setHelp(parent,"com.sap.ndb.studio.modeling.help.6fe33dcd1abd45cdaf22fb2f60942190");
		}
		else if (commandName.equalsIgnoreCase(Messages.SUSPEND_XMSG))
		{
			PlatformUI.getWorkbench().getHelpSystem().setHelp(parent,"com.sap.ndb.studio.modeling.help.1f95aab2a1ad484e9d87e2e176aca267");
		}
		else if (commandName.equalsIgnoreCase(Messages.RESUME_XMSG))
		{
			PlatformUI.getWorkbench().getHelpSystem().setHelp(parent,"com.sap.ndb.studio.modeling.help.1f95aab2a1ad484e9d87e2e176aca267");
		}	
		
		Composite rootComposite = new Composite(mainComposite, SWT.None);
		// Three columns: source tree on the left, Add and Remove buttons in the middle, selected
		// tables on the right.
		rootComposite.setLayout(new GridLayout(3, false));
		rootComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		// Composite for left hand side
		Composite leftComposite = new Composite(rootComposite, SWT.None);
		leftComposite.setLayout(new GridLayout(1, false));
		leftComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		Composite innerComposite = new Composite(leftComposite, SWT.None);
		innerComposite.setLayout(new GridLayout(3, false));
		innerComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		Label language = new Label(innerComposite, SWT.NONE);
		language.setText(Messages.LANGUAGE_XFLD);
		
		languageValue = new Label(innerComposite, SWT.NONE);
		// Set the value from preferences if specified
		IPreferenceStore preferenceStore = ModelerBaseActivator.getDefault().getPreferenceStore();
		// The language label comes from the modeler preference; a null value falls back to the
		// display language of the JVM default locale. getLocale later reads this label back and
		// matches it against locale display names.
		String selectedLang = preferenceStore.getString(PreferenceConstants.DEFAULT_LANGUAGE_STRING);
		if (selectedLang == null)
		{
			// In case of null, set it as system default Locale (set in systemProperties) 
			selectedLang = Locale.getDefault().getDisplayLanguage();
			languageValue.setText(selectedLang);
		} else
		{
			languageValue.setText(selectedLang);
		}
		
		Label languageInfo = new Label(innerComposite, SWT.NONE);
		languageInfo.setImage(FrameworkIcons.Small.getInfo(true));
		languageInfo.setToolTipText(Messages.LANGUAGE_DETAILS_YMSG);
		
		// Group for left side composite having grouptext as Table
		Group leftGroup = new Group(leftComposite, SWT.None);
		leftGroup.setLayout(new GridLayout(2, false));
		GridData gridData = new GridData(GridData.FILL_BOTH);
		gridData = new GridData(GridData.FILL_BOTH);
		gridData.heightHint = 500;
		gridData.widthHint = 300;
		leftGroup.setLayoutData(gridData);
		leftGroup.setText(Messages.TABLE_XGRP);
		
		// searchText must exist before the content provider is built, because the provider
		// receives its current text at construction.
		searchText = new SearchText(leftGroup, SWT.BORDER);
		searchText.setMessage(Messages.SEARCH_STR_XMSG);
		searchText.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
		searchText.setSize(200, 10);
		
		GridDataFactory.fillDefaults().grab(true, false).applyTo(searchText);
		
		Button searchButton=new Button(leftGroup,SWT.ARROW | SWT.RIGHT);
		GridData searchButtonData = new GridData();
		searchButtonData.widthHint = 20;
		searchButtonData.heightHint = 20;
		searchButton.setLayoutData(searchButtonData);
		
		// A search resets the provider's result counter, marks searchVar as a search, and then
		// lets searchForTables swap the tree input on the display thread.
		searchButton.addSelectionListener(new SelectionAdapter() 
		{
			public void widgetSelected(org.eclipse.swt.events.SelectionEvent e)
			{
				SelectTableContentProvider.searchCount=0;
				searchVar = Messages.SEARCH_XMSG;
				getSearchText();
				searchForTables(Display.getCurrent());
			}
		});
		
	    tableComposite = new Composite(leftGroup, SWT.BORDER);
		tableComposite.setLayout(new GridLayout(1, true));
		tableComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		// The tree fills tableComposite; the composite's layout data is then replaced with one
		// spanning both columns of leftGroup so the tree sits below the search field and its
		// button.
		Tree tree = new Tree(tableComposite, SWT.MULTI);
		GridData layoutDataTree = new GridData(GridData.FILL_BOTH);
		layoutDataTree.horizontalSpan = 2;
		tableComposite.setLayoutData(layoutDataTree);
		
		sourceTreeViewer = new TreeViewer(tree);
		// The provider receives this page and the language derived from languageValue, so
		// languageValue must already be set by the time this line runs.
		sourceTreeViewer.setContentProvider(new SelectTableContentProvider(commandName,uri,sourceTreeViewer,connection,searchText.getText(),dlManager,sourceSID,hostName,targetSchema,this,getLanguage()));		
		sourceTreeViewer.setLabelProvider(new SelectTableLableProvider());
		sourceTree = sourceTreeViewer.getTree();
		
		// TreeColumnLayout replaces the grid layout so the column weights apply: 200 to 100 gives
		// the name column two thirds of the width, for example 200 of 300 pixels.
		TreeColumnLayout tableColumnLayout = new TreeColumnLayout();
		tableComposite.setLayout(tableColumnLayout);
		
		TreeColumn objectName = new TreeColumn(sourceTree, SWT.LEFT);
	    objectName.setText(Messages.OBJECT_NAME_XCOL);
	    tableColumnLayout.setColumnData(objectName, new ColumnWeightData(200));
	    
	    TreeColumn descriptionColumn = new TreeColumn(sourceTree, SWT.LEFT);
	    descriptionColumn.setText(Messages.OBJECT_DESC_XCOL);
	    tableColumnLayout.setColumnData(descriptionColumn, new ColumnWeightData(100));
	    sourceTree.setHeaderVisible(true);
	    sourceTree.setLinesVisible(false);
	    
	    // The input is a single Tables root; expandToLevel(2) shows the root together with its
	    // direct children.
	    listOfModel = getDefaultNodes();
		sourceTreeViewer.setInput(listOfModel);
		sourceTreeViewer.expandToLevel(2);
		
		// When selection is changed the add /remove button should be enabled /disabled
		sourceTreeViewer.addSelectionChangedListener(new ISelectionChangedListener()
		{		
			public void selectionChanged(SelectionChangedEvent event)
			{
				add.setEnabled(true);
				remove.setEnabled(false);
			}
		});
		
		// FormLayout places Add at 15 percent and Remove at 65 percent of the middle column's
		// height, each 70 pixels wide and flush left.
		Composite middleComposite = new Composite(rootComposite, SWT.None);
		FormLayout formLayout = new FormLayout();
		formLayout.marginHeight = 0;
		formLayout.marginWidth = 0;
		middleComposite.setLayout(formLayout);
		
		add = new Button(middleComposite, SWT.PUSH);
		add.setText(Messages.ADD_XBUT);
		// Stays disabled until the first selection change in the source tree.
		add.setEnabled(false);
		FormData data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.top = new FormAttachment(15, 0);
		data.width = 70;
		add.setLayoutData(data);
		
		remove = new Button(middleComposite, SWT.PUSH);
		remove.setText(Messages.REMOVE_XBUT);
		remove.setEnabled(false);
		data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.top = new FormAttachment(65, 0);
		data.width = 70;
		remove.setLayoutData(data);
		
		Composite rightComposite = new Composite(rootComposite, SWT.None);
		rightComposite.setLayout(new GridLayout(1, true));
		rightComposite.setLayoutData(new GridData(GridData.FILL_BOTH));

		// Top browse button on the right top of the tree
		topBrowseButton = new Button(rightComposite, SWT.PUSH | SWT.FLAT | SWT.CENTER | orientation);
		topBrowseButton.setText(Messages.LOAD_FROM_FILE_XBUT);
		topBrowseButton.setToolTipText(Messages.LOAD_FROM_FILE_YMSG);
		gridData = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
		gridData.widthHint = 150;
		topBrowseButton.setLayoutData(gridData);
		topBrowseButton.addSelectionListener(getBrowseSelectionListener());
		
		// An error message already present while the page is built, or a stop, suspend or resume
		// command, disables loading tables from a file.
		if(getErrorMessage() != null)
		{
			topBrowseButton.setEnabled(false);
		}
		if (commandName.equalsIgnoreCase(Messages.STOP_REPLICATE_XMSG) || commandName.equalsIgnoreCase(Messages.SUSPEND_XMSG)|| commandName.equalsIgnoreCase(Messages.RESUME_XMSG))
		{ 
			topBrowseButton.setEnabled(false);
		}
		
		// Group for right side composite having grouptext as Selected
		Group rightGroup = new Group(rightComposite, SWT.None);
		rightGroup.setLayout(new GridLayout(1, false));
		gridData = new GridData(GridData.FILL_BOTH);
		gridData.heightHint = 500;
		gridData.widthHint = 250;
		rightGroup.setLayoutData(gridData);
		rightGroup.setText(Messages.SELECTED_XGRP);
		
	    targetTableComposite = new Composite(rightGroup, SWT.BORDER);
		targetTableComposite.setLayout(new GridLayout(1, true));
		targetTableComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		targetTree = new Tree(targetTableComposite, SWT.MULTI);
		
		GridData ltargetLayoutDataTree = new GridData(GridData.FILL_BOTH);
		ltargetLayoutDataTree.horizontalSpan = 2;
		targetTableComposite.setLayoutData(ltargetLayoutDataTree);
	
		targetTreeViewer = new TreeViewer(targetTree);
		targetTreeViewer.setContentProvider(new TargetTableContentProvider());
		targetTreeViewer.setLabelProvider(new TargetTableLableProvider());
		targetTree = targetTreeViewer.getTree();
		
		TreeColumnLayout targetTableColumnLayout = new TreeColumnLayout();
		targetTableComposite.setLayout(targetTableColumnLayout);
		
		TreeColumn targetObjectName = new TreeColumn(targetTree, SWT.LEFT);
		targetObjectName.setText(Messages.OBJECT_NAME_XCOL);
		targetTableColumnLayout.setColumnData(targetObjectName, new ColumnWeightData(200));
	    
	    TreeColumn targetDescriptionColumn = new TreeColumn(targetTree, SWT.LEFT);
		targetDescriptionColumn.setText(Messages.OBJECT_DESC_XCOL);
		targetTableColumnLayout.setColumnData(targetDescriptionColumn, new ColumnWeightData(100));
	    
		targetTree.setHeaderVisible(true);
		targetTree.setLinesVisible(false);
	    
		// Starts from the (initially empty) selection list; the Add, Remove and CSV handlers all
		// refill the viewer from this same list.
		targetTreeViewer.setInput(listDataLoadTableModel);
		targetTreeViewer.expandToLevel(2);
		
		// With no tables selected yet and enableFinishButton false, this marks the page
		// incomplete.
		validatePage();
		
		// Adding selection listener to add button
		add.addSelectionListener(new SelectionListener()
		{
			public void widgetSelected(SelectionEvent e)
			{
				// Only DataLoadTableModel rows can be added, so root nodes are skipped; names
				// already chosen and placeholder rows (no result, search result, continue) are
				// ignored. Example: selecting table A plus the search-result row adds only A, and
				// adding A a second time changes nothing.
				if (sourceTree.getSelectionCount() > 0)
				{
					TreeItem[] selectedListofItems = sourceTree.getSelection();
					for (TreeItem treeItem : selectedListofItems)
					{
						String tblName = null;
						if (treeItem.getData() instanceof DataLoadTableModel)
						{
							DataLoadTableModel tableNode = (DataLoadTableModel)treeItem.getData();
							tblName = tableNode.getTable();
							String selectedTableWithSchema = tblName;
							if (!selectedTables.contains(selectedTableWithSchema)) 
							{
								if(!selectedTableWithSchema.equalsIgnoreCase(Messages.NO_RESULT_FOUND_XMSG)&&!selectedTableWithSchema.equalsIgnoreCase(Messages.SEARCH_RESULT_XMSG)&&!selectedTableWithSchema.equalsIgnoreCase(Messages.CONTINUE_XMSG))
								{
									selectedTables.add(selectedTableWithSchema);
									listDataLoadTableModel.add(tableNode);
								}
							}
						}
					}
					
					// Resetting the same list as input refreshes the right tree with the new rows.
					targetTreeViewer.setInput(listDataLoadTableModel);
					targetTreeViewer.expandToLevel(2);
					sourceTreeViewer.getTree().deselectAll();
					// At least one table may now be chosen, so completeness is recomputed.
					validatePage();
				}
			}
			
			public void widgetDefaultSelected(SelectionEvent e)
			{
			}
		});

		// Adding selection listener to remove button
		remove.addSelectionListener(new SelectionListener()
		{
			public void widgetSelected(SelectionEvent e)
			{
				// Each selected model is removed from the model list by object equality and its
				// name from selectedTables, keeping the two lists aligned.
				if (targetTree.getSelectionCount() > 0)
				{
					TreeItem[] selectedListofItems = targetTree.getSelection();
					for (TreeItem treeItem : selectedListofItems)
					{
						if(treeItem.getData() instanceof DataLoadTableModel)
						{							
							DataLoadTableModel selectedTableWithSchema = (DataLoadTableModel)treeItem.getData();
							listDataLoadTableModel.remove(selectedTableWithSchema);
							selectedTables.remove(((DataLoadTableModel)treeItem.getData()).getTable());	
						}
					}
				   targetTreeViewer.setInput(listDataLoadTableModel);
					targetTreeViewer.expandToLevel(2);
					sourceTreeViewer.getTree().deselectAll();
					// The removed rows are gone from the tree, so Remove is disabled until the
					// user selects again.
					remove.setEnabled(false);
					validatePage();
				}
			}

			public void widgetDefaultSelected(SelectionEvent e)
			{
			}
		});

		// Listener for the target tree
		targetTreeViewer.getTree().addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(org.eclipse.swt.events.SelectionEvent e)
			{
				// Remove is enabled only when every selected target item is a DataLoadTableModel;
				// one item of any other type keeps it disabled.
				if (targetTree.getSelectionCount() > 0)
				{
					TreeItem[] selectedListofItems = targetTree.getSelection();
					Boolean selectedDataLoad = true;
					for (TreeItem treeItem : selectedListofItems)
					{
							if(!(treeItem.getData() instanceof DataLoadTableModel)){
							
								selectedDataLoad = false;
							}
							
						}
					if (selectedDataLoad)
					{
						remove.setEnabled(true);
					}
					else
					{					
						remove.setEnabled(false);
					}
				}
			}
		});
		
		// The export group is added to mainComposite, below the three-column table area.
		createLocationGroup(mainComposite);
		
		setControl(rootComposite);
	}
	
	/*
	 * Method to validate page on sucess
	 */
	protected void validatePage()
	{
		// The page is complete when at least one table is selected or enableFinishButton is true.
		// Example: zero tables with the flag false gives an incomplete page; one table gives a
		// complete page.
		if(selectedTables.size()==0 && !enableFinishButton)
			setPageComplete(false);
		else
			setPageComplete(true);
	}
	
	/*
	 * Getter method to get the selectedTables
	 */
	public ArrayList<String> getSelectedTables()
	{
		return selectedTables;
	}
	
	
	/*
	 * Method for Setting the visible
	 * (non-Javadoc)
	 * @see org.eclipse.jface.wizard.WizardPage#setVisible(boolean)
	 */
	@Override
	public void setVisible(boolean visible)
	{
		// Will be called when page is being entered/left
		super.setVisible(visible);
		// Re-evaluated on every enter or leave so the Next and Finish state matches the current
		// selection.
		validatePage();
	}
	
	/*
	 * Class to create the custom text Field
	 */
	public class SearchText extends ImageButtonText
	{
		/**
		 * Icon shown on the field's button while the field holds text; set to null to hide it.
		 */
		private Image imageClear;
		
		private int refCount;
		
		public SearchText(Composite parent, int style)
		{
			super(parent, style);

			if (imageClear == null)
			{
				imageClear = FrameworkIcons.Small.getDelete(true);
			}
			// Counts this instance's creation; the dispose listener decrements it and drops the
			// clear image reference when it reaches zero.
			refCount++;
			
			addDisposeListener(new DisposeListener()
			{
				public void widgetDisposed(DisposeEvent e)
				{
					refCount--;
			
					if (refCount == 0 && imageClear != null)
					{
						imageClear = null;
					}
				}
			});
			
			// A selection on the control empties the text; if it is then empty, search state is
			// reset the same way as in the modify listener and the clear icon is removed.
			addSelectionListener(new SelectionAdapter()
			{
				public void widgetSelected(SelectionEvent e)
				{
					setText("");
					
					if (searchText.getText().isEmpty())
					{
						clearFlag = true;
						searchVar = null;
						SelectTableContentProvider.searchCount=0;
						dlManager = null;
						// A fresh DataLoadManager for the same URI replaces the old one, so no
						// earlier search state is kept in the manager.
						dlManager = new DataLoadManager(uri);
						sourceTreeViewer.setInput(listOfModel);
						sourceTreeViewer.expandToLevel(2);
						imageClear = null;
						setButtonImage(imageClear);
					}
				}
			});
			
			// Modify Listener added to search text
			addModifyListener(new ModifyListener()
			{
				// Empty text restores the default tree and resets the search flags, counter and
				// manager; non-empty text only makes sure the clear icon is shown, creating it on
				// first need.
				public void modifyText(ModifyEvent e)
				{

					if (searchText.getText().isEmpty())
					{
						clearFlag = true;
						searchVar = null;
						SelectTableContentProvider.searchCount=0;
						dlManager = null;
						dlManager = new DataLoadManager(uri);
						sourceTreeViewer.setInput(listOfModel);
						sourceTreeViewer.expandToLevel(2);
						if (imageClear != null)
						{
							imageClear = null;
							setButtonImage(imageClear);
						}
					}
					else
					{
						if (imageClear == null)
						{
							imageClear = FrameworkIcons.Small.getDelete(true);
						}
						setButtonImage(imageClear);
					}
				}
			});
		}
		
	}
	
	/*
	 * Shows the search result placeholder node in the source tree, run asynchronously on the display thread
	 */
	public void searchForTables(Display display) 
	{
		// Runs later on the display thread and replaces the source input with one placeholder row
		// named by SEARCH_RESULT_XMSG; the Add handler excludes that name, so the placeholder
		// itself cannot be selected for loading.
		display.asyncExec(new Runnable()
		{
			@Override
			public void run()
			{
				searchText.setText(searchText.getText());
				ArrayList<DataLoadTableModel> searchMetadata = new ArrayList<DataLoadTableModel>();
				DataLoadTableModel dataLoadTableModel = new DataLoadTableModel();
				dataLoadTableModel.setTable(Messages.SEARCH_RESULT_XMSG);
				searchMetadata.add(dataLoadTableModel);
				// The counter is reset again here because the button handler's reset may precede
				// other provider activity before this runnable runs.
				SelectTableContentProvider.searchCount=0;
				sourceTreeViewer.setInput(searchMetadata);
				sourceTreeViewer.expandToLevel(2);
				return;
			}
		});
	}
	
	/*
	 * Method for getting default nodes
	 */
	private ArrayList<TableRootNode> getDefaultNodes() 
	{
		// A one-element list holding the Tables root node, used both as the first input and as the
		// restore target when the search is cleared.
		ArrayList<TableRootNode> rootNodeList = new ArrayList<TableRootNode>();
		TableRootNode tableNode = new TableRootNode(Messages.TABLES_XMSG);
		rootNodeList.add(tableNode);
		return rootNodeList;
	}
	
	/*
	 * Method for getting searched text
	 */
	public static String getSearchText()
	{
		// Reads the static field, so it requires that createControl has already run on some page.
		return searchText.getText();
	}
	
	/*
	 * Listener to load from file
	 */
	private SelectionListener getBrowseSelectionListener()
	{
		return new SelectionListener()
		{
			public void widgetSelected(SelectionEvent e)
			{
				
				// Only CSV files are offered; a null or empty path means the dialog was cancelled,
				// and nothing changes.
				FileDialog dirDialog = new FileDialog(new Shell());
				dirDialog.setFilterExtensions(new String[]{"*.csv"});
				String fileLocation = dirDialog.open();
				if (fileLocation == null || fileLocation.length() == 0)
					return;

				File file = new File(fileLocation);
				fileLocation = file.getAbsolutePath();
				BrowseLoadManager browseLoadmanager = new BrowseLoadManager();
				try
				{	
					// Reset the page's error message
					setErrorMessage(null);
					listOfTableFromFile = new ArrayList<String>();
					// The flag from the reader chooses between an info message and an error
					// message, both bound to targetSchema.
					listOfTableFromFile = browseLoadmanager.readTableFromCSVFile(fileLocation, targetSchema);
					if(browseLoadmanager.getFlagValue())
					{
						setMessage(NLS.bind(Messages.TABLE_AVAILABLE_XMSG, targetSchema));
					}
					else
					{
						setErrorMessage(NLS.bind(Messages.TABLE_NOTAVAILABLE_XMSG, targetSchema));
					}
				}
				catch (Exception e1)
				{
					// If reading throws, listOfTableFromFile is still the empty list assigned just
					// above, so the loop below adds nothing.
					setErrorMessage(e1.getCause().getMessage());
				}
					 // Validation and schema lookup run whether or not the read succeeded.
					 listOfNotOkTables = browseLoadmanager.validateTables(listOfTableFromFile, commandName);
					  listOfNotOkTables.size();
					   targetSchemaFromFile = browseLoadmanager.getTargetSchema();
				
				String tblName = null;
				// Names not yet selected are appended, each wrapped in a new model with only its
				// table name set. Example: with A selected and a file listing A, B, B, only B is
				// added, once, because the second B is found by indexOf.
				for (int i = 0; i < listOfTableFromFile.size(); i++) 
				{
					DataLoadTableModel tableNode = new DataLoadTableModel();
					tblName = listOfTableFromFile.get(i);
					int indexval = selectedTables.indexOf(tblName);
					if(indexval==-1)
					{	
						String  selectedTableWithSchema = tblName; 
						selectedTables.add(selectedTableWithSchema); 
						tableNode.setTable(selectedTableWithSchema);
						listDataLoadTableModel.add(tableNode);
					}
				}
				targetTreeViewer.setInput(listDataLoadTableModel);
				targetTreeViewer.expandToLevel(2);
				sourceTreeViewer.getTree().deselectAll();
				validatePage();
			}
			public void widgetDefaultSelected(SelectionEvent e)
			{
			}
		};
	}
	
	/**
	 * 
	 * Show the browse path for Save to File
	 */
	private void createLocationGroup(Composite saveomposite)
	{
		//Text field fill the entire horizontal space.
		GridData saveCheckBoxData = new GridData();
		// The checkbox spans all three columns on its own row; the label, path field and browse
		// button share the next row.
		saveCheckBoxData.horizontalAlignment = GridData.FILL;
		saveCheckBoxData.verticalAlignment = GridData.CENTER;
		
		GridData folderLocationData = new GridData();
		folderLocationData.grabExcessHorizontalSpace = true;
		folderLocationData.verticalAlignment = GridData.CENTER;
		folderLocationData.horizontalAlignment = GridData.FILL;
		
		GridData locationGroupData = new GridData();
		locationGroupData.grabExcessHorizontalSpace = true;
		locationGroupData.verticalAlignment = GridData.CENTER;
		locationGroupData.grabExcessVerticalSpace = false;
		locationGroupData.horizontalAlignment = GridData.FILL;
		
		// Three-column layout for the location group
		GridLayout locationLayout = new GridLayout();
		locationLayout.numColumns = 3;
		
		// The group is added to the composite passed in, which createControl gives as
		// mainComposite.
		Group locationGroup = new Group(saveomposite, SWT.NONE);
		locationGroup.setText(Messages.EXPORT_TABLES_XGRP);
		locationGroup.setLayoutData(locationGroupData);
		locationGroup.setLayout(locationLayout);
		
		saveCheckBox = new Button(locationGroup, SWT.CHECK);
		saveCheckBox.setText(Messages.SAVE_SELECTED_XCKL);
		saveCheckBoxData.horizontalSpan = 3;
		saveCheckBox.setLayoutData(saveCheckBoxData);
		
		// Adding listener to save file checkbox to enable Target Location
		saveCheckBox.addSelectionListener(getSaveFileSelectionListener());
		
		// Disabling option based on error Message for replicate table and load table
		if(getErrorMessage() != null)
		{
			saveCheckBox.setEnabled(false);
		}
		
		// Disabling option for stop replication specifically
		if (commandName.equalsIgnoreCase(Messages.STOP_REPLICATE_XMSG) || commandName.equalsIgnoreCase(Messages.SUSPEND_XMSG)|| commandName.equalsIgnoreCase(Messages.RESUME_XMSG))
		{ 
			saveCheckBox.setEnabled(false);
		}
		
		targetLabel = new Label(locationGroup, SWT.NONE);
		targetLabel.setText(Messages.TARGET_LOC_XFLD);
		targetLabel.setVisible(true);
		
		folderLocationText = new Text(locationGroup, SWT.BORDER);
		folderLocationText.setLayoutData(folderLocationData);
		// Path field and browse button start disabled and are switched on by the checkbox
		// listener.
		folderLocationText.setEnabled(false);		
		
		browseButton = new Button(locationGroup, SWT.NONE);
		browseButton.setText(Messages.BROWSE_XBUT);
		browseButton.setEnabled(false);
		
		browseButton.addSelectionListener(new SelectionListener()
		{
			public void widgetSelected(SelectionEvent e)
			{
				// A file dialog is used for the save target; the path field is enabled on any
				// close, and cancelling (null) leaves its text unchanged.
				FileDialog dirDialog = new FileDialog(getShell());
				String selectedFolder = dirDialog.open();
				folderLocationText.setEnabled(true);
				// The dialog returns null when cancelled
				if (selectedFolder != null)
				{
					folderLocationText.setText(selectedFolder);
				}
			}

			public void widgetDefaultSelected(SelectionEvent e)
			{				
			}
		});
		
	}
	
	/**
	 * Save to file listener with disable and enable options
	 */
	private SelectionListener getSaveFileSelectionListener()
	{
		return new SelectionListener()
		{
			public void widgetSelected(SelectionEvent e)
			{
				boolean flagSelect;
				// Checking the box clears any old path; unchecking keeps the text but disables the
				// field and button.
				if(saveCheckBox.getSelection())
				{
					flagSelect = true;
					folderLocationText.setText("");
				}
				else
				{
					flagSelect = false;
				}
				folderLocationText.setEnabled(flagSelect);
				browseButton.setEnabled(flagSelect);		
			}
			
			public void widgetDefaultSelected(SelectionEvent e)
			{				
			}
		};
	}
	
	/**
	 * 
	 * Getter method for saveFile location
	 */
	public String getSaveLocation()
	{
		// Returns the field text whether or not saving is selected, so callers should check
		// getSaveType first.
		return folderLocationText.getText();
	}
	
	/**
	 * 
	 * Getter method to check save check box status
	 */
	public boolean getSaveType()
	{
		return saveCheckBox.getSelection();
	}
	
	/**
	 * Returns the currently selected language used for the import.
	 */
	private String getLanguage()
	{	
		// The locale's language code is uppercased and looked up in Language. Example: Locale
		// English gives "en", then "EN", whose literal is returned.
		Locale locale = getLocale();
			
		String language = Language.getByName(locale.getLanguage().toUpperCase()).getLiteral();
		return language;
	}
	
	/**
	 * Returns the currently selected locale used for retrieving the model description.
	 */
	public Locale getLocale()
	{
		// Scans all available locales for one whose display name equals the label text exactly;
		// the first match wins, and no match falls back to the default locale. Example: the label
		// "English" matches the locale whose display name is "English".
		String name = languageValue.getText();
		
		Locale found = null;
		for (Locale locale : Locale.getAvailableLocales()) {
			if (name.equals(locale.getDisplayName())) {
				found = locale;
				break;
			}
		}
		
		if (found == null) {
			found = Locale.getDefault();
		}
		
		return found;

	}

}
