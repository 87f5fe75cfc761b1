package com.sap.ndb.studio.datamodel.manager;

import com.sap.ndb.studio.datamodel.IMemento;
import com.sap.ndb.studio.datamodel.IMementoProvider;
import com.sap.ndb.studio.datamodel.controler.DataModel;

import java.io.File;

import org.eclipse.core.runtime.Platform;

/** This class represents all JDBC-related settings for
 * an SAP system connection.*/
public class SAPSystemJDBC implements IMementoProvider
{
   /**
    * These key strings are the persisted attribute and child names. Renaming one means values
    * stored under the old name are no longer read back and restore to their defaults.
    */
   private static final String TYPE_JDBC= "jdbc";
   private static final String TYPE_TRACE= "trace";
   private static final String KEY_DRIVER= "driver";
   private static final String KEY_LOCALE= "locale";
   private static final String KEY_RECONNECT= "reconnect";
   private static final String KEY_EXTERNALLY= "externally";
   private static final String KEY_ENCRYPT= "encrypt";
   private static final String KEY_VALIDATE_CRTF="validate_crtf";
   private static final String KEY_HOSTNAME_CRTF="hostname_crtf";
   private static final String KEY_TRUST_STORE= "trust_store";
   /**
    * The persisted key name differs from the field it backs (usePrivateKey).
    */
   private static final String KEY_USE_CLIENT_VALIDATION="sslclientvalidation";
   private static final String KEY_TIMEOUT= "timeout";
   private static final String KEY_CUSTOM_HOST= "custom_host";
   private static final String KEY_CUSTOM_ARGS= "custom_args";
   private static final String KEY_TRACEENABLED= "enabled";
   private static final String KEY_TRACEFILENAME= "filename";
   private static final String KEY_TRACEFILESIZE= "filesize";
   private static final String KEY_TRACESTOPERROR= "stoperror";
   private static final String KEY_SECURESTORE= "securestore";
   
   private static final String DEFAULT_DRIVERID= "com.sap.ndb.studio.jdbc.defaultdriver";
   private static final String DEFAULT_LOCALEID= "";
   private static final boolean DEFAULT_RECONNECT= true;
   private static final boolean DEFAULT_EXTERNALLY= false;
   private static final boolean DEFAULT_ENCRYPT= false;
   private static final boolean DEFAULT_VALIDATE_CRTF= false;
   private static final String DEFAULT_HOSTNAME_CRTF="";
   private static final String DEFAULT_TRUST_STORE="";
   /**
    * A timeout of 0 is the default and is not written to the memento.
    */
   private static final int DEFAULT_TIMEOUT= 0;
   private static final String DEFAULT_CUSTOM_HOST= "";
   private static final String DEFAULT_CUSTOM_ARGS= "";
   private static final boolean DEFAULT_TRACEENABLED= false;
   private static final String DEFAULT_TRACEFILESIZE= "";
   private static final String DEFAULT_TRACESTOPERROR= "";
   private static final String TRACEFILENAME= "jdbctrace.log";
   private static final boolean DEFAULT_SECURESTOREENABLED= false;
   private static final boolean DEFAULT_USE_CLIENT_VALIDATION= false;

