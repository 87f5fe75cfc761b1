/*
 * Static helpers for the search rule set editor. getAttributeViewCDSName turns an attribute view
 * file's workspace path into a "package::name" string. getAllDistinctColumns gathers column names
 * over all rules, and createXml uses it to build the query XML that the clipboard action wraps in
 * SQL. createInitialModel builds a new EMF document root that holds a minimal rule set.
 */
package com.sap.ndb.studio.fuzzysearch.searchruleset.editor.utils;

import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.fuzzysearch.searchruleset.editor.provider.SearchRuleSetEditPlugin;
import com.sap.ndb.studio.model.searchruleset.AttributeView;
import com.sap.ndb.studio.model.searchruleset.Column;
import com.sap.ndb.studio.model.searchruleset.DocumentRoot;
import com.sap.ndb.studio.model.searchruleset.Rule;
import com.sap.ndb.studio.model.searchruleset.RuleSet;
import com.sap.ndb.studio.model.searchruleset.SearchRuleSetFactory;
import com.sap.ndb.studio.model.searchruleset.SearchRuleSetPackage;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.ExtendedMetaData;

public class EditorUtils {
	
	/**
	 * Build the CDS name for the attribute view file
	 * @param inFile file in the ws for which the cdsname has to be calculated
	 * @return the cds name as String
	 */
	public static String getAttributeViewCDSName(IFile inFile) {

		// Both parts start empty, and the result stays empty unless both get filled.
		String packageName = ""; //$NON-NLS-1$
		String fileName = ""; //$NON-NLS-1$

		// Only a file whose extension is exactly "attributeview" is parsed, and any other file
		// returns an empty string.
		if (inFile.getFileExtension().compareTo("attributeview") == 0) { //$NON-NLS-1$

			IPath path = inFile.getFullPath();
			IProject project = inFile.getProject();

			IHanaProject hanaProject = (IHanaProject) project
					.getAdapter(IHanaProject.class);
			// When the project adapts to IHanaProject, the root package name replaces the first
			// path segment, which is the project name, so the loop starts at index 1. Otherwise
			// the project name becomes the first package part.
			int idx = 0;
			if (null != hanaProject) {
				RepositoryPackageId rootPackage = hanaProject.getRootPackage();
				packageName += rootPackage.getName();
				idx = 1;
			}

			String[] segments = path.segments();
			for (int ii = idx; ii < segments.length; ii++) {
				// Example: with root package "root", the segments proj, a, b and
				// Customer.attributeview give package "root.a.b" and file "Customer", so the
				// result is "root.a.b::Customer". Without a HANA project the result is
				// "proj.a.b::Customer".
				if (segments[ii].contains(".attributeview")) //$NON-NLS-1$
					fileName = segments[ii].substring(0, segments[ii]
							.indexOf(".attributeview")); //$NON-NLS-1$
				else {
					if (!packageName.isEmpty())
						packageName += "."; //$NON-NLS-1$
					packageName += segments[ii];
				}
			}
		}

		String cdsName = ""; //$NON-NLS-1$
		if (!packageName.isEmpty() && !fileName.isEmpty()) {
			cdsName = packageName + "::" + fileName; //$NON-NLS-1$
		}

		return cdsName;
	}
	
	/**
	 * Column names from every rule go into a HashSet. It drops duplicates and has no fixed order,
	 * so the column order in the createXml output can vary.
	 */
	public static Set<String> getAllDistinctColumns(RuleSet currentRuleSet) {
		Set<String> columns = new HashSet<String>();

		EList<Rule> rules = currentRuleSet.getRule();
		for (Rule r : rules) {
			EList<Column> availableColumns = r.getColumn();
			for (Column c : availableColumns) {
				columns.add(c.getName());
			}
		}
		return columns;
	}
	
	public static String createXml(String currentRuleSetName, RuleSet rs) {
		// The query limit is fixed at 500. Example: name R1 with columns A and B gives a ruleset
		// element for R1, then one empty column element per name, then the closing query tag.
		String xml = "<query limit=\"500\">\n\t<ruleset name=\""; //$NON-NLS-1$
		xml += currentRuleSetName + "\" />"; //$NON-NLS-1$

		Set<String> allDistinctColumns = getAllDistinctColumns(rs);
		for (String s : allDistinctColumns) {
			xml += "\n\t<column name=\"" + s + "\">"; //$NON-NLS-1$ //$NON-NLS-2$
			xml += "</column>"; //$NON-NLS-1$
		}

		xml += "\n</query>"; //$NON-NLS-1$
		return xml;
	}
	
	/**
	 * The rule set in the new model has an attribute view with one key column and one rule with
	 * two unnamed columns. The rule's name comes from the plugin's message resources.
	 */
	public static EObject createInitialModel() {
		SearchRuleSetPackage searchRuleSetPackage = SearchRuleSetPackage.eINSTANCE;
		SearchRuleSetFactory searchRuleSetFactory = searchRuleSetPackage.getSearchRuleSetFactory();
		EClass eClass = ExtendedMetaData.INSTANCE.getDocumentRoot(searchRuleSetPackage);
		EStructuralFeature eStructuralFeature = eClass.getEStructuralFeature("ruleSet"); //$NON-NLS-1$
		EObject rootObject = searchRuleSetFactory.create(eClass);
		// The rule set must be created and attached here, because the code below reads it back
		// through the document root to fill it in.
		rootObject.eSet(eStructuralFeature, EcoreUtil.create((EClass) eStructuralFeature.getEType()));
		
		// init, at least in code, the minimum Ruleset
		DocumentRoot dci = (DocumentRoot) rootObject;
		RuleSet rs = dci.getRuleSet();
		
		AttributeView attrVIew = searchRuleSetFactory.createAttributeView();
		attrVIew.getKeyColumn().add(searchRuleSetFactory.createKeyColumn());
		rs.setAttributeView(attrVIew);
		
		Column col1 = searchRuleSetFactory.createColumn();
		Column col2 = searchRuleSetFactory.createColumn();
	
		Rule r = searchRuleSetFactory.createRule();
		r.setName(SearchRuleSetEditPlugin.INSTANCE.getString("_UI_FirstRuleName_label")); //$NON-NLS-1$
		r.getColumn().add(col1);
		r.getColumn().add(col2);
		
		rs.getRule().add(r);
	
		return rootObject;
	}
}
