/*
 * Shows the open JDBC connections in a two-column table and refreshes it every second.
 * createPartControl builds the table and installs an array content provider with the nested label
 * provider. It then starts a daemon timer whose task calls doAutoRefresh. That method moves from
 * the timer thread onto the display thread, where it sets the plugin's current connections as the
 * viewer input. Both threads check first that the table has not been disposed.
 */
package com.sap.ndb.studio.jdbc.connection;

import com.sap.ndb.studio.jdbc.JDBCConnection;
import com.sap.ndb.studio.jdbc.JDBCPlugin;

import java.util.Timer;
import java.util.TimerTask;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.BaseLabelProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.part.ViewPart;

/**
 * This view shows the currently open JDBC connections,
 * refreshed periodically.
 */
public class JDBCConnectionsView extends ViewPart {
	// UI elements
	private TableViewer viewer;
	
	// timer
	private Timer timer;
	private AutoRefreshTask timerTask;

	/**
	 * Maps a JDBCConnection to column text: column 0 is its id and column 1 its source. Any other
	 * element or column index gives null, which shows as an empty cell.
	 */
	private class JDBCConnectionsLabelProvider extends BaseLabelProvider implements ITableLabelProvider {

		@Override
		public Image getColumnImage(Object element, int columnIndex) {
			return null;
		}

		@Override
		public String getColumnText(Object element, int columnIndex) {
			if (element instanceof JDBCConnection) {
				JDBCConnection conn = (JDBCConnection) element;
				switch(columnIndex) {
				case 0: return conn.getId();
				case 1: return conn.getSource();
				}
			}
			return null;
		}
		
	}
	
	private class AutoRefreshTask extends TimerTask {

		@Override
		public void run() {
			doAutoRefresh();
		}
		
	}
	
	public void createPartControl(Composite parent) {
		GridLayoutFactory.fillDefaults().applyTo(parent);

		viewer = new TableViewer(parent, SWT.NONE);
		
		// create columns
		TableViewerColumn c = new TableViewerColumn(viewer, SWT.LEFT);
		c.getColumn().setText("Id");
		c.getColumn().setWidth(300);
		c = new TableViewerColumn(viewer,SWT.LEFT);
		c.getColumn().setText("Source");
		c.getColumn().setWidth(800);
		
		viewer.getTable().setHeaderVisible(true);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(viewer.getTable());
		
		// ArrayContentProvider accepts an array or a collection as input, so whatever
		// getConnections returns is listed element by element.
		viewer.setContentProvider(new ArrayContentProvider());
		viewer.setLabelProvider(new JDBCConnectionsLabelProvider());
		

		
		// Refreshing starts only after the columns and providers exist, because the first timer
		// run sets input on the viewer.
		resumeAutoRefresh();
	}

	public void setFocus() {
		viewer.getTable().setFocus();
	}

	private void resumeAutoRefresh() {
		long refreshInterval = 1000; // 1 second
		// The second argument makes the timer thread a daemon, so it does not keep the JVM alive.
		// The first run comes after 1000 ms, then one every 1000 ms.
		timer = new Timer("Auto Refresh Timer", true);
		timerTask = new AutoRefreshTask();
		timer.schedule(timerTask, refreshInterval, refreshInterval);
	}

	private void doAutoRefresh() {
		if (viewer.getTable().isDisposed())
			return;
		// This runs on the timer thread, so the viewer update is posted to the display thread;
		// asyncExec returns at once without waiting for it.
		Display.getDefault().asyncExec(new Runnable() {

			@Override
			public void run() {
				// Checked again because the view may be closed between posting the runnable and
				// running it.
				if (viewer.getTable().isDisposed())
					return;
				viewer.setInput(JDBCPlugin.getConnections());
				viewer.refresh();
			}
			
		});
	}
}
