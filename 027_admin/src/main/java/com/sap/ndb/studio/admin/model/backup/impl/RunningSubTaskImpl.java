package com.sap.ndb.studio.admin.model.backup.impl;

import com.sap.ndb.studio.admin.model.backup.BackupPackage;
import com.sap.ndb.studio.admin.model.backup.RunningSubTask;
import com.sap.ndb.studio.admin.model.backup.RunningSubTaskState;
import com.sap.ndb.studio.admin.model.backup.RunningTask;
import com.sap.ndb.studio.admin.model.services.ProcessServiceName;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Running Sub Task</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.admin.model.backup.impl.RunningSubTaskImpl#getRunningTask
 * <em>Running Task</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.backup.impl.RunningSubTaskImpl#getHostName
 * <em>Host Name</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.backup.impl.RunningSubTaskImpl#getPort <em>Port</em>}
 * </li>
 * <li>{@link com.sap.ndb.studio.admin.model.backup.impl.RunningSubTaskImpl#getVolume
 * <em>Volume</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.backup.impl.RunningSubTaskImpl#getState <em>State</em>}
 * </li>
 * <li>{@link com.sap.ndb.studio.admin.model.backup.impl.RunningSubTaskImpl#getMaximumBytes
 * <em>Maximum Bytes</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.backup.impl.RunningSubTaskImpl#getCurrentBytes
 * <em>Current Bytes</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.backup.impl.RunningSubTaskImpl#getProgress
 * <em>Progress</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.backup.impl.RunningSubTaskImpl#getService
 * <em>Service</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.backup.impl.RunningSubTaskImpl#getStartTime
 * <em>Start Time</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.backup.impl.RunningSubTaskImpl#getTime <em>Time</em>}
 * </li>
 * </ul>
 * </p>
 * 
 */
public class RunningSubTaskImpl extends EObjectImpl implements RunningSubTask
{
	/**
	 * The cached value of the '{@link #getRunningTask() <em>Running Task</em>}' reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getRunningTask()
	 * @ordered
	 */
	protected RunningTask runningTask;

	/**
	 * The default value of the '{@link #getHostName() <em>Host Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getHostName()
	 * @ordered
	 */
	protected static final String HOST_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getHostName() <em>Host Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getHostName()
	 * @ordered
	 */
	protected String hostName = HOST_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getPort() <em>Port</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPort()
	 * @ordered
	 */
	protected static final String PORT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPort() <em>Port</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPort()
	 * @ordered
	 */
	protected String port = PORT_EDEFAULT;

	/**
	 * The default value of the '{@link #getVolume() <em>Volume</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getVolume()
	 * @ordered
	 */
	protected static final String VOLUME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVolume() <em>Volume</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getVolume()
	 * @ordered
	 */
	protected String volume = VOLUME_EDEFAULT;

	/**
	 * The default value of the '{@link #getState() <em>State</em>}' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @see #getState()
	 * @ordered
	 */
	protected static final RunningSubTaskState STATE_EDEFAULT = RunningSubTaskState.UNKNOWN;

	/**
	 * The cached value of the '{@link #getState() <em>State</em>}' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @see #getState()
	 * @ordered
	 */
	protected RunningSubTaskState state = STATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaximumBytes() <em>Maximum Bytes</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getMaximumBytes()
	 * @ordered
	 */
	protected static final long MAXIMUM_BYTES_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getMaximumBytes() <em>Maximum Bytes</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getMaximumBytes()
	 * @ordered
	 */
	protected long maximumBytes = MAXIMUM_BYTES_EDEFAULT;

	/**
	 * The default value of the '{@link #getCurrentBytes() <em>Current Bytes</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getCurrentBytes()
	 * @ordered
	 */
	protected static final long CURRENT_BYTES_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getCurrentBytes() <em>Current Bytes</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getCurrentBytes()
	 * @ordered
	 */
	protected long currentBytes = CURRENT_BYTES_EDEFAULT;

	/**
	 * The default value of the '{@link #getProgress() <em>Progress</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getProgress()
	 * @ordered
	 */
	protected static final double PROGRESS_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getProgress() <em>Progress</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getProgress()
	 * @ordered
	 */
	protected double progress = PROGRESS_EDEFAULT;

	/**
	 * The default value of the '{@link #getService() <em>Service</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getService()
	 * @ordered
	 */
	protected static final ProcessServiceName SERVICE_EDEFAULT = ProcessServiceName.UNKNOWN;

	/**
	 * The cached value of the '{@link #getService() <em>Service</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getService()
	 * @ordered
	 */
	protected ProcessServiceName service = SERVICE_EDEFAULT;

	/**
	 * The default value of the '{@link #getStartTime() <em>Start Time</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getStartTime()
	 * @ordered
	 */
	protected static final long START_TIME_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getStartTime() <em>Start Time</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getStartTime()
	 * @ordered
	 */
	protected long startTime = START_TIME_EDEFAULT;

	/**
	 * The default value of the '{@link #getTime() <em>Time</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTime()
	 * @ordered
	 */
	protected static final long TIME_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getTime() <em>Time</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTime()
	 * @ordered
	 */
	protected long time = TIME_EDEFAULT;

	/**
	 * The default value of the '{@link #getSpeed() <em>Speed</em>}' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @see #getSpeed()
	 * @ordered
	 */
	protected static final double SPEED_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getSpeed() <em>Speed</em>}' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @see #getSpeed()
	 * @ordered
	 */
	protected double speed = SPEED_EDEFAULT;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	protected EClass eStaticClass()
	{
		return BackupPackage.Literals.RUNNING_SUB_TASK;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public RunningTask getRunningTask()
	{
		if (runningTask != null && runningTask.eIsProxy())
		{
			InternalEObject oldRunningTask = (InternalEObject) runningTask;
			runningTask = (RunningTask) eResolveProxy(oldRunningTask);
			if (runningTask != oldRunningTask)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							0, oldRunningTask,
							runningTask));
			}
		}
		return runningTask;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public RunningTask basicGetRunningTask()
	{
		return runningTask;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void setRunningTask(RunningTask newRunningTask)
	{
		RunningTask oldRunningTask = runningTask;
		runningTask = newRunningTask;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					0, oldRunningTask, runningTask));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public String getHostName()
	{
		return hostName;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void setHostName(String newHostName)
	{
		String oldHostName = hostName;
		hostName = newHostName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1, oldHostName, hostName));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public String getPort()
	{
		return port;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void setPort(String newPort)
	{
		String oldPort = port;
		port = newPort;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2, oldPort, port));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public String getVolume()
	{
		return volume;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void setVolume(String newVolume)
	{
		String oldVolume = volume;
		volume = newVolume;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					3, oldVolume, volume));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public RunningSubTaskState getState()
	{
		return state;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void setState(RunningSubTaskState newState)
	{
		RunningSubTaskState oldState = state;
		state = newState == null ? STATE_EDEFAULT : newState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					4, oldState, state));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public long getMaximumBytes()
	{
		return maximumBytes;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void setMaximumBytes(long newMaximumBytes)
	{
		long oldMaximumBytes = maximumBytes;
		maximumBytes = newMaximumBytes;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					5, oldMaximumBytes, maximumBytes));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public long getCurrentBytes()
	{
		return currentBytes;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void setCurrentBytes(long newCurrentBytes)
	{
		long oldCurrentBytes = currentBytes;
		currentBytes = newCurrentBytes;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					6, oldCurrentBytes, currentBytes));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public double getProgress()
	{
		return progress;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void setProgress(double newProgress)
	{
		double oldProgress = progress;
		progress = newProgress;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					7, oldProgress, progress));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public ProcessServiceName getService()
	{
		return service;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void setService(ProcessServiceName newService)
	{
		ProcessServiceName oldService = service;
		service = newService == null ? SERVICE_EDEFAULT : newService;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					8, oldService, service));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public long getStartTime()
	{
		return startTime;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void setStartTime(long newStartTime)
	{
		long oldStartTime = startTime;
		startTime = newStartTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					9, oldStartTime, startTime));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public long getTime()
	{
		return time;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void setTime(long newTime)
	{
		long oldTime = time;
		time = newTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					10, oldTime, time));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated NOT
	 */
	public double getSpeed()
	{
		if ((getTime() - getStartTime()) > 0)
		{
			// return speed in bytes per second, start time and time in milliseconds
			return getCurrentBytes() / ((getTime() - getStartTime()) / 1000.0);
		}
		return 0;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean isStarted()
	{
		if ((getState() != RunningSubTaskState.UNKNOWN)
				&& (getState() != RunningSubTaskState.BACKUP_EXECUTE_DATA_BACKUP_FINISHED))
		{
			return true;
		}
		return false;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean isFinished()
	{
		if (getState() == RunningSubTaskState.BACKUP_EXECUTE_DATA_BACKUP_FINISHED)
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
			case 0:
				if (resolve)
					return getRunningTask();
				return basicGetRunningTask();
			case 1:
				return getHostName();
			case 2:
				return getPort();
			case 3:
				return getVolume();
			case 4:
				return getState();
			case 5:
				return getMaximumBytes();
			case 6:
				return getCurrentBytes();
			case 7:
				return getProgress();
			case 8:
				return getService();
			case 9:
				return getStartTime();
			case 10:
				return getTime();
			case 11:
				return getSpeed();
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
			case 0:
				setRunningTask((RunningTask) newValue);
				return;
			case 1:
				setHostName((String) newValue);
				return;
			case 2:
				setPort((String) newValue);
				return;
			case 3:
				setVolume((String) newValue);
				return;
			case 4:
				setState((RunningSubTaskState) newValue);
				return;
			case 5:
				setMaximumBytes((Long) newValue);
				return;
			case 6:
				setCurrentBytes((Long) newValue);
				return;
			case 7:
				setProgress((Double) newValue);
				return;
			case 8:
				setService((ProcessServiceName) newValue);
				return;
			case 9:
				setStartTime((Long) newValue);
				return;
			case 10:
				setTime((Long) newValue);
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
			case 0:
				setRunningTask((RunningTask) null);
				return;
			case 1:
				setHostName(HOST_NAME_EDEFAULT);
				return;
			case 2:
				setPort(PORT_EDEFAULT);
				return;
			case 3:
				setVolume(VOLUME_EDEFAULT);
				return;
			case 4:
				setState(STATE_EDEFAULT);
				return;
			case 5:
				setMaximumBytes(MAXIMUM_BYTES_EDEFAULT);
				return;
			case 6:
				setCurrentBytes(CURRENT_BYTES_EDEFAULT);
				return;
			case 7:
				setProgress(PROGRESS_EDEFAULT);
				return;
			case 8:
				setService(SERVICE_EDEFAULT);
				return;
			case 9:
				setStartTime(START_TIME_EDEFAULT);
				return;
			case 10:
				setTime(TIME_EDEFAULT);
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
			case 0:
				return runningTask != null;
			case 1:
				return HOST_NAME_EDEFAULT == null ? hostName != null : !HOST_NAME_EDEFAULT
						.equals(hostName);
			case 2:
				return PORT_EDEFAULT == null ? port != null : !PORT_EDEFAULT.equals(port);
			case 3:
				return VOLUME_EDEFAULT == null ? volume != null : !VOLUME_EDEFAULT.equals(volume);
			case 4:
				return state != STATE_EDEFAULT;
			case 5:
				return maximumBytes != MAXIMUM_BYTES_EDEFAULT;
			case 6:
				return currentBytes != CURRENT_BYTES_EDEFAULT;
			case 7:
				return progress != PROGRESS_EDEFAULT;
			case 8:
				return service != SERVICE_EDEFAULT;
			case 9:
				return startTime != START_TIME_EDEFAULT;
			case 10:
				return time != TIME_EDEFAULT;
			case 11:
				return speed != SPEED_EDEFAULT;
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
		result.append(" (hostName: ");
		result.append(hostName);
		result.append(", port: ");
		result.append(port);
		result.append(", volume: ");
		result.append(volume);
		result.append(", state: ");
		result.append(state);
		result.append(", maximumBytes: ");
		result.append(maximumBytes);
		result.append(", currentBytes: ");
		result.append(currentBytes);
		result.append(", progress: ");
		result.append(progress);
		result.append(", service: ");
		result.append(service);
		result.append(", startTime: ");
		result.append(startTime);
		result.append(", time: ");
		result.append(time);
		result.append(", speed: ");
		result.append(speed);
		result.append(')');
		return result.toString();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((hostName == null) ? 0 : hostName.hashCode());
		result = prime * result + ((service == null) ? 0 : service.hashCode());
		result = prime * result + ((port == null) ? 0 : port.hashCode());
		return result;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof RunningSubTask))
			return false;

		final RunningSubTask other = (RunningSubTask) obj;
		// check host name
		if (hostName == null)
		{
			if (other.getHostName() != null)
				return false;
		}
		else if (!hostName.equals(other.getHostName()))
		{
			return false;
		}
		// check service
		if (!service.equals(other.getService()))
		{
			return false;
		}
		// check port
		if (port == null)
		{
			if (other.getPort() != null)
				return false;
		}
		else if (!port.equals(other.getPort()))
		{
			return false;
		}
		return true;
	}

} //RunningSubTaskImpl
