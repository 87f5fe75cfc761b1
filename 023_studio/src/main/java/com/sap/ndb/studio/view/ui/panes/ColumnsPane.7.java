package com.sap.ndb.studio.view.ui.panes;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.SemanticType;
import com.sap.ndb.studio.modeler.base.panes.EclipseTableViewerPane;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

public class ColumnsPane extends EclipseTableViewerPane {

	
	@SuppressWarnings("unchecked")
	public void moveObject(final int increment) {
		final List<Object> objects = ((IStructuredSelection)getTableViewer().getSelection()).toList();
		Table table = getTableViewer().getTable();
		final TableItem[] tableItems = table.getItems();
		if(increment < 0) {
			// If the first selected row is already at the top, nothing is moved, including the
			// other selected rows.
			if(objects.size() > 0 && objects.get(0).equals(tableItems[0].getData()))
				return;
			// larger selections are moved under a progress dialog
			if(objects.size() <= 25){
				// Selected rows are taken in selection order; each one is looked up afresh in the
				// table items, and only its first matching row is moved.
				for(Object object : objects){
					for(int i = 0; i < tableItems.length; i++){
						TableItem item = tableItems[i];
						// Rows whose destination would fall outside the table stay where they are.
						if(item.getData().equals(object) && i + increment >=0 && i + increment < tableItems.length) {
							final Object source = tableItems[i].getData();
							final Object target = tableItems[i + increment].getData();
							moveObject(source, target);
							break;
						}
					}
				}
			}
			else{
			final IRunnableWithProgress runnableWithProgress = new IRunnableWithProgress() {
				
				@Override
				public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					monitor.beginTask(Messages.MOVING_UP_XMSG, objects.size());
					for(final Object object : objects){
						Display.getDefault().syncExec(new Runnable() {
							
							@Override
							public void run() {
								// indexOf gives the first occurrence, so the counter runs from 1
								// to the selection size.
								monitor.subTask(Messages.MOVING_XTXT + ((Element)object).getName() + " (" + (objects.indexOf(object)+1) + "/" +  objects.size() + ")"); //$NON-NLS-1$ //$NON-NLS-2$
								for(int i = 0; i < tableItems.length; i++){
									TableItem item = tableItems[i];
									if(item.getData().equals(object) && i + increment >=0 && i + increment < tableItems.length) {
										final Object source = tableItems[i].getData();
										final Object target = tableItems[i + increment].getData();
										moveObject(source, target);
										break;
									}
								}
							}
						});
						monitor.worked(1);
					}
				}
			};
			try {
				// The dialog forks a worker thread and cannot be cancelled, so each move is handed
				// back to the UI thread through syncExec, and the table widgets are touched only
				// there.
				new ProgressMonitorDialog(Display.getDefault().getActiveShell()).run(true, false, runnableWithProgress);
			} catch (InvocationTargetException e) {
				ViewUIActivator.getLogger().log(e.getMessage(), e);
			} catch (InterruptedException e) {
				ViewUIActivator.getLogger().log(e.getMessage(), e);
			}
			}
		}
		else {
			if(objects.size() <= 25){
			// Moving down walks the selection from its last entry, the mirror of moving up, so the
			// lowest selected row moves first.
			for(int u=objects.size()-1;u>=0;u--){
				Object object = objects.get(u);
				for(int i = tableItems.length-1; i >= 0; i--){
					TableItem item = tableItems[i];
					if(item.getData().equals(object) && i + increment >=0 && i + increment < tableItems.length) {
						final Object source = tableItems[i].getData();
						final Object target = tableItems[i + increment].getData();
						moveObject(source, target);
						break;
					}
				}
			}
		}
		else {
			final IRunnableWithProgress runnableWithProgress = new IRunnableWithProgress() {
				@Override
				public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					monitor.beginTask(Messages.MOVING_DOWN_XMSG, objects.size());
					for(int u=objects.size()-1;u>=0;u--){
						final Object object = objects.get(u);
						Display.getDefault().syncExec(new Runnable() {
							@Override
							public void run() {
								// The loop runs backwards, so the counter is size minus index;
								// with 30 entries, index 29 shows "1/30".
								monitor.subTask(Messages.MOVING_XTXT + ((Element)object).getName() + " (" + (objects.size()-(objects.indexOf(object))) + "/" + objects.size() + ")"); //$NON-NLS-1$ //$NON-NLS-2$
								for(int i = tableItems.length - 1; i >= 0; i--){
									TableItem item = tableItems[i];
									if(item.getData().equals(object) && i + increment >=0 && i + increment < tableItems.length) {
										final Object source = tableItems[i].getData();
										final Object target = tableItems[i + increment].getData();
										moveObject(source, target);
										break;
									}
								}
							}
						});
						monitor.worked(1);
					}
				}
			};
			try {
				new ProgressMonitorDialog(Display.getDefault().getActiveShell()).run(true, false, runnableWithProgress);
			} catch (InvocationTargetException e) {
				ViewUIActivator.getLogger().log(e.getMessage(), e);
			} catch (InterruptedException e) {
				ViewUIActivator.getLogger().log(e.getMessage(), e);
			}
		}
		}
		// The table is refreshed once after every move has run.
		tableViewer.refresh();
	}


	
	
	
	
	/**
	 * Returns the display label for a semantic type; EMPTY, null and unlisted types give an empty
	 * string.
	 */
	public String getSemanticType(SemanticType semanticType) {
		
		if(SemanticType.EMPTY.equals(semanticType)){
			return ""; //$NON-NLS-1$
		}
		
		else if(SemanticType.AMOUNT.equals(semanticType)){
			return Messages.AMOUNT_WITH_CURRENCY_CODE_XLST;
		}
		
		else if(SemanticType.QUANTITY.equals(semanticType)){
			return Messages.QUANTITY_WITH_UNIT_OF_MEASURE_XLST;
		}
		
		else if(SemanticType.CURRENCY_CODE.equals(semanticType)){
			return Messages.CURRENCY_CODE_XLST;
		}
		
		else if(SemanticType.UNIT_OF_MEASURE.equals(semanticType)){
			return Messages.UNIT_OF_MEASURE_XLST;
		}
		
		else if(SemanticType.DATE.equals(semanticType)){
			return Messages.DATE_XLST;
		}
		
		else if(SemanticType.DATE_BUSINESS_DATE_FROM.equals(semanticType)){
			return Messages.BUSINESS_DATE_FROM_XLST;
		}
		
		else if(SemanticType.DATE_BUSINESS_DATE_TO.equals(semanticType)){
			return Messages.BUSINESS_DATE_TO_XLST;
		}
		
		else if(SemanticType.GEO_LOCATION_LONGITUDE.equals(semanticType)){
			return Messages.GEO_LOCATION_LONGITUDE_XLST;
		}
		
		else if(SemanticType.GEO_LOCATION_LATITUDE.equals(semanticType)){
			return Messages.GEO_LOCATION_LATITUDE_XLST;
		}
		
		else if(SemanticType.GEO_LOCATION_CARTO_ID.equals(semanticType)){
			return Messages.GEO_LOCATION_CARTO_ID_XLST;
		}
		
		else if(SemanticType.GEO_LOCATION_NORMALIZED_NAME.equals(semanticType)){
			return Messages.GEO_LOCATION_NORMALIZED_NAME_XLST;
		}
		return ""; //$NON-NLS-1$
	}





	private TransactionalEditingDomain editingDomain;
	private TableViewer tableViewer;

	@SuppressWarnings("unchecked")
	private void moveObject(final Object src, final Object target) {
		if(src instanceof EObject && target != null) {
			// The move runs as a RecordingCommand on the command stack, so it happens inside the
			// editing domain's write transaction and can be undone.
			editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain, Messages.MOVE_ELEMENTS_XTOL) {
				
				@Override
				protected void doExecute() {
					EObject eObject = (EObject) src;
					EObject targetEobj = (EObject) target;
					// Only rows in the same containment list as the target are reordered; any
					// other pair is left unchanged.
					if(eObject.eContainer() != null && targetEobj.eContainer() != null &&
						eObject.eContainer().equals(targetEobj.eContainer()) &&
						eObject.eContainer().eGet(eObject.eContainingFeature()) instanceof EObjectContainmentEList<?>) {
						
						EList<EObject> list = (EList<EObject>) eObject.eContainer().eGet(eObject.eContainingFeature());
						// indexOf gives -1 when the target is absent from the list, and the move
						// is then skipped.
						int newPosition = list.indexOf(target);
						if(newPosition < 0 || newPosition >= list.size())
							return;
						// The source takes the target's index, which shifts the target one place
						// towards the source's old slot.
						list.move(newPosition, eObject);
						if(tableViewer != null)
							tableViewer.refresh();
					}
				}
			});
		}
	}


	/**
	 * @param editingDomain the editingDomain to set
	 */
	public void setEditingDomain(TransactionalEditingDomain editingDomain) {
		// Must be set before rows are moved, because every move runs through this domain's command
		// stack.
		this.editingDomain = editingDomain;
	}




	
	/**
	 * @return the display text of the given aggregation behavior, or null if it has none
	 */
	
	private String getAggregationType(AggregationBehavior aggregationBehavior)
	{
	   // Stays null when no case below matches; the argument itself must not be null, since equals
	   // is called on it.
	   String aggregationBehaviorString = null;

	   if (aggregationBehavior.equals(AggregationBehavior.SUM))
	      aggregationBehaviorString = Messages.SUM_XFLD;

	   if (aggregationBehavior.equals(AggregationBehavior.COUNT))
	      aggregationBehaviorString = Messages.COUNT_XFLD;

	   if (aggregationBehavior.equals(AggregationBehavior.MIN))
		  aggregationBehaviorString = Messages.MIN_XFLD;

	  if (aggregationBehavior.equals(AggregationBehavior.MAX))
	     aggregationBehaviorString = Messages.MAX_XFLD;

	   if (aggregationBehavior.equals(AggregationBehavior.AVG))
		  aggregationBehaviorString = Messages.AVG_XFLD;
	   
	   if (aggregationBehavior.equals(AggregationBehavior.VAR))
		   aggregationBehaviorString = Messages.VAR_XFLD;

	   if (aggregationBehavior.equals(AggregationBehavior.STDDEV))
		  aggregationBehaviorString = Messages.STDDEV_XFLD;
	   
	   if(aggregationBehavior.equals(AggregationBehavior.FORMULA))
		   aggregationBehaviorString = Messages.FORMULA_XFLD;
	   
	   if(aggregationBehavior.equals(AggregationBehavior.NONE))
		   aggregationBehaviorString = Messages.NONE_XFLD;
	   
	  return aggregationBehaviorString;
   }
}
