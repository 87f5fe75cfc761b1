/*
 * Adds a join node to the view diagram from a custom action: execute fills the inherited create
 * context, and the feature provider's join compartment pattern creates the node from it. The node
 * is then inserted either as a new node or on the selected input, as the inherited
 * isInsertNodeOnInput flag decides.
 */
package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.graphiti.FeatureProvider;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ICustomContext;

/**
 *  Custom Feature to insert Join node :Inserts the Join node as Input
 *  
 */
public class InsertJoinNodeFeature extends AbstractInsertNodeFeature {
	
	public InsertJoinNodeFeature(IFeatureProvider fp){
		super(fp);
	}
	
	@Override
	public void execute(ICustomContext context) {
		// Create Context
		createContext(context);
		ViewNode viewNode = (ViewNode)((FeatureProvider) getFeatureProvider()).getJoinNodeCompartmentPattern().create(createContext)[0] ;
		if (!isInsertNodeOnInput()) {
			insertNode(context, viewNode);
		} else {
			insertNodeOnInput(context, viewNode);
		}
	}

	public String getName() {
		return Messages.JOIN_XLST;
	}

	public String getImageId() {
		return "com.sap.ndb.studio.oneview.graphiti.joinView";
	}
	
}
