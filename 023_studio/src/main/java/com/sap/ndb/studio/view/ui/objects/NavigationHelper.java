package com.sap.ndb.studio.view.ui.objects;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.resource.ViewResourceActivator;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.swt.graphics.Image;

/**
 * The NavigationHelper is a helper class for error navigation.
 * It is responsible for error navigation functionality.
 *
 */
public class NavigationHelper {

	/**
	 * This is the marker attribute key read in getNavigationObjectFromMarker to locate the failing
	 * model object.
	 */
	public static final String HANA_LOCATION = "HANA_LOCATION"; //$NON-NLS-1$
	public static final String openSquareBracket = "["; //$NON-NLS-1$
	public static final String closeSquareBracket = "]"; //$NON-NLS-1$
	public static final String newLine = "\n"; //$NON-NLS-1$
	public static final String SEMI_COLON = ";"; //$NON-NLS-1$
	public static final String NAV_ERROR = "NavError"; //$NON-NLS-1$

	// This error message should not be dislayed to end user
	private static final String REPO_ERROR_STR = "[40117] Repository: Encountered an error in repository runtime extension;Repository: Encountered an error in repository runtime extension;"; //$NON-NLS-1$

	private static final String MODEL_INCONSISTENCY = "Model inconsistency."; //$NON-NLS-1$

	/**
	 * Only markers of exactly this type are considered by getLastModifiedMarkerFromResource.
	 */
	private static final String ACTIVATION_PROBLEM_MARKER = "com.sap.ndb.studio.dwb.team.model.activateproblemmarker"; //$NON-NLS-1$

	/**
	 * Orders markers newest first, so after sorting, index 0 holds the most recently created
	 * marker. Being an enum, it has exactly one shared, stateless instance.
	 */
	private enum CreationDateEnumComparator implements Comparator<IMarker> {
		SORT_BASED_ON_LAST_CREATED_TIME {
			@Override
			public int compare(final IMarker m1, final IMarker m2) {

				try {
					if (m1.getCreationTime() > m2.getCreationTime()) {
						return -1;
					} else if (m1.getCreationTime() < m2.getCreationTime()) {
						return 1;
					}
					return 0;
				} catch (CoreException e) {
					// markers whose creation time cannot be read are treated as equal
				}

				return 0;
			}
		}

	}

	/**
	 * Method will be responsible for retrieving short error message from full
	 * error message
	 *
	 * @param errorDescription
	 *
	 * @return shortErrorMessage
	 */
	public static String deriveShortErrorMsgFromRepoError(final String errorDescription) {
		// A null description yields "" rather than null.
		String returnString = ""; //$NON-NLS-1$

		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug"); //$NON-NLS-1$
		}

		if (errorDescription != null) {
			returnString = errorDescription;

			final String[] splitStringArray = errorDescription.split("[\r?\n|\r]+"); //$NON-NLS-1$
			if (errorDescription != null) {
				if (1 == splitStringArray.length) {
					returnString = splitStringArray[0];
				} else if (splitStringArray.length > 2) {
					// we want to display second message if available
					returnString = splitStringArray[1];
				}
			}
		}

