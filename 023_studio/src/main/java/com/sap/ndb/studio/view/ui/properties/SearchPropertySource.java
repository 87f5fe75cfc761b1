/*
 * Shows and edits the search settings of a column element: free-style search, ranking weight,
 * fuzzy search and fuzziness threshold. A locked editor gets read-only descriptors that return
 * text. Otherwise it gets combo and text editors that exchange combo indices and strings. When the
 * element has no search properties yet, the true/false combos gain a leading empty entry, and
 * every index mapping below shifts to match. Edits run as recording commands in the element's
 * transactional editing domain, creating the search properties on first use.
 */
package com.sap.ndb.studio.view.ui.properties;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.search.model.search.SearchFactory;
import com.sap.ndb.studio.search.model.search.SearchableElementProperties;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.jface.viewers.ICellEditorValidator;
import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

public class SearchPropertySource extends PropertySourceAdapter {
	private IPropertyDescriptor[] descriptors;
	private Element element;
	/**
	 * Each constant pairs a threshold value with a label. Its ordinal is also the combo index used
	 * by getPropertyValue and setPropertyValue.
	 */
	private enum FUZZINESS_THRESHOLD {
		EXACT(1,Messages.SEARCH_EXACT_XTXT),
		ALMOST_EXACT(0.9f,Messages.SEARCH_ALMOST_EXACT_XTXT),
		SLIGHTLY_FUZZY(0.8f,Messages.SEARCH_SLIGHTLY_FUZZY_XTXT),
		FUZZY(0.7f,Messages.SEARCH_FUZZY_XTXT),
		VERY_FUZZY(0.6f,Messages.SEARCH_VERY_FUZZY_XTXT),		
		HIGHLY_FUZZY(0,Messages.SEARCH_HIGHLY_FUZZY_XTXT);
		
		private float value;
		private String description;
		private FUZZINESS_THRESHOLD(float value, String description) {
			this.value = value;
			this.description = description;
			// Each constructor stores its label at its own ordinal, which fills the six-slot
			// description array in declaration order for the combo.
			fuzzinessThresholdDescriptions[this.ordinal()] = description;
		}

		public float getValue() {
			return value;
		}
		
		/**
		 * Uses exact float equality, so a stored threshold matches only if it equals one of the
		 * six constant values exactly. It returns null otherwise.
		 */
		public static FUZZINESS_THRESHOLD getEnumForValue(float value) {
		    for (FUZZINESS_THRESHOLD fuzzinessThreshold : FUZZINESS_THRESHOLD.values()) {
			if (fuzzinessThreshold.getValue() == value) {
			    return fuzzinessThreshold;
			}
		    }
		    return null;
		}
		
		@Override
		public String toString() {
		    return description;
		}
		
		public static String[] getDescriptions() {
		    return fuzzinessThresholdDescriptions;
		}
	}
	
	private static final String FREE_STYLE_SEARCH = Messages.FREE_STYLE_SEARCH_XTXT;

	private static final String WEIGHTS_OF_RANKING = Messages.WEIGHTS_OF_RANKING_XTXT;

	private static final String FUZZY_SEARCH = Messages.FUZZY_SEARCH_XTXT;;

	private static final String FUZZINESS_THRESHOLD_TEXT = Messages.FUZZINESS_THRESHOLD_XTXT;
	
	/**
	 * Six slots, one per FUZZINESS_THRESHOLD constant, filled by the enum constructors.
	 */
	private static String[] fuzzinessThresholdDescriptions = new String[6];
		
	private String[] comboBindings = null;
	/**
	 * Used once search properties exist: index 0 is true and index 1 is false.
	 */
	private static String[] comboBindings2=new String[] { Messages.TRUE_XFLD,
		Messages.FALSE_XFLD };
	/**
	 * Used while search properties are absent: index 0 is empty, index 1 is true and index 2 is
	 * false.
	 */
	private static String[] comboBindings3=new String[] { "",
		Messages.TRUE_XFLD,
		Messages.FALSE_XFLD };
	private boolean lockEditor = false;
	/**
	 * Set after this source creates the search properties, since its combos were then built with
	 * the three-entry list.
	 */
	private boolean isSearchAttributeCreated =  false;

