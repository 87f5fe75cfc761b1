package com.sap.ndb.studio.dwb.repository.core.executor;

import java.io.Reader;
import java.sql.Connection;
import java.util.TimeZone;

/**
 * An RepositoryExecutorFactory is used to create {@link IRepositoryExecutor}
 * objects. It also allows creating data records and requests from JSON formatted
 * strings.
 * 
 * @see #createRepositoryExecutor(Connection, RepositoryScope)
 */
public interface IRepositoryExecutorFactory {

	/**
	 * Creates a new {@link IRepositoryExecutor} for the given repository scope
	 * and a JDBC connection.
	 * 
	 * Important: The client is responsible to provide and maintain the JDBC
	 * connection while using the {@link IRepositoryExecutor}
	 * 
	 * @param conn
	 *            A JDBC connection for the creation of the repository executor
	 *            
	 * @param repositoryScope
	 * 			  The active repository scope
	 * 
	 * @return Returns a new Repository Executor
	 */
	public IRepositoryExecutor createRepositoryExecutor( Connection conn, RepositoryScope repositoryScope );
		
	/**
	 * Creates a data record without initial content (no key/value pairs).
	 * dataRecords created by this method will have their timestamps initialized
	 * to UTC time zone.
	 * 
	 * @return Returns a data record without initial content.
	 */
	public IDataRecord createDataRecord();

	/**
	 * Creates a data record without initial content (no key/value pairs) and
	 * time zone as provided by <code>timeZone</code>.
	 * 
	 * @param timeZone
	 *            The initial time zone for the new data record
	 * 
	 * @return Returns a data record without initial content.
	 */
	public IDataRecord createDataRecord( TimeZone timeZone );

	/**
	 * Creates a new {@link IDataRecord} object from the specified JSON formatted
	 * string.
	 * <p>
	 * The expected format of the JSON string conforms to the following pattern:
	 * 
	 * <pre>
	 * {"KEY1":VALUE1ASSTRING,"KEY2",VALUE2ASSTRING, ...}
	 * </pre>
	 * 
	 * The provided value objects <code>VALUE*ASSTRING</code> represent strings
	 * with a map and a list represented in the standard syntax for JSON.
	 * Strings, numbers, and the constants <code>true</code>, <code>false</code>, and 
	 * <code>null</code> are represented in their corresponding JSON syntax.
	 * Values may even be values. This format obviously allows for the creation
	 * of meta data records. For example the following VALUE would create a map
	 * associated with key "OUTMETA":
	 * <p>
	 * <code>{"OUTMETA":{"COL1":{"TYPE":"STRING","SIZE":16},"COL2":{"TYPE":"INTEGER"}}}</code>
	 * 
	 * @param jsonDataRecord
	 *            The JSON formatted designation of the object to create
	 * @return Returns a new record object according to the information given
	 *         in the specified JSON formatted string.
	 * 
	 * @throws DataFormatException
	 * 			  if the specified string is not conforming with the expected
	 * 			  pattern for JSON strings
	 */
	public IDataRecord createDataRecordFromJson( String jsonDataRecord ) throws DataFormatException;

	/**
	 * Creates <code>IDataRecord</code> objects from a set of JSON formatted
	 * strings delivered by a Reader. The first non whitespace character
	 * delivered by the Reader MUST be <code>'['</code>, or an exception will be
	 * thrown. This method does not close the Reader.
	 * <p>
	 * Parsing data records from JSON is done in a streaming fashion.
	 * <p>
	 * The operation should only be invoked if the application code is confident
	 * of operating on arrays of JSON strings only. For the general case the
	 * operation {@link #createDataRecordFromJson(Reader)} is to be used.
	 * 
	 * @param jsonDataRecordArray
	 *            The JSON formatted designation of the objects being contained
	 *            in a JSON array
	 * 
	 * @return Returns a array of new data record objects according to the
	 *         information given in the specified reader. If the operation is
	 *         not invoked with properly formatted data an isCorrupt data record
	 *         object is inserted into the array.
	 */
	public IDataRecord[] createDataRecordsFromJson( Reader jsonDataRecordArray );

	/**
	 * Creates a new {@link IDataRecord} object from JSON formatted strings
	 * delivered by a reader. The specified reader will be closed as soon as
	 * parsing is done, i.e. as the last JSON object has been completed.
	 * <p>
	 * Parsing data records from JSON is done in a streaming fashion.
	 * <p>
	 * The operation only uses the first JSON object delivered by the reader as
	 * an <code>IDataRecord</code> object. If no correct input is provided the
	 * data record delivered will be corrupt.
	 * 
	 * @param jsonDataRecord
	 *            The reader providing the JSON text
	 * 
	 * @return Returns a new data record object according to the information
	 *         given in the specified reader. If the parsing for the first JSON
	 *         object fails, an isCorrupt data record is returned.
	 */
	public IDataRecord createDataRecordFromJson( Reader jsonDataRecord );

	/**
	 * Creates a new {@link IRequest} object from the specified JSON formatted
	 * string. The 'command' and 'function' identifiers of the newly created
	 * object are extracted from the named elements with those names in the
	 * specified string. Beyond those the JSON string is expected to exhibit the
	 * format as defined for {@link IDataRecord}.
	 * 
	 * The 'requestId' contained in the JSON string, if any, is not parsed and
	 * silently ignored.
	 * 
	 * @param jsonRequest
	 *            The JSON formatted designation of the object to create
	 * @return Returns a new request object according to the information given
	 *         in the specified JSON formatted string
	 */
	public IRequest createRequestFromJson( String jsonRequest );
}
