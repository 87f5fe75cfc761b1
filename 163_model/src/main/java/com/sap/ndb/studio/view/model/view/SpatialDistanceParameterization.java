/*
 * Supplies a spatial join distance, either as an unsettable constant double or through a
 * parameter.
 */
package com.sap.ndb.studio.view.model.view;

import com.sap.ndb.studio.view.model.param.IValueParameterization;
import com.sap.ndb.studio.view.model.param.Parameter;

public interface SpatialDistanceParameterization extends IValueParameterization {
	double getConstantDistance();

	void setConstantDistance(double value);

	void unsetConstantDistance();

	boolean isSetConstantDistance();

	/**
	 * Restates the inherited getter; the matching setter is declared here.
	 */
	@Override
	Parameter getParameter();

	void setParameter(Parameter value);

}
