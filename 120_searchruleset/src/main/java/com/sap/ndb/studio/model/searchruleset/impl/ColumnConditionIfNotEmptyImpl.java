package com.sap.ndb.studio.model.searchruleset.impl;

import com.sap.ndb.studio.model.searchruleset.ColumnConditionIfNotEmpty;
import com.sap.ndb.studio.model.searchruleset.SearchRuleSetPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Column Condition If Not Empty</b></em>'.
 * <p>
 * A column condition that fires when the column holds a value. It adds nothing to the action and
 * replacement of its base class; only its class, and so its element name, differs.
 * </p>
 */
public class ColumnConditionIfNotEmptyImpl extends ColumnConditionBaseImpl implements ColumnConditionIfNotEmpty {
	protected ColumnConditionIfNotEmptyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SearchRuleSetPackage.Literals.COLUMN_CONDITION_IF_NOT_EMPTY;
	}

} //ColumnConditionIfNotEmptyImpl
