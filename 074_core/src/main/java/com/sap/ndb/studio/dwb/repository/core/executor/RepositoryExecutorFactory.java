/*
 * Lazily created, process-wide factory that builds repository executors, empty data records, and
 * records or requests parsed from JSON. Every JSON entry point builds a fresh JsonParser set to
 * the UTC time zone, so parsed dates are read against UTC and no parser state is shared between
 * calls.
 */
package com.sap.ndb.studio.dwb.repository.core.executor;

import com.sap.ndb.studio.dwb.repository.core.internal.executor.DataRecord;
import com.sap.ndb.studio.dwb.repository.core.internal.executor.JsonParser;
import com.sap.ndb.studio.dwb.repository.core.internal.executor.RepositoryExecutor;
import com.sap.ndb.studio.dwb.repository.core.internal.executor.Request;

import java.io.Reader;
import java.sql.Connection;
import java.util.TimeZone;

import org.eclipse.core.runtime.Assert;

public final class RepositoryExecutorFactory implements IRepositoryExecutorFactory {

	
	/**
	 * Created on the first getInstance call and then reused; the private constructor leaves
	 * getInstance as the only way to obtain it.
	 */
	private static IRepositoryExecutorFactory instance = null;
	
	
	private RepositoryExecutorFactory() {
	}
	
	/**
	 * @return Returns the one and only single instance of this factory.
	 */
	public static synchronized IRepositoryExecutorFactory getInstance() {
		// getInstance is synchronized, so two threads racing on first use cannot create two
		// factories.
		if (instance == null) {
			instance = new RepositoryExecutorFactory();
		}
		return instance;
	}
	
	@Override
	public IRepositoryExecutor createRepositoryExecutor( Connection conn, RepositoryScope repositoryScope ) {
		return new RepositoryExecutor(conn, repositoryScope);
	}
	

	@Override
	public IDataRecord createDataRecord() {
		// Delegates with DataRecord.UTC, so the no-argument and time-zone variants construct
		// records the same way.
		return createDataRecord(DataRecord.UTC);
	}

	@Override
	public IDataRecord createDataRecord(TimeZone timeZone) {
		return new DataRecord(timeZone);
	}
	
	@Override
	public IDataRecord createDataRecordFromJson(String jsonString) {
		Assert.isNotNull(jsonString, "jsonString");
		JsonParser parser = new JsonParser(DataRecord.UTC);
		return parser.parseDataRecord(jsonString);
	}

	@Override
	public IDataRecord createDataRecordFromJson(Reader jsonReader) {
		Assert.isNotNull(jsonReader, "jsonReader");
		JsonParser parser = new JsonParser(DataRecord.UTC);
		return parser.parseDataRecord(jsonReader);
	}

	@Override
	public IRequest createRequestFromJson(String jsonString) {
		// Unlike the other JSON methods this uses Assert.isLegal, so a null string fails with an
		// IllegalArgumentException rather than an assertion failure.
		Assert.isLegal(jsonString != null);
		return new Request(jsonString, DataRecord.UTC);
	}

	@Override
	public IDataRecord[] createDataRecordsFromJson(Reader jsonReader) {
		Assert.isNotNull(jsonReader, "jsonReader");
		JsonParser parser = new JsonParser(DataRecord.UTC);
		return parser.parseDataRecords(jsonReader);
	}
}
