package com.sap.ndb.studio.aflconnector.util;

import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;

import java.util.List;

/**
 * With a null mapping, both lookups return their argument unchanged.
 */
public class SchemaMappingAdapter {

	private ISchemaMapping mapping = null;

	/**
	 * Creates a new schema mapping adapter for the given mapping.
	 * 
	 * @param mapping
	 */
	public SchemaMappingAdapter(ISchemaMapping mapping) {
		this.mapping = mapping;
	}

	/**
	 * Gets the corresponding authoring schema of the provided physical schema. In case of returning a list of authoring schemas, the physical one is returned, otherwise in case of 1:1 mapping the authoring one is taken.
	 * 
	 * @param physicalSchema
	 *            The physical schema for which the authoring one has to be returned.
	 * 
	 * @return the corresponding authoring schema to the provided one
	 */
	public String getAuthoringSchema(String physicalSchema) {
		if (mapping == null) {
			return physicalSchema;
		}

		List<String> authoringSchemaList = mapping.getAuthoringSchemaList(physicalSchema);
		// Only a single authoring schema is returned. An empty list, or one with several entries,
		// falls back to the physical name.
		if (authoringSchemaList.size() == 1) {
			// 1:1 mapping between authoring and physical schema
			return authoringSchemaList.get(0);
		} else {
			// 1:N mapping between physical and authoring schema so physical
			// schema takes precedence
			return physicalSchema;
		}
	}

	/**
	 * Gets the corresponding physical schema of the given authoring schema.
	 * 
	 * @param authoringSchema
	 *            the authoring schema
	 * @return the corresponding physical schema, or the given one if no mapping exists
	 */
	public String getPhysicalSchema(String authoringSchema) {
		if (mapping == null) {
			return authoringSchema;
		}
		String physicalSchema = mapping.getPhysicalSchema(authoringSchema);

		// No mapping found, fall back to the given schema
		if (physicalSchema == null) {
			return authoringSchema;
		}

		return physicalSchema;
	}
}
