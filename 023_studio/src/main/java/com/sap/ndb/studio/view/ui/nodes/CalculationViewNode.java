/*
 * Tree node for a calculation view input, built like the attribute view node but with a different
 * icon and with measures removed from the flat lists. If Util.isSP8UIFeatureSupported() is true,
 * non-measure columns and calculated columns become leaf nodes; otherwise folder nodes group them.
 * Hierarchies go into a folder in both modes. The flags given at construction decide whether
 * calculated columns and hierarchies are shown.
 */
package com.sap.ndb.studio.view.ui.nodes;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.util.ColumnType;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.TreeNode;
import org.eclipse.swt.graphics.Image;

/**
 * TreeNode for a calculation view input, listing its non-measure columns,
 * calculated columns and hierarchies.
 *
 */
public class CalculationViewNode extends TreeNode implements IFolderNode {

	private Input input;
	private ViewNode viewNode;
	private IViewContext context;
	private boolean showHierarchies;
    private boolean showCalcColumns;

	/**
	 * The input is the tree value; viewNode and context are passed on to the child nodes.
	 */
	public CalculationViewNode(Input input, ViewNode viewNode,IViewContext context, boolean showCalcColumns, boolean showHierarchies) {
		super(input);
		this.input = input;
		this.viewNode = viewNode;
		this.context = context;
		this.showCalcColumns = showCalcColumns;
        this.showHierarchies = showHierarchies;
	}

	public String getText() {
	    return input.getStructure().getName();
	}

	public Image getImage() {
		return FrameworkIcons.Small.getCalculatedScenario(true);
	}

	/**
	 * Always true, even when the flat lists and both flags leave no children.
	 */
	public boolean hasChildren() {
		return true;
	}

	public Object getValue() {
		return super.getValue();
	}
	
	public Input getInput() {
		return input;
	}

	 @SuppressWarnings("deprecation")
	public TreeNode[] getChildren() {
	        List<TreeNode> allNodes = new ArrayList<TreeNode>();
	        if (Util.isSP8UIFeatureSupported()) {
	            for (Element element : input.getEntity().getElements()) {
	                // Flat mode: only elements with no calculation definition that are not
	                // measures become column nodes.
	                if ((element.getCalculationDefinition() == null) && !Util.isMeasure(element)) {
	                    ColumnNode columnNode = new ColumnNode(element, ColumnType.SHARED_ATTRIBUTES, input);
	                    allNodes.add(columnNode);
	                }
	            }
	            if (showCalcColumns) {
                    for (Element element : input.getEntity().getElements()) {
                        // Calculated elements are listed only if they are neither restricted nor
                        // measures.
                        if ((element.getCalculationDefinition() != null)
                                && (element.isRestricted() == false)&& !Util.isMeasure(element)) {
                            CalculatedColumnNode calculatedColumnNode = new CalculatedColumnNode(
                                    element, ColumnType.SHARED_ATTRIBUTES, input,context);
                            allNodes.add(calculatedColumnNode);
                        }
                    }
	            }
	        }else {
                // Columns
                allNodes.add(new FolderNode(FolderNodeKind.COLUMNS, viewNode, context,
                        ColumnType.SHARED_ATTRIBUTES, input));
                // Folder mode applies no measure filter here; the columns folder is always added,
                // and the calculated-columns folder only when the flag is set.
                if (showCalcColumns) {
                    // CalculatedColumns
                    allNodes.add(new FolderNode(FolderNodeKind.CALCULATED_COLUMNS, viewNode,
                            context, ColumnType.SHARED_ATTRIBUTES, input));
                }
	        }
	        // Hierarchies
	        if (showHierarchies) {
	            // The hierarchies folder is added in both modes and gets a null column type.
	            allNodes.add(new FolderNode(FolderNodeKind.HIERARCHIES, viewNode, context, null, input));
	        }
	        // Children keep the order columns, calculated columns, hierarchies.
	        return allNodes.toArray(new TreeNode[allNodes.size()]);
	    }
	
}
