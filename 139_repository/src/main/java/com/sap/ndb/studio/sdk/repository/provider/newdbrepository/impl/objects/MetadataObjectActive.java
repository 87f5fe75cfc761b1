/*
 * Metadata for an active object version, converted to and from JSON maps with snake_case keys. set
 * fills the fields from a parsed response map, and getJSONObject writes them back out. The type
 * code is fixed at 1 by both constructors and is never read from input.
 */
package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.base.json.JSONException;
import com.sap.ndb.studio.sdk.base.json.JSONObject;
import com.sap.ndb.studio.sdk.repository.exception.InvalidResponseObjectException;
import com.sap.ndb.studio.sdk.repository.exception.JSONSerializationException;
import com.sap.ndb.studio.sdk.repository.i18n.Messages;

import java.util.Map;

public class MetadataObjectActive extends MetadataObject {
  private String activatedAt;
  private String activatedBy;
  /**
   * Defaults to false, unlike the inactive variant, whose edit flag starts as true.
   */
  private boolean edit = false;
  /**
   * Only filled by set when the response carries it; getJSONObject never writes it.
   */
  private String objectStatus;

  public MetadataObjectActive(String activatedAt, String activatedBy, int versionId) {
    super(1);
    setActivatedAt(activatedAt);
    setActivatedBy(activatedBy);
    setVersionId(versionId);
  }

  public MetadataObjectActive() {
    super(1);
  }

  @Override
  public String toJSONString() throws JSONSerializationException {
    // Turns a JSONException from the JSON library into the repository's
    // JSONSerializationException, so callers deal with a single exception type.
    String strJSON = "";
    try {
      strJSON = getJSONObject().toJSONString();
    }
    catch (JSONException e) {
      throw new JSONSerializationException(e);
    }
    return strJSON;
  }

  /**
   * Writes five keys; objectStatus is left out, so a response value for it does not survive a
   * serialize round trip.
   */
  public JSONObject getJSONObject () {
    JSONObject jObj = new JSONObject();
    jObj.put("activated_at", getActivatedAt());
    jObj.put("activated_by", getActivatedBy());
    jObj.put("edit", isEdit());
    jObj.put("type", getType());
    jObj.put("version_id", getVersionId());
    return jObj;
  }

  @Override
  public void set(Map<String, Object> elements) throws InvalidResponseObjectException {
    // The "type" key must be present but its value is ignored; the type stays 1 from the
    // constructor. If any of the five required keys is missing, nothing is set and the call
    // throws.
    if (elements.containsKey("activated_at") &&
        elements.containsKey("activated_by") && elements.containsKey("edit") &&
        elements.containsKey("type") && elements.containsKey("version_id")) {
      setActivatedAt(RepositoryUtility.getString(elements.get("activated_at")));
      setActivatedBy(RepositoryUtility.getString(elements.get("activated_by")));
      setEdit(RepositoryUtility.getBoolean(elements.get("edit")));
      setVersionId(RepositoryUtility.getInteger(elements.get("version_id")));

      // object_status is optional and only set when present, so an earlier value survives if a
      // later map leaves it out.
      if(elements.containsKey("object_status")){
        setObjectStatus(RepositoryUtility.getString(elements.get("object_status")));
      }
    } else {
      throw new InvalidResponseObjectException(Messages.RESP_DOESNOT_HAVE_ALL_ATTRIBUTES_YMSG);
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

  public void setEdit(boolean edit) {
    this.edit = edit;
  }

  public boolean isEdit() {
    return this.edit;
  }

	public String getObjectStatus() {
		return this.objectStatus;
	}

	public void setObjectStatus(final String objectStatus) {
		this.objectStatus = objectStatus;
	}
}
