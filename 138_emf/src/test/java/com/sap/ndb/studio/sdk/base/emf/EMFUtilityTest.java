/*
 * Checks how EMFUtility.getFeatureDocumentation builds a feature's help text, by feature index,
 * from GenModel documentation on the feature and on its class. document() attaches that
 * documentation; the undocumented case is checked first.
 */
package com.sap.ndb.studio.sdk.base.emf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.sap.ndb.studio.repository.model.resource.AnnotationConstants;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EcoreFactory;
import org.junit.jupiter.api.Test;

/**
 * The help text of a model property joins the GenModel documentation of the property and of its class.
 */
class EMFUtilityTest {

	@Test
	void featureHelpJoinsFeatureAndClassDocumentation() {
		EClass eClass = EcoreFactory.eINSTANCE.createEClass();
		EAttribute documented = EcoreFactory.eINSTANCE.createEAttribute();
		EAttribute bare = EcoreFactory.eINSTANCE.createEAttribute();
		eClass.getEStructuralFeatures().add(documented);
		eClass.getEStructuralFeatures().add(bare);
		// With no documentation anywhere the result is null, not an empty string.
		assertNull(EMFUtility.getFeatureDocumentation(eClass, 1));

		document(documented, "The name."); //$NON-NLS-1$
		document(eClass, "A view."); //$NON-NLS-1$
		// Feature text comes first, then class text, each after a bold heading and a carriage
		// return, with nothing between the two parts.
		assertEquals("<b> Feature / Property documentation</b>: \rThe name.<b> Class documentation</b>: \rA view.", //$NON-NLS-1$
				EMFUtility.getFeatureDocumentation(eClass, 0));
		// A feature without its own annotation gets only the class part.
		assertEquals("<b> Class documentation</b>: \rA view.", EMFUtility.getFeatureDocumentation(eClass, 1)); //$NON-NLS-1$
		// An index past the two features gives null.
		assertNull(EMFUtility.getFeatureDocumentation(eClass, 5));
	}

	/**
	 * The text is stored under the documentation detail key of an annotation with the GenModel
	 * source.
	 */
	private static void document(EModelElement element, String text) {
		EAnnotation annotation = EcoreFactory.eINSTANCE.createEAnnotation();
		annotation.setSource(AnnotationConstants.SOURCE_GEN_MODEL.getLiteral());
		annotation.getDetails().put(AnnotationConstants.DETAIL_KEY_DOCUMENTATION.getLiteral(), text);
		element.getEAnnotations().add(annotation);
	}
}
