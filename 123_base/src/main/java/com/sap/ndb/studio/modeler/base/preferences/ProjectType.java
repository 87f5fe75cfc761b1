/*
 * Pairs a display name, a content string and an image for a project entry, and acts as a hyperlink
 * listener through HyperlinkAdapter, whose event methods it does not override. canContinue holds
 * the only logic: it checks that ConnectionUtil knows the system behind a navigator URI before a
 * project action proceeds. When the system is not known, it tells the user through an information
 * dialog and returns false.
 */
package com.sap.ndb.studio.modeler.base.preferences;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.events.HyperlinkAdapter;

/**
 * ProjectType store project icon, name of image and the method to proceed
 */
public class ProjectType extends HyperlinkAdapter {

    String name;

    String content;

    Image imageLocation;

    /**
     * Constructor initialize project name, content & image
     */
    public ProjectType(String name, String content, Image imageLocation) {
        this.name = name;
        this.content = content;
        this.imageLocation = imageLocation;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    /**
     * Checks if project can continue by checking the system
     * 
     * @param systemUri, navigator selected URI.
     * @return boolean, true if can continue otherwise false.
     */
    public boolean canContinue(URI systemUri) {
        try {
            // A null result means the URI parsed but no system matches it, which leads to the
            // dialog branch.
            ISAPSystem isapSystem = ConnectionUtil.getSAPSystem(systemUri);
            if (isapSystem != null) {
                return true;
            }
            else {
                // Builds a label such as "SYS(USER)" from the URI's system id and user name for
                // the dialog title and text.
                String systemName = URIToolKit.getSystemIdFromURI(systemUri) + "(" + URIToolKit.getUserName(systemUri) + ")";
                MessageDialog.openInformation(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), systemName
                        + "system not available", "The selected system in Quick Launch is not available in the navigator, please add the system ["
                        + systemName + "] in the navigator or change the selected system in Quick Launch");
                return false;
            }
        }
        catch (InvalidURIException e1) {
            // An unparsable URI is only logged, and execution falls through to the final return,
            // so the caller gets false without any dialog.
            ModelerBaseActivator.getLogger().log(e1.getMessage(), e1);
        }
        return false;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Image getImage() {
        return imageLocation;
    }

    public void setImageLocation(Image imageLocation) {
        this.imageLocation = imageLocation;
    }
}
