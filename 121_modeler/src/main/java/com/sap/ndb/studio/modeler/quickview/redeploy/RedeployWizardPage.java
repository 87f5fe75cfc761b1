/*
 * Lets the user pick repository objects of one system for activation, cascade activation or
 * redeployment by moving them from an Available tree to a Selected tree. On finish it turns the
 * Selected tree into URI lists and schedules a job. createControl builds the widgets and queues
 * UI-thread runnables that fill the trees while a progress indicator runs; the quick-launch path
 * goes through fromQuickLaunch, which loads files from the repository and hands them to
 * buildObjectsList or populateImpactedObjectList. Both builders rebuild the package chain for each
 * URI they accept and add a resource node to the source or target content provider. The Add,
 * Remove and Add All buttons edit the target provider and call validatePage to set the wizard's
 * finish state, and performFinish separates deleted objects, requests change info for activation
 * and schedules the job.
 */
package com.sap.ndb.studio.modeler.quickview.redeploy;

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

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.ProgressIndicator;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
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
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;

public class RedeployWizardPage extends WizardPage {

	/**
	 * URI of the object whose dependants are loaded in cascade mode; it is added to cascadeList
	 * both before and after the related-file lookup.
	 */
	private URI objectURI;

	/**
	 * True when the page is opened from quick launch; then fromQuickLaunch fills the trees, unless
	 * testMode is set.
	 */
	private boolean quicklaunch;

	/**
	 * Switches the page between redeployment and activation: redeploy hides the bypass check box,
	 * the activation mode combo and the Add All / Remove All buttons.
	 */
	private boolean reDeploy;
	
	/**
	 * Repository files listed by the page; fromQuickLaunch loads it and replaces null with an
	 * empty list, so the later loops and the size check run without a null check.
	 */
	private List<IRepositoryFile> repoFiles;
	
	/**
	 * Identifies the target system; used to resolve the ISAPSystem tree input, the repository, the
	 * production check and the scheduled jobs.
	 */
	private URI systemURI;
	
	private Composite mainComposite;

	/**
	 * Cascade activation mode; read in createControl and createExportModelsGroup, so it must hold
	 * its final value before the controls are created.
	 */
	private boolean cascadeActivation;

	/**
	 * Holds the Loading label and progress bar; each fill path disposes it when done and then
	 * relayouts mainComposite so the freed space goes to the trees.
	 */
	private Composite progerssComposite;

	/**
	 * Progress bar for the asynchronous tree filling; its total is set in createControl and each
	 * fill step calls worked(1).
	 */
	private ProgressIndicator indicator;

	private Button btnBypassValidation;

	/**
	 * Null in redeploy mode; performFinish checks for null before reading the chosen mode.
	 */
	private Combo comboActivationMode;

	/** Selection state of the bypass validation check box, taken on finish. */
	private boolean bypassValidationFlag; 
	
	/**
	 * Change info passed to the activation job; stays null unless performFinish gets an info
	 * object from a change-tracking provider.
	 */
	private IChangeInfo changeInfo;

	/**
	 * Copy of bypassValidationFlag made at the end of performFinish and handed to the activation
	 * job.
	 */
	private boolean bypassValidation;

	/**
	 * Created by createExportModelsGroup and used in the tab lists of createControl, so that
	 * method must run before the tab lists are set.
	 */
	private Composite activateModelsGroup = null;

	/**
	 * Add All and Remove All exist only in plain activation mode; in redeploy or cascade mode both
	 * stay null, so code that enables them must run only on the activation paths.
	 */
	private Button addAllButton;

	private Button addButton;

	private Button removeButton;

	private Button removeAllButton;

	private TreeViewer targetTreeViewer;
	
	/**
	 * URIs shown in cascade mode: the cascade runnable replaces this list with the objects related
	 * to objectURI and then appends objectURI itself.
	 */
	private List<URI> cascadeList = new ArrayList<URI>();

	/**
	 * Workspace files marked as deleted; shared with AnalyticalObjectsLabelProvider and matched by
	 * URI in performFinish to split the selection.
	 */
	private List<IRepositoryFile> deletedFilesList = new ArrayList<IRepositoryFile>();

	private TreeViewer sourceTreeViewer = null;

	/**
	 * Cached by getRepository on first use; populateImpactedObjectList reads this field directly,
	 * so getRepository must have run before it fills the target tree.
	 */
	private IRepository repository;
	
	/**
	 * Set from the Package Presentation preference on every tree build; when true, a dotted
	 * package name is shown as one package instead of a chain.
	 */
	private boolean isFlatStructure;

	private boolean testMode;

	/**
	 * URIs of the non-deleted selected objects, refilled by performFinish and passed to the jobs.
	 */
	private List<URI> selectedNodes = new ArrayList<URI>();
	
	/**
	 * Used both as the separator of package name segments and as the character searched for inside
	 * quoted segments.
	 */
	private final String CONTAINS_DOT =".";
	
	/**
	 * Quote character that delimits package segments which may themselves contain dots.
	 */
	private final String START_WITH_DOUBLECOATS ="\"";

	/**
	 * Stays null until performFinish reads one of the two known labels from the combo.
	 */
	private INewDBRepository.ActivationMode activationMode;

	/**
	 * Set true in the constructor, so the first fromQuickLaunch call loads repoFiles from the
	 * repository; while false, the previous list is reused.
	 */
	private boolean isSystemSelectionChanged;
	
	/**
	 * Non-deleted leaf resources of the target tree, built by performFinish; null until then.
	 */
	private IStructuredSelection objectsForActivationSelection;

	/**
	 * Deleted leaf resources of the target tree, matched against deletedFilesList in
	 * performFinish.
	 */
	private IStructuredSelection deletedObjectsForActivationSelection;

	/**
	 * Only stores the mode flags and the system; no repository access happens until createControl
	 * queues its loaders.
	 */
	public RedeployWizardPage(String pageName, URI systemURI, boolean quicklaunch, boolean reDeploy) {
		super(pageName);
		this.quicklaunch = quicklaunch;
		this.reDeploy = reDeploy;
		this.systemURI = systemURI;
		this.changeInfo  = null;
		this.bypassValidation = false;
		this.isSystemSelectionChanged = true;
	}

