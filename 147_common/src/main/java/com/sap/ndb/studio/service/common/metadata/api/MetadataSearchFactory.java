/*
 * Creates IMetadataSearch objects with preset search options. The three overloads accept
 * properties, an ISystem or an ISAPSystem, and each converts its argument until it reaches the
 * ISystem overload. That overload builds a MetadataSearch and applies the defaults from
 * IMeatadataSearchConstants through chained config calls. Callers reach the factory through
 * getInstance, which returns a static instance that setInstance can swap for a subclass.
 */
package com.sap.ndb.studio.service.common.metadata.api;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.SystemFactory;
import com.sap.ndb.studio.service.common.SystemProviderTemporaryInternal;
import com.sap.ndb.studio.service.common.interfaces.ISAPSystemProperties;
import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.metadata.IMetadataSearch;
import com.sap.ndb.studio.service.common.metadata.api.impl.IMeatadataSearchConstants;
import com.sap.ndb.studio.service.common.metadata.api.impl.MetadataSearch;

public class MetadataSearchFactory {

    /**
     * This instance is created eagerly and is not final, so setInstance can replace it for every
     * later getInstance call.
     */
    private static MetadataSearchFactory _INSTANCE = new MetadataSearchFactory();

    protected MetadataSearchFactory() {
    }

    public static MetadataSearchFactory getInstance() {
        return _INSTANCE;
    }

    /**
     * The method is protected, so only subclasses or classes in this package can swap the shared
     * instance.
     */
    protected static void setInstance(MetadataSearchFactory instance) {
        _INSTANCE = instance;
    }

    /**
     * Creates an IMetadataSearch instance
     * 
     * @param ISAPSystemProperties sapSystemProperties mandatory
     * @return IMetadataSearch
     * @throws ServiceCommonException
     */
    public IMetadataSearch createMetadataSearch(ISAPSystemProperties sapSystemProperties) throws ServiceCommonException {
        // The properties are resolved to an ISystem through SystemProviderTemporaryInternal before
        // delegating.
        return createMetadataSearch(SystemProviderTemporaryInternal.getSystem(sapSystemProperties));
    }

    /**
     * Creates an IMetadataSearch instance
     * 
     * @param ISystem system mandatory
     * @return IMetadataSearch
     * @throws ServiceCommonException
     */
    public IMetadataSearch createMetadataSearch(ISystem system) throws ServiceCommonException {
        // The chain applies these defaults: 10 results, no full-name search, no synonym search,
        // case-insensitive search, ALPHABET sort and PATTERN string search. Each config call
        // returns the search, so the last call's result is the returned object.
        MetadataSearch metadataSearch = new MetadataSearch(system);
        // Set default value in MetadataSearch instance.
        return metadataSearch.configMaxResultsNumber(IMeatadataSearchConstants.DEFAULT_MAX_RESULTS_NUMBER)
                .configFullNameSearchRequired(IMeatadataSearchConstants.DEFAULT_IS_FULL_NAME_SEARCH_REQUIRED)
                .configSynonymSearchRequired(IMeatadataSearchConstants.DEFAULT_IS_SYNONYM_SEARCH_REQUIRED)
                .configCaseInsensitiveSearchRequired(IMeatadataSearchConstants.DEFAULT_IS_CASE_INSENSITIVE_SEARCH_REQUIRED)
                .configMetadataSortMode(IMeatadataSearchConstants.DEFAULT_METADATA_SORT_MODE)
                .configMetadataStringSearchMode(IMeatadataSearchConstants.DEFAULT_METADATA_STRING_SEARCH_MODE);
    }

    /**
     * Creates an IMetadataSearch instance
     * 
     * @param ISAPSystem sapSystem mandatory
     * @return IMetadataSearch
     * @throws ServiceCommonException
     */
    public IMetadataSearch createMetadataSearch(ISAPSystem sapSystem) throws ServiceCommonException {
        // The datamodel system is mapped to an ISystem by SystemFactory, then goes through the
        // same default setup.
        return createMetadataSearch(SystemFactory.getInstance().getSystem(sapSystem));
    }

}
