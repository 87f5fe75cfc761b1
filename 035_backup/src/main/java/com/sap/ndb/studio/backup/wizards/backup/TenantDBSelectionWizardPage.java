/*
 * Wizard page that lists tenant database names in a filterable checkbox tree and keeps at most one
 * entry checked. The page counts as complete once a name is checked. On Next it notifies each
 * registered listener and passes itself, so listeners read the choice through
 * getSelectedTenantDBName.
 */
package com.sap.ndb.studio.backup.wizards.backup;

import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.wizards.AbstractBnRWizardPage;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;

public class TenantDBSelectionWizardPage extends AbstractBnRWizardPage {

	private List<String> tenantDBNames;

	private ArrayList<TenantDBPageListener> listeners;

	private FilteredTree tree;

	private CheckboxTreeViewer checkBoxViewer;

	public TenantDBSelectionWizardPage(List<String> tenantDBNames) {

		super("BackupTenantDBSelectionWizardPage", 768); //$NON-NLS-1$

		this.tenantDBNames = tenantDBNames;
		listeners = new ArrayList<TenantDBPageListener>();

		setTitle(Messages.BackupTenantDBSelectionWizardPage_SPECIFIY_TENANTDB_YINS);
	}

	@Override
	public boolean handelNextPressed() {
		// Listeners are called in the order they were added, null entries are skipped, and all of
		// them run before the superclass handles Next.
		for (TenantDBPageListener listener : listeners) {
			if (listener != null) {
				listener.tenantDBChanged(this);
			}
		}
		return super.handelNextPressed();
	}

	@Override
	protected void createPageContent(Composite parent) {
		GridLayout gl_parent = new GridLayout(1, false);
		parent.setLayout(gl_parent);
		parent.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		PatternFilter filter = new PatternFilter();
		// doCreateTreeViewer ignores the style argument and builds a default CheckboxTreeViewer.
		tree = new FilteredTree(parent, SWT.SINGLE | SWT.CHECK | SWT.H_SCROLL | SWT.V_SCROLL, filter, false) {
			
			@Override
			protected TreeViewer doCreateTreeViewer(Composite parent, int style) {
				checkBoxViewer = new CheckboxTreeViewer(parent);
				checkBoxViewer.addCheckStateListener(new ICheckStateListener() {
					
					@Override
					public void checkStateChanged(CheckStateChangedEvent event) {
						// only one tenant database can be checked at a time
						checkBoxViewer.setCheckedElements(new Object[] { event.getElement() });
						// Re-evaluates isPageComplete so that Next is enabled once a name is
						// checked.
						getContainer().updateButtons();
					}
				});
				return checkBoxViewer;
			}
		};
		TreeViewer viewer = tree.getViewer();
		viewer.setContentProvider(new FilteredContentProvider());
		viewer.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				// Elements are the plain name strings from the list.
				String name = (String)element;
				return name;
			}
		});
		// The content provider reads the field directly, so the input only starts the viewer's
		// population.
		viewer.setInput(tenantDBNames);
		setControl(tree);
	}

	@Override
	public boolean isPageComplete() {
		// False until createPageContent has built the tree, and again after it is disposed.
		if (getSelectedTenantDBName() != null) {
			return true;
		}
		return false;
	}

	public String getSelectedTenantDBName() {
		if (tree == null || tree.isDisposed()) {
			return null;
		}

		// This is the same checkbox viewer built in doCreateTreeViewer.
		checkBoxViewer = (CheckboxTreeViewer)tree.getViewer();
		Object[] checkedElements = checkBoxViewer.getCheckedElements();

		if (checkedElements.length < 1) {
			return null;
		}
		// Takes the first checked element; the check listener keeps at most one checked.
		return checkedElements[0].toString();
	}

	private final class FilteredContentProvider implements ITreeContentProvider {

		@Override
		public void dispose() {

		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

		}

		@Override
		public Object[] getElements(Object inputElement) {
			// Ignores inputElement and returns every name from the list as a flat, unnested set of
			// roots.
			return tenantDBNames.toArray();
		}

		@Override
		public Object[] getChildren(Object parentElement) {
			return null;
		}

		@Override
		public Object getParent(Object element) {
			return null;
		}

		@Override
		public boolean hasChildren(Object element) {
			return false;
		}

	}

	public void addListener(TenantDBPageListener listener) {
		// Duplicates are allowed, and a listener added twice is notified twice.
		listeners.add(listener);
	}

	public void removeListener(TenantDBPageListener listener) {
		// Removes only the first matching registration.
		listeners.remove(listener);
	}

}
