package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model;

/**
 * Represents a new database system.
 *
 */
public class NewDBSystem extends DatabaseSystem {
	
}
