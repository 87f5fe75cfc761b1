package com.sap.ndb.studio.datamodel.controler;

import com.sap.ndb.studio.datamodel.IElement;

import org.eclipse.core.runtime.jobs.ISchedulingRule;

/**
 * Locks one element of the data model: operations on the same element run one after the other.
 */
public class DataModelElementSchedulingRule implements ISchedulingRule {

	private final IElement element;

	/**
	 * @param element the element to lock
	 */
	public DataModelElementSchedulingRule(IElement element) {
		this.element = element;
	}

	/**
	 * @return the locked element
	 */
	public IElement getElement() {
		return element;
	}

	@Override
	public boolean contains(ISchedulingRule rule) {
		return rule == this
				|| (rule instanceof DataModelElementSchedulingRule && ((DataModelElementSchedulingRule) rule).element == element);
	}

	@Override
	public boolean isConflicting(ISchedulingRule rule) {
		if (rule instanceof DataModelTreeSchedulingRule) {
			return rule.isConflicting(this);
		}
		return contains(rule);
	}
}
