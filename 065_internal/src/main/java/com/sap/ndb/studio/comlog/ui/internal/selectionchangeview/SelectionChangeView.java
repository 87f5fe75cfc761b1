/*
 * An Eclipse view that shows recorded workbench selection events in a three-column table (time,
 * source, selection). It reads the shared listener singleton's observable list and controls it.
 * The constructor registers the view for recording-state callbacks, and dispose unregisters it.
 * createPartControl builds the table, creates and installs the toolbar actions, and then binds the
 * delete action's enablement to whether the list is empty. The start and stop actions toggle each
 * other directly, and recordingStateChanged also sets them whenever the singleton's state changes.
 */
package com.sap.ndb.studio.comlog.ui.internal.selectionchangeview;

import com.sap.ndb.studio.comlog.ui.internal.Activator;
import com.sap.ndb.studio.comlog.ui.internal.i18n.Messages;
import com.sap.ndb.studio.comlog.ui.internal.selectionchangeview.SelectionChangeViewListener.IRecordingStateListener;
import com.sap.ndb.studio.comlog.ui.internal.selectionchangeview.SelectionChangeViewListener.SelectionEventTuple;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.observable.value.ComputedValue;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.databinding.viewers.ObservableListContentProvider;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.part.ViewPart;

/**
 * View with a selection change event protocol.
 * 
 */
public class SelectionChangeView extends ViewPart implements IRecordingStateListener {

  private static final String IMG_RESUME = "$nl$/icons/resume_co.gif";
  private static final String IMG_STOP = "$nl$/icons/stop.gif";
  private static final String IMG_DELETE = "$nl$/icons/delete.gif";
  public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm:ss.SSS");

  public static final String ID = "com.sap.ndb.studio.comlog.ui.SelectionChangeView";

  private TableViewer tableViewer;
  private IAction deleteAction;
  private IAction stopAction;
  private IAction startAction;

  /**
   * Registers before any controls exist, so the view gets state callbacks for as long as it lives.
   */
  public SelectionChangeView() {
    SelectionChangeViewListener.INSTANCE.addRecordingStateListener(this);
  }

  @Override
  public void dispose() {
    // Unregistering can stop recording: the singleton stops when its last listener goes away.
    SelectionChangeViewListener.INSTANCE.removeRecordingStateListener(this);
    super.dispose();
  }

  /**
   * newState true means recording is active, so only stop is enabled; false enables only start.
   */
  public void recordingStateChanged(boolean newState) {
    startAction.setEnabled(!newState);
    stopAction.setEnabled(newState);
  }

  /**
   * This is a callback that will allow us to create the viewer and initialize it.
   */
  public void createPartControl( Composite parent ) {
    tableViewer = new TableViewer(parent, SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL);
    Table table = tableViewer.getTable();

    GridDataFactory.fillDefaults().grab(true, true).applyTo(table); // make table fit in view
    table.setHeaderVisible(true); // show table headers
    table.setLinesVisible(true);

    TableColumn tableColumn = new TableColumn(table, SWT.NONE);
    tableColumn.setResizable(true);
    tableColumn.setMoveable(true);
    tableColumn.setWidth(150);
    tableColumn.setText(Messages.ResourceChangeView_time_xfld);
    tableColumn = new TableColumn(table, SWT.NONE);
    tableColumn.setResizable(true);
    tableColumn.setMoveable(true);
    tableColumn.setWidth(150);
    tableColumn.setText(Messages.ResourceChangeView_source_xfld);
    tableColumn = new TableColumn(table, SWT.NONE);
    tableColumn.setResizable(true);
    tableColumn.setMoveable(true);
    tableColumn.setWidth(250);
    tableColumn.setText(Messages.SelectionChangeView_selection_xfld);

    tableViewer.setLabelProvider(new SelectionChangeViewLabelProvider());
    tableViewer.setContentProvider(new ObservableListContentProvider());
    // The input is the live observable list, so ObservableListContentProvider updates rows as the
    // singleton adds, trims or clears events.
    tableViewer.setInput(SelectionChangeViewListener.INSTANCE.getEventList());

    // Actions must exist before hookActionBars adds them and before createBindings sets
    // deleteAction's enablement.
    makeActions();
    hookActionBars();

    createBindings();
  }

