/*
 * Shows the communication log as a sortable, text-filterable tree, with actions to start and stop
 * logging, clear the log, lock scrolling, filter entries, set a duration threshold and an entry
 * limit, add an artificial request delay and simulate communication exceptions. createPartControl
 * builds a FilteredTree whose viewer is a LoggingViewer, and its content provider reads every
 * entry straight from the plug-in's communication log. CommunicationLogViewListener receives log
 * notifications, possibly off the UI thread, and posts tree changes through Display.asyncExec.
 * Those posted changes are dropped while isVisible is false, and the part listener refreshes the
 * tree when the view shows again. The pending-only flag is static, so a change to it is applied to
 * every open view found through findViews. makeActions must run before the menus, the toolbar and
 * the logging-enabled check, because all of them use the action fields.
 */
package com.sap.ndb.studio.comlog.ui.internal;

import com.sap.ndb.studio.comlog.ComlogPlugin;
import com.sap.ndb.studio.comlog.log.ICommunicationLog;
import com.sap.ndb.studio.comlog.log.ICommunicationLogListener;
import com.sap.ndb.studio.comlog.log.ILogEntry;
import com.sap.ndb.studio.comlog.notification.ICommunicationCycleData;
import com.sap.ndb.studio.comlog.ui.internal.i18n.Messages;
import com.sap.ndb.studio.common.logger.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.commands.IHandler;
import org.eclipse.core.expressions.EvaluationContext;
import org.eclipse.core.expressions.EvaluationResult;
import org.eclipse.core.expressions.Expression;
import org.eclipse.core.expressions.ExpressionConverter;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.commands.ActionHandler;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.JFacePreferences;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.util.TransferDragSourceListener;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.IOpenListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchCommandConstants;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.BaseSelectionListenerAction;
import org.eclipse.ui.actions.ContributionItemFactory;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;
import org.eclipse.ui.dialogs.PreferencesUtil;
import org.eclipse.ui.handlers.IHandlerActivation;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.keys.IBindingService;
import org.eclipse.ui.part.IShowInSource;
import org.eclipse.ui.part.IShowInTarget;
import org.eclipse.ui.part.IShowInTargetList;
import org.eclipse.ui.part.ShowInContext;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.services.IEvaluationService;

public class LoggingView extends ViewPart implements IShowInSource, IShowInTarget, IShowInTargetList {

	/**
	 * Name of the dialog-settings section under which treeViewerDialogSettingsUtil saves and
	 * restores column widths and column order.
	 */
	private static final String SECTION_VIEW = LoggingView.class.getSimpleName();

	private final static String EXT_POINT_ATTR_ID = "id";
	/**
	 * Chooses the delay that DelayMenuCreator.getCurrentDelayForRequests returns: NONE gives 0,
	 * CUSTOM gives the user's value, and the other three give fixed millisecond values.
	 */
	private enum DelayType {BAD, BLR, CUSTOM, NONE, SHA};
	private final static String EXT_POINT_ELEM_ENABLEMENT = "enablement";

	/**
	 * Extension point read by findShowInTargetIds; each contributed element gives an "id"
	 * attribute and may have one "enablement" child holding an expression.
	 */
	private final static String EXT_POINT_SHOWINTARGETS = "com.sap.ndb.studio.comlog.ui.showInTargets";
	public static final String ID_LOG_VIEW = "com.sap.ndb.studio.comlog.ui.LoggingView";

	static final String IMAGE_PATH_CANCELLED = "$nl$/icons/entry_cancelled.gif";
	static final String IMAGE_PATH_DELETE = "$nl$/icons/delete.gif";
	static final String IMAGE_PATH_DELAY = "$nl$/icons/snail.png";
	static final String IMAGE_PATH_DELAY_DISABLED = "$nl$/icons/snail_grey.png";
	static final String IMAGE_PATH_EXCEPTION = "$nl$/icons/entry_exception.gif";
	static final String IMAGE_PATH_FAILURE = "$nl$/icons/entry_failure.gif";
	static final String IMAGE_PATH_LOCK = "$nl$/icons/lock_co.gif";
	static final String IMAGE_PATH_RESUME = "$nl$/icons/resume_co.gif";
	static final String IMAGE_PATH_STOP = "$nl$/icons/stop.gif";
	static final String IMAGE_PATH_SIMULATE_COM_EXCP = "$nl$/icons/stopComm.gif";

	/**
	 * Tree columns in creation order: createColumns iterates values(), so a column's tree index
	 * equals its ordinal, which is what valueOf(int) relies on to map an index back to a constant.
	 */
	enum Column implements ITreeViewerColumn<Column> {
		
		TIME(Messages.LoggingView_col_timeStamp_xgrp, 70),
		SESSION(Messages.LoggingView_col_sessionId_xgrp, 70),
		REQUEST_NAME(Messages.LoggingView_col_headerMsg_xgrp, 300),
		STATUS_CODE(Messages.LoggingView_col_statusCode_xgrp, 60),
		THREAD(Messages.LoggingView_col_threadName_xgrp, 60),
		ELAPSED_TIME(Messages.LoggingView_col_timeElapsed_xgrp, 60),
		COMMUNICATION_TIME(Messages.LoggingView_col_timeCommunication_xgrp, 60),
		SERVER_TIME(Messages.LoggingView_col_timeOnServer_xgrp, 60),
		REQUEST_SIZE(Messages.LoggingView_col_requestSize_xgrp, 80),
		RESPONSE_SIZE(Messages.LoggingView_col_responseSize_xgrp, 100),
		ATTACHMENT_COUNT(Messages.LoggingView_col_attachmentCount_xgrp, 60),
		VERSION(Messages.LoggingView_col_protocolVersion_xgrp, 80);
		
		/**
		 * Filled in the static block below; in an enum that block runs after all constants exist,
		 * so values() is complete there.
		 */
		private final static Map<Integer, Column> COLUMNS = new HashMap<Integer, Column>(); 
		
		/**
		 * Looks up by ordinal; any index outside 0 to 11 (twelve constants) yields null.
		 */
		static Column valueOf(final int index){
			return COLUMNS.get(index);
		}		

		private final ITreeViewerColumnProperties properties;

		static{		
			for (Column col : values()){
				COLUMNS.put(col.ordinal(), col);
			}
		}

		@Override
		public ITreeViewerColumnProperties getProperties() {
			return properties;
		}

		/**
		 * The same title string fills both text arguments of the column properties; the width is
		 * the value passed per constant above.
		 */
		Column(final String title, final int defaultWidth){
			properties = new TreeViewerColumnProperties(title, title, defaultWidth);		
		}		
	}
	/**
	 * Dialog input validator for a numeric input.
	 * Checks that it is a number greater than 0.
	 */
	private static final class NumberInputValidator implements IInputValidator {

		/**
		 * Returns null for valid input, as IInputValidator requires, so the dialog's OK button
		 * stays enabled only then. For example "5" gives null, "0" or "-3" gives the negative
		 * message, and "abc" or an empty string throws NumberFormatException and gives the
		 * not-a-number message.
		 */
		public String isValid(String newText) {
			String resultMessage = null;
			int number;

			try {
				number = Integer.parseInt(newText);
				if (number > 0) {
					resultMessage = null;
				} else {
					resultMessage = Messages.LoggingView_numberIsNegative_xmsg;
				}
			} catch (NumberFormatException e) {
				resultMessage = Messages.LoggingView_notANumber_xmsg;
			}

			return resultMessage;
		}
	}
	/**
	 * Dialog input validator for a delay numeric input.
	 * Checks that it is a number greater than 0 and at most five minutes expressed in MS.
	 */
	private static final class DelayInputValidator implements IInputValidator {

