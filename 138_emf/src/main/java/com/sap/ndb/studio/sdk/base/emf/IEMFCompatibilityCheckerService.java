package com.sap.ndb.studio.sdk.base.emf;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;

/**
 * Service of checking the model compatibility
 * 
 */
public interface IEMFCompatibilityCheckerService {

	/** Name of the annotation source for version */
	public final String ANNOTATION_SOURCE_MODEL = "http://www.sap.com/ndb/model";
	/** Name of the version information */
	public final String DETAIL_KEY_VERSION = "version";

	/**
	 * Determines if element with a given eClass is supported by the connected system
	 * @param eClass
	 * @return True if supported version; False if not supported 
	 */
	public boolean isClassSupported(EClass eClass);
	
	/**
	 * Determines if element with a given eClassifier is supported by the connected system
	 * @param eClassifier
	 * @return True if supported version; False if not supported
	 */
	public boolean isClassSupported(EClassifier eClassifier);
	
	/**
	 * Determines if element EObject type is supported by the connected system
	 * @param instance
	 * @return True if supported version; False if not supported
	 */
	public boolean isClassSupported(EObject instance);
	
	/**
	 * Determines if a feature of a given EClass and feature ID  is supported by the connected system
	 * @param eClass
	 * @param featureID
	 * @return True if supported version; False if not supported
	 */
	public boolean isFeatureSupported(EClass eClass, int featureID);
	
	/**
	 * Determines if a feature of a given EObject and feature ID  is supported by the connected system
	 * @param instance
	 * @param featureID
	 * @return True if supported version; False if not supported
	 */	
	public boolean isFeatureSupported(EObject instance, int featureID);

}
