package com.sap.ndb.studio.admin.performance.threads;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.ui.misc.CommandUtil;
import com.sap.ndb.studio.ui.viewers.ExtendedTreeViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumns;
import com.sap.ndb.studio.ui.viewers.IExtendedViewerCellMouseListener;
import com.sap.ui.controls.swt.basic.tooltips.TreeTooltip;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.progress.DeferredTreeContentManager;

public class ServicesThreadsViewer extends ExtendedTreeViewer {

	private static final String VIEWER_ID = "com.sap.ndb.studio.admin.performance.threads.2";
	private static final String VIEWER_ID_3 = "com.sap.ndb.studio.admin.performance.threads.3";
	private static final String VIEWER_ID_4 = "com.sap.ndb.studio.admin.performance.threads.4";

	private DeferredTreeContentManager manager;
	private ServicesThreadsGroup group;

	/**
	 * Declaration order is the column order given to the viewer. Columns dropped in descriptions
	 * leave the others in their relative positions.
	 */
	public enum THREADS_COLUMNS {
		STATUS(Messages.STATUS_xcol, "50,,TEXT,SORTER|NOPACK"), //$NON-NLS-1$
		HOST(Messages.HOST_xcol, "180,,TEXT,SORTER|NOPACK"), //$NON-NLS-1$
		PORT(Messages.PORT_xcol, "100,,NUMBER,SORTER|NOPACK"), //$NON-NLS-1$
		SERVICE(Messages.SERVICE_xcol, "100,,TEXT,SORTER|NOPACK"), //$NON-NLS-1$
		HIERARCHY(Messages.HIERARCHY_xcol, "100,RIGHT,TEXT,SORTER|HIDDEN|NOPACK"), //$NON-NLS-1$
		CONNECTION_ID(Messages.CONNECTION_ID_xcol, "100,RIGHT,NUMBER,SORTER|NOPACK"), //$NON-NLS-1$
		THREAD_ID(Messages.THREAD_ID_xcol, "100,RIGHT,TEXT,SORTER|NOPACK"), //$NON-NLS-1$
		CALLING(Messages.CALLING_xcol, "100,,TEXT,SORTER|NOPACK"), //$NON-NLS-1$
		CALLER(Messages.CALLER_xcol, "100,,TEXT,SORTER|NOPACK"), //$NON-NLS-1$
		THREAD_TYPE(Messages.THREAD_TYPE_xcol, "120,,TEXT,SORTER|NOPACK"), //$NON-NLS-1$
		THREAD_METHOD(Messages.THREAD_METHODE_xcol, "120,,TEXT,SORTER|NOPACK"), //$NON-NLS-1$
		THREAD_DETAIL(Messages.THREAD_DET_xcol, "120,,TEXT,SORTER|NOPACK"), //$NON-NLS-1$
		DURATION_IN_MSEC(Messages.DURATION_MS_xcol, "100,RIGHT,TEXT,SORTER|NOPACK"), //$NON-NLS-1$
		USER(Messages.USER_xcol, "120,,TEXT,SORTER|NOPACK"), //$NON-NLS-1$
		APPLICATION_USER_NAME(Messages.APPLICATION_USER_xcol, "120,,TEXT,SORTER|NOPACK"), //$NON-NLS-1$
		CPU_TIME_SELF(Messages.ServicesThreads_CPU_TIME_xcol,
				"120,,TEXT,SORTER|HIDDEN|NOPACK"), //$NON-NLS-1$
		CPU_TIME_CUMULATIVE(Messages.ServicesThreads_CPU_TIME_CUMULATIVE_xcol,
				"120,,TEXT,SORTER|HIDDEN|NOPACK"), //$NON-NLS-1$
		THREADS_TRANSACTION_ID(Messages.TRANSACTION_ID_xcol,
				"120,,TEXT,SORTER|HIDDEN|NOPACK"), //$NON-NLS-1$
		THREADS_UPDATE_TRANSACTION_ID(Messages.ServicesThreads_UPDATE_TA_ID_xcol,
				"120,,TEXT,SORTER|HIDDEN|NOPACK"), //$NON-NLS-1$
		THREAD_STATE(Messages.ServicesThreads_THREAD_STATUS_xcol,
				"120,,TEXT,SORTER|NOPACK"), //$NON-NLS-1$
		// Connections columns
		TRANSACTION_ID(Messages.ServicesThreads_CONNECTION_TA_ID_xcol,
				"50,RIGHT,TEXT,SORTER|HIDDEN|NOPACK"), //$NON-NLS-1$
		START_TIME(Messages.CON_START_TIME_xcol,
				"180,,DATE,SORTER|HIDDEN|NOPACK"), //$NON-NLS-1$
		IDLE_TIME(Messages.IDLE_TIME_MS_xcol,
				"50,RIGHT,TEXT,SORTER|HIDDEN|NOPACK"), //$NON-NLS-1$
		CONNECTION_STATUS(Messages.CONNECTION_STATUS_xcol,
				"80,,TEXT,SORTER|HIDDEN|NOPACK"), //$NON-NLS-1$
		CLIENT_HOST(Messages.CLIENT_HOST_xcol,
				"50,,TEXT,SORTER|HIDDEN|NOPACK"), //$NON-NLS-1$
		CLIENT_IP(Messages.CLIENT_IP_xcol,
				"50,RIGHT,TEXT,SORTER|HIDDEN|NOPACK"), //$NON-NLS-1$
		CLIENT_PID(Messages.CLIENT_PID_xcol,
				"50,RIGHT,NUMBER,SORTER|HIDDEN|NOPACK"), //$NON-NLS-1$
		CONNECTION_TYPE(Messages.CONNECTION_TYPE_xcol,
				"100,,TEXT,SORTER|HIDDEN|NOPACK"), //$NON-NLS-1$
		OWN(Messages.OWN_xcol,
				"100,,TEXT,SORTER|HIDDEN|NOPACK"), //$NON-NLS-1$
		MEMORY_SIZE_PER_CONNECTION(Messages.MEMORY_SIZE_PER_CONNECTION_xcol,
				"50,RIGHT,NUMBER,SORTER|HIDDEN|NOPACK"), //$NON-NLS-1$
		AUTO_COMMIT(Messages.AUTO_COMMIT_xcol,
				"50,,TEXT,SORTER|HIDDEN|NOPACK"), //$NON-NLS-1$
		LAST_ACTION(Messages.LAST_ACTION_xcol,
				"50,,TEXT,SORTER|HIDDEN|NOPACK"), //$NON-NLS-1$
		// Statement columns
		CURRENT_STATEMENT_ID(Messages.CURRENT_STATEMENT_ID_xcol,
				"100,,TEXT,SORTER|HIDDEN|NOPACK"), //$NON-NLS-1$
		CURRENT_OPERATOR_NAME(Messages.CURRENT_OPERATOR_NAME_xcol,
				"100,,TEXT,SORTER|HIDDEN|NOPACK"), //$NON-NLS-1$
		FETCHED_RECORD_COUNT(Messages.FETCHED_RECORD_COUNT_xcol,
				"50,RIGHT,TEXT,SORTER|HIDDEN|NOPACK"), //$NON-NLS-1$
		SENT_MESSAGE_SIZE(Messages.SENT_MESSAGE_SIZE_xcol,
				"50,RIGHT,TEXT,SORTER|HIDDEN|NOPACK"), //$NON-NLS-1$
		SENT_MESSAGE_COUNT(Messages.SENT_MESSAGE_COUNT_xcol,
				"50,RIGHT,TEXT,SORTER|HIDDEN|NOPACK"), //$NON-NLS-1$
		RECEIVED_MESSAGE_SIZE(Messages.RECEIVED_MESSAGE_SIZE_xcol,
				"50,RIGHT,TEXT,SORTER|HIDDEN|NOPACK"), //$NON-NLS-1$
		RECEIVED_MESSAGE_COUNT(Messages.RECEIVED_MESSAGE_COUNT_xcol,
				"50,RIGHT,TEXT,SORTER|HIDDEN|NOPACK"), //$NON-NLS-1$
		CREATOR_THREAD_ID(Messages.CREATOR_THREAD_ID_xcol,
				"50,RIGHT,TEXT,SORTER|HIDDEN|NOPACK"), //$NON-NLS-1$
		CREATED_BY(Messages.CREATED_BY_xcol,
				"100,,TEXT,SORTER|HIDDEN|NOPACK"), //$NON-NLS-1$
		IS_ENCRYPTED(Messages.IS_ENCRYPTED_xcol,
				"50,,TEXT,SORTER|HIDDEN|NOPACK"), //$NON-NLS-1$
		// completed statement columns
		END_TIME(Messages.END_TIME_xcol,
				"180,,DATE,SORTER|HIDDEN|NOPACK"), //$NON-NLS-1$
		BLOCKED_UPDATE_TX_ID(Messages.BLOCKED_UPDED_TX_ID_xcol,
				"50,,NUMBER,SORTER|HIDDEN|NOPACK"), //$NON-NLS-1$
		LOCK_OWNER_TX_ID(Messages.LOCK_OWNER_TX_ID_xcol,
				"50,,NUMBER,SORTER|HIDDEN|NOPACK"), //$NON-NLS-1$
		LOCK_OWNER_THREAD_ID(Messages.THREADS_LOCK_OWNER_THREAD_ID_xcol,
				"100,RIGHT,NUMBER,SORTER|HIDDEN|NOPACK", Messages.THREAD_ID_OF_LOCK_OWNER_XTOL), //$NON-NLS-1$
		LOCK_OWNER_UPDATE_TX_ID(Messages.LOCK_OWNERUPDATE_TX_ID_xcol,
				"50,,NUMBER,SORTER|HIDDEN|NOPACK"), //$NON-NLS-1$
		LOCK_TYPE(Messages.LOCK_TYPE_xcol,
				"50,,TEXT,SORTER|HIDDEN|NOPACK", Messages.TRANSACTIONAL_LOCK_TYPE_XTOL), //$NON-NLS-1$
		LOCK_MODE(Messages.LOCK_MODE_xcol,
				"50,,TEXT,SORTER|HIDDEN|NOPACK", Messages.TRANSACTIONAL_LOCK_MODE_XTOL), //$NON-NLS-1$
		LOCK_WAIT_COMPONENT(Messages.THREADS_LOCK_WAIT_COMPONENT_xcol,
				"50,,TEXT,SORTER|HIDDEN|NOPACK", Messages.LOCK_WAIT_COMPONENT_XTOL), //$NON-NLS-1$
		LOCK_WAIT_NAME(Messages.THREADS_LOCK_WAIT_NAME_xcol,
				"50,,TEXT,SORTER|HIDDEN|NOPACK", Messages.LOCK_WAIT_NAME_XTOL), //$NON-NLS-1$
		BLOCKED_TIME(Messages.BLOCK_TIMESTAMP_xcol,
				"100,,DATE,SORTER|HIDDEN|NOPACK"), //$NON-NLS-1$
		WAITING_RECORD_ID(Messages.WAIT_RECORD_ID_xcol,
				"50,,TEXT,SORTER|HIDDEN|NOPACK"), //$NON-NLS-1$
		WAITING_TABLE_NAME(Messages.WAIT_TABLE_NAME_xcol,
				"50,,TEXT,SORTER|HIDDEN|NOPACK"), //$NON-NLS-1$
		WAITING_OBJECT_NAME(Messages.WAIT_OBJECT_NAME_xcol,
				"50,,TEXT,SORTER|HIDDEN|NOPACK"), //$NON-NLS-1$
		WAITING_OBJECT_TYPE(Messages.WAIT_OBJECT_TYPE_xcol,
				"50,,TEXT,SORTER|HIDDEN|NOPACK"), //$NON-NLS-1$
		WAITING_SCHEMA_NAME(Messages.WAIT_SCHEMA_NAME_xcol,
				"50,,TEXT,SORTER|HIDDEN|NOPACK"); //$NON-NLS-1$

