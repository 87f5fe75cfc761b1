/*
 * Shows the details diagram for an EMF model object and keeps the drawn figures in step with model
 * changes. The base viewer is supplied with event, figure, content and engine providers through
 * the create methods. hookModel and unhookModel attach and detach two shared EMF adapters.
 * ModelListener forwards notifications from view nodes, inputs and joins to the viewer model.
 * HighlightingAdapter changes the selected state of column figures inside an input's table figure.
 * createContentProvider passes along whatever inputContentProvider holds at the moment it runs.
 */
package com.sap.ndb.studio.view.ui.bigf;

import com.torvevia.bimodeler.bigf.helpers.SharedContext;
import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractTooltipProvider;
import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractViewer;
import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractViewerCanvas;
import com.torvevia.bimodeler.bigf.viewer.interfaces.IEngineListener;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.resource.ViewResourceActivator;
import com.sap.ndb.studio.view.ui.InputContentProvider;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.model.JoinReference;
import com.sap.ndb.studio.view.ui.tooptip.ToolTipEventProvider;
import com.sap.ndb.studio.view.ui.tooptip.ToolTipProvider;

import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.Figure;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchSite;

public class DetailsViewer extends AbstractViewer<EObject, Integer> {

	/**
	 * One shared instance serves every attribute, so the contains checks in hookModel see an
	 * adapter that is already attached and do not add it twice.
	 */
	private HighlightingAdapter highlightingAdapter = new HighlightingAdapter();
	private IViewContext viewContext = null;
	private boolean isEntityLoading;
	/**
	 * Hands each EMF notification from a hooked object to the viewer model's firePropertyChanged,
	 * keeping its event type, feature, notifier and old and new values.
	 */
	public class ModelListener extends EMFListener {

