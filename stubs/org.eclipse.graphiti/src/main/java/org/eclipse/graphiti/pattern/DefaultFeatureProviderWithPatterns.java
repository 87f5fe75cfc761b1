/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a feature provider with patterns. */
package org.eclipse.graphiti.pattern;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.IAddFeature;
import org.eclipse.graphiti.features.ICreateConnectionFeature;
import org.eclipse.graphiti.features.ICreateFeature;
import org.eclipse.graphiti.features.IDeleteFeature;
import org.eclipse.graphiti.features.IDirectEditingFeature;
import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.features.ILayoutFeature;
import org.eclipse.graphiti.features.IMoveShapeFeature;
import org.eclipse.graphiti.features.IRemoveFeature;
import org.eclipse.graphiti.features.IResizeShapeFeature;
import org.eclipse.graphiti.features.IUpdateFeature;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.IDeleteContext;
import org.eclipse.graphiti.features.context.IDirectEditingContext;
import org.eclipse.graphiti.features.context.ILayoutContext;
import org.eclipse.graphiti.features.context.IMoveShapeContext;
import org.eclipse.graphiti.features.context.IPictogramElementContext;
import org.eclipse.graphiti.features.context.IRemoveContext;
import org.eclipse.graphiti.features.context.IResizeShapeContext;
import org.eclipse.graphiti.features.context.IUpdateContext;
import org.eclipse.graphiti.ui.features.DefaultFeatureProvider;

/**
 * A feature provider that takes its features from registered patterns: for each operation the
 * first pattern that shows the business object and can do it gives the feature, else the
 * "additional" method or the default feature provider does.
 */
public class DefaultFeatureProviderWithPatterns extends DefaultFeatureProvider {

	private static final Logger LOG = Logger.getLogger(DefaultFeatureProviderWithPatterns.class.getName());

	private final List<IPattern> patterns = new ArrayList<IPattern>();
	private final List<AbstractConnectionPattern> connectionPatterns = new ArrayList<AbstractConnectionPattern>();

	/**
	 * @param diagramTypeProvider
	 *            the diagram type provider
	 */
	public DefaultFeatureProviderWithPatterns(IDiagramTypeProvider diagramTypeProvider) {
		super(diagramTypeProvider);
	}

	/**
	 * @param pattern
	 *            a pattern to take features from
	 */
	public void addPattern(IPattern pattern) {
		pattern.setFeatureProvider(this);
		patterns.add(pattern);
	}

	/**
	 * @param pattern
	 *            a connection pattern to take features from
	 */
	public void addConnectionPattern(AbstractConnectionPattern pattern) {
		pattern.setFeatureProvider(this);
		connectionPatterns.add(pattern);
	}

	/**
	 * @return the registered patterns, in order
	 */
	protected List<IPattern> getPatterns() {
		return Collections.unmodifiableList(patterns);
	}

	/**
	 * @param pattern
	 *            a pattern
	 * @param businessObject
	 *            a business object
	 * @return whether the pattern shows the business object
	 */
	protected boolean checkPattern(IPattern pattern, Object businessObject) {
		return businessObject != null && pattern.isMainBusinessObjectApplicable(businessObject);
	}

	/**
	 * @param feature
	 *            a feature
	 * @param context
	 *            a context
	 * @return whether the feature can run in the context
	 */
	protected boolean checkFeatureAndContext(IFeature feature, IContext context) {
		return feature.canExecute(context);
	}

