package com.sap.ndb.studio.view.ui.expressioneditor;

import com.sap.ndb.studio.view.ui.i18n.Messages;

/**
 * The operators the expression editor offers in its operators panel: one list for calculated
 * expressions and one for filters. Each call builds a new tree, one operator per entry, in order.
 */
public class Operators {

	/**
	 * The leading spaces are part of each name and stay in the operator's label.
	 */
	private static final String[] OPERATORS = { " +", " -", " *", " **", " /", " %", " (", " )", " =", " !=", " >", " <", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
			" >=", " <=" }; //$NON-NLS-1$ //$NON-NLS-2$

	private static final String[] FILTER_OPERATORS = { " (", " )", " =", " !=", " >", " <", " >=", " <=", "isNull", "not", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
			"and", "or", "in", "match" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

	public Input getOperators() {
		return prepareInput(OPERATORS);
	}

	public Input getFilterOperators() {
		return prepareInput(FILTER_OPERATORS);
	}

	private Input prepareInput(String[] items) {
		Input parent = new Input(Messages.ROOT_XTXT);
		for (String name : items) {
			parent.addChild(new Operator(name));
		}
		return parent;
	}
}
