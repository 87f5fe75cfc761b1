/*
 * Holds a Context as two lists of Join references, joins and excluded joins, plus one SQLDesigner
 * reference, all kept as EMF references without containment. The lists are built lazily by their
 * getters, and the SQLDesigner getter resolves a proxy in place and reports the change to
 * listeners. The reflective eGet, eSet, eUnset and eIsSet route this class's feature IDs to those
 * typed accessors and pass any other ID to EObjectImpl.
 */
package com.sap.ndb.studio.sqldesigner.model.impl;

import com.sap.ndb.studio.sqldesigner.model.Context;
import com.sap.ndb.studio.sqldesigner.model.Join;
import com.sap.ndb.studio.sqldesigner.model.SQLDesigner;
import com.sap.ndb.studio.sqldesigner.model.SQLDesignerPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Context</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sqldesigner.model.impl.ContextImpl#getJoins <em>Joins</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sqldesigner.model.impl.ContextImpl#getExcludedJoins <em>Excluded Joins</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sqldesigner.model.impl.ContextImpl#getSqlDesigner <em>Sql Designer</em>}</li>
 * </ul>
 * </p>
 */
public class ContextImpl extends EObjectImpl implements Context {
	/**
	 * The cached value of the '{@link #getJoins() <em>Joins</em>}' reference list.
	 * @see #getJoins()
	 */
	protected EList<Join> joins;

	/**
	 * The cached value of the '{@link #getExcludedJoins() <em>Excluded Joins</em>}' reference list.
	 * @see #getExcludedJoins()
	 */
	protected EList<Join> excludedJoins;

	/**
	 * The cached value of the '{@link #getSqlDesigner() <em>Sql Designer</em>}' reference.
	 * @see #getSqlDesigner()
	 */
	protected SQLDesigner sqlDesigner;

	protected ContextImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SQLDesignerPackage.Literals.CONTEXT;
	}

	public EList<Join> getJoins() {
		// Created on first access only, so the field stays null until then, which is why eIsSet
		// tests for null before isEmpty.
		if (joins == null) {
			// EObjectResolvingEList neither contains its elements nor sets an inverse reference,
			// and it resolves proxy elements when they are read.
			joins = new EObjectResolvingEList<Join>(Join.class, this,
					SQLDesignerPackage.CONTEXT__JOINS);
		}
		return joins;
	}

	public EList<Join> getExcludedJoins() {
		if (excludedJoins == null) {
			excludedJoins = new EObjectResolvingEList<Join>(Join.class, this,
					SQLDesignerPackage.CONTEXT__EXCLUDED_JOINS);
		}
		return excludedJoins;
	}

	public SQLDesigner getSqlDesigner() {
		// eResolveProxy returns the loaded object, or the proxy itself if resolution fails, so the
		// field is replaced with whatever resolution yields.
		if (sqlDesigner != null && sqlDesigner.eIsProxy()) {
			InternalEObject oldSqlDesigner = (InternalEObject) sqlDesigner;
			sqlDesigner = (SQLDesigner) eResolveProxy(oldSqlDesigner);
			// A RESOLVE event carrying the proxy and the loaded object goes out only when
			// resolution produced a different object.
			if (sqlDesigner != oldSqlDesigner) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							SQLDesignerPackage.CONTEXT__SQL_DESIGNER,
							oldSqlDesigner, sqlDesigner));
			}
		}
		return sqlDesigner;
	}

	/**
	 * Returns the field as stored, possibly a proxy; eGet uses this when its resolve flag is
	 * false.
	 */
	public SQLDesigner basicGetSqlDesigner() {
		return sqlDesigner;
	}

	public void setSqlDesigner(SQLDesigner newSqlDesigner) {
		SQLDesigner oldSqlDesigner = sqlDesigner;
		sqlDesigner = newSqlDesigner;
		// The SET event is sent whenever listeners require notification, even when the new value
		// equals the old one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SQLDesignerPackage.CONTEXT__SQL_DESIGNER, oldSqlDesigner,
					sqlDesigner));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SQLDesignerPackage.CONTEXT__JOINS:
			return getJoins();
		case SQLDesignerPackage.CONTEXT__EXCLUDED_JOINS:
			return getExcludedJoins();
		case SQLDesignerPackage.CONTEXT__SQL_DESIGNER:
			if (resolve)
				return getSqlDesigner();
			return basicGetSqlDesigner();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SQLDesignerPackage.CONTEXT__JOINS:
			// Replaces the whole list by clear then addAll, so newValue must be a Collection of
			// Join; a null value passes the cast but makes addAll throw with the list already
			// emptied.
			getJoins().clear();
			getJoins().addAll((Collection<? extends Join>) newValue);
			return;
		case SQLDesignerPackage.CONTEXT__EXCLUDED_JOINS:
			getExcludedJoins().clear();
			getExcludedJoins().addAll((Collection<? extends Join>) newValue);
			return;
		case SQLDesignerPackage.CONTEXT__SQL_DESIGNER:
			setSqlDesigner((SQLDesigner) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case SQLDesignerPackage.CONTEXT__JOINS:
			// Clearing keeps the list object but empties it, so eIsSet then returns false for this
			// feature.
			getJoins().clear();
			return;
		case SQLDesignerPackage.CONTEXT__EXCLUDED_JOINS:
			getExcludedJoins().clear();
			return;
		case SQLDesignerPackage.CONTEXT__SQL_DESIGNER:
			setSqlDesigner((SQLDesigner) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SQLDesignerPackage.CONTEXT__JOINS:
			return joins != null && !joins.isEmpty();
		case SQLDesignerPackage.CONTEXT__EXCLUDED_JOINS:
			return excludedJoins != null && !excludedJoins.isEmpty();
		case SQLDesignerPackage.CONTEXT__SQL_DESIGNER:
			return sqlDesigner != null;
		}
		return super.eIsSet(featureID);
	}

} //ContextImpl
