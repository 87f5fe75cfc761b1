package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import com.sap.ndb.studio.bi.model.datafoundation.ProjectionDetail;
import com.sap.ndb.studio.bi.model.datafoundation.ProjectionDetails;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * 
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Projection Details</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>
 * {@link com.sap.ndb.studio.bi.model.datafoundation.impl.ProjectionDetailsImpl#getProjectionDetails
 * <em>Projection Details</em>}</li>
 * </ul>
 * </p>
 * 
 * <!-- begin-doc --> <!-- end-doc -->
 * 
 * @generated
 */
public class ProjectionDetailsImpl extends EObjectImpl
		implements ProjectionDetails {

	/**
	 * The cached value of the '{@link #getProjectionDetails() <em>Projection Details</em>}' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getProjectionDetails()
	 * @generated
	 * @ordered
	 */

	protected EList<ProjectionDetail> projectionDetails;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */

	protected ProjectionDetailsImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.PROJECTION_DETAILS;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */

	@Override
	public EList<ProjectionDetail> getProjectionDetails() {
		if (projectionDetails == null) {
			projectionDetails = new EObjectContainmentEList<ProjectionDetail>(
					ProjectionDetail.class, this,
					0);
		}
		return projectionDetails;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return ((InternalEList<?>) getProjectionDetails()).basicRemove(
					otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getProjectionDetails();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			getProjectionDetails().clear();
			getProjectionDetails()
					.addAll((Collection<? extends ProjectionDetail>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			getProjectionDetails().clear();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return projectionDetails != null && !projectionDetails.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //ProjectionDetailsImpl
