package com.sap.ndb.studio.bi.model.calculation.impl;

import com.sap.ndb.studio.bi.model.calculation.AggregationView;
import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Aggregation View</b></em>'.
 */
public class AggregationViewImpl extends CalculationViewImpl implements AggregationView {

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected AggregationViewImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CalculationPackage.Literals.AGGREGATION_VIEW;
	}

} // AggregationViewImpl
