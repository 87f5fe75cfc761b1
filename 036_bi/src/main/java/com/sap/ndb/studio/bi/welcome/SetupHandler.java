/*
 * Builds the four Quick Launch setup links: manage preferences, configure import server, delivery
 * units and schema mapping. Each link is an anonymous ProjectType whose linkActivated opens one
 * dialog, but only when the inherited canContinue check accepts the current context URI. The
 * editor site and the IContextURI supplied at construction are shared by all four links, and the
 * URI is read again on every click.
 */
package com.sap.ndb.studio.bi.welcome;

import com.sap.ndb.studio.bi.dialogs.ConfigureImportServerDialog;
import com.sap.ndb.studio.bi.dialogs.DeliveryUnitsDialog;
import com.sap.ndb.studio.bi.i18n.Messages;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.dialogs.SchemaMappingDialog1;
import com.sap.ndb.studio.sdk.base.Configuration;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.dialogs.PreferencesUtil;
import org.eclipse.ui.forms.events.HyperlinkEvent;

/**
 * Setup list for setup/manage preferences
 * 
 */

public class SetupHandler {

    private List<ProjectType> list;
    private IEditorSite site;
    private IContextURI contextUri;

    public List<ProjectType> getOpenTypes() {
        // Each call rebuilds the list and all four ProjectType objects, so a list returned earlier
        // is never updated and is a different instance.
        fillContent();
        return list;
    }

    /**
     * Constructor!
     * 
     * @param site IEditorSite
     * @param contextUri IContextURI
     */
    public SetupHandler(IEditorSite site, IContextURI contextUri) {
        this.site = site;
        this.contextUri = contextUri;
    }

    private void fillContent() {
        ProjectType managepreferences = new ProjectType(Messages.MANAGE_PREFERRENCES_XMSG,Messages.USE_LINK_MANAGE_PREFERRENCES_YMSG, FrameworkIcons.Small.getManagePreferences(true)) {
            @Override
            public void linkActivated(HyperlinkEvent e) {
                // The URI is read at click time, not when fillContent runs, so the check and the
                // dialog follow any system chosen after the links were built.
                if (super.canContinue(contextUri.getContextURI())) {
                    // Opens the preference dialog on the editor site's shell, preselecting the
                    // given page id; passing null for the displayed ids applies no page filter.
                    PreferenceDialog d = PreferencesUtil.createPreferenceDialogOn(site.getShell(), "com.sap.ndb.studio.bi.preferences.main", null, null); //$NON-NLS-N$
                    d.open();
                }
            }
        };
        ProjectType configImportServer = new ProjectType(Messages.CONFIG_IMPORT_SERVER_XMSG+"...", Messages.Link_To_Configure_Import_Server_XMSG,
        	FrameworkIcons.Small.getConfigureImportServer(true)) {
            @Override
            public void linkActivated(HyperlinkEvent e) {
                if (super.canContinue(contextUri.getContextURI())) {
                    // Unlike the preferences link, this dialog is parented on the current
                    // display's active shell, which assumes the link event arrives on the UI
                    // thread.
                    ConfigureImportServerDialog dialog = new ConfigureImportServerDialog(Display.getCurrent().getActiveShell(), contextUri.getContextURI());
                    // create() must run before setSize because the dialog shell only exists after
                    // it; the same order is used for the other two dialogs.
                    dialog.create();
                    dialog.getShell().setSize(450, 450);
                    dialog.open();
                }
            }
        };
        ProjectType deliveryUnit = new ProjectType(Messages.DELIVERY_UNITS_XTIT, Messages.Manage_Delivery_Unit_XMSG,FrameworkIcons.Misc.getDeliveryUnit(true)) {
	    

	    @Override
	    public void linkActivated(HyperlinkEvent e)
	    {
		if (super.canContinue(contextUri.getContextURI())) {
		    DeliveryUnitsDialog dialog = new DeliveryUnitsDialog(Display.getCurrent().getActiveShell(), contextUri.getContextURI());
		    dialog.create();
		    dialog.getShell().setSize(775, 750);
		    dialog.open();
		}

	    }

	};
        ProjectType schemaMapping = new ProjectType(Messages.SCHEMA_MAPPING_XMSG, Messages.USE_LINK_SCHEMA_MAPPING_YMSG,
        	(Configuration.existsCommandLineParameter("-enableSP7UIFeatures") == false) ? FrameworkIcons.Studio.getSchema(true) : FrameworkIcons.Studio.getSchemaMapping(true)) {
            @Override
            public void linkActivated(HyperlinkEvent e) {
                if (super.canContinue(contextUri.getContextURI())) {
                    SchemaMappingDialog1 dialog = new SchemaMappingDialog1(Display.getCurrent().getActiveShell(), contextUri.getContextURI());
                    dialog.create();
                    dialog.getShell().setSize(600, 450);
                    dialog.open();
                }
            }
        };

        // Insertion order fixes the order the links are returned in.
        list = new ArrayList<ProjectType>();
        list.add(managepreferences);
        list.add(configImportServer);
        list.add(deliveryUnit);
        list.add(schemaMapping);
    }



}
