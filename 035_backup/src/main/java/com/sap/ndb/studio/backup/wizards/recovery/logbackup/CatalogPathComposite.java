/*
 * Builds a row with a label and a text field for the catalog backup path, with auto-completion
 * from the recently used backup locations kept in the admin preferences. Each edit of the text is
 * sent to registered listeners as a catalog-path-change event with no old or new value, so
 * listeners read the path back through getCatalogPath. The composite also listens itself: a
 * replace-catalog-path event overwrites the text, and the enable and disable events switch it and
 * all its children on or off.
 */
package com.sap.ndb.studio.backup.wizards.recovery.logbackup;

import com.sap.ndb.studio.backup.BackupPlugin;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.common.PropertyChangeAware;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.eclipse.jface.fieldassist.AutoCompleteField;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class CatalogPathComposite extends Composite implements PropertyChangeListener {
	
	private PropertyChangeAware propertyChangeSupport;
	
	private Text catalogBackupLocationText;
	
	public CatalogPathComposite(Composite parent, String initialCatalogPath) {
		super(parent, SWT.NONE);
		setGridLayoutData(RecoveryWizardConstants.MARGIN_GRID_UNDER_RADIO);
		GridLayoutFactory.swtDefaults().numColumns(3).applyTo(this);
		
		Label logBackupLocationLabel = new Label(this, SWT.NONE);
		logBackupLocationLabel.setText(Messages.CatalogPathComposite_CATALOG_PATH_XFLD);
		
		// text field to enter location
		catalogBackupLocationText = new Text(this, SWT.BORDER);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(catalogBackupLocationText);
		WidgetUtil.setName(catalogBackupLocationText, "com.sap.ndb.studio.admin.recovery.wizard.page.files.cataloglocation.text");
		createRecentlyUsedAutoCompletion(catalogBackupLocationText);
		
		ControlDecoration catalogBackupLocationDecoration= new ControlDecoration(catalogBackupLocationText, SWT.TOP | SWT.LEFT);
		// Stores the decoration on the text under the key "CD", so code holding only the Text can
		// fetch it with getData.
		catalogBackupLocationText.setData("CD", catalogBackupLocationDecoration);
		
		// The initial path is set before the modify listener is attached on the next line, so
		// filling it in fires no change event.
		catalogBackupLocationText.setText(initialCatalogPath);
		catalogBackupLocationText.addModifyListener(createCatalogChangeListener());
		
		// Created after the modify listener is attached; a text change between these lines would
		// reach fireCatalogPathChanged while this field is still null, so the initial setText must
		// stay ahead of the listener.
		propertyChangeSupport = new PropertyChangeAware();
	}

	private void setGridLayoutData(int margin) {
		GridDataFactory.fillDefaults().indent(margin, -1).grab(true, false).applyTo(this);
	}

	/**
	 * The proposal list is fetched once here, when the field is built.
	 */
	private void createRecentlyUsedAutoCompletion(Text field) {
		new AutoCompleteField(field, new TextContentAdapter(), BackupPlugin.getAdminPreferences()
				.getRecentlyUsedBackupLocations());
	}
	
	private ModifyListener createCatalogChangeListener() {
		return new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				fireCatalogPathChanged();
			}
		};
	}
	
	/**
	 * Sends only the event name, with null old and new values; listeners must call getCatalogPath
	 * to learn the new text.
	 */
	protected void fireCatalogPathChanged() {
		propertyChangeSupport.firePropertyChange(RecoveryWizardConstants.CATALOG_PATH_CHANGE, null, null);
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		String propertyName = evt.getPropertyName();
		// Only a String new value replaces the text; any other value is ignored. Because setText
		// triggers the modify listener, a replacement is reported back out as a catalog-path
		// change.
		if (evt != null && RecoveryWizardConstants.REPLACE_CATALOG_PATH.equals(propertyName)) {
			if (evt.getNewValue() instanceof String) {
				String catalogPath = (String) evt.getNewValue();
				// SWT throws on calls to a disposed widget, so events that arrive after disposal
				// are dropped.
				if (!isDisposed()) {
					catalogBackupLocationText.setText(catalogPath);
				}
			}
		} else if(RecoveryWizardConstants.ENABLE_CATALOG_CONTROLS.equals(propertyName)) {
			if (!isDisposed()) {
				enableControls(this, true);
			}
		} else if(RecoveryWizardConstants.DISABLE_CATALOG_CONTROLS.equals(propertyName)) {
			if (!isDisposed()) {
				enableControls(this, false);
			}
		}
	}

	/**
	 * Enable or disable the control and all child controls (recursively)
	 * @param control - Control
	 * @param enabled - new enabled state
	 */
	private void enableControls(Control control, boolean enabled) {
		// Each child is set explicitly because disabling only the parent would leave children
		// still drawn in their own enabled state.
		control.setEnabled(enabled);
		if (control instanceof Composite) {
			Control[] children = ((Composite) control).getChildren();
			for (Control child : children) {
				enableControls(child, enabled);
			}
		}
	}
	
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		propertyChangeSupport.addPropertyChangeListener(listener);		
	}

	public boolean isValid() {

		// Whitespace counts as content, so a text of a single space is valid here, while the log
		// location Add button trims before checking.
		if (catalogBackupLocationText.getText().length() > 0) {
			return true;
		}
		return false;
	}

	public String getCatalogPath() {
		// Returns the raw, untrimmed text.
		return catalogBackupLocationText.getText();
	}
	
}
