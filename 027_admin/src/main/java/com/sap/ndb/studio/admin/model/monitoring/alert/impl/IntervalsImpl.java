package com.sap.ndb.studio.admin.model.monitoring.alert.impl;

import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.monitoring.alert.AlertPackage;
import com.sap.ndb.studio.admin.model.monitoring.alert.Interval;
import com.sap.ndb.studio.admin.model.monitoring.alert.Intervals;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * @generated
 */
public class IntervalsImpl extends EObjectImpl implements Intervals {
	
	private static final String SQL_GET_INTERVALS = 
		"select key, value from SYS.M_INIFILE_CONTENTS " +
		"where file_name = 'statisticsserver.ini' and " +
			  "section = 'statisticsserver_intervals' and " +
			  "(layer_name = 'DEFAULT' and key not in " +
			  "(select key from SYS.M_INIFILE_CONTENTS " +
			  "where file_name = 'statisticsserver.ini' and " +
			  "section = 'statisticsserver_intervals' and " +
			  "layer_name = 'SYSTEM') or " +
			  "layer_name = 'SYSTEM')"; /*$NON-NLS-1$*/	
	
	/**
	 * @generated
	 */
	protected IntervalsImpl() {
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return AlertPackage.Literals.INTERVALS;
	}

	/**
	 * The cached value of the '{@link #getIntervals() <em>Intervals</em>}' reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getIntervals()
	 * @generated
	 * @ordered
	 */
	protected EList<Interval> intervals;

	/**
	 * @generated
	 */
	public EList<Interval> getIntervals() {
		if (intervals == null) {
			intervals = (EList<Interval>) new EObjectResolvingEList<Interval>(
					Interval.class, this,
					AlertPackage.INTERVALS__INTERVALS);
		}
		return intervals;
	}

	/**
	 * Not supported. Implementation of {@link AbstractResult#populate(Connection, IProgressMonitor)
	 * AbstractResult#populate(Connection, IProgressMonitor)} 
	 * 
	 * @throws UnsupportedOperationException
	 */
	public IStatus populate(Connection connection, IProgressMonitor monitor) {
		throw new UnsupportedOperationException();
	}

    /**
     * Not supported. Implementation of {@link AbstractResult#isPopulated() AbstractResult#isPopulated}
     * @throws UnsupportedOperationException
     */
	public boolean isPopulated() {
		throw new UnsupportedOperationException();
	}

    /**
     * Implementation of {@link AbstractResult#populate(Connection)}
     */
	public IStatus populate(Connection connection) {
		IStatus resultStatus = Status.OK_STATUS;
		
		try {
			Statement statement = connection.createStatement();
			ResultSet rs = statement.executeQuery(SQL_GET_INTERVALS);

			while (rs.next()) {
				Interval interval = new IntervalImpl();
				String name, time;
				int duration = 0;
				Timestamp ts = null;
				Calendar cUTCStartTime = Calendar.getInstance();
				Date d = null;
				time = "00:00:00";
				SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
				
				try {
					d = sdf.parse(time);
					cUTCStartTime.setTime(d);
				} catch (ParseException e) {
				    ServerModelPlugin.getLogger().log(e.getMessage(), e);
				}				
				name = rs.getString(1);
				String durationAndStartTime = rs.getString(2);
				String[] help = durationAndStartTime.split(";");
				for (int i=0; i<help.length; i++)
				{
					if ((i == 0) && (help[i].trim().length() > 0))
					    duration = Integer.parseInt(help[0]);
					if ((i == 1) && (help[i].trim().length() > 0))
					{
					    time = help[1];
						try {
							d = sdf.parse(time);
							cUTCStartTime.setTime(d);
						} catch (ParseException e) {
						    ServerModelPlugin.getLogger().log(e.getMessage(), e);
						}	
					}
				}
			    ts = new Timestamp(cUTCStartTime.getTimeInMillis());					

				interval.setName(name);
				interval.setDuration(duration);
			    interval.setStartTime(ts);

				this.getIntervals().add(interval);
			}
		} catch(SQLException e) {
	        ServerModelPlugin.getLogger().log(e.getMessage(), e);
	        resultStatus = Status.CANCEL_STATUS;
	    }

		return resultStatus;
	}

    /**
     * Not supported. Implementation of {@link AbstractResult#populateLazy(Connection)}
     * @throws UnsupportedOperationException
     */
    public IStatus populateLazy(Connection connection) {
		throw new UnsupportedOperationException();
	}

    /**
     * Not supported. Implementation of {@link AbstractResult#cancel()}
     * @throws UnsupportedOperationException
     */
    public void cancel() {
		throw new UnsupportedOperationException();
	}
    
	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case AlertPackage.INTERVALS__INTERVALS:
			return getIntervals();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * @generated
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case AlertPackage.INTERVALS__INTERVALS:
			getIntervals().clear();
			getIntervals().addAll((Collection<? extends Interval>) newValue);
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
		case AlertPackage.INTERVALS__INTERVALS:
			getIntervals().clear();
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
		case AlertPackage.INTERVALS__INTERVALS:
			return intervals != null && !intervals.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