   private SAPSystemObject sapSystemObject;
   private String driverId;
   private String localeId;
   private boolean reconnect;
   private boolean externally;
   private boolean encrypt;
   private boolean validateCRTF;
   private String hostnameCRTF;
   private String trustStore;
   /**
    * Not set in the constructor, so it starts as false, which equals DEFAULT_USE_CLIENT_VALIDATION
    * and keeps a fresh object from producing a "jdbc" child.
    */
   private boolean usePrivateKey;
   private int timeout;
   private String customHost;
   private String customArgs;
   private boolean traceEnabled;
   /**
    * Fixed once in the constructor from the system name at that time. Changing the system name
    * later does not move it.
    */
   private String traceFilenameDefault;
   private String traceFilename;
   private String traceFileSize;
   private String traceStopError;
   private boolean secureStoreEnabled;

   
   /** Creates the JDBC settings with default values for the
    * given SAPSystemObject. */
   public SAPSystemJDBC(SAPSystemObject sapSystemObject)
   {
      File traceFile;
      File traceFolder;

      this.sapSystemObject= sapSystemObject;
      this.driverId= DEFAULT_DRIVERID;
      this.localeId= DEFAULT_LOCALEID;
      this.reconnect= DEFAULT_RECONNECT;
      this.externally= DEFAULT_EXTERNALLY;
      this.encrypt= DEFAULT_ENCRYPT;
      this.validateCRTF= DEFAULT_VALIDATE_CRTF;
      this.hostnameCRTF= DEFAULT_HOSTNAME_CRTF;
      this.trustStore= DEFAULT_TRUST_STORE;
      this.timeout= DEFAULT_TIMEOUT;
      this.customHost= DEFAULT_CUSTOM_HOST;
      this.customArgs= DEFAULT_CUSTOM_ARGS;
      this.traceEnabled= DEFAULT_TRACEENABLED;
      // The default trace file sits in the platform instance location and is prefixed by the
      // system name. For example, a system named "ABC" gets "<location>/ABC_jdbctrace.log", so
      // each system has its own file. This needs a running platform and a non-null
      // sapSystemObject.
      traceFolder= Platform.getLocation().toFile();
      traceFile= new File(traceFolder, sapSystemObject.getSystemName()+"_"+TRACEFILENAME);
      traceFilenameDefault= traceFile.toString();
      this.traceFilename= traceFilenameDefault;
      this.traceFileSize= DEFAULT_TRACEFILESIZE;
      this.traceStopError= DEFAULT_TRACESTOPERROR;
      this.secureStoreEnabled= DEFAULT_SECURESTOREENABLED;
   }

   /** Getter for getting the surrounding SAPSystemObject. */
   public SAPSystemObject getSAPSystemObject()
   {
      return sapSystemObject;
   }
   
   /**
    * Getter for returning the JDBC driver ID for connecting
    * to that SAP system.
    * 
    * @return the JDBC driver ID for connecting to an SAP system
    */
   public String getDriverId()
   {
      return driverId;
   }
   
   /**
    * Setter for changing the JDBC driver ID for connecting
    * to an SAP system.
    * 
    * @param driverId the new JDBC driver ID
    */
   public void setDriverId(String driverId)
   {
      // Null or empty falls back to the default driver ID, so the driver ID is never stored as
      // empty.
      if (driverId==null || driverId.length()==0) {
         driverId= DEFAULT_DRIVERID;
      }
      this.driverId= driverId;
   }
   
   /**
    * Getter for returning the locale ID for connecting to
    * a system.
    * 
    * @return the locale ID for connecting to a system
    */
   public String getLocaleId()
   {
      return localeId;
   }
   
   /**
    * Setter for setting the locale ID for connecting to a 
    * system.
    * 
    * @param localeId the new locale ID for connecting to a system
    */
   public void setLocaleId(String localeId)
   {
      this.localeId= localeId;
   }
   
   /**
    * Getter for returning the Validate Certificate setting.
    */
   public boolean isValidateCRTF()
   {
      return validateCRTF;
   }
   
   /**
    * Setter for changing the Validate Certificate setting.
    */
   public void setValidateCRTF(boolean validateCRTF)
   {
      this.validateCRTF= validateCRTF;
   }
   
   /**
    * Getter for the host name used for certificate validation.
    */
   public String getHostnameCRTF()
   {
      return hostnameCRTF;
   }
   
   /**
    * Setter for the host name used for certificate validation.
    */
   public void setHostnameCRTF(String hostnameCRTF)
   {
      this.hostnameCRTF= hostnameCRTF;
   }      

   /**
    * Returns whether automatic reconnect is enabled.
    *  
    * @return true if reconnect is enabled
    */
   public boolean isReconnect()
   {
      return reconnect;
   }
   
   /**
    * Changes whether automatic reconnect is enabled.
    *  
    * @param isReconnect true to enable reconnect
    */
   public void setReconnect(boolean isReconnect)
   {
      this.reconnect= isReconnect;
   }
   
