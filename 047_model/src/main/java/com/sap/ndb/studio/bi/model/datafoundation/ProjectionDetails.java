package com.sap.ndb.studio.bi.model.datafoundation;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Projection Details</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.ProjectionDetails#getProjectionDetails <em>Projection Details</em>}</li>
 * </ul>
 */
public interface ProjectionDetails extends EObject {
	/**
	 * Returns the value of the '<em><b>Projection Details</b></em>' reference list.
	 * The list contents are of type {@link com.sap.ndb.studio.bi.model.datafoundation.ProjectionDetail}.
	 * @return the value of the '<em>Projection Details</em>' reference list.
	 */
	EList<ProjectionDetail> getProjectionDetails();

} // ProjectionDetails
