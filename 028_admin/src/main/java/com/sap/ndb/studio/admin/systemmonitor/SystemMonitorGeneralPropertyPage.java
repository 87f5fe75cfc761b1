/*
 * Property page for editing a SystemMonitor's general preferences: refresh interval, maximum
 * number of threads and restore on startup. The widgets start with the values of the
 * SystemMonitorGeneralPreferences that getPreferences reads from the page's element. Restore
 * Defaults puts the default values only into the widgets. OK copies the widget values into the
 * preferences object and saves them, the two numbers to the admin plug-in's store and the flag to
 * the navigator plug-in's store.
 */
package com.sap.ndb.studio.admin.systemmonitor;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.misc.CharsToPixels;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.dialogs.PropertyPage;

/**
 * System Monitor general property page.
 * 
 */
public class SystemMonitorGeneralPropertyPage extends PropertyPage {

    /** The interval number input. */
    private NumberInput numberInterval;
    
    /** The threads number input. */
    private NumberInput numberThreads;
    
    /** The restore button check. */
    private Button buttonRestore;
    
    /**
     * {@inheritDoc}
     * 
     * @see org.eclipse.jface.preference.PreferencePage#createContents(org.eclipse.swt.widgets.Composite)
     */
    protected Control createContents(Composite parent) {
        Composite container = new Composite(parent, SWT.NONE);
        // Two unequal columns: a label and its input share a row, while the spacer and the
        // checkbox span both columns.
        GridLayout layout = new GridLayout(2, false);
        container.setLayout(layout);
        
        // Data
        GridData gd = null;
        
        // Converter
        CharsToPixels ctp = new CharsToPixels(container);

        Label labelInterval = new Label(container, SWT.NONE);
        labelInterval.setText(Messages.SystemMonitorGeneralPropertyPage_REFRESH_INTERVAL_xfld);
        gd = new GridData(SWT.BEGINNING, SWT.CENTER, false, false);
        labelInterval.setLayoutData(gd);
        // The field starts with the current interval as a decimal string, for example 300 becomes
        // "300".
        numberInterval = new NumberInput(
                container, SWT.BORDER, Integer.toString(getPreferences().getInterval()), "numberInterval");
        // The interval field accepts at most six characters.
        numberInterval.setTextLimit(6);
        gd = new GridData(SWT.BEGINNING, SWT.CENTER, false, false);
        // The width hint is ten average character widths converted to pixels, so the field follows
        // the dialog font.
        gd.widthHint = ctp.convertWidth(10);
        numberInterval.setLayoutData(gd);
        
        Label labelThreads = new Label(container, SWT.NONE);
        labelThreads.setText(Messages.SystemMonitorGeneralPropertyPage_MAX_NB_OF_THREADS_xfld);
        gd = new GridData(SWT.BEGINNING, SWT.CENTER, false, false);
        labelThreads.setLayoutData(gd);
        numberThreads = new NumberInput(
                container, SWT.BORDER, Integer.toString(getPreferences().getMaxThreads()), "numberThreads");
        // The thread field accepts at most three characters and is six characters wide.
        numberThreads.setTextLimit(3);
        gd = new GridData(SWT.BEGINNING, SWT.CENTER, false, false);
        gd.widthHint = ctp.convertWidth(6);
        numberThreads.setLayoutData(gd);
        
        // An empty label spanning both columns acts as a gap before the checkbox.
        Label separator = new Label(container, SWT.NONE);
        gd = new GridData(SWT.BEGINNING, SWT.CENTER, true, false);
        gd.horizontalSpan = 2;
        separator.setLayoutData(gd);
        
        buttonRestore = new Button(container, SWT.CHECK);
        buttonRestore.setText(Messages.SystemMonitorGeneralPropertyPage_RESTORE_ON_STARTUP_xbut);
        buttonRestore.setSelection(getPreferences().getRestoreOnStartup());
        gd = new GridData(SWT.BEGINNING, SWT.CENTER, true, false);
        gd.horizontalSpan = 2;
        buttonRestore.setLayoutData(gd);
        
        return container;
    }
    
    
    /***********************************************************************************************
     * BUTTONS ACTIONS
     **********************************************************************************************/
    
    /** 
     * {@inheritDoc}
     * 
     * @see org.eclipse.jface.preference.PreferencePage#performDefaults()
     */
    @Override
    protected void performDefaults() {
        // Only the widgets change here; the stored preferences stay as they are until OK saves
        // them.
        numberInterval.setValue(getPreferences().getDefaultInterval());
        numberThreads.setValue(getPreferences().getDefaultMaxThreads());
        buttonRestore.setSelection(getPreferences().getDefaultRestoreOnStartup());
        
        super.performDefaults();
    }
    
    /** 
     * {@inheritDoc}
     *
     * @see org.eclipse.jface.preference.PreferencePage#performOk()
     */
    @Override
    public boolean performOk() {
        // Widget values go into the in-memory preferences first; save then writes them to the
        // preference stores.
        getPreferences().setInterval(numberInterval.getValue());
        getPreferences().setMaxThreads(numberThreads.getValue());
        getPreferences().setRestoreOnStartup(buttonRestore.getSelection());
        
        getPreferences().save();
    
        return super.performOk();
    }
    
    
    /***********************************************************************************************
     * GETTERS ATTRIBUTES
     **********************************************************************************************/

    /**
     * Get the general preferences.
     * 
     * @return the general preferences
     */
    private SystemMonitorGeneralPreferences getPreferences() {
        // The page's element must be a SystemMonitor, otherwise the cast throws
        // ClassCastException; each call fetches the preferences afresh from it.
        SystemMonitor systemMonitor = (SystemMonitor)getElement();
        return systemMonitor.getGeneralPreferences();
    }


}
