/*
 * Turns the first record into a ResponseStatus built from error code, message and argument, using
 * defaults for whichever of those keys are absent.
 */
package com.sap.ndb.studio.dwb.repository.internal.datamapper;

import com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord;
import com.sap.ndb.studio.dwb.repository.core.executor.IResponseStatus;
import com.sap.ndb.studio.dwb.repository.core.internal.executor.ResponseStatus;

import org.eclipse.core.runtime.Status;

public class ResponseStatusDataMapper implements IDataMapper<IResponseStatus> {

    public IResponseStatus getObject(IDataRecord... dataRecords) {
        IResponseStatus result;
        IDataRecord dataRecord = dataRecords[0];
        // Missing keys fall back to code 0, the message of Eclipse's Status.OK_STATUS and a null
        // argument. A record without any error fields therefore maps to a status built from OK
        // defaults.
        int errorCode = dataRecord.containsKey("error-code") ? dataRecord.getInt("error-code") : 0; //$NON-NLS-1$ //$NON-NLS-2$
        String errorMessage = dataRecord.containsKey("error-msg") ? dataRecord.getString("error-msg") : Status.OK_STATUS.getMessage(); //$NON-NLS-1$ //$NON-NLS-2$
        String errorArgument = dataRecord.containsKey("error-arg") ? dataRecord.getString("error-arg") : null; //$NON-NLS-1$ //$NON-NLS-2$
        result = new ResponseStatus(errorCode, errorMessage, errorArgument);
        return result;

    }

}
