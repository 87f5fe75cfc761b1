package com.sap.ndb.planviz.common.exception;

import java.sql.SQLException;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class parses the message of a given SQLException into a ParsedJDBCExceptionModel
 *
 */
public class JDBCExceptionFactory
{
    /**
     * Matches the first bracketed run of digits, as in [100]; group 1 is the code.
     */
    private static Pattern ERROR_CODE_PATTERN = Pattern.compile("\\[(\\d+)\\]");
    /**
     * Greedy, so it captures from the first to the last double quote in the token.
     */
    private static Pattern MY_PATTERN = Pattern.compile("\"(.*)\"");
    private static Pattern POS_PATTERN = Pattern.compile("line \\d+ col \\d+ \\(at pos (\\d+)\\)");


    private JDBCExceptionFactory()
    {
    }


    /**
     * Same as the three-argument form with no explain prefix, so the position is left unshifted.
     */
    public static ParsedJDBCExceptionModel create(String sql, SQLException jdbcException)
    {
        return create(sql, null, jdbcException);
    }

    public static ParsedJDBCExceptionModel create(String sql, String explainPrefix, SQLException jdbcException)
    {
        String msg = jdbcException.getMessage();
        // Consecutive colons count as one delimiter, and any colon inside the text adds a token,
        // which changes the count checked below.
        StringTokenizer stk = new StringTokenizer(msg, ":");

        int sz = stk.countTokens();
        if (sz != 4 && sz != 5) {
            // unexpected message format
            return null;
        }

        try {

            String prefix = stk.nextToken().trim();
            String errorCodeString = stk.nextToken();

            Matcher errorCodeMatcher = ERROR_CODE_PATTERN.matcher(errorCodeString);
            int errorCode;
            if (errorCodeMatcher.find()) {
                errorCode = Integer.parseInt(errorCodeMatcher.group(1));
            }
            else
                errorCode = -1;


            String errorMsg = stk.nextToken().trim();
            String errorMsgDetailOrPosition = stk.nextToken().trim();


            Matcher detailMatcher = MY_PATTERN.matcher(errorMsgDetailOrPosition);
            String cause;
            if (detailMatcher.find()) {

                cause = detailMatcher.group(1);

                // With a quoted cause the position moves one token further; if only four tokens
                // exist, nextToken throws and the catch returns null.
                errorMsgDetailOrPosition = stk.nextToken().trim();

            } else {
                cause = null;
            }

            Matcher positionMatcher = POS_PATTERN.matcher(errorMsgDetailOrPosition);

            int pos;
            if (positionMatcher.find()) {
                pos = Integer.parseInt(positionMatcher.group(1)) - 1; // positions in the message are 1-based
            } else if (stk.hasMoreTokens()) {// the position may follow in the next token
                Matcher positionMatcher2 = POS_PATTERN.matcher(stk.nextToken().trim());
                if (positionMatcher2.find()) {
                    pos = Integer.parseInt(positionMatcher2.group(1)) - 1; // positions in the message are 1-based
                } else {
                    pos = -1;
                }
            } else {

                pos = -1;
            }

            // needed when "explain pattern" was applied to prepared statement
            if (explainPrefix != null && pos != -1)
                pos -= explainPrefix.length();

            ParsedJDBCExceptionModel model = new ParsedJDBCExceptionModel(sql, prefix, errorCode, errorMsg, errorMsgDetailOrPosition, cause, pos);

            return model;
        } catch (Exception e) {
            Console.error(e.getMessage());
            return null;
        }
    }
}
