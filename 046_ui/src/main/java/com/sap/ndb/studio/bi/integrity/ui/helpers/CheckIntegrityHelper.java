/*
 * Turns integrity rules into UI rule entries and problem markers for an Eclipse workspace. Each
 * rule is wrapped with its enabled flag and severity from IntegrityOptions. The SP7 and SP6 lists
 * are split by checking each rule's id against rule sets that are rebuilt from the extension
 * registry on every call and grouped by the contributing plug-in namespace. Rule statuses become
 * PROBLEM markers on a file by walking the status tree recursively.
 */
package com.sap.ndb.studio.bi.integrity.ui.helpers;

import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.IRuleStatus;
import com.torvevia.mds.integrity.ObjectLocation;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.bi.integrity.ui.IntegrityOptions;
import com.sap.ndb.studio.bi.integrity.ui.UIRule;
import com.sap.ndb.studio.bi.integrity.ui.ValidateUIRulesPlugin;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.swt.graphics.Image;

public class CheckIntegrityHelper {

	/**
	 * Wraps every given rule in input order with no filtering. The enabled flag and severity are
	 * read per rule id from IntegrityOptions, so the UI starts from the stored settings.
	 */
	public static List<UIRule> buildUIRules(Collection<? extends Rule> rules) {
		List<UIRule> result = new ArrayList<UIRule>(rules.size());
		for (Rule rul : rules) {
			final UIRule r = new UIRule(rul);
			r.setEnabled(IntegrityOptions.isRuleEnabled(rul.getId()));
			r.setSeverity(IntegrityOptions.getRuleSeverity(rul.getId()));
			result.add(r);
		}
		return result;
	}

	/**
	 * Creates a new Rule instance for each "rule" element contributed to the
	 * com.torvevia.mds.integrity rule extension point by the two view.rules namespaces. An element
	 * whose class cannot be created is logged and skipped, so the list can be shorter than the
	 * contributions.
	 */
	public static List<Rule> getSP7Rules(Collection<? extends Rule> rules) {

		List<Rule> result = new ArrayList<Rule>(rules.size());

		final IExtensionRegistry registry = Platform.getExtensionRegistry();
		final IExtensionPoint point = registry.getExtensionPoint("com.torvevia.mds.integrity", "rule");
		for (IExtension ext : point.getExtensions()) {
			if (ext.getNamespaceIdentifier().equals("com.sap.ndb.studio.view.rules") || ext.getNamespaceIdentifier().equals("com.sap.ndb.studio.view.rules.content")) {
				for (IConfigurationElement ele : ext.getConfigurationElements()) {
					if ("rule".equals(ele.getName())) {
						try {
							Rule rule = (Rule) ele.createExecutableExtension("class");
							result.add(rule);
						} catch (Exception e) {
							ValidateUIRulesPlugin.getLogger().log(e.getMessage(), e);
						}
					}
				}
			}
		}

		return result;
	}

	/**
	 * Same registry walk as getSP7Rules, but it keeps only extensions from the epm.qs namespace.
	 */
	public static List<Rule> getEPMRules(Collection<? extends Rule> rules) {

		List<Rule> result = new ArrayList<Rule>(rules.size());

		final IExtensionRegistry registry = Platform.getExtensionRegistry();
		final IExtensionPoint point = registry.getExtensionPoint("com.torvevia.mds.integrity", "rule");
		for (IExtension ext : point.getExtensions()) {
			if (ext.getNamespaceIdentifier().equals("com.sap.ndb.studio.epm.qs")) {
				for (IConfigurationElement ele : ext.getConfigurationElements()) {
					if ("rule".equals(ele.getName())) {
						try {
							Rule rule = (Rule) ele.createExecutableExtension("class");
							result.add(rule);
						} catch (Exception e) {
							ValidateUIRulesPlugin.getLogger().log(e.getMessage(), e);
						}
					}
				}
			}
		}

		return result;
	}

	/**
	 * Same registry walk, limited to the rules.modeler namespace; these rules end up in both the
	 * SP7 and SP6 lists.
	 */
	public static List<Rule> getDecisionTableRules(Collection<? extends Rule> rules) {

		List<Rule> result = new ArrayList<Rule>(rules.size());

		final IExtensionRegistry registry = Platform.getExtensionRegistry();
		final IExtensionPoint point = registry.getExtensionPoint("com.torvevia.mds.integrity", "rule");
		for (IExtension ext : point.getExtensions()) {
			if (ext.getNamespaceIdentifier().equals("com.sap.ndb.studio.rules.modeler")) {
				for (IConfigurationElement ele : ext.getConfigurationElements()) {
					if ("rule".equals(ele.getName())) {
						try {
							Rule rule = (Rule) ele.createExecutableExtension("class");
							result.add(rule);
						} catch (Exception e) {
							ValidateUIRulesPlugin.getLogger().log(e.getMessage(), e);
						}
					}
				}
			}
		}

		return result;
	}

	/**
	 * Keeps a rule when its id is not among the EPM rules and is among the SP7 or decision-table
	 * rules. For example, an id found only in the SP7 set is kept here, while an id found in no
	 * set is left for getSP6UIRules.
	 */
	public static List<UIRule> getSP7UIRules(Collection<? extends Rule> rules) {

		List<Rule> SP7rule = getSP7Rules(rules);
		List<Rule> decisionTableRules = getDecisionTableRules(rules);
		List<Rule> empRules = getEPMRules(rules);

		List<UIRule> result = new ArrayList<UIRule>(rules.size());

		for (Rule rul : rules) {
			// The EPM check overrides the other two, so an id present in both the EPM and SP7 sets
			// is dropped.
			if (!isExist(empRules, rul) && (isExist(SP7rule, rul) || isExist(decisionTableRules, rul))) {
				final UIRule r = new UIRule(rul);
				r.setEnabled(IntegrityOptions.isRuleEnabled(rul.getId()));
				r.setSeverity(IntegrityOptions.getRuleSeverity(rul.getId()));
				result.add(r);
			}
		}
		return result;
	}

