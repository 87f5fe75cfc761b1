/*
 * Adds a rank node to the view diagram. execute prepares the inherited create context and has the
 * rank compartment pattern create the node, keeping the first created object as a ViewNode. It
 * inserts that node through insertNode or insertNodeOnInput, depending on isInsertNodeOnInput.
 */
package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.graphiti.FeatureProvider;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ICustomContext;

/**
 *  Custom Feature to insert rank node :Inserts the rank node as Input
 *  
 */
public class InsertRankNodeFeature extends AbstractInsertNodeFeature {

	public InsertRankNodeFeature(IFeatureProvider fp) {
		super(fp);
	}

	public String getImageId() {
		return "com.sap.ndb.studio.oneview.graphiti.Rank";

	}

	public String getName() {
		return Messages.RANK_XLST;
	}

	public void execute(ICustomContext context) {
		// Create Context
		createContext(context);
		// createContext(context) must run first, because this call passes the createContext field
		// it prepares.
		ViewNode viewNode = (ViewNode) ((FeatureProvider) getFeatureProvider())
				.getRankNodeCompartmentPattern().create(createContext)[0];

		if (!isInsertNodeOnInput()) {
			insertNode(context, viewNode);
		} else {
			insertNodeOnInput(context, viewNode);
		}
	}

}
