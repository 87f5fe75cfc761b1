/*
 * Translates the studio's primitive column types into java.sql.Types codes. PopulateSQLTable uses
 * the result only when it binds SQL NULL for a cell whose data is null. The lookup is a chain of
 * identity comparisons that returns on the first match, and a type with no branch falls through to
 * Types.NULL.
 */
package com.sap.ndb.studio.bi.filedataupload.deploy.populate;

import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;

import java.sql.Types;

/**
 * This class provides mapping between Java native SQL types and
 * Primitive types available in SQL 
 */
class JavaSQLPrimitiveSQLMapper {
    
    /**
     * Maps and returns the Java SQL types in Java's <code>java.sql.Types</code>
     * for HANA primitive types defined in <code>PrimitiveTypeSQL</code>
     * 
     * @param dataType Primitive data type in HANA
     * @return Java SQL data type
     */
    public static int getJavaSQLTypes(PrimitiveTypeSQL dataType) {
        // Comparison is by reference, so a null argument matches no branch and ends in the
        // Types.NULL fallback.
        if (dataType == PrimitiveTypeSQL.BIGINT) {
            return Types.BIGINT;
        }
        
        if (dataType == PrimitiveTypeSQL.BINARY) {
            return Types.BINARY;
        }
        
        if (dataType == PrimitiveTypeSQL.BLOB) {
            return Types.BLOB;
        }
        
        if (dataType == PrimitiveTypeSQL.CHAR) {
            return Types.CHAR;
        }
        
        if (dataType == PrimitiveTypeSQL.CLOB) {
            return Types.CLOB;
        }
        
        if (dataType == PrimitiveTypeSQL.DATE) {
            return Types.DATE;
        }
        
        if (dataType == PrimitiveTypeSQL.DECIMAL) {
            return Types.DECIMAL;
        }
        
        if (dataType == PrimitiveTypeSQL.DOUBLE) {
            return Types.DOUBLE;
        }
        
        if (dataType == PrimitiveTypeSQL.FLOAT) {
            return Types.FLOAT;
        }
        
        if (dataType == PrimitiveTypeSQL.INTEGER) {
            return Types.INTEGER;
        }
        
        if (dataType == PrimitiveTypeSQL.NCHAR) {
            return Types.NCHAR;
        }
        
        if (dataType == PrimitiveTypeSQL.NCLOB) {
            return Types.NCLOB;
        }
        
        if (dataType == PrimitiveTypeSQL.NUMERIC) {
            return Types.NUMERIC;
        }
        
        if (dataType == PrimitiveTypeSQL.NVARCHAR) {
            return Types.NVARCHAR;
        }
        
        if (dataType == PrimitiveTypeSQL.REAL) {
            return Types.REAL;
        }
        
        // java.sql.Types has no SMALLDECIMAL code, so SMALLDECIMAL shares Types.DECIMAL with
        // DECIMAL.
        if (dataType == PrimitiveTypeSQL.SMALLDECIMAL) {
            return Types.DECIMAL;
        }
        
        if (dataType == PrimitiveTypeSQL.SMALLINT) {
            return Types.SMALLINT;
        }
        
        if (dataType == PrimitiveTypeSQL.TIME) {
            return Types.TIME;
        }
        
        if (dataType == PrimitiveTypeSQL.TIMESTAMP) {
            return Types.TIMESTAMP;
        }
        
        if (dataType == PrimitiveTypeSQL.TINYINT) {
            return Types.TINYINT;
        }
        
        if (dataType == PrimitiveTypeSQL.VARBINARY) {
            return Types.VARBINARY;
        }
        
        if (dataType == PrimitiveTypeSQL.VARCHAR) {
            return Types.VARCHAR;
        }
        
        // Returned for every type without a branch above, for example ALPHANUM, SECONDDATE,
        // ST_POINT and ST_GEOMETRY, which PopulateSQLTable can still pass to setNull.
        return Types.NULL;
    }
}
