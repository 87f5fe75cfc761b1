package com.sap.ndb.rules.core.impl;

import com.sap.ndb.rules.core.CorePackage;
import com.sap.ndb.rules.core.Fact;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Fact</b></em>'.
 * <p>
 * A condition of a rule.
 * </p>
 */
public abstract class FactImpl extends EObjectImpl implements Fact {

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected FactImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.FACT;
	}

} // FactImpl
