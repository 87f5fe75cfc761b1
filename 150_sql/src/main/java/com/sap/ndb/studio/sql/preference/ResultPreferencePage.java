/*
 * Eclipse preference page where the user edits result-grid and export settings: the size limit for
 * long (BLOB/CLOB) columns on export and on zoom, several display and export checkboxes, and the
 * row limit for forward-only cursors. The workbench calls init first, which fetches the shared
 * SQLStudioPreferences object; createContents then builds the widgets and fills them from that
 * object. Numeric text fields carry modify listeners that clamp or revert invalid input, so the
 * fields stay parseable. performDefaults fills the widgets from a fresh default-valued preferences
 * object without saving, and performOk copies every widget's state back and saves.
 */
package com.sap.ndb.studio.sql.preference;

import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.i18n.Resources;

import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * This calss implements the UI display for Result Page.
 *
 */
public class ResultPreferencePage extends PreferencePage implements IWorkbenchPreferencePage
{

    /** Empty string */
    private static final String EMPTY_STRING = ""; //$NON-NLS-1$
    
    /** Maximum Limit check for BLOBs and CLOB on file export */
    private int MAX_LIMIT_FOR_LONG = 100000;
    
    /** Maximum Limit check for BLOBs and CLOB on zoom */
    private int MAX_LIMIT_FOR_ZOOM = Integer.MAX_VALUE ;
    
    /** Maximum limit check for number of rows in a fetch request*/
    private int MAX_LIMIT_FOR_ROWS = Integer.MAX_VALUE;
    
    /** Preference Manager*/
    private SQLStudioPreferences m_preferences;
    
    /** Field editor for BLOBs and CLOB size limit on export */
    private Text m_txtLimitForLongColumns;
    
    /** Field editor for BLOBs and CLOB size limit on zoom */
    private Text m_txtLimitForZoom;
    
    /** Field editor for Append data to file */
    private Button m_appendExportedDataToFile;
    
    /** Field editor for Align data with space on export */
    private Button m_alignExportedDataWithSpace;
    
    /** Field editor for Display Char Bytes as Hex*/
    private Button m_displayCharByteValueAsHex;
    
    /** Field editor to format numbers on display */
    private Button m_formatNumber;
    
    /** Field editor to display fetch time on display */
    private Button m_displayFetchTime;
    
    /** Field editor for forward only  cursors*/
    private Text m_txtForwardOnlyMaxRow;

