package com.sap.ndb.studio.bi.model.calculation;

/**
 * A script view written in L.
 */
public interface LScriptView extends ScriptView {
}
