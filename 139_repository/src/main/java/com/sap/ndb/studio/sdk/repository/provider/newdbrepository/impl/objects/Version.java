/*
 * Represents a repository object version both as a request payload and as a parsed response. A
 * version has a type (active, inactive or historical, coded 1 to 3), an owner, a workspace and a
 * number. getJSONObject writes these under the keys versionType, owner, workspace and versionNr,
 * and set reads the same keys back, then checks the fields that the type requires.
 */
package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.base.json.JSONException;
import com.sap.ndb.studio.sdk.base.json.JSONObject;
import com.sap.ndb.studio.sdk.repository.exception.InvalidResponseObjectException;
import com.sap.ndb.studio.sdk.repository.exception.JSONSerializationException;

import java.util.Map;

public class Version implements IRequestObject, IResponseObject, IRepositoryConstants {
	public static enum VersionType {
		Active(1), Inactive(2), Historical(3);

		private int versTypVal;

		private VersionType(int val) {
			this.versTypVal = val;
		}

		public int getValue() {
			return this.versTypVal;
		}

		/**
		 * Returns the constant whose code equals value, and null for any other code, for example 4
		 * or 0.
		 */
		public static VersionType getType(int value) {
			return (Active.getValue() == value) ?
			       Active :
			       (Inactive.getValue() == value ? Inactive : (Historical.getValue() == value ? Historical : null));
		}
	}

	private VersionType versionType;
	private String      owner;
	private String      workspace;
	private int         versionNumber;

	public Version() {
	}

	public Version(VersionType versType, String owner, String workSpace, int versNumber) {
		setVersionType(versType);
		setOwner(owner);
		setWorkspace(workSpace);
		setVersionNumber(versNumber);
	}

	@Override
	public String toJSONString() throws JSONSerializationException {
		String strJSON = "";
		// Any JSONException from serialisation is rethrown wrapped in JSONSerializationException.
		try {
			strJSON = getJSONObject().toJSONString();
		} catch (JSONException e) {
			throw new JSONSerializationException(e);
		}
		return strJSON;
	}

	@Override
	public JSONObject getJSONObject() {
		JSONObject jObj = new JSONObject();
		// versionType must be set before this call, since its numeric code is read from it; the
		// number goes out under the key versionNr.
		jObj.put("versionType", getVersionType().getValue());
		jObj.put("owner", getOwner());
		jObj.put("workspace", getWorkspace());
		jObj.put("versionNr", getVersionNumber());
		return jObj;
	}

	@Override
	public void set(final Map<String, Object> elements) throws InvalidResponseObjectException {
		//The message does not contain all attributes
		if (!elements.containsKey("versionType")) {
			throw new InvalidResponseObjectException("Response does not contain all attributes");
		}

		// An unknown code is stored as null, and then neither validation branch below applies.
		setVersionType(VersionType.getType(RepositoryUtility.getInteger(elements.get("versionType"))));

		// Absent optional keys leave the current owner, workspace and number unchanged, so a
		// reused object keeps its earlier values.
		if (elements.containsKey("owner")) {
			setOwner(RepositoryUtility.getString(elements.get("owner")));
		}

		if (elements.containsKey("workspace")) {
			setWorkspace(RepositoryUtility.getString(elements.get("workspace")));
		}

		if (elements.containsKey("versionNr")) {
			setVersionNumber(RepositoryUtility.getInteger(elements.get("versionNr")));
		}

		// Validate owner, workspace and versionNumber
		if (getVersionType() == VersionType.Inactive) {

			if (((getOwner() == null) || (getOwner().isEmpty())) && ((getWorkspace() == null) || (getWorkspace().isEmpty()))) {
				throw new InvalidResponseObjectException("Response does not contain all attributes");
			}

		} else if (getVersionType() == VersionType.Historical) {
			// versionNumber must be a positive integer value

			if (getVersionNumber() <= 0) {
				throw new InvalidResponseObjectException("Response does not contain all attributes");
			}
		}
	}

	/**
	 * @param versionType The versionType to set.
	 */
	public void setVersionType(VersionType versionType) {
		this.versionType = versionType;
	}

	/**
	 * @return Returns the versionType.
	 */
	public VersionType getVersionType() {
		return this.versionType;
	}

	/**
	 * @param owner The owner to set.
	 */
	public void setOwner(String owner) {
		this.owner = owner;
	}

	/**
	 * @return Returns the owner.
	 */
	public String getOwner() {
		return this.owner;
	}

	/**
	 * @param workspace The workspace to set.
	 */
	public void setWorkspace(String workspace) {
		this.workspace = workspace;
	}

	/**
	 * @return Returns the workspace.
	 */
	public String getWorkspace() {
		return this.workspace;
	}

	/**
	 * @param versionNumber The versionNumber to set.
	 */
	public void setVersionNumber(int versionNumber) {
		this.versionNumber = versionNumber;
	}

	/**
	 * @return Returns the versionNumber.
	 */
	public int getVersionNumber() {
		return this.versionNumber;
	}

}