   /**
    * Returns the externally setting.
    *   
    * @return true if set. False otherwise.
    */
   public boolean isExternally()
   {
      return externally;
   }
   
   /**
    * Changes the externally setting.
    *   
    * @param isExternally if set. False otherwise.
    */
   public void setExternally(boolean isExternally)
   {
      this.externally= isExternally;
   }
   
   /**
    * Getter for returning the encrypt setting.
    *   
    * @return the encrypt setting
    */
   public boolean getEncrypt()
   {
      return encrypt;
   }

   /**
    * Setter for the encrypt setting.
    *   
    * @param encrypt the new encrypt setting
    */
   public void setEncrypt(boolean encrypt)
   {
      this.encrypt= encrypt;
   }
   
   /**
    * Getter for returning the trust store path for encryption.
    *   
    * @return the trust store path as string (or "" if unset)
    */
   public String getTrustStore()
   {
      return trustStore;
   }

   /**
    * Setter for the trust store path for encryption.
    *   
    * @param trustStore the new trust store
    */
   public void setTrustStore(String trustStore)
   {
      this.trustStore= trustStore;
   }
   
   /**
    * Getter for the communication timeout with the DB.
    * 
    * @return the timeout
    */
   public int getTimeout()
   {
      return timeout;
   }
   
   /**
    * Setter for the communication timeout with the DB.
    * 
    * @param timeout the new timeout
    */
   public void setTimeout(int timeout)
   {
      this.timeout= timeout;
   }
   
   /**
    * Returns the custom host name of the SAP system as
    * stored in the JDBC settings.
    * 
    * @return the custom host name of the SAP system
    */
   public String getCustomHost()
   {
      return customHost;
   }
   
   /**
    * Sets the custom host name of the SAP system; null is
    * stored as "".
    * 
    * @param customHost the new custom host name of the SAP system
    */
   public void setCustomHost(String customHost)
   {
      // Null is turned into "" so the equals check against DEFAULT_CUSTOM_HOST in createMemento
      // sees it as the default.
      this.customHost= (customHost==null)?"":customHost;
   }
   
   /**
    * Returns the custom JDBC connect string parameters.
    * 
    * @return the custom JDBC connect string parameters
    */
   public String getCustomArgs()
   {
      return customArgs;
   }
   
   /**
    * Sets the custom JDBC connect string parameters; null is
    * stored as "".
    * 
    * @param customArgs the new custom JDBC connect string parameters
    */
   public void setCustomArgs(String customArgs)
   {
      // Null is turned into "" so it matches DEFAULT_CUSTOM_ARGS when saving.
      this.customArgs= (customArgs==null)?"":customArgs;
   }
   
   /**
    * Returns the default trace enabled setting for JDBC
    * connect operations.
    * 
    * @return the default trace enabled setting
    */
   public boolean getDefaultTraceEnabled()
   {
      // This returns the constant, not the current setting. Use getTraceEnabled for the current
      // value.
      return DEFAULT_TRACEENABLED;
   }
   
   /**
    * Returns whether the JDBC trace is enabled or not.
    * 
    * @return true if trace is enabled
    */
   public boolean getTraceEnabled()
   {
      return traceEnabled;
   }
   
   /**
    * Changes the trace enabled setting for the SAP system
    * connection.
    * 
    * @param enabled true to enable the trace
    */
   public void setTraceEnabled(boolean enabled)
   {
      traceEnabled= enabled;
   }
   
   /**
    * Returns the default trace file name where to write
    * JDBC trace informations into.
    * 
    * @return the default trace file name
    */
   public String getDefaultTraceFilename()
   {
      // This is the per-system path computed in the constructor, not a constant.
      return traceFilenameDefault;
   }
   
   /**
    * Returns the trace file name where to write JDBC trace
    * informations into.
    * 
    * @return the trace file name
    */
   public String getTraceFilename()
   {
      return traceFilename;
   }
   
