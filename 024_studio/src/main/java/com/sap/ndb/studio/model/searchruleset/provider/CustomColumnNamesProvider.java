/*
 * Supplies the choices for a column-name combo box in the property sheet. It first finds the
 * attribute view that governs the edited object by walking up its containers: Column to Rule to
 * RuleSet, KeyColumn to AttributeView, or a table-based stopword or term-mapping column to its
 * table and then the RuleSet. It then reads the column names prepared by the active
 * SearchRuleSetEditor. If names are found, it returns them sorted without regard to case, with the
 * object's current name kept in the list. If the editor has no names yet for a named view, it
 * starts the editor's asynchronous jobs and falls back to the inherited choices.
 */
package com.sap.ndb.studio.model.searchruleset.provider;

import com.sap.ndb.studio.model.searchruleset.AttributeView;
import com.sap.ndb.studio.model.searchruleset.Column;
import com.sap.ndb.studio.model.searchruleset.KeyColumn;
import com.sap.ndb.studio.model.searchruleset.Rule;
import com.sap.ndb.studio.model.searchruleset.RuleSet;
import com.sap.ndb.studio.model.searchruleset.StopwordTermMappingColumnTableBased;
import com.sap.ndb.studio.model.searchruleset.StopwordsTableBased;
import com.sap.ndb.studio.model.searchruleset.TermMappingsTableBased;
import com.sap.ndb.studio.model.searchruleset.presentation.SearchRuleSetEditor;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;
import java.util.Vector;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;

public class CustomColumnNamesProvider extends ItemPropertyDescriptor {

	public CustomColumnNamesProvider(AdapterFactory adapterFactory, ResourceLocator resourceLocator, String displayName,
			String description, EStructuralFeature feature, boolean isSettable, boolean multiLine, boolean sortChoices,
			Object staticImage, String category, String[] filterFlags) {
		super(adapterFactory, resourceLocator, displayName, description, feature, isSettable, multiLine, sortChoices,
				staticImage, category, filterFlags);
	}

	/**
	 * Message for the assertions that check the container chain. The assertions run only when
	 * enabled; otherwise an unexpected container fails at the following cast with a
	 * ClassCastException.
	 */
	private static String MODEL_CHANGED_ERROR = "SearchRuleSet Model not correct";

	@Override
	protected Collection<?> getComboBoxObjects(Object object) {

		Vector<String> viewColumnNames = new Vector<String>();
		String currentColumnName = null;
		Vector<String> returnViewColumns = new Vector<String>();
		AttributeView view = null;

		if (object instanceof Column) {
			Column col = (Column) object;
			if (col.getName() != null && !col.getName().isEmpty()) {
				currentColumnName = col.getName();
			}
			assert (col.eContainer() instanceof Rule) : MODEL_CHANGED_ERROR;
			com.sap.ndb.studio.model.searchruleset.Rule rule = (com.sap.ndb.studio.model.searchruleset.Rule) col
					.eContainer();
			assert (rule.eContainer() instanceof RuleSet) : MODEL_CHANGED_ERROR;
			RuleSet ruleSet = (RuleSet) rule.eContainer();
			view = ruleSet.getAttributeView();
		} else if (object instanceof KeyColumn) {
			KeyColumn col = (KeyColumn) object;
			if (col.getName() != null && !col.getName().isEmpty()) {
				currentColumnName = col.getName();
			}
			// A detached KeyColumn has a null container, so the cast yields null and the method
			// falls back to the inherited choices.
			assert (col.eContainer() == null || col.eContainer() instanceof AttributeView) : MODEL_CHANGED_ERROR;
			view = (AttributeView) col.eContainer();
		} else if (object instanceof StopwordTermMappingColumnTableBased) {
			StopwordTermMappingColumnTableBased col = (StopwordTermMappingColumnTableBased) object;
			if (col.getName() != null && !col.getName().isEmpty()) {
				currentColumnName = col.getName();
			}
			// Any other kind of container leaves view null, which also leads to the fallback.
			if (col.eContainer() instanceof TermMappingsTableBased) {
				TermMappingsTableBased tab = (TermMappingsTableBased) col.eContainer();
				assert (tab.eContainer() instanceof RuleSet) : MODEL_CHANGED_ERROR;
				RuleSet ruleSet = (RuleSet) tab.eContainer();
				view = ruleSet.getAttributeView();
			} else if (col.eContainer() instanceof StopwordsTableBased) {
				StopwordsTableBased tab = (StopwordsTableBased) col.eContainer();
				assert (tab.eContainer() instanceof RuleSet) : MODEL_CHANGED_ERROR;
				RuleSet ruleSet = (RuleSet) tab.eContainer();
				view = ruleSet.getAttributeView();
			}
		}

		if (view != null) {
			if (view.getName() != null && !view.getName().isEmpty()) {
				org.eclipse.ui.IWorkbench iWorkbench = org.eclipse.ui.PlatformUI.getWorkbench();
				org.eclipse.ui.IEditorPart editorPart = iWorkbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
				if (editorPart instanceof com.sap.ndb.studio.model.searchruleset.presentation.SearchRuleSetEditor) {
					viewColumnNames
							.addAll(((com.sap.ndb.studio.model.searchruleset.presentation.SearchRuleSetEditor) editorPart)
									.getPreparedViewcolumnNames().keySet());
					// column names are not loaded yet: trigger loading them
					if (viewColumnNames.isEmpty()) {
						if (editorPart instanceof SearchRuleSetEditor) {
							((SearchRuleSetEditor) editorPart).runAsynchronousJobs();
						}
					}
				}
			}
		}

		// For example, with current name "City" and view names {"zip", "City", "Age"}, "City" is
		// added first and the loop adds "zip" and "Age". Sorting on the lower-case forms gives
		// Age, City, zip.
		if (viewColumnNames.size() != 0) {
			if (currentColumnName != null && !currentColumnName.isEmpty()) {
				returnViewColumns.add(currentColumnName);
			}
			for (String s : viewColumnNames) {
				// The comparison is exact and case-sensitive. It stops the current name from
				// appearing twice, and the name is still offered even when the view no longer
				// lists it.
				if (currentColumnName == null || currentColumnName.isEmpty() || currentColumnName.compareTo(s) != 0) {
					returnViewColumns.add(s);
				}
			}
			Collections.sort(returnViewColumns, new Comparator<String>() {
				@Override
				public int compare(String s1, String s2) {
					// Names that differ only in case compare equal here, and the stable sort keeps
					// them in insertion order.
					return s1.toLowerCase(Locale.getDefault()).compareTo(s2.toLowerCase(Locale.getDefault()));
				}
			});
			return returnViewColumns;
		} else {
			// Reached when there is no view, the view is unnamed, another editor is active, or the
			// names have not loaded yet.
			return super.getComboBoxObjects(object);
		}
	}
}
