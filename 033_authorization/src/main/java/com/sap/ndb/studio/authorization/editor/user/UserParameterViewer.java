/*
 * Shows a user's parameters as an editable two-column table of key and value, backed by a
 * UserParameters input that it changes in place. The key column offers a combo of known parameter
 * names, but only for entries not yet persisted; the value column is always editable. Every edit
 * sets the key or value, marks the editor dirty through the section, drops any stored deploy error
 * for that entry and redraws its row. Stored deploy errors drive the error icon and tooltip, a
 * duplicate key gets a warning instead, and rows keyed CLIENT are hidden.
 */
package com.sap.ndb.studio.authorization.editor.user;

import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.authorization.internal.SearchableErrorList;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.UserParameterEntry;
import com.sap.ndb.studio.sql.model.accesscontrol.UserParameters;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.ui.viewers.ExtendedTableViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumn;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;

public class UserParameterViewer extends ExtendedTableViewer {

	private final UserParameterContentProvider contentProvider;

	private final UserParameterLabelProvider labelProvider;

	private UserParameterSection section;

	/** Viewer columns */
	public enum USER_PARAMETER_COLUMNS {

		/**
		 * The constructor joins the title, these arguments and the constant's own name with
		 * commas, with the name as the last field.
		 */
		PARAMETER(Resources.UserParameterViewer_Parameter_xcol, "250,,TEXT,SORTER"), //$NON-NLS-1$
		VALUE(Resources.UserParameterViewer_Value_xcol, "250,,TEXT,SORTER"); //$NON-NLS-1$

		private ExtendedViewerColumnDescription description;

		private USER_PARAMETER_COLUMNS(String name, String arguments) {
			this.description = new ExtendedViewerColumnDescription(name + "," + arguments + "," + this.name());
		}

		public ExtendedViewerColumnDescription description() {
			return description;
		}

		/**
		 * Descriptions come back in declaration order, so each array index equals the ordinal; the
		 * viewer constructor depends on this when it looks up columns by ordinal.
		 */
		public static ExtendedViewerColumnDescription[] descriptions() {
			ArrayList<ExtendedViewerColumnDescription> list = new ArrayList<ExtendedViewerColumnDescription>();

			for (UserParameterViewer.USER_PARAMETER_COLUMNS d : values()) {
				list.add(d.description());
			}

			return list.toArray(new ExtendedViewerColumnDescription[list.size()]);
		}

	}

	private static class UserParameterEditingSupport extends EditingSupport {

		private final UserParameterViewer viewer;

		public UserParameterEditingSupport(UserParameterViewer viewer) {
			super(viewer);
			this.viewer = viewer;
		}

		/**
		 * Literals are the names offered in the key combo, and their ordinals are the combo
		 * indexes that getValue and setValue convert to and from.
		 */
		private enum KNOWN_PARAMETERS {
			EMAIL_ADDRESS("EMAIL ADDRESS"), //$NON-NLS-1$
			LOCALE("LOCALE"), //$NON-NLS-1$
			PRIORITY("PRIORITY"), //$NON-NLS-1$
			STATEMENT_MEMORY_LIMIT("STATEMENT MEMORY LIMIT"), //$NON-NLS-1$
			TIME_ZOME("TIME ZONE"); //$NON-NLS-1$

			private String literal;

			KNOWN_PARAMETERS(String literal) {
				this.literal = literal;
			}

			public String getLiteral() {
				return literal;
			}

		}

		@Override
		protected CellEditor getCellEditor(Object element) {

			List<String> parameters = new ArrayList<String>();

			for (KNOWN_PARAMETERS para : KNOWN_PARAMETERS.values()) {
				parameters.add(para.literal);
			}

			// A fresh combo editor is built for each edit, with the literals in ordinal order, so
			// combo index i maps to KNOWN_PARAMETERS.values()[i].
			return new EditableComboBoxCellEditor(viewer.getTable(),
					parameters.toArray(new String[KNOWN_PARAMETERS.values().length]));
		}

		@Override
		protected boolean canEdit(Object element) {
			// Only entries not yet persisted can have their key changed; stored parameters keep
			// their name, and only their value can be edited.
			if (element instanceof UserParameterEntry && !((UserParameterEntry) element).isPersisted()) {
				return true;
			}
			return false;
		}

		@Override
		protected Object getValue(Object element) {
			if (element instanceof UserParameterEntry) {
				UserParameterEntry entry = (UserParameterEntry) element;

				for (KNOWN_PARAMETERS parameter : KNOWN_PARAMETERS.values()) {
					// A known key returns its ordinal so the combo preselects it; for example, a
					// key of LOCALE yields 1.
					if (parameter.getLiteral().equals(entry.getKey())) {
						return new Integer(parameter.ordinal());
					}
				}

				// An unknown key is returned as text, and a null or blank key shows the prompt
				// message instead.
				return entry.getKey() == null || entry.getKey().trim().equals("") ? Resources.CHOOSE_USER_PARAMETER_xmsg //$NON-NLS-1$
						: entry.getKey();
			}

			return null;
		}

