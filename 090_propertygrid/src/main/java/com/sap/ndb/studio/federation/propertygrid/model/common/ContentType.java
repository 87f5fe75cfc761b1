package com.sap.ndb.studio.federation.propertygrid.model.common;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Content Type</b></em>'.
 * The kind of content a field holds (address parts, names, firm, phone, e-mail ...), used by data
 * quality processing; NONE, the default, marks a field without a content type.
 */
public enum ContentType implements Enumerator {
	/**
	 * The '<em><b>NONE</b></em>' literal object.
	 */
	NONE(0, "NONE", "NONE"),
	/**
	 * The '<em><b>ADDRESS</b></em>' literal object.
	 */
	ADDRESS(1, "ADDRESS", "ADDRESS"),
	/**
	 * The '<em><b>ADDRESS_PRIMARY_NAME</b></em>' literal object.
	 */
	ADDRESS_PRIMARY_NAME(2, "ADDRESS_PRIMARY_NAME", "ADDRESS_PRIMARY_NAME"),
	/**
	 * The '<em><b>ADDRESS_PRIMARY_NUMBER</b></em>' literal object.
	 */
	ADDRESS_PRIMARY_NUMBER(3, "ADDRESS_PRIMARY_NUMBER", "ADDRESS_PRIMARY_NUMBER"),
	/**
	 * The '<em><b>ADDRESS_PRIMARY_POSTFIX</b></em>' literal object.
	 */
	ADDRESS_PRIMARY_POSTFIX(4, "ADDRESS_PRIMARY_POSTFIX", "ADDRESS_PRIMARY_POSTFIX"),
	/**
	 * The '<em><b>ADDRESS_PRIMARY_PREFIX</b></em>' literal object.
	 */
	ADDRESS_PRIMARY_PREFIX(5, "ADDRESS_PRIMARY_PREFIX", "ADDRESS_PRIMARY_PREFIX"),
	/**
	 * The '<em><b>ADDRESS_PRIMARY_TYPE</b></em>' literal object.
	 */
	ADDRESS_PRIMARY_TYPE(6, "ADDRESS_PRIMARY_TYPE", "ADDRESS_PRIMARY_TYPE"),
	/**
	 * The '<em><b>ADDRESS_SECONDARY_NUMBER</b></em>' literal object.
	 */
	ADDRESS_SECONDARY_NUMBER(7, "ADDRESS_SECONDARY_NUMBER", "ADDRESS_SECONDARY_NUMBER"),
	/**
	 * The '<em><b>COUNTRY</b></em>' literal object.
	 */
	COUNTRY(8, "COUNTRY", "COUNTRY"),
	/**
	 * The '<em><b>DATE</b></em>' literal object.
	 */
	DATE(9, "DATE", "DATE"),
	/**
	 * The '<em><b>DELIVERY_POINT</b></em>' literal object.
	 */
	DELIVERY_POINT(10, "DELIVERY_POINT", "DELIVERY_POINT"),
	/**
	 * The '<em><b>DPV_STATUS</b></em>' literal object.
	 */
	DPV_STATUS(11, "DPV_STATUS", "DPV_STATUS"),
	/**
	 * The '<em><b>EMAIL</b></em>' literal object.
	 */
	EMAIL(12, "EMAIL", "EMAIL"),
	/**
	 * The '<em><b>FAMILY_NAME1</b></em>' literal object.
	 */
	FAMILY_NAME1(13, "FAMILY_NAME1", "FAMILY_NAME1"),
	/**
	 * The '<em><b>FAMILY_NAME1_MATCH_STD</b></em>' literal object.
	 */
	FAMILY_NAME1_MATCH_STD(14, "FAMILY_NAME1_MATCH_STD", "FAMILY_NAME1_MATCH_STD"),
	/**
	 * The '<em><b>FAMILY_NAME2</b></em>' literal object.
	 */
	FAMILY_NAME2(15, "FAMILY_NAME2", "FAMILY_NAME2"),
	/**
	 * The '<em><b>FAMILY_NAME2_MATCH_STD</b></em>' literal object.
	 */
	FAMILY_NAME2_MATCH_STD(16, "FAMILY_NAME2_MATCH_STD", "FAMILY_NAME2_MATCH_STD"),
	/**
	 * The '<em><b>FIRM</b></em>' literal object.
	 */
	FIRM(17, "FIRM", "FIRM"),
	/**
	 * The '<em><b>FIRM_LOCATION</b></em>' literal object.
	 */
	FIRM_LOCATION(18, "FIRM_LOCATION", "FIRM_LOCATION"),
	/**
	 * The '<em><b>FIRM_LOCATION_MATCH_STD</b></em>' literal object.
	 */
	FIRM_LOCATION_MATCH_STD(19, "FIRM_LOCATION_MATCH_STD", "FIRM_LOCATION_MATCH_STD"),
	/**
	 * The '<em><b>FIRM_MATCH_STD</b></em>' literal object.
	 */
	FIRM_MATCH_STD(20, "FIRM_MATCH_STD", "FIRM_MATCH_STD"),
	/**
	 * The '<em><b>GIVEN_NAME1</b></em>' literal object.
	 */
	GIVEN_NAME1(21, "GIVEN_NAME1", "GIVEN_NAME1"),
	/**
	 * The '<em><b>GIVEN_NAME1_MATCH_STD</b></em>' literal object.
	 */
	GIVEN_NAME1_MATCH_STD(22, "GIVEN_NAME1_MATCH_STD", "GIVEN_NAME1_MATCH_STD"),
	/**
	 * The '<em><b>GIVEN_NAME2</b></em>' literal object.
	 */
	GIVEN_NAME2(23, "GIVEN_NAME2", "GIVEN_NAME2"),
	/**
	 * The '<em><b>GIVEN_NAME2_MATCH_STD</b></em>' literal object.
	 */
	GIVEN_NAME2_MATCH_STD(24, "GIVEN_NAME2_MATCH_STD", "GIVEN_NAME2_MATCH_STD"),
	/**
	 * The '<em><b>GROUP_NUMBER</b></em>' literal object.
	 */
	GROUP_NUMBER(25, "GROUP_NUMBER", "GROUP_NUMBER"),
	/**
	 * The '<em><b>LOCALITY</b></em>' literal object.
	 */
	LOCALITY(26, "LOCALITY", "LOCALITY"),
	/**
	 * The '<em><b>LOT</b></em>' literal object.
	 */
	LOT(27, "LOT", "LOT"),
	/**
	 * The '<em><b>LOT_ORDER</b></em>' literal object.
	 */
	LOT_ORDER(28, "LOT_ORDER", "LOT_ORDER"),
	/**
	 * The '<em><b>NAME</b></em>' literal object.
	 */
	NAME(29, "NAME", "NAME"),
	/**
	 * The '<em><b>NAMES_AND_FIRMS</b></em>' literal object.
	 */
	NAMES_AND_FIRMS(30, "NAMES_AND_FIRMS", "NAMES_AND_FIRMS"),
	/**
	 * The '<em><b>PHONE</b></em>' literal object.
	 */
	PHONE(31, "PHONE", "PHONE"),
	/**
	 * The '<em><b>POSTCODE</b></em>' literal object.
	 */
	POSTCODE(32, "POSTCODE", "POSTCODE"),
	/**
	 * The '<em><b>POSTCODE1</b></em>' literal object.
	 */
	POSTCODE1(33, "POSTCODE1", "POSTCODE1"),
	/**
	 * The '<em><b>POSTCODE2</b></em>' literal object.
	 */
	POSTCODE2(34, "POSTCODE2", "POSTCODE2"),
	/**
	 * The '<em><b>POSTNAME</b></em>' literal object.
	 */
	POSTNAME(35, "POSTNAME", "POSTNAME"),
	/**
	 * The '<em><b>POSTNAME_MATCH_STD</b></em>' literal object.
	 */
	POSTNAME_MATCH_STD(36, "POSTNAME_MATCH_STD", "POSTNAME_MATCH_STD"),
	/**
	 * The '<em><b>PRENAME</b></em>' literal object.
	 */
	PRENAME(37, "PRENAME", "PRENAME"),
	/**
	 * The '<em><b>PRENAME_MATCH_STD</b></em>' literal object.
	 */
	PRENAME_MATCH_STD(38, "PRENAME_MATCH_STD", "PRENAME_MATCH_STD"),
	/**
	 * The '<em><b>REGION</b></em>' literal object.
	 */
	REGION(39, "REGION", "REGION"),
	/**
	 * The '<em><b>SORTCODE_ROUTE</b></em>' literal object.
	 */
	SORTCODE_ROUTE(40, "SORTCODE_ROUTE", "SORTCODE_ROUTE"),
	/**
	 * The '<em><b>SSN</b></em>' literal object.
	 */
	SSN(41, "SSN", "SSN"),
	/**
	 * The '<em><b>TITLE</b></em>' literal object.
	 */
	TITLE(42, "TITLE", "TITLE"),
	/**
	 * The '<em><b>TITLE_MATCH_STD</b></em>' literal object.
	 */
	TITLE_MATCH_STD(43, "TITLE_MATCH_STD", "TITLE_MATCH_STD");

