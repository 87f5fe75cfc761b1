/*
 * Builds a list of preference shortcuts. Each entry is a ProjectType with a title, a description
 * and an icon, plus an anonymous subclass whose linkActivated opens the workbench Preferences
 * dialog on one page id. getOpenTypes rebuilds the whole list on every call and stores it in the
 * shared static field before returning it, so each caller gets new entry objects and the field
 * holds whatever the latest call built. Which entries appear, and in what order, is decided at the
 * end of fillContent, where one entry depends on a launch command-line parameter.
 */
package com.sap.ndb.studio.bi.welcome;

import com.sap.ndb.studio.bi.i18n.Messages;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.sdk.base.Configuration;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.dialogs.PreferencesUtil;
import org.eclipse.ui.forms.events.HyperlinkEvent;

public class PreferencesHandler
{
	/**
	 * Shared by all callers. It is null until the first getOpenTypes call, and each later call
	 * assigns a new list instead of appending to the old one.
	 */
	private static List<ProjectType> list;
	
	public static List<ProjectType> getOpenTypes()
	{
		// Rebuilding on every call means the command-line check below is re-evaluated each time. A
		// list returned earlier is not changed by later calls, because a new ArrayList is assigned
		// to the field.
		fillContent();
		return list;
	}
	
	private static void fillContent()
	{			
		// Every entry uses the same icon, and most share this description message. Entries differ
		// mainly in their title and in the preference page id that their link opens.
		ProjectType caseRestriction=new ProjectType(Messages.CASE_RESTRICTION_XMSG,Messages.USE_LINK_MANAGE_PREFERRENCES_YMSG,FrameworkIcons.Misc.getDefineModelParam(true))
		{
		    @Override
		    public void linkActivated(HyperlinkEvent e)
		    {
			// The page id selects the page the dialog shows first. Passing null for the displayed
			// ids keeps every preference page in the dialog's tree, and passing null for the data
			// gives that page nothing extra.
			PreferenceDialog preferenceDialog=PreferencesUtil.createPreferenceDialogOn(Display.getDefault().getActiveShell(), "com.sap.ndb.studio.modeler.base.preferencePage", null, null);
			preferenceDialog.open();
		    }
		};
		
		ProjectType dataPreviewMaxRows=new ProjectType(Messages.DATA_PREVIEW_XMSG,Messages.USE_LINK_MANAGE_PREFERRENCES_YMSG,FrameworkIcons.Misc.getDefineModelParam(true))
		{
		    @Override
		    public void linkActivated(HyperlinkEvent e)
		    {
			PreferenceDialog preferenceDialog=PreferencesUtil.createPreferenceDialogOn(Display.getDefault().getActiveShell(), "com.sap.ndb.studio.bi.shared.page3", null, null);
			preferenceDialog.open();
		    }
		};
		
		// Unlike most entries, this title is a literal string rather than a message constant, so
		// it is not drawn from the message bundle.
		ProjectType flatFile=new ProjectType("Data From Local File", Messages.USE_LINK_MANAGE_PREFERRENCES_YMSG, FrameworkIcons.Misc.getDefineModelParam(true))
		{
		    @Override
		    public void linkActivated(HyperlinkEvent e)
		    {
			PreferenceDialog preferenceDialog=PreferencesUtil.createPreferenceDialogOn(Display.getDefault().getActiveShell(), "com.sap.ndb.studio.bi.filedataupload.page1", null, null);
			preferenceDialog.open();
		    }
		};
		
		
		ProjectType defaultModelFormat=new ProjectType(Messages.DEFAULT_MODEL_FORMAT_XMSG, Messages.USE_LINK_MANAGE_PREFERRENCES_YMSG, FrameworkIcons.Misc.getDefineModelParam(true))
		{
		    @Override
		    public void linkActivated(HyperlinkEvent e)
		    {
			PreferenceDialog preferenceDialog=PreferencesUtil.createPreferenceDialogOn(Display.getDefault().getActiveShell(), "com.sap.ndb.studio.bi.shared.preferences.DefaultClientPreferencesPage", null, null);
			preferenceDialog.open();
		    }
		};
		
		ProjectType validationRules=new ProjectType(Messages.VALIDATION_RULES_XMSG, Messages.USE_LINK_MANAGE_PREFERRENCES_YMSG, FrameworkIcons.Misc.getDefineModelParam(true))
		{
		    @Override
		    public void linkActivated(HyperlinkEvent e)
		    {
			PreferenceDialog preferenceDialog=PreferencesUtil.createPreferenceDialogOn(Display.getDefault().getActiveShell(), "com.sap.ndb.studio.bi.integrity.validationRules", null, null);
			preferenceDialog.open();
		    }
		};

		
		ProjectType viewModels=new ProjectType("View Models","Use this link to set the Models",FrameworkIcons.Misc.getDefineModelParam(true))
		{
		    @Override
		    public void linkActivated(HyperlinkEvent e)
		    {
			PreferenceDialog preferenceDialog=PreferencesUtil.createPreferenceDialogOn(Display.getDefault().getActiveShell(),  "com.sap.ndb.studio.bi.shared.viewmodelpreferencepage", null, null);
			preferenceDialog.open();
		    }
		};

		
		ProjectType logs=new ProjectType("Logs","Use this link to set path for logs",FrameworkIcons.Misc.getDefineModelParam(true))
		{
		    @Override
		    public void linkActivated(HyperlinkEvent e)
		    {
			PreferenceDialog preferenceDialog=PreferencesUtil.createPreferenceDialogOn(Display.getDefault().getActiveShell(),  "com.sap.ndb.studio.bi.shared.LogFile", null, null);
			preferenceDialog.open();
		    }
		};
		
		ProjectType searchOptions=new ProjectType("Search Options","Use this link to set path for logs",FrameworkIcons.Misc.getDefineModelParam(true))
		{
		    @Override
		    public void linkActivated(HyperlinkEvent e)
		    {
			PreferenceDialog preferenceDialog=PreferencesUtil.createPreferenceDialogOn(Display.getDefault().getActiveShell(),"com.sap.ndb.studio.modeler.base.searchPage", null, null);
			preferenceDialog.open();
		    }
		};
		
	

		ProjectType customizeView=new ProjectType("Content Presentation","Use this link to customize your content view",FrameworkIcons.Misc.getDefineModelParam(true))
		{
		    @Override
		    public void linkActivated(HyperlinkEvent e)
		    {
			PreferenceDialog preferenceDialog=PreferencesUtil.createPreferenceDialogOn(Display.getDefault().getActiveShell(), "com.sap.ndb.studio.modeler.base.customize.contentview", null, null);
			preferenceDialog.open();
		    }
		};

		ProjectType language=new ProjectType(Messages.LANDSCAPE_TRANSFORMATION_XMSG,Messages.USE_LINK_SET_LANGUAGE_YMSG,FrameworkIcons.Misc.getDefineModelParam(true))
		{
		    @Override
		    public void linkActivated(HyperlinkEvent e)
		    {
			PreferenceDialog preferenceDialog=PreferencesUtil.createPreferenceDialogOn(Display.getDefault().getActiveShell(), "com.sap.ndb.studio.bi.shared.Language", null, null);
			preferenceDialog.open();
		    }
		};
		
		// The title and the description use the same message here, as they also do for the two
		// entries that follow.
		ProjectType viewEditor=new ProjectType(Messages.VIEW_EDITOR_XMSG,Messages.VIEW_EDITOR_XMSG,FrameworkIcons.Misc.getDefineModelParam(true))
		{
		    @Override
		    public void linkActivated(HyperlinkEvent e)
		    {
			PreferenceDialog preferenceDialog=PreferencesUtil.createPreferenceDialogOn(Display.getDefault().getActiveShell(), "com.sap.ndb.studio.modeler.base.page1", null, null);
			preferenceDialog.open();
		    }
		};
		ProjectType deliUnitTransRequest=new ProjectType(Messages.ATTACH_DELIVERY_UNIT_TO_TRANSPORT_REQUEST_XMSG,Messages.ATTACH_DELIVERY_UNIT_TO_TRANSPORT_REQUEST_XMSG,FrameworkIcons.Misc.getDefineModelParam(true))
		{
		    @Override
		    public void linkActivated(HyperlinkEvent e)
		    {
			PreferenceDialog preferenceDialog=PreferencesUtil.createPreferenceDialogOn(Display.getDefault().getActiveShell(), "com.sap.ndb.studio.modeler.preferences.ExportToCtsPlusPreferencePage", null, null);
			preferenceDialog.open();
		    }

		};
		ProjectType performanceWorkBench=new ProjectType(Messages.PERFORMANCE_ANALYSIS_XTIT,Messages.PERFORMANCE_ANALYSIS_XTIT,FrameworkIcons.Misc.getDefineModelParam(true))
		{
		    @Override
		    public void linkActivated(HyperlinkEvent e)
		    {
			PreferenceDialog preferenceDialog=PreferencesUtil.createPreferenceDialogOn(Display.getDefault().getActiveShell(), "com.sap.ndb.studio.modeler.base.performanceworkbench", null, null);
			preferenceDialog.open();
		    }

		};

		// A new list replaces the static field, so entries from a previous call are dropped rather
		// than duplicated.
		list=new ArrayList<ProjectType>();
		
		// The order of the adds below is the order callers receive, and it differs from the order
		// in which the entries were built above.
		list.add(deliUnitTransRequest);
		list.add(caseRestriction);
		list.add(customizeView);
		list.add(flatFile);
		list.add(dataPreviewMaxRows);
		list.add(defaultModelFormat);
		list.add(logs);
		list.add(searchOptions);
		list.add(validationRules);
		list.add(language);
		list.add(viewEditor);
		// The performance entry is appended last and only when the launch command line carries
		// this parameter. Without the parameter the list holds eleven entries; with it, twelve.
		if (Configuration.existsCommandLineParameter("-enableSP8UIFeatures")){
			list.add(performanceWorkBench);
		}
		
		
	}

}
