package com.sap.ndb.studio.sdk.base.emf;

import com.sap.ndb.studio.repository.model.resource.AnnotationConstants;
import com.sap.ndb.studio.sdk.base.compatibility.CompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.ConnectionException;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * 
 * Compatibility Checker Service class
 * 
 */
public class EMFCompatibilityCheckerService implements IEMFCompatibilityCheckerService{
	
	/**
	 * One checker per system name, shared by all callers for the life of the class. Entries are
	 * only ever added, never removed.
	 */
	private static Map<String, EMFCompatibilityCheckerService> mapSystemChecker =new HashMap<String, EMFCompatibilityCheckerService>();
	
	private String systemName;
	private Connection connection;
	private static String FEATURE_NAME = "FEATURE_NAME";
	private static String COMPONENT_NAME = "COMPONENT_NAME";
	private static String FEATURE_VERSION = "FEATURE_VERSION";
	/**
	 * Creates a checker for the given system and connection
	 */
	EMFCompatibilityCheckerService(final String systemName, final Connection  connection){
		this.systemName = systemName;
		this.connection = connection;
	}

	/**
	 * Returns the cached instance for the given system name, creating it on first request
	 * @param connection 
	 */
	public static IEMFCompatibilityCheckerService getSystemService(String systemName, Connection  connection) { 
		// On a cache hit the connection argument is ignored, and the instance keeps the connection
		// passed on its first request.
		EMFCompatibilityCheckerService service = mapSystemChecker.get(systemName);
		if (service == null){
			service = new EMFCompatibilityCheckerService(systemName, connection);
			mapSystemChecker.put(systemName, service);
		}
        return service;
	}
	
	/**
	 * @param eClass 
	 * @see com.sap.ndb.studio.sdk.base.emf.IEMFCompatibilityCheckerService#isClassSupported(EClass)
	 * 
	 */	
	@Override
	public boolean isClassSupported(EClass eClass) {
		// A version of 0 means the class has no VERSION detail, or the detail is not a number.
		int classVersionNo = getVersion(eClass);
		
		// no version annotation: fall back to the server feature check
		if (classVersionNo == 0) {
			boolean serverSupported = false;
			try {
				// The server check throws when the annotation lacks component, feature or version,
				// or when the server features cannot be read.
				serverSupported = isServerFeatureSupported(eClass);
			} catch (UnsupportedOperationException e) {
				// Such elements count as supported, so an element with no annotation at all is
				// always treated as supported.
				serverSupported = true;
			}
			return serverSupported;
		} else {
			// Example: class version 3 with a system maximum of "2" gives false. A non-numeric
			// maximum yields 0, which rejects every versioned class.
			if (getMaxSupportedVersion() >= classVersionNo) {
				return true;
			} else {
				return false;
			}
		}
		
	}	
	
	/**
	 * Determines if the given classifier is supported by the connected system.
	 * @param ec
	 * @return
	 */
	@Override
	public boolean isClassSupported(EClassifier ec) {
		int classVersionNo = getVersion(ec);
		
		// no version annotation: fall back to the server feature check
		if (classVersionNo == 0) {
			boolean serverSupported = false;
			try {
				serverSupported = isServerFeatureSupported(ec);
			} catch (UnsupportedOperationException e) {
				serverSupported = true;
			}
			return serverSupported;
		} else {
			if (getMaxSupportedVersion() >= classVersionNo) {
				return true;
			} else {
				return false;
			}
		}
		
	}

	@Override
	public boolean isClassSupported(EObject instance) {
		return isClassSupported(instance.eClass());
	}
	
