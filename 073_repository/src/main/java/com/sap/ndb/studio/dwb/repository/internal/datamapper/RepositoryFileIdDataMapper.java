/*
 * Builds a RepositoryFileId from the "package", "name" and "suffix" fields of exactly one record,
 * asserting the count first so that any other count raises IllegalArgumentException.
 */
package com.sap.ndb.studio.dwb.repository.internal.datamapper;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord;

import org.eclipse.core.runtime.Assert;

public class RepositoryFileIdDataMapper implements IDataMapper<RepositoryFileId> {
    public RepositoryFileId getObject(IDataRecord... dataRecord) {
        Assert.isLegal(dataRecord.length == 1, "Invalid number of data records - expected 1"); //$NON-NLS-1$
        return new RepositoryFileId(dataRecord[0].getString("package"), dataRecord[0].getString("name"), dataRecord[0].getString("suffix")); //$NON-NLS-1$
    }
}
