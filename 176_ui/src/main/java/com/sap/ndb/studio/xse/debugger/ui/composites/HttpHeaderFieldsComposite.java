package com.sap.ndb.studio.xse.debugger.ui.composites;

import com.sap.ndb.studio.xse.debugger.ui.i18n.Messages;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * A composite for displaying HTTP header fields.
 * 
 */
public class HttpHeaderFieldsComposite extends Composite {

	/** Colon. */
	private static final String COLON = ":"; //$NON-NLS-1$

	/** Single space. */
	private static final String SINGLE_SPACE = " "; //$NON-NLS-1$

	/** New line. */
	private static final String NEW_LINE = "\n"; //$NON-NLS-1$

	/** The name-value table. */
	private NameValueTableComposite nameValueTable;

	/**
	 * Constructor.
	 * 
	 * @param parent the parent composite.
	 * @param style the style.
	 */
	public HttpHeaderFieldsComposite(Composite parent, int style) {
		super(parent, style);
		createControl();
	}

	/**
	 * Creates the control.
	 */
	private void createControl() {
		setLayout(new FillLayout());

		// name-value table
		nameValueTable = new NameValueTableComposite(this, SWT.NONE);
		nameValueTable.setNameLabel(Messages.DEBUG_UI_COMPOSITE_HTTP_HEADER_FIELDS_FIELD_XTIT);
		nameValueTable.setAddDialogTitle(Messages.DEBUG_UI_COMPOSITE_HTTP_HEADER_FIELDS_DIALOG_ADD_XTIT);
		nameValueTable.setEditDialogTitle(Messages.DEBUG_UI_COMPOSITE_HTTP_HEADER_FIELDS_DIALOG_EDIT_XTIT);
		nameValueTable.setNameValidator(new NameValueTableComposite.NameValidator() {

			/**
			 * {@inheritDoc}
			 */
			@Override
			public IStatus validate(String name) {
				// Whitespace-only names count as empty, so " " is rejected just like "".
				if (name.trim().isEmpty()) {
					return new Status(IStatus.ERROR,
							"com.sap.ndb.studio.xse.debugger.ui", //$NON-NLS-1$
							Messages.DEBUG_UI_COMPOSITE_HTTP_HEADER_FIELDS_NAME_NOT_EMPTY_XMSG);
				}
				return Status.OK_STATUS;
			}

		});
		nameValueTable.setValueValidator(new NameValueTableComposite.ValueValidator() {

			/**
			 * {@inheritDoc}
			 */
			@Override
			public IStatus validate(String name, String value) {
				// Values follow the same rule: a value of only spaces or tabs is rejected. The
				// name argument is not consulted.
				if (value.trim().isEmpty()) {
					return new Status(IStatus.ERROR,
							"com.sap.ndb.studio.xse.debugger.ui", //$NON-NLS-1$
							Messages.DEBUG_UI_COMPOSITE_HTTP_HEADER_FIELDS_VALUE_NOT_EMPTY_XMSG);
				}
				return Status.OK_STATUS;
			}

		});
	}

	/**
	 * Sets the header fields.
	 * 
	 * @param entries the list of header fields. <code>null</code> means
	 * that no header fields are available, and also has the same effect as 
	 * providing an empty list.
	 */
	public void setEntries(List<NameValueTableEntry> entries) {
		// A null list becomes an empty one, so the table is cleared instead of being handed null.
		if (entries == null) {
			entries = new ArrayList<NameValueTableEntry>();
		}
		nameValueTable.setEntries(entries);
	}
	
	/**
	 * Returns the header fields.
	 * 
	 * @return the header fields of the name-value table.
	 */
	public List<NameValueTableEntry> getEntries() {
		return nameValueTable.getEntries();
	}

	/**
	 * Sets the specified value as header fields string.
	 * 
	 * @param string header fields string. The string must represent a collection
	 * of header fields, each on its own line, delimited by colon between
	 * the field name and its value, e.g.
	 * <pre>
	 * Field Name 1: Field Value 1
	 * Field Name 2: Field Value 2
	 * </pre>
	 */
	public void setHeaderFieldsFromString(String string) {
		List<NameValueTableEntry> entries = null;
		// A null string clears the table, with the same effect as an empty string.
		if (string != null) {
			entries = parseHeaderFieldsString(string);
		}
		setEntries(entries);
	}

	/**
	 * Returns the header fields string.
	 * 
	 * @return a string representation of the header fields.
	 */
	public String getHeaderFieldsAsString() {
		StringBuilder sb = new StringBuilder();
		for(NameValueTableEntry entry : nameValueTable.getEntries()) {
			// Each entry becomes "name: value\n", so Host/x gives "Host: x\n", and an empty table
			// yields "". Parsing the result back adds no extra entry, because readLine returns no
			// empty line after a final terminator.
			sb.append(entry.getName())
			  .append(COLON)
			  .append(SINGLE_SPACE)
			  .append(entry.getValue())
			  .append(NEW_LINE);
		}
		return sb.toString();
	}

	/**
	 * Refreshes the data of this composite.
	 */
	public void refresh() {
		nameValueTable.refresh(true, true);
	}

	/**
	 * Updates the specified entry.
	 * 
	 * @param entry the entry to be updated.
	 */
	public void update(NameValueTableEntry entry) {
		nameValueTable.update(new Object[] {entry}, null);
	}

	/**
	 * Parses the generic header string and returns the corresponding
	 * header entries.
	 * 
	 * @param string the header fields string (see {@link #setHeaderFieldsFromString(String)}).
	 * @return the parsed according header fields entries.
	 */
	private List<NameValueTableEntry> parseHeaderFieldsString(String string) {
		List<NameValueTableEntry> entries = new ArrayList<NameValueTableEntry>();
		BufferedReader reader = new BufferedReader(new StringReader(string));
		try {
			String line;
			// One entry is created per line, in input order, and duplicates are kept. Every line,
			// including blank ones, must contain a colon.
			while((line = reader.readLine()) != null) {
				NameValueTableEntry entry = parseHeaderFieldLine(line);
				entries.add(entry);
			}
		} catch (IOException e) {
			// reading from a string is not expected to throw IOException
			throw new RuntimeException(e);
		}

		return entries;
	}

	/**
	 * Parses the specified line and creates a header entry from it.
	 * 
	 * @param line the header field line.
	 * @return the header entry.
	 */
	private NameValueTableEntry parseHeaderFieldLine(String line) {
		// Only the first colon splits the line, so "Host: a:8080" gives name "Host" and value
		// "a:8080". Without a colon, indexOf returns -1 and substring(0, -1) throws
		// StringIndexOutOfBoundsException.
		int colonIndex = line.indexOf(COLON);
		// Both parts are trimmed, so "  A :  1 " yields "A" and "1".
		String field = line.substring(0, colonIndex).trim();
		String value = line.substring(colonIndex + 1).trim();
		return new NameValueTableEntry(field, value);
	}

	/**
	 * Adds the specified listener to the listeners of the name-value table.
	 * 
	 * @param listener the listener to be added.
	 */
	public void addModificationListener(NameValueTableComposite.NameValueTableListener listener) {
		nameValueTable.addNameValueTableListener(listener);
	}

	/**
	 * Removes the specified listener from the listeners of the name-value table.
	 * 
	 * @param listener the listener to be removed.
	 */
	public void removeModificationListener(NameValueTableComposite.NameValueTableListener listener) {
		nameValueTable.removeNameValueTableListener(listener);
	}

}
