/*
 * Builds and drives the first page of the new-view wizard: name, description, package, view type,
 * an optional copy-from source and a sub-type, plus a details area whose panel depends on the
 * chosen type. Widget listeners write each choice into the NewViewInfo held in newViewInfo, and
 * the view-type selection listener replaces that object with a type-specific subclass each time it
 * runs. For that reason createControl fires the view-type listener before anything else uses
 * newViewInfo. Validation errors are collected in errorsList, keyed by the offending control, and
 * checkPageCompleted turns that map and the required fields into the page's error message and
 * completion state. Name rules are checked on every keystroke, while the repository lookup for an
 * existing object with the same name runs when the name field loses focus.
 */
package com.sap.ndb.studio.view.ui.wizards.pages;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.IFoundTable;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.modeler.base.INewViewInfo;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.NewAnalyticViewInfo;
import com.sap.ndb.studio.modeler.base.NewAttributeViewInfo;
import com.sap.ndb.studio.modeler.base.NewCalculationViewInfo;
import com.sap.ndb.studio.modeler.base.NewViewInfo;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.dialogs.FetchPackagesDialog;
import com.sap.ndb.studio.modeler.base.uielements.TextWithToolTip;
import com.sap.ndb.studio.modeler.base.util.TextValidationUtil;
import com.sap.ndb.studio.repository.model.resource.util.ResourceValidator;
import com.sap.ndb.studio.sdk.base.Configuration;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.capability.impl.Workspace;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryException;
import com.sap.ndb.studio.sdk.repository.model.FolderEditingStateType;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.NewDBRepositoryFile;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.helpers.IHelpIds;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ndb.studio.view.ui.uv.dialogs.BrowseModelDialog;
import com.sap.ndb.studio.view.ui.wizards.ViewWizard;
import com.sap.ui.controls.swt.basic.texts.MessageText;

import java.net.URI;
import java.sql.Connection;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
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
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * Wizard page for the general settings of a new view.
 */
public class ViewGeneralPage extends WizardPage implements IWizardPage {
	/**
	 * Starts as the URI passed to the constructor. When it is not already a package URI, the name
	 * focus-out handler replaces it with a package URI built from selectedPackage. Both browse
	 * dialogs use its current value.
	 */
	URI systemUri;
	IRepository repository;
	/**
	 * Given by the constructor so that getViewType can pick the initial view type. Each view-type
	 * selection reassigns it, and the new value is passed to the wizard.
	 */
	private ResourceType resourceType;
	/**
	 * Null until the view-type selection listener first runs; after that it holds the subclass
	 * created for the last matching view type. The casts to NewCalculationViewInfo in the
	 * calculation listeners therefore rely on that type being selected.
	 */
	private NewViewInfo newViewInfo;
	private MessageText nameTxt;
	private TextWithToolTip descriptionTxt;
	/**
	 * Package name shown in packagesText. It stays empty when the page was opened without a
	 * package URI and no package has been browsed yet, and that keeps the page incomplete.
	 */
	private String selectedPackage;
	private Text packagesText;
	private Combo viewTypeCombo;
	protected boolean isNameError;
	protected String viewDescription;
	/**
	 * Group whose StackLayout shows at most one details panel. A null topControl shows nothing,
	 * and in those cases the group is also hidden.
	 */
	private Group detailsComposite;
	private StackLayout stackLayout;
	private Composite attributeViewComposite;
	private Composite derrivedAttributeViewComposite;
	/**
	 * Rebuilt each time the calculation view type is chosen. Its parent is detailsCompositeNew
	 * when isSP8UIFeatures is set and detailsComposite otherwise; the same rule applies to
	 * scriptComposite.
	 */
	private Composite graphicalViewComposite;
	private Composite scriptComposite;
	private AttributeViewWizardPageSection attributeViewWizardPageHelper;
	private Combo subTypeCombo;
	/**
	 * Stack layout shared by the attribute and derived attribute panels. Its topControl chooses
	 * the time or derived section from attributeViewWizardPageHelper.
	 */
	private StackLayout attrStackLayout;
	private boolean runWithInvokerPrivileges = false;
	private Button copyFromBtn;
	private Text copyFromTxt;
	/**
	 * True while copyFromTxt holds a non-empty source name. checkPageCompleted requires it when
	 * the copy-from box is checked.
	 */
	private boolean isCopied;

	public static String INVOKER_PRIVILEGES = Messages.INVOKER_RIGHT_XTXT;
	public static String DEFINER_PRIVILEGES = Messages.DEFINER_RIGHT_XTXT;
	private Button browseModelBtn;
	private URI selectObjectURI;
	private Composite control;
	private Button browsePackageBtn;
	/**
	 * Holds one pending error message per control. checkPageCompleted shows whichever entry the
	 * HashMap yields first. Each control's handler removes its own entry before it validates
	 * again.
	 */
	private Map<Object, String> errorsList = new HashMap<Object, String>();
	/**
	 * Maps the data category labels shown in the combo to the literals stored in the view info.
	 * Insertion order fixes the combo order, so index 0 is the cube entry; the empty label maps to
	 * the default category.
	 */
	private final LinkedHashMap<String, String> dataCategoryItems = new LinkedHashMap<String, String>() {
		{
			put(Messages.CUBE_XLST, DataCategory.CUBE.getLiteral());
			put(Messages.DIMENSION_XLST, DataCategory.DIMENSION.getLiteral());
			put("", DataCategory.DEFAULT.getLiteral());
		}
	};
    private Composite calculatioViewComposite;
    private Combo typeCombo;
    private Composite detailsCompositeNew;
    /**
     * Stack inside the calculation panel built when isSP8UIFeatures is set. It switches between
     * the graphical, script and time sections.
     */
    private StackLayout calcviewStackLayout;
    protected CalculationViewWizardPageSection calculationViewWizardPageSection;
    
    
    /**
     * Read once in the constructor. When true, the calculation view gets a panel with its own Type
     * combo and Standard/Time sub-types; otherwise the sub-type combo itself chooses graphical or
     * SQL script.
     */
    private boolean isSP8UIFeatures=false;

	/**
	 * Stores only the target URI, repository and initial resource type. No widgets or view info
	 * exist until createControl runs.
	 */
	public ViewGeneralPage(final String pageName, final URI uri, final FolderEditingStateType packageEditState,
			final IRepository repository, final ResourceType resourceType) {
		super(pageName);
		setTitle(Messages.VIEW_GENERAL_WIZARD_PAGE_NAME_XTIT);
		setDescription(Messages.VIEW_GENERAL_WIZARD_DESCRIPTION_XFLD);
		systemUri = uri;
		this.repository = repository;
		this.resourceType = resourceType;
		isSP8UIFeatures=Util.isSP8UIFeatureSupported();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets
	 * .Composite)
	 */

