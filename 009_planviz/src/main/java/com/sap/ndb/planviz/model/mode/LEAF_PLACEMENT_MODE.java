/*
 * Two leaf placement choices: the default placement or bottom placement.
 */
package com.sap.ndb.planviz.model.mode;

public enum LEAF_PLACEMENT_MODE {
	DEFAULT, BOTTOM
}
