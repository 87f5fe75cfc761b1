/*
 * Lists the elements a hierarchy dialog may offer under a folder of private attributes, and hands
 * every other folder kind to FolderNode. For COLUMNS and CALCULATED_COLUMNS folders whose column
 * type is PRIVATE_ATTRIBUTES and whose context has an execution pattern, it asks that pattern for
 * the private, or private calculated, elements of the column view containing the view node. It
 * wraps each element that passes the filters as a ColumnNode or CalculatedColumnNode. The filters
 * depend on the dialog data's hierarchy type and on two flags: one is fixed at construction, and
 * the other is set through setAdditionalAttributes, which must run before children are requested
 * to take effect.
 */
package com.sap.ndb.studio.view.ui.nodes;

import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.objects.HierarchyDialogData;
import com.sap.ndb.studio.view.ui.util.ColumnType;
import com.sap.ndb.studio.bi.model.dimension.HierarchyType;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.TreeNode;

public class HierarchyTreeNode extends FolderNode {
	
	private IViewContext context;
	private HierarchyDialogData hierarchyDialogData;
	/**
	 * When true, parent-child hierarchies reject elements the dialog data already marks as order
	 * elements; the partner flag below does the same for additional attributes and stays false
	 * until its setter runs.
	 */
	private boolean isSiblingOrderElements = false;
	private boolean isAdditionalAttributes = false;

	public HierarchyTreeNode(FolderNodeKind folderKind, ViewNode viewNode, IViewContext context, ColumnType columnType, HierarchyDialogData hierarchyDialogData, boolean isSiblingOrderElements) {
		
		super(folderKind, viewNode,  context, columnType);
		this.context = context;
		this.hierarchyDialogData = hierarchyDialogData;
		this.isSiblingOrderElements = isSiblingOrderElements;
	}

	/**
	 * Returns children according to column type and filtering.
	 * 
	 * @see com.sap.ndb.studio.view.ui.nodes.FolderNode#getChildren()
	 */
	
	@Override
	public TreeNode[] getChildren() {

		List<CalculatedColumnNode> calculatedColumnNodes;

		// COLUMNS falls through into CALCULATED_COLUMNS when the private-attribute branch is
		// skipped; the same test then fails again, so such a folder yields an empty array, not
		// FolderNode's children.
		switch (folderKind) {

		// Columns of view
		case COLUMNS:

			List<ColumnNode> columnNodes = new ArrayList<ColumnNode>();

			// Private attributes
			if (this.columnType.equals(ColumnType.PRIVATE_ATTRIBUTES) && this.context.getExecutionPattern() != null) {
				List<Element> excludedElementsPartOfJoinAttribute = this.context.getExecutionPattern().getPrivateElements((ColumnView) this.viewNode.eContainer());
				for (Element element : excludedElementsPartOfJoinAttribute) {
					// Plain columns must aggregate with NONE, be visible and have no calculation
					// definition; the calculated branch below demands a definition instead and
					// also rejects restricted elements.
					if(element.isSetAggregationBehavior() && element.getAggregationBehavior().equals(AggregationBehavior.NONE) && isValidHierarchyElement(element) 
							&& !element.isHidden() && element.getCalculationDefinition() ==null){
						columnNodes.add(new ColumnNode((element), this.columnType));
					}
				}
				return columnNodes.toArray(new ColumnNode[columnNodes.size()]);
			}
			// otherwise continues with the calculated columns

		// Calculated columns of view
		case CALCULATED_COLUMNS:
			calculatedColumnNodes = new ArrayList<CalculatedColumnNode>();

			if (this.columnType.equals(ColumnType.PRIVATE_ATTRIBUTES) && this.context.getExecutionPattern() != null) {
				List<Element> excludedElementsPartOfJoinAttribute = this.context.getExecutionPattern().getPrivateCalculatedElements((ColumnView) this.viewNode.eContainer());
				for (Element element : excludedElementsPartOfJoinAttribute) {
					if(element.isSetAggregationBehavior() && element.getAggregationBehavior().equals(AggregationBehavior.NONE) && isValidHierarchyElement(element) 
							&& !element.isHidden() && element.getCalculationDefinition() !=null && !element.isRestricted()){
						CalculatedColumnNode calculatedColumnNode = new CalculatedColumnNode(element, this.columnType, this.context);
						calculatedColumnNode.setParent(this);
						calculatedColumnNodes.add(calculatedColumnNode);
					}
				}
			}
			return calculatedColumnNodes.toArray(new CalculatedColumnNode[calculatedColumnNodes.size()]);

		default:
			return super.getChildren();
	}

	}
	/**
	 * Rules are tried in order and the first match rejects the element: in a LEVELED hierarchy an
	 * element already used as a level is dropped; a proxy, or an element based on a proxy in the
	 * current view, is dropped for every hierarchy type; the two parent-child rules apply only
	 * while their flag is on.
	 */
	private boolean isValidHierarchyElement(Element element){
		if(hierarchyDialogData.getHierarchyType().equals(HierarchyType.LEVELED) && hierarchyDialogData.isLevelElement(element))
			return false;
		if(Util.isBasedOnElementProxy(element, this.context.getView(), this.context) != null || element instanceof ElementProxy)
			return false;
		if(hierarchyDialogData.getHierarchyType().equals(HierarchyType.PARENT_CHILD) && hierarchyDialogData.isOrderElement(element) && isSiblingOrderElements)
			return false;
		if(hierarchyDialogData.getHierarchyType().equals(HierarchyType.PARENT_CHILD) && hierarchyDialogData.isAddtinalAttributes(element) && isAdditionalAttributes)
			return false;
		return true;
	}

	public void setAdditionalAttributes(boolean b) {
		this.isAdditionalAttributes  = b;

		
	}
}
