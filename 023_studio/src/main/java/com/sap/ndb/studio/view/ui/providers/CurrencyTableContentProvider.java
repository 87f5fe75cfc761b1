/*
 * Feeds a tree from which a currency or unit column is picked, using the output pane provider and
 * its view context. A view node expands into folder nodes. Each folder's columns are filtered to
 * elements with aggregation behavior NONE that are not element proxies, and, when a flag is set,
 * to the currency-code or unit-of-measure semantic type. The flags and the extra output element
 * are set through setters and are read on each getChildren call, so set them before the viewer
 * expands or refreshes. Calculation-view folders, and attribute-view folders when
 * Util.isSP8UIFeatureSupported returns true, are flattened to their columns.
 */
package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.SemanticType;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.calculatedcolumn.CurrencyCompatibilityCheck;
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

import org.eclipse.jface.viewers.TreeNode;

public class CurrencyTableContentProvider extends OutputPaneContentProvider {

	/**
	 * When true, only currency-code columns pass the filter. It is checked before
	 * isUnitColumnsOnly, so it wins if both flags are set.
	 */
	private boolean isCurrencyColumnsOnly;
	/**
	 * When true and currency filtering is off, only unit-of-measure columns pass.
	 */
	private boolean isUnitColumnsOnly;
	/**
	 * Optional extra element listed in the Columns folder. Null, or an element with an empty name,
	 * leaves it out.
	 */
	private Element outputElement;

	public CurrencyTableContentProvider(IViewContext context) {
		super(context);
	}

	public boolean isCurrencyColumnsOnly() {
		return isCurrencyColumnsOnly;
	}

	public void setCurrencyColumnsOnly(boolean isCurrencyColumnsOnly) {
		this.isCurrencyColumnsOnly = isCurrencyColumnsOnly;
	}

	public boolean isUnitColumnsOnly() {
		return isUnitColumnsOnly;
	}

	public void setUnitColumnsOnly(boolean isUnitColumnsOnly) {
		this.isUnitColumnsOnly = isUnitColumnsOnly;
	}
	
