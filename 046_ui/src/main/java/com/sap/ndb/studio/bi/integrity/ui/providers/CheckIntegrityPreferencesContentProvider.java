/*
 * Turns a flat collection of UIRule objects into a two-level tree for a JFace tree viewer, with
 * UIRuleCategory nodes at the top and their rules as leaves. The tree is built once in getElements
 * and cached until inputChanged clears it. Categories are sorted by their own natural order and
 * the rules inside each category by rule name.
 */
package com.sap.ndb.studio.bi.integrity.ui.providers;

import com.sap.ndb.studio.bi.integrity.ui.UIRule;
import com.sap.ndb.studio.bi.integrity.ui.UIRuleCategory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class CheckIntegrityPreferencesContentProvider implements ITreeContentProvider {

	private List<UIRuleCategory> ruleCategories;

	@Override
	public void dispose() {
		// nothing
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// Drops the cached tree so that the next getElements call rebuilds it from the new input.
		ruleCategories = null;
	}

	@Override
	public Object[] getElements(Object inputElement) {
		if (ruleCategories == null) {
			// The input must be a Collection whose items are all UIRule objects, otherwise the
			// casts throw ClassCastException.
			Collection<?> collection = (Collection<?>) inputElement;
			ruleCategories = new ArrayList<UIRuleCategory>(collection.size());
			Map<String, UIRuleCategory> categoriesMap = new HashMap<String, UIRuleCategory>();
			for (Object object : collection) {
				UIRule uiRule = (UIRule) object;
				String category = uiRule.getCategory();
				// The first rule seen with a given category string creates that category's node,
				// and later rules with the same string join it. For example, rules A("x"), B("y")
				// and C("x") give two categories, with x holding A and C, so every category has at
				// least one rule.
				UIRuleCategory ruleCategory = categoriesMap.get(category);
				if (ruleCategory == null) {
					ruleCategory = new UIRuleCategory(uiRule);
					ruleCategories.add(ruleCategory);
					categoriesMap.put(category, ruleCategory);
				}
				ruleCategory.addRule(uiRule);
			}
			// Sort both categories and rules:
			Collections.sort(ruleCategories);
			Comparator<UIRule> comparator = new Comparator<UIRule>() {
				@Override
				public int compare(UIRule o1, UIRule o2) {
					// Uses String.compareTo, so the ordering is case-sensitive.
					return o1.getRule().getName().compareTo(o2.getRule().getName());
				}
			};
			for (UIRuleCategory ruleCategory : ruleCategories) {
				Collections.sort(ruleCategory.getRules(), comparator);
			}
		}

		return ruleCategories.toArray();
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof UIRuleCategory) {
			UIRuleCategory uiRuleCategory = (UIRuleCategory) parentElement;
			return uiRuleCategory.getRules().toArray();
		}

		return new Object[0];
	}

	@Override
	public Object getParent(Object element) {
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		// Only categories expand, and each one holds at least one rule; rules are always leaves.
		if (element instanceof UIRuleCategory) {
			return true;
		}
		return false;
	}

}