		/**
		 * The upper bound 300000 ms is five minutes. Text longer than six characters is rejected
		 * before parsing, so "1000000" or any long digit string never reaches parseInt. "300001"
		 * passes the length check but fails the bound, "300000" is accepted, "-5" gives the
		 * negative message and "12a" the not-a-number one.
		 */
		public String isValid(String newText) {
			String resultMessage = null;
			int number;

			try {
				if(newText.length() > 6){
					return Messages.LoggingView_MaxValueForDelay_xmsg;
				}
				number = Integer.parseInt(newText);
				if (number > 0) {
					if (number <= 300000) {
						resultMessage = null;
					} else {
						resultMessage = Messages.LoggingView_MaxValueForDelay_xmsg;
					}
				} else {
					resultMessage = Messages.LoggingView_numberIsNegative_xmsg;
				}
			} catch (NumberFormatException e) {
				resultMessage = Messages.LoggingView_notANumber_xmsg;
			}

			return resultMessage;
		}
	}

	private static final class BackgroundRequestsFilter extends ViewerFilter {

		/**
		 * Hides only log entries flagged as background requests; any other element type stays
		 * visible.
		 */
		@Override
		public boolean select(Viewer viewer, Object parentElement, Object element) {
			if (element instanceof ILogEntry) {
				ILogEntry entry = (ILogEntry) element;
				if (entry.isBackgroundRequest()) {
					return false;
				}
			}
			return true;
		}
	}

	/**
	 * Lets the details dialog read and change the viewer's selection and walk the entries in the
	 * viewer's current filtered and sorted order.
	 */
	private static final class DetailsProvider implements IDetailsProvider {

		private final LoggingViewer viewer;

		public DetailsProvider(final LoggingViewer viewer){
			this.viewer = viewer;
		}

		public void addSelectionChangedListener(ISelectionChangedListener listener) {
			viewer.addSelectionChangedListener(listener);
		}

		public ISelection getSelection() {
			return viewer.getSelection();
		}

		/**
		 * getSortedChildren applies the viewer's filters and sorter, so the list matches what the
		 * tree shows; each child is cast to ILogEntry because the content provider returns only
		 * log entries.
		 */
		public List<ILogEntry> getSortedEntries() {
			final Object[] children = viewer.getSortedChildren(viewer.getInput());
			final List<ILogEntry> entries = new ArrayList<ILogEntry>(children.length);
			for (final Object child : children) {
				entries.add((ILogEntry) child);
			}
			return entries;
		}

		public void removeSelectionChangedListener(ISelectionChangedListener listener) {
			viewer.removeSelectionChangedListener(listener);
		}

		public void setSelection(ISelection selection) {
			viewer.setSelection(selection, true);
		}
	}

	private static final class LogEntryPatternFilter extends PatternFilter {

		/**
		 * Matches the filter text against the entry's search string instead of a rendered label;
		 * non-entry elements fall back to the default label matching.
		 */
		@Override
		protected boolean isLeafMatch(Viewer viewer, Object element) {
			if(element instanceof ILogEntry) {
				String labelText = ((ILogEntry) element).toSearchString();
				return wordMatches(labelText);
			}
			return super.isLeafMatch(viewer, element);
		}
	}

	/**
	 * Listens to the plug-in's instance preference node and keeps the start and stop actions and
	 * the log listener registration in step with the "Log.enabled" key.
	 */
	private class LoggingPreferenceListener implements IEclipsePreferences.IPreferenceChangeListener{

		private void loggingDisabled(){
			enableLoggingAction.setEnabled(true);
			disableLoggingAction.setEnabled(false);
			ComlogPlugin.getDefault().getCommunicationLog().deregisterListener(communicationListener);
		}

		private void loggingEnabled(){
			enableLoggingAction.setEnabled(false);
			disableLoggingAction.setEnabled(true);
			ComlogPlugin.getDefault().getCommunicationLog().registerListener(communicationListener);
		}

		public void preferenceChange(final IEclipsePreferences.PreferenceChangeEvent event) {
			if("Log.enabled".equals(event.getKey())){
				// A removed key (new value null) counts as logging switched off.
				if(event.getNewValue() == null){
					loggingDisabled();
					return;
				}
				// an unchanged value must not register the listener a second time
				if(event.getNewValue().equals(event.getOldValue())){
					return;
				}
				// Only the strings "true" and "false" act; any other value leaves actions and
				// registration unchanged.
				if(event.getNewValue().equals(Boolean.TRUE.toString())){
					loggingEnabled();
				}else if(event.getNewValue().equals(Boolean.FALSE.toString())){
					loggingDisabled();
				}
			}
		}
	}

	/**
	 * Selection provider installed on the site. Incoming selections of communication cycle data
	 * are mapped to log entries, while every other selection passes to the viewer unchanged.
	 */
	private final class SelectionProvider implements ISelectionProvider {

		public void addSelectionChangedListener(ISelectionChangedListener listener) {
			viewer.addSelectionChangedListener(listener);
		}

		public ISelection getSelection() {
			return viewer.getSelection();
		}

		public void removeSelectionChangedListener(ISelectionChangedListener listener) {
			viewer.removeSelectionChangedListener(listener);
		}

		public void setSelection(ISelection selection) {
			if (!selection.isEmpty() && selection instanceof IStructuredSelection) {
				IStructuredSelection structuredSelection= (IStructuredSelection) selection;

				List<ILogEntry> logEntriesToBeSelected= new ArrayList<ILogEntry>(structuredSelection.size());
				ICommunicationLog communicationLog= ComlogPlugin.getDefault().getCommunicationLog();
				for (Object selectedObject : structuredSelection.toArray()) {
					if (selectedObject instanceof ICommunicationCycleData) {
						// Each cycle-data object is handed to the log's setEntry, and the entry it
						// returns is what gets selected; objects of other types are dropped from
						// the selection.
						logEntriesToBeSelected.add(communicationLog.setEntry((ICommunicationCycleData) selectedObject));
					}
				}
				if (!logEntriesToBeSelected.isEmpty()) {
					// refresh so the viewer contains the entries before they are selected
					viewer.refresh(true);
					viewer.setSelection(new StructuredSelection(logEntriesToBeSelected), true);
					return;
				}
			}

			// Reached for empty or non-structured selections and for selections that held no cycle
			// data.
			viewer.setSelection(selection, true);
		}
	}

	/**
	 * One instance is shared by all column headers. The sort direction belongs to the tree, not to
	 * a column, so the toggle below also applies when a different column is clicked.
	 */
	private static final class SortListener implements Listener {
		private final LoggingViewer viewer;

		public SortListener(final LoggingViewer viewer){
			this.viewer = viewer;
		}

		public void handleEvent(final Event e) {
			// current column was clicked
			final TreeColumn newCol = (TreeColumn) e.widget;

			final Tree tree = newCol.getParent();

			// set the new column as the sort column
			tree.setSortColumn(newCol);

			int dir;

			// Toggle rule: NONE and UP both become DOWN, and DOWN becomes UP. For example, with
			// TIME sorted DOWN, clicking SESSION makes SESSION the sort column with direction UP.
			int oldDir = tree.getSortDirection();

			// toggle the sort direction
			if (oldDir == SWT.NONE){
				dir = SWT.DOWN;
			}else if (oldDir == SWT.UP) {
				dir = SWT.DOWN;
			}else{
				dir = SWT.UP;
			}
			tree.setSortDirection(dir);
			// refresh(false) re-sorts the rows without asking the label providers to rebuild every
			// label.
			viewer.refresh(false);
		}
	}

	/**
	 * Tree viewer that keeps either the selected entry or the newest end of the list in view
	 * whenever entries are appended.
	 */
	final class LoggingViewer extends TreeViewer {

		private LoggingViewer(final Composite parent, final int style){
			super(parent, style);
		}

