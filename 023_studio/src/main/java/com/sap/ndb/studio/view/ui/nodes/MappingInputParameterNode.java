/*
 * Tree node for one parameter or variable of an input in the mapping tree. It shows the parameter
 * name and icon and has one child, the external view node given to the constructor. All mapping
 * queries report none.
 */
package com.sap.ndb.studio.view.ui.nodes;

import com.sap.ndb.studio.model.data.type.AbstractParameterMapping;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;

import org.eclipse.swt.graphics.Image;

public class MappingInputParameterNode extends AbstarctMaapingNode
{
	private MappingExternalViewNode mappingExternalViewNode;

	public MappingInputParameterNode(Object value, MappingExternalViewNode mappingExternalViewNode)
	{
		super(value);
		this.mappingExternalViewNode = mappingExternalViewNode;
		// Links the child back to this node, so the external view node must not be null and gets
		// this node as its parent.
		this.mappingExternalViewNode.setParent(this);
	}


	@Override
	public String getText()
	{
		if (value instanceof Parameter)
		{
			return ((Parameter) value).getName();
		}
		return null;
	}
	
	@Override
	public Image getImage()
	{

		// Variable is tested before Parameter, so a value that is both shows the variable icon.
		if (value instanceof Variable)
		{
			return FrameworkIcons.Small.getVariable(true);
		}
		if (value instanceof Parameter)
		{
			return FrameworkIcons.Small.getParameter(true);
		}
		return null;
	}


	@Override
	public AbstractParameterMapping[] getMappings()
	{
		return null;
	}

	@Override
	public boolean hasMappings() {
		return false;
	}

	@Override
	public boolean canDoMapping() {
		return false;
	}


	@Override
	public boolean containsMapping(Object maapingObject) {
		return false;
	}


	/**
	 * Returns a new one-element array on each call, holding the same child node.
	 */
	@Override
	public Object[] getChildren() {
		return new Object[] { this.mappingExternalViewNode };
	}

}
