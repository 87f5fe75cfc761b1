/*
 * Enumerates three scenario kinds: SUM, HLM and HDBLCM.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.types;

public enum ScenarioType {
	SUM,
	HLM,
	HDBLCM
}
