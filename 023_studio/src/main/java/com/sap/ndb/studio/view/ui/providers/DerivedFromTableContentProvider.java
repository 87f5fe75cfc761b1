/*
 * Supplies the tree children for a dialog that picks columns. It extends OutputPaneContentProvider
 * and replaces its answer for folder nodes and for calculation view and attribute view nodes. For
 * a folder, the folder kind (plain or calculated columns) and its column type (none, attributes,
 * private attributes or shared attributes) choose where the elements come from and which filter
 * they must pass, and each passing element is wrapped in a ColumnNode or a CalculatedColumnNode.
 * For a calculation or attribute view node, the input's entity supplies shared columns followed by
 * shared calculated columns. Folders of any other kind fall back to the superclass, with the
 * column named by filteredAttribute left out when one is set.
 */
package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.filter.ValueFilter;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.nodes.AttributeViewNode;
import com.sap.ndb.studio.view.ui.nodes.CalculatedColumnNode;
import com.sap.ndb.studio.view.ui.nodes.CalculationViewNode;
import com.sap.ndb.studio.view.ui.nodes.ColumnNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNodeKind;
import com.sap.ndb.studio.view.ui.nodes.dialogs.DerivedTableFilterObject;
import com.sap.ndb.studio.view.ui.util.ColumnType;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.viewers.TreeNode;

/**
 * A content provider for the Derived from dialog, it provides the following
 * elements:
 * <ul>
 * <li>The source elements of a FolderNode which are not based on an element
 * proxy.</li>
 * <li>The shared columns and calculated columns of calculation view and
 * attribute view nodes.</li>
 * </ul>
 */
