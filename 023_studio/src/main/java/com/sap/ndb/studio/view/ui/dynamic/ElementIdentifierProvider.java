/*
 * Supplies the expression editor with the names it can offer for a calculation view node: columns,
 * calculated columns, restricted measures, input parameters and the columns of attribute or
 * calculation views used as inputs. prepareIdentifierProvider is the entry point. It first builds
 * the group descriptors in groupMap from the active editor's view context and the node. It then
 * fills elementMap (group id to a list of identifiers or containers) and containerIdentifierMap
 * (input name to that input's column identifiers). getIdentifiersByName, getIdentifiersByType and
 * getGroupIdInfo only read these maps, so they see nothing until preparation has run.
 */
package com.sap.ndb.studio.view.ui.dynamic;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.rndexpressioneditor.IGroupInfo;
import com.sap.ndb.studio.rndexpressioneditor.IIdentifier;
import com.sap.ndb.studio.rndexpressioneditor.IIdentifierContanier;
import com.sap.ndb.studio.rndexpressioneditor.IIdentifierProvider;
import com.sap.ndb.studio.rndexpressioneditor.helper.FolderNodeKind;
import com.sap.ndb.studio.rndexpressioneditor.helper.GroupInfoFactory;
import com.sap.ndb.studio.rndexpressioneditor.helper.GroupsInfoImpl;
import com.sap.ndb.studio.rndexpressioneditor.helper.IdentiferImpl;
import com.sap.ndb.studio.rndexpressioneditor.helper.IdentifierContainerFactory;
import com.sap.ndb.studio.rndexpressioneditor.helper.IdentifierContainerImpl;
import com.sap.ndb.studio.rndexpressioneditor.helper.IdentifierFactory;
import com.sap.ndb.studio.rndexpressioneditor.helper.RNDExpressionContext;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Rank;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.eclipse.emf.common.util.EList;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

/**
 * 
 * This is a Identifier Provider for Calculation view 
 */
public class ElementIdentifierProvider implements IIdentifierProvider {

	/**
	 * View context of the active view editor; set by prepareGroups and read by prepareIdentifier
	 * and the per-element helpers. It is only overwritten when a context is found, so a value from
	 * an earlier preparation may remain.
	 */
	private IViewContext context;
	/**
	 * Node whose identifiers are built; set by prepareIdentifierProvider only when the expression
	 * context holds a ViewNode, so otherwise the node of an earlier call is reused.
	 * prepareIdentifierForColumn and the Rank check read it.
	 */
	private ViewNode viewNode;
	/**
	 * Group descriptors keyed by group id literal and rebuilt by each prepareGroups call. COLUMNS
	 * is always present; the other groups depend on the execution pattern.
	 */
	private Map<String, GroupsInfoImpl> groupMap;
	/**
	 * Maps a group id to a list of identifiers or, for the attribute and calculation view groups,
	 * to a list of identifier containers; it is typed Object because both kinds share the map.
	 * Every list is created holding one item, so get(0) in the readers always finds an element
	 * whose kind can be tested.
	 */
	private HashMap<String, Object> elementMap;
	/**
	 * Maps an input name to the identifiers of that input's columns; filled by
	 * prepareSharedAttributeAndCalculationViewIdentifier.
	 */
	private Map<String, List<IIdentifier>> containerIdentifierMap;
	/**
	 * Each of these list fields is the list currently stored in a map for its group. The first
	 * identifier of a group creates the list and puts it in the map, and later ones are appended
	 * through the field, so the map entry grows without a lookup.
	 */
	private List<IIdentifier> columnIdentifier;
	private List<IIdentifier> calculatedColumnIdentifier;
	private List<IIdentifier> restrictedMeasureIdentifier;
	private List<IIdentifier> inputParameterIdentifier;
	private List<IIdentifier> sharedIdentifier;
	/**
	 * Current container list for the attribute or calculation view group last created in
	 * elementMap.
	 */
	private ArrayList<IIdentifierContanier> listOfIdentifierContainer;
	/**
	 * Wraps column and measure names in the full format, e.g. AMOUNT becomes "AMOUNT".
	 */
	private static final String QUOTE = "\""; //$NON-NLS-1$
	/**
	 * Markers around input parameter names: $$P$$ unquoted, '$$P$$' when quoted.
	 */
	private static final String DOUBLE_DOLLAR = "$$"; //$NON-NLS-1$
	private static final String DOLLAR_WITH_LEFT_QUOTE = "'$$"; //$NON-NLS-1$
	private static final String DOLLAR_WITH_RIGHT_QUOTE = "$$'"; //$NON-NLS-1$
	/**
	 * Pieces used to build the source part of a column label, e.g. AMOUNT: SALES(S).AMT.
	 */
	protected static final String SEPERATOR = ".";//$NON-NLS-1$
	protected static final String COMMA = ",";//$NON-NLS-1$
	protected static final String SPACE = " ";//$NON-NLS-1$
	protected static final String COLON = ":"; //$NON-NLS-1$
	protected static final String OPEN_BRACKET = "(";//$NON-NLS-1$
	protected static final String CLOSE_BRACKET = ")";//$NON-NLS-1$