		private ExtendedViewerColumnDescription description;

		/**
		 * The description string is "label,width,alignment,type,flags,name", and the other
		 * constructor appends ",tooltip". PORT, for example, gives
		 * "<label>,100,,NUMBER,SORTER|NOPACK,PORT" with an empty alignment field.
		 */
		private THREADS_COLUMNS(String label, String description) {
			this.description = new ExtendedViewerColumnDescription(label + ","
					+ description + "," + name());
		}

		private THREADS_COLUMNS(String label, String description,
				String toolTip) {
			this.description = new ExtendedViewerColumnDescription(label + ","
					+ description + "," + name() + "," + toolTip);
		}

		public ExtendedViewerColumnDescription description() {
			return description;
		}

		/**
		 * Builds the column list in enum declaration order, dropping columns whose feature is not
		 * supported. WAITING_TABLE_NAME appears only without WAITING_OBJECT_NAME support, and
		 * WAITING_OBJECT_NAME and WAITING_OBJECT_TYPE only with it, so exactly one of the two
		 * forms is shown. features must not be null.
		 */
		static public ExtendedViewerColumnDescription[] descriptions(
				EList<String> features) {
			ArrayList<ExtendedViewerColumnDescription> list = new ArrayList<ExtendedViewerColumnDescription>();
			// check if feature WAITING_OBJECT_NAME is supported:
			boolean supportsWaitingObject = features
					.contains(ActiveFeature.WAITING_OBJECT_NAME.name());
			// check if feature M_SERVICE_THREADS_CPU_TIMES is supported:
			boolean supportsCPUTimes = features
					.contains(ActiveFeature.M_SERVICE_THREADS_CPU_TIMES.name());
			// check if feature M_SERVICE_THREADS_TRANSACTION_ID is supported:
			boolean supportsTransactionID = features
					.contains(ActiveFeature.M_SERVICE_THREADS_TRANSACTION_ID.name());
			// check if feature M_SERVICE_THREADS_THREAD_STATE is supported:
			boolean supportsThreadState = features
					.contains(ActiveFeature.M_SERVICE_THREADS_THREAD_STATE.name());
			boolean supportsLockInfo = features
					.contains(ActiveFeature.M_SERVICE_THREADS_LOCK_INFO.name());
			THREADS_COLUMNS[] values = values();
			for (int i = 0; i < values.length; i++) {
				if (values[i].name().equals(WAITING_TABLE_NAME.name())) {
					if (!supportsWaitingObject)
						list.add(values[i].description());
				} else if (values[i].name().equals(WAITING_OBJECT_NAME.name())
						|| values[i].name().equals(WAITING_OBJECT_TYPE.name())) {
					if (supportsWaitingObject)
						list.add(values[i].description());
				} else if (values[i].name().equals(CPU_TIME_SELF.name())
						|| values[i].name().equals(CPU_TIME_CUMULATIVE.name())) {
					if (supportsCPUTimes)
						list.add(values[i].description());
				} else if (values[i].name().equals(
						THREADS_TRANSACTION_ID.name())
						|| values[i].name().equals(
								THREADS_UPDATE_TRANSACTION_ID.name())) {
					if (supportsTransactionID)
						list.add(values[i].description());
				} else if (values[i].name().equals(THREAD_STATE.name())) {
					if (supportsThreadState)
						list.add(values[i].description());
				} else if (values[i].name().equals(LOCK_OWNER_THREAD_ID.name())
						|| values[i].name().equals(LOCK_WAIT_COMPONENT.name())
						|| values[i].name().equals(LOCK_WAIT_NAME.name())) {
					if (supportsLockInfo)
						list.add(values[i].description());
				} else {
					list.add(values[i].description());
				}
			}
			return list.toArray(new ExtendedViewerColumnDescription[list.size()]);
		}
	}

