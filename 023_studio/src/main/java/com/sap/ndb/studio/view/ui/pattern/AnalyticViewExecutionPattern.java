/*
 * Supplies the editing rules for a column view whose work is split between a join node named "Data
 * Foundation" and a join node named "Logical Join" or "Star Join". Most answers are fixed values;
 * the node-dependent ones route through the private name tests isDataFoundationNode and
 * isLogicalJoinNode, or through lookups that find those nodes in a view by name. The data
 * foundation takes catalog tables and external database tables, while the logical join takes
 * attribute views; canAddObject and autoAddInputToViewNode share one duplicate check so the same
 * attribute view cannot be added twice. On save, elements are auto-assigned first, and aliases on
 * the default node are proposed only if that succeeds.
 */
package com.sap.ndb.studio.view.ui.pattern;

import com.sap.ndb.studio.model.base.Cardinality;
import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.base.impl.QualifiedSQLObjectNameImpl;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewNode;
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

public class AnalyticViewExecutionPattern implements IExecutionPattern{

	/**
	 * View context given at construction; only isSharedElement reads it, to get the view currently
	 * being edited.
	 */
	private IViewContext iViewContext =null;
	@Override
	public boolean canCreateOperations(IViewContext iViewContext) {
		return false;
	}

	@Override
	public boolean canDelete(ViewNode vNode) {
		return false;
	}

	public AnalyticViewExecutionPattern(IViewContext viewContext) 
	{
		this.iViewContext = viewContext;
	}
	/**
	 * Parses the dropped object's URI and accepts it only for the matching node. An external
	 * database table is accepted on the data foundation. An attribute view is accepted on the
	 * logical join unless an input with the same name and package is already there. Any other type
	 * or node, or an unparsable URI, gives false.
	 */
	@Override
	public boolean canAddObject(ViewNode vNode,URI objectToBeAddedURI, boolean showMessages) {
		final String ATTRIBUTE_VIEW = "ATTRIBUTE_VIEW";
		ResourceType requiredObjectResourceType = null;
		String requiredObjectName = null;

		// A parse failure is logged and swallowed, so the type stays null and every check below
		// fails, giving false.
		try {
			requiredObjectResourceType = URIToolKit.getResourceTypeFromURI(objectToBeAddedURI);
			requiredObjectName = URIToolKit.getObjectNameFromURI(objectToBeAddedURI);
		} catch (InvalidURIException e) {
			ViewUIActivator.getLogger().log("Invalid URI",e);
		}
		
		if(requiredObjectResourceType != null && "EXTERNAL_DATABASE_TABLE".equals(requiredObjectResourceType.getName()) && isDataFoundationNode(vNode))
		{
			return true;
		}
		
		if(requiredObjectResourceType != null && requiredObjectName != null &&
				ATTRIBUTE_VIEW.equals(requiredObjectResourceType.getName()) && isLogicalJoinNode(vNode))
		{
			if(checkIfAttributeViewExists(vNode, objectToBeAddedURI, showMessages))
				return false;
			else
				return true;
		}
		return false;
	}

	/**
	 * Only catalog tables and column views that run on the JOIN engine may be removed; every other
	 * input is kept.
	 */
	@Override
	public boolean canRemoveInput(Input input) {
		if(input.getEntity()!=null && input.getEntity().isCatalogOnly())
		{
			return true;
		}
		else if(input.getEntity() != null && input.getEntity() instanceof ColumnView && ((ColumnView)input.getEntity()).getExecutionHints().getEngine() == ColumnEngine.JOIN)
		{
			return true;
		}
		return false;
	}