	/**
	 * Complement of getSP7UIRules for non-EPM rules, except that decision-table rules appear in
	 * both lists. An id found in no set, or in the decision-table set, is kept; an id found only
	 * in the SP7 set is dropped.
	 */
	public static List<UIRule> getSP6UIRules(Collection<? extends Rule> rules) {

		List<Rule> SP7rule = getSP7Rules(rules);
		List<Rule> decisionTableRules = getDecisionTableRules(rules);
		List<Rule> empRules = getEPMRules(rules);

		List<UIRule> result = new ArrayList<UIRule>(rules.size());

		for (Rule rul : rules) {
			if (!isExist(empRules, rul)) {
				if ((!isExist(SP7rule, rul) || isExist(decisionTableRules, rul))) {
					final UIRule r = new UIRule(rul);
					r.setEnabled(IntegrityOptions.isRuleEnabled(rul.getId()));
					r.setSeverity(IntegrityOptions.getRuleSeverity(rul.getId()));
					result.add(r);
				}
			}
		}
		return result;
	}

	/**
	 * Matches by rule id with equals rather than by object identity, because the registry lists
	 * hold newly created instances that differ from the passed rules; each lookup is a linear
	 * scan.
	 */
	private static boolean isExist(List<Rule> sp7Rules, Rule rul) {
		for (Rule ruleNew : sp7Rules) {
			if (ruleNew.getId().equals(rul.getId())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Creates at most one PROBLEM marker for this status, and only when its severity is neither OK
	 * nor CANCEL, it is an IRuleStatus and it has a location. The marker severity comes from
	 * IntegrityOptions for that status, not from the status's own severity.
	 */
	public static void createMarker(IFile file, IStatus status, boolean recursive) throws CoreException {
		if (file == null || status == null) {
			throw new IllegalArgumentException();
		}
		final Severity severity = status.getSeverity();
		if (severity != Severity.OK && severity != Severity.CANCEL && status instanceof IRuleStatus) {
			IRuleStatus ruleStatus = (IRuleStatus) status;
			ObjectLocation location = ruleStatus.getLocation();
			if (location != null) {
				Severity s = IntegrityOptions.getStatusSeverity(ruleStatus);
				// ERROR is the fallback, so a configured severity other than INFO or WARNING, such
				// as OK, still produces an error marker.
				int value = IMarker.SEVERITY_ERROR;
				switch (s) {
				case INFO:
					value = IMarker.SEVERITY_INFO;
					break;
				case WARNING:
					value = IMarker.SEVERITY_WARNING;
					break;
				case ERROR:
					value = IMarker.SEVERITY_ERROR;
					break;
				}
				IMarker marker = file.createMarker(IMarker.PROBLEM);
				marker.setAttribute(IMarker.MESSAGE, ruleStatus.getMessage());
				marker.setAttribute(IMarker.LOCATION, location.getLocation());
				// The custom identifier attribute stores the location's identifier on the marker,
				// next to the readable location text.
				marker.setAttribute("identifier", location.getIdentifier());
				marker.setAttribute(IMarker.SEVERITY, value);
			}
		}
		// Children are visited even when this status produced no marker, so an OK parent with a
		// WARNING child still yields a marker for the child.
		if (recursive && status.hasChildren()) {
			for (IStatus childrenStatus : status.getChildren()) {
				createMarker(file, childrenStatus, recursive);
			}
		}
	}

	/**
	 * Replaces the file's problem markers with markers for the given status tree; the root status
	 * itself gets no marker, only its descendants do.
	 */
	public static void createMarker(IFile file, IStatus status) {

		try {
			// Clears existing PROBLEM-type markers on the file first, so repeated validation does
			// not pile up duplicates; marker subtypes are not removed.
			file.deleteMarkers(IMarker.PROBLEM, false, IResource.DEPTH_INFINITE);
			for (IStatus childrenStatus : status.getChildren()) {
				createMarker(file, childrenStatus, true);
			}
		} catch (CoreException e) {}
	}

	/**
	 * Checks exactly the enabled rules; setCheckedElements also unchecks every element that is not
	 * in the array.
	 */
	public static void checkRules(CheckboxTreeViewer rulesTree, Collection<UIRule> rules) {
		List<UIRule> enabled = new ArrayList<UIRule>(rules.size());
		for (UIRule rule : rules) {
			if (rule.isEnabled()) {
				enabled.add(rule);
			}
		}
		rulesTree.setCheckedElements(enabled.toArray());
	}

	/**
	 * Maps a severity to its small framework icon: null gives null, and any unlisted value gets a
	 * bullet icon.
	 */
	public static Image getSeverityImage(Severity severity) {
		if (severity == null) {
			return null;
		}
		switch (severity) {
		case OK:
			return FrameworkIcons.Small.getStatusValid(true);
		case INFO:
			return FrameworkIcons.Small.getInfo(true);
		case WARNING:
			return FrameworkIcons.Small.getWarning(true);
		case ERROR:
			return FrameworkIcons.Small.getError(true);
		case CANCEL:
			return FrameworkIcons.Small.getCancel(true);
		default:
			return FrameworkIcons.Small.getBullet(true);
		}
	}

}
