/*
 * Parses an import-language response: the error argument, code and message, plus a nested summary
 * that is handed on to ImportLanguageSummary. The constructor creates the summary so that set can
 * fill it in place. set throws InvalidResponseObjectException unless all four keys are present.
 */
package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.repository.exception.InvalidResponseObjectException;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IImportLanguageResult;

import java.util.Map;

public class ImportLanguageResult implements IImportLanguageResult, IResponseObject, IRepositoryConstants {

	private String errArg;
	/**
	 * Stays 0 until set assigns it.
	 */
	private int errCode;
	private String errMsg;
	private ImportLanguageSummary importLanguageSummary;

	public ImportLanguageResult() {
		importLanguageSummary = new ImportLanguageSummary();
	}

	public void setErrorArgument(String errArg) {
		this.errArg = errArg;
	}

	@Override
	public String getErrorArgument() {
		return errArg;
	}

	public void setErrorMessage(String errMsg) {
		this.errMsg = errMsg;
	}

	@Override
	public String getErrorMessage() {
		return errMsg;
	}

	public void setErrorCode(int errCode) {
		this.errCode = errCode;
	}

	@Override
	public int getErrorCode() {
		return errCode;
	}

	/**
	 * Replacing the summary with null makes a later set fail with NullPointerException at the
	 * nested parse.
	 */
	public void setImportLanguageSummary(ImportLanguageSummary importLanguageSummary) {
		this.importLanguageSummary = importLanguageSummary;
	}

	@Override
	public ImportLanguageSummary getImportLanguageSummary() {
		return importLanguageSummary;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void set(Map<String, Object> elements) throws InvalidResponseObjectException {
		if (elements.containsKey(ERROR_ARG) && elements.containsKey(ERROR_CODE) && elements.containsKey(ERROR_MESSAGE)
				&& elements.containsKey(IMPORT_LANGUAGE_SUMMARY)) {
			this.setErrorArgument(RepositoryUtility.getString(elements.get(ERROR_ARG)));
			this.setErrorCode(RepositoryUtility.getInteger(elements.get(ERROR_CODE)));
			this.setErrorMessage(RepositoryUtility.getString(elements.get(ERROR_MESSAGE)));
			// The summary parses its header, which in turn parses the delivery unit. If a key is
			// missing at any level, the exception propagates, but the three error fields above
			// have already been assigned.
			this.getImportLanguageSummary().set((Map<String, Object>) elements.get(IMPORT_LANGUAGE_SUMMARY));
		} else {
			throw new InvalidResponseObjectException("Response does not contain all attributes");
		}
	}

}
