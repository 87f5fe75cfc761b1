/*
 * Tree node for an input whose children are chosen by a feature check. If
 * Util.isSP8UIFeatureSupported() is true, the input entity's columns and calculated columns are
 * added directly as leaf nodes; otherwise they are grouped into folder nodes. In both modes
 * hierarchies go into a folder. The two flags given at construction decide whether calculated
 * columns and hierarchies appear at all.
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
 * TreeNode for an attribute view input, listing its columns, calculated
 * columns and hierarchies.
 *
 */
public class AttributeViewNode extends TreeNode implements IFolderNode {
   
    /**
     * The input is also the node's tree value, passed to super; viewNode and context are only
     * handed on to folder nodes.
     */
    private Input input;
    private ViewNode viewNode;
    private IViewContext context;
    private boolean showHierarchies;
    private boolean showCalcColumns;
    
    public AttributeViewNode(Input input, ViewNode viewNode,IViewContext context,boolean showCalcColumns, boolean showHierarchies) {
        super(input);
        this.input = input;
        this.viewNode = viewNode;
        this.context = context;
        this.showCalcColumns = showCalcColumns;
        this.showHierarchies = showHierarchies;
    }


    /**
     * The label is the name of the input's structure, not of its entity.
     */
    public String getText() {
        return input.getStructure().getName();
    }

    public Image getImage() {
        return FrameworkIcons.Small.getDimension(true);
    }

    public boolean hasChildren() {
        // Always true, even when getChildren returns an empty array, for example in flat mode with
        // no elements and both flags off.
        return true;
    }

    public Object getValue() {
        return super.getValue();
    }

    @SuppressWarnings("deprecation")
    public TreeNode[] getChildren() {
        List<TreeNode> allNodes = new ArrayList<TreeNode>();
        // Flat mode: elements without a calculation definition become plain column nodes.
        if (Util.isSP8UIFeatureSupported()) {
            for (Element element : input.getEntity().getElements()) {
                if (element.getCalculationDefinition() == null) {
                    ColumnNode columnNode = new ColumnNode(element, ColumnType.SHARED_ATTRIBUTES, input);
                    allNodes.add(columnNode);
                }
            }
            
            if (showCalcColumns) {
                for (Element element : input.getEntity().getElements()) {
                    // Restricted calculated elements are left out. Both flat lists are shown as
                    // shared attributes of this input.
                    if ((element.getCalculationDefinition() != null)
                            && (element.isRestricted() == false)) {
                        CalculatedColumnNode calculatedColumnNode = new CalculatedColumnNode(
                                element, ColumnType.SHARED_ATTRIBUTES, input,context);
                        allNodes.add(calculatedColumnNode);
                    }
                }
            }
        } else {
            // Columns
            allNodes.add(new FolderNode(FolderNodeKind.COLUMNS, viewNode, context,
                    ColumnType.SHARED_ATTRIBUTES, input));
                    // CalculatedColumns
                if (showCalcColumns) {
                    // Folder mode adds a columns folder and, if enabled, a calculated-columns
                    // folder for the same input.
                    allNodes.add(new FolderNode(FolderNodeKind.CALCULATED_COLUMNS, viewNode,
                            context, ColumnType.SHARED_ATTRIBUTES, input));
                }
        }
        // Hierarchies
        if (showHierarchies) {
            // The hierarchies folder is added in both modes and gets no column type.
            allNodes.add(new FolderNode(FolderNodeKind.HIERARCHIES, viewNode, context, null, input));
        }
        // Children keep the order columns, calculated columns, hierarchies.
        return allNodes.toArray(new TreeNode[allNodes.size()]);
    }
    
    
    public Input getInput() {
        return input;
    }

   
}
