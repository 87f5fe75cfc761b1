package com.sap.ndb.studio.bi.model.calculation.impl;

import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import com.sap.ndb.studio.bi.model.calculation.RScriptView;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>R Script View</b></em>'.
 */
public class RScriptViewImpl extends ScriptViewImpl implements RScriptView {

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected RScriptViewImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CalculationPackage.Literals.RSCRIPT_VIEW;
	}

} // RScriptViewImpl
