package com.sap.ndb.studio.bi.model.variable.impl;

import com.sap.ndb.studio.bi.model.variable.ValueListEntry;
import com.sap.ndb.studio.bi.model.variable.VariablePackage;
import com.sap.ndb.studio.repository.model.resource.impl.IDObjectWithDescriptionImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Value List Entry</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ValueListEntryImpl extends IDObjectWithDescriptionImpl implements ValueListEntry {
	protected ValueListEntryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return VariablePackage.Literals.VALUE_LIST_ENTRY;
	}

} // ValueListEntryImpl
