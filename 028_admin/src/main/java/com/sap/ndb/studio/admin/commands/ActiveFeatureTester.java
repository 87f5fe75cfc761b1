package com.sap.ndb.studio.admin.commands;

import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.editors.AdministrationEditorInput;
import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.admin.model.system.Engine;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.core.runtime.IAdaptable;

/**
 * Property tester for active features of the NDB engine
 */
public class ActiveFeatureTester extends PropertyTester {

	
	/* (non-Javadoc)
	 * @see org.eclipse.core.expressions.IPropertyTester#test(java.lang.Object, java.lang.String, java.lang.Object[], java.lang.Object)
	 */
	public boolean test(Object receiver, String property, Object[] args,
			Object expectedValue) {
		
		boolean result = false;
		
		// Only administration editors are tested, and their input is assumed to be an
		// AdministrationEditorInput.
		if (receiver instanceof IAdaptable && receiver instanceof AdministrationEditor) {
			AdministrationEditor editor = (AdministrationEditor) receiver;
			AdministrationEditorInput adminInput = 
				(AdministrationEditorInput) editor.getEditorInput();
			//engine
			Engine engine = adminInput.getAdminConnection().getEngine();
			// This tester never populates the engine itself. Until the engine and its connected
			// user are loaded, every property yields false.
			if (engine != null && engine.isPopulated() 
					&& engine.getConnectedUser() != null) {
				//active features
				ActiveFeatures activeFeaturesElement = engine.getActiveFeatures();
				if (activeFeaturesElement != null) {
					//check file compression
					if (property.equals("canCompressFiles")) {
						return activeFeaturesElement.getActiveFeatures().
								contains(ActiveFeature.M_COMPRESS_FILE.name());
					}
					//check active feature
					else if (property.equals("supports")) {
						return isFeatureSupported(expectedValue, activeFeaturesElement);
					}
				}
			}
		}
		// Unknown properties, and every failed precondition, end here as false.
		return result;
	}

	/**
	 * Checks if the feature is supported, i.e. if it is in the list of active features 
	 * of the engine. If it does not exist, false is returned.
	 * @param expectedValue The feature. Its string value must name an {@link ActiveFeature},
	 * 	otherwise false is returned.
	 * @param activeFeaturesElement The active features element. Must not be null.
	 * @return true If the feature is supported.
	 */
	private boolean isFeatureSupported(Object expectedValue, ActiveFeatures activeFeaturesElement) {
		
		if (expectedValue == null) {
			return false;
		}
		try {
			// valueOf needs the exact, case-sensitive constant name. Any other string throws
			// IllegalArgumentException, which yields false.
			ActiveFeature feature = 
				ActiveFeature.valueOf(String.valueOf(expectedValue));
			return activeFeaturesElement.getActiveFeatures().contains(feature.name());
		} 
		catch (IllegalArgumentException e) {
			//do nothing, return false
		}
		return false;
	}
}
