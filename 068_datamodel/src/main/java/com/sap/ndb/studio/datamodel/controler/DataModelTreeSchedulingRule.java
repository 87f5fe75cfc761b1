package com.sap.ndb.studio.datamodel.controler;

import com.sap.ndb.studio.datamodel.IElement;

import org.eclipse.core.runtime.jobs.ISchedulingRule;

/**
 * Locks an element of the data model with what is above and below it: an operation under this
 * rule waits for every operation on the element, its parents and its children. A rule without an
 * element locks the whole tree.
 */
public class DataModelTreeSchedulingRule implements ISchedulingRule {

	private final IElement element;

	/**
	 * @param element the element whose tree to lock
	 */
	public DataModelTreeSchedulingRule(IElement element) {
		this.element = element;
	}

	@Override
	public boolean contains(ISchedulingRule rule) {
		if (rule == this) {
			return true;
		}
		IElement other = elementOf(rule);
		return other != null && (element == null || other == element || isBelow(other, element));
	}

	@Override
	public boolean isConflicting(ISchedulingRule rule) {
		if (rule == this) {
			return true;
		}
		if (!(rule instanceof DataModelTreeSchedulingRule || rule instanceof DataModelElementSchedulingRule)) {
			return false;
		}
		IElement other = elementOf(rule);
		return element == null || other == null || other == element || isBelow(other, element) || isBelow(element, other);
	}

	private static IElement elementOf(ISchedulingRule rule) {
		if (rule instanceof DataModelTreeSchedulingRule) {
			return ((DataModelTreeSchedulingRule) rule).element;
		}
		if (rule instanceof DataModelElementSchedulingRule) {
			return ((DataModelElementSchedulingRule) rule).getElement();
		}
		return null;
	}

	private static boolean isBelow(IElement element, IElement ancestor) {
		return DataModel.getTree().getParents(element).contains(ancestor);
	}
}
