/*
 * Enumerates the kinds of catalog object as an EMF Enumerator, each constant carrying an integer
 * value, a name and a literal. The name always matches the constant identifier, while the literal
 * matches it for most constants but has a space in place of the underscore for three of them.
 * Lookups resolve a literal or a name by scanning VALUES_ARRAY, and an integer through a switch
 * over the *_VALUE constants, returning null on no match, so callers must pick the lookup that
 * fits the text they hold.
 */
package com.sap.ndb.studio.sql.model.tables;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum ObjectType implements Enumerator
{
	UNKNOWN(0, "UNKNOWN", "UNKNOWN"),
	TABLE(1, "TABLE", "TABLE"),
	VIEW(2, "VIEW", "VIEW"),
	PROCEDURE(3, "PROCEDURE", "PROCEDURE"),
	FUNCTION(4, "FUNCTION", "FUNCTION"),
	SCHEMA(5, "SCHEMA", "SCHEMA"),
	SEQUENCE(6, "SEQUENCE", "SEQUENCE"),
	TABLE_SYNONYM(7, "TABLE_SYNONYM", "TABLE_SYNONYM"),
	VIEW_SYNONYM(8, "VIEW_SYNONYM", "VIEW_SYNONYM"),
	INDEX_SYNONYM(9, "INDEX_SYNONYM", "INDEX_SYNONYM"),
	SEQUENCE_SYNONYM(10, "SEQUENCE_SYNONYM", "SEQUENCE_SYNONYM"),
	PROCEDURE_SYNONYM(11, "PROCEDURE_SYNONYM", "PROCEDURE_SYNONYM"),
	JOIN_VIEW(12, "JOIN_VIEW", "JOIN_VIEW"),
	OLAP_VIEW(13, "OLAP_VIEW", "OLAP_VIEW"),
	HIERARCHY_VIEW(14, "HIERARCHY_VIEW", "HIERARCHY_VIEW"),
	CALCULATED_VIEW(15, "CALCULATED_VIEW", "CALCULATED_VIEW"),
	ACTIVATED_TABLE(16, "ACTIVATED_TABLE", "ACTIVATED_TABLE"),
	TRIGGER(17, "TRIGGER", "TRIGGER"),
	SYNONYM(18, "SYNONYM", "SYNONYM"),
	MONITORVIEW(19, "MONITORVIEW", "MONITORVIEW"),
	STRUCTUREDPRIVILEGE(20, "STRUCTUREDPRIVILEGE", "STRUCTUREDPRIVILEGE"),
	AUDIT_POLICY(21, "AUDIT_POLICY", "AUDIT_POLICY"),
	COLUMN_TABLE(22, "COLUMN_TABLE", "COLUMN_TABLE"),
	ROW_TABLE(23, "ROW_TABLE", "ROW_TABLE"),
	REMOTE_SOURCE(24, "REMOTE_SOURCE", "REMOTE_SOURCE"),
	/**
	 * The literal has a space where the name has an underscore, so get("VIRTUAL TABLE") finds this
	 * constant, get("VIRTUAL_TABLE") returns null, and getByName("VIRTUAL_TABLE") finds it.
	 */
	VIRTUAL_TABLE(25, "VIRTUAL_TABLE", "VIRTUAL TABLE"),
	/**
	 * Same split as VIRTUAL_TABLE: literal "EXTENDED TABLE", name "EXTENDED_TABLE".
	 */
	EXTENDED_TABLE(26, "EXTENDED_TABLE", "EXTENDED TABLE"),
	EPMMODEL(27, "EPMMODEL", "EPMMODEL"),
	EPMQUERYSOURCE(28, "EPMQUERYSOURCE", "EPMQUERYSOURCE"),
	/**
	 * Literal "REMOTE SUBSCRIPTION" differs from name "REMOTE_SUBSCRIPTION"; toString and
	 * getLiteral return the spaced form.
	 */
	REMOTE_SUBSCRIPTION(29, "REMOTE_SUBSCRIPTION", "REMOTE SUBSCRIPTION"),
	PSE(30, "PSE", "PSE"),
	TABLE_TYPE(31, "TABLE_TYPE", "TABLE_TYPE"),
	AGENT(32, "AGENT", "AGENT");
	/**
	 * Integer codes used by get(int); each must equal the value passed to its constant's
	 * constructor, or the switch returns the wrong constant.
	 */
	public static final int UNKNOWN_VALUE = 0;
	public static final int TABLE_VALUE = 1;
	public static final int VIEW_VALUE = 2;
	public static final int PROCEDURE_VALUE = 3;
	public static final int FUNCTION_VALUE = 4;
	public static final int SCHEMA_VALUE = 5;
	public static final int SEQUENCE_VALUE = 6;
	public static final int TABLE_SYNONYM_VALUE = 7;
	public static final int VIEW_SYNONYM_VALUE = 8;
	public static final int INDEX_SYNONYM_VALUE = 9;
	public static final int SEQUENCE_SYNONYM_VALUE = 10;
	public static final int PROCEDURE_SYNONYM_VALUE = 11;
	public static final int JOIN_VIEW_VALUE = 12;
	public static final int OLAP_VIEW_VALUE = 13;
	public static final int HIERARCHY_VIEW_VALUE = 14;
	public static final int CALCULATED_VIEW_VALUE = 15;
	public static final int ACTIVATED_TABLE_VALUE = 16;
	public static final int TRIGGER_VALUE = 17;
	public static final int SYNONYM_VALUE = 18;
	public static final int MONITORVIEW_VALUE = 19;
	public static final int STRUCTUREDPRIVILEGE_VALUE = 20;
	public static final int AUDIT_POLICY_VALUE = 21;
	public static final int COLUMN_TABLE_VALUE = 22;
	public static final int ROW_TABLE_VALUE = 23;
	public static final int REMOTE_SOURCE_VALUE = 24;
	public static final int VIRTUAL_TABLE_VALUE = 25;
	public static final int EXTENDED_TABLE_VALUE = 26;
	public static final int EPMMODEL_VALUE = 27;
	public static final int EPMQUERYSOURCE_VALUE = 28;
	public static final int REMOTE_SUBSCRIPTION_VALUE = 29;
	public static final int PSE_VALUE = 30;
	public static final int TABLE_TYPE_VALUE = 31;
	public static final int AGENT_VALUE = 32;
	/**
	 * Search order for both string lookups; it lists all 33 constants in value order, so a new
	 * constant must be added here too or get(String) and getByName will not find it.
	 */
	private static final ObjectType[] VALUES_ARRAY = new ObjectType[] { UNKNOWN, TABLE, VIEW, PROCEDURE, FUNCTION, SCHEMA, SEQUENCE,
			TABLE_SYNONYM, VIEW_SYNONYM, INDEX_SYNONYM, SEQUENCE_SYNONYM, PROCEDURE_SYNONYM, JOIN_VIEW, OLAP_VIEW, HIERARCHY_VIEW,
			CALCULATED_VIEW, ACTIVATED_TABLE, TRIGGER, SYNONYM, MONITORVIEW, STRUCTUREDPRIVILEGE, AUDIT_POLICY, COLUMN_TABLE,
			ROW_TABLE, REMOTE_SOURCE, VIRTUAL_TABLE, EXTENDED_TABLE, EPMMODEL, EPMQUERYSOURCE, REMOTE_SUBSCRIPTION, PSE, TABLE_TYPE,
			AGENT, };
	/**
	 * Read-only view over VALUES_ARRAY; attempts to add or remove elements throw
	 * UnsupportedOperationException.
	 */
	public static final List<ObjectType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	/**
	 * Linear scan comparing each literal case-sensitively; a null or unmatched argument returns
	 * null.
	 */
	public static ObjectType get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			ObjectType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}
	/**
	 * Same scan against the name, for text in underscore form such as "REMOTE_SUBSCRIPTION".
	 */
	public static ObjectType getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			ObjectType result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}
	/**
	 * Switch on the integer code; get(25) gives VIRTUAL_TABLE, and any value outside 0 to 32 gives
	 * null, so a new constant needs a case here as well.
	 */
	public static ObjectType get(int value)
	{
		switch (value)
		{
		case UNKNOWN_VALUE:
			return UNKNOWN;
		case TABLE_VALUE:
			return TABLE;
		case VIEW_VALUE:
			return VIEW;
		case PROCEDURE_VALUE:
			return PROCEDURE;
		case FUNCTION_VALUE:
			return FUNCTION;
		case SCHEMA_VALUE:
			return SCHEMA;
		case SEQUENCE_VALUE:
			return SEQUENCE;
		case TABLE_SYNONYM_VALUE:
			return TABLE_SYNONYM;
		case VIEW_SYNONYM_VALUE:
			return VIEW_SYNONYM;
		case INDEX_SYNONYM_VALUE:
			return INDEX_SYNONYM;
		case SEQUENCE_SYNONYM_VALUE:
			return SEQUENCE_SYNONYM;
		case PROCEDURE_SYNONYM_VALUE:
			return PROCEDURE_SYNONYM;
		case JOIN_VIEW_VALUE:
			return JOIN_VIEW;
		case OLAP_VIEW_VALUE:
			return OLAP_VIEW;
		case HIERARCHY_VIEW_VALUE:
			return HIERARCHY_VIEW;
		case CALCULATED_VIEW_VALUE:
			return CALCULATED_VIEW;
		case ACTIVATED_TABLE_VALUE:
			return ACTIVATED_TABLE;
		case TRIGGER_VALUE:
			return TRIGGER;
		case SYNONYM_VALUE:
			return SYNONYM;
		case MONITORVIEW_VALUE:
			return MONITORVIEW;
		case STRUCTUREDPRIVILEGE_VALUE:
			return STRUCTUREDPRIVILEGE;
		case AUDIT_POLICY_VALUE:
			return AUDIT_POLICY;
		case COLUMN_TABLE_VALUE:
			return COLUMN_TABLE;
		case ROW_TABLE_VALUE:
			return ROW_TABLE;
		case REMOTE_SOURCE_VALUE:
			return REMOTE_SOURCE;
		case VIRTUAL_TABLE_VALUE:
			return VIRTUAL_TABLE;
		case EXTENDED_TABLE_VALUE:
			return EXTENDED_TABLE;
		case EPMMODEL_VALUE:
			return EPMMODEL;
		case EPMQUERYSOURCE_VALUE:
			return EPMQUERYSOURCE;
		case REMOTE_SUBSCRIPTION_VALUE:
			return REMOTE_SUBSCRIPTION;
		case PSE_VALUE:
			return PSE;
		case TABLE_TYPE_VALUE:
			return TABLE_TYPE;
		case AGENT_VALUE:
			return AGENT;
		}
		return null;
	}
	private final int value;
	private final String name;
	private final String literal;
	private ObjectType(int value, String name, String literal)
	{
		this.value = value;
		this.name = name;
		this.literal = literal;
	}
	@Override
	public int getValue()
	{
		return value;
	}
	@Override
	public String getName()
	{
		return name;
	}
	@Override
	public String getLiteral()
	{
		return literal;
	}
	/**
	 * Returns the literal rather than the identifier, so VIRTUAL_TABLE prints as "VIRTUAL TABLE";
	 * get(String) compares against this result.
	 */
	@Override
	public String toString()
	{
		return literal;
	}
}
