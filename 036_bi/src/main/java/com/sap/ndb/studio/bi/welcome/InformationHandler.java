package com.sap.ndb.studio.bi.welcome;

import com.sap.ndb.studio.bi.ModelingActivator;
import com.sap.ndb.studio.bi.i18n.Messages;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.browser.IWebBrowser;
import org.eclipse.ui.forms.events.HyperlinkEvent;

/**
 * Expander bar content
 * 
 */
public class InformationHandler {

	static List<ProjectType> list;
	private static String HELP = Messages.Help_XMSG;
	/**
	 * Same link as in DocumentaionTypeHandler. Changing one does not change the other.
	 */
	private static String HELP_LINK = "http://help.studio.example/docs"; //$NON-NLS-1$

	/**
	 * Return the content of the Quick Links expander
	 */
	public static List<ProjectType> getDocumentionTypes() {
		fillContent();
		return list;
	}

	/**
	 * Fill in the content of the Quick Links expander
	 */
	private static void fillContent() {

		// Read more opens the help page
		// in a web browser
		ProjectType quiskStart = new ProjectType(
				Messages.READ_MORE_XMSG,
				Messages.USE_LINK_SEE_INFORMATION_YMSG,
				FrameworkIcons.Small.getInfo(true)) {

			public void linkActivated(HyperlinkEvent e) {
				try {
					// createBrowser is keyed by HELP, the same id DocumentaionTypeHandler uses.
					IWebBrowser browser = PlatformUI.getWorkbench()
							.getBrowserSupport().createBrowser(HELP);
					URL url = new URL(HELP_LINK);
					browser.openURL(url);
				} catch (Exception e1) {
					// Any failure is only logged, and the click has no visible effect.
					ModelingActivator.getLogger().log(e1.getMessage(), e1);
				}

			}

		};
		list = new ArrayList<ProjectType>();
		list.add(quiskStart);

	}
}
