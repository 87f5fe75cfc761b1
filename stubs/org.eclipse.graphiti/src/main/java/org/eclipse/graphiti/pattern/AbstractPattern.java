/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): base of patterns. */
package org.eclipse.graphiti.pattern;

import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.features.IDirectEditingInfo;
import org.eclipse.graphiti.features.IReason;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.context.ICreateContext;
import org.eclipse.graphiti.features.context.IDeleteContext;
import org.eclipse.graphiti.features.context.IDirectEditingContext;
import org.eclipse.graphiti.features.context.ILayoutContext;
import org.eclipse.graphiti.features.context.IMoveShapeContext;
import org.eclipse.graphiti.features.context.IRemoveContext;
import org.eclipse.graphiti.features.context.IResizeShapeContext;
import org.eclipse.graphiti.features.context.IUpdateContext;
import org.eclipse.graphiti.features.impl.DefaultMoveShapeFeature;
import org.eclipse.graphiti.features.impl.DefaultRemoveFeature;
import org.eclipse.graphiti.features.impl.Reason;
import org.eclipse.graphiti.internal.features.FeatureProviderUser;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.pattern.config.IPatternConfiguration;

/**
 * Base of patterns. By default a pattern neither adds, creates, updates, lays out nor edits; it
 * moves and resizes the shapes it controls like the default features, and removes or deletes them
 * from the diagram.
 */
public abstract class AbstractPattern extends FeatureProviderUser implements IPattern {

	private final IPatternConfiguration patternConfiguration;

	/**
	 * Creates a pattern without configuration.
	 */
	public AbstractPattern() {
		this(null);
	}

	/**
	 * @param patternConfiguration
	 *            the settings the pattern draws with
	 */
	public AbstractPattern(IPatternConfiguration patternConfiguration) {
		super(null);
		this.patternConfiguration = patternConfiguration;
	}

	/**
	 * @return the settings the pattern draws with, or null
	 */
	protected IPatternConfiguration getPatternConfiguration() {
		return patternConfiguration;
	}

	/**
	 * @param pictogramElement
	 *            an element
	 * @return whether it belongs to a structure this pattern made
	 */
	protected abstract boolean isPatternControlled(PictogramElement pictogramElement);

	/**
	 * @param pictogramElement
	 *            an element
	 * @return whether it is the outermost element of a structure this pattern made
	 */
	protected abstract boolean isPatternRoot(PictogramElement pictogramElement);

	@Override
	public boolean canAdd(IAddContext context) {
		return false;
	}

	@Override
	public PictogramElement add(IAddContext context) {
		return null;
	}

	@Override
	public boolean isPaletteApplicable() {
		return true;
	}

	@Override
	public boolean canCreate(ICreateContext context) {
		return false;
	}

	@Override
	public Object[] create(ICreateContext context) {
		return new Object[0];
	}

	@Override
	public String getCreateName() {
		return getClass().getSimpleName();
	}

	@Override
	public String getCreateDescription() {
		return getCreateName();
	}

	@Override
	public String getCreateImageId() {
		return null;
	}

	@Override
	public String getCreateLargeImageId() {
		return getCreateImageId();
	}

	@Override
	public boolean canUpdate(IUpdateContext context) {
		return false;
	}

	@Override
	public IReason updateNeeded(IUpdateContext context) {
		return Reason.createFalseReason();
	}

	@Override
	public boolean update(IUpdateContext context) {
		return false;
	}

	@Override
	public boolean canLayout(ILayoutContext context) {
		return false;
	}

	@Override
	public boolean layout(ILayoutContext context) {
		return false;
	}

	@Override
	public boolean canMoveShape(IMoveShapeContext context) {
		return context.getSourceContainer() != null && context.getSourceContainer() == context.getTargetContainer()
				&& isPatternRoot(context.getPictogramElement());
	}

	@Override
	public void moveShape(IMoveShapeContext context) {
		DefaultMoveShapeFeature.moveShapeTo(context);
	}

	@Override
	public boolean canResizeShape(IResizeShapeContext context) {
		return isPatternRoot(context.getPictogramElement());
	}

	@Override
	public void resizeShape(IResizeShapeContext context) {
		Shape shape = context.getShape();
		GraphicsAlgorithm ga = shape.getGraphicsAlgorithm();
		ga.setX(context.getX());
		ga.setY(context.getY());
		ga.setWidth(context.getWidth());
		ga.setHeight(context.getHeight());
		layoutPictogramElement(shape);
	}

	@Override
	public boolean canRemove(IRemoveContext context) {
		return isPatternRoot(context.getPictogramElement());
	}

	@Override
	public void remove(IRemoveContext context) {
		DefaultRemoveFeature.removePictogramElement(context.getPictogramElement());
	}

	@Override
	public boolean canDelete(IDeleteContext context) {
		return isPatternRoot(context.getPictogramElement());
	}

	@Override
	public void delete(IDeleteContext context) {
		PictogramElement pe = context.getPictogramElement();
		Object[] businessObjects = getAllBusinessObjectsForPictogramElement(pe);
		DefaultRemoveFeature.removePictogramElement(pe);
		for (Object bo : businessObjects) {
			if (bo instanceof EObject) {
				org.eclipse.emf.ecore.util.EcoreUtil.delete((EObject) bo, true);
			}
		}
	}

	@Override
	public boolean canDirectEdit(IDirectEditingContext context) {
		return false;
	}

	@Override
	public String getInitialValue(IDirectEditingContext context) {
		return ""; //$NON-NLS-1$
	}

	@Override
	public void setValue(String value, IDirectEditingContext context) {
		if (context.getGraphicsAlgorithm() instanceof Text) {
			((Text) context.getGraphicsAlgorithm()).setValue(value);
		}
	}

	/**
	 * Points the direct editing info at the first text of the element showing the business object.
	 * 
	 * @param info
	 *            the info to fill
	 * @param bo
	 *            the business object
	 */
	protected void completeInfo(IDirectEditingInfo info, Object bo) {
		completeInfo(info, bo, null);
	}

	/**
	 * Points the direct editing info at the element showing the business object and at its first
	 * text figure.
	 * 
	 * @param info
	 *            the info to fill
	 * @param bo
	 *            the business object
	 * @param keyProperty
	 *            the shown property, used to prefer a text showing it
	 */
	protected void completeInfo(IDirectEditingInfo info, Object bo, String keyProperty) {
		PictogramElement pe = getFeatureProvider().getPictogramElementForBusinessObject(bo);
		if (pe == null) {
			return;
		}
		if (info.getMainPictogramElement() == null) {
			info.setMainPictogramElement(pe);
		}
		for (Iterator<EObject> it = pe.eAllContents(); it.hasNext();) {
			EObject next = it.next();
			if (next instanceof Text) {
				info.setGraphicsAlgorithm((Text) next);
				EObject owner = next;
				while (owner != null && !(owner instanceof PictogramElement)) {
					owner = owner.eContainer();
				}
				info.setPictogramElement((PictogramElement) owner);
				return;
			}
		}
		info.setPictogramElement(pe);
	}
}
