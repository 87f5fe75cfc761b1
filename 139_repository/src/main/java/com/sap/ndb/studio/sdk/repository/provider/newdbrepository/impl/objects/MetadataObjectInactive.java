/*
 * Metadata for an inactive (edited, not yet activated) object version, with type code 2. It tracks
 * edit and deletion flags plus a last-change value. getJSONObject and set use the same five keys,
 * and set changes nothing unless all five are present.
 */
package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.base.json.JSONException;
import com.sap.ndb.studio.sdk.base.json.JSONObject;
import com.sap.ndb.studio.sdk.repository.exception.InvalidResponseObjectException;
import com.sap.ndb.studio.sdk.repository.exception.JSONSerializationException;

import java.util.Map;

public class MetadataObjectInactive extends MetadataObject {
  /**
   * Defaults to true, so an instance built with the no-arg constructor counts as being edited
   * until set or setEdit says otherwise.
   */
  private boolean edit = true;
  private boolean deletion = false;
  private String lastChangedAt;

  public MetadataObjectInactive(boolean isEdit, boolean isDelete, String lastChanged, int versionId) {
    // Chains to the no-arg constructor so the type code 2 is set before the field setters run.
    this();
    setEdit(isEdit);
    setDeletion(isDelete);
    setLastChangedAt(lastChanged);
    setVersionId(versionId);
  }

  public MetadataObjectInactive() {
    super(2);
  }

  @Override
  public String toJSONString() throws JSONSerializationException {
    // Wraps a JSONException from the JSON library in JSONSerializationException.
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
    jObj.put("edit", isEdit());
    jObj.put("is_deletion", isDeletion());
    jObj.put("last_changed_at", getLastChangedAt());
    jObj.put("type", getType());
    jObj.put("version_id", getVersionId());
    return jObj;
  }

  @Override
  public void set(Map<String, Object> elements) throws InvalidResponseObjectException {
    // The "type" key is required but its value is ignored, because the type stays 2 from the
    // constructor.
    if (elements.containsKey("edit") && elements.containsKey("is_deletion") &&
        elements.containsKey("last_changed_at") && elements.containsKey("version_id") &&
        elements.containsKey("type")) {
      setEdit(RepositoryUtility.getBoolean(elements.get("edit")));
      // Reads is_deletion with getBoolean, unlike the historical variant, which parses it from a
      // string.
      setDeletion(RepositoryUtility.getBoolean(elements.get("is_deletion")));
      setLastChangedAt(RepositoryUtility.getString(elements.get("last_changed_at")));
      setVersionId(RepositoryUtility.getInteger(elements.get("version_id")));
    } else {
      throw new InvalidResponseObjectException("Response does not contain all attributes");
    }
  }

  public void setEdit(boolean edit) {
    this.edit = edit;
  }

  public boolean isEdit() {
    return this.edit;
  }

  public void setDeletion(boolean deletion) {
    this.deletion = deletion;
  }

  public boolean isDeletion() {
    return this.deletion;
  }

  public void setLastChangedAt(String lastChangedAt) {
    this.lastChangedAt = lastChangedAt;
  }

  public String getLastChangedAt() {
    return this.lastChangedAt;
  }
}