	@Override
	public boolean isFeatureSupported(EClass eClass, int featureID) {
		// An unknown feature ID yields null here, so the feature is reported as unsupported.
		EStructuralFeature feature = eClass.getEStructuralFeature(featureID);
		if (feature == null) return false;
		
		int featureVersionNo = getVersion(feature);
		
		// no version annotation: fall back to the server feature check
		if (featureVersionNo == 0) {
			boolean serverSupported = false;
			try {
				serverSupported = isServerFeatureSupported(feature);
			} catch (UnsupportedOperationException e) {
				serverSupported = true;
			}
			return serverSupported;
		} else {
			if (getMaxSupportedVersion() >= featureVersionNo) {
				return true;
			} else {
				return false;
			}
		}
		
	}		
	/**
	 * @param instance
	 * @see com.sap.ndb.studio.sdk.base.emf.IEMFCompatibilityCheckerService#isFeatureSupported(EObject, int)
	 */
	@Override
	public boolean isFeatureSupported (EObject instance, int featureID){
		return isFeatureSupported(instance.eClass(), featureID);
	}
	
	/**
	 * Looks in the SOURCE_NDB_MODEL annotation for the VERSION, returning it as int; or 0 if not found.
	 * @return
	 */
	private int getVersion(ENamedElement namedElement) {
		EAnnotation annotation = namedElement.getEAnnotation(AnnotationConstants.SOURCE_NDB_MODEL.getLiteral());
		String versionValue = annotation == null ? null : annotation.getDetails().get(AnnotationConstants.DETAIL_KEY_VERSION.getLiteral());
		if (versionValue == null) {
			return 0;
		} else {
			try {
				return new Integer(versionValue);
			} catch (NumberFormatException e) {
				// A non-numeric version is treated like a missing one and falls back to the server
				// feature check.
				return 0;
			}
		}
	}
	
	/**
	 * Looks in the SOURCE_NDB_MODEL annotation for component name, feature name and feature version
	 * and checks whether the server provides a matching feature in at least that version.
	 * @return
	 * @throws UnsupportedOperationException if information is not in the annotation or the server features cannot be read
	 */
	private boolean isServerFeatureSupported(ENamedElement namedElement) throws UnsupportedOperationException {
		
		EAnnotation annotation = namedElement.getEAnnotation(AnnotationConstants.SOURCE_NDB_MODEL.getLiteral());
		String componentName = annotation == null ? null : annotation.getDetails().get(COMPONENT_NAME);
		String featureName = annotation == null ? null : annotation.getDetails().get(FEATURE_NAME);
		String featureVersionStr = annotation == null ? null : annotation.getDetails().get(FEATURE_VERSION);
		
		// -1 stands for "no FEATURE_VERSION given", and it causes the exception below.
		int featureVersion = -1;
		if (featureVersionStr != null)
			featureVersion = Integer.valueOf(featureVersionStr);
		
		if (componentName == null) {
			throw new UnsupportedOperationException();
		} else {
			if (componentName == null || featureName == null || featureVersion == -1) {
				throw new UnsupportedOperationException();
			}
			
			List<CompatibilityCheckerService.ServerFeature> list = new ArrayList<CompatibilityCheckerService.ServerFeature>();
			try {
				list = CompatibilityCheckerService.getInstance().getServerFeatures(systemName, connection);
			} catch (ConnectionException e) {
				throw new UnsupportedOperationException(e);
			} catch (Exception e) {
				throw new UnsupportedOperationException(e);
			}
			
			// Component and feature names must match exactly. The first entry whose version is at
			// least the required one decides: a server version of 2 satisfies 1 or 2 but not 3.
			// With no such entry the result is false.
			for (CompatibilityCheckerService.ServerFeature serverFeature : list) {
				if (serverFeature.getComponentName().equals(componentName)) {
					if (serverFeature.getFeatureName().equals(featureName)) {
						if (serverFeature.getFeatureVersion() >= featureVersion) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Returns the maximum supported version of the system; or 0 if it is not a number.
	 * @return
	 */
	private int getMaxSupportedVersion() {
		// This is asked on every check, and the string is parsed each time.
		String versionString = CompatibilityCheckerService.getInstance().getMaximumSupportedVersion(systemName, connection);
		try {
			return Integer.valueOf(versionString);
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
