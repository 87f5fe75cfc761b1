/*
 * Builds and drives a JFace wizard page that collects what is needed to create a file-based
 * modeler object: target project or package, name, description, a read-only type and, for some
 * types, a sub type with a stacked details area. Widget listeners write each choice straight into
 * the shared NewViewInfo, so the wizard reads the result from that object rather than from the
 * widgets. createControl lays out the common fields and registers listeners through
 * hookGeneralListeners. It then calls createDetailsGroupControls, which fills the sub-type combo
 * and stacks the type-specific composites, choosing connection-dependent variants through
 * getConnection. Name validation, the per-project state cache and the time or derived section
 * states together set the page's error, warning and completion.
 */
package com.sap.ndb.studio.view.ui.projectexplorer.wizard.page;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.entity.DimensionType;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.NewAttributeViewInfo;
import com.sap.ndb.studio.modeler.base.NewCalculationViewInfo;
import com.sap.ndb.studio.modeler.base.NewViewInfo;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.util.TextValidationUtil;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.view.resource.exception.HANANatureException;
import com.sap.ndb.studio.view.resource.util.HanaProjectUtil;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.helpers.IHelpIds;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.projectexplorer.util.SearchService;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.basic.texts.MessageText;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.internal.resources.Resource;
import org.eclipse.core.internal.resources.Workspace;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.ContainerSelectionDialog;

/**
 * Main File Based view wizard page
 */
public class ModelerViewWizardPage extends WizardPage
{
    /**
     * Shared result object. The constructor reads its resource type, and listeners across the page
     * store the name, description, package and view options into it as the user edits.
     */
    protected NewViewInfo              viewFileInfo;
    private MessageText                nameTxt;
    private Text                       descriptionTxt;
    private Text                       viewTypeText;
    private Combo                      subTypeCombo;
    /**
     * Root three-column grid of label, field and button. It becomes the page control and is the
     * target of setContextHelp, so it must exist before that call.
     */
    private Composite                  control;

    /**
     * Group for the type-specific areas. stackLayout shows at most one child at a time; a null
     * topControl together with setVisible(false) leaves the area empty.
     */
    private Group                      detailsComposite;
    private StackLayout                stackLayout;

    /**
     * Switches between the standard/time section and the derived section of an attribute view. It
     * is installed on both attributeViewComposite and derivedAttributeViewComposite.
     */
    private StackLayout                attrStackLayout;
    private Composite                  attributeViewComposite;
    private Composite                  derivedAttributeViewComposite;

    private Composite                  graphicalViewComposite;
    private AttributeViewWizardPageSection attributeViewWizardPageHelper;

    /**
     * Read-only package field, filled by setPackageName from the selected container.
     */
    private Text                       packagesText;
    private Label                      projectLbl;
    private Text                       projectTxt;
    private Button                     browseProjectBtn;
    /**
     * Project that owns the selected container, resolved by setCurrentProject. It stays null until
     * a path is chosen, and becomes null if the chosen path resolves to nothing.
     */
    private IProject                   project;
    /**
     * Container path the view is created under. It is the base of getFilePath and of the
     * validation path; while it is null, validateFileName skips every check.
     */
    protected IPath                    selectedProjectPath;
    /**
     * Connection cached by getConnection. Once set, it is reused by every capability check and by
     * getSearchService.
     */
    private Connection                 connection;
    private SearchService              searchService;
    /**
     * Holds one PROJECT_STATE per project so that the sharing and connection checks run once per
     * project. checkProjectState fills it and changeProjectState updates it.
     */
    private Map<IProject, PROJECT_STATE> projectStateMap;
    /**
     * Folder or project found for selectedProjectPath. setPackageName derives the package from it,
     * and setCurrentProject derives the project from it.
     */
    private IResource                  currentContainerResource;
    /**
     * False when the page opens with no path. It turns true once the browse dialog returns a
     * non-empty path, and gates checkProjectState and the time-dimension warning.
     */
    protected boolean                  isProjectSelected = true;
    private Composite                  scriptComposite;

    /**
     * Outer calculation view container holding the type combo and detailsCompositeNew. It is built
     * only when isSP8UIFeatures is set.
     */
    private Composite                  calculatioViewComposite;
    private Combo                      typeCombo;
    private Composite                  detailsCompositeNew;
    /**
     * Chooses which calculation view section shows inside detailsCompositeNew: graphical, script
     * or the section's time composite.
     */
    private StackLayout                calcviewStackLayout;
    protected CalculationViewWizardPageSection   calculationViewWizardPageSection;
    /**
     * Read once in the constructor. It selects between the two calculation view layouts and the
     * two sets of sub-type items.
     */
    private boolean                    isSP8UIFeatures = false;
    
    /**
     * Enum depicting if the currently selected project on the wizard has the backend server offline/online and shared/unshared state.
     */
    enum PROJECT_STATE {
        /**
         * checkProjectState assigns only NOT_SHARED_STATE, NOT_CONNECTED_STATE or
         * AUTO_CREATE_STATE. TABLE_NOT_FOUND_STATE can enter the map only through
         * changeProjectState.
         */
        NOT_SHARED_STATE, NOT_CONNECTED_STATE,TABLE_NOT_FOUND_STATE, AUTO_CREATE_STATE;
    }

    /**
     * Read from the preference store once, in the constructor, so a later change to the preference
     * does not affect a page that is already open. It picks the name rule that validateFileName
     * applies.
     */
    private boolean                    isUnicodeCharAllowed;
    /**
     * Recomputed by the sub-type listener for analytic privileges: it is true while the first
     * entry of Util.privilegeTypes is selected.
     */
    public boolean isSQlTypeAP = true;
    /**
     * Maps combo labels to DataCategory literals. The instance initializer fills a LinkedHashMap
     * so that insertion order, CUBE then DIMENSION then blank, becomes the combo order, and
     * select(0) therefore starts on the cube label.
     */
    private final LinkedHashMap<String, String> dataCategoryItems = new LinkedHashMap<String, String>()
    {
        {
            put(Messages.CUBE_XLST, DataCategory.CUBE.getLiteral());
            put(Messages.DIMENSION_XLST, DataCategory.DIMENSION.getLiteral());
            // The blank label lets the user choose no category. The data category listener maps it
            // to the DEFAULT literal and disables star join.
            put("", DataCategory.DEFAULT.getLiteral()); 
        }
    };

