/*
 * Lets a user pick repository objects for activation, cascade activation or redeployment by moving
 * navigator nodes from an Available tree to a Selected tree. The constructors fix the mode and the
 * system URI; createDialogArea builds the widgets and posts display-thread runnables that fill the
 * trees from repository files or URIs, advancing a progress bar that is disposed when loading
 * ends. Add and remove buttons change the Selected tree's content provider, and validatePage
 * enables OK from its expanded nodes. okPressed splits the selected leaves into normal and deleted
 * ones, reads the options and may fetch change tracking info; callers read the results through
 * getters.
 */
package com.sap.ndb.studio.modeler.job.type.activate;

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
import com.sap.ndb.studio.modeler.utils.SystemUsageUtil;
import com.sap.ndb.studio.sdk.base.Configuration;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.RelationType;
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.ProgressIndicator;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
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
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;

/**
 *         Dialog for selecting the repository objects to activate or redeploy.
 */
public class DeploymentDialog extends TitleAreaDialog {

    /**
     * Root of the dialog area, created in createDialogArea. It holds the optional production
     * warning, the tree group, the progress row and, when activating, the option rows; loading
     * runnables call layout on it after disposing the progress row.
     */
    private Composite mainComposite = null;

    /**
     * Three-column container of the Available group, the button column and the Selected group; it
     * is the first control in the dialog's tab order.
     */
    private Composite activateModelsGroup = null;

    /**
     * Available tree. It is created at the end of createExportModelsGroup, after the loading
     * runnables are posted; that works because those runnables run only when the display later
     * processes its queue.
     */
    private TreeViewer sourceTreeViewer = null;

    /**
     * Enabled when the Available selection holds a package or resource; disabled when the Selected
     * tree gets such a selection or when any selected element is a root folder.
     */
    private Button addButton = null;

    /**
     * Created only when the dialog is neither redeploying nor cascade activating, so it is null in
     * those modes; it is enabled once the Selected tree finishes its first load.
     */
    private Button addAllButton = null;

    /**
     * Selected tree. Its LocalAnalyticalObjectsContentProvider holds the objects chosen for the
     * operation; okPressed reads its items, and validatePage decides from its expanded nodes
     * whether OK is enabled.
     */
    private TreeViewer targetTreeViewer = null;

    private Button removeButton = null;

    /**
     * Same lifetime as addAllButton: null in redeploy and cascade modes.
     */
    private Button removeAllButton = null;

    public Text folderLocationText = null;

    /**
     * System the dialog works on. It is derived from the first object URI, or taken as the first
     * system ConnectionUtil returns when no object is given; it stays null if the URI cannot be
     * parsed, and then both trees get a null input.
     */
    private URI systemURI = null;

    /**
     * Object the dialog was opened for; it seeds the cascade list and is returned by
     * getRootObjectOfCascadeActivation. The list-based constructor leaves it null.
     */
    private URI objectURI = null;

    /**
     * True only through the three-argument constructor; it switches the Available tree to a
     * standalone provider, hides the all-buttons and loads the objects that use the root object.
     */
    private boolean cascadeActivation = false;

    /**
     * Created lazily by getRepository for systemURI. populateImpactedObjectList reads this field
     * directly when filling the Selected tree, so getRepository must have run before that.
     */
    private IRepository repository;

    /**
     * URIs shown in the Selected tree during cascade activation: the related files that use the
     * root object, followed by the root object itself.
     */
    private List<URI> cascadeList = new ArrayList<URI>();

    /**
     * Leaf resources of the Selected tree that are not marked deleted; null until OK is pressed.
     */
    private IStructuredSelection objectsForActivationSelection;

    /**
     * Leaf resources of the Selected tree whose URI matches a file in deletedFilesList; null until
     * OK is pressed.
     */
    private IStructuredSelection deletedObjectsForActivationSelection;

    private ArrayList<URI> inactiveObjectsURI;

    /**
     * URIs from the list-based constructor. Outside quick launch mode a non-empty list pre-fills
     * the Selected tree, and its first entry also gives systemURI.
     */
    private List<URI> selectedNodes;

    /**
     * Quick launch mode: loading goes through fromQuickLaunch instead of the default runnable in
     * createExportModelsGroup.
     */
    private boolean quicklaunch;

    /**
     * Redeploy mode: no option rows, no all-buttons, a redeploy title and OK label, and no change
     * tracking call in okPressed.
     */
    private boolean reDeploy;

    /**
     * Repository files whose isDeleted flag is set. The list is handed to
     * AnalyticalObjectsLabelProvider through a static setter and used by okPressed to split
     * deleted objects from the rest.
     */
    private List<IRepositoryFile> deletedFilesList = new ArrayList<IRepositoryFile>();

    /**
     * Loading progress. beginTask uses 4 steps in quick launch activation, where fromQuickLaunch,
     * buildObjectForSourceTree and buildObjectForTargetTree call worked(1) four times in total,
     * and 3 steps otherwise.
     */
    private ProgressIndicator indicator;

    /**
     * Row holding the loading label and the indicator; it is disposed by whichever runnable
     * finishes loading, after which mainComposite is laid out again.
     */
    private Composite progerssComposite;

    /**
     * Workspace files offered for the operation. Every entry is cast to INewDBRepositoryFile when
     * its deleted flag is read.
     */
    private List<IRepositoryFile> repoFiles;

    /**
     * Set from the Package Presentation preference each time a tree is built; when true, a dotted
     * package name is shown as one node instead of a chain of nodes.
     */
    private boolean isFlatStructure;

    /**
     * Created only when isProductionSystem returns true; otherwise null.
     */
    protected Composite warningComposite = null;

    /**
     * Exists only when not redeploying; okPressed copies its state into bypassValidationFlag
     * because the widget is disposed once the dialog closes.
     */
    private Button btnBypassValidation;

    private boolean bypassValidationFlag = false;
    
    /**
     * Exists only when not redeploying. It offers one-phase and two-phase cascade and, with the
     * -enableActivationIgnorant command-line parameter, the ignorant mode.
     */
    private Combo comboActivationMode;
    
    /**
     * Chosen in okPressed from the combo text; it stays null in redeploy mode or when the text
     * matches none of the three messages.
     */
    private INewDBRepository.ActivationMode activationMode = null;

    /**
     * Separator between the segments of a package name.
     */
    private final String CONTAINS_DOT = ".";

    /**
     * A package name containing this quote character is split by RepositoryUtility.packageNames
     * instead of a plain split on dots.
     */
    private final String START_WITH_DOUBLECOATS = "\"";

    /**
     * Built in okPressed from the change tracking provider's answer; null when there is no
     * provider, when it returns no info, or in redeploy mode.
     */
    private IChangeInfo changeInfo = null;

    /**
     * When true, createExportModelsGroup posts no loading runnables, so the trees are filled by
     * whoever drives the dialog.
     */
    private boolean testMode = false;
    
    /**
     * Last informational message shown after loading; it is put back when the activation mode
     * combo leaves the ignorant mode.
     */
    private String titleMessage; 

    /**
     * @param parentShell
     * @param informationModelsURI
     */
    public DeploymentDialog(Shell parentShell, URI informationModelsURI,
            boolean quicklaunch, boolean reDeploy, List<IRepositoryFile> repoFiles) {
        super(parentShell);
        setShellStyle(getShellStyle() | SWT.RESIZE);
        this.objectURI = informationModelsURI;
        this.quicklaunch = quicklaunch;
        this.reDeploy = reDeploy;
        this.repoFiles = repoFiles;
        // A null URI falls back to the first system ConnectionUtil returns; otherwise the system
        // part of the object URI is used, and a parse failure is only logged, leaving systemURI
        // null.
        if (informationModelsURI == null) {
            this.systemURI = ConnectionUtil.getFirstSAPSystemURI();
        } else {
            try {
                this.systemURI = URIToolKit
                        .getSystemURI(informationModelsURI);
            } catch (InvalidURIException e) {
                ModelerEditorActivator.getLogger().log(e.getMessage(), e);
            }
        }
    }

