package com.sap.ndb.studio.admin.model.monitoring.alert.impl;

import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.i18n.Messages;
import com.sap.ndb.studio.admin.model.monitoring.alert.AlertFactory;
import com.sap.ndb.studio.admin.model.monitoring.alert.AlertPackage;
import com.sap.ndb.studio.admin.model.monitoring.alert.Check;
import com.sap.ndb.studio.admin.model.monitoring.alert.MailRecipients;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectEList;
import org.eclipse.osgi.util.NLS;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Mail Recipients</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.impl.MailRecipientsImpl#getRecipientsList <em>Recipients List</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.impl.MailRecipientsImpl#getOnlyForThisCheck <em>Only For This Check</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.impl.MailRecipientsImpl#isSingleMailOnly <em>Single Mail Only</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.impl.MailRecipientsImpl#getOriginalMailRecipients <em>Original Mail Recipients</em>}</li>
 * </ul>
 * 
 * @generated
 */
public class MailRecipientsImpl extends EObjectImpl implements MailRecipients {

  private static final String SQL_GET_GENERAL_EDITING         = "select value from SYS.M_INIFILE_CONTENTS where section = 'statisticsserver_general' and LAYER_NAME = 'SYSTEM' and key = 'editing'";
  private static final String SQL_SET_EDITING_YES             = "alter system alter configuration ('statisticsserver.ini','SYSTEM') set ('statisticsserver_general','editing')='yes' with reconfigure";
  private static final String SQL_REMOVE_EDITING              = "alter system alter configuration ('statisticsserver.ini','SYSTEM') unset ('statisticsserver_general','editing') with reconfigure";
  private static final String SQL_SET_RECIPIENT               = "alter system alter configuration (''statisticsserver.ini'',''SYSTEM'') set (''statisticsserver_email'',''recipients'')=''{0}''";
  private static final String SQL_SET_SPECIAL_EMAILRECIPIENTS = "alter system alter configuration (''statisticsserver.ini'',''SYSTEM'') set (''{0}'',''emailrecipients'')=''{1}''";
  private static final String SQL_SET_SPECIAL_EMAILFREQUENCY  = "alter system alter configuration (''statisticsserver.ini'',''SYSTEM'') set  (''{0}'',''emailfrequency'')=''{1}''";
  private static final String SQL_REMOVE_RECIPIENT            = "alter system alter configuration ('statisticsserver.ini','SYSTEM') unset ('statisticsserver_email','recipients')";
  private static final String SQL_REMOVE_SPECIAL_EMAILRECIPIENTS
                                                              = "alter system alter configuration (''statisticsserver.ini'',''SYSTEM'') unset (''{0}'',''emailrecipients'')";
  private static final String SQL_DELETE_RECIPIENT            = new StringBuilder("delete from ") //$NON-NLS-1$
                                                                  .append(ServerModelPlugin
                                                                          .getStatisticsServerSchema())
                                                                  .append(".STATISTICS_EMAILRECIPIENTS ") //$NON-NLS-1$
                                                                  .append("where ALERT_ID = {0} ") //$NON-NLS-1$
                                                                  .append("and RECIPIENT = ''{1}'' ") //$NON-NLS-1$
                                                                  .toString();

  private static final String SQL_UPSERT_RECIPIENT            = new StringBuilder("upsert ") //$NON-NLS-1$
                                                                  .append(ServerModelPlugin
                                                                          .getStatisticsServerSchema())
                                                                  .append(".STATISTICS_EMAILRECIPIENTS ") //$NON-NLS-1$
                                                                  .append("values ({0}, ''{1}'',''{2}'') with primary key") //$NON-NLS-1$
                                                                  .toString();

  /**
   * The cached value of the '{@link #getRecipientsList() <em>Recipients List</em>}' attribute list.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getRecipientsList()
   * @generated
   * @ordered
   */
  protected EList<String>     recipientsList;

  /**
   * The cached value of the '{@link #getOnlyForThisCheck() <em>Only For This Check</em>}' reference.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getOnlyForThisCheck()
   * @generated
   * @ordered
   */
  protected Check             onlyForThisCheck;