  /**
   * The context is local and never disposed here, so the binding stays active for as long as its
   * observables do.
   */
  private void createBindings() {
    DataBindingContext dbc = new DataBindingContext();

    // enable/disable delete action, if list is/isn't empty
    WritableValue /* IObservableValue<Boolean> */target = new WritableValue(false, Boolean.class) {
      @Override
      public void doSetValue( Object value ) {
        if (value instanceof Boolean) {
          deleteAction.setEnabled(!((Boolean) value).booleanValue());
        }
      }
    };
    // calculate reads the observable list, so data binding tracks it and recomputes on each
    // change; with 3 events it yields false, and the target enables delete.
    ComputedValue /* IObservableValue<Boolean> */model = new ComputedValue(Boolean.class) {
      @Override
      protected Boolean calculate() {
        return SelectionChangeViewListener.INSTANCE.getEventList().isEmpty();
      }
    };
    // Binding pushes the model's current value into the target at once, so delete starts disabled
    // when the list is empty.
    dbc.bindValue(target, model);
  }

  private void hookActionBars() {
    IActionBars bars = getViewSite().getActionBars();
    bars.getToolBarManager().add(startAction);
    bars.getToolBarManager().add(stopAction);
    bars.getToolBarManager().add(new Separator());
    bars.getToolBarManager().add(deleteAction);
    bars.getToolBarManager().add(new Separator());
  }

  private void makeActions() {
    startAction = new Action(Messages.SelectionChangeView_startSelectionRecording_xbut) {

      @Override
      public void run() {
        // startRecording also fires recordingStateChanged to this view; the explicit enablement
        // below gives the same result.
        SelectionChangeViewListener.INSTANCE.startRecording();
        // update enablement
        setEnabled(false);
        stopAction.setEnabled(true);
      }
    };
    startAction.setImageDescriptor(Activator.getImageDescriptor(IMG_RESUME));
    // Initial enablement comes from the singleton, because recording may already be running from
    // an earlier view instance.
    startAction.setEnabled(!SelectionChangeViewListener.INSTANCE.isRecording());

    stopAction = new Action(Messages.SelectionChangeView_stopSelectionRecording_xbut) {

      @Override
      public void run() {
        SelectionChangeViewListener.INSTANCE.stopRecording();
        // update enablement
        setEnabled(false);
        startAction.setEnabled(true);
      }
    };
    stopAction.setImageDescriptor(Activator.getImageDescriptor(IMG_STOP));
    stopAction.setEnabled(SelectionChangeViewListener.INSTANCE.isRecording());

    deleteAction = new Action(Messages.SelectionChangeView_clearSelectionRecording_xbut) {

      @Override
      public void run() {
        // Only clears the list; the recording state is unchanged, and the binding then disables
        // this action.
        SelectionChangeViewListener.INSTANCE.clear();
      }
    };
    deleteAction.setImageDescriptor(Activator.getImageDescriptor(IMG_DELETE));
  }

  /**
   * Passing the focus request to the viewer's control.
   */
  public void setFocus() {
    Control control = tableViewer.getControl();
    // The control may be gone if focus is requested after disposal.
    if (control != null && !control.isDisposed()) {
      control.setFocus();
    }
  }

  /**
   * Text-only label provider keyed by column index; the column order must match the three columns
   * created in createPartControl.
   */
  static class SelectionChangeViewLabelProvider extends StyledCellLabelProvider {

    @Override
    public void update( ViewerCell cell ) {
      int columnIndex = cell.getColumnIndex();
      Object element = cell.getElement();
      String text = getColumnText(element, columnIndex);
      // Text must be set before super.update, which renders the cell.
      cell.setText(text);
      super.update(cell);
    }

    /**
     * Non-tuple elements fall back to their toString; an index beyond the three known columns
     * throws.
     */
    String getColumnText( Object element, int columnIndex ) {
      String result = null;
      if (element instanceof SelectionEventTuple) {
        SelectionEventTuple event = (SelectionEventTuple) element;
        switch (columnIndex) {
          case 0: // MSG_TIME
            Date eventTime = event.time;
            String timeStr = SelectionEventTuple.TIME_FORMAT.format(eventTime);
            result = timeStr;
            break;

          case 1: // SOURCE
            result = event.source;
            break;

          case 2: // EVENT
            // The selection is held softly and may have been garbage-collected, leaving the cell
            // text null.
            ISelection sel = event.selection.get();
            if (sel != null) result = sel.getClass().getName() + ": " + sel.toString();
            break;

          default:
            throw new IllegalArgumentException("Unknown column: " + columnIndex);
        }
      } else {
        result = element.toString();
      }
      return result;
    }
  }
}
