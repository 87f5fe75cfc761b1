package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.data.type.AbstractParameterMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.Expression;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.view.model.param.ParamFactory;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.EntityWithParameters;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.FolderNode;
import com.sap.ndb.studio.view.ui.nodes.actions.ManageInputParameterMappingAction;
import com.sap.ndb.studio.view.ui.nodes.dialogs.DefaultValuesTableObject;
import com.sap.ndb.studio.view.ui.objects.MappingInformationObject;
import com.sap.ndb.studio.view.ui.objects.VariableDialogData;
import com.sap.ndb.studio.view.ui.pattern.ScriptBasedCalculationViewPattern;
import com.sap.ndb.studio.view.ui.providers.VariableViewComboCellEditor;
import com.sap.ui.controls.swt.basic.combos.TreeViewerComboEx;
import com.sap.ui.controls.swt.basic.texts.ButtonText;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.bi.search.ui.view.FindModelingObjectDialogue;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.ExpressionLanguage;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsSorter;
import com.sap.ndb.studio.modeler.base.panes.TreeViewerComboCellEditorEx;
import com.sap.ndb.studio.modeler.base.uielements.TextWithToolTip;
import com.sap.ndb.studio.modeler.base.util.OperatorsUtil;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.emf.EmfURIToolkit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;
import com.sap.ndb.studio.sdk.base.schemamapping.SchemaMappingService;
import com.sap.ndb.studio.view.model.param.SelectionType;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.nodes.CalculatedColumnNode;
import com.sap.ndb.studio.view.ui.nodes.ColumnNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNodeKind;
import com.sap.ndb.studio.view.ui.nodes.HierarchyNode;
import com.sap.ndb.studio.view.ui.nodes.dialogs.ExpressionEditorCompositeDialog;
import com.sap.ndb.studio.view.ui.panes.ColumnsPaneComboCellEditorEx;
import com.sap.ndb.studio.view.ui.pattern.CalculationViewExecutionPattern;
import com.sap.ndb.studio.view.ui.projectexplorer.util.SearchService;
import com.sap.ndb.studio.view.ui.providers.HierarchyLabelProvider;
import com.sap.ndb.studio.view.ui.providers.OutputPaneContentProvider;
import com.sap.ndb.studio.view.ui.providers.OutputPaneLabelProvider;
import com.sap.ndb.studio.view.ui.providers.VariablesAssignmentContentProvider;
import com.sap.ndb.studio.view.ui.util.ColumnType;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.basic.combos.CustomComboComposite;
import com.sap.ui.controls.swt.basic.tooltips.ITableTooltipProvider;
import com.sap.ui.controls.swt.basic.tooltips.TableTooltip;
import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;
import com.sap.ui.controls.swt.jface.TableLabelProvider;
import com.sap.ui.controls.swt.jface.TreeContentProvider;
import java.io.IOException;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Iterator;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TableItem;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.filter.ValueFilterOperator;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import com.sap.ndb.studio.model.data.InlineHierarchyProxy;
import com.sap.ndb.studio.modeler.base.util.TextValidationUtil;
import com.sap.ndb.studio.repository.model.resource.util.ResourceValidator;
import com.sap.ndb.studio.view.ui.util.ExistenceCheckUtil;
import com.sap.ndb.studio.view.ui.util.ParameterUtil;
import com.sap.ui.controls.swt.common.Fonts;
import java.sql.Connection;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.osgi.util.NLS;
import com.sap.ndb.studio.model.base.FeaturedHierarchyReference;
import com.sap.ndb.studio.model.base.HierarchyJoinProperties;
import com.sap.ndb.studio.model.base.NodeStyle;
import com.sap.ndb.studio.model.data.hier.Level;
import com.sap.ndb.studio.model.data.hier.LeveledHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentChildHierarchy;
import com.sap.ndb.studio.model.data.type.impl.ElementImpl;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ui.controls.swt.dialogs.ISelectionBehaviour;
import org.eclipse.jface.dialogs.Dialog;

/**
 * A resizable title-area dialog whose result is the state of dialogData rather than a return
 * value, so callers read getDialogData after open returns OK.
 */
public class VariableDialog extends TitleAreaDialog {

	/**
	 * Content of the ScrolledComposite, laid out as a four-column grid; each field row is a label
	 * in one column and a control spanning the other three, and the value-help dialogs are opened
	 * relative to it.
	 */
	protected Composite mainComposite;
	/**
	 * The column view being edited, taken from the context; name clash checks and most folder
	 * nodes are built from its default node.
	 */
	private ColumnView view;
	/**
	 * Static, so every instance shares it, and constructing another dialog replaces the data that
	 * an open one reads.
	 *
	 * Static, so every VariableDialog instance shares this one object.
	 *
	 * Static, so every VariableDialog instance reads and writes the same data.
	 */
	// Objects
	protected static VariableDialogData dialogData;

	/**
	 * Fetched in create after super.create builds the button bar; isPageComplete, okPressed and
	 * the read-only handling all set its enabled state.
	 */
	private Button okButton; /* okButton for the dialog */

	/**
	 * Static like dialogData, so the mapping button reads whichever name field was created last.
	 */
	// Widgets
	protected static Text nameText;

	/**
	 * Becomes a TextWithToolTip when the context is navigator based, otherwise a plain multi-line
	 * Text.
	 */
	protected Text descriptionText;

	/* Drop down combo */
	protected TreeViewerComboEx attributeCombo;
	protected Combo selectionTypeCombo;

	/**
	 * True when the context is not editable or debugging is enabled; widgets read it as they are
	 * built, so it only takes effect before the dialog area exists.
	 */
	private boolean readOnly;
	/**
	 * The name the variable had when the dialog opened; each clash check in isPageComplete is
	 * skipped while the current name still equals it, so an edited variable does not clash with
	 * itself.
	 */
	private String existingName = ""; //$NON-NLS-1$
	/**
	 * Only chooses the shell title in createDialogArea; read-only mode takes precedence over it.
	 */
	private boolean isEdit;

	protected Button multipleLine; /* CheckBox for multiple Line selection */

	protected ButtonText defaultText;

	private IViewContext context;
	protected TableViewer filterTableViewer;
	protected Table filterTable;

	/**
	 * Column properties of the filter table; VariableCellModifier compares the property with
	 * Messages.ATTRIBUTES_XCOL, so the first entry must stay that message.
	 */
	public String[] PROPS1 = new String[] { Messages.ATTRIBUTES_XCOL,
			Messages.HIERARCHY_FILTER_XCOL };

	/**
	 * Column properties of the default-value table in column order; DefaultTableViewerCellModifier
	 * matches the literals "Type", "Operator", "From" and "To", so these strings and the cell
	 * editor array must stay aligned.
	 */
	public String[] PROPS2 = new String[] { "Type", "Operator", "From", //$NON-NLS-3$ //$NON-NLS-4$
			"To" }; //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The only cell editor of the filter table, attached to column 0; its input is attributeInput,
	 * which always lists the edited view's own columns.
	 */
	private VariableViewComboCellEditor attributeComboCellEditor;

	/* Data Model for the attribute table */
	/**
     * Rows of the filter table. The list ends with one placeholder row that has a null element and
     * empty names.
     *
     * Backs the filter table rows. Apart from an empty list, the last entry is a blank row.
     */
	private List<VariableAssignmentObject> assignmentObjectsList = new ArrayList<VariableAssignmentObject>();

	/**
	 * Empty list handed to the attribute combo's content provider; no code in this class adds to
	 * it.
	 */
	private List<VariableAssignmentObject> noEntryListForAttributes = new ArrayList<VariableAssignmentObject>();

	protected Button addButton;
	protected Button removeButton;

	/**
	 * Starts true and is set false during construction only when neither an element nor an
	 * external element is stored; while false, the first column picked in the attribute combo is
	 * copied into the filter table, and the flag turns true once a row for it exists or is added.
	 */
	protected boolean isAttributeAssigned = true;

	// Default Value
	protected Group defaultValueGroup; /* Group for Default Value */

	protected Composite defaultValueComposite; /* Composite for Default Value */

	protected Button constantValue; /* Radio button for constant value */

	protected Button expressionValue; /* Radio button for expression value */

	/**
	 * Holds the constant and expression radio buttons; created only on the default-expression path
	 * without the typed default-value table, so it is null otherwise.
	 */
	private Composite expressionComposite;

	/* Expression value as String format */
	protected String expression;

	/* Expression value as Expression format */
	protected Expression createExpression;

	/**
	 * Read-only text with a browse button showing the fully qualified name of the value-help
	 * source, with CURRENT_VIEW appended when that source is the edited view; it exists only when
	 * isExternalViewsSupportd returns true.
	 */
	protected ButtonText viewsComboBox;
	/**
	 * Repository URI of a chosen repository view, built as "/" + package + "/" + object type +
	 * "s/" + name; package "p", type "calculationview" and name "CV" give
	 * "/p/calculationviews/CV".
	 */
	protected URI modelURI;
	/**
	 * One-entry list holding modelURI, passed to the resource agent to load the chosen view.
	 */
	private List<URI> objectsURI = new ArrayList<URI>();

	/**
	 * Model objects of the value-help source; entry 0 is read as the view or entity in the
	 * manage-mapping listener and in validateManageMappingButton.
	 */
	private List<EObject> informationModels= new ArrayList<EObject>();

	private TransactionalEditingDomain editingDomain;

	/**
	 * Qualifier of the value-help source, a package for views or a schema for catalog objects; for
	 * catalog objects it is replaced by the authoring schema when that differs. Compared with
	 * currentPackageName to decide whether a chosen column is stored as element or as external
	 * element.
	 */
	String packagename;

	String viewName;

	/**
	 * Qualifier of the edited view, fixed in the constructor.
	 */
	private String currentPackageName;

	private String currentViewName;
	/**
	 * True when the value-help source is a catalog object; okPressed uses it to choose the error
	 * wording and to skip isParameterNameUsed.
	 */
	boolean isTable = false;

	/**
	 * Folder nodes shown in the attribute combo; cleared and refilled whenever the value-help
	 * source changes.
	 */
	List<FolderNode> currentViewInput = new ArrayList<FolderNode>();

	/**
	 * Suffix appended to the source name when it is the edited view; the attribute combo listener
	 * copies a picked column into the filter table only while viewsComboBox contains this text.
	 */
	protected String CURRENT_VIEW = " (Current View)";//$NON-NLS-1$

	/**
	 * Grey used for the placeholder row's text; updateLastElement assigns it and close disposes
	 * the instance held here.
	 */
	protected Color color;
	
	protected Button mandatory;

	/**
	 * Created only when isSP8ServerFeatureSupported holds and the view's engine is CALC or OLAP,
	 * so every use checks for null.
	 */
	private Button manageMapping;

	/**
	 * Null until the manage-mapping button is pressed; afterwards it holds the temporary
	 * parameter, the value-help view and the target parameters, which okPressed passes to
	 * dialogData and isParameterNameUsed scans.
	 */
	private MappingInformationObject mappingInformationObject;

	private Group filtersGroup;

	/**
	 * Set in create before the dialog area is built; always false for script-based views,
	 * otherwise taken from the modeler preference store.
	 */
	private boolean isUnicodeCharAllowed;

	/**
	 * Exists only on the typed default-value path under isSP10ServerFeatureSupported; null
	 * otherwise.
	 */
	private TableViewer defaultValueTableViewer;

	private Table defaultValueTable;

	private Button addDefaultValueButton;

	private Button removeDefaultValueButton;
	/**
	 * Rows of the default-value table, ending with a row of null type as placeholder in
	 * multiple-entry mode; when dialogData already has a default-value list, rows are added to
	 * that list object directly.
	 */
	private List<DefaultValuesTableObject> defaultValuesInputList;


	private static final String FROM = "From";
	private static final String TO = "To";

	/**
	 * Set true when the chosen hierarchy is parent-child and passed to the hierarchy value-help
	 * dialog.
	 */
	private boolean isparentChild = false;
	private String hierarchyNodeStyle = "";
	private String modelElementName = "";

	/**
	 * Created only for calculation views under isSP10ServerFeatureSupported; null otherwise, which
	 * is why validateHierarchyCombo and the attribute listener test it.
	 */
	protected TreeViewerComboEx hierarchyCombo;

	/**
	 * Input of the hierarchy combo: the NONE message as a String, followed by a HIERARCHIES folder
	 * node for the current element; choosing the String clears the stored hierarchy.
	 */
	List<Object> hierarchyinput = new ArrayList<Object>();

	/**
	 * Folder nodes offered by the filter table's cell editor; unlike the attribute combo input it
	 * is built once and always lists the edited view's own nodes.
	 */
	private List<FolderNode> attributeInput = new ArrayList<FolderNode>();

	public boolean isReadOnly() {
		return readOnly;
	}

