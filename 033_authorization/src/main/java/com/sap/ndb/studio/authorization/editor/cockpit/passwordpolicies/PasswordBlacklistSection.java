/*
 * Shows password blacklist entries in a searchable, filtered table with add and delete toolbar
 * buttons, and tracks whether they have unsaved changes. setFormInput hands the model to the
 * viewer and attaches an EMF content adapter; the adapter recomputes the dirty flag when entry
 * attributes change and forces it on when entries are removed. decorateErrors takes a deploy
 * result: it clears the dirty flag on success, lets the label provider colour failing entries red
 * with an error icon and tooltip, and disables the table when read access is missing or the table
 * does not exist. createContent builds the viewer, so it must run before setFormInput.
 */
package com.sap.ndb.studio.authorization.editor.cockpit.passwordpolicies;

import com.sap.ndb.studio.authorization.editor.cockpit.AbstractCockpitPage;
import com.sap.ndb.studio.authorization.editor.cockpit.AbstractSecuritySection;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.ObjectAction;
import com.sap.ndb.studio.sql.model.accesscontrol.PasswordBlacklistEntries;
import com.sap.ndb.studio.sql.model.accesscontrol.PasswordBlacklistEntry;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumn;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider;
import com.sap.ui.controls.swt.composites.viewers.SearchMode;
import com.sap.ui.controls.swt.composites.viewers.TableViewerCompositeEx;
import com.sap.ui.controls.swt.enums.SortType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class PasswordBlacklistSection extends AbstractSecuritySection {
	private TableViewerCompositeEx viewerComposite;
	private PasswordBlacklistViewer viewer;

	/**
	 * Column 0 shows the term as text; columns 1 and 2 show only check images for the contained
	 * and case-sensitive flags.
	 */
	private static class PasswordBlacklistLabelProvider extends ExtendedViewerLabelProvider {

		private final Display display;

		@Override
		public String getToolTipText(ExtendedViewerColumn column, Object element) {
			// Only the term column of an entry that has a deploy error gets a special tooltip; its
			// position in the viewer's error list selects the message to show.
			if (column == getColumn(PasswordBlacklistViewer.PASSWORD_BLACKLIST_COLUMN.TERM.ordinal())
					&& element instanceof PasswordBlacklistEntry) {
				int index = 0;
				if ((index = getViewer().getErrors().indexOfDeployable((PasswordBlacklistEntry) element)) > -1) {
					return getViewer().getErrors().get(index).getMessage();
				}
			}

			return super.getToolTipText(column, element);
		}

		public PasswordBlacklistLabelProvider(PasswordBlacklistViewer viewer) {
			super(viewer);
			// Display is taken from the table once and used for system colours in getForeground.
			display = viewer.getTable().getDisplay();
		}

		@Override
		public String getColumnText(Object element, int columnIndex) {
			if (element instanceof PasswordBlacklistEntry) {
				PasswordBlacklistEntry line = (PasswordBlacklistEntry) element;

				switch (columnIndex) {
				case 0:
					return line.getTerm();
				}
			}
			return null;
		}

		@Override
		public Object getColumnValue(Object element, String id) {
			if (element instanceof PasswordBlacklistEntry) {
				PasswordBlacklistEntry entry = (PasswordBlacklistEntry) element;

				// Enum.valueOf throws IllegalArgumentException for an id that is not a column
				// constant name.
				if (PasswordBlacklistViewer.PASSWORD_BLACKLIST_COLUMN.valueOf(id) == PasswordBlacklistViewer.PASSWORD_BLACKLIST_COLUMN.TERM) {
					return entry.getTerm();
				}
			}
			return null;
		}

		@Override
		public Image getColumnImage(Object element, int columnIndex) {
			if (element instanceof PasswordBlacklistEntry) {
				PasswordBlacklistEntry line = (PasswordBlacklistEntry) element;
				switch (columnIndex) {
				case 1:
					return line.isContained() ? Images.IMAGES_OBJ16.CHECK_YES.image() : Images.IMAGES_OBJ16.CHECK_NO
							.image();
				case 2:
					return line.isCaseSensitive() ? Images.IMAGES_OBJ16.CHECK_YES.image() : Images.IMAGES_OBJ16.CHECK_NO
							.image();
				}
			}

			return null;
		}

		@Override
		public PasswordBlacklistViewer getViewer() {
			return (PasswordBlacklistViewer) super.getViewer();
		}

		@Override
		public Color getForeground(Object element) {
			// Entries that have a deploy error are drawn red; all others are drawn black.
			if (getViewer().getErrors().containsDeployable((PasswordBlacklistEntry) element)) {
				return display.getSystemColor(SWT.COLOR_RED);
			} else {
				return display.getSystemColor(SWT.COLOR_BLACK);
			}
		}

		@Override
		public Image getImage(Object element) {
			if (getViewer().getErrors().containsDeployable((PasswordBlacklistEntry) element)) {
				return Images.IMAGES_OBJ16.ERROR.image();
			}
			return null;
		}
	}

	public PasswordBlacklistSection(AbstractCockpitPage page, Composite parent, String title, String description) {
		super(page, parent, title, description);
	}

	/**
	 * Attached to the input model; as an EContentAdapter it also receives notifications from
	 * objects contained in that model, so changes to individual entries arrive here.
	 */
	private EContentAdapter modelChangeAdapter = new EContentAdapter() {

		@Override
		public void notifyChanged(Notification notification) {
			// Notifications from any thread but the default display's thread are dropped before
			// any handling, so dirty-state updates only run where SWT widgets may be touched.
			if (Display.getDefault().getThread() != Thread.currentThread()) {
				return;
			}

			// The super call keeps the adapter attached to entries that are added or removed,
			// which the checks below depend on.
			super.notifyChanged(notification);

			if (notification.getFeatureID(PasswordBlacklistEntry.class) == 0
					|| notification.getFeatureID(PasswordBlacklistEntry.class) == 2
					|| notification.getFeatureID(PasswordBlacklistEntry.class) == 1) {
				// an entry attribute changed, we need to update the dirty flag
				setDirty(computeDirtyState());
			}
			// Removing from the entries container counts as a change even when the model's
			// modified flag would not say so.
			if (notification.getNotifier() instanceof PasswordBlacklistEntries
					&& (notification.getEventType() == Notification.REMOVE || notification.getEventType() == Notification.REMOVE_MANY)) {
				// removal of entries always makes the section dirty
				setDirty(true);
			}
		}
	};

	@Override
	public boolean setFormInput(Object input) {
		// The viewer gets the input before the adapter is added, and refresh then shows the
		// current entries.
		this.viewer.setInput(input);
		if (input instanceof EObject) {
			((EObject) input).eAdapters().add(modelChangeAdapter);
		}
		this.viewer.refresh();
		return true;
	}

	@Override
	public PasswordBlacklistEntries getInput() {
		return this.viewer.getInput();
	}

	@Override
	public boolean isDisposed() {
		return this.viewer.getTable().isDisposed();
	}

	@Override
	protected boolean computeDirtyState() {
		if (this.getInput() == null) {
			return false;
		}

		return this.getInput().isModified();
	}

	@Override
	public void decorateErrors(DeployResult r) {
		// Stays true when the result is null or has no blocking error, so such a call re-enables
		// the table.
		boolean enable = true;

		if (r != null) {
			if (r.getResultCode() == DeployResultCode.SUCCESS) {
				setDirty(false);
			} else {
				computeDirtyState();
			}

			// disable the table if it is missing or cannot be read
			for (DeployError error : r.getErrorsOnSQLObjects()) {
				if (error.getObject() instanceof PasswordBlacklistEntries) {
					if (ObjectAction.SELECT.getLiteral().equals(
							((PasswordBlacklistEntries) error.getObject()).getMissingPrivilege())
							|| !((PasswordBlacklistEntries) error.getObject()).isTableExists()) {
						enable = false;
						break;
					}
				}
			}

			// Viewer and composite may already be disposed when results arrive after the editor
			// closed.
			if (!this.viewerComposite.isDisposed()) {
				viewer.setErrorOnObjects(r.getErrorsOnSQLObjects());
			}
		}
		if (!this.viewerComposite.isDisposed()) {
			viewerComposite.setEnabled(enable);
		}
	}

	@Override
	protected void createContent(Composite parent, FormToolkit toolkit) {
		// FillLayout makes the table composite take up the whole section client area.
		parent.setLayout(new FillLayout());
		this.viewerComposite = new SearchablePasswordBlacklistViewerComposite(parent, this, SWT.NONE,
				8456194);
		viewerComposite.setVisibleSearch(true);
		viewerComposite.setSearchMode(SearchMode.FILTER);
		viewerComposite.setVisibleRefresh(false);
		viewerComposite.setVisibleToolBarSeparator(true);
		viewerComposite.setVisibleSort(false);
		viewerComposite.setSortType(SortType.ASCENDING);
		// The label provider and the toolbar both need the PasswordBlacklistViewer type, so the
		// composite's table viewer is cast to it here.
		this.viewer = (PasswordBlacklistViewer) viewerComposite.getTableViewer();

		viewerComposite.setContentProvider(new PasswordBlacklistContentProvider());
		viewerComposite.setLabelProvider(new PasswordBlacklistLabelProvider(viewer));

		PasswordBlacklistToolbarItemProvider toolbarProvider = new PasswordBlacklistToolbarItemProvider(viewer, this);
		viewerComposite.setToolbarContributor(toolbarProvider);

		// table is eight rows high
		int tableHeight = viewer.getTable().getItemHeight() * 8;
		FormData data = (FormData) viewer.getTable().getLayoutData();
		data.height = tableHeight;
		data.width = 50;
		viewer.getTable().setLayoutData(data);

		// Keeps the delete button enabled only while rows are selected.
		viewer.addSelectionChangedListener(new ViewerSelectionListener());
	}

	private class ViewerSelectionListener implements ISelectionChangedListener {

		@Override
		public void selectionChanged(SelectionChangedEvent event) {
			ISelection selection = event.getSelection();
			// Selection size decides the delete button's state: none disables it, one or more
			// enables it.
			if (selection instanceof StructuredSelection) {
				StructuredSelection sSelection = (StructuredSelection) selection;
				((PasswordBlacklistToolbarItemProvider) viewerComposite.getToolbarContributor())
						.enableDelete(sSelection.size() > 0);
			}
		}
	}

	/**
	 * Keeps the last PasswordBlacklistEntries input; any other new input, null included, leaves
	 * the previous one in place. getElements ignores its argument and returns an array copy of the
	 * entries list, or an empty array until a valid input has arrived.
	 */
	private static class PasswordBlacklistContentProvider implements IStructuredContentProvider {
		private PasswordBlacklistEntries entries;

		@Override
		public void dispose() {
			// nothing to do yet
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			if (newInput instanceof PasswordBlacklistEntries) {
				entries = (PasswordBlacklistEntries) newInput;
			}
		}

		@Override
		public Object[] getElements(Object inputElement) {
			if (entries != null) {
				return entries.getEntries().toArray();
			} else {
				return new Object[0];
			}
		}

	}
}