    /**
     * Creates a wizard page for creating a File Based views.
     * 
     * @param pageName
     *            Name of the wizard page
     * @param viewFileInfo
     *            Information of the view
     * @param selectedProjectPath
     *            Path of the selected project
     */
    public ModelerViewWizardPage(String pageName, NewViewInfo viewFileInfo, IPath selectedProjectPath)
    {
        super(pageName);
        // The title is picked by comparing resource type names. If none of the four names matches,
        // no title is set. Only the description below is always set.
        if (viewFileInfo.getResourceType().getName().equals(BIResourceType.CALCULATION_VIEW.getName()))
            setTitle(Messages.CREATE_A_CALCULATION_VIEW_XTIT);
        else if (viewFileInfo.getResourceType().getName().equals(BIResourceType.ATTRIBUTE_VIEW.getName()))
            setTitle(Messages.CREATE_AN_ATTRIBUTE_VIEW_XTIT);
        else if (viewFileInfo.getResourceType().getName().equals(BIResourceType.ANALYTIC_VIEW.getName()))
            setTitle(Messages.CREATE_AN_ANALYTIC_VIEW_XTIT);
        else if (viewFileInfo.getResourceType().getName().equals(BIResourceType.ANALYTIC_PRIVILEGE.getName()))
            setTitle(Messages.CREATE_AN_ANALYTIC_PRIVILEGE_XTIT);

        setDescription(Messages.FILE_BASED_VIEW_WIZARD_DESCRIPTION_YDES);
        this.viewFileInfo = viewFileInfo;
        this.selectedProjectPath = selectedProjectPath;
        projectStateMap = new HashMap<IProject, PROJECT_STATE>();
        // Sampled once here, so every later layout decision in this page uses the same value.
        isSP8UIFeatures = Util.isSP8UIFeatureSupported();
        // A null path means the user must pick a project with the browse button before validation
        // and the time or derived checks can do anything.
        if (selectedProjectPath == null)
        {
            this.isProjectSelected = false;
        }
        // The preference is read by its key string from the modeler base plugin store.
        this.isUnicodeCharAllowed = ModelerBaseActivator.getDefault().getPreferenceStore()
            .getBoolean("Allow Unicode characters");
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets
     * .Composite)
     */
    public void createControl(Composite parent)
    {

        // Three columns: a label, a field that grabs the width, and the browse button. Rows
        // without a button give their field a horizontal span of 2.
        control = new Composite(parent, SWT.FILL);
        control.setLayout(new GridLayout(3, false));
        control.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
       
        //Set Context Help on the Edit Area
        setContextHelp();

        // Project selection
        projectLbl = new Label(control, SWT.NONE);
        // The trailing asterisk marks the field as required, which isPageComplete enforces through
        // getProjectName.
        projectLbl.setText(new StringBuilder(Messages.PROJECT_XFLD).append(":*").toString());
        // Read-only, so it is filled only by code. Its Modify listener reruns name validation
        // whenever the project changes.
        projectTxt = new Text(control, SWT.BORDER | SWT.READ_ONLY);
        GridDataFactory.fillDefaults().grab(true, false).applyTo(projectTxt);

        browseProjectBtn = new Button(control, SWT.PUSH);
        browseProjectBtn.setText(Messages.BROWSE_XBUT);

        // setCurrentProject must run before setPackageName below, because setPackageName reads the
        // container resource that setCurrentProject stores.
        if (isProjectSelected)
        {
            setCurrentProject(selectedProjectPath);
            projectTxt.setText(selectedProjectPath.toString());
        }
        else
            browseProjectBtn.setFocus();

        Label nameLbl = new Label(control, SWT.NONE);
        nameLbl.setText(new StringBuilder(Messages.NAME_XFLD).append(":*").toString());
        GridDataFactory.fillDefaults().grab(false, false).applyTo(nameLbl);
        // Name text field
        nameTxt = new MessageText(control, SWT.BORDER);
        // The span of 2 lets the name field cover both the field and button columns of the
        // three-column grid.
        GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
        gridData.horizontalSpan = 2;

        nameTxt.setMessage(Messages.ENTER_NAME_XMSG);
        nameTxt.setLayoutData(gridData);

        // Description Composite
        Label descriptionLbl = new Label(control, SWT.NONE);
        descriptionLbl.setText(new StringBuilder(Messages.DESCRIPTION_XFLD).append(":").toString());
        GridDataFactory.fillDefaults().grab(false, false).applyTo(descriptionLbl);
        // Multi-line with wrapping and a fixed height hint of about two or three lines. Its
        // ModifyListener copies every edit into viewFileInfo.
        descriptionTxt = new Text(control, SWT.BORDER | SWT.V_SCROLL | SWT.MULTI | SWT.WRAP);
        gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
        gridData.horizontalSpan = 2;
        gridData.heightHint = 40;
        descriptionTxt.setLayoutData(gridData);
        // A multi-line Text keeps Tab and Shift+Tab for itself by default. Setting doit to true
        // lets those keys move focus to the next or previous control instead.
        descriptionTxt.addTraverseListener(new TraverseListener()
        {
            @Override
            public void keyTraversed(TraverseEvent e)
            {
                if (e.detail == SWT.TRAVERSE_TAB_NEXT || e.detail == SWT.TRAVERSE_TAB_PREVIOUS)
                {
                    e.doit = true;
                }
            }
        });
        // Package composite
        Label packageButton = new Label(control, SWT.NONE);
        packageButton.setText(new StringBuilder(Messages.PACKAGE_XFLD).append(":").toString());
        packagesText = new Text(control, SWT.BORDER);
        // The package comes only from the selected container, so the user cannot type one.
        packagesText.setEditable(false);
        gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
        gridData.horizontalSpan = 2;
        packagesText.setLayoutData(gridData);
        // With a preselected path the package is known now. Otherwise the browse handler fills it
        // later.
        if (selectedProjectPath != null){
            setPackageName();
        }

        // View Type Composite
        Label viewTypeLabel = new Label(control, SWT.NONE);
        viewTypeLabel.setText(new StringBuilder(Messages.VIEW_TYPE_XFLD).append(":").toString());
        viewTypeText = new Text(control, SWT.BORDER | SWT.READ_ONLY);
        gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
        gridData.horizontalSpan = 2;
        viewTypeText.setLayoutData(gridData);
        // This shows the display name. The listeners later compare it with IHelpIds constants to
        // decide which branch applies.
        viewTypeText.setText(getResourceType().getDisplayName());

        // Attribute and calculation views always get a sub-type combo. Its items are set later in
        // createDetailsGroupControls.
        if (getResourceType().equals(
            ResourceType.Registry.getInstance().getResourceTypeByName(BIResourceType.ATTRIBUTE_VIEW.getName()))
            || getResourceType().equals(
                ResourceType.Registry.getInstance().getResourceTypeByName(
                    BIResourceType.CALCULATION_VIEW.getName())))
        {
            // Sub Type Composite
            Label subTypeLabel = new Label(control, SWT.NONE);
            subTypeLabel.setText(new StringBuilder(Messages.SUB_TYPE_XFLD).append(":").toString());
            subTypeCombo = new Combo(control, SWT.READ_ONLY);
            gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
            gridData.horizontalSpan = 2;
            subTypeCombo.setLayoutData(gridData);
            subTypeCombo.setEnabled(true);
        }

        if (getResourceType().equals(
            ResourceType.Registry.getInstance().getResourceTypeByName(BIResourceType.ANALYTIC_PRIVILEGE.getName())))
        {
            // isProjectConnected already calls getConnection(true), so the second call only
            // returns the cached connection.
            Connection connection = null;
            if (isProjectConnected())
            {
                connection = getConnection(true);
            }
            // Analytic privileges get a sub-type combo only when the server reports the SP10
            // modeler feature. Without it, subTypeCombo stays null and every sub-type branch for
            // this type is skipped.
            if (connection != null && FeatureCompatibilityCheckerService.SP10_MODELER_FEATURES.isSupported(connection))
            {
                // Sub Type Composite
                Label subTypeLabel = new Label(control, SWT.NONE);
                subTypeLabel.setText(new StringBuilder(Messages.SUB_TYPE_XFLD).append(":").toString());
                subTypeCombo = new Combo(control, SWT.READ_ONLY);
                gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
                gridData.horizontalSpan = 2;
                subTypeCombo.setLayoutData(gridData);
                subTypeCombo.setEnabled(true);
            }

        }

        // Details composite
        detailsComposite = new Group(control, SWT.NONE);
        // Starts with no top control and hidden. The sub-type handling decides what to show.
        stackLayout = new StackLayout();
        detailsComposite.setLayout(stackLayout);
        stackLayout.topControl = null;
        gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        gridData.horizontalSpan = 3;
        detailsComposite.setLayoutData(gridData);
        detailsComposite.setVisible(false);

        // Listeners are registered before the combo items are set. Programmatic select calls do
        // not fire Selection events, so createDetailsGroupControls applies the initial layout
        // itself.
        hookGeneralListeners();
        setControl(control);
        // The sub-type combo and details group join the tab order only when the combo exists.
        Control[] controlList = null;
        if (subTypeCombo != null)
        {
            controlList = new Control[]
                {projectTxt, browseProjectBtn, nameTxt.getControl(), descriptionTxt, packagesText, viewTypeText,
                 subTypeCombo, detailsComposite};
        }
        else
        {
            controlList = new Control[]
                {projectTxt, browseProjectBtn, nameTxt.getControl(), descriptionTxt, packagesText, viewTypeText};
        }
        control.setTabList(controlList);
        // Runs last because it needs subTypeCombo, detailsComposite and stackLayout to exist.
        createDetailsGroupControls();
    }

    /**
     * Method is used to add Help Context to UI Objects
     */
    private void setContextHelp()
    {
        // Binds a help context id to the page control according to the resource type name. A type
        // matching none of the four names gets no context help.
        final String resTypeName = getResourceType().getName();
        
        if (resTypeName.equals(BIResourceType.ATTRIBUTE_VIEW.getName()))
        {
            PlatformUI.getWorkbench().getHelpSystem()
                .setHelp(control, "com.sap.ndb.studio.modeling.help.6136aec486fa4dc380f78adbb9de47df");
        }
        if (resTypeName.equals(BIResourceType.ANALYTIC_VIEW.getName()))
        {
            PlatformUI.getWorkbench().getHelpSystem()
                .setHelp(control, "com.sap.ndb.studio.modeling.help.46816a454ed947e8a163e86b29068377");
        }
        if (resTypeName.equals(BIResourceType.CALCULATION_VIEW.getName()))
        {
            PlatformUI.getWorkbench().getHelpSystem()
                .setHelp(control, "com.sap.ndb.studio.modeling.help.d60ad1f0bb571014af49c9db1740d68c");
        }
        if (resTypeName.equals(BIResourceType.ANALYTIC_PRIVILEGE.getName()))
        {
            PlatformUI.getWorkbench().getHelpSystem()
                .setHelp(control, "com.sap.ndb.studio.modeling.help.7519766533944a818a71b4a943b38728");
        }

    }

    @Override
    public boolean isPageComplete()
    {
        // An error message from validateFileName blocks completion even if every field is filled.
        if (this.getErrorMessage() != null)
        {
            return false;
        }
        // Both the project text and the view name are required. The project text stays empty until
        // a path is preselected or chosen.
        if (getProjectName().equals("") || nameTxt.getText().equals("")) //$NON-NLS-1$ //$NON-NLS-2$
        {
            return false;
        }
        // For the derived sub type, the page also needs a base dimension in the helper's text
        // field. The check is skipped when the helper was never created.
        if (subTypeCombo != null && subTypeCombo.getText().equals(Messages.DERIVED_ATTRIBUTE_VIEW_XFLD)
            && attributeViewWizardPageHelper != null
            && attributeViewWizardPageHelper.baseDimensionTxt.getText().equals("")) //$NON-NLS-1$
        {
            return false;
        }
        return true;
    }

