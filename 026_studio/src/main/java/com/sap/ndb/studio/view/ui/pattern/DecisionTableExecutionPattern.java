/*
 * Answers the questions a view editor asks about what a column view's nodes may hold and which
 * editing features are available. Most methods return fixed true or false values. The
 * five-argument canAddObject is the real check: it resolves the dropped object's resource type
 * from its URI, rejects objects already present through checkIfAlreadyAdded, then accepts any
 * supported type as the first input but only plain database tables after that. getAlias, getName
 * and getInputNameOnly together build a numbered alias when an input name clashes, and
 * ensureUniqueEntities uses getCopyOfEnityIfDuplicateInput so that inputs of one node do not share
 * an entity object.
 */
package com.sap.ndb.studio.view.ui.pattern;

import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.model.base.Cardinality;
import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.base.impl.QualifiedSQLObjectNameImpl;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.rules.utils.AliasUtil;
import com.sap.ndb.studio.rules.utils.DialogUtil;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.properties.ViewJoinType;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.dialogs.MessageDialog;

public class DecisionTableExecutionPattern implements IExecutionPattern {
	@Override
	public boolean canCreateOperations(IViewContext context) {
		return false;
	}

	@Override
	public boolean canDelete(ViewNode viewNode) {
		return false;
	}

	/**
	 * The overload without a view context or search hit refuses every object, so only the
	 * five-argument overload below can ever allow an add.
	 */
	@Override
	public boolean canAddObject(ViewNode viewNode, URI objectToBeAddedURI, boolean showMessages) {
		return false;
	}
	@Override
	public boolean canAddObject(ViewNode viewNode, URI objectToBeAddedURI, boolean showMessages, IViewContext viewContext,SearchResult searchHit) {
		// If the URI cannot be parsed, the error is logged and resourceType stays null, which
		// makes the method return false.
		ResourceType resourceType = null;
		try {
			resourceType = URIToolKit.getResourceTypeFromURI(objectToBeAddedURI);
		}
		catch (InvalidURIException e1) {
			RulesActivator.getLogger().log("Invalid URI", e1);
		}
		if (resourceType == null) {
			return false;
		}

		String lastPathFragment = resourceType.getLastPathFragment();
		// Objects under an "extdbviews" path are rejected before any type comparison.
		if (lastPathFragment.equals("extdbviews")){
			return false;
		}

		String objName = null;
		objName = resourceType.getName();
		// When a table comes from a search hit, the first values of its "Schema" and "Name"
		// attributes are checked; a user-defined table type is then handled as an external view,
		// so it ends up rejected with the table-type message. Without a search hit this
		// reclassification is skipped.
		if(objName.equals(BIResourceType.EXTERNAL_DATABASE_TABLE.toString()) && searchHit != null){
			String schemaName = (String) searchHit.atrValues.get("Schema").get(0);
			String entityName = (String) searchHit.atrValues.get("Name").get(0);
			if (AliasUtil.isTableType(viewContext, schemaName, entityName)) {
				objName = BIResourceType.EXTERNAL_DATABASE_VIEW.toString();
			}
		}

		if (objName.equals(BIResourceType.EXTERNAL_DATABASE_TABLE.toString())
				|| objName.equals(BIResourceType.EXTERNAL_DATABASE_VIEW.toString())
				|| objName.equals(BIResourceType.ATTRIBUTE_VIEW.toString())
				|| objName.equals(BIResourceType.ANALYTIC_VIEW.toString())
				|| objName.equals(BIResourceType.CALCULATION_VIEW.toString())) {

			// An object whose name and package match an existing input's entity is refused without
			// a dialog.
			if(checkIfAlreadyAdded(viewNode,objectToBeAddedURI,showMessages)){return false;}

			// A node with no inputs accepts any of the five supported types, views included.
			if (viewNode.getInputs().size() == 0)
				return true;
			
			if (BIResourceType.EXTERNAL_DATABASE_TABLE.toString().equals(objName)) {
				// With two or more inputs a further table is accepted without looking at the
				// existing inputs.
				if (viewNode.getInputs().size() >= 2)
					return true;
				else if (viewNode.getInputs().size() == 1) {
					// With exactly one input, a view as that input blocks every table.
					if (((Input) viewNode.getInputs().get(0)).getEntity().isView()) {
						MessageDialog.openConfirm(DialogUtil.getShell(), Messages.INFORMATION_HEADER,
								Messages.CANNOT_ADD_TABLE_XMSG);
						return false;
					} else {
						if (!((Input) viewNode.getInputs().get(0)).getEntity().isView()) {
							String schemaName = ((Input) viewNode.getInputs().get(0)).getEntity().getPhysicalSchemaName();
							String entityName = ((Input) viewNode.getInputs().get(0)).getEntity().getName();
							
							// When the single input is a table, a new table is allowed only if
							// that input is not a user-defined table type.
							boolean isUserDefinedTaleType = AliasUtil.isTableType(viewContext, schemaName, entityName);
							
							if (isUserDefinedTaleType) {
								if(showMessages) {
									MessageDialog.openConfirm(DialogUtil.getShell(), Messages.INFORMATION_HEADER,
											Messages.CANNOT_ADD_TABLE_XMSG);
								}
								return false;
							} else {
								return true;
							}
						}
					}
				}
			}

			// Reached only when the node already has inputs, so a table type cannot join an
			// existing input.
			if (BIResourceType.EXTERNAL_DATABASE_VIEW.toString().equals(objName)) {
				if(showMessages) {
					MessageDialog.openConfirm(DialogUtil.getShell(), Messages.INFORMATION_HEADER,
							Messages.CANNOT_ADD_TABLE_TYPE_XMSG);
				}
				return false;
			}

			// Views are accepted only as the first input; here the node already has one.
			if (BIResourceType.ATTRIBUTE_VIEW.toString().equals(objName)
					|| BIResourceType.CALCULATION_VIEW.toString().equals(objName)
					|| BIResourceType.ANALYTIC_VIEW.toString().equals(objName)) {
				if(showMessages) {
					MessageDialog.openConfirm(DialogUtil.getShell(), Messages.INFORMATION_HEADER,
							Messages.CANNOT_ADD_VIEW_XMSG);
				}
				return false;
			}
		}
		// Any resource type outside the five supported ones is refused.
		return false;
	}