   /**
    * Changes the trace file name; null or empty restores
    * the default trace file name.
    * 
    * @param filename the new trace file name
    */
   public void setTraceFilename(String filename)
   {
      // Null or empty restores the per-system default path rather than clearing the name.
      if (filename!=null && filename.length()>0) {
         this.traceFilename= filename;
      } else {
         this.traceFilename= traceFilenameDefault;
      }
   }
   
   /**
    * Returns the maximum trace file size default value,
    * which is "".
    * 
    * @return the default maximum trace file size
    */
   public String getDefaultTraceFilesize()
   {
      return DEFAULT_TRACEFILESIZE;
   }
   
   /**
    * Returns the maximum trace file size.
    * 
    * @return the maximum trace file size
    */
   public String getTraceFilesize()
   {
      return traceFileSize;
   }
   
   /**
    * Sets the maximum trace file size.
    * 
    * @param fileSize the maximum trace file size
    */
   public void setTraceFilesize(String fileSize)
   {
      this.traceFileSize= fileSize;
   }

   /**
    * Returns the default stoperror trace value, which is "".
    * 
    * @return the default stoperror trace value
    */
   public String getDefaultTraceStoperror()
   {
      return DEFAULT_TRACESTOPERROR;
   }
   
   /**
    * Returns the trace stoperror.
    * 
    * @return the trace stoperror
    */
   public String getTraceStoperror()
   {
      return traceStopError;
   }
   
   /**
    * Sets the trace stoperror.
    * 
    * @param stopError the new trace stoperror
    */
   public void setTraceStoperror(String stopError)
   {
      this.traceStopError= stopError;
   }
   
   /**
    * Returns the default secure store enabled setting for
    * JDBC connections.
    * 
    * @return the default secure store enabled setting
    */
   public boolean getDefaultSecureStoreEnabled()
   {
      return DEFAULT_SECURESTOREENABLED;
   }
   
   /**
    * Returns whether the secure store is enabled or not for
    * JDBC connections.
    * 
    * @return true if secure store is enabled
    */
   public boolean isSecureStoreEnabled()
   {
      return secureStoreEnabled;
   }
   
   /**
    * Sets whether to enable or disable the secure store for
    * JDBC connections by a connection-specific setting.
    * 
    * @param enabled true must be used to enable the secure store
    */
   public void setSecureStoreEnabled(boolean enabled)
   {
      this.secureStoreEnabled= enabled;
   }
   
