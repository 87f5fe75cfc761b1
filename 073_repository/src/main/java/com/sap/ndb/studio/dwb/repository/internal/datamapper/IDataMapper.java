package com.sap.ndb.studio.dwb.repository.internal.datamapper;

import com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord;

/**
 * Data mapper interface for converting data objects into model objects.
 * 
 * @param <T> the type of the model object returned by the mapper
 */
public interface IDataMapper<T> {
    /**
     * Converts one or more data objects into a single model object of the desired type.
     * 
     * @param dataRecord the data objects
     * @return the mapped model object
     */
    T getObject(IDataRecord... dataRecord);
}
