/*
 * Provides the session-based debugger tab, in which the user picks a registered SAP system from a
 * read-only combo above the debug-layer controls inherited from
 * XSDBGAbstractLaunchConfigurationTab. initializeFrom restores the saved decorated system name. If
 * the configuration carries only Host and Port, it instead searches the workbench destinations for
 * a system that matches host, port and the stored username. A name that cannot be resolved, or
 * that is not among the relevant systems, is shown as an error and kept visible through
 * isErrorRaised. performApply saves the selection and the SQL debug flag, and isValid and canSave
 * refuse an empty selection.
 */
package com.sap.ndb.studio.xse.debugger.ui.launching;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.destination.IDestinationProvider;
import com.sap.ndb.studio.tools.common.hana.nature.FilteredSapSystemProvider;
import com.sap.ndb.studio.tools.common.hana.nature.SapSystemComboUpdater;
import com.sap.ndb.studio.tools.common.hana.nature.SapSystemState;
import com.sap.ndb.studio.tools.common.hana.nature.SystemState;
import com.sap.ndb.studio.xse.debugger.core.XSDBGLogger;
import com.sap.ndb.studio.xse.debugger.core.XSDBGRepositoryUtil;
import com.sap.ndb.studio.xse.debugger.core.XSDBGSecurityUtil;
import com.sap.ndb.studio.xse.debugger.ui.i18n.Messages;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.PlatformUI;

public class XSDBGSessionBasedConfigGeneralTab extends XSDBGAbstractLaunchConfigurationTab {

	private static final int COLUMN_HORZ_SPACING = 20;
	private static final int VERTICAL_SPACING = 10;
	private static final int NUM_OF_COL = 1;
	/**
	 * Filled by sapSystemComboUpdater with decorated system names; its text is the key for every
	 * system lookup in this tab.
	 */
	private Combo systemCombo;
	private FilteredSapSystemProvider filteredSapSystemProvider = new FilteredSapSystemProvider();
	private SapSystemComboUpdater sapSystemComboUpdater;
	/**
	 * Set by initializeFrom when the saved system cannot be restored; while it is true, isValid
	 * keeps that error message instead of clearing it.
	 */
	private boolean isErrorRaised;

