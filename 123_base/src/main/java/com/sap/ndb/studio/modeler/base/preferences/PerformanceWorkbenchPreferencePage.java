/*
 * Shows a checkbox and a threshold text field, checks the threshold as the user types, and on OK
 * writes both to the base plugin's preference store. The stored values are read once, in the
 * constructor, and used to seed the widgets in createContents. A Verify listener blocks any
 * non-digit input. A Modify listener then parses the whole text and marks the page invalid, with a
 * warning balloon, when the text is not a number or exceeds 2000000000. performOk writes the
 * widget values directly, since the page has no field editors.
 */
package com.sap.ndb.studio.modeler.base.preferences;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ui.controls.swt.basic.texts.MessageText;
import com.sap.ui.controls.swt.common.Colors;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.ToolTip;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class PerformanceWorkbenchPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage
{

	private Composite mainComposite;

	private Button enableEditorInPerformanceMode;

	private Label thresholdValue;

	private MessageText thresholdValueText;

	/**
	 * The checkbox state read from the store at construction; it is used only to seed the
	 * checkbox.
	 */
	private boolean enablePerformance;

	/**
	 * The threshold text read from the store at construction; it is empty when nothing was stored.
	 */
	private String selectedThresholdValue;

	public PerformanceWorkbenchPreferencePage()
	{
		super(FieldEditorPreferencePage.GRID);
		setPreferenceStore(ModelerBaseActivator.getDefault().getPreferenceStore());
		enablePerformance = ModelerBaseActivator.getDefault().getPreferenceStore().getBoolean(PreferenceConstants.ENABLE_EDITOR_IN_PERFORMANCE_MODE);
		// The threshold is kept under the key "2000000000", the same number the Modify listener
		// uses as its upper limit.
		selectedThresholdValue = ModelerBaseActivator.getDefault().getPreferenceStore()
				.getString("2000000000");
	}

	public void init(IWorkbench workbench)
	{
	}

	@Override
	protected Control createContents(Composite parent)
	{

		mainComposite = new Composite(parent, SWT.NONE);
		mainComposite.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		mainComposite.setLayout(new GridLayout(2, false));

		enableEditorInPerformanceMode = new Button(mainComposite, SWT.CHECK);
		// The checkbox caption is the preference-key constant itself.
		enableEditorInPerformanceMode.setText(PreferenceConstants.ENABLE_EDITOR_IN_PERFORMANCE_MODE);
		GridData enableEditorData = new GridData(GridData.FILL_HORIZONTAL);
		enableEditorData.horizontalSpan = 2;
		enableEditorInPerformanceMode.setLayoutData(enableEditorData);
		enableEditorInPerformanceMode.setSelection(enablePerformance);

		// threshold value
		thresholdValue = new Label(mainComposite, SWT.NONE);
		thresholdValue.setText(PreferenceConstants.THRFSHOLD_VALUE_ROWS_FOR_TABLE);
		thresholdValueText = new MessageText(mainComposite, SWT.BORDER);
		GridData gridData = new GridData(GridData.VERTICAL_ALIGN_BEGINNING | GridData.FILL_HORIZONTAL);
		// Keeps the threshold field at least 50 pixels wide.
		gridData.minimumWidth = 50;
		thresholdValueText.setLayoutData(gridData);
		thresholdValueText.setText(selectedThresholdValue);
		thresholdValueText.setMessage(PreferenceConstants.MAXIMUM_ALLOWED_ROWS_FOR_TABLE);
		

		Composite noteComposite = new Composite(mainComposite, SWT.NONE);
		noteComposite.setLayout(new GridLayout(2, false));
		gridData = new GridData(GridData.FILL_HORIZONTAL);
		// The note spans both columns, so it sits on its own row under the threshold field.
		gridData.horizontalSpan = 2;
		noteComposite.setLayoutData(gridData);
		// add note
		StyledText noteString = new StyledText(noteComposite, SWT.NONE);
		noteString.setText(Messages.NOTE_XFLD);
		noteString.setEditable(false);
		noteString.setEnabled(false);
		noteString.setBackground(noteComposite.getBackground());
		StyleRange noteStyle = new StyleRange();
		noteStyle.start = 0;
		noteStyle.length = noteString.getText().length();
		noteStyle.fontStyle = SWT.BOLD;
		noteString.setStyleRange(noteStyle);
		Label noteLabel = new Label(noteComposite, SWT.NONE);
		noteLabel.setText(PreferenceConstants.NOTE_FOR_THRESHOLD_CROSSED);

		// The listeners are added only after the threshold field exists, because they reference
		// thresholdValueText and the page shell.
		addListeners();

		return parent;
	}

	public void addListeners()
	{
		// e.text is the text about to be inserted, whether typed or pasted. A single non-digit
		// cancels the whole insertion: pasting "12a" inserts nothing, while "123" is accepted.
		// Deletions carry empty text and always pass. Any earlier error message is cleared on
		// every edit.
		thresholdValueText.getControl().addListener(SWT.Verify, new Listener()
		{

			public void handleEvent(Event e)
			{
				setErrorMessage(null);
				String string = e.text;
				char[] chars = new char[string.length()];
				string.getChars(0, chars.length, chars, 0);
				for (int i = 0; i < chars.length; i++)
				{
					if (!('0' <= chars[i] && chars[i] <= '9'))
					{
						e.doit = false;
						return;
					}
				}

			}
		});

		// A single balloon tooltip on the page shell is reused for every warning.
		final ToolTip toolTip = new ToolTip(getShell(), SWT.BALLOON | SWT.ICON_WARNING);
		thresholdValueText.getControl().addListener(SWT.Modify, new Listener()
		{

			public void handleEvent(Event e)
			{
				// Parses the whole text after each change. "2000000001" parses but exceeds the
				// limit, giving the maximum message. "" (after all digits are deleted) throws a
				// NumberFormatException, giving the not-numeric message. A 20-digit string is too
				// large for a long, so it also gets the not-numeric message. "0" and "2000000000"
				// are accepted.
				String string = thresholdValueText.getText();
				String message = null;

				try
				{
					long value = Long.parseLong(string);
					long maximum = 2000000000L;

					if (value > maximum)
					{
						message = NLS.bind(Messages.CURRENT_INPUT_IS_GREATER_THAN_MAXIMUM_LIMIT_XMSG, maximum);
						// An invalid page keeps the dialog from accepting it until the input is
						// corrected.
						setValid(false);
					}

					else
					{
						setValid(true);
					}

				}
				catch (Exception e1)
				{
					message = Messages.CURRENT_INPUT_IS_NOT_NUMERIC_XMSG;
					setValid(false);
				}
				if (message != null)
				{
					thresholdValueText.getControl().setForeground(Colors.Red);
					Rectangle bounds = thresholdValueText.getControl().getBounds();
					// Places the balloon 270 pixels left of, and 30 pixels above, the bottom-left
					// corner given by the field's bounds, converted to display coordinates.
					toolTip.setLocation(thresholdValueText.getControl().toDisplay(bounds.x - 270, bounds.y + bounds.height - 30));
					toolTip.setMessage(message);
					toolTip.setVisible(true);
				}
				else
				{
					// Valid input hides the balloon and restores the field's default text color.
					toolTip.setVisible(false);
					thresholdValueText.getControl().setForeground(null);
				}

			}
		});
	}

	@Override
	protected void createFieldEditors()
	{
	}

	@Override
	public boolean performOk()
	{
		// Both values come straight from the widgets: the checkbox selection as a boolean and the
		// threshold as its raw text.
		ModelerBaseActivator.getDefault().getPreferenceStore()
				.setValue(PreferenceConstants.ENABLE_EDITOR_IN_PERFORMANCE_MODE, enableEditorInPerformanceMode.getSelection());
		ModelerBaseActivator.getDefault().getPreferenceStore()
				.setValue("2000000000", thresholdValueText.getText());
		// The base call finds no field editors to store on this page.
		return super.performOk();
	}
}
