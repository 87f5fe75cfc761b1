package com.sap.ndb.studio.sql.model.ude;

import com.sap.ndb.studio.repository.model.template.Parameter;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Procedure</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.ude.Procedure#getParameters <em>Parameters</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.ude.Procedure#getTemplateParameters <em>Template Parameters</em>}</li>
 * </ul>
 */
public interface Procedure extends UDE {

	/**
	 * Returns the value of the '<em><b>Parameters</b></em>' reference list.
	 */
	EList<ProcedureParameter> getParameters();

	/**
	 * Returns the value of the '<em><b>Template Parameters</b></em>' reference list.
	 */
	EList<Parameter> getTemplateParameters();

} // Procedure
