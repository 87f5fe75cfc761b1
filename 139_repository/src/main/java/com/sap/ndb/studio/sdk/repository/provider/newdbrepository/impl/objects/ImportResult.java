/*
 * Holds the outcome of importing one repository object: its identity, its status, and error
 * details, timestamp and severity. Identity fields (type, name, package, tenant) are kept in a
 * nested ImportObjectId and reached through delegating accessors. The other fields are stored
 * directly on this object.
 */
package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IImportedObjectStatus;

import java.util.Date;

/**
 * 
 * This class holds the result of an import
 * 
 */
public class ImportResult implements IImportedObjectStatus {

  /**
   * Created in the constructor, so the identity getters and setters never see this field as null.
   */
  private ImportObjectId objId        = null;
  private int            errCode;
  private String         errMsg;
  private Date           timeStmp;
  /**
   * Stays null until setObjectStatus is called, so getImportStatus returns null before then.
   */
  private ImportStatus   objStatus;
  private int            severity;

  public ImportResult() {
    objId = new ImportObjectId();
  }

  public ResourceType getResourceType() {
    return objId.getObjType();
  }

  public void setResourceType(final ResourceType objectType) {
    objId.setObjType(objectType);
  }

  /**
   * Only derives the status from the code through ImportStatus; the code itself is not stored, so
   * getErrorCode still returns whatever setErrorCode last set.
   */
  public void setObjectStatus(final int errCode) {
    objStatus = ImportStatus.getImportStatusFromErrorCode(errCode);
  }

  public void setObjectName(final String objectName) {
    objId.setName(objectName);
  }

  public void setPackageName(final String packageName) {
    objId.setPackageName(packageName);
  }

  @Override
  public String getObjectName() {
    return objId.getName();
  }

  @Override
  public ImportStatus getImportStatus() {
    return objStatus;
  }

  @Override
  public String getPackageName() {
    return objId.getPackageName();
  }

  /**
   * There is no tenant setter here, so the value is whatever the nested ImportObjectId holds.
   */
  @Override
  public String getTenant() {
    return objId.getTenant();
  }

  @Override
  public String getErrorMessage() {
    return errMsg;
  }

  public void setErrorMessage(final String errMessage) {
    this.errMsg = errMessage;
  }

  public int getErrorCode() {
    return errCode;
  }

  public void setErrorCode(final int errCode) {
    this.errCode = errCode;
  }

  @Override
  public Date getTimeStamp() {
    return timeStmp;
  }

  public void setTimeStamp(final Date timeStamp) {
    this.timeStmp = timeStamp;
  }

  public int getSeverity() {
    return severity;
  }

  public void setSeverity(int severity) {
    this.severity = severity;
  }
}
