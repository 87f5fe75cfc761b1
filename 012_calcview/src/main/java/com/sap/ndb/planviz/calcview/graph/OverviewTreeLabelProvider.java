/*
 * Supplies the text and icon for each element of a JFace tree that gives an overview of a
 * calculation scenario. getImage and getText each test the element against a fixed chain of
 * instanceof checks, and the first match wins, so branch order matters wherever an element could
 * satisfy more than one check. Operators are labelled through the calculation node that their
 * OperatorSource adapts to. The grouping nodes of OverviewTreeContentProvider get fixed localized
 * captions, and model nodes show their "name" or "target" property or their filter expression.
 * Image lookup for input nodes reads the viewer's input as a Collection of operators, so the
 * viewer must have such an input before labels are requested.
 */
package com.sap.ndb.planviz.calcview.graph;

import com.sap.ndb.planviz.calcview.CalcNodeClassifier;
import com.sap.ndb.planviz.calcview.CalcViewPlugin;
import com.sap.ndb.planviz.calcview.i18n.Messages;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractObjectNode;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcFilterObjectNode;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcOperationNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.ICalcAttributeNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.ICalcInputNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.ICalcMappingNode;
import com.sap.ndb.planviz.calcview.model.calcnode.CalcVariableNode;
import com.sap.ndb.planviz.calcview.model.calcnode.CalculationNode;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.resource.ResourceRegistry;

import java.util.Collection;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.graphics.Image;

/**
 *         Label Provider for the Overview Tree. Displays different information
 *         for each Node Type of the Overview Tree. Different labels (text and
 *         image) are shown for the following Nodes: Input, Output and
 *         Calculation Nodes, Attributes, KeyFigures, etc. (Each class is
 *         described in {@link OverviewTreeContentProvider})
 */
public class OverviewTreeLabelProvider extends LabelProvider {

	/**
	 * Icons loaded once in the constructor and released together in dispose; getImage hands out
	 * these shared instances instead of creating an image per element.
	 */
	private Image mappingImg = null, measureImg = null, dimensionImg = null, defaultImg;

	/**
	 * Created when the field is initialized, before the constructor body runs; used only for the
	 * RootNode of the tree.
	 */
	private Image folderImage = ResourceRegistry.getOpenFileImageDescriptor().createImage();

	/**
	 * Kept so that getImage can scan the operators in the viewer's input when it labels an input
	 * node.
	 */
	private TreeViewer viewer = null;

	public OverviewTreeLabelProvider(TreeViewer treeViewer) {

		mappingImg = CalcViewPlugin.getImage("Mapping2.gif");
		measureImg = CalcViewPlugin.getImage("Metadata/Measure.png");
		dimensionImg = CalcViewPlugin.getImage("Metadata/Dimension.png");
		defaultImg = ResourceRegistry.getIcon("green_dot.gif").createImage();
		this.viewer = treeViewer;
	}

	@Override
	public Image getImage(Object element) {
		// When the operator has no source, or its adaptable is not a CalcAbstractObjectNode, this
		// branch falls through to the green-dot default at the end.
		if (element instanceof IOperator) {
			IOperator op = (IOperator) element;
			OperatorSource ops = op.getOperatorSource();
			if (ops != null) {
				Object adaptable = ops.getAdaptable();
				if (adaptable instanceof CalcAbstractObjectNode) {
					CalcAbstractObjectNode ce = (CalcAbstractObjectNode) adaptable;
					Image img = CalcNodeClassifier.getImageForCalculationNode(ce);
					if (img != null) {
						return img;
					}
					// A calculation node that the classifier gives no image shows no icon at all,
					// rather than the default dot.
					return null;
				}
			}
		} else if (element instanceof OverviewTreeContentProvider.RootNode) {
			return folderImage;
		} else if (element instanceof ICalcAttributeNode) {
			// images for: Measure (key figure role) and Dimension (all other roles)
			ICalcAttributeNode ae = (ICalcAttributeNode) element;
			String attrType = ae.getPropertyValueByName("role");

			// Any other role value, including a missing (null) role, gets the dimension icon.
			if ("KEYFIGURE_ROLE".equals(attrType))
				return measureImg;
			else
				return dimensionImg;

		} else if (element instanceof ICalcInputNode) {
			/*
			 * In case Input Node is a Calculation Node, we try to get the image of the
			 * Calculation Node, to have a nice image displayed here.
			 */
			ICalcInputNode e = (ICalcInputNode) element;
			// Find the operator with the same name as the input
			Collection operators = (Collection) viewer.getInput();
			// Linear scan where the first operator whose adapted node name equals the input's
			// "name" wins. Its icon is then taken by recursing into the IOperator branch, so an
			// input named "Projection_1" shows the icon of the operator whose node is
			// "Projection_1".
			for (Object obj : operators) {
				if (obj instanceof IOperator) {
					IOperator op = (IOperator) obj;
					OperatorSource ops = op.getOperatorSource();
					if (ops != null) {
						Object adaptable = ops.getAdaptable();
						if (adaptable instanceof CalcAbstractObjectNode) {
							// The input's "name" property must be non-null, because equals is
							// called on it.
							if (((String) e.getProperties().get("name")).equals(((CalcAbstractObjectNode) adaptable).getName())) {
								return getImage(op);
							}
						}
					}
				}
			}

			// If not a Calculation Node, currently returning only default Icon
			// TODO add icons for all Input Nodes (Tables, Table Type Sources?)
			return CalcNodeClassifier.DEFAULT_NODE_IMAGE;

		} else if(element instanceof ICalcMappingNode) {
			
			return mappingImg;
			
		} else if(element instanceof ICalcFilterObjectNode)	{
			
			return CalcNodeClassifier.FILTER_IMAGE;
		} 

		/*
		 * For all other Nodes: green dot
		 */
		return defaultImg;
	}

