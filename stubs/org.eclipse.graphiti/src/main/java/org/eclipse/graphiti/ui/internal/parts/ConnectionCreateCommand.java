/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the connection creation command. */
package org.eclipse.graphiti.ui.internal.parts;

import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.graphiti.features.ICreateConnectionFeature;
import org.eclipse.graphiti.features.context.impl.CreateConnectionContext;

/**
 * Creates a connection with the first feature that can, once both ends are known.
 */
public class ConnectionCreateCommand extends Command {

	private final CreateConnectionContext context;
	private final List<ICreateConnectionFeature> features;

	/**
	 * @param context
	 *            the ends
	 * @param features
	 *            the features to try, in order
	 */
	public ConnectionCreateCommand(CreateConnectionContext context, List<ICreateConnectionFeature> features) {
		super(features.isEmpty() ? "Create connection" : features.get(0).getCreateName()); //$NON-NLS-1$
		this.context = context;
		this.features = features;
	}

	/**
	 * @return the context
	 */
	public CreateConnectionContext getContext() {
		return context;
	}

	private ICreateConnectionFeature getFeature() {
		if (context.getTargetPictogramElement() == null) {
			return null;
		}
		for (ICreateConnectionFeature feature : features) {
			if (feature.canCreate(context)) {
				return feature;
			}
		}
		return null;
	}

	@Override
	public boolean canExecute() {
		return getFeature() != null;
	}

	@Override
	public void execute() {
		ICreateConnectionFeature feature = getFeature();
		if (feature != null) {
			feature.create(context);
		}
	}
}