    /**
     * @param parentShell
     * @param selectedNodes
     */
    public DeploymentDialog(Shell parentShell, List<URI> selectedNodes,
            boolean quicklaunch, boolean reDeploy, List<IRepositoryFile> repoFiles) {
        super(parentShell);
        setShellStyle(getShellStyle() | SWT.RESIZE);
        this.selectedNodes = selectedNodes;
        this.quicklaunch = quicklaunch;
        this.reDeploy = reDeploy;
        this.repoFiles = repoFiles;
        // A non-null list takes its system from its first URI, so the list must be either null or
        // hold at least one entry; get(0) on an empty list throws.
        if (selectedNodes == null) {
            this.systemURI = ConnectionUtil.getFirstSAPSystemURI();
        } else {
            try {
                this.systemURI = URIToolKit.getSystemURI(selectedNodes.get(0));
            } catch (InvalidURIException e) {
                ModelerEditorActivator.getLogger().log(e.getMessage(), e);
            }
        }
    }

    /**
     * @param parentShell
     * @param informationModelsURI
     */
    public DeploymentDialog(Shell parentShell, URI informationModelsURI,
            boolean cascadeActivation) {
        super(parentShell);
        setShellStyle(getShellStyle() | SWT.RESIZE);
        this.objectURI = informationModelsURI;
        // This constructor leaves quicklaunch, reDeploy, repoFiles and selectedNodes at their
        // defaults, so only the cascade loading path in createExportModelsGroup runs.
        this.cascadeActivation = cascadeActivation;
        if (informationModelsURI == null) {
            this.systemURI = ConnectionUtil.getFirstSAPSystemURI();
        } else {
            try {
                this.systemURI = URIToolKit
                        .getSystemURI(informationModelsURI);
            } catch (InvalidURIException e) {
                ModelerEditorActivator.getLogger().log(e.getMessage(), e);
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.jface.dialogs.Dialog#isResizable()
     */
    protected boolean isResizable() {
        return true;
    }
    
    /**
     * @return the composite
     */
    public Composite getComposite() {
        return mainComposite;
    }
    
    /**
     * Set Test Mode
     */
    public void setTestMode() {
        // Must be called before the dialog is opened, because createExportModelsGroup reads
        // testMode while the dialog area is being built.
        this.testMode = true;
    }
    
    protected TreeViewer getTargetTreeViewer() {
        return targetTreeViewer;
    }

    protected TreeViewer getSourceTreeViewer() {
        return sourceTreeViewer;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets
     * .Composite)
     */
    protected Control createDialogArea(Composite parent) {
        // Layout data that lets the main composite fill the dialog and grow with it in both
        // directions.
        GridData gridData = new GridData();
        gridData.grabExcessVerticalSpace = true;
        gridData.horizontalAlignment = GridData.FILL;
        gridData.verticalAlignment = GridData.FILL;
        gridData.grabExcessHorizontalSpace = true;

        mainComposite = new Composite(parent, SWT.NONE);
        mainComposite.setLayout(new GridLayout(1, false));
        mainComposite.setLayoutData(gridData);

        // The warning banner is added first so that it appears above the trees.
        if (isProductionSystem()) {
            warningComposite = new WarningProductionSystemComposite(
                mainComposite);
        }

        // The tree group is built before the progress row; its loading runnables use indicator and
        // progerssComposite, which exist by the time the display runs them.
        createExportModelsGroup();
        // Shell text, title and help context follow the mode, with redeploy taking precedence over
        // cascade; cascade activation sets no help context.
        if (reDeploy) {
            getShell().setText(Messages.REDEPLOY_XMSG);
            setTitle(Messages.REDEPLOY_XMSG);
            PlatformUI
                    .getWorkbench()
                    .getHelpSystem()
                    .setHelp(
                            mainComposite,
                            "com.sap.ndb.studio.modeling.help.60b3e48a99ef4fbabc0a56197d9394af");
        } else if (cascadeActivation) {
            getShell().setText(Messages.CASCADE_ACTIVATE_XMSG);
            setTitle(Messages.CASCADE_ACTIVATE_XMSG);
        } else {
            getShell().setText(Messages.ACTVATE_XMSG);
            setTitle(Messages.ACTVATE_XMSG);
            PlatformUI
                    .getWorkbench()
                    .getHelpSystem()
                    .setHelp(
                            mainComposite,
                            "com.sap.ndb.studio.modeling.help.60b3e48a99ef4fbabc0a56197d9394af");
        }
        progerssComposite = new Composite(mainComposite, SWT.NONE);
        progerssComposite.setLayout(new GridLayout(2, false));
        GridDataFactory.fillDefaults().grab(true, false)
                .applyTo(progerssComposite);
        final Label label = new Label(progerssComposite, SWT.NONE);
        label.setText(Messages.LOADING_XFLD);
        indicator = new ProgressIndicator(progerssComposite, SWT.HORIZONTAL);
        GridDataFactory.fillDefaults().grab(true, false).applyTo(indicator);
        indicator.pack(true);
        // Quick launch activation makes four worked(1) calls, two in fromQuickLaunch and one in
        // each tree builder, so it gets four steps; the cascade runnable and the quick launch
        // redeploy branch make three.
        if (quicklaunch && !reDeploy) {
            indicator.beginTask(4);
        } else {
            indicator.beginTask(3);
        }

        // The validation bypass and activation mode controls exist only when activating, which is
        // why okPressed checks both for null.
        if (!reDeploy) {
            Composite bottomComposite = new Composite(mainComposite, SWT.None);
            bottomComposite.setLayout(new GridLayout(3, false));
            btnBypassValidation = new Button(bottomComposite, SWT.CHECK);
            btnBypassValidation.setText(Messages.BYPASS_VALIDATION_XBUT);
            btnBypassValidation
                    .setToolTipText(Messages.BYPASS_VALIDATION_TOOLTIP_XMSG);
            btnBypassValidation.setSelection(false);
            GridDataFactory.fillDefaults().grab(true, false)
                    .applyTo(btnBypassValidation);

            Composite comboComposite = new Composite(mainComposite, SWT.None);
            comboComposite.setLayout(new GridLayout(2, false));
            GridDataFactory.fillDefaults().grab(true, false)
                    .applyTo(comboComposite);

            final Label activationModeTextLable = new Label(comboComposite,
                    SWT.NONE);
            activationModeTextLable.setText(Messages.ACTIVATION_MODE_XFLD);

            comboActivationMode = new Combo(comboComposite, SWT.READ_ONLY);
            GridDataFactory.fillDefaults().grab(true, true).applyTo(comboActivationMode);

            List<String> items = new ArrayList<String>();
            items.add(Messages.ACTIVATION_CASCADE_ONE_PHASE_XMSG);
            items.add(Messages.ACTIVATION_CASCADE_TWO_PHASES_XMSG);
            // The ignorant mode is offered only when the application was started with this
            // command-line parameter.
            if (Configuration.existsCommandLineParameter("-enableActivationIgnorant")) {
                items.add(Messages.ACTIVATION_IGNORANT_XMSG);
            }
            // Arrays.copyOf with String[].class turns the Object[] from toArray into the String[]
            // that setItems needs.
            final String[] mode = Arrays.copyOf(items.toArray(), items.size(), String[].class);
            comboActivationMode.setItems(mode);
            // Two-phase cascade is the default; the combo is read-only, so the user can only pick
            // one of these items.
            comboActivationMode.setText(Messages.ACTIVATION_CASCADE_TWO_PHASES_XMSG);

            comboActivationMode.addSelectionListener(getComboSelectionListener());

            // The tab list leaves out the warning banner.
            Control[] tabOrder = { activateModelsGroup, progerssComposite,
                    bottomComposite, comboComposite };
            mainComposite.setTabList(tabOrder);
        } else {
            Control[] tabOrder = { activateModelsGroup, progerssComposite };
            mainComposite.setTabList(tabOrder);
        }

        // The parent, not mainComposite, is returned as the dialog area.
        return parent;
    }

    /**
     * Shows a warning in the title area while the ignorant mode is selected and puts back
     * titleMessage for any other choice. The warning is posted with asyncExec, so it is set after
     * the current selection event has finished.
     */
    private SelectionListener getComboSelectionListener() {

        return new SelectionListener() {

            public void widgetSelected(SelectionEvent e) {
                if (comboActivationMode.getText().equals(Messages.ACTIVATION_IGNORANT_XMSG)) {
                    Display.getDefault().asyncExec(new Runnable() {
                        public void run() {
                            setMessage(Messages.ACTIVATION_IGNORANT_WARNING_XMSG, IMessageProvider.WARNING);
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
     * Method to create an activate repository models group.
     */
    private void createExportModelsGroup() {
        // gridData4 aligns the add buttons to the end of their row and gridData5 aligns the remove
        // buttons to the beginning; both grab vertical space and use an 85-pixel width hint, and
        // each instance is shared by two buttons.
        GridData gridData6 = new GridData();
        gridData6.grabExcessHorizontalSpace = true;
        gridData6.verticalAlignment = GridData.FILL;
        gridData6.minimumWidth = 220;
        gridData6.verticalSpan = 2;
        gridData6.grabExcessVerticalSpace = true;
        gridData6.horizontalAlignment = GridData.FILL;
        GridData gridData5 = new GridData();
        gridData5.grabExcessVerticalSpace = true;
        gridData5.verticalAlignment = GridData.BEGINNING;
        gridData5.widthHint = 85;
        gridData5.horizontalAlignment = GridData.CENTER;
        GridData gridData4 = new GridData();
        gridData4.grabExcessVerticalSpace = true;
        gridData4.verticalAlignment = GridData.END;
        gridData4.widthHint = 85;
        gridData4.horizontalAlignment = GridData.CENTER;
        GridData gridData3 = new GridData();
        gridData3.grabExcessHorizontalSpace = true;
        gridData3.verticalAlignment = GridData.FILL;
        gridData3.verticalSpan = 2;
        gridData3.grabExcessVerticalSpace = true;
        gridData3.horizontalAlignment = GridData.FILL;
        GridData gridData2 = new GridData();
        gridData2.grabExcessHorizontalSpace = true;
        gridData2.verticalAlignment = GridData.FILL;
        gridData2.minimumWidth = 220;
        gridData2.verticalSpan = 2;
        gridData2.grabExcessVerticalSpace = true;
        gridData2.horizontalAlignment = GridData.FILL;
        GridLayout gridLayout = new GridLayout();
        gridLayout.numColumns = 3;
        GridData gridData1 = new GridData();
        gridData1.grabExcessHorizontalSpace = true;
        gridData1.verticalAlignment = GridData.FILL;
        gridData1.grabExcessVerticalSpace = true;
        gridData1.horizontalAlignment = GridData.FILL;
        GridData gridDataWSGroup = new GridData();
        gridDataWSGroup.grabExcessHorizontalSpace = true;
        gridDataWSGroup.verticalAlignment = GridData.FILL;
        gridDataWSGroup.grabExcessVerticalSpace = true;
        gridDataWSGroup.horizontalAlignment = GridData.FILL;
        // The tree group asks for at least 420 pixels of height.
        gridDataWSGroup.minimumHeight = 420;
        GridLayout gridLayoutWSGroup = new GridLayout();
        gridLayoutWSGroup.numColumns = 3;

        activateModelsGroup = new Composite(mainComposite, SWT.NONE);
        activateModelsGroup.setLayoutData(gridDataWSGroup);
        activateModelsGroup.setLayout(gridLayoutWSGroup);

        Group available = new Group(activateModelsGroup, SWT.NONE);
        available.setLayoutData(gridData1);
        available.setLayout(gridLayout);
        available.setText(Messages.AVAILABLE_XGRP);
        GridLayout gridLayoutButtons = new GridLayout();
        gridLayoutButtons.numColumns = 1;
        GridData gridDataButtons = new GridData();
        final Composite buttonsComposite = new Composite(activateModelsGroup, SWT.NONE);
        buttonsComposite.setLayoutData(gridDataButtons);
        buttonsComposite.setLayout(gridLayoutButtons);

        // Add all and remove all exist only for plain activation; in redeploy and cascade modes
        // these fields stay null.
        if (!reDeploy && !cascadeActivation) {
            addAllButton = new Button(buttonsComposite, SWT.NONE);
            addAllButton.setText(Messages.ADDALL_XBUT);
            addAllButton.setEnabled(false);
            addAllButton.setLayoutData(gridData4);
            addAllButton
                    .addSelectionListener(getAddAllButtonSelectionListener());
        }

        addButton = new Button(buttonsComposite, SWT.NONE);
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
            removeAllButton
                    .addSelectionListener(getDeleteAllSelectionListener());
        }

        Group selected = new Group(activateModelsGroup, SWT.NONE);
        selected.setLayoutData(gridData1);
        selected.setLayout(gridLayout);
        selected.setText(Messages.SELECTED_XGRP);

        targetTreeViewer = new TreeViewer(selected, SWT.MULTI | SWT.H_SCROLL
                | SWT.V_SCROLL | SWT.BORDER);
        targetTreeViewer.getControl().setLayoutData(gridData3);
        targetTreeViewer.getTree().setLayoutData(gridData6);

        // A selection containing a root folder disables both buttons and stops; otherwise any
        // package or resource in the Selected tree enables Remove and disables Add.
        targetTreeViewer
                .addSelectionChangedListener(new ISelectionChangedListener() {

                    public void selectionChanged(SelectionChangedEvent event) {
                        IStructuredSelection structSelection = (IStructuredSelection) targetTreeViewer
                                .getSelection();
                        Iterator<?> iterator = structSelection.iterator();
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            if (element instanceof IAnalyticalObjectsRootFolder) {
                                removeButton.setEnabled(false);
                                addButton.setEnabled(false);
                                return;
                            } else if (element instanceof IPackage
                                    || element instanceof IAnalyticalObjectsResource) {
                                removeButton.setEnabled(true);
                                addButton.setEnabled(false);
                            }
                        }
                    }
                });

        // The option keys act as flags for the content provider; their values are null.
        Map<Object, List<Object>> targetProviderOptions = new HashMap<Object, List<Object>>();
        targetProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD", null);
        targetProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH", null);
        targetProviderOptions.put("OPTION_SHOW_ALL_RESOURCE_TYPES", null);
        targetProviderOptions.put("OPTION_TARGET_CONTENT_PROVIDER", null);
        targetTreeViewer.setContentProvider(new LocalAnalyticalObjectsContentProvider(
            targetProviderOptions));
        // Cascade activation shows the target with the local label provider; other modes use the
        // workspace activation provider, told whether this is a redeploy. Both are wrapped in
        // StyledTextLabelProvider, which cancelPressed relies on when it casts and disposes it.
        if (cascadeActivation) {
            targetTreeViewer.setLabelProvider(new StyledTextLabelProvider(
                new LocalAnalyticalObjectsLabelProvider()));
        } else {
            targetTreeViewer.setLabelProvider(new StyledTextLabelProvider(
                new WorkSpaceActivationLabelProvider(reDeploy, false)));
        }
        targetTreeViewer.setSorter(new AnalyticalObjectsSorter());
        // Both trees take the system object for systemURI as input; if the URI is invalid the
        // error is logged and the input is null.
        ISAPSystem targetTreeSystem = null;
        try {
            targetTreeSystem = ConnectionUtil.getSAPSystem(systemURI);
        } catch (InvalidURIException e) {
            ModelerEditorActivator.getLogger().log(e.getMessage(), e);
        }
        targetTreeViewer.setInput(targetTreeSystem);
        Control[] availableTabOrder = { available, buttonsComposite, selected };
        activateModelsGroup.setTabList(availableTabOrder);

        // Cascade loading: the runnable asks the repository for objects that use the root object,
        // appends the root object and builds them into the Selected tree in three progress steps
        // before removing the progress row.
        if (cascadeActivation) {
            cascadeList.add(objectURI);
            Display.getDefault().asyncExec(new Runnable() {
                public void run() {
                    indicator.worked(1);
                    indicator.update();
                    // The returned list replaces the seeded list, so the root object is appended
                    // again afterwards.
                    cascadeList = getRepository().getRelatedFiles(objectURI,
                        RelationType.USED_BY_ACTIVE_OBJECTS_XMSG);
                    indicator.worked(1);
                    indicator.update();
                    cascadeList.add(objectURI);
                    // Passing false builds the nodes into the Selected tree.
                    populateImpactedObjectList(cascadeList, false);
                    targetTreeViewer.expandAll();
                    indicator.worked(1);
                    indicator.update();
                    titleMessage = Messages.SELECTED_OBJECTS_NAVIGATOR_ALONG_REQUIRED_INACTIVE_OBJECTS_FOR_CASCADE_ACTIVATE_YINF;
                    setMessage(titleMessage);
                    validatePage();
                    progerssComposite.dispose();
                    mainComposite.layout(true);
                }
            });
        }

        // Quick launch loading is deferred so that it runs after the whole dialog area, including
        // the Available tree and the progress row, has been created.
        if (quicklaunch && !testMode) {
            Display.getDefault().asyncExec(new Runnable() {
                public void run() {
                    fromQuickLaunch(buttonsComposite);
                }
            });
        } else if (!cascadeActivation && !quicklaunch && !testMode) {
            // Default activation loading: collect the deleted files, then fill the Available tree
            // from repoFiles and, if nodes were passed in, the Selected tree from them. asyncExec
            // runnables run in the order they are posted, so the Available tree is built before
            // the Selected one.
            Display.getDefault().asyncExec(new Runnable() {
                public void run() {
                    indicator.worked(1);
                    indicator.update();
                    boolean markForDelete;
                    for (IRepositoryFile objectInWorkspace : repoFiles) {
                        markForDelete = ((INewDBRepositoryFile) objectInWorkspace).isDeleted();
                        // Deleted files are remembered so the label provider can mark them and
                        // okPressed can route them to the deleted selection.
                        if (markForDelete) {
                            deletedFilesList.add(objectInWorkspace);
                        }
                    }
                    indicator.worked(1);
                    indicator.update();
                    AnalyticalObjectsLabelProvider.setDeletedFilesList(deletedFilesList);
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
                            // With an empty node list nothing goes into the Selected tree, the
                            // progress row stays in place and the all-buttons stay disabled.
                            if (getSelectedNodes().size() > 0) {
                                populateImpactedObjectList(getSelectedNodes(), false);
                                targetTreeViewer.expandAll();
                                indicator.worked(1);
                                indicator.update();
                                titleMessage = Messages.SELECTED_OBJECTS_NAVIGATOR_ALONG_REQUIRED_INACTIVE_OBJECTS_YINF;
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

            // Tab order of the button column for plain activation, where all four buttons exist.
            Control[] buttonTabOrder = { addAllButton, addButton,
                    removeButton, removeAllButton };
            buttonsComposite.setTabList(buttonTabOrder);
        }

        sourceTreeViewer = new TreeViewer(available, SWT.MULTI | SWT.H_SCROLL
                | SWT.V_SCROLL | SWT.BORDER);
        // Mirror of the Selected tree listener: a root folder disables both buttons, and a package
        // or resource enables Add and disables Remove.
        sourceTreeViewer
                .addSelectionChangedListener(new ISelectionChangedListener() {

                    public void selectionChanged(SelectionChangedEvent event) {
                        IStructuredSelection structSelection = (IStructuredSelection) sourceTreeViewer
                                .getSelection();
                        Iterator<?> iterator = structSelection.iterator();
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            if (element instanceof IAnalyticalObjectsRootFolder) {
                                removeButton.setEnabled(false);
                                addButton.setEnabled(false);
                                return;
                            } else if (element instanceof IPackage
                                    || element instanceof IAnalyticalObjectsResource) {
                                addButton.setEnabled(true);
                                removeButton.setEnabled(false);
                            }
                        }
                    }
                });

        Map<Object, List<Object>> sourceProviderOptions = new HashMap<Object, List<Object>>();
        // Cascade activation browses the repository through a standalone provider bound to this
        // viewer; other modes show only the built objects through a local provider, which
        // addElement with source set to true requires.
        if (cascadeActivation) {
            sourceProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD", null);
            sourceProviderOptions.put("OPTION_INITIAL_LOAD_REPOSITORY", null);
            sourceProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH", null);
            sourceProviderOptions.put("OPTION_SHOW_ALL_RESOURCE_TYPES", null);
            sourceTreeViewer
                    .setContentProvider(new StandaloneAnalyticalObjectsContentProvider(
                            sourceProviderOptions, sourceTreeViewer));
            sourceTreeViewer.setLabelProvider(new AnalyticalObjectsLabelProvider());
        } else {
            sourceProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD", null);
            sourceProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH", null);
            sourceProviderOptions.put("OPTION_SHOW_ALL_RESOURCE_TYPES", null);
            sourceProviderOptions.put("OPTION_TARGET_CONTENT_PROVIDER", null);
            sourceTreeViewer.setContentProvider(new LocalAnalyticalObjectsContentProvider(
                sourceProviderOptions));
            sourceTreeViewer.setLabelProvider(new StyledTextLabelProvider(
                new WorkSpaceActivationLabelProvider(reDeploy, false)));
        }
        sourceTreeViewer.setSorter(new AnalyticalObjectsSorter());
        ISAPSystem sourceTreeSystem = null;
        try {
            sourceTreeSystem = ConnectionUtil.getSAPSystem(systemURI);
        } catch (InvalidURIException e) {
            ModelerEditorActivator.getLogger().log(e.getMessage(), e);
        }
        sourceTreeViewer.getTree().setLayoutData(gridData2);
        sourceTreeViewer.setInput(sourceTreeSystem);
        // Shows the root and its direct children; in cascade mode the tree is expanded again and
        // refreshed after the standalone provider has its input.
        sourceTreeViewer.expandToLevel(2);
        if (cascadeActivation) {
            sourceTreeViewer.expandToLevel(2);
            sourceTreeViewer.refresh();
        }
    }

    /**
     * Decides whether the production warning banner is shown above the trees.
     */
    protected boolean isProductionSystem() {
        return SystemUsageUtil.isProductionSystem(systemURI);
    }

    /**
     * Quick launch loading. Redeploy builds the given files into the Available tree and returns,
     * leaving the Selected tree for the user to fill; activation records deleted files and posts
     * one runnable per tree, each building all of repoFiles.
     */
    protected void fromQuickLaunch(final Composite composite) {
        List<URI> objectURIList = new ArrayList<URI>();
        if (reDeploy) {
            indicator.worked(1);
            indicator.update();
            for (IRepositoryFile file : repoFiles) {
                objectURIList.add(file.getUri());
            }
            indicator.worked(1);
            indicator.update();
            // source is true here, so the objects to redeploy appear on the Available side, and
            // validatePage then sees only what the Selected tree already holds.
            populateImpactedObjectList(objectURIList, true);
            sourceTreeViewer.expandToLevel(2);
            indicator.worked(1);
            indicator.update();
            titleMessage = Messages.SELECTED_INFORMATION_MODELS_REDEPLOYED_YINF;
            setMessage(titleMessage);
            validatePage();
            progerssComposite.dispose();
            mainComposite.layout(true);
            // Redeploy has no all-buttons, so its tab list names only Add and Remove; the return
            // skips the four-button tab list below.
            Control[] buttonTabOrder = { addButton, removeButton };
            composite.setTabList(buttonTabOrder);
            return;
        } else {
            indicator.worked(1);
            indicator.update();
            boolean markForDelete = false;
            for (IRepositoryFile objectInWorkspace : repoFiles) {
                markForDelete = ((INewDBRepositoryFile) objectInWorkspace).isDeleted();
                if (markForDelete) {
                    deletedFilesList.add(objectInWorkspace);
                }
            }
            AnalyticalObjectsLabelProvider.setDeletedFilesList(deletedFilesList);
            indicator.worked(1);
            indicator.update();
            // Each runnable returns early if the dialog was closed before it ran, because its
            // trees would already be disposed.
            if (repoFiles.size() > 0 && !testMode) {
                Display.getDefault().asyncExec(new Runnable() {
                    public void run() {
                        if (getShell() == null || getShell().isDisposed()) {
                            return;
                        }
                        buildObjectForSourceTree();
                    }
                });

                Display.getDefault().asyncExec(new Runnable() {
                    public void run() {
                        if (getShell() == null || getShell().isDisposed()) {
                            return;
                        }
                        buildObjectForTargetTree();
                    }
                });
            } else {
                // With no files there is nothing to load: the message says so, the progress row is
                // removed and the all-buttons stay disabled.
                titleMessage = Messages.NO_INACTIVE_OBJECTS_EXIST_IN_WORKSPACE_YINF;
                setMessage(titleMessage);
                progerssComposite.dispose();
            }
        }

        Control[] buttonTabOrder = { addAllButton, addButton, removeButton,
                removeAllButton };
        composite.setTabList(buttonTabOrder);
    }

    /**
     * Builds every repository file into the Available tree, expands it fully and adds one progress
     * step.
     */
    protected void buildObjectForSourceTree() {
        buildObjectsList(repoFiles, true);
        sourceTreeViewer.expandAll();
        indicator.worked(1);
        indicator.update();
    }

    /**
     * Builds the same files into the Selected tree, so every object starts out selected, then
     * finishes loading: message, OK check, progress row removal and enabling of the all-buttons.
     */
    protected void buildObjectForTargetTree() {
        buildObjectsList(repoFiles, false);
        targetTreeViewer.expandAll();
        indicator.worked(1);
        indicator.update();
        titleMessage = Messages.ALL_INACTIVEACTIVE_OBJECTS_WORKSPACE_PRE_SELECTED_FOR_ACTIVATE_YINF;
        setMessage(titleMessage);
        validatePage();
        progerssComposite.dispose();
        mainComposite.layout(true);
        addAllButton.setEnabled(true);
        removeAllButton.setEnabled(true);
    }

    /**
     * Removes every selected Selected-tree node whose data is a navigator resource from the
     * content provider, then refreshes once and disables Remove because those nodes are gone.
     */
    private SelectionListener getDeleteSelectionListener() {
        return new SelectionListener() {

            public void widgetSelected(SelectionEvent e) {
                Object[] selection = targetTreeViewer.getTree().getSelection();
                for (Object item : selection) {
                    if (item instanceof TreeItem) {
                        TreeItem treeItem = (TreeItem) item;
                        removeAndRefresh(treeItem);
                    }
                }
                targetTreeViewer.refresh();
                targetTreeViewer.expandAll();
                removeButton.setEnabled(false);
                validatePage();
            }

            public void widgetDefaultSelected(SelectionEvent e) {
            }
        };
    }

    /**
     * Selects every item to get them all as TreeItems, then removes only the package nodes from
     * the content provider; type folders and resources below them are not removed one by one.
     */
    private SelectionListener getDeleteAllSelectionListener() {
        return new SelectionListener() {

            public void widgetSelected(SelectionEvent e) {
                targetTreeViewer.getTree().selectAll();
                Object[] selection = targetTreeViewer.getTree().getSelection();
                for (Object item : selection) {
                    if (item instanceof TreeItem) {
                        TreeItem treeItem = (TreeItem) item;
                        Object object = treeItem.getData();
                        if (object instanceof IPackage) {
                            removeAndRefresh(treeItem);
                        }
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
     * Acts only when the first Available item is the root folder; getItem(0) needs the tree to
     * hold at least one item.
     */
    private SelectionListener getAddAllButtonSelectionListener() {
        return new SelectionListener() {
            public void widgetSelected(SelectionEvent e) {
                if (sourceTreeViewer.getTree().getItem(0).getData() instanceof AnalyticalObjectsRootFolder) {
                    Object returnElement = sourceTreeViewer.getTree().getItem(0).getData();
                    expandChildren(returnElement);
                }
                targetTreeViewer.refresh();
                targetTreeViewer.expandAll();
                validatePage();
            }

            // Walks the Available model from the root down through packages and type folders,
            // adding each resource to the Selected tree. getElements is called before each
            // getChildren so the provider has loaded that level; nested packages recurse and
            // resources found directly under a package are added as they are. This local method
            // hides the dialog's own expandChildren, which only expands.
            private void expandChildren(Object element) {
                if (element instanceof AnalyticalObjectsRootFolder) {
                    ((IStructuredContentProvider) sourceTreeViewer.getContentProvider())
                            .getElements(element);
                    Object[] packageFolder = ((AnalyticalObjectsRootFolder) element).getChildren();
                    for (Object p : packageFolder) {
                        if (p instanceof com.sap.ndb.studio.modeler.base.navigator.impl.Package) {
                            ((IStructuredContentProvider) sourceTreeViewer.getContentProvider())
                                    .getElements(element);
                            Object[] childrenFolder = ((IPackage) p).getChildren();
                            for (Object folder : childrenFolder) {
                                if (folder instanceof IAnalyticalObjectsTypeFolder) {
                                    ((IStructuredContentProvider) sourceTreeViewer
                                            .getContentProvider()).getElements(folder);
                                    Object[] files = ((IAnalyticalObjectsTypeFolder) folder)
                                            .getChildren();
                                    for (Object object : files) {
                                        addElement((IAnalyticalObjectsResource) object);
                                    }
                                } else if (folder instanceof IPackage) {
                                    expandChildren((IAnalyticalObjectsResource) folder);
                                } else if (folder instanceof AnalyticalObjectsResource) {
                                    addElement((IAnalyticalObjectsResource) folder);
                                }
                            }
                        }
                    }
                } else if (element instanceof com.sap.ndb.studio.modeler.base.navigator.impl.Package) {
                    ((IStructuredContentProvider) sourceTreeViewer.getContentProvider())
                            .getElements(element);
                    Object[] childrenFolder = ((IPackage) element).getChildren();
                    for (Object folder : childrenFolder) {
                        if (folder instanceof IAnalyticalObjectsTypeFolder) {
                            ((IStructuredContentProvider) sourceTreeViewer.getContentProvider())
                                    .getElements(folder);
                            Object[] files = ((IAnalyticalObjectsTypeFolder) folder).getChildren();
                            for (Object object : files) {
                                addElement((IAnalyticalObjectsResource) object);
                            }
                        } else if (folder instanceof IPackage) {
                            expandChildren((IAnalyticalObjectsResource) folder);
                        } else if (folder instanceof AnalyticalObjectsResource) {
                            addElement((IAnalyticalObjectsResource) folder);
                        }
                    }
                }
            }

            public void widgetDefaultSelected(SelectionEvent e) {
            }
        };
    }

    /**
     * Adds each selected Available node; addAndRefresh refreshes the Selected tree after every
     * node, and validatePage then rechecks OK.
     */
    private SelectionListener getAddButtonSelectionListener() {
        return new SelectionListener() {
            public void widgetSelected(SelectionEvent e) {

                Object[] selection = sourceTreeViewer.getTree().getSelection();

                for (Object item : selection) {
                    if (item instanceof TreeItem) {
                        addAndRefresh((TreeItem) item);
                    }
                }
                validatePage();
            }

            public void widgetDefaultSelected(SelectionEvent e) {
            }
        };
    }

    /**
     * Unwraps a tree item, ignoring a null item and data that is not a navigator resource.
     */
    private void addAndRefresh(TreeItem sourceElement) {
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
     * In cascade mode a package is first loaded and expanded in the Available tree and then added
     * as a whole; anything else is added as it is. The Selected tree is then refreshed and fully
     * expanded, so validatePage can count its expanded nodes.
     */
    protected void addAndRefresh(IAnalyticalObjectsResource element) {
        if (element instanceof IPackage && cascadeActivation) {
            expandChildren(element);
            addElement(element);
        } else {
            addElement(element);
        }
        targetTreeViewer.refresh();
        targetTreeViewer.expandAll();
    }

    /**
     * Makes the Available provider load a package and its type folders and expands them to all
     * levels, recursing into sub-packages; it adds nothing to the Selected tree.
     */
    private void expandChildren(Object element) {
        if (element instanceof IPackage) {
            ((IStructuredContentProvider) sourceTreeViewer.getContentProvider())
                    .getElements(element);
            sourceTreeViewer.expandToLevel(element, TreeViewer.ALL_LEVELS);
            Object[] childrenFolder = ((IPackage) element).getChildren();
            for (Object folder : childrenFolder) {
                if (folder instanceof IAnalyticalObjectsTypeFolder) {
                    ((IStructuredContentProvider) sourceTreeViewer.getContentProvider())
                            .getElements(folder);
                    sourceTreeViewer.expandToLevel(folder, TreeViewer.ALL_LEVELS);
                } else if (folder instanceof IPackage) {
                    expandChildren((IAnalyticalObjectsResource) folder);
                }
            }
        }
    }

    /**
     * Adds to the Selected tree's provider; the cast holds because the Selected tree always gets a
     * LocalAnalyticalObjectsContentProvider.
     */
    protected void addElement(IAnalyticalObjectsResource sourceElement) {
        ((LocalAnalyticalObjectsContentProvider) targetTreeViewer.getContentProvider())
                .add(sourceElement);
    }

    /**
     * Picks the tree from source. The cast for the Available tree succeeds only outside cascade
     * mode, where that tree also uses the local provider.
     */
    protected void addElement(IAnalyticalObjectsResource sourceElement, boolean source) {
        if (!source) {
            ((LocalAnalyticalObjectsContentProvider) targetTreeViewer.getContentProvider())
                    .add(sourceElement);
        } else {
            ((LocalAnalyticalObjectsContentProvider) sourceTreeViewer.getContentProvider())
                    .add(sourceElement);
        }
    }

    /**
     * Only removes from the provider; callers refresh the viewer once after their loops.
     */
    private void removeAndRefresh(TreeItem targetElement) {
        Object element = targetElement.getData();
        if (element instanceof IAnalyticalObjectsResource) {
            removeElement((IAnalyticalObjectsResource) element);
        }
    }

    private void removeElement(IAnalyticalObjectsResource targetElement) {
        ((LocalAnalyticalObjectsContentProvider) targetTreeViewer.getContentProvider())
                .remove(targetElement);
    }

    /**
     * Expanding everything and selecting all turns every node of the Selected tree into a
     * TreeItem, so the loop sees the whole content and not just the visible rows.
     */
    protected void okPressed() {
        targetTreeViewer.expandAll();
        targetTreeViewer.getTree().selectAll();
        TreeItem[] items = targetTreeViewer.getTree().getSelection();
        List<IAnalyticalObjectsResource> selectedNodes = new ArrayList<IAnalyticalObjectsResource>();
        List<IAnalyticalObjectsResource> selectedDeletedNodes = new ArrayList<IAnalyticalObjectsResource>();
        // Folder nodes are skipped; only leaf resources are collected.
        for (int i = 0; i < items.length; i++) {
            if (items[i].getData() instanceof IAnalyticalObjectsResource
                    && !(items[i].getData() instanceof IAnalyticalObjectsFolder)) {
                IAnalyticalObjectsResource resource = (IAnalyticalObjectsResource) items[i]
                        .getData();
                boolean markedForDelete = false;
                // A resource counts as deleted when its URI, with the file suffix added, equals
                // the suffixed URI of a file in deletedFilesList; a URI that fails to convert is
                // treated as no match.
                for (IRepositoryFile file : deletedFilesList) {
                    URI fileObjectURI;
                    try {
                        fileObjectURI = URIToolKit.addFileSuffix(file.getUri());
                        if (fileObjectURI.equals(URIToolKit.addFileSuffix(resource.getURI()))) {
                            selectedDeletedNodes.add(resource);
                            markedForDelete = true;
                        }
                    } catch (InvalidURIException e) {
                        // ignore
                    } catch (InvalidInputException e) {
                        // ignore
                    }
                }
                if (!markedForDelete) {
                    selectedNodes.add(resource);
                }
            }
        }
        this.objectsForActivationSelection = new StructuredSelection(selectedNodes);
        this.deletedObjectsForActivationSelection = new StructuredSelection(selectedDeletedNodes);
        
        // Widget state is copied now because the controls are disposed once the dialog closes.
        if (btnBypassValidation != null)
            bypassValidationFlag = btnBypassValidation.getSelection();

        // The combo text is mapped back to a mode by comparing it with the same messages used as
        // its items.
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
        // Change tracking runs only for activation. The URIs of both selections become repository
        // file ids; the set drops duplicates, and URIs whose parts cannot be parsed are skipped.
        if (!reDeploy) {
            List<URI> selectedObjects = new ArrayList<URI>();
            for (Object selectedElement : objectsForActivationSelection.toArray()) {
                if (selectedElement instanceof IAnalyticalObjectsResource
                        && !(selectedElement instanceof IAnalyticalObjectsFolder)) {
                    selectedObjects.add(((IAnalyticalObjectsResource) selectedElement).getURI());
                }
            }
            for (Object selectedElement : deletedObjectsForActivationSelection.toArray()) {
                if (selectedElement instanceof IAnalyticalObjectsResource
                        && !(selectedElement instanceof IAnalyticalObjectsFolder)) {
                    selectedObjects.add(((IAnalyticalObjectsResource) selectedElement).getURI());
                }
            }

            // The provider is a workbench service and may be absent; then no change info is
            // requested and changeInfo stays null.
            IChangeTrackingProvider changeTrackingProvider = getChangeTrackingProvider();

            Set<RepositoryResourceId> set = new HashSet<RepositoryResourceId>();
            for (URI uri : selectedObjects) {
                try {
                    set.add(new RepositoryFileId(URIToolKit.getPackageNameFromURI(uri), URIToolKit
                            .getObjectNameFromURI(uri), URIToolKit.deriveFileSuffix(uri)));
                } catch (InvalidURIException e1) {
                    // ignore
                }
            }
            com.sap.ndb.studio.dwb.repository.cts.IChangeInfo info = null;
            if (changeTrackingProvider != null) {
                IDestination destination = null;
                try {
                    // The destination is adapted from the system object; a URI error leaves it
                    // null and it is passed on as it is.
                    destination = (IDestination) new SapSystemDestinationAdapterFactory()
                            .getAdapter(ConnectionUtil.getSAPSystem(systemURI), IDestination.class);
                } catch (InvalidURIException e1) {
                }
                info = changeTrackingProvider.getChangeInfo(set, destination, getShell());
            }
            // An error or cancel status code with a message is shown and the OK press is
            // abandoned, leaving the dialog open; with an empty message the dialog goes on as on
            // success and still builds changeInfo.
            if (info != null) {
                if (info.getStatus().getCode() == IStatus.ERROR
                        || info.getStatus().getCode() == IStatus.CANCEL) {
                    if (!info.getStatus().getMessage().isEmpty()) {
                        ErrorDialog err = new ErrorDialog(PlatformUI.getWorkbench()
                                .getActiveWorkbenchWindow().getShell().getShell(),
                                Messages.CHANGE_TRACKING_XMSG,
                                Messages.ACTIVATION_CHANGE_TRACKING_ERROR_XMSG, info.getStatus(),
                                info.getStatus().getSeverity());
                        if (err.open() == Window.OK) {
                            err.close();
                        }
                        return; // The activation status was set to CANCEL or ERROR
                    }
                }               
            	// Only the change id and the description are kept, wrapped in an EmptyChangeInfo.
            	changeInfo = new EmptyChangeInfo(info.getChangeId(), info.getDescription());
            }
        }
        super.okPressed();
    }

    /**
     * Looks up the change tracking service from the workbench; the result may be null.
     */
    protected synchronized IChangeTrackingProvider getChangeTrackingProvider() {
		return (IChangeTrackingProvider) PlatformUI.getWorkbench().getService(
				IChangeTrackingProvider.class);
    }

    public IChangeInfo getChangeInfo() {
        return changeInfo;
    }

    /**
     * The cast holds because both branches of createExportModelsGroup wrap the Selected label
     * provider in StyledTextLabelProvider.
     */
    protected void cancelPressed() {
        // dispose the label provider
        ((StyledTextLabelProvider) targetTreeViewer.getLabelProvider()).dispose();
        super.cancelPressed();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * org.eclipse.jface.dialogs.Dialog#createButtonsForButtonBar(org.eclipse
     * .swt.widgets.Composite)
     */
    protected void createButtonsForButtonBar(Composite parent) {
        // OK starts disabled in every mode and only validatePage enables it; its label follows the
        // mode.
        if (reDeploy) {
            Button activateButton = createButton(parent, IDialogConstants.OK_ID,
                    Messages.REDEPLOY_XMSG, true);
            activateButton.setEnabled(false);
        } else {
            Button activateButton = createButton(parent, IDialogConstants.OK_ID,
                    Messages.ACTVATE_XMSG, true);
            activateButton.setEnabled(false);
        }
        createButton(parent, IDialogConstants.CANCEL_ID, Messages.CANCEL_XBUT,
                false);
    }

    /**
     * Set only by okPressed, so it is null when the dialog was cancelled.
     */
    public final IStructuredSelection getSelectionOfObjectsForActivation() {
        return objectsForActivationSelection;
    }

    /**
     * Set only by okPressed, so it is null when the dialog was cancelled.
     */
    public final IStructuredSelection getSelectionOfDeletedObjectsForActivation() {
        return deletedObjectsForActivationSelection;
    }

    /**
     * Returns the object URI given to the constructor, or null for the list-based constructor.
     */
    public final URI getRootObjectOfCascadeActivation() {
        return objectURI;
    }

    /**
     * Created on first use for systemURI and cached in the field.
     */
    protected IRepository getRepository() {
        if (repository == null) {
            repository = ModelerFactory.getRepository(systemURI);
        }
        return repository;
    }

    /**
     * Builds navigator nodes (a package chain, a type folder and a resource) for each URI and adds
     * the resource to the chosen tree. In the Selected tree, URIs whose file is not in the
     * repository are skipped.
     */
    protected void populateImpactedObjectList(List<URI> objActivationList, boolean source) {
        Map<Object, List<Object>> options = new HashMap<Object, List<Object>>(1);
        String packageName = "";
        String packName = "";
        String[] packages = null;
        URI pkgURI = null;

        IPreferenceStore prefStore = ModelerBaseActivator.getDefault().getPreferenceStore();
        String packagePresentation = prefStore.getString("Package Presentation");
        // The Flat presentation keeps a dotted package as one node.
        isFlatStructure = packagePresentation.equals("Flat");

        Object parentFolder = null;
        if (source) {
            parentFolder = sourceTreeViewer.getTree().getItem(0).getData();
        } else {
            parentFolder = targetTreeViewer.getTree().getItem(0).getData();
        }
        // getItem(0) requires the tree to show its root item already; if that item is not a
        // folder, nothing is built.
        if (!(parentFolder instanceof IAnalyticalObjectsFolder)) {
            return;
        }
        for (URI uri : objActivationList) {

            // Each URI starts again at the root, so objects in different packages get their own
            // package chains.
            if (source) {
                parentFolder = sourceTreeViewer.getTree().getItem(0).getData();
            } else {
                parentFolder = targetTreeViewer.getTree().getItem(0).getData();
                try {
                    // A missing file skips the URI; this reads the repository field directly, so
                    // getRepository must have set it.
                    repository.getFile(uri);
                } catch (FileDoesNotExistException e) {
                    continue;
                }
            }

            IPackage modelPackage = null;
            try {
                packName = URIToolKit.getPackageNameFromURI(uri).toString();
                // A package whose quoted name segment contains a dot is skipped entirely.
                if (isPackageContainsDot(packName)) {
                    continue;        
                }
                packageName = "";
                pkgURI = null;
                // A nested chain is built only when the name has a dot after its first character
                // and the presentation is hierarchical. For a.b.c the loop creates packages a, a.b
                // and a.b.c, each labelled with its last segment and parented by the previous one.
                if (packName.contains(CONTAINS_DOT) && packName.indexOf(CONTAINS_DOT) > 0 && !isFlatStructure) {
                    packages = null;
                    // Names with quotes go through RepositoryUtility.packageNames; if it fails,
                    // packages stays null and no package node is created.
                    if (packName.contains(START_WITH_DOUBLECOATS)) {
                        try {
                            packages = RepositoryUtility.packageNames(packName);
                        } catch (RepositoryException e) {
                            e.printStackTrace();
                        }
                    } else {
                        packages = packName.split("\\.");
                    }
                    if (packages != null) {
                        for (int i = 0; i < packages.length; i++) {
                            if (i == 0) {
                                packageName = packages[i];
                            } else {
                                packageName = packageName + "." + packages[i];
                            }
                            try {
                                pkgURI = URIToolKit.createPackageURI(URIToolKit.getSystemURI(uri),
                                        packageName);
                            } catch (InvalidInputException e) {
                                ModelerEditorActivator.getLogger().log(e.getMessage(), e);
                            }
                            // A cumulative name with a dotted quoted segment skips only that
                            // level, and parentFolder stays at the previous level.
                            if (isPackageContainsDot(packageName)) {
                                continue;        
                            }
                            modelPackage = new com.sap.ndb.studio.modeler.base.navigator.impl.Package(
                                    (IAnalyticalObjectsResource) parentFolder,
                                    packageName, packages[i], options, pkgURI);
                            parentFolder = modelPackage;
                        }
                    }
                } else {
                    // A flat or undotted name becomes one package whose id and label are both the
                    // full package name.
                    if (isPackageContainsDot(URIToolKit.getPackageNameFromURI(uri))) {
                        continue;        
                    }
                    modelPackage = new com.sap.ndb.studio.modeler.base.navigator.impl.Package(
                            (IAnalyticalObjectsResource) parentFolder,
                            URIToolKit.getPackageNameFromURI(uri), URIToolKit
                                    .getPackageNameFromURI(uri), options, URIToolKit
                                    .getPackageURI(uri));
                }

            } catch (InvalidURIException e1) {
                ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
                continue;
            }

            // The type folder id joins the package name and the type name, so package a.b with
            // type name T gives a.b.T; a URI without a resource type is skipped.
            IAnalyticalObjectsResource model = null;
            AnalyticalObjectsTypeFolder folder = null;
            ResourceType resType;
            try {
                resType = URIToolKit.getResourceTypeFromURI(uri);
            } catch (InvalidURIException e) {
                continue;
            }

            if (resType == null) {
                continue;
            }
            try {
                folder = new AnalyticalObjectsTypeFolder(modelPackage, URIToolKit
                        .getPackageNameFromURI(uri)
                        + "." + resType.getName(), resType.getDisplayName(), uri, options, resType);
            } catch (InvalidURIException e1) {
                ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
            }

            try {
                // The object name serves as both id and label; unlike buildObjectsList, no deleted
                // marker is appended.
                model = new AnalyticalObjectsResource(folder, URIToolKit
                        .getObjectNameFromURI(uri), URIToolKit.getObjectNameFromURI(uri), uri,
                        options, resType);
            } catch (InvalidURIException e) {
                ModelerEditorActivator.getLogger().log(e.getMessage(), e);
                continue;
            }

            addElement(model, source);
        }

    }

    /**
     * Same node building as populateImpactedObjectList, but driven by repository files: each
     * package level is checked against the repository, and a deleted file's label gets the deleted
     * marker.
     */
    private void buildObjectsList(List<IRepositoryFile> objActivationList, boolean source) {
        Map<Object, List<Object>> options = new HashMap<Object, List<Object>>(1);
        String objectName = "";
        String packageName = "";
        String packName = "";
        String[] packages = null;
        URI uri = null;

        IPreferenceStore prefStore = ModelerBaseActivator.getDefault().getPreferenceStore();
        String packagePresentation = prefStore.getString("Package Presentation");
        isFlatStructure = packagePresentation.equals("Flat");

        Object parentFolder = null;
        if (source) {
            parentFolder = sourceTreeViewer.getTree().getItem(0).getData();
        } else {
            parentFolder = targetTreeViewer.getTree().getItem(0).getData();
        }
        if (!(parentFolder instanceof IAnalyticalObjectsFolder)) {
            return;
        }
        for (IRepositoryFile file : objActivationList) {
            uri = file.getUri();
            if (source) {
                parentFolder = sourceTreeViewer.getTree().getItem(0).getData();
            } else {
                parentFolder = targetTreeViewer.getTree().getItem(0).getData();
            }

            IPackage modelPackage = null;
            try {
                packName = URIToolKit.getPackageNameFromURI(uri).toString();
                if (isPackageContainsDot(packName)) {
                    continue;        
                }
                packageName = "";
                URI pkgURI = null;
                if (packName.contains(CONTAINS_DOT) && packName.indexOf(CONTAINS_DOT) > 0 && !isFlatStructure) {
                    packages = null;
                    if (packName.contains(START_WITH_DOUBLECOATS)) {
                        try {
                            packages = RepositoryUtility.packageNames(packName);
                        } catch (RepositoryException e) {
                            e.printStackTrace();
                        }
                    } else {
                        packages = packName.split("\\.");
                    }
                    if (packages != null) {
                        for (int i = 0; i < packages.length; i++) {
                            if (i == 0) {
                                packageName = packages[i];
                            } else {
                                packageName = packageName + "." + packages[i];
                            }
                            try {
                                pkgURI = URIToolKit.createPackageURI(URIToolKit.getSystemURI(uri),
                                        packageName);
                            } catch (InvalidInputException e) {
                                ModelerEditorActivator.getLogger().log(e.getMessage(), e);
                            }
                            if (isPackageContainsDot(packageName)) {
                                continue;        
                            }
                            modelPackage = new com.sap.ndb.studio.modeler.base.navigator.impl.Package(
                                    (IAnalyticalObjectsResource) parentFolder,
                                    packageName, packages[i], options, pkgURI);
                            // A package level the repository does not know is detached from its
                            // parent and parentFolder is not advanced, so the next level hangs
                            // under the last level that exists.
                            try {
                                getRepository().getPackage(modelPackage.getURI());
                                parentFolder = modelPackage;
                            } catch (FolderDoesNotExistException e) {
                                if (parentFolder != null
                                        && parentFolder instanceof IAnalyticalObjectsRootFolder) {
                                    IAnalyticalObjectsRootFolder rootFolder = (IAnalyticalObjectsRootFolder) parentFolder;
                                    rootFolder.removePackage(modelPackage);
                                }
                                if (parentFolder != null && parentFolder instanceof IPackage) {
                                    IPackage rootFolder = (IPackage) parentFolder;
                                    rootFolder.removeChild(modelPackage);
                                }
                            }
                        }
                    }
                } else {
                    if (isPackageContainsDot(URIToolKit.getPackageNameFromURI(uri))) {
                        continue;        
                    }
                    modelPackage = new com.sap.ndb.studio.modeler.base.navigator.impl.Package(
                            (IAnalyticalObjectsResource) parentFolder,
                            URIToolKit.getPackageNameFromURI(uri), URIToolKit
                                    .getPackageNameFromURI(uri), options, URIToolKit
                                    .getPackageURI(uri));
                    // In flat or undotted mode a missing package detaches the node and skips the
                    // file.
                    try {
                        getRepository().getPackage(modelPackage.getURI());
                    } catch (FolderDoesNotExistException e) {
                        if (parentFolder != null && parentFolder instanceof IAnalyticalObjectsRootFolder) {
                            IAnalyticalObjectsRootFolder rootFolder = (IAnalyticalObjectsRootFolder) parentFolder;
                            rootFolder.removePackage(modelPackage);
                        }
                        if (parentFolder != null && parentFolder instanceof IPackage) {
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
                resType = URIToolKit.getResourceTypeFromURI(uri);
            } catch (InvalidURIException e) {
                continue;
            }

            if (resType == null) {
                continue;
            }

            try {
                folder = new AnalyticalObjectsTypeFolder(modelPackage, URIToolKit
                        .getPackageNameFromURI(uri)
                        + "." + resType.getName(), resType.getDisplayName(), uri, options, resType);
            } catch (InvalidURIException e1) {
                ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
            } catch (Exception e) {
                continue;
            }

            try {

                objectName = URIToolKit.getObjectNameFromURI(uri);
                INewDBRepositoryFile dbRepositoryFile = (INewDBRepositoryFile) file;
                // A deleted file keeps its object name as id but shows the deleted marker in its
                // label.
                if (dbRepositoryFile.isDeleted()) {
                    objectName = objectName + Messages.DELETED_XFLD;
                }
                model = new AnalyticalObjectsResource(folder,
                        URIToolKit.getObjectNameFromURI(uri), objectName, uri, options, resType);
            } catch (InvalidURIException e) {
                ModelerEditorActivator.getLogger().log(e.getMessage(), e);
                continue;
            }

            addElement(model, source);
        }
    }

    /**
     * OK is enabled when the Selected tree has more than one expanded node. Callers expand
     * everything first, so one object under root, package and type folder gives three expanded
     * nodes and enables OK, while an expanded root alone gives one and keeps it disabled.
     */
    private void validatePage() {
        int selectedTargetSize = targetTreeViewer.getExpandedElements().length;
        Button okButton = getButton(IDialogConstants.OK_ID);
        // The null check covers calls made before the button bar exists.
        if (okButton != null) {
            if (selectedTargetSize > 1) {
                okButton.setEnabled(true);
            } else {
                okButton.setEnabled(false);
            }
        }
    }

    @Override
    protected Point getInitialLocation(Point initialSize) {
        // Centers the dialog on the workbench window: window bounds x=100, y=50, 1200 by 800 give
        // centre (700, 450), and a 600 by 400 dialog is then placed at (400, 250).
        Point initialLoction = getCenterPoint();
        initialLoction.x = initialLoction.x - initialSize.x / 2;
        initialLoction.y = initialLoction.y - initialSize.y / 2;
        return initialLoction;
    }

    /**
     * Uses the active workbench window's shell, not the dialog's parent shell.
     */
    public Point getCenterPoint() {
        Shell parentShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
        Rectangle shellBounds = parentShell.getBounds();
        return new Point(shellBounds.x + shellBounds.width / 2, shellBounds.y + shellBounds.height / 2);
    }

    public List<URI> getSelectedNodes() {
        return selectedNodes;
    }

    public boolean getBypassValidationSelection() {
        return bypassValidationFlag;
    }

    /**
     * Null in redeploy mode or before OK is pressed.
     */
    public INewDBRepository.ActivationMode getActivationMode() {
        return activationMode;
    }
    
    /**
     * Returns true if any double-quoted segment of the name, quotes included, contains a dot; dots
     * outside quotes don't count. For "a.b".c the first quoted part has a dot, so true; for a."b"
     * the quoted part has none and the rest is empty, so false; no quotes or one unmatched quote
     * also give false.
     */
    private boolean isPackageContainsDot(String packageName) {
        int firstIndex, secondIndex;
        String quotedName;

        while (packageName.length() > 0) {
            // find the name quotes
            firstIndex = packageName.indexOf("\"");
            secondIndex = packageName.indexOf("\"", firstIndex + 1);
            if ((firstIndex >= 0) && (secondIndex > 0)) {
                // get the quoted name
                quotedName = packageName.substring(firstIndex, secondIndex + 1);
                if (quotedName.contains(".")) {
                    return true;
                }
                // Continues after the closing quote to check the next quoted segment.
                packageName = packageName.substring(secondIndex + 1);
            } else {
                return false;
            }
        }
        return false;
    }

}