	public SearchPropertySource(Element selectedElement,boolean lockEditor) {
		this.lockEditor = lockEditor;
		this.element = selectedElement;
		// The combo list is chosen once here, and the descriptors below keep this choice for the
		// life of the source.
		if(element.getSearchProperties()==null){
			comboBindings=comboBindings3;
		}else {
			comboBindings=comboBindings2;
		}
		if (this.lockEditor) {
			descriptors = new IPropertyDescriptor[] {
					new PropertyDescriptor(FREE_STYLE_SEARCH,FREE_STYLE_SEARCH),
					new PropertyDescriptor(WEIGHTS_OF_RANKING, WEIGHTS_OF_RANKING),
					new PropertyDescriptor(FUZZY_SEARCH, FUZZY_SEARCH),
					new PropertyDescriptor(FUZZINESS_THRESHOLD_TEXT, FUZZINESS_THRESHOLD_TEXT) };
		} 
		else {
			// Accepts only text that parses as a float within 0 to 1 inclusive; any other text
			// returns the error message.
			ICellEditorValidator floatInputValidator = new ICellEditorValidator() {

				final String errorMessage = Messages.SEARCH_VALUE_ERROR_XMSG; 
				public String isValid(Object value) {
					String stringVal = (String) value;
					float floatVal;
					try {
						floatVal = Float.parseFloat(stringVal);
						boolean valueSmaller = floatVal < 0f;
						boolean valueBigger = floatVal > 1f;
						if( valueSmaller || valueBigger) 
							return errorMessage;
						else
							return null;
					} catch (NumberFormatException nfe) {
						return errorMessage;
					}


				}

			};
			
			TextPropertyDescriptor rankingWeightPropertyDescriptor = new TextPropertyDescriptor(WEIGHTS_OF_RANKING,WEIGHTS_OF_RANKING);
			rankingWeightPropertyDescriptor.setValidator(floatInputValidator);
			descriptors = new IPropertyDescriptor[] {
					new ComboBoxPropertyDescriptor(FREE_STYLE_SEARCH,FREE_STYLE_SEARCH , comboBindings ),		
					rankingWeightPropertyDescriptor,
					new ComboBoxPropertyDescriptor(FUZZY_SEARCH ,FUZZY_SEARCH, comboBindings),
					new ComboBoxPropertyDescriptor(FUZZINESS_THRESHOLD_TEXT, FUZZINESS_THRESHOLD_TEXT, FUZZINESS_THRESHOLD.getDescriptions())};
		}
	}

	protected void initProperties() {
		if (this.element == null) {
			return;
		}		
	}

	public IPropertyDescriptor[] getPropertyDescriptors() {
		IPropertyDescriptor[] descriptorsCopy = descriptors;
		return descriptorsCopy;
	}

	public Object getPropertyValue(Object id) {
		if(FREE_STYLE_SEARCH.equals(id)) {								
			if(element.getSearchProperties() !=null){
				boolean freestyle = element.getSearchProperties().isFreestyleSearch();
				return getValue(freestyle);
			}
			else{	
				if(lockEditor)
					return comboBindings[0];
				else return new Integer(0);
			}
		}
		if(WEIGHTS_OF_RANKING.equals(id)) {			
			// Weights above 1 are shown as fractions, so a stored 50 is displayed as "0.5".
			if(element.getSearchProperties()==null)return "";			
			float rankingWeight = element.getSearchProperties().getRankingWeight();
			if(rankingWeight>1)
				rankingWeight = rankingWeight/100;
			return Float.toString(rankingWeight);
		}
		if(FUZZY_SEARCH.equals(id)) {
			if(element.getSearchProperties()!=null)
				return getValue(element.getSearchProperties().isFuzzySearch());
			else {
				if(lockEditor)
					return comboBindings[0];
				else return new Integer(0);
			}		
		}		
		if(FUZZINESS_THRESHOLD_TEXT.equals(id)) {
		    // Without search properties, the locked view shows an empty string and the editable
		    // combo gets -1, meaning no selection.
		    if (element.getSearchProperties() == null) {
			if (lockEditor) {
			    return "";
			} else {
			    return -1;
			}
		    }
		    // The editable combo gets the constant's ordinal, for example 0.8 maps to
		    // SLIGHTLY_FUZZY and index 2.
		    float fuzzinessThreshold = element.getSearchProperties().getFuzzinessThreshold();
		    FUZZINESS_THRESHOLD fuzzinessThresholdEnum = FUZZINESS_THRESHOLD.getEnumForValue(fuzzinessThreshold);
		    if (lockEditor) {
			return fuzzinessThresholdEnum.toString();
		    } else {
			return fuzzinessThresholdEnum.ordinal();
		    }
			
		}

		return super.getPropertyValue(id);
	}

