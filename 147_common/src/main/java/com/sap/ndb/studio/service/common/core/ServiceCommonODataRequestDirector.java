package com.sap.ndb.studio.service.common.core;

import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;

import java.util.List;

/**
 * The RequestDirector is responsible for the manipulation of the request builder object via defined steps and the configuration of the request
 * object in order to execute the service calls.
 * 
 */
public abstract class ServiceCommonODataRequestDirector implements IServiceCommonRequestDirector {

    protected ServiceCommonODataRequestBuilder requestBuilder;
    protected String equalsFilterFormat = IServiceCommonConstants.EQ_STRING;

    /**
     * Configures the given builder and returns the request it produces.
     * 
     * @param requestBuilder
     *            builder to be configured by the director
     * @return the built request
     * 
     * @throws ServiceCommonException 
     */
    @Override
    public IServiceCommonRequest build(IServiceCommonRequestBuilder requestBuilder) throws ServiceCommonException {

    	// The builder must be a ServiceCommonODataRequestBuilder, otherwise this cast throws
    	// ClassCastException. Format, select and filter are set before getProduct, which reads all
    	// three.
    	this.requestBuilder = (ServiceCommonODataRequestBuilder)requestBuilder;
    	this.requestBuilder.setUriParamFormat(IServiceCommonConstants.JSON);
    	this.requestBuilder.setUriParamSelect(this.getSelectQueryOption());
    	// Statements accumulate in the builder's FilterBuilder, so building twice with the same
    	// builder repeats them.
    	this.buildFilter(this.requestBuilder.getFilterBuilder());

    	return requestBuilder.getProduct();
    }

    /**
     * Switches equality from the OData eq to the SQL = for subclasses that read
     * equalsFilterFormat. It has to be called before build to take effect.
     */
    public void setConcreteFormat() {
        this.equalsFilterFormat = IServiceCommonConstants.EQ_SIGN;
    }

    /**
     * Returns the properties for the select query option.
     * 
     * @return the list of selected properties
     */
    protected abstract List<String> getSelectQueryOption();

    /**
     * Builds the filter. If nothing is added to the builder, the filter query option is ignored.
     * 
     * @param builder
     *            the builder for the standardized definition of OData filter statements
     */
    protected abstract void buildFilter(ServiceCommonODataRequestBuilder.FilterBuilder builder);

}
