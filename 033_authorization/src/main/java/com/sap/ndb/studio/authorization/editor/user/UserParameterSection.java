/*
 * Wraps the user-parameter table in a titled form section that fills its grid cell. createContent
 * builds the viewer composite with a filtering search box and a toolbar whose delete action
 * follows the row selection. setFormInput feeds a User's parameters to the table, and edits
 * reported by the viewer reach the editor through setDirty. setFormInput has no effect until
 * createContent has created the viewer.
 */
package com.sap.ndb.studio.authorization.editor.user;

import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.sql.model.accesscontrol.User;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.ui.editors.base.BaseFormPage;
import com.sap.ndb.studio.ui.editors.base.BaseFormSection;
import com.sap.ui.controls.swt.composites.viewers.SearchMode;
import com.sap.ui.controls.swt.enums.SortType;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

public class UserParameterSection extends BaseFormSection {

	/** indicates that the content of this section is dirty */
	private boolean dirty;

	/** name of the loaded object */
	private String userName;

	/** indicates if user parameters are already loaded */
	private boolean loaded;

	/** indicates if user parameters are already provided to WebUI */
	private boolean userProvidedToWebUI;

	// core modules

	private FormEditor editor;

	// ui modules

	private UserParameterViewer viewer;

	private UserParameterViewerEx viewerComposite;

	public UserParameterSection(BaseFormPage page, Composite parent) {
		super(page, parent, 256);
		this.dirty = false;
		this.userName = null;
		this.loaded = false;
		this.userProvidedToWebUI = false;

		this.editor = page.getEditor();

		Section section = getSection();

		// add title
		section.setText(Resources.USER_PARAMETER_XTBS);

		GridDataFactory.fillDefaults().grab(true, true).applyTo(section);
	}

	@Override
	public void update() {
		// Both load flags are cleared before the base update runs, so the next load starts from
		// scratch.
		loaded = false;
		userProvidedToWebUI = false;
		super.update();
	}

	@Override
	public void dispose() {
		super.dispose();
	}

	@Override
	public boolean isDirty() {

		return dirty;

	}

	@Override
	public UserParameterPage getPage() {
		return (UserParameterPage) page;
	}

	@Override
	protected void createContent(Composite parent, FormToolkit toolkit) {
		parent.setLayout(new FillLayout());

		viewerComposite = new UserParameterViewerEx(parent, this, 0, 8456194);
		viewerComposite.setVisibleSearch(true);
		viewerComposite.setSearchMode(SearchMode.FILTER);
		viewerComposite.setVisibleRefresh(false);
		viewerComposite.setVisibleToolBarSeparator(true);
		viewerComposite.setVisibleSort(false);
		viewerComposite.setSortType(SortType.ASCENDING);

		// The toolbar provider needs the table viewer, so it can only be created after the
		// composite exposes it.
		viewer = viewerComposite.getTableViewer();
		viewerComposite.setToolbarContributor(new UserParameterViewerEx.UserParameterToolbarItemProvider(viewer, this));

		// The table asks for eight rows of height; for example, an item height of 20 pixels gives
		// 160 pixels. The cast requires the composite to have given the table FormData layout
		// data.
		int tableHeight = viewer.getTable().getItemHeight() * 8;
		FormData data = (FormData) viewer.getTable().getLayoutData();
		data.height = tableHeight;
		data.width = 50;
		viewer.getTable().setLayoutData(data);

		viewer.setSection(this);

		// add listeners
		viewer.addSelectionChangedListener(new ViewerSelectionListener());
	}

	/**
	 * Keeps the delete action in step with the selection: one or more selected rows enable it, and
	 * an empty selection disables it. A selection that is not structured leaves it as it was.
	 */
	private class ViewerSelectionListener implements ISelectionChangedListener {
		@Override
		public void selectionChanged(SelectionChangedEvent event) {
			ISelection selection = event.getSelection();
			if (selection instanceof StructuredSelection) {
				StructuredSelection sSelection = ((StructuredSelection) selection);
				((UserParameterViewerEx.UserParameterToolbarItemProvider) viewerComposite.getToolbarContributor())
						.enableDelete(sSelection.size() > 0);
			}
		}
	}

	@Override
	public boolean setFormInput(Object obj) {
		// Input that is not a User is ignored, yet the method still returns true.
		if (obj instanceof User && viewer != null) {
			viewer.setInput(((User) obj).getUserParameters());
		}
		return true;
	}

	public void setDirty(boolean dirty) {
		// Passes the flag through the page to the editor, so any cell edit marks the whole editor
		// dirty.
		getPage().getEditor().setDirty(dirty);
	}

	public void setErrorObjects(DeployResult result) {
		// Delegates to the viewer, which exists only after createContent has run.
		viewer.setErrorObjects(result);
	}
}
