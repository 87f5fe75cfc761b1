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

public class VariableDialog extends TitleAreaDialog {

	protected Composite mainComposite;
	private ColumnView view;
	/**
	 * Static, so every instance shares it, and constructing another dialog replaces the data that
	 * an open one reads.
	 */
	protected static VariableDialogData dialogData;

	private Button okButton; /* okButton for the dialog */

	/**
	 * Static like dialogData, so the mapping button reads whichever name field was created last.
	 */
	protected static Text nameText;

	protected Text descriptionText;

	/* Drop down combo */
	protected TreeViewerComboEx attributeCombo;
	protected Combo selectionTypeCombo;

	private boolean readOnly;
	private String existingName = ""; //$NON-NLS-1$
	private boolean isEdit;

	protected Button multipleLine; /* CheckBox for multiple Line selection */

	protected ButtonText defaultText;

	private IViewContext context;
	protected TableViewer filterTableViewer;
	protected Table filterTable;

	public String[] PROPS1 = new String[] { Messages.ATTRIBUTES_XCOL,
			Messages.HIERARCHY_FILTER_XCOL };

	public String[] PROPS2 = new String[] { "Type", "Operator", "From", //$NON-NLS-3$ //$NON-NLS-4$
			"To" }; //$NON-NLS-1$ //$NON-NLS-2$

	private VariableViewComboCellEditor attributeComboCellEditor;

	/* Data Model for the attribute table */
	private List<VariableAssignmentObject> assignmentObjectsList = new ArrayList<VariableAssignmentObject>();

	private List<VariableAssignmentObject> noEntryListForAttributes = new ArrayList<VariableAssignmentObject>();

	protected Button addButton;
	protected Button removeButton;

	protected boolean isAttributeAssigned = true;

	protected Group defaultValueGroup; /* Group for Default Value */

	protected Composite defaultValueComposite; /* Composite for Default Value */

	protected Button constantValue; /* Radio button for constant value */

	protected Button expressionValue; /* Radio button for expression value */

	private Composite expressionComposite;

	/* Expression value as String format */
	protected String expression;

	/* Expression value as Expression format */
	protected Expression createExpression;

	protected ButtonText viewsComboBox;
	protected URI modelURI;
	private List<URI> objectsURI = new ArrayList<URI>();

	private List<EObject> informationModels= new ArrayList<EObject>();

	private TransactionalEditingDomain editingDomain;

	String packagename;

	String viewName;

	private String currentPackageName;

	private String currentViewName;
	boolean isTable = false;

	List<FolderNode> currentViewInput = new ArrayList<FolderNode>();

	protected String CURRENT_VIEW = " (Current View)";//$NON-NLS-1$

	protected Color color;
	
	protected Button mandatory;

	private Button manageMapping;

	private MappingInformationObject mappingInformationObject;

	private Group filtersGroup;

	private boolean isUnicodeCharAllowed;

	private TableViewer defaultValueTableViewer;

	private Table defaultValueTable;

	private Button addDefaultValueButton;

	private Button removeDefaultValueButton;
	private List<DefaultValuesTableObject> defaultValuesInputList;


	private static final String FROM = "From";
	private static final String TO = "To";

	private boolean isparentChild = false;
	private String hierarchyNodeStyle = "";
	private String modelElementName = "";

	protected TreeViewerComboEx hierarchyCombo;

	List<Object> hierarchyinput = new ArrayList<Object>();

	private List<FolderNode> attributeInput = new ArrayList<FolderNode>();