	@Override
	public String getText(Object element) {
		if (element instanceof IOperator) {
			IOperator op = (IOperator) element;
			OperatorSource ops = op.getOperatorSource();
			if (ops != null) {
				Object adaptable = ops.getAdaptable();
				if (adaptable instanceof CalcAbstractObjectNode) {
					CalcAbstractObjectNode cne = (CalcAbstractObjectNode) adaptable;
					String name = cne.getName();
					ICalcOperationNode coe = cne.getOperationNode();
					String nodeType = coe.getNodeTypeName();
					// removing unwanted words from the node type label
					nodeType = nodeType.replaceAll("__", "");
					// Worked example: a type name "__ProjectionNodeData" loses "__" and becomes
					// "ProjectionNodeData", then loses the trailing "NodeData" and gives the label
					// "name (Projection)". The \b requires a word boundary after "NodeData".
					nodeType = nodeType.replaceAll("NodeData\\b", "");
					return name + " (" + nodeType + ")";
				}
			}
		} else if (element instanceof OverviewTreeContentProvider.FilterNode) {
			return Messages.OverviewTreeLabelProvider_CALCULATION_NODE_FILTER_XTND;
		} else if (element instanceof OverviewTreeContentProvider.AttributeVecNode) {
			OverviewTreeContentProvider.AttributeVecNode a = (OverviewTreeContentProvider.AttributeVecNode)element;
			// The cast to Object lets the instanceof test compile whatever the parent's declared
			// type is. A CalculationNode parent gets the plain attribute caption, and every other
			// parent gets the calculated-attribute caption.
			if ((Object) a.getParent() instanceof CalculationNode) {
				return Messages.OverviewTreeLabelProvider_CALCULATION_NODE_ATTRIBUTE_XTND;
			} else {
				return Messages.OverviewTreeLabelProvider_CALCULATION_NODE_CALCULATED_ATTRIBUTE_XTND;
			}
		} else if (element instanceof OverviewTreeContentProvider.ViewAttributeNode) {
			return Messages.OverviewTreeLabelProvider_CALCULATION_NODE_VIEW_ATTRIBUTE_XTND;
		} else if (element instanceof OverviewTreeContentProvider.KeyFigureNode) {
			return Messages.OverviewTreeLabelProvider_CALCULATION_NODE_KEY_FIGURE_XTND;
		} else if (element instanceof OverviewTreeContentProvider.FilterOnlyAttrNode) {
			return Messages.OverviewTreeLabelProvider_CALCULATION_NODE_FILTER_ONLY_ATTRIBUTE_XTND;
		} else if (element instanceof OverviewTreeContentProvider.FilterOnlyKeyFigure) {
			return Messages.OverviewTreeLabelProvider_CALCULATION_NODE_FILTER_ONLY_KEY_FIGURE_XTND;
		} else if (element instanceof OverviewTreeContentProvider.InputVecNode) {
			return Messages.OverviewTreeLabelProvider_CALCULATION_NODE_INPUT_VECTOR_XTND;
		} else if (element instanceof OverviewTreeContentProvider.QueryEntryNode) {
			// type 1 is the pre query entry
			if (((OverviewTreeContentProvider.QueryEntryNode)element).getType() == 1) {
				return Messages.OverviewTreeLabelProvider_CALCULATION_NODE_PRE_QUERY_ENTRY_XTND;
			}
			// Every type value other than 1 is labelled as a post query entry.
			return Messages.OverviewTreeLabelProvider_CALCULATION_NODE_POST_QUERY_ENTRY_XTND;
		} else if (element instanceof OverviewTreeContentProvider.DebugDataNode) {
			return Messages.OverviewTreeLabelProvider_CALCULATION_NODE_DEBUG_DATA_XTND;
		} else if (element instanceof ICalcAttributeNode) {
			ICalcAttributeNode e = (ICalcAttributeNode) element;
			return (String) e.getProperties().get("name");
		} else if (element instanceof ICalcInputNode) {
			ICalcInputNode e = (ICalcInputNode) element;
			return (String) e.getProperties().get("name");
		} else if (element instanceof ICalcMappingNode) {
			ICalcMappingNode e = (ICalcMappingNode) element;
			// When the mapping has no "target" property, the "none" message follows the prefix.
			return Messages.OverviewTreeLabelProvider_MAPPING_PRE_XTND + 
					(e.getProperties().get("target") == null ? Messages.OverviewTreeLabelProvider_MAPPING_NONE_XTND : (String) e.getProperties().get("target"));

		} else if(element instanceof ICalcFilterObjectNode) {
			ICalcFilterObjectNode e = (ICalcFilterObjectNode) element;
			return e.getExpression();
		} else if (element instanceof OverviewTreeContentProvider.VariableTreeNode) {
			return Messages.OverviewTreeLabelProvider_VARIABLE_TREE_ROOT_NAME_XFLD;
		} else if (element instanceof CalcVariableNode) {
			return ((CalcVariableNode)element).getName();
		} 
		// Fallback for any element that no branch matched, including an operator without an
		// adaptable calculation node.
		return element.toString();
	}

	/**
	 * Disposes the images held by this label provider.
	 */
	@Override
	public void dispose() {
		// Releases the shared icons. After this call the provider must not be asked for images,
		// because getImage would return disposed images.
		mappingImg.dispose();
		measureImg.dispose();
		dimensionImg.dispose();
		folderImage.dispose();		
		defaultImg.dispose();
		super.dispose();
	}
}
