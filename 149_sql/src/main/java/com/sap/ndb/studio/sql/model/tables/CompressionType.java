/*
 * Enumerates column compression kinds as an EMF Enumerator, each constant carrying an integer
 * value, a name and a literal, which are the same string for every constant here. Three static
 * lookups map a literal, a name or an integer back to a constant, and each returns null when
 * nothing matches.
 */
package com.sap.ndb.studio.sql.model.tables;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum CompressionType implements Enumerator
{
	UNDEFINED(0, "UNDEFINED", "UNDEFINED"),
	PREFIXED(1, "PREFIXED", "PREFIXED"),
	SPARSE(2, "SPARSE", "SPARSE"),
	CLUSTERED(3, "CLUSTERED", "CLUSTERED"),
	INDIRECT(4, "INDIRECT", "INDIRECT"),
	RLE(5, "RLE", "RLE");
	public static final int UNDEFINED_VALUE = 0;
	public static final int PREFIXED_VALUE = 1;
	public static final int SPARSE_VALUE = 2;
	public static final int CLUSTERED_VALUE = 3;
	public static final int INDIRECT_VALUE = 4;
	public static final int RLE_VALUE = 5;
	private static final CompressionType[] VALUES_ARRAY = new CompressionType[] { UNDEFINED, PREFIXED, SPARSE, CLUSTERED, INDIRECT,
			RLE, };
	public static final List<CompressionType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	/**
	 * Matches on toString, which returns the literal, so get("RLE") yields RLE; the comparison is
	 * case-sensitive, so "rle" or a null argument gives null.
	 */
	public static CompressionType get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			CompressionType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}
	public static CompressionType getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			CompressionType result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}
	/**
	 * Switches on the *_VALUE constants, which must stay equal to the constructor values; get(4)
	 * gives INDIRECT and any value outside 0 to 5 gives null.
	 */
	public static CompressionType get(int value)
	{
		switch (value)
		{
		case UNDEFINED_VALUE:
			return UNDEFINED;
		case PREFIXED_VALUE:
			return PREFIXED;
		case SPARSE_VALUE:
			return SPARSE;
		case CLUSTERED_VALUE:
			return CLUSTERED;
		case INDIRECT_VALUE:
			return INDIRECT;
		case RLE_VALUE:
			return RLE;
		}
		return null;
	}
	private final int value;
	private final String name;
	private final String literal;
	private CompressionType(int value, String name, String literal)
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
	@Override
	public String toString()
	{
		return literal;
	}
}
