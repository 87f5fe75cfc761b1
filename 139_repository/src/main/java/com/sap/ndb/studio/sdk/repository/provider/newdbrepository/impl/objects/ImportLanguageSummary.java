/*
 * Holds the counts from an import-language summary and its nested import header. set requires the
 * three count keys and the header key, converts the counts with RepositoryUtility.getInteger, and
 * then passes the header map to the ImportHeader created in the constructor.
 */
package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.repository.exception.InvalidResponseObjectException;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IImportLanguageSummary;

import java.util.Map;

public class ImportLanguageSummary implements IImportLanguageSummary, IResponseObject, IRepositoryConstants {

	private int textCount;
	private int importCount;
	private int packageTextCount;
	private ImportHeader importHeader;

	public ImportLanguageSummary() {
		importHeader = new ImportHeader();
	}

	public void setTextCount(int textCount) {
		this.textCount = textCount;
	}

	@Override
	public int getTextCount() {
		return textCount;
	}

	public void setImportCount(int importCount) {
		this.importCount = importCount;
	}

	@Override
	public int getImportCount() {
		return importCount;
	}

	public void setPackageTextCount(int packageTextCount) {
		this.packageTextCount = packageTextCount;
	}

	@Override
	public int getPackageTextCount() {
		return packageTextCount;
	}

	public void setImportHeader(ImportHeader importHeader) {
		this.importHeader = importHeader;
	}

	@Override
	public ImportHeader getImportHeader() {
		return importHeader;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void set(Map<String, Object> elements) throws InvalidResponseObjectException {
		// Only key presence is checked, so a key mapped to null still passes.
		if (elements.containsKey(TEXT_COUNT) && elements.containsKey(IMPORT_COUNT) && elements.containsKey(PACKAGE_TEXT_COUNT)
				&& elements.containsKey(IMPORT_HEADER)) {
			this.setTextCount(RepositoryUtility.getInteger(elements.get(TEXT_COUNT)));
			this.setImportCount(RepositoryUtility.getInteger(elements.get(IMPORT_COUNT)));
			this.setPackageTextCount(RepositoryUtility.getInteger(elements.get(PACKAGE_TEXT_COUNT)));
			// The counts are assigned before this call, so if ImportHeader.set throws, this object
			// keeps the new counts together with the header's previous values.
			this.getImportHeader().set((Map<String, Object>) elements.get(IMPORT_HEADER));
		} else {
			throw new InvalidResponseObjectException("Response does not contain all attributes");
		}
	}
}
