package com.sap.ndb.studio.view.model.view.impl;

import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Union</b></em>'.
 * A union node; it adds nothing to ViewNode.
 */
public class UnionImpl extends ViewNodeImpl implements Union {
	/**
	 * Creates the object; instances are made by the factory.
	 */
	protected UnionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ViewPackage.Literals.UNION;
	}

} //UnionImpl
