package com.sap.ndb.studio.bi.model.dimension.impl;

import com.sap.ndb.studio.bi.model.dimension.DimensionPackage;
import com.sap.ndb.studio.bi.model.dimension.ExternalHierarchy;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>External Hierarchy</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.ExternalHierarchyImpl#getHierarchyTableName <em>Hierarchy Table Name</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class ExternalHierarchyImpl extends HierarchyImpl implements
		ExternalHierarchy {
	/**
	 * The cached value of the '{@link #getHierarchyTableName()
	 * <em>Hierarchy Table Name</em>}' containment reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getHierarchyTableName()
	 * @generated
	 * @ordered
	 */
	protected QualifiedColumnObjectName hierarchyTableName;

	protected ExternalHierarchyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DimensionPackage.Literals.EXTERNAL_HIERARCHY;
	}

	public QualifiedColumnObjectName getHierarchyTableName() {
		return hierarchyTableName;
	}

	public NotificationChain basicSetHierarchyTableName(
			QualifiedColumnObjectName newHierarchyTableName,
			NotificationChain msgs) {
		QualifiedColumnObjectName oldHierarchyTableName = hierarchyTableName;
		hierarchyTableName = newHierarchyTableName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					14,
					oldHierarchyTableName, newHierarchyTableName);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setHierarchyTableName(
			QualifiedColumnObjectName newHierarchyTableName) {
		if (newHierarchyTableName != hierarchyTableName) {
			NotificationChain msgs = null;
			if (hierarchyTableName != null)
				msgs = ((InternalEObject) hierarchyTableName).eInverseRemove(
						this, EOPPOSITE_FEATURE_BASE
								- 14,
						null, msgs);
			if (newHierarchyTableName != null)
				msgs = ((InternalEObject) newHierarchyTableName).eInverseAdd(
						this, EOPPOSITE_FEATURE_BASE
								- 14,
						null, msgs);
			msgs = basicSetHierarchyTableName(newHierarchyTableName, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					14,
					newHierarchyTableName, newHierarchyTableName));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 14:
			return basicSetHierarchyTableName(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 14:
			return getHierarchyTableName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 14:
			setHierarchyTableName((QualifiedColumnObjectName) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 14:
			setHierarchyTableName((QualifiedColumnObjectName) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 14:
			return hierarchyTableName != null;
		}
		return super.eIsSet(featureID);
	}

} //ExternalHierarchyImpl
