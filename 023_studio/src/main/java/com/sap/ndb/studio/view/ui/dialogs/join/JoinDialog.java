/*
 * Builds and runs the dialog that creates or edits one Join inside a join node. The user picks a
 * left and a right input, maps columns between them in a two-sided TreemapViewer, and sets the
 * join type, cardinality, language column, dynamic flag and temporal and spatial properties. A
 * DataModel holds the chosen inputs and the mapped source and target pairs. Combo listeners keep
 * the dependent controls in step through updateComboValues, updateCombos and updateJoinProperties.
 * okPressed checks the mapping, writes the pairs and settings into a new or reused Join, adds it
 * to the node in create mode and reloads the viewer. Validation resolves the mapped columns to
 * their underlying inputs, calls a database procedure and shows its cardinality and
 * referential-integrity result as status messages in a stack layout.
 */
package com.sap.ndb.studio.view.ui.dialogs.join;

import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.Cardinality;
import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.base.SpatialPredicate;
import com.sap.ndb.studio.model.base.TemporalCondition;
import com.sap.ndb.studio.model.base.TemporalJoinProperties;
import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.EntityProxy;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.model.data.type.UDFParameter;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.emf.EMFCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.emf.IEMFCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;
import com.sap.ndb.studio.ui.dialogs.CommonDialogHelper;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.SpatialDistanceParameterization;
import com.sap.ndb.studio.view.model.view.SpatialIntersectionMatrixParameterization;
import com.sap.ndb.studio.view.model.view.SpatialJoinProperties;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.model.view.impl.InputImpl;
import com.sap.ndb.studio.view.resource.exception.HANANatureException;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.bigf.actions.ChangeJoinDirection;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.graphiti.ConfiguredFPWrapper;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.model.JoinReference;
import com.sap.ndb.studio.view.ui.objects.JoinDetailsHelper;
import com.sap.ndb.studio.view.ui.pattern.AnalyticViewExecutionPattern;
import com.sap.ndb.studio.view.ui.pattern.AttributeViewExecutionPattern;
import com.sap.ndb.studio.view.ui.pattern.CalculationViewExecutionPattern;
import com.sap.ndb.studio.view.ui.properties.JoinPropertySource;
import com.sap.ndb.studio.view.ui.properties.ViewJoinType;
import com.sap.ndb.studio.view.ui.util.DeleteImpactStatusProvider;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.basic.combos.TableViewerCombo;
import com.sap.ui.controls.swt.basic.texts.ButtonText;
import com.sap.ui.treemap.api.impl.Feature;
import com.sap.ui.treemap.api.impl.MappingObject;
import com.sap.ui.treemap.api.impl.Position;
import com.sap.ui.treemap.api.impl.TreemapViewer;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Dialog for creating, editing and validating a join.
 */
public class JoinDialog extends TitleAreaDialog {

	private Group groupLeftTable = null; 
	private TableViewerCombo comboLeftTable = null;
	private Group groupRightTable = null; 
	private TableViewerCombo comboRightTable = null;
	private final DetailsViewer viewer;
	private final JoinNode joinNode;
	/**
	 * True when the node is named "Logical Join" or "Star Join". It changes the inputs the table
	 * combos are given by their content providers and how updateLeftTable fills the left combo.
	 */
	private boolean isLogicalJoin = false;
	/**
	 * Set only by the edit constructor, so it is null in create mode; code that reads it checks
	 * isEdit or tests it for null first.
	 */
	private JoinReference joinReference;
	/**
	 * Chooses edit versus create behaviour throughout. refreshAllInputs raises it briefly so that
	 * updateJoinProperties returns early while the right input is being swapped.
	 */
	private boolean isEdit;
	/**
	 * Maps the integer value of a TemporalCondition (0 to 3) to the label searched for in
	 * temporalConditionCombo when an existing join's temporal settings are loaded.
	 */
	private final HashMap<Integer, String> temporalConditionMap = new HashMap<Integer, String>(); 
	
	/**
	 * Items of temporalConditionCombo. Index 0 is empty, and okPressed reads an empty condition as
	 * "remove the temporal properties".
	 */
	private final String[]  temporalConditionValues = new String[] {"",Messages.INCLUDE_TO_EXCLUDE_FROM_XLST, Messages.EXCLUDE_TO_INCLUDE_FROM_XLST,
			Messages.EXCLUDE_BOTH_XLST, Messages.INCLUDE_BOTH_XLST} ;
	/**
	 * Built in createDialogArea before any control is created. When empty cardinality is
	 * supported, index 0 is "", so combo indexes are one ahead of Cardinality values; okPressed
	 * therefore converts through cardinalityValueMap rather than using the index.
	 */
	private String[] cardinalityTypes;

	/**
	 * Cardinality value to UI string, used to select the combo item that matches a stored
	 * cardinality.
	 */
	private final HashMap<Integer, String> cardinalityTextMap = new HashMap<Integer, String>();
	
	/**
	 * UI string to Cardinality value. It is the reverse of cardinalityTextMap, and okPressed uses
	 * it to turn the selected combo text back into a Cardinality.
	 */
	private final HashMap<String, Integer> cardinalityValueMap = new HashMap<String, Integer>();

    /**
     * Filled by the delete action with one target-element to source-element pair for each mapping
     * the user removes from the treemap.
     */
    private HashMap<Element, Element> removedMappings = new HashMap<Element, Element>();
	
	private Combo temporalColumnCombo;
	private Combo fromColumnCombo;
	private Combo toColumnCombo;
	private Combo temporalConditionCombo;
	private Combo languageColumnCombo;
	private Group advancedGroup;
	private Combo joinTypeCombo;
	private Combo joinCardinalityCombo;
	private Composite composite;
	private Button dynamicJoin;
	private Button toUseDimensionViewHierarchies = null;
	/**
	 * Holds the left input, the right input and the mapping targets shown in the treemap. The edit
	 * constructor replaces it with one seeded from the existing join.
	 */
	private DataModel dataModel;
	private TreemapViewer treemapViewer;
    private Composite mainComposite = null;
   	/**
   	 * Computed once in the constructor. It gates the spatial tab, updateSpatialProperties and the
   	 * spatial branch of okPressed.
   	 */
   	private final boolean isSpatialPropertiesEnabled;
    /**
     * Working copy of the spatial properties, made with EcoreUtil.copy, so edits reach the model
     * only when okPressed adds it to the join. It is null when the join has none.
     */
    private SpatialJoinProperties spatialJoinProperties;
   	private ButtonText distanceValue;
   	private ButtonText intersection;
   	private Combo predicate;
   	private Combo predicateEvaluates;
   	/**
   	 * Button id of the Validate button; createButtonsForButtonBar creates it and buttonPressed
   	 * handles it.
   	 */
   	public static final int JOIN_DIALOG_VALIDATE_BUTTON_ID = 999;
   	/**
   	 * When true at create() time, validation runs immediately. validatePressed sets it and the
   	 * join type and cardinality listeners clear it.
   	 */
   	private boolean isValidate;
   	/**
   	 * Raw cardinality text returned by the procedure, such as "1:n"; getCardinalityFormat turns it
   	 * into a UI string.
   	 */
   	private String cardinality;
	/**
	 * Referential-integrity flag returned by the procedure's isRef output; setValidateMessage acts
	 * on the values 0 and 1.
	 */
	private int refIntegrity;
	private StackLayout stackLayout;
	/**
	 * Messages rendered by getRuntimeMessage. refreshRunTimeMessageForValidate replaces the list
	 * object itself rather than copying into it.
	 */
	private List<StatusMessage> validateMessageList =  new ArrayList<StatusMessage>();
	private Composite stackComposite;
	private Group validateGroup;
	/**
	 * Built by validateLeftJoinElementList; it maps each resolved source element to the input it
	 * comes from.
	 */
	private HashMap<Element,Input> leftElementInputMap;
	/**
	 * Built by validateRightJoinElementList; it maps each resolved source element to the input it
	 * comes from.
	 */
	private HashMap<Element,Input> rightElementInputMap;
	/**
	 * Fully qualified name of the column view that owns the left view node. It is appended to the
	 * warning when left columns come from several inputs.
	 */
	private String leftQualifier;
    /**
     * Fully qualified name of the right ColumnView. It is appended to the warning when right
     * columns come from several inputs.
     */
    private String attributeViewName;
    /**
     * Set true by create(). Pressing Validate sets it false, and after that join type or
     * cardinality changes re-run validatePressed(false) from the last procedure result instead of
     * only clearing the messages.
     */
    private boolean editJoin;
    /**
     * Set when the procedure call or its close fails, and it then suppresses setValidateMessage.
     * Nothing in this class resets it.
     */
    private boolean validateNotSupported;
    private Button swapbutton;
    /**
     * Set by refreshAllInputs when the user swaps sides. okPressed then executes a
     * ChangeJoinDirection.
     */
    private boolean joinDirectionChanged;
    private ChangeJoinDirection chDirection;

	/**
	 * Create-mode constructor. It starts with a DataModel that has no inputs and reads whether
	 * spatial properties apply to this node once.
	 */
	public JoinDialog(Shell parentShell, JoinNode joinNode, DetailsViewer viewer) {
		super(parentShell);
		setShellStyle(getShellStyle() | SWT.RESIZE);
		this.viewer = viewer;
		this.joinNode = joinNode;
		if ("Logical Join".equals(joinNode.getName()) || "Star Join".equals(joinNode.getName())) {
			isLogicalJoin = true;
		}
		dataModel = new DataModel(null, null, joinNode);
		isSpatialPropertiesEnabled = JoinPropertySource.isSpatialPropertiesEnabled(
				viewer.getViewContext(), joinNode);
	}
	
	/**
	 * Edit-mode constructor. It reuses the create setup and then replaces the DataModel with one
	 * built from the existing join's inputs and the join itself, so its mappings can be shown.
	 */
	public JoinDialog(Shell parentShell, JoinNode joinNode, DetailsViewer viewer, JoinReference joinReference, boolean isValidate) {
		this(parentShell, joinNode, viewer);
		this.isValidate=isValidate;
		this.joinReference = joinReference;
		isEdit = true;

		dataModel = new DataModel(
				joinReference.getJoin().getLeftInput(), joinReference.getJoin().getRightInput(), joinNode, joinReference.getJoin());
	}
	
	public boolean isJoinDirectionChanged()
	{
		return joinDirectionChanged;
	}
	
	/**
	 * Null unless OK was pressed after the user swapped the join direction.
	 */
	public ChangeJoinDirection getChangeDirectionAction()
	{
		return chDirection;
	}

	/**
	 * super.create builds the dialog area and the button bar, so the Validate button and
	 * validation group exist before this method uses them.
	 */
	@Override
	public void create() {
		super.create();
		// Set after super.create, so this size replaces the initial bounds computed there.
		getShell().setSize(800, 900);
		if(isEdit){
			getShell().setText(Messages.EDIT_JOIN_XTIT);
			setTitle(Messages.EDIT_JOIN_XTIT);
			setMessage(Messages.EDIT_JOIN_DESC_XMSG);
		      editJoin=true;
		}
		else{
			getShell().setText(Messages.NEW_JOIN_XTIT);
			setTitle(Messages.CREATE_JOIN_XTIT);
			setMessage(Messages.CREATE_JOIN_DESC_XMSG);
			validateMessageList.clear();
			// editJoin ends up true in both modes, so combo changes do not re-run validation until
			// Validate has been pressed once.
			editJoin=true;
			}
		if(isValidate){
			getShell().setText(Messages.VALIDATE_JOIN_XTIT);
			setTitle(Messages.VALIDATE_JOIN_XTIT);
			setMessage(Messages.VALIDATE_JOIN_DESC_XMSG);
			// Runs validation at once, as if the user had pressed Validate, when the dialog was
			// opened in validate mode.
			buttonPressed(JOIN_DIALOG_VALIDATE_BUTTON_ID);
		}
		// The Validate button's enabled state is only managed when the connection supports the SP9
		// modeler features.
		if(FeatureCompatibilityCheckerService.SP9_MODELER_FEATURES.isSupported(viewer.getViewContext().getConnection())){
		    setValidateJoinButton();
		}		
	}
	
	/**
	 * Restored bounds come from CommonDialogHelper, with 700 by 600 as the default size.
	 */
	@Override
	protected IDialogSettings getDialogBoundsSettings() {
		return new CommonDialogHelper(this).
				getDialogBoundsSettings(new Point(700, 600));
	}

	@Override
	protected boolean isResizable() {
		return true;
	}

