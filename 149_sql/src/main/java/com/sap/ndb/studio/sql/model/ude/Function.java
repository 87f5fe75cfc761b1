package com.sap.ndb.studio.sql.model.ude;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Function</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.ude.Function#getParameters <em>Parameters</em>}</li>
 * </ul>
 */
public interface Function extends UDE {

	/**
	 * Returns the value of the '<em><b>Parameters</b></em>' reference list.
	 */
	EList<FunctionParameter> getParameters();

} // Function
