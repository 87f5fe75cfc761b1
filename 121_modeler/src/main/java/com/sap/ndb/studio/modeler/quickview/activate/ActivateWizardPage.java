/*
 * Lets the user choose repository objects on one system for activation or redeployment, then
 * schedules the activation job that processes them. Two tree viewers sit side by side: the source
 * tree shows available objects and the target tree shows the chosen ones. The add and remove
 * buttons move entries by calling the target tree's content provider, and validatePage enables
 * Finish once the target tree has expanded content. The trees are filled after the page is built,
 * by display runnables queued from createExportModelsGroup or by fromQuickLaunch, which turn each
 * file URI into a package, a type folder and a resource node. performFinish reads the whole target
 * tree, separates deleted objects from the rest, collects the bypass flag, the activation mode and
 * change tracking data, and passes everything to an activate job.
 */
package com.sap.ndb.studio.modeler.quickview.activate;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.team.ui.cts.IChangeTrackingProvider;
import com.sap.ndb.studio.dwb.tools.core.internal.destination.SapSystemDestinationAdapterFactory;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.impl.Package;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsLabelProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsSorter;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.LocalAnalyticalObjectsContentProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.LocalAnalyticalObjectsLabelProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.StandaloneAnalyticalObjectsContentProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.StyledTextLabelProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.WorkSpaceActivationLabelProvider;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobFactory;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.modeler.job.type.activate.ActivateJob;
import com.sap.ndb.studio.modeler.quickview.wizard.QuickLaunchActionsWizard;
import com.sap.ndb.studio.modeler.utils.SystemUsageUtil;
import com.sap.ndb.studio.sdk.base.Configuration;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.RelationType;
import com.sap.ndb.studio.sdk.repository.capability.impl.Workspace;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IChangeInfo;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryFile;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.EmptyChangeInfo;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.RepositoryUtility;
import com.sap.ndb.studio.sdk.resource.deployment.bi.i18n.Messages;
import com.sap.ndb.studio.ui.widgets.WarningProductionSystemComposite;

import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.ProgressIndicator;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;

/**
 * State moves in one direction: the constructor fixes the mode flags and the system, createControl
 * builds the widgets and queues loading, the button listeners edit the target tree, and
 * performFinish turns the target tree into the URI lists that runActivateJob reads.
 */
public class ActivateWizardPage extends WizardPage {
	
	
	/**
	 * Constructor
	 * @param pageName as a String
	 * @param systemURI as a URI
	 * @param quicklaunch as a boolean value
	 * @param reDeploy as a boolean value
	 */
	public ActivateWizardPage(String pageName, URI systemURI, boolean quicklaunch, boolean reDeploy) {
		super(pageName);
		this.quicklaunch = quicklaunch;
		this.reDeploy = reDeploy;
		this.systemURI = systemURI;
		// Field initializers run before this body, so selectedNodes already exists. The system URI
		// becomes its first entry. In the loader that is not quick launch, the target tree is
		// filled from this list whenever it is non-empty.
		selectedNodes.add(systemURI);
		// Makes fromQuickLaunch fetch the workspace files on its first run. Without this flag it
		// would go straight on to use repoFiles without loading them.
		isSystemSelectionChanged = true;
	}

	/**
	 * Main composite
	 */
	private Composite mainComposite = null; 

	/**
	 * activate group
	 * which contains two trees and four buttons
	 */
	private Composite activateModelsGroup = null;

	/**
	 * source the available models e.g.analytic views, attribute views
	 */
	private TreeViewer sourceTreeViewer = null;

	/**
	 * add one export node to target tree
	 */
	private Button addButton = null;

	/**
	 * add all export nodes to target tree
	 */
	private Button addAllButton = null;

	/**
	 * target the selected export models e.g node view
	 */
	private TreeViewer targetTreeViewer = null;

	/**
	 * remove one export node from target tree
	 */
	private Button removeButton = null;

	/**
	 * remove all export nodes from target tree
	 */
	private Button removeAllButton = null;

	/**
	 * folder location text
	 */
	public Text folderLocationText = null;

	/**
	 * system URI
	 */
	private URI systemURI = null;
	
	/**
	 *  object URI
	 */
	private URI objectURI = null;

	/**
	 * cascade activation
	 */
	private boolean cascadeActivation = false;
	
	/**
	 * repository
	 */
	private IRepository repository;
	
	/**
	 *  the cascade list
	 */
	private List<URI>  cascadeList = new ArrayList<URI>();

	/**
	 *  structured selection of the objects selected for activation
	 */
	private IStructuredSelection objectsForActivationSelection;
	
	/**
	 *  structured selection target tree viewer deleted files for activation
	 */
	private IStructuredSelection deletedObjectsForActivationSelection;

	/**
	 * Inactive objects URI list
	 */
	private ArrayList<URI> inactiveObjectsURI;
	
	/**
	 * selected nodes list
	 */
	private List<URI> selectedNodes = new ArrayList<URI>();
	
	/**
	 * Quick launch action flag
	 */
	private boolean quicklaunch;
	
	/**
	 * reDeploy flag
	 */
	private boolean reDeploy;
	
	/**
	 * Deleted files list
	 */
	private List<IRepositoryFile> deletedFilesList = new ArrayList<IRepositoryFile>();
	
	/**
	 * progress indicator which is displayed while loading source and target trees
	 */
	private ProgressIndicator indicator;
	
	/**
	 * progress composite which contains progress indicator and loading label
	 * Which needs to dispose after trees loading completed.
	 */
	private Composite progerssComposite;

	/**
	 * Workspace files returned by getInactiveFiles. fromQuickLaunch fills this field in a forked
	 * container operation. The deleted-file scans and both tree builders then read it on the
	 * display thread.
	 */
	private List<IRepositoryFile> repoFiles;

	/**
	 *  indicator for flat structure
	 */
	private boolean isFlatStructure;
	
	/**
	 * Warning composite(Default empty) if system is production
	 */
	protected Composite warningComposite = null;

	/**
	 * Bypass validation button
	 */
	private Button btnBypassValidation;

	/**
	 * Bypass validation flag from the option
	 */
	private boolean bypassValidationFlag = false;

	/**
	 * combo for choosing the activation mode
	 */
	private Combo comboActivationMode;

	/**
	 * Contains the current activation mode for activating the objects.
	 */
	private INewDBRepository.ActivationMode activationMode = null;

	/**
	 * Used to validate that a package contains "."
	 */
	private final String CONTAINS_DOT = ".";
	
	/**
	 * Used to validate that a package 
	 * starts with double coats
	 */
	private final String START_WITH_DOUBLECOATS = "\"";

	/**
	 * Metadata for transporting across the products.
	 */
	private IChangeInfo changeInfo = null;
	
	/**
	 * test mode
	 */
	private boolean testMode = false;
	
	/**
	 * deleted objects list
	 */
	private List<URI> selectedDeletedNodes = new ArrayList<URI>();

	/**
	 * While true, fromQuickLaunch reloads repoFiles from the repository before it builds the
	 * trees. In this class only the constructor sets it.
	 */
	private boolean isSystemSelectionChanged = false;

	/**
	 * titleMessage
	 */
	private String titleMessage;
	
	
	/**
	 * Returns composite
	 */
	public Composite getComposite() {
		return mainComposite;
	}
	
	/**
	 * switching the test mode
	 */
	public void setTestMode() {
		// The flag is checked inside createExportModelsGroup, which runs during createControl, so
		// it must be set before createControl to stop the queued tree loaders. It also keeps
		// fromQuickLaunch from starting its tree-building operation.
		testMode = true;
	}

	/**
	 * Returns target tree viewer
	 * @return targetTreeViewer as a TreeViewer
	 */
	protected TreeViewer getTargetTreeViewer() {
		return targetTreeViewer;
	}