		@Override
		protected void setValue(Object element, Object value) {
			if (element instanceof UserParameterEntry) {
				UserParameterEntry entry = (UserParameterEntry) element;

				// An in-range index picks a known literal, while typed text is trimmed and
				// upper-cased, so " locale " becomes "LOCALE". Any other value leaves the key
				// unchanged but still marks the editor dirty.
				if (value instanceof Integer && ((Integer) value).intValue() >= 0
						&& ((Integer) value).intValue() < KNOWN_PARAMETERS.values().length) {

					entry.setKey(KNOWN_PARAMETERS.values()[((Integer) value).intValue()].getLiteral());
				} else if (value instanceof String) {
					String s = (String) value;
					entry.setKey(s.trim().toUpperCase());
				}

				// The entry's earlier deploy error no longer applies after a change, so it is
				// dropped before the row is redrawn, which also clears its error icon.
				viewer.setDirty(true);
				viewer.getErrors().removeDeployable((UserParameterEntry) element);
				viewer.update(element, null);
			}
		}

	}

	private static class UserParameterLabelProvider extends ExtendedViewerLabelProvider {

		public UserParameterLabelProvider(UserParameterViewer viewer) {
			super(viewer);
		}

		@Override
		public UserParameterViewer getViewer() {
			return (UserParameterViewer) super.getViewer();
		}

		@Override
		public String getColumnText(Object element, int columnIndex) {
			if (element instanceof UserParameterEntry) {
				UserParameterEntry entry = (UserParameterEntry) element;
				switch (columnIndex) {
				case 0:
					// Column indexes follow the enum order: 0 is the key and 1 is the value.
					return entry.getKey();
				case 1:
					return entry.getValue();
				}
			}
			return null;
		}

		@Override
		public String getToolTipText(ExtendedViewerColumn column, Object element) {
			if (element instanceof UserParameterEntry) {
				UserParameterEntry userParameter = (UserParameterEntry) element;
				// A deploy error takes priority over the duplicate warning, in both the tooltip
				// and the icon.
				DeployError error = getViewer().getError(userParameter);
				if (error != null) {
					return error.getMessage();
				}
				if (checkDuplicateEntries(userParameter)) {
					return Resources.WARNING_DUPLICATE_PARAMETER_NAME_xtol;
				}
			}
			return null;
		}

		@Override
		public Image getColumnImage(Object element, int columnIndex) {
			// Only the key column carries a status icon.
			if (element instanceof UserParameterEntry && columnIndex == 0) {
				UserParameterEntry userParameter = (UserParameterEntry) element;
				DeployError error = getViewer().getError(userParameter);
				if (error != null) {
					return Images.IMAGES_OBJ16.ERROR.image();
				}
				if (checkDuplicateEntries(userParameter)) {
					return Images.IMAGES_OBJ16.WARNING.image();
				}
			}
			return null;
		}

		/**
		 * Scans every entry of the input, comparing keys with equals and skipping the entry itself
		 * by identity, so two entries both keyed PRIORITY each report true. Every entry key must
		 * be non-null here, since equals is called on it.
		 */
		private boolean checkDuplicateEntries(UserParameterEntry userParameter) {
			UserParameters params = (UserParameters) getViewer().getInput();
			Iterator<UserParameterEntry> it = params.entrySet().iterator();
			while (it.hasNext()) {
				UserParameterEntry entry = it.next();
				if (entry.getKey().equals(userParameter.getKey()) && entry != userParameter) {
					return true;
				}
			}
			return false;
		}

		public Object getColumnValue(Object element, String id) {
			if (element instanceof UserParameterEntry) {
				UserParameterEntry entry = (UserParameterEntry) element;

				// valueOf throws IllegalArgumentException for an id that is not a constant name.
				USER_PARAMETER_COLUMNS col = USER_PARAMETER_COLUMNS.valueOf(id);
				switch (col) {
				case PARAMETER:
					return entry.getKey();
				case VALUE:
					return entry.getValue();
				}

			}
			return null;
		}
	}

	/**
	 * Deploy errors for the current input; setErrorObjects replaces them wholesale, while edits
	 * and deletions remove them one entry at a time.
	 */
	private SearchableErrorList<UserParameterEntry> errors = new SearchableErrorList<UserParameterEntry>();

