package com.sap.ndb.studio.sql.model.sqlbase.impl;

import com.sap.ndb.studio.sql.model.sqlbase.SQLObject;
import com.sap.ndb.studio.sql.model.sqlbase.SqlBasePackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>SQL Object</b></em>'. <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class SQLObjectImpl extends NamedResourceObjectImpl implements SQLObject {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected SQLObjectImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return SqlBasePackage.Literals.SQL_OBJECT;
	}

} //SQLObjectImpl