	/**
	 * Returns source tree viewer
	 * @return sourceTreeViewer as a TreeViewer
	 */
	protected TreeViewer getSourceTreeViewer() {
		return sourceTreeViewer;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void createControl(Composite parent) {							
		
		// Fills in both directions and grabs excess space, so the main composite takes the whole
		// page area given by the wizard container.
		GridData gridData = new GridData();
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;
		
		// main composite
		mainComposite = new Composite(parent, SWT.NONE);
				
		// A single column stacks the warning banner, the trees, the progress area and the option
		// rows from top to bottom, in the order they are created.
		GridLayout gridLayout1 = new GridLayout();
		gridLayout1.numColumns = 1;														
		mainComposite.setLayout(gridLayout1);			
		mainComposite.setLayoutData(gridData);

		// adding the warning composite if system is production system
		if(isProductionSystem()) {
			// Created before the trees so that, in the one-column layout, the banner sits above
			// everything else. It is added only when isProductionSystem reports true for the
			// system URI.
			warningComposite = new WarningProductionSystemComposite(mainComposite);
		}
					
		//Creating activate models group
		createExportModelsGroup();
				
		// Shell text and page title follow the mode. Redeploy takes priority over cascade, and
		// plain activation is the fallback. The redeploy and plain branches also register the same
		// help context on the main composite.
		if (reDeploy == true) {
			this.getShell().setText(Messages.REDEPLOY_XMSG);
			this.setTitle(Messages.REDEPLOY_XMSG);
			
			PlatformUI.getWorkbench().getHelpSystem().setHelp(this.mainComposite,"com.sap.ndb.studio.modeling.help.60b3e48a99ef4fbabc0a56197d9394af");
		}			
		else if (cascadeActivation == true) {
			this.getShell().setText(Messages.CASCADE_ACTIVATE_XMSG);			
			this.setTitle(Messages.CASCADE_ACTIVATE_XMSG);
		}
		else {
			this.getShell().setText(Messages.ACTVATE_XMSG);
			this.setTitle(Messages.ACTVATE_XMSG);
			
			PlatformUI.getWorkbench().getHelpSystem().setHelp(this.mainComposite,"com.sap.ndb.studio.modeling.help.60b3e48a99ef4fbabc0a56197d9394af");
		}

		// Holds the loading label and the progress indicator. Whichever loader finishes disposes
		// it and lays out mainComposite again, so its space goes back to the trees.
		progerssComposite = new Composite(mainComposite, SWT.NONE);
		progerssComposite.setLayout(new GridLayout(2, false));
		progerssComposite.setVisible(false);
		
		GridDataFactory.fillDefaults().grab(true, false).applyTo(progerssComposite);
		
		final Label label = new Label(progerssComposite, SWT.NONE);
		label.setText(Messages.LOADING_XFLD);
		
		indicator = new ProgressIndicator(progerssComposite, SWT.HORIZONTAL);
		indicator.setVisible(false);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(indicator);
		indicator.pack(true);
		
		// beginTask sets the total number of steps. The quick launch activation path reports four
		// worked(1.0) steps, two in fromQuickLaunch and one in each tree builder. Redeploy and
		// cascade loading each report three.
		if (quicklaunch && !reDeploy) {
			indicator.beginTask(4);					
		}
		else {
			indicator.beginTask(3);
		}

		// composite contains check buttons
		if (!reDeploy) {
			final Composite bottomComposite = new Composite(mainComposite, SWT.NONE);
			bottomComposite.setLayout(new GridLayout(3, false));
			
			// bypass validation button
			btnBypassValidation = new Button(bottomComposite, SWT.CHECK);
			btnBypassValidation.setText(Messages.BYPASS_VALIDATION_XBUT);
			btnBypassValidation.setToolTipText(Messages.BYPASS_VALIDATION_TOOLTIP_XMSG);
			btnBypassValidation.setSelection(false);
			GridDataFactory.fillDefaults().grab(true, false).applyTo(btnBypassValidation);

			Composite comboComposite = new Composite(mainComposite, SWT.NONE);
			comboComposite.setLayout(new GridLayout(2, false));
			GridDataFactory.fillDefaults().grab(true, false).applyTo(comboComposite);

			Label activationModeTextLable = new Label(comboComposite, SWT.NONE);
			activationModeTextLable.setText(Messages.ACTIVATION_MODE_XFLD);

			comboActivationMode = new Combo(comboComposite, SWT.READ_ONLY);
			GridDataFactory.fillDefaults().grab(true, true).applyTo(comboActivationMode);
			List<String> items = new ArrayList<String>();
			items.add(Messages.ACTIVATION_CASCADE_ONE_PHASE_XMSG);
			items.add(Messages.ACTIVATION_CASCADE_TWO_PHASES_XMSG);
			// The third mode appears only when the application was started with that command-line
			// parameter. Otherwise the combo offers just the two cascade modes.
			if (Configuration.existsCommandLineParameter("-enableActivationIgnorant")) {
				items.add(Messages.ACTIVATION_IGNORANT_XMSG);
			}
			// Arrays.copyOf with String[].class converts the Object[] returned by toArray into the
			// String[] that setItems requires.
			String[] mode = Arrays.copyOf(items.toArray(), items.size(), String[].class);
			comboActivationMode.setItems(mode);
			// Two-phase cascade is preselected, so performFinish maps it to
			// ACTIVATION_CASCADE_TWO_PHASES unless the user picks another entry.
			comboActivationMode.setText(Messages.ACTIVATION_CASCADE_TWO_PHASES_XMSG);
			comboActivationMode.addSelectionListener(getComboSelectionListener());

			// setting tab list
			Control[] list = new Control[4];
			list[0] = activateModelsGroup;
			list[1] = progerssComposite;			
			list[2] = bottomComposite;
			list[3] = comboComposite;
			mainComposite.setTabList(list);
		}
		else {
			// Redeploy has no checkbox or combo, so only the tree group and the progress area take
			// part in tabbing.
			Control[] list = new Control[2];
			list[0] = activateModelsGroup;
			list[1] = progerssComposite;
			mainComposite.setTabList(list);
		}
		
		setControl(mainComposite);
	}
	
	/**
	 * Activation mode combo listener, warns when the ignorant mode is chosen
	 * @return SelectionListener
	 */
	private SelectionListener getComboSelectionListener() {
		// Choosing ignorant mode shows a warning message. Any other choice restores titleMessage,
		// which holds the last info text a loader set, so switching back clears the warning.
		return new SelectionListener() {
			
			public void widgetSelected(SelectionEvent e) {
				if (comboActivationMode.getText().equals(Messages.ACTIVATION_IGNORANT_XMSG)) {
					// The warning is posted with asyncExec, so it is applied on a later pass of
					// the event loop rather than inside the selection callback.
					Display.getDefault().asyncExec(new Runnable() {
						@Override
						public void run() {
							setMessage(Messages.ACTIVATION_IGNORANT_WARNING_XMSG, WARNING);
						}
					});					
				} else {
					setMessage(titleMessage);
				}
			}
			
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		};
	}
	
	/**
	 * Creating the export models group
	 */
	private void createExportModelsGroup() {
				
		// gridData6 and gridData2 give the two trees a minimum width of 220 pixels and let them
		// fill their groups. gridData4 places the add buttons at the bottom of their grabbed cell
		// and gridData5 places the remove buttons at the top, so the two pairs meet near the
		// middle of the button column.
		final GridData gridData6 = new GridData();
		gridData6.grabExcessHorizontalSpace = true;
		gridData6.verticalAlignment = GridData.FILL;
		gridData6.minimumWidth = 220;
		gridData6.verticalSpan = 2;
		gridData6.grabExcessVerticalSpace = true;
		gridData6.horizontalAlignment = GridData.FILL;
		
		final GridData gridData5 = new GridData();
		gridData5.grabExcessVerticalSpace = true;
		gridData5.verticalAlignment = GridData.BEGINNING;
		gridData5.widthHint = 85;
		gridData5.horizontalAlignment = GridData.CENTER;

		final GridData gridData4 = new GridData();
		gridData4.grabExcessVerticalSpace = true;
		gridData4.verticalAlignment = GridData.END;
		gridData4.widthHint = 85;
		gridData4.horizontalAlignment = GridData.CENTER;

		final GridData gridData3 = new GridData();
		gridData3.grabExcessHorizontalSpace = true;
		gridData3.verticalAlignment = GridData.FILL;
		gridData3.verticalSpan = 2;
		gridData3.grabExcessVerticalSpace = true;
		gridData3.horizontalAlignment = GridData.FILL;
		
		final GridData gridData2 = new GridData();
		gridData2.grabExcessHorizontalSpace = true;
		gridData2.verticalAlignment = GridData.FILL;
		gridData2.minimumWidth = 220;
		gridData2.verticalSpan = 2;
		gridData2.grabExcessVerticalSpace = true;
		gridData2.horizontalAlignment = GridData.FILL;
		
		final GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		
		final GridData gridData1 = new GridData();
		gridData1.grabExcessHorizontalSpace = true;
		gridData1.verticalAlignment = GridData.FILL;
		gridData1.grabExcessVerticalSpace = true;
		gridData1.horizontalAlignment = GridData.FILL;
		
		final GridData gridDataWSGroup = new GridData();
		gridDataWSGroup.grabExcessHorizontalSpace = true;
		gridDataWSGroup.verticalAlignment = GridData.FILL;		
		gridDataWSGroup.grabExcessVerticalSpace = true;
		gridDataWSGroup.horizontalAlignment = GridData.FILL;		
		// Minimum height of 420 pixels for the area that holds both trees and the button column.
		gridDataWSGroup.minimumHeight = 420;
		
		final GridLayout gridLayoutWSGroup = new GridLayout();
		gridLayoutWSGroup.numColumns = 3;
		
		// Three columns: the available group, the button column and the selected group, in
		// creation order.
		activateModelsGroup = new Composite(mainComposite,SWT.NONE);				
		activateModelsGroup.setLayoutData(gridDataWSGroup);
		activateModelsGroup.setLayout(gridLayoutWSGroup);

		// available group
		Group available = new Group(activateModelsGroup, SWT.NONE);
		available.setLayoutData(gridData1);
		available.setLayout(gridLayout);
		available.setText(Messages.AVAILABLE_XGRP);
		
		final GridLayout gridLayoutButtons = new GridLayout();
		gridLayoutButtons.numColumns = 1;
		
		final GridData gridDataButtons = new GridData();
		
		// buttons composite
		Composite buttonsComposite = new Composite(activateModelsGroup,SWT.NONE);		
		buttonsComposite.setLayoutData(gridDataButtons);
		buttonsComposite.setLayout(gridLayoutButtons);
		
		
		// Add all and remove all are created only for plain activation. In redeploy or cascade
		// mode addAllButton and removeAllButton remain null.
		if (!reDeploy && !cascadeActivation) {
			
			addAllButton = new Button(buttonsComposite, SWT.NONE);
			addAllButton.setText(Messages.ADDALL_XBUT);
			addAllButton.setEnabled(false);
			addAllButton.setLayoutData(gridData4);								
			addAllButton.addSelectionListener(getAddAllButtonSelectionListener());						
		}
		
		// Add and Remove exist in every mode and start disabled. The selection listeners of the
		// two trees enable them.
		addButton =  new Button(buttonsComposite, SWT.NONE);
		addButton.setText(Messages.ADD_XBUT);
		addButton.setEnabled(false);
		addButton.setLayoutData(gridData4);
		addButton.addSelectionListener(getAddButtonSelectionListener());
		
		removeButton = new Button(buttonsComposite, SWT.NONE);
		removeButton.setText(Messages.REMOVE_XBUT);
		removeButton.setEnabled(false);
		removeButton.setLayoutData(gridData5);
		removeButton.addSelectionListener(getDeleteSelectionListener());
		
		if (!reDeploy && !cascadeActivation) {
			
			removeAllButton = new Button(buttonsComposite, SWT.NONE);
			removeAllButton.setText(Messages.REMOVEALL_XBUT);
			removeAllButton.setEnabled(false);
			removeAllButton.setLayoutData(gridData5);												
			removeAllButton.addSelectionListener(getDeleteAllSelectionListener());		
		}
		
		// selected group on the right
		Group selected = new Group(activateModelsGroup, SWT.NONE);
		selected.setLayoutData(gridData1);
		selected.setLayout(gridLayout);
		selected.setText(Messages.SELECTED_XGRP);						 
		
		// adding the target tree viewer
		targetTreeViewer = new TreeViewer(selected, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI);
		targetTreeViewer.getControl().setLayoutData(gridData3);
		targetTreeViewer.getTree().setLayoutData(gridData6);
		// A root folder anywhere in the target selection disables both move buttons and ends the
		// scan. Packages and resources enable Remove and disable Add, so clicking into the target
		// tree switches the buttons to that side.
		targetTreeViewer.addSelectionChangedListener(new ISelectionChangedListener(){

			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection structSelection = (IStructuredSelection) targetTreeViewer.getSelection();
				
				for(Iterator<?> iterator = structSelection.iterator(); iterator.hasNext();){
					Object element=iterator.next();
					
					if(element instanceof IAnalyticalObjectsRootFolder){
						removeButton.setEnabled(false);
						addButton.setEnabled(false);
						return;
					}
					
					else if(element instanceof  IPackage || element instanceof IAnalyticalObjectsResource ){
						removeButton.setEnabled(true);
						addButton.setEnabled(false);
					}
				}
			}

		}
				
		);
		
		// target content provider
		Map<Object, List<Object>> targetProviderOptions = new HashMap<Object, List<Object>>();
		// Every option is stored with a null value, so only the keys carry information to the
		// content provider.
		targetProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD", null);
		targetProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH", null);
		targetProviderOptions.put("OPTION_SHOW_ALL_RESOURCE_TYPES", null);
		
		targetProviderOptions.put("OPTION_TARGET_CONTENT_PROVIDER",null);			
		targetTreeViewer.setContentProvider(new LocalAnalyticalObjectsContentProvider(targetProviderOptions));
		
		// In cascade mode the target tree uses the local label provider. Otherwise it uses the
		// workspace activation label provider, which is told whether this is a redeploy.
		if(cascadeActivation)
			targetTreeViewer.setLabelProvider(new StyledTextLabelProvider(new LocalAnalyticalObjectsLabelProvider()));
		else
			targetTreeViewer.setLabelProvider(new StyledTextLabelProvider(new WorkSpaceActivationLabelProvider(reDeploy, false)));
		
		targetTreeViewer.setSorter(new AnalyticalObjectsSorter());
		
		// If the system URI is invalid, the error is logged and the viewer input becomes null.
		ISAPSystem targetTreeSystem = null;
		try {
			targetTreeSystem = ConnectionUtil.getSAPSystem(systemURI);
		} catch (InvalidURIException e1) {
			ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
		} 
		
		targetTreeViewer.setInput(targetTreeSystem);

		// setting the tab list
		final Control[] list1 = new Control[3];
		// Tab order inside the tree area: available group, buttons, selected group.
		list1[0] = available;
		list1[1] = buttonsComposite;
		list1[2] = selected;
		activateModelsGroup.setTabList(list1);							
		
		// Cascade loading puts the root object into the list, then replaces the list with the
		// repository's active objects that use the root and appends the root again. Finally it
		// fills the target tree from that list in three progress steps.
		if(cascadeActivation) {
			cascadeList.add(objectURI);	
			Display.getDefault().asyncExec(new Runnable() {
				public void run(){
					indicator.worked(1.0);
					indicator.update();
					
					//finding the cascade objects 
					cascadeList = getRepository().getRelatedFiles(objectURI,RelationType.USED_BY_ACTIVE_OBJECTS_XMSG);
					indicator.worked(1.0);
					indicator.update();
					cascadeList.add(objectURI);
					populateImpactedObjectList(cascadeList,false);
					targetTreeViewer.expandAll();
					indicator.worked(1.0);
					indicator.update();
					
					titleMessage =  Messages.SELECTED_OBJECTS_NAVIGATOR_ALONG_REQUIRED_INACTIVE_OBJECTS_FOR_CASCADE_ACTIVATE_YINF;					
					setMessage(titleMessage);					
					validatePage();
					progerssComposite.dispose();
					mainComposite.layout(true);
				}			
			});
		}
		
		// Loading is deferred with asyncExec so that it runs after the rest of createControl has
		// finished, including sourceTreeViewer (created further down in this method) and the
		// progress widgets.
		if(quicklaunch && !testMode) {
			Display.getDefault().asyncExec(new Runnable() {
				public void run(){
					fromQuickLaunch(buttonsComposite);										
				}			
			});
		}	
		else if (!cascadeActivation && !quicklaunch && !testMode) {
			// Plain activation outside quick launch, in four steps: collect deleted files, pass
			// them to the label provider, build the source tree, then fill the target tree from
			// selectedNodes.
			Display.getDefault().asyncExec(new Runnable() {
				public void run(){
					indicator.worked(1.0);
					indicator.update(); 																
					
					//now build up deleted files list					
					for (Iterator<IRepositoryFile> iterator = repoFiles.iterator(); iterator.hasNext();) {
						IRepositoryFile objectInWorkspace = iterator.next();
						boolean markForDelete = ((INewDBRepositoryFile) objectInWorkspace).isDeleted();				
						if (markForDelete) 
							deletedFilesList.add(objectInWorkspace);													
					}
					
					indicator.worked(1.0);
					indicator.update();
					// setDeletedFilesList is static, so the list is given to the label provider
					// class rather than to one viewer's instance.
					AnalyticalObjectsLabelProvider.setDeletedFilesList(deletedFilesList);
					// The source runnable is queued before the target runnable, and the display
					// thread runs them in that order, so the source tree is built first.
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {
							buildObjectsList(repoFiles,true);
							sourceTreeViewer.expandAll();
							indicator.worked(1.0);
							indicator.update();
						}						
					});		

					Display.getDefault().asyncExec(new Runnable() {
						public void run() {
							
							// The target tree is filled only when selectedNodes holds URIs, which
							// it does from the constructor onward. Otherwise the progress area
							// stays and the all-buttons stay disabled.
							if( getSelectedNodes().size() > 0)
							{
									
								populateImpactedObjectList(getSelectedNodes(),false);
								targetTreeViewer.expandAll();
								indicator.worked(1.0);
								indicator.update();
								titleMessage =  Messages.SELECTED_OBJECTS_NAVIGATOR_ALONG_REQUIRED_INACTIVE_OBJECTS_YINF;
								
								setMessage(titleMessage);			
								validatePage();
								progerssComposite.dispose();
								mainComposite.layout(true);
								
								addAllButton.setEnabled(true);
								removeAllButton.setEnabled(true);	
								
							}							
						}						
					});												
					
				}			
			});		
			
