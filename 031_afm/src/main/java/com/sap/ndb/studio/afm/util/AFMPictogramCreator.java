/*
 * Adds the diagram shape for a root container node through the editor's add feature, inside an EMF
 * transaction, unless the diagram already links an element to that node.
 */
package com.sap.ndb.studio.afm.util;

import com.sap.ndb.studio.afm.parts.AFMDiagramEditor;
import com.sap.ndb.studio.flowgraph.FlowgraphFactory;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.util.FlowgraphLayout;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.features.IAddFeature;
import org.eclipse.graphiti.features.context.impl.AddContext;
import org.eclipse.graphiti.mm.pictograms.Diagram;

public class AFMPictogramCreator {
	
	/**
	 * Returns false with no change when a primary linked element exists, and true once the add
	 * feature has run.
	 */
	public static boolean createRootContainerShapeIfNotExisting(ContainerNode rootContainer, Diagram diagram, TransactionalEditingDomain domain, AFMDiagramEditor editor) {
		
		if (AFMGraphitiUtil.getLinkedPictogramElement(diagram, rootContainer) != null) {
			return false;
		}
		
		final AddContext addContext = new AddContext();
		addContext.setNewObject(rootContainer);
		addContext.setTargetContainer(diagram);

		// Location
		int[] loc = FlowgraphLayout.getSimpleLocation(rootContainer);
		// A node without a stored layout location is placed at 10, 10.
		if (loc == null) {
			loc = new int[] { 10, 10 };
		}
		addContext.setLocation(loc[0], loc[1]);
		
		rootContainer = FlowgraphFactory.eINSTANCE.createContainerNode();
		
		final IAddFeature addFeature = editor.getDiagramTypeProvider().getFeatureProvider().getAddFeature(addContext);
		
		// The add feature changes the model, which a TransactionalEditingDomain allows only inside
		// a write transaction, so it runs as a RecordingCommand on the domain's command stack.
		domain.getCommandStack().execute(new RecordingCommand(domain) {
			@Override
			protected void doExecute() {
				addFeature.execute(addContext);
			}
		});
		
		return true;
	}
	
}
