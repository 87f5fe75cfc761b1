package com.sap.ndb.studio.admin.model.backup.impl;

import com.sap.ndb.studio.admin.model.backup.BackupPackage;
import com.sap.ndb.studio.admin.model.backup.RecoveryPhase;
import com.sap.ndb.studio.admin.model.backup.RunningRecoverySubTask;
import com.sap.ndb.studio.admin.model.backup.RunningSubTaskState;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Running Recovery Sub Task</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>
 * {@link com.sap.ndb.studio.admin.model.backup.impl.RunningRecoverySubTaskImpl#getRecoveryPhase
 * <em>Recovery Phase</em>}</li>
 * </ul>
 * </p>
 * 
 */
public class RunningRecoverySubTaskImpl extends RunningSubTaskImpl implements RunningRecoverySubTask
{
	/**
	 * The default value of the '{@link #getRecoveryPhase() <em>Recovery Phase</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getRecoveryPhase()
	 * @ordered
	 */
	protected static final RecoveryPhase RECOVERY_PHASE_EDEFAULT = RecoveryPhase.UNKNOWN;

	/**
	 * The cached value of the '{@link #getRecoveryPhase() <em>Recovery Phase</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getRecoveryPhase()
	 * @ordered
	 */
	protected RecoveryPhase recoveryPhase = RECOVERY_PHASE_EDEFAULT;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	protected EClass eStaticClass()
	{
		return BackupPackage.Literals.RUNNING_RECOVERY_SUB_TASK;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public RecoveryPhase getRecoveryPhase()
	{
		return recoveryPhase;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void setRecoveryPhase(RecoveryPhase newRecoveryPhase)
	{
		RecoveryPhase oldRecoveryPhase = recoveryPhase;
		recoveryPhase = newRecoveryPhase == null ? RECOVERY_PHASE_EDEFAULT : newRecoveryPhase;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					12, oldRecoveryPhase,
					recoveryPhase));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public boolean isFinished()
	{
		if (getState() == RunningSubTaskState.RECOVERY_RESTART_COMPLETED
				|| getState() == RunningSubTaskState.RECOVERY_ERROR)
		{
			return true;
		}
		return false;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 12:
				return getRecoveryPhase();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 12:
				setRecoveryPhase((RecoveryPhase) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 12:
				setRecoveryPhase(RECOVERY_PHASE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 12:
				return recoveryPhase != RECOVERY_PHASE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString()
	{
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (recoveryPhase: ");
		result.append(recoveryPhase);
		result.append(')');
		return result.toString();
	}

} //RunningRecoverySubTaskImpl
