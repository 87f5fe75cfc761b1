/*
 * Hands out the data mapper for a requested model or id type. The mappers in this package obtain
 * each other through it, for example the package mapper asking for the package-id mapper and the
 * file mapper asking for the file-id and version-info mappers.
 */
package com.sap.ndb.studio.dwb.repository.internal.datamapper;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.executor.IResponseStatus;
import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResult;
import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResults;
import com.sap.ndb.studio.dwb.repository.model.repository.IDeliveryUnit;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryPackage;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;

public class DataMapperFactory {
    @SuppressWarnings("unchecked")
    public static <T> IDataMapper<T> createMapper(Class<T> clazz) {
        if (clazz == IRepositoryPackage.class) {
            IDataMapper<T> result = (IDataMapper<T>) new RepositoryPackageDataMapper();
            return result;
        } else if (clazz == IRepositoryFile.class) {
            IDataMapper<T> result = (IDataMapper<T>) new RepositoryFileDataMapper();
            return result;
        } else if (clazz == IVersionInfo.class) {
            IDataMapper<T> result = (IDataMapper<T>) new VersionInfoDataMapper();
            return result;
        } else if (clazz == ICheckResults.class) {
            IDataMapper<T> result = (IDataMapper<T>) new CheckResultsDataMapper();
            return result;
        } else if (clazz == ICheckResult.class) {
            IDataMapper<T> result = (IDataMapper<T>) new CheckResultDataMapper();
            return result;
        } else if (clazz == RepositoryPackageId.class) {
            IDataMapper<T> result = (IDataMapper<T>) new RepositoryPackageIdDataMapper();
            return result;
        } else if (clazz == RepositoryFileId.class) {
            IDataMapper<T> result = (IDataMapper<T>) new RepositoryFileIdDataMapper();
            return result;
        } else if (clazz == IResponseStatus.class) {
            IDataMapper<T> result = (IDataMapper<T>) new ResponseStatusDataMapper();
            return result;
        } else if (clazz == IDeliveryUnit.class) {
            IDataMapper<T> result = (IDataMapper<T>) new DeliveryUnitDataMapper();
            return result;
        }
        // Callers in this package call getObject on the result without a null check, so a type
        // missing from this chain surfaces as a NullPointerException at the caller.
        return null;
    }
}