	/**
	 * The '<em><b>NONE</b></em>' literal value.
	 */
	public static final int NONE_VALUE = 0;

	/**
	 * The '<em><b>ADDRESS</b></em>' literal value.
	 */
	public static final int ADDRESS_VALUE = 1;

	/**
	 * The '<em><b>ADDRESS_PRIMARY_NAME</b></em>' literal value.
	 */
	public static final int ADDRESS_PRIMARY_NAME_VALUE = 2;

	/**
	 * The '<em><b>ADDRESS_PRIMARY_NUMBER</b></em>' literal value.
	 */
	public static final int ADDRESS_PRIMARY_NUMBER_VALUE = 3;

	/**
	 * The '<em><b>ADDRESS_PRIMARY_POSTFIX</b></em>' literal value.
	 */
	public static final int ADDRESS_PRIMARY_POSTFIX_VALUE = 4;

	/**
	 * The '<em><b>ADDRESS_PRIMARY_PREFIX</b></em>' literal value.
	 */
	public static final int ADDRESS_PRIMARY_PREFIX_VALUE = 5;

	/**
	 * The '<em><b>ADDRESS_PRIMARY_TYPE</b></em>' literal value.
	 */
	public static final int ADDRESS_PRIMARY_TYPE_VALUE = 6;