	public UserParameterViewer(Composite parent, UserParameterSection section, int style) {
		super(parent, style, "com.sap.ndb.studio.ui.viewers.extendedviewer", USER_PARAMETER_COLUMNS.descriptions());

		getTable().setHeaderVisible(true);
		getTable().setLinesVisible(true);

		contentProvider = new UserParameterContentProvider();
		setContentProvider(contentProvider);

		labelProvider = new UserParameterLabelProvider(this);
		setLabelProvider(labelProvider);

		// Columns are looked up by ordinal, which matches the order in which descriptions()
		// supplied them.
		getColumns().getColumn(USER_PARAMETER_COLUMNS.PARAMETER.ordinal())
				.setEditingSupport(new UserParameterEditingSupport(this));
		getColumns().getColumn(USER_PARAMETER_COLUMNS.VALUE.ordinal())
				.setEditingSupport(new UserParameterValueEditingSupport(this));

		// Without this, the tooltips from the label provider's getToolTipText would not be shown.
		ColumnViewerToolTipSupport.enableFor(this);
	}

	public void setSection(UserParameterSection section) {
		this.section = section;
	}

	public void setDirty(boolean dirty) {
		if (section != null) {
			section.setDirty(dirty);
		}
	}

	/**
	 * Replaces the error list: it is cleared first, so a null result leaves no errors; otherwise
	 * all errors on SQL objects are added.
	 */
	void setErrorObjects(DeployResult result) {
		this.errors.clear();

		if (result == null) {
			return;
		}

		errors.addAll(result.getErrorsOnSQLObjects());
	}

	private DeployError getError(UserParameterEntry userParameter) {
		int index = -1;
		// Uses the list's own lookup by deployable; an index of -1 means the entry has no error.
		if ((index = errors.indexOfDeployable(userParameter)) > -1) {
			return errors.get(index);
		}

		return null;
	}

	SearchableErrorList<UserParameterEntry> getErrors() {
		return errors;
	}

	private static class UserParameterContentProvider implements IStructuredContentProvider {

		@Override
		public void dispose() {
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			if (newInput instanceof UserParameters) {
				UserParameters parameters = (UserParameters) newInput;
				if (viewer instanceof UserParameterViewer) {
					for (DeployError error : ((UserParameterViewer) viewer).getErrors()) {
						if (error.getObject() instanceof UserParameterEntry) {
							UserParameterEntry entry = (UserParameterEntry) error.getObject();
							if (!parameters.entrySet().contains(entry)) {
								parameters.addEntry(entry);
							}
						}
					}
				}
			}
		}

		@Override
		public Object[] getElements(Object inputElement) {
			if (inputElement instanceof UserParameters) {
				return filterUserParameter((UserParameters) inputElement);
			}

			return new Object[0];
		}

		/**
		 * Skips entries whose key is exactly CLIENT; the match is case sensitive, so "client"
		 * stays visible. Hidden entries remain in the input and still count in duplicate checks.
		 */
		private Object[] filterUserParameter(UserParameters parameters) {
			List<String> filterValues = new LinkedList<String>();
			List<UserParameterEntry> entryList = new ArrayList<UserParameterEntry>();
			filterValues.add("CLIENT");
			for (UserParameterEntry entry : parameters.entrySet()) {
				if (filterValues.contains(entry.getKey())) {
					continue;
				}
				entryList.add(entry);
			}
			return entryList.toArray();
		}

	}

	public UserParameterEntry addEntry(UserParameterEntry entry) {

		// Changes only the model; the viewer is not refreshed here.
		UserParameters input = (UserParameters) getInput();

		input.addEntry(entry);

		return null;
	}

	/**
	 * Removes each selected entry and its deploy error from the input, skipping any non-entry
	 * objects; the viewer is not refreshed here.
	 */
	public void deleteEntries(List selectedObjects) {
		for (Object object : selectedObjects) {
			if (object instanceof UserParameterEntry) {
				UserParameters input = (UserParameters) getInput();

				input.remove((UserParameterEntry) object);
				errors.removeDeployable((UserParameterEntry) object);
			}
		}

	}

	private static class UserParameterValueEditingSupport extends EditingSupport {

		private final UserParameterViewer viewer;

		public UserParameterValueEditingSupport(UserParameterViewer viewer) {
			super(viewer);
			this.viewer = viewer;
		}

		@Override
		protected CellEditor getCellEditor(Object element) {
			// A plain text editor for the value, offered for every entry, whether persisted or
			// not.
			return new TextCellEditor(viewer.getTable());

		}

		@Override
		protected boolean canEdit(Object element) {
			if (element instanceof UserParameterEntry) {
				return true;
			}
			return false;
		}

		@Override
		protected Object getValue(Object element) {
			if (element instanceof UserParameterEntry) {
				return ((UserParameterEntry) element).getValue();
			}

			return null;
		}

		@Override
		protected void setValue(Object element, Object value) {
			if (element instanceof UserParameterEntry) {
				((UserParameterEntry) element).setValue((String) value);
				// As with key edits, the change marks the editor dirty, drops the entry's stale
				// deploy error and redraws the row.
				viewer.setDirty(true);
				viewer.getErrors().removeDeployable((UserParameterEntry) element);
				viewer.update(element, null);
			}
		}
	}
}
