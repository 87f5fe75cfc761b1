/*
 * Metadata for a historical object version, with type code 3 and fields that describe how the
 * version differs from another. getJSONObject writes the fields, and set fills them from a parsed
 * response map once all eight required keys are present. Both use the same key names, so one's
 * output has the keys the other requires.
 */
package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.base.json.JSONException;
import com.sap.ndb.studio.sdk.base.json.JSONObject;
import com.sap.ndb.studio.sdk.repository.exception.InvalidResponseObjectException;
import com.sap.ndb.studio.sdk.repository.exception.JSONSerializationException;

import java.util.Map;

public class MetadataObjectHistorical extends MetadataObject {
  private String activatedAt;
  private String activatedBy;
  private String diffStrategy;
  private int diffId;
  private String diffVers;
  /**
   * Serialized under "is_deletion"; set reads it back through a string conversion, not as a plain
   * boolean.
   */
  private boolean isDel;

  public MetadataObjectHistorical() {
    super(3);
  }

  @Override
  public String toJSONString() throws JSONSerializationException {
    // A JSONException is rethrown wrapped in JSONSerializationException, just as the other request
    // objects do.
    String strJSON = "";
    try {
      strJSON = getJSONObject().toJSONString();
    }
    catch (JSONException e) {
      throw new JSONSerializationException(e);
    }
    return strJSON;
  }

  public JSONObject getJSONObject () {
    JSONObject jObj = new JSONObject();
    jObj.put("activated_at", getActivatedAt());
    jObj.put("activated_by", getActivatedBy());
    // The keys mix snake_case ("clob_diff_strategy", "is_deletion") with camelCase ("differId",
    // "differVersion"), and set expects exactly these spellings.
    jObj.put("clob_diff_strategy", getDifferenceStrategy());
    jObj.put("differId", getDifferenceId());
    jObj.put("differVersion", getDifferenceVers());
    jObj.put("is_deletion", isDeletion());
    jObj.put("type", getType());
    jObj.put("version_id", getVersionId());
    return jObj;
  }

  @Override
  public void set(Map<String, Object> elements) throws InvalidResponseObjectException {
    // Checks all eight keys before any setter runs, so a partial map leaves the object unchanged.
    // "type" is required but not read, since the constructor fixes it at 3.
    if (elements.containsKey("activated_at") &&
        elements.containsKey("activated_by") &&
        elements.containsKey("clob_diff_strategy") &&
        elements.containsKey("differId") &&
        elements.containsKey("differVersion") &&
        elements.containsKey("is_deletion") &&
        elements.containsKey("type") && elements.containsKey("version_id")) {
      setActivatedAt(RepositoryUtility.getString(elements.get("activated_at")));
      setActivatedBy(RepositoryUtility.getString(elements.get("activated_by")));
      setDifferenceStrategy(RepositoryUtility.getString(elements.get("clob_diff_strategy")));
      setDifferenceId(RepositoryUtility.getInteger(elements.get("differId")));
      setDifferenceVers(RepositoryUtility.getString(elements.get("differVersion")));
      // Converts the value to a string first and then to a boolean, so is_deletion may arrive as
      // text rather than a JSON boolean; this differs from the inactive variant, which uses
      // getBoolean.
      setDeletion(RepositoryUtility.getBooleanFromString(RepositoryUtility.getString(elements.get("is_deletion"))));
      setVersionId(RepositoryUtility.getInteger(elements.get("version_id")));
    } else {
      // This message is a literal, while the active variant takes its message from Messages.
      throw new InvalidResponseObjectException("Response does not contain all attributes");
    }
  }

  public void setActivatedAt(String activatedAt) {
    this.activatedAt = activatedAt;
  }

  public String getActivatedAt() {
    return this.activatedAt;
  }

  public void setActivatedBy(String activatedBy) {
    this.activatedBy = activatedBy;
  }

  public String getActivatedBy() {
    return this.activatedBy;
  }

  public void setDifferenceStrategy(String diffStrategy) {
    this.diffStrategy = diffStrategy;
  }

  public String getDifferenceStrategy() {
    return this.diffStrategy;
  }

  public void setDifferenceId(int diffId) {
    this.diffId = diffId;
  }

  public int getDifferenceId() {
    return this.diffId;
  }

  public void setDifferenceVers(String diffVers) {
    this.diffVers = diffVers;
  }

  public String getDifferenceVers() {
    return this.diffVers;
  }

  public void setDeletion(boolean isDel) {
    this.isDel = isDel;
  }

  public boolean isDeletion() {
    return this.isDel;
  }
}
