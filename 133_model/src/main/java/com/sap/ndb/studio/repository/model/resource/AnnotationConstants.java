package com.sap.ndb.studio.repository.model.resource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of literals of enumeration '<em><b>Annotation Constants</b></em>', and utility
 * methods for working with them.
 * 
 */
public enum AnnotationConstants implements Enumerator {

	/**
	 * The '<em><b>Source Ndb Model</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * 
	 */
	SOURCE_NDB_MODEL(0, "sourceNdbModel", "http://www.sap.com/ndb/model"),

	/**
	 * The '<em><b>Detail Key Release</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * 
	 */
	DETAIL_KEY_RELEASE(1, "detailKeyRelease", "release"),

	/**
	 * The '<em><b>Detail Key Version</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * 
	 */
	DETAIL_KEY_VERSION(2, "detailKeyVersion", "version"),

	/**
	 * The '<em><b>Source Gen Model</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * 
	 */
	SOURCE_GEN_MODEL(10, "sourceGenModel", "http://www.eclipse.org/emf/2002/GenModel"),

	/**
	 * The '<em><b>Detail Key Documentation</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * 
	 */
	DETAIL_KEY_DOCUMENTATION(11, "detailKeyDocumentation", "documentation");

	/**
	 * The integer value of the '<em><b>Source Ndb Model</b></em>' literal. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * 
	 */
	public static final int SOURCE_NDB_MODEL_VALUE = 0;

	/**
	 * The integer value of the '<em><b>Detail Key Release</b></em>' literal. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * 
	 */
	public static final int DETAIL_KEY_RELEASE_VALUE = 1;

	/**
	 * The integer value of the '<em><b>Detail Key Version</b></em>' literal. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * 
	 */
	public static final int DETAIL_KEY_VERSION_VALUE = 2;

	/**
	 * The integer value of the '<em><b>Source Gen Model</b></em>' literal. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * 
	 */
	public static final int SOURCE_GEN_MODEL_VALUE = 10;

	/**
	 * The integer value of the '<em><b>Detail Key Documentation</b></em>' literal. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * 
	 */
	public static final int DETAIL_KEY_DOCUMENTATION_VALUE = 11;

	/**
	 * An array of all the '<em><b>Annotation Constants</b></em>' enumerators. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * 
	 */
	private static final AnnotationConstants[] VALUES_ARRAY = new AnnotationConstants[] {
			SOURCE_NDB_MODEL,
			DETAIL_KEY_RELEASE,
			DETAIL_KEY_VERSION,
			SOURCE_GEN_MODEL,
			DETAIL_KEY_DOCUMENTATION, };

	/**
	 * A public read-only list of all the '<em><b>Annotation Constants</b></em>' enumerators. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * 
	 */
	public static final List<AnnotationConstants> VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Annotation Constants</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param literal
	 *            the literal.
	 * 
	 * 
	 */
	public static AnnotationConstants get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AnnotationConstants result = VALUES_ARRAY[i];
			// Matches on toString(), which returns the literal ("release"), not the name
			// ("detailKeyRelease"). A null argument never matches because equals(null) is false.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// An unknown or null literal gives null rather than an exception, so callers must check
		// the result.
		return null;
	}

	/**
	 * Returns the '<em><b>Annotation Constants</b></em>' literal with the specified name. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param name
	 *            the name.
	 * 
	 * 
	 */
	public static AnnotationConstants getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AnnotationConstants result = VALUES_ARRAY[i];
			// Matches the name only. "detailKeyVersion" finds DETAIL_KEY_VERSION, but "version"
			// finds nothing here and belongs to get(String).
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Annotation Constants</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the value.
	 * 
	 * 
	 */
	public static AnnotationConstants get(int value) {
		// The integer values have a gap: 0, 1 and 2, then 10 and 11. So ordinal() differs from
		// getValue() for the last two constants: SOURCE_GEN_MODEL has ordinal 3 but value 10.
		// Persist and compare getValue(), never ordinal().
		switch (value) {
		case SOURCE_NDB_MODEL_VALUE:
			return SOURCE_NDB_MODEL;
		case DETAIL_KEY_RELEASE_VALUE:
			return DETAIL_KEY_RELEASE;
		case DETAIL_KEY_VERSION_VALUE:
			return DETAIL_KEY_VERSION;
		case SOURCE_GEN_MODEL_VALUE:
			return SOURCE_GEN_MODEL;
		case DETAIL_KEY_DOCUMENTATION_VALUE:
			return DETAIL_KEY_DOCUMENTATION;
		}
		// Values in the gap (3 to 9) and any other unlisted number return null.
		return null;
	}

	/**
	 * Only this class can construct instances. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * 
	 */
	private AnnotationConstants(int value, String name, String literal) {
		// The value must equal the matching *_VALUE constant, or get(int) returns a different
		// constant than getValue() reports.
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * The integer value of the literal. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * 
	 */
	private final int value;

	/**
	 * The name of the literal. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * 
	 */
	private final String name;

	/**
	 * The literal value of the enumerator. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * 
	 */
	private final String literal;

	/**
	 * Returns the integer value of the literal. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * 
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Returns the name of the literal. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * 
	 */
	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * 
	 */
	@Override
	public String toString() {
		// Returns the literal so that toString() round-trips through get(String). Changing it
		// would break that lookup.
		return literal;
	}

}
