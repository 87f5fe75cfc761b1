/*
 * Builds a wizard page where the user copies analytical objects from a source tree of one system's
 * repository into a target tree that holds the export selection, and, when client mode is
 * supported, picks a server or client export location. Add and Remove move elements through the
 * target tree's content provider. After each change the page re-checks itself with validate and
 * sets both page completion and the wizard's finish flag. The shared ExportDeliveryUnitData
 * receives the export way, file name and folder path, and the addedAlready flag ties the two
 * trees' button states together. The location widgets exist only if createControl took the
 * client-mode branch, and every listener that calls validate is reached only after that same
 * feature check passes.
 */
package com.sap.ndb.studio.bi.models.importexport.wizard.pages;

import com.sap.ndb.studio.bi.models.importexport.ImportExportPlugin;
import com.sap.ndb.studio.bi.models.importexport.job.ExportDeliveryUnitData;
import com.sap.ndb.studio.bi.models.importexport.job.ExportWay;
import com.sap.ndb.studio.bi.models.importexport.manage.IExportServerManager;
import com.sap.ndb.studio.bi.models.importexport.manage.ImportExportServerManagerFactory;
import com.sap.ndb.studio.bi.models.importexport.wizard.ExportModelWizard_Server_Objects;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsLabelProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsSorter;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.LocalAnalyticalObjectsContentProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.LocalAnalyticalObjectsLabelProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.StandaloneAnalyticalObjectsContentProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.StyledTextLabelProvider;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;

/**
 * Export server object selection page that shows all the objects available under all repository packages on a selected System/Database 
 */
public class ExportServerObjectPage extends WizardPage {
	
	/**
	 * Used to reset the folder and file name fields to blank.
	 */
	private static final String EMPTY = "";
	private Composite mainComposite = null;
	private Composite activateModelsGroup = null;

	private TreeViewer sourceTreeViewer = null;

	private Button addButton = null;
	public TreeViewer targetTreeViewer = null;
	private Button removeButton = null;
	public Text folderLocationText = null;
    private URI systemURI = null;
	/**
	 * Set true after Add and false after Remove; while true, any source selection disables both
	 * buttons, so a further batch can be added only after a Remove.
	 */
	private boolean addedAlready = false;
	/**
	 * Obtained once in the constructor for the system URI; createControl uses it only for the
	 * authorization check.
	 */
	private IExportServerManager iExportServerManager;
	
    /* Location Group */
    private Group locationGroup;
    private Button selectServerLocation;
    private Button selectClientLocation;
    private Composite detailComposite;
    private Button browseButton;
    private Text fileNameText;
	/**
	 * Shared with the wizard; this page writes exportWay, fileName and filePath, and nulls the
	 * file fields when client mode is unsupported.
	 */
	private ExportDeliveryUnitData dataModel;
	/**
	 * Overwritten by every getConnection call; if a later lookup fails, the value from the last
	 * successful lookup is kept.
	 */
	private Connection connection;
	
	/**
	 * Resolves the export manager from the URI here, so it is ready before createControl runs its
	 * authorization check.
	 */
	public ExportServerObjectPage(final String pageName, final URI systemUri, final ExportDeliveryUnitData dataModel) {
		super(pageName);
		this.systemURI = systemUri;
		iExportServerManager = ImportExportServerManagerFactory.getExportServerManager(systemURI);
		this.dataModel = dataModel;
	}