    /**
     * Builds the outer calculation view container: a Type combo offering graphical or SQL script,
     * and a stacked area below it that HookListeners switches between the graphical and script
     * composites.
     */
    private void createCalculationViewCompositeNew()
    {
        // Calculation View Composite
        calculatioViewComposite = new Composite(detailsComposite, SWT.NONE);
        calculatioViewComposite.setLayout(new GridLayout(2, false));
        GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        gridData.horizontalSpan = 3;
        calculatioViewComposite.setLayoutData(gridData);
        
        Label typeLabel = new Label(calculatioViewComposite, SWT.NONE);
        typeLabel.setText("Type:");
        GridData gridData1 = new GridData(SWT.FILL, SWT.NONE, true, false);
        typeCombo = new Combo(calculatioViewComposite, SWT.READ_ONLY);
        typeCombo.setLayoutData(gridData1);
        typeCombo.setItems(new String[]
            {Messages.GRAPHICAL_XMIT, Messages.SQL_SCRIPT_XMIT});
        // Graphical is selected first. The type listener is added afterwards, so this selection
        // does not fire it.
        typeCombo.select(0);
        typeCombo.addSelectionListener(new HookListeners());
        // detailsComposite
        detailsCompositeNew = new Composite(calculatioViewComposite, SWT.NONE);
        calcviewStackLayout = new StackLayout();
        detailsCompositeNew.setLayout(calcviewStackLayout);
        calcviewStackLayout.topControl = null;
        GridData gridDataNew = new GridData(SWT.FILL, SWT.FILL, true, true);
        gridDataNew.horizontalSpan = 3;
        detailsCompositeNew.setLayoutData(gridDataNew);
        // calculationViewWizardPageSection must already exist. createDetailsGroupControls creates
        // it before it reaches this method.
        calculationViewWizardPageSection.createAttributeViewComposite(detailsCompositeNew);
    }
    
    /**
     * Creates the initial control of view wizard
     */
    private void createDetailsGroupControls()
    {
        // Chooses the sub-type items and the initial details layout by the type's display name.
        // Each branch mirrors what the sub-type listener does for the first item.
        final String displayName = getResourceType().getDisplayName();
        if (displayName.equals(BIResourceType.ANALYTIC_PRIVILEGE.getResourceTypeDisplayname()))
        {
            if (subTypeCombo != null)
            {
                // Analytic privileges use the shared privilege type list. The listener later
                // compares the selection with its first entry to set isSQlTypeAP.
                subTypeCombo.setItems(Util.privilegeTypes);
                subTypeCombo.select(0);
            }
        }
        if (displayName.equals(IHelpIds.ATTRIBUTE_VIEW))
        {
            if (subTypeCombo != null)
            {
                subTypeCombo.setItems(new String[]
                    {Messages.STANDARD_XFLD, Messages.TIME_XFLD, Messages.DERIVED_XMSG});
                subTypeCombo.select(0);
                // The helper and its composites are created only once here, and only when the info
                // object is an attribute view info.
                if (attributeViewComposite == null && viewFileInfo instanceof NewAttributeViewInfo)
                {
                    attributeViewWizardPageHelper =
                        new AttributeViewWizardPageSection(this, (NewAttributeViewInfo) viewFileInfo);
                    createAttributeViewComposite();
                }
                // select(0) has just picked the first item, so only the STANDARD branch runs at
                // creation. The TIME and DERIVED branches mirror the listener's layouts.
                if (subTypeCombo.getText().equals(Messages.STANDARD_XFLD))
                {
                    stackLayout.topControl = null;
                    attrStackLayout.topControl = null;
                    detailsComposite.layout(true);
                    detailsComposite.setVisible(false);
                    attributeViewComposite.layout(true);
                    attributeViewWizardPageHelper.selectStandardDimension();
                }
                else if (subTypeCombo.getText().equals(Messages.TIME_XFLD))
                {
                    detailsComposite.setText(IHelpIds.ATTRIBUTE_VIEW);
                    stackLayout.topControl = attributeViewComposite;
                    attrStackLayout.topControl = attributeViewWizardPageHelper.timeComposite;

                    detailsComposite.layout(true);
                    attributeViewComposite.layout(true);
                    attributeViewWizardPageHelper.selectTimeDimension();
                }
                else
                {
                    detailsComposite.setText(IHelpIds.ATTRIBUTE_VIEW);
                    stackLayout.topControl = derivedAttributeViewComposite;
                    attrStackLayout.topControl = attributeViewWizardPageHelper.derivedComposite;
                    detailsComposite.layout(true);
                    derivedAttributeViewComposite.layout(true);
                    attributeViewWizardPageHelper.selectStandardDimension();
                }
            }
        }
        else if (displayName.equals(IHelpIds.CALCULATION_VIEW))
        {
            if (subTypeCombo != null)
            {
                if (isSP8UIFeatures)
                {
                    subTypeCombo.setItems(new String[]
                    {Messages.STANDARD_XFLD, Messages.TIME_XFLD});
                }
                else
                {
                    subTypeCombo.setItems(new String[]
                        {Messages.GRAPHICAL_XMIT, Messages.SQL_SCRIPT_XMIT});
                }
                subTypeCombo.select(0);
                detailsComposite.setText(IHelpIds.CALCULATION_VIEW);

                // calculation view implementation
                if (isSP8UIFeatures)
                {
                    // The section must exist before createCalculationViewComposite, because
                    // createCalculationViewCompositeNew hands detailsCompositeNew to it.
                    calculationViewWizardPageSection =
                        new CalculationViewWizardPageSection(this,
                            (NewCalculationViewInfo) viewFileInfo);
                }
                // Guards against building the calculation composites twice when this method runs
                // again.
                if (graphicalViewComposite == null)
                {
                    createCalculationViewComposite();
                }
                if (isSP8UIFeatures)
                {
                    // With the first item selected, this shows the outer container with the
                    // graphical composite on top and marks the view as graphical.
                    if (subTypeCombo.getText().equals(Messages.STANDARD_XFLD))
                    {
                        stackLayout.topControl = calculatioViewComposite;
                        detailsComposite.setVisible(true);
                        calcviewStackLayout.topControl = graphicalViewComposite;
                        detailsCompositeNew.layout(true);
                        detailsComposite.layout(true);
                        calculationViewWizardPageSection.selectStandard();
                        ((NewCalculationViewInfo) viewFileInfo).setGraphicalType(true);
                    }
                    else if (subTypeCombo.getText().equals(Messages.TIME_XFLD))
                    {
                        stackLayout.topControl = calculatioViewComposite;
                        calcviewStackLayout.topControl = calculationViewWizardPageSection.timeComposite;
                        detailsComposite.layout(true);
                        detailsCompositeNew.layout(true);
                        detailsComposite.setVisible(true);
                        calculationViewWizardPageSection.selectTimeDimension();
                        ((NewCalculationViewInfo) viewFileInfo).setGraphicalType(true);
                    }
                }
                else
                {
                    // Without the SP8 layout the first item is GRAPHICAL_XMIT, so the graphical
                    // composite starts visible.
                    if (subTypeCombo.getText().equals(Messages.GRAPHICAL_XMIT))
                    {
                        stackLayout.topControl = graphicalViewComposite;
                        detailsComposite.setVisible(true);
                        detailsComposite.layout(true);
                    }
                    else if (subTypeCombo.getText().equals(Messages.SQL_SCRIPT_XMIT))
                    {
                        // The initial script choice hides the details area. The sub-type listener
                        // instead shows scriptComposite when the user picks it.
                        detailsComposite.setVisible(false);
                        stackLayout.topControl = null;
                        detailsComposite.layout(false);
                    }
                }

            }
        }
        else if (displayName.equals(BIResourceType.ANALYTIC_PRIVILEGE.getResourceTypeDisplayname()))
        {
            if (subTypeCombo != null)
            {
                // Analytic privileges have no details area, so the group stays hidden.
                detailsComposite.setVisible(false);
            }
        }
    }

    /**
     * Creates two composites directly under detailsComposite. One holds the standard and time
     * sections and the other holds the derived section, both filled by
     * attributeViewWizardPageHelper, which must be set first.
     */
    private void createAttributeViewComposite()
    {
        // Simple Composite
        attributeViewComposite = new Composite(detailsComposite, SWT.NONE);
        attributeViewComposite.setLayout(new GridLayout(2, false));
        // Stack layout for swithcing between various Dimension Views
        attrStackLayout = new StackLayout();
        // This replaces the GridLayout set just before, so attrStackLayout decides which helper
        // section is visible.
        attributeViewComposite.setLayout(attrStackLayout);
        attrStackLayout.topControl = null;
        GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        gridData.horizontalSpan = 3;
        attributeViewComposite.setLayoutData(gridData);
        // Create Composite for Standard and Time Dimension
        attributeViewWizardPageHelper.createAttributeViewComposite(attributeViewComposite);

        // Derived Composite

        derivedAttributeViewComposite = new Composite(detailsComposite, SWT.NONE);
        derivedAttributeViewComposite.setLayout(new GridLayout(2, false));
        // The derived composite is given the same StackLayout instance as the attribute composite.
        derivedAttributeViewComposite.setLayout(attrStackLayout);
        gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        gridData.horizontalSpan = 3;
        derivedAttributeViewComposite.setLayoutData(gridData);
        attributeViewWizardPageHelper.createDerivedAttributeViewComposite(derivedAttributeViewComposite);
    }