	/**
	 * The '<em><b>ADDRESS_SECONDARY_NUMBER</b></em>' literal value.
	 */
	public static final int ADDRESS_SECONDARY_NUMBER_VALUE = 7;

	/**
	 * The '<em><b>COUNTRY</b></em>' literal value.
	 */
	public static final int COUNTRY_VALUE = 8;

	/**
	 * The '<em><b>DATE</b></em>' literal value.
	 */
	public static final int DATE_VALUE = 9;

	/**
	 * The '<em><b>DELIVERY_POINT</b></em>' literal value.
	 */
	public static final int DELIVERY_POINT_VALUE = 10;

	/**
	 * The '<em><b>DPV_STATUS</b></em>' literal value.
	 */
	public static final int DPV_STATUS_VALUE = 11;

	/**
	 * The '<em><b>EMAIL</b></em>' literal value.
	 */
	public static final int EMAIL_VALUE = 12;

	/**
	 * The '<em><b>FAMILY_NAME1</b></em>' literal value.
	 */
	public static final int FAMILY_NAME1_VALUE = 13;

	/**
	 * The '<em><b>FAMILY_NAME1_MATCH_STD</b></em>' literal value.
	 */
	public static final int FAMILY_NAME1_MATCH_STD_VALUE = 14;

	/**
	 * The '<em><b>FAMILY_NAME2</b></em>' literal value.
	 */
	public static final int FAMILY_NAME2_VALUE = 15;

	/**
	 * The '<em><b>FAMILY_NAME2_MATCH_STD</b></em>' literal value.
	 */
	public static final int FAMILY_NAME2_MATCH_STD_VALUE = 16;

	/**
	 * The '<em><b>FIRM</b></em>' literal value.
	 */
	public static final int FIRM_VALUE = 17;

	/**
	 * The '<em><b>FIRM_LOCATION</b></em>' literal value.
	 */
	public static final int FIRM_LOCATION_VALUE = 18;

	/**
	 * The '<em><b>FIRM_LOCATION_MATCH_STD</b></em>' literal value.
	 */
	public static final int FIRM_LOCATION_MATCH_STD_VALUE = 19;

	/**
	 * The '<em><b>FIRM_MATCH_STD</b></em>' literal value.
	 */
	public static final int FIRM_MATCH_STD_VALUE = 20;

	/**
	 * The '<em><b>GIVEN_NAME1</b></em>' literal value.
	 */
	public static final int GIVEN_NAME1_VALUE = 21;

	/**
	 * The '<em><b>GIVEN_NAME1_MATCH_STD</b></em>' literal value.
	 */
	public static final int GIVEN_NAME1_MATCH_STD_VALUE = 22;

