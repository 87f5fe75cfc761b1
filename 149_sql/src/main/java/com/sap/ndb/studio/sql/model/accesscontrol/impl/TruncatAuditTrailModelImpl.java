/*
 * Models one request to clear the database audit log up to a cutoff time, as an EMF object whose
 * single feature (ID 0) is that cutoff date. getCreateDDL formats the date into an ALTER SYSTEM
 * CLEAR AUDIT LOG UNTIL statement, and deploy(Connection, boolean) executes it and reports the
 * outcome as a DeployResult instead of throwing. The reflective eGet, eSet, eUnset and eIsSet
 * methods route feature ID 0 to the date accessors and pass other IDs to EObjectImpl.
 */
package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.TruncatAuditTrailModel;
import com.sap.ndb.studio.sql.model.i18n.Messages;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesFactory;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.osgi.util.NLS;

public class TruncatAuditTrailModelImpl extends EObjectImpl implements TruncatAuditTrailModel
{
   /**
    * Second precision on a 24-hour clock; no time zone is set, so the JVM default zone decides how
    * the cutoff instant is rendered. The formatter is shared instance state, which is why
    * getCreateDDL is synchronized.
    */
   final DateFormat sqlDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); //$NON-NLS-1$
  
   /**
    * The default is null, so a new model has no cutoff; a date must be set before getCreateDDL or
    * deploy, because the formatter is handed the field as is.
    */
   protected static final Date TRUNCATE_UNTIL_EDEFAULT = null;
   protected Date truncateUntil = TRUNCATE_UNTIL_EDEFAULT;
   
   protected EClass eStaticClass() {
   	return AccesscontrolPackage.Literals.TRUNCAT_AUDIT_TRAIL_MODEL;
   }
   
   public Date getTruncateUntil() {
   	return truncateUntil;
  }
   
   /**
    * Notifies with feature ID 0 on every call, even when the new date equals the old one, but only
    * when adapters are listening.
    */
   public void setTruncateUntil(Date newTruncateUntil) {
   	Date oldTruncateUntil = truncateUntil;
   	truncateUntil = newTruncateUntil;
   	if (eNotificationRequired())
   		eNotify(new ENotificationImpl(this, Notification.SET, 0, oldTruncateUntil,
   			truncateUntil));
  }
   
   // synchronized because SimpleDateFormat is not thread-safe
   public synchronized String getCreateDDL() {
      // The formatted date is placed inside single quotes as a string literal; the pattern yields
      // only digits, dashes, spaces and colons, so nothing inside needs escaping.
      StringBuilder builder = new StringBuilder("ALTER SYSTEM CLEAR AUDIT LOG UNTIL '"); //$NON-NLS-1$
      builder.append(this.sqlDate.format(this.getTruncateUntil()));
      builder.append("'"); //$NON-NLS-1$
      return builder.toString();
   }
   
 
   /**
    * The result starts as SUCCESS and becomes FAILURE only in the catch block, which also attaches
    * exactly one DeployError. SQL errors are therefore reported through the result, not thrown to
    * the caller.
    */
   public DeployResult deploy(Connection con, boolean alterIfExist) throws SQLException {
      DeployResult result = InterfacesFactory.eINSTANCE.createDeployResult();
      result.setResultCode(DeployResultCode.SUCCESS);
      try {
         Statement stmt = con.createStatement();
         stmt.execute(this.getCreateDDL());
      } catch (SQLException e) {
         // The statement is rebuilt here so the log entry shows the exact SQL that failed.
         SQLCoreModelPlugin.getLogger().log(this.getCreateDDL(), e);
         DeployError err = InterfacesFactory.eINSTANCE.createDeployError();
         err.setObject(this);
         err.setException(e);
         
         // 258: insufficient privilege
         if (e.getErrorCode() == 258) {
            err.setMessage(Messages.ERROR_TRUNCATE_AUDIT_LOG_MISSING_PRIV_xmsg);
         } else { 
            // Any other error code binds the driver's localized message into the general message
            // template.
            err.setMessage(NLS.bind(Messages.ERROR_TRUNCATE_AUDIT_LOG_GENERAL_xmsg,e.getLocalizedMessage()));
         }
         result.setResultCode(DeployResultCode.FAILURE);
         result.getErrorsOnSQLObjects().add(err);
      }
      return result;
   }
   
   /**
    * Only the two-argument deploy is supported; this overload and simulateDeploy always throw.
    */
   public DeployResult deploy(Connection con, boolean alterIfExist, boolean forceDrop) throws SQLException {
      throw new UnsupportedOperationException();
   }

   public DeployResult simulateDeploy(Connection con, boolean alterIfExist) throws SQLException {
      throw new UnsupportedOperationException();
   }

   public Object eGet(int featureID, boolean resolve, boolean coreType) {
   	switch (featureID) {
   		case 0:
   			return getTruncateUntil();
   	}
   	return super.eGet(featureID, resolve, coreType);
   }
   
   public void eSet(int featureID, Object newValue) {
   	switch (featureID) {
   		case 0:
   			setTruncateUntil((Date)newValue);
   			return;
   	}
   	super.eSet(featureID, newValue);
   }
   
   public void eUnset(int featureID) {
   	switch (featureID) {
   		case 0:
   			setTruncateUntil(TRUNCATE_UNTIL_EDEFAULT);
   			return;
   	}
   	super.eUnset(featureID);
   }
   
   public boolean eIsSet(int featureID) {
   	switch (featureID) {
   		case 0:
   			// Because the default is null, the feature counts as set exactly when a date is
   			// present.
   			return TRUNCATE_UNTIL_EDEFAULT == null ? truncateUntil != null : !TRUNCATE_UNTIL_EDEFAULT.equals(truncateUntil);
   	}
   	return super.eIsSet(featureID);
   }
   
   public String toString() {
   	if (eIsProxy()) return super.toString();
   	
   	StringBuffer result = new StringBuffer(super.toString());
   	result.append(" (truncateUntil: ");
   	result.append(truncateUntil);
   	result.append(')');
   	return result.toString();
   }
   
}
