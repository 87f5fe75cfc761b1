/*
 * Preference dialog that shows exactly one property page, placed as the only root node of a fresh
 * PreferenceManager, under a title the caller gives.
 */
package com.sap.ndb.studio.ui.dialogs;

import org.eclipse.jface.preference.IPreferenceNode;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.preference.PreferenceManager;
import org.eclipse.jface.preference.PreferenceNode;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.PropertyPage;

public class OnePagePreferenceDialog extends PreferenceDialog
{
    private String title;

    public OnePagePreferenceDialog(Shell parentShell, PropertyPage page, String title)
    {
        super(parentShell, new PreferenceManager());
        this.title = title;

        PreferenceManager manager = getPreferenceManager();
        IPreferenceNode node = new PreferenceNode("1", page);
        manager.addToRoot(node);     
    }

    @Override
    protected void configureShell(Shell newShell)
    {
        super.configureShell(newShell);
        // configureShell runs when the shell is created, after the constructor has already stored
        // the title.
        newShell.setText(title);
    }
}
