/*
 * Extends the standard text editor contributor with SQL toolbar actions and two status line items.
 * setActiveEditor takes the history, execute and connection-choice actions from the newly active
 * editor and updates the status line items. It adds those actions to that editor's own toolbar
 * unless they are already there, then passes activation to the base class, and for a
 * SQLEditorFormEditor also passes it the embedded editor from getSQLEditor. contributeToStatusLine
 * creates the status line items that setActiveEditor later updates, so it has to run before an
 * SQLExecuteFormEditor becomes active; dispose releases them.
 */
package com.sap.ndb.studio.sql.editor.sqleditor;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.action.ChooseConnectionAction;
import com.sap.ndb.studio.sql.action.ExecuteSQLAction;
import com.sap.ndb.studio.sql.action.SQLStatementHistoryAction;
import com.sap.ndb.studio.sql.editor.SQLExecuteFormEditor;
import com.sap.ndb.studio.sql.editor.SQLStudioStatusLineContributionItem;
import com.sap.ndb.studio.sql.editor.common.actionbarcontributors.ConnectedUserStatusLineContributionItem;

import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.texteditor.BasicTextEditorActionContributor;

/**
 * Manages the installation/deinstallation of global actions for multi-page editors.
 * Responsible for the redirection of global actions to the active editor.
 * Multi-page contributor replaces the contributors for the individual editors in the multi page editor.
 */

public class SQLEditorActionBarContributor extends BasicTextEditorActionContributor
{
    /** Status line item id for connected user display */
    private static final String STATUS_LINE_ITEM_CONNECTED_USER = "ConnectedUser";

    /**
     * Toolbar Actions
     */
    protected ExecuteSQLAction m_executeSQLAction;

    protected ChooseConnectionAction m_chooseConnectionAction;

    /**
     * The history actions are only replaced when the active part is a SQLEditorFormEditor;
     * otherwise they keep their earlier values.
     */
    protected SQLStatementHistoryAction m_historyBackward;

    protected SQLStatementHistoryAction m_historyForward;

    /**
     * Created in contributeToStatusLine; setActiveEditor dereferences it without a null check.
     */
    protected SQLStudioStatusLineContributionItem statusLineItem;

    protected ConnectedUserStatusLineContributionItem connectedUserStatusLineItem;

    /**
     * @see org.eclipse.ui.part.EditorActionBarContributor#init(org.eclipse.ui.IActionBars)
     * @param bars ActionBars
     * @param page IWorkbenchPage
     */
    public void init(IActionBars bars, IWorkbenchPage page)
    {
        super.init(bars, page);
    }

    public void contributeToLocalToolBar(IToolBarManager toolBarManager)
    {
        // Same result as contributeToToolBar: base contributions first, then the SQL actions.
        super.contributeToToolBar(toolBarManager);
        internalContributeToToolBar(toolBarManager);
    }

    private void internalContributeToToolBar(IToolBarManager toolBarManager)
    {
        toolBarManager.getItems();

        // Nothing is added until setActiveEditor has supplied an execute action.
        if (m_executeSQLAction != null)
        {
            boolean contibuted = false;

            // The check by action id keeps the SQL group from being added twice when the same
            // editor's toolbar is contributed to again, for example on each activation.
            IContributionItem[] items = toolBarManager.getItems();
            for (int i = 0; i < items.length; i++)
            {
                if (items[i].getId() != null && items[i].getId().equals(m_executeSQLAction.getId()))
                {
                    contibuted = true;
                    break;
                }
            }

            if (!contibuted)
            {
                // Resulting order: separator, execute, separator, then connection choice, history
                // back and history forward, each only if present.
                toolBarManager.add(new Separator());
                toolBarManager.add(m_executeSQLAction);
                toolBarManager.add(new Separator());

                if (m_chooseConnectionAction != null)
                    toolBarManager.add(m_chooseConnectionAction);

                if (m_historyBackward != null)
                    toolBarManager.add(m_historyBackward);

                if (m_historyForward != null)
                    toolBarManager.add(m_historyForward);
            }
        }
    }

    /**
     * (non-Javadoc)
     * 
     * @see org.eclipse.ui.texteditor.BasicTextEditorActionContributor#contributeToToolBar(org.eclipse.jface.action.IToolBarManager)
     */
    public void contributeToToolBar(IToolBarManager toolBarManager)
    {
        super.contributeToToolBar(toolBarManager);

        internalContributeToToolBar(toolBarManager);

    }

    /**
     * @see org.eclipse.ui.part.EditorActionBarContributor#setActiveEditor(org.eclipse.ui.IEditorPart)
     * @param part IEditorPart
     */
    public void setActiveEditor(IEditorPart part)
    {
        // Get reference to history Actions
        if (part instanceof SQLEditorFormEditor)
        {
            m_historyBackward = ((SQLEditorFormEditor) part).getHistoryBackwardAction();
            m_historyForward = ((SQLEditorFormEditor) part).getHistoryForwardAction();
        }

        // Get reference to Execute Action
        if (part instanceof SQLExecuteFormEditor)
        {
            m_executeSQLAction = ((SQLExecuteFormEditor) part).getExecuteSQLAction();
            m_chooseConnectionAction = ((SQLExecuteFormEditor) part).getChooseConnectionAction();

            // The status line item shows the editor's status line content with the DB_STD image.
            statusLineItem.setResource(((SQLExecuteFormEditor) part).getStatusLine(), Images.IMAGES_OBJ16.DB_STD.image());

            connectedUserStatusLineItem.setState();

            // Displays toolbar
            IToolBarManager toolBarManager = ((SQLExecuteFormEditor) part).getToolBarManager();
            if (toolBarManager != null)
            {
                // The toolbar belongs to the editor; update(true) forces the newly added items to
                // appear at once.
                contributeToToolBar(toolBarManager);
                toolBarManager.update(true);
            }

        }

        // The base class is first given the form editor itself and then, for a
        // SQLEditorFormEditor, the embedded editor, so that editor is the one the base class
        // keeps.
        super.setActiveEditor(part);

        if (part instanceof SQLEditorFormEditor)
            super.setActiveEditor(((SQLEditorFormEditor) part).getSQLEditor());

    }

    /**
     * @see org.eclipse.ui.part.EditorActionBarContributor#contributeToStatusLine(org.eclipse.jface.action.IStatusLineManager)
     * @param statusLineManager IStatusLineManager
     */
    public void contributeToStatusLine(IStatusLineManager statusLineManager)
    {
        // Status Line
        connectedUserStatusLineItem = new ConnectedUserStatusLineContributionItem(STATUS_LINE_ITEM_CONNECTED_USER);
        // The connected-user item is added first, then the general status item, then the base
        // class's items.
        statusLineManager.add(connectedUserStatusLineItem);

        statusLineItem = new SQLStudioStatusLineContributionItem();
        statusLineManager.add(statusLineItem);

        super.contributeToStatusLine(statusLineManager);
    }

    /**
     * @see org.eclipse.ui.texteditor.BasicTextEditorActionContributor#dispose()
     */
    public void dispose()
    {
        // Each item is disposed and set to null, so a second dispose call skips them.
        if (connectedUserStatusLineItem != null)
        {
            connectedUserStatusLineItem.dispose();
            connectedUserStatusLineItem = null;
        }

        if (statusLineItem != null)
        {
            statusLineItem.dispose();
            statusLineItem = null;
        }

        super.dispose();
    }

}
