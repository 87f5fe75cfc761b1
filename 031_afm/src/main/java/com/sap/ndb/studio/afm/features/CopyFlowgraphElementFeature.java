/*
 * Copies selected node or table type shapes by copying their business objects and putting the
 * copies on the clipboard. canCopy refuses an empty selection, any non-connection that is neither
 * a node nor a table type shape, the root container node shape, and shapes from different parent
 * containers. Connections pass the check without being examined.
 */
package com.sap.ndb.studio.afm.features;

import com.sap.ndb.studio.afm.util.AFMPropertyUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ICopyContext;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.ui.features.AbstractCopyFeature;

public class CopyFlowgraphElementFeature extends AbstractCopyFeature {

	public CopyFlowgraphElementFeature(IFeatureProvider fp) {
		super(fp);
	}

	@Override
	public boolean canCopy(ICopyContext context) {
		PictogramElement[] pes = context.getPictogramElements();
		if (pes == null || pes.length == 0) {
			/* No pictogram element selected */
			return false;
		} else {
			boolean isNodes = false;
			boolean isTableTypes = false;
			ContainerShape copyContainer = null;
			for (PictogramElement pe : pes) {
				// Connections are skipped here, yet copy still includes their business objects.
				if (!(pe instanceof Connection)) {
					/* All elements have to be nodes or table types */
					if (AFMPropertyUtil.isNodeShape(pe)
							|| AFMPropertyUtil.isTableTypeShape(pe)) {
						if(AFMPropertyUtil.isRootContainerNodeShape(pe)){
							// Root ContainerShape cannot be copied.
							return false;
						}
						/*
						 * all nodes and table types are in the same pictogram
						 * element container.
						 */
						ContainerShape container = ((ContainerShape) pe)
								.getContainer();
						if (copyContainer == null) {
							copyContainer = container;
						} else if (copyContainer != container) {
							return false;
						}
					} else {
						return false;
					}
				}
			}
			return !(isNodes && isTableTypes);
		}
	}

	@Override
	public void copy(ICopyContext context) {
		PictogramElement[] pes = context.getPictogramElements();
		// Business objects are gathered in selection order and passed together to
		// FlowgraphUtil.copy.
		ArrayList<EObject> bos = new ArrayList<EObject>(pes.length);
		for (int i = 0; i < pes.length; i++) {
			PictogramElement pe = pes[i];
			bos.add((EObject) getBusinessObjectForPictogramElement(pe));
		}
		List<EObject> copy = FlowgraphUtil.copy(bos);
		putToClipboard(copy.toArray());
	}

}