		/**
		 * Redraw is turned off while adding to avoid flicker, and the finally block turns it back
		 * on even if the add throws. With scroll lock on, the first selected entry stays revealed;
		 * otherwise the view jumps to the end chosen by revealTopMostElement.
		 */
		@Override
		public void add(final Object parentElementOrTreePath, final Object[] childElements) {

			getTree().setRedraw(false);
			try {
				super.add(parentElementOrTreePath, childElements);
				if (scrollLocked) {
					final IStructuredSelection sel = (IStructuredSelection) getSelection();
					if (!sel.isEmpty()) {
						reveal(sel.getFirstElement());
					}
				} else {
					revealTopMostElement();
				}
			} finally {
				getTree().setRedraw(true);
			}
		}

		/**
		 * Overridden only to make the method public, so DetailsProvider and revealTopMostElement
		 * can ask for the filtered and sorted order.
		 */
		@Override
		public Object[] getSortedChildren(Object parent) {
			return super.getSortedChildren(parent);
		}

		/**
		 * With sort direction DOWN the first sorted element is revealed, and with any other
		 * direction the last one. For example, with 3 rows sorted UP, row index 2 is revealed.
		 * Nothing happens when the tree is empty.
		 */
		void revealTopMostElement() {
			final Object[] sortedChildren = getSortedChildren(getInput());
			if (sortedChildren.length > 0) {
				final int sortDirection = getTree().getSortDirection();
				reveal(sortDirection == SWT.DOWN ? sortedChildren[0] : sortedChildren[sortedChildren.length - 1]);
			}
		}
	}

	private final class LoggingViewFilteredTree extends FilteredTree {

		/**
		 * FilteredTree with a filter text box; it exists to make the tree a LoggingViewer and to
		 * make the typed pattern match anywhere.
		 */
		private LoggingViewFilteredTree(final Composite parent, final int treeStyle, final PatternFilter filter, final boolean useNewLook) {
			super(parent, treeStyle, filter, useNewLook);
		}

		@Override
		protected TreeViewer doCreateTreeViewer(final Composite parent, final int style) {
			// FilteredTree calls this while it is being constructed, and delegating to the view is
			// why createTreeViewer can cast getViewer() to LoggingViewer.
			return LoggingView.this.doCreateTreeViewer(parent, style);
		}

		@Override
		protected String getFilterString() {
			String string = super.getFilterString();
			// A leading '*' lets the pattern match anywhere in the text. For example, typing "sel"
			// filters with "*sel". A null filter string stays null.
			return string != null ? new StringBuilder().append('*').append(string).toString() : null;
		}

	}

	/**
	 * Only partHidden and partVisible act, and only for this view; they maintain isVisible, which
	 * gates updates from the log listener.
	 */
	private class LoggingViewPartListener implements IPartListener2 {

		public void partActivated(IWorkbenchPartReference partRef) {
		}

		public void partBroughtToTop(IWorkbenchPartReference partRef) {
		}

		public void partClosed(IWorkbenchPartReference partRef) {
		}

		public void partDeactivated(IWorkbenchPartReference partRef) {
		}

		public void partHidden(IWorkbenchPartReference partRef) {
			// getPart(false) returns the part only if it already exists and does not restore it.
			final IWorkbenchPart part = partRef.getPart(false);
			if (part == LoggingView.this) {
				isVisible = false;
			}
		}

		public void partInputChanged(IWorkbenchPartReference partRef) {
		}

		public void partOpened(IWorkbenchPartReference partRef) {
		}

		/**
		 * The refresh in becomesVisible fills in the entries that contentChanged dropped while the
		 * view was hidden.
		 */
		public void partVisible(IWorkbenchPartReference partRef) {
			final IWorkbenchPart part = partRef.getPart(false);
			if (part == LoggingView.this) {
				isVisible = true;
				becomesVisible();
			}
		}
	}

	private final class CommunicationLogViewListener implements ICommunicationLogListener {