   /* (non-Javadoc)
    * @see com.sap.ndb.studio.datamodel.IMementoProvider#createMemento(com.sap.ndb.studio.datamodel.IMemento)
    */
   @Override
   public IMemento createMemento(IMemento parentMemento)
   {
      IMemento jdbcMemento;
      IMemento traceMemento;
      
      jdbcMemento= null;
      // The "jdbc" child is created only when at least one connection setting differs from its
      // default. With all defaults and no trace changes, nothing is added and null is returned.
      if (!DEFAULT_DRIVERID.equals(driverId) ||
          !DEFAULT_LOCALEID.equals(localeId) ||
           DEFAULT_RECONNECT != reconnect ||
           DEFAULT_EXTERNALLY != externally ||
           DEFAULT_ENCRYPT != encrypt ||
           DEFAULT_VALIDATE_CRTF != validateCRTF ||
           !DEFAULT_HOSTNAME_CRTF.equals(hostnameCRTF) ||
           !DEFAULT_TRUST_STORE.equals(trustStore) ||
           DEFAULT_TIMEOUT != timeout ||
           !DEFAULT_CUSTOM_HOST.equals(customHost) ||
           !DEFAULT_CUSTOM_ARGS.equals(customArgs) ||
           DEFAULT_SECURESTOREENABLED != secureStoreEnabled ||
           DEFAULT_USE_CLIENT_VALIDATION != usePrivateKey) {
         jdbcMemento= parentMemento.createChild(TYPE_JDBC);
         // Each key is written only when it differs from its default. A missing key restores to
         // that same default in restoreSate, so keeping these default constants in step with the
         // ones read there is required.
         putString(jdbcMemento, KEY_DRIVER, driverId, DEFAULT_DRIVERID);
         putString(jdbcMemento, KEY_LOCALE, localeId, DEFAULT_LOCALEID);
         putBoolean(jdbcMemento, KEY_RECONNECT, reconnect, DEFAULT_RECONNECT);
         putBoolean(jdbcMemento, KEY_EXTERNALLY, externally, DEFAULT_EXTERNALLY);
         putBoolean(jdbcMemento, KEY_ENCRYPT, encrypt, DEFAULT_ENCRYPT);
         putBoolean(jdbcMemento, KEY_VALIDATE_CRTF, validateCRTF, DEFAULT_VALIDATE_CRTF);
         putString(jdbcMemento, KEY_HOSTNAME_CRTF, hostnameCRTF, DEFAULT_HOSTNAME_CRTF);
         putString(jdbcMemento, KEY_TRUST_STORE, trustStore, DEFAULT_TRUST_STORE);
         putBoolean(jdbcMemento, KEY_USE_CLIENT_VALIDATION, usePrivateKey, DEFAULT_USE_CLIENT_VALIDATION);
         putInteger(jdbcMemento, KEY_TIMEOUT, timeout, DEFAULT_TIMEOUT);
         putString(jdbcMemento, KEY_CUSTOM_HOST, customHost, DEFAULT_CUSTOM_HOST);
         putString(jdbcMemento, KEY_CUSTOM_ARGS, customArgs, DEFAULT_CUSTOM_ARGS);
         putBoolean(jdbcMemento, KEY_SECURESTORE, secureStoreEnabled, DEFAULT_SECURESTOREENABLED);
      }
      traceMemento= null;
      // Trace settings are checked separately from the connection settings above. Any non-default
      // trace value forces the "jdbc" child to exist, because "trace" is always nested under it.
      if (DEFAULT_TRACEENABLED != traceEnabled ||
          !traceFilenameDefault.equals(traceFilename) ||
          !DEFAULT_TRACEFILESIZE.equals(traceFileSize) ||
          !DEFAULT_TRACESTOPERROR.equals(traceStopError)) {
         if (jdbcMemento==null) {
            jdbcMemento= parentMemento.createChild(TYPE_JDBC);
         }
         traceMemento= jdbcMemento.createChild(TYPE_TRACE);
         putBoolean(traceMemento, KEY_TRACEENABLED, traceEnabled, DEFAULT_TRACEENABLED);
         // The trace file name is compared against the per-system default path, not a fixed
         // constant. That path is only written when the user changed it.
         putString(traceMemento, KEY_TRACEFILENAME, traceFilename, traceFilenameDefault);
         putString(traceMemento, KEY_TRACEFILESIZE, traceFileSize, DEFAULT_TRACEFILESIZE);
         putString(traceMemento, KEY_TRACESTOPERROR, traceStopError, DEFAULT_TRACESTOPERROR);
      }
      return jdbcMemento;
   }
   
   /**
    * checks whether private key needs to be used for client validation
    * @return the usePrivateKey
    */
   public final boolean isUsePrivateKey() {
      return usePrivateKey;
   }

   /**
    * set private key if true
    * @param usePrivateKey the usePrivateKey to set
    */
   public final void setUsePrivateKey(boolean usePrivateKey) {
      this.usePrivateKey = usePrivateKey;
   }

   /**
    * Writes the value only when it differs from the default, keeping stored mementos minimal.
    */
   private void putBoolean(IMemento memento, String key,
                           boolean value, boolean defaultValue)
   {
      if (defaultValue!=value) {
         memento.putBoolean(key, value);
      }
   }
   
   private void putString(IMemento memento, String key,
                          String value, String defaultValue)
   {
      // The call is made on the default value, which here is never null. A value equal to the
      // default is skipped.
      if (!defaultValue.equals(value)) {
         memento.putString(key, value);
      }
   }
   
   private void putInteger(IMemento memento, String key,
                           int value, int defaultValue)
   {
      if (defaultValue!=value) {
         memento.putInteger(key, value);
      }
   }
   
