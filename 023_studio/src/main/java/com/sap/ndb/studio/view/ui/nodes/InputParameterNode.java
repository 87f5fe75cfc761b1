package com.sap.ndb.studio.view.ui.nodes;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.model.param.Parameter;

import org.eclipse.jface.viewers.TreeNode;
import org.eclipse.swt.graphics.Image;

/**
 * Represents input parameters.
 * This node has no child.
 * 
 */
public class InputParameterNode extends TreeNode implements IFolderNode{
	
	private Parameter parameter;
	
	/**
	 * The parameter also becomes the tree node value, so getValue returns this same object.
	 */
	public InputParameterNode(Parameter parameter) {
		super(parameter);
		this.parameter = parameter;
	}
	/**
	 * Returns text of input parameter.
	 */
	@Override
	public String getText() {
		return this.parameter.getName();
	}

	/**
	 * Returns image of input parameter.
	 */
	@Override
	public Image getImage() {
		return FrameworkIcons.Small.getParameter(true);
	}

	/**
	 * no child
	 */
	@Override
	public boolean hasChildren(){
		// Always reports a leaf, even if children were set on the underlying TreeNode.
		return false;
	}
	
	@Override
	public Object getValue() {
		return super.getValue();
	}
}