	/**
	 * Builds the content in a fixed order: cardinality items and lookup maps first, then controls,
	 * then input selection, combo contents, enablement and existing-join values. The validation
	 * group is added last, only for calculation views whose join inputs are all plain entities
	 * (other than star joins) and for other view types.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {	
	    // With empty cardinality allowed, the combo starts with "", so index 2 shows C1N, whose
	    // value is 1.
	    if(isEmptyCardinalitySupported()) {
               cardinalityTypes = new String[]{"",Cardinality.C11.getUIString(),Cardinality.C1N.getUIString(),
                         Cardinality.CN1.getUIString(), Cardinality.CNN.getUIString()}; 
	    } else {
               cardinalityTypes = new String[]{Cardinality.C11.getUIString(),Cardinality.C1N.getUIString(),
                        Cardinality.CN1.getUIString(), Cardinality.CNN.getUIString()}; 
	    }

	   	// These maps must be filled before updateJoinProperties and the edit-mode selection, which
	   	// look values up in them.
	   	temporalConditionMap.put(0, Messages.INCLUDE_TO_EXCLUDE_FROM_XFLD);
		temporalConditionMap.put(1, Messages.EXCLUDE_TO_INCLUDE_FROM_XFLD);
		temporalConditionMap.put(2, Messages.EXCLUDE_BOTH_XFLD);
		temporalConditionMap.put(3, Messages.INCLUDE_BOTH_XFLD);
		
		cardinalityTextMap.put(0, Cardinality.C11.getUIString());
		cardinalityTextMap.put(1, Cardinality.C1N.getUIString());
		cardinalityTextMap.put(2, Cardinality.CN1.getUIString());
		cardinalityTextMap.put(3, Cardinality.CNN.getUIString());
		
		
		cardinalityValueMap.put(Cardinality.C11.getUIString(), 0);
		cardinalityValueMap.put(Cardinality.C1N.getUIString(), 1);
		cardinalityValueMap.put(Cardinality.CN1.getUIString(), 2);
		cardinalityValueMap.put(Cardinality.CNN.getUIString(), 3);

		// Creates all controls, including the combos that the update calls below write to.
		initializeTableControls(parent);
		
		// Fills the left and right table combos and selects the existing inputs in edit mode.
		if (joinNode.getInputs() != null) {
			updateLeftTable();
			updateRightTable();
		}
		// Order matters: combo items are filled first, then enablement is set from the join type,
		// then an existing join's values are loaded.
		updateComboValues();
		updateCombos();
		updateJoinProperties();
		
		// Restores stored temporal settings in edit mode; this runs after updateComboValues so the
		// column names are present for indexOf.
		if (isTemporalPropertiesSupported() && isEdit && 
				joinReference.getJoin().getTemporalJoinProperties() != null) {
			TemporalJoinProperties joinProp = joinReference.getJoin().getTemporalJoinProperties();
			
			if (joinProp.getTemporalElementName() != null)
				temporalColumnCombo.select(temporalColumnCombo.indexOf(joinProp.getTemporalElementName()));
			if (joinProp.getFromElementName() != null)
				fromColumnCombo.select(fromColumnCombo.indexOf(joinProp.getFromElementName()));
			if (joinProp.getToElementName() != null)
				toColumnCombo.select(toColumnCombo.indexOf(joinProp.getToElementName()));
			if (joinProp.getTemporalCondition() != null)
				temporalConditionCombo.select(temporalConditionCombo.indexOf(temporalConditionMap
						.get(joinProp.getTemporalCondition().getValue())));
		}
		if(isEdit) {
			// A text join's language combo lists the right input's columns and selects the stored
			// language column; cardinality stays fixed.
			if (ViewJoinType.TEXT_TABLE.equals(ViewJoinType.get(joinTypeCombo.getText()))) {
				languageColumnCombo.setItems(getElements(joinReference.getJoin().getRightInput()));
				if(joinReference.getJoin().getTextJoinLanguageElementName()!=null){
					languageColumnCombo.select(languageColumnCombo.indexOf(joinReference.getJoin()
						   .getTextJoinLanguageElementName()));
					}
				joinCardinalityCombo.setEnabled(false);
			}
			if (dynamicJoin != null) {
			if (joinReference.getJoin().isDynamic()) {
				dynamicJoin.setSelection(true);
			}
			} 
			// Redraws the treemap so the mappings loaded from the existing join are visible.
			treemapViewer.refresh();
		}
		mainComposite = parent;
	       
		if(FeatureCompatibilityCheckerService.SP9_MODELER_FEATURES.isSupported(viewer.getViewContext().getConnection())){
			if (viewer.getViewContext().getExecutionPattern() instanceof CalculationViewExecutionPattern){
				if(!("Star Join".equals(joinNode.getName()))){
					// Any input backed by a view node or a ColumnView entity rules out validation
					// for this calculation-view join.
					boolean isBothInputEntities=true;
					for (Input joinnodeInput : joinNode.getInputs()) {
						if((joinnodeInput.getViewNode()!= null)||(joinnodeInput.getEntity() instanceof ColumnView)){
							isBothInputEntities=false;
							break;
						}
					}
					if(isBothInputEntities){
						initializeValidationGroup(parent);
					}
				}

			}
			else if(!Util.isCalcView(viewer.getViewContext().getView())){
				// Non-calculation views always get the validation group; calculation views that
				// are not covered above get none.
				initializeValidationGroup(parent);

			}
			
			setValidateJoinButton();
		}
		
		return parent;
	}


	@Override
	public boolean isHelpAvailable() {
		return false;
	}
	
	/**
	 * Decides whether the cardinality combo offers an empty first item.
	 */
	protected boolean isEmptyCardinalitySupported(){
       return Util.isEmptyCardinalitySupported(viewer.getViewContext());
    }
	
	/**
	 * Clears any error from a previous check and restores the default description message.
	 */
	private void refreshErrorMessage() {
		setErrorMessage(null);
		updateWarningMessage();
	}

	protected Composite getComposite() {
		return mainComposite;
	}
	
	/**
	 * Changes the message only when cardinality is empty or the join type is text join, resetting
	 * it to the create or edit description; the pattern-specific branches leave it as it is.
	 */
	private void updateWarningMessage() {
		if ((joinCardinalityCombo != null && !"".equals(joinCardinalityCombo.getText())) && 
				(joinTypeCombo == null || !joinTypeCombo.getText().equals(Messages.TEXT_JOIN_XMSG))) {
			if (viewer.getViewContext().getExecutionPattern() instanceof AttributeViewExecutionPattern) {
			} else if (viewer.getViewContext().getExecutionPattern() instanceof AnalyticViewExecutionPattern) {
			}
		} else {
		        if (isEdit) {
		        	setMessage(Messages.EDIT_JOIN_DESC_XMSG);
		        } else {
				    setMessage(Messages.CREATE_JOIN_DESC_XMSG);
		        }
		
		}
	}
	
	@Override
	protected void okPressed() {
		// Each check below stops OK with an error in the title area and leaves the dialog open.
		if (comboLeftTable.getSelectedValue() == null) {
			setErrorMessage(Messages.JOIN_SELECT_LEFT_TABLE_XMSG);
			return;
		}
		
		// This runs before the remaining checks, so the direction change is executed even if a
		// later check ends OK with an error.
		if(joinDirectionChanged)
		{
			 chDirection = new ChangeJoinDirection(viewer, dataModel.getLeftInput(), dataModel.getRightInput(), true);
			 chDirection.execute();	
		
		}
		
		if (comboRightTable.getSelectedValue() == null) {
			setErrorMessage(Messages.JOIN_SELECT_RIGHT_TABLE_XMSG);
			return;
		}
		
		// Joining an input to itself is rejected.
		if (comboLeftTable.getSelectedValue().equals(comboRightTable.getSelectedValue())) {
			setErrorMessage(Messages.SELF_JOIN_NOT_SUPPORTED_XMSG);
			return;
		}
			
		// Builds two parallel lists, one entry for each mapped source. For example, target R1
		// mapped from L1 and L2 gives left [L1, L2] and right [R1, R1], so index i of each list
		// forms one join condition.
		ArrayList<Element> leftElements = new ArrayList<Element>();
		ArrayList<Element> rightElements = new ArrayList<Element>();
		
		for (TargetModel targetModel : dataModel.getTargets()) {
			for (Model model : targetModel.getMappedSources()) {
				leftElements.add(model.getElement());
				rightElements.add(targetModel.getElement());
			}
		}
		
		// At least one column pair must be mapped.
		if (leftElements.isEmpty() || rightElements.isEmpty()) {
			setErrorMessage(Messages.JOIN_LFET_RIGHT_TABLES_XMSG);
			return;
		}
		
		//check text table
		if (ViewJoinType.TEXT_TABLE.equals(ViewJoinType.get(joinTypeCombo.getText()))) {
			// A text join needs a language column; the empty first item means none has been
			// picked.
			if ("".equals(languageColumnCombo.getText())) {
				setErrorMessage(Messages.JOIN_SELECT_LANGUAGE_COLUMN_XMSG);
				return;
			}
		}
		
		//check if the right table element is a calculated column for Analytic view being created
		if (Util.isAnalyticView(viewer.getViewContext().getView())) {
			// In analytic views, a calculated column cannot be used on the right side of a join.
			for (Element element : rightElements) {
				if (Util.isCalculatedColumn(element)) {
					setErrorMessage(Messages.JOIN_CALCULATED_COLUMN_ERROR_XMSG);
					return;
				}
			}
		}
		
		//'Description' column in left/right table cannot be joined
		for (Element element : leftElements) {
			// Columns whose names end in ".description" cannot be join columns on either side.
			if (element.getName().endsWith(".description")) { //$NON-NLS-1$
				setErrorMessage(Messages.JOIN_DESCRIPTION_COLUMN_ERROR_XMSG);
				return;
			}
		}
		for (Element element : rightElements) {
			if (element.getName().endsWith(".description")) { //$NON-NLS-1$
				setErrorMessage(Messages.JOIN_DESCRIPTION_COLUMN_ERROR_XMSG);
				return;
			}
		}
		
		// In a calculation view other than a star join, a dynamic join needs more than one mapped
		// column pair; with a single pair it is rejected.
		if(Util.isCalcView(viewer.getViewContext().getView())
				&&!("Star Join".equals(joinNode.getName()))){
			if(leftElements.size()>1){
			}
			else{
				if(dynamicJoin.getSelection()){
					setErrorMessage(Messages.DYNAMIC_JOIN_ERROR_XMSG);
					return;
				}
			}
		}
		
		Join join = null;
		
		// If it is edit mode, do following.
		if(isEdit) {
			// Edit mode reuses the existing join and replaces both name lists with the current
			// mapping.
			join = joinReference.getJoin();
			join.getLeftElementNames().clear();
			join.getRightElementNames().clear();
			
			for (Element leftElement : leftElements) {
				join.getLeftElementNames().add(leftElement.getName());
			}
			for (Element rightElement : rightElements) {
				join.getRightElementNames().add(rightElement.getName());
			}
			
		} else {
			//Check if there are two existing joins having selected left and right tables/inputs in current dialog respectively by user.
			//If so, use one of these joins to continue
			for (Join e : joinNode.getJoins()) {
				// Create mode reuses a join that already links the same left and right inputs, so
				// no duplicate join is made.
				if (comboLeftTable.getSelectedValue().equals(e.getLeftInput())
					&& comboRightTable.getSelectedValue().equals(e.getRightInput())) {
					join = e;
					break;
				}
			}
		
		    if (join == null) {
			     // A new join is not yet part of the node; it is added near the end of this
			     // method.
			     join = ViewFactory.eINSTANCE.createJoin();
			     join.setLeftInput((Input)comboLeftTable.getSelectedValue());
			     join.setRightInput((Input)comboRightTable.getSelectedValue());		
		    }
			Join swapJoin = null;
			boolean swap = false;
			// Looks for a join that links the same two inputs the other way round.
			for(Join e : joinNode.getJoins()){
				if((e.getRightInput()).equals(comboLeftTable.getSelectedValue())
						&& (e.getLeftInput()).equals(comboRightTable.getSelectedValue())){
					swap = true;
					swapJoin = e;
					break;
				}               
			}
			if(swap){
                String[] labels = {
                		TableLabelProvider.getTableName(viewer.getViewContext(),(Input)comboRightTable.getSelectedValue()),
                		TableLabelProvider.getTableName(viewer.getViewContext(),(Input)comboLeftTable.getSelectedValue())
                };
                // The user must confirm the swap; answering no leaves the dialog open and the
                // model unchanged.
                boolean result = MessageDialog.openQuestion(Display.getDefault()
                		.getActiveShell(), Messages.JOIN_CONFIRM_XTXT, NLS.bind(Messages.JOIN_SWAP_TABLE_YMSG, labels));
                if (!result) {
                	//User does not want to overwrite, do nothing
                    return;
                }   

                // The reversed join's column names are copied crosswise, and the current mapping
                // is appended afterwards, so the join keeps both sets of conditions.
                join.getLeftElementNames().addAll(swapJoin.getRightElementNames());
                join.getRightElementNames().addAll(swapJoin.getLeftElementNames());
                	
			    //delete swapJoin since selected reversed left/right tables
                EcoreUtil.delete(swapJoin);
                	
			} else {
			    //If join does not need to be swapped, right now is actually the most appropriate moment for us to clear mapping  
			    join.getLeftElementNames().clear();
                join.getRightElementNames().clear();
			}
			   
			// Appends the mapped pairs in the same order as the parallel lists, which keeps left
			// and right names aligned by index.
			for (Element leftElement : leftElements) {
				join.getLeftElementNames().add(leftElement.getName());
			}
			for (Element rightElement : rightElements) {
			    join.getRightElementNames().add(rightElement.getName());
			}
		}
		if (ViewJoinType.TEXT_TABLE.equals(ViewJoinType.get(joinTypeCombo.getText()))) {
			// Turning text join on records the language column; switching away from text join
			// clears both.
			join.setTextJoin(true);
			join.setTextJoinLanguageElementName(languageColumnCombo.getText());
		} else if(join.isTextJoin()){
			join.setTextJoinLanguageElementName(null);
			join.setTextJoin(false);
		}
		// The join type always follows the combo, whatever the mode.
		join.setJoinType(ViewJoinType.getJoinType(joinTypeCombo.getText()));
		
		// The dynamic flag is set when the box is checked and cleared only if it was set, so an
		// unset flag stays unset.
		if (dynamicJoin != null && dynamicJoin.getSelection()) {
			join.setDynamic(true);
		}	
		
		// unset dynamic join if dynamic join is no longer required.
		if (join.isDynamic() && dynamicJoin != null && !dynamicJoin.getSelection()) {
			join.setDynamic(false);
		}
		
		// Unchecked uses the unset call instead of storing false, so no value is kept.
		if (toUseDimensionViewHierarchies != null) {
			if (toUseDimensionViewHierarchies.getSelection()) {
				join.setUseDimensionViewHierarchies(true);
			} else {
				join.unsetUseDimensionViewHierarchies();
			}
		}
		
		// An empty cardinality unsets any stored one. Otherwise the index is mapped through
		// cardinalityTypes and cardinalityValueMap; for example, index 1 without the empty item is
		// C1N and stores value 1.
		if ("".equals(joinCardinalityCombo.getText())) {
			if (join.isSetCardinality()) {
				join.unsetCardinality();
			}
		} else {
			join.setCardinality(Cardinality.get(cardinalityValueMap.
				    get(cardinalityTypes[joinCardinalityCombo.getSelectionIndex()])));
		}
		
		if (isSpatialPropertiesEnabled){
			// The join's spatial list is replaced by the dialog's working copy. With no working
			// copy it stays empty, which removes the spatial join.
			join.getSpatialJoinProperties().clear();
            if (spatialJoinProperties != null) {
				// Index 0 of the evaluates combo means true and index 1 means false; other indexes
				// leave the value as it was.
				if (predicateEvaluates.getSelectionIndex() == 0) {
					spatialJoinProperties
							.setPredicateEvaluatesTo(true);
				} else if (predicateEvaluates.getSelectionIndex() == 1){
					spatialJoinProperties
							.setPredicateEvaluatesTo(false);
				}
				join.getSpatialJoinProperties().add(spatialJoinProperties);
			}
		}
		
		if (isTemporalPropertiesSupported()) {
			// Temporal properties need all four values; if any combo is empty they are removed
			// from the join.
			if ("".equals(temporalColumnCombo.getText())  
					|| "".equals(fromColumnCombo.getText()) || "".equals(toColumnCombo.getText())
					|| "".equals(temporalConditionCombo.getText())) {
				
				if (join.getTemporalJoinProperties() != null) {
					join.setTemporalJoinProperties(null);
				}
			} else {
				TemporalJoinProperties joinProp = join.getTemporalJoinProperties();
				
				if (joinProp == null) {
					// New temporal properties start with INCLUDE_TO_EXCLUDE_FROM, which the combo
					// label below can then replace.
					joinProp = BaseFactory.eINSTANCE.createTemporalJoinProperties(); 
					joinProp.setTemporalCondition(TemporalCondition.INCLUDE_TO_EXCLUDE_FROM);
					join.setTemporalJoinProperties(joinProp);
				}
				joinProp.setFromElementName(fromColumnCombo.getText());
				joinProp.setToElementName(toColumnCombo.getText());
				joinProp.setTemporalElementName(temporalColumnCombo.getText());
				
				// The stored condition is chosen by comparing the combo text with the four list
				// labels.
				if (Messages.INCLUDE_TO_EXCLUDE_FROM_XLST.equals(temporalConditionCombo.getText())) {
					joinProp.setTemporalCondition(TemporalCondition.INCLUDE_TO_EXCLUDE_FROM);
				} else if (Messages.EXCLUDE_TO_INCLUDE_FROM_XLST.equals(temporalConditionCombo.getText())) {
					joinProp.setTemporalCondition(TemporalCondition.EXCLUDE_TO_INCLUDE_FROM);
				} else if (Messages.EXCLUDE_BOTH_XLST.equals(temporalConditionCombo.getText())) {
					joinProp.setTemporalCondition(TemporalCondition.EXCLUDE_BOTH);
				} else if (Messages.INCLUDE_BOTH_XLST.equals(temporalConditionCombo.getText())) {
					joinProp.setTemporalCondition(TemporalCondition.INCLUDE_BOTH);
				}
			}
		}

		// For logical and star joins, a left outer join gets its input mappings created. Any other
		// type removes every InputMapping from the right input, leaving other mapping kinds in
		// place.
		if ("Logical Join".equals(joinNode.getName()) || "Star Join".equals(joinNode.getName())) {
			if (ViewJoinType.LEFT_OUTER.equals(ViewJoinType.get(joinTypeCombo.getText()))) {
				Util.createMappingsForLeftOuterJoin(join);
			} else {
				if (join.getRightInput() != null && join.getRightInput().getMappings().size() > 0) {
					// It is changing to different join type other than left outer. So delete the input mappings of the right input if any. 
					EList<AbstractElementMapping> rightInputList = join.getRightInput().getMappings();
					List<AbstractElementMapping> tobeRemovedlist = new ArrayList<AbstractElementMapping>();
					for (AbstractElementMapping elementMapping : rightInputList) {
						if (elementMapping instanceof InputMapping) {
							tobeRemovedlist.add(elementMapping);
						}
					}
					rightInputList.removeAll(tobeRemovedlist);
				}
			}
		}
		// In create mode the join is added to the node only after removePrivateJoinColumn agrees;
		// Cancel there leaves the dialog open.
		if (!isEdit) {
			if (("Logical Join".equals(joinNode.getName()) || "Star Join".equals(joinNode.getName()))) {
				if (!removePrivateJoinColumn(join.getLeftInput(), join.getRightInput(), leftElements, rightElements)) {
					return;
				}
			}
			joinNode.getJoins().add(join);
		}
		//if star join, restore all fields from fact to logical join that are no longer join columns
		if(  ("Star Join".equals(joinNode.getName()) )&&(
				Util.isAnalyticView(viewer.getViewContext().getView())) ){
			// For a star join in an analytic view, every element of the first view-node input that
			// is no longer a left join column and has no mapping is copied into the join node with
			// a same-name mapping.
			boolean restoreElement;
			starjoinInputloop:
			for (Input input : joinNode.getInputs()) {
				if(input.getViewNode()!=null)
				{
				starjoinsourceviewfieldloop:
				for (Element starelement : input.getViewNode().getElements() ) {
					// An element is restored unless a check below finds it still used.
					restoreElement=true;
					for(Join j : joinNode.getJoins()){
						// An element still used as a left column of any join is skipped.
						if(j.getLeftElementNames().contains(starelement.getName())){
							restoreElement=false;
							continue starjoinsourceviewfieldloop;
						}						
					}
					starjoinlogicalfieldloop:
					
					for(AbstractElementMapping abstractElementMapping : input.getMappings()){
                        // Only ElementMapping entries carry a source name to compare; other
                        // mapping kinds are skipped.
                        if(!(abstractElementMapping instanceof ElementMapping)){
                            continue starjoinlogicalfieldloop;
                        }                    
                        ElementMapping mapping = (ElementMapping)abstractElementMapping;
                        // An element that is already mapped into the node does not need to be
                        // restored.
                        if(mapping.getSourceName().equals(starelement.getName())){
                        	restoreElement=false;
                        	break ;
                        }
                    }
					if(restoreElement){
                    	// The copy keeps the source name, and the mapping links the source to that
                    	// same name, so the node regains the column under its original name.
                    	Element defaultnodeElement = (Element) EcoreUtil.copy(starelement);
                    	defaultnodeElement.setName(starelement.getName());
                        //create mapping fact_to_logical
                        ElementMapping attributeMapping = TypeFactory.eINSTANCE.createElementMapping();
                        attributeMapping.setSourceName(starelement.getName());
                        attributeMapping.setTargetName(defaultnodeElement.getName());
                        input.getMappings().add(attributeMapping);
                        ((JoinNode)joinNode).getElements().add(defaultnodeElement);
                        
	                }
					
					}
				// only the first input with a view node is restored
				break starjoinInputloop;
				}
			}
		}

		// Unloading and reloading the node makes the viewer show the changed joins and elements.
		viewer.unloadFromUI(joinNode);
		viewer.loadFromModel(joinNode);
		
		
		// The reference uses the first mapped pair; the check at the start guarantees both lists
		// have at least one entry.
		JoinReference reference = new JoinReference(leftElements.get(0), rightElements.get(0), join);
		viewer.loadFromModel(reference);
		viewer.setSelection(reference, true);
		if ((viewer.getViewContext().isPerformanceEnabled())) {
			 // In performance mode, view nodes are updated asynchronously on the UI thread after
			 // this handler has returned.
			 Display.getDefault().asyncExec(new Runnable() {
				public void run() {
    			   ((ConfiguredFPWrapper)viewer.
    				getViewContext().getFeatureProvider()).updateViewNodesonStartup(viewer.
    				getViewContext().getView());
				}
			});
		}
			
		// Closes the dialog with the OK return code.
		super.okPressed();	
	}

