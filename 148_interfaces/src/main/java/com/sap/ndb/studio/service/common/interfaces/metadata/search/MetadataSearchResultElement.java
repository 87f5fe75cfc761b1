package com.sap.ndb.studio.service.common.interfaces.metadata.search;

/**
 * A single object found by a metadata search.
 */
public class MetadataSearchResultElement {

	/**
	 * the uri as returned by the search
	 */
	protected String uri;

	/**
	 * The schema where the object is located. Might be null if not available.
	 */
	protected String schema;

	/**
	 * The namespace of the object name. Might be null if not available.
	 */
	protected String namespace;

	/**
	 * The separator used in the object name. Might be null if not available.
	 */
	protected String separator;

	/**
	 * the name of the object.
	 */
	protected String objectName;

	/**
	 * the mode of the object (e.g. runtime, design time)
	 */
	protected String mainMode;

	/**
	 * the sub mode of the object (e.g. direct)
	 */
	protected String subMode;

	/**
	 * the main type of the object (e.g. TABLE_TYPE)
	 */
	protected String mainType;

	/**
	 * the sub type of the object (e.g. ROW)
	 */
	protected String subType;

	public void setSchema(final String schema) {
		this.schema = schema;
	}

	public void setNamespace(final String namespace) {
		this.namespace = namespace;
	}

	public void setSeparator(final String separator) {
		this.separator = separator;
	}

	public void setObjectName(final String objectName) {
		this.objectName = objectName;
	}

	public void setMainMode(final String mainMode) {
		this.mainMode = mainMode;
	}

	public void setSubMode(final String subMode) {
		this.subMode = subMode;
	}

	public void setMainType(final String mainType) {
		this.mainType = mainType;
	}

	public void setSubType(final String subType) {
		this.subType = subType;
	}

	public String getUri() {
		return uri;
	}

	public String getSchema() {
		return schema;
	}

	public String getNamespace() {
		return namespace;
	}

	public String getSeparator() {
		return separator;
	}

	public String getObjectName() {
		return objectName;
	}

	public String getMainMode() {
		return mainMode;
	}

	public String getSubMode() {
		return subMode;
	}

	public String getMainType() {
		return mainType;
	}

	public String getSubType() {
		return subType;
	}

	@Override
	public boolean equals(final Object obj) {
		// A null argument is never equal, as the equals contract requires.
		if (obj == null) {
			return false;
		}
		// Requires an exact class match, so an instance of a subclass never equals an instance of
		// this class, which keeps equals symmetric.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final MetadataSearchResultElement elementToCompare = (MetadataSearchResultElement) obj;

		// Each field check treats two nulls as equal and a null against a non-null as different;
		// all nine fields must match.
		if (uri == null && elementToCompare.getUri() != null || uri != null && !uri.equals(elementToCompare.getUri())) {
			return false;
		}
		if (mainMode == null && elementToCompare.getMainMode() != null || mainMode != null && !mainMode.equals(elementToCompare.getMainMode())) {
			return false;
		}
		if (subMode == null && elementToCompare.getSubMode() != null || subMode != null && !subMode.equals(elementToCompare.getSubMode())) {
			return false;
		}
		if (mainType == null && elementToCompare.getMainType() != null || mainType != null && !mainType.equals(elementToCompare.getMainType())) {
			return false;
		}
		if (subType == null && elementToCompare.getSubType() != null || subType != null && !subType.equals(elementToCompare.getSubType())) {
			return false;
		}
		if (schema == null && elementToCompare.getSchema() != null || schema != null && !schema.equals(elementToCompare.getSchema())) {
			return false;
		}
		if (namespace == null && elementToCompare.getNamespace() != null
				|| namespace != null && !namespace.equals(elementToCompare.getNamespace())) {
			return false;
		}
		if (separator == null && elementToCompare.getSeparator() != null || separator != null && !separator.equals(elementToCompare.getSeparator())) {
			return false;
		}
		if (objectName == null && elementToCompare.getObjectName() != null
				|| objectName != null && !objectName.equals(elementToCompare.getObjectName())) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Every field adds 17 times its hash, with null counting as 0, so equal elements hash
		// alike. Any field added to equals must be added here too.
		int hashCode = 1;

		// The sum ignores which field holds a value: schema "A" with a null namespace and a null
		// schema with namespace "A" both give 1 + 17 * 65 = 1106. Overflow wraps around silently.
		hashCode = hashCode + 17 * (uri == null ? 0 : uri.hashCode());

		hashCode = hashCode + 17 * (schema == null ? 0 : schema.hashCode());

		hashCode = hashCode + 17 * (namespace == null ? 0 : namespace.hashCode());

		hashCode = hashCode + 17 * (separator == null ? 0 : separator.hashCode());

		hashCode = hashCode + 17 * (objectName == null ? 0 : objectName.hashCode());

		hashCode = hashCode + 17 * (mainMode == null ? 0 : mainMode.hashCode());

		hashCode = hashCode + 17 * (subMode == null ? 0 : subMode.hashCode());

		hashCode = hashCode + 17 * (mainType == null ? 0 : mainType.hashCode());

		hashCode = hashCode + 17 * (subType == null ? 0 : subType.hashCode());

		return hashCode;
	}

}
