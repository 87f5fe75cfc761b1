package com.sap.ndb.studio.view.ui.bigf;

import com.torvevia.bimodeler.bigf.figures.TableFigure;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;

import java.util.HashMap;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Table figure representation for details viewer.
 * 
 */
@SuppressWarnings("restriction")
public class CustomTableFigure extends TableFigure {

	/** True if the length to be explicity set for the table figure. */
	private boolean isMaxLengthSet = false;
	/** Hold the maximum text length. */
	private int maxTextLength = 100;
	/** Hold the maximum description length. */
	private int maxdescLength = 120;
	/** Reference to the detail figure provider. */
	private DetailFigureProvider detailFigureProvider;
	/** True if the description has to be shown for the elements in the table. */
	private boolean isDescriptionSet = true;
	/** True if the fullnames has to be shown for the elements in the table. */
	private boolean isShowFullName = true;
	/** true if all flags were initialised. */
	private boolean initialised = false;

	/**
	 * @param name
	 *            table name information
	 * @param detailFigureProvider
	 *            {@link DetailFigureProvider}
	 */
	public CustomTableFigure(TableName name, DetailFigureProvider detailFigureProvider) {
		super(name);
		this.detailFigureProvider = detailFigureProvider;
	}

	/**
	 * initialise the isDescription and isShow name flags.
	 */
	public void initialiseFlags() {
		// Both flags are computed once and cached; the getters only initialise on first use, so
		// call this again when the shared context maps change.
		isDescriptionSet = isDescriptionOptionSet();
		isShowFullName = isShowFullNameOptionSet();
		initialised = true;
	}

	/**
	 * 
	 * @param maxTextLength
	 *            max text length to be set.
	 */
	public void setMaxTextLength(int maxTextLength) {
		this.maxTextLength = maxTextLength;
		// Both setters raise the same flag, so setting only the description length also reports
		// the text length as set, still at its default of 100.
		isMaxLengthSet = true;
	}

	/**
	 * 
	 * @param maxTextLength
	 *            max text length to be set.
	 */
	public void setMaxDescLength(int maxTextLength) {
		maxdescLength = maxTextLength;
		isMaxLengthSet = true;
	}

	/**
	 * @return the isMaxLengthSet
	 */
	public boolean isMaxLengthSet() {
		return isMaxLengthSet;
	}

	/**
	 * @return the maxTextLength
	 */
	public int getMaxTextLength() {
		return maxTextLength;
	}

	/**
	 * @return the maxdescLength
	 */
	public int getMaxDescLength() {
		return maxdescLength;
	}

	/**
	 * Returns the value to describe if the description option is set.
	 * 
	 * @return true if the description is set, false otherwise.
	 */
	private boolean isDescriptionOptionSet() {

		// Outside a details viewer backed by a CustomSharedContext, the option stays at its
		// default of true.
		if (detailFigureProvider != null && detailFigureProvider.getViewer() instanceof DetailsViewer) {

			if (detailFigureProvider.getViewer().getSharedContext() instanceof CustomSharedContext) {

				CustomSharedContext customSharedContext = (CustomSharedContext) detailFigureProvider.getViewer().getSharedContext();
				HashMap<String, List<String>> descriptionMap = customSharedContext.getDescriptionFigures();

				// A figure with no parent gets no element lookup and keeps the default.
				if (this.getParent() != null) {
					
					EObject eObject = detailFigureProvider.getElement(this);
					if (eObject instanceof Input) {
                        Input input = (Input) eObject;
                        if (input.eContainer() instanceof ViewNode) {
                            ViewNode viewNode = (ViewNode) input.eContainer();
                            // The map lists input names per view node name; a listed input turns
                            // the option off, so entries record exceptions to the default.
                            if (descriptionMap.containsKey(viewNode.getName()) && descriptionMap.get(viewNode.getName()).contains(input.getName())) {
                                return false;
                            }
                        }
                    }
				}
			}
		}
		return true;
	}

	/**
	 * used to determine if the 'showFullName' option is set for this element.
	 * 
	 * @return true if show name is set, false otherwise.
	 */
	private boolean isShowFullNameOptionSet() {

		if (detailFigureProvider != null && detailFigureProvider.getViewer() instanceof DetailsViewer) {

			if (detailFigureProvider.getViewer().getSharedContext() instanceof CustomSharedContext) {

				CustomSharedContext customSharedContext = (CustomSharedContext) detailFigureProvider.getViewer().getSharedContext();
				HashMap<String, List<String>> showCompleteNameMap = customSharedContext.getShowFullNameFigures();

				if (this.getParent() != null) {

					EObject eObject = detailFigureProvider.getElement(this);
					if (eObject instanceof Input) {
                        Input input = (Input) eObject;
                        if (input.eContainer() instanceof ViewNode) {
                            ViewNode viewNode = (ViewNode) input.eContainer();
                            // As with the description map, a listed input means full names are not
                            // shown.
                            if (showCompleteNameMap.containsKey(viewNode.getName()) && showCompleteNameMap.get(viewNode.getName()).contains(input.getName())) {
                                return false;
                            }
                        }
                    }
				}
			}
		}
		
		return true;
	}

	/**
	 * 
	 * @return if the show full Name is set
	 */
	public boolean isShowFullName() {
		// The first call of either getter computes both flags.
		if (!initialised) {
			initialiseFlags();
		}
		return isShowFullName;
	}

	/**
	 * 
	 * @return if description is set for this Table.
	 */
	public boolean isShowDescription() {
		if (!initialised) {
			initialiseFlags();
		}
		return isDescriptionSet;
	}

}