	/**
	 * @see org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets.Composite)
	 */
	public void createControl(final Composite parent) {
		
		// The main composite grabs spare space in both directions, so the trees grow with the
		// wizard dialog.
		GridData gridData = new GridData();
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;

		mainComposite = new Composite(parent, SWT.NONE);
		mainComposite.setLayout(new GridLayout(1, false));
		mainComposite.setLayoutData(gridData);
		
		// Links the page to its help context, so the platform's help key opens the matching topic.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(mainComposite, "com.sap.ndb.studio.bi.help.export_sap_support_mode_page_context");
		
		//Create export models group
		createExportModelsGroup();
		// Asks for a JDBC connection to test the client-mode feature; if it is unsupported, no
		// location widgets are built and the data model is forced to a server export with no file
		// details, so no client settings are left over.
		if (FeatureCompatibilityCheckerService.SAP_SUPPORT_CLIENT_MODE.isSupported(this.systemURI, getConnection())) {
	        createLocationGroup(mainComposite);
	        // The server radio was just preselected, so this sets exportWay to ToServer.
	        updateExportWay();
		}
		else {
			dataModel.exportWay = ExportWay.ToServer;
			dataModel.fileName = null;
			dataModel.filePath = null;
		}
		
		// By Default next button needs to be enabled only when there is at
	    // least one selected item available in the tree viewer
		setPageComplete(false);
		// Starts in the server-export message; the location listener switches it to the client
		// message.
		setTitle(Messages.SELECT_OBJECT_EXPORT_OBJECT_XTIT);
		setMessage(Messages.EXPORT_OBJECT_TO_SERVER_XMSG);
		((ExportModelWizard_Server_Objects) getWizard()).exportServerObjectPage = this;

		// An unauthorized user gets a disabled page, an error message and a wizard that cannot
		// finish; the wizard's back-reference to this page is set just before this check.
		if (!iExportServerManager.isUserAuthorized()) {
			mainComposite.setEnabled(false);
			setErrorMessage(Messages.EXPORTSERVER_NOT_AUTHORIZED_XMSG);
			((ExportModelWizard_Server_Objects) getWizard()).setCanFinish(false);
		}
		
		//Set the control
		setControl(mainComposite);
	}

