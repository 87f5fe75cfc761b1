/*
 * Shows a dialog with one checkbox per column of a RichDataTable and stores which columns are
 * visible as booleans in the plug-in's instance-scope preferences. The checkboxes open with the
 * stored values, defaulting to visible. Values are written back and flushed only when OK is
 * pressed, after which isSaved reports true. setRichDataTable must be called before the dialog is
 * opened, because building the dialog area reads the table's column info.
 */
package com.sap.ndb.studio.hampton.r10.views;

import com.sap.ndb.studio.hampton.common.richDataTable.RichDataTable;
import com.sap.ndb.studio.hampton.common.richDataTable.annotations.RichColumn;
import com.sap.ndb.studio.hampton.r10.R10Plugin;
import com.sap.ndb.studio.hampton.r10.i18n.Messages;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.statushandlers.StatusManager;
import org.osgi.service.prefs.BackingStoreException;
import org.osgi.service.prefs.Preferences;

/**
 * This class represents the R10 settings dialog and allows the user to adjust some options
 */
public class R10SettingsDialog extends TitleAreaDialog {
	/**
	 * Visibility flags live in the ColumnVisibility child node, one boolean per column key;
	 * flushing this parent node persists them.
	 */
	private Preferences prefs = InstanceScope.INSTANCE.getNode("com.sap.ndb.studio.hampton.r10");
	private Preferences visibility = prefs.node("ColumnVisibility");
	private boolean saved = false;
	
	private RichDataTable richDataTable;
	
    /**
     * One checkbox per column key, filled while the dialog area is built and read back when OK is
     * pressed.
     */
    private Map<String, Button> buttonVisibility = new HashMap<String, Button>();
	
    /**
     * Create the dialog
     * 
     * @param parentShell the shell for the new dialog
     */
	public R10SettingsDialog(Shell parentShell) {
		super(parentShell);
	}
	
	protected RichDataTable getRichDataTable() {
		return richDataTable;
	}
	
	protected void setRichDataTable(RichDataTable richDataTable) {
		this.richDataTable = richDataTable;
	}

    /**
     * Create contents of the dialog
     * 
     * @param parent the parent SWT component
     */
	@Override
	protected Control createDialogArea(Composite parent) {
		getShell().setText(Messages.R10SettingsDialog_HEAD);
		setTitle(Messages.R10SettingsDialog_TITLE);
		
		setMessage(Messages.R10SettingsDialog_VISILBLE_COLUMNS_TXT, IMessageProvider.INFORMATION);
		
		parent.setLayout(new GridLayout(1, false));
		// Two-column grid for the checkbox container, so the checkboxes fill it two per row.
		GridLayout layout = new GridLayout();
	    layout.numColumns = 2;
	    
	    // add dialog elements
		Composite container = (Composite) super.createDialogArea(parent);
			
	    // visibility part
	    Composite visibilityContainer = new Composite(container, SWT.NONE);
	    visibilityContainer.setLayout(layout);
	    
	    // draw visibility checkboxes
	    for (Map.Entry<String, RichColumn> entry : richDataTable.getColumnInfo().entrySet()) {
	    	Button b = new Button(visibilityContainer, SWT.CHECK);
	    	b.setText(richDataTable.getI18nLabel(entry.getKey()));
			// A column with no stored entry shows as checked.
			b.setSelection(visibility.getBoolean(entry.getKey(), true));
			buttonVisibility.put(entry.getKey(), b);
	    }

		return container;
	}
	
	/**
	 * Save column visibility
	 */
	private void saveColumnVisibility() {
		for (Map.Entry<String, Button> entry : buttonVisibility.entrySet()) {
			visibility.putBoolean(entry.getKey(), entry.getValue().getSelection());
			
			// persist preferences to disk
			try {
				// The flush runs once per column inside the loop; a failing flush is logged at
				// INFO level, and the remaining columns are still stored.
				prefs.flush();
			}
			catch (BackingStoreException ex) {
				// log error
				IStatus error = R10Plugin.getStatusUtil().getStatus(IStatus.INFO, "Could not save column visibility in workspace", ex);
				StatusManager.getManager().handle(error, StatusManager.LOG);
			}
		}
	}
	
	/**
	 * Save all data entered in the dialog and close it
	 */
	@Override
	protected void okPressed() {
		saveColumnVisibility();
		// saved becomes true only after the values are stored and the dialog has closed, so Cancel
		// leaves it false.
		super.okPressed();
		saved = true;
	}

	@Override
    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);
    }

	@Override
    protected Point getInitialSize() {
        // Fixed initial size in pixels: 330 wide and 400 high.
        return new Point(330, 400);
    }

	public boolean isSaved() {
		return saved;
	}
}
