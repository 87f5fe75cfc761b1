/*
 * Selects a strategy for building search information. Each constant creates the matching parameter
 * builder, which differ in object-name case-sensitivity and, for the object-name variant, in how
 * dotted quoted names are formatted.
 */
package com.sap.ndb.studio.sql.parser.search.service;

public enum SearchServiceInformationType
{
	INCASESENSITIVE
	{
		@Override
		public ISearchServiceInformationParameters getISearchServiceInformationParametersInstance()
		{
			return new Incasesensitive();
		}
	},
	CASESENSITIVE_OBJECT_NAME
	{
		@Override
		public ISearchServiceInformationParameters getISearchServiceInformationParametersInstance()
		{
			return new CasesensitiveObjectName();
		}
	},
	CASESENSITIVE
	{
		@Override
		public ISearchServiceInformationParameters getISearchServiceInformationParametersInstance()
		{
			return new Casesensitive();
		}
	},
	/**
	 * Builds a case-insensitive builder, the same behaviour as INCASESENSITIVE.
	 */
	EMPTY_PART_NAME_AND_EMPTY_NAME_SPACE
	{
		@Override
		public ISearchServiceInformationParameters getISearchServiceInformationParametersInstance()
		{
			return new EmptyPartNameAndNameSpace();
		}
	}	
	;
	

 	/**
 	 * Each call returns a new builder instance rather than a shared one.
 	 */
 	public abstract ISearchServiceInformationParameters getISearchServiceInformationParametersInstance();
}
