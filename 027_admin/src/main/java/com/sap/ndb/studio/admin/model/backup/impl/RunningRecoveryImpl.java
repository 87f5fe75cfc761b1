/*
 * EMF model object for a running database recovery, holding a two-way link to its
 * RecoveryDefinition, a one-way link to a recover-script sub task, two "until" bounds as strings
 * and a cancel flag. Features 11 to 15 are handled by the eGet/eSet/eUnset/eIsSet switches, and
 * any other ID goes to RunningTaskImpl. execute hands the work to the recovery definition.
 * populate reads the monitor and then lets a RunningRecoveryPopulator update this object from it,
 * merging both statuses into one.
 */
package com.sap.ndb.studio.admin.model.backup.impl;

import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.backup.BackupPackage;
import com.sap.ndb.studio.admin.model.backup.RecoveryDefinition;
import com.sap.ndb.studio.admin.model.backup.RunningRecovery;
import com.sap.ndb.studio.admin.model.backup.RunningRecoverySubTask;
import com.sap.ndb.studio.admin.model.backup.RunningTaskState;

import java.sql.Connection;
import java.util.ArrayList;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class RunningRecoveryImpl extends RunningTaskImpl implements RunningRecovery {
	/**
	 * Two-way reference: whenever the setter changes it, it also updates feature 5 on the old and
	 * new definitions.
	 */
	protected RecoveryDefinition	recoveryDefinition;
	/**
	 * One-way reference: the setter only notifies and never touches the sub task itself.
	 */
	protected RunningRecoverySubTask	recoverScriptTask;
	/**
	 * The defaults for both strings are null, so eIsSet treats any non-null value as set.
	 */
	protected static final String	UNTIL_POINT_IN_TIME_UTC_EDEFAULT	= null;
	protected String	untilPointInTimeUTC	= UNTIL_POINT_IN_TIME_UTC_EDEFAULT;
	protected static final String	UNTIL_LOG_POSITION_EDEFAULT	= null;
	protected String	untilLogPosition	= UNTIL_LOG_POSITION_EDEFAULT;
	protected static final boolean	CANCEL_REQUESTED_EDEFAULT	= false;
	protected boolean	cancelRequested	= CANCEL_REQUESTED_EDEFAULT;
	protected static final Runnable	CANCEL_TASK_EDEFAULT	= null;

	@Override
	protected EClass eStaticClass() {
		return BackupPackage.Literals.RUNNING_RECOVERY;
	}

	@Override
	public RecoveryDefinition getRecoveryDefinition()
	{
		// If the field holds an unresolved proxy, it is replaced by the resolved object. A RESOLVE
		// notification fires only when resolution yields a different instance.
		if (recoveryDefinition != null && recoveryDefinition.eIsProxy())
		{
			InternalEObject oldRecoveryDefinition = (InternalEObject)recoveryDefinition;
			recoveryDefinition = (RecoveryDefinition)eResolveProxy(oldRecoveryDefinition);
			if (recoveryDefinition != oldRecoveryDefinition)
			{
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 11, oldRecoveryDefinition, recoveryDefinition));
				}
			}
		}
		return recoveryDefinition;
	}

	/**
	 * Returns the raw field without resolving a proxy. eGet uses this when resolve is false.
	 */
	public RecoveryDefinition basicGetRecoveryDefinition()
	{
		return recoveryDefinition;
	}

	/**
	 * Assigns the field without touching the opposite end. The SET notification becomes the chain
	 * head when msgs is null or is appended to it, so the caller can dispatch everything once.
	 */
	public NotificationChain basicSetRecoveryDefinition(RecoveryDefinition newRecoveryDefinition, NotificationChain msgs)
	{
		RecoveryDefinition oldRecoveryDefinition = recoveryDefinition;
		recoveryDefinition = newRecoveryDefinition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 11, oldRecoveryDefinition, newRecoveryDefinition);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setRecoveryDefinition(RecoveryDefinition newRecoveryDefinition)
	{
		// The order matters: detach from the old definition, attach to the new one, assign the
		// field, then dispatch the collected notifications in one go. Setting the same object only
		// sends a SET notification whose old and new values are equal.
		if (newRecoveryDefinition != recoveryDefinition) {
			NotificationChain msgs = null;
			if (recoveryDefinition != null)
				msgs = ((InternalEObject)recoveryDefinition).eInverseRemove(this, 5, RecoveryDefinition.class, msgs);
			if (newRecoveryDefinition != null)
				msgs = ((InternalEObject)newRecoveryDefinition).eInverseAdd(this, 5, RecoveryDefinition.class, msgs);
			msgs = basicSetRecoveryDefinition(newRecoveryDefinition, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, newRecoveryDefinition, newRecoveryDefinition));
	}

	@Override
	public RunningRecoverySubTask getRecoverScriptTask()
	{
		if (recoverScriptTask != null && recoverScriptTask.eIsProxy())
		{
			InternalEObject oldRecoverScriptTask = (InternalEObject)recoverScriptTask;
			recoverScriptTask = (RunningRecoverySubTask)eResolveProxy(oldRecoverScriptTask);
			if (recoverScriptTask != oldRecoverScriptTask)
			{
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 12, oldRecoverScriptTask, recoverScriptTask));
				}
			}
		}
		return recoverScriptTask;
	}

	public RunningRecoverySubTask basicGetRecoverScriptTask()
	{
		return recoverScriptTask;
	}

	@Override
	public void setRecoverScriptTask(RunningRecoverySubTask newRecoverScriptTask)
	{
		RunningRecoverySubTask oldRecoverScriptTask = recoverScriptTask;
		recoverScriptTask = newRecoverScriptTask;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldRecoverScriptTask, recoverScriptTask));
		}
	}

	@Override
	public String getUntilPointInTimeUTC()
	{
		return untilPointInTimeUTC;
	}

	@Override
	public void setUntilPointInTimeUTC(String newUntilPointInTimeUTC)
	{
		String oldUntilPointInTimeUTC = untilPointInTimeUTC;
		untilPointInTimeUTC = newUntilPointInTimeUTC;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldUntilPointInTimeUTC, untilPointInTimeUTC));
		}
	}

	@Override
	public String getUntilLogPosition()
	{
		return untilLogPosition;
	}

	@Override
	public void setUntilLogPosition(String newUntilLogPosition)
	{
		String oldUntilLogPosition = untilLogPosition;
		untilLogPosition = newUntilLogPosition;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldUntilLogPosition, untilLogPosition));
		}
	}

	@Override
	public boolean isCancelRequested()
	{
		return cancelRequested;
	}

	@Override
	public void setCancelRequested(boolean newCancelRequested)
	{
		boolean oldCancelRequested = cancelRequested;
		cancelRequested = newCancelRequested;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldCancelRequested, cancelRequested));
		}
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 11:
				// Reached when a definition sets its own end. The current definition is detached
				// first, so only one definition points back to this recovery.
				if (recoveryDefinition != null)
					msgs = ((InternalEObject)recoveryDefinition).eInverseRemove(this, 5, RecoveryDefinition.class, msgs);
				return basicSetRecoveryDefinition((RecoveryDefinition)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 11:
				// Clears only this side, without calling back into the definition, because that
				// end is already being removed.
				return basicSetRecoveryDefinition(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 11:
				if (resolve) return getRecoveryDefinition();
				return basicGetRecoveryDefinition();
			case 12:
				if (resolve) return getRecoverScriptTask();
				return basicGetRecoverScriptTask();
			case 13:
				return getUntilPointInTimeUTC();
			case 14:
				return getUntilLogPosition();
			case 15:
				return isCancelRequested();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 11:
				setRecoveryDefinition((RecoveryDefinition)newValue);
				return;
			case 12:
				setRecoverScriptTask((RunningRecoverySubTask)newValue);
				return;
			case 13:
				setUntilPointInTimeUTC((String)newValue);
				return;
			case 14:
				setUntilLogPosition((String)newValue);
				return;
			case 15:
				// Unboxes the Boolean, so a null newValue throws NullPointerException here.
				setCancelRequested((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 11:
				// Unsetting the definition goes through the full setter, so the old definition's
				// feature 5 is detached too.
				setRecoveryDefinition((RecoveryDefinition)null);
				return;
			case 12:
				setRecoverScriptTask((RunningRecoverySubTask)null);
				return;
			case 13:
				setUntilPointInTimeUTC(UNTIL_POINT_IN_TIME_UTC_EDEFAULT);
				return;
			case 14:
				setUntilLogPosition(UNTIL_LOG_POSITION_EDEFAULT);
				return;
			case 15:
				setCancelRequested(CANCEL_REQUESTED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 11:
				return recoveryDefinition != null;
			case 12:
				return recoverScriptTask != null;
			case 13:
				// The default is null, so this reduces to a non-null check on untilPointInTimeUTC.
				return UNTIL_POINT_IN_TIME_UTC_EDEFAULT == null ? untilPointInTimeUTC != null : !UNTIL_POINT_IN_TIME_UTC_EDEFAULT.equals(untilPointInTimeUTC);
			case 14:
				return UNTIL_LOG_POSITION_EDEFAULT == null ? untilLogPosition != null : !UNTIL_LOG_POSITION_EDEFAULT.equals(untilLogPosition);
			case 15:
				return cancelRequested != CANCEL_REQUESTED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		// A proxy prints only the superclass text, because its attribute fields are not
		// meaningful.
		if (eIsProxy()) return super.toString();
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (untilPointInTimeUTC: ");
		result.append(untilPointInTimeUTC);
		result.append(", untilLogPosition: ");
		result.append(untilLogPosition);
		result.append(", cancelRequested: ");
		result.append(cancelRequested);
		result.append(')');
		return result.toString();
	}

	@Override
	public IStatus execute(Connection connection) {
		// Gives the definition a new empty persGuids list before delegating, so each execute
		// begins with an empty list.
		getRecoveryDefinition().setPersGuids(new ArrayList<>());

		// The definition's status is returned unchanged, and no state on this object is updated
		// here.
		IStatus result = getRecoveryDefinition().execute(connection);
		return result;
	}

	@Override
	public boolean isStarted() {
		// Only RUNNING counts as started, so a FINISHED or FAILED task reports false.
		if (getState() == RunningTaskState.RUNNING)
			return true;
		return false;
	}

	@Override
	public boolean isFinished() {
		// FAILED counts as finished alongside FINISHED, so callers waiting for completion stop on
		// either outcome.
		if (getState() == RunningTaskState.FINISHED || getState() == RunningTaskState.FAILED)
			return true;
		return false;
	}

	@Override
	public IStatus refresh(Connection connection) {
		return populate(connection);
	}

	@Override public IStatus populate(Connection connection)
	{
			// The offset is captured before the monitor's populate call, so the populator gets the
			// value from before this read.
			int lastOffset = getMonitor().getMonitorOffset();

			IStatus monitorStatus = getMonitor().populate(connection);
			// A new populator is built on every call. It receives the recoveryDefinition field
			// directly, so a proxy is not resolved here.
			RunningRecoveryPopulator runningRecoveryPopulator = new RunningRecoveryPopulator(this, recoveryDefinition);
			IStatus recoveryPopulatorStatus = runningRecoveryPopulator.populate(getMonitor(), lastOffset);
			//merge the two statuses:
			return merge(monitorStatus, recoveryPopulatorStatus);
	}

	private IStatus merge(IStatus lhs, IStatus rhs) {
		// When one status is OK, the other is returned as is. If both are OK, rhs is returned.
		// Only when both are non-OK is a MultiStatus with an empty message built that contains
		// both.
		if (lhs.isOK()) {
			return rhs;
		}
		if (rhs.isOK()) {
			return lhs;
		}
		// For example, a monitor WARNING plus a populator ERROR gives a MultiStatus holding both
		// children, with severity ERROR from MultiStatus merging.
		MultiStatus multiStatus = createMultiStatus("");

		multiStatus.merge(lhs);
		multiStatus.merge(rhs);
		return multiStatus;
	}

	private MultiStatus createMultiStatus(String message) {
		// The cast assumes the plugin's status utility returns a MultiStatus instance.
		return (MultiStatus) ServerModelPlugin.getStatusUtil().getMultiStatus(message);
	}

	@Override
	public int getVolumeCount() {
		// Reports the larger of the number of sub-task keys and the inherited volumeCount. For
		// example, 3 keys and volumeCount 5 give 5, while 7 keys and volumeCount 5 give 7.
		int actualVolumeCount = getSubTasks().keySet().size();
		return actualVolumeCount > volumeCount ? actualVolumeCount : volumeCount;
	}

} //RunningRecoveryImpl
