/*
 * Checks that the compatibility service accepts an EMF class or feature only when its NDB model
 * annotation fits what the server() connection reports. The server() connection answers through
 * dynamic proxies with one-row results. annotate() returns the annotation's live details map, so
 * each later put changes what the next assertion sees.
 */
package com.sap.ndb.studio.sdk.base.emf;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.repository.model.resource.AnnotationConstants;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Map;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EcoreFactory;
import org.junit.jupiter.api.Test;

/**
 * Model classes and features carry a version or a required server feature in their annotation;
 * they are offered only when the connected server supports that version or feature.
 */
class EMFCompatibilityCheckerServiceTest {

	@Test
	void versionedAndFeatureBoundElementsNeedServerSupport() {
		// Server: client versions 3..5, feature COMP/FEAT at version 2.
		IEMFCompatibilityCheckerService service = EMFCompatibilityCheckerService.getSystemService("t3-emf", server()); //$NON-NLS-1$
		// Features are addressed by list position: newer is 0, byFeature is 1, plain is 2.
		EClass eClass = EcoreFactory.eINSTANCE.createEClass();
		EAttribute newer = EcoreFactory.eINSTANCE.createEAttribute();
		EAttribute byFeature = EcoreFactory.eINSTANCE.createEAttribute();
		EAttribute plain = EcoreFactory.eINSTANCE.createEAttribute();
		eClass.getEStructuralFeatures().add(newer);
		eClass.getEStructuralFeatures().add(byFeature);
		eClass.getEStructuralFeatures().add(plain);

		// Version 5 is the top of the server's range 3 to 5, so the class passes; 6 on newer
		// exceeds it and feature 0 fails.
		annotate(eClass).put(AnnotationConstants.DETAIL_KEY_VERSION.getLiteral(), "5"); //$NON-NLS-1$
		assertTrue(service.isClassSupported(eClass));
		annotate(newer).put(AnnotationConstants.DETAIL_KEY_VERSION.getLiteral(), "6"); //$NON-NLS-1$
		assertFalse(service.isFeatureSupported(eClass, 0));

		// These puts go into the annotation's own details map, so the later put of FEATURE_VERSION
		// 3 replaces 2 on the same annotation.
		Map<String, String> required = annotate(byFeature);
		required.put("COMPONENT_NAME", "COMP"); //$NON-NLS-1$ //$NON-NLS-2$
		required.put("FEATURE_NAME", "FEAT"); //$NON-NLS-1$ //$NON-NLS-2$
		required.put("FEATURE_VERSION", "2"); //$NON-NLS-1$ //$NON-NLS-2$
		// Every getInt answer is 2, so COMP/FEAT is reported at version 2: a requirement of 2
		// passes, 3 fails.
		assertTrue(service.isFeatureSupported(eClass, 1));
		required.put("FEATURE_VERSION", "3"); //$NON-NLS-1$ //$NON-NLS-2$
		assertFalse(service.isFeatureSupported(eClass, 1));

		// plain carries no annotation and is accepted; index 7 names no feature and is rejected.
		assertTrue(service.isFeatureSupported(eClass, 2));
		assertFalse(service.isFeatureSupported(eClass, 7));
	}

	/**
	 * Each call adds a new annotation with the NDB model source rather than reusing one.
	 */
	private static Map<String, String> annotate(EModelElement element) {
		EAnnotation annotation = EcoreFactory.eINSTANCE.createEAnnotation();
		annotation.setSource(AnnotationConstants.SOURCE_NDB_MODEL.getLiteral());
		element.getEAnnotations().add(annotation);
		return annotation.getDetails().map();
	}

	/** A connection answering the client version and server feature queries with one row each. */
	private static Connection server() {
		// Only prepareStatement is answered; other connection methods return null, or false where
		// a boolean is declared.
		return proxy(Connection.class, (method, args) -> {
			if (!"prepareStatement".equals(method)) //$NON-NLS-1$
				return null;
			// The SQL text picks the answers: a query mentioning M_CLIENT_VERSIONS gets the
			// version row, any other query gets the feature row.
			boolean versions = ((String) args[0]).contains("M_CLIENT_VERSIONS"); //$NON-NLS-1$
			// A one-element array lets the lambda change the flag; each prepared statement gets a
			// fresh one, so next yields true once, then false.
			boolean[] read = { false };
			ResultSet row = proxy(ResultSet.class, (name, columns) -> {
				switch (name) {
				case "next": //$NON-NLS-1$
					boolean first = !read[0];
					read[0] = true;
					return first;
				case "getInt": //$NON-NLS-1$
					return 2;
				case "getString": //$NON-NLS-1$
					if (versions)
						return "MIN_VERSION".equals(columns[0]) ? "3" : "5"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					return "COMPONENT_NAME".equals(columns[0]) ? "COMP" : "FEAT"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				default:
					return null;
				}
			});
			// The statement returns the same row from every call, so executeQuery yields it.
			return proxy(PreparedStatement.class, (name, none) -> row);
		});
	}

	private interface Answer {
		Object answer(String method, Object[] args);
	}

	private static <T> T proxy(Class<T> type, Answer answer) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, method, args) -> {
			Object result = answer.answer(method.getName(), args);
			// Returning null for a primitive boolean from a proxy throws NullPointerException on
			// unboxing, so null becomes false there.
			return result == null && method.getReturnType() == boolean.class ? Boolean.FALSE : result;
		}));
	}
}
