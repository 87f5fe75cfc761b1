/*
 * Adds a drop-down tool item to a toolbar whose pop-up menu holds three check items: hide own
 * sessions, hide idle sessions and hide studio sessions. Each click flips the matching flag,
 * updates its check mark and then runs the matching command with no parameters. The flags can be
 * read one by one, combined as isHideSession, or packed by getState into a single number. When
 * rightVersion is false, fill adds nothing and isHideSession reports false.
 */
package com.sap.ndb.studio.admin.performance;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.misc.CommandUtil;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

public class PerformanceToolbarUtil {

	private static final String COMMAND_HIDE_IDLE_SESSIONS = "com.sap.ndb.studio.admin.command.hideidlesessions"; //$NON-NLS-1$

	private static final String COMMAND_HIDE_OWN_USER_SESSIONS = "com.sap.ndb.studio.admin.command.hideownusersessions"; //$NON-NLS-1$

	private static final String COMMAND_HIDE_HDB_STUDIO_SESSIONS = "com.sap.ndb.studio.admin.command.hidehdbstudiosessions"; //$NON-NLS-1$

	/**
	 * Fixed at construction; it gates both fill and isHideSession.
	 */
	private boolean rightVersion;
	private Menu menuHideSessions;
	private MenuItem menuItemHideOwn, menuItemHideIdle, menuItemHideHDBStudio;
	private ToolItem toolItemHideSessions;

	/**
	 * All three flags start off and belong to this object, so they persist across repeated fill
	 * calls.
	 */
	private boolean stateHideOwn = false;
	private boolean stateHideIdle = false;
	private boolean stateHideHDBStudio = false;

	public PerformanceToolbarUtil(boolean rightVersion) {
		this.rightVersion = rightVersion;
	}

	public boolean isRightVersion() {
		return rightVersion;
	}

	public boolean isHideSession() {
		if (isRightVersion()) {
			// Any single flag being set is enough to report that sessions are hidden.
			return getStateHideHDBStudio() || getStateHideIdle() || getStateHideOwn();
		}
		return false;
	}

	public void fill(final ToolBar toolbar) {
		if (rightVersion) {
			// The menu and its check items are created once per object; later fill calls reuse
			// them, keeping their check states, but add a new tool item each time.
			if (menuHideSessions == null) {
				menuHideSessions = new Menu(toolbar.getShell(), SWT.POP_UP);
				menuItemHideOwn = new MenuItem(menuHideSessions, SWT.CHECK);
				menuItemHideOwn.setText(Messages.Performance_HIDE_OWN_SESSIONS_XCKL);
				menuItemHideOwn.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						// The flag and check mark are updated before the command runs, so the
						// getters already return the new state while it executes.
						stateHideOwn = !stateHideOwn;
						menuItemHideOwn.setSelection(stateHideOwn);
						CommandUtil.execute(COMMAND_HIDE_OWN_USER_SESSIONS, null);
					}
				});
				menuItemHideIdle = new MenuItem(menuHideSessions, SWT.CHECK);
				menuItemHideIdle.setText(Messages.Performance_HIDE_IDLE_SESSIONS_XCKL);
				menuItemHideIdle.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						stateHideIdle = !stateHideIdle;
						menuItemHideIdle.setSelection(stateHideIdle);
						CommandUtil.execute(COMMAND_HIDE_IDLE_SESSIONS, null);
					}
				});
				menuItemHideHDBStudio = new MenuItem(menuHideSessions, SWT.CHECK);
				menuItemHideHDBStudio.setText(Messages.Performance_HIDE_HDBSTUDIO_SESSIONS_XCKL);
				menuItemHideHDBStudio.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						stateHideHDBStudio = !stateHideHDBStudio;
						menuItemHideHDBStudio.setSelection(stateHideHDBStudio);
						CommandUtil.execute(COMMAND_HIDE_HDB_STUDIO_SESSIONS, null);
					}
				});
			}
			// Index 0 places the item first on the toolbar.
			toolItemHideSessions = new ToolItem(toolbar, SWT.DROP_DOWN, 0);
			toolItemHideSessions.setText(Messages.Performance_HIDE_SESSIONS_XMIT);

			toolItemHideSessions.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// The menu opens under the item: its bottom-left corner is converted from
					// toolbar to display coordinates, e.g. bounds x=10, y=0, height=22 give
					// toolbar point (10, 22).
					Rectangle rect = toolItemHideSessions.getBounds();
					Point pt = new Point(rect.x, rect.y + rect.height);
					pt = toolbar.toDisplay(pt);
					menuHideSessions.setLocation(pt.x, pt.y);
					menuHideSessions.setVisible(true);
				}
			});
		}
	}

	public boolean getStateHideOwn() {
		return stateHideOwn;
	}

	public boolean getStateHideIdle() {
		return stateHideIdle;
	}

	public boolean getStateHideHDBStudio() {
		return stateHideHDBStudio;
	}

	/**
	 * Each flag adds its own bit (own 2, idle 4, studio 8) and bit 1 is never used, so results are
	 * even numbers from 0 to 14; e.g. own plus studio gives 10.
	 */
	public int getState() {
		int state = 0;
		if (stateHideOwn) {
			state += 2;
		}
		if (stateHideIdle) {
			state += 4;
		}
		if (stateHideHDBStudio) {
			state += 8;
		}
		return state;
	}

}