	/*
	 * Checks whether the private join columns of the inputs are used elsewhere and
	 * asks the user before those columns are disassociated and removed.
	 */
	private boolean removePrivateJoinColumn(Input leftInput, Input rightInput, ArrayList<Element> leftElements, ArrayList<Element> rightElements) {
      
		 // With no pairs, or lists of unequal length, there is nothing to check, and true lets
		 // okPressed continue.
		 if((leftElements.size() != rightElements.size()) || (leftElements.isEmpty())) {
			 return true;
		 }
       
		 // Collects the node elements that any input maps from one of the left join column names;
		 // these are the columns that would be removed.
		 ArrayList<Element> removeElements = new ArrayList<Element>();
		 for(Element element : leftElements){
                for(Input input : joinNode.getInputs()){
                   for(AbstractElementMapping abstractElementMapping : input.getMappings()){
                       if(!(abstractElementMapping instanceof ElementMapping)){
                           continue ;
                       }
                       ElementMapping mapping = (ElementMapping)abstractElementMapping;
                       if(mapping.getSourceName().equals(element.getName()) && joinNode.getElementByName(mapping.getTargetName()) != null ){
                           removeElements.add(joinNode.getElementByName(mapping.getTargetName()));
                       }
                   }
                }
           }
       
           // Gathers one status for each element that has usages, under a single INFO parent shown
           // in the dialog below.
           MultiStatus multiStatus = new MultiStatus("com.sap.ndb.studio.view.ui", IStatus.INFO,
                        Messages.REFERENCES_OF_COLUMN_BEING_USED_XMSG, null);
           // When candidates exist, the user sees their usages and can cancel. Cancel returns
           // false, so okPressed stops without adding the join.
           if(!removeElements.isEmpty()){
               for(Element removeElement : removeElements) {
            	   List<String> messageList = new ArrayList<String>();
                     messageList.addAll(Util.getImpactAnalysis(joinNode, removeElement, true, viewer.getViewContext()));
                     if(!messageList.isEmpty()){
                    	 DeleteImpactStatusProvider deleteAdapter = new DeleteImpactStatusProvider(messageList, removeElement.getName());
                    	 IStatus singleStatus = deleteAdapter.getStatus();
                         multiStatus.add(singleStatus);
                     }
               }
           
           	ErrorDialog errorDialog = Util.getErrorDialogWithCancel(Display.getDefault().getActiveShell(), Messages.WHERE_USED_XTXT,
           			null, multiStatus);
    			errorDialog.open();	
          
    			if (errorDialog.getReturnCode() == Window.CANCEL) {
    				return false;
    			}
           }
    			
      // Only a left input with a view node has private columns to remove; for other inputs nothing
      // is deleted and true is returned.
      if(leftInput.getViewNode() != null) {           
   	      leftElementLoop:
              for(Element leftElement : leftElements) {
               // The node element to delete is named by the left input's mapping target, or by the
               // left element's own name when no mapping exists.
               String targetName = null ;
               for(AbstractElementMapping abstractElementMapping : leftInput.getMappings()){
                  if(!(abstractElementMapping instanceof ElementMapping)){
                      continue ;
                  }
           
                  ElementMapping mapping = (ElementMapping)abstractElementMapping;
                  if(mapping.getSourceName().equals(leftElement.getName())){
                      targetName = mapping.getTargetName();
                      rightInput.getMappings().remove(abstractElementMapping);
                      break ;
                  }
              }
               if(targetName == null)
               targetName = leftElement.getName();
           
              // Deletes the first node element with that name, logs a DataModelException, and then
              // moves to the next left element without scanning further.
              for(Element element1 : joinNode.getElements()){
                  if(element1.getName().equals(targetName)){
                      try {
                      EList<String> messages1 = new BasicEList<String>();
                      joinNode.deleteElement(element1, messages1);
                      } catch (DataModelException e1) {
                          ViewUIActivator.getLogger().log(e1.getMessage(), e1);                    
                      }
                      continue leftElementLoop;
                  }
              }
          }
   		return true;
      }
      
   		return true;
	}
	
