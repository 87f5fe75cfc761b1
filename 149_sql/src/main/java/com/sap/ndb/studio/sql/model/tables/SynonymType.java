package com.sap.ndb.studio.sql.model.tables;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Synonym Type</b></em>',
 * and utility methods for working with them.
 */
public enum SynonymType implements Enumerator
{
	/**
	 * The '<em><b>UNKNOWN</b></em>' literal object.
	 * @see #UNKNOWN_VALUE
	 */
	UNKNOWN(0, "UNKNOWN", "UNKNOWN"),
	/**
	 * The '<em><b>TABLE SYNONYM</b></em>' literal object.
	 * @see #TABLE_SYNONYM_VALUE
	 */
	TABLE_SYNONYM(1, "TABLE_SYNONYM", "TABLE_SYNONYM"),
	/**
	 * The '<em><b>VIEW SYNONYM</b></em>' literal object.
	 * @see #VIEW_SYNONYM_VALUE
	 */
	VIEW_SYNONYM(2, "VIEW_SYNONYM", "VIEW_SYNONYM"),
	/**
	 * The '<em><b>INDEX SYNONYM</b></em>' literal object.
	 * @see #INDEX_SYNONYM_VALUE
	 */
	INDEX_SYNONYM(3, "INDEX_SYNONYM", "INDEX_SYNONYM"),
	/**
	 * The '<em><b>SEQUENCE SYNONYM</b></em>' literal object.
	 * @see #SEQUENCE_SYNONYM_VALUE
	 */
	SEQUENCE_SYNONYM(4, "SEQUENCE_SYNONYM", "SEQUENCE_SYNONYM"),
	/**
	 * The '<em><b>PROCEDURE SYNONYM</b></em>' literal object.
	 * @see #PROCEDURE_SYNONYM_VALUE
	 */
	PROCEDURE_SYNONYM(5, "PROCEDURE_SYNONYM", "PROCEDURE_SYNONYM")
	;

	/**
	 * The '<em><b>UNKNOWN</b></em>' literal value.
	 * @see #UNKNOWN
	 */
	public static final int UNKNOWN_VALUE = 0;

	/**
	 * The '<em><b>TABLE SYNONYM</b></em>' literal value.
	 * @see #TABLE_SYNONYM
	 */
	public static final int TABLE_SYNONYM_VALUE = 1;

	/**
	 * The '<em><b>VIEW SYNONYM</b></em>' literal value.
	 * @see #VIEW_SYNONYM
	 */
	public static final int VIEW_SYNONYM_VALUE = 2;

	/**
	 * The '<em><b>INDEX SYNONYM</b></em>' literal value.
	 * @see #INDEX_SYNONYM
	 */
	public static final int INDEX_SYNONYM_VALUE = 3;

	/**
	 * The '<em><b>SEQUENCE SYNONYM</b></em>' literal value.
	 * @see #SEQUENCE_SYNONYM
	 */
	public static final int SEQUENCE_SYNONYM_VALUE = 4;

	/**
	 * The '<em><b>PROCEDURE SYNONYM</b></em>' literal value.
	 * @see #PROCEDURE_SYNONYM
	 */
	public static final int PROCEDURE_SYNONYM_VALUE = 5;

	/**
	 * An array of all the '<em><b>Synonym Type</b></em>' enumerators.
	 */
	private static final SynonymType[] VALUES_ARRAY =
		new SynonymType[]
		{
			UNKNOWN,
			TABLE_SYNONYM,
			VIEW_SYNONYM,
			INDEX_SYNONYM,
			SEQUENCE_SYNONYM,
			PROCEDURE_SYNONYM,
		};

	/**
	 * A public read-only list of all the '<em><b>Synonym Type</b></em>' enumerators.
	 */
	public static final List<SynonymType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Synonym Type</b></em>' literal with the specified literal value.
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static SynonymType get(String literal)
	{
		// Name and literal are equal for every entry, so this and getByName accept the same
		// strings. Matching is case-sensitive.
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			SynonymType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Synonym Type</b></em>' literal with the specified name.
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static SynonymType getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			SynonymType result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Synonym Type</b></em>' literal with the specified integer value.
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static SynonymType get(int value)
	{
		// These codes run 0 to 5 and do not match ObjectType. TABLE_SYNONYM is 1 here but 7 there,
		// so convert between the two enums by name, never by value.
		switch (value)
		{
			case UNKNOWN_VALUE: return UNKNOWN;
			case TABLE_SYNONYM_VALUE: return TABLE_SYNONYM;
			case VIEW_SYNONYM_VALUE: return VIEW_SYNONYM;
			case INDEX_SYNONYM_VALUE: return INDEX_SYNONYM;
			case SEQUENCE_SYNONYM_VALUE: return SEQUENCE_SYNONYM;
			case PROCEDURE_SYNONYM_VALUE: return PROCEDURE_SYNONYM;
		}
		return null;
	}

	/**
	 * The integer value of the '<em><b>Synonym Type</b></em>' enumerators.
	 */
	private final int value;

	/**
	 * The name of the '<em><b>Synonym Type</b></em>' enumerators.
	 */
	private final String name;

	/**
	 * The literal value of the '<em><b>Synonym Type</b></em>' enumerators.
	 */
	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private SynonymType(int value, String name, String literal)
	{
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the integer value of the enumerator.
	 */
	public int getValue()
	{
	  return value;
	}

	/**
	 * Returns the name of the enumerator.
	 */
	public String getName()
	{
	  return name;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String getLiteral()
	{
	  return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString()
	{
		return literal;
	}
	
} //SynonymType
