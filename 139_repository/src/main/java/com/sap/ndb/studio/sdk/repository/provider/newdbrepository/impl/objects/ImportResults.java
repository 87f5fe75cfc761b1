/*
 * Holds the overall result of an import: an error code and message, an activation id, and the
 * per-object statuses. Success is derived from the error code, and the per-object list is created
 * on first access.
 */
package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.repository.newdbrepository.IImportResult;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IImportedObjectStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * This class holds the status of the imported objects.
 * 
 */
public class ImportResults implements IImportResult {

  private int                        errCode;
  private String                     errMsg;
  private int                        activId;
  /**
   * Left null until getImportedObjectsStatus is first called.
   */
  private ArrayList<IImportedObjectStatus> importResults;

  public ImportResults() {

  }

  public int getErrCode() {
    return errCode;
  }

  public void setErrCode(final int errCode) {
    this.errCode = errCode;
  }

  public String getErrMsg() {
    return errMsg;
  }

  public void setErrMsg(final String errMsg) {
    this.errMsg = errMsg;
  }

  /**
   * @return the importedObjectStatus
   */
  @Override
  public List<IImportedObjectStatus> getImportedObjectsStatus() {
    // Creates the list lazily and returns it directly, so callers fill it through the returned
    // reference instead of a setter.
    if (this.importResults == null) {
      this.importResults = new ArrayList<IImportedObjectStatus>();
    }
    return this.importResults;
  }

  @Override
  public boolean getImportStatus() {
    // Success means an error code of exactly 0; any other value, negative included, gives false,
    // and a fresh instance reports success because the int field defaults to 0.
    if (this.getErrCode() == 0) {
      return true;
    }
    return false;
  }

  @Override
  public String getMessage() {
    return this.getErrMsg();
  }

  @Override
  public int getActivationId() {
    return this.activId;
  }

  public void setActivationId(final int activationId) {
    this.activId = activationId;
  }
}
