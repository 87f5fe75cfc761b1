/*
 * Records nothing itself; it shows the resource change events collected by the
 * ResourceChangeViewListener singleton in a six-column table and drives that singleton from
 * toolbar buttons. The singleton's observable event list is both the viewer input and the source
 * of the delete button's enabled state, so rows and the button follow every add or clear without a
 * manual refresh. Start and stop switch recording on the shared listener. Double-clicking a row
 * opens a detail dialog for it. A reflective lookup of the workspace's registered listeners feeds
 * the show-all button.
 */
package com.sap.ndb.studio.comlog.ui.internal.resourcechangeview;

import com.sap.ndb.studio.comlog.ui.internal.Activator;
import com.sap.ndb.studio.comlog.ui.internal.i18n.Messages;
import com.sap.ndb.studio.comlog.ui.internal.resourcechangeview.ResourceChangeViewListener.TimeEventTuple;
import com.sap.ndb.studio.common.Reflection;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.observable.value.ComputedValue;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.databinding.viewers.ObservableListContentProvider;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.part.ViewPart;

/**
 * A view implementation that logs resource change events
 *  
 */
public class ResourceChangeView extends ViewPart {
	
	/* Non-API constants */
	
	// method to get to the notification manager
	protected static final String METHOD_GET_NOTIFICATION_MANAGER = "getNotificationManager"; //$NON-NLS-1$
	// methods that get to the resource change listeners
	protected static final String METHOD_GET_LISTENERS = "getListeners"; //$NON-NLS-1$
	// field name holding the listener in a listener entry
	protected static final String FIELD_LISTENER = "listener"; //$NON-NLS-1$
	
	
	/* Other constants */
	private static final String IMG_RESUME = "$nl$/icons/resume_co.gif"; //$NON-NLS-1$
	private static final String IMG_STOP = "$nl$/icons/stop.gif"; //$NON-NLS-1$
	private static final String IMG_DELETE = "$nl$/icons/delete.gif"; //$NON-NLS-1$
	private static final String IMG_SHOW_ALL_LISTENERS = "$nl$/icons/showalllisteners.gif"; //$NON-NLS-1$
		
	/** the view ID */
	public static final String ID = "com.sap.ndb.studio.comlog.ui.ResourceChangeView"; //$NON-NLS-1$
			
	/**
	 * Created in createPartControl; setFocus and the double-click action dereference it, so they
	 * must not run before the part control exists.
	 */
	private TableViewer viewer;
	
	/**
	 * All five actions are built in makeActions; hookActionBars and createBindings read these
	 * fields and need them set first.
	 */
	private IAction doubleClickAction;
	private IAction stopAction;
	private IAction startAction;
	private IAction deleteAction;
	private IAction showAllListeners;
	
	
	/**
	 * The label provider for the table viewer.
	 * 
	 */
	static class ResourceChangeViewLabelProvider extends StyledCellLabelProvider {
		
		// a workbench label provider		
		private static final WorkbenchLabelProvider WORKBENCH_LABEL_PROVIDER = new WorkbenchLabelProvider();

		
		@Override
		public void update(final ViewerCell cell) {
			
			final int index = cell.getColumnIndex();
			final Object object = cell.getElement();
			final String columnText = getColumnText(object, index);
			
			// highlight events raised in the main thread with different color
			if (index == 1 && "main".equalsIgnoreCase(columnText)) {   //$NON-NLS-1$
				cell.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
			}
			// set cell text
			cell.setText(columnText);
					
			super.update(cell);
		}
		
		// determines the text for different columns
		String getColumnText(final Object obj, final int index) {
			
			if (obj instanceof TimeEventTuple) {
				final TimeEventTuple tuple = (TimeEventTuple) obj;
								
				// The event is held through a SoftReference, so the garbage collector may already
				// have cleared it; get() then returns null and the source and type columns show no
				// text.
				final IResourceChangeEvent resourceChangeEvent = tuple.event.get();
				//  resource change text
				switch (index) {
					case 0 : 
						// Formats the capture time with the shared pattern, for example
						// 14:03:07.042.
						String timeStr = TimeEventTuple.TIME_FORMAT.format(tuple.time);
						return timeStr;
					case 1 : 
						return tuple.threadName;
					case 2 : 
						if (resourceChangeEvent != null) {
							// The event source is labeled by the shared WorkbenchLabelProvider, so
							// workspace resources show their workbench text.
							return WORKBENCH_LABEL_PROVIDER.getText(resourceChangeEvent.getSource());
						} else {
							return null;
						}
					case 3 : 
						if (resourceChangeEvent != null) {
							return getTypeText(resourceChangeEvent.getType());
						} else {
							return null;
						}
					case 4 : 
						return tuple.currentJob;
					case 5 : 
						return tuple.currentRule;
						
					// Valid indexes are 0 to 5, matching the six columns created in
					// createPartControl.
					default :
						throw new IllegalArgumentException("Unknown column: " + index);	 //$NON-NLS-1$
				}
			} 
			// Elements that are not tuples fall back to their own toString.
			return obj.toString();
		}
		
