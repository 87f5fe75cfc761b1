package com.sap.ndb.studio.bi.model.calculation.impl;

import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import com.sap.ndb.studio.bi.model.calculation.SqlScriptView;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Sql Script View</b></em>'.
 */
public class SqlScriptViewImpl extends ScriptViewImpl implements SqlScriptView {

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected SqlScriptViewImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CalculationPackage.Literals.SQL_SCRIPT_VIEW;
	}

} // SqlScriptViewImpl
