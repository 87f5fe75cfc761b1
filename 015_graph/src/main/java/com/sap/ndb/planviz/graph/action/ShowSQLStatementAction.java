/*
 * Checkbox action tied to the graph part's current tab. run shows or hides the SQL statement pane
 * of a SqlContainerComposite to match the checked state, and checkChange does the reverse, copying
 * the pane's visibility back into the checked state. Both ignore tabs whose control is not a
 * SqlContainerComposite, including a null control.
 */
package com.sap.ndb.planviz.graph.action;

import com.sap.ndb.planviz.common.graph.IGraphPart;
import com.sap.ndb.planviz.graph.GraphActivator;
import com.sap.ndb.planviz.graph.component.SqlContainerComposite;
import com.sap.ndb.planviz.graph.i18n.Messages;

import java.io.File;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Control;

public class ShowSQLStatementAction extends Action {

    private final IGraphPart part;

    public ShowSQLStatementAction( IGraphPart part ) {
        super(Messages.SHOW_SQL_STATEMENT_XMIT, AS_CHECK_BOX);
        this.part = part;

        ImageDescriptor image = GraphActivator.getImageDescriptor("icons" + File.separatorChar + "sqldialog.gif");
        setImageDescriptor(image);
        setToolTipText(Messages.SHOW_SQL_STATEMENT_XMIT);
    }

    @Override
    public void run() {
        Control control = part.getCurrentTabControl();
        if( control instanceof SqlContainerComposite ) {
            SqlContainerComposite editAndComposite = (SqlContainerComposite)control;
            editAndComposite.setSQLStatementVisible(isChecked());
        }
    }

    /**
     * Resynchronizes the checkbox with the SQL pane of whichever tab is current, for example after
     * a tab switch.
     */
    public void checkChange() {
        Control control = part.getCurrentTabControl();
        if( control instanceof SqlContainerComposite ) {
            SqlContainerComposite editAndComposite = (SqlContainerComposite)control;
            setChecked(editAndComposite.isSQLVisible());
        }
    }
}
