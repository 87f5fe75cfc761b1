/*
 * Lists the view operations the recovery progress presenter calls: building host controls,
 * creating per-service, recover-script and process-state child widgets, setting the title and info
 * text, and showing or hiding groups of items, with beforeUpdate and afterUpdate around each
 * refresh.
 */
package com.sap.ndb.studio.backup.wizards.recovery;

import java.util.List;

public interface RecoveryProgressWidget {

	void hideNoServiceToRecoverWidgets();

	RecoveryProcessProgressWidget createRecoveryProgressItem(String hostName,
			String string);

	void setInfoMessage(String bind);

	void beforeUpdate();

	void afterUpdate();

	void hideProcessStateComposites();

	void removeHostFromNoServiceToRecover(String hostName);

	void hidePendingItemFor(String hostName);

	void hidePendingItems();

	void unhideNoServiceToRecoverItems();

	void showProcessStateComposites();

	void unhideRecoverScriptComposite(String remoteHostName);

	RecoverScriptStateWidget createRecoverScriptStateWidget(String remoteHostName);

	void createControls(List<String> hostNames);

	RecoveryProcessStateWidget createProcessStateWidget(String shortHostName);
	
	void setTitle(String title);
}