  /**
   * The default value of the '{@link #isSingleMailOnly() <em>Single Mail Only</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #isSingleMailOnly()
   * @generated
   * @ordered
   */
  protected static final boolean SINGLE_MAIL_ONLY_EDEFAULT    = false;

  /**
   * The cached value of the '{@link #isSingleMailOnly() <em>Single Mail Only</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #isSingleMailOnly()
   * @generated
   * @ordered
   */
  protected boolean           singleMailOnly          = SINGLE_MAIL_ONLY_EDEFAULT;

  /**
   * The cached value of the '{@link #getOriginalMailRecipients() <em>Original Mail Recipients</em>}'
   * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getOriginalMailRecipients()
   * @generated
   * @ordered
   */
  protected MailRecipients    originalMailRecipients;

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return AlertPackage.Literals.MAIL_RECIPIENTS;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated NOT
   */
  @Override
  public EList<String> getRecipientsList() {

    if (recipientsList == null) {
      recipientsList = new EDataTypeUniqueEList<String>(String.class, this,
        AlertPackage.MAIL_RECIPIENTS__RECIPIENTS_LIST);
    }
    return recipientsList;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return String - representation of a list of mail recipients: mail1,mail2,mail3,...
   */
  @Override
  public String getRecipientsString() {
    String recipientsString = ""; //$NON-NLS-1$
    if (getRecipientsList() != null && getRecipientsList().size() != 0) {
      for (String recipient : getRecipientsList()) {
        recipientsString += recipient.trim() + ","; //$NON-NLS-1$
      }
      // remove last comma sign
      return recipientsString.substring(0, recipientsString.length() - 1);
    }
    return recipientsString;
  }

  /**
   * Determines the recipientsList.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param newRecipientsString
   *          <p>
   *          String - representation of a list of mail recipients: mail1, mail2 , mail3,...
   *          </p>
   * @generated NOT
   */
  @Override
  public void setRecipientsString(String newRecipientsString) {
    // always remove old recipient list from the object model
    getRecipientsList().clear();

    if (newRecipientsString != null && newRecipientsString.length() > 0) {
      // extract recipients
      // split string on comma signs
      String recipients[] = newRecipientsString.split(","); //$NON-NLS-1$
      for (int i = 0; i < recipients.length; i++) {
        // remove blank spaces (trim on each item)
        getRecipientsList().add(recipients[i].trim());
      }
    }
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated NOT
   */
  @Override
  public EList<String> getMultipleModifyDDL() {

    EList<String> list = new EObjectEList<String>(String.class, this, 1);

    String sql = ""; //$NON-NLS-1$
    String section = ""; //$NON-NLS-1$

    String newRecipientString = getRecipientsString();

    if (getOriginalMailRecipients() == null) {
      return null;
    }

    // check if recipients list has changed
    if (!getOriginalMailRecipients().getRecipientsString().equals(newRecipientString)) {

      if (newRecipientString.trim().length() == 0) {

        if (getOnlyForThisCheck() != null) {
          sql = SQL_REMOVE_SPECIAL_EMAILRECIPIENTS;
          section = "statisticsserver_monitor_" + getOnlyForThisCheck().getIdName(); //$NON-NLS-1$
          list.add(NLS.bind(sql, section));
        } else {
          list.add(SQL_REMOVE_RECIPIENT);
        }
      } else {
        // single quotes in the value are doubled for the SQL string literal
        String escapedRecipientString = newRecipientString.replace("'", "''"); //$NON-NLS-1$ //$NON-NLS-2$
        if (getOnlyForThisCheck() != null) {
          // it is a special mail for a specific alert
          sql = SQL_SET_SPECIAL_EMAILRECIPIENTS;
          section = "statisticsserver_monitor_" + getOnlyForThisCheck().getIdName(); //$NON-NLS-1$
          list.add(NLS.bind(sql, section, escapedRecipientString));
        } else {
          sql = SQL_SET_RECIPIENT;
          list.add(NLS.bind(sql, escapedRecipientString));
        }
      }
    }

    // check if single or multiple mail only has changed
    // do this only for special email properties of a single check
    if (getOnlyForThisCheck() != null
      && (getOriginalMailRecipients().isSingleMailOnly() != isSingleMailOnly())) {
      sql = SQL_SET_SPECIAL_EMAILFREQUENCY;
      section = "statisticsserver_monitor_" + getOnlyForThisCheck().getIdName(); //$NON-NLS-1$
      String aValue = ""; //$NON-NLS-1$
      if (isSingleMailOnly()) {
        aValue = "once"; //$NON-NLS-1$
      } else {
        aValue = "multiple"; //$NON-NLS-1$
      }
      list.add(NLS.bind(sql, section, aValue));
    }

    if (list.size() > 0) {
      return list;
    }
    return null;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated NOT
   */
  @Override
  public EList<String> getMultipleModifyDDLNew() {

    EList<String> list = new EObjectEList<String>(String.class, this, 1);

    String newRecipientString = getRecipientsString();

    if (getOriginalMailRecipients() == null) {
      return null;
    }

    // check if recipients list has changed
    if (!getOriginalMailRecipients().getRecipientsString().equals(newRecipientString)) {

      int alertId = -1;

      if (getOnlyForThisCheck() != null) {
        alertId = getOnlyForThisCheck().getId();
      }
      // 1. delete old recipients
      for (String recipient : getOriginalMailRecipients().getRecipientsList()) {
        if (!getRecipientsList().contains(recipient)) {
          // old recipient must be removed
          list.add(NLS.bind(SQL_DELETE_RECIPIENT, alertId, recipient.replace("'", "''"))); //$NON-NLS-1$ //$NON-NLS-2$
        }
      }
      // 2. add or update new recipients
      String frequency = "onchange"; //$NON-NLS-1$
      for (String recipient : getRecipientsList()) {
        if (!getOriginalMailRecipients().getRecipientsList().contains(recipient)) {
          // new recipient must be added
          // frequency is determined by this fixed rule set
          if ((alertId == 21)
            || (alertId == 22)
            || (alertId == 23)
            || (alertId == 24)
            || (alertId == 30)) {
            frequency = "continous"; //$NON-NLS-1$
          }
          list.add(NLS.bind(SQL_UPSERT_RECIPIENT,
            new Object[] { alertId, recipient.replace("'", "''"), frequency })); //$NON-NLS-1$ //$NON-NLS-2$
        }
      }
    }

    if (list.size() > 0) {
      return list;
    }
    
    return null;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public boolean isSingleMailOnly() {
    return singleMailOnly;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public void setSingleMailOnly(boolean newSingleMailOnly) {
    boolean oldSingleMailOnly = singleMailOnly;
    singleMailOnly = newSingleMailOnly;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET,
        AlertPackage.MAIL_RECIPIENTS__SINGLE_MAIL_ONLY, oldSingleMailOnly, singleMailOnly));
    }
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public Check getOnlyForThisCheck() {
    if (onlyForThisCheck != null && onlyForThisCheck.eIsProxy()) {
      InternalEObject oldOnlyForThisCheck = (InternalEObject) onlyForThisCheck;
      onlyForThisCheck = (Check) eResolveProxy(oldOnlyForThisCheck);
      if (onlyForThisCheck != oldOnlyForThisCheck) {
        if (eNotificationRequired()) {
          eNotify(new ENotificationImpl(this, Notification.RESOLVE,
            AlertPackage.MAIL_RECIPIENTS__ONLY_FOR_THIS_CHECK, oldOnlyForThisCheck, onlyForThisCheck));
        }
      }
    }
    return onlyForThisCheck;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public Check basicGetOnlyForThisCheck() {
    return onlyForThisCheck;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public void setOnlyForThisCheck(Check newOnlyForThisCheck) {
    Check oldOnlyForThisCheck = onlyForThisCheck;
    onlyForThisCheck = newOnlyForThisCheck;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET,
        AlertPackage.MAIL_RECIPIENTS__ONLY_FOR_THIS_CHECK, oldOnlyForThisCheck, onlyForThisCheck));
    }
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public MailRecipients getOriginalMailRecipients() {
    if (originalMailRecipients != null && originalMailRecipients.eIsProxy()) {
      InternalEObject oldOriginalMailRecipients = (InternalEObject) originalMailRecipients;
      originalMailRecipients = (MailRecipients) eResolveProxy(oldOriginalMailRecipients);
      if (originalMailRecipients != oldOriginalMailRecipients) {
        if (eNotificationRequired()) {
          eNotify(new ENotificationImpl(this, Notification.RESOLVE,
            AlertPackage.MAIL_RECIPIENTS__ORIGINAL_MAIL_RECIPIENTS, oldOriginalMailRecipients,
            originalMailRecipients));
        }
      }
    }
    return originalMailRecipients;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public MailRecipients basicGetOriginalMailRecipients() {
    return originalMailRecipients;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public void setOriginalMailRecipients(MailRecipients newOriginalMailRecipients) {
    MailRecipients oldOriginalMailRecipients = originalMailRecipients;
    originalMailRecipients = newOriginalMailRecipients;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET,
        AlertPackage.MAIL_RECIPIENTS__ORIGINAL_MAIL_RECIPIENTS, oldOriginalMailRecipients,
        originalMailRecipients));
    }
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated NOT
   */
  @Override
  public String getModifyDDL() {
    throw new UnsupportedOperationException();
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated NOT
   */
  public DeployResult deployModifications(Connection connection) throws SQLException {

    DeployResult result = InterfacesFactory.eINSTANCE.createDeployResult();
    result.setResultCode(DeployResultCode.NO_OP);

    boolean noEditing = true;

    if (getOriginalMailRecipients() != null) {

      Statement statement = null;
      PreparedStatement stmt = null;
      ResultSet rs = null;

      if (getMultipleModifyDDL() != null) {
        // with the statement below we query if editing is set in the statistic server config
        // if editing = yes is returned then we do not allow editing.
        try {
          statement = connection.createStatement();
          rs = statement.executeQuery(SQL_GET_GENERAL_EDITING);
          if ((rs == null) || !rs.next() || !rs.getString(1).equalsIgnoreCase("yes")) { //$NON-NLS-1$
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
              ServerModelPlugin.getLogger().log("The Error on close the result set", e); //$NON-NLS-1$
            }
          }
          if (result.getResultCode() == DeployResultCode.FAILURE) {
            return result;
          }
        }

        if (noEditing) {
          DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
          error.setMessage(Messages.ERR_NO_EDITING_ALLOWED_YMSG);
          result.getErrorsOnSQLObjects().add(error);
          result.setResultCode(DeployResultCode.FAILURE);
          return result;
        }

        // set editing mode in statistic server
        try {
          stmt = connection.prepareStatement(SQL_SET_EDITING_YES);
          stmt.execute();
        } catch (SQLException e) {
          DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
          error.setException(e);
          error.setMessage(e.getLocalizedMessage());
          result.getErrorsOnSQLObjects().add(error);
          result.setResultCode(DeployResultCode.FAILURE);
          return result;
        }

        // execute alter system statements
        for (String ddl : getMultipleModifyDDL()) {
          try {
            stmt = connection.prepareStatement(ddl);
            stmt.execute();
            if (result.getResultCode() != DeployResultCode.PARTIAL_SUCCESS) {
              if (result.getResultCode() == DeployResultCode.NO_OP) {
                result.setResultCode(DeployResultCode.SUCCESS);
              } else if (result.getResultCode() == DeployResultCode.FAILURE) {
                result.setResultCode(DeployResultCode.PARTIAL_SUCCESS);
              }
            }
          } catch (SQLException e) {
            DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
            error.setException(e);
            error.setMessage(e.getLocalizedMessage());
            result.getErrorsOnSQLObjects().add(error);
            if (result.getResultCode() != DeployResultCode.PARTIAL_SUCCESS) {
              if (result.getResultCode() == DeployResultCode.NO_OP) {
                result.setResultCode(DeployResultCode.FAILURE);
              } else if (result.getResultCode() == DeployResultCode.SUCCESS) {
                result.setResultCode(DeployResultCode.PARTIAL_SUCCESS);
              }
            }
          }
        }
        // finally remove editing mode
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
          return result;
        }

      }
    }

    return result;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated NOT
   */
  @Override
  public void prepareForModify() {

    // prepare instance for modification by creating an original instance
    if (getOriginalMailRecipients() == null) {
      // create original instance
      setOriginalMailRecipients(AlertFactory.eINSTANCE.createMailRecipients());
      // initialize original instance with current values
      getOriginalMailRecipients().setOnlyForThisCheck(getOnlyForThisCheck());
      getOriginalMailRecipients().setSingleMailOnly(isSingleMailOnly());
      for (String recipient : getRecipientsList()) {
        getOriginalMailRecipients().getRecipientsList().add(recipient);
      }
    }

  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case AlertPackage.MAIL_RECIPIENTS__RECIPIENTS_LIST:
        return getRecipientsList();
      case AlertPackage.MAIL_RECIPIENTS__ONLY_FOR_THIS_CHECK:
        if (resolve) {
          return getOnlyForThisCheck();
        }
        return basicGetOnlyForThisCheck();
      case AlertPackage.MAIL_RECIPIENTS__SINGLE_MAIL_ONLY:
        return isSingleMailOnly();
      case AlertPackage.MAIL_RECIPIENTS__ORIGINAL_MAIL_RECIPIENTS:
        if (resolve) {
          return getOriginalMailRecipients();
        }
        return basicGetOriginalMailRecipients();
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
      case AlertPackage.MAIL_RECIPIENTS__RECIPIENTS_LIST:
        getRecipientsList().clear();
        getRecipientsList().addAll((Collection<? extends String>) newValue);
        return;
      case AlertPackage.MAIL_RECIPIENTS__ONLY_FOR_THIS_CHECK:
        setOnlyForThisCheck((Check) newValue);
        return;
      case AlertPackage.MAIL_RECIPIENTS__SINGLE_MAIL_ONLY:
        setSingleMailOnly((Boolean) newValue);
        return;
      case AlertPackage.MAIL_RECIPIENTS__ORIGINAL_MAIL_RECIPIENTS:
        setOriginalMailRecipients((MailRecipients) newValue);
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
      case AlertPackage.MAIL_RECIPIENTS__RECIPIENTS_LIST:
        getRecipientsList().clear();
        return;
      case AlertPackage.MAIL_RECIPIENTS__ONLY_FOR_THIS_CHECK:
        setOnlyForThisCheck((Check) null);
        return;
      case AlertPackage.MAIL_RECIPIENTS__SINGLE_MAIL_ONLY:
        setSingleMailOnly(SINGLE_MAIL_ONLY_EDEFAULT);
        return;
      case AlertPackage.MAIL_RECIPIENTS__ORIGINAL_MAIL_RECIPIENTS:
        setOriginalMailRecipients((MailRecipients) null);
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
      case AlertPackage.MAIL_RECIPIENTS__RECIPIENTS_LIST:
        return recipientsList != null && !recipientsList.isEmpty();
      case AlertPackage.MAIL_RECIPIENTS__ONLY_FOR_THIS_CHECK:
        return onlyForThisCheck != null;
      case AlertPackage.MAIL_RECIPIENTS__SINGLE_MAIL_ONLY:
        return singleMailOnly != SINGLE_MAIL_ONLY_EDEFAULT;
      case AlertPackage.MAIL_RECIPIENTS__ORIGINAL_MAIL_RECIPIENTS:
        return originalMailRecipients != null;
    }
    return super.eIsSet(featureID);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public String toString() {
    if (eIsProxy()) {
      return super.toString();
    }

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (recipientsList: "); //$NON-NLS-1$
    result.append(recipientsList);
    result.append(", singleMailOnly: "); //$NON-NLS-1$
    result.append(singleMailOnly);
    result.append(')');
    return result.toString();
  }

} // MailRecipientsImpl