	/**
	 * Notes that a second pattern would also give a feature; the first one is used.
	 * 
	 * @param methodName
	 *            the asking method
	 * @param pattern
	 *            the pattern not used
	 * @param chosenPattern
	 *            the pattern used
	 */
	protected void traceWarning(String methodName, IPattern pattern, IPattern chosenPattern) {
		LOG.warning(methodName + ": " + pattern + " also applies; using " + chosenPattern); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private Object getBusinessObject(IPictogramElementContext context) {
		return getBusinessObjectForPictogramElement(context.getPictogramElement());
	}

	private <T extends IFeature> T choose(String method, List<T> candidates, List<IPattern> owners) {
		if (candidates.isEmpty()) {
			return null;
		}
		for (int i = 1; i < candidates.size(); i++) {
			traceWarning(method, owners.get(i), owners.get(0));
		}
		return candidates.get(0);
	}

	@Override
	public IAddFeature getAddFeature(IAddContext context) {
		List<IAddFeature> candidates = new ArrayList<IAddFeature>();
		List<IPattern> owners = new ArrayList<IPattern>();
		for (IPattern pattern : patterns) {
			if (checkPattern(pattern, context.getNewObject()) && pattern.canAdd(context)) {
				candidates.add(new PatternFeatures.Add(this, pattern));
				owners.add(pattern);
			}
		}
		IAddFeature feature = choose("getAddFeature", candidates, owners); //$NON-NLS-1$
		if (feature != null) {
			return feature;
		}
		for (AbstractConnectionPattern pattern : connectionPatterns) {
			if (pattern.canAdd(context)) {
				return new PatternFeatures.AddConnection(this, pattern);
			}
		}
		return getAddFeatureAdditional(context);
	}

	/**
	 * @param context
	 *            what to add
	 * @return the add feature when no pattern gives one
	 */
	protected IAddFeature getAddFeatureAdditional(IAddContext context) {
		return super.getAddFeature(context);
	}

	@Override
	public ICreateFeature[] getCreateFeatures() {
		List<ICreateFeature> features = new ArrayList<ICreateFeature>();
		for (IPattern pattern : patterns) {
			if (pattern.isPaletteApplicable()) {
				features.add(new PatternFeatures.Create(this, pattern));
			}
		}
		Collections.addAll(features, super.getCreateFeatures());
		return features.toArray(new ICreateFeature[features.size()]);
	}

	@Override
	public ICreateConnectionFeature[] getCreateConnectionFeatures() {
		List<ICreateConnectionFeature> features = new ArrayList<ICreateConnectionFeature>();
		for (AbstractConnectionPattern pattern : connectionPatterns) {
			features.add(new PatternFeatures.CreateConnection(this, pattern));
		}
		Collections.addAll(features, super.getCreateConnectionFeatures());
		return features.toArray(new ICreateConnectionFeature[features.size()]);
	}

	@Override
	public IUpdateFeature getUpdateFeature(IUpdateContext context) {
		Object bo = getBusinessObject(context);
		List<IUpdateFeature> candidates = new ArrayList<IUpdateFeature>();
		List<IPattern> owners = new ArrayList<IPattern>();
		for (IPattern pattern : patterns) {
			if (checkPattern(pattern, bo)) {
				IUpdateFeature feature = new UpdateFeatureForPattern(this, pattern);
				if (checkFeatureAndContext(feature, context)) {
					candidates.add(feature);
					owners.add(pattern);
				}
			}
		}
		IUpdateFeature feature = choose("getUpdateFeature", candidates, owners); //$NON-NLS-1$
		return feature != null ? feature : getUpdateFeatureAdditional(context);
	}

	/**
	 * @param context
	 *            the element
	 * @return the update feature when no pattern gives one
	 */
	protected IUpdateFeature getUpdateFeatureAdditional(IUpdateContext context) {
		return super.getUpdateFeature(context);
	}

	@Override
	public ILayoutFeature getLayoutFeature(ILayoutContext context) {
		Object bo = getBusinessObject(context);
		for (IPattern pattern : patterns) {
			if (checkPattern(pattern, bo) && pattern.canLayout(context)) {
				return new PatternFeatures.Layout(this, pattern);
			}
		}
		return super.getLayoutFeature(context);
	}

	@Override
	public IMoveShapeFeature getMoveShapeFeature(IMoveShapeContext context) {
		Object bo = getBusinessObject(context);
		for (IPattern pattern : patterns) {
			if (checkPattern(pattern, bo) && pattern.canMoveShape(context)) {
				return new PatternFeatures.Move(this, pattern);
			}
		}
		IMoveShapeFeature feature = getMoveShapeFeatureAdditional(context);
		return feature;
	}

	/**
	 * @param context
	 *            the move
	 * @return the move feature when no pattern gives one
	 */
	protected IMoveShapeFeature getMoveShapeFeatureAdditional(IMoveShapeContext context) {
		return super.getMoveShapeFeature(context);
	}

	@Override
	public IResizeShapeFeature getResizeShapeFeature(IResizeShapeContext context) {
		Object bo = getBusinessObject(context);
		for (IPattern pattern : patterns) {
			if (checkPattern(pattern, bo) && pattern.canResizeShape(context)) {
				return new PatternFeatures.Resize(this, pattern);
			}
		}
		return super.getResizeShapeFeature(context);
	}

	@Override
	public IRemoveFeature getRemoveFeature(IRemoveContext context) {
		Object bo = getBusinessObject(context);
		for (IPattern pattern : patterns) {
			if (checkPattern(pattern, bo) && pattern.canRemove(context)) {
				return new PatternFeatures.Remove(this, pattern);
			}
		}
		return getRemoveFeatureAdditional(context);
	}

	/**
	 * @param context
	 *            the element
	 * @return the remove feature when no pattern gives one
	 */
	protected IRemoveFeature getRemoveFeatureAdditional(IRemoveContext context) {
		return super.getRemoveFeature(context);
	}

	@Override
	public IDeleteFeature getDeleteFeature(IDeleteContext context) {
		Object bo = getBusinessObject(context);
		for (IPattern pattern : patterns) {
			if (checkPattern(pattern, bo) && pattern.canDelete(context)) {
				return new PatternFeatures.Delete(this, pattern);
			}
		}
		return super.getDeleteFeature(context);
	}

	@Override
	public IDirectEditingFeature getDirectEditingFeature(IDirectEditingContext context) {
		Object bo = getBusinessObject(context);
		for (IPattern pattern : patterns) {
			if (checkPattern(pattern, bo) && pattern.canDirectEdit(context)) {
				return new PatternFeatures.DirectEdit(this, pattern);
			}
		}
		return super.getDirectEditingFeature(context);
	}
}