	public void createControl(final Composite parent) {
		// The controls go into a scrolled composite with a minimum size of 250 by 340, so scroll
		// bars appear once the page is smaller than that. The inner grid has three columns, so
		// rows with a single field span two.
		final Composite outer = new Composite(parent, SWT.NONE);
		GridData outerData = new GridData(GridData.FILL_BOTH);
		outerData.horizontalIndent = 7;
		outer.setLayout(new GridLayout());
		outer.setLayoutData(outerData);

		// Hook up Scrolling
		ScrolledComposite scrolled = new ScrolledComposite(outer, SWT.H_SCROLL | SWT.V_SCROLL);
		scrolled.setShowFocusedControl(true);
		scrolled.setExpandHorizontal(true);
		scrolled.setExpandVertical(true);
		GridData scrolledData = new GridData(GridData.FILL_BOTH);
		scrolled.setLayoutData(scrolledData);

		control = new Composite(scrolled, SWT.FILL);
		control.setLayout(new GridLayout(3, false));
		control.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		scrolled.setContent(control);
		scrolled.setMinSize(250, 340);

		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(control, "com.sap.ndb.studio.modeling.help.8d143a35d2964f6e973af50076f50544"); //$NON-NLS-1$

		// The trailing asterisk marks a required field. The name and the package are both enforced
		// by checkPageCompleted.
		Label nameLbl = new Label(control, SWT.NONE);
		nameLbl.setText(Messages.NAME_XFLD + ":*"); //$NON-NLS-1$
		GridDataFactory.fillDefaults().grab(false, false).applyTo(nameLbl);
		nameTxt = new MessageText(control, SWT.BORDER);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		gridData.horizontalSpan = 2;
		nameTxt.setMessage(Messages.NAME_DESCRIPTION_XFLD);
		nameTxt.setLayoutData(gridData);
		// Description text control
		Label descriptionLbl = new Label(control, SWT.NONE);
		descriptionLbl.setText(Messages.DESCRIPTION_XFLD + ":"); //$NON-NLS-1$
		GridDataFactory.fillDefaults().grab(false, false).applyTo(descriptionLbl);

		descriptionTxt = new TextWithToolTip(control, SWT.BORDER | SWT.MULTI | SWT.V_SCROLL | SWT.WRAP,systemUri,repository);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		gridData.horizontalSpan = 2;
		gridData.heightHint = 40;
		descriptionTxt.setLayoutData(gridData);
		// A multi-line text normally keeps Tab for itself. Setting doit lets Tab and Shift+Tab
		// move focus out of the description.
		descriptionTxt.addTraverseListener(new TraverseListener() {
			public void keyTraversed(final TraverseEvent e) {
				if ((e.detail == SWT.TRAVERSE_TAB_NEXT) || (e.detail == SWT.TRAVERSE_TAB_PREVIOUS)) {
					e.doit = true;
				}
			}
		});

		Label packageButton = new Label(control, SWT.NONE);
		packageButton.setText(Messages.PACKAGE_XFLD + ":*"); //$NON-NLS-1$
		// Package browse text control
		packagesText = new Text(control, SWT.BORDER);
		// The text is not editable, so the package can change only through the browse dialog,
		// which keeps selectedPackage and this text in step.
		packagesText.setEditable(false);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(packagesText);

		// Package browse button
		browsePackageBtn = new Button(control, SWT.PUSH);
		// Disabled by default. It is enabled below only when the page was not opened on a package
		// URI, so a package given by the caller stays fixed.
		browsePackageBtn.setEnabled(false);
		browsePackageBtn.setText(Messages.BROWSE_XBUT);
		browsePackageBtn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				FetchPackagesDialog packagesDialog = new FetchPackagesDialog(getShell(), systemUri, repository);
				packagesDialog.create();
				packagesDialog.getShell().setSize(380, 450);

				// On OK the new package goes to the text, the description control, selectedPackage
				// and the view info, and the package's error entry is removed before the
				// completion check. A cancelled dialog only repeats the check.
				if (packagesDialog.open() == Window.OK) {
					selectedPackage = packagesDialog.getSelectedPackage();
					packagesText.setText(selectedPackage);
					descriptionTxt.setPackage(selectedPackage);
					packagesText.setFocus();
					newViewInfo.setPackage(selectedPackage);
					errorsList.keySet().remove(packagesText);
					setErrorMessage(null);
					checkPageCompleted();
				}
				checkPageCompleted();
			}

		});

		// With a package URI, the package is taken from it; otherwise it stays empty until
		// browsed. A malformed URI is only logged and also leaves the package empty.
		String currentPackage = "";//$NON-NLS-1$
		try {
			if (URIToolKit.isPackageURI(systemUri)) {
				currentPackage = URIToolKit.getPackageNameFromURI(systemUri);
			} else {
				browsePackageBtn.setEnabled(true);
			}
		} catch (InvalidURIException e1) {
			ViewUIActivator.getLogger().log(e1.getMessage(), e1);
		}
		packagesText.setText(currentPackage);
		selectedPackage = currentPackage;
		descriptionTxt.setPackage(selectedPackage);

		// View type Label
		Label viewTypeLabel = new Label(control, SWT.NONE);
		viewTypeLabel.setText(Messages.VIEW_TYPE_XFLD + ":"); //$NON-NLS-1$

		// View type combo
		viewTypeCombo = new Combo(control, SWT.READ_ONLY);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		gridData.horizontalSpan = 2;
		viewTypeCombo.setLayoutData(gridData);
		// When the legacy calculation editor command-line parameter is present, the calculation
		// view type is left out of the combo.
		if (!Configuration.existsCommandLineParameter(Configuration.COMMAND_LINE_PARAM_ENABLE_LEGACY_EDITOR_CV))
			viewTypeCombo.setItems(new String[] { IHelpIds.ATTRIBUTE_VIEW,
					IHelpIds.ANALYTIC_VIEW, IHelpIds.CALCULATION_VIEW });
		else
			viewTypeCombo.setItems(new String[] { IHelpIds.ATTRIBUTE_VIEW,
					IHelpIds.ANALYTIC_VIEW });

		// Copy from checkbox
		copyFromBtn = new Button(control, SWT.CHECK);
		copyFromBtn.setText(Messages.COPY_FROM_XFLD + ":"); //$NON-NLS-1$
		copyFromTxt = new Text(control, SWT.BORDER | SWT.READ_ONLY);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(copyFromTxt);
		// Browse model button
		browseModelBtn = new Button(control, SWT.PUSH);
		browseModelBtn.setText(Messages.BROWSE_XBUT);
		// Enabled only while the copy-from box is checked; the copy-from listener toggles it.
		browseModelBtn.setEnabled(false);
		browseModelBtn.addSelectionListener(getBrowseSelectionListener());

		final Label subTypeLabel = new Label(control, SWT.NONE);
		subTypeLabel.setText(Messages.SUB_TYPE_XFLD + ":"); //$NON-NLS-1$
		subTypeCombo = new Combo(control, SWT.READ_ONLY);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		gridData.horizontalSpan = 2;
		subTypeCombo.setLayoutData(gridData);
		subTypeCombo.setEnabled(true);
		// Starts with a single Standard item. The view-type listener replaces the items with the
		// set for the selected type.
		subTypeCombo.setItems(new String[] { Messages.STANDARD_XFLD });
		subTypeCombo.setText(Messages.STANDARD_XFLD);

		// Panel for view dimension , property section and attribute view relation.
		detailsComposite = new Group(control, SWT.NONE);
		stackLayout = new StackLayout();
		detailsComposite.setLayout(stackLayout);
		stackLayout.topControl = null;
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.horizontalSpan = 3;
		detailsComposite.setLayoutData(gridData);
		// Hidden and empty until a view type or sub-type picks a panel for it.
		detailsComposite.setVisible(false);

		// Hook the listeners
		hookGeneralListeners();

		setControl(control);

		// Setting the combo text sends no selection event, so notifyListeners runs the view-type
		// handler by hand. That handler creates newViewInfo, which the next line needs. Example:
		// for a calculation view resource type, the combo shows that label and the handler builds
		// a NewCalculationViewInfo and its panels.
		viewTypeCombo.setText(getViewType());
		viewTypeCombo.notifyListeners(SWT.Selection, null);
		newViewInfo.setPackage(selectedPackage);
		// The name is still empty at this point, so the page starts incomplete whatever the
		// handler's completion check decided.
		setPageComplete(false);
         // Explicit tab order. The name entry is the inner control of the MessageText, not the
         // wrapper.
         Control[] list1={nameTxt.getControl(),descriptionTxt,packagesText,browsePackageBtn,viewTypeCombo,copyFromBtn,browseModelBtn,subTypeCombo,detailsComposite};
          control.setTabList(list1);
	}

    /**
     * Builds the calculation panel used when isSP8UIFeatures is set: a Type combo (graphical
     * first, then SQL script) above detailsCompositeNew, whose stack the HookListeners handler and
     * the sub-type listener switch. It must run before the graphical and script panels are
     * created, because in this mode they use detailsCompositeNew as parent.
     * calculationViewWizardPageSection must already exist, since it adds its own section to the
     * same stack.
     */
    private void createCalculationViewCompositeNew() {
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
        typeCombo.setItems(new String[] { Messages.GRAPHICAL_XMIT, Messages.SQL_SCRIPT_XMIT });
        typeCombo.select(0);
        typeCombo.addSelectionListener(new HookListeners());
        detailsCompositeNew = new Composite(calculatioViewComposite, SWT.NONE);
        calcviewStackLayout = new StackLayout();
        detailsCompositeNew.setLayout(calcviewStackLayout);
        calcviewStackLayout.topControl = null;
        GridData gridDataNew = new GridData(SWT.FILL, SWT.FILL, true, true);
        gridDataNew.horizontalSpan = 3;
        detailsCompositeNew.setLayoutData(gridDataNew);
        calculationViewWizardPageSection.createAttributeViewComposite(detailsCompositeNew);
    }

    /**
     * Creates two panels in the details group, one for time attribute views and one for derived
     * attribute views, and lets attributeViewWizardPageHelper fill each. The sub-type listener
     * later picks which one the outer stack shows. The helper must be assigned before this runs,
     * as the view-type listener does.
     */
    private void createAttributeViewComposite() {
		attributeViewComposite = new Composite(detailsComposite, SWT.NONE);
		attributeViewComposite.setLayout(new GridLayout(2, false));
		attrStackLayout = new StackLayout();
		attributeViewComposite.setLayout(attrStackLayout);
		attrStackLayout.topControl = null;
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.horizontalSpan = 3;
		attributeViewComposite.setLayoutData(gridData);
		attributeViewWizardPageHelper.createAttributeViewComposite(attributeViewComposite);

		// derrived Attribute View Composite
		derrivedAttributeViewComposite = new Composite(detailsComposite, SWT.NONE);
		derrivedAttributeViewComposite.setLayout(new GridLayout(2, false));
		derrivedAttributeViewComposite.setLayout(attrStackLayout);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.horizontalSpan = 3;
		derrivedAttributeViewComposite.setLayoutData(gridData);
		attributeViewWizardPageHelper.createAttributeViewComposite(derrivedAttributeViewComposite, systemUri);
	}

	/**
	 * Analytic views have no details panel, so only the group is hidden.
	 */
	private void createAnalyticViewComposite() {
		detailsComposite.setVisible(false);
	}

	/**
	 * Chooses the graphical panel variant from the connection's capabilities. A connection that
	 * supports both the SP7 modeler features and star join gets the data category and star join
	 * variant; any other case, including a null connection, gets the reporting checkbox variant.
	 * In both branches the SP8 panel comes first, because the later panels need
	 * detailsCompositeNew. The script panel is built last in every case.
	 */
	private void createCalculationViewComposite() {

        final Connection connection = repository.getRepositoryInput().getConnection();
		if ((connection != null) && (FeatureCompatibilityCheckerService.SP7_MODELER_FEATURES.isSupported(connection))
                && (FeatureCompatibilityCheckerService.STAR_JOIN.isSupported(connection))) {
            if (isSP8UIFeatures) createCalculationViewCompositeNew();
			createCVGraphicalCompositeForSP7();
		} else {
            if (isSP8UIFeatures) createCalculationViewCompositeNew();
			createCVGraphicalComposite();
		}
		createCVScriptComposite();
	}

	protected void createCVGraphicalCompositeForSP7() {
        if (isSP8UIFeatures) {
            graphicalViewComposite = new Composite(detailsCompositeNew, SWT.NONE);
        } else {
            graphicalViewComposite = new Composite(detailsComposite, SWT.NONE);
        }
		graphicalViewComposite.setLayout(new GridLayout());
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		graphicalViewComposite.setLayoutData(gridData);

		// The row holds the data category label with an info decoration, the category combo and a
		// star join checkbox. Below it are a bold note heading and a wrapping label whose text
		// follows the chosen category.
		final Composite dataCategoryComposite = new Composite(graphicalViewComposite, SWT.NONE);
		GridLayoutFactory.swtDefaults().numColumns(3).applyTo(dataCategoryComposite);
		GridDataFactory.fillDefaults().applyTo(dataCategoryComposite);

		Label dataCategoryLabel = new Label(dataCategoryComposite, SWT.NONE);
		dataCategoryLabel.setText(Messages.DATACATEGORY_XFLD + ":"); //$NON-NLS-1$
		ControlDecoration labelDecoration = new ControlDecoration(dataCategoryLabel, SWT.RIGHT | SWT.TOP);
		labelDecoration.setDescriptionText(Util.getDataCategoryDescription(null));
		labelDecoration.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
		labelDecoration.show();
		final Combo dataCategoryCombo = new Combo(dataCategoryComposite, SWT.READ_ONLY|SWT.DROP_DOWN);
		GridDataFactory.fillDefaults().indent(10, 0).applyTo(dataCategoryCombo);
		// The combo items are the map's display keys, in insertion order.
		if (dataCategoryItems.size() > 0) {
			dataCategoryCombo.setItems(dataCategoryItems.keySet().toArray(new String[dataCategoryItems.keySet().size()])); 
		}
		
		final Button starJoinButton = new Button(dataCategoryComposite, SWT.CHECK);
		GridDataFactory.fillDefaults().indent(30, 0).applyTo(starJoinButton);
		starJoinButton.setText(Messages.STAR_JOIN_XCKL);
		
		Composite reportingComposite = new Composite(graphicalViewComposite, SWT.NONE);
		reportingComposite.setLayout(new GridLayout(2, false));
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, false);
		reportingComposite.setLayoutData(gd);
		final StyledText noteString = new StyledText(reportingComposite, SWT.NONE);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.TOP).applyTo(noteString);
		noteString.setText(Messages.NOTE_XFLD + ":"); //$NON-NLS-1$
		noteString.setEditable(false);
		noteString.setEnabled(false);
		noteString.setBackground(reportingComposite.getBackground());
		// The bold style covers the whole note heading, from offset 0 to its text length.
		StyleRange style1 = new StyleRange();
		style1.start = 0;
		style1.length = noteString.getText().length();
		style1.fontStyle = SWT.BOLD;
		noteString.setStyleRange(style1);
		final Label noteLabel = new Label(reportingComposite, SWT.WRAP);
		noteLabel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		
		// Keep the star join flag in sync with the checkbox
		starJoinButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (starJoinButton.getSelection())
					((NewCalculationViewInfo) newViewInfo).setStarJoin(true);
				else
					((NewCalculationViewInfo) newViewInfo).setStarJoin(false);
			}
		});

		// Disable the starJoin checkbox for the Dimension and blank datacategory
		dataCategoryCombo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				// Looks up the literal for the label shown. Dimension and the blank default both
				// clear and disable star join, firing its listener so the info also gets false. A
				// cube label enables the box without changing its check state and fires the
				// listener again to resync. The category literal is stored last in every case.
				String category = dataCategoryItems.get(dataCategoryCombo.getText());
				if ((category.equalsIgnoreCase(DataCategory.DIMENSION.getLiteral()))) {
					starJoinButton.setSelection(false);
					starJoinButton.notifyListeners(SWT.Selection, null);
					starJoinButton.setEnabled(false);
					noteLabel.setText(Messages.DATACATEGORY_NOTE_YINF + ".");//$NON-NLS-1$
				} else if (category.equalsIgnoreCase(DataCategory.DEFAULT.getLiteral())) {
		            starJoinButton.setSelection(false);
                    starJoinButton.notifyListeners(SWT.Selection, null);
                    starJoinButton.setEnabled(false);
		            noteLabel.setText(Messages.DATACATEGORY_BLANK_NOTE_YINF + ".");//$NON-NLS-1$
		        } else {
		            starJoinButton.setEnabled(true);
					starJoinButton.notifyListeners(SWT.Selection, null);
					noteLabel.setText(Messages.DATACATEGORY_CUBE_NOTE_YINF + ".");//$NON-NLS-1$
				}
				((NewCalculationViewInfo) newViewInfo).setDataCatagory(category);
			}
		});
		
		// Initial state: index 0 is the cube label and star join is unchecked. Firing both
		// listeners stores star join false and the cube category in the info and shows the cube
		// note.
		dataCategoryCombo.select(0);
		starJoinButton.setSelection(false);
		starJoinButton.notifyListeners(SWT.Selection, null);
		dataCategoryCombo.notifyListeners(SWT.Selection, null);
	}

	protected void createCVGraphicalComposite() {
        if (isSP8UIFeatures) {
            graphicalViewComposite = new Composite(detailsCompositeNew, SWT.NONE);
        } else {
            graphicalViewComposite = new Composite(detailsComposite, SWT.NONE);
        }
		graphicalViewComposite.setLayout(new GridLayout());
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		graphicalViewComposite.setLayoutData(gridData);
		
		final Button mDimensionmBtn = new Button(graphicalViewComposite, SWT.CHECK);
		mDimensionmBtn.setText(Messages.ENABLE_REPORTING_XMSG);
		// The box starts selected, and the info is set to true to match, because setting the
		// selection in code fires no event.
		mDimensionmBtn.setSelection(true);
		((NewCalculationViewInfo) newViewInfo).setEnableMDReporting(true);
		mDimensionmBtn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (mDimensionmBtn.getSelection())
					((NewCalculationViewInfo) newViewInfo).setEnableMDReporting(true);
				else
					((NewCalculationViewInfo) newViewInfo).setEnableMDReporting(false);
			}
		});
		
		Composite reportingComposite = new Composite(graphicalViewComposite, SWT.NONE);
		reportingComposite.setLayout(new GridLayout(2, false));
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd.horizontalIndent = -5;
		reportingComposite.setLayoutData(gd);
		final StyledText noteString = new StyledText(reportingComposite, SWT.NONE);
		GridDataFactory.fillDefaults().applyTo(noteString);
		noteString.setText(Messages.NOTE_XFLD + ":"); //$NON-NLS-1$
		noteString.setEditable(false);
		noteString.setEnabled(false);
		noteString.setBackground(reportingComposite.getBackground());
		StyleRange style1 = new StyleRange();
		style1.start = 0;
		style1.length = noteString.getText().length();
		style1.fontStyle = SWT.BOLD;
		noteString.setStyleRange(style1);
		final Label noteLabel = new Label(reportingComposite, SWT.WRAP);
		noteLabel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		noteLabel.setText(Messages.REPORTING_DESCRIPTION_YMSG + ".");//$NON-NLS-1$

	}

	/**
	 * Adds a parameter case-sensitivity combo with True first. Its listener stores true only when
	 * the text equals the True label (ignoring case), and the notifyListeners call at the end
	 * writes the default into the info.
	 */
	protected void createCVScriptComposite() {
        if (isSP8UIFeatures) {
            scriptComposite = new Composite(detailsCompositeNew, SWT.NONE);
        } else {
            scriptComposite = new Composite(detailsComposite, SWT.NONE);
        }
		GridLayout layoutParam = new GridLayout(2, false);
		scriptComposite.setLayout(layoutParam);
		scriptComposite.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false, 3, 1));
		Label lblParameter = new Label(scriptComposite, SWT.NONE);
		lblParameter.setText(Messages.PARAMETER_CASE_SENSITIVE_XFLD + ":"); //$NON-NLS-1$
		final Combo comboParametersCase = new Combo(scriptComposite, SWT.READ_ONLY);
		GridDataFactory.fillDefaults().grab(false, false).applyTo(comboParametersCase);
		comboParametersCase.setItems(new String[] { Messages.TRUE_XFLD, Messages.FALSE_XFLD });
		comboParametersCase.select(0);
		comboParametersCase.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				if (comboParametersCase.getText().equalsIgnoreCase(Messages.TRUE_XFLD)) {
					((NewCalculationViewInfo) newViewInfo).setScriptParametersCaseSensitive(true);
				} else {
					((NewCalculationViewInfo) newViewInfo).setScriptParametersCaseSensitive(false);
				}
			}
		});
		comboParametersCase.notifyListeners(SWT.Selection, null);
	}

	/**
	 * Hook listeners.
	 */
	private void hookGeneralListeners() {
		// Both preferences are read once here and captured by the listeners, so this page keeps
		// the values it was built with.
		final boolean modelUpperCase = ModelerBaseActivator.getDefault().getPreferenceStore()
				.getBoolean("Model name in uppercase"); //$NON-NLS-1$
		final boolean isUnicodeCharAllowed = ModelerBaseActivator.getDefault().getPreferenceStore()
				.getBoolean("Allow Unicode characters"); //$NON-NLS-1$
		// modelNameText
		nameTxt.getControl().addListener(SWT.Modify, new Listener() {
			public void handleEvent(final Event event) {
				// if name is changed then clear its entry in the error list
				errorsList.keySet().remove(nameTxt);
				setErrorMessage(null);
				boolean isValidText = true;
				if (isUnicodeCharAllowed) {
					isValidText = TextValidationUtil.checkValidUnicodeChar(nameTxt.getText());
				} else {
					isValidText = ResourceValidator.INSTANCE.validateAlphanumericName_Pattern(nameTxt.getText(), null,
							null);
				}
				if (!isValidText) {
					if (isUnicodeCharAllowed) {
						errorsList.put(nameTxt, TextValidationUtil.invalidUnicodeTextErrMsg());
					} else if (modelUpperCase) {
						errorsList.put(nameTxt, Messages.NAME_VALIDATION_XMSG);
					} else {
						errorsList.put(nameTxt, Messages.NAME_VALIDATION_FOR_LOWER_CASE_XMSG);
					}
				} else {

					if (!nameTxt.getText().isEmpty()) {
						newViewInfo.setName(nameTxt.getText());
					}
				}
				checkPageCompleted();
			}
		});

		nameTxt.getControl().addListener(SWT.Verify, new Listener() {
			public void handleEvent(final Event event) {
				// With the uppercase preference on, inserted text is uppercased before it reaches
				// the field; typing "sales" stores "SALES". This runs before the Modify validation
				// sees the text.
				if (modelUpperCase) {
					event.text = event.text.toUpperCase();
				}
			}

		});

		nameTxt.getControl().addListener(SWT.FocusOut, new Listener() {
			// Fills an empty description from the name. Then, only if the name has no pending
			// error, it turns systemUri into a package URI, checks that an object URI can be built
			// for the name, and finishes with the repository lookup in checkNameExistence. A
			// failure in either URI step is logged, marks the page incomplete and returns before
			// the lookup.
			public void handleEvent(final Event event) {
				if (descriptionTxt != null) {
					if (descriptionTxt.getText().isEmpty()) {
						descriptionTxt.setText(nameTxt.getText());
						newViewInfo.setDescription(nameTxt.getText());
					}
				}
				if (!errorsList.keySet().contains(nameTxt)) {
					try {
						if (!URIToolKit.isPackageURI(systemUri)) {
							try {
								systemUri = URIToolKit.createPackageURI(systemUri, selectedPackage);

							} catch (InvalidInputException e) {
								ViewUIActivator.getLogger().log(e.getMessage(), e);
								setPageComplete(false);
								return;
							}
						}
					} catch (InvalidURIException e1) {
						ViewUIActivator.getLogger().log(e1.getMessage(), e1);
					}
					try {
						// The returned URI is discarded; the call matters only for the
						// InvalidInputException it throws when the name cannot form an object URI.
						URIToolKit.getObjectURI(systemUri, resourceType, nameTxt.getText());

					} catch (InvalidInputException e) {
						ModelerBaseActivator.getLogger().log(e.getMessage(), e);
						setPageComplete(false);
						return;
					}
					checkNameExistence();
				}
			}
		});

		descriptionTxt.addModifyListener(new ModifyListener() {
			public void modifyText(final ModifyEvent e) {
				// fill view info
				viewDescription = descriptionTxt.getText();
				newViewInfo.setDescription(viewDescription);
			}
		});

		copyFromBtn.addListener(SWT.Selection, new Listener() {

			// When checked, it enables browsing, remembers the sub-type text in the button's data,
			// then empties and disables the sub-type combo. It also restores any copy-from text
			// stored under the key built from viewTypeCombo.getSelection(), clears the
			// type-specific choice in the view info and hides the details. When unchecked, it
			// shows the details again. If a sub-type was remembered, it stores the current
			// copy-from text under that key, clears it and reruns the view-type handler to rebuild
			// the sub-types and the view info.
			public void handleEvent(final Event event) {

				// if more than one "browse model" open then it will retain the
				// values
				if (copyFromBtn.getSelection()) {
					browseModelBtn.setEnabled(true);
					copyFromBtn.setData(subTypeCombo.getText());
					subTypeCombo.removeAll();
					subTypeCombo.setEnabled(false);
					if (copyFromTxt.getData(viewTypeCombo.getSelection().toString()) != null)
						copyFromTxt.setText(copyFromTxt.getData(viewTypeCombo.getSelection().toString()).toString());
					else
						copyFromTxt.setText(""); //$NON-NLS-1$

					if (newViewInfo instanceof NewCalculationViewInfo) {
						final NewCalculationViewInfo newCalculationViewInfo = (NewCalculationViewInfo) newViewInfo;
						newCalculationViewInfo.clearType();
					} else if (newViewInfo instanceof NewAttributeViewInfo) {
						final NewAttributeViewInfo newAttributeViewInfo = (NewAttributeViewInfo) newViewInfo;
						newAttributeViewInfo.clearType();
					}
					detailsComposite.setVisible(false);
				} else {

					detailsComposite.setVisible(true);
					browseModelBtn.setEnabled(false);
					subTypeCombo.setEnabled(true);
					if (copyFromBtn.getData() != null) {
						copyFromTxt.setData(viewTypeCombo.getSelection().toString(), copyFromTxt.getText());
						copyFromTxt.setText(""); //$NON-NLS-1$
						viewTypeCombo.notifyListeners(SWT.Selection, null);
					} else
						copyFromTxt.setText(""); //$NON-NLS-1$

				}
				checkPageCompleted();

			}
		});

		copyFromTxt.addListener(SWT.Modify, new Listener() {

			// Non-empty text means a source was chosen: isCopied turns on and the URI from the
			// last browse goes into the info. Empty text clears both. Because setting the text
			// fires this listener, selectObjectURI has to be assigned before the text.
			public void handleEvent(final Event event) {
				if (!copyFromTxt.getText().isEmpty()) {
					isCopied = true;
					newViewInfo.setCopyFromUri(selectObjectURI);
					errorsList.keySet().remove(copyFromTxt);
				} else {
					isCopied = false;
					newViewInfo.setCopyFromUri(null);
				}
				checkPageCompleted();
			}
		});

		viewTypeCombo.addSelectionListener(new SelectionListener() {

			// With copy-from checked, it reruns the copy-from handler instead, which clears the
			// sub-types again. Otherwise each type gets a fresh view info object, its sub-type
			// items, its panels and its resource type. The wizard is then told the new type, the
			// sub-type handler is fired to choose the visible panel, and fillViewInfo copies the
			// name, description and package into the new info, which would otherwise start without
			// them.
			public void widgetSelected(final SelectionEvent e) {
				detailsComposite.setVisible(true);
				subTypeCombo.setEnabled(true);

				// If copy from is selected and user will change the view type then it will refresh the copy from state
				if (copyFromBtn.getSelection()) {
					copyFromBtn.notifyListeners(SWT.Selection, null);
					checkPageCompleted();
					// If copy from is not selected and user will change the view type then it will set the sub types
				} else {
					if (viewTypeCombo.getText().equals(IHelpIds.ATTRIBUTE_VIEW)) {
						subTypeCombo.setItems(new String[] { Messages.STANDARD_XFLD, Messages.TIME_XFLD, Messages.DERIVED_XMSG });
						subTypeCombo.select(0);
						viewTypeCombo.setText(IHelpIds.ATTRIBUTE_VIEW);
						newViewInfo = new NewAttributeViewInfo();
						attributeViewWizardPageHelper = new AttributeViewWizardPageSection(ViewGeneralPage.this,
								(NewAttributeViewInfo) newViewInfo);
						createAttributeViewComposite();
						resourceType = BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType();
					} else if (viewTypeCombo.getText().equals(IHelpIds.ANALYTIC_VIEW)) {
						subTypeCombo.removeAll();
						subTypeCombo.setEnabled(false);
						viewTypeCombo.setText(IHelpIds.ANALYTIC_VIEW);
						detailsComposite.setText(IHelpIds.ANALYTIC_VIEW);
						newViewInfo = new NewAnalyticViewInfo();
						createAnalyticViewComposite();
						resourceType = BIResourceType.ANALYTIC_VIEW.getBaseResourceType();
					} else if (viewTypeCombo.getText().equals(IHelpIds.CALCULATION_VIEW)) {
                        if (isSP8UIFeatures) {
                            subTypeCombo.setItems(new String[] { Messages.STANDARD_XFLD, Messages.TIME_XFLD});
                        } else {
                            subTypeCombo.setItems(new String[] { Messages.GRAPHICAL_XMIT, Messages.SQL_SCRIPT_XMIT });
                        }
						subTypeCombo.select(0);
						viewTypeCombo.setText(IHelpIds.CALCULATION_VIEW);
						detailsComposite.setText(IHelpIds.CALCULATION_VIEW);
						newViewInfo = new NewCalculationViewInfo();
                        // The section object is created here, before
                        // createCalculationViewComposite, because the SP8 panel hands
                        // detailsCompositeNew to it.
                        if (isSP8UIFeatures) {
                            calculationViewWizardPageSection = new CalculationViewWizardPageSection(
                                    ViewGeneralPage.this, (NewCalculationViewInfo) newViewInfo);
                        }
						createCalculationViewComposite();
						detailsComposite.redraw();
						resourceType = BIResourceType.CALCULATION_VIEW.getBaseResourceType();
					}
					((ViewWizard) getWizard()).setResourceType(resourceType);
					subTypeCombo.notifyListeners(SWT.Selection, null);
					fillViewInfo();
				}
			}

			public void widgetDefaultSelected(final SelectionEvent e) {
				// Do nothing
			}
		});

		subTypeCombo.addSelectionListener(new SelectionListener() {

			// Points the outer stack and, for attribute and calculation views, the inner stack at
			// the panel for the chosen sub-type. It then lays out both levels so the new top
			// control appears. Standard attribute views and analytic views have no panel, so the
			// group is hidden for them.
			public void widgetSelected(final SelectionEvent e) {

				detailsComposite.setVisible(true);
				if (viewTypeCombo.getText().equals(IHelpIds.ATTRIBUTE_VIEW)) {

					if (subTypeCombo.getText().equals(Messages.STANDARD_XFLD)) {
						stackLayout.topControl = null;
						attrStackLayout.topControl = null;
						detailsComposite.setVisible(false);
						attributeViewComposite.layout(true);
						detailsComposite.layout(true);
						attributeViewWizardPageHelper.selectStandardDimension();
                    } else if (subTypeCombo.getText().equals(Messages.TIME_XFLD)) {
						detailsComposite.setText(IHelpIds.ATTRIBUTE_VIEW);
						stackLayout.topControl = attributeViewComposite;
						attrStackLayout.topControl = attributeViewWizardPageHelper.timeComposite;
						detailsComposite.layout(true);
						attributeViewComposite.layout(true);
						attributeViewWizardPageHelper.selectTimeDimension();
					} else if (subTypeCombo.getText().equals(Messages.DERIVED_XMSG)) {
						detailsComposite.setText(IHelpIds.ATTRIBUTE_VIEW);
						stackLayout.topControl = derrivedAttributeViewComposite;
						attrStackLayout.topControl = attributeViewWizardPageHelper.derivedComposite;
						detailsComposite.layout(true);
						derrivedAttributeViewComposite.layout(true);
						attributeViewWizardPageHelper.selectStandardDimension();
					}
				} else if (viewTypeCombo.getText().equals(IHelpIds.ANALYTIC_VIEW)) {
					stackLayout.topControl = null;
					detailsComposite.setVisible(false);
				} else if (viewTypeCombo.getText().equals(IHelpIds.CALCULATION_VIEW)) {
                    if (isSP8UIFeatures) {
                        // In the SP8 layout, Standard shows the graphical section and enables the
                        // Type combo. Time shows the time section, forces the graphical flag and
                        // disables the Type combo.
                        if (subTypeCombo.getText().equals(Messages.STANDARD_XFLD)) {
                            stackLayout.topControl = calculatioViewComposite;
                            detailsComposite.setVisible(true);
                            calcviewStackLayout.topControl = graphicalViewComposite;
                            detailsCompositeNew.layout(true);
                            detailsComposite.layout(true);
                            calculationViewWizardPageSection.selectStandarView();
                            ((NewCalculationViewInfo) newViewInfo).setGraphicalType(true);
                            typeCombo.setEnabled(true);
                        } else if (subTypeCombo.getText().equals(Messages.TIME_XFLD)) {
                            stackLayout.topControl = calculatioViewComposite;
                            calcviewStackLayout.topControl = calculationViewWizardPageSection.timeComposite;
                            detailsComposite.layout(true);
                            detailsCompositeNew.layout(true);
                            detailsComposite.setVisible(true);
                            calculationViewWizardPageSection.selectTimeDimension();
                            ((NewCalculationViewInfo) newViewInfo).setGraphicalType(true);
                            typeCombo.setEnabled(false);
                        }
                    } else {
                        // In the older layout, the sub-type itself chooses graphical or SQL script
                        // and sets the info's graphical flag to match.
                        if (subTypeCombo.getText().equals(Messages.GRAPHICAL_XMIT)) {
                            stackLayout.topControl = graphicalViewComposite;
                            detailsComposite.setVisible(true);
                            detailsComposite.layout(true);
                            ((NewCalculationViewInfo) newViewInfo).setGraphicalType(true);
                        } else if (subTypeCombo.getText().equals(Messages.SQL_SCRIPT_XMIT)) {
                            stackLayout.topControl = scriptComposite;
                            detailsComposite.setVisible(true);
                            detailsComposite.layout(true);
                            ((NewCalculationViewInfo) newViewInfo).setGraphicalType(false);
                        }
                    }
				} else {
					stackLayout.topControl = null;
					detailsComposite.setVisible(false);
				}
				checkPageCompleted();
			}

			public void widgetDefaultSelected(final SelectionEvent e) {
				// Do nothing
			}
		});
	}

	/*
	 * It will return all the schemas which contains a TCUR tables and the string will be used for reference checking
	 * for currency table
	 */

	public String[] getCurrencyUnitRelatedSchemas() {
        final String searchTerm = "TCUR"; //$NON-NLS-1$

		final Connection connection = repository.getRepositoryInput().getConnection();
		HashSet<String> schemaSet = new HashSet<String>();
		try {
			// The catalog lookup gets the connection URL with an underscore and the term appended,
			// a LIKE pattern matching names that contain the term, both table types and a limit of
			// 200. Any exception, including one from a null connection, is logged, and the method
			// then returns an empty array.
			String url = connection.getMetaData().getURL() + '_' + searchTerm;
			String[] tableTypes = { "TABLE", "SYSTEM TABLE" };
			Vector<IFoundTable> foundTableList = CatalogUIPlugin.getTableNamesNoProgressService(connection, url,
					"%" + searchTerm + "%", tableTypes, null, 200);

			for (IFoundTable iFoundTable : foundTableList) {
				schemaSet.add(iFoundTable.getSchemaName());

			}
			// The array has one slot more than the set: toArray fills the first entries and a
			// single space goes last. Example: schemas A and B give three entries, with the blank
			// last. The order of the schema names follows the HashSet and is not defined.
			String[] schemaList = schemaSet.toArray(new String[schemaSet.size() + 1]);
			schemaList[schemaSet.size()] = " ";

			return schemaList;
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}

		return new String[0];

	}

	public void checkPageCompleted() {
		// Any recorded error takes precedence and becomes the message. Next, the name, package and
		// view type must be non-empty, and with copy-from checked a source must have been chosen.
		// Example: a valid name with an empty package leaves the page incomplete and shows no
		// error text.
		if (errorsList.values().iterator().hasNext()) {
			setErrorMessage(errorsList.values().iterator().next());
			setPageComplete(false);
			return;
		}
		setErrorMessage(null);
		if (nameTxt.getText().isEmpty() || selectedPackage.isEmpty() || viewTypeCombo.getText().isEmpty()
				|| (copyFromBtn.getSelection() && !isCopied())) {
			setPageComplete(false);
			return;
		}
		// A derived attribute view also needs a base dimension, but only when the helper has
		// created that field.
		if (subTypeCombo.getText().equals(Messages.DERIVED_XMSG)) {
			if ((attributeViewWizardPageHelper.baseDimensionTxt != null)
					&& (attributeViewWizardPageHelper.baseDimensionTxt.getText().isEmpty())) {
				setPageComplete(false);
				return;
			}
		}
		setPageComplete(true);
		return;
	}

	/**
	 * Checks if view has to be run with invoker privileges.
	 * 
	 * @return true/false accordingly.
	 */
	public boolean isRunWithInvokerPrivileges() {
		return runWithInvokerPrivileges;

	}

	/**
	 * Returns browse button selection listener.
	 * 
	 * @return SelectionListener.
	 */
	private SelectionListener getBrowseSelectionListener() {

		// Maps the selected view type to the resource type the dialog lists; an unknown label
		// leaves it null. On OK the URI is stored before the text is set, because setting the text
		// fires the copyFromTxt listener, which reads selectObjectURI.
		SelectionListener listener = new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				// Select object Dialog

				String selectedType = viewTypeCombo.getText();
				ResourceType resourceType = null;
				if (selectedType.equals(IHelpIds.ATTRIBUTE_VIEW))
					resourceType = BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType();
				else if (selectedType.equals(IHelpIds.ANALYTIC_VIEW))
					resourceType = BIResourceType.ANALYTIC_VIEW.getBaseResourceType();
				else if (selectedType.equals(IHelpIds.CALCULATION_VIEW))
					resourceType = BIResourceType.CALCULATION_VIEW.getBaseResourceType();

				BrowseModelDialog dialog = new BrowseModelDialog(Display.getDefault().getActiveShell(), systemUri,
						resourceType);
				dialog.create();
				dialog.getShell().setSize(380, 450);

				int result = dialog.open();
				if (result == Window.OK) {
					String selectedObject = dialog.getSelectedObject();
					selectObjectURI = dialog.getSelectedObjectURI();
					copyFromTxt.setText(selectedObject);
				}
			}
		};
		return listener;
	}

	public boolean isCopied() {
		return isCopied;
	}

	public String getViewType() {
		// Compares the resource type's display name with each of the three labels; with no match
		// the result is the empty string.
		String viewType = "";
		if (resourceType.getDisplayName().equals(IHelpIds.ATTRIBUTE_VIEW))
			viewType = IHelpIds.ATTRIBUTE_VIEW;
		if (resourceType.getDisplayName().equals(IHelpIds.ANALYTIC_VIEW))
			viewType = IHelpIds.ANALYTIC_VIEW;
		if (resourceType.getDisplayName().equals(IHelpIds.CALCULATION_VIEW))
			viewType = IHelpIds.CALCULATION_VIEW;
		return viewType;
	}

	public INewViewInfo getNewViewInfo() {
		return newViewInfo;
	}

	private void fillViewInfo() {
		// Copies only non-empty fields, so a blank field leaves the new info object's own value
		// unchanged.
		if (!nameTxt.getText().isEmpty()) {
			this.newViewInfo.setName(nameTxt.getText());
		}
		if (!descriptionTxt.getText().isEmpty()) {
			this.newViewInfo.setDescription(descriptionTxt.getText());
		}
		if (!packagesText.getText().isEmpty()) {
			this.newViewInfo.setPackage(packagesText.getText());
		}

	}

	// set view description
	public void setViewDescription() {
		// Only an empty description is replaced by the name. The explicit Modify event runs the
		// description listener, which copies the text into the view info.
		if (descriptionTxt.getText().isEmpty()) {
			descriptionTxt.setText(nameTxt.getText());
			descriptionTxt.notifyListeners(SWT.Modify, null);
		}
	}

	// it will check whether the particular object present with the same name
	public void checkNameExistence() {
		// Searches the package for any calculation view, analytic privilege, analytic view,
		// attribute view or procedure with this name, across all workspaces and users. The first
		// hit decides the message: an active object gives the plain exists error, and an inactive
		// one also names the user whose workspace holds it. No hit clears the name error and
		// stores the name. An empty package or name skips the search but still rechecks
		// completion.
		String packageName = packagesText.getText();
		String fileName = nameTxt.getText();
		List<IRepositoryFile> files = null;
		if (!packageName.isEmpty() && !fileName.isEmpty()) {
			List<ResourceType> resourceTypes = Arrays.asList(
					BIResourceType.CALCULATION_VIEW.getBaseResourceType(),
					BIResourceType.ANALYTIC_PRIVILEGE.getBaseResourceType(),
					BIResourceType.ANALYTIC_VIEW.getBaseResourceType(),
					BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType(),
					BIResourceType.PROCEDURE.getBaseResourceType());
			try {
				files = repository.findFiles(resourceTypes, fileName, packageName, new Workspace("*", "*"));
			} catch (RepositoryException e) {
				// A repository failure is logged, focus returns to the name and the page stays
				// incomplete, leaving any earlier name error in place.
				ViewUIActivator.getLogger().log(e.getMessage(), e);
				nameTxt.getControl().setFocus();
				setPageComplete(false);
				return;
			}

			if (!files.isEmpty()) {
				final NewDBRepositoryFile repoFile = (NewDBRepositoryFile) files.get(0);

				if (repoFile.isActive()) {
					errorsList.put(nameTxt,
							NLS.bind(Messages.VALIDATE_ACTIVEOBJECT_NAME_EXISTS_XMSG, fileName, packageName));
				} else {
					errorsList.put(
							nameTxt,
							NLS.bind(Messages.VALIDATE_INACTIVEOBJECT_NAME_EXISTS_XMSG, new Object[] { fileName,
									packageName, repoFile.getWorkspace().getUser() }));
				}
			} else {
				errorsList.keySet().remove(nameTxt);
				setErrorMessage(null);
				newViewInfo.setName(nameTxt.getText());
			}
		}
		checkPageCompleted();
	}

    /**
     * Handles the Type combo of the SP8 calculation panel. Graphical shows the graphical section
     * and enables the sub-type combo again. SQL script shows the script section, resets the
     * sub-type to its first entry and disables it, so a script view cannot be combined with the
     * Time sub-type; it also clears the graphical flag in the info.
     */
    private class HookListeners implements SelectionListener {
        @Override
        public void widgetSelected(SelectionEvent e) {
            if (viewTypeCombo.getText().equals(IHelpIds.CALCULATION_VIEW)) {
                if (typeCombo.getText().equals(Messages.GRAPHICAL_XMIT)) {
                    calcviewStackLayout.topControl = graphicalViewComposite;
                    detailsCompositeNew.layout(true);
                    subTypeCombo.setEnabled(true);
                    ((NewCalculationViewInfo) newViewInfo).setGraphicalType(true);
                } else if (typeCombo.getText().equals(Messages.SQL_SCRIPT_XMIT)) {
                    calcviewStackLayout.topControl = scriptComposite;
                    detailsCompositeNew.layout(true);
                    detailsComposite.layout(true);
                    // select sends no selection event, so the sub-type listener does not run, and
                    // the section's standard view is chosen directly on the lines that follow.
                    subTypeCombo.select(0);
                    subTypeCombo.setEnabled(false);
                    calculationViewWizardPageSection.selectStandarView();
                    ((NewCalculationViewInfo) newViewInfo).setGraphicalType(false);
                }
            }
        }

        @Override
        public void widgetDefaultSelected(SelectionEvent e) {
        }
    }
}
