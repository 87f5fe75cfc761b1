/*
 * Carries the session parameters of a request, namely type, owner, workspace and timestamp, and
 * serializes them as one JSON object. The type is sent as its integer code and the timestamp as
 * text in the millisecond format of RepositoryUtility.formatDateTime.
 */
package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.base.json.JSONException;
import com.sap.ndb.studio.sdk.base.json.JSONObject;
import com.sap.ndb.studio.sdk.repository.exception.JSONSerializationException;

import java.util.Date;

/**
 * Session class represents session parameters such as owner name, workspace and
 * timestamp. It also contains the type of session - active, inactive,
 * selective, historical.
 */

public class Session implements IRequestObject, IRepositoryConstants {

	/**
	 * getJSONObject sends these numbers, not the names, as sessionType; Selective, for instance,
	 * goes out as 3.
	 */
	public enum SessionType {

		Active(1),
		Inactive(2),
		Selective(3),
		Historical(4);

		private int sessType;

		private SessionType(int value) {
			this.sessType = value;
		}

		public int getValue() {
			return sessType;
		}
	}

	private SessionType sessionType;
	private String owner, workspace;
	private Date timestamp;

	public Session(SessionType type, String owner, String workspace, Date timeStamp) {
		this.sessionType = type;
		this.owner = owner;
		this.workspace = workspace;
		this.timestamp = timeStamp;
	}

	public String toJSONString() throws JSONSerializationException {
		String strJSON = "";
		try {
			strJSON = getJSONObject().toJSONString();
		} catch (JSONException e) {
			throw new JSONSerializationException(e);
		}
		return strJSON;
	}

	/**
	 * Needs a non-null session type because its code is read with getValue. Owner and workspace
	 * are put as they are.
	 */
	public JSONObject getJSONObject() {
		JSONObject jObj = new JSONObject();
		jObj.put("sessionType", getSessionType().getValue());
		jObj.put("owner", getOwner());
		jObj.put("workspace", getWorkspace());
		jObj.put("timestamp", RepositoryUtility.formatDateTime(getTimestamp()));
		return jObj;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getOwner() {
		return owner;
	}

	public void setWorkspace(String workspace) {
		this.workspace = workspace;
	}

	public String getWorkspace() {
		return workspace;
	}

	public void setTimestamp(Date timestamp) {
		this.timestamp = timestamp;
	}

	public Date getTimestamp() {
		return timestamp;
	}

	public void setSessionType(SessionType sessionType) {
		this.sessionType = sessionType;
	}

	public SessionType getSessionType() {
		return sessionType;
	}

	/**
	 * This also dereferences the session type, so it needs a non-null type.
	 */
	public String toString() {
		return "Owner: " + this.owner + "; Type: " + this.sessionType.toString();
	}
}
