/*
 * Parser-side SQL type codes. Most constants copy their name and literal from the matching
 * constant of the model's SQLDataType, which keeps the two enums aligned. Each constant carries an
 * integer value. A separate lookup array backs get, which picks by position, and getByName, which
 * scans by name. The pseudo-types after UNKNOWN stand for classes of builtin-function parameters
 * and are left out of that array, so neither lookup returns them.
 */
package com.sap.ndb.studio.flowgraph.resources.parser;

public enum SQLDataType {
    /**
     * Values 0 to 21 follow declaration order. INT takes its name and literal from the model's
     * INTEGER constant, so its getName result can differ from the constant's own name.
     */
    TINYINT(0, com.sap.ndb.studio.flowgraph.model.SQLDataType.TINYINT.getName(), com.sap.ndb.studio.flowgraph.model.SQLDataType.TINYINT.getLiteral()),
    SMALLINT(1, com.sap.ndb.studio.flowgraph.model.SQLDataType.SMALLINT.getName(), com.sap.ndb.studio.flowgraph.model.SQLDataType.SMALLINT.getLiteral()),
    INT(2, com.sap.ndb.studio.flowgraph.model.SQLDataType.INTEGER.getName(), com.sap.ndb.studio.flowgraph.model.SQLDataType.INTEGER.getLiteral()),
    BIGINT(3, com.sap.ndb.studio.flowgraph.model.SQLDataType.BIGINT.getName(), com.sap.ndb.studio.flowgraph.model.SQLDataType.BIGINT.getLiteral()),
    SMALLDECIMAL(4, com.sap.ndb.studio.flowgraph.model.SQLDataType.SMALLDECIMAL.getName(), com.sap.ndb.studio.flowgraph.model.SQLDataType.SMALLDECIMAL.getLiteral()),
    DECIMAL(5, com.sap.ndb.studio.flowgraph.model.SQLDataType.DECIMAL.getName(), com.sap.ndb.studio.flowgraph.model.SQLDataType.DECIMAL.getLiteral()),
    REAL(6, com.sap.ndb.studio.flowgraph.model.SQLDataType.REAL.getName(), com.sap.ndb.studio.flowgraph.model.SQLDataType.REAL.getLiteral()),
    DOUBLE(7, com.sap.ndb.studio.flowgraph.model.SQLDataType.DOUBLE.getName(), com.sap.ndb.studio.flowgraph.model.SQLDataType.DOUBLE.getLiteral()),
    FLOAT(8, com.sap.ndb.studio.flowgraph.model.SQLDataType.FLOAT.getName(), com.sap.ndb.studio.flowgraph.model.SQLDataType.FLOAT.getLiteral()),
    VARCHAR(9, com.sap.ndb.studio.flowgraph.model.SQLDataType.VARCHAR.getName(), com.sap.ndb.studio.flowgraph.model.SQLDataType.VARCHAR.getLiteral()),
    NVARCHAR(10, com.sap.ndb.studio.flowgraph.model.SQLDataType.NVARCHAR.getName(), com.sap.ndb.studio.flowgraph.model.SQLDataType.NVARCHAR.getLiteral()),
    DATE(11, com.sap.ndb.studio.flowgraph.model.SQLDataType.DATE.getName(), com.sap.ndb.studio.flowgraph.model.SQLDataType.DATE.getLiteral()),
    TIME(12, com.sap.ndb.studio.flowgraph.model.SQLDataType.TIME.getName(), com.sap.ndb.studio.flowgraph.model.SQLDataType.TIME.getLiteral()),
    SECONDDATE(13, com.sap.ndb.studio.flowgraph.model.SQLDataType.SECONDDATE.getName(), com.sap.ndb.studio.flowgraph.model.SQLDataType.SECONDDATE.getLiteral()),
    TIMESTAMP(14, com.sap.ndb.studio.flowgraph.model.SQLDataType.TIMESTAMP.getName(), com.sap.ndb.studio.flowgraph.model.SQLDataType.TIMESTAMP.getLiteral()),
    VARBINARY(15, com.sap.ndb.studio.flowgraph.model.SQLDataType.VARBINARY.getName(), com.sap.ndb.studio.flowgraph.model.SQLDataType.VARBINARY.getLiteral()),
    BLOB(16, com.sap.ndb.studio.flowgraph.model.SQLDataType.BLOB.getName(), com.sap.ndb.studio.flowgraph.model.SQLDataType.BLOB.getLiteral()),
    CLOB(17, com.sap.ndb.studio.flowgraph.model.SQLDataType.CLOB.getName(), com.sap.ndb.studio.flowgraph.model.SQLDataType.CLOB.getLiteral()),
    NCLOB(18, com.sap.ndb.studio.flowgraph.model.SQLDataType.NCLOB.getName(), com.sap.ndb.studio.flowgraph.model.SQLDataType.NCLOB.getLiteral()),
    TEXT(19, com.sap.ndb.studio.flowgraph.model.SQLDataType.TEXT.getName(), com.sap.ndb.studio.flowgraph.model.SQLDataType.TEXT.getLiteral()),
    ALPHANUM(20, com.sap.ndb.studio.flowgraph.model.SQLDataType.ALPHANUM.getName(), com.sap.ndb.studio.flowgraph.model.SQLDataType.ALPHANUM.getLiteral()),
    SHORTTEXT(21, com.sap.ndb.studio.flowgraph.model.SQLDataType.SHORTTEXT.getName(), com.sap.ndb.studio.flowgraph.model.SQLDataType.SHORTTEXT.getLiteral()),
    /**
     * Values from 99 upward are not contiguous with the rest, and these four constants carry their
     * own fixed name and literal strings.
     */
    UNKNOWN(99, "UNKNOWN", "UNKNOWN"),
    NUMERIC(100, "NUMERIC", "NUMERIC"),                             // used for parameters of type number in builtin function definitions        
    FUNCCHAR(101,"FUNC_CHAR","FUNC_CHAR"),                          // used for parameters of type char (varchar, nvarchar, nclob, clob, text, short text, date)
    FUNCANY(102, "FUNC_ANY", "FUNC_ANY");

