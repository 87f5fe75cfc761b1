/*
 * Takes all of its filtering unchanged from ProcessesViewerFilter.
 */
package com.sap.ndb.studio.admin.processes;

public class ProcessesFilter extends ProcessesViewerFilter {

}
