package com.sap.ndb.studio.service.common.core;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Default implementation of the request builder interface.
 * 
 */
public class ServiceCommonODataRequestBuilder implements IServiceCommonRequestBuilder {

    /**
     * Utility class for definition of OData filter statements.
     */
    public class FilterBuilder {

        /**
         * Statements are appended in call order with no checks. The first uses an overload without
         * a logic operator and later ones use the one with it, e.g. add(KEY, eq, "x") then
         * add(and, SECTION, eq, "y") gives "KEY eq 'x' and SECTION eq 'y'".
         */
        private StringBuilder filterBuffer;

        /**
         * Default constructor.
         */
        protected FilterBuilder() {
            this.filterBuffer = new StringBuilder();
        }

        /**
         * Adds a filter statement to the filter buffer.
         *
         * @param field      name of the compared field
         * @param expression the comparison expression
         * @param value      the compared value
         */
        public void add(String field, String expression, String value) {
            this.filterBuffer.append(field).append(" ").append(expression).append(" ");
            // String values are escaped and then wrapped in apostrophes, e.g. it's becomes
            // 'it''s'.
            this.filterBuffer.append(IServiceCommonConstants.APOSTROPHE).append(escapeLiteral(value)).append(IServiceCommonConstants.APOSTROPHE);
        }

        /**
         * Doubles apostrophes so that the value stays within its string literal.
         *
         * @param value the literal value
         * @return the escaped value
         */
        private String escapeLiteral(String value) {
            // For a null value, StringBuilder.append then writes the text null, giving 'null' in
            // the filter.
            if (value == null) {
                return null;
            }
            return value.replace(IServiceCommonConstants.APOSTROPHE, IServiceCommonConstants.APOSTROPHE + IServiceCommonConstants.APOSTROPHE);
        }

        /**
         * Adds a filter statement to the filter buffer.
         *
         * @param logicOperator logic operator between this statement and the upper statement
         * @param field         name of the compared field
         * @param expression    the comparison expression
         * @param value         the compared value
         */
        public void add(String logicOperator, String field, String expression, String value) {
            this.filterBuffer.append(" ").append(logicOperator).append(" ");
            this.filterBuffer.append(field).append(" ").append(expression).append(" ");
            this.filterBuffer.append(IServiceCommonConstants.APOSTROPHE).append(escapeLiteral(value)).append(IServiceCommonConstants.APOSTROPHE);
        }

        /**
         * Adds a filter statement to the filter buffer.
         *
         * @param field      name of the compared field
         * @param expression the comparison expression
         * @param value      the compared value
         */
        public void add(String field, String expression, int value) {
            // Integer values are appended unquoted, e.g. "field eq 5".
            this.filterBuffer.append(field).append(" ").append(expression).append(" ").append(value);
        }

        /**
         * Adds a filter statement to the filter buffer.
         *
         * @param logicOperator logic operator between this statement and the upper statement
         * @param field         name of the compared field
         * @param expression    the comparison expression
         * @param value         the compared value
         */
        public void add(String logicOperator, String field, String expression, int value) {
        	this.filterBuffer.append(" ").append(logicOperator).append(" ");
            this.filterBuffer.append(field).append(" ").append(expression).append(" ").append(value);
        }

        /**
         * Appends only the operator, with a space on each side, for joining statements added by
         * the other overloads.
         */
        public void add(String conjunctionOperator) {
            this.filterBuffer.append(" ").append(conjunctionOperator).append(" ");
        }
        
        /**
         * Indicates if a filter is set.
         *
         * @return true if a filter is set, false otherwise
         */
        public boolean isSet() {
            // Any appended text counts, even a bare operator. getProduct uses this to decide
            // whether $filter is sent.
            if (this.filterBuffer.length() > 0) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * The filter string (content of the filter buffer).
         *
         * @return filter string
         */
        public String getFilter() {
            return this.filterBuffer.toString();
        }

    }

    protected final String method;
    protected final String servicePath;

    protected String formatQueryOption;
    protected String selectQueryOption;
    protected String filter;

    protected Map<String, List<String>> requestStructureComponents;

    private FilterBuilder filterBuilder;
    
    //SQL request builder fields
    protected String tableName = null;
    protected List<AbstractMap.SimpleEntry<String, String>> tableColumnAlias = null;