	/**
	 * The '<em><b>GIVEN_NAME2</b></em>' literal value.
	 */
	public static final int GIVEN_NAME2_VALUE = 23;

	/**
	 * The '<em><b>GIVEN_NAME2_MATCH_STD</b></em>' literal value.
	 */
	public static final int GIVEN_NAME2_MATCH_STD_VALUE = 24;

	/**
	 * The '<em><b>GROUP_NUMBER</b></em>' literal value.
	 */
	public static final int GROUP_NUMBER_VALUE = 25;

	/**
	 * The '<em><b>LOCALITY</b></em>' literal value.
	 */
	public static final int LOCALITY_VALUE = 26;

	/**
	 * The '<em><b>LOT</b></em>' literal value.
	 */
	public static final int LOT_VALUE = 27;

	/**
	 * The '<em><b>LOT_ORDER</b></em>' literal value.
	 */
	public static final int LOT_ORDER_VALUE = 28;

	/**
	 * The '<em><b>NAME</b></em>' literal value.
	 */
	public static final int NAME_VALUE = 29;

	/**
	 * The '<em><b>NAMES_AND_FIRMS</b></em>' literal value.
	 */
	public static final int NAMES_AND_FIRMS_VALUE = 30;

	/**
	 * The '<em><b>PHONE</b></em>' literal value.
	 */
	public static final int PHONE_VALUE = 31;

	/**
	 * The '<em><b>POSTCODE</b></em>' literal value.
	 */
	public static final int POSTCODE_VALUE = 32;

	/**
	 * The '<em><b>POSTCODE1</b></em>' literal value.
	 */
	public static final int POSTCODE1_VALUE = 33;

	/**
	 * The '<em><b>POSTCODE2</b></em>' literal value.
	 */
	public static final int POSTCODE2_VALUE = 34;

	/**
	 * The '<em><b>POSTNAME</b></em>' literal value.
	 */
	public static final int POSTNAME_VALUE = 35;

	/**
	 * The '<em><b>POSTNAME_MATCH_STD</b></em>' literal value.
	 */
	public static final int POSTNAME_MATCH_STD_VALUE = 36;

	/**
	 * The '<em><b>PRENAME</b></em>' literal value.
	 */
	public static final int PRENAME_VALUE = 37;

	/**
	 * The '<em><b>PRENAME_MATCH_STD</b></em>' literal value.
	 */
	public static final int PRENAME_MATCH_STD_VALUE = 38;

	/**
	 * The '<em><b>REGION</b></em>' literal value.
	 */
	public static final int REGION_VALUE = 39;

	/**
	 * The '<em><b>SORTCODE_ROUTE</b></em>' literal value.
	 */
	public static final int SORTCODE_ROUTE_VALUE = 40;

	/**
	 * The '<em><b>SSN</b></em>' literal value.
	 */
	public static final int SSN_VALUE = 41;

	/**
	 * The '<em><b>TITLE</b></em>' literal value.
	 */
	public static final int TITLE_VALUE = 42;

	/**
	 * The '<em><b>TITLE_MATCH_STD</b></em>' literal value.
	 */
	public static final int TITLE_MATCH_STD_VALUE = 43;

	/**
	 * An array of all the '<em><b>ContentType</b></em>' enumerators.
	 */
	private static final ContentType[] VALUES_ARRAY = new ContentType[] {
		NONE,
		ADDRESS,
		ADDRESS_PRIMARY_NAME,
		ADDRESS_PRIMARY_NUMBER,
		ADDRESS_PRIMARY_POSTFIX,
		ADDRESS_PRIMARY_PREFIX,
		ADDRESS_PRIMARY_TYPE,
		ADDRESS_SECONDARY_NUMBER,
		COUNTRY,
		DATE,
		DELIVERY_POINT,
		DPV_STATUS,
		EMAIL,
		FAMILY_NAME1,
		FAMILY_NAME1_MATCH_STD,
		FAMILY_NAME2,
		FAMILY_NAME2_MATCH_STD,
		FIRM,
		FIRM_LOCATION,
		FIRM_LOCATION_MATCH_STD,
		FIRM_MATCH_STD,
		GIVEN_NAME1,
		GIVEN_NAME1_MATCH_STD,
		GIVEN_NAME2,
		GIVEN_NAME2_MATCH_STD,
		GROUP_NUMBER,
		LOCALITY,
		LOT,
		LOT_ORDER,
		NAME,
		NAMES_AND_FIRMS,
		PHONE,
		POSTCODE,
		POSTCODE1,
		POSTCODE2,
		POSTNAME,
		POSTNAME_MATCH_STD,
		PRENAME,
		PRENAME_MATCH_STD,
		REGION,
		SORTCODE_ROUTE,
		SSN,
		TITLE,
		TITLE_MATCH_STD,
	};

