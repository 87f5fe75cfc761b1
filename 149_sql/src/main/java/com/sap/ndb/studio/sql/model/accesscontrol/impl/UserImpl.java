/*
 * Represents a database user in the EMF model, adding to PrincipalImpl two PrincipalMode settings,
 * a cascade flag for dropping and a list of user parameters. populate loads the user's rows from
 * SYS.USER_PARAMETERS into that list, replacing earlier entries, and then calls the superclass
 * populate; getClientId and setClientId read and write the CLIENT entry of the same list.
 * getDropDDL turns the name and cascade flag into a DROP USER statement, and two helpers each read
 * one property from SYS.M_PASSWORD_POLICY. Reflective access maps feature IDs 23 to 26 to type,
 * identified, dropCascading and userParameters, and passes other IDs to PrincipalImpl.
 */
package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.PrincipalMode;
import com.sap.ndb.studio.sql.model.accesscontrol.User;
import com.sap.ndb.studio.sql.model.accesscontrol.UserParameterEntry;
import com.sap.ndb.studio.sql.model.accesscontrol.UserParameters;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class UserImpl extends PrincipalImpl implements User
{
   /**
    * The user name is bound to the placeholder rather than concatenated into the text.
    */
   private static String SQL_GET_USER_PARAMETER = "select parameter, value from SYS.USER_PARAMETERS where user_name = ? "; //$NON-NLS-1$
   
   protected static final PrincipalMode TYPE_EDEFAULT = PrincipalMode.INTERNAL;
   protected PrincipalMode type = TYPE_EDEFAULT;

   protected static final PrincipalMode IDENTIFIED_EDEFAULT = PrincipalMode.INTERNAL;
   protected PrincipalMode identified = IDENTIFIED_EDEFAULT;

   protected static final boolean DROP_CASCADING_EDEFAULT = false;
   protected boolean dropCascading = DROP_CASCADING_EDEFAULT;
   
   /**
    * Created eagerly, so the list is non-null until setUserParameters(null) or eUnset(26) clears
    * it; getClientId and setClientId allow for that case.
    */
   protected UserParameters userParameters = AccesscontrolFactory.eINSTANCE.createUserParameters();

   /**
    * These three are plain Java fields, not EMF features: setting them fires no notification, eGet
    * and eSet cannot reach them, and toString leaves them out.
    */
   protected boolean isDeactivated;
   protected boolean hasInvalidConnectAttempts;
   protected String deactivationTime;



   @Override
   protected EClass eStaticClass() {
   	return AccesscontrolPackage.Literals.USER;
   }
   
   public PrincipalMode getType() {
      return type;
   }

   /**
    * (non-Javadoc)
    * @see com.sap.ndb.studio.sql.model.accesscontrol.impl.PrincipalImpl#setType(com.sap.ndb.studio.sql.model.accesscontrol.PrincipalMode)
    */
   public void setType(PrincipalMode newType) {
      PrincipalMode oldType = type;
      // Null is replaced by INTERNAL, so type is never null; the notification carries feature ID
      // 23.
      type = newType == null ? TYPE_EDEFAULT : newType;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 23, oldType, type));
   }    

   public void populate(Connection con) throws SQLException 
   {
      PreparedStatement stmt = null;
      ResultSet result = null;
      try {
         stmt = con.prepareStatement(SQL_GET_USER_PARAMETER);
         stmt.setString(1, this.getName());
         result = stmt.executeQuery();
         // The list is cleared only after the query has run, so a failing query leaves the earlier
         // parameters in place.
         this.getUserParameters().clear();
         while (result.next()) {
            UserParameterEntry entry = AccesscontrolFactory.eINSTANCE.createUserParameterEntry();
            entry.setKey(result.getString(1));
            entry.setValue(result.getString(2));
            // Loaded entries are flagged as persisted; put in UserParametersImpl does not set this
            // flag.
            entry.setPersisted(true);
            this.getUserParameters().addEntry(entry);
         }
      } catch (SQLException e) {
         // The error is logged with the query text and rethrown; the finally block closes the
         // statement and result set on both paths, and super.populate runs only when loading
         // succeeded.
         SQLCoreModelPlugin.getLogger().log(SQL_GET_USER_PARAMETER, e); 
         throw e;
      } finally {
         closeSqlResource(stmt, result);
      }
      super.populate(con);
   }
   
   /**
    * The lazy variant does the same full load as populate.
    */
   public void populateLazy(Connection con) throws SQLException {
      this.populate(con);
   }
   
   @Override
   public String getDropDDL() {
      // The name is appended as is, and the cascade flag picks the trailing keyword: user U1 with
      // dropCascading false gives "drop user U1 restrict".
      StringBuffer ddl = new StringBuffer("drop user "); //$NON-NLS-1$
      ddl.append(this.getName());
      ddl.append(" "); //$NON-NLS-1$
      if (this.isDropCascading()) {
         ddl.append("cascade"); //$NON-NLS-1$
      } else {
         ddl.append("restrict"); //$NON-NLS-1$
      }
      return ddl.toString();
   }
   
   
   
   /**
    * (non-Javadoc)
    * @see com.sap.ndb.studio.sql.model.accesscontrol.User#getIdentified()
    */
   public PrincipalMode getIdentified() {
    return identified;
   }

   /**
    * (non-Javadoc)
    * @see com.sap.ndb.studio.sql.model.accesscontrol.User#setIdentified(com.sap.ndb.studio.sql.model.accesscontrol.PrincipalMode)
    */
   public void setIdentified(PrincipalMode newIdentified) {
      PrincipalMode oldIdentified = identified;
      // As in setType, null falls back to INTERNAL; the notification uses feature ID 24.
      identified = newIdentified == null ? IDENTIFIED_EDEFAULT : newIdentified;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 24, oldIdentified, identified));
   }

   /**
    * (non-Javadoc)
    * @see com.sap.ndb.studio.sql.model.accesscontrol.User#isDropCascading()
    */
   public boolean isDropCascading() {
      return dropCascading;
   }

   /**
    * (non-Javadoc)
    * @see com.sap.ndb.studio.sql.model.accesscontrol.User#setDropCascading(boolean)
    */
   public void setDropCascading(boolean newDropCascading) {
      boolean oldDropCascading = dropCascading;
      dropCascading = newDropCascading;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 25, oldDropCascading, dropCascading));
   }
   
   /**
    * (non-Javadoc)
    * @see com.sap.ndb.studio.sql.model.accesscontrol.User#getUserParameters()
    */
   public UserParameters getUserParameters()
   {
     // If the stored list is a proxy it is resolved here, and a RESOLVE notification (feature ID
     // 26) is sent only when resolution returns a different object.
     if (userParameters != null && userParameters.eIsProxy())
     {
       InternalEObject oldUserParameters = (InternalEObject)userParameters;
       userParameters = (UserParameters)eResolveProxy(oldUserParameters);
       if (userParameters != oldUserParameters)
       {
         if (eNotificationRequired())
           eNotify(new ENotificationImpl(this, Notification.RESOLVE, 26, oldUserParameters, userParameters));
       }
     }
     return userParameters;
   }

  /**
   * Returns the field without proxy resolution; eGet uses it when resolve is false.
   */
  public UserParameters basicGetUserParameters()
  {
     return userParameters;
  }

 /**
  * (non-Javadoc)
  * @see com.sap.ndb.studio.sql.model.accesscontrol.User#setUserParameters(com.sap.ndb.studio.sql.model.accesscontrol.UserParameters)
  */
  public void setUserParameters(UserParameters newUserParameters)
  {
     UserParameters oldUserParameters = userParameters;
     // Unlike the enum setters, null is stored as is.
     userParameters = newUserParameters;
     if (eNotificationRequired())
       eNotify(new ENotificationImpl(this, Notification.SET, 26, oldUserParameters, userParameters));
  }
  
  @Override                                                          
  public String getClientId()
  { 
    // Returns an empty string, never null, both when there is no parameter list and when it has no
    // CLIENT entry.
    if (this.getUserParameters()== null) return "";                                      
    return this.getUserParameters().get("CLIENT") == null ? "" : this.getUserParameters().get("CLIENT");             
  }
  
  @Override                                                          
  public void setClientId(String clientId)
  {
    // Recreates an empty list so the remove and put below have something to work on.
    if (this.getUserParameters()== null)  
    {
       this.setUserParameters(AccesscontrolFactoryImpl.eINSTANCE.createUserParameters());  
    }                                    
    // Any existing CLIENT entry is removed first, and a value is stored again only if it has
    // exactly three characters: "001" is stored, while "01" or null just clears the entry.
    this.getUserParameters().remove("CLIENT");                                                                       
    if (clientId != null && clientId.length() == 3) {
       this.getUserParameters().put("CLIENT",clientId);             
    }
  }
  
  /**
   * (non-Javadoc)
   * @see com.sap.ndb.studio.sql.model.accesscontrol.impl.PrincipalImpl#eGet(int, boolean, boolean)
   */
   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case 23:
            return getType();
         case 24:
            return getIdentified();
         case 25:
            return isDropCascading();
         case 26:
            // With resolve false a proxy is returned unresolved.
            if (resolve)
               return getUserParameters();
            return basicGetUserParameters();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   /**
    * (non-Javadoc)
    * @see com.sap.ndb.studio.sql.model.accesscontrol.impl.PrincipalImpl#eSet(int, java.lang.Object)
    */
   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case 23:
            setType((PrincipalMode)newValue);
            return;
            
         case 24:
            setIdentified((PrincipalMode)newValue);
            return;
         case 25:
            // newValue must be a non-null Boolean, because the cast is unboxed for the boolean
            // setter.
            setDropCascading((Boolean)newValue);
            return;
         case 26:
            setUserParameters((UserParameters)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   /**
    * (non-Javadoc)
    * @see com.sap.ndb.studio.sql.model.accesscontrol.impl.PrincipalImpl#eUnset(int)
    */
   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case 23:
            setType(TYPE_EDEFAULT);
            return;
         case 24:
            setIdentified(IDENTIFIED_EDEFAULT);
            return;
         case 25:
            setDropCascading(DROP_CASCADING_EDEFAULT);
            return;
         case 26:
            // Unsetting leaves the list null rather than empty, so eIsSet(26) becomes false and
            // getClientId returns an empty string.
            setUserParameters((UserParameters)null);
            return;
      }
      super.eUnset(featureID);
   }

   /**
    * (non-Javadoc)
    * @see com.sap.ndb.studio.sql.model.accesscontrol.impl.PrincipalImpl#eIsSet(int)
    */
   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case 23:
            // Reference comparison suffices because PrincipalMode values are enum literals.
            return type != TYPE_EDEFAULT;
         case 24:
            return identified != IDENTIFIED_EDEFAULT;
         case 25:
            return dropCascading != DROP_CASCADING_EDEFAULT;
         case 26:
            // Since the constructor creates an empty list, a new user already reports this feature
            // as set.
            return userParameters != null;
      }
      return super.eIsSet(featureID);
   }

   /**
    * (non-Javadoc)
    * @see com.sap.ndb.studio.sql.model.accesscontrol.impl.PrincipalImpl#toString()
    */
   @Override
   public String toString() {
      // Only the three simple features are printed; the parameter list and the plain status fields
      // are omitted.
      if (eIsProxy()) return super.toString();
   
      StringBuffer result = new StringBuffer(super.toString());
      result.append(" (type: "); //$NON-NLS-1$
      result.append(type);
      result.append(", identified: "); //$NON-NLS-1$
      result.append(identified);
      result.append(", dropCascading: "); //$NON-NLS-1$
      result.append(dropCascading);
      result.append(')');
      return result.toString();
   }



   /**
    * Reads the minimal_password_length property. If several rows come back the last one wins, no
    * row gives 0, and a non-numeric value makes Integer.parseInt throw NumberFormatException.
    */
   @Override
   public int getMinimalPasswordLength(Connection connection) throws SQLException {
     String minimal_password_length = null; 
  
     StringBuffer sql = new StringBuffer(); 
     sql.append("select "); //$NON-NLS-1$
       sql.append("VALUE"); //$NON-NLS-1$
     sql.append(" from SYS.M_PASSWORD_POLICY"); //$NON-NLS-1$
     sql.append(" where "); //$NON-NLS-1$
        sql.append("PROPERTY"); //$NON-NLS-1$
     sql.append(" = '"); //$NON-NLS-1$
     sql.append("minimal_password_length"); //$NON-NLS-1$
     sql.append("'"); //$NON-NLS-1$
      
     ResultSet resultSet = null;
     try {
        PreparedStatement stmt = connection.prepareStatement(sql.toString());
        stmt.execute();
        
        try
        {
           resultSet = stmt.getResultSet();
          while (resultSet.next()) { 
            minimal_password_length = resultSet.getString("VALUE"); //$NON-NLS-1$
          }
        }  catch (SQLException e) {
           SQLCoreModelPlugin.getLogger().log(sql.toString(), e);
           throw e;
        } 
     } catch (SQLException e) {
        SQLCoreModelPlugin.getLogger().log(e.getMessage(),e);
        throw e;
     }
  
     if (minimal_password_length != null)  return Integer.parseInt(minimal_password_length);        
     return 0;
  }
  
  /**
   * Same query shape as getMinimalPasswordLength, but for the password_layout property, and the
   * value is returned as text; null means the policy view returned no row.
   */
  public String getRuleForPasswordLayout(Connection connection) throws Exception  {
    String password_layout = null; 
 
    StringBuffer sql = new StringBuffer(); 
    sql.append("select "); //$NON-NLS-1$
      sql.append("VALUE"); //$NON-NLS-1$
    sql.append(" from SYS.M_PASSWORD_POLICY"); //$NON-NLS-1$
    sql.append(" where "); //$NON-NLS-1$
       sql.append("PROPERTY"); //$NON-NLS-1$
    sql.append(" = '"); //$NON-NLS-1$
    sql.append("password_layout"); //$NON-NLS-1$
    sql.append("'"); //$NON-NLS-1$
     
    ResultSet resultSet = null;
    try {
        PreparedStatement stmt = connection.prepareStatement(sql.toString());
       stmt.execute();
       
       try
       {
          resultSet = stmt.getResultSet();
         while (resultSet.next()) { 
           password_layout = resultSet.getString("VALUE"); //$NON-NLS-1$
         }
       }  catch (SQLException e) {
          SQLCoreModelPlugin.getLogger().log(sql.toString(), e);
          throw e;
       } 
    } catch (SQLException e) {
       SQLCoreModelPlugin.getLogger().log(e.getMessage(),e);
       throw e;
    }
        
    return password_layout;
   }

   @Override
   public boolean isDeactivated() {
      return isDeactivated;
   }

   @Override
   public boolean hasInvalidConnectAttempts() {
      return hasInvalidConnectAttempts;
   }

   @Override
   public boolean isUnusedPasswordExpired() {
      return false;
   }

   @Override
   public void setDeactivated(boolean isDeactivated) {
      this.isDeactivated = isDeactivated;
   }

   @Override
   public void setInvalidConnectAttempts(boolean hasInvalidConnectAttemtps) {
      this.hasInvalidConnectAttempts = hasInvalidConnectAttemtps;
   }

   @Override
   public void setDeactivationTime(String deactivationTime) {
      this.deactivationTime = deactivationTime;
   }

   @Override
   public String getDeactivationTime() {
      return this.deactivationTime;
   }
   
   
   
}
