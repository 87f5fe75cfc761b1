/*
 * A single entry in an object's version history, filled from a parsed response map by set. It
 * stores when and by whom a version was activated, its version id, and the id, strategy and
 * version it was diffed against. There is no serialization here, only reading a response.
 */
package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.repository.exception.InvalidResponseObjectException;

import java.util.Date;
import java.util.Map;

public class ObjectHistory implements IResponseObject, IRepositoryConstants {
  private Date    activatedAt;
  private String  activatedBy;
  private int     versionId;
  private int     differId;
  /**
   * An int here, whereas MetadataObjectHistorical keeps its diff strategy as a String.
   */
  private int     differStrategy;
  private String  differVersion;

  public Date getActivedAt() {
    return activatedAt;
  }

  public void setActivedAt(final Date activatedAt) {
    this.activatedAt = activatedAt;
  }

  public String getActivatedBy() {
    return activatedBy;
  }

  public void setActivatedBy(final String activatedBy) {
    this.activatedBy = activatedBy;
  }

  public void setVersionId(final int versionId) {
    this.versionId = versionId;
  }

  public int getVersionId() {
    return this.versionId;
  }

  public int getDifferId() {
    return differId;
  }

  public void setDifferId(final int differId) {
    this.differId = differId;
  }

  public int getDifferStrategy() {
    return differStrategy;
  }

  public void setDifferStrategy(final int differStrategy) {
    this.differStrategy = differStrategy;
  }

  public String getDifferVersion() {
    return differVersion;
  }

  public void setDifferVersion(final String differVersion) {
    this.differVersion = differVersion;
  }

  @Override
  public void set(final Map<String, Object> elements)
      throws InvalidResponseObjectException {
    // All six keys must be present, or the call throws before any field is set. The activation
    // time is read from "activateAt" while the setter and field are spelled "actived"/"activated".
    if (elements.containsKey("activateAt") && elements.containsKey("activatedBy") && elements.containsKey("differId") && elements.containsKey("differStrategy")
        && elements.containsKey("differVersion") && elements.containsKey("versionId")) {
      // getDate converts the raw value into a Date, unlike the metadata classes, which keep
      // activation times as strings.
      setActivedAt(RepositoryUtility.getDate(elements.get("activateAt")));
      setActivatedBy(RepositoryUtility.getString(elements.get("activatedBy")));
      setDifferId(RepositoryUtility.getInteger(elements.get("differId")));
      setDifferStrategy(RepositoryUtility.getInteger(elements.get("differStrategy")));
      setDifferVersion(RepositoryUtility.getString(elements.get("differVersion")));
      setVersionId(RepositoryUtility.getInteger(elements.get("versionId")));
    }
    else {
      throw new InvalidResponseObjectException("Response does not contain all attributes");
    }
  }
}
