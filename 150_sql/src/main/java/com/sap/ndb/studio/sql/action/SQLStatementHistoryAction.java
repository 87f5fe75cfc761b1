/*
 * Provides a back or forward toolbar action with a drop-down over a SQLStatementHistory. run()
 * steps the history one entry in its direction. update() sets enablement from canForward or
 * canBackward and names the nearest entry in the tooltip. Because the constructor leaves the
 * action disabled, update() must run before the action can be used. The drop-down is rebuilt on
 * every open from the current entries, and choosing an item passes its entry to shiftCurrentEntry.
 */
package com.sap.ndb.studio.sql.action;

import com.sap.ndb.studio.sql.editor.sqleditor.SQLStatementHistory;
import com.sap.ndb.studio.sql.i18n.Resources;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.IWorkbenchWindow;

public class SQLStatementHistoryAction extends Action {
  /**
   * Indices 0 through this value are listed, so with 50 the menu holds up to 51 entries.
   */
  private int MAX_HISTORY_LENGTH = 50;

  private SQLStatementHistory m_history;
  private boolean m_forward;
  /**
   * Owned by the menu creator; replaced on each getMenu(Control) and released by dispose().
   */
  private Menu   m_historyMenu;

  private class MenuCreator implements IMenuCreator {
    /**
     * Clears each item's entry reference before disposing the menu, then drops the field so a
     * second call does nothing.
     */
    public void dispose()
    {
      if (m_historyMenu != null) {
        for (int i = 0; i < m_historyMenu.getItemCount(); i++) {
          MenuItem menuItem = m_historyMenu.getItem(i);
          menuItem.setData(null);
        }
        m_historyMenu.dispose();
        m_historyMenu = null;
      } else {
        return;
      }
    }

    /**
     * No menu is supplied when the action is placed inside another menu.
     */
    public Menu getMenu(Menu parent)
    {
      return null;
    }

    public Menu getMenu(Control parent)
    {
      // Any menu built on an earlier open is disposed before a new one replaces it.
      dispose();

      m_historyMenu = new Menu(parent);
      SQLStatementHistory.StatementHistoryEntry[] entries;

      if (m_forward) {
        entries = m_history.getForwardEntries();
      } else {
        entries = m_history.getBackwardEntries();
      }
     
      int[] entriesCount = new int[entries.length];
      for (int i = 0; i < entriesCount.length; i++) {
        entriesCount[i]=1;
      }

      for (int i = 0; i < entries.length && i <= MAX_HISTORY_LENGTH; i++)
      {
          String text = entries[i].getHistoryText();
          // Entries without history text get no menu item.
          if (text!=null){
          MenuItem item = new MenuItem(m_historyMenu, SWT.NONE);
          // The entry is kept on the item so the listener can read it back from the event widget.
          item.setData(entries[i]);

          if (entriesCount[i] > 1) {
        	  text = NLS.bind("{0} ({1} locations)",  //$NON-NLS-1$
                              text,
                              new Integer(entriesCount[i])
                  );
          }
          item.setText(text);
          item.addSelectionListener( new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e)
            {
              // Moves the history to the chosen entry in this action's direction.
              m_history.shiftCurrentEntry((SQLStatementHistory.StatementHistoryEntry)e.widget.getData(), m_forward);
            }
          }
          );
          }
      }

      return m_historyMenu;
    }
  }

  public SQLStatementHistoryAction(IWorkbenchWindow window, SQLStatementHistory history, boolean forward)
  {
    // The text is empty here and set below according to the direction.
    super("");//$NON-NLS-1$

    m_history = history;

    ISharedImages sharedImages = window.getWorkbench().getSharedImages();
    if (forward) {
      setText(Resources.Accelerator_Forward_XMIT);
      setToolTipText(Resources.Forward_XMIT);
      setImageDescriptor(sharedImages.getImageDescriptor(ISharedImages.IMG_TOOL_FORWARD));
      setDisabledImageDescriptor(sharedImages
          .getImageDescriptor(ISharedImages.IMG_TOOL_FORWARD_DISABLED));
    }
    else {
      setText(Resources.Accelerator_Back_XMIT);
      setToolTipText(Resources.Back_XMIT);
      setImageDescriptor(sharedImages.getImageDescriptor(ISharedImages.IMG_TOOL_BACK));
      setDisabledImageDescriptor(sharedImages.getImageDescriptor(ISharedImages.IMG_TOOL_BACK_DISABLED));
    }

    // Stays disabled until update() consults the history.
    setEnabled(false);
    m_forward = forward;
    setMenuCreator(new MenuCreator());
  }

  public void update()
  {
    if (m_forward) {
      setEnabled(m_history.canForward());

      SQLStatementHistory.StatementHistoryEntry[] entries = m_history.getForwardEntries();
      // The tooltip names entries[0], the nearest entry in this direction; with none, a plain
      // label is used.
      if (entries.length > 0) {
        SQLStatementHistory.StatementHistoryEntry entry = entries[0];
        String text = NLS.bind(Resources.Forward_To_XMIT, entry.getHistoryText());
        setToolTipText(text);
      }
      else {
        setToolTipText(Resources.Forward_XMIT);
      }
    }
    else {
      setEnabled(m_history.canBackward());

      SQLStatementHistory.StatementHistoryEntry[] entries = m_history.getBackwardEntries();
      if (entries.length > 0) {
        SQLStatementHistory.StatementHistoryEntry entry = entries[0];
        String text = NLS.bind(Resources.Back_To_XMIT, entry.getHistoryText());
        setToolTipText(text);
      }
      else {
        setToolTipText(Resources.Back_XMIT);
      }
    }
  }

  /**
   * Takes a single step; the drop-down is used to jump to an entry further away.
   */
  @Override
  public void run()
  {
    if (m_forward) {
      m_history.forward();
    }
    else {
      m_history.backward();
    }
  }
}
