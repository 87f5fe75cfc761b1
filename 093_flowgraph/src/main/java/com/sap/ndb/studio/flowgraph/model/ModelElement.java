/*
 * Base EMF object for the model; it carries a list of annotations and lets callers read or set one
 * annotation by its name.
 */
package com.sap.ndb.studio.flowgraph.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ModelElement extends EObject {
	EList<Annotation> getAnnotations();

	Annotation getAnnotation(String name);

	void setAnnotation(String name, String value);

}
