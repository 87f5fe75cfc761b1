/*
 * Holds the state of a hierarchy being edited: its level, order, parent-definition and
 * edge-attribute lists, its parent and child elements, and its root-node, orphan, time-validity
 * and join settings. The hierarchy type decides how several methods answer. isLevelElement answers
 * false for PARENT_CHILD, while isParentChildElement, isOrderElement and isAddtinalAttributes
 * answer false for LEVELED. Root-node visibility is kept in two fields, and the type picks which
 * one is used. The four lists start empty and are never replaced, so callers fill them through the
 * live references the getters return. The cache and empty-value-is-null settings each have a
 * companion flag that records whether they were set explicitly.
 */
package com.sap.ndb.studio.view.ui.objects;

import com.sap.ndb.studio.model.base.CycleHandling;
import com.sap.ndb.studio.model.base.HierarchyJoinProperties;
import com.sap.ndb.studio.model.base.NodeStyle;
import com.sap.ndb.studio.model.base.OrphanedNodesHandling;
import com.sap.ndb.studio.model.base.RootNodeVisibility;
import com.sap.ndb.studio.model.base.UnassignedMemberProperties;
import com.sap.ndb.studio.model.data.hier.EdgeAttribute;
import com.sap.ndb.studio.model.data.hier.Level;
import com.sap.ndb.studio.model.data.hier.ParentDefinition;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.Order;
import com.sap.ndb.studio.model.data.type.TypedObject;
import com.sap.ndb.studio.bi.model.dimension.HierarchyType;

import java.util.ArrayList;
import java.util.List;

public class HierarchyDialogData {
	/**
	 * getLevels returns this same list, so whatever is added through that reference is what
	 * isLevelElement and getLevel later search.
	 */
	private List<Level> levels = new ArrayList<Level>();
	private List<Order> orders = new ArrayList<Order>();
	private List<ParentDefinition> parentDefinitions = new ArrayList<ParentDefinition>();
	private String name = null;
	private Element parentElement = null;
	private Element childElement = null;
	/**
	 * Defaults to LEVELED. Every type-dependent method calls equals on this field, so setting it
	 * to null makes those calls throw NullPointerException.
	 */
	private HierarchyType hierarchyType = HierarchyType.LEVELED;

	private NodeStyle nodeStyle = NodeStyle.LEVELNAME;
	private String descriptions = null;

	private boolean isAggregateAllNodes = true;
	private String defaultMember = null;
	private boolean isWithRootNode = true;

	private String rootNode = null;
	private boolean isMultipleParent = false;
	private boolean isUnknownMemberVisible = false;
	private String unknownMemberName = null;

	private OrphanedNodesHandling orphanedNodesHandling = OrphanedNodesHandling.ROOT_NODES;
	/**
	 * Root-node visibility is stored per hierarchy type: this field serves LEVELED and the next
	 * serves every other type. Switching the type keeps each choice separately.
	 */
	private RootNodeVisibility rootNodeVisibilityLevel = RootNodeVisibility.ADD_ROOT_NODE;
	private RootNodeVisibility rootNodeVisibilityPC = RootNodeVisibility.ADD_ROOT_NODE_IF_DEFINED;
	private String stepParentNode = null;
	private Element validFromElement = null;
	private Element validToElement = null;
	private TypedObject fromParameter = null;
	private TypedObject toParameter = null;
	private TypedObject pointInTimeParameter = null;
	/**
	 * Edge attributes have no setter; they are added through getAddtinalAttributes and searched by
	 * isAddtinalAttributes.
	 */
	private List<EdgeAttribute> addtionalAtrributes = new ArrayList<EdgeAttribute>();
	private boolean isTimeEnabled = false;
	private boolean isCalcView = false;
	private String comment;
	private String groupColumn = null;
	private String expressionParameter = null;
	private boolean isHierarchyJoin = false;
	private HierarchyJoinProperties sharedHierarchyJoinProperties = null;
	/**
	 * Has no initializer, so getCyclesHandling returns null until setCyclesHandling runs.
	 */
	private CycleHandling cyclesHandling;
	private UnassignedMemberProperties unassignedMemberProperties = null;
	
