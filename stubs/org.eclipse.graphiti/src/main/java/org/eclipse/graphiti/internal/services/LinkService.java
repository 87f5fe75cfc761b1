/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the link service. */
package org.eclipse.graphiti.internal.services;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.PictogramLink;
import org.eclipse.graphiti.services.ILinkService;

/**
 * Follows the links between pictogram elements and business objects.
 */
public class LinkService implements ILinkService {

	/**
	 * Two business objects are the same when they are identical, or when both lie in resources and
	 * have the same URI (one may be a proxy or a reloaded copy of the other).
	 * 
	 * @param a
	 *            one object
	 * @param b
	 *            the other
	 * @return whether they are the same business object
	 */
	public static boolean sameObject(Object a, Object b) {
		if (a == b) {
			return true;
		}
		if (a instanceof EObject && b instanceof EObject) {
			EObject ea = (EObject) a;
			EObject eb = (EObject) b;
			if ((ea.eResource() != null || ea.eIsProxy()) && (eb.eResource() != null || eb.eIsProxy())) {
				return EcoreUtil.getURI(ea).equals(EcoreUtil.getURI(eb));
			}
			return false;
		}
		return a != null && !(a instanceof EObject) && a.equals(b);
	}

	/**
	 * @param pe
	 *            the element
	 * @return all business objects linked to it, EMF ones first
	 */
	public static List<Object> getAllBusinessObjects(PictogramElement pe) {
		List<Object> result = new ArrayList<Object>();
		PictogramLink link = pe == null ? null : pe.getLink();
		if (link != null) {
			result.addAll(link.getBusinessObjects());
			result.addAll(link.getPlainBusinessObjects());
		}
		return result;
	}

	/**
	 * @param diagram
	 *            the diagram
	 * @param businessObject
	 *            any business object
	 * @return all elements in the diagram linked to it (not the diagram's own link)
	 */
	public static List<PictogramElement> findPictogramElements(Diagram diagram, Object businessObject) {
		List<PictogramElement> result = new ArrayList<PictogramElement>();
		if (diagram == null || businessObject == null) {
			return result;
		}
		for (Iterator<EObject> it = diagram.eAllContents(); it.hasNext();) {
			EObject next = it.next();
			if (next instanceof PictogramElement && isLinkedTo((PictogramElement) next, businessObject)) {
				result.add((PictogramElement) next);
			}
		}
		return result;
	}

	private static boolean isLinkedTo(PictogramElement pe, Object businessObject) {
		for (Object bo : getAllBusinessObjects(pe)) {
			if (sameObject(bo, businessObject)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public EObject getBusinessObjectForLinkedPictogramElement(PictogramElement pe) {
		PictogramLink link = pe == null ? null : pe.getLink();
		if (link != null && !link.getBusinessObjects().isEmpty()) {
			return link.getBusinessObjects().get(0);
		}
		return null;
	}

	@Override
	public List<PictogramElement> getPictogramElements(Diagram diagram, EObject businessObject) {
		return findPictogramElements(diagram, businessObject);
	}
}