	/**
	 * Must be called before create, since the widgets and the OK button read the flag while they
	 * are built.
	 */
	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}

	/**
	 * Lets the user resize the shell; the ScrolledComposite shows scrollbars once the shell is
	 * smaller than the fields' computed size.
	 */
	@Override
	protected boolean isResizable() {
		return true;
	}

	/**
	 * Only stores state; no widget exists until create runs, and assigning the static dialogData
	 * here means an already open instance starts reading this data too.
	 */
	public VariableDialog(Shell activeShell, VariableDialogData data,
			boolean isEditParameter, IViewContext context) {
		super(activeShell);

		dialogData = data;
		isEdit = isEditParameter;
		this.context = context;
		this.view = context.getView();
		// Debug mode counts as read-only even for an editable view.
		this.readOnly = !context.isEditable() || context.isDebuggingEnabled();
		editingDomain = context.getEditingDomain();

		currentPackageName = this.context.getView().getNameQualifier();
		currentViewName = this.context.getView().getName();

		if (ViewUIActivator.isDebug()) {
			ViewUIActivator.getTracer().trace("/debug", //$NON-NLS-1$
					"Is Readonly:" + this.readOnly); //$NON-NLS-1$

		}
	}

	/**
	 * Order matters: the Unicode flag must be set before isPageComplete reads it, and the OK
	 * button exists only after super.create, so it is looked up afterwards.
	 */
	@Override
	public void create() {

		// Script-based views never allow Unicode names; otherwise the modeler preference decides.
		isUnicodeCharAllowed = !(context.getExecutionPattern() instanceof ScriptBasedCalculationViewPattern)
				&& (ModelerBaseActivator.getDefault().getPreferenceStore()
						.getBoolean("Allow Unicode characters"));

		if (ViewUIActivator.isDebug()) {
			ViewUIActivator.getTracer().trace("/debug", //$NON-NLS-1$
					"Is Unicode code Character Allowed:" + isUnicodeCharAllowed); //$NON-NLS-1$
		}

		super.create();

		okButton = this.getButton(IDialogConstants.OK_ID);
		// Sets the initial OK state from the loaded name and element; must run after okButton is
		// assigned, since it enables or disables it.
		isPageComplete();

		// Both branches show the same message; the read-only branch also disables OK after
		// isPageComplete may have enabled it.
		if (readOnly) {
			this.setMessage(Messages.VARIABLE_DIALOG_DESCRIPTION_XMSG);
			okButton.setEnabled(false);
		} else{
			this.setMessage(Messages.VARIABLE_DIALOG_DESCRIPTION_XMSG);
		}

		// Runs last so the selection type combo exists and the hierarchy combo state matches the
		// loaded data.
		validateHierarchyCombo();
	}

	/**
	 * Nests mainComposite in a ScrolledComposite so the many optional rows scroll instead of
	 * growing the shell without bound.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {

		Composite composite = new Composite(parent, SWT.NONE);
		GridData composite_gridData = new GridData(SWT.FILL, SWT.FILL, true,
				true);
		composite_gridData.horizontalIndent = 7;
		composite.setLayout(new GridLayout());
		composite.setLayoutData(composite_gridData);

		ScrolledComposite sComp = new ScrolledComposite(composite,
				SWT.H_SCROLL | SWT.V_SCROLL);
		sComp.setShowFocusedControl(true);
		sComp.setExpandHorizontal(true);
		sComp.setExpandVertical(true);
		GridData scrolledComposite_gridData = new GridData(SWT.FILL, SWT.FILL,
				true, true);
		sComp.setLayoutData(scrolledComposite_gridData);

		mainComposite = new Composite(sComp, SWT.NONE);
		GridLayout gridLayout = new GridLayout(4, false);

		gridLayout.verticalSpacing = 7;
		mainComposite.setLayout(gridLayout);
		GridData mainComposite_gridData = new GridData(SWT.FILL, SWT.FILL, true,
				true);
		mainComposite.setLayoutData(mainComposite_gridData);
		sComp.setContent(mainComposite);
		// Attaches a help context to the main composite for context-sensitive help.
		PlatformUI
		.getWorkbench()
		.getHelpSystem()
		.setHelp(
				mainComposite,
		"com.sap.ndb.studio.modeling.help.585231ae98f84003941e68ba2f71f791"); //$NON-NLS-1$

		// All fields must exist before the minimum size is computed below, or the scrolled area
		// would not cover them.
		createNewVariableGroup();

		// Read-only wins over edit mode for the title, so a variable opened while debugging gets
		// the view title.
		if (isReadOnly()) {
			getShell().setText(Messages.VIEW_VARIABLE_DLG_XTIT);
		} else if (isEdit) {
			getShell().setText(Messages.EDIT_VARIABLE_XTXT);
		} else {
			getShell().setText(Messages.NEW_VARIABLE_XTIT);
		}

		// The preferred size of the filled composite becomes the scroll minimum, so scrollbars
		// appear once the shell is narrower or shorter than that.
		Point p = mainComposite.computeSize(SWT.DEFAULT, SWT.DEFAULT);

		sComp.setMinSize(p.x, p.y);
		return mainComposite;
	}

	/**
	 * The listener builds a throw-away parameter from the current name, label and external
	 * element, carries over mappings when they still fit the chosen source, and runs the mapping
	 * action with it.
	 */
	private void createManageMappingButton(Composite two) {
		manageMapping = new Button(two, SWT.PUSH);

		manageMapping.setText(Messages.MANAGE_MAPPING_XBUT);
		GridDataFactory.fillDefaults().span(1, 1).hint(25, 25)
		.applyTo(manageMapping);

		manageMapping.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Stays null unless the chosen source is a different view that is loaded as
				// informationModels entry 0.
				EntityWithParameters valueHelpView = null;
				List<Parameter> targetList = null;

				// A fresh parameter that only carries the current field values to the mapping
				// action; it is not added to the view here.
				Parameter tempParameter = ParamFactory.eINSTANCE
						.createVariable();
				tempParameter.setName(nameText.getText());
				EndUserTexts endUserTexts = BaseFactory.eINSTANCE
						.createEndUserTexts();
				endUserTexts.setLabel(descriptionText.getText());
				tempParameter.setEndUserTexts(endUserTexts);
				tempParameter.setExternalTypeOfElement(dialogData
						.getExternalLikeElement());

				Parameter abstractParameter = dialogData.getParameter();

				// informationModels.get(0) assumes the list holds an entry whenever both names are
				// set in dialogData.
				if (dialogData.getPackageName() != null
						&& dialogData.getViewName() != null) {
					EObject eObject = informationModels.get(0);
					if (eObject instanceof EntityWithParameters) {
						EntityWithParameters columnView = (EntityWithParameters) eObject;
						// The loaded model counts as value-help view only when its qualifier and
						// name match the stored package and view and it is not the edited view
						// itself.
						if (dialogData
								.getPackageName()
								.equals(columnView
										.getNameQualifier())
										&& dialogData
										.getViewName()
										.equals(columnView
												.getName())
												&& !context
												.getView()
												.equals(
														columnView)) {
							valueHelpView = columnView;

						}
					}
				}
				// abstractParameter will not be null in case of
				// modification. For addition it will be null
				if (abstractParameter != null
						&& mappingInformationObject == null) {
					tempParameter.getParameterMappings().clear();
					for (AbstractParameterMapping parameterMapping : abstractParameter
							.getParameterMappings()) {
						AbstractParameterMapping parameterMapping2 = (AbstractParameterMapping) EcoreUtil
								.copy(parameterMapping);
						tempParameter.getParameterMappings().add(
								parameterMapping2);
					}
				} else if (mappingInformationObject != null
						&& mappingInformationObject.getParamaterMappings() != null) {
					Element dialogDataElement = dialogData
							.getExternalLikeElement();
					// Target parameters from the previous press are kept and put on the new
					// mapping object below.
					if (mappingInformationObject.getTargetParameters() != null) {
						targetList = mappingInformationObject.getTargetParameters();
					}
					Element manageInformationElement = mappingInformationObject
							.getParameter().getExternalTypeOfElement();
					if (mappingInformationObject.getValueHelpView() != null) {
						EntityWithParameters manageInformationView = (EntityWithParameters) mappingInformationObject.getValueHelpView();

						if (valueHelpView != null
								&& manageInformationView.getNameQualifier() != null
								&& manageInformationView.getName() != null
								&& manageInformationView.getNameQualifier()
								.equals(valueHelpView.getNameQualifier())
								&& manageInformationView.getName().equals(
										valueHelpView.getName())) {

							tempParameter.getParameterMappings().clear();
							tempParameter.getParameterMappings().addAll(
									mappingInformationObject.getParamaterMappings());
						}
					} else if (dialogDataElement != null
							&& manageInformationElement != null
							&& dialogDataElement
							.eContainer()
							.equals(manageInformationElement
									.eContainer())) {

						tempParameter.getParameterMappings().clear();
						tempParameter.getParameterMappings().addAll(
								mappingInformationObject.getParamaterMappings());
					}
				}

				// Replaced on every press, so the object okPressed stores always comes from the
				// latest mapping run.
				mappingInformationObject = new MappingInformationObject();
				mappingInformationObject.setParameter(tempParameter);
				mappingInformationObject.setValueHelpView(valueHelpView);
				if (targetList != null) {
					mappingInformationObject
					.setTargetParameters(targetList);
				}
				
				// The action gets the new mapping object and the original parameter, which is null
				// when a new variable is being added.
				ManageInputParameterMappingAction inputParameterMappingAction = new ManageInputParameterMappingAction(
						context, editingDomain, null);
				inputParameterMappingAction.run(mappingInformationObject,
						abstractParameter);

			}
		});
	}

	/**
	 * One row of the attribute assignment table: the model element plus its name and display name.
	 * As an inner class, it keeps a reference to the enclosing dialog.
	 *
	 * One row of the filter table. A row with a null element and empty name and display name is
	 * the "<Click to add>" placeholder.
	 *
	 * One row of the assignment list. In okPressed, rows with a null or empty display name are
	 * dropped, and only the elements of the remaining rows are stored.
	 *
	 * Holds an element together with the name and display name used for an assignment.
	 *
	 * One filter table row. A blank row is (null, "", ""). displayName must not be null, because
	 * getValue and modify call isEmpty on it.
	 */
	public class VariableAssignmentObject {

		private String name;
		private String displayName;
		private Element element;

		public VariableAssignmentObject(Element element, String name,
				String displayName) {
			this.element = element;
			this.name = name;
			this.displayName = displayName;
		}

		public Element getElement() {
			return element;
		}

		public void setElement(Element element) {
			this.element = element;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getDisplayName() {
			return displayName;
		}

		public void setDisplayName(String displayName) {
			this.displayName = displayName;
		}
	}

    /**
     * Cell editor for the From (isFirst true) and To (isFirst false) default-value columns. The
     * dialog opens on mainComposite through openNewDialogBox.
     *
     * The button opens its dialog on mainComposite, not on the cell's window, and isFirst is
     * passed along to it.
     */
    public class DefaultValueTextBoxCellEditor extends TextBoxDialogCellEditor {
        private boolean isFirst = false;

        public DefaultValueTextBoxCellEditor(TableViewer tableViewer, ViewNode node, IViewContext context,
                boolean isFirst) {
            super(tableViewer, node, context);
            this.isFirst = isFirst;
        }

        @Override
        protected Object openDialogBox(Control cellEditorWindow) {
            return openNewDialogBox(mainComposite, isFirst);
        }

        @Override
        public Button getButtonControl() {
            return super.getButtonControl();

        }

    }

    /**
     * Builds every row into the four-column grid in the order the rows appear, with feature checks
     * deciding which rows are built, and finishes by setting the tab order for the rows that
     * exist.
     */
    private void createNewVariableGroup() {

        // First field is the Name field
        // Name label
        Label nameLabel = new Label(mainComposite, SWT.WRAP);
        // The trailing asterisk marks the field as required; isPageComplete keeps OK disabled
        // while the name is empty.
        nameLabel.setText(Messages.NAME_XFLD + ":*"); // $NON-NLS-1$//$NON-NLS-2$

        // Name field
        nameText = new Text(mainComposite, SWT.BORDER);
        GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
        gridData.horizontalSpan = 3;
        nameText.setLayoutData(gridData);
        // Remembered so that isPageComplete does not report the variable's own name as a clash.
        if (dialogData.getName() != null) {
            existingName = dialogData.getName();
            nameText.setText(dialogData.getName());
        }
        // When focus leaves a non-empty name, the name is stored and, if the label is still empty,
        // copied into it; typing "V_REGION" and tabbing away with an empty label fills the label
        // with "V_REGION".
        nameText.addFocusListener(new FocusListener() {

            @Override
            public void focusLost(final FocusEvent e) {
                if (nameText.getText() != null && !nameText.getText().equals("")) //$NON-NLS-1$
                {
                    dialogData.setName(nameText.getText());
                    if (descriptionText != null && descriptionText.getText().isEmpty()) {
                        descriptionText.setText(nameText.getText());
                    }
                }
                isPageComplete();
            }

            @Override
            public void focusGained(final FocusEvent e) {
            }
        });
        // Stores the name on every key release; the error is cleared first because isPageComplete
        // runs its checks only while no error message is shown.
        nameText.addKeyListener(new KeyListener() {
            @Override
            public void keyReleased(final KeyEvent e) {

                dialogData.setName(nameText.getText());
                setErrorMessage(null);
                isPageComplete();
                validateManageMappingButton();
            }

            @Override
            public void keyPressed(final KeyEvent e) {

                // Tab moves straight to the label field and stores the name; doit=false stops the
                // default traversal so focus is not moved twice.
                if (e.keyCode == SWT.TAB) {
                    descriptionText.setFocus();
                    dialogData.setName(nameText.getText());
                    e.doit = false;
                }
            }
        });
        // Label label
        Label descriptionLabel = new Label(mainComposite, SWT.WRAP);
        GridDataFactory.fillDefaults().applyTo(descriptionLabel);
        descriptionLabel.setText(Messages.LABEL_XFLD + ":"); // $NON-NLS-1$
        URI objectUri = null;
        // Navigator-based contexts get a text with tooltips tied to the view's file URI and
        // repository; a failure to set the package is only logged and the field stays usable.
        if (context.isNavigatorBased()) {
            objectUri = EmfURIToolkit.getFileURI(view.eResource().getURI());
            descriptionText = new TextWithToolTip(mainComposite, SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.V_SCROLL,
                    objectUri, context.getModelerResource().getResourceManager().getRepository());
            try {
                ((TextWithToolTip) descriptionText).setPackage(context.getPackageName());
            } catch (Exception e) {
                ViewUIActivator.getLogger().log(e.getMessage(), e);
            }
        } else {
            descriptionText = new Text(mainComposite, SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.V_SCROLL);
        }
        gridData = new GridData(SWT.FILL, SWT.NONE, true, false);
        gridData.horizontalSpan = 3;
        // Height of about two lines for the multi-line label.
        gridData.heightHint = 40;
        descriptionText.setLayoutData(gridData);

        if (readOnly) {
            nameText.setEnabled(false);
            descriptionText.setEnabled(false);
        }

        if (dialogData.getDescription() != null) {
            descriptionText.setText(dialogData.getDescription());
        }

        // Listeners
        descriptionText.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(final ModifyEvent e) {
                dialogData.setDescription(descriptionText.getText());
            }
        });
        // A multi-line Text keeps Tab as input by default; setting doit lets Tab and Shift+Tab
        // move the focus instead.
        descriptionText.addTraverseListener(new TraverseListener() {

            @Override
            public void keyTraversed(TraverseEvent e) {
                if (e.detail == SWT.TRAVERSE_TAB_NEXT || e.detail == SWT.TRAVERSE_TAB_PREVIOUS) {

                    e.doit = true;
                }
            }
        });

        // The value-help source row exists only when the connection supports external views or
        // tables.
        if (isExternalViewsSupportd()) {
            Label tableViewsLabel = new Label(mainComposite, SWT.WRAP);
            tableViewsLabel.setText(Messages.VIEW_TAB_VAL_HELP_XFLD + ":*"); //$NON-NLS-1$
            viewsComboBox = new ButtonText(mainComposite, SWT.BORDER);
            // The text cannot be typed into; the source changes only through the browse button.
            viewsComboBox.getTextControl().setEditable(false);
            GridData gridDataNew = new GridData(SWT.FILL, SWT.FILL, true, false);
            gridDataNew.horizontalSpan = 3;
            viewsComboBox.setLayoutData(gridDataNew);

            if (readOnly) {
                viewsComboBox.setEnabled(false);
            }
            // Opens the object search and resets the attribute field for the chosen source, which
            // is a catalog object when the result carries a Schema attribute or a repository view
            // when it carries a Package attribute.
            viewsComboBox.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(SelectionEvent e) {

                    List<String> allObjTypes = new ArrayList<String>();

                    allObjTypes.add("Table");
                    allObjTypes.add("attributeview"); //$NON-NLS-1$
                    allObjTypes.add("analyticview"); //$NON-NLS-1$
                    allObjTypes.add("calculationview"); //$NON-NLS-1$

                    FindModelingObjectDialogue dlg = null;
                    // Navigator-based contexts search by system URI (dialog 4), others by
                    // connection (dialog 5); getDialog returns a Dialog, so the cast passes
                    // through Object, and a failure leaves dlg null so nothing happens.
                    if (context.isNavigatorBased()) {

                        try {
                            dlg = (FindModelingObjectDialogue) (Object) getDialog(4, "", null, allObjTypes); //$NON-NLS-1$
                        } catch (Exception e1) {
                            ViewUIActivator.getLogger().log(e1.getMessage(), e1);
                        }
                    } else {
                        dlg = (FindModelingObjectDialogue) (Object) getDialog(5, "", null, allObjTypes); //$NON-NLS-1$
                    }
                    if (dlg != null && dlg.open() == Window.OK) {
                        currentViewInput.clear();
                        // Only the first search result is used.
                        SearchResult rs = (SearchResult) dlg.getFirstResult();
                        if (rs.hasAttribute("Schema")) {
                            isTable = true;
                            packagename = (String) rs.getAttributeValues("Schema").get(0);
                            viewName = rs.name;
                            if (ViewUIActivator.isDebug()) {
                                ViewUIActivator.getTracer().trace("/debug",
                                        "Selected catalog Object: " + viewName + " (" + packagename + ")");
                            }
                            // The authoring schema comes from the schema mapping for the
                            // connection; any failure is logged and leaves it null, which falls
                            // back to the physical schema name.
                            String authoringSchemaName = null;
                            try {
                                ISchemaMapping schemaMapping = SchemaMappingService.getSchemaMapping(context
                                        .getConnection());

                                try {
                                    authoringSchemaName = schemaMapping.deriveAuthoringSchemaFor(packagename, context
                                            .getPackageName());
                                    if (ViewUIActivator.isDebug()) {
                                        ViewUIActivator.getTracer().trace("/debug",
                                                "Authoring Schema:" + authoringSchemaName);
                                    }

                                } catch (Exception e1) {
                                    ViewUIActivator.getLogger().log(e1.getMessage(), e1);
                                }
                            } catch (SQLException e1) {
                                ViewUIActivator.getLogger().log(e1.getMessage(), e1);
                            }
                            // When the authoring schema differs, the display reads
                            // "authoring(physical)" and packagename becomes the authoring schema;
                            // physical "P1" with authoring "A1" shows qualifier "A1(P1)" and
                            // stores "A1".
                            if (authoringSchemaName == null || authoringSchemaName.equals(packagename)) {
                                try {
                                    viewsComboBox.setText(FullQualifiedName.createForCatalogObject(packagename,
                                            viewName).getFullQualifiedName());
                                } catch (InvalidInputException e1) {
                                    ViewUIActivator.getLogger().log(e1.getMessage(), e1);
                                }
                            } else {

                                try {
                                    viewsComboBox.setText(FullQualifiedName.createForCatalogObject(
                                            authoringSchemaName + "(" + packagename + ")", viewName)
                                            .getFullQualifiedName());
                                } catch (InvalidInputException e1) {
                                    ViewUIActivator.getLogger().log(e1.getMessage(), e1);
                                }

                                packagename = authoringSchemaName;
                            }
                            // The source changed, so the old attribute is cleared from dialogData
                            // and the field shows a blank; OK stays disabled until a new column is
                            // chosen.
                            dialogData.setPackageName(packagename);
                            dialogData.setViewName(viewName);
                            attributeCombo.getControl().setText(" ");
                            dialogData.setExternalLikeElement(null);
                            dialogData.setElement(null);

                            // The table's columns come from the search service as one
                            // ENTITY_COLUMNS folder; a CoreException is logged and leaves the
                            // combo with no input folder.
                            SearchService service = getSearchService();
                            if (service != null) {
                                try {
                                    Entity fetchEntity = service.fetchEntity(packagename, viewName);
                                    currentViewInput.add(new FolderNode(FolderNodeKind.ENTITY_COLUMNS, fetchEntity,
                                            context));
                                    attributeCombo.setInput(currentViewInput);
                                } catch (CoreException e1) {
                                    ViewUIActivator.getLogger().log(e1.getMessage(), e1);
                                }

                            }
                        } else if (rs.hasAttribute("Package")) {
                            isTable = false;
                            packagename = (String) rs.getAttributeValues("Package").get(0);
                            viewName = rs.name;
                            if (ViewUIActivator.isDebug()) {
                                ViewUIActivator.getTracer().trace("/debug",
                                        "Selected View: " + viewName + "(" + packagename + ")");
                            }
                            try {
                                viewsComboBox.setText(FullQualifiedName.createForRepositoryObject(packagename, viewName,
                                        null).getFullQualifiedName());
                            } catch (InvalidInputException e2) {
                                ViewUIActivator.getLogger().log(e2.getMessage(), e2);
                            }

                            dialogData.setPackageName(packagename);
                            dialogData.setViewName(viewName);
                            String objectType = rs.getObjectType();
                            // Builds the repository URI from package, object type and name, used
                            // below to load a view other than the edited one.
                            modelURI = URIToolKit.getURIfromString("/" + packagename + "/" + objectType + "s/"
                                    + viewName);
                            objectsURI.clear();
                            objectsURI.add(modelURI);
                            dialogData.setExternalLikeElement(null);
                            dialogData.setElement(null);
                            // Choosing the edited view rebuilds the same folder nodes as the
                            // default path and marks the source with CURRENT_VIEW.
                            if (packagename.equals(currentPackageName) && viewName.equals(currentViewName)) {
                                attributeCombo.getControl().setText("");
                                try {
                                    viewsComboBox.setText(FullQualifiedName.createForRepositoryObject(packagename,
                                            viewName, null).getFullQualifiedName()
                                            + CURRENT_VIEW);
                                } catch (InvalidInputException e1) {
                                    ViewUIActivator.getLogger().log(e1.getMessage(), e1);
                                }
                                informationModels.clear();
                                informationModels.add(context.getView());

                                // This input is replaced by currentViewInput a few steps later;
                                // the last setInput is what the combo shows.
                                attributeCombo.setInput(informationModels);
                                if (!(context.getExecutionPattern() instanceof CalculationViewExecutionPattern || context
                                        .getExecutionPattern() instanceof ScriptBasedCalculationViewPattern)) {
                                    currentViewInput.add(new FolderNode(FolderNodeKind.ATTRIBUTE_VIEWS, view
                                            .getDefaultNode(), context, true, false));
                                }

                                if (isSP7ModelerFeatureSupported(context)
                                        && context.getExecutionPattern().canSetCalculationViews(view.getDefaultNode())) {
                                    currentViewInput.add(new FolderNode(FolderNodeKind.CALCULATION_VIEWS, view
                                            .getDefaultNode(), context, true, false));
                                }
                                currentViewInput.add(new FolderNode(FolderNodeKind.COLUMNS, view.getDefaultNode(),
                                        context, ColumnType.PRIVATE_ATTRIBUTES));
                                if (!(context.getExecutionPattern() instanceof ScriptBasedCalculationViewPattern)) {
                                    currentViewInput.add(new FolderNode(FolderNodeKind.CALCULATED_COLUMNS, view
                                            .getDefaultNode(), context, ColumnType.PRIVATE_ATTRIBUTES));
                                }
                                attributeCombo.setInput(currentViewInput);
                            } else {
                                // Loads the other view inside a RecordingCommand so the read runs
                                // as a transaction of the editing domain; canUndo and canRedo
                                // return false so no undo entry is offered for it.
                                RecordingCommand command = new RecordingCommand(editingDomain,
                                        Messages.GET_REQUIRED_OBJECT_XTXT) {
                                    @Override
                                    protected void doExecute() {
                                        attributeCombo.getControl().setText("");
                                        // Models are fetched through the active view editor's
                                        // resource agent; with no active editor the list stays
                                        // empty and the combo gets no folders.
                                        ViewMultiPageEditor activeEditor = (ViewMultiPageEditor) PlatformUI
                                                .getWorkbench().getActiveWorkbenchWindow().getActivePage()
                                                .getActiveEditor();
                                        try {
                                            informationModels.clear();
                                            if (activeEditor != null) {
                                                informationModels.addAll(activeEditor.getResourceAgent()
                                                        .getNewRequiredObjects(objectsURI));
                                            }

                                        } catch (UnsupportedOperationException e) {
                                            ViewUIActivator.getLogger().log(e.getMessage(), e);
                                        } catch (IOException e) {
                                            ViewUIActivator.getLogger().log(e.getMessage(), e);
                                        } catch (InformationModelException e) {
                                            ViewUIActivator.getLogger().log(e.getMessage(), e);
                                        }

                                    }

                                    @Override
                                    public boolean canUndo() {
                                        return false;
                                    }

                                    @Override
                                    public boolean canRedo() {
                                        return false;
                                    }

                                };
                                editingDomain.getCommandStack().execute(command);
                                // Another view offers only its columns and calculated columns,
                                // typed ColumnType.ATTRIBUTES rather than the private attributes
                                // used for the edited view.
                                if (!informationModels.isEmpty()) {

                                    currentViewInput
                                            .add(new FolderNode(FolderNodeKind.COLUMNS,
                                                    ((ColumnView) informationModels.get(0)).getDefaultNode(), context,
                                                    ColumnType.ATTRIBUTES));
                                    if (!(context.getExecutionPattern() instanceof ScriptBasedCalculationViewPattern)) {
                                        currentViewInput.add(new FolderNode(FolderNodeKind.CALCULATED_COLUMNS,
                                                ((ColumnView) informationModels.get(0)).getDefaultNode(), context,
                                                ColumnType.ATTRIBUTES));
                                    }
                                }
                                attributeCombo.setInput(currentViewInput);
                            }
                        }
                        // The element was cleared above, so these checks leave OK and the mapping
                        // button disabled until a column is chosen.
                        isPageComplete();
                        validateManageMappingButton();
                    }
                }
            });
        }

        // Second field is the Attribute field
        // "Attribute" combo
        Label attributeLabel = new Label(mainComposite, SWT.WRAP);
        attributeLabel.setText(Messages.ATTRIBUTE_XTXT + ":*"); // $NON-NLS-1$
        attributeCombo = new TreeViewerComboEx(mainComposite, SWT.DROP_DOWN | SWT.READ_ONLY | SWT.BORDER);
        // The content provider receives the empty noEntryListForAttributes list.
        attributeCombo.setContentProvider(new VariablesAssignmentContentProvider(context, noEntryListForAttributes));

        attributeCombo.setLabelProvider(new OutputPaneLabelProvider(context));
        attributeCombo.setPopupSize(new Point(150, 400));

        gridData = new GridData(SWT.FILL, SWT.NONE, true, false);
        gridData.horizontalSpan = 3;
        if (readOnly) {
            attributeCombo.getControl().setEnabled(false);
        }
        attributeCombo.getControl().setLayoutData(gridData);
        // -1 is the JFace value for expanding all levels, so every folder opens when the drop-down
        // shows.
        attributeCombo.getTreeViewer().setAutoExpandLevel(-1);
        // Description columns cannot be selected in this combo.
        attributeCombo.setSelectionBehaviour(getSelectionBehaviour());

        // Initial input: an existing external element decides between its view (element inside a
        // ViewNode) and its table; without one, or without external-view support, the edited
        // view's folders are used.
        if (isExternalViewsSupportd()) {
            currentViewInput.clear();
            if (dialogData.getExternalLikeElement() != null) {
                if (ViewUIActivator.isDebug()) {
                    ViewUIActivator.getTracer().trace("/debug",
                            "External Element: " + dialogData.getExternalLikeElement());
                }
                if (dialogData.getExternalLikeElement().eContainer() instanceof ViewNode) {
                    isTable = false;
                    // For an element of a view node, the view is the container of that node.
                    informationModels.add(dialogData.getExternalLikeElement().eContainer().eContainer());
                    currentViewInput.add(new FolderNode(FolderNodeKind.COLUMNS,
                            ((ColumnView) informationModels.get(0)).getDefaultNode(), context, ColumnType.ATTRIBUTES));
                    if (!(context.getExecutionPattern() instanceof ScriptBasedCalculationViewPattern)) {
                        currentViewInput.add(new FolderNode(FolderNodeKind.CALCULATED_COLUMNS,
                                ((ColumnView) informationModels.get(0)).getDefaultNode(), context,
                                ColumnType.ATTRIBUTES));
                    }
                    attributeCombo.setInput(currentViewInput);
                } else {
                    isTable = true;
                    informationModels.add(dialogData.getExternalLikeElement().eContainer());
                    currentViewInput.add(new FolderNode(FolderNodeKind.ENTITY_COLUMNS, (Entity) informationModels
                            .get(0), context));
                    attributeCombo.setInput(currentViewInput);

                }
                // The stored names are shown using the same authoring-schema rule as after a
                // search, with the authoring schema taking over packagename when it differs.
                packagename = dialogData.getPackageName();
                viewName = dialogData.getViewName();
                String authoringSchemaName = null;
                try {
                    ISchemaMapping schemaMapping = SchemaMappingService.getSchemaMapping(context.getConnection());
                    try {
                        authoringSchemaName = schemaMapping.deriveAuthoringSchemaFor(packagename, context
                                .getPackageName());
                        if (ViewUIActivator.isDebug()) {
                            ViewUIActivator.getTracer().trace("/debug",
                                    "Authoring Schema:" + authoringSchemaName);
                        }
                    } catch (Exception e1) {
                        ViewUIActivator.getLogger().log(e1.getMessage(), e1);
                    }
                } catch (SQLException e1) {
                    ViewUIActivator.getLogger().log(e1.getMessage(), e1);
                }

                if (isTable) {
                    if (ViewUIActivator.isDebug()) {
                        ViewUIActivator.getTracer().trace("/debug",
                                "External Catalog Object: " + viewName + " (" + packagename + ")");
                    }
                    if (authoringSchemaName != null && !authoringSchemaName.equals(packagename)) {

                        try {
                            viewsComboBox.setText(FullQualifiedName.createForCatalogObject(authoringSchemaName + "("
                                    + packagename + ")", viewName).getFullQualifiedName());
                        } catch (InvalidInputException e1) {
                            ViewUIActivator.getLogger().log(e1.getMessage(), e1);
                        }

                        packagename = authoringSchemaName;
                    } else {

                        try {
                            viewsComboBox.setText(FullQualifiedName.createForCatalogObject(packagename, viewName)
                                    .getFullQualifiedName());
                        } catch (InvalidInputException e1) {
                            ViewUIActivator.getLogger().log(e1.getMessage(), e1);
                        }
                    }

                } else {

                    try {
                        viewsComboBox.setText(FullQualifiedName.createForRepositoryObject(packagename, viewName, null)
                                .getFullQualifiedName());
                        if (ViewUIActivator.isDebug()) {
                            ViewUIActivator.getTracer().trace("/debug",
                                    "External View: " + viewName + " (" + packagename + ")");
                        }
                    } catch (InvalidInputException e1) {
                        ViewUIActivator.getLogger().log(e1.getMessage(), e1);
                    }
                }

            } else {
                // Without an external element the edited view is the source, so chosen columns are
                // stored as dialogData's element.
                informationModels.add(context.getView());
                packagename = currentPackageName;
                viewName = currentViewName;
                if (ViewUIActivator.isDebug()) {
                    ViewUIActivator.getTracer().trace("/debug",
                            "Current View: " + viewName + " (" + packagename + ")");
                }

                try {
                    viewsComboBox.setText(FullQualifiedName.createForRepositoryObject(packagename, viewName, null)
                            .getFullQualifiedName()
                            + CURRENT_VIEW);
                } catch (InvalidInputException e1) {
                    ViewUIActivator.getLogger().log(e1.getMessage(), e1);
                }
                if (!(context.getExecutionPattern() instanceof CalculationViewExecutionPattern || context
                        .getExecutionPattern() instanceof ScriptBasedCalculationViewPattern)) {
                    currentViewInput.add(new FolderNode(FolderNodeKind.ATTRIBUTE_VIEWS, view.getDefaultNode(), context,
                            true, false));
                }

                if (isSP7ModelerFeatureSupported(context)
                        && context.getExecutionPattern().canSetCalculationViews(view.getDefaultNode())) {
                    currentViewInput.add(new FolderNode(FolderNodeKind.CALCULATION_VIEWS, view.getDefaultNode(),
                            context, true, false));
                }
                currentViewInput.add(new FolderNode(FolderNodeKind.COLUMNS, view.getDefaultNode(), context,
                        ColumnType.PRIVATE_ATTRIBUTES));
                if (!(context.getExecutionPattern() instanceof ScriptBasedCalculationViewPattern)) {
                    currentViewInput.add(new FolderNode(FolderNodeKind.CALCULATED_COLUMNS, view.getDefaultNode(),
                            context, ColumnType.PRIVATE_ATTRIBUTES));
                }
                attributeCombo.setInput(currentViewInput);
            }
        } else {

            informationModels.add(context.getView());
            packagename = currentPackageName;
            viewName = currentViewName;
            if (!(context.getExecutionPattern() instanceof CalculationViewExecutionPattern || context
                    .getExecutionPattern() instanceof ScriptBasedCalculationViewPattern)) {
                currentViewInput.add(new FolderNode(FolderNodeKind.ATTRIBUTE_VIEWS, view.getDefaultNode(), context,
                        true, false));
            }

            // Same folder set as the current-view branch, built when external views are not
            // supported.
            if (Util.isSP7ModelerFeatureSupported(context)
                    && context.getExecutionPattern().canSetCalculationViews(view.getDefaultNode())) {
                currentViewInput.add(new FolderNode(FolderNodeKind.CALCULATION_VIEWS, view.getDefaultNode(), context,
                        true, false));
            }

            currentViewInput.add(new FolderNode(FolderNodeKind.COLUMNS, view.getDefaultNode(), context,
                    ColumnType.PRIVATE_ATTRIBUTES));
            if (!(context.getExecutionPattern() instanceof ScriptBasedCalculationViewPattern)) {
                currentViewInput.add(new FolderNode(FolderNodeKind.CALCULATED_COLUMNS, view.getDefaultNode(), context,
                        ColumnType.PRIVATE_ATTRIBUTES));
            }
            attributeCombo.setInput(currentViewInput);
        }

        // Add listeners
        // Keeps the dialog data, the filter table and the hierarchy combo in sync with the selected attribute
        attributeCombo.getTreeViewer().addSelectionChangedListener(new ISelectionChangedListener() {

            @Override
            public void selectionChanged(SelectionChangedEvent event) {

                // Clears any error before the rest of the listener, so the isPageComplete call at
                // its end validates the name again.
                if (event.getSelection() instanceof IStructuredSelection) {
                    setErrorMessage(null);
                    Object firstElement = ((IStructuredSelection) event.getSelection()).getFirstElement();
                    // Description columns are ignored here as well as in the selection behaviour.
                    if (firstElement != null && firstElement instanceof ColumnNode
                            && !((ColumnNode) firstElement).getSimpleText().contains(".description")) { //$NON-NLS-1$

                        // Columns of the edited view go to setElement, columns of any other source
                        // to setExternalLikeElement; the other one is cleared so at most one is
                        // set.
                        if (currentPackageName.equals(packagename) && currentViewName.equals(viewName)) {

                            dialogData.setElement((Element) ((ColumnNode) firstElement).getValue());
                            dialogData.setExternalLikeElement(null);
                        } else {
                            dialogData.setExternalLikeElement((Element) ((ColumnNode) firstElement).getValue());
                            dialogData.setElement(null);
                        }
                        attributeCombo.getControl().setText(((ColumnNode) firstElement).getDisplayText());
                        attributeCombo.getControl().setImage(null);

                        // Checks a copy of the rows; the non-empty name test comes first, so the
                        // placeholder's null element is never compared.
                        ArrayList<VariableAssignmentObject> checkList = new ArrayList<VariableAssignmentObject>();
                        checkList.addAll(assignmentObjectsList);
                        for (VariableAssignmentObject folderNode : checkList) {
                            if (!folderNode.getName().isEmpty()
                                    && folderNode.getElement().equals(((ColumnNode) firstElement).getValue())) {
                                isAttributeAssigned = true;
                            }
                        }
                        // The first picked column is copied into the filter table only while it is
                        // not assigned yet and the source is the edited view.
                        if (viewsComboBox != null && !isAttributeAssigned
                                && viewsComboBox.getText().contains(CURRENT_VIEW)) {
                            // Drops the trailing placeholder, appends the new row and then appends
                            // a fresh placeholder, so the list keeps ending with a blank row.
                            if (assignmentObjectsList.size() > 0) {
                                VariableAssignmentObject object = assignmentObjectsList.get(assignmentObjectsList
                                        .size() - 1);
                                if (object.getElement() == null) {
                                    {
                                        assignmentObjectsList.remove(object);
                                    }
                                }
                            }
                            VariableAssignmentObject object = new VariableAssignmentObject(
                                    (Element) ((ColumnNode) firstElement).getValue(), ((ColumnNode) firstElement)
                                            .getSimpleText(), ((ColumnNode) firstElement).getDisplayText());
                            assignmentObjectsList.add(object);

                            if (assignmentObjectsList.size() > 0) {
                                isAttributeAssigned = true;

                                if (assignmentObjectsList.size() > 0) {
                                    VariableAssignmentObject variableAssignmentObject = assignmentObjectsList
                                            .get(assignmentObjectsList.size() - 1);
                                    if (variableAssignmentObject.getDisplayName() != null
                                            && !variableAssignmentObject.getDisplayName().isEmpty()) {
                                        VariableAssignmentObject object1 = new VariableAssignmentObject(null, "", "");
                                        assignmentObjectsList.add(object1);
                                    }
                                }
                            }
                            // Refresh first so the table items exist before the last row is
                            // styled.
                            filterTableViewer.refresh();
                            updateLastElement(filterTable);
                        }
                    } else if (firstElement != null && firstElement instanceof CalculatedColumnNode
                            && !((CalculatedColumnNode) firstElement).getSimpleText().contains(".description")) { //$NON-NLS-1$

                        // Calculated columns follow the same element or external element rule as
                        // plain columns.
                        if (packagename.equals(currentPackageName) && viewName.equals(currentViewName)) {
                            dialogData.setElement((Element) ((CalculatedColumnNode) firstElement).getValue());
                            dialogData.setExternalLikeElement(null);
                        } else {
                            dialogData.setExternalLikeElement((Element) ((CalculatedColumnNode) firstElement).getValue());
                            dialogData.setElement(null);
                        }
                        attributeCombo.getControl().setText(((CalculatedColumnNode) firstElement).getDisplayText());
                        attributeCombo.getControl().setImage(null);

                        // For calculated columns, an existing assignment is recognised by equal
                        // display text.
                        for (VariableAssignmentObject folderNode : assignmentObjectsList) {
                            if (folderNode.getDisplayName().equals(
                                    ((CalculatedColumnNode) firstElement).getDisplayText())) {
                                isAttributeAssigned = true;
                            }
                        }
                        if (!isAttributeAssigned) {
                            if (assignmentObjectsList.size() > 0) {
                                VariableAssignmentObject object = assignmentObjectsList.get(assignmentObjectsList
                                        .size() - 1);
                                if (object.getElement() == null) {
                                    {
                                        assignmentObjectsList.remove(object);
                                    }
                                }
                            }
                            VariableAssignmentObject object = new VariableAssignmentObject(
                                    (Element) ((CalculatedColumnNode) firstElement).getValue(),
                                    ((CalculatedColumnNode) firstElement).getSimpleText(),
                                    ((CalculatedColumnNode) firstElement).getDisplayText());

                            assignmentObjectsList.add(object);
                            filterTableViewer.refresh();

                            // The new row is still last before a placeholder is appended, so index
                            // size-1 selects it.
                            if (assignmentObjectsList.size() > 0) {
                                TableItem item = filterTableViewer.getTable().getItem(assignmentObjectsList.size() - 1);
                                filterTableViewer.setSelection(new StructuredSelection(item.getData()));
                                filterTable.setSelection(assignmentObjectsList.indexOf(object));
                                isAttributeAssigned = true;
                            }

                            if (assignmentObjectsList.size() > 0) {
                                VariableAssignmentObject variableAssignmentObject = assignmentObjectsList
                                        .get(assignmentObjectsList.size() - 1);
                                if (!variableAssignmentObject.getDisplayName().isEmpty()) {
                                    VariableAssignmentObject object1 = new VariableAssignmentObject(null, "", "");
                                    assignmentObjectsList.add(object1);
                                }
                            }
                            filterTableViewer.refresh();
                            updateLastElement(filterTable);
                        }
                    }
                    // Hierarchies depend on the chosen element, so the hierarchy input is rebuilt
                    // for it and the selection is reset to NONE with the stored hierarchy cleared.
                    if (Util.isCalcView(view) && isSP10ServerFeatureSupported()) {
                        hierarchyinput.clear();
                        hierarchyinput.add(Messages.NONE_YMSG);
                        hierarchyCombo.getControl().setText(Messages.NONE_YMSG);
                        hierarchyCombo.getControl().setImage(null);
                        dialogData.setHierarchy(null);
                        hierarchyinput.add(new FolderNode(FolderNodeKind.HIERARCHIES, view.getDefaultNode(), context,
                                true, false, dialogData.getElement()));
                        hierarchyCombo.getTreeViewer().setAutoExpandLevel(-1);
                        hierarchyCombo.setSelectionBehaviour(getSelectionBehaviour());
                        hierarchyCombo.setInput(hierarchyinput);
                        hierarchyCombo.refresh();
                    }
                }
                // Runs for any selection so OK, the mapping button and the hierarchy combo follow
                // the new element.
                isPageComplete();
                validateManageMappingButton();
                validateHierarchyCombo();
                if (filterTableViewer != null) {
                    filterTableViewer.refresh();
                }
            }
        });
        // Initial text for a stored element: its name, prefixed with the input's structure name
        // when the input entity owns it, or "structure.source(target)" when an element mapping has
        // that source; structure "J1" with mapping A to B shows "J1.A(B)".
        if (dialogData.getElement() != null) {
            String displayName = dialogData.getElement().getName();
            Input relativeInput = getRelativeInput(dialogData.getElement(), view.getDefaultNode());
            if (relativeInput != null && relativeInput.getEntity() != null) {
                for (Element inputElement : relativeInput.getEntity().getElements()) {
                    if (inputElement.equals(dialogData.getElement())) {
                        displayName = relativeInput.getStructure().getName() + "." + displayName;
                        break;
                    }
                }
                for (AbstractElementMapping abstractMapping : relativeInput.getMappings()) {
                    if (abstractMapping instanceof ElementMapping && !(abstractMapping instanceof InputMapping)) {
                        ElementMapping mapping = (ElementMapping) abstractMapping;
                        if (mapping.getSourceName().equals(dialogData.getElement().getName())) {
                            displayName = relativeInput.getStructure().getName() + "." + mapping.getSourceName() + "("
                                    + mapping.getTargetName() + ")";
                            break;
                        }
                    }
                }
            }
            attributeCombo.getControl().setText(displayName);
        } else if (dialogData.getExternalLikeElement() != null) {
            String displayName = dialogData.getExternalLikeElement().getName();

            Input relativeInput = getRelativeInput(dialogData.getExternalLikeElement(), view.getDefaultNode());
            if (relativeInput != null && relativeInput.getEntity() != null) {
                for (Element inputElement : relativeInput.getEntity().getElements()) {
                    if (inputElement.equals(dialogData.getExternalLikeElement())) {
                        displayName = relativeInput.getStructure().getName() + "." + displayName;
                        break;
                    }
                }
                for (AbstractElementMapping abstractMapping : relativeInput.getMappings()) {
                    if (abstractMapping instanceof ElementMapping && !(abstractMapping instanceof InputMapping)) {
                        ElementMapping mapping = (ElementMapping) abstractMapping;
                        if (mapping.getSourceName().equals(dialogData.getExternalLikeElement().getName())) {
                            displayName = relativeInput.getStructure().getName() + "." + mapping.getSourceName() + "("
                                    + mapping.getTargetName() + ")";
                            break;
                        }
                    }
                }
            }
            attributeCombo.getControl().setText(displayName);
        } else {
            // No stored attribute, so the first column picked is copied into the filter table.
            isAttributeAssigned = false;
        }

        // The hierarchy row exists only for calculation views under isSP10ServerFeatureSupported.
        if (Util.isCalcView(view) && isSP10ServerFeatureSupported()) {
            Label hierarchies = new Label(mainComposite, SWT.WRAP);
            hierarchies.setText(Messages.HIERARCHY_XFLD + ":"); //$NON-NLS-1$
            hierarchyCombo = new TreeViewerComboEx(mainComposite, SWT.MULTI | SWT.DROP_DOWN | SWT.READ_ONLY
                    | SWT.BORDER);
            hierarchyCombo.setContentProvider(new OutputPaneContentProvider(context));
            hierarchyCombo.setLabelProvider(new HierarchyLabelProvider(context));

            if (readOnly) {
                hierarchyCombo.getControl().setEnabled(false);
            }
            // NONE comes first so clearing the hierarchy is always offered.
            hierarchyinput.add(new String(Messages.NONE_YMSG));
            hierarchyinput.add(new FolderNode(FolderNodeKind.HIERARCHIES, view.getDefaultNode(), context, true, false,
                    dialogData.getElement()));
            hierarchyCombo.setPopupSize(new Point(150, 400));

            gridData = new GridData(SWT.FILL, SWT.NONE, true, false);
            gridData.horizontalSpan = 3;
            hierarchyCombo.getControl().setLayoutData(gridData);
            hierarchyCombo.getTreeViewer().setAutoExpandLevel(-1);
            hierarchyCombo.setSelectionBehaviour(getSelectionBehaviour());
            hierarchyCombo.setInput(hierarchyinput);
            hierarchyCombo.refresh();

            // Choosing a hierarchy stores it and, under isSP12ServerFeatureSupported, keeps only
            // the first filter row and disables Add; choosing NONE clears it, restores a
            // placeholder row if none is left, and enables Add again.
            hierarchyCombo.getTreeViewer().addSelectionChangedListener(new ISelectionChangedListener() {

                @Override
                public void selectionChanged(SelectionChangedEvent event) {
                    if (event.getSelection() instanceof IStructuredSelection) {
                        Object firstElement = ((IStructuredSelection) event.getSelection()).getFirstElement();
                        if (firstElement != null && firstElement instanceof HierarchyNode) {
                            hierarchyCombo.getControl().setText(((HierarchyNode) firstElement).getText());
                            hierarchyCombo.getControl().setImage(((HierarchyNode) firstElement).getImage());
                            dialogData.setHierarchy((InlineHierarchy) (((HierarchyNode) firstElement).getValue()));
                            setMessage(Messages.VARIABLE_DIALOG_DESCRIPTION_XMSG);
                            if (isSP12ServerFeatureSupported()) {
                                if (assignmentObjectsList.size() > 0) {
                                    VariableAssignmentObject firstElementinList = assignmentObjectsList.get(0);
                                    assignmentObjectsList.clear();
                                    assignmentObjectsList.add(firstElementinList);
                                }
                                addButton.setEnabled(false);
                            }
                        } else if (firstElement != null && firstElement instanceof String) {
                            dialogData.setHierarchy(null);
                            if (isSP12ServerFeatureSupported()) {
                                boolean flag = false;
                                // A row with empty display text counts as the placeholder.
                                for (VariableAssignmentObject dummyObject : assignmentObjectsList) {
                                    if (dummyObject.getDisplayName().isEmpty()) {
                                        flag = true;
                                        break;
                                    }
                                }
                                if (!flag) {
                                    VariableAssignmentObject addDummyObject = new VariableAssignmentObject(null, "", "");
                                    assignmentObjectsList.add(addDummyObject);
                                }
                                addButton.setEnabled(true);
                            }
                        }
                        if (filterTableViewer != null) {
                            filterTableViewer.refresh();
                        }
                    }
                }
            });
            // Shows the stored hierarchy name, NONE for an unnamed one, and NONE for an enabled
            // combo with no hierarchy.
            if (dialogData.getHierarchy() != null) {
                if (dialogData.getHierarchy().getName() != null && !dialogData.getHierarchy().getName().isEmpty()) {
                    hierarchyCombo.getControl().setText(dialogData.getHierarchy().getName());
                } else {
                    hierarchyCombo.getControl().setText(Messages.NONE_YMSG);
                }
            } else if (hierarchyCombo != null && hierarchyCombo.getControl() != null
                    && hierarchyCombo.getControl().isEnabled()) {
                hierarchyCombo.getControl().setText(Messages.NONE_YMSG);
            }
        }

        // Third field is the Selection Type field
        // Selection type label
        Label selectionTypeLabel = new Label(mainComposite, SWT.WRAP);
        selectionTypeLabel.setText(Messages.SELECTION_TYPE_XFLD + ":"); //$NON-NLS-1$

        // Selection type combo box
        selectionTypeCombo = new Combo(mainComposite, SWT.DROP_DOWN | SWT.READ_ONLY);
        // Items in the order single value, interval, range; a new variable starts with the first.
        String[] selectionTypeValues = new String[] {
                getStringFromSelectionType(SelectionType.SINGLE),
                getStringFromSelectionType(SelectionType.INTERVAL),
                getStringFromSelectionType(SelectionType.RANGE) };
        selectionTypeCombo.setItems(selectionTypeValues);
        GridDataFactory.fillDefaults().applyTo(selectionTypeCombo);

        if (dialogData.getSelectionType() != null) {
            selectionTypeCombo.setText(getStringFromSelectionType(dialogData.getSelectionType()));
        } else if (dialogData.getSelectionType() == null) {
            selectionTypeCombo.setText(selectionTypeValues[0]);
        }
        if (readOnly) {
            selectionTypeCombo.setEnabled(false);
        }

        // Add listener to instantly update
        selectionTypeCombo.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {

                dialogData.setSelectionType(getSelectionTypeFromString(selectionTypeCombo.getText()));
                if (isSP10ServerFeatureSupported()) {
                    if (selectionTypeCombo.getText().equals(Messages.SINGLE_VALUE_XMSG)) {
                        setOperatorDefaultValues(OperatorsUtil.OPERATORS.EQUAL, false);
                    } else if (selectionTypeCombo.getText().equals(Messages.INTERVAL_XMSG)) {
                        setOperatorDefaultValues(OperatorsUtil.OPERATORS.BETWEEN, false);
                    } else if (selectionTypeCombo.getText().equals(Messages.RANGE_XMSG)) {
                        setOperatorDefaultValues(OperatorsUtil.OPERATORS.EQUAL, true);
                    }
                }
                isPageComplete();
                // The hierarchy combo is enabled only for single value, so it is re-checked after
                // every type change.
                validateHierarchyCombo();
            }
        });

        // Fourth field is the multiple entries check box
        multipleLine = new Button(mainComposite, SWT.CHECK);
        gridData = new GridData();
        // Spans one column when the mandatory check box shares the row, two when the default value
        // field follows it.
        if (isDefaultExpressionSupportd()) {
            gridData.horizontalSpan = 1;
        } else {
            gridData.horizontalSpan = 2;
        }
        multipleLine.setLayoutData(gridData);
        multipleLine.setText(Messages.MULTIPLE_ENTRIES_XBUT);
        if (dialogData.isMultiLine) {
            multipleLine.setSelection(true);
        } else {
            multipleLine.setSelection(false);
        }
        if (readOnly) {
            multipleLine.setEnabled(false);
        }

        // Listener to instantly update
        multipleLine.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent theEvent) {

                if (dialogData.isMultiLine()) {
                    dialogData.setMultiLine(false);
                } else {
                    dialogData.setMultiLine(true);
                }

                // Unchecking cuts the default table to its first row and disables both buttons;
                // checking appends a placeholder and enables Remove only when at least two rows
                // exist.
                if (isSP10ServerFeatureSupported()) {
                    if (!multipleLine.getSelection()) {
                        removeDefaultValuesEntries();
                        removeDefaultValueButton.setEnabled(false);
                        addDefaultValueButton.setEnabled(false);
                    } else {
                        addNewDefaultEntry();
                        if (defaultValueTableViewer.getTable().getItems().length >= 2) {
                            removeDefaultValueButton.setEnabled(true);
                        } else {
                            removeDefaultValueButton.setEnabled(false);
                        }
                        addDefaultValueButton.setEnabled(true);

                    }
                }
            }
        });

        // With default-expression support the mandatory box sits beside Multiple Entries;
        // otherwise it is built after the default value field so the grid rows still add up to
        // four columns.
        if (isDefaultExpressionSupportd()) {

            mandatory = new Button(mainComposite, SWT.CHECK);
            gridData = new GridData();
            gridData.horizontalSpan = 1;
            mandatory.setLayoutData(gridData);
            mandatory.setText(Messages.IS_MANDATORY_XTXT);

            if (dialogData.isMandatory()) {
                mandatory.setSelection(true);
            } else {
                mandatory.setSelection(false);
            }

            if (readOnly) {
                mandatory.setEnabled(false);
            }

            mandatory.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(final SelectionEvent theEvent) {

                    // Flips the stored flag, relying on it matching the box's initial state.
                    if (dialogData.isMandatory()) {
                        dialogData.setMandatory(false);
                    } else {
                        dialogData.setMandatory(true);
                    }
                }
            });

        }

        // Default values appear as a group: a typed table under isSP10ServerFeatureSupported,
        // otherwise a constant/expression choice with one value field.
        if (isDefaultExpressionSupportd()) {
            defaultValueGroup = new Group(mainComposite, SWT.NONE);
            defaultValueGroup.setText(Messages.DEFAULT_VALUE_XFLD);
            if (readOnly) {
                defaultValueGroup.setEnabled(false);
            }
            if (isSP10ServerFeatureSupported()) {
                defaultValueGroup.setLayout(new GridLayout(2, false));
                gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
                gridData.horizontalSpan = 4;
                gridData.verticalSpan = 4;
                defaultValueGroup.setLayoutData(gridData);

                defaultValueTableViewer = new TableViewer(defaultValueGroup, SWT.FULL_SELECTION | SWT.BORDER
                        | SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI);
                defaultValueTable = defaultValueTableViewer.getTable();
                defaultValueTable.isVisible();
                defaultValueTable.setVisible(true);

                defaultValueTable.setLinesVisible(true);
                defaultValueTable.setHeaderVisible(true);

                gridData = new GridData(SWT.FILL, SWT.NONE, true, true);
                gridData.heightHint = 100;
                gridData.widthHint = 350;
                defaultValueTable.setLayoutData(gridData);

                TableViewerColumn filterColumn = new TableViewerColumn(defaultValueTableViewer, 4);
                filterColumn.getColumn().pack();
                filterColumn.getColumn().setText("Type");
                filterColumn.getColumn().setWidth(120);
                filterColumn.getColumn().setResizable(true);
                filterColumn.getColumn().setMoveable(true);

                TableViewerColumn filterOperator = new TableViewerColumn(defaultValueTableViewer, 4);
                filterOperator.getColumn().pack();
                filterOperator.getColumn().setText("Operator");
                filterOperator.getColumn().setWidth(100);
                filterOperator.getColumn().setResizable(true);
                filterOperator.getColumn().setMoveable(true);

                TableViewerColumn fromFilterValue = new TableViewerColumn(defaultValueTableViewer, SWT.NONE);
                fromFilterValue.setLabelProvider(new ColumnLabelProvider());
                fromFilterValue.getColumn().setText("From");
                fromFilterValue.getColumn().setWidth(75);
                fromFilterValue.getColumn().setResizable(true);
                fromFilterValue.getColumn().setMoveable(true);

                TableViewerColumn toFilterValue = new TableViewerColumn(defaultValueTableViewer, SWT.LEFT);
                toFilterValue.setLabelProvider(new ColumnLabelProvider());
                toFilterValue.getColumn().setText("To");
                toFilterValue.getColumn().setWidth(75);
                toFilterValue.getColumn().setResizable(true);
                toFilterValue.getColumn().setMoveable(true);
                // The property names in column order let DefaultTableViewerCellModifier tell the
                // columns apart.
                defaultValueTableViewer.setColumnProperties(PROPS2);

                // content provider, label provider
                defaultValueTableViewer.setContentProvider(new IStructuredContentProvider() {

                    @Override
                    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
                    }

                    @Override
                    public void dispose() {
                    }

                    @Override
                    public Object[] getElements(Object inputElement) {
                        return ((List<?>) inputElement).toArray();
                    }
                });

                defaultValueTableViewer.setLabelProvider(new ITableLabelProvider() {

                    @Override
                    public void removeListener(ILabelProviderListener listener) {
                    }

                    @Override
                    public boolean isLabelProperty(Object element, String property) {
                        return false;
                    }

                    @Override
                    public void dispose() {
                    }

                    @Override
                    public void addListener(ILabelProviderListener listener) {
                    }

                    // The Type cell shows the placeholder text for a row of null type; the
                    // Operator cell uses the display name; a null To value shows as empty.
                    @Override
                    public String getColumnText(Object element, int columnIndex) {
                        String result = "";

                        switch (columnIndex) {
                        case 0:
                            if (((DefaultValuesTableObject) element).getType() == null) {
                                result = "<Click to add>";
                            } else {
                                result = ((DefaultValuesTableObject) element).getType().toString();
                            }
                            break;
                        case 1:
                            if (((DefaultValuesTableObject) element).getOperator() != null) {
                                result = getOperatorDisplayName(((DefaultValuesTableObject) element).getOperator(),
                                        (DefaultValuesTableObject) element);
                            }
                            break;
                        case 2:
                            result = ((DefaultValuesTableObject) element).getValue();
                            break;
                        case 3:
                            result = ((DefaultValuesTableObject) element).getToValue();
                            if (result == null) {
                                result = "";
                            }
                            break;
                        default:
                            break;
                        }
                        return result;
                    }

                    @Override
                    public Image getColumnImage(Object element, int columnIndex) {

                        return null;
                    }
                });

                // add listeners

                defaultValueTable.addSelectionListener(new SelectionAdapter() {
                    @Override
                    public void widgetSelected(final SelectionEvent e) {
                        TableItem[] tableItems = defaultValueTable.getSelection();
                        int selectionCount = defaultValueTable.getSelectionCount();
                        if (selectionCount == 1) {

                            TableItem tableItem = tableItems[0];
                            DefaultValuesTableObject object = (DefaultValuesTableObject) tableItem.getData();
                            if (object.getType() != null) {
                                if (multipleLine.getSelection()) {
                                    removeDefaultValueButton.setEnabled(true);
                                }
                            } else {
                                removeDefaultValueButton.setEnabled(false);
                            }
                            if (!multipleLine.getSelection()) {
                                if (object.getType() == null) {
                                    removeDefaultValueButton.setEnabled(false);
                                } else {
                                    removeDefaultValueButton.setEnabled(true);
                                }
                                addDefaultValueButton.setEnabled(false);
                            }
                        }
                    }
                });
                // A press in the first column's x range starts editing the Type cell; asyncExec
                // waits until the cell editor control exists and then opens its drop-down by
                // firing its arrow button.
                defaultValueTable.addMouseListener(new MouseAdapter() {
                    public void mouseDown(MouseEvent e) {
                        Point point = new Point(e.x, e.y);
                        TableItem item = defaultValueTable.getItem(point);
                        if (item != null && e.x < defaultValueTable.getColumn(0).getWidth()
                                && (e.x - defaultValueTable.getColumn(0).getWidth()) < defaultValueTable.getColumn(1)
                                        .getWidth()) {
                            if (item.getData() instanceof Image) {
                                return;
                            }
                            final DefaultValuesTableObject filterObject = (DefaultValuesTableObject) item.getData();

                            defaultValueTableViewer.editElement(filterObject, 0);

                            Display.getDefault().asyncExec(new Runnable() {

                                @Override
                                public void run() {
                                    // Opens the drop-down of the cell editor that was just activated
                                    Object child = defaultValueTable.getChildren()[0];
                                    if (child instanceof CustomComboComposite) {
                                        CustomComboComposite comboBox = (CustomComboComposite) child;
                                        if (comboBox.getButtonArrow() != null) {
                                            comboBox.getButtonArrow().notifyListeners(SWT.Selection, null);
                                        }
                                    }
                                }
                            });
                        }
                    }
                });

                // Type editor offering the CONSTANT and EXPRESSION literals as a flat list.
                ColumnsPaneComboCellEditorEx textCellEditor = new ColumnsPaneComboCellEditorEx(defaultValueTable);
                textCellEditor.setContentProvider(new TreeContentProvider() {
                    public Object[] getElements(Object inputElement) {
                        if (inputElement instanceof List) {
                            return ((List<?>) inputElement).toArray();
                        }
                        return null;
                    }

                    public Object[] getChildren(Object parentElement) {

                        return null;
                    }

                    public boolean hasChildren(Object element) {

                        return false;
                    }

                });

                textCellEditor.setLabelProvider(new TableLabelProvider() {
                    @Override
                    public String getColumnText(Object element, int columnIndex) {
                        if (element instanceof String) {
                            return (String) element;
                        }
                        return null;

                    }

                });
                textCellEditor.setStyle(SWT.V_SCROLL | SWT.H_SCROLL | SWT.DROP_DOWN);
                List<String> list = new ArrayList<String>();
                list.add(DefaultValuesTableObject.DefaultValueType.CONSTANT.getLiteral());
                list.add(DefaultValuesTableObject.DefaultValueType.EXPRESSION.getLiteral());
                textCellEditor.setInput(list);

                // Operator editor with nine names; "Is Not Null" and "Not Equal" are mapped by
                // getOperator to IS_NULL and EQUAL with including set to false.
                TreeViewerComboCellEditorEx operatorComboBox = new TreeViewerComboCellEditorEx(defaultValueTable);
                operatorComboBox.setPopupSize(new Point(operatorComboBox.getPopupSize().x, 150));
                operatorComboBox.setStyle(SWT.BORDER);
                String[] variableOperatorsArray = new String[] { OperatorsUtil.OPERATORS.EQUAL,
                        OperatorsUtil.OPERATORS.BETWEEN, OperatorsUtil.OPERATORS.GREATER_THAN,
                        OperatorsUtil.OPERATORS.LESS_THAN, OperatorsUtil.OPERATORS.GREATER_EQUAL,
                        OperatorsUtil.OPERATORS.LESS_EQUAL, OperatorsUtil.OPERATORS.IS_NULL, "Is Not Null",
                        "Not Equal" };
                operatorComboBox.setInput(Arrays.asList(variableOperatorsArray));
                operatorComboBox.setLabelProvider(new ILabelProvider() {

                    @Override
                    public void removeListener(ILabelProviderListener listener) {
                    }

                    @Override
                    public boolean isLabelProperty(Object element, String property) {
                        return false;
                    }

                    @Override
                    public void dispose() {
                    }

                    @Override
                    public void addListener(ILabelProviderListener listener) {
                    }

                    // Returns an icon for seven of the operator names; "Is Not Null" and "Not
                    // Equal" get none and show as text only.
                    @Override
                    public Image getImage(Object element) {
                        if ((String) element == OperatorsUtil.OPERATORS.BETWEEN) {
                            return FrameworkIcons.Small.getBetween(true);
                        } else if ((String) element == OperatorsUtil.OPERATORS.GREATER_THAN) {
                            return FrameworkIcons.Small.getGreaterThan(true);
                        } else if ((String) element == OperatorsUtil.OPERATORS.LESS_THAN) {
                            return FrameworkIcons.Small.getLessThan(true);
                        } else if ((String) element == OperatorsUtil.OPERATORS.EQUAL) {
                            return FrameworkIcons.Small.getEqual(true);
                        } else if ((String) element == OperatorsUtil.OPERATORS.GREATER_EQUAL) {
                            return FrameworkIcons.Small.getGreaterEqual(true);
                        } else if ((String) element == OperatorsUtil.OPERATORS.LESS_EQUAL) {
                            return FrameworkIcons.Small.getLessEqual(true);
                        } else if ((String) element == OperatorsUtil.OPERATORS.IS_NULL) {
                            return FrameworkIcons.DataTypes.getNull(true);
                        }
                        return null;
                    }

                    @Override
                    public String getText(Object element) {
                        return (String) element;
                    }
                });
                operatorComboBox.setContentProvider(new ITreeContentProvider() {

                    @Override
                    public void dispose() {
                    }

                    @Override
                    public boolean hasChildren(Object element) {
                        return false;
                    }

                    @Override
                    public Object getParent(Object element) {
                        return null;
                    }

                    @Override
                    public Object[] getElements(Object inputElement) {
                        List<Object> objects = new ArrayList<Object>();
                        if (inputElement instanceof List) {
                            objects.addAll((List) inputElement);
                        }
                        return objects.toArray();
                    }

                    @Override
                    public Object[] getChildren(Object parentElement) {
                        return getElements(parentElement);
                    }

                    @Override
                    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
                    }
                });

                // Index order matches PROPS2: Type, Operator, From, To.
                CellEditor[] defaultValueCellEditors = new CellEditor[4];
                defaultValueCellEditors[0] = textCellEditor;
                defaultValueCellEditors[1] = operatorComboBox;
                // From and To use the same editor class, told apart by isFirst, which decides
                // whether an expression row edits its value or its to-value.
                defaultValueCellEditors[2] = new DefaultValueTextBoxCellEditor(defaultValueTableViewer, view
                        .getDefaultNode(), context, true);
                defaultValueCellEditors[3] = new DefaultValueTextBoxCellEditor(defaultValueTableViewer, view
                        .getDefaultNode(), context, false);

                defaultValueTableViewer.setCellEditors(defaultValueCellEditors);
                defaultValueTableViewer.setCellModifier(new DefaultTableViewerCellModifier());

                Composite buttonComposite = new Composite(defaultValueGroup, SWT.NONE);
                buttonComposite.setLayout(new GridLayout(1, false));
                buttonComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
                addDefaultValueButton = new Button(buttonComposite, SWT.PUSH | SWT.RADIO);
                addDefaultValueButton.setText(Messages.ADD_XBUT);
                addDefaultValueButton.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
                addDefaultValueButton.setAlignment(SWT.CENTER);
                // Add is usable only in multiple-entry mode, where rows can grow.
                if (dialogData.isMultiLine) {
                    addDefaultValueButton.setEnabled(true);
                } else {
                    addDefaultValueButton.setEnabled(false);
                }

                removeDefaultValueButton = new Button(buttonComposite, SWT.PUSH | SWT.RADIO);
                removeDefaultValueButton.setText(Messages.REMOVE_XBUT);
                removeDefaultValueButton.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
                removeDefaultValueButton.setAlignment(SWT.CENTER);
                removeDefaultValueButton.setEnabled(false);

                // Add creates no row; it selects and reveals the trailing placeholder, and a row
                // is added once the placeholder's type is set.
                addDefaultValueButton.addSelectionListener(new SelectionAdapter() {
                    @Override
                    public void widgetSelected(SelectionEvent event) {
                        if (defaultValueTableViewer.getTable().getItemCount() > 0) {
                            defaultValueTableViewer.getTable().deselectAll();
                            defaultValueTableViewer.getTable().select(
                                    defaultValueTableViewer.getTable().getItemCount() - 1);
                            defaultValueTableViewer.getTable().showSelection();
                        }
                    }
                });

                removeDefaultValueButton.addSelectionListener(new SelectionListener() {

                    @Override
                    public void widgetSelected(SelectionEvent e) {
                        deleteDefaultValueEntry();
                    }

                    @Override
                    public void widgetDefaultSelected(SelectionEvent e) {
                    }
                });
                // Existing defaults are shown with a placeholder appended in multiple-entry mode;
                // without stored defaults the table starts with one placeholder row.
                defaultValuesInputList = new ArrayList<>();
                if (dialogData.getDefaultValueList() != null) {
                    defaultValuesInputList = dialogData.getDefaultValueList();
                    if (multipleLine.getSelection()) {
                        DefaultValuesTableObject tableObject = new DefaultValuesTableObject();
                        tableObject.setType(null);
                        defaultValuesInputList.add(tableObject);
                        removeDefaultValueButton.setEnabled(true);

                    }
                } else {
                    DefaultValuesTableObject tableObject = new DefaultValuesTableObject();
                    tableObject.setType(null);
                    defaultValuesInputList.add(tableObject);
                }

                defaultValueTableViewer.setInput(defaultValuesInputList);

                // Sets the operator for the loaded rows without clearing their values; for range
                // the stored operators stay as loaded.
                if (selectionTypeCombo.getText().equals(Messages.SINGLE_VALUE_XMSG)) {
                    setOperatorDefaultOperator(OperatorsUtil.OPERATORS.EQUAL, false);
                } else if (selectionTypeCombo.getText().equals(Messages.INTERVAL_XMSG)) {
                    setOperatorDefaultOperator(OperatorsUtil.OPERATORS.BETWEEN, false);
                } else if (selectionTypeCombo.getText().equals(Messages.RANGE_XMSG)) {

                }
                // The placeholder styling applies only in multiple-entry mode, where the last row
                // is a placeholder.
                if (multipleLine != null && multipleLine.getSelection()) {
                    updateLastElement(defaultValueTable);
                }
            } else {
                defaultValueGroup.setLayout(new GridLayout(2, false));
                gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
                gridData.horizontalSpan = 4;
                gridData.verticalSpan = 4;
                defaultValueGroup.setLayoutData(gridData);

                defaultValueComposite = new Composite(defaultValueGroup, SWT.NONE);
                defaultValueComposite.setLayout(new GridLayout(4, false));
                defaultValueComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

                expressionComposite = new Composite(defaultValueComposite, SWT.NONE);
                expressionComposite.setLayout(new GridLayout(4, false));
                gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
                gridData.horizontalSpan = 4;
                expressionComposite.setLayoutData(gridData);

                // Constant value
                constantValue = new Button(expressionComposite, SWT.RADIO);
                GridData valueGridData = new GridData(SWT.FILL, SWT.FILL, false, false);
                valueGridData.horizontalIndent = -5;
                constantValue.setLayoutData(valueGridData);
                // Acts only when the event arrives while this button reports unselected; it then
                // selects the constant button, clears the expression button and loads the stored
                // constant default into the value field.
                constantValue.addSelectionListener(new SelectionAdapter() {
                    @Override
                    public void widgetSelected(SelectionEvent e) {
                        if (!constantValue.getSelection()) {
                            constantValue.setSelection(true);
                            expressionValue.setSelection(false);
                            if (dialogData.getDefaultValue() != null) {
                                defaultText.setText(dialogData.getDefaultValue());
                            } else {
                                defaultText.setText("");
                            }
                            isPageComplete();
                        }
                    }
                });
                // Constant value label
                Label constantValueLabel = new Label(expressionComposite, SWT.NONE);
                constantValueLabel.setText(Messages.CONSTANT_XMSG);

                // Expression value
                expressionValue = new Button(expressionComposite, SWT.RADIO);
                // Same pattern for the expression button; it loads the stored formula, or an empty
                // text when there is none.
                expressionValue.addSelectionListener(new SelectionAdapter() {
                    @Override
                    public void widgetSelected(SelectionEvent e) {
                        if (!expressionValue.getSelection()) {
                            expressionValue.setSelection(true);
                            constantValue.setSelection(false);
                            if (dialogData.getDefaultExpression() != null) {
                                if (dialogData.getDefaultExpression().getFormula() != null) {
                                    defaultText.setText(dialogData.getDefaultExpression().getFormula());
                                } else {
                                    defaultText.setText("");
                                }
                            } else {
                                defaultText.setText("");
                            }
                            isPageComplete();

                        }

                    }
                });

                // The initial choice follows whether an expression default is stored.
                if (dialogData.getDefaultExpression() != null) {
                    expressionValue.setSelection(true);
                    constantValue.setSelection(false);
                } else {

                    expressionValue.setSelection(false);
                    constantValue.setSelection(true);
                }

                // Expression value label
                Label expressionLabel = new Label(expressionComposite, SWT.NONE);
                expressionLabel.setText(Messages.EXPRESSION_YMSG);

                Label defaultLabel = new Label(defaultValueComposite, SWT.WRAP);
                defaultLabel.setText(Messages.VALUE_XTIT + ":"); //$NON-NLS-1$

                defaultText = new ButtonText(defaultValueComposite, SWT.BORDER);
                gridData = new GridData(SWT.FILL, SWT.NONE, true, false);
                gridData.horizontalSpan = 3;
                defaultText.setLayoutData(gridData);

                if (dialogData.getDefaultValue() != null) {
                    defaultText.setText(dialogData.getDefaultValue());

                }
                // When both are stored, the formula is set last and is what the field shows.
                if (dialogData.getDefaultExpression() != null) {
                    defaultText.setText(dialogData.getDefaultExpression().getFormula());
                }

                // Listeners
                defaultText.addSelectionListener(new SelectionAdapter() {
                    @Override
                    public void widgetSelected(SelectionEvent e) {
                        if (constantValue.getSelection()) {
                            Text newValue = openDialogBox(mainComposite);
                            if (newValue != null) {
                                dialogData.setDefaultValue((String) newValue.getData());
                                if (newValue.getData() != null) {
                                    defaultText.setText((String) newValue.getData());
                                }
                            }
                        }

                        else {
                            ExpressionEditorCompositeDialog expressionDialog = null;
                            if (defaultText.getText() != null && !defaultText.getText().isEmpty()) {
                                expressionDialog = (ExpressionEditorCompositeDialog) getDialog(3, "", null,
                                        new ArrayList<>()); // $NON-NLS-1$
                            } else {
                                expressionDialog = (ExpressionEditorCompositeDialog) getDialog(2, "", null,
                                        new ArrayList<>()); // $NON-NLS-1$
                            }

                            // On cancel the language stays COLUMN_ENGINE and the formula is the
                            // expression field left from an earlier OK, or null if there was none.
                            ExpressionLanguage language = ExpressionLanguage.COLUMN_ENGINE;
                            if (expressionDialog.open() == Window.OK) {
                                defaultText.setText(expressionDialog.getExpression());
                                expression = expressionDialog.getExpression();
                                language = expressionDialog.getLanguage();
                            }
                            createExpression = TypeFactory.eINSTANCE.createExpression();

                            createExpression.setFormula(expression);
                            createExpression.setLanguage(language);
                            dialogData.setDefaultExpression(createExpression);
                        }

                        isPageComplete();
                    }
                });
                // Every keystroke replaces the stored constant, or in expression mode stores a new
                // Expression that carries only the formula and no language.
                defaultText.addModifyListener(new ModifyListener() {
                    @Override
                    public void modifyText(ModifyEvent e) {
                        if (constantValue.getSelection()) {
                            dialogData.setDefaultValue(defaultText.getText());

                        } else {
                            createExpression = TypeFactory.eINSTANCE.createExpression();
                            createExpression.setFormula(defaultText.getText());
                            dialogData.setDefaultExpression(createExpression);

                        }
                    }
                });

            }
        } else {
            // Without default-expression support the row is label, value field and a two-column
            // mandatory box: 1 + 1 + 2 = 4 columns.
            Label defaultLabel = new Label(mainComposite, SWT.WRAP);
            defaultLabel.setText(Messages.DEFAULT_VALUE_XFLD + ":"); //$NON-NLS-1$

            defaultText = new ButtonText(mainComposite, SWT.BORDER);
            gridData = new GridData(SWT.FILL, SWT.NONE, true, false);
            gridData.horizontalSpan = 1;
            defaultText.setLayoutData(gridData);
            if (readOnly) {
                defaultText.setEnabled(false);
            }

            if (dialogData.getDefaultValue() != null) {
                defaultText.setText(dialogData.getDefaultValue());
            }

            // Listeners
            defaultText.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(SelectionEvent e) {
                    // The value-help result replaces the stored default; the field text changes
                    // only when the result carries data.
                    Text newValue = openDialogBox(mainComposite);
                    if (newValue != null) {
                        dialogData.setDefaultValue((String) newValue.getData());
                        if (newValue.getData() != null) {
                            defaultText.setText((String) newValue.getData());
                        }
                    }
                }
            });
            defaultText.addModifyListener(new ModifyListener() {
                @Override
                public void modifyText(ModifyEvent e) {
                    dialogData.setDefaultValue(defaultText.getText());

                }
            });
        }
        if (!isDefaultExpressionSupportd()) {
            mandatory = new Button(mainComposite, SWT.CHECK);
            gridData = new GridData();
            gridData.horizontalSpan = 2;
            mandatory.setLayoutData(gridData);
            mandatory.setText(Messages.IS_MANDATORY_XTXT);
            if (readOnly) {
                mandatory.setEnabled(false);
            }
            if (dialogData.isMandatory()) {
                mandatory.setSelection(true);
            } else {
                mandatory.setSelection(false);
            }
            mandatory.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(final SelectionEvent theEvent) {
                    if (dialogData.isMandatory()) {
                        dialogData.setMandatory(false);
                    } else {
                        dialogData.setMandatory(true);
                    }
                }
            });
        }

        // Filters
        filtersGroup = new Group(mainComposite, SWT.NONE);
        filtersGroup.setLayoutData(gridData);
        filtersGroup.setLayout(new GridLayout(2, false));
        gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
        gridData.verticalIndent = 10;
        gridData.horizontalSpan = 4;
        if (readOnly) {
            filtersGroup.setEnabled(false);
        }
        filtersGroup.setLayoutData(gridData);
        filtersGroup.setText(Messages.APPLY_VARIABLE_FILTER_TO_XGRP);
        filterTableViewer = new TableViewer(filtersGroup, SWT.FULL_SELECTION | SWT.BORDER | SWT.V_SCROLL
                | SWT.H_SCROLL | SWT.MULTI);
        filterTable = filterTableViewer.getTable();
        filterTable.isVisible();
        filterTable.setVisible(true);

        filterTable.setLinesVisible(true);
        filterTable.setHeaderVisible(true);

        gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        gridData.verticalSpan = 2;
        gridData.horizontalSpan = 1;
        gridData.heightHint = 120;
        filterTable.setLayoutData(gridData);

        // Column 0 lists the filtered attributes; column 1 only shows the hierarchy icon.
        TableViewerColumn filterColumn = new TableViewerColumn(filterTableViewer, SWT.CENTER);
        filterColumn.getColumn().pack();
        filterColumn.getColumn().setText(Messages.ATTRIBUTES_XCOL);
        filterColumn.getColumn().setResizable(true);
        filterColumn.getColumn().setMoveable(true);
        filterColumn.getColumn().setWidth(300);

        TableViewerColumn hierarchicalFilter = new TableViewerColumn(filterTableViewer, SWT.CENTER);
        hierarchicalFilter.getColumn().pack();
        hierarchicalFilter.getColumn().setResizable(true);
        hierarchicalFilter.getColumn().setMoveable(true);
        hierarchicalFilter.getColumn().setWidth(80);
        filterTableViewer.setColumnProperties(PROPS1);

        // Enables JFace tooltips for the viewer; the TableTooltip below supplies the hierarchy
        // hint.
        ColumnViewerToolTipSupport.enableFor(filterTableViewer, ToolTip.NO_RECREATE);

        // A tooltip appears only while a hierarchy is set, on the row whose element is
        // dialogData's element.
        new TableTooltip(filterTableViewer.getTable(), new ITableTooltipProvider() {
            public TooltipDescriptor getTooltipDescriptor(Object element, int columnIndex) {
                TooltipDescriptor descriptor = null;
                VariableAssignmentObject object = (VariableAssignmentObject) element;
                if (object.getDisplayName() != null && !object.getDisplayName().isEmpty()
                        && dialogData.getHierarchy() != null) {

                    Element tempElement = null;
                    if (dialogData.getElement() != null) {
                        tempElement = dialogData.getElement();
                    } else if (dialogData.getExternalLikeElement() != null) {
                        tempElement = dialogData.getExternalLikeElement();
                    }

                    if (tempElement != null && object.getElement() != null
                            && object.getElement().equals(dialogData.getElement())) {
                        descriptor = new TooltipDescriptor();
                        descriptor.setHeaderText(Messages.HIERARCHICAL_NODE_FILTER_XMSG);
                    }
                }
                return descriptor;
            }
        });

        // Remove is enabled for one selected real row; the placeholder has empty display text and
        // keeps it disabled.
        filterTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {

            @Override
            public void selectionChanged(SelectionChangedEvent event) {
                TableItem[] tableItems = filterTableViewer.getTable().getSelection();
                int selectionCount = filterTableViewer.getTable().getSelectionCount();
                if (selectionCount == 1) {
                    TableItem tableItem = tableItems[0];
                    VariableAssignmentObject object = (VariableAssignmentObject) tableItem.getData();
                    if (object.displayName != null && !object.displayName.equals("")) {
                        removeButton.setEnabled(true);
                    } else {
                        removeButton.setEnabled(false);
                    }
                }
            }

        });
        filterTableViewer.setContentProvider(new IStructuredContentProvider() {

            @Override
            public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
            }

            @Override
            public void dispose() {
            }

            @Override
            public Object[] getElements(Object inputElement) {
                return ((List<?>) inputElement).toArray();
            }
        });

        filterTableViewer.setLabelProvider(new ITableLabelProvider() {

            @Override
            public void removeListener(ILabelProviderListener listener) {
            }

            @Override
            public boolean isLabelProperty(Object element, String property) {
                return false;
            }

            @Override
            public void dispose() {
            }

            @Override
            public void addListener(ILabelProviderListener listener) {
            }

            // Column 0 shows the display name, or the placeholder text for an empty row; with a
            // hierarchy under isSP12ServerFeatureSupported, an empty row gets the text only when
            // it is the only row, and null otherwise.
            @Override
            public String getColumnText(Object element, int columnIndex) {
                switch (columnIndex) {
                case 0:
                    // Name column
                    VariableAssignmentObject object = (VariableAssignmentObject) element;
                    if (isSP12ServerFeatureSupported() && dialogData.getHierarchy() != null) {
                        if (object.getDisplayName() != null && !object.getDisplayName().isEmpty()) {
                            return object.getDisplayName();
                        } else if (filterTableViewer.getTable().getItemCount() == 1) {
                            return "<Click to add>";

                        }
                    } else {
                        if (object.getDisplayName() != null && !object.getDisplayName().isEmpty()) {
                            return object.getDisplayName();
                        } else {
                            return "<Click to add>";

                        }
                    }
                default:
                    break;
                }
                return null;
            }

            // Column 1 shows the leveled hierarchy icon on the row of dialogData's element while a
            // hierarchy is set.
            @Override
            public Image getColumnImage(Object element, int columnIndex) {
                switch (columnIndex) {
                case 1:
                    VariableAssignmentObject object = (VariableAssignmentObject) element;
                    if (object.getDisplayName() != null && !object.getDisplayName().isEmpty()
                            && dialogData.getHierarchy() != null) {
                        Element tempElement = null;
                        if (dialogData.getElement() != null) {
                            tempElement = dialogData.getElement();
                        } else if (dialogData.getExternalLikeElement() != null) {
                            tempElement = dialogData.getExternalLikeElement();
                        }

                        if (tempElement != null && object.getElement() != null
                                && object.getElement().equals(dialogData.getElement())) {
                            return FrameworkIcons.Small.getLeveledHierarchy(true);
                        }
                    }
                default:
                    break;
                }
                return null;
            }
        });

        // Rebuilds rows from the stored element list, naming each one like the attribute field:
        // "structure.source(target)" for a mapped element, "structure.name" for an owned unmapped
        // one; every matching input rewrites the name.
        if (dialogData.getElementList() != null) {
            for (Element element : dialogData.getElementList()) {
                String displayName = element.getName();
                for (Input viewInput : view.getDefaultNode().getInputs()) {
                    if (viewInput.getEntity() != null) {
                        boolean isAlias = false;
                        for (AbstractElementMapping abstractMapping : viewInput.getMappings()) {
                            if (abstractMapping instanceof ElementMapping && !(abstractMapping instanceof InputMapping)) {
                                ElementMapping mapping = (ElementMapping) abstractMapping;
                                for (Element inputElement : viewInput.getEntity().getElements()) {
                                    if (inputElement.equals(element)) {
                                        if (mapping.getSourceName().equals(element.getName())) {
                                            isAlias = true;
                                            displayName = viewInput.getStructure().getName() + "."
                                                    + mapping.getSourceName() + "(" + mapping.getTargetName() + ")";
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        if (!isAlias) {
                            for (Element inputElement : viewInput.getEntity().getElements()) {
                                if (inputElement.equals(element)) {
                                    displayName = viewInput.getStructure().getName() + "." + displayName;
                                    break;
                                }
                            }
                        }
                    }
                }
                VariableAssignmentObject object = new VariableAssignmentObject(element, element.getName(), displayName);
                assignmentObjectsList.add(object);
            }
        }
        // The viewer holds the list itself, so later additions and removals show after a refresh.
        filterTableViewer.setInput(assignmentObjectsList);

        // custom cell editor
        attributeComboCellEditor = new VariableViewComboCellEditor(filterTable);
        attributeComboCellEditor.setStyle(SWT.BORDER);
        attributeComboCellEditor.setViewerSorter(new AnalyticalObjectsSorter());
        attributeComboCellEditor.setLabelProvider(new OutputPaneLabelProvider(context));
        // The cell editor's content provider is given the current rows.
        attributeComboCellEditor.setContentProvider(new VariablesAssignmentContentProvider(context,
                assignmentObjectsList));
        // Same folder selection as the edited view's attribute combo input.
        if (!(context.getExecutionPattern() instanceof CalculationViewExecutionPattern || context
                .getExecutionPattern() instanceof ScriptBasedCalculationViewPattern)) {
            attributeInput.add(new FolderNode(FolderNodeKind.ATTRIBUTE_VIEWS, view.getDefaultNode(), context));
        }
        if (isSP7ModelerFeatureSupported(context)
                && context.getExecutionPattern().canSetCalculationViews(view.getDefaultNode())) {
            attributeInput.add(new FolderNode(FolderNodeKind.CALCULATION_VIEWS, view.getDefaultNode(), context));
        }
        attributeInput.add(new FolderNode(FolderNodeKind.COLUMNS, view.getDefaultNode(), context,
                ColumnType.PRIVATE_ATTRIBUTES));
        if (!(context.getExecutionPattern() instanceof ScriptBasedCalculationViewPattern)) {
            attributeInput.add(new FolderNode(FolderNodeKind.CALCULATED_COLUMNS, view.getDefaultNode(), context,
                    ColumnType.PRIVATE_ATTRIBUTES));
        }
        attributeComboCellEditor.setInput(attributeInput);

        CellEditor[] cellEditors = new CellEditor[1];
        cellEditors[0] = attributeComboCellEditor;
        filterTableViewer.setCellEditors(cellEditors);
        filterTableViewer.setCellModifier(new VariableCellModifier());

        // Delete removes the selected real rows, skipping the placeholder; if nothing is left a
        // new placeholder is added, and the last row is styled again.
        filterTableViewer.getTable().addKeyListener(new KeyListener() {

            @Override
            public void keyReleased(KeyEvent e) {
                if (e.keyCode == SWT.DEL) {
                    IStructuredSelection iSelection = (IStructuredSelection) filterTableViewer.getSelection();
                    for (Iterator<VariableAssignmentObject> iterator = iSelection.iterator(); iterator.hasNext();) {
                        VariableAssignmentObject selectedVariable = iterator.next();
                        if (selectedVariable.getDisplayName().isEmpty()) {
                            continue;
                        }
                        assignmentObjectsList.remove(selectedVariable);
                        if (ViewUIActivator.isDebug()) {
                            ViewUIActivator.getTracer().trace("/debug",
                                    "Trying to Delete:" + selectedVariable.displayName);
                        }
                        filterTableViewer.setInput(assignmentObjectsList);
                        filterTableViewer.refresh();
                        attributeComboCellEditor.activate();
                    }

                    filterTableViewer.refresh();
                    removeButton.setEnabled(false);
                    if (assignmentObjectsList.isEmpty()) {
                        VariableAssignmentObject element = new VariableAssignmentObject(null, "", "");
                        assignmentObjectsList.add(element);
                    } else if (filterTableViewer.getTable().getItems().length > 0) {
                        TableItem tableItem = filterTableViewer.getTable().getItem(
                                filterTableViewer.getTable().getItems().length - 1);
                        if (tableItem != null && tableItem.getData() != null
                                && tableItem.getData() instanceof Element) {
                            VariableAssignmentObject element = (VariableAssignmentObject) tableItem.getData();
                            if (element.getName() != null) {
                                VariableAssignmentObject element1 = new VariableAssignmentObject(null, "", "");
                                assignmentObjectsList.add(element1);
                            }
                        }
                    }
                    filterTableViewer.refresh();
                    updateLastElement(filterTableViewer.getTable());
                } else {
                    int keyCode = e.keyCode;

                }
            }

            @Override
            public void keyPressed(KeyEvent e) {
            }
        });

        // A press in column 0 starts editing that row and then opens the drop-down of the combo
        // editor; syncExec called from the UI thread runs the code at once.
        filterTableViewer.getTable().addMouseListener(new MouseListener() {

            @Override
            public void mouseUp(MouseEvent e) {

            }

            @Override
            public void mouseDown(MouseEvent e) {
                org.eclipse.swt.graphics.Point point = new org.eclipse.swt.graphics.Point(e.x, e.y);
                TableItem item = filterTableViewer.getTable().getItem(point);
                if (item != null && item.getData() instanceof VariableAssignmentObject
                        && e.x < filterTableViewer.getTable().getColumn(0).getWidth()) {
                    if (item.getData() instanceof Image) {
                        return;
                    }
                    final VariableAssignmentObject element = (VariableAssignmentObject) item.getData();

                    filterTableViewer.editElement(element, 0);
                    Display.getDefault().syncExec(new Runnable() {

                        @Override
                        public void run() {
                            Control tableControl = filterTableViewer.getTable();
                            for (Control child : ((Composite) tableControl).getChildren()) {
                                if (child instanceof CustomComboComposite) {
                                    CustomComboComposite comboBox = (CustomComboComposite) child;
                                    if (comboBox.getButtonArrow() != null) {
                                        comboBox.getButtonArrow().notifyListeners(SWT.Selection, null);
                                    }
                                }
                            }

                        }
                    });

                }

            }

            @Override
            public void mouseDoubleClick(MouseEvent e) {

            }
        });

        // Add selects and reveals the trailing placeholder; a new row appears only once a column
        // is chosen in it.
        addButton = new Button(filtersGroup, SWT.NONE);
        gridData = new GridData();
        gridData.widthHint = 75;
        addButton.setText(Messages.ADD_XBUT);
        addButton.setLayoutData(gridData);
        addButton.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                if (filterTableViewer.getTable().getItemCount() > 0) {
                    filterTableViewer.getTable().deselectAll();
                    filterTableViewer.getTable().select(filterTableViewer.getTable().getItemCount() - 1);
                    filterTableViewer.getTable().showSelection();
                }
            }
        });
        removeButton = new Button(filtersGroup, SWT.NONE);
        gridData = new GridData(GridData.CENTER, GridData.BEGINNING, false, true);
        gridData.widthHint = 75;
        removeButton.setText(Messages.REMOVE_XBUT);
        removeButton.setLayoutData(gridData);
        removeButton.setEnabled(false);
        // Moves the selection past the last selected row, then removes every selected row that has
        // an element, so the placeholder stays.
        removeButton.addSelectionListener(new SelectionAdapter() {
            @SuppressWarnings("unchecked")
            @Override
            public void widgetSelected(final SelectionEvent e) {

                List<VariableAssignmentObject> filterObject = ((StructuredSelection) filterTableViewer.getSelection())
                        .toList();
                TableItem[] selectedTableItems = filterTableViewer.getTable().getSelection();
                if (selectedTableItems != null && selectedTableItems.length > 0) {
                    TableItem tableItemSelected = selectedTableItems[selectedTableItems.length - 1];
                    filterTableViewer.getTable().select((filterTableViewer.getTable().indexOf(tableItemSelected)) + 1);
                }
                for (VariableAssignmentObject objVariableAssignment : filterObject) {
                    if (objVariableAssignment.getElement() != null) {

                        assignmentObjectsList.remove(objVariableAssignment);
                    }
                }
                filterTableViewer.refresh();
                updateLastElement(filterTable);
                isPageComplete();
            }
        });
        // Appending the placeholder here establishes the rule that the filter list ends with a
        // blank row.
        if (assignmentObjectsList.size() == 0) {
            removeButton.setEnabled(false);
        }
        VariableAssignmentObject object = new VariableAssignmentObject(null, "", "");
        assignmentObjectsList.add(object);
        filterTableViewer.refresh();
        updateLastElement(filterTableViewer.getTable());
        attributeComboCellEditor.activate();
        filtersGroup.redraw();
        // The mapping button exists only under isSP8ServerFeatureSupported and for the CALC or
        // OLAP engine.
        if (isSP8ServerFeatureSupported(context)
                && (context.getView().getExecutionHints().getEngine().equals(ColumnEngine.CALC) || context.getView()
                        .getExecutionHints().getEngine().equals(ColumnEngine.OLAP))) {
            createManageMappingButton(mainComposite);
            validateManageMappingButton();
        }

        // Tab order is limited to the table and its buttons, the attribute combo to its arrow, and
        // the main list to the rows actually built.
        filtersGroup.setTabList(new Control[] { filterTable, addButton, removeButton });
        attributeCombo.getControl().setTabList(new Control[] { attributeCombo.getControl().getButtonArrow() });
        if (isDefaultExpressionSupportd()) {
            if (expressionComposite != null && constantValue != null && expressionValue != null) {
                expressionComposite.setTabList(new Control[] { constantValue, expressionValue });
            }
            if (defaultValueComposite != null && expressionComposite != null && defaultText != null) {
                defaultValueComposite.setTabList(new Control[] { expressionComposite, defaultText });
            }
            if (defaultValueGroup != null && defaultValueComposite != null) {
                defaultValueGroup.setTabList(new Control[] { defaultValueComposite });
            }

            if (manageMapping != null && defaultValueGroup != null) {
                Control[] controls = new Control[] { nameText, descriptionText, viewsComboBox,
                        attributeCombo.getControl(), selectionTypeCombo, multipleLine, mandatory, defaultValueGroup,
                        filtersGroup, manageMapping };
                mainComposite.setTabList(controls);
            } else if (defaultValueGroup != null) {
                Control[] controls = new Control[] { nameText, descriptionText, viewsComboBox,
                        attributeCombo.getControl(), selectionTypeCombo, multipleLine, mandatory, defaultValueGroup,
                        filtersGroup };
                mainComposite.setTabList(controls);
            }
        } else {
            if (manageMapping != null) {
                Control[] controls = new Control[] { nameText, descriptionText, selectionTypeCombo, multipleLine,
                        filtersGroup, manageMapping };
                mainComposite.setTabList(controls);
            } else {
                Control[] controls = new Control[] { nameText, descriptionText, selectionTypeCombo, multipleLine,
                        filtersGroup };
                mainComposite.setTabList(controls);
            }
        }
    }


	/**
	 * Gives every typed row the operator and clears its From and To values; in single-entry mode
	 * the operator editor is switched even when no typed rows exist.
	 */
	protected void setOperatorDefaultValues(String operator, boolean setEnabled) {
		TableItem[] items = defaultValueTableViewer.getTable().getItems();
		for (TableItem tableItem : items) {
			DefaultValuesTableObject data = (DefaultValuesTableObject) tableItem.getData();
			if (data.getType() != null) {
				data.setOperator(getOperator(operator, data));
				data.setValue(null);
				data.setToValue(null);
				defaultValueTableViewer.getCellEditors()[1].getControl().setEnabled(setEnabled);
			}
		}
		if (!dialogData.isMultiLine()) {
			defaultValueTableViewer.getCellEditors()[1].getControl().setEnabled(setEnabled);
		}
		defaultValueTableViewer.refresh();
	}
	
	/**
	 * Like setOperatorDefaultValues but keeps the row values; used when the loaded rows are first
	 * shown.
	 */
	protected void setOperatorDefaultOperator(String operator, boolean setEnabled) {
		TableItem[] items = defaultValueTableViewer.getTable().getItems();
		for (TableItem tableItem : items) {
			DefaultValuesTableObject data = (DefaultValuesTableObject) tableItem.getData();
			if (data.getType() != null) {
				data.setOperator(getOperator(operator, data));
				defaultValueTableViewer.getCellEditors()[1].getControl().setEnabled(setEnabled);
			}
		}
		if (!dialogData.isMultiLine()) {
			defaultValueTableViewer.getCellEditors()[1].getControl().setEnabled(setEnabled);
		}
		defaultValueTableViewer.refresh();
	}

	/**
	 * Returns a new Text created on the given control's parent whose data is the chosen help
	 * value; it returns null when OK yields no value, and after cancel the data stays null.
	 */
	protected Text openDialogBox(Control cellEditorWindow) {
		Text newValue = new Text(cellEditorWindow.getParent(), SWT.NONE);
		// Dialog 1 picks the hierarchy help, the description help or the plain value help; the
		// dialog comes back already created.
		Object object = getDialog(1, "", cellEditorWindow, new ArrayList<String>());
		if (object instanceof VariableDefaultValueHelpDialog) {
			VariableDefaultValueHelpDialog dialog = (VariableDefaultValueHelpDialog) object;
			if (dialog.open() == Window.OK) {
				if (dialog.getHelpValue() == null) {
					newValue = null;
				} else {
					newValue.setText(dialog.getHelpValue());
					newValue.setData(dialog.getHelpValue());
				}
			}
		} else if (object instanceof DescriptionDefaultValueHelpDialog) {
			DescriptionDefaultValueHelpDialog dialog = (DescriptionDefaultValueHelpDialog) object;
			if (dialog.open() == Window.OK) {
				if (dialog.getHelpValue() == null) {
					newValue = null;
				} else {
					newValue.setText(dialog.getHelpValue());
					newValue.setData(dialog.getHelpValue());
				}
			}
		} else if (object instanceof VariableDefaultHierarchyValueHelpDialog) {
			VariableDefaultHierarchyValueHelpDialog dialog = (VariableDefaultHierarchyValueHelpDialog) object;
			if (dialog.open() == Window.OK) {
				if (dialog.getHelpValue() == null) {
					newValue = null;
				} else {
					newValue.setText(dialog.getHelpValue());
					newValue.setData(dialog.getHelpValue());
				}
			}
		}
		return newValue;

	}

	/**
	 * Opens the editor for a From or To cell of the selected default row: value help for constant
	 * rows, the expression editor for expression rows.
	 */
	protected Text openNewDialogBox(Control cellEditorWindow, boolean isFirst) {
		Text newValue = new Text(cellEditorWindow.getParent(), SWT.NONE);
		boolean isConstant = true;
		String expressionValue = "";
		String value ="";
		ISelection selection = defaultValueTableViewer.getSelection();
		if (selection instanceof IStructuredSelection) {
			IStructuredSelection structuredSelection = (IStructuredSelection) selection;
			Object firstElement = structuredSelection.getFirstElement();
			if (firstElement instanceof DefaultValuesTableObject) {
				DefaultValuesTableObject tableObject = (DefaultValuesTableObject) firstElement;
				value= tableObject.getValue();
				if (tableObject.getType() != null
						&& tableObject.getType().equals(DefaultValuesTableObject.DefaultValueType.EXPRESSION)) {
					isConstant = false;
					if (isFirst) {
						expressionValue = tableObject.getValue();
					} else {
						expressionValue = tableObject.getToValue();
					}

				}
			}
		}
		// A cancelled value help returns the row's current From value, so the cell keeps its text.
		if (isConstant) {
			Object object = getDialog(1, "", cellEditorWindow, new ArrayList<String>());
			if (object instanceof DescriptionDefaultValueHelpDialog) {
				DescriptionDefaultValueHelpDialog dialog = (DescriptionDefaultValueHelpDialog) object;
				int option = dialog.open();
				if (option == Window.OK) {
					if (dialog.getHelpValue() == null) {
						newValue = null;
					} else {
						newValue.setText(dialog.getHelpValue());
						newValue.setData(dialog.getHelpValue());
					}
				} else if (option == Window.CANCEL) {
					if (newValue != null && value != null) {
						newValue.setText(value);
						newValue.setData(value);
					}
				}
			} else if (object instanceof VariableDefaultValueHelpDialog) {
				VariableDefaultValueHelpDialog dialog = (VariableDefaultValueHelpDialog) object;
				int option = dialog.open();
				if (option == Window.OK) {
					if (dialog.getHelpValue() == null) {
						newValue = null;
					} else {
						newValue.setText(dialog.getHelpValue());
						newValue.setData(dialog.getHelpValue());
					}
				} else if (option == Window.CANCEL) {
					if (newValue != null && value != null) {
						newValue.setText(value);
						newValue.setData(value);
					}
				}
			} else if (object instanceof VariableDefaultHierarchyValueHelpDialog) {
				VariableDefaultHierarchyValueHelpDialog dialog = (VariableDefaultHierarchyValueHelpDialog) object;
				int option = dialog.open();
				if (option == Window.OK) {
					if (dialog.getHelpValue() == null) {
						newValue = null;
					} else {
						newValue.setText(dialog.getHelpValue());
						newValue.setData(dialog.getHelpValue());
					}
				} else if (option == Window.CANCEL) {
					if (newValue != null && value != null) {
						newValue.setText(value);
						newValue.setData(value);
					}
				}
			}
		} else {
			// The editor starts with the parameter's default-expression language if set, else the
			// one stored in dialogData.
			ExpressionEditorCompositeDialog dialog = new ExpressionEditorCompositeDialog(
					Display.getCurrent().getActiveShell(), context, expressionValue, true);
			if (dialogData != null && dialogData.getParameter() != null
					&& dialogData.getParameter().getDefaultExpression() != null
					&& dialogData.getParameter().getDefaultExpression().getLanguage() != null) {
				dialog.setLanguage(dialogData.getParameter().getDefaultExpression().getLanguage());
			} else if (dialogData != null && dialogData.getDefaultExpression() != null
					&& dialogData.getDefaultExpression().getLanguage() != null) {
				dialog.setLanguage(dialogData.getDefaultExpression().getLanguage());
			}
			dialog.create();
			dialog.setTitle(Messages.CREATE_EXPRESSION_XMSG);
			dialog.getShell().setSize(500, 550);
			dialog.getShell().setText(Messages.EXPRESSION_EDITOR_XMSG);
			if (expressionValue != null) {
				newValue.setText(expressionValue);
			}
			int decision = dialog.open();
			// 0 is Window.OK; the edited formula is also stored as dialogData's default expression
			// with the editor's language.
			if (decision == 0) {
				if (dialog.getExpression() != null) {
					newValue.setText(dialog.getExpression());
				}
				createExpression = TypeFactory.eINSTANCE.createExpression();
				createExpression.setFormula(newValue.getText());
				createExpression.setLanguage(dialog.getLanguage());
				dialogData.setDefaultExpression(createExpression);
			} else {
				newValue.setText(expressionValue);
			}
		}
		return newValue;
	}

	/**
	 * Returns null for text that matches none of the three labels.
	 */
	public SelectionType getSelectionTypeFromString(String text) {
		if (text.equals(Messages.SINGLE_VALUE_XMSG) ) {
			return SelectionType.SINGLE;
		} else if (text.equals(Messages.RANGE_XMSG)) {
			return SelectionType.RANGE;
		} else if (text.equals(Messages.INTERVAL_XMSG)) {
			return SelectionType.INTERVAL;
		}
		return null;
	}

	/**
	 * Adds a note button unless read-only; the note dialog gets the parameter, which is null for a
	 * new variable, and this dialog, whose setComment writes into dialogData.
	 */
	@Override
	protected Control createHelpControl(Composite parent) {
		ToolBar ctrl = (ToolBar) super.createHelpControl(parent);
		if (!readOnly) {
			ToolItem fHelpButton = new ToolItem(ctrl, SWT.NONE);
			fHelpButton.setImage(FrameworkIcons.Big.getNoteBig(true));
			fHelpButton.setToolTipText(Messages.MAINTAIN_COMMENT_XMSG);
			final VariableDialog variableDialog = this;
			fHelpButton.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					NoteDialog noteDialog = new NoteDialog(dialogData.getParameter(), editingDomain, variableDialog);
					noteDialog.create();
					noteDialog.open();
				}
			});
		}
		return ctrl;
	}

	/**
	 * The value must not be null; any type other than the three known ones shows its literal.
	 */
	protected String getStringFromSelectionType(SelectionType value) {
		if (value.equals(SelectionType.SINGLE) ) {
			return Messages.SINGLE_VALUE_XMSG;
		} else if (value.equals(SelectionType.RANGE)) {
			return Messages.RANGE_XMSG;
		}else if (value.equals(SelectionType.INTERVAL)) {
			return Messages.INTERVAL_XMSG;
		}
		return value.getLiteral();
	}

	
	/**
	 * Validates, trims placeholder rows, copies the lists into dialogData and closes only at the
	 * end; both early returns keep the dialog open.
	 */
	@Override
	protected void okPressed() {
		// An ElementProxy as element shows an error naming the element and the source in
		// viewsComboBox, and disables OK.
		if (dialogData.getElement() instanceof ElementProxy || dialogData.getExternalLikeElement() instanceof ElementProxy) {
			String elementName;
			if (dialogData.getElement() != null) {
				elementName = dialogData.getElement().getName();
			} else {
				elementName = dialogData.getExternalLikeElement().getName();
			}
			if (isTable) {
				setErrorMessage(Messages.InputParameterDialog_ELEMENT_YMSG +
					elementName + Messages.InputParameterDialog_TABLE_MISSING_YMSG + viewsComboBox.getText() +
					Messages.InputParameterDialog_CHOOSE_DIFFERENT_YMSG);
			} else {
				setErrorMessage(Messages.InputParameterDialog_ELEMENT_YMSG +
					elementName + Messages.InputParameterDialog_VIEW_MISSING_YMSG + viewsComboBox.getText() +
					Messages.InputParameterDialog_CHOOSE_DIFFERENT_YMSG);
			}
			okButton.setEnabled(false);
			return;
		}
		// Without the typed default table, only the default kind chosen by the radio buttons is
		// kept.
		if (isDefaultExpressionSupportd() && !isSP10ServerFeatureSupported()) {
			if (constantValue.getSelection()) {
				dialogData.setDefaultExpression(null);
			} else {
				dialogData.setDefaultValue(null);
				
			}
		} 
		List<Element> elementsList = new ArrayList<Element>();
		// Iterates a copy so rows can be removed from the list without a
		// ConcurrentModificationException.
		List<VariableAssignmentObject> dummyList = new ArrayList<VariableAssignmentObject>();
		dummyList.addAll(assignmentObjectsList);
		for (VariableAssignmentObject object : dummyList) {
			if (object.getDisplayName() == null || object.getDisplayName().isEmpty()) {
				assignmentObjectsList.remove(object);
			}
		}
		for (VariableAssignmentObject object : assignmentObjectsList) {
			elementsList.add(object.getElement());
		}
		dialogData.setElementList(elementsList);
		// The mapped-name clash check applies to view sources only.
		if (!isTable) {
			if (isParameterNameUsed()) {
				return;
			}
		}
		if (mappingInformationObject != null) {
			dialogData.setManageMappingInformation(mappingInformationObject);
		}
		// In single-entry mode with one row, the row becomes the constant or a new expression that
		// keeps the stored language; otherwise a trailing row of null type is removed from list
		// and table.
		if (isSP10ServerFeatureSupported()) {
			if (defaultValuesInputList != null && defaultValuesInputList.size()>0) {
				if (defaultValuesInputList.size() == 1 && !dialogData.isMultiLine()) {
					DefaultValuesTableObject defaultValuesTableObject = defaultValuesInputList.get(0);
					if (defaultValuesTableObject.getType() != null) {
						if (defaultValuesTableObject.getType().equals(DefaultValuesTableObject.DefaultValueType.CONSTANT)) {
							dialogData.setDefaultValue(defaultValuesTableObject.getValue());
						} else {
							createExpression = TypeFactory.eINSTANCE.createExpression();
							createExpression.setFormula(defaultValuesTableObject.getValue());
							if (dialogData.getDefaultExpression() != null && dialogData.getDefaultExpression().getLanguage() != null) {
								createExpression.setLanguage(dialogData.getDefaultExpression().getLanguage());
							}
							dialogData.setDefaultExpression(createExpression);
						}
					}
				} else if (defaultValuesInputList.size()> 0){
					// drop the trailing empty row before storing the list
					DefaultValuesTableObject defaultValuesTableObject = defaultValuesInputList.get(defaultValuesInputList.size()-1);
					if (defaultValuesTableObject.getType() == null) {
						defaultValuesInputList.remove(defaultValuesInputList.size()-1);
						if (defaultValueTableViewer.getTable().getItemCount() >0 ) {
							defaultValueTableViewer.getTable().remove(defaultValueTableViewer.getTable().getItemCount()-1);
						}
					}
				}
				dialogData.setDefaultValueList(defaultValuesInputList);
			}
		}
		// Sets the OK return code and closes the dialog.
		super.okPressed();
	}

	/**
	 * Reports a clash when a target parameter from the manage-mapping run is not already in the
	 * view, has end-user texts and carries the variable's name; it shows an error dialog and
	 * returns true.
	 */
	private boolean isParameterNameUsed() {
		if (mappingInformationObject != null) {
			if (mappingInformationObject.getTargetParameters() != null) {
				for (Parameter parameter : mappingInformationObject.getTargetParameters()) {
					if (!view.getParameters().contains(parameter)) {
						if (parameter.getEndUserTexts() != null) {
							if (parameter.getName() != null) {
								if (parameter.getName().equals(dialogData.getName())) {
									MessageDialog.openError(Display.getDefault().getActiveShell(), Messages.NAME_ALREADY_EXISTS_XTIT, Messages.CHOOSE_ANOTHER_NAME_VARIABLE_NAME_EXIST_MANAGE_MAPPING_XMSG);
									return true;
								}
							}
							
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * EQUAL and IS_NULL use the row's including flag to pick the positive or negated label; other
	 * operators fall back to their model name.
	 */
	private String getOperatorDisplayName(ValueFilterOperator valueFilterOperator, DefaultValuesTableObject filterObject) {
		if (valueFilterOperator.equals(ValueFilterOperator.GREATER_THAN)) {
			return Messages.GREATER_THAN_XLST;
		} else if (valueFilterOperator.equals(ValueFilterOperator.GREATER_EQUAL)) {
			return Messages.GREATER_THAN_EQUAL_XLST;
		} else if (valueFilterOperator.equals(ValueFilterOperator.LESS_THAN)) {
			return Messages.LESS_THAN_XLST;
		} else if (valueFilterOperator.equals(ValueFilterOperator.LESS_EQUAL)) {
			return Messages.LESS_THAN_EQUAL_XLST;
		} else if (valueFilterOperator.equals(ValueFilterOperator.EQUAL)) {
			if (filterObject.isIncluding()) {
				return Messages.EQUAL_XLST;
			} else {
				return Messages.NOT_EQUAL_XLST;
			}
		} else if (valueFilterOperator.equals(ValueFilterOperator.IS_NULL)) {
			if (filterObject.isIncluding()) {
				return Messages.IS_NULL_XLST;
			} else {
				return "Is Not Null";
			}
		}
		return valueFilterOperator.getName();
	}

	/**
	 * Queried on each call and traced in debug mode.
	 */
	protected boolean isSP10ServerFeatureSupported() {
		boolean isSP10ServerSupported = false;
		isSP10ServerSupported = Util.isSP10ServerFeatureSupported(context);
		if (ViewUIActivator.isDebug()) {
			ViewUIActivator.getTracer().trace("/debug", "IS SP10 Server Feature Supported: " + isSP10ServerSupported); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return isSP10ServerSupported;
	}
	
	protected boolean isSP12ServerFeatureSupported() {
		boolean isSP12ServerSupported = false;
		// Asks the connection directly through the feature checker.
		isSP12ServerSupported = FeatureCompatibilityCheckerService.SP12_MODELER_FEATURES.isSupported(context.getConnection());
		if (ViewUIActivator.isDebug()) {
			ViewUIActivator.getTracer().trace("/debug", "IS SP112Server Feature Supported: " + isSP12ServerSupported); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return isSP12ServerSupported;
	}
	
	
	/**
	 * Runs its checks only while no error is shown, in this order: element, hierarchy, view
	 * hierarchy, variable and view node name clashes, then name syntax; each clash is ignored
	 * while the stored name equals existingName. Editing "V1" without renaming finds "V1" among
	 * the variables but shows no error.
	 */
	public void isPageComplete() {
		boolean isValidText = true;
		if (isUnicodeCharAllowed) {
			isValidText = TextValidationUtil.checkValidUnicodeChar(nameText.getText());
		} else {
			isValidText = ResourceValidator.INSTANCE.validateAlphanumericName_Pattern(nameText.getText(), null, null);
		}
		if (getErrorMessage() == null) {
			if (ExistenceCheckUtil.checkNameExists(view.getDefaultNode(), nameText.getText()) && !dialogData.getName().equals(existingName)) {
				setErrorMessage(NLS.bind(Messages.ELEMENT_WITH_SAME_NAME_YMSG, nameText.getText()));
			} else if (ExistenceCheckUtil.checkHierarchyNameExists(view.getDefaultNode(), nameText.getText()) && !dialogData.getName().equals(existingName)) {
				setErrorMessage(NLS.bind(Messages.HIERARCHY_WITH_SAME_NAME_YMSG, nameText.getText()));
			} else if (ExistenceCheckUtil.checkHierarchyNameExists(view, nameText.getText()) && !dialogData.getName().equals(existingName)) {
				setErrorMessage(NLS.bind(Messages.HIERARCHY_WITH_SAME_NAME_YMSG, nameText.getText()));
			} else if (ExistenceCheckUtil.checkVariableNameExists(view, nameText.getText()) && !dialogData.getName().equals(existingName)) {
				setErrorMessage(NLS.bind(Messages.PARAMETER_WITH_SAME_NAME_YMSG, nameText.getText()));
			} else if (ExistenceCheckUtil.checkViewNodeNameExists(view, nameText.getText()) && !dialogData.getName().equals(existingName)) {
				setErrorMessage(NLS.bind(Messages.VIEWNODE_WITH_SAME_NAME_YMSG, nameText.getText()));
			} else if (!isValidText) {
				if (isUnicodeCharAllowed) {
					setErrorMessage(TextValidationUtil.invalidUnicodeTextErrMsg());
				} else {
					setErrorMessage(com.sap.ndb.studio.modeler.i18n.Messages.NAME_VALIDATION_FOR_LOWER_CASE_XMSG);
				}
			} else {
				setErrorMessage(null);
			}
			// OK needs no error, a non-empty name and either an element or an external element.
			if (getErrorMessage() == null && nameText.getText() != null && !nameText.getText().isEmpty()) {
				if (dialogData.getElement() == null && dialogData.getExternalLikeElement() == null) {
					okButton.setEnabled(false);
				} else {
					okButton.setEnabled(true);
				}
			} else {
				okButton.setEnabled(false);
			}
			if (assignmentObjectsList.size() > 0) {
				addButton.setEnabled(true);
			} else {
				addButton.setEnabled(true);
			}
		} else {
			okButton.setEnabled(false);
		}
		// A hierarchy under isSP12ServerFeatureSupported restricts the filter to one row, so Add
		// stays disabled.
		if (isSP12ServerFeatureSupported() && dialogData.getHierarchy() != null) {
			addButton.setEnabled(false);
		}
	}
	
	
	/**
	 * Does nothing in single-entry mode; when the last row is already a placeholder it only
	 * selects it, otherwise it appends one and restyles.
	 */
	public void addNewDefaultEntry() {
		if (!multipleLine.getSelection()) {
			return;
		}
		if (defaultValuesInputList.size() > 0) {
			DefaultValuesTableObject filterLastItem = defaultValuesInputList.get(defaultValuesInputList.size() - 1);
			// an empty placeholder row already exists at the end
			if (filterLastItem.getType() == null) {
				defaultValueTableViewer.setSelection(new StructuredSelection(filterLastItem));
				defaultValueTableViewer.refresh();
				return;
			}
		}
		DefaultValuesTableObject tableObject1 = new DefaultValuesTableObject();
		tableObject1.setType(null);
		defaultValuesInputList.add(tableObject1);
		defaultValueTableViewer.setInput(defaultValuesInputList);
		removeDefaultValueButton.setEnabled(false);
		if (multipleLine != null && multipleLine.getSelection()) {
			updateLastElement(defaultValueTable);
		}
	}
	
	
	/**
	 * Keeps only the first row; expects the list to be non-empty whenever the table has items.
	 */
	protected void removeDefaultValuesEntries() {
		if (defaultValueTableViewer.getTable().getItemCount() > 0) {
			DefaultValuesTableObject defaultValuesTableObject = defaultValuesInputList.get(0);
			defaultValuesInputList.clear();
			defaultValuesInputList.add(defaultValuesTableObject);
			defaultValueTableViewer.setInput(defaultValuesInputList);
			defaultValueTableViewer.refresh();
		}
	}
	
	
	/**
	 * Moves the selection to the row after the last selected one, removes the selected typed rows,
	 * adds a placeholder if the list empties, and disables Remove when the selection ends on the
	 * last row.
	 */
	protected void deleteDefaultValueEntry() {
		TableItem[] selectedTableItems = defaultValueTableViewer.getTable().getSelection();
		if (selectedTableItems != null && selectedTableItems.length > 0) {
			TableItem tableItemSelected = selectedTableItems[selectedTableItems.length - 1];
			defaultValueTableViewer.getTable().select(defaultValueTableViewer.getTable().indexOf(tableItemSelected) + 1);
			removeDefaultValueButton.setEnabled(true);
		}
		if (selectedTableItems != null) {
			for (TableItem tableItem : selectedTableItems) {
				if (!tableItem.isDisposed() && tableItem.getData() instanceof DefaultValuesTableObject) {
					DefaultValuesTableObject tempTableObject = (DefaultValuesTableObject) tableItem.getData();
					if ((tempTableObject).getType() != null) {
						defaultValuesInputList.remove(tableItem.getData());
						if (defaultValuesInputList.size() <= 0) {
							DefaultValuesTableObject tableObject1 = new DefaultValuesTableObject();
							tableObject1.setType(null);
							defaultValuesInputList.add(tableObject1);
						}
					}
					defaultValueTableViewer.refresh();
					if (multipleLine != null && multipleLine.getSelection()) {
						updateLastElement(defaultValueTableViewer.getTable());
					}
				}
			}
		}
		if (defaultValueTableViewer.getTable().getSelectionIndex() == defaultValueTableViewer.getTable().getItemCount() - 1) {
			removeDefaultValueButton.setEnabled(false);
		}
	}
	
	
	/**
	 * Edit rules: a placeholder row allows only Type; From is editable except for IS_NULL in range
	 * mode; Operator only in range mode; To always in interval mode and in range mode only with
	 * BETWEEN.
	 */
	public class DefaultTableViewerCellModifier implements ICellModifier {
		
		@Override
		public boolean canModify(Object element, String property) {
			if (!property.equals("Type")) {
				if (element instanceof DefaultValuesTableObject) {
					DefaultValuesTableObject valuesTableObject = (DefaultValuesTableObject) element;
					if (valuesTableObject != null && valuesTableObject.getType() == null) {
						return false;
					}
				}
			}
			if (property.equals("From")) {
				if (selectionTypeCombo.getText().equals(Messages.RANGE_XMSG)) {
					if (element instanceof DefaultValuesTableObject) {
						DefaultValuesTableObject valuesTableObject = (DefaultValuesTableObject) element;
						if (valuesTableObject != null && valuesTableObject.getOperator() != null && valuesTableObject.getOperator().equals(ValueFilterOperator.IS_NULL)) {
							return false;
						}
					}
				}
				return true;
			} else if (property.equals("Operator")) {
				if (selectionTypeCombo.getText().equals(Messages.RANGE_XMSG)) {
					return true;
				} else {
					return false;
				}
			} else if (property.equals("To")) {
				if (selectionTypeCombo.getText().equals(Messages.INTERVAL_XMSG)) {
					return true;
				} else if (selectionTypeCombo.getText().equals(Messages.RANGE_XMSG)) {
					if (element instanceof DefaultValuesTableObject) {
						DefaultValuesTableObject valuesTableObject = (DefaultValuesTableObject) element;
						if (valuesTableObject != null && valuesTableObject.getOperator() != null && valuesTableObject.getOperator().equals(ValueFilterOperator.BETWEEN)) {
							return true;
						}
					}
				}
				return false;
			} else {
				return true;
			}
		}
		
		/**
		 * Returns the cell text the editor starts with; an excluding IS_NULL starts as "Is Not
		 * Null", and anything unmatched gives an empty string.
		 */
		@Override
		public Object getValue(Object element, String property) {
			if (property.equals("Type")) {
				if (element instanceof DefaultValuesTableObject) {
					DefaultValuesTableObject valuesTableObject = (DefaultValuesTableObject) element;
					if (valuesTableObject.getType() != null) {
						return valuesTableObject.getType().toString();
					}
				}
			} else if (property.equals("Operator")) {
				if (element instanceof DefaultValuesTableObject) {
					DefaultValuesTableObject valuesTableObject = (DefaultValuesTableObject) element;
					if (valuesTableObject.getOperator() != null) {
						// an excluding IS_NULL is shown as "Is Not Null"
						if (valuesTableObject.getOperator().equals(ValueFilterOperator.IS_NULL)){
							if(!valuesTableObject.isIncluding()){
								return "Is Not Null";
								}
							}
						return valuesTableObject.getOperator().getName();
					}
				}
			} else if (property.equals("From")) {
				if (element instanceof DefaultValuesTableObject) {
					DefaultValuesTableObject valuesTableObject = (DefaultValuesTableObject) element;
					return valuesTableObject.getValue();
				}
			} else if (property.equals("To")) {
				if (element instanceof DefaultValuesTableObject) {
					DefaultValuesTableObject valuesTableObject = (DefaultValuesTableObject) element;
					return valuesTableObject.getToValue();
				}
			}
			return ""; //$NON-NLS-1$
		}
		 
		 
		/**
		 * JFace passes the TableItem here, so the row object comes from its data.
		 */
		@Override
		public void modify(Object element, String property, Object value) {
			TableItem item = (TableItem) element;
			DefaultValuesTableObject defaultValueObject = (DefaultValuesTableObject) item.getData();
			if (property.equals("Type")) {
				// An empty choice counts as CONSTANT.
				if (value.equals("") || value.equals(DefaultValuesTableObject.DefaultValueType.CONSTANT.getLiteral())) {
					defaultValueObject.setType(DefaultValuesTableObject.DefaultValueType.CONSTANT);
				} else {
					defaultValueObject.setType(DefaultValuesTableObject.DefaultValueType.EXPRESSION);
				}
				// A newly typed row gets BETWEEN for interval, EQUAL for single value or no stored
				// type, and no operator for range.
				if (defaultValueObject.getOperator() == null) {
					if (dialogData.getSelectionType() != null) {
						if (dialogData.getSelectionType().equals(SelectionType.INTERVAL)) {
							defaultValueObject.setOperator(ValueFilterOperator.BETWEEN);
						} else if (dialogData.getSelectionType().equals(SelectionType.SINGLE)) {
							defaultValueObject.setOperator(ValueFilterOperator.EQUAL);
						}
					} else {
						defaultValueObject.setOperator(ValueFilterOperator.EQUAL);
					}
				}
				// Typing the placeholder turns it into a real row, so a new placeholder is
				// appended in multiple-entry mode.
				addNewDefaultEntry();
			} else if (property.equals("Operator")) {
				// Changing the operator clears both values, since they may not fit the new
				// operator.
				defaultValueObject.setToValue(null);
				defaultValueObject.setValue(null);
				defaultValueObject.setOperator(getOperator((String) value, defaultValueObject));
			} else {
				String textValue = null;
				// The From and To editors deliver a Text; any other value or a null text leaves
				// the row unchanged.
				if (value instanceof Text) {
					textValue = ((Text) value).getText();
				}
				if (textValue != null) {
					if (property.equals("From")) {
						defaultValueObject.setValue(textValue);
					} else {
						defaultValueObject.setToValue(textValue);
					}
				}
			}
			defaultValueTableViewer.refresh();
		}
	}
	
	
	/**
	 * Finds the input of the given view node that relates to the object; the attribute field and
	 * the filter rows use it to prefix names.
	 */
	public Input getRelativeInput(EObject eObject, ViewNode viewNode) {
		return ParameterUtil.getRelativeInput(eObject, viewNode);
	}
	
	/**
	 * False when there is no connection or the check throws; queried again on each call, which
	 * happens several times while the dialog is built.
	 */
	public boolean isDefaultExpressionSupportd() {
		boolean isSupported = false;
		Connection connection = null;
		connection = context.getConnection();
		try {
			if (connection != null) {
				isSupported = FeatureCompatibilityCheckerService.IS_DEFAULT_EXPRESSION_SUPPORTED.isSupported(connection);
			}
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
		if (ViewUIActivator.isDebug()) {
			ViewUIActivator.getTracer().trace("/debug", new StringBuilder("Default Expression Supported: ").append(isSupported).toString()); //$NON-NLS-1$
		}
		return isSupported;
	}
	
	/**
	 * Same pattern as isDefaultExpressionSupportd, for the value-help source row.
	 */
	public boolean isExternalViewsSupportd() {
		boolean isSupported = false;
		Connection connection = null;
		connection = context.getConnection();
		try {
			if (connection != null) {
				isSupported = FeatureCompatibilityCheckerService.IS_EXTERNAL_VIEWS_TABLE_SUPPORTED.isSupported(connection);
			}
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
		if (ViewUIActivator.isDebug()) {
			ViewUIActivator.getTracer().trace("/debug", new StringBuilder("External View Supported: ").append(isSupported).toString()); //$NON-NLS-1$
		}
		return isSupported;
	}


	/**
	 * Enables the mapping button only with a name and a value-help view other than the edited one:
	 * without an external element, entry 0 of informationModels must be an EntityWithParameters
	 * matching the stored names and not the edited view; with one, its grandparent must be an
	 * EntityWithParameters and its parent not an Entity.
	 */
	private void validateManageMappingButton() {
		if (manageMapping != null) {
			boolean enable = true;
			if (nameText.getText() == null || nameText.getText().isEmpty()) {
				enable = false;
			}
			if (dialogData.getExternalLikeElement() == null) {
				if (dialogData.getPackageName() != null && dialogData.getViewName() != null) {
					if (informationModels.size() > 0) {
						EObject eObject = informationModels.get(0);
						if (eObject instanceof EntityWithParameters) {
							if (dialogData.getPackageName().equals(((EntityWithParameters) eObject).getNameQualifier()) && dialogData.getViewName().equals(((EntityWithParameters) eObject).getName())) {
								if (currentPackageName != null && currentPackageName.equals(((EntityWithParameters) eObject).getNameQualifier())) {
									if (currentViewName != null && currentViewName.equals(((EntityWithParameters) eObject).getName())) {
										enable = false;
									}
								}
							} else {
								enable = false;
							}
						} else {
							enable = false;
						}
					} else {
						enable = false;
					}
				} else {
					enable = false;
				}
			} else {
				Element element = dialogData.getExternalLikeElement();
				if (element.eContainer().eContainer() instanceof EntityWithParameters) {
					if (element.eContainer() instanceof Entity) {
						enable = false;
					}
				} else {
					enable = false;
				}
			}
			manageMapping.setEnabled(enable);
		}
	}
	/**
	 * Marks the last row as placeholder in italic grey and resets the row before it, so it must be
	 * called after each refresh that adds or removes rows.
	 */
	private void updateLastElement(Table table) {
		color = new Color(null, 116, 116, 116);
		if (table.getItemCount() >= 1) {
			TableItem tableItem = table.getItem(table.getItemCount() - 1);
			tableItem.setFont(Fonts.getDefaultItalicFont());
			tableItem.setForeground(0, color);
			if (table.getItemCount() >= 2) {
				TableItem tableItem1 = table.getItem(table.getItemCount() - 2);
				tableItem1.setFont(Fonts.getDefaultFont());
				tableItem1.setForeground(0, null);
			}
		}
	}

	 /**
     * Enables the hierarchy combo only for single value selection with an element set, and warns
     * about an unavailable inline hierarchy.
     */
    public void validateHierarchyCombo(){
	    if (selectionTypeCombo.getText().equals(Messages.SINGLE_VALUE_XMSG)) {
			if (hierarchyCombo != null) {
				if (dialogData.getElement() != null) {
					hierarchyCombo.getControl().setEnabled(true);
				} else {
					hierarchyCombo.getControl().setText("");
					hierarchyCombo.getControl().setImage(null);
					dialogData.setHierarchy(null);
					hierarchyCombo.getControl().setEnabled(false);
				}
			}
		} else {
			if (hierarchyCombo != null) {
				hierarchyCombo.getControl().setText("");
				hierarchyCombo.getControl().setImage(null);
				dialogData.setHierarchy(null);
				hierarchyCombo.getControl().setEnabled(false);
			}
		}
		if (dialogData.getHierarchy() != null && dialogData.getHierarchy() instanceof InlineHierarchyProxy) {
			if(!readOnly){
				setMessage(new StringBuilder(String.valueOf(Messages.HIERARCHY_XMSG)).append(dialogData.getHierarchy().getName()).append(Messages.NOT_AVAILABLE_USE_DIFFERENT_HIERARCHY_XMSG).toString(),IMessageProvider.WARNING);
			}
		}
    }

    /**
     * Disposes the grey held in color before closing.
     */
    @Override
    public boolean close() {
        if (color != null) {
            color.dispose();
        }
        return super.close();
    }

    /**
     * Maps an operator name, ignoring case, to the model operator and sets the row's including
     * flag for the equality and null variants; "Not Equal" gives EQUAL with including false, and
     * an unknown name gives null.
     */
    private ValueFilterOperator getOperator(String name, DefaultValuesTableObject obj) {
        if (name.equalsIgnoreCase(OperatorsUtil.OPERATORS.EQUAL)) {
            obj.setIncluding(true);
            return ValueFilterOperator.EQUAL;
        }
        if (name.equalsIgnoreCase(OperatorsUtil.OPERATORS.BETWEEN)) {
            return ValueFilterOperator.BETWEEN;
        }
        if (name.equalsIgnoreCase(OperatorsUtil.OPERATORS.GREATER_THAN)) {
            return ValueFilterOperator.GREATER_THAN;
        }
        if (name.equalsIgnoreCase(OperatorsUtil.OPERATORS.LESS_THAN)) {
            return ValueFilterOperator.LESS_THAN;
        }
        if (name.equalsIgnoreCase(OperatorsUtil.OPERATORS.GREATER_EQUAL)) {
            return ValueFilterOperator.GREATER_EQUAL;
        }
        if (name.equalsIgnoreCase(OperatorsUtil.OPERATORS.LESS_EQUAL)) {
            return ValueFilterOperator.LESS_EQUAL;
        }
        if (name.equalsIgnoreCase(OperatorsUtil.OPERATORS.IS_NULL)) {
            obj.setIncluding(true);
            return ValueFilterOperator.IS_NULL;
        }
        if (name.equalsIgnoreCase("Not Equal")) {
            obj.setIncluding(false);
            return ValueFilterOperator.EQUAL;
        }
        if (name.equalsIgnoreCase("Is Not Null")) {
            obj.setIncluding(false);
            return ValueFilterOperator.IS_NULL;
        }
        return null;
    }


    /**
     * Cell modifier of the filter table's single attribute column.
     */
    public class VariableCellModifier implements ICellModifier {

        /**
         * Fills the edited row from the chosen column, appends a placeholder when the last row is
         * filled, and selects the last row; for plain columns the selection happens only while no
         * hierarchy is set.
         */
        public void modify(Object element, String property, Object value) {

            TableItem item = (TableItem) element;
            VariableAssignmentObject filter = (VariableAssignmentObject) item.getData();
            if (property.equals(Messages.ATTRIBUTES_XCOL)) {
                if (value instanceof ColumnNode && !((ColumnNode) value).getSimpleText().contains(".description")) {

                    filter.setElement((Element) ((ColumnNode) value).getValue());
                    filter.setName(((ColumnNode) value).getSimpleText());
                    filter.setDisplayName(((ColumnNode) value).getDisplayText());

                    if (assignmentObjectsList.size() > 0) {
                        VariableAssignmentObject variableAssignObj = assignmentObjectsList.get(assignmentObjectsList.size() - 1);
                        if (!variableAssignObj.getDisplayName().isEmpty()) {
                            VariableAssignmentObject obj = new VariableAssignmentObject(null, "", "");
                            assignmentObjectsList.add(obj);
                        }
                    }
                    filterTableViewer.refresh();
                    attributeComboCellEditor.activate();
                    filtersGroup.redraw();
                    if (assignmentObjectsList.size() > 0 && dialogData.getHierarchy() == null) {
                        TableItem selectionItem = filterTableViewer.getTable().getItem(assignmentObjectsList.size() - 1);
                        filterTableViewer.setSelection(new StructuredSelection(selectionItem.getData()));
                        filterTable.setSelection(assignmentObjectsList.size() - 1);
                        updateLastElement(filterTableViewer.getTable());
                    }
                }

                if (value instanceof CalculatedColumnNode && !((CalculatedColumnNode) value).getSimpleText().contains(".description")) {
                    filter.setElement((Element) ((CalculatedColumnNode) value).getValue());
                    filter.setName(((CalculatedColumnNode) value).getSimpleText());
                    filter.setDisplayName(((CalculatedColumnNode) value).getDisplayText());
                    if (assignmentObjectsList.size() > 0) {
                        VariableAssignmentObject variableAssignObj = assignmentObjectsList.get(assignmentObjectsList.size() - 1);
                        if (!variableAssignObj.getDisplayName().isEmpty()) {
                            VariableAssignmentObject obj = new VariableAssignmentObject(null, "", "");
                            assignmentObjectsList.add(obj);
                        }
                    }
                    filterTableViewer.refresh();
                    attributeComboCellEditor.activate();
                    filtersGroup.redraw();
                    if (assignmentObjectsList.size() > 0) {
                        TableItem selectionItem = filterTableViewer.getTable().getItem(assignmentObjectsList.size() - 1);
                        filterTableViewer.setSelection(new StructuredSelection(selectionItem.getData()));
                        filterTable.setSelection(assignmentObjectsList.size() - 1);
                        updateLastElement(filterTableViewer.getTable());
                    }
                }
            }
            isPageComplete();
        }

        /**
         * Starts the editor with the row's display text, or an empty string for the placeholder.
         */
        public Object getValue(Object element, String property) {
            VariableAssignmentObject filter = (VariableAssignmentObject) element;

            if (Messages.ATTRIBUTES_XCOL.equals(property) && !filter.getDisplayName().isEmpty()) {
                return filter.getDisplayName();
            } else {
                return "";
            }
        }

        /**
         * With a hierarchy under isSP12ServerFeatureSupported, only the first row can be edited,
         * judged by the current selection index.
         */
        public boolean canModify(Object element, String property) {
            if (isSP12ServerFeatureSupported() && dialogData.getHierarchy() != null && filterTableViewer.getTable().getSelectionIndex() > 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Dialog codes: 1 value help (hierarchy, description or plain), 2 empty expression editor, 3
     * expression editor preloaded from the value field, 4 object search by system URI, 5 object
     * search by connection; codes 1 to 3 come back already created.
     */
    protected Dialog getDialog(int dialog, String physicalSchemaName, Control cellEditorWindow, List<String> allObjTypes) {
        Dialog d = null;
        switch (dialog) {
            case 1: {
                boolean isDescriptionEnabled = false;

                Element element = dialogData.getElement() != null ? dialogData.getElement() : dialogData.getExternalLikeElement();
                if (element != null && element.getLabelElement() != null) {
                    isDescriptionEnabled = true;
                }
                if (dialogData.getHierarchy() != null) {
                    InlineHierarchy hierarchytype = dialogData.getHierarchy();
                    // Reads the element directly; validateHierarchyCombo clears the hierarchy
                    // whenever no element is set, which keeps this from running without one.
                    modelElementName = dialogData.getElement().getName();
                    int levelNumber = 0;
                    String filterName = null;
                    if (hierarchytype instanceof ParentChildHierarchy) {
                        isparentChild = true;
                    } else if (hierarchytype instanceof LeveledHierarchy && isSP12ServerFeatureSupported()) {

                        if (dialogData.getElement() != null) {
                            if (filterTableViewer.getTable().getItemCount() > 0) {
                                final TableItem item = filterTableViewer.getTable().getItem(0);
                                if (item.getText() != null || item.getText().isEmpty()) {
                                    filterName = item.getText();
                                    if (filterName.contains(".")) {
                                        filterName = filterName.substring(filterName.indexOf(".") + 1);
                                    }
                                }
                            }
                            if (modelElementName != null && !modelElementName.equals(filterName)) {
                                int levelSize = ((LeveledHierarchy) hierarchytype).getLevels().size();
                                if (levelSize != 0) {
                                    Element leafNode = ((Level) ((LeveledHierarchy) hierarchytype).getLevels().get(
                                            levelSize - 1)).getElement();
                                    if (leafNode != null) {
                                        String leafNodeName = leafNode.getName();
                                        if (leafNodeName != null && leafNodeName.equals(filterName)) {
                                            levelNumber = 0;
                                        } else {
                                            levelNumber = levelSize + 1;
                                        }
                                    }
                                }
                            }
                        }
                        // The join properties come from the default join node's input for the
                        // hierarchy's view, and only when hierarchies SQL is enabled.
                        HierarchyJoinProperties hierarchyJoinProperties = null;
                        if (hierarchytype.eContainer() != null) {
                            ColumnView hierarchyView = (ColumnView) hierarchytype.eContainer();
                            if (context.getView().getDefaultNode() instanceof JoinNode) {
                                JoinNode joinNode = (JoinNode) context.getView().getDefaultNode();
                                for (Input input : joinNode.getInputs()) {
                                    if (input.getEntity() != null) {
                                        if (((Object) input.getEntity()).equals(hierarchyView)
                                                && context.getView().isHierarchiesSQLEnabled()) {
                                            // Take the join properties of the feature matching this hierarchy
                                            for (final Iterator iterator = input.getHierarchyFeatures().iterator(); iterator.hasNext(); ) {
                                                final FeaturedHierarchyReference featuredHierarchyReference = (FeaturedHierarchyReference) iterator.next();
                                                if (dialogData.getHierarchy().getName().equals(
                                                        featuredHierarchyReference.getHierarchyName())) {
                                                    hierarchyJoinProperties = featuredHierarchyReference.getJoinProperties();
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        LeveledHierarchy levelHierarchy = (LeveledHierarchy) hierarchytype;
                        if (levelHierarchy.getNodeStyle() != null) {
                            hierarchyNodeStyle = levelHierarchy.getNodeStyle().getLiteral();
                        }
                        // With a LEVELNAME node style and the element itself as filter row, the
                        // help dialog queries the join's node element instead.
                        if (hierarchyNodeStyle != null && hierarchyNodeStyle.contains(NodeStyle.LEVELNAME.getLiteral())
                                && hierarchyJoinProperties != null
                                && hierarchyJoinProperties.getNodeElementName() != null
                                && modelElementName != null && modelElementName.equals(filterName)) {
                            modelElementName = hierarchyJoinProperties.getNodeElementName();
                        }
                    }
                    if (isSP12ServerFeatureSupported()) {
                        d = new VariableDefaultHierarchyValueHelpDialog(Display.getDefault().getActiveShell(),
                                dialogData, context, isparentChild, modelElementName, levelNumber);
                    } else {
                        d = new VariableDefaultHierarchyValueHelpDialog(Display.getDefault().getActiveShell(),
                                dialogData, context, isparentChild);
                    }
                    d.create();
                    d.getShell().setSize(500, 500);
                } else {
                    // An element with a label element gets the larger description help; otherwise
                    // the plain value help is used.
                    if (isDescriptionEnabled) {
                        d = new DescriptionDefaultValueHelpDialog(cellEditorWindow.getShell(), dialogData, context);
                        d.create();
                        d.getShell().setSize(500, 450);
                    } else {
                        d = new VariableDefaultValueHelpDialog(cellEditorWindow.getShell(), dialogData, context);
                        d.create();
                        d.getShell().setSize(350, 350);
                    }
                }
                break;
            }
            case 2: {
                d = new ExpressionEditorCompositeDialog(Display.getCurrent().getActiveShell(), context, null, true);

                d.create();
                ((TitleAreaDialog) d).setTitle(Messages.CREATE_EXPRESSION_XMSG);
                d.getShell().setSize(500, 550);
                d.getShell().setText(Messages.EXPRESSION_EDITOR_XMSG);
                break;
            }
            case 3: {
                d = new ExpressionEditorCompositeDialog(Display.getCurrent().getActiveShell(), context,
                        defaultText.getText(), true);

                d.create();
                ((TitleAreaDialog) d).setTitle(Messages.CREATE_EXPRESSION_XMSG);
                d.getShell().setSize(500, 550);
                d.getShell().setText(Messages.EXPRESSION_EDITOR_XMSG);
                break;
            }
            // A failure is logged and returns null, which the caller treats as no dialog.
            case 4: {
                try {
                    d = new FindModelingObjectDialogue(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
                            allObjTypes, context.getSystemURI());
                    ((FindModelingObjectDialogue) d).setTitle(Messages.FIND_XMSG);
                    ((FindModelingObjectDialogue) d).setFilterOutRowTables(false);
                    ((FindModelingObjectDialogue) d).setFilterOutVirtualTables(false);
                } catch (Exception e) {
                    ViewUIActivator.getLogger().log(e.getMessage(), e);
                }
                break;
            }
            case 5: {
                d = new FindModelingObjectDialogue(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
                        context.getConnection(), null, null, allObjTypes);
                ((FindModelingObjectDialogue) d).setTitle(Messages.FIND_XMSG);
                ((FindModelingObjectDialogue) d).setFilterOutRowTables(false);
                ((FindModelingObjectDialogue) d).setFilterOutVirtualTables(false);
                break;
            }
            default:
                break;
        }
        return d;
    }

    protected boolean isSP7ModelerFeatureSupported(final IViewContext context) {
        boolean isSP7UISupported = Util.isSP7ModelerFeatureSupported(context);
        if (ViewUIActivator.isDebug()) {
            ViewUIActivator.getTracer().trace("/debug", "IS SP7 UI Feature Supported: " + isSP7UISupported);
        }
        return isSP7UISupported;
    }

    protected boolean isSP8ServerFeatureSupported(final IViewContext context) {
        boolean isSP8ServerSupported = Util.isSP8ServerFeatureSupported(context);
        if (ViewUIActivator.isDebug()) {
            ViewUIActivator.getTracer().trace("/debug", "IS SP8 Server Feature Supported: " + isSP8ServerSupported);
        }
        return isSP8ServerSupported;
    }

    /**
     * Creates a new service on the context's connection on every call.
     */
    protected SearchService getSearchService() {
        SearchService service = new SearchService(context.getConnection());
        return service;
    }

    /**
     * Allows non-description columns, calculated columns, elements, hierarchy nodes and the NONE
     * string; folder nodes and anything else cannot be chosen.
     */
    protected ISelectionBehaviour getSelectionBehaviour() {
        return new ISelectionBehaviour() {

            @Override
            public boolean canSelect(IStructuredSelection selection) {
                Object firstElement = selection.getFirstElement();
                if (firstElement != null && (firstElement instanceof ColumnNode)) {
                    if (((ColumnNode) firstElement).getSimpleText().contains(".description")) {
                        return false;
                    }
                    return true;
                } else if (firstElement != null && (firstElement instanceof CalculatedColumnNode)) {
                    if (((CalculatedColumnNode) firstElement).getSimpleText().contains(".description")) {
                        return false;
                    }
                    return true;
                } else if (firstElement != null && (firstElement instanceof ElementImpl)) {
                    return true;
                } else if (firstElement instanceof HierarchyNode || (firstElement instanceof String)) {
                    return true;
                }
                return false;
            }
        };
    }

    /**
     * Stores a comment on the shared dialog data.
     */
    public void setComment(String comment) {
        dialogData.setComment(comment);
    }

    public VariableDialogData getDialogData() {
        return dialogData;
    }
}
