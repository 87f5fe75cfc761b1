package com.sap.ndb.rules.utils;

public class CompareUtil {

	/**
	 * Compares two numbers
	 * @param numberA
	 * @param numberB
	 */
	public static int compare(Number numberA, Number numberB)
	{
		int result = 0;
		try
		{
			// Numbers of the same class use their natural order. Mixed classes, such as Integer 3
			// against Long 5, throw and are compared as doubles, which gives -1 here. Large longs
			// can lose precision in that fallback.
			result = ((Comparable) numberA).compareTo(numberB);
		}
		catch (ClassCastException e)
		{
			// incompatible number types, compare them as doubles
			Double d1 = numberA.doubleValue();
			Double d2 = numberB.doubleValue();
			result = d1.compareTo(d2);
		}
		// Normalises any sign to -1, 0 or 1.
		if (result < 0)
		{
			result = -1;
		}
		else if (result > 0)
		{
			result = 1;
		}
		return result;
	}
	
	/**
	 * Compares two objects
	 * @param firstObject
	 * @param secondObject
	 */
	public static boolean compareObjects(Object firstObject, Object secondObject)
	{
		// Null-safe equality: two nulls are equal, and one null against a value is not.
		if(firstObject == null && secondObject == null)
		{	
			return true;
		}
		
		if(firstObject == null || secondObject == null)
		{
			return false;
		}
		
		return firstObject.equals(secondObject);
	}
	
	/**
	 * Compares two strings
	 * @param firstString
	 * @param secondString
	 */
	public static boolean compareStrings(String firstString, String secondString)
	{

		// Same null rules as compareObjects. Non-null strings are compared by exact,
		// case-sensitive content.
		if (firstString == null)
		{
			if (secondString != null)
			{
				return false;
			}

		}
		else
		{
			if (secondString == null)
			{
				return false;
			}
			else
			{
				if (!firstString.toString().equals(secondString.toString()))
				{
					return false;

				}
			}
		}

		return true;
	}
}
