/*
 * Converts one check-result record into an ICheckResult, copying message, code and severity and
 * then working out a line and column. When the record has a non-empty location, parseLocation
 * reads it in "text line:column" form and falls back to scanning the message if it does not match.
 * Without a location, the message is scanned directly, and a location in that same form is built
 * from what it finds. A file id is attached through the RepositoryFileId mapper only when the
 * nested "object" record names a package.
 */
package com.sap.ndb.studio.dwb.repository.internal.datamapper;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord;
import com.sap.ndb.studio.dwb.repository.core.executor.constants.MessageConstants;
import com.sap.ndb.studio.dwb.repository.internal.Activator;
import com.sap.ndb.studio.dwb.repository.model.repository.CheckResultSeverity;
import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResult;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelFactory;
import com.sap.ndb.studio.dwb.repository.model.repository.impl.CheckResultImpl;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CheckResultDataMapper implements IDataMapper<ICheckResult> {
    private static final Pattern LOCATION_IN_MESSAGE_PATTERN = Pattern.compile("[L|l]ine([N|n]umber)?[\\:|\\=]?\\s*(\\d+)(\\D*[position|column([N|n]umber)?][\\:|\\=]?\\s*(\\d+))?"); //$NON-NLS-1$
    /**
     * Group 1 is the line and group 3 the optional column: "text 7:3" gives 7 and 3, while "text
     * 7" gives 7 with group 3 null. find() also matches when this text sits inside a longer
     * location string.
     */
    private static final Pattern TEXT_LOCATION_PATTERN = Pattern.compile("text (\\d+)(\\:(\\d+))?"); //$NON-NLS-1$

    /**
     * Only the first record is read and extra records are ignored. Setters are called on
     * CheckResultImpl because the factory result is cast to that class.
     */
    public ICheckResult getObject(IDataRecord... dataRecord) {
        IDataRecord sourceResult = dataRecord[0];
        CheckResultImpl checkResult = (CheckResultImpl) IRepositoryModelFactory.eINSTANCE.createCheckResult();
        checkResult.setDataRecord(sourceResult);
        checkResult.setMessage(sourceResult.getString("error-msg")); //$NON-NLS-1$
        checkResult.setCode(sourceResult.getInt("error-code")); //$NON-NLS-1$
        // DEBUG and SUMMARY both map to INFO, and any constant not listed here becomes UNDEFINED.
        switch ((MessageConstants.CheckResultSeverity) sourceResult.getObject("severity", MessageConstants.CheckResultSeverity.class)) { //$NON-NLS-1$
            case DEBUG:
            case SUMMARY:
                checkResult.setSeverity(CheckResultSeverity.INFO);
                break;
            case WARNING:
                checkResult.setSeverity(CheckResultSeverity.WARNING);
                break;
            case ERROR:
                checkResult.setSeverity(CheckResultSeverity.ERROR);
                break;
            default:
                checkResult.setSeverity(CheckResultSeverity.UNDEFINED);
                break;
        }
        String location = sourceResult.getString("location"); //$NON-NLS-1$
        // An empty location string is treated like a missing one, so the message text is scanned
        // instead.
        if (location != null && location.length() > 0) {
            checkResult.setLocation(location);
            // Must follow setLocation, because parseLocation reads the location back from
            // checkResult rather than taking it as an argument.
            parseLocation(checkResult);
        } else {
            // no location given, try to derive it from the message text
            parseTextLocationUsingMessagePattern(checkResult);
        }
        IDataRecord sourceObject = sourceResult.getDataRecord("object"); //$NON-NLS-1$
        String packageName = sourceObject.getString("package"); //$NON-NLS-1$
        // Without a non-empty package no file id is built, and the result's file id is left as the
        // model created it.
        if (packageName != null && packageName.length() > 0) {
            RepositoryFileId fileId = DataMapperFactory.createMapper(RepositoryFileId.class).getObject(sourceObject);
            checkResult.setFileId(fileId);
        }
        return checkResult;
    }

    /**
     * Fills line, column and location from the first match in the message and changes nothing when
     * nothing matches. An overlong digit run, e.g. eleven digits, makes parseInt throw. The
     * exception is logged and earlier setters stay applied, so the line can be set while column
     * and location are not.
     */
    private void parseTextLocationUsingMessagePattern(CheckResultImpl checkResult) {
        Matcher matcher = LOCATION_IN_MESSAGE_PATTERN.matcher(checkResult.getMessage());
        if (matcher.find()) {
            try {
                String line = matcher.group(2);
                if (line != null) {
                    checkResult.setLineNumber(Integer.parseInt(line));
                    String column = matcher.group(4);
                    if (column != null) {
                        checkResult.setColumnNumber(Integer.parseInt(column));
                        // The rebuilt location uses the same form TEXT_LOCATION_PATTERN parses,
                        // e.g. "text 12:5", or "text 12" when no column was found.
                        checkResult.setLocation("text " + line + ":" + column); //$NON-NLS-1$ //$NON-NLS-2$
                    } else {
                        checkResult.setLocation("text " + line); //$NON-NLS-1$
                    }
                }
            } catch (NumberFormatException e) {
                Activator.getLogger().log(e.getMessage(), e);
            }
        }
    }

    /**
     * Reads the line and optional column from the stored location. When the location contains no
     * "text N" part, the message is scanned instead, and that scan may replace the location with
     * one built from the message. A number overflow is caught and logged, leaving the location as
     * given.
     */
    private void parseLocation(CheckResultImpl checkResult) {
        try {
            String location = checkResult.getLocation();
            if (location != null) {
                Matcher matcher = TEXT_LOCATION_PATTERN.matcher(location);
                if (matcher.find()) {
                    String line = matcher.group(1);
                    checkResult.setLineNumber(Integer.parseInt(line));
                    String column = matcher.group(3);
                    if (column != null) {
                        checkResult.setColumnNumber(Integer.parseInt(column));
                    }
                } else {
                    // location is not in "text line:column" form, fall back to the message text
                    parseTextLocationUsingMessagePattern(checkResult);
                }
            }
        } catch (NumberFormatException e) {
            Activator.getLogger().log(e.getMessage(), e);
        }
    }
}
