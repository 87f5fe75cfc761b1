package com.sap.ndb.studio.bi.model.calculation;

import org.eclipse.emf.common.util.EList;

/**
 * An L script view with several outputs, each with its own view attributes.
 */
public interface LScriptMultipleOutputView extends ScriptView {

	/**
	 * Returns the value of the '<em><b>Multi View Attributes</b></em>' containment reference list.
	 */
	EList<MultiViewAttributes> getMultiViewAttributes();
}
