package com.sap.ndb.studio.bi.model.calculation.impl;

import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import com.sap.ndb.studio.bi.model.calculation.ProjectionView;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Projection View</b></em>'.
 */
public class ProjectionViewImpl extends CalculationViewImpl implements ProjectionView {

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected ProjectionViewImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CalculationPackage.Literals.PROJECTION_VIEW;
	}

} // ProjectionViewImpl