    /**
     * Public constructor.
     * @param method http method
     * @param servicePathComponent requested service, e.g. testServicePathComponent
     */
    public ServiceCommonODataRequestBuilder(String method, String servicePathComponent) {
        this.method = method;
        this.servicePath =servicePathComponent;
        // The filter builder lives as long as this builder, so statements accumulate across
        // repeated use.
        this.filterBuilder = new FilterBuilder();
    }
    
    /**
     * Public constructor.
     * @param method
     * @param service
     * @param tableName
     * @param tableColumnAlias
     */
    public ServiceCommonODataRequestBuilder(String method, String service, String tableName, List<AbstractMap.SimpleEntry<String, String>> tableColumnAlias) {
    	// Table name and aliases are used only by getProduct, for requests that the JDBC executor
    	// turns into SQL.
    	this(method, service);
    	this.tableName = tableName;
    	this.tableColumnAlias = tableColumnAlias;
    }
    
    @Override
    public IServiceCommonRequest getProduct() {

        // Builds a new parameter map on every call, adding only the options that are set. Unset
        // options are absent from the map rather than empty.
        this.requestStructureComponents = new HashMap<String, List<String>>();
        
        //general OData service request components
    	
        if (this.formatQueryOption != null) {
        	 List<String> valueList = new ArrayList<String>();
        	 valueList.add(this.formatQueryOption);
             this.requestStructureComponents.put(IServiceCommonConstants.FORMAT, valueList);
        }

        if (this.selectQueryOption != null) {
       	 List<String> valueList = new ArrayList<String>();
       	 valueList.add(this.selectQueryOption);
            this.requestStructureComponents.put(IServiceCommonConstants.SELECT, valueList);
       }

        if (this.filterBuilder.isSet()) {
       	 List<String> valueList = new ArrayList<String>();
       	 valueList.add(this.filterBuilder.getFilter());
            this.requestStructureComponents.put(IServiceCommonConstants.FILTER, valueList);
       }
        
		// add sql request component
		if (this.tableName != null && this.tableName.length() > 0) {
			List<String> valueList = new ArrayList<String>();
			valueList.add(this.tableName);
			this.requestStructureComponents.put(IServiceCommonConstants.TABLE_NAME, valueList);
		}

        if (this.tableColumnAlias != null && this.tableColumnAlias.size() > 0) {
			List<String> valueList = new ArrayList<String>();
			// Only the alias values go in, in list order. The executor pairs them with the $select
			// parts by position.
			valueList.addAll(getAliasList(this.tableColumnAlias));
			this.requestStructureComponents.put(IServiceCommonConstants.ALIAS, valueList);
		}

       
       return new ServiceCommonODataRequest(this.method, this.servicePath, this.requestStructureComponents);
    }
    

	private List<String> getAliasList(List<AbstractMap.SimpleEntry<String, String>> tableColumnAlias) {
		List<String> aliasList = new ArrayList<>();
		
		for(AbstractMap.SimpleEntry<String, String> entry : tableColumnAlias) {
			aliasList.add(entry.getValue());
		}
		
		return aliasList;
	}
	  

    /**
     * Returns the builder object for a standardized definition of OData filter statements.
     *
     * @return filter builder
     */
    public FilterBuilder getFilterBuilder() {
        return this.filterBuilder;
    }

    /**
     * Sets the format query option.
     *
     * @param format requested result format, e.g. atom, json, or null if no format query option should be used (format
     *               is not set)
     */
    public void setUriParamFormat(String format) {
        this.formatQueryOption = format;
    }

    /**
     * Sets the select query option. The properties within the list are concatenated.
     *
     * @param properties property list
     */
    public void setUriParamSelect(List<String> properties) {
        // Joins with a comma and a space, e.g. [SECTION, KEY, VALUE] gives "SECTION, KEY, VALUE".
        // An empty list gives an empty string, not null, so $select is still sent. The list must
        // not be null.
        StringBuffer propertyBuffer = new StringBuffer();
        if (properties.size() > 0) {
            boolean firstItem = true;
            for (String property : properties) {
                if (firstItem) {
                    firstItem = false;
                } else {
                    propertyBuffer.append(IServiceCommonConstants.COMMA).append(" ");
                }
                propertyBuffer.append(property);
            }
        }

        this.selectQueryOption = propertyBuffer.toString();
    }

}