   /**
    * Restores the JDBC settings from the "jdbc" child of the
    * given memento, if present.
    */
   public void restoreSate(IMemento parentMemento)
   {
      IMemento jdbcMemento;
      IMemento traceMemento;

      // With no "jdbc" child, every field keeps its current value and nothing is reset. Keys
      // missing inside the child fall back to their defaults.
      jdbcMemento= parentMemento.getChild(TYPE_JDBC);
      if (jdbcMemento==null) {
         return;
      }
      this.driverId= getString(jdbcMemento, KEY_DRIVER, DEFAULT_DRIVERID);
      this.localeId= getString(jdbcMemento, KEY_LOCALE, DEFAULT_LOCALEID);
      this.reconnect= getBoolean(jdbcMemento, KEY_RECONNECT, DEFAULT_RECONNECT);
      this.externally= getBoolean(jdbcMemento, KEY_EXTERNALLY, DEFAULT_EXTERNALLY);
      this.encrypt= getBoolean(jdbcMemento, KEY_ENCRYPT, DEFAULT_ENCRYPT);
      this.validateCRTF= getBoolean(jdbcMemento, KEY_VALIDATE_CRTF, DEFAULT_VALIDATE_CRTF);
      this.hostnameCRTF= getString(jdbcMemento, KEY_HOSTNAME_CRTF, DEFAULT_HOSTNAME_CRTF);
      this.trustStore= getString(jdbcMemento, KEY_TRUST_STORE, DEFAULT_TRUST_STORE);
      // The flag is stored under the "sslclientvalidation" key, not under a name matching the
      // field.
      this.usePrivateKey = getBoolean(jdbcMemento, KEY_USE_CLIENT_VALIDATION, DEFAULT_USE_CLIENT_VALIDATION);
      this.timeout= getInteger(jdbcMemento, KEY_TIMEOUT, DEFAULT_TIMEOUT);
      this.customHost= getString(jdbcMemento, KEY_CUSTOM_HOST, DEFAULT_CUSTOM_HOST);
      this.customArgs= getString(jdbcMemento, KEY_CUSTOM_ARGS, DEFAULT_CUSTOM_ARGS);
      // Mementos from data model version "1.0" always restore with the secure store enabled,
      // whatever the stored key holds. Only other versions read the stored value.
      if (DataModel.getVersion().equals("1.0")) {
         this.secureStoreEnabled= true;
      }
      else {      
         this.secureStoreEnabled= getBoolean(jdbcMemento, KEY_SECURESTORE, DEFAULT_SECURESTOREENABLED);
      }
      // With no "trace" child, the trace fields keep their current values while the connection
      // fields above have already been replaced.
      traceMemento= jdbcMemento.getChild(TYPE_TRACE);
      if (traceMemento==null) {
         return;
      }
      traceEnabled= getBoolean(traceMemento, KEY_TRACEENABLED, DEFAULT_TRACEENABLED);
      // A missing file name falls back to the default path built for this system in the
      // constructor.
      traceFilename= getString(traceMemento, KEY_TRACEFILENAME, traceFilenameDefault);
      traceFileSize= getString(traceMemento, KEY_TRACEFILESIZE, DEFAULT_TRACEFILESIZE);
      traceStopError= getString(traceMemento, KEY_TRACESTOPERROR, DEFAULT_TRACESTOPERROR);
   }

   /**
    * A missing key (null from the memento) yields the given default. The Boolean is unboxed on
    * return.
    */
   private boolean getBoolean(IMemento memento, String key, boolean defaultValue)
   {
      Boolean value;

      value= memento.getBoolean(key);
      if (value==null) {
         value= defaultValue;
      }
      return value;
   }
   
   private String getString(IMemento memento, String key, String defaultValue)
   {
      String value;

      value= memento.getString(key);
      if (value==null) {
         value= defaultValue;
      }
      return value;
   }
   
   /**
    * A missing key yields the given default, for example 0 for the timeout.
    */
   private int getInteger(IMemento memento, String key, int defaultValue)
   {
      Integer value;

      value= memento.getInteger(key);
      if (value==null) {
         value= defaultValue;
      }
      return value;
   }
   
}