			// Tab order for the button column in plain activation: add all, add, remove, remove
			// all.
			final Control[] list2 = new Control[4];
			list2[0] = addAllButton;
			list2[1] = addButton;
			list2[2] = removeButton;
			list2[3] = removeAllButton;
			buttonsComposite.setTabList(list2);
			
		}		
			
		// adding the source tree viewer
		sourceTreeViewer = new TreeViewer(available, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI);
		// Mirrors the target listener. A root folder disables both buttons and stops the scan,
		// while a package or resource enables Add and disables Remove.
		sourceTreeViewer.addSelectionChangedListener(new ISelectionChangedListener(){

			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection structSelection = (IStructuredSelection) sourceTreeViewer.getSelection();
				
				for(Iterator<?> iterator = structSelection.iterator(); iterator.hasNext();){
					Object element=iterator.next();
					
					if(element instanceof IAnalyticalObjectsRootFolder){
						removeButton.setEnabled(false);
						addButton.setEnabled(false);
						return;
					}
					
					else if(element instanceof  IPackage || element instanceof IAnalyticalObjectsResource ){
						addButton.setEnabled(true);
						removeButton.setEnabled(false);
					}
				}
			}

		}
		
		);

		Map<Object, List<Object>> SourceProviderOptions = new HashMap<Object, List<Object>>();					
		// In cascade mode a standalone provider loads the source tree from the repository, with
		// the extra initial-load option. Otherwise the source tree uses the same local provider
		// and label provider as the target tree.
		if(cascadeActivation) {
			 SourceProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD", null);
			 SourceProviderOptions.put("OPTION_INITIAL_LOAD_REPOSITORY", null);
			 SourceProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH", null);
			 SourceProviderOptions.put("OPTION_SHOW_ALL_RESOURCE_TYPES",null);
			 sourceTreeViewer.setContentProvider(new StandaloneAnalyticalObjectsContentProvider(SourceProviderOptions,sourceTreeViewer));
			 sourceTreeViewer.setLabelProvider(new AnalyticalObjectsLabelProvider());
		}
		else {			
			 SourceProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD", null);			 
			 SourceProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH", null);
			 SourceProviderOptions.put("OPTION_SHOW_ALL_RESOURCE_TYPES",null);
			 SourceProviderOptions.put("OPTION_TARGET_CONTENT_PROVIDER",null);
			 sourceTreeViewer.setContentProvider(new LocalAnalyticalObjectsContentProvider(SourceProviderOptions));
			 sourceTreeViewer.setLabelProvider(new StyledTextLabelProvider(new WorkSpaceActivationLabelProvider(reDeploy, false)));
		}				 				
				
		sourceTreeViewer.setSorter(new AnalyticalObjectsSorter());							

		ISAPSystem sourceTreeSystem = null;
		try {
			// Looked up again for the source tree. On an invalid URI the error is logged and the
			// input is null, as for the target tree.
			sourceTreeSystem = ConnectionUtil.getSAPSystem(systemURI);
		} catch (InvalidURIException e1) {
			ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
		} 
		sourceTreeViewer.getTree().setLayoutData(gridData2);	
		sourceTreeViewer.setInput(sourceTreeSystem);
		// Once the input is set, expandToLevel(2) shows the root and its direct children.
		sourceTreeViewer.expandToLevel(2);
		
		// Cascade mode expands again and refreshes, so the standalone provider's contents are
		// shown.
		if (cascadeActivation) {
			sourceTreeViewer.expandToLevel(2);
			sourceTreeViewer.refresh();
		}													
	}
	 
	protected boolean isProductionSystem() {
		// Read once by createControl to decide whether to add the production warning banner.
		return SystemUsageUtil.isProductionSystem(systemURI);
	}

	/**
	 * Loads the inactive workspace objects into the trees when opened from quick launch
	 * @param buttonsComposite composite holding the add and remove buttons
	 */
	protected void fromQuickLaunch(final Composite buttonsComposite) {
		List<URI> objectURIList = new ArrayList<URI>();

		// show a wait cursor while the inactive files are loaded
		if(this.isSystemSelectionChanged) {
			Cursor oldCursor = sourceTreeViewer.getTree().getParent().getCursor();
			Cursor cursor = new Cursor(Display.getCurrent(),SWT.CURSOR_WAIT);
			
			sourceTreeViewer.getTree().getParent().setCursor(cursor);
			try {
				getContainer().run(true, false, new IRunnableWithProgress() {
					public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
						repoFiles = getInactiveFiles();						
					}
				});	
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch (InterruptedException e) {
				e.printStackTrace();
			} 
			sourceTreeViewer.getTree().getParent().setCursor(oldCursor);
		}
				
		// Redeploy puts every workspace file URI into the source tree through
		// populateImpactedObjectList with source set to true, which skips the repository existence
		// check. The user then fills the target tree with Add.
		if(reDeploy) {
			indicator.worked(1.0);
			indicator.update();
			
			for(IRepositoryFile file:repoFiles)
				objectURIList.add(file.getUri());
			
			indicator.worked(1.0);
			indicator.update();
				
			populateImpactedObjectList(objectURIList,true);
			sourceTreeViewer.expandToLevel(2);
			indicator.worked(1.0);
			indicator.update();
			titleMessage =  Messages.SELECTED_INFORMATION_MODELS_REDEPLOYED_YINF;
			setMessage(titleMessage);			
			validatePage();
			progerssComposite.dispose();
			mainComposite.layout(true);
			
			// setting tab list
			final Control[] list2 = new Control[2];
			list2[0] = addButton;
			list2[1] = removeButton;			
			buttonsComposite.setTabList(list2);
		}
		else {
			// Activation path: collect deleted files for the label provider, then build both trees
			// in a cancelable operation.
			indicator.worked(1.0);
			indicator.update();
			
			//now build up the deleted files list			
			for (Iterator<IRepositoryFile> iterator = repoFiles.iterator(); iterator.hasNext();) {
				IRepositoryFile objectInWorkspace = iterator.next();
				boolean markForDelete = ((INewDBRepositoryFile) objectInWorkspace).isDeleted();				
				if (markForDelete) 
					deletedFilesList.add(objectInWorkspace);													
			}
	
			AnalyticalObjectsLabelProvider.setDeletedFilesList(deletedFilesList);
			indicator.worked(1.0);
			indicator.update();
													
			// The tree-building operation runs only when files exist and test mode is off. With an
			// empty list the page shows the message that no inactive objects exist and disposes
			// the progress area.
			if (repoFiles.size() > 0 && !testMode) {			
				try {
					// A forked, cancelable operation. The worker thread only queues the two tree
					// builds on the display thread and checks for cancel between steps. The seven
					// monitor units are one at the start plus six at the end.
					getContainer().run(true, true, new IRunnableWithProgress() {
				
					public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
						monitor.beginTask(Messages.LOADING_XFLD, 7);
						monitor.worked(1);
						
						if (monitor.isCanceled()) {
							monitor.done();
							return;
						}
						
						// Each queued build checks cancel before and after it runs. When canceled,
						// both trees are hidden so that partial content is not shown.
						Display.getDefault().asyncExec(new Runnable() {
	
							public void run() {
								if (getShell() != null && !getShell().isDisposed() && monitor.isCanceled()) {
									sourceTreeViewer.getTree().setVisible(false);
									targetTreeViewer.getTree().setVisible(false);
									monitor.done();
									return;
								}
								
								buildObjectForSourceTree();	
								
								if (monitor.isCanceled()) {
									sourceTreeViewer.getTree().setVisible(false);
									targetTreeViewer.getTree().setVisible(false);
									monitor.done();
									return;
								}
							}
						} ); // sourceTreeViewer							
							
						if (monitor.isCanceled()) {
							monitor.done();
							return;
						}
	
						Display.getDefault().asyncExec(new Runnable() {
							public void run() {
	
								if (getShell() != null && !getShell().isDisposed() && monitor.isCanceled()) {
									sourceTreeViewer.getTree().setVisible(false);
									targetTreeViewer.getTree().setVisible(false);
									monitor.done();
									return;
								}
	
								buildObjectForTargetTree();	
	
								if (monitor.isCanceled()) {
									sourceTreeViewer.getTree().setVisible(false);
									targetTreeViewer.getTree().setVisible(false);
									monitor.done();
									return;
								}
							}						
						}); // targetTreeViewer			
						
						// Cancel seen on the worker thread also hides both trees. It ends the
						// monitor before the final six units are reported.
						if (monitor.isCanceled()) {

							sourceTreeViewer.getTree().setVisible(false);
							targetTreeViewer.getTree().setVisible(false);
							monitor.done();
							return;
						}
	
						monitor.worked(6);
						monitor.done();
	
					} // run
				});
			}
			catch (InvocationTargetException e) {
				e.printStackTrace();
			}
			catch (InterruptedException e) {
				e.printStackTrace();
			}  								
			
		// Runs after the operation returns. validatePage recomputes Finish from the target tree as
		// it stands at that point.
		addAllButton.setEnabled(true);
		removeAllButton.setEnabled(true);					
		validatePage();
			}
			else {
				titleMessage =  Messages.NO_INACTIVE_OBJECTS_EXIST_IN_WORKSPACE_YINF;
				setMessage(titleMessage);	
				progerssComposite.dispose();
			}	
			
		// setting tab list
		final Control[] list2 = new Control[4];
		list2[0] = addAllButton;
		list2[1] = addButton;
		list2[2] = removeButton;
		list2[3] = removeAllButton;
		buttonsComposite.setTabList(list2);
		}
	}
	
	/**
	 * Fills the source tree with the inactive files
	 */
	protected void buildObjectForSourceTree() {
		// First quick launch stage, run on the display thread. With source set to true,
		// buildObjectsList attaches the nodes under the first item of the source tree.
		buildObjectsList(repoFiles, true);									
		sourceTreeViewer.expandAll();
		indicator.worked(1.0);
		indicator.update();					
	}

	/**
	 * Fills the target tree with the inactive files and finishes loading
	 */
	protected void buildObjectForTargetTree() {
		// Second quick launch stage. The same files go into the target tree, so every workspace
		// object starts out preselected. Loading then finishes: the message is set, Finish is
		// re-evaluated, the progress area is disposed and the all-buttons are enabled.
		buildObjectsList(repoFiles,false);
		targetTreeViewer.expandAll();
		indicator.worked(1.0);
		indicator.update();
		
		titleMessage =  Messages.ALL_INACTIVEACTIVE_OBJECTS_WORKSPACE_PRE_SELECTED_FOR_ACTIVATE_YINF;			
		setMessage(titleMessage);						
		validatePage();
		progerssComposite.dispose();
		mainComposite.layout(true);
		
		addAllButton.setEnabled(true);
		removeAllButton.setEnabled(true);
	}
	
	/**
	 * Remove button listener, removes the selected items from the target tree
	 */
	private SelectionListener getDeleteSelectionListener() {
		return new SelectionListener(){
  			
  		    	public void widgetSelected(org.eclipse.swt.events.SelectionEvent e){ 
             	 // Works on SWT TreeItems rather than the viewer selection. Each item whose data
             	 // is a resource is removed from the target provider.
             	 final Object[] selection= targetTreeViewer.getTree().getSelection();
				
				for(Object item:selection){
					if(item instanceof TreeItem){
						final TreeItem treeItem=(TreeItem)item;
			
								removeAndRefresh((TreeItem) item);
							}
						}		
						
		// The viewer is refreshed and expanded once after all removals. Remove stays disabled
		// until a new target selection enables it.
		targetTreeViewer.refresh();
		targetTreeViewer.expandAll();
        removeButton.setEnabled(false);
        validatePage();
		}

		public void widgetDefaultSelected(SelectionEvent e) {
		
		}};
	
	}
	
	/**
	 *  Delete all button listener 
	 * @return SelectionListener
	 **/
	private SelectionListener getDeleteAllSelectionListener() {
		return new SelectionListener() {			             			
             public void widgetSelected(SelectionEvent e){
            	 
            	 // Selects the whole target tree, then removes only the items whose data is an
            	 // IPackage. The selection is cleared again so the selection listener does not
            	 // keep Remove enabled.
            	 targetTreeViewer.getTree().selectAll();            	            	        		
         		final Object[] selection= targetTreeViewer.getTree().getSelection();
				
				for(Object item:selection){
					if(item instanceof TreeItem){
						final TreeItem treeItem=(TreeItem)item;
			
						if(treeItem.getData() instanceof IPackage )
								removeAndRefresh((TreeItem) item);
							}
						}				 	 		
				 	 targetTreeViewer.getTree().deselectAll();
					 targetTreeViewer.refresh();
					 targetTreeViewer.expandAll();
					 validatePage();
				}
				public void widgetDefaultSelected(SelectionEvent e) {				
				}
			}; 
		}
		
	/**
	 *  add all button listener
	 **/
	private SelectionListener getAddAllButtonSelectionListener() {
		return new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
					
				// Acts only when the first source item is the root folder. It walks root, packages
				// and type folders and adds every file resource to the target.
				if(sourceTreeViewer.getTree().getItem(0).getData() instanceof AnalyticalObjectsRootFolder) {
					expandChildren(((AnalyticalObjectsRootFolder)sourceTreeViewer.getTree().getItem(0).getData()));
				}
				
				targetTreeViewer.refresh();
				targetTreeViewer.expandAll();
				validatePage();
			}
  			
     		/**
     		 * Expanding the children
     		 * @param element as a Object
     		 */
			private void expandChildren(Object element){
				// Root branch: descends one level of packages. Nested packages recurse with a
				// package argument and take the second branch.
				if(element instanceof AnalyticalObjectsRootFolder){
					
					((IStructuredContentProvider)sourceTreeViewer.getContentProvider()).getElements( element );
					Object[]packageFolder=((AnalyticalObjectsRootFolder)element).getChildren();
					
					for(Object pckage:packageFolder){
						// Only the concrete Package class is descended into at this level. Other
						// children of the root are skipped.
						if(pckage instanceof Package){
							((IStructuredContentProvider)sourceTreeViewer.getContentProvider()).getElements( element );
							Object[] childrenFolder=((IPackage)pckage).getChildren();
							
							for(Object folder:childrenFolder){			
								
								// Every child of a type folder is cast to
								// IAnalyticalObjectsResource and added to the target. Subpackages
								// recurse, and resources placed directly in a package are added as
								// they are.
								if(folder instanceof IAnalyticalObjectsTypeFolder){
									((IStructuredContentProvider)sourceTreeViewer.getContentProvider()).getElements( folder );
									Object[] files=((IAnalyticalObjectsTypeFolder)folder).getChildren();
									
									for(Object object: files)
										addElement((IAnalyticalObjectsResource) object);
								}
									
								else if(folder instanceof IPackage){	
									expandChildren((IAnalyticalObjectsResource) folder);
								}
								
								else if(folder instanceof AnalyticalObjectsResource){									
									addElement((IAnalyticalObjectsResource)folder);
								}
							}
						}
					}
				}
			
				else if(element instanceof Package){
					((IStructuredContentProvider)sourceTreeViewer.getContentProvider()).getElements( element );
					Object[] childrenFolder=((IPackage)element).getChildren();
					
					for(Object folder:childrenFolder){			
						
						if(folder instanceof IAnalyticalObjectsTypeFolder){
							((IStructuredContentProvider)sourceTreeViewer.getContentProvider()).getElements( folder );
							Object[] files=((IAnalyticalObjectsTypeFolder)folder).getChildren();
							
							for(Object object: files)
								addElement((IAnalyticalObjectsResource) object);
						}
							
						else if(folder instanceof IPackage){	
							expandChildren((IAnalyticalObjectsResource) folder);
						}
						
						else if(folder instanceof AnalyticalObjectsResource){									
							addElement((IAnalyticalObjectsResource)folder);
						}
					}
				}
			}
			public void widgetDefaultSelected(SelectionEvent e) {
				
			}
		};
	}
	
	/**
	 * add button listener
	 * @return addButtonSelectionListener
	 **/
	private SelectionListener getAddButtonSelectionListener(){
		return new SelectionListener(){
			public void widgetSelected(org.eclipse.swt.events.SelectionEvent e){
			      // Adds each selected source item through addAndRefresh(TreeItem), which ignores
			      // items without resource data, then re-evaluates Finish once.
			      final Object[] selection= sourceTreeViewer.getTree().getSelection();
						
						for(final Object item:selection){
							
					if(item instanceof TreeItem){
							addAndRefresh((TreeItem) item);
					}
				}			
			validatePage();
			}
			public void widgetDefaultSelected(SelectionEvent e) {}
		};
	}		
	
	private void addAndRefresh(TreeItem sourceElement){
		
		// Null items and items whose data is not an IAnalyticalObjectsResource are ignored.
		if (sourceElement == null)
			return;
			
		final Object element = sourceElement.getData();
    			
		if(!(element instanceof IAnalyticalObjectsResource )) {
			return;
        }
    			
		addAndRefresh((IAnalyticalObjectsResource)element);
    }

	/**
	 * Adds the element to the target tree and refreshes it
	 * @param element the element to add
	 */
	protected void addAndRefresh(IAnalyticalObjectsResource element){
		// In cascade mode a package is first expanded in the source viewer and then added as one
		// element. Any other resource, or a package outside cascade mode, is added directly.
		if(element instanceof IPackage && cascadeActivation==true){
			expandChildren(element);
			addElement(element);
		}
		else if(element instanceof IAnalyticalObjectsResource )
			addElement(element);
		
		// Refreshes and expands after every single add, so the target tree shows each change right
		// away.
		targetTreeViewer.refresh();
		targetTreeViewer.expandAll();
	}
	
	/**
	 * Expanding the children
	 * @param element as a Object
	 */
	private void expandChildren(Object element){
		// Expands a package, its type folders and its subpackages in the source viewer, recursing
		// into subpackages. Arguments that are not packages do nothing.
		if(element instanceof IPackage){
			((IStructuredContentProvider)sourceTreeViewer.getContentProvider()).getElements( element );
			sourceTreeViewer.expandToLevel(element, TreeViewer.ALL_LEVELS);
			Object[] childrenFolder=((IPackage)element).getChildren();
			
			for(Object folder:childrenFolder){			
				
				if(folder instanceof IAnalyticalObjectsTypeFolder){
					((IStructuredContentProvider)sourceTreeViewer.getContentProvider()).getElements(folder);
					sourceTreeViewer.expandToLevel(folder, TreeViewer.ALL_LEVELS);
					}
					
				else if(folder instanceof IPackage){	
					expandChildren((IAnalyticalObjectsResource) folder);
				}
			}
			return;
		}
	}

	/**
	 * Adding the element
	 * @param sourceElement as a IAnalyticalObjectsResource
	 */
	protected void addElement(IAnalyticalObjectsResource sourceElement){ 
		((LocalAnalyticalObjectsContentProvider)targetTreeViewer.getContentProvider()).add(sourceElement);
	}

	/**
	 * Adding the element
	 * @param sourceElement as a IAnalyticalObjectsResource
	 */
	protected void addElement(IAnalyticalObjectsResource sourceElement, boolean source){ 
		// The source flag selects which viewer's local content provider receives the node.
		// populateImpactedObjectList and buildObjectsList use it to fill either side.
		if (!source)
			((LocalAnalyticalObjectsContentProvider)targetTreeViewer.getContentProvider()).add(sourceElement);
		else
			((LocalAnalyticalObjectsContentProvider)sourceTreeViewer.getContentProvider()).add(sourceElement);
	}
	
	/**
	 * Removing and refresh the element
	 * @param targetElement as a TreeItem
	 */
	private void removeAndRefresh(TreeItem targetElement){
		
		// Only resource data is removed. The callers refresh the viewer once after their loops.
		final Object element=targetElement.getData();
		
		if(element instanceof IAnalyticalObjectsResource )			
			removeElement((IAnalyticalObjectsResource)element);			
	}
	
	/**
	 * Removing the element
	 * @param targetElement as a IAnalyticalObjectsResource
	 */
	private void removeElement(IAnalyticalObjectsResource targetElement){ 		
		(( LocalAnalyticalObjectsContentProvider)targetTreeViewer.getContentProvider()).remove(targetElement);
	}

	/**
	 * Collects the objects of the target tree and schedules the activation job
	 */
	public void performFinish(){		
			
		// Expanding everything before selectAll makes every node an existing tree item, so
		// getSelection returns the whole target tree and not only its expanded parts.
		targetTreeViewer.expandAll();
		targetTreeViewer.getTree().selectAll();
		
		final TreeItem[] items=targetTreeViewer.getTree().getSelection();		
		List<IAnalyticalObjectsResource> selectedNodes = new ArrayList<IAnalyticalObjectsResource>();
		List<IAnalyticalObjectsResource> selectedDeletedNodes = new  ArrayList<IAnalyticalObjectsResource>();
										
		for(int i=0;i<items.length;i++){						
			if(items[i].getData() instanceof IAnalyticalObjectsResource){					
				// Folder nodes are skipped, so only leaf objects are passed on to the job.
				if(!(items[i].getData() instanceof IAnalyticalObjectsFolder )){
					IAnalyticalObjectsResource resource=(IAnalyticalObjectsResource)items[i].getData();	
					
					boolean markedForDelete = false;
					// URIs are compared after addFileSuffix so that both sides have the same form.
					// If either conversion throws, that pair does not match, and the resource
					// counts as not deleted unless another file matches.
					for(Iterator iterator = this.deletedFilesList.iterator(); iterator.hasNext();) {
						IRepositoryFile file = (IRepositoryFile) iterator.next();
						try {
							URI fileObjectURI = URIToolKit.addFileSuffix(file.getUri());
							if(fileObjectURI.equals(URIToolKit.addFileSuffix(resource.getURI()))) {
								selectedDeletedNodes.add(resource);
								markedForDelete = true;
							}
						} catch (InvalidURIException e) {						
			
						} catch (InvalidInputException e) {
				
						}
					}
					
					// Leaves with no match in deletedFilesList go to the normal list.
					if (markedForDelete == false)
						selectedNodes.add(resource);
				}	
			}
		}				
						
		// These local lists hide the fields of the same name. finish() later rebuilds the fields
		// as URI lists from the two selections.
		objectsForActivationSelection=new StructuredSelection(selectedNodes);
		deletedObjectsForActivationSelection = new StructuredSelection(selectedDeletedNodes);
		
		// The checkbox exists only outside redeploy. In redeploy bypassValidationFlag keeps its
		// false default.
		if(btnBypassValidation !=null){
				bypassValidationFlag = btnBypassValidation.getSelection();
		}	
		
		// The combo text is mapped back to the enum by comparing labels. In redeploy the combo is
		// null and activationMode stays null.
		if (comboActivationMode != null) {
			String mode = comboActivationMode.getText();
			if (mode.equals(Messages.ACTIVATION_CASCADE_ONE_PHASE_XMSG)) {
				activationMode = INewDBRepository.ActivationMode.ACTIVATION_CASCADE_ONE_PHASE;
			} else if (mode.equals(Messages.ACTIVATION_CASCADE_TWO_PHASES_XMSG)) {
				activationMode = INewDBRepository.ActivationMode.ACTIVATION_CASCADE_TWO_PHASES;
			} else if (mode.equals(Messages.ACTIVATION_IGNORANT_XMSG)) {
				activationMode = INewDBRepository.ActivationMode.ACTIVATION_IGNORANT;
			}
		}
		
		// Change tracking is queried only outside redeploy, with the URIs of both the normal and
		// the deleted objects.
		if(!reDeploy){
			List<URI> selectedObjects = new ArrayList<URI>();
			for(Object selectedElement:objectsForActivationSelection.toArray()) {
				if(selectedElement instanceof IAnalyticalObjectsResource ){
					if(!(selectedElement instanceof IAnalyticalObjectsFolder)){							
						selectedObjects.add(((IAnalyticalObjectsResource)selectedElement).getURI());
					}
				}
			}
				
			for(Object selectedElement:deletedObjectsForActivationSelection.toArray()) {
				if(selectedElement instanceof IAnalyticalObjectsResource ){
					if(!(selectedElement instanceof IAnalyticalObjectsFolder)){							
						selectedObjects.add(((IAnalyticalObjectsResource)selectedElement).getURI());
					}
				}
			}

			/*
			 * Obtain change tracking information from CTS if available.
			 */
			
			IChangeTrackingProvider changeTrackingProvider = getChangeTrackingProvider();
			// Each URI becomes a file id made of package, object name and suffix. The HashSet
			// drops duplicates, and URIs that fail to parse are left out.
			Set<RepositoryResourceId> set = new HashSet<RepositoryResourceId>();
			for (URI uri : selectedObjects) {

				try {
					set.add(new RepositoryFileId(URIToolKit.getPackageNameFromURI(uri),
															URIToolKit.getObjectNameFromURI(uri),
															URIToolKit.deriveFileSuffix(uri)));
				} catch (InvalidURIException e) {					
				}
			}
			
			com.sap.ndb.studio.dwb.repository.cts.IChangeInfo info = null;
			IDestination destination = null;
			// Without a registered provider, info stays null and the job runs with changeInfo
			// unchanged. If the destination lookup fails, null is passed as the destination.
			if (changeTrackingProvider != null){
				try {
					destination = (IDestination)(new SapSystemDestinationAdapterFactory()).getAdapter(ConnectionUtil.getSAPSystem(systemURI), 
																							IDestination.class);
				} catch (InvalidURIException e) {					
				}
				info = changeTrackingProvider.getChangeInfo(set, destination, this.getShell());
			}
			if (info != null) {				
				// An error or cancel status with a non-empty message shows the status and returns
				// before finish(), so no job is scheduled. An error with an empty message falls
				// through and the job runs.
				if((info.getStatus().getCode() == IStatus.ERROR || info.getStatus().getCode() == IStatus.CANCEL) && !info.getStatus().getMessage().isEmpty()) {
					ErrorDialog err = new ErrorDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().getShell(),
							Messages.CHANGE_TRACKING_XMSG, Messages.ACTIVATION_CHANGE_TRACKING_ERROR_XMSG, info.getStatus(), info.getStatus().getSeverity());
					if (err.open() == Window.OK)
						err.close();
					return;
				}
				// Only the change id and the description are kept, wrapped in the repository's own
				// change info type that the job receives.
				changeInfo = new EmptyChangeInfo(info.getChangeId(), info.getDescription());
			}		
		}				
		// finish() must come before runActivateJob, because runActivateJob reads the URI lists
		// that finish() fills.
		finish();
		runActivateJob();
    }
    
    private void finish() {   	   		
   		
		// Clearing drops the system URI that the constructor put into the list. Only non-folder
		// resources from the final selection remain.
		selectedNodes.clear();
		for (Object selectedElement : objectsForActivationSelection.toArray()) {
			if (selectedElement instanceof IAnalyticalObjectsResource) {
				if (!(selectedElement instanceof IAnalyticalObjectsFolder)) {
					selectedNodes.add(((IAnalyticalObjectsResource) selectedElement).getURI());
				}
			}
		}
		
		selectedDeletedNodes.clear();
		for (Object selectedElement : deletedObjectsForActivationSelection.toArray()) {
			if (selectedElement instanceof IAnalyticalObjectsResource) {
				if (!(selectedElement instanceof IAnalyticalObjectsFolder)) {
					selectedDeletedNodes.add(((IAnalyticalObjectsResource) selectedElement).getURI());
				}
			}
		}
	}

	private void runActivateJob() {
		ModelerJob activationJob;

		// The deleted list decides which factory overload is used. With deletions the job receives
		// both lists, otherwise only the normal nodes.
		if (selectedDeletedNodes != null && selectedDeletedNodes.size() > 0) {
			activationJob = ModelerJobFactory.getInstance().createActivateJob(JobType.ACTIVATION_TYPE.getDisplayName(),
					systemURI, this.getSelectedNodes(), selectedDeletedNodes, changeInfo);
		}
		else {
			activationJob = ModelerJobFactory.getInstance().createActivateJob(JobType.ACTIVATION_TYPE.getDisplayName(),
					systemURI, this.getSelectedNodes(), changeInfo);
		}
		// Bypass and mode are applied only when the factory returns an ActivateJob. Any other
		// ModelerJob is scheduled without them.
		if (activationJob instanceof ActivateJob) {
			((ActivateJob)activationJob).setBypassValidation(getBypassValidationSelection());
			((ActivateJob)activationJob).setActivationMode(activationMode);
		}
		// Scheduling is asynchronous, so performFinish returns before activation finishes.
		activationJob.schedule();
	}
	
	/**
	 * Returns reference to change tracking utility class if available.
	 * @return Environment specific utility or <code>null</code> if not available.
	 */
	protected synchronized IChangeTrackingProvider getChangeTrackingProvider()
	{
		// Looked up from the workbench service registry and cast to the provider interface.
		return (IChangeTrackingProvider) PlatformUI.getWorkbench().getService(IChangeTrackingProvider.class);
	}

	/**
	 * 
	 * @return changeInfo
	 */
	public IChangeInfo getChangeInfo() {  		
		return changeInfo;
	}

	/**
	 * Returns the object selected for activation
	 * @return the selection as an IStructuredSelection
	 */
	public final IStructuredSelection getSelectionOfObjectsForActivation(){  		
		return objectsForActivationSelection;
	}
	
	/**
	 * Returns the deleted object selected for activation
	 * @return the selection as an IStructuredSelection
	 */
	public final IStructuredSelection getSelectionOfDeletedObjectsForActivation(){  		
		return deletedObjectsForActivationSelection;
	}
	
	/**
	 * Returns the cascade activate root object  
	 * @return URI
	 */
	public final URI getRootObjectOfCascadeActivation() {
	    return this.objectURI;
	}
	
	protected IRepository getRepository() {
		// Created on first use from the system URI and cached for later calls.
		if(repository==null) {			
			repository=ModelerFactory.getRepository(systemURI);
		}
		
		return repository;
	}
	
	/**
	 * Build impacted object list
	 * @param objActivationList
	 * @param source
	 */
	protected void populateImpactedObjectList(List<URI> objActivationList, boolean source) {
		// For each URI, builds a package chain, a type folder and a resource node under the first
		// item of the chosen tree, then passes the resource to that tree's provider.
		Map<Object, List<Object>> options = new HashMap<Object, List<Object>>(1);
		URI uri; String packName;
		// The preference is read on every call. The Flat presentation keeps a dotted package name
		// as a single node instead of one node per segment.
		this.isFlatStructure = ModelerBaseActivator.getDefault().getPreferenceStore().getString("Package Presentation").equals("Flat"); //$NON-NLS-1$//$NON-NLS-2$
		
		Object parentFolder;
		
		if (source)
			parentFolder = sourceTreeViewer.getTree().getItem(0).getData();
		else
			parentFolder = targetTreeViewer.getTree().getItem(0).getData();
		
		// Nothing is built unless the first tree item is a folder node, such as the root.
		if (parentFolder instanceof IAnalyticalObjectsFolder) {
			for(Iterator<URI> iterator = objActivationList.iterator(); iterator.hasNext();) {
				uri = iterator.next();
		
				// parentFolder is reset to the tree root for each URI, because the package loop
				// below moves it down the chain.
				if (source)
					parentFolder = sourceTreeViewer.getTree().getItem(0).getData();
				else { // skip objects that do not exist in the repository
					parentFolder = targetTreeViewer.getTree().getItem(0).getData();
					
					try {
						// Target side only: URIs without a repository file are skipped. The check
						// reads the repository field directly rather than going through
						// getRepository.
						this.repository.getFile(uri);
					}catch(FileDoesNotExistException e) {
						continue;
						}
				}				

				IPackage modelPackage = null;
				try{
					packName = URIToolKit.getPackageNameFromURI(uri).toString();									
					
					// Package names that have a dot inside a quoted part are skipped entirely.
					if(isPackageContainsDot(packName))
						continue;
												
					String packageName = ""; //$NON-NLS-1$
					URI pkgURI = null;
					// Hierarchical case, for example packName a.b.c: the segments a, b and c
					// become nodes named a, a.b and a.b.c, each a child of the one before. indexOf
					// > 0 sends names that start with a dot to the flat branch.
					if (packName.contains(".") && packName.indexOf(".") > 0 && !this.isFlatStructure) { //$NON-NLS-1$
						String[] packages = null;
																		
						// Names that contain a quote are split by RepositoryUtility.packageNames
						// rather than on every dot. If that throws, packages stays null and no
						// package node is made.
						if(packName.contains(START_WITH_DOUBLECOATS)) {						
							try {
								packages = RepositoryUtility.packageNames(packName);
							} catch (RepositoryException e) {
								e.printStackTrace();
							} 
						}
						else						
							packages = packName.split("\\."); //$NON-NLS-1$
						
						if (packages != null) {
							for (int i = 0; i < packages.length; i++) {
								if (i == 0) {
									packageName = packages[i];
								} else {
									packageName = packageName + "." + packages[i]; //$NON-NLS-1$
								}
								try {
									pkgURI = URIToolKit.createPackageURI(URIToolKit.getSystemURI(uri), packageName);
								} catch (InvalidInputException e) {
									ModelerEditorActivator.getLogger().log(e.getMessage(), e);
								}
									
								// Each cumulative name is checked again, and a segment whose
								// quoted part holds a dot gets no node, so parentFolder stays at
								// the previous level.
								if(!isPackageContainsDot(packageName)) {
									modelPackage = new Package((IAnalyticalObjectsResource) parentFolder, packageName, packages[i], options, pkgURI);
									parentFolder = modelPackage;
								}
							}
						}						
					} else {	
						
						if(isPackageContainsDot(URIToolKit.getPackageNameFromURI(uri)))
							continue;
						
						// Flat or undotted name: a single package node carries the full package
						// name as both name and label.
						modelPackage = new Package((IAnalyticalObjectsResource) parentFolder, URIToolKit.getPackageNameFromURI(uri)
								,URIToolKit.getPackageNameFromURI(uri), options, URIToolKit.getPackageURI(uri));
					}

				} catch (InvalidURIException e1) {
					ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
					continue;
				}

				
				IAnalyticalObjectsResource model = null;
				AnalyticalObjectsTypeFolder folder = null;
				ResourceType resType;		
				
				try {
					resType = URIToolKit.getResourceTypeFromURI (uri);
				} catch (InvalidURIException e) {
					continue;
				}
				
				if (resType == null) {
					continue;
				}
				try {
					// The type folder is named with the package name, a dot and the type's name.
					// If it cannot be built, folder stays null and the resource is still created
					// with a null parent.
					folder = new AnalyticalObjectsTypeFolder(modelPackage, URIToolKit.getPackageNameFromURI(uri)+"."+ resType.getName() , resType.getDisplayName(), uri, options, resType); //$NON-NLS-1$
				} catch (InvalidURIException e1) {
					ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);				
				}
				
				try {
					model = new AnalyticalObjectsResource(folder, 
												URIToolKit.getObjectNameFromURI(uri), 
												URIToolKit.getObjectNameFromURI(uri), 
												uri,
												options,resType);
				} catch (InvalidURIException e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
					continue;
				} 		
				// A failed resource build skips the URI, so a null model never reaches the
				// provider.
				addElement(model, source);
			}		
		}
	}	
	
	/**
	 * Builds object list for trees
	 * @param objActivationList
	 * @param source
	 */
	private void buildObjectsList(List<IRepositoryFile> objActivationList, boolean source) {
		// Uses the same node building as populateImpactedObjectList, but works on repository
		// files. It checks that each package exists in the repository and removes package nodes
		// that do not. In quick launch it also marks deleted objects in their labels.
		Map<Object, List<Object>> options = new HashMap<Object, List<Object>>(1);
		URI uri = null; String packName; IRepositoryFile file;
		this.isFlatStructure = ModelerBaseActivator.getDefault().getPreferenceStore().getString("Package Presentation").equals("Flat"); //$NON-NLS-1$//$NON-NLS-2$
		
		Object parentFolder;
		
		if (source)
			parentFolder = sourceTreeViewer.getTree().getItem(0).getData();
		else
			parentFolder = targetTreeViewer.getTree().getItem(0).getData();
		
		if (parentFolder instanceof IAnalyticalObjectsFolder) {
			for(Iterator<IRepositoryFile> iterator = objActivationList.iterator(); iterator.hasNext();) {
				file=iterator.next();
				uri = file.getUri();
				
				// The parent is reset to the tree root for every file, as in
				// populateImpactedObjectList.
				if(source)
					parentFolder = sourceTreeViewer.getTree().getItem(0).getData();
				else
					parentFolder = targetTreeViewer.getTree().getItem(0).getData();
				
				IPackage modelPackage = null;
				try{
					packName = URIToolKit.getPackageNameFromURI(uri).toString();									
					
					if(isPackageContainsDot(packName)) 
						continue;						
										
					String packageName = ""; //$NON-NLS-1$
					URI pkgURI = null;
					if (packName.contains(".") && packName.indexOf(".") > 0 && !this.isFlatStructure) { //$NON-NLS-1$
						String[] packages = null;
																		
						if(packName.contains(START_WITH_DOUBLECOATS)) {						
							try {
								packages = RepositoryUtility.packageNames(packName);
							} catch (RepositoryException e) {
								e.printStackTrace();
							} 
						}
						else						
							packages = packName.split("\\."); //$NON-NLS-1$
											
						if (packages != null) {
							for (int i = 0; i < packages.length; i++) {
								if (i == 0) {
									packageName = packages[i]; 
								} else {
									packageName = packageName + "." + packages[i]; //$NON-NLS-1$
								}
								
								try {
									pkgURI = URIToolKit.createPackageURI(URIToolKit.getSystemURI(uri), packageName);
								} catch (InvalidInputException e) {
									ModelerEditorActivator.getLogger().log(e.getMessage(), e);
								}
								
								if(!isPackageContainsDot(packageName)) {
									modelPackage = new Package((IAnalyticalObjectsResource) parentFolder, packageName, packages[i], options, pkgURI);
									
									try {
										// A package that exists becomes the parent of the next
										// segment. A missing one is removed from its current
										// parent, which may be the root or a package, and later
										// segments attach to the last existing level.
										getRepository().getPackage(modelPackage.getURI());
										parentFolder = modelPackage;
									}catch (FolderDoesNotExistException e) {
										if (parentFolder != null && parentFolder instanceof IAnalyticalObjectsRootFolder){
											IAnalyticalObjectsRootFolder rootFolder = (IAnalyticalObjectsRootFolder) parentFolder;
											rootFolder.removePackage(modelPackage);
										}
										if (parentFolder != null && parentFolder instanceof IPackage){
											IPackage rootFolder = (IPackage) parentFolder;
											rootFolder.removeChild(modelPackage);
										}
									}
								}
							}
						}
						
					} else {	
						if(isPackageContainsDot(URIToolKit.getPackageNameFromURI(uri)))
							continue;
						
						modelPackage = new Package((IAnalyticalObjectsResource) parentFolder, URIToolKit.getPackageNameFromURI(uri)
								,URIToolKit.getPackageNameFromURI(uri), options, URIToolKit.getPackageURI(uri)); 
						
						try {
							// In the flat case, a package that is missing from the repository is
							// removed from the root or package above it, and the whole file is
							// skipped.
							getRepository().getPackage(modelPackage.getURI());
						}catch (FolderDoesNotExistException e) {
							if (parentFolder != null && parentFolder instanceof IAnalyticalObjectsRootFolder){
								IAnalyticalObjectsRootFolder rootFolder = (IAnalyticalObjectsRootFolder) parentFolder;
								rootFolder.removePackage(modelPackage);
							}
							if (parentFolder != null && parentFolder instanceof IPackage){
								IPackage rootFolder = (IPackage) parentFolder;
								rootFolder.removeChild(modelPackage);
							}
							continue;
						}
					}

				} catch (InvalidURIException e1) {
					ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
					continue;
				}
				
				
				IAnalyticalObjectsResource model = null;
				AnalyticalObjectsTypeFolder folder = null;
				ResourceType resType;		
				
				try {
					resType = URIToolKit.getResourceTypeFromURI (uri);
				} catch (InvalidURIException e) {
					continue;
				}
				
				if (resType == null) {
					continue;
				}
				try {
					// An InvalidURIException leaves folder null and the file is still processed.
					// Any other exception skips the file.
					folder = new AnalyticalObjectsTypeFolder(modelPackage, URIToolKit.getPackageNameFromURI(uri)+"."+ resType.getName() , resType.getDisplayName(), uri, options, resType); //$NON-NLS-1$
				} catch (InvalidURIException e1) {
				}catch(Exception e) {
					continue;
				}
				
				
				try {
					String objectName = URIToolKit.getObjectNameFromURI(uri);
					// Only quick launch marks deleted objects. objectName, passed as the third
					// argument, carries the deleted marker, while the second argument stays the
					// plain object name.
					if(quicklaunch) {
						INewDBRepositoryFile dbRepositoryFile = (INewDBRepositoryFile) file;
						if(dbRepositoryFile.isDeleted()) {
							objectName+=Messages.DELETED_XFLD;
						}
					}

					model = new AnalyticalObjectsResource(folder, 
												URIToolKit.getObjectNameFromURI(uri), 
												objectName,
												uri,
												options,resType);
				} catch (InvalidURIException e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
					continue;
				} 		
				addElement(model, source);
			}		
		}
	}
	
	/**
	 * Enables finishing when the target tree has expanded content
	 */
	private void validatePage(){
		// Counts the expanded elements of the target tree. With only the root expanded the count
		// is 1 and Finish stays off; the root plus one package gives 2 and Finish is enabled. The
		// wizard must be a QuickLaunchActionsWizard for the cast.
		int selectedTargetSize=targetTreeViewer.getExpandedElements().length;
		if(selectedTargetSize>1){
			((QuickLaunchActionsWizard) getWizard()).setCanFinish(true);;
		} else{
			((QuickLaunchActionsWizard) getWizard()).setCanFinish(false);
		}				
		// updateButtons makes the container read canFinish again, so the Finish button follows the
		// new state.
		getContainer().updateButtons();
	}	
	
	/**
	 * Returns the center point of the active workbench window
	 */
	public Point getCenterPoint() {
	    final Shell parentShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();		    
		final Rectangle shellBounds = parentShell.getBounds();
		// Integer halves of the width and height are added to the origin. For example, x 100 and
		// width 801 give a center x of 500.
		return new Point(shellBounds.x + shellBounds.width / 2, shellBounds.y + shellBounds.height / 2);
	}
	
	/**
	 * Selected nodes
	 * @return selectedNodes
	 */
	public List<URI> getSelectedNodes() {
		return selectedNodes;
	}	
	
	public boolean getBypassValidationSelection() {
		return bypassValidationFlag;
	}
	
	public INewDBRepository.ActivationMode getActivationMode() {
		return activationMode;
	}
	
	/**
	 * Function for validating the Package Name, if a quoted part of it contains a "."
	 * @param  packageName A string containing the Package Name that should be checked
	 * @return true if a quoted part of the packageName contains a ".", false if not.
	 */
	private boolean isPackageContainsDot(String packageName) {
		// Checks each quoted part in turn. For a."b.c".d the first pair of quotes encloses "b.c",
		// which contains a dot, so the result is true. For "x"."y" neither quoted part has a dot,
		// the rest becomes empty and the result is false.
		while(packageName.length()>0){
			int firstIndex = packageName.indexOf("\"");
			int secondIndex = packageName.indexOf("\"",firstIndex + 1);
			// A missing or unmatched quote ends the scan with false, so a.b with no quotes returns
			// false.
			if(firstIndex >= 0 && secondIndex > 0){
				String str = packageName.substring(firstIndex, secondIndex + 1);
				if(str.contains(".")){
					return true;
				}
			}else{
				return false;
			}
			// Scanning resumes after the closing quote, so the next quoted part is tested in the
			// following iteration.
			packageName = packageName.substring(secondIndex + 1);
		}
		return false;
	}	
	
	/**
	 * Gets the inactive objects
	 * @return inaFiles as a List<IRepositoryFile>
	 */
	private List<IRepositoryFile> getInactiveFiles() {
		List<IRepositoryFile> inaFiles = null;
		INewDBRepository dbRepository = null;

		// The cast requires getRepository to return an INewDBRepository. The method returns null
		// only when getRepository returns null. fromQuickLaunch calls it on the forked worker
		// thread.
		dbRepository = (INewDBRepository) getRepository();
	
		if(dbRepository != null) {
			// The request covers the workspace of the user named in the repository input.
			inaFiles = dbRepository.getFiles(new Workspace(dbRepository.getRepositoryInput().getUser()));
		}
		
		return inaFiles;
	}
	
	/**
	 * Returns the root cause exception, in case of nested exceptions.
	 * @param e the root cause
	 * @return the Throwable that caused the current exception, if any.
	 */
	private Throwable getRootCause(Throwable e) {
		
		// Follows getCause recursively. For example, A caused by B caused by C returns C, and an
		// exception with no cause returns itself.
		if (e.getCause() != null) {
			return getRootCause(e.getCause());
		}
		
		return e;
	}

	protected int showActivationDetailsErorDialog(String errorMessage) {
		// One ERROR child sits under an ERROR MultiStatus, so the message appears in the dialog's
		// details list. getErrorDialogWithOk shows that list expanded, and the return value is the
		// code from open().
		MultiStatus multiStatus = new MultiStatus("com.sap.ndb.studio.modeler.editor", IStatus.ERROR, com.sap.ndb.studio.modeler.i18n.Messages.ERROR_CONNECTING_TO_SERVER_XMSG, null);
		Status status = new Status(IStatus.ERROR, "com.sap.ndb.studio.modeler.editor", errorMessage);						
		multiStatus.add(status);
		int pressedButtonIndex = 0;
		
		ErrorDialog dialog = getErrorDialogWithOk(Display.getDefault().getActiveShell(), com.sap.ndb.studio.modeler.i18n.Messages.ACTIVATE_XTIT, null, multiStatus);
		pressedButtonIndex = dialog.open();
		return pressedButtonIndex;
	}
	/**
	 * Creates an ErrorDialog that opens with its details area shown.
	 *  
	 * @param shell
	 * @param title
	 * @param dialogMessage
	 * @param displayStatus
	 * @return the ErrorDialog that has been created.
	 */
	public static ErrorDialog getErrorDialogWithOk(final Shell shell, String title, String dialogMessage, final IStatus displayStatus) {
		
		// The display mask covers info, warning and error, so a status with any of those
		// severities is shown by the dialog.
		ErrorDialog dialog = new ErrorDialog(shell, title, dialogMessage, displayStatus, IStatus.INFO | IStatus.WARNING | IStatus.ERROR) {
			@Override
            protected int getShellStyle() {
                // Adds the SWT sheet style to the style the base dialog already uses.
                return super.getShellStyle() | SWT.SHEET;
            }			
			
			@Override
			public void create() {
				super.create();
				// showDetailsArea is called after super.create, once the dialog's controls exist,
				// so the dialog opens with the details already shown.
				showDetailsArea();
			}
		};
		
		return dialog;
	}
}