	/**
	 * Sets up the two-sided treemap over dataModel. Its controller receives this dialog, and each
	 * selection change re-runs updateSpatialProperties.
	 */
	private void initializeMappingControl(Composite parent) {
		Composite centerComposite = new Composite(parent, SWT.NONE); 
		centerComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		centerComposite.setLayout(new GridLayout(1, false));
		
		treemapViewer = new TreemapViewer(centerComposite, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, true).align(SWT.FILL, SWT.FILL).applyTo(treemapViewer.getControl());
		treemapViewer.setContentProvider(new TreeMapContentProvider());
		treemapViewer.setLabelProvider(Position.LEFT, new TreeMapLabelProvider());
		treemapViewer.setLabelProvider(Position.RIGHT, new TreeMapLabelProvider());
		treemapViewer.setMappingController(new TreeMapController(this));	
		treemapViewer.setInput(dataModel);
		
		treemapViewer.setFeature(Position.LEFT, Feature.COLLAPSE_AND_EXPAND, false);
		treemapViewer.setFeature(Position.RIGHT, Feature.COLLAPSE_AND_EXPAND, false);
		
		treemapViewer.setToolbarTitle(Position.LEFT, Messages.LEFT_COLUMNS_XTXT);
		treemapViewer.setToolbarTitle(Position.RIGHT, Messages.RIGHT_COLUMNS_XTXT);

		treemapViewer.setFocus(Position.LEFT);
		
		treemapViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			
			public void selectionChanged(SelectionChangedEvent event) {
				updateSpatialProperties();
			}
		});
		configureDeleteAction();
	}

	/**
	 * The context menu is rebuilt each time it opens and offers Remove only when a mapping line is
	 * selected; the Delete key runs the same action.
	 */
	private void configureDeleteAction() {
		final MenuManager menuManager = new MenuManager();
		menuManager.setRemoveAllWhenShown(true);
		
		final Action deleteAction = new Action(Messages.REMOVE_XTXT, FrameworkIcons.Small.DELETE) {
			public void run() {
				// For each selected mapping, removes its first source from the matching target and
				// records the removed pair.
				IStructuredSelection selection = treemapViewer.getSelection();
				if (!selection.isEmpty()) {
					for (Object object : selection.toArray()) {
						if (object instanceof MappingObject) {
							MappingObject mappingObject = (MappingObject) object;
							for (TargetModel targetModel : dataModel.getTargets()) {
								if (targetModel.equals(mappingObject.getTargetObject())) {
									if (targetModel.getMappedSources().contains(mappingObject.getSourceObjects().get(0))) {
										targetModel.getMappedSources().remove(mappingObject.getSourceObjects().get(0));
										removedMappings.put(targetModel.getElement(), ((Model)mappingObject.getSourceObjects().get(0)).getElement());
										break;
									}
								}
							}
						}
					}
					// Removing any mapping discards the spatial working copy, and
					// updateSpatialProperties then resets the spatial controls and re-enables join
					// type and cardinality.
					if (spatialJoinProperties != null) {
						spatialJoinProperties = null;
						updateSpatialProperties();
					}
					treemapViewer.refresh();
				}
			}
		};

		menuManager.addMenuListener(new IMenuListener() {			
			@Override
			public void menuAboutToShow(IMenuManager manager) {
				IStructuredSelection selection = treemapViewer.getSelection();
				if (!selection.isEmpty()) {
					for (Object object : selection.toArray()) {
						if (object instanceof MappingObject) {
							manager.add(deleteAction);
							break;
						}
					}
				}
			}
		});
		
		final Menu menu = menuManager.createContextMenu(treemapViewer.getControl());			
		treemapViewer.getControl().setMenu(menu);					
		
		menuManager.update(true);
		menuManager.updateAll(true);		
		
		treemapViewer.getControl().addKeyListener(new KeyAdapter() {		
			// Runs the action once for each selected mapping; each run handles the whole
			// selection, so later runs find the pairs already gone through the contains check.
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.DEL) {
					IStructuredSelection selection = treemapViewer.getSelection();
					if (!selection.isEmpty()) {
						for (Object object : selection.toArray()) {
							if (object instanceof MappingObject) {
								deleteAction.run();
							}
						}
					}
				}
			}
		});
	}
	
	/**
	 * Does nothing when the swap button was not created or is disposed; otherwise it is enabled
	 * only while both sides have an input.
	 */
	private void upDateSwapButton(){
		if(swapbutton!=null && !swapbutton.isDisposed()){
		    if((comboLeftTable.getSelectedValue() != null)&&(comboRightTable.getSelectedValue()!=null)){
		    	swapbutton.setEnabled(true);	
		    }
		else{
			swapbutton.setEnabled(false);
			}
						
		}
	}
	
	/**
	 * Lays out the left group, an optional swap button and the right group in a three-column row,
	 * then the treemap and the properties group below. In edit mode it fixes the inputs and shows
	 * the stored type and cardinality; in create mode it preselects inputs from the viewer
	 * selection.
	 */
	private void initializeTableControls(Composite parent) {
			composite=new Composite(parent, SWT.NONE);
			composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			composite.setLayout( new GridLayout(3, false));
			GridDataFactory.fillDefaults().grab(true, false).applyTo(composite);
			
			groupLeftTable = initializeLeftTableGroup(composite);
			// The swap button exists only when the execution pattern allows changing the direction
			// of this node's joins.
			if(viewer.getViewContext().getExecutionPattern().canChangeTheJoinDirection(joinNode)){
				swapbutton =  new Button(composite, SWT.PUSH);
				swapbutton.setText(Messages.SWAP_XBUT);
				swapbutton.setImage(AbstractUIPlugin.imageDescriptorFromPlugin("com.sap.ndb.studio.view.ui","icons/Change_Direction.png").createImage()); 
				swapbutton.setLayoutData(new GridData());
				// Swapping happens inside the dialog only; the model is changed when okPressed
				// runs ChangeJoinDirection.
				swapbutton.addSelectionListener(new SelectionAdapter(){
					@Override
					public void widgetSelected(SelectionEvent e) {
						refreshAllInputs();
					}
				});
				
				}
			
			groupRightTable = initializeRightTableGroup(composite);
			
			upDateSwapButton();
			
			initializeMappingControl(parent);
            
			initializeAdvancedGroup(parent);			   			  
			
			if (isEdit) {
				// The two inputs of an existing join cannot be changed.
				comboLeftTable.getControl().setEnabled(false);
				comboRightTable.getControl().setEnabled(false);
				joinTypeCombo.select(joinTypeCombo.indexOf(ViewJoinType
						.getDisplayString(joinReference.getJoin().getJoinType())));
				if (joinReference.getJoin().isSetCardinality()) { 					
					joinCardinalityCombo.select(joinCardinalityCombo.indexOf(cardinalityTextMap
							.get(joinReference.getJoin().getCardinality().getValue())));
				}
			}

			// In create mode, selected elements or inputs in the viewer decide which inputs start
			// out selected.
			if (!isEdit && viewer.getSelection() != null) {
				boolean isSetLeftObject = false;
				List<EObject> selection = viewer.getSelection().toList();
				for (Iterator<EObject> iterator = selection.iterator(); iterator.hasNext();) {
					EObject selObj = (EObject) iterator.next();
					if (selObj instanceof Element) {
						Element element = (Element) selObj;
						for (Input input : joinNode.getInputs()) {
							// An element belongs to an input if its container is the input's view
							// node or entity, if its grandparent is the entity, or if the input is
							// a ColumnView that lists the element.
							if (element.eContainer() != null &&
									(element.eContainer().equals(input.getViewNode()) || 
									 element.eContainer().equals(input.getEntity()) ||
									 (element.eContainer().eContainer() != null && 
									 (element.eContainer().eContainer().equals(input.getEntity()) ||
									 (input.getEntity() instanceof ColumnView && 
											 ((ColumnView)input.getEntity()).getElements().contains(element)))))) {
								// For logical and star joins, elements of the view-node input go
								// to the left side and all others to the right.
								if ("Logical Join".equals(joinNode.getName()) || "Star Join".equals(joinNode.getName())) {
									if (element.eContainer().equals(input.getViewNode())) {
										comboLeftTable.setSelectedValue(input);
									} else {
										comboRightTable.setSelectedValue(input);
									}
								} else {
									// In calculation views, the node's first input goes to the
									// left and any other input to the right.
									if(Util.isCalcView(viewer.getViewContext().getView())){
										if(joinNode.getInputs().size()>=1){
											if(input.equals(joinNode.getInputs().get(0))){
											comboLeftTable.setSelectedValue(input);
											}
											else{
												comboRightTable.setSelectedValue(input);
											}
											
										}
										
									}
									else
									{
									// Otherwise the first match goes to the left and each later
									// match to the right.
									if (!isSetLeftObject) {
										comboLeftTable.setSelectedValue(input);
										isSetLeftObject = true;
									} else {
										comboRightTable.setSelectedValue(input);
									}
								}
								}
							}
						}
					}
					// Selected inputs follow the same rules, except that for logical and star
					// joins having a view node decides the side.
					if (selObj instanceof Input) {
						Input input = (Input) selObj;
						if ("Logical Join".equals(joinNode.getName()) || "Star Join".equals(joinNode.getName())) {
							if (input.getViewNode() != null) {
								comboLeftTable.setSelectedValue(input);
							} else {
								comboRightTable.setSelectedValue(input);
							}
						} else {
							if(Util.isCalcView(viewer.getViewContext().getView())){
								if(joinNode.getInputs().size()>=1){
									if(input.equals(joinNode.getInputs().get(0))){
									comboLeftTable.setSelectedValue(input);
									}
									else{
										comboRightTable.setSelectedValue(input);
									}
									
								}
								
							}
							else
							{
							if (!isSetLeftObject) {
								comboLeftTable.setSelectedValue(input);
								isSetLeftObject = true;
							} else {
								comboRightTable.setSelectedValue(input);
							}
						}
							
						}
					}
				}
			}
			
			// Tab order moves from the left group straight to the right group, skipping the swap
			// button.
			Control[] tabList = new Control[] {
					groupLeftTable, groupRightTable						
			};
			composite.setTabList(tabList);
	}
	
	/**
	 * Swaps the two inputs without touching the model. The current mapping is captured, the combos
	 * are exchanged, and the mapping is reloaded with sides reversed; okPressed later applies the
	 * direction change.
	 */
	protected void refreshAllInputs() {
		
		// Captured before the combos change, because changing them resets the DataModel's inputs.
		ArrayList<String> leftElements = new ArrayList<String>();
		ArrayList<String> rightElements = new ArrayList<String>();
		
		for (TargetModel targetModel : dataModel.getTargets()) {
			for (Model model : targetModel.getMappedSources()) {
				leftElements.add(model.getElement().getName());
				rightElements.add(targetModel.getElement().getName());
			}
		}
		Input m_leftInput = (Input)comboLeftTable.getSelectedValue();
		Input m_rightInput = (Input)comboRightTable.getSelectedValue();
				
		comboLeftTable.setInput(m_rightInput);
		comboLeftTable.setSelectedValue(m_rightInput);
		comboRightTable.setInput(m_leftInput);
		// isEdit is raised only while the right selection is set, so updateJoinProperties returns
		// at once and does not load another join's settings over the swapped state.
		if (!isEdit) {
			isEdit = true;
			comboRightTable.setSelectedValue(m_leftInput);
			isEdit = false;
		} else {
			comboRightTable.setSelectedValue(m_leftInput);
		}
		
		updateComboValues();
		updateCombos();
		joinDirectionChanged= true;
		
		// A throwaway Join carries the reversed names into loadExistingMappings. For example, a
		// mapping from L.A to R.B becomes left [B] and right [A].
		Join tempJoin = ViewFactory.eINSTANCE.createJoin();
		tempJoin.getLeftElementNames().addAll(rightElements);
		tempJoin.getRightElementNames().addAll(leftElements);
		dataModel.loadExistingMappings(tempJoin);
		
		treemapViewer.refresh();
		// The right input has changed, so a chosen language column no longer applies.
		if (ViewJoinType.TEXT_TABLE.equals(ViewJoinType.get(joinTypeCombo.getText()))) {
			if(!"".equals(languageColumnCombo.getText())){
				languageColumnCombo.deselectAll();
			}
		}
		
	}

	/**
	 * Enables the temporal combos only for analytic views with a referential or inner join and for
	 * calculation views with an inner join. Enables the language combo only for text joins, then
	 * updates the hierarchies checkbox.
	 */
	private void updateCombos() {
		if (isTemporalPropertiesSupported()) {
			boolean isAnView = false;
			boolean isCalcView = false;
			if (Util.isAnalyticView(viewer.getViewContext().getView())) {
				isAnView = true;
			}
			else if (Util.isCalcView(viewer.getViewContext().getView())){
				isCalcView = true;
			}
			
			if ((isAnView && (ViewJoinType.REFERENTIAL.equals(ViewJoinType.get(joinTypeCombo.getText()))
				    || ViewJoinType.INNER.equals(ViewJoinType.get(joinTypeCombo.getText())))) || (isCalcView && ViewJoinType.INNER.equals(ViewJoinType.get(joinTypeCombo.getText())))) {
				temporalColumnCombo.setEnabled(true);
				temporalConditionCombo.setEnabled(true);
				fromColumnCombo.setEnabled(true);
				toColumnCombo.setEnabled(true);
			} else {
				temporalColumnCombo.setEnabled(false);
				temporalConditionCombo.setEnabled(false);
				fromColumnCombo.setEnabled(false);
				toColumnCombo.setEnabled(false);
				
				// Index 0 is the empty item in each combo, so this clears the choice; okPressed
				// reads that as "remove the temporal properties".
				temporalColumnCombo.select(0);
				temporalConditionCombo.select(0);
				fromColumnCombo.select(0);
				toColumnCombo.select(0);
			}
		}
		
		if (ViewJoinType.TEXT_TABLE.equals(ViewJoinType.get(joinTypeCombo.getText()))) {
			languageColumnCombo.setEnabled(true);
			// In edit mode the language items are reloaded only when the join has a stored
			// language column; in create mode they always come from the right input.
			if (isEdit) {
				if (joinReference.getJoin().getTextJoinLanguageElementName() != null){
					languageColumnCombo.setItems(getElements(joinReference.getJoin().getRightInput()));
					languageColumnCombo.select(languageColumnCombo.indexOf(joinReference.getJoin()
							.getTextJoinLanguageElementName()));
				}
			} else {
				languageColumnCombo.setItems(getElements((Input) comboRightTable.getSelectedValue()));
			}
		} else {
			languageColumnCombo.setEnabled(false);
			languageColumnCombo.select(0);
		}
		updateUseDimensionViewHierarciesCheckboxStatus();
	}

	/**
	 * The hierarchies checkbox can be enabled only for a star join whose type combo shows the left
	 * outer literal.
	 */
	private void updateUseDimensionViewHierarciesCheckboxStatus() {
		if (toUseDimensionViewHierarchies != null
				&& joinTypeCombo.getText().equals(ViewJoinType.LEFT_OUTER.getLiteral())) {
			toUseDimensionViewHierarchies.setEnabled(isStarJoin());
		} else {
			toUseDimensionViewHierarchies.setEnabled(false);
		}
	}
	
	/**
	 * Builds the properties group: type, cardinality, dynamic and hierarchies checkboxes, the
	 * language combo, and a tab folder with temporal and, when enabled, spatial tabs.
	 */
	private Group initializeAdvancedGroup(Composite parent) {
		advancedGroup = new Group(parent, SWT.NONE);
		GridData gd = new GridData(SWT.CENTER, SWT.CENTER, true, true);
		advancedGroup.setLayoutData(gd);
		GridLayout gridLayout = new GridLayout(1, true);
		gridLayout.marginLeft = 0;
		gridLayout.marginRight = 0;
		// Replaces the dialog area's layout with a single column, so the table row, treemap,
		// properties and validation groups stack vertically.
		parent.setLayout(gridLayout);
		advancedGroup.setLayout(new GridLayout(1, true));
		advancedGroup.setText(Messages.PROPERTIES_XTIT);
		GridDataFactory.fillDefaults().grab(true, false).align(SWT.FILL, SWT.FILL).applyTo(advancedGroup);


		Composite mainComposite = new Composite(advancedGroup, SWT.NONE);
		mainComposite.setLayout(new GridLayout(2, true));		
		GridDataFactory.fillDefaults().grab(true, false).align(SWT.FILL, SWT.FILL).applyTo(mainComposite);

		Composite leftComposite = createPropertyComposite(mainComposite);		
		Composite rightComposite = createPropertyComposite(mainComposite);
				

		Label label3 = new Label(leftComposite, SWT.NONE);
		label3.setText(Messages.JOIN_TYPE_XFLD + ":");
		
		joinTypeCombo = new Combo(leftComposite, SWT.DROP_DOWN | SWT.READ_ONLY | SWT.BORDER);
		joinTypeCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// The execution pattern supplies the allowed join types for this node; the first one is
		// the default.
		joinTypeCombo.setItems(viewer.getViewContext().getExecutionPattern().getJoinTypes(joinNode));
		joinTypeCombo.select(0);
		// A type change refreshes dependent combos and resets validation. After Validate has been
		// pressed it re-runs the check from the last procedure result; before that, a text join
		// disables Validate and shows a note.
		joinTypeCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				updateCombos();
				setValidateJoinButton();
				isValidate = false;
				validateMessageList.clear();
				if(!editJoin){
				   validatePressed(false);
				}
				else if(joinTypeCombo.getText().equalsIgnoreCase(ViewJoinType.TEXT_TABLE.getLiteral())){
					getButton(JoinDialog.JOIN_DIALOG_VALIDATE_BUTTON_ID).setEnabled(false);
					validateMessageList.add(new StatusMessage(StatusType.INFORMATION, Messages.VALIDATION_NOT_APPLICABLE_TEXT_JOIN_XMSG));
				}
				refreshRunTimeMessageForValidate(validateMessageList);
				
				if (ViewJoinType.TEXT_TABLE.equals(ViewJoinType.get(joinTypeCombo.getText()))) {
					//Text join uses a fixed cardinality
					joinCardinalityCombo.select(1);
					joinCardinalityCombo.setEnabled(false);
					refreshErrorMessage();
				} else {
					joinCardinalityCombo.setEnabled(true);
				}				
			}
		});
		
	

		Label label1 = new Label(rightComposite, SWT.NONE);
		label1.setText(Messages.CARDINALITY_XFLD + ":");		
		joinCardinalityCombo = new Combo(rightComposite, SWT.DROP_DOWN | SWT.READ_ONLY | SWT.BORDER);
		joinCardinalityCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		joinCardinalityCombo.select(0);
		joinCardinalityCombo.setItems(cardinalityTypes);
		// A cardinality change refreshes the message and the validation state in the same way as a
		// join type change.
		joinCardinalityCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				updateWarningMessage();
				setValidateJoinButton();
				isValidate = false;
				validateMessageList.clear();
				if(!editJoin){
				    validatePressed(false);
				}
				else if(joinTypeCombo.getText().equalsIgnoreCase(ViewJoinType.TEXT_TABLE.getLiteral())){
					getButton(JoinDialog.JOIN_DIALOG_VALIDATE_BUTTON_ID).setEnabled(false);
					validateMessageList.add(new StatusMessage(StatusType.INFORMATION, Messages.VALIDATION_NOT_APPLICABLE_TEXT_JOIN_XMSG));
				}
				refreshRunTimeMessageForValidate(validateMessageList);

			}
		});
		
		// The dynamic join checkbox is always created but is usable only in calculation views
		// outside star joins.
		dynamicJoin = new Button(leftComposite, SWT.CHECK);
		dynamicJoin.setText(Messages.DYNAMIC_JOIN_XFLD);
		GridDataFactory.fillDefaults().grab(true, true).span(2, 1).applyTo(dynamicJoin);
		dynamicJoin.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {}
		});
		if (!Util.isCalcView(viewer.getViewContext().getView()) 
				|| "Star Join".equals(joinNode.getName())) {
			dynamicJoin.setEnabled(false);
		}
		
		addUseDimensionViewHierarchiesCheckboxForStarJoinLeftOuterJoin(leftComposite);

		// invisible filler label
		new Label(leftComposite, SWT.NONE).setVisible(false);
				
		Label label2 = new Label(rightComposite, SWT.NONE);
		label2.setText(Messages.LANGUAGE_COLUMN_XFLD + ":");
		languageColumnCombo = new Combo(rightComposite, SWT.DROP_DOWN | SWT.READ_ONLY | SWT.BORDER);
		languageColumnCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		languageColumnCombo.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {}
		});
		
		// The temporal tab is always present; the spatial tab is added only when spatial
		// properties apply, and it is then shown first.
		TabFolder tabFolder = new TabFolder(advancedGroup, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, false).align(SWT.FILL, SWT.FILL).applyTo(tabFolder);			
			
		TabItem temporalItem = new TabItem(tabFolder, SWT.NONE);
		temporalItem.setText(Messages.TEMPORAL_PROPERTIES_XTXT); 
		
		Composite temporalComposite	= new Composite(tabFolder, SWT.NONE);
		temporalItem.setControl(temporalComposite);
		
		initializeTemporalComposite(temporalComposite);

		if (isSpatialPropertiesEnabled) {
			TabItem spatialItem = new TabItem(tabFolder, SWT.NONE);
			spatialItem.setText(Messages.SPATIAL_PROPERTIES_XTXT); 
	
			Composite spatialComposite = new Composite(tabFolder, SWT.NONE);
			spatialItem.setControl(spatialComposite);
			
			tabFolder.setSelection(spatialItem);
			
			initializeSpatialComposite(spatialComposite);			
		}
		
		return advancedGroup;
	}
	
	/**
	 * Adds the hierarchies checkbox, initially enabled only when editing a star join that is
	 * already left outer.
	 */
	private void addUseDimensionViewHierarchiesCheckboxForStarJoinLeftOuterJoin(Composite leftComposite) {
		toUseDimensionViewHierarchies = new Button(leftComposite, SWT.CHECK);
		toUseDimensionViewHierarchies.setText(Messages.TO_USE_USEDIMENSIONVIEWHIERARCHIES);
		GridDataFactory.fillDefaults().grab(true, true).span(2, 1).applyTo(toUseDimensionViewHierarchies);
		toUseDimensionViewHierarchies.setEnabled(isStarJoinWithJoinTypeLeftOuter());
		toUseDimensionViewHierarchies.setSelection(initValueOfUseDimensionViewHierarchies());
	}

	/**
	 * Starts checked only when the join being edited has the flag set; create mode starts
	 * unchecked.
	 */
	private boolean initValueOfUseDimensionViewHierarchies() {
		if (joinReference != null && joinReference.getJoin() != null 
				&& joinReference.getJoin().isSetUseDimensionViewHierarchies()) {
			return joinReference.getJoin().isSetUseDimensionViewHierarchies();
		}
		return false;	}

	private boolean isStarJoinWithJoinTypeLeftOuter() {
		return isStarJoin() && isSelectedJoinALeftOuterJoin();
	}

	private boolean isStarJoin() {
		return "Star Join".equals(joinNode.getName());
	}

	/**
	 * Create mode has no join yet, so this is false.
	 */
	private boolean isSelectedJoinALeftOuterJoin() {
		if (joinReference != null && joinReference.getJoin() != null) {
			return joinReference.getJoin().getJoinType().equals(JoinType.LEFT_OUTER);
		}
		return false;
	}

	/**
	 * A two-column grid used for label and control pairs.
	 */
	private Composite createPropertyComposite(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));
		composite.setLayout(new GridLayout(2, false));
		GridDataFactory.fillDefaults().grab(true, true).applyTo(composite);
		return composite;
	}
	
	/**
	 * The temporal column combo lists left-input columns, and the from and to combos are filled
	 * later from the right input by updateComboValues; all four are disabled when temporal joins
	 * are unsupported.
	 */
	private void initializeTemporalComposite(Composite parent) {
		parent.setLayout(new GridLayout(2, true));		
		GridDataFactory.fillDefaults().grab(true, false).align(SWT.FILL, SWT.FILL).applyTo(parent);
		
		Composite leftComposite = createPropertyComposite(parent);
		Composite rightComposite = createPropertyComposite(parent);
		
		Label label16 = new Label(leftComposite, SWT.NONE);
		label16.setText(Messages.TEMPORAL_COLUMN_XFLD + ":");
		temporalColumnCombo = new Combo(leftComposite, SWT.DROP_DOWN | SWT.READ_ONLY | SWT.BORDER);
		temporalColumnCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		temporalColumnCombo.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {}
		});
		// Filled here only when a left input is already selected; updateComboValues refills it
		// whenever the selection changes.
		if (comboLeftTable.getSelectedValue() instanceof Input) {
			temporalColumnCombo.setItems(getElements((Input) comboLeftTable.getSelectedValue()));
			temporalColumnCombo.select(0);
		}

		Label label4 = new Label(leftComposite, SWT.NONE);
		label4.setText(Messages.TEMPORAL_CONDITION_XFLD + ":");
		temporalConditionCombo = new Combo(leftComposite, SWT.DROP_DOWN | SWT.READ_ONLY | SWT.BORDER);
		temporalConditionCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		temporalConditionCombo.setItems(temporalConditionValues);
		temporalConditionCombo.select(0);
		temporalConditionCombo.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {}
		});
		
	    Label label5 = new Label(rightComposite, SWT.NONE);
		label5.setText(Messages.FROM_COLUMN_XFLD + ":");
		fromColumnCombo = new Combo(rightComposite, SWT.DROP_DOWN | SWT.READ_ONLY | SWT.BORDER);
		fromColumnCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		fromColumnCombo.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {}
		});
		
	    Label label6 = new Label(rightComposite, SWT.NONE);
		label6.setText(Messages.TO_COLUMN_XFLD + ":");
		toColumnCombo = new Combo(rightComposite, SWT.DROP_DOWN | SWT.READ_ONLY | SWT.BORDER);
		toColumnCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		toColumnCombo.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {}
		});
		
		if (!isTemporalPropertiesSupported()) {
			temporalColumnCombo.setEnabled(false);
			temporalConditionCombo.setEnabled(false);
			fromColumnCombo.setEnabled(false);
			toColumnCombo.setEnabled(false);
		}
	}
	
	/**
	 * Spatial controls edit the working copy spatialJoinProperties. The working copy is loaded
	 * from the edited join, or from the node's first join, and then reflected by
	 * updateSpatialProperties.
	 */
	private void initializeSpatialComposite(Composite parent) {
		parent.setLayout(new GridLayout(2, true));		
		GridDataFactory.fillDefaults().grab(true, false).align(SWT.FILL, SWT.FILL).applyTo(parent);
		
		Composite leftComposite = createPropertyComposite(parent);
		Composite rightComposite = createPropertyComposite(parent);
				
	    Label label7 = new Label(leftComposite, SWT.NONE);
		label7.setText(Messages.PREDICATE_XTXT + ":");
		predicate = new Combo(leftComposite, SWT.DROP_DOWN | SWT.READ_ONLY | SWT.BORDER);
		predicate.setItems(JoinPropertySource.getPredicateValues());
		predicate.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		predicate.addSelectionListener(new SelectionAdapter() {
			// Converts the shown predicate name to its value through JoinPropertySource and
			// re-applies the rules that depend on the predicate. The combo is enabled only while a
			// working copy exists.
			public void widgetSelected(SelectionEvent e) {
				spatialJoinProperties.setPredicate(SpatialPredicate
						.get((Integer) JoinPropertySource.getPredicateNameValueMap().
								get(predicate.getText())));
				updateSpatialProperties();
			}
		});
		
	    Label lblPredicateEvaluates = new Label(leftComposite, SWT.NONE);
		lblPredicateEvaluates.setText(Messages.PREDICATE_EVALUATES_XTXT + ":");
		predicateEvaluates= new Combo(leftComposite, SWT.DROP_DOWN | SWT.READ_ONLY | SWT.BORDER);
		predicateEvaluates.setItems(JoinPropertySource.getPredicateEvaluatesValues());
		predicateEvaluates.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		predicateEvaluates.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Index 0 means the predicate must evaluate to true and index 1 to false.
				if (predicateEvaluates.getSelectionIndex() == 0) {
					spatialJoinProperties
							.setPredicateEvaluatesTo(true);
				} else if (predicateEvaluates.getSelectionIndex() == 1){
					spatialJoinProperties
							.setPredicateEvaluatesTo(false);
				}
			}
		});
		
	    Label label8 = new Label(rightComposite, SWT.NONE);
		label8.setText(Messages.DISTANCE_XTXT + ":");
		
		distanceValue = new ButtonText(rightComposite, SWT.RIGHT | SWT.READ_ONLY | SWT.BORDER);
		distanceValue.setEnabled(false);
		distanceValue.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		distanceValue.addSelectionListener(new SelectionAdapter(){
			// Prefills a UDF parameter from the stored constant distance or parameter, creating
			// and attaching an empty distance if needed; the sub-dialog edits the working copy,
			// and OK refreshes the controls.
			public void widgetSelected(SelectionEvent e) {
				UDFParameter udfParameter = TypeFactory.eINSTANCE
						.createUDFParameter();
				if (spatialJoinProperties != null) {
					SpatialDistanceParameterization distance = null;
					if(spatialJoinProperties.getDistance()!=null){
						distance = spatialJoinProperties.getDistance();
					} else {
						distance = ViewFactory.eINSTANCE.createSpatialDistanceParameterization();
						spatialJoinProperties.setDistance(distance);
					}
					if (distance.isSetConstantDistance()) {
						udfParameter.setConstantValue(distance
								.getConstantValue());
					} else if (distance.getParameter() != null) {
						udfParameter.setParameter(distance.getParameter());
					}
					SpatialDistanceParameterizationDialog dialog = new SpatialDistanceParameterizationDialog(
							getParentShell(), viewer.getViewContext(),
							udfParameter, spatialJoinProperties);

					dialog.create();
					int result = dialog.open();
					if (result == Window.OK) {
					updateSpatialProperties();
					}
				}
			}
		});

		
	    Label label9 = new Label(rightComposite, SWT.NONE);
		label9.setText(Messages.INTERSECTION_MATRIX_XTXT + ":");
		
		intersection = new ButtonText(rightComposite, SWT.RIGHT | SWT.READ_ONLY | SWT.BORDER);
		intersection.setEnabled(false);
		intersection.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		intersection.addSelectionListener(new SelectionAdapter() {
			// Prefills a UDF parameter from the stored constant matrix or parameter, then opens
			// the sub-dialog on the working copy; OK refreshes the controls.
			public void widgetSelected(SelectionEvent e) {
				
				UDFParameter udfParameter = TypeFactory.eINSTANCE
						.createUDFParameter();
				if (spatialJoinProperties != null) {
					SpatialIntersectionMatrixParameterization intersectionMatrix;
					if(spatialJoinProperties.getIntersectionMatrix() != null) {
						intersectionMatrix = spatialJoinProperties.getIntersectionMatrix();
					} else {
						intersectionMatrix = ViewFactory.eINSTANCE.createSpatialIntersectionMatrixParameterization();
					}
					if (intersectionMatrix.getConstantIntersectionMatrix() != null) {
						udfParameter.setConstantValue(intersectionMatrix
								.getConstantIntersectionMatrix());
					} else if (intersectionMatrix.getParameter() != null) {
						udfParameter.setParameter(intersectionMatrix
								.getParameter());
					}
		
					SpatialIntersectionMatrixParameterizationDialog dialog = new SpatialIntersectionMatrixParameterizationDialog(
							getParentShell(), viewer.getViewContext(),
							udfParameter, spatialJoinProperties);
		
					dialog.create();
					int result = dialog.open();
					if (result == Window.OK) {
					updateSpatialProperties();
					}
				}
			}
		});
		
		// Edit mode copies the join's first spatial properties; create mode copies those of the
		// node's first join, if there are any.
		if (isEdit && !joinReference.getJoin().getSpatialJoinProperties().isEmpty()) {			
			spatialJoinProperties = (SpatialJoinProperties) EcoreUtil
					.copy(joinReference.getJoin()
							.getSpatialJoinProperties().get(0));
		} else if (joinNode != null && !joinNode.getJoins().isEmpty() && !joinNode.getJoins().get(0).getSpatialJoinProperties().isEmpty()) {			
			spatialJoinProperties = (SpatialJoinProperties) EcoreUtil
					.copy(joinNode.getJoins().get(0)
							.getSpatialJoinProperties().get(0));
		}
		
		updateSpatialProperties();		
	}
	
	/**
	 * With a spatial working copy, the join is forced to inner, cardinality and language are
	 * cleared and locked, and the predicate decides which parameter control is active and whether
	 * OK (button id 0) is enabled. Without one, the spatial controls are cleared and the join type
	 * is unlocked.
	 */
	private void updateSpatialProperties() {
		if (isSpatialPropertiesEnabled) {
			if (spatialJoinProperties != null) {
							
				// Selects the first cardinality item, which is empty when empty cardinality is
				// supported.
				joinCardinalityCombo.select(0);
				joinCardinalityCombo.setEnabled(false);													
	
				// WITHIN_DISTANCE needs a distance and drops any intersection matrix.
				if (SpatialPredicate.WITHIN_DISTANCE.equals(spatialJoinProperties
						.getPredicate())) {
					
					if(spatialJoinProperties.getDistance() == null) {
						spatialJoinProperties.setDistance(ViewFactory.eINSTANCE.createSpatialDistanceParameterization());
					}
					if (spatialJoinProperties.getIntersectionMatrix() != null) {
						spatialJoinProperties
								.setIntersectionMatrix(null);						
					}
					if (distanceValue != null)
						distanceValue.setEnabled(true);
					if (intersection != null)
						intersection.setEnabled(false);
					if (getButton(0)!= null) {
						// OK is enabled only with a non-zero constant distance or a parameter; for
						// example, a constant of 0.0 with no parameter disables it.
						if ((spatialJoinProperties.getDistance().isSetConstantDistance()  && spatialJoinProperties.getDistance().getConstantDistance() != 0.0) || (spatialJoinProperties.getDistance().getParameter() != null)) {
							getButton(0).setEnabled(true);
						} else {
							getButton(0).setEnabled(false);
						}
					}
				}
				// RELATE needs an intersection matrix and drops any distance. OK is enabled once
				// the matrix has a constant or a parameter.
				if (SpatialPredicate.RELATE.equals(spatialJoinProperties
						.getPredicate())) {
					if (spatialJoinProperties.getIntersectionMatrix() == null) {
						spatialJoinProperties
								.setIntersectionMatrix(ViewFactory.eINSTANCE.createSpatialIntersectionMatrixParameterization());
					}
					if (spatialJoinProperties.getDistance() != null) {
						spatialJoinProperties
								.setDistance(null);						
					}
					if (distanceValue != null) {
						distanceValue.setEnabled(false);
					}
					if (intersection != null) {
						intersection.setEnabled(true);
					}
					if (getButton(0)!= null) {
						if (spatialJoinProperties.getIntersectionMatrix().getConstantIntersectionMatrix() == null && spatialJoinProperties.getIntersectionMatrix().getParameter() == null ) {
							getButton(0).setEnabled(false);
						} else {
							getButton(0).setEnabled(true);
						}
					}
				}
				// Other predicates use neither parameter, so both are removed, both controls are
				// disabled and OK is enabled.
				if (!SpatialPredicate.WITHIN_DISTANCE.equals(spatialJoinProperties.getPredicate()) && 
						!SpatialPredicate.RELATE.equals(spatialJoinProperties.getPredicate())) {
					if (spatialJoinProperties.getIntersectionMatrix() != null) {
						spatialJoinProperties
								.setIntersectionMatrix(null);						
					}
					
					if (spatialJoinProperties.getDistance() != null) {
						spatialJoinProperties
								.setDistance(null);						
					}
					
					if (distanceValue != null) {
						distanceValue.setEnabled(false);
					}
					if (intersection != null) {
						intersection.setEnabled(false);
					}
					if (getButton(0)!= null) {
						if(SpatialPredicate.RELATE.equals(spatialJoinProperties.getPredicate())){
							if(spatialJoinProperties.getIntersectionMatrix().getConstantIntersectionMatrix() == null && spatialJoinProperties.getIntersectionMatrix().getParameter() == null ){
								getButton(0).setEnabled(false);
							}
							else{
								getButton(0).setEnabled(true);
							}
						}
						else{
							getButton(0).setEnabled(true);
						}
					}
				}
				
				// Shows the constant distance, or else the parameter name; with no distance the
				// field is blank.
				if (spatialJoinProperties.getDistance() != null) {
					if (spatialJoinProperties.getDistance()
							.isSetConstantDistance()) {
						distanceValue
								.setText(new Double(
										spatialJoinProperties.getDistance().
												getConstantDistance())
										.toString());
					} else if (spatialJoinProperties.getDistance().getParameter() != null) {
						distanceValue
								.setText(spatialJoinProperties.getDistance()
										.getParameter().getName());
					}
		
				} else {
					distanceValue.setText("");
				}
				
				// Shows the constant matrix, or else the parameter name; with no matrix the field
				// is blank.
				if (spatialJoinProperties.getIntersectionMatrix() != null) {
					if (spatialJoinProperties.getIntersectionMatrix()
							.getConstantValue() != null) {
						intersection
								.setText(spatialJoinProperties
										.getIntersectionMatrix()
										.getConstantValue());
					} else if (spatialJoinProperties.getIntersectionMatrix().getParameter() != null){
						intersection.setText(spatialJoinProperties
								.getIntersectionMatrix().getParameter().getName());
					}
				} else {
					intersection.setText("");					
				}
				predicate.setEnabled(true);
				predicate.setText((String)JoinPropertySource.getPredicateValueNameMap()
						.get(spatialJoinProperties.getPredicate().getValue()));
				predicateEvaluates.setEnabled(true);
				if (spatialJoinProperties.isPredicateEvaluatesTo()) {
					predicateEvaluates.select(0);
				} else {
					predicateEvaluates.select(1);
				}
				
				// Spatial joins are always inner joins, so the type is fixed here.
				joinTypeCombo.select(joinTypeCombo.indexOf(ViewJoinType
						.getDisplayString(JoinType.INNER)));
				joinTypeCombo.setEnabled(false);
				languageColumnCombo.select(0);
				languageColumnCombo.setEnabled(false);
				
			} else {
				// With no spatial working copy, the predicate fields are cleared, evaluates shows
				// index 1, and join type and cardinality become editable.
				joinCardinalityCombo.setEnabled(true);
				
				predicate.setText("");	
				predicate.setEnabled(false);
				distanceValue.setEnabled(false);
				distanceValue.setText("");
				intersection.setEnabled(false);
				intersection.setText("");
				predicateEvaluates.setEnabled(false);
				predicateEvaluates.select(1);	
				joinTypeCombo.setEnabled(true);
			}			
		}
	}

	
	/**
	 * Adds the validation group. Its StackLayout shows the message panel most recently built by
	 * getRuntimeMessage.
	 */
	private Group initializeValidationGroup(Composite parent) {
		
		validateGroup = new Group(parent, SWT.NONE);
		GridData gd = new GridData(SWT.CENTER, SWT.CENTER, true, true);
		validateGroup.setLayoutData(gd);
		GridLayout gridLayout = new GridLayout(1, true);
		gridLayout.marginLeft = 0;
		gridLayout.marginRight = 0;
		parent.setLayout(gridLayout);
		validateGroup.setLayout(new GridLayout(1, true));
		validateGroup.setText(Messages.VALIDATION_GROUP_XGRP);
		GridDataFactory.fillDefaults().grab(true, false).align(SWT.FILL, SWT.FILL).applyTo(validateGroup);
			
		stackComposite = new Composite(validateGroup, SWT.NONE);
		stackLayout = new StackLayout();
		stackComposite.setLayout(stackLayout);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(stackComposite);
		stackComposite.layout(true);
		// With an empty message list, the first panel says validation has not been done yet.
		stackLayout.topControl = getRuntimeMessage(stackComposite);
		stackComposite.layout(true);

		return validateGroup;	
	}
	
	/**
	 * In create mode, once both sides are Inputs, loads type, cardinality, language, temporal
	 * values and mappings from the first existing join between them; edit mode keeps its own
	 * values.
	 */
	private void updateJoinProperties() {
		if (isEdit) {
			return;
		}
		
		if(comboLeftTable == null || !(comboLeftTable.getSelectedValue() instanceof Input)) {
			return;
		}
		
		if(comboRightTable == null || !(comboRightTable.getSelectedValue() instanceof Input)) {
			return;
		}
		
		for (Join e : joinNode.getJoins()) {
			// The left side matches by identity or by input name; the right side must be the same
			// object.
			if ((comboLeftTable.getSelectedValue().equals(e.getLeftInput()) || 
					((Input)comboLeftTable.getSelectedValue()).getName().equals(e.getLeftInput().getName())) && 
					comboRightTable.getSelectedValue().equals(e.getRightInput())) {
				joinTypeCombo.select(joinTypeCombo.indexOf(ViewJoinType
						.getDisplayString(e.getJoinType())));
				
				if (e.isSetCardinality()) {
					joinCardinalityCombo.select(joinCardinalityCombo
							.indexOf(cardinalityTextMap.get(e
									.getCardinality().getValue())));
				} else {
					// A join without cardinality selects the first item.
					joinCardinalityCombo.select(0);
				}
				if(languageColumnCombo != null) {
					if (e.getTextJoinLanguageElementName() != null) {
						languageColumnCombo.setEnabled(true);
						languageColumnCombo.setItems(getElements(e.getRightInput()));
						languageColumnCombo.select(languageColumnCombo.indexOf(e
								.getTextJoinLanguageElementName()));
					} else {
						languageColumnCombo.setEnabled(false);
						languageColumnCombo.removeAll();
					}
				}
				
				if (ViewJoinType.TEXT_TABLE.equals(ViewJoinType.get(joinTypeCombo.getText()))) {
					joinCardinalityCombo.setEnabled(false);
				}
				
				if (isTemporalPropertiesSupported() && e.getTemporalJoinProperties() != null) {
					TemporalJoinProperties joinProp = e.getTemporalJoinProperties(); 
					if (joinProp.getTemporalElementName() != null && temporalColumnCombo != null) {
						temporalColumnCombo.select(temporalColumnCombo.indexOf(joinProp.getTemporalElementName()));
					}
					if (joinProp.getFromElementName() != null && fromColumnCombo != null) {
						fromColumnCombo.select(fromColumnCombo.indexOf(joinProp.getFromElementName()));
					}
					if (joinProp.getToElementName() != null && toColumnCombo != null) {
						toColumnCombo.select(toColumnCombo.indexOf(joinProp.getToElementName()));
					}
					if (joinProp.getTemporalCondition() != null && temporalConditionCombo != null) {
						temporalConditionCombo.select(temporalConditionCombo.indexOf(temporalConditionMap
								.get(joinProp.getTemporalCondition().getValue())));
					}
				}
				
				// Brings the existing join's column pairs into the treemap so OK rewrites them
				// rather than starting empty.
				dataModel.loadExistingMappings(e);
				treemapViewer.refresh();
				
				break;
			}
		}	
	}
	
	/**
	 * Refills the language, from and to combos from the right input and the temporal column combo
	 * from the left input, each with an empty first item.
	 */
	private void updateComboValues() {
		if (comboRightTable.getSelectedValue() instanceof Input) {
			if (languageColumnCombo != null) {
				languageColumnCombo.setItems(getElements((Input) comboRightTable.getSelectedValue()));
				languageColumnCombo.select(0);
			}
		}
		
		if (isTemporalPropertiesSupported() 
				&& fromColumnCombo != null && toColumnCombo != null && temporalColumnCombo != null) {
			if (comboRightTable.getSelectedValue() instanceof Input) {
				fromColumnCombo.setItems(getElements((Input) comboRightTable.getSelectedValue()));
				fromColumnCombo.select(0);
				toColumnCombo.setItems(getElements((Input) comboRightTable.getSelectedValue()));
				toColumnCombo.select(0);
			} else {
				fromColumnCombo.removeAll();
				toColumnCombo.removeAll();
			}
			
			if (comboLeftTable.getSelectedValue() instanceof Input) {
				temporalColumnCombo.setItems(getElements((Input) comboLeftTable.getSelectedValue()));
			} else {
				temporalColumnCombo.removeAll();
			}	
		}
	}
	
	/**
	 * On a left input change, the DataModel is updated first so that updateJoinProperties then
	 * loads mappings against the new input, and dependent controls are refreshed.
	 */
	private Group initializeLeftTableGroup(Composite parent) {
		Group group = new Group(parent, SWT.NONE);
		
		GridData gd = new GridData(SWT.CENTER, SWT.CENTER, true, true);
		group.setLayoutData(gd);
		group.setLayout(new GridLayout());
		group.setText(Messages.LEFT_TABLE_XFLD);
		GridDataFactory.fillDefaults().grab(true, false).align(SWT.FILL, SWT.TOP).applyTo(group);

		comboLeftTable = new TableViewerCombo(group, SWT.DROP_DOWN | SWT.READ_ONLY | SWT.BORDER);
		comboLeftTable.setColumnNames(new String[] { "" });
		comboLeftTable.setHeaderVisible(false);
		GridDataFactory.fillDefaults().grab(true, false).align(SWT.FILL, SWT.CENTER).applyTo(comboLeftTable.getControl());
		comboLeftTable.setLabelProvider(new TableLabelProvider());
		comboLeftTable.setContentProvider(new TableContentProvider(joinNode, isLogicalJoin));
		comboLeftTable.addSelectionChangedListener(new ISelectionChangedListener() {
			
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				StructuredSelection selection = (StructuredSelection)event.getSelection();
				// Re-selecting the current input leaves the DataModel and its mappings as they
				// are.
				if (dataModel != null && !selection.getFirstElement().equals(dataModel.getLeftInput())) {
					dataModel.setLeftInput((Input)selection.getFirstElement());
					treemapViewer.refresh();
				}
				upDateSwapButton();
				updateComboValues();
				updateJoinProperties();
				refreshErrorMessage();							 
				setValidateJoinButton();
			}
		});
		
		Control[] tabList = new Control[] { comboLeftTable.getControl() }; 
		group.setTabList(tabList);

		return group;
	}
	
	/**
	 * Same refresh sequence as the left combo, applied to the right input.
	 */
	private Group initializeRightTableGroup(Composite parent) {
		Group group = new Group(parent, SWT.NONE);
		
		GridData gd = new GridData(SWT.CENTER, SWT.CENTER, true, true);
		group.setLayoutData(gd);
		group.setLayout(new GridLayout());
		group.setText(Messages.RIGHT_TABLE_XFLD);
		GridDataFactory.fillDefaults().grab(true, false).align(SWT.FILL, SWT.TOP).applyTo(group);

		comboRightTable = new TableViewerCombo(group, SWT.DROP_DOWN | SWT.READ_ONLY | SWT.BORDER);
		comboRightTable.setLabelProvider(new TableLabelProvider());
		comboRightTable.setContentProvider(new TableContentProvider(joinNode, isLogicalJoin));
		comboRightTable.setColumnNames(new String[] { "" });
		comboRightTable.setHeaderVisible(false);
		comboRightTable.addSelectionChangedListener(new ISelectionChangedListener() {
			
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				StructuredSelection selection = (StructuredSelection)event.getSelection();
				// Re-selecting the current input leaves the DataModel and its mappings as they
				// are.
				if (dataModel != null && !selection.getFirstElement().equals(dataModel.getRightInput())) {
					dataModel.setRightInput((Input)selection.getFirstElement());
					treemapViewer.refresh();
				}
				upDateSwapButton();
				updateComboValues();
				updateJoinProperties();
				refreshErrorMessage();
				setValidateJoinButton();
			}
		});		
		
		GridDataFactory.fillDefaults().grab(true, false).align(SWT.FILL, SWT.CENTER).applyTo(comboRightTable.getControl());
		
		// The tab list uses the combo's composite, where the left group uses the combo control.
		Control[] tabList = new Control[] { comboRightTable.getComboComposite() }; 
		group.setTabList(tabList);

		return group;
	}

	/**
	 * Logical joins put each view-node input in turn into the left combo and select it, so the
	 * last one wins. Calculation views use the node's first input, and other views hand the whole
	 * node to the content provider.
	 */
	private void updateLeftTable() {
		if (isLogicalJoin) {
			for (Input e : joinNode.getInputs()) {
				if (e.getViewNode() != null) {
					comboLeftTable.setInput(e);
					comboLeftTable.setSelectedValue(e);
				}
			}			
		} else {
			if (Util.isCalcView(viewer.getViewContext().getView()) ) {
				if (joinNode.getInputs().size() > 0) {
					comboLeftTable.setInput(joinNode.getInputs().get(0));
				}
			} else {
				comboLeftTable.setInput(joinNode);
			}
		}
		
		
		if (isEdit) {
			comboLeftTable.setSelectedValue(joinReference.getJoin().getLeftInput());
		}
	}
	
	/**
	 * Calculation views (except logical joins) use the node's second input when there is one;
	 * otherwise the whole node is given to the content provider.
	 */
	private void updateRightTable() {
		if (Util.isCalcView(viewer.getViewContext().getView()) && !isLogicalJoin) {
			if (joinNode.getInputs().size() > 1) {
				comboRightTable.setInput(joinNode.getInputs().get(1));
			}
		} else {
		    comboRightTable.setInput(joinNode);
		}
		if (isEdit) {
			comboRightTable.setSelectedValue(joinReference.getJoin().getRightInput());
		}
	}
	
	/**
	 * Temporal properties apply to logical and star joins in analytic views, and only to star
	 * joins in calculation views whose system supports the feature at level 9; lookup errors are
	 * logged and give false.
	 */
	protected boolean isTemporalPropertiesSupported() {
		if (Util.isTemporalJoinPropertiesSupported(viewer.getViewContext())) {
			if (Util.isAnalyticView(viewer.getViewContext().getView())) {
				if ("Logical Join".equals(joinNode.getName()) || "Star Join".equals(joinNode.getName())) {
					return true;
				}
			} else if (Util.isCalcView(viewer.getViewContext().getView())) {
				boolean enable = false;
				try {
					IEMFCompatibilityCheckerService service = EMFCompatibilityCheckerService
							.getSystemService(viewer.getViewContext()
									.getSAPSystemName(), viewer
									.getViewContext().getConnection());
					enable = service.isFeatureSupported(CalculationPackage.eINSTANCE
							.getJoinView_TemporalJoinProperties(), 9);
				} catch (InvalidURIException e) {
                        ViewUIActivator.getLogger().log(e.getMessage(),e);
				} catch (HANANatureException e) {
                       ViewUIActivator.getLogger().log(e.getMessage(),e);
				}
				if (enable && "Star Join".equals(joinNode.getName())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Returns the input's column names with "" inserted at index 0, so index 0 means "none". For
	 * example, columns A and B give ["", "A", "B"]; a null input gives an empty array.
	 */
	private String[] getElements(Input table) {
		if (table != null) {
			EList<Element> tableElements = table.getStructure().getElements();
			ArrayList<String> colNames = new ArrayList<String>();
			for (Element element : tableElements) {
				colNames.add(element.getName());
			}
			colNames.add(0, "");
			return colNames.toArray(new String[0]);
		}

		return new String[0];
	}

	protected SpatialJoinProperties getSpatialJoinProperties() {
		return spatialJoinProperties;
	}

	protected void setSpatialJoinProperties(
			SpatialJoinProperties spatialJoinProperties) {
		this.spatialJoinProperties = spatialJoinProperties;
	}

	protected JoinNode getJoinNode() {
		return joinNode;
	}
	
	protected IViewContext getViewContext() {
		return viewer.getViewContext();
	}
	
	protected DataModel getDataModel() {
		return dataModel;
	}
	/**
	 * The Validate button is added before OK and Cancel and starts disabled; setValidateJoinButton
	 * decides when to enable it.
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// create validation button
		if (canShowValidate()) {
		createButton(parent,JOIN_DIALOG_VALIDATE_BUTTON_ID,
				Messages.VALIDATION_XBUT, true);
		getButton(JOIN_DIALOG_VALIDATE_BUTTON_ID).setEnabled(false);
		}
		super.createButtonsForButtonBar(parent);
	}
	
	/**
	 * Validate runs the full check with the procedure, sets editJoin false and rebuilds the
	 * message panel; super.buttonPressed acts only on the OK and Cancel ids.
	 */
	protected void buttonPressed(int buttonId) {
		// handle validation button
		if (buttonId == JOIN_DIALOG_VALIDATE_BUTTON_ID) {
			getButton(JOIN_DIALOG_VALIDATE_BUTTON_ID).setFocus();
			editJoin=false;
			validatePressed(true);
			stackLayout.topControl = getRuntimeMessage(stackComposite);
			stackComposite.layout(true);
		}
		super.buttonPressed(buttonId);
	}
    
	/**
	 * Runs the check on the display thread. Left columns, and then right columns, must each
	 * resolve to a single underlying input before the procedure runs; with validateJoinFlag false
	 * the last procedure result is re-reported instead.
	 */
	protected void validatePressed(final boolean validateJoinFlag) {
		isValidate=true;
		validateMessageList.clear();
			Display.getDefault().syncExec(new Runnable() {
				public void run(){
					try {
					ArrayList<Element> rightElementList = new ArrayList<Element>();
					ArrayList<Element> leftElementList = new ArrayList<Element>();
				    leftElementList = validateLeftJoinElementList();
					int i = 0;
				    // Counts ordered pairs of entries from different inputs; for example, two
				    // columns from inputs A and B give i = 2, and any non-zero count ends with a
				    // warning.
				    for(Map.Entry<Element, Input> leftEntry : leftElementInputMap.entrySet()){
				    	Input input = leftEntry.getValue();
				    	for( Map.Entry<Element, Input> element :leftElementInputMap.entrySet()){
	                        if(element.getValue().equals(input))
	                           continue;
	                        i = i+1 ;
				    	}
				    }
					if(i > 0) {
					    validateMessageList.add(new StatusMessage(IStatusMessage.StatusType.WARNING, Messages.LOGICAL_JOIN_POINT_OF_ANALYTIC_VIEW_XMSG + " " +leftQualifier));
						return;
					}
					
					rightElementList = validateRightJoinElementList();
					int j = 0;
					// The same count is made for the right side; a non-zero j leads to the warning
					// at the end.
					for(Map.Entry<Element, Input> rightEntry : rightElementInputMap.entrySet()){
						Input input = rightEntry.getValue();
						for( Map.Entry<Element, Input> element :rightElementInputMap.entrySet()){
	                        if(element.getValue().equals(input))
	                           continue;
	                        j = j+1 ;
						}
					}
					// Both sides come from one input each. Spatial joins are not checked by the
					// procedure.
					if(i == 0 &&  j== 0) {					  
					   	if(validateJoinFlag){ 
							if(!isSpatialJoin()) {
							   validateProcedure(leftElementList, rightElementList);
							   if(!validateNotSupported) {
							       setValidateMessage();
							   }
						}
						else {
							validateMessageList.add(new StatusMessage(StatusType.INFORMATION, Messages.VALIDATION_NOT_APPLICABLE_SPATIAL_JOIN_XMSG));
						}
						}
						else {
							if(!validateNotSupported) {
							setValidateMessage();
							}
						}
					}			  
					 else {
						 // Reached only when the right columns come from more than one input.
						 validateMessageList.add(new StatusMessage(StatusType.WARNING, Messages.LOGICAL_JOIN_POINT_OF_ATTRIBUTE_VIEW_XMSG + " " +attributeViewName));
					   }
					} catch (Exception e) {
                      ViewUIActivator.getLogger().log(e.getMessage(),e);
					}
				}
			});
		}
	
	/**
	 * Calls the SYS.GET_JOIN_INFO procedure with the quoted schema, table and column list for each
	 * side and reads back the cardinality and isRef outputs. Any failure adds a warning and sets
	 * validateNotSupported.
	 */
	private void validateProcedure(ArrayList<Element> leftElementList, ArrayList<Element> rightElementList) {
	        CallableStatement cs = null;
		try{
			String query = "{call \"SYS\".\"GET_JOIN_INFO\"(?,?,?,?,?,?,?,?,?)}";             
			cs = viewer.getViewContext().getConnection().prepareCall(query);
			
			Input leftInput = null;
			// validatePressed has already ensured that every entry maps to the same input, so the
			// first entry stands for all.
			for(Iterator<Element> iterator=leftElementInputMap.keySet().iterator(); iterator.hasNext();) {
					Element element=iterator.next();
					leftInput=leftElementInputMap.get(element);
					break;
			}
			
			if(leftInput!=null){
			   // Uses the entity's physical schema; for an EntityProxy, a non-empty mapping of its
			   // authoring schema takes its place.
			   String inputSchemaName =  (leftInput.getEntity().getPhysicalSchemaName());
			   if(leftInput.getEntity() instanceof EntityProxy){
                                 ISchemaMapping schemaMapping = viewer.getViewContext().getSchemaMapping();
                                 String mappedPhysicalSchemaName = schemaMapping.getPhysicalSchema(leftInput.getEntity().getAuthoringSchemaName());
                                 if(mappedPhysicalSchemaName!=null && !mappedPhysicalSchemaName.isEmpty()){
                                 inputSchemaName = mappedPhysicalSchemaName;
                                 
                                 }
     		           }
				// Each name is wrapped in double quotes, and the column list is joined with "%",
				// for example "A%B".
				cs.setString(1, "\""+inputSchemaName+"\"");
				cs.setString(2, "\""+leftInput.getEntity().getName()+"\"");
				cs.setString(3, "\""+getLeftJoinedElements(leftElementList)+"\"");
			}
			
			Input rightInput = null;
			for(Iterator<Element> iterator=rightElementInputMap.keySet().iterator(); iterator.hasNext();) {
				Element element=iterator.next();
				rightInput=rightElementInputMap.get(element);
				break;
			}
			
			if(rightInput!=null){				
				String rightInputSchemaName =  (rightInput.getEntity().getPhysicalSchemaName());
			   if(rightInput.getEntity() instanceof EntityProxy){
                                 ISchemaMapping schemaMapping = viewer.getViewContext().getSchemaMapping();
                                 String mappedPhysicalSchemaName = schemaMapping.getPhysicalSchema(rightInput.getEntity().getAuthoringSchemaName());
                                 if(mappedPhysicalSchemaName!=null && !mappedPhysicalSchemaName.isEmpty()){
                                 rightInputSchemaName = mappedPhysicalSchemaName;
                                 
                                 }
     		           }
				cs.setString(4, "\""+rightInputSchemaName+"\"");
				cs.setString(5, "\""+rightInput.getEntity().getName()+"\"");
				cs.setString(6, "\""+getRightJoinedElements(rightElementList)+"\"");
			}
			
			// Parameter 7 is "%", and parameters 8 and 9 receive the cardinality text and the
			// integrity flag.
			cs.setString(7, "%");
			cs.registerOutParameter(8, Types.NVARCHAR);
			cs.registerOutParameter(9, Types.INTEGER);
			cs.execute();
			
			cardinality = cs.getString("cardinality");
			refIntegrity = cs.getInt("isRef");
			
			// In performance mode, the result is also stored as the proposed cardinality and
			// integrity of the join details kept under the [left, right] input list.
			if(viewer.getViewContext().isPerformanceEnabled()){
				List <Input> joinedEntity = new ArrayList<Input>();
				joinedEntity.add(leftInput);
				joinedEntity.add(rightInput);
			    JoinDetailsHelper modifiedJoinDetails = (JoinDetailsHelper) viewer.getViewContext().getJoinDetailsMap().get(joinedEntity);
				if(modifiedJoinDetails!=null){
					modifiedJoinDetails.setProposedCardinality(getCardinalityFormat(cardinality));
					modifiedJoinDetails.setProposedRefIntegrity(String.valueOf(refIntegrity));}
			}
			
		}catch (Exception e) {
			validateNotSupported = true; 
			validateMessageList.add(new StatusMessage(StatusType.WARNING, Messages.SAP_HANA_SYSTEM_NOT_SUPPORT_XMSG + " " + e.getMessage()));
			return;
		}
		finally 
		{
			       // Closing runs on every path; a close error is reported as a warning and also
			       // sets validateNotSupported.
			       if (cs != null) {       
			             try {
			             cs.close(); 
			         } catch (SQLException e) {
			                 validateNotSupported = true; 
					   validateMessageList.add(new StatusMessage(StatusType.WARNING, e.getMessage()));
			         }
			       }
		}
	}


	/**
	 * Turns the last procedure result into messages. Referential integrity 1 is OK for a
	 * referential join and a warning for other non-text types in non-calculation views, and 0 is
	 * the opposite. The cardinality is OK when it matches the combo and a warning otherwise.
	 */
	private void setValidateMessage() {
	        if(!joinTypeCombo.getText().equalsIgnoreCase(ViewJoinType.TEXT_TABLE.getLiteral())){
	           validateMessageList.add(new StatusMessage(StatusType.INFORMATION, Messages.RECOMMENDATION_VALIDATION_XMSG));
		}
		
		if(!Util.isCalcView(viewer.getViewContext().getView())) {
		    if(joinTypeCombo.getText().equalsIgnoreCase((JoinType.REFERENTIAL.getName()))){
			   if(refIntegrity==0){
			      validateMessageList.add(new StatusMessage(StatusType.WARNING, Messages.NON_REFERENTIAL_JOIN_TYPE_XMSG));
  		      }
		
			   else if(refIntegrity==1){
				  validateMessageList.add(new StatusMessage(StatusType.OK, Messages.REFERENTIAL_JOIN_TYPE_XMSG)); }
		      }
		
		      else {
				  if(joinTypeCombo.getText().equalsIgnoreCase(ViewJoinType.TEXT_TABLE.getLiteral())) {
					  getButton(JoinDialog.JOIN_DIALOG_VALIDATE_BUTTON_ID).setEnabled(false);
					  validateMessageList.add(new StatusMessage(StatusType.INFORMATION,Messages.VALIDATION_NOT_APPLICABLE_TEXT_JOIN_XMSG));
				  }
		          else {
				    if(refIntegrity==0){
				       validateMessageList.add(new StatusMessage(StatusType.OK,    Messages.NON_REFERENTIAL_JOIN_TYPE_XMSG));
			        }
			
				    else if(refIntegrity==1){
				       validateMessageList.add(new StatusMessage(StatusType.WARNING, Messages.REFERENTIAL_JOIN_TYPE_XMSG)); }
			        }
		}
		}
		if(Util.isCalcView(viewer.getViewContext().getView()) && !("Star Join".equals(joinNode.getName()))){
			if(joinTypeCombo.getText().equalsIgnoreCase(ViewJoinType.TEXT_TABLE.getLiteral())) {
				getButton(JoinDialog.JOIN_DIALOG_VALIDATE_BUTTON_ID).setEnabled(false);
				validateMessageList.add(new StatusMessage(StatusType.INFORMATION, Messages.VALIDATION_NOT_APPLICABLE_TEXT_JOIN_XMSG));
			}
		}
		// For example, a procedure result of "n:1" becomes the CN1 UI string; if the combo shows
		// that same string the message is OK.
		String cardinalityFormat=null;
		if(cardinality != null){
			cardinalityFormat = getCardinalityFormat(cardinality);}
		if (!joinTypeCombo.getText().equalsIgnoreCase(ViewJoinType.TEXT_TABLE.getLiteral())) {
			if (joinCardinalityCombo.getText().equalsIgnoreCase(cardinalityFormat)) {
				validateMessageList.add(new StatusMessage(StatusType.OK, cardinalityFormat + " " + Messages.CARDINALITY_XMSG));
			} else {
				validateMessageList.add(new StatusMessage(StatusType.WARNING, cardinalityFormat + " " +  Messages.CARDINALITY_XMSG));
			}
		}
	}
	
	/**
	 * Builds a new scrolled panel of icon and text rows, or a single "not yet done" row when the
	 * list is empty. Each call adds another child to parent, and the StackLayout shows only the
	 * one set as topControl.
	 */
	private Composite getRuntimeMessage(Composite parent) {
		final ScrolledComposite scrolledComposite = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(scrolledComposite);
		Composite stackcomp = new Composite(scrolledComposite,SWT.NONE);
		stackcomp.setLayout(new GridLayout());
		
		Composite dynamic_Composite = new Composite(stackcomp,SWT.NONE);
		dynamic_Composite.setLayout(new GridLayout(2, false));
		GridDataFactory.fillDefaults().grab(true, true).applyTo(dynamic_Composite);
		
		if(validateMessageList.isEmpty()) {
			
			 Label columnImage = new Label(dynamic_Composite,SWT.NONE);
			 columnImage.setImage(getImage(IStatusMessage.StatusType.INFORMATION));            
	         GridDataFactory.fillDefaults().grab(false, false).applyTo(columnImage);
	         Label columnText = new Label(dynamic_Composite,SWT.NONE);
	         columnText.setText(Messages.VALIDATION_NOT_YET_DONE_YMSG); 
	         GridDataFactory.fillDefaults().grab(true, false).applyTo(columnText);
	         
		} else {			
			for (IStatusMessage sMsg : validateMessageList) {
                 Label columnImage = new Label(dynamic_Composite,SWT.NONE);
                 columnImage.setImage(getImage(sMsg.getStatus()));            
                 GridDataFactory.fillDefaults().grab(false, false).applyTo(columnImage);
                 Label columnText = new Label(dynamic_Composite,SWT.NONE);
                 columnText.setText(sMsg.getMessage());
                 GridDataFactory.fillDefaults().grab(true, false).applyTo(columnText);
			}
		}
			

		scrolledComposite.setContent(stackcomp);
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		Point point = stackcomp.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		// The minimum height is 10 pixels less than the computed size.
		point.y=point.y-10;
		scrolledComposite.setMinSize(point);
		return scrolledComposite;
	}	
	
	/**
	 * Collects the right target elements, one for each mapped source. For a ColumnView input it
	 * resolves them through the default node's input mappings to source elements and records each
	 * one's input; otherwise the elements map to the right input itself.
	 */
	private ArrayList<Element> validateRightJoinElementList () {
		Object rightObject = comboRightTable.getSelectedValue();
		ArrayList<Element> rightElementList = new ArrayList<Element>();
		ArrayList<Element> sourceRightList = new ArrayList<Element>();
		rightElementInputMap = new HashMap<Element, Input>();	
		
			// A target mapped from two sources is added twice, keeping the list aligned with the
			// left list.
			for(TargetModel targetModel : dataModel.getTargets()){
				for(Model model : targetModel.getMappedSources()){
					rightElementList.add(targetModel.getElement());
				}
			}
		// Only an InputImpl whose structure is an Entity is resolved; anything else returns an
		// empty list and leaves the map empty.
		if(rightObject instanceof InputImpl) {
		      Input rightInput = (Input) rightObject;
		      if(rightInput.getStructure() instanceof Entity) {
                    Entity entity = (Entity)rightInput.getStructure();
                    // A target is replaced by every source element whose mapping target has the
                    // same name.
                    if(entity instanceof ColumnView) {
                      ColumnView attView = (ColumnView) entity;
                      attributeViewName = attView.getFullQualifiedName();
                      ViewNode dataFoundation=attView.getDefaultNode();
					  for(Input input : dataFoundation.getInputs()){
                          for(AbstractElementMapping abstractElementMapping : input.getMappings()){
                              if(!(abstractElementMapping instanceof ElementMapping)){
                                  continue ;
                              }
                              ElementMapping mapping = (ElementMapping)abstractElementMapping;
                              for(Element element : rightElementList){  
                            	  if(mapping.getTargetName().equals(element.getName())){
                                 	 sourceRightList.add(input.getStructure().getElementByName(mapping.getSourceName()));
	                                 rightElementInputMap.put(input.getStructure().getElementByName(mapping.getSourceName()),input);
                              	}
                              }
                          }
                      }
					  return sourceRightList;
                    }
                    else {
                      // Plain entity columns are used as they are, all tied to the right input.
                      sourceRightList.addAll(rightElementList);
    				  for(Element ele : sourceRightList){
    						rightElementInputMap.put(ele, rightInput);
    					}
    				  return sourceRightList;
                    }
           	
          }
	 }
	  return sourceRightList;	
}

	/**
	 * Collects the mapped left source elements. An Entity input uses them as they are; a ViewNode
	 * input resolves them through the node's input mappings and records the owning view's
	 * qualified name. Anything else returns an empty list.
	 */
	private ArrayList<Element> validateLeftJoinElementList() {
		ArrayList<Element> leftElementList = new ArrayList<Element>();
		ArrayList<Element> sourceLeftList = new ArrayList<Element>();
		leftElementInputMap=new HashMap<Element, Input>();
		
		for(TargetModel targetModel : dataModel.getTargets()){
			for(Model model : targetModel.getMappedSources()){
				leftElementList.add(model.getElement());				
			}
		}
		Object leftObject = comboLeftTable.getSelectedValue();
		if(leftObject instanceof InputImpl) {
	          Input leftInput = (Input) leftObject;
	          if(leftInput.getStructure() instanceof Entity) {
	        	  sourceLeftList.addAll(leftElementList);			   	
				  for(Element ele : sourceLeftList){
						leftElementInputMap.put(ele, leftInput);
					}
				  return sourceLeftList;
	          }	          
	          else if(leftInput.getStructure() instanceof ViewNode){
	        	  // The view node's container is taken to be a ColumnView for its qualified name.
	        	  ViewNode viewNode = (ViewNode) leftInput.getStructure();
	        	  ColumnView columnView = (ColumnView)viewNode.eContainer();
	        	  leftQualifier= columnView.getFullQualifiedName();
			      for(Input input : viewNode.getInputs()){
		                  for(AbstractElementMapping abstractElementMapping : input.getMappings()){
		                      if(!(abstractElementMapping instanceof ElementMapping)){
		                          continue ;
		                      }	           
		                      ElementMapping mapping = (ElementMapping)abstractElementMapping;
		                      for(Element element : leftElementList){  
		                    	  if(mapping.getTargetName().equals(element.getName())){
		                         	 sourceLeftList.add(input.getStructure().getElementByName(mapping.getSourceName()));
			                         leftElementInputMap.put(input.getStructure().getElementByName(mapping.getSourceName()),input);
		                      	}
		                      }
		                  }
		              
	              
	          }
			      return sourceLeftList;
	        }
			      
	}
		return sourceLeftList; 
      
}
	
	/**
	 * Joins the element names with "%" and strips the final separator, so [A, B] gives "A%B". An
	 * empty list makes substring throw, which validateProcedure's catch reports as a warning.
	 */
	private String getLeftJoinedElements(ArrayList<Element> leftElementList)
	{
		String leftJoinedElementName = null;
		StringBuffer leftJoinedElementInput = new StringBuffer();
		  for(Element element : leftElementList){
			  leftJoinedElementInput.append(element.getName());
			  leftJoinedElementInput.append("%");
		  }
		  leftJoinedElementName = leftJoinedElementInput.toString();
		  leftJoinedElementName = leftJoinedElementName.substring(0,(leftJoinedElementName.length()-1) );      
		return leftJoinedElementName;
	}
	
	/**
	 * Joins the element names in the same way as the left list, so [C, D] gives "C%D".
	 */
	private String getRightJoinedElements(ArrayList<Element> rightElementList)
	{
		String rightJoinedElementName = null;
		StringBuffer rightJoinedElementInput = new StringBuffer();
		  for(Element element : rightElementList){
			  rightJoinedElementInput.append(element.getName());
			  rightJoinedElementInput.append("%");
		  }
		  rightJoinedElementName = rightJoinedElementInput.toString();
		  rightJoinedElementName = rightJoinedElementName.substring(0,(rightJoinedElementName.length()-1) );      
		return rightJoinedElementName;
	}
	/**
	 * Maps the procedure's "1:1", "1:n", "n:1" and "n:n" to Cardinality UI strings; any other text
	 * gives null.
	 */
	private String getCardinalityFormat(String cardinality)
	{
		if(cardinality.equals("1:1")){
			return  Cardinality.C11.getUIString();
		} else if(cardinality.equals("1:n")){
			return Cardinality.C1N.getUIString();
		} else if(cardinality.equals("n:1")){
			return Cardinality.CN1.getUIString();
		} else if(cardinality.equals("n:n")){
			return Cardinality.CNN.getUIString();
		}
		return null;
	}
		
	 /**
	  * Chooses the check, warning or info icon; other status types get no image.
	  */
	 private Image getImage(StatusType aStatusType){
	        if(aStatusType.equals(StatusType.OK)) {
	            return FrameworkIcons.Small.getCheck(true);
	        }
	        if(aStatusType.equals(StatusType.WARNING)) {
	            return FrameworkIcons.Small.getWarning(true);
	        }
	        if(aStatusType.equals(StatusType.INFORMATION)) {
	             return FrameworkIcons.Small.getInfo(true);
	        }
			return null;
	    }

	/**
	 * Does nothing without a Validate button. In calculation views other than star joins it is
	 * enabled only when every input is a plain entity, both sides are chosen and the type is not
	 * text join; analytic star joins disable it; other views use the same side and type rule.
	 */
	protected void setValidateJoinButton() {
		boolean isBothInputEntities= true;
		if (getButton(JoinDialog.JOIN_DIALOG_VALIDATE_BUTTON_ID) != null) {
			if (Util.isCalcView(viewer.getViewContext().getView())) {
				if (!"Star Join".equals(joinNode.getName())) {
					for (Input input : joinNode.getInputs()) {
						if ((input.getViewNode() != null) || (input
								.getEntity() instanceof ColumnView)) {
							isBothInputEntities = false;
							break;
						}
					}
					if (isBothInputEntities) {
						if (comboLeftTable.getSelectedValue() != null
								&& comboRightTable.getSelectedValue() != null
								&& !(joinTypeCombo
										.getText()
										.equalsIgnoreCase(ViewJoinType.TEXT_TABLE
												.getLiteral()))) {
							getButton(JoinDialog.JOIN_DIALOG_VALIDATE_BUTTON_ID).setEnabled(true);
						} else {
							getButton(JoinDialog.JOIN_DIALOG_VALIDATE_BUTTON_ID).setEnabled(false);
						}
					}
				}

			} else {
				if (Util.isAnalyticView(viewer.getViewContext().getView())
						&& "Star Join".equals(joinNode.getName())) {
					getButton(JoinDialog.JOIN_DIALOG_VALIDATE_BUTTON_ID)
							.setEnabled(false);
				} else {
					
					if (comboLeftTable.getSelectedValue() != null
							&& comboRightTable.getSelectedValue() != null
							&& !(joinTypeCombo
									.getText()
									.equalsIgnoreCase(ViewJoinType.TEXT_TABLE
											.getLiteral()))) {
						getButton(JoinDialog.JOIN_DIALOG_VALIDATE_BUTTON_ID).setEnabled(true);
					} else {
						getButton(JoinDialog.JOIN_DIALOG_VALIDATE_BUTTON_ID).setEnabled(false);
					}
				}

			}
		}
	 }

	 /**
	  * Rebuilds the panel only when the validation group exists; otherwise only the list reference
	  * changes.
	  */
	 public void refreshRunTimeMessageForValidate(List<StatusMessage> validateList) {
		 validateMessageList = validateList;
		 if(stackComposite!=null){
		 stackLayout.topControl = getRuntimeMessage(stackComposite);
		 stackComposite.layout(true);
		 }
	 }
	 
	 /**
	  * Lets outside code choose whether combo changes re-run validation.
	  */
	 public void setEditJoin(boolean edit){
		 editJoin=edit;
	 }
	 
	 /**
	  * Validation is offered only for attribute, analytic and calculation view execution patterns.
	  */
	 public boolean canShowValidate() {
	     if(viewer.getViewContext().getExecutionPattern() instanceof AttributeViewExecutionPattern || 
	                        viewer.getViewContext().getExecutionPattern() instanceof AnalyticViewExecutionPattern ||
	                        viewer.getViewContext().getExecutionPattern() instanceof CalculationViewExecutionPattern) {
	                        return true;
	                   } 
	     return false ;
	 }
	 
	/**
	 * Looks at the stored model, not the dialog's working copy: in edit mode the edited join's
	 * spatial list, otherwise the node's first join.
	 */
	private boolean isSpatialJoin() {
			if(joinReference!=null) {
				if (joinReference.getJoin().getSpatialJoinProperties() != null && joinReference.getJoin().getSpatialJoinProperties().size()>0){
					return true;
				}
			} else {
				if (joinNode != null && joinNode.getJoins().size()>0 && joinNode.getJoins().get(0).getSpatialJoinProperties() != null &&
						joinNode.getJoins().get(0).getSpatialJoinProperties().size()>0) {
					return true;
		}
	}
			return false;
}	
}
