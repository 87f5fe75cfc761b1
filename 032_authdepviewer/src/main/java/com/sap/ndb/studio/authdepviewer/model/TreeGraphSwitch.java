/*
 * A single query whose implementers decide whether content is shown as a graph.
 */
package com.sap.ndb.studio.authdepviewer.model;

public interface TreeGraphSwitch {

	boolean showGraph();

}