		private String getTypeText(int type) {
			switch (type) {
			case IResourceChangeEvent.POST_CHANGE :
				return "POST_CHANGE"; //$NON-NLS-1$
			case IResourceChangeEvent.PRE_CLOSE :
				return "PRE_CLOSE"; //$NON-NLS-1$
			case IResourceChangeEvent.PRE_DELETE :
				return "PRE_DELETE"; //$NON-NLS-1$
			case IResourceChangeEvent.PRE_BUILD :
				return "PRE_BUILD"; //$NON-NLS-1$
			case IResourceChangeEvent.POST_BUILD :
				return "POST_BUILD"; //$NON-NLS-1$
			case IResourceChangeEvent.PRE_REFRESH :
				return "PRE_REFRESH"; //$NON-NLS-1$
			default :
				// A type not among the six named constants is shown as its decimal number.
				return String.valueOf(type);
			}
		}
		
	}
	
	/**
	 * We use a table viewer with six columns
	 */
	@Override
	public void createPartControl(Composite parent) {
		
		// FULL_SELECTION lets a click anywhere in a row select the whole row for the double-click
		// action.
		viewer = new TableViewer(parent, SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION);
		final Table table = viewer.getTable();
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		// columns
		TableColumn column = new TableColumn(table, SWT.NONE);
		column.setResizable(true);
		column.setMoveable(true);
		column.setWidth(150);
		column.setText(Messages.ResourceChangeView_time_xfld);

		column = new TableColumn(table, SWT.NONE);
		column.setResizable(true);
		column.setMoveable(true);
		column.setWidth(150);
		column.setText(Messages.ResourceChangeView_thread_xfld);

		column = new TableColumn(table, SWT.NONE);
		column.setResizable(true);
		column.setMoveable(true);
		column.setWidth(150);
		column.setText(Messages.ResourceChangeView_source_xfld);

		column = new TableColumn(table, SWT.NONE);
		column.setResizable(true);
		column.setMoveable(true);
		column.setWidth(150);
		column.setText(Messages.ResourceChangeView_type_xfld);

		column = new TableColumn(table, SWT.NONE);
		column.setResizable(true);
		column.setMoveable(true);
		column.setWidth(150);
		column.setText(Messages.ResourceChangeView_job_xfld);

		column = new TableColumn(table, SWT.NONE);
		column.setResizable(true);
		column.setMoveable(true);
		column.setWidth(150);
		column.setText(Messages.ResourceChangeView_rule_xfld);
		
		
		// setup provider
		viewer.setLabelProvider(new ResourceChangeViewLabelProvider());
		// The observable content provider watches the WritableList, so rows appear and vanish as
		// the listener adds events or clears the list.
		viewer.setContentProvider(new ObservableListContentProvider());
		/* The listener is an enum singleton */
		viewer.setInput(ResourceChangeViewListener.INSTANCE.getEventList());
		
		// Order matters: makeActions must come first, because the double-click hook, the toolbar
		// and createBindings all use the action fields, and createBindings would fail on a null
		// deleteAction.
		makeActions();
		hookDoubleClickAction();
		hookActionBars();
		createBindings();
	}

	// data binding in order to disable/enable delete button
	private void createBindings() {
		final DataBindingContext dbc = new DataBindingContext();

		// The target never stores a value; each value set into it toggles deleteAction instead,
		// with true (list empty) disabling the button.
		WritableValue target = new WritableValue(
			false, Boolean.class) {
			public void doSetValue(Object value) {
				if (value instanceof Boolean) {
					deleteAction.setEnabled(! ((Boolean) value).booleanValue());
				}
			}
		};
		
		@SuppressWarnings({"unchecked", "rawtypes"})
		ComputedValue model = new ComputedValue(Boolean.class) {
			@Override
			protected Boolean calculate() {
				return ResourceChangeViewListener.INSTANCE.getEventList().isEmpty();
			}
		};
		
		// The binding pushes the model into the target once now and again on each change; for
		// example, the first recorded event makes isEmpty false, which enables delete.
		dbc.bindValue(target, model);
	}
	
