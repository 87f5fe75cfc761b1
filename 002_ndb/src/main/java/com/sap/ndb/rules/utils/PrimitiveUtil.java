/*
 * Classifies type-name strings (Java primitive names, wrapper and BigInteger/BigDecimal class
 * names, and SQL column type names) into boolean, date, numeric, character, string and primitive
 * groups, maps SQL names to Java class names, parses string values into typed objects, and decides
 * whether a value of one type may be assigned to another. All state lives in static maps that
 * initializeMaps fills lazily, and each public method reaches it before reading a map. Lookups use
 * exact string keys, so case and package qualification matter everywhere except the unqualified
 * branch of getPrimitiveObject.
 */
package com.sap.ndb.rules.utils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PrimitiveUtil 
{	
	private static Map booleanTypes = new HashMap(21);
	private static Map dateTypes = new HashMap(21);
	private static boolean initialized = false;
	private static Map numericTypes = new HashMap(21);
	private static Map stringTypes = new HashMap(21);
	/**
	 * Primitive type names in insertion order, ending with "java.lang.String"; the short key
	 * "String" goes only into primitiveVsClass, not into this list.
	 */
	private static List primitiveTypes = new ArrayList(10);
	private static Map primitiveVsClass = new HashMap(20);
	/**
	 * A LinkedHashMap keeps insertion order, so getSQLTypes returns the SQL names in the order
	 * initializeMaps puts them, starting with CHAR and ending with SMALLDECIMAL.
	 */
	private static Map sqlVsJavaType = new LinkedHashMap(20);
	private static Map wrapperVsPrimitive = new HashMap(20);
	private static Map characterTypes = new HashMap();
	public static String WILD_CARD = "*";

	public static boolean canBeTreatedAsBoolean(String className) {
		if (className == null) return false;		
		initializeMaps();
		// Keys are "boolean", "BOOLEAN" and "java.lang.Boolean"; only key presence matters, so the
		// Class value stored does not affect the result.
		if (booleanTypes.get(className) != null)
			return true;
		else
			return false;
	}

	public static boolean canBeTreatedAsDate(String className) {
		if (className == null) return false;		
		initializeMaps();
		// Covers the two java.sql date classes, java.util.Date and the SQL names DATE, TIME and
		// TIMESTAMP.
		if (dateTypes.get(className) != null)
			return true;
		else
			return false;
	}

	public static boolean canBeTreatedAsNumeric(String className) {
		if (className == null) return false;		
		initializeMaps();
		// Besides Java numeric types, this accepts SQL names such as DECIMAL and TINYINT, and also
		// BINARY and VARBINARY, which initializeMaps files under Byte.TYPE.
		if (numericTypes.get(className) != null)
			return true;
		else
			return false;
	}
	
	public static boolean canBeTreatedAsCharacter(String className) {
		if (className == null) return false;		
		initializeMaps();
		if (characterTypes.get(className) != null)
			return true;
		else
			return false;
	}

	/**
	 * Unlike the other classifiers, this one initializes the maps before the null check, but a
	 * null name still returns false.
	 */
	public static boolean canBeTreatedAsPrimitive(String className) {
		initializeMaps();
		if (className == null)
			return false;
		// A name counts if it is a primitive or String key, a wrapper key, or an SQL key that is
		// not also a date key. For example "VARCHAR" gives true and "DATE" gives false.
		if ((primitiveVsClass.get(className) != null)
		|| (wrapperVsPrimitive.get(className) != null)
		|| ((sqlVsJavaType.get(className) != null) && (dateTypes.get(className) == null)))
			return true;
		else
			return false;
	}
	/**
	 * With ignoreWrapper true, wrapper class names such as "java.lang.Integer" are not accepted.
	 * Neither branch excludes dates, so "DATE" gives true here, whereas the one-argument overload
	 * returns false for it.
	 */
	public static boolean canBeTreatedAsPrimitive(String className, boolean ignoreWrapper) {
		initializeMaps();
		if (className == null)
			return false;
		if (ignoreWrapper) {
			if (primitiveVsClass.get(className) != null || sqlVsJavaType.get(className) != null)
				return true;
			else
				return false;
		} else {
			if ((primitiveVsClass.get(className) != null)
			|| (wrapperVsPrimitive.get(className) != null)
			|| (sqlVsJavaType.get(className) != null))
				return true;
			else
				return false;			
		}
	}

	public static boolean canBeTreatedAsString(String className) {
		if (className == null) return false;		
		initializeMaps();
		if (stringTypes.get(className) != null)
			return true;
		else
			return false;
	}

	/**
	 * Names that are not SQL keys pass through unchanged. For example "INTEGER" returns
	 * "java.lang.Integer", while "int" and "java.lang.Long" come back as given.
	 */
	public static String getJavaTypeForSQLType(String sqlType) {
		initializeMaps();
		Object javaType = sqlVsJavaType.get(sqlType);
		 if (javaType != null)
		 	return javaType.toString();
		 else
		 	return sqlType;
	}

	public static Class getPrimitiveClassGivenTypeString(String type) {
		initializeMaps();
		// The name is trimmed first, so " int " finds Integer.TYPE. Both "String" and
		// "java.lang.String" resolve to String.class, and unknown names give null.
		return(Class)(primitiveVsClass.get(type.trim()));
	}

	public static Object getPrimitiveObject(String type, String value) {
		// SQL names are resolved first, so "INTEGER" is parsed as java.lang.Integer and "VARCHAR"
		// returns the value string as is. Any name that is not an SQL key comes back unchanged and
		// is handled by the branches below.
		String javaType = getJavaTypeForSQLType(type);
		if (javaType != null)
			type = javaType;
		// A name without a dot takes the unqualified branch, where case is ignored, so "Int" and
		// "INT" both reach the int case. Parse failures from the number constructors propagate as
		// NumberFormatException.
		if(type.indexOf(".") < 0) {
			if(type.equalsIgnoreCase("string")){
				return value;
			}
			if(type.equalsIgnoreCase("int")){
				return new Integer(value);
			}
		    if(type.equalsIgnoreCase("double")){
		    	// Values that parse to an infinity are rejected, e.g. "1e400" overflows double.
		    	// Finite values are then parsed a second time through the Double constructor.
		    	double doubleValue = Double.parseDouble(value);
		    	if (doubleValue == Double.POSITIVE_INFINITY || doubleValue == Double.NEGATIVE_INFINITY)
		    		throw new IllegalArgumentException("type " + type + " is not a numeric type");
	    		return new Double(value);
		    }
			if(type.equalsIgnoreCase("boolean")){
				return Boolean.valueOf(value);
			}
			if(type.equalsIgnoreCase("long")){
				return new Long(value);
			}
			if(type.equalsIgnoreCase("short")){
				return new Short(value);
			}
			if(type.equalsIgnoreCase("byte")){
				return new Byte(value);
			}
			// BINARY and VARBINARY resolve to "byte[]", which has no dot, so they end up here. The
			// value is parsed as one byte and wrapped in a one-element Byte array, e.g. "7" gives
			// {7}.
			if(type.equalsIgnoreCase("byte[]")){
				return new Byte[]{new Byte(value)};
			}
			if(type.equalsIgnoreCase("float")){
		    	float floatValue = Float.parseFloat(value);
		    	// For float, values beyond Float.MAX_VALUE such as "1e39" become infinity and are
		    	// rejected in the same way as for double.
		    	if (floatValue == Float.POSITIVE_INFINITY || floatValue == Float.NEGATIVE_INFINITY)
		    		throw new IllegalArgumentException("type " + type + " is not a numeric type");
	    		return new Float(value);
			}
         	// The value must be exactly one character; charAt(0) is autoboxed to a Character.
         	if(type.equalsIgnoreCase("char")) {
         		if (value.length() > 1) {
         			throw new IllegalArgumentException(" Type " + type + " should have only one character.");
         		}
	            if(value.length() == 0){
		                throw new IllegalArgumentException("Type "+type+" cannot take empty value.");
	            }
	            return value.charAt(0);
	        }
			throw new IllegalArgumentException("type " + type + " is not primitive");
		}
		// type is a fully qualified class name
		if (type.equals("java.lang.String"))            			return value;
		else if  (type.equals("java.lang.Integer"))    			return new Integer(value);
		else if  (type.equals("java.lang.Double"))     			return new Double(value);
		else if  (type.equals("java.lang.Boolean"))    			return Boolean.valueOf(value);
		else if  (type.equals("java.lang.Long"))       			return new Long(value);
		else if  (type.equals("java.lang.Short"))      			return new Short(value);
		else if  (type.equals("java.lang.Byte"))       			return new Byte(value);
		else if  (type.equals("java.lang.Float"))      			return new Float(value);
		else if  (type.equals("java.lang.Character")) {
        	 if (value.length() > 1)
        		 throw new IllegalArgumentException(" Type " + type + " should have only one character.");
        	 return value.charAt(0);
		}
		else if  (type.equals("java.math.BigInteger")) 			return new BigInteger(value);
		else if  (type.equals("java.math.BigDecimal")) 			return new BigDecimal(value);
		else throw new IllegalArgumentException("type " + type + " is not primitive");
	}

	public static String getPrimitiveTypeGivenWrapperClassName(String className) {
		initializeMaps();
		// BigInteger maps to "int" and BigDecimal to "double". Names that are not wrapper keys
		// give null.
		return(String)(wrapperVsPrimitive.get(className));
	}

	public static List getPrimitiveTypes() {
		initializeMaps();
		// Returns the shared static list itself, not a copy.
		return primitiveTypes;
	}	

	public static boolean isPrimitiveAssignable(String lhsReturnType, String rhsReturnType, boolean strictTypeChecking) {
		// Two date-like names are always assignable to each other, e.g. "DATE" and
		// "java.util.Date", before any primitive check runs.
		if (canBeTreatedAsDate(lhsReturnType) && canBeTreatedAsDate(rhsReturnType))
			return true; 
		// otherwise both types should be primitives
		if (!canBeTreatedAsPrimitive(lhsReturnType, false) || !canBeTreatedAsPrimitive(rhsReturnType, false))
			return false;		
		else {
			if (strictTypeChecking) {
				// Strict mode needs the names to be equal. If either side is a primitive, String
				// or SQL key, the full strings must match, so "int" and "java.lang.Integer" give
				// false. Otherwise both sides are wrapper class names and are compared after their
				// package prefix is removed.
				if ((canBeTreatedAsPrimitive(lhsReturnType, true) || canBeTreatedAsPrimitive(rhsReturnType, true)))
					return lhsReturnType.equals(rhsReturnType);
				else {
					int index = lhsReturnType.lastIndexOf("."); 
					// Only the text after the last dot is kept, and only when a dot exists past
					// position 0 and something follows it. Names such as "int" or "byte[]" stay
					// unchanged.
					if (index > 0 && lhsReturnType.length() > index + 1)
						lhsReturnType = lhsReturnType.substring(index + 1);
					index = rhsReturnType.lastIndexOf("."); 
					if (index > 0 && rhsReturnType.length() > index + 1)
						rhsReturnType = rhsReturnType.substring(index + 1);					
					return lhsReturnType.equals(rhsReturnType);
				}
			}
			else {
				// Non-strict mode compares simple names, so "java.lang.Integer" and "int" become
				// "Integer" and "int". Both then fall into the Integer branch below.
				int index = lhsReturnType.lastIndexOf("."); 
				if (index > 0 && lhsReturnType.length() > index + 1)
					lhsReturnType = lhsReturnType.substring(index + 1);				
				index = rhsReturnType.lastIndexOf("."); 
				if (index > 0 && rhsReturnType.length() > index + 1)
					rhsReturnType = rhsReturnType.substring(index + 1);
				if (rhsReturnType.equals(lhsReturnType))
				{
					return true;
				}
				else
				{
					// Each branch accepts the wrapper or primitive form of the same type, plus
					// narrower types for widening. For example lhs "long" with rhs "Integer" gives
					// true, while lhs "int" with rhs "long" gives false. SQL names reach none of
					// these branches, so they match only an identical name.
					if ("Boolean".equals(lhsReturnType) || "boolean".equals(lhsReturnType))
					{
						if ("Boolean".equals(rhsReturnType) || "boolean".equals(rhsReturnType))
							return true;
						else 
							return false;
					}
					else if ("Character".equals(lhsReturnType) || "char".equals(lhsReturnType))
					{
						if ("Character".equals(rhsReturnType) || "char".equals(rhsReturnType))
							return true;
						else
							return false;
					}
					else if ("Byte".equals(lhsReturnType) || "byte".equals(lhsReturnType))
					{
						if ("Byte".equals(rhsReturnType) || "byte".equals(rhsReturnType))
							return true;
						else
							return false;
					}
					else if ("Short".equals(lhsReturnType) || "short".equals(lhsReturnType))
					{
						if ("Short".equals(rhsReturnType) || "short".equals(rhsReturnType)
								|| "Byte".equals(rhsReturnType) || "byte".equals(rhsReturnType))
							return true;
						else
							return false;
					}
					else if ("Integer".equals(lhsReturnType) || "int".equals(lhsReturnType))
					{
						if ("Integer".equals(rhsReturnType) || "int".equals(rhsReturnType)
								|| "Short".equals(rhsReturnType) || "short".equals(rhsReturnType)
								|| "Byte".equals(rhsReturnType) || "byte".equals(rhsReturnType))
							return true;
						else
							return false;
					}
					else if ("Long".equals(lhsReturnType) || "long".equals(lhsReturnType))
					{
						if ("Long".equals(rhsReturnType) || "long".equals(rhsReturnType)
								|| "Integer".equals(rhsReturnType) || "int".equals(rhsReturnType)
								|| "Short".equals(rhsReturnType) || "short".equals(rhsReturnType)
								|| "Byte".equals(rhsReturnType) || "byte".equals(rhsReturnType))
							return true;
						else
							return false;
					}
					else if ("Float".equals(lhsReturnType) || "float".equals(lhsReturnType))
					{
						if ("Float".equals(rhsReturnType) || "float".equals(rhsReturnType)
								|| "Long".equals(rhsReturnType) || "long".equals(rhsReturnType)
								|| "Integer".equals(rhsReturnType) || "int".equals(rhsReturnType)
								|| "Short".equals(rhsReturnType) || "short".equals(rhsReturnType)
								|| "Byte".equals(rhsReturnType) || "byte".equals(rhsReturnType))
							return true;
						else
							return false;
					}
					else if ("Double".equals(lhsReturnType) || "double".equals(lhsReturnType))
					{
						if ("Double".equals(rhsReturnType) || "double".equals(rhsReturnType)
								|| "Float".equals(rhsReturnType) || "float".equals(rhsReturnType)
								|| "Long".equals(rhsReturnType) || "long".equals(rhsReturnType)
								|| "Integer".equals(rhsReturnType) || "int".equals(rhsReturnType)
								|| "Short".equals(rhsReturnType) || "short".equals(rhsReturnType)
								|| "Byte".equals(rhsReturnType) || "byte".equals(rhsReturnType))
							return true;
						else
							return false;
					}
					else if	("BigInteger".equals(lhsReturnType))
					{
						// BigInteger accepts the integral types but not float or double.
						// BigDecimal below accepts all numeric types.
						if ("BigInteger".equals(rhsReturnType)
								|| "Long".equals(rhsReturnType) || "long".equals(rhsReturnType)
								|| "Integer".equals(rhsReturnType) || "int".equals(rhsReturnType)
								|| "Short".equals(rhsReturnType) || "short".equals(rhsReturnType)
								|| "Byte".equals(rhsReturnType) || "byte".equals(rhsReturnType))
							return true;
						else
							return false;
					}
					else if ("BigDecimal".equals(lhsReturnType))
					{
						if ("BigDecimal".equals(rhsReturnType)
								|| "Double".equals(rhsReturnType) || "double".equals(rhsReturnType)
								|| "Float".equals(rhsReturnType) || "float".equals(rhsReturnType)
								|| "Long".equals(rhsReturnType) || "long".equals(rhsReturnType)
								|| "Integer".equals(rhsReturnType) || "int".equals(rhsReturnType)
								|| "Short".equals(rhsReturnType) || "short".equals(rhsReturnType)
								|| "Byte".equals(rhsReturnType) || "byte".equals(rhsReturnType))
							return true;
						else
							return false;
					}
					else
						return false;
				}
			}
		}
		
	}
	
	/**
	 * Each map is filled only while it is empty, and the initialized flag then makes later calls
	 * return at once. The flag is set only after every map is populated.
	 */
	private static void initializeMaps() {
		if (initialized)
			return;
		if (primitiveVsClass.size() == 0) {
			primitiveVsClass.put("int", Integer.TYPE);
			primitiveTypes.add("int");
			primitiveVsClass.put("short", Short.TYPE);
			primitiveTypes.add("short");
			primitiveVsClass.put("byte", Byte.TYPE);
			primitiveTypes.add("byte");
			primitiveVsClass.put("long", Long.TYPE);
			primitiveTypes.add("long");
			primitiveVsClass.put("boolean", Boolean.TYPE);
			primitiveTypes.add("boolean");
			primitiveVsClass.put("double", Double.TYPE);
			primitiveTypes.add("double");
			primitiveVsClass.put("float", Float.TYPE);
			primitiveTypes.add("float");
			primitiveVsClass.put("char", Character.TYPE);
			primitiveTypes.add("char");
			primitiveVsClass.put("String", String.class);
			primitiveVsClass.put("java.lang.String", String.class);
			primitiveTypes.add("java.lang.String");
		}
		
		if (wrapperVsPrimitive.size() == 0) {			
			wrapperVsPrimitive.put("java.lang.Integer", "int");
			wrapperVsPrimitive.put("java.lang.Boolean", "boolean");
			wrapperVsPrimitive.put("java.lang.Byte", "byte");
			wrapperVsPrimitive.put("java.lang.Character", "char");
			wrapperVsPrimitive.put("java.lang.Short", "short");
			wrapperVsPrimitive.put("java.lang.Long", "long");
			wrapperVsPrimitive.put("java.lang.Float", "float");
			wrapperVsPrimitive.put("java.lang.Double", "double");
			// The BigInteger and BigDecimal entries let canBeTreatedAsPrimitive treat these
			// classes like wrappers, with "int" and "double" as the primitive names given back for
			// them.
			wrapperVsPrimitive.put("java.math.BigInteger", "int");
			wrapperVsPrimitive.put("java.math.BigDecimal", "double");
		}
				
		if (sqlVsJavaType.size() == 0) {
			sqlVsJavaType.put("CHAR", "java.lang.String");
			sqlVsJavaType.put("VARCHAR", "java.lang.String");
			sqlVsJavaType.put("NCHAR", "java.lang.String");
			sqlVsJavaType.put("NVARCHAR", "java.lang.String");
			sqlVsJavaType.put("TINYINT", "java.lang.Byte");
			sqlVsJavaType.put("SMALLINT", "java.lang.Short");
			sqlVsJavaType.put("INTEGER", "java.lang.Integer");
			sqlVsJavaType.put("BIGINT", "java.lang.Long");
			// DECIMAL, NUMERIC and SMALLDECIMAL resolve to java.lang.Double here. The numeric
			// table below records BigDecimal.class for the same names, but canBeTreatedAsNumeric
			// only checks whether a key is present.
			sqlVsJavaType.put("DECIMAL", "java.lang.Double");
			sqlVsJavaType.put("NUMERIC", "java.lang.Double");
			sqlVsJavaType.put("REAL", "java.lang.Float");
			sqlVsJavaType.put("FLOAT", "java.lang.Double");
			sqlVsJavaType.put("DOUBLE", "java.lang.Double");
			sqlVsJavaType.put("DATE", "java.sql.Date");
			sqlVsJavaType.put("TIME", "java.sql.Time");
			// TIMESTAMP resolves to java.util.Date, which is a date key, so a TIMESTAMP column
			// stays assignable to other date names.
			sqlVsJavaType.put("TIMESTAMP", "java.util.Date");
			sqlVsJavaType.put("BINARY", "byte[]");
			sqlVsJavaType.put("VARBINARY", "byte[]");
			sqlVsJavaType.put("SMALLDECIMAL", "java.lang.Double");
		}
		
		if (numericTypes.size() == 0) {
			numericTypes.put("int", Integer.TYPE);
			numericTypes.put("short", Short.TYPE);
			numericTypes.put("byte", Byte.TYPE);
			numericTypes.put("BINARY", Byte.TYPE);
			numericTypes.put("VARBINARY", Byte.TYPE);
			numericTypes.put("long", Long.TYPE);
			numericTypes.put("double", Double.TYPE);
			numericTypes.put("float", Float.TYPE);
			numericTypes.put("java.lang.Integer", Integer.class);
			numericTypes.put("java.lang.Byte", Byte.class);
			numericTypes.put("java.lang.Short", Short.class);
			numericTypes.put("java.lang.Long", Long.class);
			numericTypes.put("java.lang.Float", Float.class);
			numericTypes.put("java.lang.Double", Double.class);
			numericTypes.put("java.math.BigInteger", BigInteger.class);
			numericTypes.put("java.math.BigDecimal", BigDecimal.class);
			numericTypes.put("INTEGER", Integer.class);
			numericTypes.put("DOUBLE", Double.class);
			numericTypes.put("FLOAT", Double.class);
			numericTypes.put("REAL", Float.class);
			numericTypes.put("TINYINT", Byte.class);
			numericTypes.put("SMALLINT", Short.class);
			numericTypes.put("BIGINT", Long.class);
			numericTypes.put("DECIMAL", BigDecimal.class);
			numericTypes.put("NUMERIC", BigDecimal.class);
			numericTypes.put("SMALLDECIMAL", BigDecimal.class);
		}
		
		// Both the short "String" and the qualified name are keys, alongside the four SQL
		// character types.
		if (stringTypes.size() == 0) {
			stringTypes.put("String", String.class);
			stringTypes.put("java.lang.String", String.class);
			stringTypes.put("NCHAR", String.class);
			stringTypes.put("NVARCHAR", String.class);
			stringTypes.put("CHAR", String.class);
			stringTypes.put("VARCHAR", String.class);
		}
		
		if (booleanTypes.size() == 0) {
			booleanTypes.put("boolean", Boolean.TYPE);
			booleanTypes.put("BOOLEAN", Boolean.TYPE);
			booleanTypes.put("java.lang.Boolean", Boolean.class);
			// A second put on the same key replaces the value. Only the key's presence is used by
			// canBeTreatedAsBoolean.
			booleanTypes.put("BOOLEAN", Boolean.class);
		}
		
		if (dateTypes.size() == 0) {
			dateTypes.put("java.util.Date", java.util.Date.class);
			dateTypes.put("java.sql.Date", java.sql.Date.class);
			dateTypes.put("java.sql.Timestamp", java.sql.Timestamp.class);
			dateTypes.put("DATE", java.sql.Date.class);
			dateTypes.put("TIME", java.sql.Time.class);
			dateTypes.put("TIMESTAMP", java.util.Date.class);
		}

		if (characterTypes.size() == 0) {
			characterTypes.put("char", Character.TYPE);
			characterTypes.put("java.lang.Character", Character.class);
		}

		initialized = true;
	}
		
	public static String[] getSQLTypes() {
		initializeMaps();
		List<String> sqlTypes = new ArrayList<String>(0);
		// Only the keys are used, in LinkedHashMap order, so the array holds the 19 SQL names
		// listed in initializeMaps. BOOLEAN is not an SQL key here and so is not included.
		if((sqlVsJavaType != null) && (sqlVsJavaType.size() > 0)) {
			Set sqlKeySet = sqlVsJavaType.keySet();
			for (Object object : sqlKeySet) {
				sqlTypes.add(object.toString());
			}
		}
		return sqlTypes.toArray(new String[sqlTypes.size()]);
	}
}