    /**
     * The value is only read back through getValue; neither lookup method consults it.
     */
    private final int value;
    private final String name;
    private final String literal;

    /*
     * convenience; list independent from enum constant's ordinal index.
     * used in get(int value) method.
     */
    private final static SQLDataType[] VALUES_ARRAY = new SQLDataType[] {
            TINYINT, SMALLINT, INT, BIGINT,
            SMALLDECIMAL, DECIMAL, REAL, DOUBLE, FLOAT,
            VARCHAR, NVARCHAR, ALPHANUM, SHORTTEXT,
            DATE, SECONDDATE, TIME, TIMESTAMP,
            VARBINARY, BLOB, CLOB, NCLOB, TEXT, 
            UNKNOWN
    };
    
    /**
     * Picks by position in VALUES_ARRAY, not by the value field. The array holds 23 entries, so 0
     * gives TINYINT, 22 gives UNKNOWN, and -1 or 23 fall through to UNKNOWN.
     */
    public static SQLDataType get(int val) {
        if (val < 0 || val >= VALUES_ARRAY.length) {
            return UNKNOWN;
        }
        return VALUES_ARRAY[val];
    }
    
    /**
     * Compares the argument with each array entry's name in turn and returns the first match. It
     * returns null rather than UNKNOWN when nothing matches, and it never returns the four
     * constants left out of the array.
     */
    public static SQLDataType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; i++) {
            SQLDataType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }
    
    /**
     * Stores the three values unchanged; for the real types the strings come from the model enum.
     */
    private SQLDataType(int value, String name, String literal) {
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
    
    /**
     * The literal is kept apart from the name, although for UNKNOWN and the constants from 100
     * upward both hold the same string.
     */
    public String getLiteral() {
        return literal;
    }    
    
}
