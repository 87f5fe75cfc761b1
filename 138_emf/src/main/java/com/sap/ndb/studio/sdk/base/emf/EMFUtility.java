/*
 * Reads documentation text from the generator-model annotation on EMF elements and, for a class
 * feature, joins the feature's and the class's documentation into one string, each part headed by
 * a bold label and a carriage return.
 */
package com.sap.ndb.studio.sdk.base.emf;

import com.sap.ndb.studio.repository.model.resource.AnnotationConstants;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * 
 *  EMFUtility class
 * 
 */
public class EMFUtility {
	
	/**
	 * Returns documentation of a given EModelElement if exists
	 * @param eModelElement
	 * @return
	 */
	public static String getDocumentation(EModelElement eModelElement) {
		EAnnotation annotation = eModelElement.getEAnnotation(AnnotationConstants.SOURCE_GEN_MODEL.getLiteral());
		// A missing annotation or a missing documentation detail both give null.
		String documentation = annotation == null ? null : annotation.getDetails().get(AnnotationConstants.DETAIL_KEY_DOCUMENTATION.getLiteral());
		return documentation;
	}
	
	/**
	 * 
	 * @param eClass
	 * @param featureID
	 * @return String of documentation related to feature
	 */
	public static String getFeatureDocumentation(EClass eClass, int featureID) {
		EStructuralFeature feature = eClass.getEStructuralFeature(featureID);
		// An unknown feature ID gives null before any class documentation is read.
		if (feature == null) return null;
		// feature documentation
		String featureDocumentation = EMFUtility.getDocumentation(feature);
		if (featureDocumentation != null) featureDocumentation = ("<b> Feature / Property documentation</b>: \r" + featureDocumentation);
		// class documentation
		String classDocumentation = EMFUtility.getDocumentation(eClass);
		if (classDocumentation != null) classDocumentation = ("<b> Class documentation</b>: \r" + classDocumentation);
		// return
		if (featureDocumentation == null && classDocumentation == null) return null;
		// The feature part comes first and the parts are joined directly; with only class
		// documentation, the result starts with the class heading.
		return ((featureDocumentation == null ? "" : featureDocumentation) + (classDocumentation == null ? "" : classDocumentation));
	}
}