		@Override
		public void notifyChanged(Notification arg) {
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().traceEntry("/debug", arg);
			}
			// EMF reports the removal of an adapter with the removed adapter as the old value, so
			// detaching a ModelListener is not passed on as a model change.
			if (arg.getOldValue() instanceof ModelListener) {
				return;
			}
			// The cast assumes the notifier is an EObject, which holds for every object hookModel
			// attaches this listener to.
			getModel().firePropertyChanged(arg.getEventType(), arg.getFeatureID(Integer.class),
					(EObject) arg.getNotifier(), arg.getOldValue(), arg.getNewValue());
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().traceExit("/debug");
			}
		}
	}

	/**
	 * One instance is attached to all hooked view nodes, inputs and joins, so identity-based
	 * contains and remove calls find it on any of them.
	 */
	private ModelListener modelListener = new ModelListener();

	private InputContentProvider inputContentProvider = null;

	private ToolTipProvider tooltipProvider;

	/**
	 * Creates the details viewer.
	 * 
	 * @param _contents
	 *          a subclass of AbstractViewerCanvas
	 * @param _site
	 *          the current active site
	 */
	public DetailsViewer(AbstractViewerCanvas<EObject, Integer> _contents, IWorkbenchSite _site,
			CustomSharedContext sharedContext) {
		super(_contents, _site, sharedContext);
		// Display.getCurrent() yields a display only on the UI thread, so the viewer has to be
		// built there.
		_contents.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// The returned value is not used; the call stores the ToolTipProvider in the field and
		// wires it to the canvas.
		createTooltipProvider();

		setCenterOnSelection(false);
	}

	@Override
	public void contextChanged(SharedContext.DrawingContextDetail contextChange) {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug");
		}
		// Every drawing context change redraws the whole diagram, whatever detail the change
		// carries.
		refreshAll();
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug");
		}
	}

	@Override
	protected DetailsEventProvider createEventProvider() {
		return new DetailsEventProvider(this);
	}

	@Override
	protected DetailFigureProvider createFigureProvider() {
		return new DetailFigureProvider(this);
	}

	@Override
	protected DetailsContentProvider createContentProvider() {
		return new DetailsContentProvider(inputContentProvider);
	}

	@Override
	protected IEngineListener<EObject, Integer> createEngineListener() {
		return new ViewEngineListener(this);
	}

	@Override
	protected AbstractTooltipProvider<EObject> createTooltipProvider() {
		tooltipProvider = new ToolTipProvider();
		new ToolTipEventProvider(canvas, tooltipProvider, this);
		// Tooltips are served by the ToolTipProvider field through the ToolTipEventProvider built
		// above, so no AbstractTooltipProvider is handed back to the base viewer.
		return null;
	}

	@Override
	protected void hookModel(EObject element) {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug", element);
		}
		if (element instanceof ViewNode || element instanceof Input) {
			// The contains check makes hooking the same element twice harmless.
			if (!element.eAdapters().contains(modelListener)) {
				element.eAdapters().add(modelListener);
			}
		}
		if (element instanceof JoinReference) {
			// The listener goes on the Join behind the reference and not on the reference itself,
			// so several references to one join share a single attachment.
			Join join = ((JoinReference) element).getJoin();
			if (!join.eAdapters().contains(modelListener)) {
				join.eAdapters().add(modelListener);
			}
		}
		if (element instanceof ViewNode) {
			ViewNode view = (ViewNode) element;

			// Each attribute of the node gets the highlighting adapter, so changes to it can
			// update the matching column figures.
			for (Element attribute : view.getElements()) {
				if (!attribute.eAdapters().contains(highlightingAdapter)) {
					attribute.eAdapters().add(highlightingAdapter);
				}
			}
		}
		if (element instanceof Column) {
		}
		if (element instanceof com.sap.ndb.studio.model.data.type.Element) {
		}
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug");
		}
	}

	@Override
	protected void unhookModel(EObject element) {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug", element);
		}
		if (element instanceof ViewNode || element instanceof Input) {
			if (element.eAdapters().contains(modelListener)) {
				element.eAdapters().remove(modelListener);
			}
		}
		if (element instanceof JoinReference) {
			Join join = ((JoinReference) element).getJoin();
			// Collects the join references the figure provider currently holds, to see whether any
			// of them still points at this join.
			List<JoinReference> allJoins = getFigureProvider().getElements(JoinReference.class);
			boolean isAllRemoved = true;
			int k = 0;

			// keep the listener while another reference to the same join is still shown
			for (JoinReference j : allJoins) {
				Join toCompare = j.getJoin();
				if (toCompare == join) {
					k++;
				}
				// The loop ends at the first reference to the same join. Example: with R1 pointing
				// at J2 and R2 at J1, unhooking a reference to J1 leaves k at 0 for R1, then R2
				// raises k to 1, so the listener stays.
				if (k >= 1) {
					isAllRemoved = false;
					break;
				}
			}

			// The listener is detached only when no held reference points at the join any more.
			if (isAllRemoved) {
				if (join.eAdapters().contains(modelListener)) {
					join.eAdapters().remove(modelListener);
				}
			}
		}
		if (element instanceof ViewNode) {
			ViewNode view = (ViewNode) element;

			for (Element attribute : view.getElements()) {
				if (!attribute.eAdapters().contains(highlightingAdapter)) {
					attribute.eAdapters().add(highlightingAdapter);
				}
			}
		}
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug");
		}
	}

	/**
	 * Only content providers created after this call receive the new provider.
	 */
	public void setInputContentProvider(InputContentProvider inputContentProvider) {
		this.inputContentProvider = inputContentProvider;
	}

	/**
	 * Handles notifications from an Input whose old value is a String, using that string as a
	 * column name. It searches the input's table figure for column figures with that text. One
	 * event type deselects them, one selects them, and a third recomputes their state from the
	 * input's mappings.
	 */
	public class HighlightingAdapter extends EMFListener {

		@Override
		public void notifyChanged(Notification notification) {
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().traceEntry("/debug", notification);
			}
			Notifier source = (Notifier) notification.getNotifier();
			String elementName = null;
			if (notification.getEventType() == 101
					&& source instanceof Input && notification.getOldValue() instanceof String) {
				Input input = (Input) source;
				elementName = notification.getOldStringValue();
				if (input != null) {
					// The cast assumes the input has a figure and that it is a CustomTableFigure.
					CustomTableFigure inputFigure = (CustomTableFigure) getFigureProvider().getFigure(input);
					Iterator<Figure> attribs = inputFigure.getChildren().iterator();
					while (attribs.hasNext()) {
						Figure current = attribs.next();
						// Child figures of other kinds are skipped.
						if ((Object) current instanceof ColumnFigureWithButton) {
							ColumnFigureWithButton c = (ColumnFigureWithButton) (Object) current;
							// Every column figure whose text matches is changed, not only the
							// first one.
							if (c.getText().equals(elementName)) {
								c.setSelected(false, true);
							}
						}
					}
				}
			}
			if (notification.getEventType() == 102
					&& source instanceof Input && notification.getOldValue() instanceof String) {
				Input input = (Input) source;
				elementName = notification.getOldStringValue();
				if (input != null) {
					CustomTableFigure inputFigure = (CustomTableFigure) getFigureProvider().getFigure(input);
					Iterator<Figure> attribs = inputFigure.getChildren().iterator();
					while (attribs.hasNext()) {
						Figure current = attribs.next();
						if ((Object) current instanceof ColumnFigureWithButton) {
							ColumnFigureWithButton c = (ColumnFigureWithButton) (Object) current;
							if (c.getText().equals(elementName)) {
								c.setSelected(true, true);
							}
						}
					}
				}
			}

			if (notification.getEventType() == 106
					&& source instanceof Input && notification.getOldValue() instanceof String) {
				Input input = (Input) source;
				elementName = notification.getOldStringValue();
				if (input != null) {
					CustomTableFigure inputFigure = (CustomTableFigure) getFigureProvider().getFigure(input);
					Iterator<Figure> attribs = inputFigure.getChildren().iterator();
					while (attribs.hasNext()) {
						Figure current = attribs.next();
						if ((Object) current instanceof ColumnFigureWithButton) {
							ColumnFigureWithButton c = (ColumnFigureWithButton) (Object) current;
							if (c.getText().equals(elementName)) {
								boolean found = false;

								// A column counts as mapped when any ElementMapping of the input
								// has it as its source name. Example: with source names "A" and
								// "B", column "B" is selected and column "C" is deselected.
								for (AbstractElementMapping m : input.getMappings()) {
									if (m instanceof ElementMapping) {
										ElementMapping a = (ElementMapping) m;
										if (a.getSourceName().equals(elementName)) {
											found = true;
											break;
										}
									}
								}
								if (found) {
									c.setSelected(true, true);
								}
								else {
									c.setSelected(false, true);
								}
							}
						}
					}
				}
			}
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().traceExit("/debug");
			}
		}
	}

	public HighlightingAdapter getHighlightingAdapter() {
		return highlightingAdapter;
	}

	public IViewContext getViewContext() {
		return viewContext;
	}

	/**
	 * The flag is only stored and returned here.
	 */
	public boolean isEntityLoading() {
		return isEntityLoading;
	}

	public void setEntityLoading(boolean isEntityLoading) {
		this.isEntityLoading = isEntityLoading;
	}

	public void setViewContext(IViewContext viewContext) {
		this.viewContext = viewContext;
	}
	
	@Override
	protected void onDispose() {
		super.onDispose();
	}

	public InputContentProvider getInputContentProvider() {
		return inputContentProvider;
	}

}