public class DerivedFromTableContentProvider extends
        OutputPaneContentProvider {
    /**
     * Filter objects passed in by the dialog; getChildren iterates this list for every folder
     * node, so it must not be null.
     */
    private List<DerivedTableFilterObject> attributesList;
    private IViewContext context;
    /**
     * When true, elements for which Util.isMeasure holds are left out, but only in the plain
     * columns folders without type, with attributes and with private attributes, and in the
     * calculated columns folder without type; the shared branches and the calculated attributes
     * and private attributes folders ignore it.
     */
    private boolean measureFlag = false;
    /**
     * Name of a column to hide among the children that the superclass gives for other folder
     * kinds; null hides nothing.
     */
    private String filteredAttribute;

    /**
     * Chains to the two-argument constructor, then turns on measure filtering as requested.
     */
    public DerivedFromTableContentProvider(IViewContext context,
            List<DerivedTableFilterObject> assignmentObjectsList, boolean measureFlag) {
        this(context, assignmentObjectsList);
        this.measureFlag = measureFlag;
    }

    /**
     * Base constructor: measureFlag stays false and filteredAttribute stays null unless another
     * constructor or the setter changes them.
     */
    public DerivedFromTableContentProvider(IViewContext context,
            List<DerivedTableFilterObject> filterObjectInputList) {
        super(context);
        this.attributesList = filterObjectInputList;
        this.context = context;
    }

    /**
     * Chains to the base constructor, then records the attribute to hide.
     */
    public DerivedFromTableContentProvider(IViewContext context,
            List<DerivedTableFilterObject> assignmentObjectsList, String attributeName) {
        this(context, assignmentObjectsList);
        this.filteredAttribute = attributeName;
    }

    /**
     * Builds new node objects on each call for folders and view nodes; only the fallbacks hand
     * back the superclass result.
     */
    public Object[] getChildren(Object parentElement) {

        if (parentElement instanceof FolderNode) {
            List<ColumnNode> columnNodes = new ArrayList<ColumnNode>();
            FolderNode folderNode = (FolderNode) parentElement;

            List<ValueFilter> elementList = new ArrayList<ValueFilter>();
            for (DerivedTableFilterObject object : this.attributesList) {
                elementList.add(object.getValueFilter());
            }

            // For plain columns folders, elements come from the folder's view node, from the
            // execution pattern's private elements, or from the folder input's entity for shared
            // attributes; calculated elements are excluded in every branch.
            if (folderNode.folderKind.equals(FolderNodeKind.COLUMNS)) {

                // Without a column type, non-calculated elements are kept when
                // Util.isBasedOnElementProxy returns null for them; hidden elements are not
                // filtered out here.
                if (folderNode.columnType == null) {

                    for (Element element : folderNode.viewNode.getElements()) {
                        if ((element.getCalculationDefinition() == null)

                                && Util
                                        .isBasedOnElementProxy(element, context
                                                .getView(), context) == null

                                )
                            if (measureFlag) {
								if (!Util.isMeasure(element)) {
									columnNodes.add(new ColumnNode(element));
								}
							} else
                            columnNodes.add(new ColumnNode(element));
                    }

                    return columnNodes.toArray(new ColumnNode[columnNodes
                            .size()]);
                } else if (folderNode.columnType != null
                        && folderNode.columnType.equals(ColumnType.ATTRIBUTES)) {
                    // For attributes, an element must have its aggregation behavior set to NONE,
                    // must not itself be a proxy, and must be neither calculated nor hidden.
                    for (Element element : folderNode.viewNode.getElements()) {
                        if (element.isSetAggregationBehavior()
                                && element.getAggregationBehavior().equals(
                                        AggregationBehavior.NONE)
                                && !(element instanceof ElementProxy)
                                && element.getCalculationDefinition() == null
                                && !element.isHidden()

                        ) {
                        	if (measureFlag) {
								if (!Util.isMeasure(element)) {
									ColumnNode columnNode = new ColumnNode(element, folderNode.columnType);
		                            columnNodes.add(columnNode);
								}
							} else {
								ColumnNode columnNode = new ColumnNode(element, folderNode.columnType);
								columnNodes.add(columnNode);
							}
                        }
                    }
                    // This branch returns at once, while the private and shared branches fall
                    // through to the common return after the if chain.
                    return columnNodes.toArray(new ColumnNode[columnNodes
                            .size()]);
                } else if (folderNode.columnType != null
                        && folderNode.columnType
                                .equals(ColumnType.PRIVATE_ATTRIBUTES)) {
                    // Private elements are requested for the column view that contains this
                    // folder's view node, so that container must be a ColumnView or the cast
                    // throws ClassCastException.
                    List<Element> excludedElementsPartOfJoinAttribute = this.context
                            .getExecutionPattern().getPrivateElements(
                                    (ColumnView) folderNode.viewNode
                                            .eContainer());

                    for (Element element : excludedElementsPartOfJoinAttribute) {
                        if (element.isSetAggregationBehavior()
                                && element.getAggregationBehavior().equals(
                                        AggregationBehavior.NONE)

                                && Util
                                        .isBasedOnElementProxy(element, context
                                                .getView(), context) == null
                                && (element.getCalculationDefinition() == null)

                                && !element.isHidden())

						{
							if (measureFlag) {
								if (!Util.isMeasure(element)) {
									ColumnNode columnNode = new ColumnNode(element, folderNode.columnType);
		                            columnNodes.add(columnNode);
								}
							} else {
								ColumnNode columnNode = new ColumnNode(element, folderNode.columnType);
								columnNodes.add(columnNode);
							}
						}
                    }
                } else if (folderNode.columnType != null
                        && folderNode.columnType
                                .equals(ColumnType.SHARED_ATTRIBUTES)) {

                    // Shared attributes come from the input's entity, skipping calculated, hidden
                    // and proxy elements and every name in the input's excluded element names;
                    // each node also keeps the input.
                    for (Element element : folderNode.input.getEntity()
                            .getElements()) {
                        if ((element.getCalculationDefinition() == null)

                                && !(folderNode.input.getExcludedElementNames()
                                        .contains(element.getName()))
                                && !(element.isHidden())
                                && !(element instanceof ElementProxy))

                        {
                            ColumnNode columnNode = new ColumnNode(element,
                                    folderNode.columnType, folderNode.input);
                            columnNodes.add(columnNode);
                        }
                    }
                }

                @SuppressWarnings("unchecked")
                List<ColumnNode> listToBeRemoved = new ArrayList();
                columnNodes.removeAll(listToBeRemoved);
                return columnNodes
                        .toArray(new ColumnNode[columnNodes.size()]);

            } else if (folderNode.folderKind
                    .equals(FolderNodeKind.CALCULATED_COLUMNS)) {

                // Only elements with a calculation definition qualify in calculated columns
                // folders, and restricted ones are dropped in every branch.
                List<CalculatedColumnNode> calculatedColumnNodes = new ArrayList<CalculatedColumnNode>();
                if (folderNode.columnType == null) {

                    EList<Element> elements = folderNode.viewNode.getElements();
                    for (Element element : elements) {
                        // Without a column type, a calculated, unrestricted element must also have
                        // no exception aggregation steps and must not be based on a proxy.
                        if (element.getCalculationDefinition() != null
                                && !element.isRestricted()
                                && element.getExceptionAggregationSteps()
                                        .size() == 0

                                && Util
                                        .isBasedOnElementProxy(element, context
                                                .getView(), context) == null
                                )

                        {
							if (measureFlag) {
								if (!Util.isMeasure(element)) {
									CalculatedColumnNode calculatedColumnNode = new CalculatedColumnNode(
	                                        element, context);
	                                calculatedColumnNodes.add(calculatedColumnNode);
								}
							} else {
								CalculatedColumnNode calculatedColumnNode = new CalculatedColumnNode(
										element, context);
								calculatedColumnNodes.add(calculatedColumnNode);
							}
                        }
                    }

                } else if (folderNode.columnType != null
                        && folderNode.columnType.equals(ColumnType.ATTRIBUTES)) {
                    for (Element element : folderNode.viewNode.getElements()) {
                        // Calculated attributes need aggregation behavior NONE and must be
                        // visible; exception aggregation steps and proxies are not checked in this
                        // branch.
                        if (element.getCalculationDefinition() != null
                                && !element.isRestricted()
                                && element.isSetAggregationBehavior()
                                && element.getAggregationBehavior().equals(
                                        AggregationBehavior.NONE)

                                && !(element.isHidden())

                        ) {
                            CalculatedColumnNode columnNode = new CalculatedColumnNode(
                                    element, folderNode.columnType, context);
                            calculatedColumnNodes.add(columnNode);
                        }
                    }
                } else if (folderNode.columnType != null
                        && folderNode.columnType
                                .equals(ColumnType.PRIVATE_ATTRIBUTES)) {
                    // Private calculated elements come from the execution pattern for the
                    // containing column view and pass the strictest filter: NONE aggregation, no
                    // exception aggregation steps, not a proxy, calculated, unrestricted, visible
                    // and not based on a proxy.
                    List<Element> excludedElementsPartOfJoinAttribute = this.context
                            .getExecutionPattern()
                            .getPrivateCalculatedElements(
                                    (ColumnView) folderNode.viewNode
                                            .eContainer());

                    for (Element element : excludedElementsPartOfJoinAttribute) {

                        if (element.isSetAggregationBehavior()
                                && element.getAggregationBehavior().equals(
                                        AggregationBehavior.NONE)
                                && element.getExceptionAggregationSteps()
                                        .size() == 0
                                && !(element instanceof ElementProxy)
                                && element.getCalculationDefinition() != null
                                && !element.isRestricted()
                                && !element.isHidden()
                                && Util
                                        .isBasedOnElementProxy(element, context
                                                .getView(), context) == null)

                        {

                            CalculatedColumnNode calculatedColumnNode = new CalculatedColumnNode(
                                    element, folderNode.columnType, context);
                            calculatedColumnNodes.add(calculatedColumnNode);

                        }
                    }
                } else if (folderNode.columnType != null
                        && folderNode.columnType
                                .equals(ColumnType.SHARED_ATTRIBUTES)) {

                    // Shared calculated columns use the shared attribute checks plus the rule of
                    // no exception aggregation steps, and each node keeps the input.
                    for (Element element : folderNode.input.getEntity()
                            .getElements()) {
                        if (element.getCalculationDefinition() != null
                                && !element.isRestricted()
                                && !(folderNode.input.getExcludedElementNames()
                                        .contains(element.getName()))
                                && !(element.isHidden())
                                && element.getExceptionAggregationSteps()
                                        .size() == 0
                                && !(element instanceof ElementProxy))

                        {
                            CalculatedColumnNode calculatedColumnNode = new CalculatedColumnNode(
                                    element, folderNode.columnType,
                                    folderNode.input, context);
                            calculatedColumnNodes.add(calculatedColumnNode);
                        }
                    }

                }

                return calculatedColumnNodes
                        .toArray(new CalculatedColumnNode[calculatedColumnNodes
                                .size()]);
            }
            // leave out the filtered attribute, if one is set
            else {
                Object[] children = super.getChildren(parentElement);
                // Only ColumnNodes that wrap an Element with a different name survive, so any
                // other kind of child is dropped too; children [ColumnNode a, ColumnNode b,
                // another node x] with "b" filtered give [a].
                if (this.filteredAttribute != null) {
                    ArrayList<Object> arrayList = new ArrayList<Object>(
                            children.length);
                    for (Object object : children) {
                        if ((object instanceof ColumnNode)) {
                            ColumnNode columnNode = (ColumnNode) object;
                            if (columnNode.getValue() instanceof Element) {
                                Element element = (Element) columnNode
                                        .getValue();
                                if (element != null
                                        && !element.getName().equals(
                                                this.filteredAttribute)) {
                                    arrayList.add(object);
                                }
                            }
                        }

                    }
                    return arrayList.toArray();
                } else {
                    return children;
                }
            }
        }
        else if (parentElement instanceof CalculationViewNode
				|| parentElement instanceof AttributeViewNode) {
			// the input of the calculation view or attribute view node
			// provides the shared columns
			Input input = null;

			if (parentElement instanceof CalculationViewNode) {
				input = ((CalculationViewNode) parentElement).getInput();
			} else {
				input = ((AttributeViewNode) parentElement).getInput();
			}

			// Plain shared columns are added before the shared calculated columns, so the returned
			// TreeNode array lists the two groups in that order.
			List<TreeNode> allNodes = new ArrayList<TreeNode>();
			List<ColumnNode> columnNodes = new ArrayList<ColumnNode>();
			List<CalculatedColumnNode> calculatedColumnNodes = new ArrayList<CalculatedColumnNode>();

			// Same filter as the shared attributes folder: not calculated, not excluded by name,
			// visible and not a proxy.
			for (Element element : input.getEntity().getElements()) {
				if ((element.getCalculationDefinition() == null)
						&& !(input.getExcludedElementNames().contains(element
								.getName()))
						&& !(element.isHidden())
						&& !(element instanceof ElementProxy)) {
					ColumnNode columnNode = new ColumnNode(element,
							ColumnType.SHARED_ATTRIBUTES, input);
					columnNodes.add(columnNode);
				}
			}

			allNodes.addAll(columnNodes);
			// A second pass over the same elements picks the calculated ones that are unrestricted
			// and have no exception aggregation steps, with the same exclusion, visibility and
			// proxy checks.
			for (Element element : input.getEntity().getElements()) {
				if (element.getCalculationDefinition() != null
						&& !element.isRestricted()
						&& !(input.getExcludedElementNames().contains(element
								.getName()))
						&& !(element.isHidden())
						&& element.getExceptionAggregationSteps().size() == 0
						&& !(element instanceof ElementProxy)) {
					CalculatedColumnNode calculatedColumnNode = new CalculatedColumnNode(
							element, ColumnType.SHARED_ATTRIBUTES, input,
							context);
					calculatedColumnNodes.add(calculatedColumnNode);
				}
			}

			allNodes.addAll(calculatedColumnNodes);
			return allNodes.toArray(new TreeNode[allNodes.size()]);
		}

        // Parents of any other type go unchanged to the superclass.
        return super.getChildren(parentElement);
    }

    /**
     * Takes effect on the next getChildren call for a folder handled by the superclass; passing
     * null turns the filtering off.
     */
    public void setFilteredAttribute(String filteredAttribute) {
        this.filteredAttribute = filteredAttribute;
    }

}
