/*
 * Five text display choices: simple, detail, custom, id and time.
 */
package com.sap.ndb.planviz.model.mode;

public enum TEXT_MODE {
	SIMPLE, DETAIL, CUSTOM, ID, TIME
}