	/**
	 * Matches the URI's object name and package name against each input entity's name and name
	 * qualifier. If the URI cannot be parsed both stay null, no entity name equals null, and the
	 * result is false. Inputs without an entity are skipped.
	 */
	private boolean checkIfAlreadyAdded(ViewNode viewNode, URI objectToBeAddedURI,boolean showMessages)
	{
		String name = null;
		String qualifier = null;
		try {
			name = URIToolKit.getObjectNameFromURI(objectToBeAddedURI);
			qualifier = URIToolKit.getPackageNameFromURI(objectToBeAddedURI);
		}
		catch (InvalidURIException e1) {
			ViewUIActivator.getLogger().log("Invalid URI", e1);
		}
		for(Input input:viewNode.getInputs()){

			if(input.getEntity()!=null)
			{
				Entity entity=input.getEntity();
				if(entity.getName().equals(name)&&
						entity.getNameQualifier().equals(qualifier))
					return true;
			}
		}
		return false;
	}

	@Override
	public boolean canRemoveInput(Input input) {
		return true;
	}

	@Override
	public boolean canAddAsInput(ViewNode viewNode, Input input) {
		// True only for a join node named "Data Foundation" whose new input's entity is
		// catalog-only; every other combination is refused.
		if(viewNode instanceof JoinNode){
			if(viewNode.getName().equals("Data Foundation")){
				if(input.getEntity().isCatalogOnly()) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public List<String> getSearchTypes(ViewNode viewNode, boolean isReplaceDataSource) {
		// A new list is built on each call: the file suffix of each non-virtual BIResourceType,
		// followed by the literal "Table".
		List<String> allObjTypes=new ArrayList<String>();
		for(BIResourceType resType: BIResourceType.values()){
		 if(!resType.isVirtual()){
		     allObjTypes.add(resType.getFileSuffix());		
		   }
		}
		allObjTypes.add("Table");	
		return allObjTypes;
	}

	@Override
	public ViewNode autoAddInputToViewNode(ColumnView view, URI uri) {
		ResourceType resourceType = null;
		try {
			resourceType = URIToolKit.getResourceTypeFromURI(uri);
		}
		catch (InvalidURIException e1) {
			RulesActivator.getLogger().log("Invalid URI", e1);
		}
		// Only external database table URIs are routed, and always to the "Data Foundation" node;
		// any other type, or an unparsable URI, yields null.
		if (resourceType != null && "EXTERNAL_DATABASE_TABLE".equals(resourceType.getName())) {
			return getDataFoundationNode(view);
		}
		return null;
	}

	/**
	 * Returns the first node of the view named "Data Foundation", or null when the view has none.
	 */
	private ViewNode getDataFoundationNode(ColumnView view) {

		for(ViewNode viewNode : view.getViewNodes()){
			if(viewNode.getName().equals("Data Foundation"))
				return viewNode;
		}
		return null;
	}

	@Override
	public boolean canAddMoreInputs(ViewNode viewNode) {
		return true;
	}

	@Override
	public boolean canSetAttributeViews(ViewNode viewNode) {
		return false;
	}

	@Override
	public boolean canUseInputParameters(ViewNode viewNode) {
		return false;
	}

	public boolean canSetFilterExpression(ViewNode viewNode) {
		return false;
	}

	@Override
	public boolean canSetCalculatedColumns(ViewNode viewNode) {
		return true;
	}

	@Override
	public boolean canApplyFilter(ViewNode viewNode) {
		return true;
	}

	@Override
	public boolean canToggle(ViewNode viewNode) {
		return true;
	}

	@Override
	public boolean canCreateElementForJoin(ViewNode viewNode) {
		return false;
	}

	@Override
	public boolean canCreateJoin(Input leftInput, Input rightInput) {
		return true;
	}

	/**
	 * New joins default to cardinality C1N and, below, to a referential join type, while the
	 * offered join types come from ViewJoinType's data foundation values.
	 */
	@Override
	public Cardinality getDefaultCardinality(ViewNode viewNode) {
		return Cardinality.C1N;
	}

	@Override
	public String[] getJoinTypes(ViewNode viewNode) {
		return ViewJoinType.getDataFoundationValues();
	}

	@Override
	public JoinType getDefaultJoinType(ViewNode viewNode) {
		return JoinType.REFERENTIAL;
	}

	@Override
	public boolean forcePropagateToDefaultNode() {
		return false;
	}

	@Override
	public boolean cacasdeDeleteTillDefaultNode() {
		return false;
	}

	@Override
	public boolean canAddToOutput(ViewNode viewNode, Object entity) {
		return true;
	}

	

	@Override
	public boolean enableAutoAdd(){
		return true;
	}

	@Override
	public boolean canDataPreview(ViewNode viewNode, Input input) {
		// Reduces to input != null; the view node does not change the result.
		if(viewNode!=null && input==null) return false;
		else if(input!=null) return true;
		else return false;
	}

	@Override
	public boolean canUseRestrictedMeasures(ViewNode viewNode) {
		return false;
	}

	@Override
	public boolean canRename(ViewNode viewNode) {
		return false;
	}

	@Override
	public boolean isExpandViewNodeByDefault(ViewNode viewnode) {
		return true;
	}

	@Override
	public boolean isAutoMapAllElements(Input input) {
		return false;
	}

	@Override
	public boolean isExpandAllOperationsByDefault() {
		return false;
	}

	@Override
	public boolean enableExpandCollapse(ViewNode viewNode) {
		return true;
	}

	@Override
	public Input[] getLeftNRightInput(Input input1, Input input2) {
		return new Input[]{input1,input2};
	}

	@Override
	public List<Element> getPrivateElements(ColumnView view) {
		List<Element> elements = new ArrayList<Element>();

		// Keeps default-node elements whose aggregation behaviour is explicitly set to NONE and
		// that have no calculation definition; elements with no aggregation behaviour set are left
		// out.
		for(Element elt: view.getDefaultNode().getElements())
		{
			if(elt.isSetAggregationBehavior()&&elt.getAggregationBehavior().equals(AggregationBehavior.NONE)&&elt.getCalculationDefinition()==null)
			{
				elements.add(elt);
			}
		}
		return elements;
	}

	@Override
	public List<Element> getPrivateCalculatedElements(ColumnView view) {

		List<Element> elements = new ArrayList<Element>();

		for(Element elt: view.getDefaultNode().getElements())
		{
			// Same filter as getPrivateElements, except that the element must carry a calculation
			// definition, so the two lists never overlap.
			if(elt.isSetAggregationBehavior()&&elt.getAggregationBehavior().equals(AggregationBehavior.NONE)&&elt.getCalculationDefinition()!=null)
			{
				elements.add(elt);
			}
		}
		return elements;
	}

	@Override
	public String getUniqueNameForElement(ViewNode viewNode,String name) {
		return null;
	}

	@Override
	public boolean canStartConnection() {
		return false;
	}

	@Override
	public boolean canEditElements(ViewNode viewNode, Element element) {
		return true;
	}

	@Override
	public boolean needsUnionView() {
		return false;
	}

	@Override
	public boolean onSave(ColumnView columnView) {
		return true;
	}

	@Override
	public boolean canSaveViewNodeLayout() {
		return false;
	}
	@Override
	public boolean shouldApplyFilterOnViewNode(ViewNode viewNode) {
		return false;
	}

	public int getMinimunWidth() {
		return 140;
	}

	@Override
	public boolean canCreateExceptionAggregation(IViewContext iViewContext,ViewNode viewNode) {
		return false;
	}

	@Override
	public boolean canUseInputParameterMapping(ViewNode viewNode) {
		return false;
	}

	@Override
	public boolean canRenameViewNode(ViewNode viewNode) {
		return false;
	}

	public boolean addElementToOutputForFilter() {
		return false;
	}

	@Override
	public boolean autoLayoutOnStartup(ViewNode viewNode) {
		return true;
	}

	public boolean canCascadeDelete() {
		return false;
	}

	/**
	 * Returns a new alias only when the input's name clashes with an existing alias or name in the
	 * node, otherwise null. Names are compared case-insensitively. Example: inputs named "ORDERS"
	 * and "ORDERS_1" and a new input "ORDERS": the first clash gives "ORDERS_1", the rescan hits
	 * "ORDERS_1" and gives "ORDERS_2", and the next full scan finds no clash, so "ORDERS_2" is
	 * returned.
	 */
	@Override
	public String getAlias(ViewNode vNode, Input input) {
		String curInputName;
		String newName;
		int count = 0;
		boolean setAlias = false;
		
		EList<Input> inputs = vNode.getInputs();
		newName = getName(input);

		for (int i=0; i<inputs.size(); i++) {
			Input tmp = inputs.get(i);
			// An existing input's alias takes precedence over its derived name, so names already
			// handed out by this method are taken into account.
			String tmpName = tmp.getAlias() != null ? tmp.getAlias() : getName(tmp);
			if(newName.equalsIgnoreCase(tmpName)) {
				String inputOnlyName = getInputNameOnly(input);
				// Each candidate is built from the bare input name and an ever-increasing counter,
				// so suffixes do not pile up as "_1_2".
				newName = inputOnlyName + "_" + ++count;
				setAlias = true;
				// restart the scan so the new name is checked against all inputs
				i = -1;
			}
		}
		if (setAlias) {
			return newName;
		}
		return null;
		
	}

	/**
	 * Catalog-only entities are compared by the schema-qualified SQL name built by
	 * QualifiedSQLObjectNameImpl from the physical schema and entity name; every other input uses
	 * its own name.
	 */
	private String getName(Input input) {
		Entity tmpEntity = input.getEntity();
		if(tmpEntity!=null && tmpEntity.isCatalogOnly()) {
			return QualifiedSQLObjectNameImpl.hlpGetSqlName(tmpEntity.getPhysicalSchemaName(), tmpEntity.getName());
		}
		return input.getName();
		
	}

	/**
	 * Removes double quotes, then keeps only the second segment after splitting on "." or, if
	 * there is no dot, on "/". For example "\"SCH\".\"ORDERS\"" becomes "SCH.ORDERS" and then
	 * "ORDERS".
	 */
	private String getInputNameOnly(Input input) {
		String inputName = input.getName().replaceAll("\"", "");
		if(inputName.indexOf(".")!=-1)
			inputName = (inputName.split("\\.")[1]);
		else if(inputName.indexOf("/")!=-1)
			inputName = (inputName.split("\\/")[1]);
		return inputName;
	}

	@Override
	public boolean canCreateTargetElements(ViewNode toNode) {
		return false;
	}

	@Override
	public boolean isFetchCurrencyRelatedSchemas() {
		return false;
	}

	@Override
	public boolean fireNodeLayoutOnAdd() {
		return false;
	}

	@Override
	public void ensureUniqueEntities(ColumnView column) {
		// Nodes and inputs are processed in order, and each replacement is written back at once,
		// so checks on later inputs see entities already swapped in for earlier ones.
		for(ViewNode node : column.getViewNodes()){
			for(Input input : node.getInputs()){
				if(input.getEntity()!=null){
					Entity entity = getCopyOfEnityIfDuplicateInput(input);
					input.setEntity(entity);
				}
			}
		}
	}
	/**
	 * Returns the input's own entity unless another input of the same node holds an equal entity,
	 * in which case a deep copy made with EcoreUtil.copy is returned instead. Returns null for an
	 * input without an entity.
	 */
	private Entity getCopyOfEnityIfDuplicateInput(Input inputToCheck)
	{
		Entity retEntity  = null;
		if(inputToCheck.getEntity() ==  null)
			return retEntity;
		Entity entityToChk = inputToCheck.getEntity();
		retEntity  = entityToChk;
		// The cast requires the input to be contained directly in a ViewNode.
		ViewNode node = (ViewNode) inputToCheck.eContainer();
		for(Input input : node.getInputs()){ 
			// The identity check stops the input from matching itself.
			if((input != inputToCheck)&& (input.getEntity()!=null)){
				Entity entity = input.getEntity();
				if(entity.equals(entityToChk))
				{
					retEntity  = EcoreUtil.copy(entityToChk);
					break;
				}
			}
		}
		return retEntity;
	}

	@Override
	public boolean canAddViewNodeAsInput(ViewNode sourceNode,
			ViewNode targetNode) {
		return false;
	}

	@Override
	public boolean canSetCalculationViews(ViewNode viewNode) {
		return false;
	}

	@Override
	public int getTopCompositeSplitterRatio() {
		return 17;
	}

	@Override
	public boolean canPropagateToSemantics(DetailsViewer detailsViewer) {
		return false;
	}

	@Override
	public boolean shouldJoinBeRemoved(JoinNode joinNode, Element element) {
		return false;
	}

	@Override
	public boolean canCascadeRenameTillSemantics() {
		return false;
	}

	@Override public boolean canCreateCalculatedMeasure(ColumnView columnView, ViewNode viewNode) {
		return false;
	}

	@Override
	public boolean isFilterIndicatorVisible(ViewNode vNode) {
		return false;
	}

	@Override
	public boolean isJoinPropertyIndicatorVisible(JoinNode vNode) {
		return false;
	}

	@Override
	public boolean isSaveInputLayout(Input  input ) {
		return true;
	}

	@Override
	public boolean canReplaceNode() {
		return false;
	}

	@Override
	public List<String> getMultiDBSearchObjTypes(ViewNode viewNode) {
		
		return null;
	}
	
	
	public boolean canAddRowStoreTables()
	{
		return false;
	}

	@Override
	public boolean canApplyTransparentFlag(Element element)
	{
		return false;
	}

	@Override
	public String[] getAggregationTypes(IViewContext iViewContext) {
		
		return null;
	}

	@Override
	public boolean canShowDataLineage() {		
		return false;
	}

	@Override
	public boolean canDecorateWarningImage(ViewNode node) {
		
		return false;
	}

	@Override
	public boolean canChangeTheJoinDirection(ViewNode vNode) {
		
		return false;
	}

	@Override
	public boolean cansetGeneratedColumns(ViewNode viewNode) {
		
		return false;
	}
}
