/*
 * Builds a RepositoryPackageId from the "package" field of exactly one record; any other count
 * fails Assert.isLegal with IllegalArgumentException.
 */
package com.sap.ndb.studio.dwb.repository.internal.datamapper;

import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord;

import org.eclipse.core.runtime.Assert;

public class RepositoryPackageIdDataMapper implements IDataMapper<RepositoryPackageId> {
    public RepositoryPackageId getObject(IDataRecord... dataRecord) {
        Assert.isLegal(dataRecord.length == 1, "Invalid number of data records - expected 1"); //$NON-NLS-1$
        return new RepositoryPackageId(dataRecord[0].getString("package")); //$NON-NLS-1$
    }
}
