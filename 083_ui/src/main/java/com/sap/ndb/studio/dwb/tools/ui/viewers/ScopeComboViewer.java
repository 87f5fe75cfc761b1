package com.sap.ndb.studio.dwb.tools.ui.viewers;

import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;
import com.sap.ndb.studio.dwb.tools.ui.internal.messages.Messages;
import com.sap.ndb.studio.dwb.tools.ui.internal.providers.RepositoryWorkspaceLocationLabelProvider;

import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * ScopeComboViewer provides the HANA PROJECT drop down list. If some one wants to implement the scope, they can essentially get it for free, and
 * just use the Workbench Composite,
 * 
 */
public class ScopeComboViewer {

	/**
	 * Input is a collection of workspace locations, shown with a read-only combo.
	 */
	private final ComboViewer scopeComboViewer;
	/** Holds the scope name label and the scope name select combo. */
	private final Composite scopeSelectionComposite;

	/**
	 * Constructor for ScopeSelectionContainer used by users that want to do a lazy load for the setInput.
	 * 
	 * @param composite
	 */
	public ScopeComboViewer( final Composite composite) {
		// No input is set; setInput must be called before the combo shows any entries.
		this(composite, null);
	}

	/**
	 * Constructor for ScopeSelectionContainer used by users that want to set the input at construction instead of setting it separately.
	 * 
	 * @param parentComposite
	 * @param rwlList
	 */
	public ScopeComboViewer(final Composite parentComposite, final Collection<IRepositoryWorkspaceLocation> rwlList) {
		this(parentComposite, Messages.RepositorySearchDialog_hanaProject_xfld, rwlList);
	}

	/**
	 * Constructor for ScopeSelectionContainer intended for use to customize the scope name label and to default the input at construction for the combo.
	 * 
	 * @param parentComposite
	 * @param scopeLabel
	 * @param rwlList
	 */
	public ScopeComboViewer(final Composite parentComposite, final String scopeLabel, final Collection<IRepositoryWorkspaceLocation> rwlList) {

		scopeSelectionComposite = new Composite(parentComposite, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).equalWidth(false).applyTo(scopeSelectionComposite);

		final Label scopeNameLabel = new Label(scopeSelectionComposite, SWT.LEFT);
		scopeNameLabel.setText(scopeLabel);
		final GridData gridProjectNameLabel = new GridData();
		scopeNameLabel.setLayoutData(gridProjectNameLabel);

		final Combo combo = new Combo(scopeSelectionComposite, SWT.READ_ONLY);
		scopeComboViewer = new ComboViewer(combo);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(scopeComboViewer.getControl());
		final RepositoryWorkspaceLocationLabelProvider labelProvider = new RepositoryWorkspaceLocationLabelProvider();
		scopeComboViewer.setLabelProvider(labelProvider);
		// A null comparer makes the viewer match elements by their own equals and hashCode.
		scopeComboViewer.setComparer(null);
		// Sorting is by category first, then by label within the same category.
		scopeComboViewer.setComparator(new WorkspaceComparator());
		// ArrayContentProvider accepts the Collection passed to setInput as well as arrays.
		scopeComboViewer.setContentProvider(ArrayContentProvider.getInstance());
		// A null list leaves the combo empty until setInput is called.
		if (rwlList != null) {
			scopeComboViewer.setInput(rwlList);
		}
	}

	/**
	 * Used to set a new input on the scope drop down combo.
	 * 
	 * @param input
	 */
	public void setInput(final Collection<IRepositoryWorkspaceLocation> input) {
		scopeComboViewer.setInput(input);
	}

	/**
	 * 
	 * @return Composite the whole container showing the PROJECT & scope combo.
	 */
	public Composite getControl() {
		return scopeSelectionComposite;
	}

	/**
	 * add a selection listener to the scope combo.
	 * 
	 * @param selectionListener
	 */
	public void addSelectionChangedListener(final ISelectionChangedListener selectionListener) {
		scopeComboViewer.addSelectionChangedListener(selectionListener);
	}

	/**
	 * Remove selection listener from the scope combo
	 * 
	 * @param selectionListener
	 */
	public void removeSelectionChangedListener(final ISelectionChangedListener selectionListener) {
		scopeComboViewer.removeSelectionChangedListener(selectionListener);
	}

	/**
	 * 
	 * @return Combo get the combo so you can access the #getText.
	 */
	public Combo getCombo() {
		return scopeComboViewer.getCombo();
	}

	/**
	 * The selection must hold elements from the current input to be shown in the combo.
	 */
	public void setSelection(ISelection selection) {
		scopeComboViewer.setSelection(selection);
	}

	/**
	 * Inner class to allow sorting control. We want active scope to be top of drop down list.
	 * 
	 */
	protected static final class WorkspaceComparator extends ViewerComparator {

		@Override
		public int category(final Object element) {
			// The active scope gets category 100 and every other location 0; only the scope is
			// compared, not the label.
			if (element instanceof IRepositoryWorkspaceLocation) {
				final RepositoryScope repositoryScope = ((IRepositoryWorkspaceLocation) element).getRepositoryScope();
				if (RepositoryScope.ACTIVE_SCOPE.equals(repositoryScope)) {
					return 100;
				}
				return 0;
			}
			// Only workspace locations are expected as input; any other element stops sorting with
			// this exception.
			throw new IllegalArgumentException("Unsupported type: " + element.getClass());
		}

	}
}
