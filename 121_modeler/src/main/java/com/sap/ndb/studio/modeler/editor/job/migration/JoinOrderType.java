/*
 * Join order choices, each with a display label that toString returns, so a list or combo shows
 * the label rather than the constant name.
 */
package com.sap.ndb.studio.modeler.editor.job.migration;

public enum JoinOrderType {
	DEFAULT("Default - Auto calculate Join order"),
	OUTSIDE_IN("Outside In - used in Analytic views"),
	INSIDE_OUT("Inside out - standalone attribute views");
	
	/**
	 * Display label returned by toString.
	 */
	private String text;

    JoinOrderType(final String text) {
        this.text = text;
    }
    
    @Override
    public String toString() {
        return text;
    }
}
