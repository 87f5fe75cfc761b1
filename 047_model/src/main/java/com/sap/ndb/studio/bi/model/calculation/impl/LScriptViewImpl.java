/*
 * Script view model object with no features of its own; it only names its EClass, so reflective
 * access resolves inherited features against the LSCRIPT_VIEW literal.
 */
package com.sap.ndb.studio.bi.model.calculation.impl;

import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import com.sap.ndb.studio.bi.model.calculation.LScriptView;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>LScript View</b></em>'.
 */
public class LScriptViewImpl extends ScriptViewImpl implements LScriptView {
	protected LScriptViewImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CalculationPackage.Literals.LSCRIPT_VIEW;
	}

} //LScriptViewImpl