	/**
	 * Each of these two settings has a flag that stays false until the setting's own setter runs.
	 * This lets a caller tell the default true apart from a value that was chosen.
	 */
	private boolean cacheEnabled = true;
	private boolean isCacheSet = false;
	private boolean emptyValueIsNullEnabled = true;
	private boolean isEmptyValueIsNullSet = false;

	public HierarchyDialogData() {

	}

	public List<Level> getLevels() {
		return levels;
	}

	/**
	 * Finds the argument by equals and returns the instance stored in the list. The argument must
	 * be present: otherwise indexOf gives -1 and get(-1) throws IndexOutOfBoundsException.
	 */
	public Level getLevel(Level level) {
		int index = levels.indexOf(level);
		return levels.get(index);
	}

	public void setDescriptions(String descriptions) {
		this.descriptions = descriptions;
	}

	public String getDescriptions() {
		return descriptions;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setParentElement(Element element) {
		this.parentElement = element;
	}

	public void setChildElement(Element element) {
		this.childElement = element;
	}

	public Element getParentElement() {
		return parentElement;
	}

	public Element getChildElement() {
		return childElement;
	}

	public void setHierarchyType(HierarchyType hierarchyType) {
		this.hierarchyType = hierarchyType;
	}

	public HierarchyType getHierarchyType() {
		return hierarchyType;
	}

	public NodeStyle getNodeStyle() {
		return nodeStyle;
	}

	public void setNodeStyle(NodeStyle nodeStyle) {
		this.nodeStyle = nodeStyle;
	}

	/**
	 * True only when some level's element equals the argument, and levels with a null element are
	 * skipped. For example, with levels on elements A and B, B gives true and C gives false.
	 * PARENT_CHILD hierarchies never report level elements.
	 */
	public boolean isLevelElement(Element element) {
		if (hierarchyType.equals(HierarchyType.PARENT_CHILD)) {
			return false;
		}
		for (Level level : levels) {
			if (level.getElement() != null && level.getElement().equals(element)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Compares the argument with the parent element first, then with the child element. A null
	 * field never matches, and a LEVELED hierarchy always answers false.
	 */
	public boolean isParentChildElement(Element element) {
		if (hierarchyType.equals(HierarchyType.LEVELED)) {
			return false;
		}
		if (parentElement != null && parentElement.equals(element)) {
			return true;
		} else if (childElement != null && childElement.equals(element)) {
			return true;
		}
		return false;
	}

	public boolean isAggregateAllNodes() {
		return isAggregateAllNodes;
	}

	public void setAggregateAllNodes(boolean isAggregateAllNodes) {
		this.isAggregateAllNodes = isAggregateAllNodes;
	}

	public boolean isWithRootNode() {
		return isWithRootNode;
	}

	public void setWithRootNode(boolean isWithRootNode) {
		this.isWithRootNode = isWithRootNode;
	}

	public String getDefaultMember() {
		return defaultMember;
	}

	public void setdefaultMember(String defaultMember) {
		this.defaultMember = defaultMember;
	}

	public List<ParentDefinition> getParentDefinitions() {
		return parentDefinitions;
	}

	/**
	 * Works the same way as getLevel: a definition that is not in parentDefinitions throws
	 * IndexOutOfBoundsException.
	 */
	public ParentDefinition getParentDefinition(ParentDefinition parentDefinition) {
		int index = parentDefinitions.indexOf(parentDefinition);
		return parentDefinitions.get(index);
	}

	public String getRootNode() {
		return rootNode;
	}

	public void setRootNode(String rootNode) {
		this.rootNode = rootNode;
	}

	public boolean isMultipleParent() {
		return isMultipleParent;
	}

	public void setMultiPleParent(boolean isMultipleParent) {
		this.isMultipleParent = isMultipleParent;
	}

	public boolean isUnknownMemberVisible() {
		return isUnknownMemberVisible;
	}

	public void setUnknownMemberVisible(boolean isUnknownMemberVisible) {
		this.isUnknownMemberVisible = isUnknownMemberVisible;
	}

	public String getUnknownMemberName() {
		return unknownMemberName;
	}

	public void setUnknownMemberName(String unknownMemberName) {
		this.unknownMemberName = unknownMemberName;
	}

	public OrphanedNodesHandling getOrphanedNode() {
		return orphanedNodesHandling;
	}

	public void setOrphanedNode(OrphanedNodesHandling orphanedNodesHandling) {
		this.orphanedNodesHandling = orphanedNodesHandling;
	}

	public String getStepParentNode() {
		return stepParentNode;
	}

	public void setStepParentNode(String stepParentNode) {
		this.stepParentNode = stepParentNode;
	}

	/**
	 * Picks the field from the current type. LEVELED reads rootNodeVisibilityLevel (default
	 * ADD_ROOT_NODE), and any other type reads rootNodeVisibilityPC (default
	 * ADD_ROOT_NODE_IF_DEFINED).
	 */
	public RootNodeVisibility getRootNodeVisibility() {
		if (hierarchyType.equals(HierarchyType.LEVELED)) {
			return rootNodeVisibilityLevel;
		}
		return rootNodeVisibilityPC;
	}

	/**
	 * Writes into the field chosen by the type at the moment of the call, so the type must be set
	 * first. For example, writing while LEVELED and then switching to PARENT_CHILD makes
	 * getRootNodeVisibility return the parent-child value, not the one just written.
	 */
	public void setRootNodeVisibility(RootNodeVisibility rootNodeVisibility) {
		if (hierarchyType.equals(HierarchyType.LEVELED)) {
			this.rootNodeVisibilityLevel = rootNodeVisibility;
		} else {
			this.rootNodeVisibilityPC = rootNodeVisibility;
		}
	}

	public List<Order> getOrders() {
		return orders;
	}

	/**
	 * Uses the same lookup as getLevel: an order that is not in the list throws
	 * IndexOutOfBoundsException.
	 */
	public Order getOrder(Order order) {
		int index = orders.indexOf(order);
		return orders.get(index);
	}

	/**
	 * Scans the orders for one whose by-element equals the argument, skipping orders without a
	 * by-element. LEVELED hierarchies always answer false.
	 */
	public boolean isOrderElement(Element element) {
		if (hierarchyType.equals(HierarchyType.LEVELED)) {
			return false;
		}
		for (Order order : orders) {
			if (order.getByElement() != null && order.getByElement().equals(element)) {
				return true;
			}
		}
		return false;
	}

	public Element getValidFromElement() {
		return validFromElement;
	}

	public void setValidFromElement(Element validFromElement) {
		this.validFromElement = validFromElement;
	}

	public Element getValidToElement() {
		return validToElement;
	}

	public void setValidToElement(Element validToElement) {
		this.validToElement = validToElement;
	}

	public TypedObject getFromParameter() {
		return fromParameter;
	}

	public void setFromParameter(TypedObject fromParameter) {
		this.fromParameter = fromParameter;
	}

	public TypedObject getToParameter() {
		return toParameter;
	}

	public void setToParameter(TypedObject toParamteer) {
		this.toParameter = toParamteer;
	}

	public TypedObject getPointInTimeParameter() {
		return pointInTimeParameter;
	}

	public void setPointInTimeParameter(TypedObject pointInTimeParameter) {
		this.pointInTimeParameter = pointInTimeParameter;
	}

	/**
	 * Returns the live edge-attribute list; callers add entries through this reference.
	 */
	public List<EdgeAttribute> getAddtinalAttributes() {
		return addtionalAtrributes;
	}

	public void setTimeEnable(boolean isTimeEnabled) {
		this.isTimeEnabled = isTimeEnabled;
	}

	public boolean isTimeEnabled() {
		return isTimeEnabled;
	}

	public void setCalcView(boolean isCalcView) {
		this.isCalcView = isCalcView;
	}

	public boolean isCalcView() {
		return isCalcView;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getComment() {
		return comment;
	}

	public String getGroupColumn() {
		return groupColumn;
	}

	public void setGroupColumn(String groupColumn) {
		this.groupColumn = groupColumn;
	}

	public String getExpressionParameter() {
		return expressionParameter;
	}

	public void setExpressionParameter(String expressionParameter) {
		this.expressionParameter = expressionParameter;
	}

	public void setHierarchyJoin(boolean isHierarchyJoin) {
		this.isHierarchyJoin = isHierarchyJoin;
	}

	public boolean isHierarchyJoinEnabled() {
		return isHierarchyJoin;
	}

	public void setSharedHierarchyJoinProperties(HierarchyJoinProperties properties) {
		this.sharedHierarchyJoinProperties = properties;
	}

	public HierarchyJoinProperties getSharedHierarchyJoinProperties() {
		return sharedHierarchyJoinProperties;
	}

	/**
	 * Follows the same pattern for edge attributes: false for LEVELED, and otherwise true when any
	 * attribute's non-null element equals the argument.
	 */
	public boolean isAddtinalAttributes(Element element) {
		if (hierarchyType.equals(HierarchyType.LEVELED)) {
			return false;
		}
		for (EdgeAttribute edgeAttribute : addtionalAtrributes) {
			if (edgeAttribute.getElement() != null && edgeAttribute.getElement().equals(element)) {
				return true;
			}
		}
		return false;
	}

	public CycleHandling getCyclesHandling() {
		return cyclesHandling;
	}

	public void setCyclesHandling(CycleHandling cyclesHandling) {
		this.cyclesHandling = cyclesHandling;
	}

    public UnassignedMemberProperties getUnassignedMemberProperties() {
		return unassignedMemberProperties;
	}

	public void setUnassignedMemberProperties(UnassignedMemberProperties unassignedMemberProperties) {
		this.unassignedMemberProperties = unassignedMemberProperties;
	}

	public boolean isCacheEnabled() {
		return cacheEnabled;
	}

	/**
	 * Marks the setting as explicit before storing it, so isCacheSet becomes true even when the
	 * stored value equals the default true.
	 */
	public void setCacheEnabled(boolean prefetchEnabled) {
		this.isCacheSet = true;
		this.cacheEnabled = prefetchEnabled;
	}

	public boolean isCacheSet() {
		return isCacheSet;
	}

	/**
	 * Changes only the flag and leaves cacheEnabled as it is. Passing false makes the current
	 * value look like an unset default again.
	 */
	public void setCacheSet(boolean isPrefetchSet) {
		this.isCacheSet = isPrefetchSet;
	}

	public boolean isEmptyValueIsNullEnabled() {
		return emptyValueIsNullEnabled;
	}

	/**
	 * Raises isEmptyValueIsNullSet before storing the value, as setCacheEnabled does for the cache
	 * setting.
	 */
	public void setEmptyValueIsNullEnabled(boolean emptyValueIsNullEnabled) {
		this.isEmptyValueIsNullSet = true;
		this.emptyValueIsNullEnabled = emptyValueIsNullEnabled;
	}

	public boolean isEmptyValueIsNullSet() {
		return isEmptyValueIsNullSet;
	}

	/**
	 * Changes only the flag; the stored emptyValueIsNullEnabled value is kept.
	 */
	public void setEmptyValueIsNullSet(boolean isEmptyValueIsNullSet) {
		this.isEmptyValueIsNullSet = isEmptyValueIsNullSet;
	}
}
