package com.sap.ndb.planviz.filter;

/**
 * The value extractor interface.
 * Extracts a value of specific type from an object of specific type.
 */
public interface IExtractor<F, T> {

    /**
     * Extract a value
     * @param from the object from which a value is extracted
     * @return the extracted value
     */
    T extract(F from);
}
