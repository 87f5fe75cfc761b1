/*
 * General operator that wraps an inner plan: it always reports itself as an envelope and keeps a
 * collapsed flag, a warned flag and a link to the container operator it encloses.
 */
package com.sap.ndb.planviz.model.operator;

import com.sap.ndb.planviz.model.delegate.TextDelegate;
import com.sap.ndb.planviz.model.source.ISource;
import com.sap.ndb.planviz.model.source.OperatorSource;

public class EnvelopeOperator extends GeneralOperator {

	private boolean isWarned;
	/**
	 * Starts expanded; isExpanded returns the negation of this flag.
	 */
	private boolean isCollapsed = false;
	private ContainerOperator envelopedContainerOperator;

	public EnvelopeOperator(ISource source, TextDelegate textDelegate) {
		super(source, textDelegate);
	}

	/**
	 * Builds a root envelope with no text delegate, whose first source argument is "RootEnvelope"
	 * followed by the index, e.g. "RootEnvelope2" for index 2.
	 */
	public EnvelopeOperator(int index) {
		this(new OperatorSource("RootEnvelope" + index, "RootEnvelope"), null);
	}

	@Override
	public boolean isCollapsed() {
		return this.isCollapsed;
	}

	@Override
	public boolean isExpanded() {
		if (this.isCollapsed()) {
			return false;
		} else {
			return true;
		}
	}

	public void setCollapsed(boolean isCollapsed) {
		this.isCollapsed = isCollapsed;
	}

	@Override
	public boolean isEnvelope() {
		return true;
	}

	public ContainerOperator getEnvelopedContainerOperator() {
		return this.envelopedContainerOperator;
	}

	public void setEnvelopedContainerOperator(
			ContainerOperator containerOperator) {
		this.envelopedContainerOperator = containerOperator;
	}

	public boolean isWarned() {
		return this.isWarned;
	}

	public void setWarned(boolean isWarn) {
		this.isWarned = isWarn;
	}
}