		// just erase the repository error string if it is present
		if (returnString.contains(REPO_ERROR_STR)) {
			// The generic model inconsistency text is removed only when the repository error
			// string was present.
			returnString = returnString.replace(REPO_ERROR_STR, ""); //$NON-NLS-1$
			// also erase the generic model inconsistency text
			if (returnString.contains(MODEL_INCONSISTENCY)) {

				returnString = returnString.replace(MODEL_INCONSISTENCY, ""); //$NON-NLS-1$
			}
		}
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug", returnString); //$NON-NLS-1$
		}

		// Wraps at 72 characters. The final trim removes the trailing space that addLinebreaks
		// always appends.
		returnString = addLinebreaks(returnString.trim(), 72);

		return returnString.trim();
	}

	public static String addLinebreaks(final String input, final int maxLineLength) {
		// Runs of spaces act as one delimiter, so repeated blanks collapse. Empty input returns
		// "". The input must not be null; the caller guarantees this by starting from "".
		final StringTokenizer tok = new StringTokenizer(input, " "); //$NON-NLS-1$
		final StringBuilder output = new StringBuilder(input.length());
		int lineLen = 0;
		while (tok.hasMoreTokens()) {
			final String word = tok.nextToken();

			// Only word lengths are counted here. Each word is written with a trailing space, so
			// the result ends in a space and callers trim it. For example, with a width of 10,
			// "alpha beta gamma" becomes "alpha beta \ngamma " (5+4=9, then 9+5=14 > 10). A word
			// longer than the width still goes out whole on its own line.
			if (lineLen + word.length() > maxLineLength) {
				output.append(newLine);
				lineLen = 0;
			}
			output.append(word).append(" "); //$NON-NLS-1$
			lineLen += word.length();
		}
		return output.toString();
	}

	/**
	 * This returns the NavigationBusinessObject from the viewContext, based on
	 * the most recently created activation problem marker. Returns null if
	 * there is none.
	 *
	 * @param viewContext
	 * @return
	 */
	public static NavigationBusinessObject getNavigationObjectFromViewContext(final IViewContext viewContext) {

		// Navigator-based contexts never produce a navigation object.
		if ((viewContext == null) || viewContext.isNavigatorBased()) {
			return null;
		}

		return getNavigationObjectFromMarker(getLastModifiedMarkerFromResource(viewContext), viewContext);

	}

	/**
	 * Returns the most recently created activation problem marker of the
	 * context's resource, or null if there is none.
	 *
	 * @param context
	 *
	 * @return
	 */
	public static IMarker getLastModifiedMarkerFromResource(final IViewContext context) {

		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug"); //$NON-NLS-1$
		}
		if ((context == null) || context.isNavigatorBased()) {
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().traceExit("/debug"); //$NON-NLS-1$
			}
			return null;
		}
		final IResource resource = context.getResource();

		try {
			if (resource != null) {

				// Collects problem markers and their subtypes on the resource and its direct
				// children. The loop below then keeps only markers whose type exactly equals the
				// activation problem type.
				final IMarker[] allMarkers = resource.findMarkers(IMarker.PROBLEM, true, IResource.DEPTH_ONE);

				final List<IMarker> allMarkersList = Arrays.asList(allMarkers);
				List<IMarker> activationProblemMarkersList = null;
				if ((allMarkersList != null) && (!allMarkersList.isEmpty())) {

					activationProblemMarkersList = new ArrayList<IMarker>(allMarkersList.size());

					for (final IMarker marker : allMarkersList) {

						if (ACTIVATION_PROBLEM_MARKER.equals(marker.getType())) {
							activationProblemMarkersList.add(marker);
						}

					}
				}
				if (activationProblemMarkersList != null && !activationProblemMarkersList.isEmpty()) {
					// Sorting newest first makes get(0) the latest activation problem.
					Collections.sort(activationProblemMarkersList,
							CreationDateEnumComparator.SORT_BASED_ON_LAST_CREATED_TIME);
					if (ViewResourceActivator.isDebug()) {
						ViewResourceActivator.getTracer().traceExit("/debug", //$NON-NLS-1$
								activationProblemMarkersList.get(0).getId());
					}
					return activationProblemMarkersList.get(0);
				}
			}
		} catch (final CoreException e) {
			// Read failures are logged and fall through to return null.
			ViewUIActivator.getLogger().log(e.getMessage());
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().trace("/debug", e.getMessage(), e); //$NON-NLS-1$
			}
		}
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug"); //$NON-NLS-1$
		}
		return null;
	}

	/**
	 * This is used to set the errorMessage and errorEObject of the marker to
	 * the corresponding NavigationObject
	 *
	 * @param marker
	 * @param viewContext
	 *
	 * @return
	 */
	public static NavigationBusinessObject getNavigationObjectFromMarker(final IMarker marker,
			final IViewContext viewContext) {

		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug"); //$NON-NLS-1$
		}
		// A null context, marker or view all return null, so callers only need a null check.
		final ColumnView view = viewContext != null ? viewContext.getView() : null;
		if ((viewContext == null) || marker == null || view == null) {
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().traceExit("/debug"); //$NON-NLS-1$
			}
			return null;
		}
		String errorlocation = null;
		String description = ""; //$NON-NLS-1$
		try {
			// These attributes are null when absent. A null description still works, because
			// deriveShortErrorMsgFromRepoError maps null to "".
			errorlocation = (String) marker.getAttribute(HANA_LOCATION);
			description = (String) marker.getAttribute(IMarker.MESSAGE);
			if (ViewUIActivator.isDebug()) {
				ViewUIActivator.getTracer().trace("/debug", "Error Location: " + errorlocation); //$NON-NLS-1$ //$NON-NLS-2$
				ViewUIActivator.getTracer().trace("/debug", "Error Description: " + description); //$NON-NLS-1$ //$NON-NLS-2$
			}
		} catch (final CoreException e) {
			ViewUIActivator.getLogger().log(e.getMessage());
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().trace("/debug", e.getMessage(), e); //$NON-NLS-1$
			}
		}

		// Logic for setting up errorEObject to navigationObject
		EObject eObject = null;
		// A navigation object is built only when the location resolves to a model object.
		// Otherwise the result is null.
		if (errorlocation != null) {
			eObject = getCorrespondingEObject(errorlocation, view);

			if (eObject != null) {
				// sets eObject and errorMessage to NavigationObject
				final NavigationBusinessObject errorNavigationObject = new NavigationBusinessObject();
				errorNavigationObject.setErrorEObject(eObject);
				errorNavigationObject.setErrorMessage(deriveShortErrorMsgFromRepoError(description));

				// Hierarchies, parameters, variables and the view's default node are flagged as
				// semantic node errors. For these, no other error object is set.
				if ((eObject instanceof InlineHierarchy) || (eObject instanceof Parameter)
						|| (eObject instanceof Variable) || eObject.equals(view.getDefaultNode())) {
					errorNavigationObject.setSemanticNodeError(true);
				} else if (eObject instanceof Element) {
					if (eObject.eContainer() != null) {
						if (eObject.eContainer() instanceof ViewNode) {
							final ViewNode parentNode = (ViewNode) eObject.eContainer();
							errorNavigationObject.setOtherErrorEObject(parentNode);
						} else if (eObject.eContainer() instanceof Input) {
							// parent nodes in case of union node type
						}
					}
				}
				return errorNavigationObject;
			}
			// Graceful Fallback which sets the navigationBusiness object as
			// null
		}

		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug"); //$NON-NLS-1$
		}
		return null;
	}

	/**
	 * Method will return eObject from errorLocation
	 *
	 * @param errorlocation
	 * @param view
	 * @return
	 */

	protected static EObject getCorrespondingEObject(final String errorlocation, final ColumnView view) {

		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug"); //$NON-NLS-1$
		}
		EObject eObject = null;
		if (errorlocation != null && view != null) {

			// Trying to find the nature of errorLocation
			try {

				final String AT_PARAMETER = "//@parameter"; //$NON-NLS-1$
				final String AT_INPUT = "@input"; //$NON-NLS-1$
				final String AT_HIERARCHY = "//@hierarchy"; //$NON-NLS-1$

				// errorlocation is directly represented under Parameters
				if (errorlocation.startsWith(AT_PARAMETER)) {
					// Skips the prefix plus one separator character. "//@parameter" is 12
					// characters, so the name starts at index 13. A location equal to the bare
					// prefix makes substring throw, and the catch below turns that into a null
					// result.
					final String parameterName = errorlocation.substring(AT_PARAMETER.length() + 1,
							errorlocation.length());
					eObject = view.getParameterByName(parameterName);
				} else if (errorlocation.startsWith(AT_HIERARCHY)) {
					// errorlocation is directly represented under Hierarchies
					final String hierarchyName = errorlocation.substring(AT_HIERARCHY.length() + 1,
							errorlocation.length());

					EList<InlineHierarchy> inlineHierarchies = view.getInlineHierarchies();

					for (InlineHierarchy inlineHierarchy : inlineHierarchies) {
						if (inlineHierarchy.getName().equals(hierarchyName)) {
							eObject = inlineHierarchy;
							break;
						}
					}
				} else if (!errorlocation.contains(AT_INPUT)) {
					// errorlocation can be represented directly through eObject
					// representation
					final Resource emfResource = view.eResource();
					// Treats the location as an EMF URI fragment. It returns null when nothing
					// matches. If the view is not attached to a resource, the null resource
					// throws, and the catch handles it.
					eObject = emfResource.getEObject(errorlocation);
				}
			} catch (final Exception e) {
				if (ViewResourceActivator.isDebug()) {
					ViewUIActivator.getLogger()
							.log("Error occured when obtaining EObject from location: " + e.getMessage());
					ViewResourceActivator.getTracer().trace("/debug", e.getMessage(), e); //$NON-NLS-1$
				}
			}
		}
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug"); //$NON-NLS-1$
		}
		return eObject;
	}

	/**
	 * This method returns the error decorated image for the selected node
	 *
	 * @param baseImage
	 * @return
	 */
	public static Image getErrorOverlayImage(final Image baseImage) {

		Image decoratedImage = null;
		final Images.IMAGES_OVR16 overlay = Images.IMAGES_OVR16.ERROR;
		if (baseImage != null && overlay != null) {
			// Of the four overlay slots, only the third carries the error overlay. A null base
			// image returns null.
			decoratedImage = Images.getOverlayImage(baseImage, new Images.IMAGES_OVR16[] { null, null, overlay, null });
		}

		return decoratedImage;
	}

	/**
	 * @param imageId
	 * @return
	 */
	public static String getCorrespondingErrorImagePath(final String imageId) {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug", imageId); //$NON-NLS-1$
		}
		// Maps a node image id to its navigation-error variant. Both calculationScenario and
		// calculatedView map to calculationScenarioNavError. Unknown ids, including null, are
		// returned unchanged, because equals is called on the literal.
		if ("com.sap.ndb.studio.oneview.graphiti.calculationScenario".equals(imageId)) { //$NON-NLS-1$
			return "com.sap.ndb.studio.oneview.graphiti.calculationScenarioNavError"; //$NON-NLS-1$
		} else if ("com.sap.ndb.studio.oneview.graphiti.CalcViewError".equals(imageId)) { //$NON-NLS-1$
			return "com.sap.ndb.studio.oneview.graphiti.CalcViewErrorNavError"; //$NON-NLS-1$
		} else if ("com.sap.ndb.studio.oneview.graphiti.CalcViewWarning".equals(imageId)) { //$NON-NLS-1$
			return "com.sap.ndb.studio.oneview.graphiti.CalcViewWarningNavError"; //$NON-NLS-1$
		} else if ("com.sap.ndb.studio.oneview.graphiti.CalcViewHistory".equals(imageId)) { //$NON-NLS-1$
			return "com.sap.ndb.studio.oneview.graphiti.CalcViewHistoryNavError"; //$NON-NLS-1$
		} else if ("com.sap.ndb.studio.oneview.graphiti.calculatedView".equals(imageId)) { //$NON-NLS-1$
			return "com.sap.ndb.studio.oneview.graphiti.calculationScenarioNavError"; //$NON-NLS-1$
		} else if ("com.sap.ndb.studio.oneview.graphiti.cube".equals(imageId)) { //$NON-NLS-1$
			return "com.sap.ndb.studio.oneview.graphiti.cubeNavError"; //$NON-NLS-1$
		} else if ("com.sap.ndb.studio.oneview.graphiti.DimensionError".equals(imageId)) { //$NON-NLS-1$
			return "com.sap.ndb.studio.oneview.graphiti.DimensionErrorNavError"; //$NON-NLS-1$
		} else if ("com.sap.ndb.studio.oneview.graphiti.CubeWarning".equals(imageId)) { //$NON-NLS-1$
			return "com.sap.ndb.studio.oneview.graphiti.CubeWarningNavError"; //$NON-NLS-1$
		} else if ("com.sap.ndb.studio.oneview.graphiti.CubeHistory".equals(imageId)) { //$NON-NLS-1$
			return "com.sap.ndb.studio.oneview.graphiti.CubeHistoryNavError"; //$NON-NLS-1$
		} else if ("com.sap.ndb.studio.oneview.graphiti.dimension".equals(imageId)) { //$NON-NLS-1$
			return "com.sap.ndb.studio.oneview.graphiti.dimensionNavError"; //$NON-NLS-1$
		} else if ("com.sap.ndb.studio.oneview.graphiti.CubeError".equals(imageId)) { //$NON-NLS-1$
			return "com.sap.ndb.studio.oneview.graphiti.CubeErrorNavError"; //$NON-NLS-1$
		} else if ("com.sap.ndb.studio.oneview.graphiti.DimensionWarning".equals(imageId)) { //$NON-NLS-1$
			return "com.sap.ndb.studio.oneview.graphiti.DimensionWarningNavError"; //$NON-NLS-1$
		} else if ("com.sap.ndb.studio.oneview.graphiti.DimenstionHistory".equals(imageId)) { //$NON-NLS-1$
			return "com.sap.ndb.studio.oneview.graphiti.DimenstionHistoryNavError"; //$NON-NLS-1$
		} else if ("com.sap.ndb.studio.oneview.graphiti.table".equals(imageId)) { //$NON-NLS-1$
			return "com.sap.ndb.studio.oneview.graphiti.tableNavError"; //$NON-NLS-1$
		} else if ("com.sap.ndb.studio.oneview.graphiti.TableHistory".equals(imageId)) { //$NON-NLS-1$
			return "com.sap.ndb.studio.oneview.graphiti.TableHistoryNavError"; //$NON-NLS-1$
		} else if ("com.sap.ndb.studio.oneview.graphiti.TableWarning".equals(imageId)) { //$NON-NLS-1$
			return "com.sap.ndb.studio.oneview.graphiti.TableWarningNavError"; //$NON-NLS-1$
		} else if ("com.sap.ndb.studio.oneview.graphiti.TableError".equals(imageId)) { //$NON-NLS-1$
			return "com.sap.ndb.studio.oneview.graphiti.TableErrorNavError"; //$NON-NLS-1$
		} else if ("com.sap.ndb.studio.oneview.graphiti.row_table".equals(imageId)) { //$NON-NLS-1$
			return "com.sap.ndb.studio.oneview.graphiti.row_tableNavError"; //$NON-NLS-1$
		} else if ("com.sap.ndb.studio.oneview.graphiti.PartitionHistoryTable".equals(imageId)) { //$NON-NLS-1$
			return "com.sap.ndb.studio.oneview.graphiti.PartitionHistoryTableNavError"; //$NON-NLS-1$
		} else if ("com.sap.ndb.studio.oneview.graphiti.Partition".equals(imageId)) { //$NON-NLS-1$
			return "com.sap.ndb.studio.oneview.graphiti.PartitionNavError"; //$NON-NLS-1$
		} else if ("com.sap.ndb.studio.oneview.graphiti.ProjectionView".equals(imageId)) { //$NON-NLS-1$
			return "com.sap.ndb.studio.oneview.graphiti.ProjectionViewNavError"; //$NON-NLS-1$
		} else if ("com.sap.ndb.studio.oneview.graphiti.Rank".equals(imageId)) { //$NON-NLS-1$
			return "com.sap.ndb.studio.oneview.graphiti.RankNavError"; //$NON-NLS-1$
		} else if ("com.sap.ndb.studio.oneview.graphiti.unionView".equals(imageId)) { //$NON-NLS-1$
			return "com.sap.ndb.studio.oneview.graphiti.unionViewNavError"; //$NON-NLS-1$
		} else if ("com.sap.ndb.studio.oneview.graphiti.joinView".equals(imageId)) { //$NON-NLS-1$
			return "com.sap.ndb.studio.oneview.graphiti.joinViewNavError"; //$NON-NLS-1$
		} else if ("com.sap.ndb.studio.oneview.graphiti.aggregation".equals(imageId)) { //$NON-NLS-1$
			return "com.sap.ndb.studio.oneview.graphiti.aggregationNavError"; //$NON-NLS-1$
		} else if ("com.sap.ndb.studio.oneview.graphiti.StarJoin_view".equals(imageId)) { //$NON-NLS-1$
			return "com.sap.ndb.studio.oneview.graphiti.StarJoin_viewNavError"; //$NON-NLS-1$
		} // other image ids are returned unchanged
		return imageId;
	}

}
