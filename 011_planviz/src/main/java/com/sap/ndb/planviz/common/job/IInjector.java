package com.sap.ndb.planviz.common.job;

/**
 * Information services supported by Runnable/Job
 *
 */
public interface IInjector {

}
