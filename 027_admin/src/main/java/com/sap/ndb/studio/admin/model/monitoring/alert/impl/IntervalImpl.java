package com.sap.ndb.studio.admin.model.monitoring.alert.impl;

import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.i18n.Messages;
import com.sap.ndb.studio.admin.model.monitoring.alert.AlertFactory;
import com.sap.ndb.studio.admin.model.monitoring.alert.AlertPackage;
import com.sap.ndb.studio.admin.model.monitoring.alert.Interval;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.Calendar;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.osgi.util.NLS;

/**
 * @generated
 */
public class IntervalImpl extends EObjectImpl implements Interval {

	private static final String SQL_GET_GENERAL_EDITING = "select value from SYS.M_INIFILE_CONTENTS where section = 'statisticsserver_general' and LAYER_NAME = 'SYSTEM' and key = 'editing'";

	private static final String SQL_SET_EDITING_YES = "alter system alter configuration ('statisticsserver.ini','SYSTEM') set ('statisticsserver_general','editing')='yes' with reconfigure";

	private static final String SQL_REMOVE_EDITING = "alter system alter configuration ('statisticsserver.ini','SYSTEM') unset ('statisticsserver_general','editing') with reconfigure";

	private static final String SQL_FOR_INTERVAL_CHANGE = "alter system alter configuration (''statisticsserver.ini'',''SYSTEM'') set (''statisticsserver_intervals'',''{0}'')=''{1}''";

	/**
	 * @generated
	 */
	protected IntervalImpl() {
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return AlertPackage.Literals.INTERVAL;
	}

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDuration() <em>Duration</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDuration()
	 * @generated
	 * @ordered
	 */
	protected static final int DURATION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getDuration() <em>Duration</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDuration()
	 * @generated
	 * @ordered
	 */
	protected int duration = DURATION_EDEFAULT;

	/**
	 * The default value of the '{@link #getStartTime() <em>Start Time</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getStartTime()
	 * @generated
	 * @ordered
	 */
	protected static final Timestamp START_TIME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStartTime() <em>Start Time</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getStartTime()
	 * @generated
	 * @ordered
	 */
	protected Timestamp startTime = START_TIME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getOriginalInterval() <em>Original Interval</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getOriginalInterval()
	 * @generated
	 * @ordered
	 */
	protected Interval originalInterval;

	/**
	 * @generated
	 */
	public String getName() {
		return name;
	}

	/**
	 * @generated
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AlertPackage.INTERVAL__NAME, oldName, name));
	}

	/**
	 * @generated
	 */
	public int getDuration() {
		return duration;
	}

