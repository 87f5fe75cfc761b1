/*
 * Marker type for union nodes; it adds nothing to ViewNode.
 */
package com.sap.ndb.studio.view.model.view;

public interface Union extends ViewNode {
}
