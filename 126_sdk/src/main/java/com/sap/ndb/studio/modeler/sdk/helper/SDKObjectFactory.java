package com.sap.ndb.studio.modeler.sdk.helper;

import com.sap.ndb.studio.modeler.sdk.helper.impl.AnalyticPrivilegeObject;
import com.sap.ndb.studio.modeler.sdk.helper.impl.CalculationViewObject;

/**
 * This class represents factory class for SDK Object API
 *
 */
public class SDKObjectFactory {

	/**
	 * Private so the class is used only through its static methods.
	 */
	private SDKObjectFactory() {

	}

	/**
	 * Method to get calculation view Instance
	 * 
	 * @return CalculationViewObject
	 */
	public static CalculationViewObject getCalculationView() {

		// Each call returns a new instance, so callers never share loaded state or the HDI flag.
		CalculationViewObject calcView = new CalculationViewObject();

		return calcView;
	}

	/**
	 * Method to get Analytic Privilege Instance
	 * 
	 * @return AnalyticPrivilegeObject
	 */
	public static AnalyticPrivilegeObject getAnalyticPrivilege() {

		AnalyticPrivilegeObject privilege = new AnalyticPrivilegeObject();

		return privilege;
	}

}