		/**
		 * Runs the tree change on the UI thread. Updates are skipped while the view is hidden or
		 * disposed and for null entries. With update true, the existing row is relabelled and the
		 * selection is set again so selection listeners see the new data; otherwise the entry is
		 * appended through LoggingViewer.add, which also handles scrolling.
		 */
		public void contentChanged(final ILogEntry entry, final boolean update) {
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					if(isVisible && viewer != null && !viewer.getControl().isDisposed() && entry != null){
						if (update) {
							viewer.update(entry, null);
							viewer.setSelection(viewer.getSelection());
						} else {
							viewer.add(viewer.getInput(), entry);
						}
					}
				}
			});
		}

		/**
		 * The preference is read on the calling thread and the actions are changed on the UI
		 * thread; the null checks cover notifications that arrive before makeActions has created
		 * the actions.
		 */
		public void enablementStateChanged(){
			final boolean isEnabled = getPrefLoggingIsEnabled();
			Display.getDefault().asyncExec(new Runnable(){
				public void run() {
					if (enableLoggingAction != null) {
						enableLoggingAction.setEnabled(!isEnabled);
					}
					if (disableLoggingAction != null) {
						disableLoggingAction.setEnabled(isEnabled);
					}
				}
			});
		}

		/**
		 * Clears the limit-reached text from the view's content description.
		 */
		public void entryCountFallenBelowLimit(final int limit) {
			setContentDescriptionAsync(""); //$NON-NLS-1$
		}

		/**
		 * Shows the limit message with the limit bound into it, and removes the entries the log
		 * evicted so the tree does not keep rows the log no longer holds.
		 */
		public void entryLimitReached(final int limit, final Collection<ILogEntry> entriesRemoved) {
			final String desc = NLS.bind(Messages.LoggingView_setEntryLimit_limitReached_xmsg, limit);
			setContentDescriptionAsync(desc);
			removeEntriesAsync(entriesRemoved.toArray());
		}

		private void removeEntriesAsync(final Object[] entries) {
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					// The view may be closed between posting and running, so a disposed control is
					// left alone.
					if (!viewer.getControl().isDisposed()) {
						viewer.remove(entries);
					}
				}
			});
		}

		private void setContentDescriptionAsync(final String description) {
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					LoggingView.this.setContentDescription(description);
				}
			});
		}
	}

	/**
	 * Toolbar drop-down action that is its own menu creator. Pressing the button while a delay is
	 * active switches the delay off; otherwise it opens the menu. Picking an entry sets delayType
	 * and switches the delay on at once. delay holds the custom value in milliseconds, and
	 * actionOn records whether a delay is currently pushed to the log.
	 */
	private class DelayMenuCreator extends Action implements IMenuCreator {
		private final List<IAction> actions;
		private int delay;
		private boolean actionOn;
		private Menu fMenu;		
		private DelayType delayType;

		public DelayMenuCreator() {
			// disableDelay unchecks every action recorded here by addActionToMenu.
			this.actions = new ArrayList<IAction>(4);
			// Default custom delay in milliseconds, shown in the custom menu item until the user
			// enters another value.
			delay = 4000;
			delayType = DelayType.NONE;
			actionOn = false;
			this.setText(""); //$NON-NLS-1$
			this.setMenuCreator(this);
			setImageDescriptor(Activator
					.getImageDescriptor(IMAGE_PATH_DELAY_DISABLED));
			setToolTipText(NLS.bind(
					Messages.LoggingView_EnableDelay_xgrp,
					getCurrentDelayForRequests()));
		}

		protected void addActionToMenu(Menu parent, IAction action) {
			ActionContributionItem item = new ActionContributionItem(action);
			item.fill(parent, -1);
			actions.add(action);
		}

		/**
		 * Resets the type to NONE and sends a delay of 0 to the log. The tooltip is built after
		 * the reset, so it binds getCurrentDelayForRequests as 0.
		 */
		private void disableDelay(){
			for (IAction action : actions) {
				action.setChecked(false);
			}
			delayType = DelayType.NONE;
			actionOn = false;
			setDelayForRequests(0);
			setImageDescriptor(Activator
					.getImageDescriptor(IMAGE_PATH_DELAY_DISABLED));
			setToolTipText(NLS.bind(
					Messages.LoggingView_EnableDelay_xgrp,
					getCurrentDelayForRequests()));			
		}

		/**
		 * Frees the SWT menu built by getMenu(Control); the field is cleared so a later dispose
		 * does nothing.
		 */
		public void dispose() {
			if (fMenu != null) {
				fMenu.dispose();
				fMenu = null;
			}
		}

		/**
		 * Pushes the delay for the current type to the log and switches to the active icon. For
		 * example, with type SHA the log gets 260 ms and the tooltip offers to disable a 260 ms
		 * delay.
		 */
		private void enableDelay(){
			setDelayForRequests(getCurrentDelayForRequests());
			setImageDescriptor(Activator
					.getImageDescriptor(IMAGE_PATH_DELAY));
			setToolTipText(NLS.bind(
					Messages.LoggingView_DisableDelay_xgrp,
					getCurrentDelayForRequests()));
			actionOn = true;			
		}

		/**
		 * Retrieve the current delay previously set by the user.
		 */
		public final int getCurrentDelayForRequests() {
			int currentDelay = 0;
			switch (delayType) {
			case BAD:
				currentDelay = 2000; //Simulates a very slow internet connection
				break;
			case BLR:
				currentDelay = 165; //Delay for Bangalore location
				break;
			case CUSTOM:
				currentDelay = delay;
				break;
			case NONE:
				currentDelay = 0;
				break;
			case SHA:
				currentDelay = 260; //Delay for SHA location
				break;

			}
			return currentDelay;
		}
		
		/**
		 * Builds a fresh menu each time the drop-down opens and disposes the previous one, then
		 * checks the item that matches the current type.
		 */
		public Menu getMenu(Control parent) {
			if (fMenu != null) {
				fMenu.dispose();
			}

			fMenu = new Menu(parent);

			Action actionBLR = new Action(Messages.LoggingView_Bangalore_xgrp,
					IAction.AS_CHECK_BOX) {
				@Override
				public void run() {
					setDelayTypeForRequests(DelayType.BLR);
				}
			};
			Action actionSHA = new Action(Messages.LoggingView_Walldorf_xgrp,
					IAction.AS_CHECK_BOX) {
				@Override
				public void run() {
					setDelayTypeForRequests(DelayType.SHA);
				}
			};
			Action actionBadPerf = new Action(
					Messages.LoggingView_BadPerformance_xgrp,
					IAction.AS_CHECK_BOX) {
				@Override
				public void run() {
					setDelayTypeForRequests(DelayType.BAD);
				}
			};
			// The item label binds the custom delay value at the moment the menu is built, for
			// example 4000 before any change.
			Action actionCustom = new Action(NLS.bind(
					Messages.LoggingView_CustomDelay_xgrp, delay),
					IAction.AS_CHECK_BOX) {
				@Override
				public void run() {
					setDelayTypeForRequests(DelayType.CUSTOM);
				}
			};

			// Opens an input dialog that starts with the current custom delay and is checked by
			// DelayInputValidator; OK only stores the value and does not select the custom type.
			Action setCustomDelayAction = new Action(
					Messages.LoggingView_CustomValue_xgrp,
					IAction.AS_CHECK_BOX) {
				@Override
				public void run() {
					Integer initialValue = delay;
					InputDialog dialog = new InputDialog(getSite().getShell(),
							Messages.LoggingView_CustomValueTitle_xgrp,
							Messages.LoggingView_CustomValueMessage_xmsg,
							initialValue.toString(), new DelayInputValidator());

					int result = dialog.open();

					if (result == IDialogConstants.OK_ID) {
						// Parsing cannot fail here, because the validator let OK through only for
						// an integer from 1 to 300000.
						int customDelay = Integer.parseInt(dialog.getValue());
						setCustomDelayForRequests(customDelay);
					}
				}
			};
			addActionToMenu(fMenu, actionBLR);
			addActionToMenu(fMenu, actionSHA);
			addActionToMenu(fMenu, actionBadPerf);
			Separator separator = new Separator();
			separator.fill(fMenu, -1);
			addActionToMenu(fMenu, actionCustom);
			addActionToMenu(fMenu, setCustomDelayAction);
			// NONE and any other unmatched type leave every item unchecked.
			switch (delayType) {
			case BAD:
				actionBadPerf.setChecked(true);
				break;
			case BLR:
				actionBLR.setChecked(true);
				break;
			case CUSTOM:
				actionCustom.setChecked(true);
				break;
			case SHA:
				actionSHA.setChecked(true);
				break;
			default:
				break;
			}

			return fMenu;
		}

		/**
		 * The menu is only offered as a toolbar drop-down, so the sub-menu form returns null.
		 */
		public Menu getMenu(Menu parent) {
			return null;
		}

		/**
		 * A click while active turns the delay off; a click while inactive only shows the choices,
		 * and the delay starts once one is picked.
		 */
		public void runWithEvent(Event event) {
			if (actionOn) {
				disableDelay();
			} else {
				showDropDownMenu(event);
			}
		}

		/**
		 * Set a custom delay.
		 * If the delay type is set to custom, this value
		 * will be used as delay to be added to SAP requests.
		 * @param delay a delay to be added to the SAP requests (in milliseconds).
		 */
		public void setCustomDelayForRequests(Integer delay) {
			// The new value reaches the log at once only when the custom type is already active;
			// otherwise it is stored until the custom item is chosen.
			this.delay = delay;
			if (delayType.equals(DelayType.CUSTOM) && actionOn) {
				enableDelay();
			}
		}

		private void setDelayForRequests(int delay){
			ComlogPlugin.getDefault().getCommunicationLog().setDelay(delay);
		}

		/**
		 * Set the type of delay to be used on SAP Requests.
		 * This change will be effective immediately.
		 */
		public void setDelayTypeForRequests(DelayType delayType) {
			// Choosing any type switches the delay on immediately, even if it was off.
			this.delayType = delayType;
			enableDelay();
		}
		
		/**
		 * Opens the drop-down by re-sending the event as an arrow click: event.y is set to the
		 * toolbar height so the menu opens below the button, and detail SWT.ARROW makes the
		 * contribution item treat the Selection event as a drop-down request.
		 */
		private void showDropDownMenu(Event event) {
			if (event.widget instanceof ToolItem) {
				ToolItem item = (ToolItem) event.widget;
				ToolBar toolBar = item.getParent();
				event.y = toolBar.getSize().y;
			}
			event.detail = SWT.ARROW;
			event.widget.notifyListeners(SWT.Selection, event);
		}
	}

	/**
	 * Flat content: entries have no children or parent. getElements ignores the input and returns
	 * a snapshot array of the log's current entries.
	 */
	static final class LoggingViewContentProvider implements ITreeContentProvider {

		public void dispose() {
		}

		public Object[] getChildren(Object parentElement) {
			return new Object[0];
		}

		/**
		 * Synchronized on the provider instance, so concurrent calls on this provider take the
		 * snapshot one at a time.
		 */
		synchronized public Object[] getElements(Object parent) {
			return ComlogPlugin.getDefault().getCommunicationLog().getLogEntries().toArray();
		}

		public Object getParent(Object element) {
			return null;
		}

		public boolean hasChildren(Object element) {
			return false;
		}

		public void inputChanged(Viewer v, Object oldInput, Object newInput) {
		}
	}

	/**
	 * Drag source for the tree. dragStart stores the current selection in LocalSelectionTransfer,
	 * dragSetData returns either that selection or the first selected element's toString for text
	 * drops, and dragFinished clears the stored selection.
	 */
	public static final class LoggingViewDragAdapter extends DragSourceAdapter implements TransferDragSourceListener {

		private final StructuredViewer viewer;

		public LoggingViewDragAdapter(final StructuredViewer viewer) {
			this.viewer = viewer;
		}

		@Override
		public void dragFinished(final DragSourceEvent event) {
			LocalSelectionTransfer.getTransfer().setSelection(null);
			LocalSelectionTransfer.getTransfer().setSelectionSetTime(0);
		}

		@Override
		public void dragSetData(final DragSourceEvent event) {
			if (LocalSelectionTransfer.getTransfer().isSupportedType(event.dataType)) {
				event.data = LocalSelectionTransfer.getTransfer().getSelection();
			} else {
				if (TextTransfer.getInstance().isSupportedType(event.dataType)) {
					event.data = ((IStructuredSelection) viewer.getSelection()).getFirstElement().toString();
				}
			}
		}

		@Override
		public void dragStart(final DragSourceEvent event) {
			ISelection selection = viewer.getSelection();
			LocalSelectionTransfer.getTransfer().setSelection(selection);
			// event.time is an int; masking with 0xFFFFFFFFL turns it into an unsigned long, so a
			// wrapped negative time stays positive.
			LocalSelectionTransfer.getTransfer().setSelectionSetTime(event.time & 0xFFFFFFFFL);
		}

		public Transfer getTransfer() {
			return LocalSelectionTransfer.getTransfer();
		}
	}

	/**
	 * Opening a row, for example by double-click, shows the details dialog for the viewer that
	 * fired the event.
	 */
	private static final class OpenDetailsListener implements IOpenListener {
		public void open(final OpenEvent event) {
			final Viewer viewer = event.getViewer();
			showDetails(viewer);
		}
	}

	/**
	 * Keeps only log entries flagged as pending requests; every other element, including
	 * non-entries, is hidden.
	 */
	private static final class PendingRequestsOnlyFilter extends ViewerFilter {

		public boolean select(final Viewer viewer, final Object parentElement, final Object element) {
			if (element instanceof ILogEntry) {
				final ILogEntry entry = (ILogEntry) element;
				if (entry.isPendingRequest()) {
					return true;
				}
			}
			return false;
		}
	}

	public static final String THEME_CATEGORY_HANA = "com.sap.ndb.studio.ui.presentation";

	private static final String THEME_CATEGORY_LOG_VIEW = "com.sap.ndb.studio.comlog.ui.log";

	private final static Logger TRACER = Activator.getLogger();

	/**
	 * Find all views.
	 */
	private static Collection<LoggingView> findViews() {
		final IWorkbenchWindow[] windows = PlatformUI.getWorkbench().getWorkbenchWindows();
		final Collection<LoggingView> result = new HashSet<LoggingView>(windows.length);
		for (final IWorkbenchWindow window : windows) {
			final IViewPart view = window.getActivePage().findView(ID_LOG_VIEW);
			if (view instanceof LoggingView) {
				result.add((LoggingView) view);
			}
		}
		return result;
	}

	/**
	 * Falls back to 3000 when the plug-in activator is not available.
	 */
	static int getPrefDurationThreshold() {
		final Activator activator = Activator.getDefault();
		if (activator != null) {
			final IPreferenceStore prefStore = activator.getPreferenceStore();
			return prefStore.getInt("LogView.durationThreshold");
		}
		return 3000;
	}

	/**
	 * Falls back to true, meaning background requests are hidden, when the activator is not
	 * available.
	 */
	static boolean getPrefFilterBackgroundRequests() {
		final Activator activator = Activator.getDefault();
		if (activator != null) {
			final IPreferenceStore prefStore = activator.getPreferenceStore();
			return prefStore.getBoolean(".log.filterBackgroundRequests");
		}
		return true;
	}

	static boolean getPrefLoggingIsEnabled(){
		return LoggingViewPreferenceContributor.getPrefLoggingIsEnabled();
	}

	/**
	 * Set filter background requests.
	 */
	private static void setFilterBackgroundRequests(final boolean filter) {
		final Activator activator = Activator.getDefault();
		if (activator != null) {
			final IPreferenceStore prefStore = activator.getPreferenceStore();
			prefStore.setValue(".log.filterBackgroundRequests", filter);
		}
		final Collection<LoggingView> views = findViews();
		for (final LoggingView view : views) {
			if (view.viewer != null) {
				view.filtersChanged();
			}
		}
	}

	static void setPrefDurationThreshold(final int threshold) {
		final Activator activator = Activator.getDefault();
		if (activator != null) {
			final IPreferenceStore prefStore = activator.getPreferenceStore();
			prefStore.setValue("LogView.durationThreshold", threshold);
		}
	}

	static void setPrefLoggingIsEnabled(final boolean enabled) {
		LoggingViewPreferenceContributor.setPrefLoggingIsEnabled(enabled);
	}

	/**
	 * Set show only pending requests.
	 */
	private static void setShowOnlyPendingRequests(final boolean show) {
		showOnlyPendingRequests = show;
		final Collection<LoggingView> views = findViews();
		for (final LoggingView view : views) {
			if (view.viewer != null) {
				view.filtersChanged();
			}
		}
	}

	/**
	 * Show details.
	 */
	private static void showDetails(final Viewer viewer) {
		final Shell shell = viewer.getControl().getShell();
		BusyIndicator.showWhile(shell.getDisplay(), new Runnable() {
			public void run() {
				final LoggingDetailsDialog dialog = new LoggingDetailsDialog(shell, new DetailsProvider((LoggingViewer) viewer));
				dialog.open();
			}
		});
	}

	/**
	 * Reads and writes column widths and order for the Column enum under SECTION_VIEW.
	 */
	private final TreeViewerDialogSettingsUtil<Column> treeViewerDialogSettingsUtil = new TreeViewerDialogSettingsUtil<Column>(Column.class, SECTION_VIEW, TRACER);

	private CommunicationLogViewListener communicationListener;
	private ViewerFilter backgroundRequestsFilter;
	private IPartListener2 partListener;
	private ViewerFilter pendingRequestsOnlyFilter;
	/**
	 * Set by the scroll-lock toggle and read by LoggingViewer.add to choose between keeping the
	 * selection visible and following the newest entry.
	 */
	private boolean scrollLocked;
	private IHandlerActivation copyHandlerActivation;
	private Shell shell;
	private BaseSelectionListenerAction showDetailsAction;
	IAction scrollLockAction;
	private CopyLabelsToClipboardAction copyAction;
	private IAction showPendingRequestsAction;
	private IAction filterBackgroundRequestsAction;
	private IAction setDurationThresholdAction;
	private IAction setEntryLimitAction;
	private IAction showColorsAndFontsAction;
	private IAction deleteLogViewerAction;
	IAction enableLoggingAction;
	IAction disableLoggingAction;
	/**
	 * Static, so it is shared by all views, and showPendingRequestsAction in a newly created view
	 * starts from its current value.
	 */
	private static boolean showOnlyPendingRequests;
	private IAction simulateCommunicationException;

	LoggingViewer viewer;
	/**
	 * Written by the part listener and createPartControl, and read in the runnables that the log
	 * listener posts.
	 */
	volatile boolean isVisible;

	/**
	 * Adds a "group.showIn" separator, and adds the Show In sub-menu only when getShowInMenuLabel
	 * finds a binding service.
	 */
	private void addShowInMenu(final IMenuManager manager) {
		manager.add(new Separator("group.showIn")); //$NON-NLS-1$

		final String showInLabel = getShowInMenuLabel();
		if (showInLabel != null) {
			final MenuManager showInSubMenu = new MenuManager(showInLabel);
			showInSubMenu.add(ContributionItemFactory.VIEWS_SHOW_IN.create(getSite().getWorkbenchWindow()));
			manager.add(showInSubMenu);
		}
	}

	/**
	 * Re-reads all entries from the log, which covers notifications skipped while the view was
	 * hidden.
	 */
	void becomesVisible() {
		if (viewer == null || viewer.getControl().isDisposed()) {
			return;
		}
		viewer.refresh();
	}

	/**
	 * Cleared before show maps an incoming selection, so a mapping that selects nothing does not
	 * leave the old rows selected.
	 */
	private void clearPotentiallyMisleadingPreviousSelection() {
		viewer.setSelection(null);
	}

	private void contributeToActionBars() {
		final IActionBars bars = getViewSite().getActionBars();
		fillLocalToolBar(bars.getToolBarManager());
		fillLocalPullDown(bars.getMenuManager());
	}

	/**
	 * Creates one tree column per Column constant, using its saved width, the shared sort listener
	 * and a label provider. All providers share one LoggingViewUpdater. Afterwards it restores the
	 * saved column order, shows headers and lines, and sorts by the first column with direction
	 * DOWN.
	 */
	private void createColumns(final LoggingViewer viewer) {

		final LoggingViewUpdater updater = new LoggingViewUpdater(viewer);

		final Activator activator = Activator.getDefault();
		final IDialogSettings dialogSettings = activator != null ? activator.getDialogSettings() : null;

		final Tree tree = viewer.getTree();

		final Listener sortListener = new SortListener(viewer);
		final Map<Column, Integer> columnWidths = treeViewerDialogSettingsUtil.getColumnWidths(dialogSettings);
		for (final Column column : Column.values()) {
			final TreeViewerColumn viewerColumn = column.getProperties().createTreeViewerColumn(viewer, columnWidths.get(column), true, true);
			final TreeColumn treeCol = viewerColumn.getColumn();
			treeCol.addListener(SWT.Selection, sortListener);

			final LoggingViewLabelProvider labelProviderDelegate = new LoggingViewLabelProvider(viewer, column, updater);
			viewerColumn.setLabelProvider(new LoggingViewLabelProvider.LoggingStyledCellLabelProvider(labelProviderDelegate));
		}

		// order must be set AFTER all columns have been created
		final int[] columnOrder = getColumnOrder(dialogSettings);
		// setColumnOrder needs an index for every existing column, which is why the order is
		// applied only after the loop has created all columns.
		if (columnOrder != null) {
			tree.setColumnOrder(columnOrder);
		}

		tree.setHeaderVisible(true);
		tree.setLinesVisible(true);
		// Index 0 is TIME because columns are created in Column.values() order.
		tree.setSortColumn(tree.getColumn(0));
		tree.setSortDirection(SWT.DOWN);
	}

	/**
	 * Chains the new context to the evaluation service's current state, when that service exists,
	 * so enablement expressions can use workbench variables; the selection is the default
	 * variable.
	 */
	private IEvaluationContext createEvaluationContext(Object defaultVariable) {
		IEvaluationContext parent = null;
		final IEvaluationService esrvc = (IEvaluationService) getSite().getService(IEvaluationService.class);
		if (esrvc != null) {
			parent = esrvc.getCurrentState();
		}
		final IEvaluationContext context = new EvaluationContext(parent, defaultVariable);
		return context;
	}

	/**
	 * Setup order matters. The log listener exists before anything can register it, the viewer
	 * exists before columns, actions and menus use it, and makeActions runs before the toolbar,
	 * the menus and the enabled check that touches the action fields.
	 */
	public void createPartControl(final Composite parent) {
		communicationListener = new CommunicationLogViewListener();
		if (partListener == null) {
			partListener = new LoggingViewPartListener();
			getSite().getPage().addPartListener(partListener);
		}
		shell = parent.getShell();
		viewer = createTreeViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION);
		viewer.setContentProvider(new LoggingViewContentProvider());
		viewer.setSorter(new LoggingViewSorter());
		viewer.setUseHashlookup(true);

		getSite().setSelectionProvider(new SelectionProvider());

		GridDataFactory.fillDefaults().grab(true, true).applyTo(viewer.getControl());
		createColumns(viewer);

		ColumnViewerToolTipSupport.enableFor(viewer);
		viewer.getControl().addDisposeListener(new DisposeListener() {
			public void widgetDisposed(final DisposeEvent e) {
				final Activator activator = Activator.getDefault();
				if (activator != null) {
					saveState(activator.getDialogSettings());
				}
			}
		});
		// The view site is only a non-null input; the content provider ignores it and reads the
		// log directly.
		viewer.setInput(getViewSite());

		makeActions();
		hookContextMenu();
		contributeToActionBars();
		initDragDrop();

		viewer.addOpenListener(new OpenDetailsListener());

		//Get notifications of logging start/stop
		if(getPrefLoggingIsEnabled()){
			// Mirrors what LoggingPreferenceListener.loggingEnabled does. When logging is off at
			// startup, the initial states from makeActions stay and no listener is registered.
			enableLoggingAction.setEnabled(false);
			disableLoggingAction.setEnabled(true);
			ComlogPlugin.getDefault().getCommunicationLog().registerListener(communicationListener);
		}

		// reset the horizontal scroll position
		viewer.getTree().getHorizontalBar().setSelection(0);

		//Add Preference Change listener
		IEclipsePreferences commPreferences = InstanceScope.INSTANCE
				.getNode("com.sap.ndb.studio.comlog.ui");
		// The preference listener from here on keeps actions and log listener registration in step
		// with later changes to "Log.enabled".
		commPreferences.addPreferenceChangeListener(new LoggingPreferenceListener());

		// Starts visible so log notifications are applied before any part-visible event arrives.
		isVisible = true;
	}

	protected LoggingViewer createTreeViewer(final Composite parent, final int style) {
		// The cast holds because LoggingViewFilteredTree creates its viewer through
		// doCreateTreeViewer, which returns a LoggingViewer.
		final FilteredTree filteredTree = new LoggingViewFilteredTree(parent, style, new LogEntryPatternFilter(), true);
		return (LoggingViewer) filteredTree.getViewer();
	}

	/**
	 * Stops log notifications first, then removes the part listener and deactivates the copy
	 * handler; the null checks make each step run at most once.
	 */
	@Override
	public void dispose() {
		ComlogPlugin.getDefault().getCommunicationLog().deregisterListener(communicationListener);
		if (partListener != null) {
			getSite().getPage().removePartListener(partListener);
			partListener = null;
		}
		if (copyHandlerActivation != null) {
			final IHandlerService handlerService = (IHandlerService) getSite().getService(IHandlerService.class);
			handlerService.deactivateHandler(copyHandlerActivation);
			copyHandlerActivation = null;
		}

		super.dispose();
	}

	protected final LoggingViewer doCreateTreeViewer(final Composite parent, final int style) {
		return new LoggingViewer(parent, style);
	}

	/**
	 * Converts an enablement element into an Expression and evaluates it against the given
	 * selection. A null expression, any result other than TRUE, or a CoreException gives false;
	 * the exception is logged with the contributor's name.
	 */
	private boolean evaluate(IConfigurationElement element, Object defaultVariable) {
		try {
			final Expression expression = ExpressionConverter.getDefault().perform(element);
			if (expression == null) {
				return false;
			}
			final IEvaluationContext context = createEvaluationContext(defaultVariable);
			final EvaluationResult evalResult = expression.evaluate(context);
			if (!EvaluationResult.TRUE.equals(evalResult)) {
				return false;
			}
		} catch (CoreException e) {
			LoggingView.TRACER.log("Error in expression from " + element.getContributor().getName(), e, 4);
			return false;
		}

		return true;
	}

	/**
	 * Rebuilt on every show because hookContextMenu sets removeAllWhenShown. Copy appears only
	 * with a non-empty selection, and the "additions" separator is where contributions registered
	 * through the site can go.
	 */
	private void fillContextMenu(final IMenuManager manager) {
		manager.add(new Separator("group.file")); //$NON-NLS-1$
		if (!viewer.getSelection().isEmpty()) {
			manager.add(copyAction);
		}

		manager.add(new Separator("group.editor")); //$NON-NLS-1$
		manager.add(showDetailsAction);

		addShowInMenu(manager);
		manager.add(new Separator("additions")); //$NON-NLS-1$
	}

	/**
	 * Pull-down menu: logging controls, then clear and scroll lock, the Show In group, the filter
	 * and limit settings, an "additions" group, and the Colors and Fonts shortcut last.
	 */
	private void fillLocalPullDown(final IMenuManager manager) {
		manager.add(enableLoggingAction);
		manager.add(disableLoggingAction);
		manager.add(new Separator());
		manager.add(deleteLogViewerAction);
		manager.add(scrollLockAction);
		addShowInMenu(manager);

		manager.add(new Separator());
		manager.add(showPendingRequestsAction);
		manager.add(filterBackgroundRequestsAction);
		manager.add(setDurationThresholdAction);
		manager.add(setEntryLimitAction);
		manager.add(new Separator());
		manager.add(new Separator("additions")); //$NON-NLS-1$

		manager.add(new Separator());
		manager.add(showColorsAndFontsAction);
	}

	private void fillLocalToolBar(final IToolBarManager manager) {
		manager.add(enableLoggingAction);
		manager.add(disableLoggingAction);
		manager.add(new Separator());
		manager.add(deleteLogViewerAction);
		manager.add(scrollLockAction);
		manager.add(new Separator());
		// Each toolbar fill creates its own DelayMenuCreator, and the delay type and value live in
		// that instance.
		manager.add(new DelayMenuCreator());
		manager.add(simulateCommunicationException);
		manager.add(new Separator("additions")); //$NON-NLS-1$
	}

	/**
	 * Brings both viewer filters in line with the current flags, adding or removing each filter
	 * only when its state differs.
	 */
	private void filtersChanged() {
		if (showOnlyPendingRequests && pendingRequestsOnlyFilter == null) {
			pendingRequestsOnlyFilter = new PendingRequestsOnlyFilter();
			viewer.addFilter(pendingRequestsOnlyFilter);
		} else if (!showOnlyPendingRequests && pendingRequestsOnlyFilter != null) {
			viewer.removeFilter(pendingRequestsOnlyFilter);
			pendingRequestsOnlyFilter = null;
		}
		installOrRemoveBackgroundRequestsFilter(getPrefFilterBackgroundRequests());
	}

	/**
	 * Each element without an id is skipped. An element with exactly one enablement child is
	 * included only if that expression is true for the current selection, and one with no child or
	 * several children is always included. The set drops duplicate ids.
	 */
	private String[] findShowInTargetIds() {
		final IExtensionRegistry extensionRegistry = Platform.getExtensionRegistry();
		final IConfigurationElement[] elements = extensionRegistry.getConfigurationElementsFor(EXT_POINT_SHOWINTARGETS);
		final Set<String> result = new HashSet<String>(elements.length, 1);
		final ISelection selection = viewer.getSelection();
		for (final IConfigurationElement element : elements) {
			final String id = element.getAttribute(EXT_POINT_ATTR_ID);
			if (id == null) {
				continue;
			}
			final IConfigurationElement[] enablement = element.getChildren(EXT_POINT_ELEM_ENABLEMENT);
			if (enablement.length == 1) {
				if (evaluate(enablement[0], selection)) {
					result.add(id);
				}
			} else {
				result.add(id);
			}
		}
		return result.toArray(new String[result.size()]);
	}

	/**
	 * Returns the saved column order from the dialog settings; createColumns skips reordering when
	 * this is null.
	 */
	private int[] getColumnOrder(final IDialogSettings parentSettings) {
		return treeViewerDialogSettingsUtil.getColumnOrder(parentSettings);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.part.IShowInSource#getShowInContext()
	 */
	public ShowInContext getShowInContext() {
		return new ShowInContext(null, getSite().getSelectionProvider().getSelection());
	}

	/**
	 * Returns null when no binding service exists, which makes addShowInMenu omit the sub-menu.
	 * When no key is bound, an empty string is placed after the tab.
	 */
	private String getShowInMenuLabel() {
		String keyBinding = null;
		final IBindingService bindingService = (IBindingService) getSite().getWorkbenchWindow().getWorkbench().getAdapter(IBindingService.class);
		if (bindingService != null) {
			keyBinding = bindingService.getBestActiveBindingFormattedFor(IWorkbenchCommandConstants.NAVIGATE_SHOW_IN_QUICK_MENU);
			if (keyBinding == null) {
				keyBinding = "";
			}
		} else {
			return null;
		}

		return NLS.bind(Messages.LoggingView_actionText_showIn_xmit, "\t", keyBinding);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.part.IShowInTargetList#getShowInTargetIds()
	 */
	public String[] getShowInTargetIds() {
		final String[] showInTargetIds = findShowInTargetIds();
		return showInTargetIds;
	}

	/**
	 * Builds the context menu once, fills it lazily through fillContextMenu, and registers it with
	 * the site's selection provider so other plug-ins can add to it.
	 */
	private void hookContextMenu() {
		final MenuManager menuMgr = new MenuManager("#PopupMenu");
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(final IMenuManager manager) {
				fillContextMenu(manager);
			}
		});
		final Menu menu = menuMgr.createContextMenu(viewer.getControl());
		viewer.getControl().setMenu(menu);
		final IWorkbenchPartSite site = getSite();
		site.registerContextMenu(menuMgr, site.getSelectionProvider());
	}

	/**
	 * Dragging only allows copy, offered both as a local selection and as plain text.
	 */
	private void initDragDrop() {
		viewer.addDragSupport(DND.DROP_COPY, new Transfer[] { LocalSelectionTransfer.getTransfer(), TextTransfer.getInstance() },
				new LoggingViewDragAdapter(viewer));
	}

	/**
	 * Adds or removes the background filter only when its state would change, so repeated calls
	 * never stack a second filter.
	 */
	private void installOrRemoveBackgroundRequestsFilter(final boolean filter) {
		if (filter && backgroundRequestsFilter == null) {
			backgroundRequestsFilter = new BackgroundRequestsFilter();
			viewer.addFilter(backgroundRequestsFilter);
		} else if (!filter && backgroundRequestsFilter != null) {
			viewer.removeFilter(backgroundRequestsFilter);
			backgroundRequestsFilter = null;
		}
	}

	/**
	 * Creates every action used by the toolbar, the pull-down and the context menu, and activates
	 * the copy handler.
	 */
	private void makeActions() {
		final IHandlerService handlerService = (IHandlerService) getSite().getService(IHandlerService.class);

		enableLoggingAction = new Action(Messages.LoggingView_actionText_start_xmit) {
			@Override
			public void run() {
				// Only stores the preference; LoggingPreferenceListener then flips the action
				// states and registers the log listener.
				setPrefLoggingIsEnabled(true);
			}
		};
		enableLoggingAction.setToolTipText(Messages.LoggingView_actionTooltip_start_xtol);
		enableLoggingAction.setImageDescriptor(Activator.getImageDescriptor(IMAGE_PATH_RESUME));
		enableLoggingAction.setEnabled(true);

		disableLoggingAction = new Action(Messages.LoggingView_actionText_stop_xmit) {
			@Override
			public void run() {
				setPrefLoggingIsEnabled(false);
			}
		};
		disableLoggingAction.setToolTipText(Messages.LoggingView_actionTooltip_stop_xtol);
		disableLoggingAction.setImageDescriptor(Activator.getImageDescriptor(IMAGE_PATH_STOP));
		disableLoggingAction.setEnabled(false);


		// Empties the log, then on the UI thread clears the limit description and refreshes so the
		// tree shows the now empty log.
		deleteLogViewerAction = new Action(Messages.LoggingView_actionText_delete_xmit) {
			@Override
			public void run() {
				ComlogPlugin.getDefault().getCommunicationLog().removeAllElements();
				shell.getDisplay().asyncExec(new Runnable() {
					public void run() {
						setContentDescription(""); //$NON-NLS-1$
						viewer.refresh();
					}
				});
			}
		};
		deleteLogViewerAction.setToolTipText(Messages.LoggingView_actionTooltip_delete_xtol);
		deleteLogViewerAction.setImageDescriptor(Activator.getImageDescriptor(IMAGE_PATH_DELETE));

		scrollLockAction = new Action(Messages.LoggingView_actionText_scrollLock_xmit, SWT.TOGGLE) {


			@Override
			public void run() {
				// Releasing the lock scrolls straight to the newest end of the list.
				scrollLocked = isChecked();
				if (!scrollLocked) {
					viewer.revealTopMostElement();
				}
			}
		};
		scrollLockAction.setToolTipText(Messages.LoggingView_actionText_scrollLock_xtol);
		scrollLockAction.setImageDescriptor(Activator.getImageDescriptor(IMAGE_PATH_LOCK));

		showDetailsAction = new BaseSelectionListenerAction(Messages.LoggingView_actionText_details_xmit) {
			@Override
			public void run() {
				showDetails(viewer);
			}

			@Override
			protected boolean updateSelection(final IStructuredSelection selection) {
				// allow selection of exactly one entry
				if (selection.size() == 1) {
					return true;
				}
				return false;
			}
		};
		// Starts disabled; the selection listener enables it only for a selection of exactly one
		// entry.
		showDetailsAction.setEnabled(false);
		// Added to the site selection provider, which forwards listeners to the viewer.
		getSite().getSelectionProvider().addSelectionChangedListener(showDetailsAction);

		showPendingRequestsAction = new Action(Messages.LoggingView_actionText_showOnlyPendingRequests_xmit, IAction.AS_CHECK_BOX) {
			@Override
			public void run() {
				setShowOnlyPendingRequests(isChecked());
			}
		};
		showPendingRequestsAction.setChecked(showOnlyPendingRequests);

		filterBackgroundRequestsAction = new Action(Messages.LoggingView_actionText_hideBackgroundRequests_xmit, IAction.AS_CHECK_BOX) {
			@Override
			public void run() {
				setFilterBackgroundRequests(isChecked());
			}
		};
		// The initial check state comes from the preference, and the matching filter is installed
		// right away.
		filterBackgroundRequestsAction.setChecked(getPrefFilterBackgroundRequests());
		installOrRemoveBackgroundRequestsFilter(filterBackgroundRequestsAction.isChecked());

		setDurationThresholdAction = new Action(Messages.LoggingView_actionText_setDurationThreshold_xmit) {
			@Override
			public void run() {
				setDurationThreshold();
			}
		};

		setEntryLimitAction = new Action(Messages.LoggingView_actionText_setEntryLimit_xmit) {
			@Override
			public void run() {
				setEntryLimit();
			}
		};

		showColorsAndFontsAction = new Action(Messages.LoggingView_actionText_showColorsAndFonts_xmit) {
			@Override
			public void run() {
				showColorsAndFontsPreferencePage();
			}
		};

		// The copy action is bound through the handler service to its action definition id;
		// dispose deactivates it with copyHandlerActivation.
		copyAction = new CopyLabelsToClipboardAction(viewer);
		if (handlerService != null) {
			final IHandler actionHandler = new ActionHandler(copyAction);
			copyHandlerActivation = handlerService.activateHandler(copyAction.getActionDefinitionId(), actionHandler);
		}

		simulateCommunicationException = new Action(Messages.LoggingView_simulateComException_xbut, IAction.AS_CHECK_BOX) {
			@Override
			public void run() {
				// Passes the check state to the communication log, which switches the simulated
				// exception on or off.
				ComlogPlugin.getDefault().getCommunicationLog().setSimulateCommunicationException(isChecked());
			}
		};
		simulateCommunicationException.setImageDescriptor(Activator.getImageDescriptor(IMAGE_PATH_SIMULATE_COM_EXCP));
		simulateCommunicationException.setToolTipText(Messages.LoggingView_simulateComException_xtol);

	}

	/**
	 * Opens the given dialog and returns its return code; used by both the duration-threshold and
	 * the entry-limit dialogs.
	 */
	private int openDurationThresholdDialog(final InputDialog dialog) {
		return dialog.open();
	}

	/**
	 * Called from the tree's dispose listener, so widths and positions are read while the tree
	 * still exists.
	 */
	private void saveState(final IDialogSettings parentSettings) {
		final Tree tree = viewer.getTree();
		treeViewerDialogSettingsUtil.saveColumnWidths(parentSettings, tree);
		treeViewerDialogSettingsUtil.saveColumnPositions(parentSettings, tree);
	}

	private void setDurationThreshold() {
		// Prepare for the dialog
		final InputDialog dialog = new InputDialog(getSite().getShell(), Messages.LoggingView_setDurationThreshold_title_xgrp,
				Messages.LoggingView_setDurationThreshold_message_xmsg, String.valueOf(getPrefDurationThreshold()), new NumberInputValidator());

		// The dialog starts from the current threshold, and NumberInputValidator allows OK only
		// for an integer greater than 0, so the parse below cannot fail.
		final int result = openDurationThresholdDialog(dialog);

		if (result == IDialogConstants.OK_ID) {
			final int threshold = Integer.parseInt(dialog.getValue());
			setPrefDurationThreshold(threshold);
		}
	}

	private void setEntryLimit() {
		// Prepare for the dialog
		final InputDialog dialog = new InputDialog(getSite().getShell(), Messages.LoggingView_setEntryLimit_title_xgrp,
				Messages.LoggingView_setEntryLimit_message_xmsg, String.valueOf(ComlogPlugin.getDefault().getCommunicationLog().getEntryLimit()), new NumberInputValidator());

		// The dialog starts from the log's current entry limit; the same validator ensures a
		// positive integer before the log's setEntryLimit receives it.
		final int result = openDurationThresholdDialog(dialog);

		if (result == IDialogConstants.OK_ID) {
			final int maxEntries = Integer.parseInt(dialog.getValue());
			ComlogPlugin.getDefault().getCommunicationLog().setEntryLimit(maxEntries);
		}
	}

	public void setFocus() {
		viewer.getControl().setFocus();
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.part.IShowInTarget#show(org.eclipse.ui.part.ShowInContext)
	 */
	public boolean show(final ShowInContext context) {
		clearPotentiallyMisleadingPreviousSelection();
		if (context.getSelection() instanceof IStructuredSelection) {
			final ISelectionProvider selProvider = getSite().getSelectionProvider();
			selProvider.setSelection(context.getSelection());
			return !selProvider.getSelection().isEmpty();
		}
		return false;
	}

	private void showColorsAndFontsPreferencePage() {
		// Before opening the page it writes two JFace preference values, one preselecting the log
		// view category and one listing two categories, separated by a tab, to expand.
		final IPreferenceStore store = JFacePreferences.getPreferenceStore();

		// Preselect Colors and Fonts page
		store.setValue("ColorsAndFontsPreferencePage.selectedElement", toCategoryPreferenceString(THEME_CATEGORY_LOG_VIEW)); //$NON-NLS-1$

		// Pre-expand the HANA and log view category nodes
		store.setValue("ColorsAndFontsPreferencePage.expandedCategories",
				toCategoryPreferenceString(THEME_CATEGORY_HANA) + "\t" + toCategoryPreferenceString(THEME_CATEGORY_LOG_VIEW)); //$NON-NLS-1$ //$NON-NLS-2$

		final PreferenceDialog dialog = PreferencesUtil.createPreferenceDialogOn(getSite().getShell(),
				"org.eclipse.ui.preferencePages.ColorsAndFonts", null, null);
		dialog.open();
	}

	/**
	 * Converting category id to preference page id to pre-expand/pre-select the category preference
	 * node
	 */
	private String toCategoryPreferenceString(final String categoryId) {
		return new StringBuilder("T").append(categoryId).toString();
	}
}
