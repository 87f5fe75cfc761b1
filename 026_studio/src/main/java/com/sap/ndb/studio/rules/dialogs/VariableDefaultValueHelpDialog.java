/*
 * Lets the user pick a value for a variable from its static list of allowed values, or type one
 * directly, and exposes the choice through getHelpValue. Pressing the find button fills the list
 * from VariableDialogData, filtered by the search box. Selecting an entry copies it into the value
 * field, and editing that field updates the help value. isQueryError marks when the list holds
 * only a placeholder message.
 */
package com.sap.ndb.studio.rules.dialogs;

import com.sap.ndb.studio.bi.model.variable.ValueListEntry;
import com.sap.ndb.studio.rules.i18n.Messages;

import java.util.Set;
import java.util.TreeSet;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class VariableDefaultValueHelpDialog extends Dialog {

	/**
	 * Callers read this result after the dialog closes. It is null if nothing was chosen or if a
	 * placeholder entry was selected.
	 */
	private String helpValue;
	protected Button okButton;
	private VariableDialogData dialogData;

	private Text text;
	protected String textValue;
	public static String NO_VALUES_FOUND = Messages.NO_VALUE_FOUND;

	private Text searchString;
	/**
	 * Reset at the start of each search, then set by executeQuery when the list shows a
	 * placeholder message instead of real values.
	 */
	private boolean isQueryError = false;


	protected VariableDefaultValueHelpDialog(Shell parentShell, VariableDialogData dialogData) {
		super(parentShell);
		this.dialogData = dialogData;
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Messages.VALUE_HELP_DIALOG_XMSG);
		setShellStyle(getShellStyle() | SWT.RESIZE);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		final Composite control = new Composite(parent, SWT.NONE);
		GridLayout gl = new GridLayout();
		gl.numColumns = 2;
		control.setLayout(gl);
		control.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		searchString = new Text(control, SWT.BORDER);
		searchString.setLayoutData(new GridData(SWT.FILL, GridData.CENTER, true, false));

		Button b = new Button(control, SWT.PUSH);
		b.setText(Messages.FIND_BUTTON_XBUT);

		final List listOfEnumValues = new List(control, SWT.SINGLE | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.horizontalSpan = 2;
		listOfEnumValues.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		b.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				listOfEnumValues.removeAll();
				String text = searchString.getText();
				for (String string : fetchItems(text)) {
					listOfEnumValues.add(string);
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		listOfEnumValues.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				text.setEnabled(true);
				String selectedItems[] = listOfEnumValues.getSelection();
				String value = ""; //$NON-NLS-1$
				if (selectedItems.length > 0) {
					value = selectedItems[0];
				}
				// setText fires the Modify listener below, which stores the text as the help
				// value. The branch that follows then overrides it with null when the list shows
				// only a placeholder.
				text.setText(value);
				textValue = text.getText();
				if (isQueryError) {
					setHelpValue(null);
				} else {
					setHelpValue(textValue);
				}
				isPageComplete();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		Composite bottomComposite = new Composite(control, SWT.NONE);
		bottomComposite.setLayout(new GridLayout(2, false));
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.horizontalSpan = 2;
		bottomComposite.setLayoutData(gridData);

		Label valueLabel = new Label(bottomComposite, SWT.NONE);
		valueLabel.setText(Messages.VALUES_XFLD);
		text = new Text(bottomComposite, SWT.BORDER);
		text.setText("");
		text.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
		// This listener is registered after the empty initial text is set, so that setText does
		// not reach isPageComplete while okButton is still unassigned during create.
		text.addListener(SWT.Modify, new Listener() {

			public void handleEvent(Event event) {
				textValue = text.getText();
				setHelpValue(textValue);
				isPageComplete();
			}
		});
		return control;
	}

	/**
	 * OK is enabled whenever textValue is non-null. textValue stays null only until the first
	 * selection or edit.
	 */
	private void isPageComplete() {
		if (textValue == null) {
			okButton.setEnabled(false);
		} else {
			okButton.setEnabled(true);
		}
	}

	private String[] fetchItems(String text) {
		isQueryError = false;
		String items[] = executeQuery();
		return items;
	}

	private String[] executeQuery() {
		Set<String> items = new TreeSet<String>();
		// Only the static-list value type yields entries. Any other type leaves the set empty and
		// ends in the no-values placeholder. The TreeSet keeps the names sorted and drops
		// duplicates.
		if (Messages.STATIC_LIST_XSLT.equals(dialogData.getValueType())) {
			java.util.List<ValueListEntry> enumerationData = dialogData.getEnumerationData();
			if (enumerationData == null) {
				items.add(Messages.NO_ENUM_VALUES_DEFINED);
				isQueryError = true;
				return items.toArray(new String[items.size()]);
			}
			String searchValue = searchString.getText();
			for (ValueListEntry enumData : enumerationData) {
				String enumValue = enumData.getName();
				if (searchValue != null) {
					if ("".equals(searchValue)) { //$NON-NLS-1$
						items.add(enumData.getName());
					} else {
						// An entry is kept only when the whole search text matches the entry name
						// used as a regular expression. For example, the search "abc" matches the
						// names "abc" and "a.c" but not "ab".
						if (searchValue.matches(enumValue)) {
							items.add(enumValue);
						}
					}
				}
			}
		}
		if (items.size() == 0) {
			isQueryError = true;
			return new String[] { NO_VALUES_FOUND };
		}
		return items.toArray(new String[items.size()]);
	}

	public String getHelpValue() {
		return helpValue;
	}

	public void setHelpValue(String helpValue) {
		this.helpValue = helpValue;
	}

	/**
	 * Buttons exist only after super.create, so the OK button is looked up and disabled here. It
	 * stays off until a value is chosen or typed.
	 */
	public void create() {
		super.create();
		okButton = getButton(IDialogConstants.OK_ID);
		okButton.setEnabled(false);
	}
}
