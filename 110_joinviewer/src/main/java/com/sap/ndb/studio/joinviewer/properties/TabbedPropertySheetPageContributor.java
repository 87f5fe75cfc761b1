package com.sap.ndb.studio.joinviewer.properties;

import com.sap.ndb.studio.joinviewer.editor.JoinViewerEditor;

import org.eclipse.ui.views.properties.tabbed.ITabbedPropertySheetPageContributor;

/**
 * This class is responsible for contributing the tabs associated to the join
 * viewer editor, onto a tabbed property page.
 */
public class TabbedPropertySheetPageContributor implements
		ITabbedPropertySheetPageContributor {

	/**
	 * Cached contributor id of the join viewer editor instance.
	 */
	private final String contributorId;

	/**
	 * The ID is read once, so the editor site must already be set. The tabbed property framework
	 * looks up tabs registered under this ID.
	 */
	protected TabbedPropertySheetPageContributor(final JoinViewerEditor joinViewerEditor) {
		// cache the id
		contributorId = joinViewerEditor.getEditorSite().getId();
	}

	public String getContributorId() {
		// return the cached id
		return contributorId;
	}

}
