/*
 * Enumerates whether a component is installed, not installed or not detected.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model;

public enum COMPONENT_STATUS {
    INSTALLED,
    NOTINSTALLED,
    NOTDETECTED;
}
