package com.sap.ndb.studio.http.client;

/**
 * Static Http constants.
 * These constants can be used to define http request headers and content types.
 */
@SuppressWarnings("javadoc")
public interface IHttpConstants
{
    /**
     * Because of intern(), these are not constant expressions and cannot serve as switch case
     * labels.
     */
    String APP_JSON_CONTENT_TYPE = "application/json".intern();
    String X_CSRF_TOKEN_HEADER = "X-CSRF-Token".intern();
    String HTTP_GET = "GET".intern();
    String HTTP_POST = "POST".intern();
    String HTTP_PUT = "PUT".intern();
}
