package com.sap.ndb.studio.admin.landscape.systemreplication;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.sapcontrol.enums.STATE_COLOR;
import com.sap.ndb.studio.ui.misc.CharsToPixels;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.widgets.WarningProductionSystemComposite;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;

/**
 * First wizard page. Finds all possible action due the actual state and
 * suggest them for the user. Based on the knowledge determines the next
 * wizard page getNextPage showed to the user.
 */
public class MasterSystemPage
	extends ConfigureSystemReplicationBasePage
	implements Listener
{
	/**
	 * Page name for this wizard page.
	 */
	static final String PAGE_NAME = "MasterPage"; //$NON-NLS-1$

	/**
	 * Status variable of the manager initialization.
	 */
	private IStatus status;

	/**
	 * Takeover button for the secondary SAP System.
	 */
	private Button takeoverButton;

	/**
	 * Enable system replication button for enable/disable system replication on primary SAP System.
	 */
	private Button primaryButton;

	/**
	 * Register system replication button for register secondary SAP System.
	 */
	private Button secondaryButton;

	/**
	 * Has primary SAP system replication set to be enabled or disabled.
	 */
	private boolean enable;

	/**
	 * Has secondary SAP system to be registered or unregistered.
	 */
	private boolean register;

	/**
	 * Enable system replication info label.
	 */
	private Label enableInfo;

	/**
	 * Register secondary SAP system info label.
	 */
	private Label registerInfo;

	/**
	 * Takeover secondary SAP System now info label.
	 */
	private Label takeoverInfo;

	/**
	 * Unregister secondary SAP System replication button.
	 */
	private Button unregisterSecondary;

	/**
	 * Unregister secondary SAP System info label.
	 */
	private Label unregisterSecondaryInfo;

	/**
	 * Group with all four buttons.
	 */
	private Group buttonGroup;

	/**
	 * Composite with the warning that the system is a production system.
	 */
	private WarningProductionSystemComposite productionSystemComposite;

	/**
	 * Standard constructor
	 */
	public MasterSystemPage() {
		// use PAGE_NAME as page name
		super(PAGE_NAME, 768);
	}

	//--
	// WizardPage methods

	@Override
	protected void initializePage() {
		final ConfigureSystemReplicationManager manager = getSystemReplicationWizard().getManager();
		IRunnableWithProgress runnable = new IRunnableWithProgress() {
			public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
				// This assignment runs inside the runnable, while status is read back on the
				// page's own thread once the call above returns.
				status = manager.initialize(monitor);
			}
		};
		// status is read right after this call, so this method relies on the call returning only
		// once the runnable has finished. A status that is still null is handled below as a failed
		// initialization.
		getSystemReplicationWizard().executeRunnableInSeparateThread(runnable, true);

		// Both flags are reset first because several branches below leave them untouched. Without
		// the reset, a value from an earlier run would still steer getNextPage.
		setEnablePrimary(false);
		setRegisterSecondary(false);
		if ( status != null) {
			// check it the version allows the new hint layout
			if ( manager.isVersionWithHint()) {

				// enable system replication button for the correct label and info
				if ( manager.isThisSiteCanPerformEnable()) {
					primaryButton.setEnabled(true);
					setEnablePrimary(true);
					primaryButton.setText(Messages.SystemReplication_enable_XBUT);
					enableInfo.setText(Messages.SystemReplication_srhint_enable_XTXT);
				} else {
					if ( manager.isThisSiteCanPerformDisable()) {
						primaryButton.setEnabled(true);
						// With the flag false, the same primary radio button leads to
						// DisablePrimaryPage instead of EnablePrimaryPage.
						setEnablePrimary(false);
						primaryButton.setText(Messages.SystemReplication_disable_XBUT);
						enableInfo.setText(Messages.SystemReplication_srhint_disable_XTXT);
					} else {
						// check if this site is source, which means this system has an own table
						if ( manager.isThisSiteSource() && !manager.isThisSiteOnline()) {
							// the current site is source (master), it is not online, so the SR cannot be disable,
							// in difference to enable SR, in this case we have to disable the button
							primaryButton.setEnabled(false);
							primaryButton.setText(Messages.SystemReplication_disable_XBUT);
							enableInfo.setText(Messages.SystemReplication_srhint_disable_not_possible_XTXT);
						} else {
							// SR on the current system cannot be enable since it is not online
							if ( !manager.isThisSiteOnline()) {
								primaryButton.setEnabled(false);
								primaryButton.setText(Messages.SystemReplication_enable_XBUT);
								enableInfo.setText(Messages.SystemReplication_srhint_enable_not_possible_XTXT);
							} else {
								primaryButton.setEnabled(false);
								primaryButton.setText(Messages.SystemReplication_enable_XBUT);
								enableInfo.setText(Messages.SystemReplication_srhint_action_not_possible_XTXT);
							}
						}
					}
				}

				// register secondary system button with correct label and information
				secondaryButton.setText(Messages.SystemReplication_register_XBUT);
				if ( manager.isThisSiteCanPerformRegister()) {
					secondaryButton.setEnabled(true);
					setRegisterSecondary(true);
					registerInfo.setText(Messages.SystemReplication_srhint_register_XTXT);
				} else {
					if ( manager.isPrimary()) {
						secondaryButton.setEnabled(false);
						setRegisterSecondary(false);
						registerInfo.setText(Messages.SystemReplication_srhint_action_not_possible_it_is_the_primary_XTXT);
					} else {
						if ( manager.isThisSiteOnline()) {
							secondaryButton.setEnabled(false);
							registerInfo.setText(Messages.SystemReplication_srhint_register_not_possible_XTXT);
						} else {
							secondaryButton.setEnabled(false);
							registerInfo.setText(Messages.SystemReplication_srhint_action_not_possible_XTXT);
						}
					}
				}

				// show the new unregister secondary site button and information
				unregisterSecondary.setText(Messages.SystemReplication_unregister_XBUT);
				if ( manager.isThisSiteCanPerformUnregister()) {
					unregisterSecondary.setEnabled(true);
					if ( manager.isPrimary()) {
						// the option to unregister is on the primary system and not on the secondary
						unregisterSecondaryInfo.setText(Messages.SystemReplication_srhint_unregister_from_primary_XTXT);
					} else {
						// the option to unregister is on the secondary system and not anymore on the primary
						unregisterSecondaryInfo.setText(Messages.SystemReplication_srhint_unregister_the_secondary_XTXT);
					}
				} else {
					// check if unregister is not possible on a primary that is not online
					if ( manager.isPrimary() && !manager.isThisSiteOnline()) {
						unregisterSecondary.setEnabled(false);
						unregisterSecondaryInfo.setText(Messages.SystemReplication_srhint_action_not_possible_unregister_when_primary_running_XTXT);
					} else {
						if ( manager.isThisSiteConsumer() && manager.isThisSiteOnline()) {
							unregisterSecondary.setEnabled(false);
							unregisterSecondaryInfo.setText(Messages.SystemReplication_srhint_unregister_not_possible_XTXT);
						} else {
							if ( !manager.isSecondary()) {
								unregisterSecondary.setEnabled(false);
								unregisterSecondaryInfo.setText(Messages.SystemReplication_srhint_action_not_possible_it_is_not_registered_XTXT);
							} else {
								unregisterSecondary.setEnabled(false);
								unregisterSecondaryInfo.setText(Messages.SystemReplication_srhint_action_not_possible_XTXT);
							}
						}
					}
				}

				// takeover secondary site now information
				if ( manager.isThisSiteCanPerformTakeover()) {
					takeoverButton.setEnabled(true);
					takeoverInfo.setText(Messages.SystemReplication_perform_takeover_XTXT);
				} else {
					takeoverButton.setEnabled(false);
					if ( manager.isPrimary()) {
						takeoverInfo.setText(Messages.SystemReplication_srhint_action_not_possible_it_is_the_primary_XTXT);
					} else {
						takeoverInfo.setText(Messages.SystemReplication_no_takeover_no_system_replication_XTXT);
					}
				}

			} else {
				// old layout without hints
				if ( !manager.isPrimary() && !manager.isSecondary()) {

					// neither primary nor secondary: offer to enable system replication
					primaryButton.setText(Messages.SystemReplication_enable_XBUT);
					// With a status that is not OK, no action is enabled in this branch.
					// validatePage then shows the status message as the page error.
					if ( status.isOK()) {
						// A stopped system cannot be enabled as primary but is offered
						// registration as a secondary.
						if ( manager.isSystemStopped()) {
							primaryButton.setEnabled(false);
							
							secondaryButton.setText(Messages.SystemReplication_register_XBUT);
							secondaryButton.setEnabled(true);
							setRegisterSecondary(true);
							registerInfo.setText(Messages.SystemReplication_register_secondary_XTXT);
						} else {
							primaryButton.setEnabled(true);
							setEnablePrimary(true);
							
							secondaryButton.setText(Messages.SystemReplication_register_XBUT);
							secondaryButton.setEnabled(false);
							setRegisterSecondary(false);
							registerInfo.setText(Messages.SystemReplication_no_system_replication_no_register_XTXT);
						}
					} else {
						primaryButton.setEnabled(false);

						secondaryButton.setText(Messages.SystemReplication_register_XBUT);
						secondaryButton.setEnabled(false);
						registerInfo.setText(Messages.SystemReplication_no_system_replication_no_register_XTXT);
					}

					enableInfo.setText(NLS.bind(Messages.SystemReplication_enable_on_the_primary_XTXT, manager.getSAPSystem().getSystemName()));

					takeoverButton.setEnabled(false);
					takeoverInfo.setText(Messages.SystemReplication_no_takeover_no_system_replication_XTXT);

				} else {
					// Reaching this point means isPrimary() or isSecondary() was true. With
					// !isSecondary() that leaves a primary in SAP_CONTROL_GREEN, which the inner
					// check tests again. When neither condition holds, the buttons keep whatever
					// text and enabled state they already had.
					if ( !manager.isReplicationIsSet() && 
							(!manager.isPrimary() || manager.getPrimarySystemColor() == STATE_COLOR.SAP_CONTROL_GREEN) &&
							!manager.isSecondary()) {
						if ( manager.isPrimary() && manager.getPrimarySystemColor() == STATE_COLOR.SAP_CONTROL_GREEN) {

							// if it is primary first option is to disable the master system
							primaryButton.setText(Messages.SystemReplication_disable_XBUT);
							primaryButton.setEnabled(true);
							setEnablePrimary(false);
							enableInfo.setText(NLS.bind(Messages.SystemReplication_disable_system_replication_with_system_XTXT, manager.getSAPSystem().getSystemName()));

							// If it is primary or master offer a register action
							secondaryButton.setText(Messages.SystemReplication_register_XBUT);
							secondaryButton.setEnabled(true);
							setRegisterSecondary(true);
							registerInfo.setText(Messages.SystemReplication_register_secondary_XTXT);

							//no takeover possible
							takeoverButton.setEnabled(false);
							takeoverInfo.setText(Messages.SystemReplication_no_takeover_no_system_replication_XTXT);
						}
					} else {
						// replication is set
						primaryButton.setText(Messages.SystemReplication_disable_XBUT);
						enableInfo.setText(NLS.bind(Messages.SystemReplication_disable_system_replication_with_system_XTXT, manager.getSAPSystem().getSystemName()));
						setEnablePrimary(false);
						if ( manager.isPrimary()) {
							primaryButton.setEnabled(true);
							registerInfo.setText(Messages.SystemReplication_unregister_from_primary_XTXT);
						} else {
							primaryButton.setEnabled(false);
							registerInfo.setText(Messages.SystemReplication_unregister_secondary_XTXT);
						}

						// the secondary button unregisters the secondary site
						secondaryButton.setText(Messages.SystemReplication_unregister_XBUT);
						takeoverInfo.setText(Messages.SystemReplication_perform_takeover_XTXT);
						// In this branch the secondary button stands for unregister, so the flag
						// must be false for getNextPage to route to UnregisterSecondaryPage.
						setRegisterSecondary(false);
						// activate the buttons if it is possible to unregister the secondary site
						// or perform an takeover
						if ( manager.isPrimary() && manager.getPrimarySystemColor() != STATE_COLOR.SAP_CONTROL_GREEN) {
							secondaryButton.setEnabled(false);
							takeoverButton.setEnabled(false);
						} else {
							secondaryButton.setEnabled(true);
							takeoverButton.setEnabled(true);
						}

					}
				}
			}

			// The "no actions" description is used only with the hint layout. The old layout
			// always asks the user to select an action, even when every button is disabled.
			if ( manager.isVersionWithHint() && !primaryButton.getEnabled() && 
					!secondaryButton.getEnabled() && !unregisterSecondary.getEnabled() && 
					!takeoverButton.getEnabled()) {
				// no action is possible
				setDescription(Messages.SystemReplication_no_actions_possible_XTXT);
			} else {
				// select the action or the most important hint
				setDescription(Messages.SystemReplication_select_the_action_XTXT);
			}

			// in the old layout do not show the Unregister action
			// AND its help text.
			if ( manager.isVersionWithHint()) {
				WidgetUtil.setExclude(unregisterSecondary, false);
				WidgetUtil.setExclude(unregisterSecondaryInfo, false);
			} else {
				WidgetUtil.setExclude(unregisterSecondary, true);
				WidgetUtil.setExclude(unregisterSecondaryInfo, true);
			}
			// Both parents are laid out again after the exclude change, so that the space held by
			// the hidden unregister widgets is recomputed.
			unregisterSecondary.getParent().layout(true, true);
			unregisterSecondaryInfo.getParent().layout(true, true);

			// show the warning if this is a production system
			if ( getSystemReplicationWizard().isProductionSystem()) {
				WidgetUtil.setExclude(productionSystemComposite, false);
			} else {
				WidgetUtil.setExclude(productionSystemComposite, true);
			}
			productionSystemComposite.getParent().layout(true, true);

			// The page is validated before the superclass finishes initializing, so the complete
			// state matches the preselected radio buttons.
			setPageComplete(validatePage());
			super.initializePage();
		} else {
			// a critical error occurred
			MessageDialog.openError(Display.getDefault().getActiveShell(), Messages.SystemReplication_init_wizard_XTIT, Messages.SystemReplication_error_initialization_XMSG + " " + Messages.SystemReplication_see_error_log_XTXT); //$NON-NLS-1$
			AdminPlugin.getLogger().log(status);
		}
	}

	/**
	 * Builds the page widgets empty. Labels, texts and enabled states are filled in by
	 * initializePage once the manager has been initialized.
	 */
	protected void createPageContent(Composite parent) {
		// The production-system warning is created first so that it sits above the button group in
		// the single-column layout.
		productionSystemComposite = new WarningProductionSystemComposite(parent);

		CharsToPixels ctp = new CharsToPixels(parent);

		// Margins are 8 pixels left and right, 10 at the top and none at the bottom.
		GridLayoutFactory.fillDefaults().numColumns(1).extendedMargins(8, 8, 10, 0).applyTo(parent);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(parent);

		// group for the buttons
		buttonGroup = new Group(parent, SWT.NONE);
		buttonGroup.setText(Messages.SystemReplication_configure_options_XGRP);
		GridLayoutFactory.swtDefaults().numColumns(1).applyTo(buttonGroup);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(buttonGroup);

		// enable or disable system replication
		primaryButton = new Button(buttonGroup, SWT.RADIO);
		// The text stays empty until initializePage chooses enable or disable from the system
		// state.
		primaryButton.setText(""); //$NON-NLS-1$
		GridDataFactory.fillDefaults().indent(8, 10).applyTo(primaryButton);
		// Every radio selection revalidates the page, so the Next button follows the current
		// choice.
		primaryButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				setPageComplete(validatePage());
			}
		});

		enableInfo = new Label(buttonGroup, SWT.WRAP);
		enableInfo.setText(""); //$NON-NLS-1$
		// The info label is limited to a width of 50 characters converted to pixels so that it
		// wraps. Its 24-pixel indent places it to the right of the radio button, which has an
		// 8-pixel indent.
		GridDataFactory.fillDefaults().hint(ctp.convertWidth(50), -1).grab(true, false).indent(24, -1).applyTo(enableInfo);

		// register or unregister secondary site
		secondaryButton = new Button(buttonGroup, SWT.RADIO);
		secondaryButton.setText(""); //$NON-NLS-1$
		GridDataFactory.fillDefaults().indent(8, 10).applyTo(secondaryButton);
		secondaryButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				setPageComplete(validatePage());
			}
		});

		registerInfo = new Label(buttonGroup, SWT.WRAP);
		registerInfo.setText(""); //$NON-NLS-1$
		GridDataFactory.fillDefaults().hint(ctp.convertWidth(50), -1).grab(true, false).indent(24, -1).applyTo(registerInfo);

		// unregister secondary site
		unregisterSecondary = new Button(buttonGroup, SWT.RADIO);
		unregisterSecondary.setText(""); //$NON-NLS-1$
		GridDataFactory.fillDefaults().indent(8, 10).applyTo(unregisterSecondary);
		unregisterSecondary.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				setPageComplete(validatePage());
			}
		});

		unregisterSecondaryInfo = new Label(buttonGroup, SWT.WRAP);
		unregisterSecondaryInfo.setText(""); //$NON-NLS-1$
		GridDataFactory.fillDefaults().hint(ctp.convertWidth(50), -1).grab(true, false).indent(24, -1).applyTo(unregisterSecondaryInfo);

		// takeover secondary site
		takeoverButton = new Button(buttonGroup, SWT.RADIO);
		// Unlike the other buttons, the takeover text is fixed, because this action does not
		// change with the state.
		takeoverButton.setText(Messages.SystemReplication_takeover_XBUT);
		GridDataFactory.fillDefaults().indent(8, 10).applyTo(takeoverButton);
		takeoverButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				setPageComplete(validatePage());
			}
		});

		takeoverInfo = new Label(buttonGroup, SWT.WRAP);
		takeoverInfo.setText(""); //$NON-NLS-1$
		GridDataFactory.fillDefaults().hint(ctp.convertWidth(50), -1).grab(true, false).indent(24, -1).applyTo(takeoverInfo);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.WizardPage#getNextPage()
	 * 
	 * After this master or primary page it will navigate into on of the following pages:
	 * <ul>
	 * <li>EnablePrimaryPage</li>
	 * <li>DisablePrimaryPage</li>
	 * <li>RegisterSecondaryPage</li>
	 * <li>UnregisterSecondaryPage</li>
	 * <li>UnregisterrOnPrimaryPage</li>
	 * <li>SecondaryTakeoverPage</li>
	 * </ul>
	 */
	@Override
	public IWizardPage getNextPage() {
		// Pages are checked in a fixed order: takeover, secondary, unregister, then primary. Since
		// all four are radio buttons in one group, normally only one is selected.
		if ( takeoverButton.getSelection()) {
			return getWizard().getPage("SecondaryTakeoverPage"); //$NON-NLS-1$
		} else {
			if ( secondaryButton.getSelection()) {
				// The flag decides whether the secondary button means register or unregister. In
				// the old layout it is set by initializePage; with hints it is set by
				// validatePage.
				if ( isRegisterSecondary()) {
					return getWizard().getPage("RegisterSecondaryPage"); //$NON-NLS-1$
				} else {
					return getWizard().getPage("UnregisterSecondaryPage"); //$NON-NLS-1$
				}
			} else {
				// The unregister button is checked only in the hint layout, because it is excluded
				// from the old layout.
				if ( getSystemReplicationWizard().getManager().isVersionWithHint() && unregisterSecondary.getSelection()) {
					if ( getSystemReplicationWizard().getManager().isPrimary()) {
						// On the primary, unregistering uses a separate page from unregistering on
						// the secondary itself.
						return getWizard().getPage("UnregisterrOnPrimaryPage"); //$NON-NLS-1$
					} else {
						return getWizard().getPage("UnregisterSecondaryPage"); //$NON-NLS-1$
					}
				} else {
					if ( primaryButton.getSelection()) {
						if ( isEnablePrimary()) {
							return getWizard().getPage("EnablePrimaryPage"); //$NON-NLS-1$
						} else {
							return getWizard().getPage("DisablePrimaryPage"); //$NON-NLS-1$
						}
					}
				}
			}
		}

		// Returning null when nothing is selected leaves the wizard with no next page.
		return null;
	}

	@Override
	protected boolean validatePage() {
		// status must be non-null here. initializePage calls this only when status is set, and the
		// selection listeners fire only on a page that has already been initialized.
		if ( !status.isOK()) {
			clearStatus();
			// An initialization error is shown as the page error, and the page stays incomplete
			// whatever is selected.
			setErrorMessage(status.getMessage());
		} else {
			if ( getSystemReplicationWizard().getManager().isVersionWithHint()) {
				// set the registration hint for the pages that there was a change
				// between register and unregister secondary
				if ( getSystemReplicationWizard().getManager().isVersionWithHint() && unregisterSecondary.getSelection()) {
					// the user has clicked on the unregister secondary button
					setRegisterSecondary(false);
				} else {
					// With hints, the secondary button always means register, because
					// initializePage gives it only the register label in that layout. Selecting it
					// sets the flag back to true after an unregister selection cleared it.
					if ( getSystemReplicationWizard().getManager().isVersionWithHint() && secondaryButton.getSelection()) {
						// the user has clicked on the register secondary button
						setRegisterSecondary(true);
					}
				}

				// if one RadioButton is selected init the following pages
				if ( takeoverButton.getSelection() || primaryButton.getSelection() || secondaryButton.getSelection() || unregisterSecondary.getSelection()) {
					return true;
				}
			} else {
				// The unregister button is excluded from the old layout, so only three radio
				// buttons can complete the page.
				if ( takeoverButton.getSelection() || primaryButton.getSelection() || secondaryButton.getSelection()) {
					return true;
				}
			}
		}

		// No selected radio button, or a failed initialization, keeps the Next button disabled.
		return false;
	}

	//--
	// Getter/Setter
	
	/**
	 * Is the primary SAP system to be enabled.
	 * 
	 * @return Return 'true' if primary SAP system replcation should be enabled.
	 * 		   Otherwise, 'false' is return and the system replcation on the
	 * 		   primary SAP System should be disabled.
	 */
	public boolean isEnablePrimary() {
		return enable;
	}

	/**
	 * Set the enable/disable attribute.
	 * 
	 * @param enable The new value.
	 */
	public void setEnablePrimary(boolean enable) {
		this.enable = enable;
	}

	/**
	 * Is the secondary SAP system to be registered.
	 * 
	 * @return Return 'true' if secondary SAP system replications should be registered.
	 * 		   Otherwise, 'false' is return and the system replcation on the
	 * 		   secondary SAP System should be unregister.
	 */
	public boolean isRegisterSecondary() {
		return register;
	}

	/**
	 * Set the register/unregister attribute.
	 * 
	 * @param register The new value.
	 */
	public void setRegisterSecondary(boolean register) {
		this.register = register;
	}
}
