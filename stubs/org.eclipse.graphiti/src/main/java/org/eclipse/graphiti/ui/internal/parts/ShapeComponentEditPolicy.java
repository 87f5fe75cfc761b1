/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the component edit policy. */
package org.eclipse.graphiti.ui.internal.parts;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.ComponentEditPolicy;
import org.eclipse.gef.requests.GroupRequest;
import org.eclipse.graphiti.features.IDeleteFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IMultiDeleteInfo;
import org.eclipse.graphiti.features.context.impl.DeleteContext;
import org.eclipse.graphiti.features.context.impl.MultiDeleteInfo;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.ui.internal.command.FeatureCommand;
import org.eclipse.graphiti.ui.internal.config.IConfigurationProviderInternal;

/**
 * Deletes a shape with the diagram's delete feature.
 */
public class ShapeComponentEditPolicy extends ComponentEditPolicy {

	private static final String MULTI_DELETE_INFO = "org.eclipse.graphiti.multiDeleteInfo"; //$NON-NLS-1$

	private final IConfigurationProviderInternal configurationProvider;

	/**
	 * @param configurationProvider
	 *            the configuration provider of the diagram
	 */
	public ShapeComponentEditPolicy(IConfigurationProviderInternal configurationProvider) {
		this.configurationProvider = configurationProvider;
	}

	@Override
	protected Command createDeleteCommand(GroupRequest request) {
		return createDeleteCommand(configurationProvider, getHost(), request);
	}

	/**
	 * Makes the command deleting the host's element; the elements of one request share one
	 * multi-delete info, so the user is asked once.
	 * 
	 * @param configurationProvider
	 *            the configuration provider
	 * @param host
	 *            the edit part
	 * @param request
	 *            the delete request
	 * @return the command, or null when the element cannot be deleted
	 */
	@SuppressWarnings("unchecked")
	static Command createDeleteCommand(IConfigurationProviderInternal configurationProvider, EditPart host,
			GroupRequest request) {
		IFeatureProvider fp = configurationProvider.getDiagramTypeProvider().getFeatureProvider();
		DeleteContext context = new DeleteContext((PictogramElement) host.getModel());
		IMultiDeleteInfo info = (IMultiDeleteInfo) request.getExtendedData().get(MULTI_DELETE_INFO);
		if (info == null) {
			int number = request.getEditParts() == null ? 1 : request.getEditParts().size();
			info = new MultiDeleteInfo(true, false, number);
			request.getExtendedData().put(MULTI_DELETE_INFO, info);
		}
		context.setMultiDeleteInfo(info);
		IDeleteFeature feature = fp.getDeleteFeature(context);
		if (feature == null || !feature.canDelete(context)) {
			return null;
		}
		return new FeatureCommand(feature, context);
	}
}
