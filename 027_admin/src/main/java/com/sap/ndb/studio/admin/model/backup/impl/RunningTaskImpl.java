/*
 * Holds the state of one backup or recovery task as an EMF model object: a handler and a monitor
 * reference, an id, a start time, progress figures, a result status, a message and a table of
 * sub-tasks keyed by string. Each setter stores its value and, when listeners are attached, sends
 * a SET notification tagged with a feature id from 0 to 10. eGet, eSet, eUnset and eIsSet switch
 * on those same ids, so the typed and reflective paths reach the same fields. Both references
 * resolve EMF proxies lazily when read. refresh hands the connection to the monitor, and
 * getSubTasksByHost regroups the sub-task table by host name.
 */
package com.sap.ndb.studio.admin.model.backup.impl;

import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.backup.BackupMonitor;
import com.sap.ndb.studio.admin.model.backup.BackupPackage;
import com.sap.ndb.studio.admin.model.backup.BackupRecoveryHandler;
import com.sap.ndb.studio.admin.model.backup.RunningSubTask;
import com.sap.ndb.studio.admin.model.backup.RunningTask;
import com.sap.ndb.studio.admin.model.backup.RunningTaskState;
import com.sap.ndb.studio.admin.model.i18n.Messages;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object
 * '<em><b>Running Task</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.admin.model.backup.impl.RunningTaskImpl#getBackupRecoveryHandler
 * <em>Backup Recovery Handler</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.backup.impl.RunningTaskImpl#getId
 * <em>Id</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.backup.impl.RunningTaskImpl#getStartTime
 * <em>Start Time</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.backup.impl.RunningTaskImpl#getMonitor
 * <em>Monitor</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.backup.impl.RunningTaskImpl#getMonitorOffset
 * <em>Monitor Offset</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.backup.impl.RunningTaskImpl#getState
 * <em>State</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.backup.impl.RunningTaskImpl#getResult
 * <em>Result</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.backup.impl.RunningTaskImpl#getVolumeCount
 * <em>Volume Count</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.backup.impl.RunningTaskImpl#getMaximumBytes
 * <em>Maximum Bytes</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.admin.model.backup.impl.RunningTaskImpl#getSubTasks
 * <em>Sub Tasks</em>}</li>
 * </ul>
 * </p>
 */
