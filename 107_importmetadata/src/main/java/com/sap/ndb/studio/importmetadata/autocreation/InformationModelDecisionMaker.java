/*
 * Picks which information model type to create for an extractor, and offers checks on its measures
 * and filters. The three inputs are set through the constructor or setters and are read only when
 * a check runs. decideModelType reads the extraction method and type from the browse node. For
 * type TRAN it calls measuresFromMultipleTables and hasComplexOperators to choose between a
 * calculation view and an analytic view. measuresExist is a separate check on the table alone.
 */
package com.sap.ndb.studio.importmetadata.autocreation;

import com.sap.ndb.studio.importmetadata.object.services.ViewField;
import com.sap.ndb.studio.importmetadata.object.services.ViewFilterValue;
import com.sap.ndb.studio.importmetadata.object.services.ViewObject;
import com.sap.ndb.studio.importmetadata.object.services.ViewSelection;
import com.sap.ndb.studio.importmetadata.treenodes.ImportBrowseNode;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sql.model.datatypes.NumericalSQLDataType;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.SQLTable;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Decides an information model type and checks some basic attributes
 * like measures and their source tables
 */
public class InformationModelDecisionMaker {
	/**
	 * Table whose columns are scanned; numeric columns count as measures. When it is null, both
	 * measure checks return false.
	 */
	private SQLTable extractor = null;
	/**
	 * Supplies the view fields that map column names to source tables, and the filter selections
	 * whose operators are checked.
	 */
	private ViewObject erpView = null;
	/**
	 * Read by decideModelType without a null check, so it must be set before that call.
	 */
	private ImportBrowseNode source_extractor = null;
	
	public InformationModelDecisionMaker(){
		
	}
	
	public InformationModelDecisionMaker(ImportBrowseNode source_extractor, SQLTable extractor, ViewObject erpView){
		setSource_extractor(source_extractor);
		this.extractor = extractor;
		this.erpView = erpView;
		
	}
	
	/**
	 * 
	 * @return information model type
	 */
	public ResourceType decideModelType(){
		String extractor_type = source_extractor.getExtractionType();
		String extraction_mode = source_extractor.getExtractionMethod();
		
		// Any extraction method other than V, compared ignoring case, gives null, so no model type
		// is proposed.
		if(!extraction_mode.equalsIgnoreCase("V")){
			return null;
		}
		else{
			if(extractor_type.equalsIgnoreCase("ATTR"))
				return BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType();
			else if(extractor_type.equalsIgnoreCase("TRAN")){
				// Either test forces a calculation view. For example, measures sourced from tables
				// T1 and T2, or a filter with any operator besides EQ, IN or BT, give
				// CALCULATION_VIEW. One source table and only EQ/IN/BT filters give ANALYTIC_VIEW.
				if(measuresFromMultipleTables() || hasComplexOperators()){
					return BIResourceType.CALCULATION_VIEW.getBaseResourceType();
				}
				else
					return BIResourceType.ANALYTIC_VIEW.getBaseResourceType();
			}
		}
		// Reached for method V with any type other than ATTR or TRAN.
		return null;
	}
	
	/**
	 * 
	 * @return measure present or not
	 */
	public boolean measuresExist(){
		boolean hasMeasures = false;
		if(extractor != null){
			// Stops at the first column whose SQL datatype is numerical.
			for (final Iterator iter = extractor.getColumns().iterator(); iter.hasNext();) {
				final Column column = (Column) iter.next();
				if(column.getDatatypeSQL() instanceof NumericalSQLDataType){
					hasMeasures = true;
					break;
				}
			}
		}
		return hasMeasures;
	}
	
	/**
	 * 
	 * @return measures from multiple tables or not
	 */
	public boolean measuresFromMultipleTables(){
		boolean multipleTables = false;
		String factTable = null;
		if(extractor != null && erpView != null){
			final ArrayList<ViewField> viewFields = erpView.getViewFields();
			for (Iterator iter = extractor.getColumns().iterator(); iter.hasNext();) {
				// The flag is checked at the top of each pass, so the loop ends on the column
				// after a second table is seen.
				if(multipleTables){
					break;
				}
				final Column column = (Column) iter.next();
				// Each numeric column is matched to the first view field with the same name,
				// ignoring case. Numeric columns with no matching field are skipped.
				if(column.getDatatypeSQL() instanceof NumericalSQLDataType){
					for (Iterator viewFieldIter = viewFields.iterator(); viewFieldIter.hasNext();) {
						ViewField field = (ViewField) viewFieldIter.next();
						if(field.getFieldName().equalsIgnoreCase(column.getName())){
							// The first matched measure fixes the reference table. For example,
							// AMOUNT in T1 then QTY in T2 sets the flag, while both in T1 leave it
							// false.
							if(factTable == null){
								factTable = field.getTableName();
							}
							else{
								if(!field.getTableName().equalsIgnoreCase(factTable))
									multipleTables = true;
							}
							break;
						}
					}
				}
			}
		}
		return multipleTables;
	}
	
	/**
	 * 
	 * @return extraction filters have complex operators
	 */
	public boolean hasComplexOperators(){
		boolean complexOperatorsExists = false;
		if(erpView != null) {
			final ArrayList<ViewSelection> viewFilters = erpView.getViewFilters();
			for(Iterator iter = viewFilters.iterator(); iter.hasNext();){
				ViewSelection selection = (ViewSelection) iter.next();
				for(Iterator filterIter = selection.getFilters().iterator(); filterIter.hasNext();){
					final ViewFilterValue filterValue = (ViewFilterValue) filterIter.next();
					final String operator = filterValue.getOperator();
					// EQ, IN and BT, ignoring case, are the only simple operators. The break
					// leaves only the inner loop, and later selections cannot reset the flag.
					if(!operator.equalsIgnoreCase("EQ") && !operator.equalsIgnoreCase("IN") && !operator.equalsIgnoreCase("BT")){
						complexOperatorsExists = true;
						break;
					}
				}
			}
		}
		return complexOperatorsExists;
	}
	
	public void setExtractor(SQLTable extractor) {
		this.extractor = extractor;
	}
	public SQLTable getExtractor() {
		return extractor;
	}
	public void setErpView(ViewObject erpView) {
		this.erpView = erpView;
	}
	public ViewObject getErpView() {
		return erpView;
	}

	public void setSource_extractor(ImportBrowseNode source_extractor) {
		this.source_extractor = source_extractor;
	}

	public ImportBrowseNode getSource_extractor() {
		return source_extractor;
	}
}
