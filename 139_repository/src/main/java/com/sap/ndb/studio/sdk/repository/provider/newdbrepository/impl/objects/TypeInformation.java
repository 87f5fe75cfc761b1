/*
 * Holds the descriptive attributes of one object type as read from a response map: a description,
 * a file extension, a MIME type, a file-type flag kept as a string, and a numeric object type. The
 * set method fills every field from the map in one pass, and the getters and setters expose them
 * afterwards.
 */
package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.repository.exception.InvalidResponseObjectException;
import com.sap.ndb.studio.sdk.repository.i18n.Messages;

import java.util.Map;

public class TypeInformation implements IResponseObject, IRepositoryConstants {

	private String description;
	private String fileExtension;
	private String mimeType;
	private String isFileType;
	private int    objectType;

	@Override
	public void set(final Map<String, Object> elements) throws InvalidResponseObjectException {
		// The check comes before every write, so a map lacking any of the four keys throws and
		// leaves the fields untouched; objectType is not among the checked keys.
		if (elements.containsKey("description") && elements.containsKey("fileExtension") && elements.containsKey(
				"mimeType") && elements.containsKey("isFileType")) {
			setDescription(RepositoryUtility.getString(elements.get("description")));
			setFileExtension(RepositoryUtility.getString(elements.get("fileExtension")));
			setMimeType(RepositoryUtility.getString(elements.get("mimeType")));
			setIsFileType(RepositoryUtility.getString(elements.get("isFileType")));
			// objectType is converted to an int through getInteger, while the other four fields
			// are kept as strings.
			setObjectType(RepositoryUtility.getInteger(elements.get("objectType")));
		} else {
			throw new InvalidResponseObjectException(Messages.RESP_CONTAINS_NO_ATTRIBUTE_YMSG);
		}

	}

	public String getDescription() {
		return description;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public String getFileExtension() {
		return fileExtension;
	}

	public void setFileExtension(final String fileExtension) {
		this.fileExtension = fileExtension;
	}

	public String getMimeType() {
		return mimeType;
	}

	public void setMimeType(final String mimeType) {
		this.mimeType = mimeType;
	}

	public String getIsFileType() {
		return isFileType;
	}

	public void setIsFileType(final String isFileType) {
		this.isFileType = isFileType;
	}

	public int getObjectType() {
		return objectType;
	}

	public void setObjectType(final int objectType) {
		this.objectType = objectType;
	}

}
