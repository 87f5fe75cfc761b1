/*
 * Shows password blacklist entries in an editable table with three columns: the blacklisted term
 * as text, plus "contained" and "case sensitive" checkboxes. The viewer's input must be a
 * PasswordBlacklistEntries, and addEntry, deleteEntries and setErrorOnObjects change its entry
 * list in place. Each column gets its own EditingSupport, which writes the edited value straight
 * into the entry and then refreshes the viewer. setErrorOnObjects collects the deploy errors that
 * point at entries, adds those entries to the table when they are missing, and keeps the errors
 * for lookup through getErrors.
 */
package com.sap.ndb.studio.authorization.editor.cockpit.passwordpolicies;

import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.authorization.internal.SearchableErrorList;
import com.sap.ndb.studio.sql.model.accesscontrol.PasswordBlacklistEntries;
import com.sap.ndb.studio.sql.model.accesscontrol.PasswordBlacklistEntry;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.ui.viewers.ExtendedTableViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class PasswordBlacklistViewer extends ExtendedTableViewer
{
	/**
	 * Viewer identifier, passed to the superclass constructor together with the column
	 * descriptions.
	 */
	public static final String ID = "com.sap.ndb.studio.authorizationeditor.cockpit.password.blacklist";
	/**
	 * Deploy errors for blacklist entries; only setErrorOnObjects fills it, and it clears it on
	 * every call.
	 */
	private final SearchableErrorList<PasswordBlacklistEntry> errors = new SearchableErrorList<PasswordBlacklistEntry>();

	/**
	 * The constructor looks up columns by each constant's ordinal(), so the declaration order here
	 * sets both the column position and which editing support a column gets.
	 */
	public enum PASSWORD_BLACKLIST_COLUMN
	{
		TERM(Resources.BLACKLISTED_WORD_xcol, "200,,TEXT,SORTER"), //$NON-NLS-1$
		CONTAINED(Resources.CONTAINED_IN_PASSWORD_xcol, "200,,CHECK,"), //$NON-NLS-1$
		CASESENSITIVE(Resources.CASE_SENSITIVE_xcol, "200,,CHECK,"); //$NON-NLS-1$

		private ExtendedViewerColumnDescription description;

		private PASSWORD_BLACKLIST_COLUMN(String label, String description)
		{
			// Joins label, spec and constant name with commas; for TERM this gives the label text
			// followed by ",200,,TEXT,SORTER,TERM".
			this.description = new ExtendedViewerColumnDescription(label + "," + description + "," + name()); //$NON-NLS-1$ //$NON-NLS-2$
		}

		public ExtendedViewerColumnDescription description()
		{
			return description;
		}

		/**
		 * Returns the descriptions in declaration order, so array index equals ordinal() and lines
		 * up with the column lookups in the constructor.
		 */
		public static ExtendedViewerColumnDescription[] descriptions()
		{
			ArrayList<ExtendedViewerColumnDescription> list = new ArrayList<ExtendedViewerColumnDescription>();
			PASSWORD_BLACKLIST_COLUMN[] values = values();
			for (int i = 0; i < values.length; i++)
			{
				list.add(values[i].description());
			}
			return list.toArray(new ExtendedViewerColumnDescription[list.size()]);
		}
	}

	public PasswordBlacklistViewer(final Composite parent, final int style)
	{
		// The superclass builds the columns from the descriptions, so they exist before editing
		// support is attached to them by ordinal.
		super(parent, style, ID, PASSWORD_BLACKLIST_COLUMN.descriptions());

		this.getTable().setHeaderVisible(true);
		this.getTable().setLinesVisible(true);

		// set the editing support for the columns that can be edited
		getColumns().getColumn(PASSWORD_BLACKLIST_COLUMN.TERM.ordinal()).setEditingSupport(new PasswordBlacklistTermEditingSupport(this));
		getColumns().getColumn(PASSWORD_BLACKLIST_COLUMN.CONTAINED.ordinal()).setEditingSupport(new PasswordBlacklistContainsEditingSupport(this));
		getColumns().getColumn(PASSWORD_BLACKLIST_COLUMN.CASESENSITIVE.ordinal()).setEditingSupport(new PasswordBlacklistCaseSensitiveEditingSupport(this));

		// Turns on per-cell tooltips for this viewer.
		ColumnViewerToolTipSupport.enableFor(this);

	}

	@Override
	public PasswordBlacklistEntries getInput()
	{
		// Casts the input, so any input other than a PasswordBlacklistEntries throws
		// ClassCastException; a null input returns null, and the entry methods below would then
		// throw NullPointerException.
		return (PasswordBlacklistEntries) super.getInput();
	}

	public void addEntry(PasswordBlacklistEntry entry)
	{
		// Removes sorting and the header sort indicator so the new entry stays where it is
		// inserted instead of being moved by the sorter.
		setSorter(null);
		getTable().setSortColumn(null);
		getTable().setSortDirection(SWT.NONE);
		// With no selection the entry goes to the top. Otherwise it goes in front of the first
		// selected element: for [a, b, c] with b selected, index 1 gives [a, new, b, c].
		if (getSelection().isEmpty())
		{
			getInput().getEntries().add(0, entry);
		}
		else
		{
			// If the selection is not a StructuredSelection, no entry is added.
			if (getSelection() instanceof StructuredSelection && !getSelection().isEmpty())
			{
				Object sel = ((StructuredSelection) getSelection()).getFirstElement();
				int index = getInput().getEntries().indexOf(sel);
				// A selected element that is not in the list (index -1) falls back to inserting at
				// the top.
				if (index >= 0)
					getInput().getEntries().add(index, entry);
				else
					getInput().getEntries().add(0, entry);
			}
		}
	}

	/**
	 * Uses List.remove(Object), which removes only the first equal element; entries that are not
	 * in the list are ignored.
	 */
	public void deleteEntries(Collection<PasswordBlacklistEntry> entries)
	{
		for (PasswordBlacklistEntry entry : entries)
		{
			getInput().getEntries().remove(entry);
		}
	}

	/**
	 * Rebuilds the error list from scratch. Errors whose object is not a PasswordBlacklistEntry
	 * are skipped, and a single refresh at the end redraws the table.
	 */
	public void setErrorOnObjects(List<DeployError> errors)
	{
		// Clear error objects
		this.errors.clear();
		for (DeployError error : errors)
		{
			if (error.getObject() instanceof PasswordBlacklistEntry)
			{
				PasswordBlacklistEntry errorObject = (PasswordBlacklistEntry) error.getObject();

				boolean contained = false;
				// Linear scan using equals, so each error costs one pass over the entries.
				for (PasswordBlacklistEntry entry : getInput().getEntries())
				{
					if (entry.equals(errorObject))
					{
						contained = true;
						break;
					}
				}
				if (!contained)
				{
					// Appends the failed entry at the end so it has a row to show its error
					// against.
					getInput().getEntries().add(errorObject);
				}
				this.errors.add(error);
			}
		}
		refresh();
	}

	public SearchableErrorList<PasswordBlacklistEntry> getErrors()
	{
		return errors;
	}

	/**
	 * Edits the term column with a text editor; any PasswordBlacklistEntry row can be edited.
	 */
	private static class PasswordBlacklistTermEditingSupport extends EditingSupport
	{

		private final TableViewer viewer;

		public PasswordBlacklistTermEditingSupport(TableViewer viewer)
		{
			super(viewer);
			this.viewer = viewer;
		}

		@Override
		protected CellEditor getCellEditor(Object element)
		{
			// Creates a new text editor on the table every time an edit starts.
			return new TextCellEditor(this.viewer.getTable());
		}

		@Override
		protected boolean canEdit(Object element)
		{
			if (element instanceof PasswordBlacklistEntry)
			{
				return true;
			}
			return false;
		}

		@Override
		protected Object getValue(Object element)
		{
			if (element instanceof PasswordBlacklistEntry)
			{
				return ((PasswordBlacklistEntry) element).getTerm();
			}
			return null;
		}

		@Override
		protected void setValue(Object element, Object value)
		{
			if (element instanceof PasswordBlacklistEntry)
			{
				((PasswordBlacklistEntry) element).setTerm((String) value);
				// Refreshes the whole viewer so the row shows the new term; the value is cast to
				// String, which is what TextCellEditor supplies.
				this.viewer.refresh();
			}
		}

	}

	/**
	 * Edits the case-sensitive flag; the cell value is the entry's Boolean.
	 */
	private static class PasswordBlacklistCaseSensitiveEditingSupport extends EditingSupport
	{

		private final TableViewer viewer;

		public PasswordBlacklistCaseSensitiveEditingSupport(TableViewer viewer)
		{
			super(viewer);
			this.viewer = viewer;
		}

		@Override
		protected CellEditor getCellEditor(Object element)
		{
			// With a null parent the checkbox editor creates no control, so starting an edit just
			// flips the Boolean and applies it.
			return new CheckboxCellEditor(null, SWT.CHECK | SWT.READ_ONLY);
		}

		@Override
		protected boolean canEdit(Object element)
		{
			if (element instanceof PasswordBlacklistEntry)
			{
				return true;
			}
			return false;
		}

		@Override
		protected Object getValue(Object element)
		{
			if (element instanceof PasswordBlacklistEntry)
			{
				return ((PasswordBlacklistEntry) element).isCaseSensitive();
			}
			return null;
		}

		@Override
		protected void setValue(Object element, Object value)
		{
			if (element instanceof PasswordBlacklistEntry)
			{
				((PasswordBlacklistEntry) element).setCaseSensitive((Boolean) value);
				// Refreshes after storing the toggled flag so the checkbox cell redraws.
				this.viewer.refresh();
			}
		}

	}

	/**
	 * Same scheme as the case-sensitive column, but reads and writes the entry's contained flag.
	 */
	private static class PasswordBlacklistContainsEditingSupport extends EditingSupport
	{

		private final TableViewer viewer;

		public PasswordBlacklistContainsEditingSupport(TableViewer viewer)
		{
			super(viewer);
			this.viewer = viewer;
		}

		@Override
		protected CellEditor getCellEditor(Object element)
		{
			return new CheckboxCellEditor(null, SWT.CHECK | SWT.READ_ONLY);
		}

		@Override
		protected boolean canEdit(Object element)
		{
			if (element instanceof PasswordBlacklistEntry)
			{
				return true;
			}
			return false;
		}

		@Override
		protected Object getValue(Object element)
		{
			if (element instanceof PasswordBlacklistEntry)
			{
				return ((PasswordBlacklistEntry) element).isContained();
			}
			return null;
		}

		@Override
		protected void setValue(Object element, Object value)
		{
			if (element instanceof PasswordBlacklistEntry)
			{
				((PasswordBlacklistEntry) element).setContained((Boolean) value);
				// Refreshes after storing the toggled contained flag.
				this.viewer.refresh();
			}
		}

	}
}