	public void setPropertyValue(final Object id, final Object value) {

		// The editing domain comes from the element's grandparent. If there is none, the edit is
		// dropped.
		TransactionalEditingDomain ted = TransactionUtil
		.getEditingDomain(element.eContainer().eContainer());
		if (ted != null) {
			ted.getCommandStack().execute(new RecordingCommand(ted, Messages.MODIFY_PROPERTY_XTXT) {
				protected void doExecute() {
					// First use creates the search properties with threshold 0.8, which is
					// SLIGHTLY_FUZZY, before the requested field is set.
					if(element.getSearchProperties()==null) {
						SearchableElementProperties searchableElementProperties = SearchFactory.eINSTANCE.createSearchableElementProperties();
						searchableElementProperties.setFuzzinessThreshold(0.8f);
						element.setSearchProperties(searchableElementProperties);
						isSearchAttributeCreated = true;
					}
					if(FREE_STYLE_SEARCH.equals(id)){												
						int intValue = (Integer) value;
						boolean freeStyleSearchValue;						
						// The combo index is mapped back to a boolean. With the three-entry list,
						// only index 2 means false; with the two-entry list, only index 1 means
						// false.
						if (isSearchAttributeCreated) {
						    freeStyleSearchValue = intValue != 2;
						} else {
						    freeStyleSearchValue = intValue!=1;
						}
						element.getSearchProperties().setFreestyleSearch(freeStyleSearchValue);						
					}
					else if(WEIGHTS_OF_RANKING.equals(id)) {												
						// Text that does not parse is logged and stored as 0, as is any non-string
						// value.
						float floatValue = 0;
						if(value instanceof String) {							
							String rankingWeightValue = (String) value;
							try {								
								floatValue = Float.parseFloat(rankingWeightValue);
							} catch (Exception e) {
								ViewUIActivator.getLogger().log(e.getMessage(), e);
							}								
						}
						element.getSearchProperties().setRankingWeight(floatValue);	
					}
					else if(FUZZY_SEARCH.equals(id)) {
						int intValue = (Integer)value;
						boolean fuzzySearchValue;
						if (isSearchAttributeCreated) {
						    fuzzySearchValue = intValue != 2;
						} else {
						    fuzzySearchValue = intValue != 1;
						}
						element.getSearchProperties().setFuzzySearch(fuzzySearchValue);
					}				
					else if (FUZZINESS_THRESHOLD_TEXT.equals(id)) {
					    int intValue = (Integer)value;
					    // The combo index is used directly as an ordinal, so index 5 sets
					    // HIGHLY_FUZZY with value 0.
					    FUZZINESS_THRESHOLD fuzzinessThreshold = FUZZINESS_THRESHOLD.values()[intValue];
					    float fuzzinessThresholdValue = fuzzinessThreshold.getValue();
					    element.getSearchProperties().setFuzzinessThreshold(fuzzinessThresholdValue);
					}
				}
			});
		}
	}

	/**
	 * Turns a boolean into the matching combo index, or into label text when the editor is locked.
	 * Callers invoke it only when search properties exist.
	 */
	private Object getValue(boolean value) {

		if(element.getSearchProperties()==null){
			comboBindings=comboBindings3;
		}else {
			comboBindings=comboBindings2;
		}
		// The second entry of the list decides the index. For the two-entry list, true gives 0 and
		// false gives 1; for the three-entry list, true gives 1 and false gives 2.
		if(value){			
			if(!lockEditor){
				if(comboBindings[1].equals(Messages.TRUE_XFLD))
					return new Integer(1);
				return new Integer(0);												
			}	
			else return comboBindings[0];
		}
		else{ 			
			if(!lockEditor){
				if(comboBindings[1].equals(Messages.FALSE_XFLD))
					return new Integer(1);
				else return new Integer(2);
			}
			else return comboBindings[1];			
		}
	}

}
