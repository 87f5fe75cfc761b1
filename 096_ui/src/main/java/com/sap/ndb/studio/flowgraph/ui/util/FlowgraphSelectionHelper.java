package com.sap.ndb.studio.flowgraph.ui.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * Turns a selection of the flowgraph editor into the flowgraph model objects it shows. A
 * selected edit part stands for its pictogram element, and a pictogram element for the business
 * object linked to it; elements that stand for no model object are left out.
 */
public final class FlowgraphSelectionHelper {

	private FlowgraphSelectionHelper() {
	}

	/**
	 * The model objects of the selected elements, in selection order, each once.
	 */
	public static List<EObject> selection2EObjects(IStructuredSelection selection) {
		List<EObject> result = new ArrayList<EObject>();
		if (selection == null) {
			return result;
		}
		for (Iterator<?> iterator = selection.iterator(); iterator.hasNext();) {
			EObject eObject = toEObject(iterator.next());
			if (eObject != null && !result.contains(eObject)) {
				result.add(eObject);
			}
		}
		return result;
	}

	private static EObject toEObject(Object element) {
		Object candidate = element;
		if (candidate instanceof EditPart) {
			candidate = ((EditPart) candidate).getModel();
		} else if (!(candidate instanceof EObject) && candidate instanceof IAdaptable) {
			Object adapted = ((IAdaptable) candidate).getAdapter(PictogramElement.class);
			candidate = adapted != null ? adapted : ((IAdaptable) candidate).getAdapter(EObject.class);
		}
		if (candidate instanceof PictogramElement) {
			return Graphiti.getLinkService().getBusinessObjectForLinkedPictogramElement((PictogramElement) candidate);
		}
		return candidate instanceof EObject ? (EObject) candidate : null;
	}

}