	/**
	 * The data foundation accepts catalog-only entities, and the logical join accepts entities of
	 * the DIMENSION data category; any other node accepts nothing.
	 */
	@Override
	public boolean canAddAsInput(ViewNode vNode,Input input) {

		if(isDataFoundationNode(vNode))
		{
			if(input.getEntity()!=null && input.getEntity().isCatalogOnly())
			{
				return true;
			}
		}
		else if(isLogicalJoinNode(vNode))
		{
			if(input.getEntity() != null && input.getEntity().getDataCategory() == DataCategory.DIMENSION)
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Builds the object-type filter for the search dialog from the node's role; a node with
	 * neither role gets an empty list.
	 */
	@Override
	public List<String> getSearchTypes(ViewNode vNode,boolean isReplaceDataSource) {
		List<String> allObjTypes = new ArrayList<String>();
		if(isDataFoundationNode(vNode))
		{
			allObjTypes.add("Table");
			allObjTypes.add(BIResourceType.TABLE.toString());
			allObjTypes.add(BIResourceType.EXTERNAL_DATABASE_TABLE.toString());
		}
		else if(isLogicalJoinNode(vNode))
		{
			allObjTypes.add("attributeview");
		}
		return allObjTypes;
	}

	@Override
	public boolean canAddMoreInputs(ViewNode vNode) {
		return true;
	}

	@Override
	public boolean canSetAttributeViews(ViewNode vNode) {
		if(isLogicalJoinNode(vNode))
		{
			return true;
		}
		return false;
	}

	@Override
	public boolean canUseInputParameters(ViewNode vNode) {
		return true;
	}

	@Override
	public boolean canSetFilterExpression(ViewNode vNode) {
		return false;
	}

	@Override
	public boolean canSetCalculatedColumns(ViewNode vNode) {
		if(isLogicalJoinNode(vNode))
			return true;
		else
			return false;
	}

	@Override
	public boolean canApplyFilter(ViewNode vNode) {
		if(isDataFoundationNode(vNode))
		{
			return true;
		}
		return false;
	}
	/**
	 * Identifies the node by its name alone, so renaming the node would remove its role; the name
	 * must not be null.
	 */
	private boolean isDataFoundationNode(ViewNode viewNode)
	{
		if(viewNode instanceof JoinNode && viewNode.getName().equals("Data Foundation"))
		{
			return true;
		}
		return false;
	}
	/**
	 * Both names are treated as the same role, so every logical-join rule also applies to a node
	 * named "Star Join".
	 */
	private boolean isLogicalJoinNode(ViewNode viewNode)
	{
		if(viewNode instanceof JoinNode && (viewNode.getName().equals("Logical Join")|| viewNode.getName().equals("Star Join")))
		{
			return true;
		}
		return false;
	}

	@Override
	public boolean canToggle(ViewNode vNode) {
		return true;
	}

	@Override
	public boolean canCreateElementForJoin(ViewNode vNode) {
		return false;
	}

	/**
	 * The node is taken from the left input's container. In the logical join, two column-view
	 * inputs cannot be joined directly, but a mixed pair can; any other node allows every join.
	 */
	@Override
	public boolean canCreateJoin(Input leftNode, Input rightNode) {
		ViewNode vNode = (ViewNode)leftNode.eContainer();
		if(isDataFoundationNode(vNode))
		{
			return true;
		}
		else if(isLogicalJoinNode(vNode) )
		{
			if(leftNode.getEntity() instanceof ColumnView && rightNode.getEntity() instanceof ColumnView)
			{
				return false;
			}
			else
			return true;
		}
		return true;
	}

	/**
	 * One-to-many is the default in the data foundation; every other node defaults to many-to-one.
	 */
	@Override
	public Cardinality getDefaultCardinality(ViewNode vNode) {
		if(isDataFoundationNode(vNode))
		{
			return Cardinality.C1N;
		}
		return Cardinality.CN1;
	}

	@Override
	public String[] getJoinTypes(ViewNode vNode) {
		if(isDataFoundationNode(vNode))
		{
			return ViewJoinType.getDataFoundationValues();
		}
		else
			return ViewJoinType.getLogicalModelValues();
	}

	@Override
	public JoinType getDefaultJoinType(ViewNode vNode) {
		return JoinType.REFERENTIAL;
	}

	@Override
	public boolean canAddToOutput(ViewNode vNode, Object elementOrForInput) {
		if(isDataFoundationNode(vNode))
		{
			return true;
		}
		return false;
	}

	/**
	 * Does the same type checks as canAddObject, but looks up the target node in the view instead
	 * of receiving it, and returns null when there is no target. No dialog is shown here. If the
	 * view has no logical join node, the duplicate check gets null and returns false, so null is
	 * returned anyway.
	 */
	@Override
	public ViewNode autoAddInputToViewNode(ColumnView view,URI objectToBeAddedURI) {
		final String ATTRIBUTE_VIEW = "ATTRIBUTE_VIEW";
		ResourceType requiredObjectResourceType = null;

		try {
			requiredObjectResourceType = URIToolKit.getResourceTypeFromURI(objectToBeAddedURI);
		} catch (InvalidURIException e) {
			ViewUIActivator.getLogger().log("Invalid URI",e);
		}
		if(requiredObjectResourceType != null && "EXTERNAL_DATABASE_TABLE".equals(requiredObjectResourceType.getName()))
		{
			return getDataFoundationNode(view);
		}
		
		if(requiredObjectResourceType != null && ATTRIBUTE_VIEW.equals(requiredObjectResourceType.getName()))
		{
			ViewNode vNode = getLogicalJoinNode(view);
			if(checkIfAttributeViewExists(vNode, objectToBeAddedURI, false))
				return null;
			else
				return vNode;
		}
		return null;
	}

	/**
	 * Compares the URI's object name and package with the name and name qualifier of each
	 * non-catalog column-view input in the node. The first match opens an error dialog when
	 * showMessages is set and returns true. A node that is not the logical join, or a URI that
	 * cannot be parsed (leaving name null), yields false.
	 */
	private boolean checkIfAttributeViewExists(ViewNode vNode, URI objectToBeAddedURI, boolean showMessages) {
		
		if(isLogicalJoinNode(vNode))
		{
			String name = null;
			String packageName = null;
			try {
				name = URIToolKit.getObjectNameFromURI(objectToBeAddedURI);
				packageName = URIToolKit.getPackageNameFromURI(objectToBeAddedURI);
			} catch (InvalidURIException e) {
				ViewUIActivator.getLogger().log("Invalid URI",e);
			}
			String msg = null;
			// The wording of the duplicate message depends on the feature check; the title is the
			// same either way.
			if(Util.isSP8UIFeatureSupported())
				msg = Messages.CANNOT_ADD_DUPLICATE_OBJECT_STAR_JOIN_ERROR_XMSG;
			else
				msg = Messages.CANNOT_ADD_DUPLICATE_OBJECT_LOGICAL_JOIN_ERROR_XMSG;
			for (Input alreadyAddedInput : vNode.getInputs())
			{
				if(alreadyAddedInput.getEntity() != null)
				{
					Entity type = alreadyAddedInput.getEntity();
					if(!(type.isCatalogOnly())&&(type instanceof ColumnView))
					{
						ColumnView tempView = (ColumnView)type;
						if(tempView.getName().equals(name)
								&& tempView.getNameQualifier().equals(packageName) )
						{
							if(showMessages)
							{
								MessageDialog messageDialog = 
										new MessageDialog(Display.getDefault().
												getActiveShell(),Messages.CANNOT_ADD_OBJECT_ERROR_XMSG, null, msg, MessageDialog.ERROR, 
												new String[] { IDialogConstants.OK_LABEL }, 0);
								messageDialog.open();
							}
							return true;
						}
					}
				}
			}
		}
		else
			return false;
		return false;
	}

	/**
	 * Returns the first view node with this name, or null. Unlike isDataFoundationNode, it does
	 * not require a JoinNode.
	 */
	private ViewNode getDataFoundationNode(ColumnView view)
	{
		for (ViewNode viewNode : view.getViewNodes())
		{
			if(viewNode.getName().equals("Data Foundation"))
			{
				return viewNode;
			}
		}
		return null;
	}
	/**
	 * Returns the first node named "Logical Join" or "Star Join", or null if the view has neither.
	 */
	private ViewNode getLogicalJoinNode(ColumnView view)
	{
		for (ViewNode viewNode : view.getViewNodes())
		{
			if(viewNode.getName().equals("Logical Join") ||viewNode.getName().equals("Star Join"))
			{
				return viewNode;
			}
		}
		return null;
	}

	@Override
	public boolean enableAutoAdd() {
		return true;
	}

	/**
	 * Previewing a node on its own is never allowed. An input can be previewed when it is an
	 * attribute view or a catalog table; both arguments null also gives false.
	 */
	@Override
	public boolean canDataPreview(ViewNode viewNode, Input input) {
		if(input == null && viewNode != null)
		{
			return false;
		}
		if(input!= null)
		{
			if(isAttributeView(input))
			{
				return true;
			}
			else if(input.getEntity() != null && input.getEntity().isCatalogOnly())
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Inputs that are attribute views have all their elements mapped automatically.
	 */
	@Override
	public boolean isAutoMapAllElements(Input input) {
		if(isAttributeView(input))
		{
			return true;
		}
		return false;
	}

	@Override
	public boolean canUseRestrictedMeasures(ViewNode vNode) {
		if(isLogicalJoinNode(vNode))
		{
			return true;
		}
		return false;
	}
	
	
	/**
	 * Treats an input as an attribute view when its entity is a column view running on the JOIN
	 * engine.
	 */
	private boolean isAttributeView(Input input)
	{
		if(input.getEntity() != null && input.getEntity() instanceof ColumnView)
		{
			ColumnView inView = (ColumnView)input.getEntity();
			if(inView.getExecutionHints().getEngine() == ColumnEngine.JOIN)
			{
				return true;
			}
		}
		return false;
	}
	

	@Override
	public boolean canRename(ViewNode viewNode) {
		return false;
	}

	@Override
	public boolean isExpandViewNodeByDefault(ViewNode viewNode) {
		return true;
	}

	public boolean isExpandAllOperationsByDefault() {
		return false;
	}

	@Override
	public boolean enableExpandCollapse(ViewNode node) {
		return true;
	}
	
	/**
	 * In the logical join, puts the input coming from the data foundation node on the left. For
	 * example, with left an attribute view and right the data-foundation input, it returns {right,
	 * left}. In every other case the order is kept.
	 */
	@Override 
	public Input[] getLeftNRightInput(Input left, Input right)
	{
		ViewNode vNode = (ViewNode)left.eContainer();
		if(isLogicalJoinNode(vNode))
		{
			if(left.getViewNode() != null && isDataFoundationNode(left.getViewNode()) && right.getEntity() != null)
			{
				return new Input[]{left,right};
			}
			else if(right.getViewNode() != null && isDataFoundationNode(right.getViewNode()) && left.getEntity() != null)
			{
				return new Input[]{right,left};
			}
		}
		return new Input[]{left,right};
	}

	/**
	 * Finds the first logical join node in the given view. Each of its elements is private unless
	 * some join whose left input comes from the data foundation lists that element's name among
	 * its left element names. For example, a key column joined from the data foundation is
	 * excluded. A view without a logical join node gives an empty list.
	 */
	@Override
	public List<Element> getPrivateElements(ColumnView inpView){
		ArrayList<Element> privateElements = new ArrayList<Element>();
		JoinNode logicalJoinNode = null;
		for (ViewNode vNode : inpView.getViewNodes())
		{
			if(isLogicalJoinNode(vNode))
			{
				logicalJoinNode = (JoinNode)vNode;
				break;
			}
		}
		if(logicalJoinNode != null)
		{
			for (Element element : logicalJoinNode.getElements())
			{
				boolean isPrivate = true;
				for (Join join : logicalJoinNode.getJoins())
				{
					if(join.getLeftInput().getViewNode() != null &&
							isDataFoundationNode(join.getLeftInput().getViewNode()) && join.getLeftElementNames().contains(element.getName()))
					{
						isPrivate = false;
						break;
					}
				}
				if(isPrivate)
					privateElements.add(element);
			}
		}
		return privateElements;
	}
	
	/**
	 * Uses the same rule as getPrivateElements, so both return the same elements for the same
	 * view.
	 */
	@Override
	public List<Element> getPrivateCalculatedElements(ColumnView baseView)
	{
		ArrayList<Element> privateElements = new ArrayList<Element>();
		JoinNode logicalJoinNode = null;
		for (ViewNode vNode : baseView.getViewNodes())
		{
			if(isLogicalJoinNode(vNode))
			{
				logicalJoinNode = (JoinNode)vNode;
				break;
			}
		}
		if(logicalJoinNode != null)
		{
			for (Element element : logicalJoinNode.getElements())
			{
				boolean isPrivate = true;
				for (Join join : logicalJoinNode.getJoins())
				{
					if(join.getLeftInput().getViewNode() != null &&
							isDataFoundationNode(join.getLeftInput().getViewNode()) && join.getLeftElementNames().contains(element.getName()))
					{
						isPrivate = false;
						break;
					}
				}
				if(isPrivate)
					privateElements.add(element);
			}
		}
		return privateElements;
	}
	
	@Override
	public boolean forcePropagateToDefaultNode()
	{
		return true;
	}
	
	@Override
	public boolean cacasdeDeleteTillDefaultNode()
	{
		return true;
	}
	
	/**
	 * Expects the node's container to be a ColumnView. It passes both fixed nodes to the
	 * uniqueness check, and either may be null when the view lacks it.
	 */
	@Override
	public String getUniqueNameForElement(ViewNode vNode, String suggestedName)
	{
		ColumnView inpView = (ColumnView)vNode.eContainer();
		ViewNode logicalJoin = getLogicalJoinNode(inpView);
		ViewNode dataFoundation = getDataFoundationNode(inpView);
		return ExistenceCheckUtil.getUniqueName(inpView, logicalJoin, dataFoundation, suggestedName);
	}
	
	@Override
	public boolean canStartConnection()
	{
		return false;
	}
	@Override
	public boolean canEditElements(ViewNode vNode, Element elementToEdit)
	{
		if(isLogicalJoinNode(vNode))
			return false;
		return true;
	}
	@Override
	public boolean needsUnionView()
	{
		return false;
	}
	
	/**
	 * If auto-assignment throws, an error dialog is shown, the save is refused, and the alias step
	 * is skipped. Otherwise mappings on the default node, if there is one, are validated and
	 * aliases are proposed before true is returned.
	 */
	@Override
	public boolean onSave(ColumnView view)
	{
		try
		{
			Util.autoAssignElements(view, true);
		}
		catch (AutoAssignException e)
		{
			Shell parent = ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getShell();
			MessageDialog.openError(parent, e.getMessage(), e.getDetailMessage());
			return false;
		}
		//alias proposal
		if(view.getDefaultNode() != null)
		{
			SharedAttributeAliasingHelper helper = new SharedAttributeAliasingHelper(view.getDefaultNode());
			helper.validateMappings();
			helper.proposeAliases();
			helper = null;
		}
		return true;
	}
	@Override
	public boolean canSaveViewNodeLayout() {
		return false;
	}

	@Override
	public boolean shouldApplyFilterOnViewNode(ViewNode vNode) {
		return false;
	}
	@Override
	public int getMinimunWidth() {
		return 140;
	}
	/**
	 * Exception aggregation is offered only on the default node, and only when the modeler feature
	 * is supported for this context.
	 */
	@Override
	public boolean canCreateExceptionAggregation(IViewContext iViewContext, ViewNode viewNode) {
		if(viewNode != null && Util.isDefaultNode(viewNode)&& Util.isSP7ModelerFeatureSupported(iViewContext))
		{
			return true;
		}
		return false;
	}
	@Override
	public boolean canUseInputParameterMapping(ViewNode viewNode) {
		return true;
	}

	@Override
	public boolean canRenameViewNode(ViewNode vNode) {
		return false;
	}

	@Override
	public boolean addElementToOutputForFilter() {
		return false;
	}

	@Override
	public boolean autoLayoutOnStartup(ViewNode viewNode){
		return true;
	}

	@Override
	public boolean canCascadeDelete() {
		return false;
	}

	@Override
	public boolean canCreateTargetElements(ViewNode vNode) {
		return false;
	}

	/**
	 * Starts with the input's own display name and compares it with each other input's alias, or
	 * its name when it has no alias. A clash with an unaliased input renames the candidate to the
	 * bare name plus "_" and a counter, then restarts the scan at i = -1. For example, two
	 * unaliased inputs both named T give "T_1" for the second. Null means no clash was found.
	 */
	@Override
	public String getAlias(ViewNode vNode, Input input)
	{
		EList<Input> inputs = vNode.getInputs();
		int j=0;
		String nodeName = getName(input);
		boolean setAlias = false;
		for (int i=0 ; i <inputs.size() ; i++)
		{
			Input otherInput = inputs.get(i);
			String name = null;
			// The input itself gets no name, so it never clashes with itself.
			if(!(otherInput.equals(input)))
			{
				name = otherInput.getAlias() != null ? otherInput.getAlias() : getName(otherInput);
			}
			if(name != null && nodeName.equals(name) && ((otherInput.getAlias() == null)))
			{
				String inputName = getInputNameOnly(input);
				nodeName = inputName + "_" + ++j;
				setAlias = true;
				i= -1;
			}
		}
		if(setAlias)
		{
			return nodeName;		
		}
		return null;
	}

	/**
	 * Catalog tables are compared by their schema-qualified SQL name, and other inputs by their
	 * plain name.
	 */
	private String getName(Input input)
	{
		Entity entity = input.getEntity();
		if(entity != null && entity.isCatalogOnly())
		{
			return QualifiedSQLObjectNameImpl.hlpGetSqlName(entity.getPhysicalSchemaName(), entity.getName());
		}
		else
			return input.getName();
	}
	/**
	 * Removes double quotes and keeps only the segment after the first "." or, failing that, the
	 * first "/". For example, "\"S\".\"T\"" becomes "T", and a name with neither separator is
	 * returned whole.
	 */
	private String getInputNameOnly(Input input)
	{
		String name = input.getName().replaceAll("\"", "");;
		if(name.indexOf(".") != -1)
		{
			name = name.split("\\.")[1];
		}
		else if(name.indexOf("/") != -1)
		{
			name = name.split("\\/")[1]; 
		}
		return name;
	}

	@Override
	public boolean isFetchCurrencyRelatedSchemas() {
		return true;
	}

	@Override
	public boolean isSaveInputLayout(Input input) {
		return true;
	}
	
	@Override
	public boolean fireNodeLayoutOnAdd() {
		return true;
	}
	
	/**
	 * Gives each input with an entity either its own entity or a copy, so inputs in the same node
	 * do not share one entity object. When two inputs share an entity, the first one checked gets
	 * a copy, and the second then keeps the original, provided the copy does not compare equal to
	 * it.
	 */
	@Override
	public void ensureUniqueEntities(ColumnView view) {
		for (ViewNode node : view.getViewNodes())
		{
			for (Input input : node.getInputs())
			{
				if(input.getEntity() != null)
				{
					Entity entityCopy = getCopyOfEnityIfDuplicateInput(input);
					input.setEntity(entityCopy);
				}
			}
		}
	}
	
	/**
	 * Scans the sibling inputs in the same container node, skipping itself and inputs without an
	 * entity. It returns a deep copy made with EcoreUtil.copy if any sibling's entity is equal;
	 * otherwise it returns the entity itself. An input with no entity gives null.
	 */
	private Entity getCopyOfEnityIfDuplicateInput(Input inputToCheck) {
		if(inputToCheck.getEntity() == null)
			return null;
		Entity entityToChk = inputToCheck.getEntity();
		Entity retEntity = entityToChk;
		
		ViewNode viewNode = (ViewNode)inputToCheck.eContainer();
		for (Input input : viewNode.getInputs())
		{
			if(input == inputToCheck || input.getEntity() == null)
				continue;
			
			Entity entity = input.getEntity();
			if(entity.equals(entityToChk))
			{
				retEntity = EcoreUtil.copy(entityToChk);
				break;
			}
		}
		return retEntity;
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
	public boolean canAddViewNodeAsInput(ViewNode selectedNode,ViewNode genericViewNode) {
		return false;
	}

	@Override
	public boolean canSetCalculationViews(ViewNode vNode) {
		return false;
	}

	@Override
	public boolean shouldJoinBeRemoved(JoinNode join, Element element) {
		return false;
	}

	@Override
	public boolean canCascadeRenameTillSemantics() {
		return false;
	}

	@Override
	public boolean canCreateCalculatedMeasure(ColumnView baseView, ViewNode currentNode) {
		if(isDataFoundationNode(currentNode))
		{
			return false;
		}
		return true;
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
	public boolean canReplaceNode() {
		return false;
	}

	@Override
	public boolean canAddRowStoreTables() {
		return false;
	}	
	
	/**
	 * Measures and calculated elements never get the transparent flag. Elements of the data
	 * foundation get it only when shared; every other element does.
	 */
	@Override
	public boolean canApplyTransparentFlag(Element element)
	{
		if(!Util.isMeasure(element) && element.getCalculationDefinition() == null)
		{
			if(element.eContainer() != null && element.eContainer() instanceof ViewNode)
			{
				ViewNode viewNode = (ViewNode)element.eContainer();
				if(isDataFoundationNode(viewNode) && !isSharedElement(element))
					return false;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * An element counts as shared when its containing view node is not one of the current view's
	 * nodes, i.e. it belongs to another view. This uses the context's view, so that view must be
	 * set.
	 */
	private boolean isSharedElement(Element element) 
	{
		ColumnView view = iViewContext.getView();
		if(element.eContainer() instanceof ViewNode)
		{
			ViewNode viewNode = (ViewNode)element.eContainer();
			if(!view.getViewNodes().contains(viewNode))
				return true;
		}
		return false;
	}
	@Override
	public boolean canShowDataLineage() {
		return false;
	}

	@Override
	public boolean canChangeTheJoinDirection(ViewNode vNode) {
		return false;
	}

	@Override
	public boolean canDecorateWarningImage(ViewNode vNode) {
		return false;
	}

	@Override
	public boolean cansetGeneratedColumns(ViewNode vNode) {
		return false;
	}

	@Override
	public List<String> getMultiDBSearchObjTypes(ViewNode vNode) {
		return null;
	}
	/**
	 * The same four aggregation choices are returned whatever context is given.
	 */
	@Override 
	public String[] getAggregationTypes(IViewContext context)
	{
		String[] aggregationTypes = {Messages.SUM_XFLD, Messages.MAX_XFLD, Messages.MIN_XFLD, Messages.COUNT_XFLD};	
		return aggregationTypes;
	}
}
