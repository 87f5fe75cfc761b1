package com.sap.ndb.studio.sql.model.interfaces.impl;

import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage;
import com.sap.ndb.studio.sql.model.sqlbase.NamedResourceObject;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Deploy Result</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.interfaces.impl.DeployResultImpl#getResultCode <em>Result Code</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.interfaces.impl.DeployResultImpl#getDeletedSQLObjects <em>Deleted SQL Objects</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.interfaces.impl.DeployResultImpl#getChangedSQLObjects <em>Changed SQL Objects</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.interfaces.impl.DeployResultImpl#getAddedSQLObjects <em>Added SQL Objects</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.interfaces.impl.DeployResultImpl#getErrorsOnSQLObjects <em>Errors On SQL Objects</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class DeployResultImpl extends EObjectImpl implements DeployResult {
	/**
	 * The default value of the '{@link #getResultCode() <em>Result Code</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getResultCode()
	 * @generated
	 * @ordered
	 */
	protected static final DeployResultCode RESULT_CODE_EDEFAULT = DeployResultCode.NO_OP;

	/**
	 * The cached value of the '{@link #getResultCode() <em>Result Code</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getResultCode()
	 * @generated
	 * @ordered
	 */
	protected DeployResultCode resultCode = RESULT_CODE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDeletedSQLObjects() <em>Deleted SQL Objects</em>}'
	 * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getDeletedSQLObjects()
	 * @generated
	 * @ordered
	 */
	protected EList<NamedResourceObject> deletedSQLObjects;

	/**
	 * The cached value of the '{@link #getChangedSQLObjects() <em>Changed SQL Objects</em>}'
	 * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getChangedSQLObjects()
	 * @generated
	 * @ordered
	 */
	protected EList<NamedResourceObject> changedSQLObjects;

	/**
	 * The cached value of the '{@link #getAddedSQLObjects() <em>Added SQL Objects</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAddedSQLObjects()
	 * @generated
	 * @ordered
	 */
	protected EList<NamedResourceObject> addedSQLObjects;

	/**
	 * The cached value of the '{@link #getErrorsOnSQLObjects() <em>Errors On SQL Objects</em>}'
	 * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getErrorsOnSQLObjects()
	 * @generated
	 * @ordered
	 */
	protected EList<DeployError> errorsOnSQLObjects;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public DeployResultImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return InterfacesPackage.Literals.DEPLOY_RESULT;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public DeployResultCode getResultCode() {
		return resultCode;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void setResultCode(DeployResultCode newResultCode) {
		DeployResultCode oldResultCode = resultCode;
		resultCode = newResultCode == null ? RESULT_CODE_EDEFAULT : newResultCode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldResultCode,
					resultCode));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EList<NamedResourceObject> getDeletedSQLObjects() {
		if (deletedSQLObjects == null) {
			deletedSQLObjects = new EObjectResolvingEList<NamedResourceObject>(NamedResourceObject.class, this,
					1);
		}
		return deletedSQLObjects;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EList<NamedResourceObject> getChangedSQLObjects() {
		if (changedSQLObjects == null) {
			changedSQLObjects = new EObjectResolvingEList<NamedResourceObject>(NamedResourceObject.class, this,
					2);
		}
		return changedSQLObjects;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EList<NamedResourceObject> getAddedSQLObjects() {
		if (addedSQLObjects == null) {
			addedSQLObjects = new EObjectResolvingEList<NamedResourceObject>(NamedResourceObject.class, this,
					3);
		}
		return addedSQLObjects;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EList<DeployError> getErrorsOnSQLObjects() {
		if (errorsOnSQLObjects == null) {
			errorsOnSQLObjects = new EObjectResolvingEList<DeployError>(DeployError.class, this,
					4);
		}
		return errorsOnSQLObjects;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void merge(DeployResult newResult) { // Implement the rules to merge
		if (this.getResultCode() == DeployResultCode.NO_OP) {
			this.setResultCode(newResult.getResultCode());
		} else if (this.getResultCode() == DeployResultCode.SUCCESS) {
			if (newResult.getResultCode() == DeployResultCode.FAILURE || // change previous result to partial success
					newResult.getResultCode() == DeployResultCode.PARTIAL_SUCCESS) {
				setResultCode(DeployResultCode.PARTIAL_SUCCESS);
			}
		} else if (this.getResultCode() == DeployResultCode.FAILURE) {
			if (newResult.getResultCode() == DeployResultCode.SUCCESS || // change previous result to partial success
					newResult.getResultCode() == DeployResultCode.PARTIAL_SUCCESS) {
				setResultCode(DeployResultCode.PARTIAL_SUCCESS);
			}
		}
		if (newResult.getErrorsOnSQLObjects() != null && newResult.getErrorsOnSQLObjects().size() > 0) {
			getErrorsOnSQLObjects().addAll(newResult.getErrorsOnSQLObjects());
		}
		if (newResult.getDeletedSQLObjects() != null && newResult.getDeletedSQLObjects().size() > 0) {
			getDeletedSQLObjects().addAll(newResult.getDeletedSQLObjects());
		}
		if (newResult.getAddedSQLObjects() != null && newResult.getAddedSQLObjects().size() > 0) {
			getAddedSQLObjects().addAll(newResult.getAddedSQLObjects());
		}
		if (newResult.getChangedSQLObjects() != null && newResult.getChangedSQLObjects().size() > 0) {
			getChangedSQLObjects().addAll(newResult.getChangedSQLObjects());
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getResultCode();
			case 1:
				return getDeletedSQLObjects();
			case 2:
				return getChangedSQLObjects();
			case 3:
				return getAddedSQLObjects();
			case 4:
				return getErrorsOnSQLObjects();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setResultCode((DeployResultCode)newValue);
				return;
			case 1:
				getDeletedSQLObjects().clear();
				getDeletedSQLObjects().addAll((Collection<? extends NamedResourceObject>)newValue);
				return;
			case 2:
				getChangedSQLObjects().clear();
				getChangedSQLObjects().addAll((Collection<? extends NamedResourceObject>)newValue);
				return;
			case 3:
				getAddedSQLObjects().clear();
				getAddedSQLObjects().addAll((Collection<? extends NamedResourceObject>)newValue);
				return;
			case 4:
				getErrorsOnSQLObjects().clear();
				getErrorsOnSQLObjects().addAll((Collection<? extends DeployError>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setResultCode(RESULT_CODE_EDEFAULT);
				return;
			case 1:
				getDeletedSQLObjects().clear();
				return;
			case 2:
				getChangedSQLObjects().clear();
				return;
			case 3:
				getAddedSQLObjects().clear();
				return;
			case 4:
				getErrorsOnSQLObjects().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return resultCode != RESULT_CODE_EDEFAULT;
			case 1:
				return deletedSQLObjects != null && !deletedSQLObjects.isEmpty();
			case 2:
				return changedSQLObjects != null && !changedSQLObjects.isEmpty();
			case 3:
				return addedSQLObjects != null && !addedSQLObjects.isEmpty();
			case 4:
				return errorsOnSQLObjects != null && !errorsOnSQLObjects.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (resultCode: ");
		result.append(resultCode);
		result.append(')');
		return result.toString();
	}

} // DeployResultImpl
