/*
 * Wizard page where the user locates log backups for a recovery. The entry itself is a
 * LogBackupComposite seeded with the recovery definition's log backup locations. The page and the
 * composite listen to each other: logPathChange events from the composite refresh the wizard
 * buttons, and picking a tenant database sends that tenant's log backup path to the composite as a
 * replaceLogPath event. Next is allowed only while the composite exists, is not disposed and
 * reports valid input.
 */
package com.sap.ndb.studio.backup.wizards.recovery;

import com.sap.ndb.studio.admin.model.backup.Location;
import com.sap.ndb.studio.admin.model.backup.RecoveryDefinition;
import com.sap.ndb.studio.backup.env.BnREnvironment;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.wizards.AbstractBnRWizardPage;
import com.sap.ndb.studio.backup.wizards.backup.TenantDBPageListener;
import com.sap.ndb.studio.backup.wizards.backup.TenantDBSelectionWizardPage;
import com.sap.ndb.studio.backup.wizards.recovery.logbackup.LogBackupComposite;
import com.sap.ndb.studio.common.PropertyChangeAware;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;

public class RecoveryDedicatedLogBackupWizardPage extends AbstractBnRWizardPage
		implements TenantDBPageListener, PropertyChangeListener {

	public static final String PAGE_ID = "LogBackupPage";
	private static final int MIN_WIDTH = 350;
	private BnREnvironment bnrEnvironment;
	private RecoveryDefinition recoveryDefinition;
	private String selectedDatabase;
	private PropertyChangeAware propertyChangeSupport;
	private LogBackupComposite logBackupComposite;

	protected RecoveryDedicatedLogBackupWizardPage(
			final RecoveryDefinition recoveryDefinition,
			final BnREnvironment bnrEnvironment,
			final int style
			) {
		super(PAGE_ID, style);
		// Only the environment is checked here; recoveryDefinition must be non-null by the time
		// createPageContent reads its log backup locations.
		if (bnrEnvironment == null) {
			throw new IllegalArgumentException();
		}
		this.bnrEnvironment = bnrEnvironment;
		this.recoveryDefinition = recoveryDefinition;
		this.propertyChangeSupport = new PropertyChangeAware();
		setTitle(Messages.RecoveryLogBackupWizardPage_LOCATE_LOG_BACKUPS_XHED);
		setDescription(Messages.RecoveryLogBackupWizardPage_LOG_BACKUPS_LOCATION_XMSG);
	}

	@Override
	protected void createPageContent(Composite parent) {
		GridLayoutFactory.swtDefaults().applyTo(parent);
		// The parent gets a width hint of MIN_WIDTH and the default height, and grabs extra
		// horizontal space but not vertical space.
		GridDataFactory.fillDefaults().hint(MIN_WIDTH, -1).grab(true, false)
				.applyTo(parent);
		
		
		EList<Location> initialLogBackupLocations = recoveryDefinition.getLogBackupLocations();
		logBackupComposite = new LogBackupComposite(parent, initialLogBackupLocations);
		logBackupComposite.registerLogLocationListeners(getLogBackupLocationListeners());
		logBackupComposite.addPropertyChangeListener(this);
		// Registering the composite here is what lets tenantDBChanged reach it. Events fired
		// before createPageContent runs have no composite to receive them.
		propertyChangeSupport.addPropertyChangeListener(logBackupComposite);
	}

	@Override
	public boolean canFlipToNextPage() {
		if (logBackupComposite != null && !logBackupComposite.isDisposed() && logBackupComposite.isValid()) {
			return true;
		}
		return false;
	}

	public void tenantDBChanged(TenantDBSelectionWizardPage page) {
		this.selectedDatabase = page.getSelectedTenantDBName();
		// The path is looked up for the newly selected tenant and sent as the new value, with null
		// as the old value.
		String tenantLogBackupPath = bnrEnvironment.getTenantLogBackupPath(this.selectedDatabase);
		propertyChangeSupport.firePropertyChange(
				"replaceLogPath", null, tenantLogBackupPath);
		
	}
	
	private void updateDialogButtons() {
		// The button refresh is skipped while the dialog has no current page.
		if(getDialog().getCurrentPage() != null) {
			getDialog().updateButtons();
		}
	}
	
	@Override
	public void propertyChange(final PropertyChangeEvent evt) {
		// Null events and any property other than logPathChange are ignored.
		if (evt == null) {
			return;
		}
		String propertyName = evt.getPropertyName();
		if ("logPathChange".equals(propertyName)) {
			updateDialogButtons();
		}
	}
}