	/**
	 * Set by prepareIdentifier before input parameters are prepared. While it is true,
	 * prepareIdentifierForInputParameter no longer picks the unquoted $$ format for numeric or
	 * timestamp parameters.
	 */
	private boolean isRestrictedMeasureDialog = false; // check for Is MultiValue dropdown value

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.rndexpressioneditor.IIdentifierProvider#getIdentifiersByName(java.lang.String)
	 * This function is used for getting identifier list on the basis of their names 
	 */
	public List<IIdentifier> getIdentifiersByName(final String name) {
		// Result of the prefix filter; listOfIdentifier below first collects every candidate.
		List<IIdentifier> identifiersList = new ArrayList<IIdentifier>();
		List<IIdentifier> listOfIdentifier = new ArrayList<IIdentifier>();
		if (elementMap != null) {
			Iterator<Entry<String, Object>> iterator = elementMap.entrySet().iterator();
			Entry<String, Object> entry;
			List<Object> object;

			while (iterator.hasNext()) {
				entry = iterator.next();
				// Values in elementMap hold either identifiers or containers. Only identifier
				// lists are candidates, so container entries for the view groups are skipped here,
				// and their columns are reached through containerIdentifierMap instead.
				object = (List<Object>) entry.getValue();
				if (object.get(0) instanceof IdentiferImpl)
					listOfIdentifier.addAll((List<IIdentifier>) entry.getValue());
			}

		}
		// Adds the columns of every attribute or calculation view input, so names coming from
		// inputs are found too.
		if (containerIdentifierMap != null) {
			Iterator<Entry<String, List<IIdentifier>>> containerIterator = containerIdentifierMap.entrySet().iterator();
			Entry<String, List<IIdentifier>> containerEntry;

			while (containerIterator.hasNext()) {
				containerEntry = containerIterator.next();
				listOfIdentifier.addAll((List<IIdentifier>) containerEntry.getValue());
			}
		}

		// Case-insensitive prefix match on the label, e.g. name "am" matches AMOUNT and "Amount:
		// SALES.AMT". A column label starts with the element name, so its source suffix does not
		// hinder the match.
		for (IIdentifier iIdentifier : listOfIdentifier) {
			if (iIdentifier.getLabel().toLowerCase().startsWith(name.toLowerCase())) {
				identifiersList.add(iIdentifier);
			}
		}
		return identifiersList;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.rndexpressioneditor.IIdentifierProvider#getIdentifiersByType(java.lang.String)
	 * This function is used for getting identifier list on the basis of their group
	 */
	public List<IIdentifier> getIdentifiersByType(final String type) {
		// type may be a group id or an input name. Group ids are looked up in elementMap first,
		// and input names in containerIdentifierMap after that. The result is a new list holding
		// the same identifier objects.
		List<IIdentifier> identifiersList = new ArrayList<IIdentifier>();
		Iterator<Entry<String, Object>> iterator = elementMap.entrySet().iterator();
		Entry<String, Object> entry;
		List<Object> object;

		while (iterator.hasNext()) {
			entry = iterator.next();

			// The first matching entry ends the search. Identifier and container lists are copied
			// alike, so for a view group the result holds containers, not identifiers.
			if (type.equals(entry.getKey())) {
				object = (List<Object>) entry.getValue();
				if (object.get(0) instanceof IdentiferImpl) {
					identifiersList.addAll((List<IIdentifier>) entry.getValue());
					return identifiersList;
				} else if (object.get(0) instanceof IdentifierContainerImpl) {
					identifiersList.addAll((List<IIdentifier>) entry.getValue());
					return identifiersList;
				}
			}
		}

		// Reached only when type is no group id present in elementMap. An input name yields the
		// columns of that input, and an unknown type yields an empty list.
		Iterator<Entry<String, List<IIdentifier>>> containerIterator = containerIdentifierMap.entrySet().iterator();
		Entry<String, List<IIdentifier>> containerEntry;

		while (containerIterator.hasNext()) {
			containerEntry = containerIterator.next();

			if (type.equals(containerEntry.getKey())) {
				identifiersList.addAll((List<IIdentifier>) containerEntry.getValue());
				break;
			}
		}

		return identifiersList;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.rndexpressioneditor.IIdentifierProvider#getGroupIdInfo(java.lang.String)
	 * This function gets group information for the identifier list
	 */
	public List<IGroupInfo> getGroupIdInfo(final String type) {
		// Returns null before prepareGroups has run and when type matches no group. Otherwise it
		// returns a list with one group, or all groups for the ALL text.
		List<IGroupInfo> groupInfoList = new ArrayList<IGroupInfo>();
		if (groupMap != null) {
			Iterator<Entry<String, GroupsInfoImpl>> iterator = groupMap.entrySet().iterator();

			// All groups are returned in the hash map's iteration order. The order values 0 to 5
			// set in prepareGroups travel with each descriptor but are not applied here.
			if (type.equals(Messages.ALL_XTXT)) {
				while (iterator.hasNext()) {
					Entry<String, GroupsInfoImpl> entry = iterator.next();
					groupInfoList.add(entry.getValue());
				}
				return groupInfoList;
			}
			while (iterator.hasNext()) {
				Entry<String, GroupsInfoImpl> entry = iterator.next();
				if (type.equals(entry.getKey())) {
					groupInfoList.add(entry.getValue());
					return groupInfoList;
				}
			}

		}

		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.rndexpressioneditor.IIdentifierProvider#isApplicable(java.lang.Object)
	 * This function is used for providing Expression Context 
	 */
	public boolean isApplicable(Object context) {
		// Accepts only an expression context whose object is a ViewNode, the same condition under
		// which prepareIdentifierProvider takes the node.
		if (context != null && context instanceof RNDExpressionContext) {
			RNDExpressionContext rndExpressionContext = (RNDExpressionContext) context;
			if (rndExpressionContext.getObject() instanceof ViewNode) {
				return true;
			} 

		}
		return false;
	}

	/**
	 * Function is used for populating group lists which are further connected to identifiers
	 * Here we are initializing group Information
	 */
	public void prepareGroups(ViewNode viewNode) {
		// A new map on each call, so groups from an earlier node do not carry over.
		groupMap = new HashMap<String, GroupsInfoImpl>();
		ViewEditor viewEditor = null;
		// Finds the view editor active in the multi-page editor. Its detail viewer provides the
		// view context that decides which groups apply.
		final IWorkbenchPage workbenchPage = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		if(workbenchPage != null){
			IEditorPart editorPart = workbenchPage.getActiveEditor();
			if(editorPart != null && editorPart instanceof ViewMultiPageEditor){
				ViewMultiPageEditor multiPageEditor = (ViewMultiPageEditor) editorPart;
				if(multiPageEditor != null){
					viewEditor = multiPageEditor.getActiveViewEditor();
				}
			}
		}
		if(viewEditor != null && 
				viewEditor.getDetailView() != null && 
				viewEditor.getDetailView().getViewer() != null && 
				viewEditor.getDetailView().getViewer().getViewContext() != null){
			context = viewEditor.getDetailView().getViewer().getViewContext();
		}
		// Each optional group needs a context with an execution pattern; without one, only the
		// COLUMNS group is created.
		if(context != null && 
				context.getExecutionPattern() != null && 
				context.getExecutionPattern().canSetAttributeViews(viewNode)){

			// Order values fix the group sequence: attribute views 0, calculation views 1, columns
			// 2, calculated columns 3, restricted measures 4, input parameters 5.
			GroupsInfoImpl attributeViewGroupInfo = GroupInfoFactory.getInstance().createGroupInfo();
			attributeViewGroupInfo.setGroupId(FolderNodeKind.ATTRIBUTE_VIEWS.getLiteral());
			attributeViewGroupInfo.setLabel(FolderNodeKind.ATTRIBUTE_VIEWS.getName());
			attributeViewGroupInfo.setOrder(0);
			groupMap.put(attributeViewGroupInfo.getGroupId(), attributeViewGroupInfo);
		}
		// Calculation views additionally need the feature check in Util to pass.
		if(context != null && 
				context.getExecutionPattern() != null && 
				Util.isSP7ModelerFeatureSupported(context) && 
				context.getExecutionPattern().canSetCalculationViews(viewNode)){

			GroupsInfoImpl calculationViewGroupInfo = GroupInfoFactory.getInstance().createGroupInfo();			
			calculationViewGroupInfo.setGroupId(FolderNodeKind.CALCULATION_VIEWS.getLiteral());
			calculationViewGroupInfo.setLabel(FolderNodeKind.CALCULATION_VIEWS.getName());
			calculationViewGroupInfo.setOrder(1);
			groupMap.put(calculationViewGroupInfo.getGroupId(), calculationViewGroupInfo);			
		}
		// COLUMNS is added unconditionally, so groupMap is never empty after this method.
		GroupsInfoImpl columnGroupsInfo = GroupInfoFactory.getInstance().createGroupInfo();
		columnGroupsInfo.setGroupId(FolderNodeKind.COLUMNS.getLiteral());
		columnGroupsInfo.setLabel(FolderNodeKind.COLUMNS.getName());
		columnGroupsInfo.setOrder(2);
		groupMap.put(columnGroupsInfo.getGroupId(), columnGroupsInfo);

		// Rank nodes never get a calculated column group.
		if(context != null && 
				context.getExecutionPattern() != null && 
				context.getExecutionPattern().canSetCalculatedColumns(viewNode) &&
				!(viewNode instanceof Rank)){

			GroupsInfoImpl calculatedColumnGroupInfo = GroupInfoFactory.getInstance().createGroupInfo();
			calculatedColumnGroupInfo.setGroupId(FolderNodeKind.CALCULATED_COLUMNS.getLiteral());
			calculatedColumnGroupInfo.setLabel(FolderNodeKind.CALCULATED_COLUMNS.getName());
			calculatedColumnGroupInfo.setOrder(3);
			groupMap.put(calculatedColumnGroupInfo.getGroupId(), calculatedColumnGroupInfo);			
		}

		// Restricted measures under the CALC engine also require the Util feature check. Under any
		// other or unset engine the execution pattern alone decides. Both branches build the same
		// descriptor with order 4.
		if(context != null && 
				context.getView() != null && 
				context.getView().getExecutionHints() != null && 
				context.getView().getExecutionHints().getEngine() != null &&
				context.getView().getExecutionHints().getEngine().equals(ColumnEngine.CALC)){
			if(context != null && 
					context.getExecutionPattern() != null && 
					Util.isSP7ModelerFeatureSupported(context) && 
					context.getExecutionPattern().canUseRestrictedMeasures(viewNode)){
				GroupsInfoImpl restrictedMeasureGroupInfo = GroupInfoFactory.getInstance().createGroupInfo();
				restrictedMeasureGroupInfo.setGroupId(FolderNodeKind.RESTRICTED_MEASURES.getLiteral());
				restrictedMeasureGroupInfo.setLabel(FolderNodeKind.RESTRICTED_MEASURES.getName());
				restrictedMeasureGroupInfo.setOrder(4);
				groupMap.put(restrictedMeasureGroupInfo.getGroupId(), restrictedMeasureGroupInfo);
			}
		}else {
			if(context != null && 
					context.getExecutionPattern() != null && 
					context.getExecutionPattern().canUseRestrictedMeasures(viewNode)){
				GroupsInfoImpl resMeasGroupInfo = GroupInfoFactory.getInstance().createGroupInfo();
				resMeasGroupInfo.setGroupId(FolderNodeKind.RESTRICTED_MEASURES.getLiteral());
				resMeasGroupInfo.setLabel(FolderNodeKind.RESTRICTED_MEASURES.getName());
				resMeasGroupInfo.setOrder(4);
				groupMap.put(resMeasGroupInfo.getGroupId(), resMeasGroupInfo);
			}
		}


		// The input parameter group depends on the execution pattern allowing parameters for this
		// node.
		if(context != null && 
				context.getExecutionPattern() != null && 
				context.getExecutionPattern().canUseInputParameters(viewNode)){
			GroupsInfoImpl inputParameterGroupInfo = GroupInfoFactory.getInstance().createGroupInfo();			
			inputParameterGroupInfo.setGroupId(FolderNodeKind.INPUT_PARAMETERS.getLiteral());
			inputParameterGroupInfo.setLabel(FolderNodeKind.INPUT_PARAMETERS.getName());
			inputParameterGroupInfo.setOrder(5);				
			groupMap.put(inputParameterGroupInfo.getGroupId(), inputParameterGroupInfo);
		}
	}
	/**
	 * This function initializes Identifiers	
	 */
	private void prepareIdentifier(ViewNode viewNode, Map<String, List<String>> configurationMap) {
		// Both maps are replaced here, so every preparation starts from empty identifier lists
		// that the per-element helpers then fill.
		elementMap = new HashMap<String, Object>();
		containerIdentifierMap = new HashMap<String, List<IIdentifier>>();
		List<String> columnTypeList = null;
		List<String> calculatedColumnTypeList = null;
		// Get the properties for the identifiers 
		if (configurationMap != null && configurationMap.size() > 0) {
			Iterator<Entry<String, List<String>>> iterator = configurationMap.entrySet().iterator();
			Entry<String, List<String>> entry;
			while (iterator.hasNext()) {
				entry = iterator.next();

				if (entry.getKey().equals(FolderNodeKind.SHOW_COLUMN_TYPES.getName()))
					columnTypeList = entry.getValue();
				else if(entry.getKey().equals(FolderNodeKind.SHOW_CALCULATED_COLUMN_TYPES.getName()))
					calculatedColumnTypeList = entry.getValue();
			}
		}
		// Container groups are read from groupMap, so prepareGroups must run first. Attribute
		// views take every input; calculation views take only inputs with an entity.
		if (groupMap != null) {
			Iterator<Entry<String, GroupsInfoImpl>> iterator = groupMap.entrySet().iterator();
			Entry<String, GroupsInfoImpl> entry;

			while (iterator.hasNext()) {
				entry = iterator.next();

				if (entry.getKey().equals(FolderNodeKind.ATTRIBUTE_VIEWS.getLiteral())) {
					for (Input input : viewNode.getInputs()) {
						prepareSharedAttributeAndCalculationViewIdentifier(input, FolderNodeKind.ATTRIBUTE_VIEWS.getLiteral());
					}
				} else if (entry.getKey().equals(FolderNodeKind.CALCULATION_VIEWS.getLiteral())) {
					for (Input input : viewNode.getInputs()) {
						if(input.getEntity()!=null)
							prepareSharedAttributeAndCalculationViewIdentifier(input, FolderNodeKind.CALCULATION_VIEWS.getLiteral());
					}
				}
			}

		}

		//Preparing Identifiers column wise
		if(columnTypeList != null){
			// Each selected type adds its own elements. An element matched by two types gets two
			// identifiers in the column list.
			for (String columnType : columnTypeList) {
				if (columnType.equals(Messages.NUMERICAL_COLUMNS_XMSG)) {
					// Numerical columns under the CALC engine come from the node's own elements,
					// and only when the node is the default node of its ColumnView; other nodes
					// add none. An element qualifies when it is not calculated and either has a
					// numeric primitive type or an aggregation behavior other than NONE.
					if(context.getView().getExecutionHints().getEngine().equals(ColumnEngine.CALC)){
						if(viewNode.eContainer() instanceof ColumnView){
							if(((ColumnView) viewNode.eContainer()).getDefaultNode().equals(viewNode)){ //Adding elements from the projected column group into this group
								EList<Element> elements = viewNode.getElements();
								for (Element element : elements) {
									
									if (element.getCalculationDefinition() == null && Util.isNumeric(element.getInlineType().getPrimitiveType())) { 
										prepareIdentifierForColumn(element);
									} else if (element.getCalculationDefinition() == null && !element.getAggregationBehavior().equals(AggregationBehavior.NONE)) { 
										prepareIdentifierForColumn(element);
									}
								}
							}
						}
					}else{
						// Under another engine the candidates are the private elements of the
						// ColumnView holding the node, checked with the same numeric or
						// aggregating test.
						List<Element> elements = context.getExecutionPattern().getPrivateElements((ColumnView) viewNode.eContainer());
						for (Element element : elements) {
							
							if (element.getCalculationDefinition() == null && Util.isNumeric(element.getInlineType().getPrimitiveType())) { 
								prepareIdentifierForColumn(element);
							} else if (element.getCalculationDefinition() == null && !element.getAggregationBehavior().equals(AggregationBehavior.NONE)) { 
								prepareIdentifierForColumn(element);
							}
						}
					}					
				} else if (columnType.equals(Messages.PRIVATE_COLUMNS_XMSG)) {
					// Private columns under CALC are the view's own elements that are not proxies,
					// not calculated and not based on a proxy.
					if(context.getView().getExecutionHints().getEngine().equals(ColumnEngine.CALC)){
						for (Element element : context.getView().getElements()) {
							if(!(element instanceof ElementProxy) && element.getCalculationDefinition() == null && (Util.isBasedOnElementProxy(element, context.getView(), context) == null)){
								prepareIdentifierForColumn(element);
							}
						}
					}else{
						// Under another engine, every non-calculated private element of the
						// containing ColumnView is added.
						List<Element> excludedElementsPartOfJoinAttribute = context.getExecutionPattern().getPrivateElements((ColumnView) viewNode.eContainer());
						for (Element element : excludedElementsPartOfJoinAttribute) {
							if(element.getCalculationDefinition() == null){
								prepareIdentifierForColumn(element);
							}
						}
					}					
				} else if (columnType.equals(Messages.ATTRIBUTES_XMSG)) {
					// Attributes are elements with an explicitly set NONE aggregation that are
					// neither calculated nor hidden.
					for (Element element : viewNode.getElements()) {
						if (element.isSetAggregationBehavior() && element.getAggregationBehavior().equals(AggregationBehavior.NONE)
								&& (element.getCalculationDefinition() == null && !element.isHidden())) {
							prepareIdentifierForColumn(element);
						}
					}
				} else if (columnType.equals(Messages.PRIVATE_ATTRIBUTES_XMSG)) {
					if(context != null){
						// Private attributes are private elements with an explicitly set NONE
						// aggregation and no calculation definition.
						List<Element> excludedElementsPartOfJoinAttribute = context.getExecutionPattern().getPrivateElements((ColumnView) viewNode.eContainer());
						for (Element element : excludedElementsPartOfJoinAttribute)
							if (element.isSetAggregationBehavior() && element.getAggregationBehavior().equals(AggregationBehavior.NONE)
									&& (element.getCalculationDefinition() == null)) {
								prepareIdentifierForColumn(element);
							}
					}
					
				} else if (columnType.equals(Messages.SHARED_ATTRIBUTE_XMSG)) {
					//Shared attributes are not handled here
				}
			}
		}else{
			// Without a filter, every non-calculated element becomes a column identifier. The one
			// exception is the rank element of a Rank node's window function, which flag excludes.
			for (Element element : viewNode.getElements()) { 
				boolean flag = true;
				// Uses this.viewNode, which prepareIdentifierProvider sets to the same node it
				// passes in.
				if(this.viewNode instanceof Rank){
					Rank rank = (Rank)this.viewNode;
					if(rank.getWindowFunction() != null && rank.getWindowFunction().getRankElement() != null){
						if (element == rank.getWindowFunction().getRankElement()){
							flag = false;
						}
					}
				}					
				if(element.getCalculationDefinition() == null && flag){
					prepareIdentifierForColumn(element);
				}
			}
		}

		// Calculated column filters accept only elements that have a calculation definition and
		// are not restricted; restricted ones go to their own group below.
		if(calculatedColumnTypeList != null){
			//Preparing Identifiers calculated column wise
			for(String columnType : calculatedColumnTypeList){
				if(columnType.equals(Messages.PRIVATE_COLUMNS_XMSG)){
					// Private columns are the calculated private elements of the containing
					// ColumnView.
					List<Element> excludedElementsPartOfJoinAttribute = context.getExecutionPattern().getPrivateCalculatedElements((ColumnView) viewNode.eContainer());
					for (Element element : excludedElementsPartOfJoinAttribute) {

						if(element.getCalculationDefinition() != null && !element.isRestricted()){//adding the measure
							prepareIdentifierForCalculatedColumn(element);
						}

					}
				}else if(columnType.equals(Messages.ATTRIBUTES_XMSG)){
					// Attributes are the node's calculated elements with an explicitly set NONE
					// aggregation.
					for (Element element : viewNode.getElements()) {
						if(element.getCalculationDefinition() != null && !element.isRestricted()){
							if (element.isSetAggregationBehavior() && element.getAggregationBehavior().equals(AggregationBehavior.NONE)){							
								prepareIdentifierForCalculatedColumn(element);
							}
						}
					}
				}else if(columnType.equals(Messages.PRIVATE_ATTRIBUTES_XMSG)){
					List<Element> excludedElementsPartOfJoinAttribute = context.getExecutionPattern().getPrivateCalculatedElements((ColumnView) viewNode.eContainer());
					for (Element element : excludedElementsPartOfJoinAttribute) {
						if(element.isSetAggregationBehavior() && element.getAggregationBehavior().equals(AggregationBehavior.NONE)){// only attribute will be added
							if(element.getCalculationDefinition() != null && !element.isRestricted()){
								prepareIdentifierForCalculatedColumn(element);
							}
						}
					}
				}else if(columnType.equals(Messages.SHARED_ATTRIBUTE_XMSG)){
					//Shared attributes are not handled here
				} 
			}
		}else{
			// Without a filter, all calculated, unrestricted elements are offered except the one
			// named by the first value under the "Same Column" key. For example, ["PROFIT"] leaves
			// PROFIT out and keeps every other calculated column.
			EList<Element> elements = viewNode.getElements();
			List<String> name = null;
			if (configurationMap != null && configurationMap.size() > 0) {
				Iterator<Entry<String, List<String>>> iterator = configurationMap.entrySet().iterator();
				Entry<String, List<String>> entry;
				while (iterator.hasNext()) {
					entry = iterator.next();
					if (entry.getKey().equals("Same Column"))
						name = entry.getValue();
				}
			}
			if(elements!=null){
				for (Element element : elements) {
					if(element.getCalculationDefinition() != null && !element.isRestricted()){
						if(name == null)
							prepareIdentifierForCalculatedColumn(element);
						else if(!(element.getName().equals(name.get(0))))
							prepareIdentifierForCalculatedColumn(element);
					}
				}
			}
		}

		//Preparing identifiers for restricted measure
		EList<Element> elements = viewNode.getElements();
		// Restricted measures are always collected from the node's elements, whatever the
		// configuration, and their full format is quoted like a column's.
		if(elements != null){
			for (Element element : elements) {
				if(element.isRestricted()){
					IdentiferImpl identiferImpl = IdentifierFactory.getInstance().createIdentifier();
					identiferImpl.setGroupID(FolderNodeKind.RESTRICTED_MEASURES.getLiteral());
					identiferImpl.setId(element.getName());				
					identiferImpl.setLabel(element.getName());
					if(element.getInlineType() != null && element.getInlineType().getPrimitiveType() != null)
						identiferImpl.setDataType(element.getInlineType().getPrimitiveType().getName());
					identiferImpl.setFullFormat(new StringBuilder(QUOTE).append(element.getName()).append(QUOTE).toString());


					//Setting icons for the elements
					if(element.eContainer() != null && element.eContainer().eContainer()  instanceof ColumnView){
						if(Util.isBasedOnElementProxy(element, (ColumnView)element.eContainer().eContainer(), context)!=null){
							// the status overlay is placed in slot 2 of the four overlay positions
							if(context.isLoading()){
								Image restrictedMeasureImage = FrameworkIcons.Small.getRestrcitedMeasure(true);
								Images.IMAGES_OVR16[] overlays = new Images.IMAGES_OVR16[4];
								overlays[2] = Images.IMAGES_OVR16.WARNING;
								identiferImpl.setIconPath(Images.getOverlayImage(restrictedMeasureImage, overlays));
							}else{
								Image restrictedMeasureImage = FrameworkIcons.Small.getRestrcitedMeasure(true);
								Images.IMAGES_OVR16[] overlays = new Images.IMAGES_OVR16[4];
								overlays[2] = Images.IMAGES_OVR16.ERROR;
								identiferImpl.setIconPath(Images.getOverlayImage(restrictedMeasureImage, overlays));
							}
						}else{
							identiferImpl.setIconPath(FrameworkIcons.Small.getRestrcitedMeasure(true));
						}
					}else{
						identiferImpl.setIconPath(FrameworkIcons.Small.getRestrcitedMeasure(true));
					}

					// The first restricted measure creates and registers the list, and later ones
					// append to it through the field.
					if (!elementMap.containsKey(identiferImpl.getGroupId())) {
						restrictedMeasureIdentifier = new ArrayList<IIdentifier>();
						restrictedMeasureIdentifier.add(identiferImpl);
						elementMap.put(identiferImpl.getGroupId(),restrictedMeasureIdentifier);
					} else {
						restrictedMeasureIdentifier.add(identiferImpl);
					}
				}
			}
		}

		// preparing identifiers for Input Parameters
		if(context != null && context.getView() != null && context.getView().getParameters() != null ){
			EList<Parameter> parameters = context.getView().getParameters();
			List<String> multiValueSupport = null;
			// The multi-value setting is read only when parameters exist, and only its first value
			// decides.
			if (parameters != null && parameters.size() > 0) {
				if (configurationMap != null && configurationMap.size() > 0) {
					Iterator<Entry<String, List<String>>> iterator = configurationMap.entrySet().iterator();
					Entry<String, List<String>> entry;
					while (iterator.hasNext()) {
						entry = iterator.next();

						if (entry.getKey().equals(Messages.IS_MULTIVALUE_SUPPORT_XMSG))
							multiValueSupport = entry.getValue();
					}
				}
			}
			for (Parameter parameter : parameters) {
				// Variables are skipped; only plain parameters become identifiers.
				if(!(parameter instanceof Variable)){
					// When multi-value is marked as unsupported, the flag is set and parameters
					// that allow multiple selections are left out. For example, with P1
					// single-value and P2 multi-value, only P1 is offered.
					if (multiValueSupport != null && multiValueSupport.size() > 0 && multiValueSupport.get(0) != null
							&& multiValueSupport.get(0).equals(Messages.MULTIVALUE_NOT_SUPPORT_XMSG)) {
						isRestrictedMeasureDialog = true;							
						if (!parameter.isMultipleSelections())
							prepareIdentifierForInputParameter(parameter);
					} else {
						prepareIdentifierForInputParameter(parameter);
					}	
				}
				

			}
		}
	}

	/**
	 * Function to prepare identifier for input parameter
	 */
	private void prepareIdentifierForInputParameter(Parameter parameter){
		// Builds the identifier for one parameter in the input parameter group; both id and label
		// are the parameter name.
		IdentiferImpl identiferImpl = IdentifierFactory.getInstance().createIdentifier();
		identiferImpl.setGroupID(FolderNodeKind.INPUT_PARAMETERS.getLiteral());
		identiferImpl.setId(parameter.getName());
		identiferImpl.setLabel(parameter.getName());
		if(parameter.getInlineType() != null && parameter.getInlineType().getPrimitiveType() != null)
			identiferImpl.setDataType(parameter.getInlineType().getPrimitiveType().getName());
		identiferImpl.setIconPath(FrameworkIcons.Small.getParameter(true));
		// Full format for a parameter P: a numeric or timestamp type with the flag false gives
		// $$P$$. Otherwise, a multi-selection parameter without a second-date type gives $$P$$.
		// Everything else, such as a single-value character parameter, gives '$$P$$'.
		if(parameter.getInlineType() != null && 
				(Util.isNumeric(parameter.getInlineType().getPrimitiveType()) 
						|| Util.isTimeStamp(parameter.getInlineType().getPrimitiveType()))
						&& !isRestrictedMeasureDialog){
			identiferImpl.setFullFormat(new StringBuilder(DOUBLE_DOLLAR).append(parameter.getName()).append(DOUBLE_DOLLAR).toString());
		}else if(parameter.isMultipleSelections() && (parameter.getInlineType() == null || !Util.isSecondDate(parameter.getInlineType().getPrimitiveType()))){
			identiferImpl.setFullFormat(new StringBuilder(DOUBLE_DOLLAR).append(parameter.getName()).append(DOUBLE_DOLLAR).toString());
		}else{
			identiferImpl.setFullFormat(new StringBuilder(DOLLAR_WITH_LEFT_QUOTE).append(parameter.getName()).append(DOLLAR_WITH_RIGHT_QUOTE).toString());
		}

		// The first parameter creates and registers the list, and later ones append to it.
		if (!elementMap.containsKey(identiferImpl.getGroupId())) {
			inputParameterIdentifier = new ArrayList<IIdentifier>();
			inputParameterIdentifier.add(identiferImpl);
			elementMap.put(identiferImpl.getGroupId(),inputParameterIdentifier);
		} else {
			inputParameterIdentifier.add(identiferImpl);
		}
	}

	/**
	 * Function to prepare identifier for calculated column
	 */
	private void prepareIdentifierForCalculatedColumn(Element element) {
		// A null element is ignored and adds nothing.
		if(element != null){
			IdentiferImpl identiferImpl = IdentifierFactory.getInstance().createIdentifier();
			identiferImpl.setGroupID(FolderNodeKind.CALCULATED_COLUMNS.getLiteral());
			identiferImpl.setId(element.getName());				
			identiferImpl.setLabel(element.getName());
			if(element.getInlineType() != null && element.getInlineType().getPrimitiveType() != null)
				identiferImpl.setDataType(element.getInlineType().getPrimitiveType().getName());
			identiferImpl.setFullFormat(new StringBuilder(QUOTE).append(element.getName()).append(QUOTE).toString());


			//Adding icons according to the elements of the view
			if(Util.isCalculatedColumn(element)){
				if(Util.isAttribute(element)){
					if(element.getEndUserTexts() == null){
						identiferImpl.setIconPath(FrameworkIcons.Small.getCalculatedColumn(true));
					}else{
						identiferImpl.setIconPath(FrameworkIcons.Small.getCalculatedAttribute(true));
					}
				}else{
					identiferImpl.setIconPath(FrameworkIcons.Small.getCalculatedMeasure(true));
				}
			}					
			// Runs after the block above, so an element with exception aggregation always ends up
			// with the counter icon.
			if (Util.isExceptionAggregation(element)) {
				identiferImpl.setIconPath(FrameworkIcons.Small.getCounter(true));
			}
			// The first calculated column creates and registers the list, and later ones append to
			// it through the field.
			if (!elementMap.containsKey(identiferImpl.getGroupId())) {
				calculatedColumnIdentifier = new ArrayList<IIdentifier>();
				calculatedColumnIdentifier.add(identiferImpl);
				elementMap.put(identiferImpl.getGroupId(),calculatedColumnIdentifier);
			} else {
				calculatedColumnIdentifier.add(identiferImpl);
			}			
		}
	}

	/**
	 * function to prepare identifiers for shared attributes and calculated views to get the output/projected column
	 */
	private void prepareSharedAttributeAndCalculationViewIdentifier(Input input, String groupID) {
		// Inputs without an entity, or whose entity has no elements, add nothing, not even a
		// container.
		if (input != null && input.getEntity() != null) {
			// only entities that have elements
			if (input.getEntity().getElements().size() > 0) {

				// One container per input: its id is the group id and its name is the input name.
				// The name is also the key under which the input's columns go into
				// containerIdentifierMap.
				IdentifierContainerImpl containerImpl = IdentifierContainerFactory.getInstance().createIdentifierContainer();
				containerImpl.setId(groupID);
				containerImpl.setName(input.getName());

				//Setting icons for the parent node
				if(groupID.equals(FolderNodeKind.ATTRIBUTE_VIEWS.getLiteral()) ){
					containerImpl.setIcon(FrameworkIcons.Small.getDimension(true));
				}else if(groupID.equals(FolderNodeKind.CALCULATION_VIEWS.getLiteral())){
					containerImpl.setIcon(FrameworkIcons.Small.getCalculatedScenario(true));
				}
				// All containers of one group share a single list in elementMap, keyed by the
				// group id.
				if (!elementMap.containsKey(containerImpl.getId())) {
					listOfIdentifierContainer = new ArrayList<IIdentifierContanier>();
					listOfIdentifierContainer.add(containerImpl);
					elementMap.put(containerImpl.getId(),listOfIdentifierContainer);
				} else {
					listOfIdentifierContainer.add(containerImpl);
				}

				for (Element element : input.getEntity().getElements()) {

					//If element is neither restricted nor a measure
					if (!element.isRestricted() && !(Util.isMeasure(element))) {
						IdentiferImpl identiferImpl = IdentifierFactory.getInstance().createIdentifier();
						identiferImpl.setGroupID(containerImpl.getId());
						identiferImpl.setId(element.getName());

						// When the input has mappings, the label shows the alias Util finds for
						// the element, falling back to the element name. The full format still
						// quotes the element name, so a label REGION_ALIAS inserts "REGION".
						if(input != null && input.getMappings().size() > 0){
							String aliasName = Util.getSharedAttributeAliasName(element.getName(), input, true);
							if(aliasName!= null){
								identiferImpl.setLabel(aliasName); // the label shows the alias name
							}
							else
								identiferImpl.setLabel(element.getName());
						}else {
							identiferImpl.setLabel(element.getName());
						}
						if(element.getInlineType() != null && element.getInlineType().getPrimitiveType() != null)
							identiferImpl.setDataType(element.getInlineType().getPrimitiveType().getName());
						identiferImpl.setFullFormat(new StringBuilder(QUOTE).append(element.getName()).append(QUOTE).toString());

						// Icons are set only when the active editor is a ViewMultiPageEditor;
						// otherwise the identifier has no icon.
						IEditorPart editorPart = ViewUIActivator.getDefault().getWorkbench().
								getActiveWorkbenchWindow().getActivePage().getActiveEditor();
						boolean isColumnViewContext = (editorPart instanceof ViewMultiPageEditor) ? true : false;
						if(isColumnViewContext){

							//Used for setting icons for calculation view
							DetailsViewer viewer =((ViewMultiPageEditor) ViewUIActivator.getDefault().getWorkbench().
									getActiveWorkbenchWindow().getActivePage().getActiveEditor()).getActiveViewEditor().getDetailView().getViewer();
							// Icon precedence: being an operand of a filter expression comes
							// first, then attribute, measure and key attribute; anything else gets
							// the physical column icon.
							if(Util.operandOfFilterExpression(null, viewNode, viewer, element)){
								identiferImpl.setIconPath(FrameworkIcons.Small.getPhysicalColumnWithFilter(true));
							}else if (Util.isAttribute(element)) { 
								identiferImpl.setIconPath(FrameworkIcons.Small.getAttribute(true));
							} else if (Util.isMeasure(element)) { 
								identiferImpl.setIconPath(FrameworkIcons.Small.getMeasure(true));
							} else if (Util.isKeyAttribute(element)) { 
								identiferImpl.setIconPath(FrameworkIcons.Small.getKeyAttribute(true));
							} else {
								identiferImpl.setIconPath(FrameworkIcons.Small.getPhysicalColumn(true));
							}

						}

						// Identifiers of one input are collected in containerIdentifierMap under
						// its container name.
						if (!containerIdentifierMap.containsKey(containerImpl.getName())) {
							sharedIdentifier = new ArrayList<IIdentifier>();
							sharedIdentifier.add(identiferImpl);
							containerIdentifierMap.put(containerImpl.getName(),sharedIdentifier);
						} else {
							sharedIdentifier.add(identiferImpl);
						}
					}
				}
			}
		}

	}

	/**
	 * Function to prepare identifier for columns
	 */
	private void prepareIdentifierForColumn(Element element) {
		// Builds a column identifier whose id is the element name; the label also shows where the
		// column comes from.
		IdentiferImpl identiferImpl = IdentifierFactory.getInstance().createIdentifier();
		identiferImpl.setGroupID(FolderNodeKind.COLUMNS.getLiteral());
		identiferImpl.setId(element.getName());

		// Collects one segment per input mapping that targets this element: " TABLE(ALIAS).SOURCE"
		// with an alias, " TABLE.SOURCE" without. The node lookup by target name must return this
		// very element, so a mapping that resolves to another element is not counted.
		String source = "";
		if(viewNode != null){
			for (Input input : viewNode.getInputs()) {
				String tableName = input.getStructure().getName();					
				for (AbstractElementMapping abstractAttributeMapping : input.getMappings()) {
					if (abstractAttributeMapping instanceof ElementMapping) {
						ElementMapping attributeMapping = (ElementMapping) abstractAttributeMapping;
						if (attributeMapping.getTargetName().equals(element.getName())) {
							if (viewNode.getElementByNameOrAlias(attributeMapping.getTargetName()) == element) {
								if (input.getAlias() != null) {
									source += SPACE + tableName + OPEN_BRACKET + input.getAlias() + CLOSE_BRACKET + SEPERATOR
											+ attributeMapping.getSourceName();
								} else {
									source += SPACE + tableName + SEPERATOR + attributeMapping.getSourceName();
								}
							}

						}
					}
				}
			}
		}
		// With no mapping, the label is the plain name. With one, AMOUNT mapped from AMT of input
		// SALES with alias S gives "AMOUNT: SALES(S).AMT". Two inputs without aliases give
		// "AMOUNT: SALES.AMT ORDERS.AMT".
		if(source.isEmpty()){
			identiferImpl.setLabel(element.getName());
		}else{
			String viewstring = element.getName() + COLON + source; //$NON-NLS-1$
			identiferImpl.setLabel(viewstring);
		}
		if(element.getInlineType() != null && element.getInlineType().getPrimitiveType() != null)
			identiferImpl.setDataType(element.getInlineType().getPrimitiveType().getName());
		identiferImpl.setFullFormat(new StringBuilder(QUOTE).append(element.getName()).append(QUOTE).toString());

		// Icons follow the same precedence as for input columns and are set only inside a
		// ViewMultiPageEditor.
		IEditorPart editorPart = ViewUIActivator.getDefault().getWorkbench().
				getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		boolean isColumnViewContext = (editorPart instanceof ViewMultiPageEditor) ? true : false;
		if(isColumnViewContext){
			//Setting icons for columns group identifiers
			DetailsViewer viewer =((ViewMultiPageEditor) ViewUIActivator.getDefault().getWorkbench().
					getActiveWorkbenchWindow().getActivePage().getActiveEditor()).getActiveViewEditor().getDetailView().getViewer();
			if(Util.operandOfFilterExpression(null, viewNode, viewer, element)){
				identiferImpl.setIconPath(FrameworkIcons.Small.getPhysicalColumnWithFilter(true));
			}else if (Util.isAttribute(element)) { 
				identiferImpl.setIconPath(FrameworkIcons.Small.getAttribute(true));
			} else if (Util.isMeasure(element)) { 
				identiferImpl.setIconPath(FrameworkIcons.Small.getMeasure(true));
			} else if (Util.isKeyAttribute(element)) { 
				identiferImpl.setIconPath(FrameworkIcons.Small.getKeyAttribute(true));
			} else {
				identiferImpl.setIconPath(FrameworkIcons.Small.getPhysicalColumn(true));
			}
		}

		// The first column creates and registers the list, and later ones append to it through the
		// field.
		if (!elementMap.containsKey(identiferImpl.getGroupId())) {
			columnIdentifier = new ArrayList<IIdentifier>();
			columnIdentifier.add(identiferImpl);
			elementMap.put(identiferImpl.getGroupId(),columnIdentifier);
		} else {
			columnIdentifier.add(identiferImpl);
		}
	}

	/**The main function which initialize identifiers in group identifier provider 
	 */
	public void prepareIdentifierProvider(
			RNDExpressionContext rndExpressionContext, Map<String, List<String>> configurationMap) {
		// The node from an earlier call is kept when the context holds no ViewNode, so a first
		// call with such a context prepares nothing.
		if(rndExpressionContext != null && rndExpressionContext.getObject() instanceof ViewNode){
			viewNode = (ViewNode)rndExpressionContext.getObject();
		}
		if(viewNode != null ){
			// Groups come first because prepareGroups sets context and groupMap, and
			// prepareIdentifier reads both.
			prepareGroups(viewNode);
			prepareIdentifier(viewNode,configurationMap);
		}
	}
}