	/**
	 * Builds the page in order: optional production warning, the two-tree group, title and help by
	 * mode, the progress row, then the activation-only options. The tree fillers queued with
	 * asyncExec inside createExportModelsGroup use indicator, progerssComposite and the bypass
	 * widgets created later here; this works because the runnables only run after this method
	 * returns to the event loop.
	 */
	public void createControl(Composite parent) {

		GridData gridData = new GridData();
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;
		mainComposite = new Composite(parent, SWT.NONE);
		GridLayout gl_mainComposite = new GridLayout(1, false);
		mainComposite.setLayout(gl_mainComposite);
		mainComposite.setLayoutData(gridData);
		
		// The warning banner is created first so it sits above the trees in the one-column layout.
		if(isProductionSystem()){
			new WarningProductionSystemComposite(mainComposite);
		}	
		
		// Must run before the tab lists below, which reference activateModelsGroup.
		createExportModelsGroup();
		// Redeploy takes precedence over cascade: a page with both flags shows the redeploy title.
		// Redeploy and plain activation share one help context; cascade mode sets none.
		if(reDeploy){
			getShell().setText(Messages.REDEPLOY_XMSG);
			setTitle(Messages.REDEPLOY_XMSG);
			PlatformUI.getWorkbench().getHelpSystem().setHelp(mainComposite, "com.sap.ndb.studio.modeling.help.60b3e48a99ef4fbabc0a56197d9394af");
		}else if(cascadeActivation){
			getShell().setText(Messages.CASCADE_ACTIVATE_XMSG);
			setTitle(Messages.CASCADE_ACTIVATE_XMSG);
			
		}else{
			getShell().setText(Messages.ACTVATE_XMSG);
			setTitle(Messages.ACTVATE_XMSG);
			PlatformUI.getWorkbench().getHelpSystem().setHelp(mainComposite, "com.sap.ndb.studio.modeling.help.60b3e48a99ef4fbabc0a56197d9394af");
		}
		
		
		progerssComposite = new Composite(mainComposite, SWT.NONE);
		progerssComposite.setLayout(new GridLayout(2, false));
		GridDataFactory.fillDefaults().grab(true, false).applyTo(progerssComposite);
		Label label = new Label(progerssComposite, SWT.NONE);
		label.setText(Messages.LOADING_XFLD);
		indicator = new ProgressIndicator(progerssComposite, SWT.H_SCROLL);

		GridDataFactory.fillDefaults().grab(true, false).applyTo(indicator);
		indicator.pack(true);
		// Quick-launch activation reports four steps: two in fromQuickLaunch, one in
		// buildObjectForSourceTree and one in buildObjectForTargetTree; the other paths begin with
		// three.
		if(quicklaunch && !reDeploy){
			indicator.beginTask(4);
		}else{
			indicator.beginTask(3);
		}
		
		// Bypass validation and activation mode apply only to activation, so redeploy pages never
		// create these widgets and keep the fields null.
		if(!reDeploy){
			Composite bottomComposite = new Composite(mainComposite, SWT.NONE);
			GridLayout gl_bottomComposite = new GridLayout(3, false);
			bottomComposite.setLayout(gl_bottomComposite);
			
			btnBypassValidation = new Button(bottomComposite, SWT.CHECK);
			btnBypassValidation.setText(Messages.BYPASS_VALIDATION_XBUT);
			btnBypassValidation.setToolTipText(Messages.BYPASS_VALIDATION_TOOLTIP_XMSG);
			btnBypassValidation.setSelection(false);
			GridDataFactory.fillDefaults().grab(true, false).applyTo(btnBypassValidation);
			
			Composite comboComposite = new Composite(mainComposite, SWT.NONE);
			GridLayout gl_comboComposite = new GridLayout(2, false);
			comboComposite.setLayout(gl_comboComposite);
			GridDataFactory.fillDefaults().grab(true, false).applyTo(comboComposite);
			
			Label activationModeTextLable = new Label(comboComposite, SWT.NONE);
			activationModeTextLable.setText(Messages.ACTIVATION_MODE_XFLD);
			
			comboActivationMode = new Combo(comboComposite, SWT.READ_ONLY);
			GridDataFactory.fillDefaults().grab(true, true).applyTo(comboActivationMode);
			String items[] = { Messages.ACTIVATION_CASCADE_ONE_PHASE_XMSG, Messages.ACTIVATION_CASCADE_TWO_PHASES_XMSG};
			comboActivationMode.setItems(items);

			// Two-phase cascade is the preselected mode; performFinish maps the label text back to
			// the ActivationMode enum.
			comboActivationMode.setText(Messages.ACTIVATION_CASCADE_TWO_PHASES_XMSG);
			Control[] list = { activateModelsGroup, progerssComposite, bottomComposite, comboComposite };				
			mainComposite.setTabList(list);
		}else{
			Control[] list = { activateModelsGroup, progerssComposite };
			mainComposite.setTabList(list);
		}
		setControl(mainComposite);
	}
	