	private void hookActionBars() {
		IActionBars bars = getViewSite().getActionBars();
		bars.getToolBarManager().add(startAction);
		bars.getToolBarManager().add(stopAction);
		bars.getToolBarManager().add(new Separator());
		bars.getToolBarManager().add(deleteAction);
		bars.getToolBarManager().add(new Separator());
		// The reflective lookup runs once while the toolbar is built; if it returns null here, the
		// show-all button is never added.
		if (getResourceChangeListeners() != null) {
			bars.getToolBarManager().add(showAllListeners);
		}
	}

	private void makeActions() {

		// double click action
		doubleClickAction = new Action() {
			public void run() {
				ISelection selection = viewer.getSelection();
				// Takes the first selected element and casts it to TimeEventTuple, since every row
				// the listener adds is such a tuple.
				TimeEventTuple tupel = (TimeEventTuple) ((IStructuredSelection) selection)
						.getFirstElement();
				DetailViewerDialog dlg = new DetailViewerDialog(Display
						.getCurrent().getActiveShell(), tupel);
				dlg.open();
			}
		};

		// start action
		startAction = new Action(Messages.ResourceChangeView_startRecording_xbut) {
			public void run() {
				ResourceChangeViewListener.INSTANCE.startRecording();
				// Start and stop each disable themselves and enable the other, so after a click
				// exactly one of them can be pressed.
				setEnabled(false);
				stopAction.setEnabled(true);
			}
		};
		startAction.setImageDescriptor(Activator.getImageDescriptor(IMG_RESUME));
		// Initial states come from the singleton, which keeps recording whether or not a view is
		// open, so a reopened view shows the current state.
		startAction.setEnabled(!ResourceChangeViewListener.INSTANCE.isRunning());

		// stop action
		stopAction = new Action(Messages.ResourceChangeView_stopRecording_xbut) {
			public void run() {
				ResourceChangeViewListener.INSTANCE.stopRecording();
				setEnabled(false);
				startAction.setEnabled(true);
			}
		};
		stopAction.setImageDescriptor(Activator.getImageDescriptor(IMG_STOP));
		stopAction.setEnabled(ResourceChangeViewListener.INSTANCE.isRunning());

		// delete all action
		deleteAction = new Action(Messages.ResourceChangeView_deleteAll_xbut) {
			public void run() {
				// Only empties the list; the binding then disables this button because the list is
				// empty.
				ResourceChangeViewListener.INSTANCE.clear();
			}
		};
		deleteAction.setImageDescriptor(Activator.getImageDescriptor(IMG_DELETE));

		// show all listeners action
		showAllListeners = new Action(Messages.ResourceChangeView_showAll_xbut) {
			public void run() {
				final List<String> listeners = getResourceChangeListeners();
				// The lookup runs again on each click, and a null result (reflection failed) opens
				// no dialog.
				if (listeners != null) {
					final ResourceChangeListenerDialog dlg = new ResourceChangeListenerDialog(
							Display.getCurrent().getActiveShell(), listeners);
					dlg.open();

				}
			}
		};
		showAllListeners
				.setImageDescriptor(Activator.getImageDescriptor(IMG_SHOW_ALL_LISTENERS));
			
	}

	/* Non-API: Access dynamic field via reflection - use attention... */
	protected List<String> getResourceChangeListeners() {
		try {
			IWorkspace workspace = ResourcesPlugin.getWorkspace();

			// Calls workspace internals by name; a missing method, a wrong return type or a failed
			// cast to Object[] all end in the catch below.
			Object notificationManager = Reflection.forObject(workspace).invoke(
					METHOD_GET_NOTIFICATION_MANAGER);
			Object[] arr = (Object[]) Reflection.forObject(notificationManager).invoke(METHOD_GET_LISTENERS);

			final List<String> listeners = new LinkedList<>();
			// Each entry's "listener" field is read reflectively, and entries whose field is null
			// are skipped.
			for (Object object : arr) {
				final Object listenerObject = Reflection.forObject(object)
						.getFieldValue(FIELD_LISTENER, null);
				if (listenerObject != null) {
					listeners.add(listenerObject.toString());
				}
			}
			// Sorts the listener strings alphabetically for display.
			Collections.sort(listeners);
			return listeners;

		} catch (Throwable t) {
			Activator.getLogger().log(
					"Exception while trying to access resource change listeners", t);//$NON-NLS-1$
			return null;
		}
	}

	private void hookDoubleClickAction() {
		viewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				doubleClickAction.run();
			}
		});
	}

	/**
	 * Passing the focus request to the viewer's control.
	 */
	public void setFocus() {
		viewer.getControl().setFocus();
	}
}