    /**
     * Picks the graphical variant from server capabilities. With a connection that supports both
     * the SP7 modeler features and star join, it builds the data-category variant; otherwise, or
     * when offline, it builds the reporting-checkbox variant.
     */
    private void createCalculationViewComposite()
    {
        Connection connection = null;
        if (isProjectConnected())
        {
            connection = getConnection(true);
        }

        if (connection != null && FeatureCompatibilityCheckerService.SP7_MODELER_FEATURES.isSupported(connection)
            && FeatureCompatibilityCheckerService.STAR_JOIN.isSupported(connection))
        {
            // In the SP8 layout the outer container must be built first, because the graphical and
            // script composites use detailsCompositeNew as their parent.
            if (isSP8UIFeatures)
            {
                createCalculationViewCompositeNew();
            }
            createCVGraphicalCompositeForSP7();
        }
        else
        {
            if (isSP8UIFeatures)
            {
                createCalculationViewCompositeNew();
            }
            createCVGraphicalComposite();
        }
        // The script composite is built in every case, so both the sub-type and type switches can
        // stack it.
        createCVScriptComposite();
    }

    /**
     * Builds the graphical options used when the data-category variant is not supported: a
     * checkbox for multidimensional reporting, followed by a bold Note label and a wrapped
     * explanation.
     */
    protected void createCVGraphicalComposite()
    {
        if (isSP8UIFeatures)
        {
            graphicalViewComposite = new Composite(detailsCompositeNew, SWT.NONE);
        }
        else
        {
            graphicalViewComposite = new Composite(detailsComposite, SWT.NONE);
        }
        graphicalViewComposite.setLayout(new GridLayout());
        GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        graphicalViewComposite.setLayoutData(gridData);

        final Button mDimensionmBtn = new Button(graphicalViewComposite, SWT.CHECK);
        mDimensionmBtn.setText(Messages.ENABLE_REPORTING_XMSG);
        // Checked by default. setSelection does not fire the listener, so the initial true is
        // written to the info object directly on the next line.
        mDimensionmBtn.setSelection(true);
        ((NewCalculationViewInfo) viewFileInfo).setEnableMDReporting(mDimensionmBtn.getSelection());

        mDimensionmBtn.addSelectionListener(new SelectionAdapter()
        {
            @Override
            public void widgetSelected(SelectionEvent e)
            {
                ((NewCalculationViewInfo) viewFileInfo).setEnableMDReporting(mDimensionmBtn.getSelection());
            }
        });

        Composite reportingComposite = new Composite(graphicalViewComposite, SWT.NONE);
        reportingComposite.setLayout(new GridLayout(2, false));
        GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true);
        gd.verticalIndent = 0;
        // The negative indent pulls the note row left so that it lines up with the checkbox above
        // it.
        gd.horizontalIndent = -5;
        reportingComposite.setLayoutData(gd);

        StyledText noteString = new StyledText(reportingComposite, SWT.NONE);
        GridDataFactory.fillDefaults().applyTo(noteString);
        noteString.setText(new StringBuilder(Messages.NOTE_XFLD).append(":").toString());
        noteString.setEditable(false);
        noteString.setEnabled(false);
        // A disabled, read-only StyledText with the parent's background behaves like a label that
        // can still show bold text.
        noteString.setBackground(reportingComposite.getBackground()); // to make it look like label

        StyleRange style1 = new StyleRange();
        style1.start = 0;
        // The style range covers the whole text, for example all five characters if the text is
        // "Note:", so the entire prefix is bold.
        style1.length = noteString.getText().length();
        style1.fontStyle = SWT.BOLD;
        noteString.setStyleRange(style1);