	/**
	 * Lock info support selects VIEWER_ID_4 whatever the thread-state support. Otherwise
	 * thread-state support selects VIEWER_ID_3, and without either VIEWER_ID is used.
	 */
	public ServicesThreadsViewer(Composite parent, int style,
			EList<String> features, ServicesThreadsGroup servicesThreadsGroup) {
		// choose the viewer id depending on the supported features:
		super(
				parent,
				style,
				((features.contains(ActiveFeature.M_SERVICE_THREADS_LOCK_INFO
						.name())) ? VIEWER_ID_4
						: (features
								.contains(ActiveFeature.M_SERVICE_THREADS_THREAD_STATE
										.name()) ? VIEWER_ID_3 : VIEWER_ID)),
				THREADS_COLUMNS.descriptions(features));
		getTree().setHeaderVisible(true);
		// The manager must exist before the content provider and the update-complete listener use
		// it. The column listener must likewise be assigned before setColumnSelectionListener
		// registers it, because SWT rejects a null listener.
		manager = new DeferredTreeContentManager(this);
		group = servicesThreadsGroup;
		setContentProvider(new ServicesThreadsContentProvider(manager));
		setLabelProvider(new ServicesThreadsLabelProvider(this));
		addCellMouseListener(new IExtendedViewerCellMouseListener() {

			public void mouseDoubleClick(MouseEvent event) {

				Point pt = new Point(event.x, event.y);
				TreeItem item = getTree().getItem(pt);
				if (item != null) {
					ExtendedViewerColumns cols = getColumns();
					if (item.getBounds(
							cols.getColumnIndex(THREADS_COLUMNS.CALLER
									.description().getID())).contains(pt)) {
						// handle caller cell
						ServicesThreadValue stv = (ServicesThreadValue) item
								.getData();
						// A null or empty caller array leaves the selection unchanged.
						Long[] threadIDs = stv.getCallerThreadIds();
						if (threadIDs != null && threadIDs.length > 0) {
							// we only take over the first id (in a deeply
							// nested tree
							// you quickly get much data)
							selectServicesThread(threadIDs[0]);
						}
					} else if (item
							.getBounds(
									cols.getColumnIndex(THREADS_COLUMNS.CALLING
											.description().getID()))
							.contains(pt)) {
						// handle calling cell
						ServicesThreadValue stv = (ServicesThreadValue) item
								.getData();
						Long[] threadIDs = stv.getCallingThreadIds();
						if (threadIDs != null) {
							// More than one calling thread opens a borderless shell at the cursor
							// with one link per id. A link selects its thread and closes the
							// shell. A single id is selected directly.
							if (threadIDs.length > 1) {
								final Shell dialog = new Shell(Display
										.getDefault(), SWT.NONE);
								Point ptCursor = Display.getDefault()
										.getCursorLocation();
								dialog.setLocation(ptCursor.x, ptCursor.y);
								dialog.setBackground(Display.getDefault()
										.getSystemColor(SWT.COLOR_WHITE));
								dialog.setLayout(new GridLayout(1, true));
								// multiple threads can be called, display
								// hyperlink to one of them:
								for (final Long id : threadIDs) {
									Hyperlink link = new Hyperlink(dialog,
											SWT.NONE);
									link.setForeground(Display.getDefault()
											.getSystemColor(SWT.COLOR_BLUE));
									link.setBackground(Display.getDefault()
											.getSystemColor(SWT.COLOR_WHITE));
									link.setUnderlined(true);
									link.setText(id.toString());
									link.setLayoutData(new GridData(
											SWT.FILL, SWT.CENTER, false, false));
									link
											.addHyperlinkListener(new IHyperlinkListener() {

												public void linkExited(
														HyperlinkEvent e) {
												}

												public void linkEntered(
														HyperlinkEvent e) {
												}

												public void linkActivated(
														HyperlinkEvent e) {
													selectServicesThread(id);
													dialog.close();
												}
											});
								}
								dialog.pack();
								dialog.open();
							} else {
								// handle only one calling thread id
								selectServicesThread(threadIDs[0]);
							}
						}
					} else {
						// A double-click anywhere else on a row runs the thread-details command on
						// the active page's current selection.
						IWorkbenchWindow window = PlatformUI.getWorkbench()
								.getActiveWorkbenchWindow();
						CommandUtil
								.execute(
										window,
										"com.sap.ndb.studio.admin.command.threaddetails", null, null, window.getActivePage().getSelection());//$NON-NLS-1$			
					}
				}
			}

			public void mouseDown(MouseEvent e) {
			}

			public void mouseUp(MouseEvent e) {
			}
		});
		// register tooltip provider for service threads viewer:
		new TreeTooltip(getTree(), new ServicesThreadsTooltipProvider());
		// register on post update complete, to group thread viewer elements by
		// connection id on top:
		addUpdateCompleteListener(new JobChangeAdapter() {
			@Override
			public void done(IJobChangeEvent event) {
				// Runs after every deferred fetch completes, so the sort ids match the content
				// just loaded.
				groupTableByConnectionId();
			}
		});
		// register on column selection listener:
		m_ColumnSelectionListener = new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// no preset sorter, leave group as is:
				group.groupAndSort(false);
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				// do nothing
			}
		};
		// set column selection listener
		setColumnSelectionListener();
	}

	/**
	 * Called from the constructor. Being final, no subclass override can run there before the
	 * subclass is initialized.
	 */
	public final void addUpdateCompleteListener(IJobChangeListener listener) {
		manager.addUpdateCompleteListener(listener);
	}

	private HashMap<Long, ServicesThreadValue> hmThreadIdToServiceThreadValue = new HashMap<Long, ServicesThreadValue>();
	private SelectionListener m_ColumnSelectionListener;

	// recursive function to add tree sort id
	private int addTreeSortId(ServicesThreadValue stv, int treeSortId,
			int treeDepth) {
		// Numbers a call tree in pre-order and returns the next free sort id. Starting at 0 with
		// root A calling B and C, and B calling D, this gives A=0 depth 0, B=1 depth 1, D=2 depth
		// 2, C=3 depth 1, and returns 4. A calling id with no entry in
		// hmThreadIdToServiceThreadValue arrives here as null and uses up no id.
		if (stv != null) {
			stv.setTreeSortId(treeSortId++);
			// The depth is incremented after it is stored, so children sit one level below this
			// thread. Siblings share a depth because treeDepth is passed by value.
			stv.setTreeDepth(treeDepth++);
			Long callings[] = stv.getCallingThreadIds();
			if (callings != null) {
				for (Long calling : callings) {
					treeSortId = addTreeSortId(
							hmThreadIdToServiceThreadValue.get(calling),
							treeSortId, treeDepth);
				}
			}
		}
		return treeSortId;
	}

	/**
	 * Rebuilds hmThreadIdToServiceThreadValue and assigns each row's tree sort id and depth. With
	 * no sort column, rows then appear grouped by connection, connections are ordered by their
	 * longest root or single thread, and each call tree sits right under its root. Does nothing
	 * unless the input is a ServicesThreadsContent.
	 */
	private void groupTableByConnectionId() {
		Object viewerInput = getInput();
		if (viewerInput != null
				&& viewerInput instanceof ServicesThreadsContent) {
			// clear temp hash maps
			hmThreadIdToServiceThreadValue.clear();

			ServicesThreadsContent stc = (ServicesThreadsContent) viewerInput;
			Collection<ServicesThreadValue> servicesThreadValues = stc
					.getValues();
			Iterator<ServicesThreadValue> itStv = servicesThreadValues
					.iterator();

			// create hash map with connection id: rootThreadId (where calling
			// is
			// not null) or single thread id (if calling is null)
			HashMap<Integer, List<ServicesThreadValue>> hmConnectionIdToRootOrSingleThread = new HashMap<Integer, List<ServicesThreadValue>>();
			// create hash map with connection id and max thread duration to sort it later
			HashMap<Integer, Long> hmConnectionIdToMaxDuration = new HashMap<Integer, Long>();
			// create hash map with each thread id and all child thread ids:
			while (itStv.hasNext()) {
				ServicesThreadValue stv = itStv.next();
				int connectionID = stv.getConnectionID();
				Long[] caller = stv.getCallerThreadIds();
				Long[] callings = stv.getCallingThreadIds();

				// A non-empty caller array marks a child. It is only indexed by thread id here and
				// gets its place in the display order through its root in addTreeSortId.
				if (caller != null && caller.length > 0) {
					// add child thread
					hmThreadIdToServiceThreadValue.put(stv.getThraedId(), stv);
				} else {
				    // check connection id based max thread duration:
				    Long max = hmConnectionIdToMaxDuration.get(connectionID);
				    // Only root and single threads feed the per-connection maximum, so child
				    // durations never affect connection order.
				    if (max == null || max < stv.getDurationInMSec()){
				        hmConnectionIdToMaxDuration.put(connectionID, stv.getDurationInMSec());
				    }
				    
					// no caller for this root thread
					// 1. add tree depth=0 for root thread
					if (caller == null && callings != null) {
						// Reached only for a null caller array with a non-null callings array. A
						// thread whose caller array is empty but not null goes into the connection
						// list without being indexed in the map.
						stv.setTreeDepth(0);
						hmThreadIdToServiceThreadValue.put(stv.getThraedId(),
								stv);
					}

					// 2. add root and single threads per connection id
					List<ServicesThreadValue> alstRootOrSingleThreads = hmConnectionIdToRootOrSingleThread
							.get(connectionID);
					if (alstRootOrSingleThreads == null) {
						alstRootOrSingleThreads = new ArrayList<ServicesThreadValue>();
						hmConnectionIdToRootOrSingleThread.put(connectionID,
								alstRootOrSingleThreads);
					}
					alstRootOrSingleThreads.add(stv);
				}
			}
			// add additional root threads (if list of callings contains only
			// one thread id and no thread id, or if caller is not null and
			// parent caller is null then actual we did not call an existing
			// caller.
			// here we need a temp hash map to avoid concurrent modification
			// exception:
			HashMap<Long, ServicesThreadValue> hmAdditionalRootThreads = new HashMap<Long, ServicesThreadValue>();
			// Finds children whose first caller was not indexed above as a root or a child. If
			// that caller is among the callee's root or single threads, it is promoted to a root
			// and gets the callee appended to its calling text.
			for (ServicesThreadValue callee : hmThreadIdToServiceThreadValue
					.values()) {
				// check caller in main hash map:
				Long[] callerThreadId = callee.getCallerThreadIds();
				if (callerThreadId != null && callerThreadId.length > 0) {
					ServicesThreadValue caller = hmThreadIdToServiceThreadValue
							.get(callerThreadId[0]);
					if (caller == null) {
						// add calling data to next possible root thread
						List<ServicesThreadValue> alstRootOrSingleThreads = hmConnectionIdToRootOrSingleThread
								.get(callee.getConnectionID());
						if (alstRootOrSingleThreads != null) {
							for (ServicesThreadValue stv : alstRootOrSingleThreads) {
								// Only the callee's own connection list is searched. A caller on
								// another connection is never promoted, and then the callee is
								// reached by no root.
								if (stv.getThraedId() == callerThreadId[0]) {
									// caller found => replace old calling
									// string by concatenation of old calling
									// string + callee thread id:
									String calling = stv.getCalling();
									if (calling != null && calling.length() > 0)
										calling += ", " + callee.getThraedId();
									else
										calling = Long.toString(callee
												.getThraedId());
									stv.setCalling(calling);
									// add this caller as root thread:
									stv.setTreeDepth(0);
									hmAdditionalRootThreads.put(stv
											.getThraedId(), stv);
									// add additional root thread to connection
									// id:
									alstRootOrSingleThreads = hmConnectionIdToRootOrSingleThread
											.get(stv.getConnectionID());
									if (alstRootOrSingleThreads == null) {
										alstRootOrSingleThreads = new ArrayList<ServicesThreadValue>();
										hmConnectionIdToRootOrSingleThread.put(
												stv.getConnectionID(),
												alstRootOrSingleThreads);
									}
									alstRootOrSingleThreads.add(stv);
									// The list being iterated was just appended to. Leaving the
									// loop here keeps the iterator from advancing over the changed
									// list.
									break;
								}
							}
						}
					}
				}
			}
			// put additional root threads
			if (hmAdditionalRootThreads.size() > 0)
				hmThreadIdToServiceThreadValue.putAll(hmAdditionalRootThreads);
			// sort all lists for root or single threads descending by duration:
			for (List<ServicesThreadValue> lst : hmConnectionIdToRootOrSingleThread
					.values()) {
				// Collections.sort is stable, so rows of equal duration keep the order in which
				// getValues returned them.
				Collections.sort(lst, new Comparator<ServicesThreadValue>() {
					public int compare(ServicesThreadValue o1,
							ServicesThreadValue o2) {
						return (new Long(o2.getDurationInMSec()))
								.compareTo(o1.getDurationInMSec());
					}
				});
			}
			// create a TreeSet to sort connection id based by max thread
			// duration descending:
			TreeSet<Integer> ts = new TreeSet<Integer>(new Comparator<Integer>() {
                // A larger max duration sorts first. With connection 9 at 800 ms and connections 3
                // and 7 both at 500 ms, the order is 9, 3, 7. Returning 0 on the tie would make
                // the TreeSet keep only one of 3 and 7.
                public int compare(Integer connectionId1, Integer connectionId2) {
                    int res = (new Long(hmConnectionIdToMaxDuration.get(connectionId2)))
                            .compareTo(hmConnectionIdToMaxDuration.get(connectionId1));
                    // keep connections with equal max duration as distinct entries
                    return res != 0 ? res : connectionId1.compareTo(connectionId2);
                }
            });
			// Every key of the list map also has a max-duration entry. Both maps are filled in the
			// same branch above, and the promotion pass only appends to lists that already exist,
			// so the comparator's get never returns null.
			ts.addAll(hmConnectionIdToRootOrSingleThread.keySet());
			// update tree sort id for each thread based at each root or single
			// thread along callers:
			int treeSortId = 0;
			// Connections are walked in TreeSet order and rows within a connection by descending
			// duration. treeSortId therefore grows across the whole table in that order, which is
			// the order getComparator shows.
			for (Iterator<Integer> itConnectionId = ts.iterator();
                 itConnectionId.hasNext();){
			    List<ServicesThreadValue> threadsOfConnectionId = 
			        hmConnectionIdToRootOrSingleThread.get(itConnectionId.next());
				for (Iterator<ServicesThreadValue> itThreads = threadsOfConnectionId.iterator();
                    itThreads.hasNext();) {
					ServicesThreadValue stv = itThreads.next();
					// Rows of depth 0 are numbered together with their whole call tree. Any other
					// row takes a single id.
					if (stv.getTreeDepth() == 0)
						// root thread found => add all summarized tree sort ids
						// to this root thread and all its descendants
						treeSortId = addTreeSortId(stv, treeSortId, 0);
					else
						// set tree sort id for single thread alone
						stv.setTreeSortId(treeSortId++);
				}
			}
		}
	}

	/**
	 * With no sort column, rows are ordered by the tree sort id from groupTableByConnectionId.
	 * Pairs that are not both ServicesThreadValue compare equal. When a column is selected,
	 * sorting is handed back to the superclass.
	 */
	@Override
	public ViewerComparator getComparator() {
		if (getTree().getSortColumn() == null) {
			return new ViewerComparator() {
				@Override
				public int compare(Viewer viewer, Object o1, Object o2) {
					int res = 0;
					if (o1 instanceof ServicesThreadValue
							&& o2 instanceof ServicesThreadValue)
						res = (new Integer(((ServicesThreadValue) o1)
								.getTreeSortId()))
								.compareTo(((ServicesThreadValue) o2)
										.getTreeSortId());
					return res;
				}
			};
		} else
			// column sorter selected
			return super.getComparator();
	}

	/**
	 * Searches only top-level tree items and matches by identity. A thread is found only if the
	 * last grouping run put it in the map: children, roots with callings, and promoted callers.
	 */
	public void selectServicesThread(Long threadId) {
		if (threadId != null) {
			ServicesThreadValue stv = hmThreadIdToServiceThreadValue
					.get(threadId);
			// select thread with id:
			for (TreeItem ti : getTree().getItems()) {
				if (ti.getData() == stv) {
					// thread item found, select it in viewer:
					getTree().setSelection(ti);
					break;
				}
			}
		}
	}

	/**
	 * Selects the first top-level row of the connection, which under the default order is the
	 * start of its group. Every top-level item's data must be a ServicesThreadValue, or the cast
	 * fails.
	 */
	public void selectConnectionId(int connectionId) {
		for (TreeItem ti : getTree().getItems()) {
			ServicesThreadValue value = (ServicesThreadValue) ti.getData();
			if (value.getConnectionID() == connectionId) {
				// thread item found, select it in viewer:
				getTree().setSelection(ti);
				break;
			}
		}
	}

	/**
	 * Makes the same assumption about item data as selectConnectionId. Returns false for an empty
	 * tree.
	 */
	public boolean existsConnectionId(int connectionId) {
		for (TreeItem ti : getTree().getItems()) {
			ServicesThreadValue value = (ServicesThreadValue) ti.getData();
			if (value.getConnectionID() == connectionId) {
				// thread item found
				return true;
			}
		}
		return false;
	}

	/**
	 * Removing before adding keeps a column that already has the listener from being notified
	 * twice, since this also runs from columnsConfigured.
	 */
	private void setColumnSelectionListener() {
		// clear selection listener and add selection listener to all columns:
		TreeColumn[] columns = getTree().getColumns();
		for (int i = 0; i < columns.length; i++) {
			columns[i].removeSelectionListener(m_ColumnSelectionListener);
			columns[i].addSelectionListener(m_ColumnSelectionListener);
		}
	}

	/**
	 * Called after the columns change. If a sort column is selected and grouping is off, nothing
	 * is regrouped.
	 */
	public void columnsConfigured() {
		// clear selection listener and add selection listener to all columns:
		setColumnSelectionListener();
		// action for grouping column:
		if (group.isGroupAndSort()) {
			// grouping action was already taken over
			// unselect it to cancel this column:
			group.groupAndSort(false);
			// now, select it again to apply action on this column now:
			group.groupAndSort(true);
		} else if (getTree().getSortColumn() == null) {
			group.groupAndSort(true);
		}
	}

}
