/*
 * EMF model of one recovery request that can also be executed through IExecutable. It links to a
 * BackupRecoveryHandler and a RunningRecovery. It also gathers the recovery settings: type, data
 * and log backup locations, catalog source, target time or log position, tenant name and several
 * option flags. The target time and log position properties repeat those of the strategy subtypes,
 * so every definition can carry them.
 */
package com.sap.ndb.studio.admin.model.backup;

import com.sap.ndb.studio.admin.model.interfaces.IExecutable;

import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface RecoveryDefinition extends EObject, IExecutable
{

   public BackupRecoveryHandler getBackupRecoveryHandler();

   public void setBackupRecoveryHandler(BackupRecoveryHandler value);

   public RecoveryType getRecoveryType();

   public void setRecoveryType(RecoveryType value);

   public FileDestination getDataBackupLocation();
   public void setDataBackupLocation(FileDestination value);

   /**
    * Offered without a setter, so the returned list is the only handle for changing the log backup
    * locations.
    */
   public EList<Location> getLogBackupLocations();

   public String getCatalogBackupPath();
   public void setCatalogBackupPath(String value);

   /**
    * RunningRecovery exposes getRecoveryDefinition as well, so the pair can be navigated from
    * either side.
    */
   public RunningRecovery getRunningRecovery();
   public void setRunningRecovery(RunningRecovery value);

   public boolean isClearLog();
   public void setClearLog(boolean value);

   public boolean isAttachLicense();
   public void setAttachLicense(boolean value);

   public String getLicense();
   public void setLicense(String value);
   
   
   
   public int getReachableLogPos();
   public void setReachableLogPos(int value);
   
   public String getVolumeForReachedLogPos();
   public void setVolumeForReachedLogPos(String value);
   

   public DeviceType getDeviceType();
   public void setDeviceType(DeviceType value);
   
   
   /**
    * Paired with unset and isSet, so callers can tell whether an id was set apart from reading its
    * value.
    */
   public String getBackup_id();
   public void setBackup_id(String value);
   public void unsetBackup_id();
   public boolean isSetBackup_id();
   

   public boolean isUseNewSyntax();
   public void setUseNewSyntax(boolean value);

   
   
   /**
    * Uses a plain ArrayList rather than an EList, and unlike the EList properties here it has a
    * setter.
    */
   public ArrayList<String>  getPersGuids();
   public void setPersGuids(ArrayList<String> value);

   public String getSelectedPersGuid();
   public void setSelectedPersGuid(String value);
   public void unsetSelectedPersGuid();
   public boolean isSetSelectedPersGuid();
   
   
   
   
   public int getCheckLogBackupType();
   public void setCheckLogBackupType(int value);

   /**
    * Has no setter; the returned list itself holds the messages.
    */
   public EList<String> getErrorMessages();
   
   
   public String getSourceSystem();
   public void setSourceSystem(String value);
   
   public Date getUntilPointInTime();
   public void setUntilPointInTime(Date value);

   public TimeZone getUntilPointInTimeTimeZone();
   public void setUntilPointInTimeTimeZone(TimeZone value);

   public String getUntilPointInTimeUTC();
   public void setUntilPointInTimeUTC(String value);
   
   public String getUntilLogPosition();
   public void setUntilLogPosition(String value);

   public String getVolumeId();
   public void setVolumeId(String value);
   
   
   
   
   public String getDataBackupId();
   public void setDataBackupId(String value);
   
   public boolean isTenantDB();
   public void setTenantDB(boolean value);

   public String getTenantDBName();
   public void setTenantDBName(String value);
   
   public boolean isUseBackupListCompleteVersion();
   public void setUseBackupListCompleteVersion(boolean value);

   public boolean isIgnoreDeltaBackups();
   public void setIgnoreDeltaBackups(boolean value);
   
   
   /**
    * Separate booleans choose the catalog source, alongside the catalogBackupPath string.
    */
   public boolean isUseCatalogBackint();
   public void setUseCatalogBackint(boolean value);
   
   public boolean isUseCatalogFile();
   public void setUseCatalogFile(boolean value);
   
   
}
