package com.sap.ndb.studio.admin.landscape.services;

/**
 * Viewer filter for services view
 *
 */
public class ServicesOverviewFilter extends ServicesViewerFilter {

}
