package com.sap.ndb.studio.bi.model.calculation;

/**
 * A script view written in R.
 */
public interface RScriptView extends ScriptView {
}
