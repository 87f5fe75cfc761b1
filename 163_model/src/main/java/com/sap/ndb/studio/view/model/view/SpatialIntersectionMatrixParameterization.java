/*
 * Supplies an intersection matrix for a spatial join, either as a constant string or through a
 * parameter; only the getter is inherited.
 */
package com.sap.ndb.studio.view.model.view;

import com.sap.ndb.studio.view.model.param.IValueParameterization;
import com.sap.ndb.studio.view.model.param.Parameter;

public interface SpatialIntersectionMatrixParameterization extends IValueParameterization {
	String getConstantIntersectionMatrix();

	void setConstantIntersectionMatrix(String value);

	@Override
	Parameter getParameter();

	void setParameter(Parameter value);

}
