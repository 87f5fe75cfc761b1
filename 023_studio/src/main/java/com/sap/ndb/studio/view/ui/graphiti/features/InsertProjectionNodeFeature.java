/*
 * Adds a projection node to the view diagram from a custom action. execute builds the create
 * context, lets the projection compartment pattern create the node, and passes it to the inherited
 * insertNode or insertNodeOnInput path.
 */
package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.graphiti.FeatureProvider;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ICustomContext;

/**
 *  Custom Feature to insert projection node :Inserts the projection node as Input
 * 
 */

public class InsertProjectionNodeFeature extends AbstractInsertNodeFeature {

	public InsertProjectionNodeFeature(IFeatureProvider fp) {
		super(fp);
	}
	
	public String getName() {
		return Messages.PROJECTION_XLST;
	}

	/**
	 * Enabled for every context, so the feature never checks the selection before running.
	 */
	@Override
	public boolean canExecute(ICustomContext context) {
		return true;
	}

	public String getImageId() {
		return "com.sap.ndb.studio.oneview.graphiti.ProjectionView";
	}

	public void execute(ICustomContext context) {
		// Create Context
		createContext(context);
		ViewNode viewNode = (ViewNode) ((FeatureProvider) getFeatureProvider())
				.getProjectionNodeCompartmentPattern().create(createContext)[0];
		if (!isInsertNodeOnInput()) {
			insertNode(context, viewNode);
		} else {
			insertNodeOnInput(context, viewNode);
		}

	}

}
