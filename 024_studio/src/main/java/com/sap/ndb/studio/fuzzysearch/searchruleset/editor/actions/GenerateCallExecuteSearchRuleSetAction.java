/*
 * Provides an editor action that builds a CALL statement for SYS.EXECUTE_SEARCH_RULE_SET and
 * copies it to the clipboard as text. The statement's one string argument is the query XML that
 * EditorUtils.createXml builds from the held rule set and the current rule set name. The
 * constructor sets the label, icon and tooltip from the plugin's resources.
 */
package com.sap.ndb.studio.fuzzysearch.searchruleset.editor.actions;

import com.sap.ndb.studio.fuzzysearch.searchruleset.editor.provider.SearchRuleSetEditPlugin;
import com.sap.ndb.studio.fuzzysearch.searchruleset.editor.utils.EditorUtils;
import com.sap.ndb.studio.fuzzysearch.searchruleset.editor.utils.HanaNatureUtils;
import com.sap.ndb.studio.model.searchruleset.RuleSet;

import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Display;

public class GenerateCallExecuteSearchRuleSetAction extends Action {

	/**
	 * Only a reference is kept, and each run reads the rule set again, so the columns current at
	 * click time are used.
	 */
	private RuleSet mRuleSet;

	public GenerateCallExecuteSearchRuleSetAction(RuleSet rs) {
		super(
				SearchRuleSetEditPlugin.INSTANCE.getString("_UI_RULESET_TO_SQL_TO_CLIPBOARD"), AS_UNSPECIFIED); //$NON-NLS-1$

		mRuleSet = rs;
		URL url = null;

		try {
			url = new URL(SearchRuleSetEditPlugin.INSTANCE.getBaseURL(),
					"icons/full/fuzzy/RuleSet2SQL.png"); //$NON-NLS-1$

			ImageDescriptor callExecuteStmt = ImageDescriptor
					.createFromURL(url);

			setImageDescriptor(callExecuteStmt);
			setToolTipText(SearchRuleSetEditPlugin.INSTANCE.getString("_UI_RULESET_TO_SQL_TO_CLIPBOARD_tooltip")); //$NON-NLS-1$

		} catch (MalformedURLException e) {
			// When the icon URL is malformed, neither the image nor the tooltip is set, and the
			// message is recorded only while debug tracing is on.
			SearchRuleSetEditPlugin.Implementation.traceEntry(e.getMessage());
		}
	}

	@Override
	public void run() {

		String sql = "CALL SYS.EXECUTE_SEARCH_RULE_SET('\n"; //$NON-NLS-1$
		
		String currentRuleSetName = HanaNatureUtils.getCurrentRuleSetName();
		String ruleSetAsXML = EditorUtils.createXml(currentRuleSetName, mRuleSet);

		// The XML sits between the opening quote above and the closing quote below, so it becomes
		// a single SQL string literal.
		sql += ruleSetAsXML;

		sql += "');"; //$NON-NLS-1$
		
		// Display.getCurrent gives the display of the calling thread, so this relies on run being
		// called on the UI thread.
		org.eclipse.swt.widgets.Display display = Display.getCurrent();
        Clipboard clipboard = new Clipboard(display);
        // The data and transfer arrays pair by index, so the single statement string is offered as
        // plain text.
        clipboard.setContents(
           new Object[]{sql},
           new Transfer[]{TextTransfer.getInstance()});
	}
}
