/*
 * Supplies the link entries shown on the log-file preference page: three ProjectType objects with
 * their own titles but the same help message and the same icon. Each entry's linkActivated opens
 * the workbench preference dialog on a fixed page id. The consuming page registers each entry as
 * its hyperlink's listener, so clicking a link runs that entry's linkActivated.
 */
package com.sap.ndb.studio.modeler.base.preferences;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.i18n.Messages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.dialogs.PreferencesUtil;
import org.eclipse.ui.forms.events.HyperlinkEvent;

public class LogFileHandler
{

	/**
	 * Creates a new list and new entries on every call.
	 */
	public static List<ProjectType> getOpenTypes()
	{
		List<ProjectType> listProjectTypes = new ArrayList<ProjectType>();
		// The entry titled with the job-log text opens the dialog on the page with id
		// com.sap.ndb.studio.bi.shared.page2.
		ProjectType preferencePage = new ProjectType(Messages.JOB_LOG_PREF_PAGE_XTXT,
				Messages.USE_LINK_MANAGE_PREFERRENCES_YMSG, FrameworkIcons.Misc.getDefineModelParam(true))
		{
			@Override
			public void linkActivated(HyperlinkEvent e)
			{
				// The active shell of the default display parents the dialog. The null id filter
				// leaves every page visible in the dialog's tree, and the null data argument
				// passes nothing to the selected page.
				PreferenceDialog preferenceDialog = PreferencesUtil.createPreferenceDialogOn(Display.getDefault().getActiveShell(), "com.sap.ndb.studio.bi.shared.page2", null, null);
				preferenceDialog.open();
			}

		};

		// The performance-trace entry opens the page with id
		// com.sap.ndb.studio.modeler.base.PerformancePage.
		ProjectType logFilePage = new ProjectType(Messages.PERFORMANCE_TRACE_PREF_PAGE_XTXT,
				Messages.USE_LINK_MANAGE_PREFERRENCES_YMSG, FrameworkIcons.Misc.getDefineModelParam(true))
		{
			@Override
			public void linkActivated(HyperlinkEvent e)
			{
				PreferenceDialog preferenceDialog = PreferencesUtil.createPreferenceDialogOn(Display.getDefault().getActiveShell(), "com.sap.ndb.studio.modeler.base.PerformancePage", null, null);
				preferenceDialog.open();

			}

		};
		
		// The repository-log entry opens the page with id
		// com.sap.ndb.studio.modeler.base.Repositorypage.
		ProjectType jobLogPage = new ProjectType(Messages.REPOSITORY_LOG_PREF_PAGE_XTXT,
				Messages.USE_LINK_MANAGE_PREFERRENCES_YMSG, FrameworkIcons.Misc.getDefineModelParam(true))
		{
			@Override
			public void linkActivated(HyperlinkEvent e)
			{
				PreferenceDialog preferenceDialog = PreferencesUtil.createPreferenceDialogOn(Display.getDefault().getActiveShell(), "com.sap.ndb.studio.modeler.base.Repositorypage", null, null);
				preferenceDialog.open();

			}
		};

		// The order of these adds is the order in which the links appear on the page.
		listProjectTypes.add(preferencePage);
		listProjectTypes.add(logFilePage);
		listProjectTypes.add(jobLogPage);
		return listProjectTypes;
	}
}
