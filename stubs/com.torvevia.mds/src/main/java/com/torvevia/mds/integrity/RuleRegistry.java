/* Stand-in for the Torvevia MDS integrity rule framework (com.torvevia.mds.integrity): the registry of contributed rules. */
package com.torvevia.mds.integrity;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;

/**
 * Holds the integrity rules. On first use it creates one instance of every rule contributed to
 * the extension point {@code com.torvevia.mds.integrity.rule} (element {@code rule}, attribute
 * {@code class}); rules can also be added and removed at run time.
 */
public final class RuleRegistry {

	private static final String NAMESPACE = "com.torvevia.mds.integrity"; //$NON-NLS-1$
	private static final String EXTENSION_POINT = "rule"; //$NON-NLS-1$
	private static final String ELEMENT_RULE = "rule"; //$NON-NLS-1$
	private static final String ATTRIBUTE_CLASS = "class"; //$NON-NLS-1$

	private static RuleRegistry instance;

	private final List<Rule> rules = new ArrayList<Rule>();

	private RuleRegistry() {
		loadContributedRules();
	}

	/**
	 * @return the registry, created with the contributed rules on first call
	 */
	public static synchronized RuleRegistry getInstance() {
		if (instance == null) {
			instance = new RuleRegistry();
		}
		return instance;
	}

	/**
	 * @return all rules, in the order they were contributed or added
	 */
	public synchronized Rule[] getRules() {
		return rules.toArray(new Rule[rules.size()]);
	}

	/**
	 * Returns the rules that check the given object ({@link Rule#isFor(Object)}).
	 *
	 * @param element the object to check
	 * @return a new, modifiable list of the matching rules
	 */
	public List<Rule> getRulesForElement(Object element) {
		List<Rule> result = new ArrayList<Rule>();
		for (Rule rule : getRules()) {
			if (appliesTo(rule, element)) {
				result.add(rule);
			}
		}
		return result;
	}

	/**
	 * @param element the object to check
	 * @return true if at least one rule checks the given object
	 */
	public boolean hasRulesForElement(Object element) {
		for (Rule rule : getRules()) {
			if (appliesTo(rule, element)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Adds a rule; a rule instance already held is not added twice.
	 *
	 * @param rule the rule
	 */
	public synchronized void addRule(Rule rule) {
		if (rule != null && !rules.contains(rule)) {
			rules.add(rule);
		}
	}

	/**
	 * Removes the rule with the given id. When several rules share the id, the one added last
	 * goes, so a rule added for a while does not take a contributed rule of the same id with it.
	 *
	 * @param id the rule id
	 */
	public synchronized void removeRule(String id) {
		for (int i = rules.size() - 1; i >= 0; i--) {
			if (rules.get(i).getId().equals(id)) {
				rules.remove(i);
				return;
			}
		}
	}

	private static boolean appliesTo(Rule rule, Object element) {
		synchronized (rule) {
			return rule.isFor(element);
		}
	}

	private void loadContributedRules() {
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		if (registry == null) {
			// Not running inside the platform: no contributions to read.
			return;
		}
		for (IConfigurationElement element : registry.getConfigurationElementsFor(NAMESPACE, EXTENSION_POINT)) {
			if (!ELEMENT_RULE.equals(element.getName())) {
				continue;
			}
			try {
				Object created = element.createExecutableExtension(ATTRIBUTE_CLASS);
				if (created instanceof Rule) {
					rules.add((Rule) created);
				} else {
					log(new Status(IStatus.ERROR, NAMESPACE, "Contributed rule " + element.getAttribute(ATTRIBUTE_CLASS) //$NON-NLS-1$
							+ " from " + element.getNamespaceIdentifier() + " is not a " + Rule.class.getName())); //$NON-NLS-1$ //$NON-NLS-2$
				}
			} catch (CoreException e) {
				log(e.getStatus());
			}
		}
	}

	private static void log(IStatus status) {
		ILog log = Platform.getLog(RuleRegistry.class);
		if (log != null) {
			log.log(status);
		}
	}
}
