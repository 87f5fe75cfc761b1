package com.sap.ndb.studio.bi.model.calculation;

/**
 * A script view written in SQLScript.
 */
public interface SqlScriptView extends ScriptView {
}
