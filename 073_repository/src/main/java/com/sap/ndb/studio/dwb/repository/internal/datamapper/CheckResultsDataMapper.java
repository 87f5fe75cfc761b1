/*
 * Builds an ICheckResults container from one record: the top-level message and activation id, plus
 * one entry per element of the "checkResults" array, each converted by the single-result mapper
 * and added in array order.
 */
package com.sap.ndb.studio.dwb.repository.internal.datamapper;

import com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord;
import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResult;
import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResults;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelFactory;
import com.sap.ndb.studio.dwb.repository.model.repository.impl.CheckResultsImpl;

public class CheckResultsDataMapper implements IDataMapper<ICheckResults> {
    public ICheckResults getObject(IDataRecord... dataRecord) {
        CheckResultsImpl checkResults = (CheckResultsImpl) IRepositoryModelFactory.eINSTANCE.createCheckResults();
        IDataRecord source = dataRecord[0];
        checkResults.setMessage(source.getString("error-msg")); //$NON-NLS-1$
        IDataRecord[] sourceResults = source.getDataRecordArray("checkResults"); //$NON-NLS-1$
        checkResults.setActivationId(source.getString("activationID")); //$NON-NLS-1$

        // A missing array still yields the container with message and activation id set and no
        // entries; both branches return the same object.
        if (sourceResults != null) {
            // One mapper instance is fetched once and reused for every entry.
            IDataMapper<ICheckResult> mapper = DataMapperFactory.createMapper(ICheckResult.class);
            for (IDataRecord sourceResult : sourceResults) {
                ICheckResult checkResult = mapper.getObject(sourceResult);
                checkResults.getEntries().add(checkResult);
            }
            return checkResults;
        } else {
            return checkResults;
        }
    }

}