	@Override
	public Object[] getChildren(Object parentElement) {
		// A list input is the root level and is shown as is, without filtering.
		if (parentElement instanceof List<?>)
			return ((List<?>) parentElement).toArray();
		if (parentElement instanceof ViewNode) {
			ViewNode viewNode = (ViewNode)parentElement;			
			List<Object> objects = new ArrayList<Object>();
			// Only the Columns folder is always present. The attribute-view and calculated-column
			// folders depend on what the execution pattern allows for this node. The order of
			// adding is the display order.
			if (context.getExecutionPattern().canSetAttributeViews(viewNode)) {
				objects.add(new FolderNode(FolderNodeKind.ATTRIBUTE_VIEWS,
						viewNode, context, true, true));
			}
			objects.add(new FolderNode(FolderNodeKind.COLUMNS,viewNode,
					context));
			if(context.getExecutionPattern().canSetCalculatedColumns(viewNode))
				objects.add(new FolderNode(FolderNodeKind.CALCULATED_COLUMNS, viewNode, context));
			return objects.toArray();
		} else if (parentElement instanceof FolderNode) {
			FolderNode folderNode = (FolderNode) parentElement;
			if (folderNode != null
					&& folderNode.folderKind.equals(FolderNodeKind.COLUMNS)) {
				// Children are copied into a new list, so the output element can be appended
				// without changing the folder's own array.
				TreeNode[] children = folderNode.getChildren();
				List<TreeNode> childrenList = new ArrayList<TreeNode>();
				for (TreeNode treeNode : children) {
					childrenList.add(treeNode);
				}

				List<TreeNode> childrenNodesList = new ArrayList<TreeNode>();
				// The output element is wrapped as a private column and then goes through the same
				// filter as the real columns.
				if (outputElement != null && !outputElement.getName().isEmpty())
					if (isOutputElementSupported())
						childrenList.add(new ColumnNode(outputElement, ColumnType.PRIVATE_COLUMNS));

				// Filtering runs on the combined list, so the appended output element can itself
				// be dropped, for example when currency filtering is on and its semantic type is
				// not CURRENCY_CODE.
				for (TreeNode treeNode : childrenList) {
					if (treeNode instanceof ColumnNode) {
						ColumnNode columnNode = (ColumnNode) treeNode;
						if (columnNode.getValue() instanceof Element) {
							Element element = (Element) columnNode.getValue();
							// Only the Columns folder also rejects elements for which
							// Util.isBasedOnElementProxy returns non-null, in addition to direct
							// ElementProxy instances.
							if (element
									.getAggregationBehavior() != null && element
									.getAggregationBehavior()
									.equals(AggregationBehavior.NONE)
									&& !(element instanceof ElementProxy)
									&& (null == Util.isBasedOnElementProxy(element, context.getView(), context))) {
								// Example: with isUnitColumnsOnly set, a NONE-aggregated element
								// typed UNIT_OF_MEASURE is kept. One typed CURRENCY_CODE is
								// dropped, and so is one with no inline type or no semantic type.
								// With neither flag set, all three are kept.
								if (isCurrencyColumnsOnly()) {
									if (element.getInlineType() != null
											&& element.getInlineType().getSemanticType() != null)
										if (SemanticType.CURRENCY_CODE
												.equals(element.getInlineType()
														.getSemanticType()))
											childrenNodesList.add(treeNode);
								} else if (isUnitColumnsOnly()) {
									if (element.getInlineType() != null
											&& element.getInlineType().getSemanticType() != null)
										if (SemanticType.UNIT_OF_MEASURE
												.equals(element.getInlineType()
														.getSemanticType()))
											childrenNodesList.add(treeNode);
								}else
									childrenNodesList.add(treeNode);
							}
						}
					}
				}
				// Nodes that are not ColumnNode, or whose value is not an Element, never appear.
				return childrenNodesList.toArray();
			} else if (folderNode != null
					&& folderNode.folderKind.equals(FolderNodeKind.CALCULATED_COLUMNS)) {
				// Only CalculatedColumnNode children are considered. The same aggregation, proxy
				// and semantic-type rules apply, without the isBasedOnElementProxy check.
				TreeNode[] children = folderNode.getChildren();
					List<TreeNode> childrenNodesList = new ArrayList<TreeNode>();
					for (TreeNode treeNode : children) {
						if (treeNode instanceof CalculatedColumnNode) {
							CalculatedColumnNode columnNode = (CalculatedColumnNode) treeNode;
							if (columnNode.getValue() instanceof Element) {
								Element element = (Element) columnNode.getValue();
								if (element
										.getAggregationBehavior() != null && element
										.getAggregationBehavior().equals(
												AggregationBehavior.NONE)
										&& !(element instanceof ElementProxy)) {
									if (isCurrencyColumnsOnly()) {
										if (element.getInlineType() != null
												&& element.getInlineType().getSemanticType() != null)
											if (SemanticType.CURRENCY_CODE
													.equals(element.getInlineType()
															.getSemanticType()))
												childrenNodesList.add(treeNode);
									} else if (isUnitColumnsOnly()) {
										if (element.getInlineType() != null
												&& element.getInlineType().getSemanticType() != null)
											if (SemanticType.UNIT_OF_MEASURE
													.equals(element.getInlineType()
															.getSemanticType()))
												childrenNodesList.add(treeNode);
									}else
										childrenNodesList.add(treeNode);
								}
							}
						}
					}
					return childrenNodesList.toArray();
			} else if (folderNode != null
					&& folderNode.folderKind.equals(FolderNodeKind.ATTRIBUTE_VIEWS)) {
				// When Util.isSP8UIFeatureSupported returns false, the folder shows its view nodes
				// unfiltered and unflattened.
				if(!Util.isSP8UIFeatureSupported())
					return folderNode.getChildren();
				TreeNode[] children = folderNode.getChildren();
					List<TreeNode> childrenNodesList = new ArrayList<TreeNode>();
					for (TreeNode treeNode : children) {
						// Otherwise, each attribute view node is replaced by its own filtered
						// column and calculated column children. The folder then lists those
						// children directly, in view order.
						if(treeNode instanceof AttributeViewNode){
							AttributeViewNode attributeViewNode = (AttributeViewNode) treeNode;
							TreeNode[] attrViewNodeChildren = attributeViewNode.getChildren();
							for (TreeNode childNode : attrViewNodeChildren) {
								// Both column kinds go through identical filters; child nodes of
								// any other type are dropped.
								if(childNode instanceof ColumnNode){
									ColumnNode columnNode = (ColumnNode) childNode;
									if (columnNode.getValue() instanceof Element) {
										Element element = (Element) columnNode.getValue();
										if (element
												.getAggregationBehavior() != null && element
												.getAggregationBehavior().equals(
														AggregationBehavior.NONE)
												&& !(element instanceof ElementProxy)) {
											if (isCurrencyColumnsOnly()) {
												if (element.getInlineType() != null
														&& element.getInlineType().getSemanticType() != null)
													if (SemanticType.CURRENCY_CODE
															.equals(element.getInlineType()
																	.getSemanticType()))
														childrenNodesList.add(childNode);
											} else if (isUnitColumnsOnly()) {
												if (element.getInlineType() != null
														&& element.getInlineType().getSemanticType() != null)
													if (SemanticType.UNIT_OF_MEASURE
															.equals(element.getInlineType()
																	.getSemanticType()))
														childrenNodesList.add(childNode);
											}else
												childrenNodesList.add(childNode);
										}
									}
								}else if(childNode instanceof CalculatedColumnNode){
									CalculatedColumnNode columnNode = (CalculatedColumnNode) childNode;
									if (columnNode.getValue() instanceof Element) {
										Element element = (Element) columnNode.getValue();
										if (element
												.getAggregationBehavior() != null && element
												.getAggregationBehavior().equals(
														AggregationBehavior.NONE)
												&& !(element instanceof ElementProxy)) {
											if (isCurrencyColumnsOnly()) {
												if (element.getInlineType() != null
														&& element.getInlineType().getSemanticType() != null)
													if (SemanticType.CURRENCY_CODE
															.equals(element.getInlineType()
																	.getSemanticType()))
														childrenNodesList.add(childNode);
											} else if (isUnitColumnsOnly()) {
												if (element.getInlineType() != null
														&& element.getInlineType().getSemanticType() != null)
													if (SemanticType.UNIT_OF_MEASURE
															.equals(element.getInlineType()
																	.getSemanticType()))
														childrenNodesList.add(childNode);
											}else
												childrenNodesList.add(childNode);
										}
									}
								}
							}
						}
					}
					return childrenNodesList.toArray();
			} else if (folderNode != null
					&& folderNode.folderKind.equals(FolderNodeKind.CALCULATION_VIEWS)) {
				// Calculation views are always flattened the same way, with no feature check.
				TreeNode[] children = folderNode.getChildren();
					List<TreeNode> childrenNodesList = new ArrayList<TreeNode>();
					for (TreeNode treeNode : children) {
						if(treeNode instanceof CalculationViewNode){
							CalculationViewNode calculationViewNode = (CalculationViewNode) treeNode;
							TreeNode[] calcViewNodeChildren = calculationViewNode.getChildren();
							for (TreeNode childNode : calcViewNodeChildren) {
								if(childNode instanceof ColumnNode){
									ColumnNode columnNode = (ColumnNode) childNode;
									if (columnNode.getValue() instanceof Element) {
										Element element = (Element) columnNode.getValue();
										if (element
												.getAggregationBehavior() != null && element
												.getAggregationBehavior().equals(
														AggregationBehavior.NONE)
												&& !(element instanceof ElementProxy)) {
											if (isCurrencyColumnsOnly()) {
												if (element.getInlineType() != null
														&& element.getInlineType().getSemanticType() != null)
													if (SemanticType.CURRENCY_CODE
															.equals(element.getInlineType()
																	.getSemanticType()))
														childrenNodesList.add(childNode);
											} else if (isUnitColumnsOnly()) {
												if (element.getInlineType() != null
														&& element.getInlineType().getSemanticType() != null)
													if (SemanticType.UNIT_OF_MEASURE
															.equals(element.getInlineType()
																	.getSemanticType()))
														childrenNodesList.add(childNode);
											}else
												childrenNodesList.add(childNode);
										}
									}
								}else if(childNode instanceof CalculatedColumnNode){
									CalculatedColumnNode columnNode = (CalculatedColumnNode) childNode;
									if (columnNode.getValue() instanceof Element) {
										Element element = (Element) columnNode.getValue();
										if (element
												.getAggregationBehavior() != null && element
												.getAggregationBehavior().equals(
														AggregationBehavior.NONE)
												&& !(element instanceof ElementProxy)) {
											if (isCurrencyColumnsOnly()) {
												if (element.getInlineType() != null
														&& element.getInlineType().getSemanticType() != null)
													if (SemanticType.CURRENCY_CODE
															.equals(element.getInlineType()
																	.getSemanticType()))
														childrenNodesList.add(childNode);
											} else if (isUnitColumnsOnly()) {
												if (element.getInlineType() != null
														&& element.getInlineType().getSemanticType() != null)
													if (SemanticType.UNIT_OF_MEASURE
															.equals(element.getInlineType()
																	.getSemanticType()))
														childrenNodesList.add(childNode);
											}else
												childrenNodesList.add(childNode);
										}
									}
								}
							}
						}
					}
					return childrenNodesList.toArray();
			} else {
				// Folder kinds not handled above return their children unfiltered.
				TreeNode treeNode = (TreeNode) parentElement;
				return treeNode.getChildren();
			}
		} else if (parentElement instanceof TreeNode) {
			// Any other tree node, such as a listed column, expands to its own children
			// unfiltered.
			TreeNode treeNode = (TreeNode) parentElement;
			return treeNode.getChildren();
		}
		// Inputs of any other type have no children.
		return new Object[0];
	}
	
	/**
	 * Takes effect on the next expansion of the Columns folder, where the element is checked by
	 * isOutputElementSupported.
	 */
	public void setOutputElement(Element outputElement) {
		this.outputElement = outputElement;
	}
	
	protected boolean isOutputElementSupported() {
		// A new compatibility check is built from the current context on each call. The method is
		// protected, so a subclass can decide support differently.
		CurrencyCompatibilityCheck compatibilityCheck = new CurrencyCompatibilityCheck(context);
		return compatibilityCheck.isOutputElementSupported();
	}

}
