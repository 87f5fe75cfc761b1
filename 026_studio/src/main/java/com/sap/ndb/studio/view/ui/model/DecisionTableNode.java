/*
 * Diagram model node for a decision table, built around a DTColumnView.
 */
package com.sap.ndb.studio.view.ui.model;

import com.sap.ndb.studio.rules.model.dt.viewmodel.DTColumnView;

public class DecisionTableNode extends SemanticNode {

	public DecisionTableNode(DTColumnView view) {
		super(view);
		// The parameter type already requires a DTColumnView, so this check can only reject a null
		// view.
		if(!(view instanceof DTColumnView))
			throw new IllegalArgumentException("view should be DTColumnView type");	
	}
}
