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
public class DocumentaionTypeHandler {

	/**
	 * Replaced on every call to getDocumentionTypes. Callers holding an earlier list keep the old
	 * instances.
	 */
	static List<ProjectType> list;
	private static String HELP = Messages.Help_XMSG;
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

		// Documentation opens the help page
		// in a web browser
		ProjectType quiskStart = new ProjectType(
				Messages.Documentation_XMSG,
				Messages.Link_To_Webpage_Containing_Documentation_XMSG,
				FrameworkIcons.Misc.getQuickLink(false)) {

			public void linkActivated(HyperlinkEvent e) {
				// Open the help page in a web browser
				
			    try {
					// The browser id is the same HELP value used by InformationHandler, so both
					// links are opened through the same id.
					IWebBrowser browser = PlatformUI.getWorkbench()
					.getBrowserSupport().createBrowser(HELP );
					URL url = new URL( HELP_LINK );
	    	  		browser.openURL( url ); 
				} catch (Exception e1) {
					// Any failure, including a malformed URL, is only logged, and the click has no
					// visible effect.
					ModelingActivator.getLogger().log( e1.getMessage(), e1 );
				}
				
				
			}

		};
		list = new ArrayList<ProjectType>();
		list.add(quiskStart);

	}
}
