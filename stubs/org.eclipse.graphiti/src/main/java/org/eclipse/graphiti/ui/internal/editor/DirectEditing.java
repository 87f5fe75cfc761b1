/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): in-place editing. */
package org.eclipse.graphiti.ui.internal.editor;

import java.util.Iterator;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.graphiti.features.IDirectEditingFeature;
import org.eclipse.graphiti.features.IDirectEditingInfo;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.impl.DirectEditingContext;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.ui.editor.DiagramBehavior;
import org.eclipse.graphiti.ui.internal.parts.GaRenderer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.Control;

/**
 * In-place editing of a text of the diagram: a text field over the text figure; Enter or leaving
 * the field sets the value with the direct editing feature, Escape cancels.
 */
public final class DirectEditing {

	private DirectEditing() {
	}

	/**
	 * Starts editing the first text of an element, when its direct editing feature allows it.
	 * 
	 * @param behavior
	 *            the behavior of the editor
	 * @param pe
	 *            the element
	 */
	public static void start(DiagramBehavior behavior, PictogramElement pe) {
		GraphicsAlgorithm ga = pe.getGraphicsAlgorithm();
		Text text = ga instanceof Text ? (Text) ga : null;
		if (text == null && ga != null) {
			for (Iterator<EObject> it = pe.eAllContents(); it.hasNext() && text == null;) {
				EObject next = it.next();
				if (next instanceof Text) {
					text = (Text) next;
				}
			}
		}
		if (text != null) {
			open(behavior, owner(text), text);
		}
	}

	/**
	 * Starts the editing a feature asked for through the direct editing info, and resets the info.
	 * 
	 * @param behavior
	 *            the behavior of the editor
	 */
	public static void startIfRequested(DiagramBehavior behavior) {
		if (behavior.getDiagramTypeProvider() == null) {
			return;
		}
		IFeatureProvider fp = behavior.getDiagramTypeProvider().getFeatureProvider();
		IDirectEditingInfo info = fp == null ? null : fp.getDirectEditingInfo();
		if (info == null || !info.isActive()) {
			return;
		}
		PictogramElement main = info.getMainPictogramElement();
		PictogramElement pe = info.getPictogramElement();
		GraphicsAlgorithm ga = info.getGraphicsAlgorithm();
		info.reset();
		if (main != null) {
			behavior.selectPictogramElements(new PictogramElement[] { main });
		}
		if (pe != null && ga != null) {
			open(behavior, pe, ga);
		}
	}

	private static PictogramElement owner(GraphicsAlgorithm ga) {
		EObject current = ga;
		while (current != null && !(current instanceof PictogramElement)) {
			current = current.eContainer();
		}
		return (PictogramElement) current;
	}

	private static void open(final DiagramBehavior behavior, PictogramElement pe, GraphicsAlgorithm ga) {
		IFeatureProvider fp = behavior.getDiagramTypeProvider().getFeatureProvider();
		final DirectEditingContext context = new DirectEditingContext(pe, ga);
		final IDirectEditingFeature feature = fp.getDirectEditingFeature(context);
		if (feature == null || !feature.canDirectEdit(context)
				|| feature.getEditingType() == IDirectEditingFeature.TYPE_NONE) {
			return;
		}
		EObject shape = pe;
		GraphicalEditPart part = null;
		while (shape instanceof PictogramElement && part == null) {
			part = behavior.getEditPartForPictogramElement((PictogramElement) shape);
			if (part == null) {
				shape = shape.eContainer();
			}
		}
		if (part == null || !(shape instanceof Shape)) {
			return;
		}
		Rectangle bounds = GaRenderer.boundsInShape(ga, (Shape) shape);
		Rectangle figureBounds = part.getFigure().getBounds();
		bounds.translate(figureBounds.x, figureBounds.y);
		part.getFigure().translateToAbsolute(bounds);
		Control control = behavior.getDiagramContainer().getGraphicalViewer().getControl();
		// Every editing type other than TYPE_NONE gets this one-line text field in this stub, and
		// the feature's possible values are never asked for, unlike Graphiti, which gives
		// drop-down and multi-line types their own editors.
		final org.eclipse.swt.widgets.Text field = new org.eclipse.swt.widgets.Text(
				(org.eclipse.swt.widgets.Composite) control, SWT.BORDER);
		String initial = feature.getInitialValue(context);
		field.setText(initial == null ? "" : initial); //$NON-NLS-1$
		field.setBounds(bounds.x, bounds.y, Math.max(bounds.width, 60), Math.max(bounds.height + 6, 20));
		field.selectAll();
		field.setFocus();
		final boolean[] done = new boolean[1];
		field.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					commit(behavior, feature, context, field, done);
				} else if (e.character == SWT.ESC) {
					done[0] = true;
					field.dispose();
				}
			}
		});
		field.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				commit(behavior, feature, context, field, done);
			}
		});
	}

	private static void commit(DiagramBehavior behavior, final IDirectEditingFeature feature,
			final DirectEditingContext context, org.eclipse.swt.widgets.Text field, boolean[] done) {
		if (done[0] || field.isDisposed()) {
			return;
		}
		final String value = field.getText();
		String error = feature.checkValueValid(value, context);
		if (error != null) {
			field.setToolTipText(error);
			field.getDisplay().beep();
			return;
		}
		done[0] = true;
		field.dispose();
		Command command = new Command(feature.getName()) {
			@Override
			public boolean canUndo() {
				return feature.canUndo(context);
			}

			@Override
			public void execute() {
				feature.setValue(value, context);
			}
		};
		behavior.getEditDomain().getCommandStack().execute(command);
	}
}
