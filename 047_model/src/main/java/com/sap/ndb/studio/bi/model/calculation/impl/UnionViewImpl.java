package com.sap.ndb.studio.bi.model.calculation.impl;

import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import com.sap.ndb.studio.bi.model.calculation.UnionView;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Union View</b></em>'.
 */
public class UnionViewImpl extends CalculationViewImpl implements UnionView {

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected UnionViewImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CalculationPackage.Literals.UNION_VIEW;
	}

} // UnionViewImpl
