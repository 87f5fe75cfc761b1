/*
 * Supplies tree children for a property grid. A ParametersDescriptor is first replaced by its root
 * node. A GroupNode yields its children in order, keeping nested groups as nodes but replacing
 * each ParameterNode with the parameter it holds.
 */
package com.sap.ndb.studio.federation.propertygrid;

import com.sap.ndb.studio.federation.propertygrid.model.parameter.GroupNode;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterNode;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParametersDescriptor;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParametersDescriptorNode;
import com.sap.ui.controls.swt.jface.TreeContentProvider;

import java.util.ArrayList;
import java.util.List;

public class PropertyGridContentProvider extends TreeContentProvider {
	@Override
	public Object[] getChildren(Object parentElement) {
		if( parentElement instanceof ParametersDescriptor ){
			ParametersDescriptor descriptor = (ParametersDescriptor)parentElement;
			parentElement = descriptor.getRootNode();
		}
		
		if( parentElement instanceof GroupNode ){
			GroupNode groupNode = (GroupNode)parentElement;
			List<Object> children = new ArrayList<Object>();
			// Nodes of any other type are skipped.
			for( ParametersDescriptorNode node : groupNode.getChildren() ){
				if( node instanceof GroupNode ){
					children.add(node);
				} else if( node instanceof ParameterNode ){
					children.add(((ParameterNode)node).getParameter());
				}
			}
			return children.toArray();
		}
		
		// Any other element, including parameters themselves, has no children and so shows as a
		// leaf.
		return new Object[0];
	}
}
