/*
 * Decides, for a calculation view open in the editor, which editing operations the UI allows on
 * its view nodes, inputs and elements, and supplies defaults such as join type, cardinality, input
 * aliases and searchable object types. Most answers come from the node's model type (Projection,
 * Aggregation, Rank, JoinNode) and from whether the node is the default node of its ColumnView; a
 * JoinNode that is also the default node counts as the star join and gets its own rules. The only
 * stored state is the view context, whose connection drives the feature-level checks. onSave first
 * auto-assigns elements and then validates and proposes shared-attribute aliases on the star join
 * node.
 */
package com.sap.ndb.studio.view.ui.pattern;

import com.sap.ndb.studio.model.base.Cardinality;
import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.base.ShapeLayoutProperties;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.Rank;
import com.sap.ndb.studio.view.model.view.ScriptEntity;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.model.view.impl.ColumnViewImpl;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.exceptions.AutoAssignException;
import com.sap.ndb.studio.view.ui.helpers.SharedAttributeAliasingHelper;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.properties.ViewJoinType;
import com.sap.ndb.studio.view.ui.util.ExistenceCheckUtil;
import com.sap.ndb.studio.view.ui.util.Util;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * This class has all the operations applicable on Calculation Views and its
 * nodes.
 */
public class CalculationViewExecutionPattern implements IExecutionPattern {

	/**
	 * Context given at construction; isSP12 and getDefaultJoinType use its connection for feature
	 * checks, and getJoinTypes passes it on. canCreateOperations reads its own parameter, which
	 * shadows this field.
	 */
	private IViewContext iViewContext;

	public CalculationViewExecutionPattern(IViewContext viewContext) {

		this.iViewContext = viewContext;

	}