	/**
	 * Builds a three-column row of Available group, button column and Selected group, wires both
	 * viewers to content providers rooted at the system's ISAPSystem, and queues the runnables
	 * that fill them for the current mode. The target viewer is created before the source viewer,
	 * but the queued runnables use both, since they run only after this call finishes.
	 */
	private void createExportModelsGroup(){
		GridData GD_sourceTree = new GridData();
		GD_sourceTree.grabExcessHorizontalSpace = true;
		GD_sourceTree.verticalAlignment = SWT.FILL;
		GD_sourceTree.minimumWidth = 220;
		GD_sourceTree.verticalSpan = 2;
		GD_sourceTree.grabExcessVerticalSpace = true;
		GD_sourceTree.horizontalAlignment = SWT.FILL;
		GridData gridData_8 = new org.eclipse.swt.layout.GridData();
		gridData_8.grabExcessVerticalSpace = true;
		gridData_8.verticalAlignment = org.eclipse.swt.layout.GridData.BEGINNING;
		gridData_8.widthHint = 72;
		gridData_8.horizontalAlignment = org.eclipse.swt.layout.GridData.CENTER;
		GridData gridData_3 = new org.eclipse.swt.layout.GridData();
		gridData_3.grabExcessVerticalSpace = true;
		gridData_3.verticalAlignment = org.eclipse.swt.layout.GridData.END;
		gridData_3.widthHint = 72;
		gridData_3.horizontalAlignment = org.eclipse.swt.layout.GridData.CENTER;
		GridData GD_targetTree = new GridData();
		GD_targetTree.grabExcessHorizontalSpace = true;
		GD_targetTree.verticalAlignment = SWT.FILL;
		GD_targetTree.verticalSpan = 2;
		GD_targetTree.grabExcessVerticalSpace = true;
		GD_targetTree.horizontalAlignment = SWT.FILL;
		GridData GD_buttonComposite = new GridData();
		GD_buttonComposite.grabExcessHorizontalSpace = true;
		GD_buttonComposite.verticalAlignment = SWT.FILL;
		GD_buttonComposite.minimumWidth = 220;
		GD_buttonComposite.verticalSpan = 2;
		GD_buttonComposite.grabExcessVerticalSpace = true;
		GD_buttonComposite.horizontalAlignment = SWT.FILL;
		GridLayout GL_targetComposite = new GridLayout();
		GL_targetComposite.numColumns = 3;
		GridData GD_targetComposite = new GridData();
		GD_targetComposite.grabExcessHorizontalSpace = true;
		GD_targetComposite.verticalAlignment = SWT.FILL;
		GD_targetComposite.grabExcessVerticalSpace = true;
		GD_targetComposite.horizontalAlignment = SWT.FILL;
		GridData GD_activateModelsGroup = new GridData();
		GD_activateModelsGroup.grabExcessHorizontalSpace = true;
		GD_activateModelsGroup.verticalAlignment = SWT.FILL;
		GD_activateModelsGroup.grabExcessVerticalSpace = true;
		GD_activateModelsGroup.horizontalAlignment = SWT.FILL;
		GD_activateModelsGroup.minimumHeight = 420;
		GridLayout GL_activateModelsGroup = new GridLayout();
		GL_activateModelsGroup.numColumns = 3;
		activateModelsGroup = new Composite(mainComposite, SWT.NONE);
		activateModelsGroup.setLayoutData(GD_activateModelsGroup);
		activateModelsGroup.setLayout(GL_activateModelsGroup);
		Group available = new Group(activateModelsGroup, SWT.NONE);
		available.setLayoutData(GD_targetComposite);
		available.setLayout(GL_targetComposite);
		available.setText(Messages.AVAILABLE_XGRP);
		GridLayout GL_buttonComposite = new GridLayout();
		GL_buttonComposite.numColumns = 1;
		GridData GD_comp = new GridData();
		final Composite buttonsComposite = new Composite(
				activateModelsGroup, SWT.NONE);
		buttonsComposite.setLayoutData(GD_comp);
		buttonsComposite.setLayout(GL_buttonComposite);
		// Add All appears only in plain activation; in redeploy and cascade mode the user moves
		// objects one by one.
		if (!reDeploy && !cascadeActivation) {
			addAllButton = new Button(buttonsComposite, SWT.NONE);
			addAllButton.setText(Messages.ADDALL_XBUT);
			addAllButton.setEnabled(false);
			addAllButton.setLayoutData(gridData_3);
			addAllButton.addSelectionListener(getAddAllButtonSelectionListener());

		}

		addButton = new Button(buttonsComposite, SWT.NONE);
		addButton.setText(Messages.ADD_XBUT);
		addButton.setEnabled(false);
		addButton.setLayoutData(gridData_3);
		addButton.addSelectionListener(getAddButtonSelectionListener());
		removeButton = new Button(buttonsComposite, SWT.NONE);
		removeButton.setText(Messages.REMOVE_XBUT);
		removeButton.setEnabled(false);
		removeButton.setLayoutData(gridData_8);
		removeButton.addSelectionListener(getDeleteSelectionListener());

		if (!reDeploy && !cascadeActivation) {
			removeAllButton = new Button(buttonsComposite, SWT.NONE);
			removeAllButton.setText(Messages.REMOVEALL_XBUT);
			removeAllButton.setEnabled(false);
			removeAllButton.setLayoutData(gridData_8);
			removeAllButton
					.addSelectionListener(getDeleteAllSelectionListener());
		}
		Group selected = new Group(activateModelsGroup, SWT.NONE);
		selected.setLayoutData(GD_targetComposite);
		selected.setLayout(GL_targetComposite);
		selected.setText(Messages.SELECTED_XGRP);
		targetTreeViewer = new TreeViewer(selected, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		targetTreeViewer.getControl().setLayoutData(GD_targetTree);
		targetTreeViewer.getTree().setLayoutData(GD_sourceTree);
		// Selection rule for the target tree: any root folder in the selection disables Add and
		// Remove and stops; otherwise a package or resource enables Remove. Add stays disabled
		// here because the Add listener only reads the source tree.
		targetTreeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection structSelection = (IStructuredSelection) targetTreeViewer.getSelection();

				Iterator<?> iterator = structSelection.iterator();
				while (iterator.hasNext()) {
					Object element = iterator.next();
					if (element instanceof IAnalyticalObjectsRootFolder) {
						removeButton.setEnabled(false);
						addButton.setEnabled(false);
						return;
					}
					if (element instanceof IPackage || element instanceof IAnalyticalObjectsResource) {
						removeButton.setEnabled(true);
						addButton.setEnabled(false);
					}
				}
			}
		});
		Map<Object, List<Object>> targetProviderOptions = new HashMap<Object, List<Object>>();
		targetProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD", null);
		targetProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH", null);
		targetProviderOptions.put("OPTION_SHOW_ALL_RESOURCE_TYPES", null);
		targetProviderOptions.put("OPTION_TARGET_CONTENT_PROVIDER", null);
		targetTreeViewer.setContentProvider(new LocalAnalyticalObjectsContentProvider(targetProviderOptions));
		// Cascade mode labels target nodes with the local label provider; other modes use the
		// workspace activation labels that take the redeploy flag.
		if(cascadeActivation){
			targetTreeViewer.setLabelProvider(new StyledTextLabelProvider(new LocalAnalyticalObjectsLabelProvider()));
		}
		else{
			targetTreeViewer.setLabelProvider(new StyledTextLabelProvider(new WorkSpaceActivationLabelProvider(reDeploy, false)));
		}
		targetTreeViewer.setSorter(new AnalyticalObjectsSorter());
		// An invalid system URI is only logged; the viewer then gets a null input.
		ISAPSystem targetTreeSystem = null;
		try {
			targetTreeSystem = ConnectionUtil.getSAPSystem(systemURI);
		} catch (InvalidURIException e3) {
			ModelerEditorActivator.getLogger().log(e3.getMessage(), e3);
		}
		targetTreeViewer.setInput(targetTreeSystem);
		Control[] list = { available, buttonsComposite, selected };
		activateModelsGroup.setTabList(list);
		// Cascade mode: seed cascadeList with the object itself, then on the UI thread replace it
		// with objects used by active objects, add the object again and put them all into the
		// target tree.
		if (cascadeActivation){
			cascadeList.add(objectURI);
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					indicator.worked(1);
					indicator.update();
					// This reassignment drops the earlier add of objectURI, which is why it is
					// appended again below.
					cascadeList = getRepository().getRelatedFiles(
							objectURI, RelationType.USED_BY_ACTIVE_OBJECTS_XMSG);
					indicator.worked(1);
					indicator.update();
					cascadeList.add(objectURI);
					// false targets the target viewer; populateImpactedObjectList also skips URIs
					// whose file the repository cannot find.
					populateImpactedObjectList(cascadeList, false);
					targetTreeViewer.expandAll();
					indicator.worked(1);
					indicator.update();
					setMessage(Messages.SELECTED_OBJECTS_NAVIGATOR_ALONG_REQUIRED_INACTIVE_OBJECTS_FOR_CASCADE_ACTIVATE_YINF);
					validatePage();
					progerssComposite.dispose();
					mainComposite.layout(true);

				}
			});

		} 
		// Quick launch queues fromQuickLaunch; without quick launch and outside cascade mode the
		// nested runnables below load the trees; test mode queues neither.
		if (quicklaunch && !testMode) {
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					fromQuickLaunch(buttonsComposite);
				}
			});

		}else if (!cascadeActivation && !quicklaunch && !testMode){
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					indicator.worked(1);
					indicator.update();
					boolean markForDelete = false;
					// Collects files marked deleted so the label provider can flag them and
					// performFinish can split them off.
					for (IRepositoryFile objectInWorkspace : repoFiles) {
						markForDelete = ((INewDBRepositoryFile) objectInWorkspace).isDeleted();
						if (markForDelete) {
							deletedFilesList.add(objectInWorkspace);
						}
					}
					indicator.worked(1);
					indicator.update();
					AnalyticalObjectsLabelProvider.setDeletedFilesList(deletedFilesList);
					// asyncExec runs runnables in the order they are queued, so the source tree is
					// built before the second runnable fills the target tree.
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {
							buildObjectsList(repoFiles, true);
							sourceTreeViewer.expandAll();
							indicator.worked(1);
							indicator.update();												
						}
					});
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {
							// The target tree is filled, the progress row removed and Add All /
							// Remove All enabled only when selected nodes exist; otherwise the
							// progress row stays.
							if (getSelectedNodes().size() > 0) {
								populateImpactedObjectList(getSelectedNodes(), false);
								targetTreeViewer.expandAll();
								indicator.worked(1);
								indicator.update();
								setMessage(Messages.SELECTED_OBJECTS_NAVIGATOR_ALONG_REQUIRED_INACTIVE_OBJECTS_YINF);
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
			Control[] list1 = { addAllButton, addButton, removeButton, removeAllButton };					
			buttonsComposite.setTabList(list1);
		}
		// Created after the loaders are queued; they run later and find it set.
		sourceTreeViewer = new TreeViewer(available, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		sourceTreeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection structSelection = (IStructuredSelection) sourceTreeViewer.getSelection();
				Iterator<?> iterator = structSelection.iterator();
				while (iterator.hasNext()) {
					Object element = iterator.next();
					if (element instanceof IAnalyticalObjectsRootFolder) {
						removeButton.setEnabled(false);
						addButton.setEnabled(false);
						return;
					}
					if (element instanceof IPackage || element instanceof IAnalyticalObjectsResource) {
						addButton.setEnabled(true);
						removeButton.setEnabled(false);
					}
				}

			}
		});
		Map<Object, List<Object>> SourceProviderOptions = new HashMap<Object, List<Object>>();
		// Cascade mode shows the repository content through a standalone provider; other modes use
		// a local provider that buildObjectsList fills node by node.
		if (cascadeActivation) {
			SourceProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD", null);
			SourceProviderOptions.put("OPTION_INITIAL_LOAD_REPOSITORY", null);
			SourceProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH", null);
			SourceProviderOptions.put("OPTION_SHOW_ALL_RESOURCE_TYPES", null);
			sourceTreeViewer.setContentProvider(new StandaloneAnalyticalObjectsContentProvider(SourceProviderOptions, sourceTreeViewer));
			sourceTreeViewer.setLabelProvider(new AnalyticalObjectsLabelProvider());
		} else {
			SourceProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD", null);
			SourceProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH", null);
			SourceProviderOptions.put("OPTION_SHOW_ALL_RESOURCE_TYPES", null);
			SourceProviderOptions.put("OPTION_TARGET_CONTENT_PROVIDER", null);
			sourceTreeViewer.setContentProvider(new LocalAnalyticalObjectsContentProvider(SourceProviderOptions));
			sourceTreeViewer.setLabelProvider(new StyledTextLabelProvider(new WorkSpaceActivationLabelProvider(reDeploy, false)));
		}
	
		sourceTreeViewer.setSorter(new AnalyticalObjectsSorter());
		ISAPSystem sourceTreeSystem = null;
		try {
			sourceTreeSystem = ConnectionUtil.getSAPSystem(systemURI);
		} catch (InvalidURIException e2) {
			ModelerEditorActivator.getLogger().log(e2.getMessage(), e2);
		}
		sourceTreeViewer.getTree().setLayoutData(GD_buttonComposite);
		sourceTreeViewer.setInput(sourceTreeSystem);
		// Shows the root's first levels at once; cascade mode expands again and refreshes the
		// viewer.
		sourceTreeViewer.expandToLevel(2);
		if (cascadeActivation){
			sourceTreeViewer.expandToLevel(2);
			sourceTreeViewer.refresh();
		}
	}
	/**
	 * Adds the given element to the target tree.
	 *
	 * @param sourceElement the element to add, must not be <code>null</code>.
	 */
	protected void addElement(final IAnalyticalObjectsResource sourceElement) {
		((LocalAnalyticalObjectsContentProvider)targetTreeViewer.getContentProvider()).add(sourceElement);
	}
	/**
	 * Routes a node to the source or target provider by casting to
	 * LocalAnalyticalObjectsContentProvider; with source true this must not run in cascade mode,
	 * where the source viewer has a standalone provider and the cast fails.
	 */
	protected void addElement(final IAnalyticalObjectsResource sourceElement, boolean source) {
		if (!source) {
			((LocalAnalyticalObjectsContentProvider)targetTreeViewer.getContentProvider()).add(sourceElement);
		} else {
			((LocalAnalyticalObjectsContentProvider)sourceTreeViewer.getContentProvider()).add(sourceElement);
		}
	}

	/**
	 * Verifies whether the finish button should be enabled.
	 */
	private void validatePage() {
		// Counts expanded target elements: an expanded root with one expanded package gives 2 and
		// enables Finish, an expanded root alone gives 1 and disables it.
		int selectedTargetSize = targetTreeViewer.getExpandedElements().length;

		if(selectedTargetSize > 1){
			((QuickLaunchActionsWizard)this.getWizard()).setCanFinish(true);
		}else{
			((QuickLaunchActionsWizard)this.getWizard()).setCanFinish(false);
		}
		// Needed so the wizard dialog re-queries canFinish and redraws the Finish button.
		this.getContainer().updateButtons();
	}

	/**
	 * Returns the listener for the <code>addButton</code>.
	 *
	 * @return the listener, never <code>null</code>.
	 */
	private SelectionListener getAddButtonSelectionListener() {
		// Adds each selected source item in turn, then revalidates once after the loop.
		return new SelectionListener() {
			public void widgetSelected(SelectionEvent event) {
				for (Object item : sourceTreeViewer.getTree().getSelection()) {
					if (item instanceof TreeItem) {
						addAndRefresh((TreeItem) item);
					}
				}
				validatePage();
			}

			public void widgetDefaultSelected(SelectionEvent event) {
				// no default
			}
		};
	}

	/**
	 * Adds the resource held by the given tree item to the target tree.
	 *
	 * @param sourceElement
	 *            the tree item of the source tree, may be <code>null</code>.
	 */
	private void addAndRefresh(final TreeItem sourceElement) {
		if (sourceElement == null) {
			return;
		}
		
		// Only data of type IAnalyticalObjectsResource can be added; anything else is ignored.
		final Object element = sourceElement.getData();		
		if (!(element instanceof IAnalyticalObjectsResource)) {
			return;
		}
		addAndRefresh((IAnalyticalObjectsResource) element);
	}

	/**
	 * In cascade mode a package's subtree is first expanded in the source tree, then the package
	 * node itself is added; in other modes the package or resource is added as is. The target is
	 * refreshed and expanded in both cases so validatePage sees the new nodes as expanded.
	 */
	protected void addAndRefresh(final IAnalyticalObjectsResource element) {
		if (element instanceof IPackage && cascadeActivation) {
			expandChildren(element);
			addElement(element);

		} else if (element instanceof IAnalyticalObjectsResource) {
			addElement(element);
		}
		targetTreeViewer.refresh();
		targetTreeViewer.expandAll();
	}
	
	/**
	 * Walks a package depth first: calls getElements on the source provider without using the
	 * result, expands it fully (-1 means all levels), then does the same for each type folder
	 * child and recurses into sub-packages; other children are left alone.
	 */
	private void expandChildren(Object element) {
		if (element instanceof IPackage) {
			((IStructuredContentProvider) sourceTreeViewer.getContentProvider()).getElements(element);
			sourceTreeViewer.expandToLevel(element, -1);
			Object[] childrenFolder = ((IPackage) element).getChildren();
			for(Object folder : childrenFolder){
				if (folder instanceof IAnalyticalObjectsTypeFolder) {
					((IStructuredContentProvider) sourceTreeViewer.getContentProvider()).getElements(folder);
					sourceTreeViewer.expandToLevel(folder, -1);
				} else if (folder instanceof IPackage) {
					expandChildren((IAnalyticalObjectsResource) folder);
				}
			}
		} 
	}

	/**
	 * Returns the listener for the <code>removeButton</code>.
	 *
	 * @return the listener, never <code>null</code>.
	 */
	private SelectionListener getDeleteSelectionListener() {
		return new SelectionListener() {

			// Removes each selected target item, then refreshes and re-expands the target. Remove
			// is disabled afterwards because the removed items no longer form a selection.
			public void widgetSelected(SelectionEvent event) {
				TreeItem item;
				for (Object selectedItem : targetTreeViewer.getTree().getSelection()) {
					if (selectedItem instanceof TreeItem) {
						item = (TreeItem) selectedItem;
						removeAndRefresh((TreeItem) selectedItem);
					}
				}				

				// refresh the target tree
				targetTreeViewer.refresh();
				targetTreeViewer.expandAll();
				removeButton.setEnabled(false);
				validatePage();
			}

			public void widgetDefaultSelected(SelectionEvent event) {
				// no default
			}
		};
	}

	/**
	 * Remove the resource held by the given tree item from the target tree.
	 *
	 * @param targetElement
	 *            the tree item of the target tree, must not be <code>null</code>.
	 */
	private void removeAndRefresh(final TreeItem targetElement) {
		final Object element = targetElement.getData();
		// Nodes that are not resources are ignored; despite the name, refreshing is left to the
		// caller.
		if (element instanceof IAnalyticalObjectsResource) {
			removeElement((IAnalyticalObjectsResource)element);
		}
	}

	/**
	 * Remove the given element from the target tree.
	 *
	 * @param targetElement
	 *            the element to remove from the target tree.
	 */
	private void removeElement(final IAnalyticalObjectsResource targetElement) {
		((LocalAnalyticalObjectsContentProvider)targetTreeViewer.getContentProvider()).remove(targetElement);
	}

	/**
	 * Returns the listener for the <code>removeAllButton</code>.
	 *
	 * @return the listener, never <code>null</code>.
	 */
	private SelectionListener getDeleteAllSelectionListener() {
		return new SelectionListener() {
			/**
			 * {@inheritDoc}
			 */
			public void widgetSelected(final SelectionEvent event) {

				// Selecting all makes getSelection return every existing tree item; only items
				// holding an IPackage are then removed, and items of other kinds are not removed
				// by themselves.
				targetTreeViewer.getTree().selectAll();
				for (Object item : targetTreeViewer.getTree().getSelection()) {
					if (item instanceof TreeItem) {
						TreeItem packageItem = (TreeItem) item;
						if (packageItem.getData() instanceof IPackage) {
							removeAndRefresh((TreeItem) item);
						}
					}
				}
				// Clears the temporary select-all so it does not remain as a user selection.
				targetTreeViewer.getTree().deselectAll();
				// refresh the target tree
				targetTreeViewer.refresh();
				targetTreeViewer.expandAll();
				validatePage();
			}

			/**
			 * {@inheritDoc}
			 */
			public void widgetDefaultSelected(final SelectionEvent event) {
				// no default
			}
		};
	}
	
	/**
	 * Looks up the repository for systemURI once and caches it; a null result is looked up again
	 * on the next call.
	 */
	protected IRepository getRepository(){
		if(repository == null){
			repository = ModelerFactory.getRepository(systemURI);
		}
		return repository;
	}

	
	/**
	 * Tells whether any quoted segment of the package name contains a dot.
	 */
	private boolean isPackageContainsDot(String packageName) {
		
		// Scans quote pairs left to right: for a."b.c".d the first pair spans "b.c", which
		// contains a dot, so the result is true; for "x".y the pair "x" has none, the rest .y has
		// no quote and the result is false; with no quotes or an unmatched quote it returns false
		// at once.
		for (; packageName.length() > 0; ) {
			int firstIndex = packageName.indexOf(START_WITH_DOUBLECOATS);
			// When no quote is found firstIndex is -1, so this search starts at 0 and also finds
			// none.
			int secondIndex = packageName.indexOf(START_WITH_DOUBLECOATS, firstIndex + 1);

			
			if (firstIndex >= 0 && secondIndex > 0) {
				
				String str = packageName.substring(firstIndex, secondIndex + 1);
				if(str.contains(CONTAINS_DOT)){
					return true;
				}
				
			} else {
				return false;
			}

			// Continues after the closing quote so the next pair is checked.
			packageName = packageName.substring(secondIndex + 1);

		}
		return false;
	}
	

	/**
	 * Returns the field itself, which performFinish clears and refills; callers holding it see
	 * those later changes.
	 */
	public List<URI> getSelectedNodes() {
		return selectedNodes;
	}
	
	public final IStructuredSelection getSelectionOfObjectsForActivation() {
		return objectsForActivationSelection;
	}

	public final IStructuredSelection getSelectionOfDeletedObjectsForActivation() {
		return deletedObjectsForActivationSelection;
	}
	
	/**
	 * Second-to-last step of quick-launch activation: fills the source tree from repoFiles and
	 * advances the progress bar.
	 */
	protected void buildObjectForSourceTree() {	
		buildObjectsList(repoFiles, true);
		sourceTreeViewer.expandAll();
		indicator.worked(1);
		indicator.update();												
	}
	
	/**
	 * Last step: fills the target with the same files so all of them start preselected, then
	 * removes the progress row and enables Add All / Remove All, which exist in activation mode
	 * only.
	 */
	protected void buildObjectForTargetTree() {
		buildObjectsList(repoFiles, false);
		targetTreeViewer.expandAll();
		indicator.worked(1);
		indicator.update();
		setMessage(Messages.ALL_INACTIVEACTIVE_OBJECTS_WORKSPACE_PRE_SELECTED_FOR_ACTIVATE_YINF);
		validatePage();
		progerssComposite.dispose();
		mainComposite.layout(true);
		addAllButton.setEnabled(true);
		removeAllButton.setEnabled(true);
	}
	
	/**
	 * For each repository file, rebuilds the node chain root, package(s), type folder, resource
	 * and adds the resource to the chosen provider. Files are skipped when a quoted package
	 * segment contains a dot, when the URI cannot be parsed or has no resource type, or, for a
	 * single-level package, when the package does not exist in the repository.
	 */
	private void buildObjectsList(List<IRepositoryFile> objActivationList, boolean source) {
		Map<Object, List<Object>> options = new HashMap<Object, List<Object>>(1);
		URI uri = null;
		String packageName;
		Object parentFolder=null;
		// Read on every call, so a changed preference takes effect the next time the trees are
		// built.
		isFlatStructure = (ModelerBaseActivator.getDefault().getPreferenceStore().getString("Package Presentation").equals("Flat") ? true : false);
		if (source) {
			// Item 0 is the root node of the viewer's input, so the tree must already show at
			// least one item; the build does nothing unless that node is an
			// IAnalyticalObjectsFolder.
			parentFolder = sourceTreeViewer.getTree().getItem(0).getData();
		} else {
			parentFolder = targetTreeViewer.getTree().getItem(0).getData();
		}
		
		if (parentFolder instanceof IAnalyticalObjectsFolder) {				
			for(IRepositoryFile file:objActivationList){
				uri = file.getUri();
				if (source) {
					// Reset per file so each package chain starts again at the root.
					parentFolder = sourceTreeViewer.getTree().getItem(0).getData();
				} else {
					parentFolder = targetTreeViewer.getTree().getItem(0).getData();
				}
				IPackage modelPackage = null;
				
				try {
					String packName =	URIToolKit.getPackageNameFromURI(uri).toString();			
					if(isPackageContainsDot(packName))
						continue;
					
					packageName = "";
					URI pkgURI = null;
					// Hierarchical packages need a dot after the first character and the tree not
					// in flat mode; otherwise the whole name becomes one package under the root.
					if(packName.contains(CONTAINS_DOT) && packName.indexOf(".") > 0 && !isFlatStructure){
						String[] packages = null;
						// Quoted names are split by RepositoryUtility so dots inside quotes do not
						// split segments; if it fails, packages stays null and no package chain is
						// built.
						if(packName.contains(START_WITH_DOUBLECOATS)){
							try {
								packages = RepositoryUtility.packageNames(packName);
							} catch (RepositoryException e) {
								e.printStackTrace();
							}
						}else{
							packages = packName.split("\\."); //$NON-NLS-1$
						}

						if(packages != null){
							// Builds cumulative names: for a.b.c the packages are a, a.b and
							// a.b.c, each created under the previous one with the last segment as
							// display name.
							for (int i=0; i < packages.length; i++) {
								if(i == 0){
									packageName = packages[0];
								}else{
									packageName += "." + packages[i];
								}
								try {
									pkgURI = URIToolKit.createPackageURI(URIToolKit.getSystemURI(uri), packageName);
								} catch (InvalidInputException e) {
									ModelerEditorActivator.getLogger().log(e.getMessage(), e);
								}
								
								// Prefixes whose quoted part holds a dot get no node, and the
								// chain continues from the last parent.
								if(!isPackageContainsDot(packageName)){
									modelPackage = new com.sap.ndb.studio.modeler.base.navigator.impl.Package(
											(IAnalyticalObjectsResource) parentFolder, packageName, packages[i], options, pkgURI);
									// do not put non-existing package in the editor tree
									try {										
										// Only a package that exists in the repository becomes the
										// parent of the next segment; a missing one is detached
										// from its parent again and the next segment hangs under
										// the previous parent.
										getRepository().getPackage(modelPackage.getURI());
										parentFolder = modelPackage;
										
									} catch (FolderDoesNotExistException e) {
										if(parentFolder != null && parentFolder instanceof IAnalyticalObjectsRootFolder) {
											IAnalyticalObjectsRootFolder rootFolder = (IAnalyticalObjectsRootFolder)parentFolder;
											rootFolder.removePackage(modelPackage);
										}
										if(parentFolder != null && parentFolder instanceof IPackage){
											IPackage rootFolder = (IPackage)parentFolder;
											rootFolder.removeChild(modelPackage);
										}
									}
								}
							}
						}
					}else {
						
						// Single package built from the full name; unlike the hierarchical branch,
						// a missing package skips the file.
						if(isPackageContainsDot(URIToolKit.getPackageNameFromURI(uri)))
							continue;
						modelPackage = new com.sap.ndb.studio.modeler.base.navigator.impl.Package(
								(IAnalyticalObjectsResource) parentFolder, URIToolKit.getPackageNameFromURI(uri), URIToolKit
										.getPackageNameFromURI(uri), options, URIToolKit.getPackageURI(uri));
						// do not put non-existing package in the editor tree
						try {										
							getRepository().getPackage(modelPackage.getURI());
							
						} catch (FolderDoesNotExistException e) {
							if(parentFolder != null && parentFolder instanceof IAnalyticalObjectsRootFolder) {
								IAnalyticalObjectsRootFolder rootFolder = (IAnalyticalObjectsRootFolder)parentFolder;
								rootFolder.removePackage(modelPackage);
							}
							if(parentFolder != null && parentFolder instanceof IPackage){
								IPackage rootFolder = (IPackage)parentFolder;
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
					resType = URIToolKit.getResourceTypeFromURI(uri);
				} catch (InvalidURIException e) {
					continue;
				}
				if (resType == null)
					continue;
				try {
					// The type folder id is the package name, a dot and the resource type name;
					// its label is the type's display name.
					folder = new AnalyticalObjectsTypeFolder(modelPackage, URIToolKit.getPackageNameFromURI(uri) + "." //$NON-NLS-1$
							+ resType.getName(), resType.getDisplayName(), uri, options, resType);
				} catch (InvalidURIException e) {
				}catch (Exception e) {
					continue;
				}
				try {
					String objectName;
					objectName = URIToolKit.getObjectNameFromURI(uri);
					// In quick launch the label gets the deleted marker for deleted files, while
					// the resource name stays the plain object name.
					if(quicklaunch){
						INewDBRepositoryFile dbRepositoryFile = (INewDBRepositoryFile)file;
						if (dbRepositoryFile.isDeleted()){
							objectName += Messages.DELETED_XFLD;
						}
					}
					model = new AnalyticalObjectsResource(folder, URIToolKit.getObjectNameFromURI(uri), objectName, uri, options, resType);
				} catch (InvalidURIException e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
					continue;
				}									
				addElement(model, source);
					
			}
		} 
		
	}	
	/**
	 * Loads the files for the quick-launch page and starts filling the trees. Redeploy lists every
	 * active file of all registered types and fills only the source tree in this call; activation
	 * lists the user's workspace files, records the deleted ones and queues the source and target
	 * builds. The buttonsComposite argument only receives the tab order.
	 */
	protected void fromQuickLaunch(final Composite buttonsComposite) {
		List<URI> objectURIList =new ArrayList<URI>();
		boolean markForDelete;
		if (isSystemSelectionChanged ) {
			if(!reDeploy){
				// Workspace files of the current repository user.
				repoFiles = (List<IRepositoryFile>) getInactiveFiles();
			}else{
				List<ResourceType> resourceTypes = ResourceType.Registry.getInstance().getAllTypes();
				// "*" matches every name; the inactive files are then removed so only active
				// objects remain for redeploy.
				repoFiles = getRepository().findFiles(resourceTypes, "*"); //$NON-NLS-1$
				if (repoFiles!= null) {
					ListIterator<IRepositoryFile> iterator = (ListIterator<IRepositoryFile>) repoFiles
							.listIterator();
					while (iterator.hasNext()) {
						INewDBRepositoryFile repoFile = (INewDBRepositoryFile) iterator
								.next();
						if (!repoFile.isActive()) {
							iterator.remove();
						}
					}
				}
			}
			// Both lookups may return null; an empty list keeps the loops below and the size check
			// valid.
			if (repoFiles == null)
				repoFiles = new ArrayList<IRepositoryFile>(1);
		}
		if(reDeploy){
			indicator.worked(1);
			indicator.update();
			for (IRepositoryFile file : repoFiles) {
				objectURIList.add(file.getUri());
			}
			indicator.worked(1);
			indicator.update();
			// Redeploy fills the source tree with all active objects; the user moves the ones to
			// redeploy to the target.
			populateImpactedObjectList(objectURIList, true);
			sourceTreeViewer.expandToLevel(2);
			indicator.worked(1);
			indicator.update();
			setMessage(Messages.SELECTED_INFORMATION_MODELS_REDEPLOYED_YINF);
			validatePage();
			progerssComposite.dispose();
			mainComposite.layout(true);
			Control[] list = { addButton, removeButton };
			buttonsComposite.setTabList(list);	
			// The redeploy path ends here; the activation code below does not apply.
			return;
		}else{
			indicator.worked(1);
			indicator.update();
			markForDelete = false;
			for (IRepositoryFile objectInWorkspace : repoFiles) {
				markForDelete = ((INewDBRepositoryFile) objectInWorkspace)
						.isDeleted();
				if (markForDelete) {
					deletedFilesList.add(objectInWorkspace);
				}
			}
			AnalyticalObjectsLabelProvider.setDeletedFilesList(deletedFilesList);
			indicator.worked(1);
			indicator.update();
		}
		// Source and target builds are queued in that order and run one after the other on the UI
		// thread. With no files the page shows a message and removes the progress row, and Add All
		// / Remove All stay disabled.
		if (repoFiles.size() > 0 && !testMode) {																					
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					buildObjectForSourceTree();
				}
			});
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					buildObjectForTargetTree();
				}
			});									
		} else {
			setMessage(Messages.NO_INACTIVE_OBJECTS_EXIST_IN_WORKSPACE_YINF);
			progerssComposite.dispose();
		}
		Control[] list1 = { addAllButton, addButton, removeButton, removeAllButton };					
		buttonsComposite.setTabList(list1);	
	}
	
	/**
	 * URI-based counterpart of buildObjectsList used for cascade lists, selected nodes and
	 * redeploy lists. It builds the same root, package, type folder, resource chain, but creates
	 * every package segment without checking the repository and, for the target tree only, skips
	 * URIs whose file the repository cannot find.
	 */
	protected void populateImpactedObjectList(List<URI> objActivationList, boolean source) {
		Map<Object, List<Object>> options = new HashMap<Object, List<Object>>(1);
		Object parentFolder=null;
		String packageName;
		isFlatStructure = (ModelerBaseActivator.getDefault().getPreferenceStore().getString("Package Presentation").equals("Flat") ? true : false);
		if (source) {
			parentFolder = sourceTreeViewer.getTree().getItem(0).getData();
		} else {
			parentFolder = targetTreeViewer.getTree().getItem(0).getData();
		}
		if (parentFolder instanceof IAnalyticalObjectsFolder) {				
			for(URI uri : objActivationList){
				if (source) {
					parentFolder = sourceTreeViewer.getTree().getItem(0).getData();
				} else {
					parentFolder = targetTreeViewer.getTree().getItem(0).getData();
					try {
						// Uses the repository field directly, so getRepository must already have
						// run.
						repository.getFile(uri);
					} catch (FileDoesNotExistException e) {
						continue;
					}

				}
				IPackage modelPackage = null;
				
				try {
					String packName =	URIToolKit.getPackageNameFromURI(uri).toString();
					if(isPackageContainsDot(packName))
						continue;
					
					packageName = "";
					URI pkgURI = null;
					if(packName.contains(CONTAINS_DOT) && packName.indexOf(".") > 0 && !isFlatStructure){
						String[] packages = null;
						if(packName.contains(START_WITH_DOUBLECOATS)){
							try {
								packages = RepositoryUtility.packageNames(packName);
							} catch (RepositoryException e) {
								e.printStackTrace();
							}
						}else{
							packages = packName.split("\\."); //$NON-NLS-1$
						}
						if(packages != null){
							for (int i=0; i < packages.length; i++) {
								if(i == 0){
									packageName = packages[0];
								}else{
									packageName += "." + packages[i];
								}

								try {
									pkgURI = URIToolKit.createPackageURI(URIToolKit.getSystemURI(uri), packageName);
								} catch (InvalidInputException e) {
									ModelerEditorActivator.getLogger().log(e.getMessage(), e);
								}

								if(!isPackageContainsDot(packageName)){
									modelPackage = new com.sap.ndb.studio.modeler.base.navigator.impl.Package(
											(IAnalyticalObjectsResource) parentFolder, packageName, packages[i], options, pkgURI);
									// Each created segment becomes the parent of the next, whether
									// or not it exists in the repository.
									parentFolder = modelPackage;
								}
							}
						}
					}else {				
						if(isPackageContainsDot(URIToolKit.getPackageNameFromURI(uri)))
							continue;
						modelPackage = new com.sap.ndb.studio.modeler.base.navigator.impl.Package(
								(IAnalyticalObjectsResource) parentFolder, URIToolKit.getPackageNameFromURI(uri), URIToolKit
										.getPackageNameFromURI(uri), options, URIToolKit.getPackageURI(uri));
					}
				} catch (InvalidURIException e1) {
					ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
					continue;
				}
				IAnalyticalObjectsResource model = null;
				AnalyticalObjectsTypeFolder folder = null;
				ResourceType resType;
				try {
					resType = URIToolKit.getResourceTypeFromURI(uri);
				} catch (InvalidURIException e) {
					continue;
				}
				if (resType == null)
					continue;
				try {
					// A URI that fails here is only logged; the resource is still created below.
					folder = new AnalyticalObjectsTypeFolder(modelPackage, URIToolKit.getPackageNameFromURI(uri) + "." //$NON-NLS-1$
							+ resType.getName(), resType.getDisplayName(), uri, options, resType);
				} catch (InvalidURIException e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				}
				try {
					model = new AnalyticalObjectsResource(folder, URIToolKit.getObjectNameFromURI(uri),
							URIToolKit.getObjectNameFromURI(uri), uri, options, resType);
				} catch (InvalidURIException e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
					continue;
				}									
				addElement(model, source);
					
			}
		}
		
	}
	
	/**
	 * Add All walks the source tree from its root and adds each resource found under its packages
	 * to the target, then refreshes, expands and revalidates once.
	 */
	private SelectionListener getAddAllButtonSelectionListener() {
		return new SelectionListener() {
			
			public void widgetSelected(SelectionEvent e) {
				// Only a root of the concrete AnalyticalObjectsRootFolder type starts the walk;
				// any other first item makes the button do nothing but refresh.
				if(sourceTreeViewer.getTree().getItem(0).getData() instanceof AnalyticalObjectsRootFolder){
					expandChildren(sourceTreeViewer.getTree().getItem(0).getData());
				}
				
				targetTreeViewer.refresh();
				targetTreeViewer.expandAll();
				validatePage();
			}
			// Local walker separate from the page's expandChildren: it adds resources instead of
			// expanding nodes. At the root it visits each package's children; a type folder
			// contributes all its files, a sub-package recurses, and a resource directly under a
			// package is added itself.
			private void expandChildren(Object element) {
				if (element instanceof AnalyticalObjectsRootFolder) {
					((IStructuredContentProvider) sourceTreeViewer.getContentProvider()).getElements(element);
					Object[] packageFolder = ((AnalyticalObjectsRootFolder) element).getChildren();
					for(Object pckage   : packageFolder ){
						if(pckage instanceof com.sap.ndb.studio.modeler.base.navigator.impl.Package){
							((IStructuredContentProvider) sourceTreeViewer.getContentProvider()).getElements(element);
							Object[] childrenFolder = ((IPackage) pckage).getChildren();
							for(Object folder : childrenFolder){
								if (folder instanceof IAnalyticalObjectsTypeFolder) {
									((IStructuredContentProvider) sourceTreeViewer.getContentProvider()).getElements(folder);
									final Object[] files = ((IAnalyticalObjectsTypeFolder) folder).getChildren();
										for (final Object object : files) {
											addElement((IAnalyticalObjectsResource)object);
									}
								} else if (folder instanceof IPackage) {
									expandChildren((IAnalyticalObjectsResource) folder);
								}else if(folder instanceof AnalyticalObjectsResource){
									addElement((IAnalyticalObjectsResource)folder);
								}
							}
						}
					}
				} else if(element instanceof com.sap.ndb.studio.modeler.base.navigator.impl.Package) {
					((IStructuredContentProvider) sourceTreeViewer.getContentProvider()).getElements(element);
					Object[] childrenFolder = ((IPackage) element).getChildren();
					for(Object folder : childrenFolder){
						if (folder instanceof IAnalyticalObjectsTypeFolder) {
							((IStructuredContentProvider) sourceTreeViewer.getContentProvider()).getElements(folder);
							final Object[] files = ((IAnalyticalObjectsTypeFolder) folder).getChildren();
								for (final Object object : files) {
									addElement((IAnalyticalObjectsResource)object);
							}
						} else if (folder instanceof IPackage) {
							expandChildren((IAnalyticalObjectsResource) folder);
						}else if(folder instanceof AnalyticalObjectsResource){
							addElement((IAnalyticalObjectsResource)folder);
						}
					}
				} 
				 
			}
			
			public void widgetDefaultSelected(SelectionEvent e) {
				// no default
				
			}
		};
	}

	/**
	 * Turns the target tree into the job input: leaf resources are split into deleted and
	 * non-deleted selections, the check box and combo are read, change info is requested for
	 * activation, and the redeploy job is scheduled with the non-deleted URIs. An error or cancel
	 * from change tracking with a message shows a dialog and returns before any job is scheduled.
	 */
	public  void performFinish() {

		// The viewer creates TreeItems for children only once their parent is expanded, so
		// expanding everything first lets selectAll and getSelection reach every node.
		targetTreeViewer.expandAll();
		targetTreeViewer.getTree().selectAll();
		TreeItem[] items = targetTreeViewer.getTree().getSelection();
		List<IAnalyticalObjectsResource> selectedNodes = new ArrayList<IAnalyticalObjectsResource>();
		List<IAnalyticalObjectsResource> selectedDeletedNodes = new ArrayList<IAnalyticalObjectsResource>();
		boolean markedForDelete;
		for (int i = 0; i < items.length; i++) {
			// Only leaf resources count; packages, type folders and the root are folders and are
			// skipped.
			if(items[i].getData() instanceof IAnalyticalObjectsResource && !(items[i].getData() instanceof IAnalyticalObjectsFolder)) {
				final IAnalyticalObjectsResource resource = (IAnalyticalObjectsResource)items[i].getData();
				markedForDelete = false;
				for (IRepositoryFile file : deletedFilesList) {
					try {
						// Both sides get the file suffix so a resource URI without suffix still
						// matches the deleted file's URI; a URI that fails conversion just skips
						// that comparison.
						URI fileObjectURI = URIToolKit.addFileSuffix(file.getUri());
						if(fileObjectURI.equals(URIToolKit.addFileSuffix(resource.getURI()))){
							selectedDeletedNodes.add(resource);
							markedForDelete = true;
						}
					} catch (InvalidURIException e) {
						continue;
					} catch (InvalidInputException e) {
						continue;
					}
				}
				if(!markedForDelete)
					selectedNodes.add(resource);
			}
		}
		objectsForActivationSelection = new StructuredSelection(selectedNodes);
		deletedObjectsForActivationSelection = new StructuredSelection(selectedDeletedNodes);

		if (btnBypassValidation != null)
			bypassValidationFlag = btnBypassValidation.getSelection();

		// Label text other than the two known modes leaves activationMode unchanged.
		if (comboActivationMode != null) {
			String mode = comboActivationMode.getText();
			if (mode.equals(Messages.ACTIVATION_CASCADE_ONE_PHASE_XMSG))
				activationMode = INewDBRepository.ActivationMode.ACTIVATION_CASCADE_ONE_PHASE; 
			else if (mode
					.equals(Messages.ACTIVATION_CASCADE_TWO_PHASES_XMSG))
				activationMode = INewDBRepository.ActivationMode.ACTIVATION_CASCADE_TWO_PHASES; 
		}
		// Change tracking applies only to activation.
		if(!reDeploy){
			List<URI> selectedObjects = new ArrayList<URI>();
			for (Object selectedElement : objectsForActivationSelection.toArray()) {
				if (selectedElement instanceof IAnalyticalObjectsResource && !(selectedElement instanceof IAnalyticalObjectsFolder)) {
					selectedObjects.add(((IAnalyticalObjectsResource) selectedElement).getURI());
				}
			}
			for (Object selectedElement : deletedObjectsForActivationSelection.toArray()) {
				if (selectedElement instanceof IAnalyticalObjectsResource && !(selectedElement instanceof IAnalyticalObjectsFolder)) {
					selectedObjects.add(((IAnalyticalObjectsResource) selectedElement).getURI());
				}
			}
			final IChangeTrackingProvider changeTrackingProvider = getChangeTrackingProvider();
			Set<RepositoryResourceId> set = new HashSet<RepositoryResourceId>();
			for (URI uri : selectedObjects) {
				try {
					// Ids are package, object name and suffix; a URI that cannot be parsed is left
					// out of the set.
					set.add(new RepositoryFileId(URIToolKit.getPackageNameFromURI(uri), URIToolKit.getObjectNameFromURI(uri), URIToolKit.deriveFileSuffix(uri)));
				} catch (InvalidURIException e) {
				}
			}
			com.sap.ndb.studio.dwb.repository.cts.IChangeInfo info = null;
			IDestination destination = null;

			// getChangeTrackingProvider returns null in this class, so info stays null and the
			// earlier changeInfo is kept unless a subclass supplies a provider.
			if (changeTrackingProvider != null) {
				try {
					destination = (IDestination) new SapSystemDestinationAdapterFactory().getAdapter(ConnectionUtil.getSAPSystem(systemURI),
							IDestination.class);
				} catch (InvalidURIException e) {
				}
				info = changeTrackingProvider.getChangeInfo(set, destination, getShell());
			}
			if (info != null) {
				// ERROR or CANCEL with a non-empty message stops the finish after the dialog; an
				// empty message lets it continue to the job.
				if ((info.getStatus().getCode() == IStatus.ERROR || info.getStatus().getCode() == IStatus.CANCEL)
						&& !info.getStatus().getMessage().isEmpty()) {
					ErrorDialog err = new ErrorDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().getShell(),
							Messages.CHANGE_TRACKING_XMSG, Messages.ACTIVATION_CHANGE_TRACKING_ERROR_XMSG, info.getStatus(),
							info.getStatus().getSeverity());
					if (err.open() == 0) {
						err.close();
					}
					return;
				}
				// Keeps only the change id and description of the returned info.
				changeInfo = new EmptyChangeInfo(info.getChangeId(),info.getDescription());
			}
		}
		// Rebuilt on every finish so a repeated finish does not add duplicates; deleted objects
		// are not added, so the scheduled job only gets the non-deleted URIs.
		this.selectedNodes.clear();
		IStructuredSelection selectedDialogElements = getSelectionOfObjectsForActivation();

		for (Object selectedElement : selectedDialogElements.toArray()) {
			if (selectedElement instanceof IAnalyticalObjectsResource && !(selectedElement instanceof IAnalyticalObjectsFolder)) {
				this.selectedNodes.add(((IAnalyticalObjectsResource) selectedElement).getURI());
			}
		}
		selectedDeletedNodes.clear();
		IStructuredSelection selectedDialogDeletedElements = getSelectionOfDeletedObjectsForActivation();

		boolean isFolder;
		for (Object selectedElement : selectedDialogDeletedElements.toArray()) {
			if (selectedElement instanceof IAnalyticalObjectsResource) {
				isFolder = selectedElement instanceof IAnalyticalObjectsFolder;
			}
		}
		// Copies the finish-time values into the fields read by runActivateJob.
		bypassValidation = getBypassValidationSelection();
		activationMode = getActivationMode();
		changeInfo=getChangeInfo();
		runJob();
	}

	public IChangeInfo getChangeInfo() {
		return changeInfo;
	}
	
	/**
	 * Creates an activation job for the selected nodes and change info; bypass and mode are set
	 * only when the factory returns an ActivateJob.
	 */
	protected void runActivateJob() {
		ModelerJob activationJob = ModelerJobFactory.getInstance().createActivateJob(
				JobType.ACTIVATION_TYPE.getDisplayName(), systemURI, getSelectedNodes(), changeInfo);
		if(activationJob instanceof ActivateJob){
			((ActivateJob)activationJob).setBypassValidation(bypassValidation);
			((ActivateJob)activationJob).setActivationMode(activationMode);
		}
		activationJob.schedule();
	}
	
	
	/**
	 * Schedules a redeploy job for getSelectedNodes, so performFinish must fill selectedNodes
	 * first.
	 */
	protected void runJob() {
		ModelerJob redeployJob = ModelerJobFactory.getInstance().createRedeployJob(JobType.REDEPLOYMENT_TYPE.getDisplayName(), systemURI, getSelectedNodes());
		redeployJob.schedule();
	}

	public INewDBRepository.ActivationMode getActivationMode() {
		return activationMode;
	}
	
	/**
	 * Protected so a subclass can return a provider; performFinish skips the destination lookup
	 * and change-info request while this is null.
	 */
	protected synchronized IChangeTrackingProvider getChangeTrackingProvider() {
		return null;
	}
	
	/**
	 * Returns the files in the workspace of the repository's current user, or null when no
	 * repository is found; the repository must be an INewDBRepository for the cast to succeed.
	 */
	@SuppressWarnings("restriction")
	private List<IRepositoryFile> getInactiveFiles(){
		List<IRepositoryFile> inaFiles = null;
		INewDBRepository dbRepository = null;
		dbRepository = (INewDBRepository)getRepository();
		if(dbRepository != null){
			inaFiles = dbRepository.getFiles(new Workspace(dbRepository.getRepositoryInput().getUser()));
		}
		return inaFiles;
	}
	
	/**
	 * Follows getCause recursively to the innermost throwable: for A caused by B caused by C it
	 * returns C; a throwable without cause returns itself.
	 */
	private Throwable getRootCause(Throwable e){
		if(e.getCause() != null){
			return getRootCause(e.getCause());
		}
		return e;
	}
	
	/**
	 * Wraps errorMessage as one ERROR child under a server-connection message and opens the
	 * dialog; returns the index of the button that closed it.
	 */
	protected int showActivationDetailsErorDialog(String errorMessage) {
		MultiStatus multiStatus = new MultiStatus("com.sap.ndb.studio.modeler.editor", IStatus.ERROR,
				com.sap.ndb.studio.modeler.i18n.Messages.ERROR_CONNECTING_TO_SERVER_XMSG, null);
		Status status = new Status(IStatus.ERROR, "com.sap.ndb.studio.modeler.editor", errorMessage);
		multiStatus.add(status);
		int pressedButtonIndex = 0;
		ErrorDialog dialog = getErrorDialogWithOk(Display.getDefault().getActiveShell(), com.sap.ndb.studio.modeler.i18n.Messages.ACTIVATE_XTIT,
				null, multiStatus);
		
			pressedButtonIndex = dialog.open();
		
		return pressedButtonIndex;		
		
	}

	/**
	 * ErrorDialog whose mask INFO | WARNING | ERROR shows statuses of all three severities; create
	 * opens the details area right away so the child messages are visible without pressing
	 * Details. getShellStyle adds one extra style bit to the default shell style.
	 */
	public static ErrorDialog getErrorDialogWithOk(Shell shell, String title,
			String dialogMessage, IStatus displayStatus) {

		ErrorDialog dialog = new ErrorDialog(shell, title, dialogMessage,
				displayStatus, IStatus.INFO | IStatus.WARNING
						| IStatus.ERROR) {
			@Override
			protected int getShellStyle() {
				return super.getShellStyle() | 0x10000000;
			}

			@Override
			public void create() {
			    super.create();
			    showDetailsArea();
			}
		};
		
		return dialog;
	}
	
	/**
	 * Value taken from the check box in performFinish; false before finish and in redeploy mode,
	 * where there is no check box.
	 */
	public boolean getBypassValidationSelection() {
		return bypassValidationFlag;
	}
	
	/**
	 * @return whether the system is a production system
	 */
	protected boolean isProductionSystem() {
		
		// Decides whether createControl shows the production warning banner.
		return SystemUsageUtil.isProductionSystem(systemURI);
	}

}
