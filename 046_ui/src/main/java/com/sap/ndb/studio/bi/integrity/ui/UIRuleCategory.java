/*
 * Groups UIRules under one category name and orders the groups. The name comes from the rule
 * passed to the constructor: the name of its RuleCategory if RuleCategory.get finds one, otherwise
 * the rule's own category string. compareTo puts groups without a RuleCategory before those with
 * one. Groups that both have one follow RuleCategory's own ordering, and the rest sort by name.
 */
package com.sap.ndb.studio.bi.integrity.ui;

import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.bi.integrity.rules.RuleCategory;

import java.util.ArrayList;
import java.util.List;

public class UIRuleCategory implements Comparable<UIRuleCategory> {

    public static String DEFAULT_EMPTY = "Others";

    private String category;
    private RuleCategory ruleCategory;
    private List<UIRule> rules = new ArrayList<UIRule>();

    /**
     * Only derives the category; uiRule is not put in the list, so callers must add it with
     * addRule.
     */
    public UIRuleCategory(UIRule uiRule) {
        Rule rule = uiRule.getRule();

        ruleCategory = RuleCategory.get(rule);
        if (ruleCategory == null) {
            category = rule.getCategory();
        } else {
            category = ruleCategory.name();
        }
    }

    public String getCategory() {
        return category;
    }

    public List<UIRule> getRules() {
        return rules;
    }

    public void addRule(UIRule rule) {
        rules.add(rule);
    }

    public void removeRule(UIRule rule) {
        rules.remove(rule);
    }

    @Override
    public int compareTo(UIRuleCategory o) {
        RuleCategory other = o.ruleCategory;
        if (ruleCategory == null && other != null) {
            return -1;
        } else if (ruleCategory != null && other == null) {
            return 1;
        } else if (ruleCategory != null && other != null) {
            return ruleCategory.compareTo(other);
        } else {
            // Reached only when neither side has a RuleCategory; plain string order, so "Alpha"
            // sorts before "Beta".
            return category.compareTo(o.category);
        }
    }

    @Override
    public String toString() {
        return category;
    }

}