	@Override
	public final void createControl(Composite parent) {

		// creates the top level empty composite
		Composite comp = new Composite(parent, SWT.NONE);
		setControl(comp);
		setMessage(Messages.SESSION_DEBUG_UI_EXPLANATORY_TEXT_XTIT);

		GridLayout topLayout = new GridLayout();
		topLayout.verticalSpacing = 0;
		topLayout.numColumns = NUM_OF_COL;
		topLayout.verticalSpacing = VERTICAL_SPACING;
		comp.setLayout(topLayout);

		// create system group
		Group localGroup = new Group(comp, SWT.NONE);
		localGroup.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 2, 1));
		GridLayout gridTwoColumns = new GridLayout();
		gridTwoColumns.numColumns = 2;
		gridTwoColumns.horizontalSpacing = COLUMN_HORZ_SPACING;
		localGroup.setLayout(gridTwoColumns);

		// system combo input field
		Label systemLabel = new Label(localGroup, SWT.NONE);
		systemLabel.setText(Messages.SESSION_DEBUG_UI_SYSTEM_LABEL_XTIT);
		GridData gd = new GridData(GridData.BEGINNING);
		systemLabel.setLayoutData(gd);
		// READ_ONLY lets the user choose only among the listed items, so getSapSystem sees only
		// names the updater supplied.
		systemCombo = new Combo(localGroup, SWT.READ_ONLY);
		gd = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		systemCombo.setLayoutData(gd);
		systemCombo.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// A new choice re-runs the integrated-debugging check with true as the SQL-debug
				// default, then refreshes the dialog.
				checkIntegratedDebuggingSupport(getSapSystem(), true);
				updateLaunchConfigurationDialog();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				updateLaunchConfigurationDialog();
			}
		});

		// Adds the inherited debug-layer group. initializeFrom and performApply use its
		// debugLayerParamsGroup and sqlDebugButton, so it must exist before they run.
		addDebugLayerGroup(comp);

		// initialize combo data
		sapSystemComboUpdater = new SapSystemComboUpdater(filteredSapSystemProvider, false, systemCombo);
		// Populates the combo when the tab is created, so initializeFrom can match a saved name
		// against the combo items.
		sapSystemComboUpdater.update();
	}

	@Override
	protected ISAPSystem getSapSystem() {
		// Strips the decoration from the combo text to get the destination name, then adapts the
		// destination returned by the workbench IDestinationProvider service to ISAPSystem.
		String sapSystemName = FilteredSapSystemProvider.getUndecratedSystem(systemCombo.getText());
		IDestinationProvider destinationProvider = PlatformUI.getWorkbench().getService(IDestinationProvider.class);
		IDestination dest = destinationProvider.getDestination(sapSystemName);
		return (ISAPSystem) dest.getAdapter(ISAPSystem.class);
	}

	@Override
	public void setDefaults(ILaunchConfigurationWorkingCopy configuration) {

	}

	@Override
	public final void initializeFrom(ILaunchConfiguration configuration) {
		// Each load starts with no raised error and with the debug-layer group disabled.
		isErrorRaised = false;
		super.debugLayerParamsGroup.setEnabled(false);
		// Stays true for configurations that store a system name. The Host fallback sets it to
		// false, and that value becomes the SQL-debug default when no sqlDebugger attribute
		// exists.
		boolean isUnifiedDebugRelevant = true;
		// properties from configuration
		String systemName = null;
		try {
			systemName = configuration.getAttribute("sapSystemDecoratedName", "");
			// An empty name means the configuration carries only connection attributes, as
			// XSDBGMainTab writes them, so a matching registered system is searched for.
			if (systemName == null || systemName.length() == 0) {
				// fall back to the connection attributes
				String dbgHost = configuration.getAttribute("Host", "");
				if (dbgHost != null && dbgHost.length() > 0) {
					String dbgPort = configuration.getAttribute("Port", (String) null);
					String dbgUsername = XSDBGSecurityUtil.secureStroreGet(configuration.getName()
							+ "Username");
					String dbgPassword = XSDBGSecurityUtil.secureStroreGet(configuration.getName()
							+ "Password");

					isUnifiedDebugRelevant = false;
					systemName = getDecoratedSystemName(dbgHost, dbgPort, dbgUsername, dbgPassword);
					if (systemName == null) {
						// Translators: %s is replaced with host:port:username
						String messageText = NLS.bind(Messages.SESSION_DEBUG_UI_SYSTEM_INVALID_XMSG, dbgHost + ":" + dbgPort + ":" + dbgUsername);
						setErrorMessage(messageText);
						systemCombo.deselectAll();
						isErrorRaised = true;

					}
				}
			}

			if (systemName == null || systemName.length() == 0) {
				systemCombo.deselectAll();
			} else {
				// Only names in the provider's current relevant list are accepted; any other name,
				// including one found by the Host fallback, is reported and the combo is cleared.
				if (!Arrays.asList(filteredSapSystemProvider.getRelevantSystemStateDecorated()).contains(systemName)) {
					// Translators: %s is replaced with the invalid system name.
					String messageText = NLS.bind(Messages.SESSION_DEBUG_UI_SYSTEM_INVALID_XMSG, systemName);
					setErrorMessage(messageText);
					systemCombo.deselectAll();
					isErrorRaised = true;
				} else {

					// The stored sqlDebugger flag is copied to the button only when the attribute
					// exists; otherwise the button keeps its current state.
					if (configuration.getAttributes().get("sqlDebugger") != null) {
						super.sqlDebugButton.setSelection(configuration.getAttribute("sqlDebugger", true));
					}
					systemCombo.setText(systemName);
					// Without a stored flag the default is isUnifiedDebugRelevant, so a system
					// restored by name defaults to true and one found through Host defaults to
					// false.
					boolean defaultSQLDebug = configuration.getAttribute("sqlDebugger", isUnifiedDebugRelevant);
					super.checkIntegratedDebuggingSupport(getSapSystem(), defaultSQLDebug);
				}
			}

			updateLaunchConfigurationDialog();
		} catch (CoreException e) {
			setErrorMessage(e.getMessage());
		}
	}

	/**
	 * Applies configuration settings.
	 * 
	 * @see ILaunchConfigurationTab#performApply(ILaunchConfigurationWorkingCopy)
	 */
	@Override
	public final void performApply(ILaunchConfigurationWorkingCopy configuration) {

		String systemText = systemCombo.getText();
		// do not perform apply if no system has been selected yet
		if (systemText == null || systemText.length() == 0) {
			return;
		}
		configuration.setAttribute("sapSystemDecoratedName", systemText);
		// Both forms are saved: the decorated text used to reselect the combo item, and the plain
		// name used to resolve the destination.
		configuration.setAttribute("sapSystemName", FilteredSapSystemProvider.getUndecratedSystem(systemText));

		configuration.setAttribute("configurationType", 0);
		configuration.setAttribute("sqlDebugger",
				super.sqlDebugButton.getSelection());
	}

	/**
	 * Returns the name of the tab.
	 * 
	 * @see ILaunchConfigurationTab#getName()
	 */
	@Override
	public final String getName() {
		return Messages.SESSION_DEBUG_UI_MAIN_TAB_NAME_XTIT;
	}

	@Override
	public final boolean isValid(ILaunchConfiguration launchConfig) {

		String systemName = systemCombo.getText();

		// An error raised by initializeFrom survives validation; any other message is cleared
		// here.
		if (!isErrorRaised) {
			setErrorMessage(null);
		}

		// With no selection the tab is invalid, but no message is shown.
		if (systemName == null || systemName.length() == 0) {
			return false;
		}

		return super.isValid(launchConfig);
	}

	@Override
	public boolean canSave() {

		String systemName = systemCombo.getText();
		boolean canSaved = super.canSave();

		// Saving needs the superclass's approval, a selected system and unsaved changes; if any of
		// these is missing, the method returns false.
		if (canSaved && (systemName != null) && (systemName.length() != 0)) {
			return isDirty();
		}

		return false;
	}

	@Override
	protected void onSqlDebugButtonDefaultSelected(SelectionEvent e) {
		// nothing to do here
	}

	@Override
	protected void onSqlDebugButtonSelection(SelectionEvent e) {
		// nothing to do here
	}

	@Override
	protected String getImagePackageName() {
		return "com.sap.ndb.studio.xse.debugger.ui";
	}

	@Override
	protected String getImageIconName() {
		return "icons/generalTab.gif";
	}

	@Override
	protected boolean needToValidateTokenFeature() {
		return false;
	}

	/**
	 * Walks every workbench destination, adapts each one to ISAPSystem, and returns the first
	 * system whose host, port and username match according to
	 * XSDBGRepositoryUtil.compareSapSystemWithConfig. It returns null when none match.
	 */
	private ISAPSystem getSapSystem(String dbgHost, String dbgPort, String dbgUsername, String dbgPassword)
			throws CoreException {

		IDestinationProvider service = PlatformUI.getWorkbench().getService(IDestinationProvider.class);

		Set<IDestination> destinations = service.getDestinations();

		Iterator<IDestination> destinationIterator = destinations.iterator();
		while (destinationIterator.hasNext()) {
			IDestination destinationElement = destinationIterator.next();
			ISAPSystem sapSystem = (ISAPSystem) destinationElement.getAdapter(ISAPSystem.class);
			if (sapSystem != null) {
				try {

					if (XSDBGRepositoryUtil.getInstance().compareSapSystemWithConfig(dbgHost, dbgPort, dbgUsername, sapSystem)) {
						return sapSystem;
					}
				} catch (UnknownHostException e) {
					XSDBGLogger.logErrorMessage(e.getLocalizedMessage());
				}

			}
		}
		return null;
	}

	/**
	 * Wraps the matched system in a one-element list marked RELEVANT so the provider produces its
	 * decorated name, then takes element 0. Returns null when nothing matched or when a
	 * CoreException was logged.
	 */
	private String getDecoratedSystemName(String dbgHost, String dbgPort, String dbgUsername, String dbgPassword) {

		String decoratedSystemName = null;

		try {
			ISAPSystem suggestedSystem = getSapSystem(dbgHost, dbgPort, dbgUsername, dbgPassword);
			if (suggestedSystem != null) {
				SapSystemState systemState = new SapSystemState(suggestedSystem, SystemState.RELEVANT);
				List<SapSystemState> systemStatsList = new ArrayList<SapSystemState>();
				systemStatsList.add(systemState);
				String[] systemNameList = FilteredSapSystemProvider.convertSystemStateListToDecorated(systemStatsList);
				decoratedSystemName = systemNameList[0];
			}
		} catch (CoreException e) {
			XSDBGLogger.logErrorMessage(e.getLocalizedMessage());
		}

		return decoratedSystemName;
	}
}