    /** Field for enable LOB zoom*/
    private Button m_enableLOBZoom;
    
    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.jface.preference.PreferencePage#createContents(org. eclipse.swt.widgets.Composite)
     */
    protected Control createContents(Composite parent)
    {
        // Outer single-column composite with zero margins that fills the parent; the actual fields
        // sit in the two-column grid built by createResultPage.
        Composite container = new Composite(parent,SWT.NONE);
        GridLayout layout = new GridLayout();
        layout.marginWidth = 0;
        layout.marginHeight = 0;
        container.setLayout(layout);
        container.setLayoutData(new GridData(GridData.FILL_BOTH));

        createResultPage(container);
        return container;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.ui.IWorkbenchPreferencePage#init(org.eclipse.ui .IWorkbench)
     */
    public void init(IWorkbench workbench)
    {
        // createResultPage reads this field without a null check, so init has to run before
        // createContents or page construction fails.
        m_preferences = SQLStudioUIPlugin.getPreferences();
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.jface.preference.PreferencePage#performDefaults()
     */
    protected void performDefaults()
    {
        // A separate instance reset to defaults, so the stored settings are untouched; only the
        // widgets change, and nothing persists unless the user then presses OK.
        SQLStudioPreferences defaultPrefs = new SQLStudioPreferences();
        defaultPrefs.setDefaultValues();
        
        // setText fires the field's modify listener, so default values also pass through the
        // clamp, e.g. a default above 100000 would appear as 100000.
        m_txtLimitForLongColumns.setText(String.valueOf(defaultPrefs.getLimitForLongColumns()));
        m_txtLimitForZoom.setText(String.valueOf(defaultPrefs.getLimitForZoom()));
        
        boolean tmp = defaultPrefs.getAppendExportedDataToFile();
        m_appendExportedDataToFile.setSelection(tmp);
        
        tmp = defaultPrefs.getAlignExportedDataWithSpace();
        m_alignExportedDataWithSpace.setSelection(tmp);
        
        tmp = defaultPrefs.getDisplayCharByteValueAsHex();
        m_displayCharByteValueAsHex.setSelection(tmp);
        
        tmp = defaultPrefs.getFormatNumber();
        m_formatNumber.setSelection(tmp);
        
        tmp = defaultPrefs.getDisplayFetchTime();
        m_displayFetchTime.setSelection(tmp);
        
        this.m_txtForwardOnlyMaxRow.setText(String.valueOf(defaultPrefs.getForwardOnlyMaxRow()));

        tmp = defaultPrefs.getEnableLOBZoom();
        m_enableLOBZoom.setSelection(tmp);        
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.jface.preference.PreferencePage#performOk()
     */
    @Override
    public boolean performOk()
    {
        // Without the preference manager there is nothing to copy into, so only the base class
        // handling runs.
        if (m_preferences == null)
        {
            return super.performOk();
        }

        // The listeners keep these fields numeric and at least 1, so parsing normally succeeds,
        // e.g. "500" becomes 500.
        m_preferences.setLimitForLongColumns(Integer.valueOf(m_txtLimitForLongColumns.getText()));
        m_preferences.setLimitForZoom(Integer.valueOf(m_txtLimitForZoom.getText()));
        
        // Checkbox states are copied as-is; each maps one-to-one to the getter used to initialize
        // it in createResultPage.
        m_preferences.setAppendExportedDataToFile(m_appendExportedDataToFile.getSelection());
        m_preferences.setAlignExportedDataWithSpace(m_alignExportedDataWithSpace.getSelection());
        m_preferences.setDisplayCharByteValueAsHex(m_displayCharByteValueAsHex.getSelection());
        m_preferences.setFormatNumber(m_formatNumber.getSelection());    
        m_preferences.setDisplayFetchTime(m_displayFetchTime.getSelection());
        
        // forward-only cursor is always enabled
        m_preferences.setForwardOnlyCursor(true);      

        // Parsed as a long; the field allows 10 characters and its listener caps the value at
        // Integer.MAX_VALUE.
        m_preferences.setForwardOnlyMaxRow(Long.valueOf(m_txtForwardOnlyMaxRow.getText()));
        
        m_preferences.setEnableLOBZoom(m_enableLOBZoom.getSelection());
        // Writes the values set above through the preference manager; performOk always returns the
        // base class result afterwards.
        m_preferences.savePreferences();
        
        return super.performOk();
    }
    
    /**
     * Creates the general preferences page
     * 
     * @param parent
     *            parent container
     * @return composite container
     */
    private Composite createResultPage( Composite parent )
    {
        Composite container = new Composite(parent,SWT.NONE);
        GridLayout layout = new GridLayout();
        // Two columns so each label sits to the left of its text field.
        layout.numColumns = 2;
        layout.marginWidth = 0;
        container.setLayout(layout);
        container.setLayoutData(new GridData(GridData.FILL_BOTH));
    
        new Label(container, SWT.NONE).setText(Resources.Limit_Longs_XFLD);

        m_txtLimitForLongColumns = new Text(container, SWT.BORDER);
        m_txtLimitForLongColumns.setText(String.valueOf(m_preferences.getLimitForLongColumns()));
        m_txtLimitForLongColumns.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        // Ten characters allow values up to 9999999999, beyond int range, which is why the
        // listener parses as long before clamping.
        m_txtLimitForLongColumns.setTextLimit(10);
        m_txtLimitForLongColumns.addModifyListener(new ModifyListener()
        {
            // Initialized when the listener is constructed, after the field already holds the
            // stored preference, so the first revert target is the saved value.
            private String lastGoodEntry = m_txtLimitForLongColumns.getText();

            public void modifyText(ModifyEvent e)
            {
                try
                {
                    // Trace for "250000": it exceeds 100000, so setText("100000") fires this
                    // listener again, which accepts 100000; back here the text is read as
                    // "100000". For "0" or "-5" the field reverts to the last good entry; empty or
                    // non-numeric text throws and reverts too.
                    long tmp = Long.valueOf(m_txtLimitForLongColumns.getText());
                    if (tmp > MAX_LIMIT_FOR_LONG)
                    {
                        m_txtLimitForLongColumns.setText(String.valueOf(MAX_LIMIT_FOR_LONG));
                    }
                    if (tmp < 1)
                    {
                        m_txtLimitForLongColumns.setText(lastGoodEntry);
                    }
                    // Read back after any correction, so lastGoodEntry only ever holds an accepted
                    // value.
                    lastGoodEntry = m_txtLimitForLongColumns.getText();
                }
                catch (NumberFormatException exception)
                {
                    m_txtLimitForLongColumns.setText(lastGoodEntry);
                }
            }
        });

        new Label(container, SWT.NONE).setText(Resources.Limit_Zoom_XFLD);

        m_txtLimitForZoom = new Text(container, SWT.BORDER);
        m_txtLimitForZoom.setText(String.valueOf(m_preferences.getLimitForZoom()));
        m_txtLimitForZoom.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        // Same clamp-or-revert pattern, but with no text limit and an upper bound of
        // Integer.MAX_VALUE; text too long for a long throws NumberFormatException and reverts.
        m_txtLimitForZoom.addModifyListener(new ModifyListener()
        {
            private String lastGoodEntry = m_txtLimitForZoom.getText();

            public void modifyText(ModifyEvent e)
            {
                try
                {
                    long tmp = Long.valueOf(m_txtLimitForZoom.getText());
                    if (tmp > MAX_LIMIT_FOR_ZOOM)
                    {
                        m_txtLimitForZoom.setText(String.valueOf(MAX_LIMIT_FOR_ZOOM));
                    }
                    if (tmp < 1)
                    {
                        m_txtLimitForZoom.setText(lastGoodEntry);
                    }
                    lastGoodEntry = m_txtLimitForZoom.getText();
                }
                catch (NumberFormatException exception)
                {
                    m_txtLimitForZoom.setText(lastGoodEntry);
                }
            }
        });

        // Blank label taking a cell of the two-column grid before the nested composite, which
        // spans both columns.
        new Label(container, SWT.NONE);

        // Nested single-column composite stacking the checkboxes, spacer labels and row-limit
        // field vertically across the full width.
        Composite container2 = new Composite(container, SWT.NONE);
        layout = new GridLayout();
        layout.numColumns = 1;
        layout.marginWidth = 0;
        layout.marginHeight = 0;

        container2.setLayout(layout);
        GridData data = new GridData(GridData.FILL_HORIZONTAL);
        data.horizontalSpan = 2;
        container2.setLayoutData(data);

        // Each checkbox starts from its stored preference; performOk reads the selection back with
        // the matching setter.
        boolean tmp = m_preferences.getAppendExportedDataToFile();
        m_appendExportedDataToFile = new Button(container2, SWT.CHECK);
        m_appendExportedDataToFile.setText(Resources.Append_Data_XCKL);
        m_appendExportedDataToFile.setSelection(tmp);
        m_appendExportedDataToFile.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        tmp = m_preferences.getAlignExportedDataWithSpace();
        m_alignExportedDataWithSpace = new Button(container2, SWT.CHECK);
        m_alignExportedDataWithSpace.setText(Resources.Align_Data_Space_XCKL);
        m_alignExportedDataWithSpace.setSelection(tmp);
        m_alignExportedDataWithSpace.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        tmp = m_preferences.getDisplayCharByteValueAsHex();
        m_displayCharByteValueAsHex = new Button(container2, SWT.CHECK);
        m_displayCharByteValueAsHex.setText(Resources.Display_As_Hex_XCKL);
        m_displayCharByteValueAsHex.setSelection(tmp);
        m_displayCharByteValueAsHex.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        tmp = m_preferences.getFormatNumber();
        m_formatNumber = new Button(container2, SWT.CHECK);
        m_formatNumber.setText(Resources.Format_Number_XCKL);
        m_formatNumber.setSelection(tmp);
        m_formatNumber.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        tmp = m_preferences.getDisplayFetchTime();
        m_displayFetchTime = new Button(container2, SWT.CHECK);
        m_displayFetchTime.setText(Resources.Display_Fetch_Time_XCKL);
        m_displayFetchTime.setSelection(tmp);
        m_displayFetchTime.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        // Empty labels act as vertical spacers between groups.
        new Label(container2, SWT.NONE).setText(EMPTY_STRING);
        new Label(container2, SWT.NONE).setText(Resources.Forward_Only_Max_Rows_XFLD);
        
        m_txtForwardOnlyMaxRow = new Text(container2,SWT.BORDER);
        // Attaches a key-value tag to the widget; nothing in this class reads it.
        m_txtForwardOnlyMaxRow.setData("name","ForwardOnlyMaxRowTextBox");
        m_txtForwardOnlyMaxRow.setText(String.valueOf(m_preferences.getForwardOnlyMaxRow()));
        m_txtForwardOnlyMaxRow.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        m_txtForwardOnlyMaxRow.setTextLimit(10);
        
        m_txtForwardOnlyMaxRow.addModifyListener(new ModifyListener()
        {
            // Same pattern with bound Integer.MAX_VALUE: e.g. "5000000000" fits in ten characters,
            // exceeds 2147483647, and is replaced by "2147483647".
            private String lastGoodEntry = m_txtForwardOnlyMaxRow.getText();

            public void modifyText(ModifyEvent e)
            {
                try
                {
                    long tmp = Long.valueOf(m_txtForwardOnlyMaxRow.getText());
                    if (tmp > MAX_LIMIT_FOR_ROWS)
                    {
                        m_txtForwardOnlyMaxRow.setText(String.valueOf(MAX_LIMIT_FOR_ROWS));
                    }
                    if (tmp < 1)
                    {
                        m_txtForwardOnlyMaxRow.setText(lastGoodEntry);
                    }
                    lastGoodEntry = m_txtForwardOnlyMaxRow.getText();
                }

                catch (NumberFormatException exception)
                {
                    m_txtForwardOnlyMaxRow.setText(lastGoodEntry);
                }
            }
        });

        m_txtForwardOnlyMaxRow.setEditable(true);

        new Label(container2, SWT.NONE).setText(EMPTY_STRING);

        // The LOB zoom checkbox follows the same load-from-preference pattern and is saved in
        // performOk.
        tmp = m_preferences.getEnableLOBZoom();
        m_enableLOBZoom = new Button(container2, SWT.CHECK);
        m_enableLOBZoom.setText(Resources.Enable_LOB_Zoom_XCKL);
        m_enableLOBZoom.setSelection(tmp);
        m_enableLOBZoom.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        // Shown as a plain label, not a checkbox, so it holds no value for performOk to save.
        new Label(container2, SWT.NONE).setText(Resources.Close_Result_XCKL);

        return container;
    }
 
}
