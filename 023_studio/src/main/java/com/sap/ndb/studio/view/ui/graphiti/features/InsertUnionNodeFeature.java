/*
 * Adds a union node to the view diagram. execute sets up the inherited create context and takes
 * the first object the union compartment pattern creates as the new ViewNode. It inserts that node
 * either standalone or on the selected input, according to isInsertNodeOnInput.
 */
package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.graphiti.FeatureProvider;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ICustomContext;

/**
 *  Custom Feature to insert Union node :Inserts the Union node as Input
 *
 */
public class InsertUnionNodeFeature extends AbstractInsertNodeFeature {

	public InsertUnionNodeFeature(IFeatureProvider fp) {
		super(fp);
	}

	@Override
	public void execute(ICustomContext context) {
		// Create Context
		createContext(context);
		// Only the first element of the created array is used.
		ViewNode viewNode = (ViewNode) ((FeatureProvider) getFeatureProvider()).getUnionNodeCompartmentPattern().create(createContext)[0];
		if (!isInsertNodeOnInput()) {
			insertNode(context, viewNode);
		} else {
			insertNodeOnInput(context, viewNode);
		}
	}
	
	public String getName() {
		return Messages.UNION_XLST;
	}
	
	public String getImageId() {
		return "com.sap.ndb.studio.oneview.graphiti.unionView";
	}

	
}
