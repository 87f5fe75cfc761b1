package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.ui.dialogs.VariableDialog;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.nodes.AttributeViewNode;
import com.sap.ndb.studio.view.ui.nodes.CalculatedColumnNode;
import com.sap.ndb.studio.view.ui.nodes.CalculationViewNode;
import com.sap.ndb.studio.view.ui.nodes.ColumnNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNodeKind;
import com.sap.ndb.studio.view.ui.util.ColumnType;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.viewers.TreeNode;

/**
 * Supplies the tree children from which elements are picked for variable assignment. Elements
 * already in the assignment list are dropped in most branches. With measureFlag set, measures are
 * left out wherever a branch checks Util.isMeasure.
 */
public class VariablesAssignmentContentProvider extends OutputPaneContentProvider {

	private List<VariableDialog.VariableAssignmentObject> attributesList;

	private IViewContext context;

	private boolean measureFlag = false;

	public VariablesAssignmentContentProvider(IViewContext context, List<VariableDialog.VariableAssignmentObject> assignmentObjectsList) {
		super(context);
		this.attributesList = assignmentObjectsList;
		this.context = context;
	}

	public VariablesAssignmentContentProvider(IViewContext context, List<VariableDialog.VariableAssignmentObject> assignmentObjectsList, boolean measureFlag) {
		this(context, assignmentObjectsList);
		this.measureFlag = measureFlag;
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		// Elements already assigned, used only to filter nodes out. An empty assignment list
		// filters nothing.
		List<Element> elementList = new ArrayList<Element>();
		if (parentElement instanceof FolderNode) {
			List<ColumnNode> columnNodes = new ArrayList<ColumnNode>();
			FolderNode folderNode = (FolderNode) parentElement;
			for (VariableDialog.VariableAssignmentObject object : attributesList) {
				elementList.add(object.getElement());
			}
			if (folderNode.folderKind.equals(FolderNodeKind.COLUMNS)) {
				// Without a column type, every view element that is neither calculated nor based
				// on an ElementProxy is listed, hidden ones included.
				if (folderNode.columnType == null) {
					// Add all the elements belonging to the view for which columns have to be displayed
					for (Element element : folderNode.viewNode.getElements()) {
						/*
						 * Column Nodes will be created for only those elements whose calculation definition is NULL
						 * and whose are not based on ElementProxy
						 */
						if (element.getCalculationDefinition() == null
								&& Util.isBasedOnElementProxy(element, this.context.getView(), this.context) == null) {
							if (measureFlag) {

								if (!Util.isMeasure(element)) {
									columnNodes.add(new ColumnNode(element));

								}
							} else {
								columnNodes.add(new ColumnNode(element));
							}

						}
					}
					// Returns here, before the assigned-element filter further down, so already
					// assigned elements stay in this list.
					return columnNodes.toArray(new ColumnNode[columnNodes.size()]);
				} else if (folderNode.columnType != null && folderNode.columnType.equals(ColumnType.ATTRIBUTES)) {
					for (Element element : folderNode.viewNode.getElements()) {
						// Column Nodes will be created for only those elements, whose default aggregation is NONE,
						// not ElementProxy and for which calculation definition is null
						if (element.isSetAggregationBehavior()
								&& element.getAggregationBehavior().equals(AggregationBehavior.NONE)
								&& !(element instanceof ElementProxy) && element.getCalculationDefinition() == null
								&& !element.isHidden()) {
							if (measureFlag) {

								if (!Util.isMeasure(element)) {
									ColumnNode columnNode = (new ColumnNode(element, folderNode.columnType));
									columnNodes.add(columnNode);
								}
							} else {
								ColumnNode columnNode = (new ColumnNode(element, folderNode.columnType));
								columnNodes.add(columnNode);
							}

						}

					}
					// Same early return: the assigned-element filter is not applied to this
					// branch.
					return columnNodes.toArray(new ColumnNode[columnNodes.size()]);
				} else if (folderNode.columnType != null && folderNode.columnType.equals(ColumnType.PRIVATE_ATTRIBUTES)) {
					// The view node's container is cast to ColumnView, so any other container
					// throws ClassCastException.
					List<Element> excludedElementsPartOfJoinAttribute = this.context.getExecutionPattern()
							.getPrivateElements((ColumnView) folderNode.viewNode.eContainer());
					for (Element element : excludedElementsPartOfJoinAttribute) {
						/*
						 * Column Nodes will be created for only those elements, whose default aggregation is NONE and
						 * which are not based on Element Proxy and for which calculation definition is null
						 */
						if (element.isSetAggregationBehavior()
								&& element.getAggregationBehavior().equals(AggregationBehavior.NONE)
								&& Util.isBasedOnElementProxy(element, this.context.getView(), this.context) == null
								&& element.getCalculationDefinition() == null && !element.isHidden()) {
							if (measureFlag) {

								if (!Util.isMeasure(element)) {
									ColumnNode columnNode = (new ColumnNode(element, folderNode.columnType));
									columnNodes.add(columnNode);
								}
							} else {
								ColumnNode columnNode = (new ColumnNode(element, folderNode.columnType));
								columnNodes.add(columnNode);
							}
						}
					}
				} else if (folderNode.columnType != null && folderNode.columnType.equals(ColumnType.SHARED_ATTRIBUTES)) {
					// Needs folderNode.input. Elements whose names the input excludes are skipped.
					// measureFlag is not checked in this branch.
					for (Element element : folderNode.input.getEntity().getElements()) {
						/*
						 * Nodes will be created for those elements, if and only if: Node Type must be
						 * ColumnType.SHARED_ATTRIBUTES Shared node doesn't contain Element Proxy Calculation definition
						 * must be null Element must not be contained in excluded elements when creating Restricted Entity
						 */
						if (element.getCalculationDefinition() == null
								&& !folderNode.input.getExcludedElementNames().contains(element.getName())
								&& !element.isHidden() && !(element instanceof ElementProxy)) {
							ColumnNode columnNode = (new ColumnNode(element, folderNode.columnType, folderNode.input));
							columnNodes.add(columnNode);

						}
					}
				}
				// Matching uses Element.equals on each node's value. Every node equal to an
				// assigned element is removed, duplicates included.
				List<ColumnNode> listToBeRemoved = new ArrayList<ColumnNode>();
				for (Element attribute : elementList) {
					for (ColumnNode columnNode : columnNodes) {
						if (columnNode.getValue().equals(attribute)) {
							listToBeRemoved.add(columnNode);
						}
					}
				}
				columnNodes.removeAll(listToBeRemoved);

				/*
				 * Return the collection of Nodes collected above against Elements
				 */
				return columnNodes.toArray(new ColumnNode[columnNodes.size()]);

			}
			else if (folderNode.folderKind.equals(FolderNodeKind.CALCULATED_COLUMNS)) {
				// For calculated columns, all four branches fall through to the assigned-element
				// filter before returning.
				List<CalculatedColumnNode> calculatedColumnNodes = new ArrayList<CalculatedColumnNode>();
				if (folderNode.columnType == null) {

					EList<Element> elements = folderNode.viewNode.getElements();

					for (Element element : elements) {
						/*
						 * Nodes will be created for those elements, if and only if: Node Type is null
						 * Calculation definition must not be null Element must not be restricted Element must not
						 * contain Exception Aggregation Element must not be based on Element Proxy
						 */
						if (element.getCalculationDefinition() != null && !element.isRestricted()
								&& element.getExceptionAggregationSteps().size() == 0
								&& Util.isBasedOnElementProxy(element, this.context.getView(), this.context) == null) {
							if (measureFlag) {

								if (!Util.isMeasure(element)) {
									CalculatedColumnNode calculatedColumnNode = new CalculatedColumnNode(element, context);
									calculatedColumnNodes.add(calculatedColumnNode);
								}
							} else {
								CalculatedColumnNode calculatedColumnNode = new CalculatedColumnNode(element, context);
								calculatedColumnNodes.add(calculatedColumnNode);
							}

						}
					}
				} else if (folderNode.columnType != null && folderNode.columnType.equals(ColumnType.ATTRIBUTES)) {
					// measureFlag is not checked here.
					for (Element element : folderNode.viewNode.getElements()) {
						// Column Nodes will be created for only those elements, whose default aggregation is NONE and
						// whose calculation definition is not null
						if (element.getCalculationDefinition() != null && !element.isRestricted()
								&& element.isSetAggregationBehavior()
								&& element.getAggregationBehavior().equals(AggregationBehavior.NONE) && !element.isHidden()) {
							CalculatedColumnNode columnNode = new CalculatedColumnNode(element, folderNode.columnType,
									context);

							calculatedColumnNodes.add(columnNode);

						}

					}
				} else if (folderNode.columnType != null && folderNode.columnType.equals(ColumnType.PRIVATE_ATTRIBUTES)) {
					// Same ColumnView precondition as for private plain columns.
					List<Element> excludedElementsPartOfJoinAttribute = this.context.getExecutionPattern()
							.getPrivateCalculatedElements((ColumnView) folderNode.viewNode.eContainer());

					for (Element element : excludedElementsPartOfJoinAttribute) {
						/*
						 * Nodes will be created for those elements, if and only if: Node Type is
						 * ColumnType.PRIVATE_ATTRIBUTES Element must not contain Exception Aggregation Element must not
						 * be an Element proxy Calculation Definition must not be null Element must not be restricted
						 * Element must not be based on Element Proxy
						 */
						if (element.isSetAggregationBehavior()
								&& element.getAggregationBehavior().equals(AggregationBehavior.NONE)
								&& element.getExceptionAggregationSteps().size() == 0
								&& !(element instanceof ElementProxy) && element.getCalculationDefinition() != null
								&& !element.isRestricted() && !element.isHidden()
								&& Util.isBasedOnElementProxy(element, this.context.getView(), this.context) == null) {

							CalculatedColumnNode calculatedColumnNode = new CalculatedColumnNode(element,
									folderNode.columnType, context);
							calculatedColumnNodes.add(calculatedColumnNode);
						}
					}
				} else if (folderNode.columnType != null && folderNode.columnType.equals(ColumnType.SHARED_ATTRIBUTES)) {
					for (Element element : folderNode.input.getEntity().getElements()) {
						/*
						 * Nodes will be created for those elements, if and only if: Node Type must be
						 * ColumnType.SHARED_ATTRIBUTES Calculation definition must not be null Shared node must not be
						 * restricted Element must not be contained in excluded elements when creating Restricted Entity
						 * Element must not contain Exception Aggregation
						 */
						if (element.getCalculationDefinition() != null && !element.isRestricted()
								&& !folderNode.input.getExcludedElementNames().contains(element.getName()) && !element.isHidden()
								&& element.getExceptionAggregationSteps().size() == 0 && !(element instanceof ElementProxy)) {
							CalculatedColumnNode calculatedColumnNode = new CalculatedColumnNode(element,
									folderNode.columnType, folderNode.input, context);
							calculatedColumnNodes.add(calculatedColumnNode);
						}
					}
				}
				List<CalculatedColumnNode> listToBeRemoved = new ArrayList<CalculatedColumnNode>();
				for (Element attribute : elementList) {
					for (CalculatedColumnNode columnNode : calculatedColumnNodes) {
						if (columnNode.getValue().equals(attribute)) {
							listToBeRemoved.add(columnNode);
						}
					}
				}
				calculatedColumnNodes.removeAll(listToBeRemoved);
				return calculatedColumnNodes.toArray(new CalculatedColumnNode[calculatedColumnNodes.size()]);
			}
		} else if (parentElement instanceof CalculationViewNode || parentElement instanceof AttributeViewNode) {
			// Both node kinds must supply a non-null Input, whose entity's elements feed both
			// lists below.
			Input input = null;
			if (parentElement instanceof CalculationViewNode) {
				input = ((CalculationViewNode) parentElement).getInput();
			} else {
				input = ((AttributeViewNode) parentElement).getInput();
			}
			List<TreeNode> allNodes = new ArrayList<TreeNode>();
			List<ColumnNode> columnNodes = new ArrayList<ColumnNode>();
			List<CalculatedColumnNode> calculatedColumnNodes = new ArrayList<CalculatedColumnNode>();
			for (Element element : input.getEntity().getElements()) {
				/*
				 * Nodes of type ColumnType.SHARED_ATTRIBUTES will be created for those elements, if and only if:
				 * Calculation definition must be null Element must not be contained in excluded elements when
				 * creating Restricted Entity
				 */
				if (element.getCalculationDefinition() == null && !input.getExcludedElementNames().contains(element.getName())
						&& !element.isHidden() && !(element instanceof ElementProxy)) {
					ColumnNode columnNode = new ColumnNode(element, ColumnType.SHARED_ATTRIBUTES, input);
					columnNodes.add(columnNode);
				}
			}
			// This list is reused for the calculated nodes below, so it still holds these column
			// nodes when the second removeAll runs.
			List<TreeNode> listToBeRemoved = new ArrayList<TreeNode>();
			for (Element attribute : elementList) {
				for (ColumnNode columnNode : columnNodes) {
					if (columnNode.getValue().equals(attribute)) {
						listToBeRemoved.add(columnNode);
					}
				}
			}
			columnNodes.removeAll(listToBeRemoved);
			// Plain columns come first in the result, calculated columns after them.
			allNodes.addAll(columnNodes);
			for (Element element : input.getEntity().getElements()) {
				/*
				 * Restricted Entity: Nodes of type ColumnType.SHARED_ATTRIBUTES will be created for those elements,
				 * if and only if: Calculation definition must not be null Shared node must not be restricted Element
				 * must not be contained in excluded elements when creating Restricted Entity Element must not be an
				 * Element Proxy Element must not contain Exception Aggregation
				 */
				if (element.getCalculationDefinition() != null && !element.isRestricted()
						&& !input.getExcludedElementNames().contains(element.getName()) && !element.isHidden()
						&& element.getExceptionAggregationSteps().size() == 0 && !(element instanceof ElementProxy)) {
					CalculatedColumnNode calculatedColumnNode = new CalculatedColumnNode(element,
							ColumnType.SHARED_ATTRIBUTES, input, context);
					calculatedColumnNodes.add(calculatedColumnNode);
				}
			}
			for (Element attribute : elementList) {
				for (CalculatedColumnNode columnNode : calculatedColumnNodes) {
					if (columnNode.getValue().equals(attribute)) {
						listToBeRemoved.add(columnNode);
					}
				}
			}
			calculatedColumnNodes.removeAll(listToBeRemoved);
			allNodes.addAll(calculatedColumnNodes);

			return allNodes.toArray(new TreeNode[allNodes.size()]);
		}
		/*
		 * If none of the condition is satisfied, return its own children
		 */
		else if (parentElement instanceof TreeNode) {
			// Any other tree node returns its own children unchanged.
			return ((TreeNode) parentElement).getChildren();
		} else {
			return super.getChildren(parentElement);
		}
		// Reached only for a FolderNode whose kind is neither COLUMNS nor CALCULATED_COLUMNS.
		return super.getChildren(parentElement);
	}
}
