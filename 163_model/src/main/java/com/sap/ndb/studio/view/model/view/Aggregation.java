/*
 * Marker type for aggregation nodes; it adds nothing to ViewNode.
 */
package com.sap.ndb.studio.view.model.view;

public interface Aggregation extends ViewNode {
}
