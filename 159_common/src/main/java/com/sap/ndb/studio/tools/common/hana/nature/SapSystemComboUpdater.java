/*
 * Keeps an SWT combo's items in step with a FilteredSapSystemProvider's relevant systems. update
 * runs the provider and fills the combo with what is known now; if results are still pending it
 * registers itself, so systemListUpdated can refill the combo later. Every widget change goes
 * through Display.syncExec because notifications can come from job threads.
 */
package com.sap.ndb.studio.tools.common.hana.nature;

import com.sap.ndb.studio.tools.common.CommonPlugin;

import java.util.List;

import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Display;

public class SapSystemComboUpdater implements IFilterSystemProviderListener {
	
	protected static final String LOADING_MORE_MESSAGE = "Loading more...";
	private FilteredSapSystemProvider filteredSapSystemProvider;
	private boolean notifyOnSystemsTreeUpdate;
	private Combo sapSystemCombo;
	/**
	 * Mirrors the provider's isRunning after the last update or notification.
	 */
	private boolean isRunning = false; 
	/**
	 * Allows the Loading more entry to be added once; it is set false after adding and not set
	 * back in this class.
	 */
	private boolean addLoadingMore = true;
	
	public SapSystemComboUpdater(FilteredSapSystemProvider filteredSapSystemProvider, boolean notifyOnSystemsTreeUpdate, Combo sapSystemCombo) {
		this.filteredSapSystemProvider = filteredSapSystemProvider;
		this.notifyOnSystemsTreeUpdate = notifyOnSystemsTreeUpdate;
		this.sapSystemCombo = sapSystemCombo;
		addLoadingMore = true;
	}

	/**
	 * The provider's run must come before isRunning, because isRunning reads the operations that
	 * run creates.
	 */
	public void update () {
		filteredSapSystemProvider.run();
		if (filteredSapSystemProvider.isRunning()) {
			filteredSapSystemProvider.addListener(this, notifyOnSystemsTreeUpdate);
			setIsRunning(true);
		} else {
			setIsRunning(false);
		}
		
		comboSetItems(filteredSapSystemProvider.getRelevantSystemStateDecorated());
	}

	@Override
	public void systemListUpdated(List<SapSystemState> states) {
		comboSetItems(FilteredSapSystemProvider.convertSystemStateListToDecorated(states));
		setIsRunning(filteredSapSystemProvider.isRunning());
	}

	/**
	 * Replaces all items, then restores the previous text; if that text is not among the new items
	 * it is appended first, so the user's choice is kept.
	 */
	private void comboSetItems(final String[] systemStates) {
		Display.getDefault().syncExec(new Runnable() {
			
			@Override
			public void run() {
				CommonPlugin.getLogger().debug("systemListUpdated: setting Items to combo");
				String currentSystem = sapSystemCombo.getText();
				sapSystemCombo.setItems(systemStates);
				if (currentSystem.isEmpty() == false) {
					filteredSapSystemProvider.checkAndAddSapSystemToCombo(systemStates, currentSystem, sapSystemCombo);
					sapSystemCombo.setText(currentSystem);

				}
			}
		});
	}
	
	public boolean isRunning() {
		return isRunning;
	}

	public void setIsRunning(boolean isRunning) {
		this.isRunning = isRunning;
	}
	
	/**
	 * true appends the Loading more entry at the end of the list; false removes it by its text.
	 */
	public void addLoadingMore(final boolean isAdd) {
		
		Display.getDefault().syncExec(new Runnable() {
			
			@Override
			public void run() {
				if (isAdd) {
					if (addLoadingMore){
						 sapSystemCombo.add(LOADING_MORE_MESSAGE, sapSystemCombo.getItems().length);
						 addLoadingMore = false;
						 CommonPlugin.getLogger().debug("Adding: " + LOADING_MORE_MESSAGE);
					}
					else {
						CommonPlugin.getLogger().debug(LOADING_MORE_MESSAGE + "already exist!");
					}
				} else {
					sapSystemCombo.remove(LOADING_MORE_MESSAGE);
				}
			}
		});
	}

}