	public boolean isReadOnly() {
		return readOnly;
	}

	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}

	@Override
	protected boolean isResizable() {
		return true;
	}

	public VariableDialog(Shell activeShell, VariableDialogData data,
			boolean isEditParameter, IViewContext context) {
		super(activeShell);

		dialogData = data;
		isEdit = isEditParameter;
		this.context = context;
		this.view = context.getView();
		// The dialog is view-only when the view cannot be edited or debugging is enabled; either
		// condition is enough.
		this.readOnly = !context.isEditable() || context.isDebuggingEnabled();
		editingDomain = context.getEditingDomain();

		currentPackageName = this.context.getView().getNameQualifier();
		currentViewName = this.context.getView().getName();

		if (ViewUIActivator.isDebug()) {
			ViewUIActivator.getTracer().trace("/debug", //$NON-NLS-1$
					"Is Readonly:" + this.readOnly); //$NON-NLS-1$

		}
	}

	@Override
	public void create() {

		// Unicode names are allowed only when the view does not follow the script-based pattern
		// and the preference is on. This is set before super.create(), which builds the dialog
		// area, so the flag is ready while the controls are created.
		isUnicodeCharAllowed = !(context.getExecutionPattern() instanceof ScriptBasedCalculationViewPattern)
				&& (ModelerBaseActivator.getDefault().getPreferenceStore()
						.getBoolean("Allow Unicode characters"));

		if (ViewUIActivator.isDebug()) {
			ViewUIActivator.getTracer().trace("/debug", //$NON-NLS-1$
					"Is Unicode code Character Allowed:" + isUnicodeCharAllowed); //$NON-NLS-1$
		}

		super.create();

		// The button bar exists only after super.create(), so the OK button can be fetched no
		// earlier than here.
		okButton = this.getButton(IDialogConstants.OK_ID);
		isPageComplete();

		if (readOnly) {
			this.setMessage(Messages.VARIABLE_DIALOG_DESCRIPTION_XMSG);
			// In read-only mode OK stays disabled. The message is the same in both branches; only
			// the button state differs.
			okButton.setEnabled(false);
		} else{
			this.setMessage(Messages.VARIABLE_DIALOG_DESCRIPTION_XMSG);
		}

		// Runs last so that it sees the fully built and filled controls.
		validateHierarchyCombo();
	}

	@Override
	protected Control createDialogArea(Composite parent) {

		Composite composite = new Composite(parent, SWT.NONE);
		GridData composite_gridData = new GridData(SWT.FILL, SWT.FILL, true,
				true);
		composite_gridData.horizontalIndent = 7;
		composite.setLayout(new GridLayout());
		composite.setLayoutData(composite_gridData);

		// The form sits inside a scrolled composite so it stays usable when the dialog is resized
		// smaller than its content.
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
		PlatformUI
		.getWorkbench()
		.getHelpSystem()
		.setHelp(
				mainComposite,
		"com.sap.ndb.studio.modeling.help.585231ae98f84003941e68ba2f71f791"); //$NON-NLS-1$

		createNewVariableGroup();

		// Read-only takes precedence over edit mode when choosing the shell title.
		if (isReadOnly()) {
			getShell().setText(Messages.VIEW_VARIABLE_DLG_XTIT);
		} else if (isEdit) {
			getShell().setText(Messages.EDIT_VARIABLE_XTXT);
		} else {
			getShell().setText(Messages.NEW_VARIABLE_XTIT);
		}

		// The minimum size is the form's natural size. Below that size, scrollbars appear instead
		// of the controls being squeezed.
		Point p = mainComposite.computeSize(SWT.DEFAULT, SWT.DEFAULT);

		sComp.setMinSize(p.x, p.y);
		return mainComposite;
	}

	private void createManageMappingButton(Composite two) {
		manageMapping = new Button(two, SWT.PUSH);

		manageMapping.setText(Messages.MANAGE_MAPPING_XBUT);
		GridDataFactory.fillDefaults().span(1, 1).hint(25, 25)
		.applyTo(manageMapping);

		manageMapping.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				EntityWithParameters valueHelpView = null;
				List<Parameter> targetList = null;

				// A throwaway parameter is built from the current field values so the mapping
				// dialog can work with unsaved input. It is not added to the model here.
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

				if (dialogData.getPackageName() != null
						&& dialogData.getViewName() != null) {
					// When both names are set, this expects informationModels to hold at least one
					// entry. An empty list throws IndexOutOfBoundsException.
					EObject eObject = informationModels.get(0);
					if (eObject instanceof EntityWithParameters) {
						EntityWithParameters columnView = (EntityWithParameters) eObject;
						// A value help view is passed on only when it matches the stored package
						// and view names and is not the view being edited.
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
					// On the first open for an existing parameter, its mappings are deep-copied
					// with EcoreUtil.copy. Edits made in the mapping dialog then do not touch the
					// model's own mapping objects.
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

				// Each click replaces the stored object, so only the latest mapping state is kept.
				// Target parameters carry over from the previous visit when they were set.
				mappingInformationObject = new MappingInformationObject();
				mappingInformationObject.setParameter(tempParameter);
				mappingInformationObject.setValueHelpView(valueHelpView);
				if (targetList != null) {
					mappingInformationObject
					.setTargetParameters(targetList);
				}
				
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
}
