package com.sap.ndb.studio.admin.model.monitoring.alert.impl;

import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.i18n.Messages;
import com.sap.ndb.studio.admin.model.monitoring.alert.AlertFactory;
import com.sap.ndb.studio.admin.model.monitoring.alert.AlertPackage;
import com.sap.ndb.studio.admin.model.monitoring.alert.Check;
import com.sap.ndb.studio.admin.model.monitoring.alert.Threshold;
import com.sap.ndb.studio.admin.model.monitoring.alert.ThresholdLevel;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.osgi.util.NLS;

/**
 * <!-- begin-user-doc -->
 * 	   This class is the generated model object implementation for the Threshold entity.
 * 	   The following features are defined:
 *		   level - the severity level of the threshold 
 *		   description - the current description for the threshold 
 *		   defaultValue - the default value for this threshold
 *		   activeValue - the current value to be compared with the check
 *		   check - reference to the check with ID
 *		   originalThreshold - copy of the threshold holding the active value before modification
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.impl.ThresholdImpl#getLevel <em>Level</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.impl.ThresholdImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.impl.ThresholdImpl#getDefaultValue <em>Default Value</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.impl.ThresholdImpl#getActiveValue <em>Active Value</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.impl.ThresholdImpl#getCheck <em>Check</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.impl.ThresholdImpl#getOriginalThreshold <em>Original Threshold</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ThresholdImpl extends EObjectImpl implements Threshold {
	
	/**
	 * Sql query to obtain editing flag
	 * @generated NOT
	 */
	private static final String SQL_GET_GENERAL_EDITING = "select value from SYS.M_INIFILE_CONTENTS where section = 'statisticsserver_general' and LAYER_NAME = 'SYSTEM' and key = 'editing'"; //$NON-NLS-1$
	
	/**
	 * name of statisticsserver.ini config file
	 * @generated NOT
	 */
	private static final String INIFILE_NAME = "statisticsserver.ini"; //$NON-NLS-1$
	
	/**
	 * name of SYSTEM layer
	 * @generated NOT
	 */
	private static final String LAYER_NAME_SYSTEM = "SYSTEM"; //$NON-NLS-1$
	
	/**
	 * the sql for setting the editing flag to 'yes'
	 * @generated NOT
	 */
	private static final String SQL_SET_EDITING_YES = "alter system alter configuration ('"+INIFILE_NAME+"','"+LAYER_NAME_SYSTEM+"') set ('statisticsserver_general','editing')='yes' with reconfigure"; //$NON-NLS-1$ //$NON-NLS-2$
	
	/**
	 * the sql for removing the editing entry
	 * @generated NOT
	 */
	private static final String SQL_REMOVE_EDITING =  "alter system alter configuration ('"+INIFILE_NAME+"','"+LAYER_NAME_SYSTEM+"') unset ('statisticsserver_general','editing') with reconfigure"; //$NON-NLS-1$ //$NON-NLS-2$
	
	/**
	 * the sql for pushing INIFILE_CONTENTS after changing the threshold
	 * @generated NOT
	 */
	private static final String SQL_FOR_THRESHOLD_CHANGE = "alter system alter configuration (''"+INIFILE_NAME+"'',''"+LAYER_NAME_SYSTEM+"'') set (''{0}'',''formula'')=''{1}''"; //$NON-NLS-1$ //$NON-NLS-2$
	
	/**
	 * the sql for pushing INIFILE_CONTENTS after remove threshold
	 * @generated NOT
	 */
	private static final String SQL_REMOVE_THRESHOLD = "alter system alter configuration (''"+INIFILE_NAME+"'',''"+LAYER_NAME_SYSTEM+"'') unset (''{0}'',''formula'')"; //$NON-NLS-1$ //$NON-NLS-2$
	
	/**
	 * sql statement - updates the current value of a threshold
	 * in STATISTICS_ALERT_THRESHOLDS
	 */
	private final static String SQL_UPDATE_THRESHOLD = "update %1$s.STATISTICS_ALERT_THRESHOLDS set CURRENT_VALUE = " + //$NON-NLS-1$
														"(select map(VERSION, 1, '%2$s', 2, '%2$s', 3, '%2$s', 4, '%2$s', " + //$NON-NLS-1$
														"5, '%2$s', 6, '%2$s', 7, '%2$s', " + //$NON-NLS-1$
														"(select map ('%2$s', DEFAULT_VALUE, null, '%2$s') from %1$s.STATISTICS_ALERT_THRESHOLDS " + //$NON-NLS-1$
														"where ALERT_ID=%3$d and SEVERITY=%4$d)) from %1$s.STATISTICS_OBJECTS " + //$NON-NLS-1$
														"where id=10001) " + //$NON-NLS-1$
														"where ALERT_ID=%3$d and SEVERITY=%4$d"; //$NON-NLS-1$
	
	/**
	 * The default value of the '{@link #getLevel() <em>Level</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLevel()
	 * @generated
	 * @ordered
	 */
	protected static final ThresholdLevel LEVEL_EDEFAULT = ThresholdLevel.UNKNOWN;

	/**
	 * The cached value of the '{@link #getLevel() <em>Level</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLevel()
	 * @generated
	 * @ordered
	 */
	protected ThresholdLevel level = LEVEL_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getDefaultValue() <em>Default Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDefaultValue()
	 * @generated
	 * @ordered
	 */
	protected static final String DEFAULT_VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDefaultValue() <em>Default Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDefaultValue()
	 * @generated
	 * @ordered
	 */
	protected String defaultValue = DEFAULT_VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #getActiveValue() <em>Active Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getActiveValue()
	 * @generated
	 * @ordered
	 */
	protected static final String ACTIVE_VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getActiveValue() <em>Active Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getActiveValue()
	 * @generated
	 * @ordered
	 */
	protected String activeValue = ACTIVE_VALUE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getCheck() <em>Check</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCheck()
	 * @generated
	 * @ordered
	 */
	protected Check check;

	/**
	 * The cached value of the '{@link #getOriginalThreshold() <em>Original Threshold</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOriginalThreshold()
	 * @generated
	 * @ordered
	 */
	protected Threshold originalThreshold;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return AlertPackage.Literals.THRESHOLD;
	}

	/**
	 * Returns the value of the '<em><b>Level</b></em>' attribute.
	 * The literals are from the enumeration {@link com.sap.ndb.studio.admin.model.monitoring.alert.ThresholdLevel}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Level</em>' attribute.
	 * @see com.sap.ndb.studio.admin.model.monitoring.alert.ThresholdLevel
	 * @see #setLevel(ThresholdLevel)
	 * @generated
	 */
	public ThresholdLevel getLevel() {
		return level;
	}

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.admin.model.monitoring.alert.impl.ThresholdImpl#getLevel <em>Level</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param newLevel the new value of the '<em>Level</em>' attribute.
	 * @see com.sap.ndb.studio.admin.model.monitoring.alert.ThresholdLevel
	 * @see #getLevel()
	 * @generated
	 */
	public void setLevel(ThresholdLevel newLevel) {
		ThresholdLevel oldLevel = level;
		level = newLevel == null ? LEVEL_EDEFAULT : newLevel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AlertPackage.THRESHOLD__LEVEL, oldLevel, level));
	}

	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Description</em>' attribute.
	 * @see #setDescription(String)
	 * @generated
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.admin.model.monitoring.alert.impl.ThresholdImpl#getDescription <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param newDescription the new value of the '<em>Description</em>' attribute.
	 * @see #getDescription()
	 * @generated
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AlertPackage.THRESHOLD__DESCRIPTION, oldDescription, description));
	}

	/**
	 * Returns the value of the '<em><b>Default Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Default Value</em>' attribute.
	 * @see #setDefaultValue(String)
	 * @generated
	 */
	public String getDefaultValue() {
		return defaultValue;
	}

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.admin.model.monitoring.alert.impl.ThresholdImpl#getDefaultValue <em>Default Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param newDefaultValue the new value of the '<em>Default Value</em>' attribute.
	 * @see #getDefaultValue()
	 * @generated
	 */
	public void setDefaultValue(String newDefaultValue) {
		String oldDefaultValue = defaultValue;
		defaultValue = newDefaultValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AlertPackage.THRESHOLD__DEFAULT_VALUE, oldDefaultValue, defaultValue));
	}

	/**
	 * Returns the value of the '<em><b>Active Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Active Value</em>' attribute.
	 * @see #setActiveValue(String)
	 * @generated
	 */
	public String getActiveValue() {
		return activeValue;
	}

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.admin.model.monitoring.alert.impl.ThresholdImpl#getActiveValue <em>Active Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param newActiveValue the new value of the '<em>Active Value</em>' attribute.
	 * @see #getActiveValue()
	 * @generated
	 */
	public void setActiveValue(String newActiveValue) {
		String oldActiveValue = activeValue;
		activeValue = newActiveValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AlertPackage.THRESHOLD__ACTIVE_VALUE, oldActiveValue, activeValue));
	}

	/**
	 * Returns the value of the '<em><b>Check</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Check</em>' reference.
	 * @see #setCheck(Check)
	 * @generated
	 */
	public Check getCheck() {
		if (check != null && check.eIsProxy()) {
			InternalEObject oldCheck = (InternalEObject)check;
			check = (Check)eResolveProxy(oldCheck);
			if (check != oldCheck) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, AlertPackage.THRESHOLD__CHECK, oldCheck, check));
			}
		}
		return check;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Check</em>' reference.
	 * @see #getCheck()
	 * @generated
	 */
	public Check basicGetCheck() {
		return check;
	}

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.admin.model.monitoring.alert.impl.ThresholdImpl#getCheck <em>Check</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param newCheck the new value of the '<em>Check</em>' reference.
	 * @see #getCheck()
	 * @generated
	 */
	public void setCheck(Check newCheck) {
		Check oldCheck = check;
		check = newCheck;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AlertPackage.THRESHOLD__CHECK, oldCheck, check));
	}

	/**
	 * Returns the value of the '<em><b>Original Threshold</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Original Threshold</em>' reference.
	 * @see #setOriginalThreshold(Threshold)
	 * @generated
	 */
	public Threshold getOriginalThreshold() {
		if (originalThreshold != null && originalThreshold.eIsProxy()) {
			InternalEObject oldOriginalThreshold = (InternalEObject)originalThreshold;
			originalThreshold = (Threshold)eResolveProxy(oldOriginalThreshold);
			if (originalThreshold != oldOriginalThreshold) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, AlertPackage.THRESHOLD__ORIGINAL_THRESHOLD, oldOriginalThreshold, originalThreshold));
			}
		}
		return originalThreshold;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Original Threshold</em>' reference.
	 * @see #getOriginalThreshold()
	 * @generated
	 */
	public Threshold basicGetOriginalThreshold() {
		return originalThreshold;
	}

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.admin.model.monitoring.alert.impl.ThresholdImpl#getOriginalThreshold <em>Original Threshold</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param newOriginalThreshold the new value of the '<em>Original Threshold</em>' reference.
	 * @see #getOriginalThreshold()
	 * @generated
	 */
	public void setOriginalThreshold(Threshold newOriginalThreshold) {
		Threshold oldOriginalThreshold = originalThreshold;
		originalThreshold = newOriginalThreshold;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AlertPackage.THRESHOLD__ORIGINAL_THRESHOLD, oldOriginalThreshold, originalThreshold));
	}

	/**
	 * <!-- begin-user-doc -->
	 * 	 Generates the DDL statement for creating/altering the object according to
	 * 	 details of the current instance of the entity Threshold. In this case, DDL will be
	 * 	 located in statisticsserver.ini.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String getModifyDDL() {

		if (getOriginalThreshold() == null) {
			return null;
		}
		
		// check if there is any change
		if ((getOriginalThreshold() != null && getOriginalThreshold()
				.getActiveValue().equals(getActiveValue()))) {
			// nothing happens
			return null;
		}
	
		// it was reset to DEFAULT => UNSET statement is needed
		if (getActiveValue().equals(getDefaultValue())) {
			return NLS.bind(SQL_REMOVE_THRESHOLD, "statisticsserver_parameter_"+"THRESHOLD_"+getCheck().getIdName()+"_WARNING_LEVEL_"+getLevel().getValue()); //$NON-NLS-1$ //$NON-NLS-2$
		}
				
		// get DDL for changing the activeValue => SET statement is needed
		// single quotes are doubled so the value stays inside the string literal
		return NLS.bind(SQL_FOR_THRESHOLD_CHANGE, "statisticsserver_parameter_"+"THRESHOLD_"+getCheck().getIdName()+"_WARNING_LEVEL_"+getLevel().getValue(), getActiveValue().replace("'", "''")); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * 	 Generates the DDL statement for creating/altering the object according to
	 * 	 details of the current instance of the entity Threshold.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String getModifyDDLNew() {
		
		if (getOriginalThreshold() == null) {
			return null;
		}
		
		String aValue = getActiveValue();
		if(!getOriginalThreshold().getActiveValue().equals(aValue)){
			// single quotes are doubled so the value stays inside the string literal
			return String.format(SQL_UPDATE_THRESHOLD,
									ServerModelPlugin.getStatisticsServerSchema(),
									aValue.replace("'", "''"), //$NON-NLS-1$ //$NON-NLS-2$
									getCheck().getId(),
									getLevel().getValue() + 1);
		}
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * 	 Deploys this object on the server.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public DeployResult deployModifications(Connection con) throws SQLException {
		DeployResult dr = InterfacesFactory.eINSTANCE.createDeployResult();
		
		// initial value for result code should be NO_OP
		dr.setResultCode(DeployResultCode.NO_OP);
		boolean canExecuteSettingOfEditing = true;

		// if old threshold is not set, nothing to do
		if (getOriginalThreshold() == null) {
			return dr;
		}

		String finalDDL = getModifyDDL();
		
		Statement sqlSt = null;
		PreparedStatement psSetEditing = null;
		ResultSet rs = null;

		if(finalDDL != null){
		
			try {
				// get editing flag
				sqlSt = con.createStatement();
				rs = sqlSt.executeQuery(SQL_GET_GENERAL_EDITING);	
				
				if (rs != null) {
					if (rs.next()) {
						if (rs.getString(1).equalsIgnoreCase("yes")) {
							// editing mode is already on - deployment is not allowed
							canExecuteSettingOfEditing = false;
						}
					}
				}
			} catch (SQLException e) {
				// error on checking editing flag
				DeployError err = InterfacesFactory.eINSTANCE.createDeployError();
				err.setException(e);
				err.setMessage(e.getLocalizedMessage());
				dr.getErrorsOnSQLObjects().add(err);
				dr.setResultCode(DeployResultCode.FAILURE);
			} finally {
				if (rs != null) {
					try {
						rs.close();
						//$JL-EXC$
					} catch (SQLException slqex) {
						// ignore
					}
				}
				if (dr.getResultCode() == DeployResultCode.FAILURE)
					return dr;
			}
			
			if (!canExecuteSettingOfEditing) {
				DeployError err = InterfacesFactory.eINSTANCE.createDeployError();
				err.setMessage(Messages.ERR_NO_EDITING_ALLOWED_YMSG);
				dr.getErrorsOnSQLObjects().add(err);
				dr.setResultCode(DeployResultCode.FAILURE);
				return dr;
			}
			
			// 1. transition: set editing = yes
			try {
				// try to set editing=yes
				psSetEditing = con.prepareStatement(SQL_SET_EDITING_YES);
				psSetEditing.execute();
			} catch (SQLException e) {
				DeployError err = InterfacesFactory.eINSTANCE
						.createDeployError();
				err.setException(e);
				err.setMessage(e.getLocalizedMessage());
				dr.getErrorsOnSQLObjects().add(err);
				dr.setResultCode(DeployResultCode.FAILURE);
				return dr;
			}
		
			// 2. transition: execute the threshold DDL
			try {
				psSetEditing = con.prepareStatement(finalDDL);
				psSetEditing.execute();
				// everything was fine
				dr.setResultCode(DeployResultCode.SUCCESS);
			} catch (SQLException e) {
				// error on pushing DDL
				DeployError err = InterfacesFactory.eINSTANCE
						.createDeployError();
				err.setException(e);
				err.setMessage(e.getLocalizedMessage());
				dr.getErrorsOnSQLObjects().add(err);
				dr.setResultCode(DeployResultCode.FAILURE);
			} finally {
				// 3. transition: remove entry 'editing' from ini file
				try {
					psSetEditing = con.prepareStatement(SQL_REMOVE_EDITING);
					psSetEditing.execute();
				} catch (SQLException e) {
					DeployError err = InterfacesFactory.eINSTANCE
							.createDeployError();
					err.setException(e);
					err.setMessage(e.getLocalizedMessage());
					dr.getErrorsOnSQLObjects().add(err);
					if (dr.getResultCode() == DeployResultCode.SUCCESS)
						dr.setResultCode(DeployResultCode.PARTIAL_SUCCESS);
				}
			}
		}

		return dr;
	}

	/**
	 * <!-- begin-user-doc -->
	 * 	 When we create new object in model or we modify existing, we have to set and 
	 * 	 remember a state of object before generating the modification DDL.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void prepareForModify() {
		
		if (getOriginalThreshold() == null) {
			setOriginalThreshold(AlertFactory.eINSTANCE.createThreshold());
			getOriginalThreshold().setActiveValue(getActiveValue());
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case AlertPackage.THRESHOLD__LEVEL:
				return getLevel();
			case AlertPackage.THRESHOLD__DESCRIPTION:
				return getDescription();
			case AlertPackage.THRESHOLD__DEFAULT_VALUE:
				return getDefaultValue();
			case AlertPackage.THRESHOLD__ACTIVE_VALUE:
				return getActiveValue();
			case AlertPackage.THRESHOLD__CHECK:
				if (resolve) return getCheck();
				return basicGetCheck();
			case AlertPackage.THRESHOLD__ORIGINAL_THRESHOLD:
				if (resolve) return getOriginalThreshold();
				return basicGetOriginalThreshold();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case AlertPackage.THRESHOLD__LEVEL:
				setLevel((ThresholdLevel)newValue);
				return;
			case AlertPackage.THRESHOLD__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case AlertPackage.THRESHOLD__DEFAULT_VALUE:
				setDefaultValue((String)newValue);
				return;
			case AlertPackage.THRESHOLD__ACTIVE_VALUE:
				setActiveValue((String)newValue);
				return;
			case AlertPackage.THRESHOLD__CHECK:
				setCheck((Check)newValue);
				return;
			case AlertPackage.THRESHOLD__ORIGINAL_THRESHOLD:
				setOriginalThreshold((Threshold)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case AlertPackage.THRESHOLD__LEVEL:
				setLevel(LEVEL_EDEFAULT);
				return;
			case AlertPackage.THRESHOLD__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case AlertPackage.THRESHOLD__DEFAULT_VALUE:
				setDefaultValue(DEFAULT_VALUE_EDEFAULT);
				return;
			case AlertPackage.THRESHOLD__ACTIVE_VALUE:
				setActiveValue(ACTIVE_VALUE_EDEFAULT);
				return;
			case AlertPackage.THRESHOLD__CHECK:
				setCheck((Check)null);
				return;
			case AlertPackage.THRESHOLD__ORIGINAL_THRESHOLD:
				setOriginalThreshold((Threshold)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case AlertPackage.THRESHOLD__LEVEL:
				return level != LEVEL_EDEFAULT;
			case AlertPackage.THRESHOLD__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case AlertPackage.THRESHOLD__DEFAULT_VALUE:
				return DEFAULT_VALUE_EDEFAULT == null ? defaultValue != null : !DEFAULT_VALUE_EDEFAULT.equals(defaultValue);
			case AlertPackage.THRESHOLD__ACTIVE_VALUE:
				return ACTIVE_VALUE_EDEFAULT == null ? activeValue != null : !ACTIVE_VALUE_EDEFAULT.equals(activeValue);
			case AlertPackage.THRESHOLD__CHECK:
				return check != null;
			case AlertPackage.THRESHOLD__ORIGINAL_THRESHOLD:
				return originalThreshold != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (level: "); //$NON-NLS-1$
		result.append(level);
		result.append(", description: "); //$NON-NLS-1$
		result.append(description);
		result.append(", defaultValue: "); //$NON-NLS-1$
		result.append(defaultValue);
		result.append(", activeValue: "); //$NON-NLS-1$
		result.append(activeValue);
		result.append(')');
		return result.toString();
	}

} //ThresholdImpl