	@Override
	public boolean canCreateOperations(IViewContext iViewContext) {
		// A null context yields false, so operations are offered only for a present, editable
		// context.
		if (iViewContext != null && iViewContext.isEditable()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean canDelete(ViewNode viewNode) {
		// The node the containing ColumnView reports as its default node can never be deleted;
		// every other node can.
		if (isDefaultNode(viewNode)) {
			return false;
		}
		return true;
	}

	private boolean isDefaultNode(ViewNode viewNode) {
		// True only when the node sits directly in a ColumnView and equals that view's default
		// node; a node with no container, or inside any other container, is never the default
		// node.
		if (viewNode.eContainer() != null
				&& viewNode.eContainer() instanceof ColumnView
				&& ((ColumnView) viewNode.eContainer()).getDefaultNode()
						.equals(viewNode)) {
			return true;
		}
		return false;
	}

	@Override
	public boolean canAddObject(ViewNode viewNode,URI objectToBeAdded,boolean showMessages) {
		
		// Non-star nodes are limited only by their input count. On the star join only calculation
		// views are accepted, and one already present as an input is refused.
		if (!isStarJoinNode(viewNode)) {
			return canAddMoreInputs(viewNode);
		}
		else {
			ResourceType requiredObjectResourceType = null;
			try {
				requiredObjectResourceType = URIToolKit.getResourceTypeFromURI(objectToBeAdded);
			} catch (InvalidURIException e) {
				ViewUIActivator.getLogger().log("Invalid URI", e);
			}
			
			// The resource type is matched by name. Any other type, or a URI that could not be
			// parsed (type left null), lands in the else branch and is rejected.
			if (requiredObjectResourceType!=null && "CALCULATION_VIEW".equals(requiredObjectResourceType.getName())) {
				boolean isObjectAlreadyExist = checkIfCalculationViewExists(viewNode, objectToBeAdded, showMessages);
				if(isObjectAlreadyExist){
					return false;
				}
			}
			else{
				return false;
			}
		}
		// Example: a new calculation view on the star join reaches this line, and canAddMoreInputs
		// always returns true for the star join, so it is accepted.
		return canAddMoreInputs(viewNode);
	}

	/**
	 * Compares the object name and package taken from the URI with the name and name qualifier of
	 * each repository ColumnView input of the star join. On the first match it optionally shows an
	 * error dialog and returns true; otherwise, and for non-star nodes, it returns false.
	 */
	private boolean checkIfCalculationViewExists(ViewNode viewNode,URI uri,boolean showMessages) {
		
		if (isStarJoinNode(viewNode)) {
			String name = null;
			String packageName = null;
			try {
				name = URIToolKit.getObjectNameFromURI(uri);
				packageName = URIToolKit.getPackageNameFromURI(uri);
			} catch (InvalidURIException e) {
				ViewUIActivator.getLogger().log("Invalid URI",e);
			}
			
			for (Input input : viewNode.getInputs()) {
				if (input.getEntity() != null) {
					Entity entity = input.getEntity();
						// Catalog-only entities are skipped, so only repository calculation views
						// count as duplicates.
						if (!entity.isCatalogOnly() && entity instanceof ColumnView) {

							ColumnView columnView = (ColumnView) entity;
							
							if(columnView.getName().equals(name) && columnView.getNameQualifier().equals(packageName)) {

								if(showMessages){
									
									// The dialog is parented to the default display's active shell
									// and offers a single OK button, which is also the default
									// button (index 0).
									MessageDialog messageDialog = new MessageDialog(Display
											.getDefault().getActiveShell(), "Cannot add object", null,
											"Cannot add duplicate objects in Star Join",
											MessageDialog.ERROR, new String[] { IDialogConstants.OK_LABEL }, 0);
									messageDialog.open();
									
								}

								return true;
							}
						}
				}
			}
		}
		return false;
	}

	@Override
	public boolean canRemoveInput(Input input) {
		// Inputs of a projection marked as data source are locked and cannot be removed; inputs of
		// any other container may be.
		if (input.eContainer() != null
				&& input.eContainer() instanceof ViewNode
				&& isProjectionAsDataSource((ViewNode) input.eContainer())) {
			return false;
		}
		return true;
	}

	@Override
	public boolean canAddAsInput(ViewNode viewNode,Input input) {
		// Decides solely on the target node's current inputs through canAddMoreInputs.
		if (canAddMoreInputs(viewNode)) {
			return true;
		}
		return false;
	}

	@Override
	public List<String> getSearchTypes(ViewNode node,boolean isReplaceDataSource) {
		// Normal search, not multi-database; the multi-database variant is
		// getMultiDBSearchObjTypes.
		return getSearchTypesAvailable(node, false, isReplaceDataSource);
	}

	/**
	 * Builds the object type strings offered when searching for a data source. In multi-database
	 * mode non-star nodes get tables, calculation views and, with SP12 features, views; the star
	 * join gets an empty list. Otherwise non-star nodes start from every non-virtual
	 * BIResourceType suffix except decision tables, then entries are removed and added below; the
	 * star join is limited to calculation views.
	 */
	protected List<String> getSearchTypesAvailable(ViewNode viewNode,
			boolean isMultiDB, boolean isReplaceDataSource) {

		List<String> allObjTypes = new ArrayList<String>();

		if (isMultiDB) {
			if (!isStarJoinNode(viewNode)) {
				allObjTypes.add("Table");
				allObjTypes.add(BIResourceType.CALCULATION_VIEW
						.getFileSuffix());
				if (isSP12()) {
					allObjTypes.add("View");
				}
			}
		} else {
			if (!isStarJoinNode(viewNode)) {
				for (BIResourceType resType : BIResourceType.values()) {
					if (!resType.isVirtual()
							&& !resType.equals(BIResourceType.DECISIONTABLE)) {
						allObjTypes.add(resType.getFileSuffix());
					}
				}
				if(isReplaceDataSource){

					// When replacing a data source, the "hdbruldec" entry is dropped as well.
					allObjTypes.remove("hdbruldec");
				
				}
				// List.remove matches by equals and drops only the first occurrence; a missing
				// entry leaves the list unchanged.
				allObjTypes.remove("analyticprivilege");
				allObjTypes.remove("procedure");
				// Both the literal "Table" and the TABLE constant's string form are added; the
				// ArrayList does no deduplication.
				allObjTypes.add("Table");
				allObjTypes.add(BIResourceType.TABLE.toString());
				allObjTypes
						.add(BIResourceType.EXTERNAL_DATABASE_TABLE.toString());
				allObjTypes
						.add(BIResourceType.EXTERNAL_DATABASE_VIEW.toString());
				allObjTypes.add("View");
				allObjTypes.add("hdbtablefunction");
				allObjTypes.add("CDS_ENTITY");
				allObjTypes.add("CDS_VIEW");
				if (isSP12()) {
					allObjTypes
							.add("CatalogFunction");
				}
			}
			else {
				allObjTypes.add(BIResourceType.CALCULATION_VIEW
						.getFileSuffix());
			}
		}

		return allObjTypes;
	}

	/**
	 * Asks the feature checker whether the stored context's connection supports the SP12 modeler
	 * features.
	 */
	protected boolean isSP12() {
		return FeatureCompatibilityCheckerService.SP12_MODELER_FEATURES
				.isSupported(iViewContext.getConnection());
	}

	@Override
	public boolean canAddMoreInputs(ViewNode viewNode) {
		// The star join takes any number of inputs. Projection, Aggregation and Rank take one, and
		// a JoinNode takes two. Example: a JoinNode with one input returns true and with two
		// returns false. Every other node type is unlimited.
		if(isStarJoinNode(viewNode)) {
			return true;
		}
		if (viewNode instanceof Projection || viewNode instanceof Aggregation
				|| viewNode instanceof Rank) {
			if (viewNode.getInputs().size() == 0) {
				return true;
			}
			return false;
		} else if (viewNode instanceof JoinNode) {
			if (viewNode.getInputs().size() < 2) {
				return true;
			}
			return false;
		} else {
			return true;
		}
	}

	/**
	 * A projection flagged as data source wraps a single source object, and many checks below lock
	 * it down.
	 */
	private boolean isProjectionAsDataSource(ViewNode viewNode) {
		if (viewNode instanceof Projection
				&& ((Projection) viewNode).isDataSource()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean canSetAttributeViews(ViewNode viewNode) {
		// Attribute views can never be set in calculation views.
		return false;
	}

	@Override
	public boolean canUseInputParameters(ViewNode viewNode) {
		return true;
	}

	@Override
	public boolean canSetFilterExpression(ViewNode viewNode) {
		// The default-node check runs first, so even an Aggregation that is the default node
		// returns false. Non-default aggregations and non-data-source projections return true; all
		// other nodes return false.
		if (isDefaultNode(viewNode)) {
			return false;
		} else if (viewNode instanceof Aggregation) {
			return true;
		} else if (viewNode instanceof Projection) {
			if (isProjectionAsDataSource(viewNode)) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean canSetCalculatedColumns(ViewNode viewNode) {
		if (isProjectionAsDataSource(viewNode)) {
			return false;
		}
		return true;
	}

	/**
	 * 
	 * @param viewNode
	 * @return Operations like Create Filter expression , 
	 * Apply expression on view node , 
	 *         edit filter expression
	 */
	@Override
	public boolean canApplyFilter(ViewNode viewNode) {
		// Same decision chain as canSetFilterExpression; isFilterIndicatorVisible reuses this
		// result for the filter icon.
		if (isDefaultNode(viewNode)) {
			return false;
		} else if (viewNode instanceof Aggregation) {
			return true;
		} else if (viewNode instanceof Projection) {
			if (isProjectionAsDataSource(viewNode)) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean canToggle(ViewNode viewNode) {
		// Projection and Aggregation nodes cannot be toggled; all other node types can.
		if (viewNode instanceof Projection || viewNode instanceof Aggregation) {
			return false;
		}
		return true;
	}

	@Override
	public boolean canCreateElementForJoin(ViewNode viewNode) {
		if (isStarJoinNode(viewNode)) {
			return false;
		}
		return true;
	}
	
	@Override
	public boolean canCreateJoin(Input leftInput, Input rightInput) {
		
		// The left input's container is cast to ViewNode. On the star join, two inputs that both
		// carry entities cannot be joined to each other, so each join there involves the view-node
		// input. Other nodes allow any pair.
		ViewNode vNode = (ViewNode) leftInput.eContainer();
		if (isStarJoinNode(vNode)) {
			if(leftInput.getEntity() != null && rightInput.getEntity() != null){
				return false;
			}
		}
		return true;
		
	}

	@Override
	public Cardinality getDefaultCardinality(ViewNode viewNode) {
		// The star join defaults to CN1 and every other node to C1N.
		if(isStarJoinNode(viewNode)){
			return Cardinality.CN1;
		}
		return Cardinality.C1N;
	}

	@Override
	public String[] getJoinTypes(ViewNode viewNode) {
	
		return ViewJoinType.getCalculationViewValues(viewNode,iViewContext);
	}

	@Override
	public JoinType getDefaultJoinType(ViewNode viewNode) {
		// REFERENTIAL is returned only for the star join on a connection that supports
		// SP9_MODELER_FEATURES; everything else defaults to INNER.
		boolean isSP8UIFeatureSupported = FeatureCompatibilityCheckerService.SP9_MODELER_FEATURES.isSupported(iViewContext.getConnection());
		if(isStarJoinNode(viewNode) && isSP8UIFeatureSupported){
			return JoinType.REFERENTIAL;
		}
		return JoinType.INNER;
	}

	@Override
	public boolean forcePropagateToDefaultNode() {
		return false;
	}

	@Override
	public boolean cacasdeDeleteTillDefaultNode() {
		return true;
	}

	@Override
	public boolean canAddToOutput(ViewNode viewNode, Object object) {
		// On the star join, shared attributes and whole ColumnView inputs cannot be added to the
		// output one by one. After that check, a data-source projection refuses every addition.
		if(isStarJoinNode(viewNode)){
	
		if(object instanceof Element){
			if(Util.isSharedAttribute((Element)object)){
				return false;
			}
		}
		
		if(object instanceof Input){
			if(((Input)object).getEntity() instanceof ColumnView){
				return false;	
			}
		}
	  }
		
		if (isProjectionAsDataSource(viewNode)) {
			return false;
		}
		
		return true;
	}

	@Override
	public ViewNode autoAddInputToViewNode(ColumnView view, URI uri) {
			// Auto-adding is not offered for calculation views; enableAutoAdd returns false to
			// match.
			return null;
		
	}

	@Override
	public boolean enableAutoAdd() {
		return false;
	}

	@Override
	public boolean canDataPreview(ViewNode viewNode,Input input) {
		
		// Preview is refused for data-source projections, for script-entity inputs and for
		// entities that carry an authoring database name. A null input skips both entity checks
		// and is allowed.
		if (isProjectionAsDataSource(viewNode)) {
			return false;
		}
		
		if(input!=null && input.getEntity() instanceof ScriptEntity){
			return false;
		}
		
		if(input!=null && input.getEntity()!=null && input.getEntity().getAuthoringDatabaseName()!=null){
			return false;
		}
		
		return true;
	}

	@Override
	public boolean canUseRestrictedMeasures(ViewNode viewNode) {
		
		// Restricted measures are allowed only on the default node, and only when it is not a
		// Projection and the view's data category is not DIMENSION.
		if(isDefaultNode(viewNode)){
			if(!(viewNode instanceof Projection) && !isDataCategoryDimension(viewNode)){
				return true;
			}	
		}
		return false;
	}
	
	private boolean isDataCategoryDimension(ViewNode viewNode){
		// The node's container is cast to ColumnView. A null category or a null category name
		// counts as not a dimension; the comparison is by category name.
		ColumnView view = (ColumnView) viewNode.eContainer();
		DataCategory dataCategory = view.getDataCategory();
		if (dataCategory != null && dataCategory.getName() != null
				&& dataCategory.getName().equals(
						DataCategory.DIMENSION.getName())) {
			return true;
		}
		return false;
	}

	@Override
	public boolean canRename(ViewNode viewNode) {
		return false;
	}

	@Override
	public boolean isExpandViewNodeByDefault(ViewNode viewNode) {
		// The expanded flag must be explicitly set and true; a missing layout or an unset flag
		// counts as collapsed.
		if(viewNode.getLayout()!=null && viewNode.getLayout().isSetExpanded() && viewNode.getLayout().isExpanded()){
			return true;
		}
		return false;
	}

	@Override
	public boolean isAutoMapAllElements(Input input) {
		// Entity inputs of the star join map all their elements automatically; view-node inputs
		// and inputs of other nodes do not.
		if(isStarJoinNode((ViewNode)input.eContainer()) && input.getEntity()!=null){
			return true;
		}
		return false;
	}

	public boolean isExpandAllOperationsByDefault() {
		return false;
	}

	@Override
	public boolean enableExpandCollapse(ViewNode viewNode) {
		return true;
	}

	/**
	 * If the current node is a Star Join Node , 
	 * then the left input would be the input with view node 
	 * @param leftInput
	 * @param rightInput
	 * @return
	 */
	@Override
	public Input[] getLeftNRightInput(Input leftInput , Input rightInput) {
		
		// On the star join, the view-node input always comes first and the entity input second,
		// whatever the argument order. Example: (entityInput, nodeInput) returns [nodeInput,
		// entityInput]. For another JoinNode with exactly two inputs, the arguments are replaced
		// by the node's own inputs in list order. In all other cases they are returned as given.
		ViewNode viewNode =(ViewNode) leftInput.eContainer();
		
		if(isStarJoinNode(viewNode)){
		
			if(leftInput.getViewNode()!=null && rightInput.getEntity()!=null){
				return new Input[]{leftInput,rightInput};
			}
			else if(leftInput.getEntity()!=null && rightInput.getViewNode()!=null){
				return new Input[]{rightInput,leftInput};
			}
		}
		else if (viewNode instanceof JoinNode && viewNode.getInputs().size()==2) {
			leftInput = ((JoinNode)viewNode).getInputs().get(0);//On the order of input elements being added
			rightInput = ((JoinNode)viewNode).getInputs().get(1);
		} 
		return new Input[]{leftInput,rightInput};
	}

	@Override
	public List<Element> getPrivateElements(ColumnView view) {
		List<Element> elements = new ArrayList<Element>();
		// Collects the default node's elements whose aggregation behavior is explicitly set to
		// NONE and that have no calculation definition. getPrivateCalculatedElements collects the
		// ones that do have one, so the two lists never overlap.
		for (Element element : view.getDefaultNode().getElements()) {
			if (element.isSetAggregationBehavior() && element.getAggregationBehavior().equals(AggregationBehavior.NONE)
					&& element.getCalculationDefinition() == null) {
				elements.add(element);
			}
		}
		return elements;
	}
	
	@Override
	public List<Element> getPrivateCalculatedElements(ColumnView view){
		List<Element> elements = new ArrayList<Element>();
		for (Element element : view.getDefaultNode().getElements()) {
			if (element.isSetAggregationBehavior() && element.getAggregationBehavior().equals(AggregationBehavior.NONE)
					&& element.getCalculationDefinition() != null) {
				elements.add(element);
			}
		}
		return elements;
		
	}

	@Override
	public String getUniqueNameForElement(ViewNode viewNode, String defaultName) {
		ColumnView view = (ColumnView) viewNode.eContainer();
		// Uniqueness is decided by ExistenceCheckUtil against the containing view and node.
		return ExistenceCheckUtil.getUniqueName(view, viewNode, defaultName);
	}

	@Override
	public boolean canStartConnection() {
		return true;
	}

	@Override
	public boolean canEditElements(ViewNode viewNode,Element element) {
		// Shared attributes on the star join are read-only; a null element, or any element on
		// other nodes, stays editable.
		if(isStarJoinNode(viewNode) && element!= null && Util.isSharedAttribute(element)){
			return false;	
		}
		return true;
	}

	@Override
	public boolean needsUnionView() { 
		return true;
	}

	@Override
	public boolean onSave(ColumnView columnView) {

		try {
			// Auto-assignment must succeed before anything else. On AutoAssignException the error
			// is shown in the workbench window's shell and false is returned, so the aliasing step
			// below does not run.
			Util.autoAssignElements(columnView,true);
		} catch (AutoAssignException e) {
			Shell shell = ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow()
					.getShell();
			MessageDialog.openError(shell, e.getMessage(), e.getDetailMessage());
			return false;
		}
		
		// Non-null only when the view's default node is a JoinNode, that is, only for star join
		// views.
		ViewNode starNode = getStarJoinNode(columnView);
		if (starNode != null) {
			SharedAttributeAliasingHelper aliasingHelper = new SharedAttributeAliasingHelper(starNode);
			// Existing mappings are validated before new aliases are proposed, so proposals are
			// based on the validated mappings.
			aliasingHelper.validateMappings();
			aliasingHelper.proposeAliases();
			aliasingHelper = null;
		}
		
		return true;
	}
	
	private ViewNode getStarJoinNode(ColumnView columnView) {
		
		return isStarJoinNode(columnView.getDefaultNode()) ? columnView
				.getDefaultNode() : null;
	}

	@Override
	public boolean canSaveViewNodeLayout() {
	return true;
	}

	@Override
	public boolean shouldApplyFilterOnViewNode(ViewNode viewNode) {

		// Nodes other than Projection and Aggregation always take the filter. Those two take it
		// only when they have no filter or its formula is blank; for example, a formula of "  "
		// trims to empty and returns true.
		if (!(viewNode instanceof Projection)
				&& !(viewNode instanceof Aggregation)) {
			return true;
		} else {
			return (viewNode.getFilterExpression() == null) ? true : (viewNode
					.getFilterExpression().getFormula().trim().isEmpty());
		}
	
	}

	@Override
	public int getMinimunWidth() {
		return 60;
	}

	@Override
	public boolean canCreateExceptionAggregation(IViewContext context,
			ViewNode viewNode) {
		// Exception aggregation is allowed only on the default node, and only when that node is an
		// Aggregation or the star join and the view is not a dimension.
		if (isDefaultNode(viewNode)) {
			if ((!(isAggregationNode(viewNode)) && !isStarJoinNode(viewNode))
					|| (isDataCategoryDimension(viewNode))) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean canUseInputParameterMapping(ViewNode viewNode) {

		return true;
	}
	
	@Override
	public boolean canRenameViewNode(ViewNode viewNode){
		// The default node and data-source projections keep their names; every other node can be
		// renamed.
		if (isDefaultNode(viewNode)) {
			return false;
		}
		if (isProjectionAsDataSource(viewNode)) {
			return false;
		}
		
		return true;
	}

	@Override
	public boolean addElementToOutputForFilter() {
		return true;
	}
	
	private boolean isAggregationNode(ViewNode viewNode){
		if (viewNode instanceof Aggregation) {
			return true;
		}
		return false;
	}

	@Override
	public boolean autoLayoutOnStartup(ViewNode viewNode) {
		
		// Returns true when any two laid-out nodes are found where the second one's top-left
		// corner lies 0 to 149 units right of and 0 to 59 units below the first. Example: nodes at
		// (100,100) and (200,130) give xDiff 100 and yDiff 30, so the result is true, and two
		// nodes at the same point give 0,0 and also true. Nodes without a layout are skipped, and
		// a null node returns false.
		if(viewNode!= null){	
			 ColumnView columnView = (ColumnView) viewNode.eContainer();
			 for(ViewNode node : columnView.getViewNodes()){				 	 
				 if(node.getLayout()!=null){
					 ShapeLayoutProperties currentNLayout = node.getLayout();
					 for(ViewNode otherNode : columnView.getViewNodes()){
						 if(otherNode.equals(node)){
							 continue;
						 }
						ShapeLayoutProperties otherNLayout = otherNode.getLayout();
						if(otherNLayout!= null){
							int xDiff =  otherNLayout.getXCoordinate() - currentNLayout.getXCoordinate();
							int yDiff =  otherNLayout.getYCoordinate() - currentNLayout.getYCoordinate();
							if(xDiff>=0 && xDiff<150 && yDiff>=0 && yDiff<60){
								return true;
							}
						}
					 }
				 }
			 }
		}
	return false;	
	}

	@Override
	public boolean canCascadeDelete() {
		return true;
	}

	@Override
	public boolean isFetchCurrencyRelatedSchemas() {
		return true;
	}

	@Override
	public String getAlias(ViewNode viewNode, Input input) {
		// Derives an input alias from its current alias, or else from its entity or node name.
		// Returns the new alias only when it differs; a null result means the current alias can
		// stay.
		EList<Input> inputs = viewNode.getInputs();
		int suffixIndex = 0;
		boolean setAlias = false;
		String aliasName = input.getAlias() != null ? input.getAlias()
				: getName(input);
		String inputName = getName(input);
		// Only one replacement runs: a name with a "/" has all its slashes replaced, and its
		// spaces are left as they are.
		if(aliasName.contains("/")){
			aliasName = aliasName.replace("/","_");
			setAlias = true;
		}else if(aliasName.contains(" ")){
			aliasName = aliasName.replace(" ","_");
			setAlias = true;
		}
		ColumnView columnView = (ColumnView) viewNode.eContainer();
		// In calculation views the alias must not clash with the default node's element names.
		// Each clash produces inputName_1, inputName_2 and so on.
		if(Util.isCalcView(columnView)){
			ViewNode defaultNode = ((ColumnView)viewNode.eContainer()).getDefaultNode();
			EList<Element> elements = defaultNode.getElements();
			for(int i=0;i<elements.size();i++){
				Element element= elements.get(i);
				if(aliasName.equals(element.getName())){
					aliasName = inputName + "_" + ++suffixIndex;
					setAlias = true;
					// Setting i to -1 restarts the scan at 0 after the loop's increment, so each
					// new candidate is checked against every element again.
					i=-1;
				}
			}
		}
		// Then the alias must differ from every other input's alias or name. suffixIndex carries
		// over from the element loop. Example: SALES beside an input aliased SALES becomes
		// SALES_1, and SALES_2 if SALES_1 is also taken.
		for (int i = 0; i < inputs.size(); i++) {
			Input otherInput = inputs.get(i);
			String name = null;
			if(!otherInput.equals(input)){
				name = otherInput.getAlias() != null ? otherInput
						.getAlias() : getName(otherInput);
			}
			// name stays null for the input itself, so it never clashes with its own alias.
			if (name != null && aliasName.equals(name)) {
				aliasName = inputName + "_" + ++suffixIndex;
				setAlias = true;
				i = -1;
			}
		}
		if (setAlias) {
			return aliasName;
		}
		return null;
	}
	
	/**
	 * Prefers the entity's name, then the source view node's name, and returns null if the input
	 * has neither.
	 */
	private String getName(Input input) {
		Entity entity = input.getEntity();
		if(entity != null) {
			return entity.getName();
		}
		else if(input.getViewNode() != null) {
			return input.getViewNode().getName();
		}
		return null;
	}

	@Override
	public boolean canCreateTargetElements(ViewNode viewNode) {
		return false;
	}

	@Override
	public boolean isSaveInputLayout(Input input) {
		// Only inputs of the star join have their layout saved.
		if(input.eContainer() != null && input.eContainer() instanceof ViewNode){
			ViewNode viewNode = (ViewNode) input.eContainer();
			if(isStarJoinNode(viewNode)){
				return true;
			}
		}
		return false;	
	}

	@Override
	public boolean fireNodeLayoutOnAdd() {
		return false;
	}
	
	@Override
	public void ensureUniqueEntities(ColumnView view){
		
		// Gives each entity input its own entity object. Within a node, an input whose entity
		// equals another input's entity is reassigned a copy.
		for(ViewNode viewNode : view.getViewNodes()){
			for(Input input : viewNode.getInputs()){
				if(input.getEntity()!=null){
					Entity entityCopy = getCopyOfEnityIfDuplicateInput(input);
					input.setEntity(entityCopy);	
				}
			}
		}
		
	}
	
	/**
	 * Non-ColumnView duplicates are copied with EcoreUtil and the loop stops; ColumnView
	 * duplicates are copied with ColumnViewImpl.copy and the loop goes on. After each compared
	 * input, if the current result is an analytic view, its nested ColumnView inputs are also
	 * replaced with copies, even when it is still the original entity.
	 */
	private Entity getCopyOfEnityIfDuplicateInput(Input inputToCheck){
		
		if(inputToCheck.getEntity() == null){
			return null;
		}
		
		Entity entityToChk = inputToCheck.getEntity();
		Entity retEntity = entityToChk;
		ViewNode viewNode = (ViewNode)inputToCheck.eContainer();
		for(Input input : viewNode.getInputs()){
			if(input == inputToCheck){
				continue;
			}
			if(input.getEntity()==null){
				continue;
			}
			Entity entity = input.getEntity();
			if(entity.equals(entityToChk)){
				if(!(entityToChk instanceof ColumnView)){
					retEntity = (Entity)EcoreUtil.copy(entityToChk);
					break;
				}else {
					retEntity = ((ColumnViewImpl)entityToChk).copy();
				}
			}
			if(retEntity instanceof ColumnView){
				ColumnView columnView = (ColumnView) retEntity;
				if (Util.isAnalyticView(columnView)) {
					ensureUniqueEntitiesInAV(columnView);
				}
			}
		}	
		return retEntity;
	}
	
	/**
	 * Replaces the ColumnView entity of every input in every node of the given view with a copy,
	 * one level deep only.
	 */
	private void ensureUniqueEntitiesInAV(ColumnView columnView){
		
		for(ViewNode depVNode : columnView.getViewNodes()){
			for(Input depVNinput : depVNode.getInputs()){
				if(depVNinput.getEntity()!=null && depVNinput.getEntity() instanceof ColumnView){
					depVNinput.setEntity(((ColumnViewImpl)depVNinput.getEntity()).copy());
				}
			}
		}
       
	}

	@Override
	public int getTopCompositeSplitterRatio() {
		
		return 27;
		
	}

	@Override
	public boolean canPropagateToSemantics(DetailsViewer detailsViewer) {

		// The viewer's input is cast to ViewNode. The default node and data-source projections are
		// excluded. Otherwise the result is true only when some node in the same view uses the
		// selected node as an input.
		final ViewNode selectedViewNode = (ViewNode) detailsViewer.getInput();
		if (isDefaultNode(selectedViewNode)) {
			return false;
		}
		
		if (selectedViewNode != null
				&& selectedViewNode instanceof Projection
				&& ((Projection) selectedViewNode).isDataSource()) {
			return false;
		}

		ColumnView columnView = (ColumnView) selectedViewNode.eContainer();
		boolean parentNodeFound = false;
		for (ViewNode node : columnView.getViewNodes()) {
			for (Input input : node.getInputs()) {
				if ((selectedViewNode == input.getViewNode())) {
					parentNodeFound = true;
					return true;
				}
			}
		}
		if(!parentNodeFound)
			return false;
		return true;
	}

	/**
	 * To check if current ViewNode is the star join node
	 * @param viewNode
	 * @return
	 */
	private boolean isStarJoinNode(ViewNode viewNode) {
		// The star join is identified only by structure: the node must be the default node of its
		// containing ColumnView, by identity, and must be a JoinNode. A null node or any other
		// container returns false.
		ColumnView view =null;
		ViewNode defaultNode =null;

		if (viewNode != null && viewNode.eContainer() instanceof ColumnView) {
			view = (ColumnView)viewNode.eContainer();
		}
		else
		{
			return false;
		}
		
		if (view != null) {
			defaultNode = view.getDefaultNode();
		}
		else
		{
			return false;
		}
		
		if (defaultNode != null && defaultNode instanceof JoinNode
				&& defaultNode == viewNode) {
			return true;
		}else{
			return false;
		}
		
	}

	/**
	 * Is to check if the view node can be added as input
	 * 
	 * @param sourceNode
	 * @param targetNode
	 */
	@Override
	public boolean canAddViewNodeAsInput(ViewNode sourceNode, ViewNode targetNode) {
	
		// For the star join, a data-source projection with inputs is accepted only if its first
		// input is a calculation view not already present by name and qualifier among the star
		// join's repository ColumnView inputs. Any other data-source projection with inputs is
		// refused. Non-star targets always return true.
		if(isStarJoinNode(targetNode)){
			
			if(sourceNode instanceof Projection){
				Projection projection = (Projection)sourceNode;
				if (projection.isDataSource()
						&& !projection.getInputs().isEmpty())  {
					Input input = (Input)((Projection)sourceNode).getInputs().get(0);
					if(input.getEntity() instanceof ColumnView){
						ColumnView sourceColumnView = (ColumnView) input.getEntity();
						if(Util.isCalcView(sourceColumnView)){
							for (Input ip : targetNode.getInputs()) {
								if(ip.getEntity() != null){
									Entity entity = ip.getEntity();
									if(!entity.isCatalogOnly() && (entity instanceof ColumnView)){
										ColumnView existingColumnView = (ColumnView) entity;
										if(existingColumnView.getName().equals(sourceColumnView.getName()) && existingColumnView.getNameQualifier().equals(sourceColumnView.getNameQualifier())){
											return false;
										}
									}
								}
							}		
							return true;
						}
					}
					return false;
				}
			}
		// Other sources are accepted only while the star join has no view-node input, so it holds
		// at most one such input.
		for (Input input : targetNode.getInputs()) {
			
			if(input.getViewNode()!=null){
				return false;
			}
		}
		
		}
		return true;
	}

	@Override
	public boolean canSetCalculationViews(ViewNode viewNode) {
		
		if (isStarJoinNode(viewNode)) {
			return true;
		}
		
		return false;
		
	}

	@Override
	public boolean shouldJoinBeRemoved(JoinNode joinNode, Element element) {
	
		if (isStarJoinNode(joinNode)) {
			return false;
		} 
		return true;	
	}

	
	@Override
	public boolean canCascadeRenameTillSemantics() {
		return true;
	}

	@Override
	public boolean canCreateCalculatedMeasure(ColumnView columnView,
			ViewNode selectedViewNode) {

		// Dimension views get no calculated measures, and other views get them only on the default
		// node.
		if (columnView.getDataCategory().equals(DataCategory.DIMENSION)) {
			return false;
		}
		if (!isDefaultNode(selectedViewNode)) {
			return false;
		}

		return true;
	}

	@Override
	public boolean isFilterIndicatorVisible(ViewNode vNode) {
		
		return canApplyFilter(vNode);
	}

	/**
	 * @param vNode  property indicator icons for editable join property
	 * 
	 */
	@Override
	public boolean isJoinPropertyIndicatorVisible(JoinNode vNode) {
		
		// The star join hides the editable-join-property indicator; other join nodes show it.
		return !isStarJoinNode(vNode);
	}

	@Override
	public boolean canReplaceNode() {
		return true;
	}

	@Override
	public boolean canAddRowStoreTables() {
		return true;
	}
	
	@Override
	public boolean canApplyTransparentFlag(Element element){
		
		// Measures and calculated elements cannot be transparent, and neither can elements owned
		// by a Rank node.
		if (Util.isMeasure(element) || element.getCalculationDefinition() != null){
				return false;	
		}
		if (element.eContainer() != null && element.eContainer() instanceof ViewNode) {
			ViewNode viewNode = (ViewNode) (element.eContainer());
			if(isRankNode(viewNode)){
				return false;
			}
		}
		return true;
		
	}

	private boolean isRankNode(ViewNode viewNode) {
		if(viewNode instanceof Rank){
			return true;
		}
		return false;
	}

	@Override
	public boolean canShowDataLineage() {
		return true;
	}
	
	@Override
	public boolean canChangeTheJoinDirection(ViewNode vNode){
		if(isStarJoinNode(vNode)){
			return false;
		}
		return true;
	}

	@Override
	public boolean canDecorateWarningImage(ViewNode viewNode) {
		
		// A default node with no inputs never gets the warning. A default node with inputs but no
		// elements does. Any other node without elements gets the warning only if some node uses
		// it as an input.
		if(isDefaultNode(viewNode)){
			
			if(viewNode.getInputs().isEmpty()){
				return false;
			}
			
			if(viewNode.getAllElements().size() == 0){
				return true;
			}
		}
		if(viewNode.getAllElements().size() == 0){		
			if(isNodeAddedAsInput(viewNode)){
				return true;
			}
		}
		
		return false;
		
	}

	private boolean isNodeAddedAsInput(ViewNode viewNode) {
		// Scans every node's inputs in the view for one whose source is this exact node object.
		ColumnView columnView = (ColumnView) (viewNode.eContainer());
		for (ViewNode node : columnView.getViewNodes()) {
			for (Input input : node.getInputs()) {
				if ((viewNode == input.getViewNode())) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public boolean cansetGeneratedColumns(ViewNode viewNode) {
		// Generated columns exist only on Rank nodes.
		if(isRankNode(viewNode)){
			return true;
		}
		return false;
	}

	@Override
	public List<String> getMultiDBSearchObjTypes(ViewNode node) {

		// Multi-database search; the replace-data-source flag is always false here.
		return getSearchTypesAvailable(node, true, false);

	}
	
	@Override
	public String[] getAggregationTypes(IViewContext context) {
		String[] aggregationTypes;
		// A Projection default node offers only SUM, MAX, MIN and COUNT. Every other case,
		// including a null context or view, also gets AVG, VAR and STDDEV.
		if(context != null && context.getView() != null && context.getView().getDefaultNode() instanceof Projection) {
			 aggregationTypes = new String[] {
				Messages.SUM_XFLD, Messages.MAX_XFLD,
				Messages.MIN_XFLD, Messages.COUNT_XFLD};				
		} else {
			 aggregationTypes = new String[] {
				Messages.SUM_XFLD, Messages.MAX_XFLD,
				Messages.MIN_XFLD, Messages.COUNT_XFLD, Messages.AVG_XFLD,
				 Messages.VAR_XFLD, Messages.STDDEV_XFLD};
		}
		return aggregationTypes;
	}
}
