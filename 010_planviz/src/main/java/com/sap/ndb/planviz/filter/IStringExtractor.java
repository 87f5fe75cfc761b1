package com.sap.ndb.planviz.filter;

/**
 * The String extractor interface.
 * Extracts a string value from an object of specific type.
 */
public interface IStringExtractor<F> extends IExtractor<F, String> {

}