public abstract class RunningTaskImpl extends EObjectImpl implements
        RunningTask {
    /**
     * The cached value of the '{@link #getBackupRecoveryHandler()
     * <em>Backup Recovery Handler</em>}' reference. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getBackupRecoveryHandler()
     */
    protected BackupRecoveryHandler backupRecoveryHandler;

    /**
     * The default value of the '{@link #getId() <em>Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getId()
     */
    protected static final String ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getId()
     */
    protected String id = ID_EDEFAULT;

    /**
     * The default value of the '{@link #getStartTime() <em>Start Time</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getStartTime()
     */
    protected static final String START_TIME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getStartTime() <em>Start Time</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getStartTime()
     */
    protected String startTime = START_TIME_EDEFAULT;

    /**
     * The cached value of the '{@link #getMonitor() <em>Monitor</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getMonitor()
     */
	protected BackupMonitor monitor;

	/**
     * The default value of the '{@link #getMonitorOffset() <em>Monitor Offset</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getMonitorOffset()
     */
	protected static final int MONITOR_OFFSET_EDEFAULT = 0;

	/**
     * The cached value of the '{@link #getMonitorOffset() <em>Monitor Offset</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getMonitorOffset()
     */
	protected int monitorOffset = MONITOR_OFFSET_EDEFAULT;

	/**
     * The default value of the '{@link #getState() <em>State</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getState()
     */
	protected static final RunningTaskState STATE_EDEFAULT = RunningTaskState.UNKNOWN;

	/**
     * The cached value of the '{@link #getState() <em>State</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getState()
     */
	protected RunningTaskState state = STATE_EDEFAULT;

	/**
     * The default value of the '{@link #getResult() <em>Result</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getResult()
     */
	protected static final IStatus RESULT_EDEFAULT = null;

	/**
     * The cached value of the '{@link #getResult() <em>Result</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getResult()
     */
	protected IStatus result = RESULT_EDEFAULT;

	/**
     * The default value of the '{@link #getVolumeCount() <em>Volume Count</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getVolumeCount()
     */
	protected static final int VOLUME_COUNT_EDEFAULT = 0;

	/**
     * The cached value of the '{@link #getVolumeCount() <em>Volume Count</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getVolumeCount()
     */
	protected int volumeCount = VOLUME_COUNT_EDEFAULT;

	/**
     * The default value of the '{@link #getMaximumBytes() <em>Maximum Bytes</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getMaximumBytes()
     */
	protected static final long MAXIMUM_BYTES_EDEFAULT = 0L;

	/**
     * The cached value of the '{@link #getMaximumBytes() <em>Maximum Bytes</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getMaximumBytes()
     */
	protected long maximumBytes = MAXIMUM_BYTES_EDEFAULT;

	/**
     * The cached value of the '{@link #getSubTasks() <em>Sub Tasks</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getSubTasks()
     */
	protected Hashtable<String, RunningSubTask> subTasks;

	/**
     * The default value of the '{@link #getMessage() <em>Message</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getMessage()
     */
	protected static final String MESSAGE_EDEFAULT = null;

	/**
     * The cached value of the '{@link #getMessage() <em>Message</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getMessage()
     */
	protected String message = MESSAGE_EDEFAULT;

    /**
     * Returns the metaclass that EMF's reflective machinery uses to describe this object and look
     * up its features.
     */
    protected EClass eStaticClass() {
        return BackupPackage.Literals.RUNNING_TASK;
    }

    @Override
    public BackupRecoveryHandler getBackupRecoveryHandler() {
        // A proxy reference is resolved on first read, and the resolved object replaces the cached
        // field so later reads skip the resolution step.
        if (backupRecoveryHandler != null && backupRecoveryHandler.eIsProxy()) {
            InternalEObject oldBackupRecoveryHandler = (InternalEObject) backupRecoveryHandler;
            backupRecoveryHandler = (BackupRecoveryHandler) eResolveProxy(oldBackupRecoveryHandler);
            // RESOLVE is sent only when resolution returned a different object; an unresolvable
            // proxy comes back unchanged from eResolveProxy, so no event fires and the proxy stays
            // cached.
            if (backupRecoveryHandler != oldBackupRecoveryHandler)
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this,
                            Notification.RESOLVE, 0, oldBackupRecoveryHandler,
                            backupRecoveryHandler));
        }
        return backupRecoveryHandler;
    }

    /**
     * Returns the cached reference as is, without resolving a proxy; eGet uses this path when its
     * resolve flag is false.
     */
    public BackupRecoveryHandler basicGetBackupRecoveryHandler() {
        return backupRecoveryHandler;
    }

    @Override
    public void setBackupRecoveryHandler(
            BackupRecoveryHandler newBackupRecoveryHandler) {
        // The old value is captured before the assignment so the notification can carry both old
        // and new values; id 0 here matches case 0 in eGet.
        BackupRecoveryHandler oldBackupRecoveryHandler = backupRecoveryHandler;
        backupRecoveryHandler = newBackupRecoveryHandler;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0,
                    oldBackupRecoveryHandler, backupRecoveryHandler));
    }

    @Override
    public Hashtable<String, RunningSubTask> getSubTasks() {
        // The table is created lazily on first read and without a notification, so after a mere
        // read eIsSet(9) reports the feature as set even though no setter ran.
        if (subTasks == null) {
            subTasks = new Hashtable<String, RunningSubTask>();
        }
        return subTasks;
    }

    /**
     * @return hash table of all sub-tasks, grouped by host name
     */
    @Override
    public Hashtable<String, ArrayList<RunningSubTask>> getSubTasksByHost() {
        // Builds a new table on each call, so changes to it do not touch the task's own sub-task
        // table; for example sub-tasks a and c on host1 and b on host2 give {host1=[a, c],
        // host2=[b]}.
        Hashtable<String, ArrayList<RunningSubTask>> result = new Hashtable<String, ArrayList<RunningSubTask>>();
        for (Map.Entry<String, RunningSubTask> subTaskEntry : getSubTasks()
                .entrySet()) {
            RunningSubTask subTask = subTaskEntry.getValue();
            // Hashtable rejects null keys, so a sub-task whose host name is null makes this get
            // throw NullPointerException.
            if (result.get(subTask.getHostName()) == null) {
                result.put(subTask.getHostName(),
                        new ArrayList<RunningSubTask>());
            }
            // The string keys of the sub-task table are dropped; only the values are grouped, and
            // their order inside each list follows the Hashtable's iteration order, which is
            // unspecified.
            result.get(subTask.getHostName()).add(subTask);
        }
        return result;
    }

    @Override
    public void setSubTasks(Hashtable<String, RunningSubTask> newSubTasks) {
        Hashtable<String, RunningSubTask> oldSubTasks = subTasks;
        // The given table is stored by reference, so later changes made through the caller's table
        // show up in getSubTasks without any notification. Passing null clears the field, and the
        // next getSubTasks then builds a fresh empty table.
        subTasks = newSubTasks;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    9, oldSubTasks,
                    subTasks));
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void setMessage(String newMessage) {
        String oldMessage = message;
        message = newMessage;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    10, oldMessage, message));
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String newId) {
        String oldId = id;
        // Feature ids in these notifications follow one fixed numbering, 0 for the handler through
        // 10 for the message, shared with the four reflective methods below; renumbering one place
        // without the others would misroute listeners.
        id = newId;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    1, oldId, id));
    }

    @Override
    public String getStartTime() {
        return startTime;
    }

	@Override
	public void setStartTime(String newStartTime) {
        String oldStartTime = startTime;
        startTime = newStartTime;
        if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldStartTime, startTime));
    }

	@Override
	public BackupMonitor getMonitor() {
        if (monitor != null && monitor.eIsProxy()) {
			InternalEObject oldMonitor = (InternalEObject)monitor;
			// Same lazy resolution as the handler reference, reported under feature id 3.
			monitor = (BackupMonitor)eResolveProxy(oldMonitor);
            if (monitor != oldMonitor) {
                if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldMonitor, monitor));
			}
        }
        return monitor;
    }

	public BackupMonitor basicGetMonitor() {
        return monitor;
    }

	@Override
	public void setMonitor(BackupMonitor newMonitor) {
        BackupMonitor oldMonitor = monitor;
        monitor = newMonitor;
        if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldMonitor, monitor));
    }

	@Override
	public int getMonitorOffset() {
        return monitorOffset;
    }

	@Override
	public void setMonitorOffset(int newMonitorOffset) {
        int oldMonitorOffset = monitorOffset;
        monitorOffset = newMonitorOffset;
        if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldMonitorOffset, monitorOffset));
    }

	@Override
	public RunningTaskState getState() {
        return state;
    }

	@Override
	public void setState(RunningTaskState newState) {
        RunningTaskState oldState = state;
        // A null state is stored as UNKNOWN, so getState never returns null and the notification
        // reports the stored value, not the null that was passed in. Because eIsSet compares with
        // UNKNOWN, an explicit UNKNOWN reads as unset.
        state = newState == null ? STATE_EDEFAULT : newState;
        if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldState, state));
    }

	@Override
	public IStatus getResult() {
        return result;
    }

	@Override
	public void setResult(IStatus newResult) {
        IStatus oldResult = result;
        result = newResult;
        if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldResult, result));
    }

	@Override
	public int getVolumeCount() {
        return volumeCount;
    }

	@Override
	public void setVolumeCount(int newVolumeCount) {
        int oldVolumeCount = volumeCount;
        volumeCount = newVolumeCount;
        if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldVolumeCount, volumeCount));
    }

	@Override
	public long getMaximumBytes() {
        return maximumBytes;
    }

	@Override
	public void setMaximumBytes(long newMaximumBytes) {
        long oldMaximumBytes = maximumBytes;
        maximumBytes = newMaximumBytes;
        if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldMaximumBytes, maximumBytes));
    }

	@Override
	public int getOverallProgress() {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean isStarted() {
		// Only RUNNING counts as started; a FINISHED or UNKNOWN task returns false, so isStarted
		// and isFinished are never both true.
		if (getState() == RunningTaskState.RUNNING) return true;
		return false;
	}

	@Override
	public boolean isFinished() {
		if (getState() == RunningTaskState.FINISHED) return true;
		return false;
	}

	@Override
	public IStatus refresh(Connection connection) {
		// The cast requires the status utility to return a MultiStatus. A monitor must be set
		// before refresh is called, because getMonitor's result, with any proxy already resolved,
		// is dereferenced without a check.
		MultiStatus result = (MultiStatus) ServerModelPlugin.getStatusUtil()
				.getMultiStatus(Messages.RunningTaskImpl_REFRESH_MON_XTXT);
		// merge adds the monitor's status, or its children if it is itself a MultiStatus, so the
		// returned status takes on the monitor's severity under the refresh heading.
		result.merge(getMonitor().populate(connection));
		return result;
	}

	@Override
	public IStatus populate(Connection connection,
			IProgressMonitor monitor) {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean isPopulated() {
		throw new UnsupportedOperationException();
	}

	@Override
	public IStatus populate(Connection connection) {
		throw new UnsupportedOperationException();
	}

	@Override
	public IStatus populateLazy(Connection connection) {
		throw new UnsupportedOperationException();
	}

	@Override
	public String getExecuteSql() {
		throw new UnsupportedOperationException();
	}

	@Override
	public IStatus execute(Connection connection) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void cancel() {
		throw new UnsupportedOperationException();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The resolve flag matters only for the two references, ids 0 and 3; primitive features
		// are boxed on return, and any id outside 0 to 10 goes to EObjectImpl.
		switch (featureID) {
			case 0:
				if (resolve) return getBackupRecoveryHandler();
				return basicGetBackupRecoveryHandler();
			case 1:
				return getId();
			case 2:
				return getStartTime();
			case 3:
				if (resolve) return getMonitor();
				return basicGetMonitor();
			case 4:
				return getMonitorOffset();
			case 5:
				return getState();
			case 6:
				return getResult();
			case 7:
				return getVolumeCount();
			case 8:
				return getMaximumBytes();
			case 9:
				return getSubTasks();
			case 10:
				return getMessage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Needed because case 9 casts to the raw Hashtable type before passing it to setSubTasks.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Each cast must match the feature type or a ClassCastException follows; ids 4, 7 and 8
		// unbox, so a null value for them throws NullPointerException instead of setting a
		// default.
		switch (featureID) {
			case 0:
				setBackupRecoveryHandler((BackupRecoveryHandler)newValue);
				return;
			case 1:
				setId((String)newValue);
				return;
			case 2:
				setStartTime((String)newValue);
				return;
			case 3:
				setMonitor((BackupMonitor)newValue);
				return;
			case 4:
				setMonitorOffset((Integer)newValue);
				return;
			case 5:
				setState((RunningTaskState)newValue);
				return;
			case 6:
				setResult((IStatus)newValue);
				return;
			case 7:
				setVolumeCount((Integer)newValue);
				return;
			case 8:
				setMaximumBytes((Long)newValue);
				return;
			case 9:
				setSubTasks((Hashtable)newValue);
				return;
			case 10:
				setMessage((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Each feature goes back to its default through its setter, so listeners still get a SET
		// notification; for id 9 the null means the next getSubTasks creates a new empty table.
		switch (featureID) {
			case 0:
				setBackupRecoveryHandler((BackupRecoveryHandler)null);
				return;
			case 1:
				setId(ID_EDEFAULT);
				return;
			case 2:
				setStartTime(START_TIME_EDEFAULT);
				return;
			case 3:
				setMonitor((BackupMonitor)null);
				return;
			case 4:
				setMonitorOffset(MONITOR_OFFSET_EDEFAULT);
				return;
			case 5:
				setState(STATE_EDEFAULT);
				return;
			case 6:
				setResult(RESULT_EDEFAULT);
				return;
			case 7:
				setVolumeCount(VOLUME_COUNT_EDEFAULT);
				return;
			case 8:
				setMaximumBytes(MAXIMUM_BYTES_EDEFAULT);
				return;
			case 9:
				setSubTasks((Hashtable<String, RunningSubTask>)null);
				return;
			case 10:
				setMessage(MESSAGE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A feature counts as set when its field differs from its default. With null defaults the
		// ternaries reduce to a null check, so an id of "A1" is set and a null id is not. Cases 0,
		// 3 and 9 read the fields directly, so asking neither resolves a proxy nor creates the
		// sub-task table.
		switch (featureID) {
			case 0:
				return backupRecoveryHandler != null;
			case 1:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case 2:
				return START_TIME_EDEFAULT == null ? startTime != null : !START_TIME_EDEFAULT.equals(startTime);
			case 3:
				return monitor != null;
			case 4:
				return monitorOffset != MONITOR_OFFSET_EDEFAULT;
			case 5:
				return state != STATE_EDEFAULT;
			case 6:
				return RESULT_EDEFAULT == null ? result != null : !RESULT_EDEFAULT.equals(result);
			case 7:
				return volumeCount != VOLUME_COUNT_EDEFAULT;
			case 8:
				return maximumBytes != MAXIMUM_BYTES_EDEFAULT;
			case 9:
				return subTasks != null;
			case 10:
				return MESSAGE_EDEFAULT == null ? message != null : !MESSAGE_EDEFAULT.equals(message);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base representation, so its unresolved field values are not
		// shown.
		if (eIsProxy()) return super.toString();

		// The local buffer named result hides the field of the same name, which is why the status
		// is read below as this.result. The handler and monitor references are left out of the
		// text.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		result.append(id);
		result.append(", startTime: ");
		result.append(startTime);
		result.append(", monitorOffset: ");
		result.append(monitorOffset);
		result.append(", state: ");
		result.append(state);
		result.append(", result: ");
		result.append(this.result);
		result.append(", volumeCount: ");
		result.append(volumeCount);
		result.append(", maximumBytes: ");
		result.append(maximumBytes);
		result.append(", subTasks: ");
		result.append(subTasks);
		result.append(", message: ");
		result.append(message);
		result.append(')');
		return result.toString();
	}

} // RunningTaskImpl