	/**
	 * A public read-only list of all the '<em><b>ContentType</b></em>' enumerators.
	 */
	public static final List<ContentType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value, or null.
	 */
	public static ContentType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ContentType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name, or null.
	 */
	public static ContentType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ContentType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value, or null.
	 */
	public static ContentType get(int value) {
		switch (value) {
			case NONE_VALUE: return NONE;
			case ADDRESS_VALUE: return ADDRESS;
			case ADDRESS_PRIMARY_NAME_VALUE: return ADDRESS_PRIMARY_NAME;
			case ADDRESS_PRIMARY_NUMBER_VALUE: return ADDRESS_PRIMARY_NUMBER;
			case ADDRESS_PRIMARY_POSTFIX_VALUE: return ADDRESS_PRIMARY_POSTFIX;
			case ADDRESS_PRIMARY_PREFIX_VALUE: return ADDRESS_PRIMARY_PREFIX;
			case ADDRESS_PRIMARY_TYPE_VALUE: return ADDRESS_PRIMARY_TYPE;
			case ADDRESS_SECONDARY_NUMBER_VALUE: return ADDRESS_SECONDARY_NUMBER;
			case COUNTRY_VALUE: return COUNTRY;
			case DATE_VALUE: return DATE;
			case DELIVERY_POINT_VALUE: return DELIVERY_POINT;
			case DPV_STATUS_VALUE: return DPV_STATUS;
			case EMAIL_VALUE: return EMAIL;
			case FAMILY_NAME1_VALUE: return FAMILY_NAME1;
			case FAMILY_NAME1_MATCH_STD_VALUE: return FAMILY_NAME1_MATCH_STD;
			case FAMILY_NAME2_VALUE: return FAMILY_NAME2;
			case FAMILY_NAME2_MATCH_STD_VALUE: return FAMILY_NAME2_MATCH_STD;
			case FIRM_VALUE: return FIRM;
			case FIRM_LOCATION_VALUE: return FIRM_LOCATION;
			case FIRM_LOCATION_MATCH_STD_VALUE: return FIRM_LOCATION_MATCH_STD;
			case FIRM_MATCH_STD_VALUE: return FIRM_MATCH_STD;
			case GIVEN_NAME1_VALUE: return GIVEN_NAME1;
			case GIVEN_NAME1_MATCH_STD_VALUE: return GIVEN_NAME1_MATCH_STD;
			case GIVEN_NAME2_VALUE: return GIVEN_NAME2;
			case GIVEN_NAME2_MATCH_STD_VALUE: return GIVEN_NAME2_MATCH_STD;
			case GROUP_NUMBER_VALUE: return GROUP_NUMBER;
			case LOCALITY_VALUE: return LOCALITY;
			case LOT_VALUE: return LOT;
			case LOT_ORDER_VALUE: return LOT_ORDER;
			case NAME_VALUE: return NAME;
			case NAMES_AND_FIRMS_VALUE: return NAMES_AND_FIRMS;
			case PHONE_VALUE: return PHONE;
			case POSTCODE_VALUE: return POSTCODE;
			case POSTCODE1_VALUE: return POSTCODE1;
			case POSTCODE2_VALUE: return POSTCODE2;
			case POSTNAME_VALUE: return POSTNAME;
			case POSTNAME_MATCH_STD_VALUE: return POSTNAME_MATCH_STD;
			case PRENAME_VALUE: return PRENAME;
			case PRENAME_MATCH_STD_VALUE: return PRENAME_MATCH_STD;
			case REGION_VALUE: return REGION;
			case SORTCODE_ROUTE_VALUE: return SORTCODE_ROUTE;
			case SSN_VALUE: return SSN;
			case TITLE_VALUE: return TITLE;
			case TITLE_MATCH_STD_VALUE: return TITLE_MATCH_STD;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private ContentType(int value, String name, String literal) {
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
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		return literal;
	}

} //ContentType