        Label noteLabel = new Label(reportingComposite, SWT.WRAP);
        GridData gd2 = new GridData(SWT.DEFAULT, SWT.DEFAULT, true, false);
        gd2.widthHint = 400; // to avoid label stretching
        noteLabel.setLayoutData(gd2);
        noteLabel.setText(new StringBuilder(Messages.REPORTING_DESCRIPTION_YMSG).append(".").toString());
    }

    /**
     * Builds the SQL script options: a True/False combo that sets whether script parameters are
     * case sensitive.
     */
    protected void createCVScriptComposite()
    {
        if (isSP8UIFeatures)
        {
            scriptComposite = new Composite(detailsCompositeNew, SWT.NONE);
        }
        else
        {
            scriptComposite = new Composite(detailsComposite, SWT.NONE);
        }
        GridLayout layoutParam = new GridLayout(2, false);
        scriptComposite.setLayout(layoutParam);
        scriptComposite.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false, 3, 1));

        Label lblParameter = new Label(scriptComposite, SWT.NONE);
        lblParameter.setText(new StringBuilder(Messages.PARAMETER_CASE_SENSITIVE_XFLD).append(":").toString());

        final Combo comboParametersCase = new Combo(scriptComposite, SWT.READ_ONLY);
        GridDataFactory.fillDefaults().grab(false, false).applyTo(comboParametersCase);
        comboParametersCase.setItems(new String[]
            {Messages.TRUE_XFLD, Messages.FALSE_XFLD});
        comboParametersCase.select(0);
        comboParametersCase.addSelectionListener(new SelectionAdapter()
        {

            @Override
            public void widgetSelected(SelectionEvent e)
            {
                // The match ignores case, and any value other than TRUE_XFLD stores false.
                if (comboParametersCase.getText().equalsIgnoreCase(Messages.TRUE_XFLD))
                {
                    ((NewCalculationViewInfo) viewFileInfo).setScriptParametersCaseSensitive(true);
                }
                else
                {
                    ((NewCalculationViewInfo) viewFileInfo).setScriptParametersCaseSensitive(false);
                }
            }
        });

        // select(0) does not fire Selection, so the listener is invoked by hand to store the
        // initial True choice in the info object.
        comboParametersCase.notifyListeners(SWT.Selection, null);

    }

    /**
     * Builds the graphical options used when the server supports the SP7 features and star join: a
     * data category combo with an info decoration, a star join checkbox, and a note that changes
     * with the category.
     */
    protected void createCVGraphicalCompositeForSP7()
    {
        if (isSP8UIFeatures)
        {
            graphicalViewComposite = new Composite(detailsCompositeNew, SWT.NONE);
        }
        else
        {
            graphicalViewComposite = new Composite(detailsComposite, SWT.NONE);
        }
        graphicalViewComposite.setLayout(new GridLayout());
        GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
        graphicalViewComposite.setLayoutData(gridData);

        Composite dataCategoryComposite = new Composite(graphicalViewComposite, SWT.None);
        GridLayoutFactory.swtDefaults().numColumns(3).applyTo(dataCategoryComposite);
        GridDataFactory.fillDefaults().applyTo(dataCategoryComposite);

        // Data category label
        Label dataCategoryLabel = new Label(dataCategoryComposite, SWT.None);
        dataCategoryLabel.setText(new StringBuilder(Messages.DATACATEGORY_XFLD).append(":").toString());

        // The information decoration at the label's top right shows the general data category
        // description as a tooltip.
        ControlDecoration labelDecoration = new ControlDecoration(dataCategoryLabel, SWT.TOP | SWT.RIGHT);
        labelDecoration.setDescriptionText(Util.getDataCategoryDescription(null));
        labelDecoration.setImage(FieldDecorationRegistry.getDefault()
            .getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
        labelDecoration.show();

        // Data category combo
        final Combo dataCategoryCombo = new Combo(dataCategoryComposite, SWT.DROP_DOWN | SWT.READ_ONLY);
        GridDataFactory.fillDefaults().indent(10, 0).applyTo(dataCategoryCombo);

        // Add elements to combo box
        if (dataCategoryItems.size() > 0)
        {
            // The labels come from the map keys in insertion order, so index 0 is the cube label.
            dataCategoryCombo.setItems(dataCategoryItems.keySet().toArray(new String[dataCategoryItems.keySet().size()]));
        }

        // Star join check box
        final Button starJoinButton = new Button(dataCategoryComposite, SWT.CHECK);
        GridDataFactory.fillDefaults().indent(30, 0).applyTo(starJoinButton);
        starJoinButton.setText(Messages.STAR_JOIN_XCKL);

        Composite reportingComposite = new Composite(graphicalViewComposite, SWT.NONE);
        reportingComposite.setLayout(new GridLayout(2, false));
        GridData gd = new GridData(SWT.FILL, SWT.FILL, true, false);
        reportingComposite.setLayoutData(gd);

        StyledText noteString = new StyledText(reportingComposite, SWT.NONE);
        GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.TOP).applyTo(noteString);
        noteString.setText(new StringBuilder(Messages.NOTE_XFLD).append(":").toString());
        noteString.setEditable(false);
        noteString.setEnabled(false);
        noteString.setBackground(reportingComposite.getBackground()); // to make it look like label

        StyleRange style1 = new StyleRange();
        style1.start = 0;
        style1.length = noteString.getText().length();
        style1.fontStyle = SWT.BOLD;
        noteString.setStyleRange(style1);

        final Label noteLabel = new Label(reportingComposite, SWT.WRAP);
        GridData gd2 = new GridData(SWT.FILL, SWT.FILL, true, false);
        gd2.widthHint = 400; // to avoid label stretching
        noteLabel.setLayoutData(gd2);

        // Hook the listeners
        starJoinButton.addSelectionListener(new SelectionAdapter()
        {

            // Mirrors the checkbox state into the info object. The category listener fires this
            // listener by hand whenever it changes the checkbox.
            @Override
            public void widgetSelected(SelectionEvent e)
            {
                if (starJoinButton.getSelection())
                {
                    ((NewCalculationViewInfo) viewFileInfo).setStarJoin(true);
                }
                else
                {
                    ((NewCalculationViewInfo) viewFileInfo).setStarJoin(false);
                }
            }
        });

        dataCategoryCombo.addSelectionListener(new SelectionAdapter()
        {
            @Override
            public void widgetSelected(SelectionEvent e)
            {
                // The combo is read-only, so its text is always one of the map keys. For example,
                // the blank entry maps to the DEFAULT literal.
                String category = dataCategoryItems.get(dataCategoryCombo.getText());
                // Dimension and blank categories clear and disable star join. The checkbox's
                // listener is fired so that setStarJoin(false) actually reaches the info object.
                if (category.equalsIgnoreCase(DataCategory.DIMENSION.getLiteral()))
                {
                    starJoinButton.setSelection(false);
                    starJoinButton.notifyListeners(SWT.Selection, null);
                    starJoinButton.setEnabled(false);
                    noteLabel.setText(new StringBuilder(Messages.DATACATEGORY_NOTE_YINF).append(".").toString());
                }
                else if (category.equalsIgnoreCase(DataCategory.DEFAULT.getLiteral()))
                {
                    starJoinButton.setSelection(false);
                    starJoinButton.notifyListeners(SWT.Selection, null);
                    starJoinButton.setEnabled(false);
                    noteLabel.setText(new StringBuilder(Messages.DATACATEGORY_BLANK_NOTE_YINF).append(".").toString());
                }
                else
                {
                    starJoinButton.setEnabled(true);
                    // For a cube the checkbox is re-enabled and its current state is pushed to the
                    // info object, without changing the user's earlier choice.
                    starJoinButton.notifyListeners(SWT.Selection, null);
                    noteLabel.setText(new StringBuilder(Messages.DATACATEGORY_CUBE_NOTE_YINF).append(".").toString());
                }
                ((NewCalculationViewInfo) viewFileInfo).setDataCatagory(category);

            }
        });

        // Initial state: the cube label, star join off. The star join listener is fired first to
        // store false, then the category listener enables the checkbox, sets the cube note and
        // stores the cube literal.
        dataCategoryCombo.select(0);
        starJoinButton.setSelection(false);
        starJoinButton.notifyListeners(SWT.Selection, null);
        dataCategoryCombo.notifyListeners(SWT.Selection, null);
    }

    /**
     * Wires the common fields to validation and to the info object. The sub-type listener is added
     * only when the combo exists.
     */
    private void hookGeneralListeners()
    {
        projectTxt.addListener(SWT.Modify, new Listener()
            {
                public void handleEvent(Event event)
                {
                    // A change of project changes the target path, so the current name is
                    // validated again.
                    validateFileName(nameTxt.getText());
                }
            });

        browseProjectBtn.addSelectionListener(new SelectionListener()
        {
            @Override
            public void widgetSelected(SelectionEvent e)
            {
                Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
                // The dialog opens on the current container, and the last argument lets it show
                // closed projects.
                ContainerSelectionDialog dialog =
                    new ContainerSelectionDialog(shell, getCurrentDestination(), true, Messages.SELECT_PARENT_XFLD);
                dialog.setTitle(Messages.PROJECT_SELECTION_DIALOG_XTIT);
                dialog.showClosedProjects(false);
                // This preselects the current path in the dialog. getInitialSlection returns null
                // when no path is set yet.
                if (getInitialSlection() != null)
                    dialog.setInitialElementSelections(getInitialSlection());
                if (dialog.open() == Window.OK)
                {
                    // The dialog result holds the chosen container path as its first element.
                    selectedProjectPath = (IPath) dialog.getResult()[0];
                    if (selectedProjectPath != null && !selectedProjectPath.isEmpty())
                    {
                        isProjectSelected = true;
                        setCurrentProject(selectedProjectPath);
                        // Setting the text fires the project Modify listener, which validates the
                        // name once. It is validated again below after the details are rebuilt.
                        projectTxt.setText(selectedProjectPath.toString());
                        setPackageName();
                        // Re-create the details composites for the new project
                        final String displayName = getResourceType().getDisplayName();
                        // The type-specific composites are created again for the new project,
                        // because the connection-dependent variants may differ.
                        if (displayName.equals(IHelpIds.ATTRIBUTE_VIEW))
                        {
                            createAttributeViewComposite();
                        }
                        else if (displayName.equals(IHelpIds.CALCULATION_VIEW))
                        {
                            createCalculationViewComposite();
                        }
                        if (subTypeCombo != null)
                        {
                            // Fires the sub-type listener by hand so that the stacked details and
                            // the info object match the current selection again.
                            subTypeCombo.notifyListeners(SWT.Selection, null);
                        }

                        validateFileName(nameTxt.getText());
                        // Re-evaluates the time or derived warning for the new project's sharing
                        // and connection state.
                        checkDimensionTypeCreatable();
                    }
                }
            }

            public void widgetDefaultSelected(SelectionEvent e)
            {
                return;
            }
        });
        
        nameTxt.getControl().addListener(SWT.Modify, new Listener()
            {
                public void handleEvent(Event event)
                {
                    validateFileName(nameTxt.getText());
                }
            });

        nameTxt.getControl().addFocusListener(new FocusListener()
        {

            @Override
            public void focusLost(FocusEvent e)
            {
                // When the name field loses focus while the description is still empty, the name
                // is copied into the description, and its ModifyListener then stores it.
                if(nameTxt.getText() != null && descriptionTxt.getText().equals(""))
                descriptionTxt.setText(nameTxt.getText());
            }

            @Override
            public void focusGained(FocusEvent e)
            {
            }
        });
        

        descriptionTxt.addModifyListener(new ModifyListener()
        {
            @Override
            public void modifyText(ModifyEvent e)
            {
                String viewDescription = descriptionTxt.getText();
                // Every keystroke updates the description in the info object, including the copy
                // made by the focus listener.
                viewFileInfo.setDescription(viewDescription);
            }
        });

        if (subTypeCombo != null)
        {
            subTypeCombo.addSelectionListener(new SelectionListener()
            {
                @Override
                public void widgetSelected(SelectionEvent e)
                {
                    // The group is shown first, and then a branch may hide it again. The standard
                    // attribute view and analytic privilege branches do so.
                    detailsComposite.setVisible(true);
                    if (viewTypeText.getText().equals(IHelpIds.ATTRIBUTE_VIEW))
                    {
                        if (subTypeCombo.getText().equals(Messages.STANDARD_XFLD))
                        {
                            // The standard dimension clears any warning and leaves the details
                            // hidden. The info object records STANDARD and not derived.
                            setMessage(null);
                            stackLayout.topControl = null;
                            attrStackLayout.topControl = null;
                            detailsComposite.setVisible(false);
                            attributeViewComposite.layout(true);
                            detailsComposite.layout(true);
                            attributeViewWizardPageHelper.selectStandardDimension();
                            
                            if (viewFileInfo instanceof NewAttributeViewInfo)
                            {
                                ((NewAttributeViewInfo) viewFileInfo).setDimensionType(DimensionType.STANDARD);
                                ((NewAttributeViewInfo) viewFileInfo).setDerived(false);
                            }
                        }
                        else if (subTypeCombo.getText().equals(Messages.TIME_XFLD))
                        {
                            // The time dimension shows the helper's time composite, then updates
                            // the warning and the auto-create fields from the project's cached
                            // state.
                            detailsComposite.setText(IHelpIds.ATTRIBUTE_VIEW);
                            stackLayout.topControl = attributeViewComposite;
                            attrStackLayout.topControl = attributeViewWizardPageHelper.timeComposite;
                            checkDimensionTypeCreatable();
                            detailsComposite.layout(true);
                            attributeViewComposite.layout(true);
                            attributeViewComposite.setEnabled(true);
                            attributeViewWizardPageHelper.selectTimeDimension();
                            if (viewFileInfo instanceof NewAttributeViewInfo)
                            {
                                ((NewAttributeViewInfo) viewFileInfo).setDimensionType(DimensionType.TIME);
                                ((NewAttributeViewInfo) viewFileInfo).setDerived(false);
                            }
                        }
                        else if (subTypeCombo.getText().equals(Messages.DERIVED_XMSG))
                        {
                            // Derived shows the derived section and marks the info as derived.
                            // checkDimensionTypeCreatable enables or disables the helper's browse
                            // button by project state.
                            setMessage(null);
                            detailsComposite.setText(IHelpIds.ATTRIBUTE_VIEW);
                            stackLayout.topControl = derivedAttributeViewComposite;
                            attrStackLayout.topControl = attributeViewWizardPageHelper.derivedComposite;
                            checkDimensionTypeCreatable();
                            detailsComposite.layout(true);
                            derivedAttributeViewComposite.layout(true);
                            attributeViewWizardPageHelper.selectStandardDimension();

                            if (viewFileInfo instanceof NewAttributeViewInfo)
                            {
                                ((NewAttributeViewInfo) viewFileInfo).setDerived(true);
                            }

                            // This false is overridden by the setPageComplete call at the end of
                            // the listener, which recomputes completion through isPageComplete.
                            setPageComplete(false);
                        }

                    }
                    else if (viewTypeText.getText().equals(IHelpIds.CALCULATION_VIEW))
                    {
                        // In the SP8 layout, each sub type also fixes the graphical type, the
                        // reporting flag and the data category in the info object.
                        if (isSP8UIFeatures)
                        {
                            if (subTypeCombo.getText().equals(Messages.STANDARD_XFLD))
                            {
                                stackLayout.topControl = calculatioViewComposite;
                                detailsComposite.setVisible(true);
                                calcviewStackLayout.topControl = graphicalViewComposite;
                                detailsCompositeNew.layout(true);
                                detailsComposite.layout(true);
                                calculationViewWizardPageSection.selectStandard();
                                typeCombo.setEnabled(true);
                                ((NewCalculationViewInfo) viewFileInfo).setGraphicalType(true);
                                ((NewCalculationViewInfo) viewFileInfo).setEnableMDReporting(true);
                                ((NewCalculationViewInfo) viewFileInfo).setDataCatagory(DataCategory.CUBE.getLiteral());
                            }
                            else if (subTypeCombo.getText().equals(Messages.TIME_XFLD))
                            {
                                stackLayout.topControl = calculatioViewComposite;
                                calcviewStackLayout.topControl = calculationViewWizardPageSection.timeComposite;
                                checkDimensionTypeCreatable();
                                detailsComposite.layout(true);
                                detailsCompositeNew.layout(true);
                                detailsComposite.setVisible(true);
                                // The time sub type disables the type combo, so the view cannot be
                                // switched to SQL script, and stores the DIMENSION category with
                                // reporting off.
                                typeCombo.setEnabled(false);
                                calculationViewWizardPageSection.selectTimeDimension();
                                ((NewCalculationViewInfo) viewFileInfo).setGraphicalType(true);
                                ((NewCalculationViewInfo) viewFileInfo).setEnableMDReporting(false);
                                ((NewCalculationViewInfo) viewFileInfo).setDataCatagory(DataCategory.DIMENSION.getLiteral());
                            }
                        }
                        else
                        {
                            // Without the SP8 layout, the sub type itself chooses between the
                            // graphical and script composites and stores the graphical flag.
                            if (subTypeCombo.getText().equals(Messages.GRAPHICAL_XMIT))
                            {
                                detailsComposite.setVisible(true);
                                stackLayout.topControl = graphicalViewComposite;
                                detailsComposite.layout(true);
                                if (viewFileInfo instanceof NewCalculationViewInfo)
                                {
                                    ((NewCalculationViewInfo) viewFileInfo).setGraphicalType(true);
                                }
                            }
                            else if (subTypeCombo.getText().equals(Messages.SQL_SCRIPT_XMIT))
                            {
                                stackLayout.topControl = scriptComposite;
                                detailsComposite.setVisible(true);
                                detailsComposite.layout(true);
                                if (viewFileInfo instanceof NewCalculationViewInfo)
                                {
                                    ((NewCalculationViewInfo) viewFileInfo).setGraphicalType(false);
                                }
                            }
                        }
                    }
                    else if (viewTypeText.getText().equals(BIResourceType.ANALYTIC_PRIVILEGE.getResourceTypeDisplayname()))
                    {
                        detailsComposite.setVisible(false);
                        // For example, choosing the first privilege type sets the flag to true and
                        // any other entry sets it to false.
                        isSQlTypeAP = Util.privilegeTypes[0].equals(subTypeCombo.getText());
                    }
                    // Completion is recomputed after every sub-type change, so the branches above
                    // cannot leave it stale.
                    setPageComplete(isPageComplete());
                }

                public void widgetDefaultSelected(SelectionEvent e)
                {

                }
            });
        }
    }

    /**
     * Validates the alphanumeric characters.
     * 
     * @param resourceName
     * @return True if the file name contains only "0-9", "a-Z", "A-Z", "_" characters
     */
    protected boolean validateAlphanumericName(String resourceName)
    {
        // At least one ASCII letter, digit or underscore, and nothing else. For example, "Sales_2"
        // passes, "Sales-2" fails on the hyphen, and an empty string fails.
        if (resourceName.matches("^[a-zA-Z0-9_]+$")) { //$NON-NLS-1$
            return true;
        }
        return false;
    }

    /**
     * Validate the name of the view entered in the wizard.
     * 
     * @param resourceName
     */
    protected void validateFileName(String resourceName)
    {

        // Runs ordered checks and stops at the first failure, keeping only that failure's message.
        // For a valid name, it stores the name in the info object, clears the error and marks the
        // page complete.
        boolean valid = true;
        IWorkspace workspace = ResourcesPlugin.getWorkspace();
        IWorkspaceRoot root = workspace.getRoot();
        String problemMessage = null;

        // With no target or no name, it clears the error and returns without changing completion.
        // isPageComplete still blocks on the empty name or project text.
        if (selectedProjectPath == null || resourceName.isEmpty())
        {
            setErrorMessage(null);
            return;
        }

        // For example, the path /Proj/pkg with the name "Orders" gives /Proj/pkg/Orders, then a
        // dot, then the resource type's file suffix.
        IPath resourcePath = selectedProjectPath.append(getFileName(resourceName));
        // validate for Unicode char
        boolean isValidText = true;
        // The preference picks the rule: Unicode validation from TextValidationUtil, or the strict
        // alphanumeric pattern.
        if (isUnicodeCharAllowed)
            isValidText = TextValidationUtil.checkValidUnicodeChar(resourceName);
        else
            isValidText = validateAlphanumericName(resourceName);
        if (!isValidText)
        {
            if (isUnicodeCharAllowed)
                problemMessage = TextValidationUtil.invalidUnicodeTextErrMsg();
            else
                problemMessage = NLS.bind(Messages.ERROR_OBJECT_NAME_XMSG, Messages.FILE_YMSG);
            valid = false;
        }

        // The raw name must also be a valid path on its own, as checked by Path.ROOT.
        if (valid && !Path.ROOT.isValidPath(resourceName))
        {
            problemMessage = NLS.bind(Messages.INVALID_FILE_NAME_YMSG, resourceName);
            valid = false;
        }
        if (valid)
        {
            // The workspace then validates the full target path as a file path and supplies its
            // own message on failure.
            IStatus result = workspace.validatePath(resourcePath.toString(), IResource.FILE);
            if (!result.isOK())
            {
                problemMessage = result.getMessage();
                valid = false;
            }

        }

        // A folder or a file already at the target path blocks the name. Both checks report the
        // same already-exists message with the file name.
        if (valid && root.getFolder(resourcePath).exists())
        {

            problemMessage = NLS.bind(Messages.RESOURCE_EXISTS_YMSG, getFileName(resourceName));
            valid = false;
        }
        if (valid && root.getFile(resourcePath).exists())
        {

            problemMessage = NLS.bind(Messages.RESOURCE_EXISTS_YMSG, getFileName(resourceName));
            valid = false;
        }

        // When the workspace is not case sensitive, a resource differing only in case blocks the
        // name. This check needs getModelFile, which is non-null only when the info object already
        // holds a name.
        if (valid && !Workspace.caseSensitive && getModelFile() != null)
        {
            IResource variant = ((Resource) getModelFile()).findExistingResourceVariant(resourcePath);
            if (variant != null)
            {
                problemMessage = NLS.bind(Messages.FILE_EXISTS_WITH_DIFFEENT_CASE_YMSG, variant.getFullPath());
                valid = false;
            }
        }

        // Only a valid name reaches the info object, so it always keeps the last valid name.
        if (valid)
            viewFileInfo.setName(resourceName);

        // On success problemMessage is still null, so this also clears any earlier error.
        setErrorMessage(problemMessage);
        setPageComplete(valid);
    }

    /**
     * Retrieves the container from the path given by the user using the Broswe dialog
     */
    protected IContainer getCurrentDestination()
    {

        // Returns the selected path's resource only if it is a folder or a project. Otherwise the
        // dialog opens with no initial container.
        if (selectedProjectPath != null)
        {
            IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
            IResource currentResource = root.findMember(selectedProjectPath);

            if ((currentResource != null) && currentResource instanceof IContainer &&
                (currentResource instanceof IFolder || currentResource instanceof IProject))
            {
                return (IContainer) currentResource;
            }
        }

        return null;
    }

    /**
     * Returns the IFile object to be created
     * 
     * @return
     */
    public IFile getModelFile()
    {
        // Returns a handle for the target file, built from getFilePath. It is non-null only once
        // the info object holds a name.
        if (viewFileInfo.getName() != null)
        {
            return ResourcesPlugin.getWorkspace().getRoot().getFile(getFilePath());
        }
        return null;
    }

    /**
     * Returns the initial list of projects to be add in the the packge explorer dialog that pops up when doing a new one in order
     * to select which project to assign the package to.
     * 
     * @return
     */
    protected List<IPath> getInitialSlection()
    {
        // Returns a one-element list with the selected path, or null when nothing is selected yet.
        if (selectedProjectPath != null)
        {
            ArrayList<IPath> paths = new ArrayList<IPath>();
            paths.add(selectedProjectPath);
            return paths;
        }
        return null;
    }

    /**
     * Return an extension of the view to be created.
     * 
     * @return
     */
    protected String getFileExtension()
    {
        // The suffix comes from the info object's resource type, the same one getFileName appends.
        return viewFileInfo.getResourceType().getFileSuffix();
    }

    /**
     * Helper method to determine if the project has a backend connection or not.
     * 
     * @return
     */
    private boolean isProjectConnected()
    {
        // Calling this can open and cache a connection as a side effect through
        // getConnection(true).
        Connection con = getConnection(true);
        if (con != null)
        {
            return true;
        }
        return false;
    }

    /**
     * Returns a DB Connection associated to the project, in case no connection exists and isCreateConnection is true a new Connection is created
     * 
     * @param isCreateConnection
     * @return connection
     */
    public Connection getConnection(boolean isCreateConnection)
    {
        // The connection is created only when none is cached and the caller allows it. A stored
        // connection is returned on every later call without creating another.
        if (connection == null && isCreateConnection)
        {
            try
            {
                // Try to create a connection
                connection = HanaProjectUtil.createConnection(getCurrentHanaProject());
            }
            catch (Exception e)
            {
                // Any failure leaves the field null, so the next call with true tries again.
                connection = null;
            }
        }
        return connection;
    }

    /**
     * Check if Dimension type of local project is creatable for new attribute view
     */
    void checkDimensionTypeCreatable()
    {
        // The attribute view and calculation view branches do the same steps: cache the project
        // state, warn if the time sub type is chosen without a project, then apply the cached
        // state to the time or derived section.
        if (subTypeCombo != null && viewFileInfo instanceof NewAttributeViewInfo)
        {
            // Update information for current project in the projectStateMap
            checkProjectState();

            // Show warning message in case time dimension is selected when no
            // project is selected
            if (!isProjectSelected && subTypeCombo.getText().equals(Messages.TIME_XFLD))
            {
                setMessage(Messages.SELECT_PROJECT_FIRST_YINF, IMessageProvider.WARNING);
                return;
            }

            NewAttributeViewInfo viewInfo = (NewAttributeViewInfo) viewFileInfo;
            // This lookup succeeds whenever checkProjectState ran for a selected project, because
            // it adds an entry for any project it has not seen.
            if (projectStateMap != null && projectStateMap.containsKey(getCurrentProject()))
            {
                // Project information is ensured to be present in the
                // projectStateMap after this point
                PROJECT_STATE state = projectStateMap.get(getCurrentProject());
                if (subTypeCombo.getText().equals(Messages.TIME_XFLD))
                {
                    setTimeCompositeState(viewInfo, state);
                }
                else if (subTypeCombo.getText().equals(Messages.DERIVED_XMSG))
                {
                    setDerivedCompositeState(viewInfo, state);
                }
            }
        }
        else if(subTypeCombo != null && viewFileInfo instanceof NewCalculationViewInfo)
        {
            // Update information for current project in the projectStateMap
            checkProjectState();

            // Show warning message in case time dimension is selected when no
            // project is selected
            if (!isProjectSelected && subTypeCombo.getText().equals(Messages.TIME_XFLD))
            {
                setMessage(Messages.SELECT_PROJECT_FIRST_YINF, IMessageProvider.WARNING);
                return;
            }

            NewCalculationViewInfo viewInfo = (NewCalculationViewInfo) viewFileInfo;
            if (projectStateMap != null && projectStateMap.containsKey(getCurrentProject()))
            {
                // Project information is ensured to be present in the
                // projectStateMap after this point
                PROJECT_STATE state = projectStateMap.get(getCurrentProject());
                if (subTypeCombo.getText().equals(Messages.TIME_XFLD))
                {
                    setTimeCompositeState(viewInfo, state);
                }
                else if (subTypeCombo.getText().equals(Messages.DERIVED_XMSG))
                {
                    setDerivedCompositeState(viewInfo, state);
                }
            }
        }
    }

    /**
     * Unshared or offline projects disable the derived browse button and show a warning built from
     * the common prefix and the reason. Auto-create enables it and clears the message;
     * TABLE_NOT_FOUND_STATE changes nothing.
     */
    private void setDerivedCompositeState(NewAttributeViewInfo viewInfo, PROJECT_STATE state)
    {
        switch (state)
        {
            case NOT_SHARED_STATE:// Project is not shared
                attributeViewWizardPageHelper.setEnableBrowseButton(false);
                setMessage(Messages.DERIVED_ATT_VIEW_ERROR_YINF + Messages.PROJECT_NOT_SHARED_ERROR_YINF,
                    IMessageProvider.WARNING);
                break;
            case NOT_CONNECTED_STATE:// Project is not connected
                attributeViewWizardPageHelper.setEnableBrowseButton(false);
                setMessage(Messages.DERIVED_ATT_VIEW_ERROR_YINF + Messages.OFFLINE_ERROR_YINF, IMessageProvider.WARNING);
                break;
            case AUTO_CREATE_STATE:
                attributeViewWizardPageHelper.setEnableBrowseButton(true);
                setMessage(null);
                break;
            default:
                break;
        }
    }

    private void setDerivedCompositeState(NewCalculationViewInfo viewInfo, PROJECT_STATE state)
    {
        switch (state)
        {
            case NOT_SHARED_STATE:// Project is not shared
                calculationViewWizardPageSection.setEnableBrowseButton(false);
                setMessage(Messages.DERIVED_ATT_VIEW_ERROR_YINF + Messages.PROJECT_NOT_SHARED_ERROR_YINF,
                    IMessageProvider.WARNING);
                break;
            case NOT_CONNECTED_STATE:// Project is not connected
                calculationViewWizardPageSection.setEnableBrowseButton(false);
                setMessage(Messages.DERIVED_ATT_VIEW_ERROR_YINF + Messages.OFFLINE_ERROR_YINF, IMessageProvider.WARNING);
                break;
            case AUTO_CREATE_STATE:
                calculationViewWizardPageSection.setEnableBrowseButton(true);
                setMessage(null);
                break;
            default:
                break;
        }
    }

    /**
     * The three blocking states disable the auto-create time fields and warn with the common
     * time-dimension prefix plus the reason. AUTO_CREATE_STATE enables them and clears the
     * message.
     */
    private void setTimeCompositeState(NewAttributeViewInfo viewInfo, PROJECT_STATE state)
    {
        switch (state)
        {
            case NOT_SHARED_STATE:// Project is not shared
                disableTimeFields(viewInfo);
                setMessage(Messages.AUTO_CREATE_TIME_DIMENSION_ERROR_YINF + Messages.PROJECT_NOT_SHARED_ERROR_YINF,
                    IMessageProvider.WARNING);
                break;
            case NOT_CONNECTED_STATE:// Project is not connected
                disableTimeFields(viewInfo);
                setMessage(Messages.AUTO_CREATE_TIME_DIMENSION_ERROR_YINF + Messages.OFFLINE_ERROR_YINF,
                    IMessageProvider.WARNING);
                break;
            case TABLE_NOT_FOUND_STATE:
                disableTimeFields(viewInfo);
                setMessage(Messages.AUTO_CREATE_TIME_DIMENSION_ERROR_YINF + Messages.TABLE_NOT_FOUND_XMSG,
                    IMessageProvider.WARNING);
                break;
            case AUTO_CREATE_STATE:
                enableTimeFields(viewInfo);
                setMessage(null);
                break;
            default:
                break;
        }
    }

    /**
     * This does the same as the attribute view version, but acts on
     * calculationViewWizardPageSection.
     */
    private void setTimeCompositeState(NewCalculationViewInfo viewInfo, PROJECT_STATE state)
    {
        switch (state)
        {
            case NOT_SHARED_STATE:// Project is not shared
                disableTimeFields(viewInfo);
                setMessage(Messages.AUTO_CREATE_TIME_DIMENSION_ERROR_YINF + Messages.PROJECT_NOT_SHARED_ERROR_YINF,
                    IMessageProvider.WARNING);
                break;
            case NOT_CONNECTED_STATE:// Project is not connected
                disableTimeFields(viewInfo);
                setMessage(Messages.AUTO_CREATE_TIME_DIMENSION_ERROR_YINF + Messages.OFFLINE_ERROR_YINF,
                    IMessageProvider.WARNING);
                break;
            case TABLE_NOT_FOUND_STATE:
                disableTimeFields(viewInfo);
                setMessage(Messages.AUTO_CREATE_TIME_DIMENSION_ERROR_YINF + Messages.TABLE_NOT_FOUND_XMSG,
                    IMessageProvider.WARNING);
                break;
            case AUTO_CREATE_STATE:
                enableTimeFields(viewInfo);
                setMessage(null);
                break;
            default:
                break;
        }
    }

    /**
     * Enables auto-create for the calendar type stored in the info object: Gregorian also fills
     * its fields, and Fiscal sets its fiscal fields. The auto-create flag is then set in every
     * case.
     */
    private void enableTimeFields(NewAttributeViewInfo viewInfo)
    {
        NewAttributeViewInfo.CALENDAR_TYPE calendarType = viewInfo.getCalendarType();
        switch (calendarType)
        {
            case GREGORIAN:
                attributeViewWizardPageHelper.setEnableGregorianAutoCreate(true);
                attributeViewWizardPageHelper.setGregorianFields(true);
                break;
            case FISCAL:
                attributeViewWizardPageHelper.setEnableFiscalAutoCreate(true);
                attributeViewWizardPageHelper.setFiscalFields();
                break;
        }
        viewInfo.setAutoCreate(true);
    }

    /**
     * This follows the attribute view version, using the calculation view section and info object.
     */
    private void enableTimeFields(NewCalculationViewInfo viewInfo)
    {
        NewAttributeViewInfo.CALENDAR_TYPE calendarType = viewInfo.getCalendarType();
        switch (calendarType)
        {
            case GREGORIAN:
                calculationViewWizardPageSection.setEnableGregorianAutoCreate(true);
                calculationViewWizardPageSection.setGregorianFields(true);
                break;
            case FISCAL:
                calculationViewWizardPageSection.setEnableFiscalAutoCreate(true);
                calculationViewWizardPageSection.setFiscalFields();
                break;
        }
        viewInfo.setAutoCreate(true);
    }

    /**
     * Turns auto-create off for the current calendar type. Gregorian clears its fields and Fiscal
     * clears the schema and variants. The auto-create flag is then reset in every case.
     */
    private void disableTimeFields(NewAttributeViewInfo viewInfo)
    {
        NewAttributeViewInfo.CALENDAR_TYPE calendarType = viewInfo.getCalendarType();
        switch (calendarType)
        {
            case GREGORIAN:
                attributeViewWizardPageHelper.setEnableGregorianAutoCreate(false);
                attributeViewWizardPageHelper.setGregorianFields(false);
                break;
            case FISCAL:
                attributeViewWizardPageHelper.setEnableFiscalAutoCreate(false);
                attributeViewWizardPageHelper.clearFiscalSchemaAndVariants();
                break;
        }
        viewInfo.setAutoCreate(false);
    }
    /**
     * This follows the attribute view version, using the calculation view section and info object.
     */
    private void disableTimeFields(NewCalculationViewInfo viewInfo)
    {
        NewAttributeViewInfo.CALENDAR_TYPE calendarType = viewInfo.getCalendarType();
        switch (calendarType)
        {
            case GREGORIAN:
                calculationViewWizardPageSection.setEnableGregorianAutoCreate(false);
                calculationViewWizardPageSection.setGregorianFields(false);
                break;
            case FISCAL:
                calculationViewWizardPageSection.setEnableFiscalAutoCreate(false);
                calculationViewWizardPageSection.clearFiscalSchemaAndVariants();
                break;
        }
        viewInfo.setAutoCreate(false);
    }
    /**
     * Computes a project's state only the first time it is seen. Later calls return early, so only
     * changeProjectState can change a cached state.
     */
    private void checkProjectState()
    {
        // If no project is selected, do not store info in projectStateMap
        if (!isProjectSelected)
        {
            return;
        }

        if (projectStateMap == null || projectStateMap.containsKey(getCurrentProject()))
        {
            return;
        }

        PROJECT_STATE state;
        // Sharing is checked before connectivity. An unshared project is reported as unshared, and
        // no connection is opened for it.
        if (!HanaProjectUtil.isProjectShared(getCurrentProject()))
        {
            state = PROJECT_STATE.NOT_SHARED_STATE;
        }
        else if (!isProjectConnected())
        {
            state = PROJECT_STATE.NOT_CONNECTED_STATE;
        }
        else
        {
            state = PROJECT_STATE.AUTO_CREATE_STATE;
        }
        projectStateMap.put(getCurrentProject(), state);
    }

    /**
     * Updates the state of the current project only if it is already cached. It never adds an
     * entry, so it has no effect before checkProjectState has run for that project.
     */
    void changeProjectState(PROJECT_STATE state)
    {
        if (projectStateMap == null || !projectStateMap.containsKey(getCurrentProject()))
        {
            return;
        }

        Set<Map.Entry<IProject, PROJECT_STATE>> entrySet = projectStateMap.entrySet();
        for (Map.Entry<IProject, PROJECT_STATE> entry : entrySet)
        {
            // Changing the value through the entry keeps the map's keys and order unchanged.
            if (entry.getKey().equals(getCurrentProject()))
            {
                entry.setValue(state);
                return;
            }
        }
    }

    /**
     * Method used to retrieve the current project of the user.
     */
    private IProject getCurrentProject()
    {
        // The current project is the one resolved by setCurrentProject, and is null before any
        // selection.
        return project;
    }

    /**
     * Return the current hana project.
     * 
     * @return
     */
    public IHanaProject getCurrentHanaProject()
    {
        // Returns null when no project is set. Otherwise HanaProjectUtil maps the project;
        // getConnection and getSystemName depend on this result.
        if (project != null)
        {
            return HanaProjectUtil.getHanaProject(getCurrentProject());
        }
        return null;
    }

    /**
     * Method to set the current project by getting the IPath and setting it to a project object
     */
    protected void setCurrentProject(IPath containerFullPath)
    {
        // Resolves the path to a workspace member and records it as the container. A folder is
        // replaced by its owning project; a path that resolves to nothing leaves project null.
        if (containerFullPath != null)
        {
            setCurrentContainerResource(containerFullPath);
            IResource currentResource = getCurrentContainerResource();
            if (currentResource instanceof IFolder)
            {
                currentResource = ((IFolder) currentResource).getProject();
            }
            project = (IProject) currentResource;
        }
    }

    /**
     * Method used to set the current resource. It can be a package (Folder) or project
     */
    protected void setCurrentContainerResource(IPath containerFullPath)
    {
        // findMember returns null when nothing exists at the path, and setPackageName then returns
        // early.
        IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
        currentContainerResource = root.findMember(containerFullPath);
    }

    /**
     * Method used to retrieve the current resource at which the dependent object will be created. It can a package for repository or
     * project for local HANA projects
     * 
     * @return
     */
    private IResource getCurrentContainerResource()
    {
        return currentContainerResource;
    }

    /**
     * Will return the res type when creating a file based object
     * 
     * @return
     */
    private ResourceType getResourceType()
    {
        return this.viewFileInfo.getResourceType();
    }

    /**
     * Method used to set the package value by getting the current resource and determining in which package it is located.
     */
    private void setPackageName()
    {
        // With no container resolved, the package field and the info object keep their current
        // values.
        if (getCurrentContainerResource() == null)
        {
            return;
        }
        // When the container maps to no repository package, the field is cleared. Either way, the
        // field's text is then stored in the info object.
        String packageName = HanaProjectUtil.getRepositoryPackageName(getCurrentContainerResource());
        if (packageName == null && packagesText != null)
        {
            packagesText.setText(""); //$NON-NLS-1$
        }
        if (packageName != null && packagesText != null)
        {
            packagesText.setText(packageName);
        }
        viewFileInfo.setPackage(packagesText.getText());
    }

    /**
     * Method used to retrieve the workspace or database name from the project nature.
     * 
     * @return
     */
    protected String getWorkspaceName()
    {
        // The name comes from HanaProjectUtil for the current project, which must already be set.
        return HanaProjectUtil.getRepositoryWorkspaceName(getCurrentProject());
    }

    /**
     * Returns the resource name concatinated with the suffix
     * 
     * @param resName
     * @return
     */
    private String getFileName(String resName)
    {
        // For example, "Orders" becomes "Orders." followed by the resource type's file suffix.
        return new StringBuilder(resName).append(".").append(getResourceType().getFileSuffix()).toString(); //$NON-NLS-1$
    }

    /**
     * Method to get the file path.
     * 
     * @return selectedProjectPath
     */
    public IPath getFilePath()
    {
        // Returns null when the info object holds no name or an empty one. Otherwise it appends
        // the file name to the selected path.
        if (viewFileInfo.getName() != null && !viewFileInfo.getName().isEmpty())
            return selectedProjectPath.append(getFileName(viewFileInfo.getName()));
        return null;
    }

    /**
     * @return
     */
    public SearchService getSearchService()
    {
        // Created lazily, and only once a connection is cached. This method never opens a
        // connection itself, so it returns null while offline.
        if (searchService == null && connection != null)
        {
            // create new SearchService object
            searchService = new SearchService(connection);
        }
        return searchService;
    }

    /**
     * Returns system name
     * 
     * @return
     */
    public String getSystemName()
    {
        // A HANANatureException is logged and the method returns null, the same result as when
        // there is no system.
        ISAPSystem sapSystem = null;
        try
        {
            sapSystem = HanaProjectUtil.getSAPSystem(getCurrentHanaProject());
        }
        catch (HANANatureException e)
        {
            ViewUIActivator.getLogger().log(e.getMessage(), e);
        }

        if (sapSystem != null)
        {
            return sapSystem.getSystemName();
        }
        return null;
    }

    /**
     * @return
     */
    String getProjectName()
    {
        // isPageComplete uses this text to require a project. It stays empty until a path is
        // preselected or chosen.
        return projectTxt.getText();
    }

    /**
     * Listener for the Type combo of the SP8 calculation view container. It switches the stacked
     * section and the graphical flag, and locks the sub type while SQL script is chosen.
     */
    private class HookListeners implements SelectionListener
    {
        @Override
        public void widgetDefaultSelected(SelectionEvent e)
        {
        }

        @Override
        public void widgetSelected(SelectionEvent e)
        {
            if (viewTypeText.getText().equals(IHelpIds.CALCULATION_VIEW))
            {
                if (typeCombo.getText().equals(Messages.GRAPHICAL_XMIT))
                {
                    calcviewStackLayout.topControl = graphicalViewComposite;
                    detailsCompositeNew.layout(true);
                    subTypeCombo.setEnabled(true);
                    ((NewCalculationViewInfo) viewFileInfo).setGraphicalType(true);
                }
                else if (typeCombo.getText().equals(Messages.SQL_SCRIPT_XMIT))
                {
                    // SQL script shows the script composite, resets the sub type to its first item
                    // and disables it, and marks the view as not graphical. select(0) does not
                    // fire the sub-type listener, so selectStandard is called here directly.
                    calcviewStackLayout.topControl = scriptComposite;
                    detailsCompositeNew.layout(true);
                    detailsComposite.layout(true);
                    subTypeCombo.select(0);
                    subTypeCombo.setEnabled(false);
                    calculationViewWizardPageSection.selectStandard();
                    ((NewCalculationViewInfo) viewFileInfo).setGraphicalType(false);
                }
            }

        }
    }
}
