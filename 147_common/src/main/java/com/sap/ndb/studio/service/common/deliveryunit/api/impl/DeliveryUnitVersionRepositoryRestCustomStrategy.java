/*
 * Gson naming strategy that maps the three underscored error fields of the result classes to the
 * hyphenated keys in the repository JSON and leaves every other field name as it is.
 */
package com.sap.ndb.studio.service.common.deliveryunit.api.impl;

import com.google.gson.FieldNamingStrategy;

import java.lang.reflect.Field;

/**
 * Custom strategy mapping Java field names to the hyphenated JSON field names
 */
public class DeliveryUnitVersionRepositoryRestCustomStrategy implements FieldNamingStrategy {

	@Override
	public String translateName(Field field) {

		// The match ignores case, so a field named Error_Code would also map to "error-code".
		if (field.getName().equalsIgnoreCase("error_arg")) {
			return "error-arg";
		} else if (field.getName().equalsIgnoreCase("error_code")) {
			return "error-code";
		} else if (field.getName().equalsIgnoreCase("error_msg")) {
			return "error-msg";
		} else {
			return field.getName();
		}
	}
}
