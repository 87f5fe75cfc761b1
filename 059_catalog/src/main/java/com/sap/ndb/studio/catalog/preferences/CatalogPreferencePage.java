/*
 * Builds the workbench preference page for catalog loading and display, backed by the shared
 * CatalogUIPlugin preferences. createContents builds the widgets and then fills them through
 * setValues. Listeners keep the count field editable only while "load complete" is unchecked, and
 * they hold its text to whole numbers from 1 to MAX_LIMIT_CAT_OBJECTS. performOk copies the widget
 * state into the preferences and saves it, while performDefaults resets the preferences and
 * refreshes the widgets.
 */
package com.sap.ndb.studio.catalog.preferences;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.i18n.Resources;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class CatalogPreferencePage extends PreferencePage implements IWorkbenchPreferencePage
{
	/**
	 * 99999 is the largest value that fits in five digits, which matches the text limit set on the
	 * count field.
	 */
	public static final int MAX_LIMIT_CAT_OBJECTS = 99999;

	private Button buttonShowCommentBeforeName;
	private Button buttonLoadCompleteCatalogObjects;
	private Text txtLoadNumberCatalogObjects;

	public CatalogPreferencePage()
	{

	}

	public CatalogPreferencePage(String title)
	{
		super(title);
	}

	public CatalogPreferencePage(String title, ImageDescriptor image)
	{
		super(title, image);
	}

	@Override
	protected Control createContents(Composite parent)
	{
		// The outer container has no margins, so the page lines up with the dialog's edges.
		Composite container = new Composite(parent, SWT.NULL);

		container.setFont(parent.getFont());

		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		container.setLayout(layout);

		// The group uses a two-column grid: the checkbox spans both columns, and the label and
		// count field share the next row.
		Group objectOptions = new Group(container, SWT.NULL);
		objectOptions.setText("");
		layout = new GridLayout();
		layout.numColumns = 2;
		objectOptions.setLayout(layout);
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalSpan = 2;
		objectOptions.setLayoutData(data);

		buttonLoadCompleteCatalogObjects = new Button(objectOptions, SWT.CHECK);
		buttonLoadCompleteCatalogObjects.setText(Resources.LoadCompleteCatalogObjects_XCKL);
		data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalSpan = 2;
		buttonLoadCompleteCatalogObjects.setLayoutData(data);

		new Label(objectOptions, SWT.NULL).setText(Resources.Number_Catalog_Objects_To_Load);

		txtLoadNumberCatalogObjects = new Text(objectOptions, SWT.BORDER);
		txtLoadNumberCatalogObjects.setTextLimit(5);
		data = new GridData(GridData.FILL_HORIZONTAL);
		txtLoadNumberCatalogObjects.setLayoutData(data);

		// The count field becomes read-only while every object is to be loaded. It is not
		// disabled, so its value stays visible and is still saved by performOk.
		buttonLoadCompleteCatalogObjects.addSelectionListener(new SelectionListener()
		{
			public void widgetSelected(SelectionEvent e)
			{
				if (buttonLoadCompleteCatalogObjects.getSelection())
				{
					txtLoadNumberCatalogObjects.setEditable(false);
				}
				else
				{
					txtLoadNumberCatalogObjects.setEditable(true);
				}
			}

			public void widgetDefaultSelected(SelectionEvent e)
			{
				if (buttonLoadCompleteCatalogObjects.getSelection())
				{
					txtLoadNumberCatalogObjects.setEditable(false);
				}
				else
				{
					txtLoadNumberCatalogObjects.setEditable(true);
				}
			}
		});

		txtLoadNumberCatalogObjects.addModifyListener(new ModifyListener()
		{
			// This is captured when the listener is created, before setValues runs, so it starts
			// as the field's initial empty text. The first setValues call then makes it the stored
			// count.
			private String lastGoodEntry = txtLoadNumberCatalogObjects.getText();

			public void modifyText(ModifyEvent e)
			{
				try
				{
					// Any text that does not parse, or that parses below 1, is replaced by the
					// last accepted entry. For example, if the last accepted entry is "1000", then
					// "0" or "abc" reverts to "1000". Calling setText from inside this listener
					// fires another modify event, which reruns the check on the restored text and
					// records it.
					int tmp = Integer.valueOf(txtLoadNumberCatalogObjects.getText());
					if (tmp > MAX_LIMIT_CAT_OBJECTS)
					{
						// Values above the maximum are clamped to 99999 rather than reverted.
						txtLoadNumberCatalogObjects.setText(String.valueOf(MAX_LIMIT_CAT_OBJECTS));
					}
					if (tmp < 1)
					{
						txtLoadNumberCatalogObjects.setText(lastGoodEntry);
					}
					lastGoodEntry = txtLoadNumberCatalogObjects.getText();
				}
				catch (NumberFormatException e1)
				{
					txtLoadNumberCatalogObjects.setText(lastGoodEntry);
				}
			}

		});

		// The comment option sits directly in the container, outside the loading group.
		buttonShowCommentBeforeName = new Button(container, SWT.CHECK);
		buttonShowCommentBeforeName.setText(Resources.ShowCommentBeforeName_XCKL);
		data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalSpan = 2;
		buttonShowCommentBeforeName.setLayoutData(data);
		
		// This must run after all three widgets exist, because it writes to each of them.
		setValues();
		
		Dialog.applyDialogFont(parent);

		return container;
	}

	public void init(IWorkbench workbench)
	{
	}

	/**
	 * Implements default of preference page.
	 */
	@Override
	protected void performDefaults()
	{
		// This resets the in-memory preferences to their defaults and shows them on the page. The
		// preference store keeps its old values until performOk saves.
		CatalogUIPlugin.getPreferences().setDefaultValues();
		setValues();
		super.performDefaults();
	}

	/**
	 * Stores the values of the page in the catalog preferences.
	 */
	@Override
	public boolean performOk()
	{
		// The count field's text is parsed directly here and relies on the modify listener having
		// kept it numeric.
		CatalogUIPlugin.getPreferences().setLoadCompleteCatalogObjects(buttonLoadCompleteCatalogObjects.getSelection());

		CatalogUIPlugin.getPreferences().setLoadNumberCatalogObjects(
				Integer.parseInt(txtLoadNumberCatalogObjects.getText()));

		CatalogUIPlugin.getPreferences().setShowCommentFirst(buttonShowCommentBeforeName.getSelection());

		// The setters only change in-memory values, so nothing reaches the preference store until
		// this call.
		CatalogUIPlugin.getPreferences().savePreferences();
		return super.performOk();
	}

	private void setValues()
	{
		// This copies the current in-memory preference values into the widgets.
		buttonLoadCompleteCatalogObjects.setSelection(CatalogUIPlugin.getPreferences()
				.getLoadCompleteCatalogObjects());
		txtLoadNumberCatalogObjects.setText(Integer.toString(CatalogUIPlugin.getPreferences()
				.getLoadNumberCatalogObjects()));
		buttonShowCommentBeforeName.setSelection(CatalogUIPlugin.getPreferences()
				.getShowCommentFirst());
	}
}