	/**
	 * Lays out three columns: the Available group with the source tree, a narrow column with Add
	 * and Remove, and the Selected group with the target tree.
	 */
	private void createExportModelsGroup() {

		/* Activate models group data */
		GridData gd5 = new GridData();
		gd5.grabExcessHorizontalSpace = true;
		gd5.verticalAlignment = GridData.FILL;
		// Keeps the tree area at least 310 pixels high when the dialog is small.
		gd5.minimumHeight = 310;
		gd5.grabExcessVerticalSpace = true;
		gd5.horizontalAlignment = GridData.FILL;

		/* Activate models group layout */
		GridLayout gridLayout5 = new GridLayout();
		gridLayout5.numColumns = 3;

		activateModelsGroup = new Composite(mainComposite, SWT.NONE);
		activateModelsGroup.setLayoutData(gd5);
		activateModelsGroup.setLayout(gridLayout5);

		/* Source tree viewer group data */
		GridData gd6 = new GridData();
		gd6.grabExcessHorizontalSpace = true;
		gd6.verticalAlignment = GridData.FILL;
		gd6.grabExcessVerticalSpace = true;
		gd6.horizontalAlignment = GridData.FILL;

		/* Source tree viewer group layout */
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;

		// The same GridData and GridLayout objects are passed to both the Available and Selected
		// groups, so any change to gd6 or gridLayout affects both.
		Group available = new Group(activateModelsGroup, SWT.NONE);
		available.setLayoutData(gd6); /* Assign grid data defined above */
		available.setLayout(gridLayout); /*
		 * Assign grid layout defined
		 * above
		 */
		available.setText(Messages.AVAILABLE_XGRP);

		GridLayout gridLayoutButtons = new GridLayout();
		gridLayoutButtons.numColumns = 1;
		GridData gridDataButtons = new GridData();
		Composite buttonsComposite = new Composite(activateModelsGroup, SWT.NONE);
		buttonsComposite.setLayoutData(gridDataButtons);
		buttonsComposite.setLayout(gridLayoutButtons);

		GridData gridDataAddButton = new GridData();
		gridDataAddButton.grabExcessVerticalSpace = true;
		// With grabExcessVerticalSpace on both buttons, Add sits at the bottom of the upper half
		// and Remove at the top of the lower half, so the pair meets at the vertical middle.
		gridDataAddButton.verticalAlignment = GridData.END;
		gridDataAddButton.widthHint = 82;
		gridDataAddButton.horizontalAlignment = GridData.CENTER;

		addButton = new Button(buttonsComposite, SWT.NONE);
		addButton.setText(Messages.ADD_XBUT);
		// Both buttons start disabled; only the two tree selection listeners enable them.
		addButton.setEnabled(false);
		addButton.setLayoutData(gridDataAddButton);
		addButton.addSelectionListener(getAddButtonSelectionListener());

		GridData gridDataRemoveButton = new GridData();
		gridDataRemoveButton.grabExcessVerticalSpace = true;
		gridDataRemoveButton.verticalAlignment = GridData.BEGINNING;
		gridDataRemoveButton.widthHint = 82;
		gridDataRemoveButton.horizontalAlignment = GridData.CENTER;

		removeButton = new Button(buttonsComposite, SWT.NONE);
		removeButton.setText(Messages.REMOVE_XBUT);
		removeButton.setEnabled(false);
		removeButton.setLayoutData(gridDataRemoveButton);
		removeButton.addSelectionListener(getDeleteSelectionListener());

		/*
		 * Target tree viewer group layout defined first
		 */
		Group selected = new Group(activateModelsGroup, SWT.NONE);
		/* Assign grid data to the group created */
		selected.setLayoutData(gd6);
		/* Assign grid layout defined above */
		selected.setLayout(gridLayout);
		/* Set text for the group created */
		selected.setText(Messages.SELECTED_XGRP);

		/* Layout for the target tree viewer */
		GridData targetGD = new GridData();
		targetGD.grabExcessHorizontalSpace = true;
		targetGD.verticalAlignment = GridData.FILL;
		targetGD.verticalSpan = 2;
		targetGD.grabExcessVerticalSpace = true;
		targetGD.horizontalAlignment = GridData.FILL;

		// Multi-selection target tree, which shows the elements chosen for export.
		targetTreeViewer = new TreeViewer(selected, SWT.BORDER | SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL);
		targetTreeViewer.getControl().setLayoutData(targetGD);
		/* Tree viewer layoutdata defined **/
		GridData treeGD = new GridData();
		treeGD.grabExcessHorizontalSpace = true;
		treeGD.verticalAlignment = GridData.FILL;
		treeGD.minimumWidth = 175;
		treeGD.verticalSpan = 2;
		treeGD.grabExcessVerticalSpace = true;
		treeGD.horizontalAlignment = GridData.FILL;
		targetTreeViewer.getTree().setLayoutData(treeGD); /*
		 * assigning grid data
		 * defined above
		 */
		targetTreeViewer.setAutoExpandLevel(2);

		// Any package or resource in the target selection enables Remove and disables Add; nothing
		// here disables Remove again when the selection changes to something else.
		targetTreeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(final SelectionChangedEvent event) {
				IStructuredSelection structSelection = (IStructuredSelection) targetTreeViewer.getSelection();
				for (Iterator<?> iterator = structSelection.iterator(); iterator.hasNext();) {
					Object element = iterator.next();
					if (element instanceof IPackage || element instanceof IAnalyticalObjectsResource) {
						removeButton.setEnabled(true);
						addButton.setEnabled(false);
					}
				}
			}
		});
		
		/* target content provider data for target tree viewer */
		Map<Object, List<Object>> targetProviderOptions = new HashMap<Object, List<Object>>();
		// Each option is a key with a null value; the content provider receives the map as its
		// options.
		targetProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD", null);
		targetProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH", null);
		targetProviderOptions.put("OPTION_SHOW_ALL_RESOURCE_TYPES", null);
		targetProviderOptions.put("OPTION_TARGET_CONTENT_PROVIDER", null);

		// addElement and removeElement cast the content provider to
		// LocalAnalyticalObjectsContentProvider, so the target tree must keep this provider class.
		targetTreeViewer.setContentProvider(new LocalAnalyticalObjectsContentProvider(targetProviderOptions));
		targetTreeViewer.setLabelProvider(new StyledTextLabelProvider(new LocalAnalyticalObjectsLabelProvider()));
		targetTreeViewer.setSorter(new AnalyticalObjectsSorter());
		ISAPSystem targetTreeSystem = null;
		// If the URI is invalid, the error is logged and the tree input stays null.
		try {
			targetTreeSystem = ConnectionUtil.getSAPSystem(this.systemURI);
		}
		catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
		targetTreeViewer.setInput(targetTreeSystem);

		/* Source tree viewer is declared for selection on left side */
		sourceTreeViewer = new TreeViewer(available, SWT.BORDER | SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL);
		// Opens three levels of the source tree on load.
		sourceTreeViewer.setAutoExpandLevel(3);

		// Add is enabled only for a single resource that is not a folder or package. For example,
		// one view selected enables Add; a package, type folder or root folder disables both
		// buttons; two or more items disable both. An empty selection runs the loop zero times and
		// leaves the buttons as they were.
		sourceTreeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@SuppressWarnings("unchecked")
			public void selectionChanged(final SelectionChangedEvent event) {
				// return if objects were already added, to avoid re-enabling add
				// and remove button
				if (addedAlready) {
					addButton.setEnabled(false);
					removeButton.setEnabled(false);
					return;
				}

				IStructuredSelection structSelection = (IStructuredSelection) sourceTreeViewer.getSelection();
				if (structSelection.toArray().length <= 1) {
					for (Iterator<?> iterator = structSelection.iterator(); iterator.hasNext();) {
						Object element = iterator.next();
						if (element instanceof IAnalyticalObjectsTypeFolder || element instanceof IAnalyticalObjectsRootFolder
								|| element instanceof IPackage) {
							addButton.setEnabled(false);
							removeButton.setEnabled(false);
							return;
						} else if (element instanceof IAnalyticalObjectsResource) {
							addButton.setEnabled(true);
							removeButton.setEnabled(false);
						}
					}
				} else {
					addButton.setEnabled(false);
					removeButton.setEnabled(false);
				}
			}

		});
		// Same options as the target tree, plus OPTION_INITIAL_LOAD_REPOSITORY, and without the
		// target-provider key.
		Map<Object, List<Object>> SourceProviderOptions = new HashMap<Object, List<Object>>();
		SourceProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD", null);
		SourceProviderOptions.put("OPTION_INITIAL_LOAD_REPOSITORY", null);
		SourceProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH", null);
		SourceProviderOptions.put("OPTION_SHOW_ALL_RESOURCE_TYPES", null);

		// The provider is given the viewer as well, so it can work on the tree it feeds.
		StandaloneAnalyticalObjectsContentProvider sourceContentProvider = new StandaloneAnalyticalObjectsContentProvider(SourceProviderOptions,
				sourceTreeViewer);
		sourceTreeViewer.setContentProvider(sourceContentProvider);
		sourceTreeViewer.setLabelProvider(new StyledTextLabelProvider(new AnalyticalObjectsLabelProvider()));
		sourceTreeViewer.setSorter(new AnalyticalObjectsSorter());
		
		ISAPSystem sourceTreeSystem = null;
		try {
			sourceTreeSystem = ConnectionUtil.getSAPSystem(this.systemURI);
		}
		catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
		sourceTreeViewer.setInput(sourceTreeSystem);

		/* Layout for the sourceTreeViewer */
		GridData sourceGD = new GridData();
		sourceGD.grabExcessHorizontalSpace = true;
		sourceGD.verticalAlignment = GridData.FILL;
		sourceGD.minimumWidth = 175;
		sourceGD.verticalSpan = 2;
		sourceGD.grabExcessVerticalSpace = true;
		sourceGD.horizontalAlignment = GridData.FILL;
		sourceTreeViewer.getTree().setLayoutData(sourceGD);
	}

	/**
	 * Builds the server/client radio pair and, under it, a hidden row of details holding a folder
	 * field with a Browse button and a file name field.
	 */
	private void createLocationGroup(final Composite exportDocumentComposite) {

		GridLayout groupLayout = new GridLayout();
		groupLayout.numColumns = 1;

		locationGroup = new Group(exportDocumentComposite, SWT.NONE);
		locationGroup.setText(Messages.EXPORT_LOCATION_XGRP);
		locationGroup.setLayout(groupLayout);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(locationGroup);

		// Radio buttons for Server or client locations
		Composite radioButtons = new Composite(locationGroup, SWT.NONE);
		GridLayout radioButtonLayout = new GridLayout(2, false);
		
		radioButtons.setLayout(radioButtonLayout);

		// Trailing spaces widen each radio label, which spreads the two radios apart in the
		// two-column row.
		String padRight = "          ";
		selectServerLocation = new Button(radioButtons, SWT.RADIO);
		selectServerLocation.setText(Messages.EXPORT_TO_SERVER_LOCATIONS_XRBL + padRight);
		GridData serverData = new GridData(SWT.BEGINNING);
		selectServerLocation.setLayoutData(serverData);
		// Both radios get their own instance of the same listener, so toggling either button runs
		// the same update.
		selectServerLocation.addSelectionListener(setLocationTypeListener());		
		selectClientLocation = new Button(radioButtons, SWT.RADIO);
		selectClientLocation.setText(Messages.EXPORT_TO_CLIENT_LOCATIONS_XRBL + padRight);		
		GridData localData = new GridData(SWT.BEGINNING);
		selectClientLocation.setLayoutData(localData);		
		selectClientLocation.addSelectionListener(setLocationTypeListener());
		
		// Details group
		GridLayout detailLayout = new GridLayout(3, false);
		detailComposite = new Composite(locationGroup, SWT.NONE);
		detailComposite.setLayout(detailLayout);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(detailComposite);
		
		// Folder location
		Label targetLabel = new Label(detailComposite, SWT.NONE);
		targetLabel.setText(Messages.LOCATION_XFLD);
		
		folderLocationText = new Text(detailComposite, SWT.BORDER);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(folderLocationText);
		folderLocationText.setText(EMPTY);
		
		//FolderLocation selection button
		browseButton = new Button(detailComposite, SWT.NONE);
		browseButton.setText(Messages.BROWSE_XBUT);
		browseButton.addSelectionListener(new SelectionAdapter() {
		  @Override
		  public void widgetSelected(final SelectionEvent e) {
		    // open returns null when the dialog is cancelled; the folder field then keeps its
		    // current text.
		    DirectoryDialog dirDialog = new DirectoryDialog(getShell())	;
		    String selectedFolder = dirDialog.open();
		    if (selectedFolder != null) {
		      folderLocationText.setText(selectedFolder);
		    }
		  }
		});
		
		//File name
		Label exportLabel = new Label(detailComposite, SWT.NONE);
		exportLabel.setText(Messages.FILE_NAME_XMSG);

		fileNameText = new Text(detailComposite, SWT.BORDER);
		fileNameText.setLayoutData(new GridData(GridData.FILL_BOTH | SWT.BEGINNING));
		fileNameText.setText(EMPTY);
		
		// Each keystroke in either field copies both values into the data model and re-runs
		// validation.
		fileNameText.addModifyListener(getModifylistener());
	    folderLocationText.addModifyListener(getModifylistener());
	    
	    // Starts in server mode with the details hidden; setSelection does not fire selection
	    // events in SWT, so createControl calls updateExportWay itself afterwards.
	    detailComposite.setVisible(false);
	    selectServerLocation.setSelection(true);	    
	}

	/**
	 * The handler reads the current radio states rather than the event source, so it gives the
	 * same result whichever radio raised the event.
	 */
	private SelectionListener setLocationTypeListener() {
		return new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Updates the data model first, so the export way matches the radios before
				// validation sets the finish state.
				updateExportWay();
				detailComposite.setVisible(false);
				if (selectClientLocation.getSelection()) {
					setMessage(Messages.EXPORT_OBJECT_TO_CLIENT_XMSG);
					detailComposite.setVisible(true);
					// Switching to client clears the folder, so validate fails until the user
					// enters or browses to a folder again.
					folderLocationText.setText(EMPTY);
					if (validate()) {
						((ExportModelWizard_Server_Objects) getWizard()).setCanFinish(true);
						setPageComplete(true);
					} else {
						((ExportModelWizard_Server_Objects) getWizard()).setCanFinish(false);
						setPageComplete(false);
					}

				}
				// Server mode needs only a non-empty target tree, because validate checks the file
				// fields only when client is selected.
				if (selectServerLocation.getSelection()) {
					setMessage(Messages.EXPORT_OBJECT_TO_SERVER_XMSG);

					if (validate()) {
						((ExportModelWizard_Server_Objects) getWizard()).setCanFinish(true);
						setPageComplete(true);
					} else {
						((ExportModelWizard_Server_Objects) getWizard()).setCanFinish(false);
						setPageComplete(false);
					}

				}
			}
		};
	}

	/*
	 * Updates the export way based on the location type selected by user
	 */
	private void updateExportWay() {
		// Server is checked before client; if neither radio is selected, the export way is null.
		if (selectServerLocation.getSelection()) {
			dataModel.exportWay = ExportWay.ToServer;
		}

		else if (selectClientLocation.getSelection()) {
			dataModel.exportWay = ExportWay.ToClient;
		} else {
			dataModel.exportWay = null;
		}
	}

	/**
	 * Copies the fields into the data model before validating, so the model follows the typed text
	 * even while the page is invalid; the second copy on success writes the same values again.
	 */
	private ModifyListener getModifylistener() {
		return new ModifyListener() {

			public void modifyText(ModifyEvent e) {
				propagateExportData();

				if (validate()) {
					propagateExportData();
					((ExportModelWizard_Server_Objects) getWizard()).setCanFinish(true);
					setPageComplete(true);
				} else {
					((ExportModelWizard_Server_Objects) getWizard()).setCanFinish(false);
					setPageComplete(false);
				}
			}
		};
	}

	/**
	 * Copies the raw text without trimming, so an empty field gives an empty string rather than
	 * null.
	 */
	private void propagateExportData() {
		dataModel.fileName = fileNameText.getText();
		dataModel.filePath = folderLocationText.getText();
	}

	/*
	 * Validates the page : returns false if the selected tree is empty, or
	 * if Client location is selected & file path or name is not entered.
	 */
	private boolean validate() {
		// Treats the selection as empty unless at least two visible nodes are expanded; the Add
		// and Remove paths call expandAll before this, so the count reflects the whole target
		// tree.
		if (targetTreeViewer.getVisibleExpandedElements().length == 0 || targetTreeViewer.getVisibleExpandedElements().length == 1) {
			return false;
		}
		// In client mode, both the folder and the file name must be non-empty; the folder is not
		// checked for existence.
		if (selectClientLocation.getSelection()) {
			if (folderLocationText == null || folderLocationText.getText().isEmpty() || fileNameText.getText() == null
							|| fileNameText.getText().isEmpty()) {
				return false;
			}
		}
		return true;
	}

	@SuppressWarnings("unchecked")
	private SelectionListener getDeleteSelectionListener() {
		return new SelectionAdapter() {

			public void widgetSelected(final SelectionEvent e) {
				/*
				 * Initially all the tree elements are expanded so that tree elements
				 * items can be retrieved for the selection
				 */
				targetTreeViewer.expandAll();
				// expandAll is needed before selectAll because a TreeViewer creates TreeItems only
				// for expanded nodes; the selection is then cleared so the tree shows no
				// highlight.
				targetTreeViewer.getTree().selectAll();
				TreeItem[] selectedItems = targetTreeViewer.getTree().getSelection();
				targetTreeViewer.getTree().deselectAll();
				for (TreeItem item : selectedItems) {
					if (item.getData() instanceof IPackage) {
						// Casts to the concrete Package class, so a different IPackage
						// implementation here would throw ClassCastException.
						IPackage packageElement = ((com.sap.ndb.studio.modeler.base.navigator.impl.Package) item.getData());
						if (packageElement.getParent() instanceof IAnalyticalObjectsRootFolder) {
							removeAndRefresh(item);
							break;
						}
					}
					
				}
				// Clearing the flag lets the source tree enable Add again.
				addedAlready = false;
				targetTreeViewer.expandAll();						
				// Without client mode the page is marked complete but finishing is disabled; with
				// client mode, validate decides both flags.
				if (FeatureCompatibilityCheckerService.SAP_SUPPORT_CLIENT_MODE.isSupported(systemURI, getConnection()))  {
					if (validate()) {
						((ExportModelWizard_Server_Objects) getWizard()).setCanFinish(true);
						setPageComplete(true);
					} else {
						((ExportModelWizard_Server_Objects) getWizard()).setCanFinish(false);
						setPageComplete(false);
					}
				} else {
					((ExportModelWizard_Server_Objects) getWizard()).setCanFinish(false);
					setPageComplete(true);
				}
			}
		};
	}

	/**
	 * Sends each selected source TreeItem to addAndRefresh; the source listener enables Add only
	 * for one resource, so this normally adds a single item.
	 */
	private SelectionListener getAddButtonSelectionListener() {
		return new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				for (Object item : sourceTreeViewer.getTree().getSelection()) {
					if (item instanceof TreeItem) {
						addAndRefresh((TreeItem) item);
					}
				}
				addedAlready = true;
				// Without client mode, adding always allows finishing, with no validate call.
				if (FeatureCompatibilityCheckerService.SAP_SUPPORT_CLIENT_MODE.isSupported(systemURI, getConnection()))  {
					if (validate()) {
						((ExportModelWizard_Server_Objects) getWizard()).setCanFinish(true);
						setPageComplete(true);
					} else {
						((ExportModelWizard_Server_Objects) getWizard()).setCanFinish(false);
						setPageComplete(false);
					}
				} else {
					((ExportModelWizard_Server_Objects) getWizard()).setCanFinish(true);
					setPageComplete(true);
				}
			}
		};
	}

	/**
	 * Ignores a null item and any item whose data is not an IAnalyticalObjectsResource.
	 */
	private void addAndRefresh(final TreeItem sourceElement) {
		if (sourceElement == null) {
			return;
		}

		Object element = sourceElement.getData();
		if (!(element instanceof IAnalyticalObjectsResource)) {
			return;
		}

		addAndRefresh((IAnalyticalObjectsResource) element);
	}
	
	/**
	 * @param element
	 * 						that is currently selected.
	 */
	private void addAndRefresh(final IAnalyticalObjectsResource element) {
		if (element instanceof IPackage) {
			expandChildren(element);
			addElement(element);
		}
		else if (element instanceof IAnalyticalObjectsResource) {
			addElement(element);
		}
		
		targetTreeViewer.refresh();
		targetTreeViewer.expandAll();
	}
	
	/**
	 * 	expand all the children package
	 *  
	 *  @param element
	 * 							whose children needs to be expanded.
	 */
	private void expandChildren(final Object element) {
		if (element instanceof IPackage) {
			((IStructuredContentProvider) (sourceTreeViewer.getContentProvider())).getElements(element);
			sourceTreeViewer.expandToLevel(element, AbstractTreeViewer.ALL_LEVELS);
			for (Object folder : ((IPackage) element).getChildren()) {
				if (folder instanceof IAnalyticalObjectsTypeFolder) {
					((IStructuredContentProvider) (sourceTreeViewer.getContentProvider())).getElements(folder);
					sourceTreeViewer.expandToLevel(folder, AbstractTreeViewer.ALL_LEVELS);
				} else if (folder instanceof IPackage) {
					expandChildren((IAnalyticalObjectsResource) folder);
				}
			}
		}
	}
	
	/**
	 * Delegates to the target provider's add; duplicates are handled only as far as that provider
	 * handles them.
	 */
	private void addElement(final IAnalyticalObjectsResource sourceElement) {
		((LocalAnalyticalObjectsContentProvider) (targetTreeViewer.getContentProvider())).add(sourceElement);
	}
	
    /**
     * remove the given target element from the target tree and refresh the tree.
     * 
     * @param targetElement
     * 	the tree item whose element is removed.
     */
	private void removeAndRefresh(final TreeItem targetElement) {
		Object element = targetElement.getData();
		if (element instanceof IAnalyticalObjectsResource) {
			removeElement((IAnalyticalObjectsResource) targetElement.getData());
		}
		targetTreeViewer.refresh();
		targetTreeViewer.expandAll();
	}
	
	private void removeElement(final IAnalyticalObjectsResource targetElement) {
		((LocalAnalyticalObjectsContentProvider) (targetTreeViewer.getContentProvider())).remove(targetElement);
	}

	/**
	 * @see org.eclipse.jface.wizard.WizardPage#getNextPage()
	 */
	@Override
	public IWizardPage getNextPage() {
		return null;
	}

	@Override
	public boolean canFlipToNextPage() {
		return false;
	}

	public URI getSystemUri() {
		return this.systemURI;
	}
	
	/**
	 * Returns the folder text as typed, without the file name.
	 */
	public String getFilePathURL() {
		return folderLocationText.getText();
	}

	/**
	 * Asks ConnectionUtil for a JDBC connection on every call, from createControl and each Add or
	 * Remove click. On any exception it logs and returns the last successful connection, or null
	 * if none has succeeded.
	 */
	private Connection getConnection() {
		try {
			connection = ConnectionUtil.getJDBCConnection(systemURI);
		} catch (Exception e) {
			ImportExportPlugin.getLogger().log(e.getMessage(), e);
		}
		return connection;
	}
}
