/*
 * Holds the parsed parts of a database error and locates the failing spot inside the SQL text.
 * From the stored position it works out how many characters to highlight and how many line breaks
 * come before that spot. All of these lookups go through getPos, so the adjustment made for error
 * code 259 reaches each of them.
 */
package com.sap.ndb.planviz.common.exception;

public class ParsedJDBCExceptionModel
{
    /**
     * A character from this set ends the word that is highlighted at the error position.
     */
    private static final String STOPWORD = " ;(){}[]*" ;
    private final String sql;
    private final String prefix;
    private final int errorCode;
    private final String errorMsg;
    private final String errorMsgDetail;
    private final int pos;

    public ParsedJDBCExceptionModel(String sql, String prefix, int errorCode, String errorMsg, String errorMsgDetail, String cause, int pos)
    {
        this.sql = sql;
        this.prefix = prefix;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.errorMsgDetail = errorMsgDetail;

        // A position past the end of the SQL is reset to the start of the SQL; a null sql throws
        // here.
        if (pos >= sql.length())
            pos = 0;

        this.pos = pos;

    }


    public int getLength()
    {
        if (pos == -1) //no position of the error given
            return 0;

        return findWordLength();
    }

    /**
     * Counts characters from getPos until a stop character or the end of the SQL. Example: in
     * "SELECT foo FROM t" at position 7 it counts the three characters of foo and stops at the
     * space.
     */
    private int findWordLength() {
        int cur = getPos();
        int ret = 0;
        while (cur != sql.length() && STOPWORD.indexOf(sql.charAt(cur)) == -1) {
            cur++;
            ret++;
        }
        return ret;
    }

    public String getPrefix()
    {
        return prefix;
    }

    public int getErrorCode()
    {
        return errorCode;
    }

    public String getErrorMsg()
    {
        return errorMsg;
    }

    public String getErrorMsgDetail()
    {
        return errorMsgDetail;
    }

    public int getPos()
    {
        // error code 259 reports the position one character early
       if(errorCode == 259) return pos + 1;
        return pos;
    }

    /**
     * Counts the newlines before the error position, which gives its 0-based line number. Example:
     * "a\nb\nc" at position 4 gives 2.
     */
    public int getLineDelimiterBeforePos()
    {
        int ret = 0;

        for (int i = 0; i < getPos(); i++) {
            if (sql.charAt(i) == '\n')
                ret++;
        }

        return ret;
    }


}
