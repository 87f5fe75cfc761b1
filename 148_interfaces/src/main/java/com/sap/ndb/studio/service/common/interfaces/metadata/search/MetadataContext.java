package com.sap.ndb.studio.service.common.interfaces.metadata.search;

import java.util.List;

/**
 * Holder for the restrictions of one {@link IMetadataSearch} request: the schema or namespace to
 * search in, and the modes and types to search for.
 */
public class MetadataContext {

	/**
	 * The schema to search in.
	 */
	private String schema;

	/**
	 * The repository namespace (package) to search in.
	 */
	private String namespace;

	/**
	 * The modes to search for.
	 */
	private List<MetadataMode> mode;

	/**
	 * The types to search for.
	 */
	private List<MetadataType> type;

	public String getSchema() {
		return schema;
	}

	public void setSchema(final String schema) {
		this.schema = schema;
	}

	public String getNamespace() {
		return namespace;
	}

	public void setNamespace(final String namespace) {
		this.namespace = namespace;
	}

	public List<MetadataMode> getMode() {
		return mode;
	}

	public void setMode(final List<MetadataMode> mode) {
		this.mode = mode;
	}

	public List<MetadataType> getType() {
		return type;
	}

	public void setType(final List<MetadataType> type) {
		this.type = type;
	}
}