	/**
	 * @generated
	 */
	public void setDuration(int newDuration) {
		int oldDuration = duration;
		duration = newDuration;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AlertPackage.INTERVAL__DURATION, oldDuration,
					duration));
	}

	/**
	 * @generated
	 */
	public Timestamp getStartTime() {
		return startTime;
	}

	/**
	 * @generated
	 */
	public void setStartTime(Timestamp newStartTime) {
		Timestamp oldStartTime = startTime;
		startTime = newStartTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AlertPackage.INTERVAL__START_TIME, oldStartTime,
					startTime));
	}

	/**
	 * @generated
	 */
	public Interval getOriginalInterval() {
		if (originalInterval != null && originalInterval.eIsProxy()) {
			InternalEObject oldOriginalInterval = (InternalEObject) originalInterval;
			originalInterval = (Interval) eResolveProxy(oldOriginalInterval);
			if (originalInterval != oldOriginalInterval) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, AlertPackage.INTERVAL__ORIGINAL_INTERVAL, oldOriginalInterval, originalInterval));
			}
		}
		return originalInterval;
	}

	/**
	 * @generated
	 */
	public Interval basicGetOriginalInterval() {
		return originalInterval;
	}

	/**
	 * @generated
	 */
	public void setOriginalInterval(Interval newOriginalInterval) {
		Interval oldOriginalInterval = originalInterval;
		originalInterval = newOriginalInterval;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AlertPackage.INTERVAL__ORIGINAL_INTERVAL,
					oldOriginalInterval, originalInterval));
	}

	/**
	 * @generated NOT
	 * Not supported.
	 * @return null
	 */
	public Object clone() {
		return null;
	}

	/**
	 * Returns a clone of an interval
	 * 
	 * @return clonedInterval
	 */
	private Interval getClonedInterval() {
		Interval newInterval = AlertFactory.eINSTANCE.createInterval();
		newInterval.setName(this.getName());
		newInterval.setDuration(this.getDuration());
		newInterval.setStartTime(this.getStartTime());
		return newInterval;
	}

    /**
     * Implementation of {@link DDLDeployer#getModifyDDL()}.
     * 
     * @return The result DDL statement, or null if there is nothing to do.
     */
	public String getModifyDDL() {
		if (this.getOriginalInterval().getStartTime() != this.getStartTime()) {
			String sql = SQL_FOR_INTERVAL_CHANGE;

			//parameter 1
			String key = this.getName();

			//parameter 2
			String duration = String.valueOf(this.getDuration());       
		    Calendar c = Calendar.getInstance();
		    c.setTime(this.getStartTime());
		    String aValue = duration + ";" + MessageFormat.format("{0,number,00}:{1,number,00}:{2,number,00}",
					   c.get(Calendar.HOUR_OF_DAY),
					   c.get(Calendar.MINUTE),
					   c.get(Calendar.SECOND));
			
			return NLS.bind(sql, key, aValue);
		}
		return null;
	}
	
	
	 public DeployResult deployModifications(Connection connection) throws SQLException {
	        DeployResult result = InterfacesFactory.eINSTANCE.createDeployResult();
	        result.setResultCode(DeployResultCode.NO_OP);

	        // get original and changed instance
	        boolean noEditing = true;
	        if (this.getOriginalInterval() != null) {
	            String ddl = this.getModifyDDL();
	            Statement statement = null;
	            PreparedStatement  stmt = null;
	            ResultSet rs = null;
	            if (ddl != null) {
	                // check if changes can be applied to statisticsserver
	                try {
	                    statement = connection.createStatement();
	                    rs = statement.executeQuery(SQL_GET_GENERAL_EDITING);
	                    if (rs == null || !rs.next() || !rs.getString(1).equalsIgnoreCase("yes")) {
	                        // editing is not already set to 'yes' for the SYSTEM layer
	                        noEditing = false;
	                    }
	                } catch (SQLException e) {
	                    DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
	                    error.setException(e);
	                    error.setMessage(e.getLocalizedMessage());
	                    result.getErrorsOnSQLObjects().add(error);
	                    result.setResultCode(DeployResultCode.FAILURE);
	                } finally {
	                    if (rs != null) {
	                        try {
	                            rs.close();
	                        } catch (SQLException e) {
	                            ServerModelPlugin.getLogger().log(e.getMessage(), e);
	                        }
	                    }
	                }
	                if (result.getResultCode() == DeployResultCode.FAILURE) {
	                    return result; // get out here
	                }
	                if (noEditing) {
	                    DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
	                    error.setMessage(Messages.ERR_NO_EDITING_ALLOWED_YMSG);
	                    result.getErrorsOnSQLObjects().add(error);
	                    result.setResultCode(DeployResultCode.FAILURE);
	                    return result; // get out here
	                }
	                // set setting editing = 'yes'
	                try {
	                	stmt = connection.prepareStatement(SQL_SET_EDITING_YES);
		                stmt.execute();
	                } catch (SQLException e) {
	                    DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
	                    error.setException(e);
	                    error.setMessage(e.getLocalizedMessage());
	                    result.getErrorsOnSQLObjects().add(error);
	                    result.setResultCode(DeployResultCode.FAILURE);
	                    return result; // get out here
	                }
	                try {
	                	// change interval settings
	                	stmt = connection.prepareStatement(ddl);
		                stmt.execute();
	                    result.setResultCode(DeployResultCode.SUCCESS);
	                } catch (SQLException e) {
	                    DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
	                    error.setException(e);
	                    error.setMessage(e.getLocalizedMessage());
	                    result.getErrorsOnSQLObjects().add(error);
	                    result.setResultCode(DeployResultCode.FAILURE);
	                } finally {
	                    // remove setting editing = 'yes'
	                    try {
		                	stmt = connection.prepareStatement(SQL_REMOVE_EDITING);
			                stmt.execute();
	                    } catch (SQLException e) {
	                        DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
	                        error.setException(e);
	                        error.setMessage(e.getLocalizedMessage());
	                        result.getErrorsOnSQLObjects().add(error);
	                        if (result.getResultCode() == DeployResultCode.SUCCESS) {
	                            result.setResultCode(DeployResultCode.PARTIAL_SUCCESS);
	                        }
	                    }
	                }
	            }
	        }
	        return result;
	    }

	
    /**
     * Implementation of {@link Interval#prepareForModify()}.
     */
	public void prepareForModify() {
		if (this.getOriginalInterval() == null) {
			Interval orgInterval = this.getClonedInterval();
			this.setOriginalInterval(orgInterval);
		}
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case AlertPackage.INTERVAL__NAME:
				return getName();
			case AlertPackage.INTERVAL__DURATION:
				return getDuration();
			case AlertPackage.INTERVAL__START_TIME:
				return getStartTime();
			case AlertPackage.INTERVAL__ORIGINAL_INTERVAL:
				if (resolve)
					return getOriginalInterval();
				return basicGetOriginalInterval();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case AlertPackage.INTERVAL__NAME:
				setName((String) newValue);
				return;
			case AlertPackage.INTERVAL__DURATION:
				setDuration((Integer) newValue);
				return;
			case AlertPackage.INTERVAL__START_TIME:
				setStartTime((Timestamp) newValue);
				return;
			case AlertPackage.INTERVAL__ORIGINAL_INTERVAL:
				setOriginalInterval((Interval) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case AlertPackage.INTERVAL__NAME:
				setName(NAME_EDEFAULT);
				return;
			case AlertPackage.INTERVAL__DURATION:
				setDuration(DURATION_EDEFAULT);
				return;
			case AlertPackage.INTERVAL__START_TIME:
				setStartTime(START_TIME_EDEFAULT);
				return;
			case AlertPackage.INTERVAL__ORIGINAL_INTERVAL:
				setOriginalInterval((Interval) null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case AlertPackage.INTERVAL__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case AlertPackage.INTERVAL__DURATION:
				return duration != DURATION_EDEFAULT;
			case AlertPackage.INTERVAL__START_TIME:
				return START_TIME_EDEFAULT == null ? startTime != null : !START_TIME_EDEFAULT.equals(startTime);
			case AlertPackage.INTERVAL__ORIGINAL_INTERVAL:
				return originalInterval != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: "); //$NON-NLS-1$
		result.append(name);
		result.append(", duration: "); //$NON-NLS-1$
		result.append(duration);
		result.append(", startTime: "); //$NON-NLS-1$
		result.append(startTime);
		result.append(')');
		return result.toString();
	}
}
