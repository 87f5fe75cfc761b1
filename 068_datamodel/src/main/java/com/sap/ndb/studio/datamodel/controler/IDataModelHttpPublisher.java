package com.sap.ndb.studio.datamodel.controler;

/**
 * Publisher interface under which the HTTP publisher is looked up as a service.
 */
public interface IDataModelHttpPublisher extends IDataModelPublisher {

}
