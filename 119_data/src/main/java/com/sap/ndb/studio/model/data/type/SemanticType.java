/*
 * Defines the fixed set of semantic annotations a simple type can carry, as an EMF Enumerator
 * where each constant holds an int value, a camel-case name and a literal that is also its string
 * form. Lookups take three routes: get(String) matches the literal, getByName matches the name,
 * and get(int) maps the value. Each returns null when nothing matches. VALUES_ARRAY and VALUES
 * hold the constants in value order, from 0 to 16.
 */
package com.sap.ndb.studio.model.data.type;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum SemanticType implements Enumerator {
	/**
	 * Name and literal differ only for the dotted constants: DATE_BUSINESS_DATE_FROM has the name
	 * "dateBusinessDateFrom" but the literal "date.businessDateFrom", so the two string lookups
	 * are not interchangeable.
	 */
	EMPTY(0, "empty", "empty"), AMOUNT(1, "amount", "amount"), QUANTITY(2,
			"quantity", "quantity"), CURRENCY_CODE(3, "currencyCode",
			"currencyCode"), UNIT_OF_MEASURE(4, "unitOfMeasure", "unitOfMeasure"), TIME(
			5, "time", "time"), DATE(6, "date", "date"), DATE_BUSINESS_DATE_FROM(
			7, "dateBusinessDateFrom", "date.businessDateFrom"), DATE_BUSINESS_DATE_TO(
			8, "dateBusinessDateTo", "date.businessDateTo"), GEO_LOCATION_LONGITUDE(
			9, "geoLocationLongitude", "geoLocation.longitude"), GEO_LOCATION_LATITUDE(
			10, "geoLocationLatitude", "geoLocation.latitude"), GEO_LOCATION_CARTO_ID(
			11, "geoLocationCartoId", "geoLocation.cartoId"), GEO_LOCATION_NORMALIZED_NAME(
			12, "geoLocationNormalizedName", "geoLocation.normalizedName"), CLIENT(
			13, "client", "client"), LANGUAGE(14, "language", "language"), DESCRIPTION(
			15, "description", "description"), CURRENCY(16, "currency", "currency");

	/**
	 * These must match the constructor values above, because get(int) switches on them; a new
	 * constant needs both a value here and a case there.
	 */
	public static final int EMPTY_VALUE = 0;
	public static final int AMOUNT_VALUE = 1;
	public static final int QUANTITY_VALUE = 2;
	public static final int CURRENCY_CODE_VALUE = 3;
	public static final int UNIT_OF_MEASURE_VALUE = 4;
	public static final int TIME_VALUE = 5;
	public static final int DATE_VALUE = 6;
	public static final int DATE_BUSINESS_DATE_FROM_VALUE = 7;
	public static final int DATE_BUSINESS_DATE_TO_VALUE = 8;
	public static final int GEO_LOCATION_LONGITUDE_VALUE = 9;
	public static final int GEO_LOCATION_LATITUDE_VALUE = 10;
	public static final int GEO_LOCATION_CARTO_ID_VALUE = 11;
	public static final int GEO_LOCATION_NORMALIZED_NAME_VALUE = 12;
	public static final int CLIENT_VALUE = 13;
	public static final int LANGUAGE_VALUE = 14;
	public static final int DESCRIPTION_VALUE = 15;
	public static final int CURRENCY_VALUE = 16;

	/**
	 * Index equals value for every entry, from EMPTY at 0 to CURRENCY at 16, so the linear lookups
	 * below also scan in value order.
	 */
	private static final SemanticType[] VALUES_ARRAY = new SemanticType[] {
			EMPTY, AMOUNT, QUANTITY, CURRENCY_CODE, UNIT_OF_MEASURE, TIME, DATE,
			DATE_BUSINESS_DATE_FROM, DATE_BUSINESS_DATE_TO,
			GEO_LOCATION_LONGITUDE, GEO_LOCATION_LATITUDE,
			GEO_LOCATION_CARTO_ID, GEO_LOCATION_NORMALIZED_NAME, CLIENT,
			LANGUAGE, DESCRIPTION, CURRENCY, };

	
	/**
	 * Arrays.asList is backed by VALUES_ARRAY, and the unmodifiable wrapper blocks add, remove and
	 * set through this list.
	 */
	public static final List<SemanticType> VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	
	/**
	 * Matches through toString, which returns the literal: get("date.businessDateFrom") gives
	 * DATE_BUSINESS_DATE_FROM, while get("dateBusinessDateFrom") gives null. A null argument also
	 * gives null, since equals(null) is false.
	 */
	public static SemanticType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SemanticType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	
	/**
	 * Matches the name instead: getByName("geoLocationLatitude") gives GEO_LOCATION_LATITUDE, and
	 * a literal such as "geoLocation.latitude" gives null.
	 */
	public static SemanticType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SemanticType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	
	/**
	 * Any value outside 0 to 16 gives null rather than an exception.
	 */
	public static SemanticType get(int value) {
		// 0 is a real value here: get(EMPTY_VALUE) returns EMPTY, not null.
		switch (value) {
		case EMPTY_VALUE:
			return EMPTY;
		case AMOUNT_VALUE:
			return AMOUNT;
		case QUANTITY_VALUE:
			return QUANTITY;
		case CURRENCY_CODE_VALUE:
			return CURRENCY_CODE;
		case UNIT_OF_MEASURE_VALUE:
			return UNIT_OF_MEASURE;
		case TIME_VALUE:
			return TIME;
		case DATE_VALUE:
			return DATE;
		case DATE_BUSINESS_DATE_FROM_VALUE:
			return DATE_BUSINESS_DATE_FROM;
		case DATE_BUSINESS_DATE_TO_VALUE:
			return DATE_BUSINESS_DATE_TO;
		case GEO_LOCATION_LONGITUDE_VALUE:
			return GEO_LOCATION_LONGITUDE;
		case GEO_LOCATION_LATITUDE_VALUE:
			return GEO_LOCATION_LATITUDE;
		case GEO_LOCATION_CARTO_ID_VALUE:
			return GEO_LOCATION_CARTO_ID;
		case GEO_LOCATION_NORMALIZED_NAME_VALUE:
			return GEO_LOCATION_NORMALIZED_NAME;
		case CLIENT_VALUE:
			return CLIENT;
		case LANGUAGE_VALUE:
			return LANGUAGE;
		case DESCRIPTION_VALUE:
			return DESCRIPTION;
		case CURRENCY_VALUE:
			return CURRENCY;
		}
		return null;
	}

	
	/**
	 * Equals ordinal() for every constant, but get(int) relies on this field, not on declaration
	 * order.
	 */
	private final int value;

	
	private final String name;

	
	private final String literal;

	
	private SemanticType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	
	public int getValue() {
		return value;
	}

	
	public String getName() {
		return name;
	}

	
	public String getLiteral() {
		return literal;
	}

	
	/**
	 * Returns the literal, not the enum constant name, so String.valueOf(GEO_LOCATION_CARTO_ID)
	 * gives "geoLocation.cartoId"; get(String) depends on this.
	 */
	@Override
	public String toString() {
		return literal;
	}

}
