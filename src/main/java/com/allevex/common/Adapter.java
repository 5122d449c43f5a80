package com.allevex.common;

import android.annotation.SuppressLint;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;

/**
 * Base class for use in creating new API adapter classes.
 */
public class Adapter {
	
	
	
	public static final String CONSUMER_KEYS = "consumer_keys";
	public static final String SINGLE_THREADED_HTTP_CLIENT = "single_threaded_httpclient";
	
    /** TAG for logging */
    private static final String TAG = Adapter.class.getSimpleName();

    /** Simple Date Format for auth header */
    @SuppressLint("SimpleDateFormat")
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

    /** GSON parser */
    private Gson mGson;

    /** Base URL for the API endpoint */
    private final String mBaseApiUrl;

    /** Public Key / Private Key used for signing each request */
    private NameValuePair mConsumerKeys;

    /** HttpClient used to make requests */
    private final HttpClient mHttpClient;

    /**
     * May be null: the three-argument constructor passes null, and addCustomHeaders treats null as
     * no extra headers.
     */
    private Map<String, String> mDefaultHeaders;

    /**
     * Chooses the branch taken by bodyRequest.
     */
    public enum HttpRequestType {
        Post,
        Put
    }

    /**
     * Adapter constructor
     * 
     * @param apiUrl
     *            - The base URL for the API endpoint
     * @param consumerKeys
     *            - public key / private key pair
     * @param httpClient
     *            - HttpClient to use for making API requests
     */
    public Adapter(final String apiUrl, final NameValuePair consumerKeys, final HttpClient httpClient) {
        // Null default headers mean requests carry only the built-in and authentication headers.
        this(apiUrl, consumerKeys, httpClient, null);
    }

    /**
     * Adapter constructor
     * 
     * @param apiUrl
     *            - The base URL for the API endpoint
     * @param consumerKeys
     *            - public key / private key pair
     * @param httpClient
     *            - HttpClient to use for making API requests
     * @param defaultHeaders
     *            - Headers to be added to every request.
     */
    public Adapter(final String apiUrl, final NameValuePair consumerKeys, final HttpClient httpClient,
            final Map<String, String> defaultHeaders) {
        mBaseApiUrl = apiUrl;
        // Must be non-null, because every request reads its name and value while signing.
        mConsumerKeys = consumerKeys;
        mHttpClient = httpClient;
        mDefaultHeaders = defaultHeaders;
    }

    /**
     * Return the GSON parser used by the adapters
     * 
     * @return Gson instance configured for parsing dates
     */
    protected Gson getGson() {
        // Built on first use rather than in the constructor, so an overriding buildGson in a
        // subclass runs after that subclass's fields are set. After that, the same instance is
        // reused for the adapter's lifetime.
        if (mGson == null) {
            synchronized (this) {
                if (mGson == null) {
                    GsonBuilder builder = new GsonBuilder();
                    // Uses the same pattern as the auth timestamp, with no zone, so dates are read
                    // in the device's default time zone. buildGson receives the builder after this
                    // line and can replace the setting.
                    builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    mGson = buildGson(builder);
                }
            }
        }
        return mGson;
    }

    /**
     * Override this method to further configuring the Gson parser used by the adapter
     * 
     * @param builder
     *            - GsonBuilder instance to configure
     * @return returns a Gson instance
     */
    protected Gson buildGson(GsonBuilder builder) {
        // Subclasses override this to register adapters; the builder already carries the date
        // format.
        return builder.create();
    }

    /**
     * Return default headers to add to the API request.
     * 
     * @return Map containing the headers to send with the request.
     */
    protected Map<String, String> getDefaultHeaders() {
        // Subclasses may override this to vary headers per request. Returning null adds none.
        return mDefaultHeaders;
    }

    private void addCustomHeaders(HttpRequest request, Map<String, String> customHeaders) {
        if (customHeaders != null) {
            for (Map.Entry<String, String> entry : customHeaders.entrySet()) {
                request.addHeader(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Convert a byte array to a string of hex values
     * 
     * @param bytes
     *            - Byte array
     * @return String of hex values, i.e. "ef82ab789b"
     */
    private static String convertByteArrayToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte element : bytes) {
            // Masking with 0xff maps the signed byte to 0..255, so negative bytes never print with
            // a minus sign.
            int v = element & 0xff;
            // Adding 0x100 forces three hex digits, and substring(1) drops the leading 1, which
            // zero-pads each byte to two digits. For example, 0x0a gives 266, then "10a", then
            // "0a". A byte of -1 masks to 255, giving 511, "1ff", "ff". A SHA-256 hash therefore
            // becomes 64 characters.
            sb.append(Integer.toString(v + 0x100, 16).substring(1));
        }
        return sb.toString();
    }

    /**
     * Implement an HTTP GET
     * 
     * @param action
     *            - API Action
     * @param params
     *            - Query parameters for the URI
     * @return - HttpResponse
     * @throws IOException
     * @see getRequest(Class, action, params) for a method that returns an
     *      object of the supplied type.
     */
    protected HttpResponse getRequest(String action, List<NameValuePair> params) throws IOException {
        String apiUri = buildRequestUri(action, params);

        HttpGet httpget = new HttpGet(apiUri);
        // Asking for gzip is why every reader below checks Content-Encoding and wraps the stream
        // in GZIPInputStream.
        httpget.addHeader("Accept-Encoding", "gzip");
        httpget.setHeader("Accept", "application/json");
        httpget.addHeader("Cache-Control", "no-cache");

        addAuthenticationHeaders(httpget);
        // Default headers are added after the standard and authentication headers with addHeader.
        // A default header with the same name therefore adds a second value rather than replacing
        // the first.
        addCustomHeaders(httpget, getDefaultHeaders());

        return mHttpClient.execute(httpget);
    }

    protected HttpResponse postRequest(String action, List<NameValuePair> params, String jsonData)
            throws IOException {

        String apiUri = buildRequestUri(action, params);

        HttpPost httppost = new HttpPost(apiUri);
        httppost.addHeader("Accept-Encoding", "gzip");
        httppost.setHeader("Accept", "application/json");
        httppost.setHeader("Content-type", "application/json; charset=UTF-8");

        addAuthenticationHeaders(httppost);
        addCustomHeaders(httppost, getDefaultHeaders());

        // Execute HTTP Post Request
        httppost.setEntity(new StringEntity(jsonData, "UTF-8"));
        // jsonData is sent as given and is not checked or serialised here. A null value fails in
        // the StringEntity constructor before any request is made.
        return mHttpClient.execute(httppost);
    }

    /**
     * Generic HTTP POST
     * 
     * @param action
     *            - API action
     * @param params
     *            - Query parameters for the URI
     * @param dataObject
     *            - object to pass in as the content
     * @param dataClass
     *            - class of dataObject. This is needed to determine how the object
     *            should be serialized.
     * @return HttpResponse object
     * @throws IOException
     */
    protected <T> HttpResponse postRequest(String action, List<NameValuePair> params, T dataObject, Class<T> dataClass)
            throws IOException {
        
        String apiUri = buildRequestUri(action, params);

        HttpPost httppost = new HttpPost(apiUri);
        httppost.addHeader("Accept-Encoding", "gzip");
        httppost.setHeader("Accept", "application/json");
        httppost.setHeader("Content-type", "application/json; charset=UTF-8");

        addAuthenticationHeaders(httppost);
        addCustomHeaders(httppost, getDefaultHeaders());

        // Execute HTTP Post Request
        if (dataObject != null && dataClass != null) {
            // The object is sent untouched only when dataClass is exactly HttpEntity.class; a
            // subclass passed as dataClass goes through JSON serialisation instead. When
            // dataObject or dataClass is null, the request has no body.
            if (dataClass == HttpEntity.class) {
                httppost.setEntity((HttpEntity) dataObject);
            }
            else {
                // Request bodies use a fresh default Gson rather than getGson(), so the date
                // format and any buildGson customisation apply only to parsing responses.
                String stringEntity = new Gson().toJson(dataObject, dataClass);
                httppost.setEntity(new StringEntity(stringEntity, "UTF-8"));
            }
        }
        return mHttpClient.execute(httppost);
    }

    /**
     * Generic HTTP PUT
     * 
     * @param action
     *            - API action
     * @param params
     *            - Query parameters for the URI
     * @param dataObject
     *            - object to pass in as the content
     * @param dataClass
     *            - class of dataObject. This is needed to determine how the object
     *            should be serialized.
     * @return HttpResponse object
     * @throws IOException
     */
    protected <T> HttpResponse putRequest(String action, List<NameValuePair> params, T dataObject, Class<T> dataClass)
            throws IOException {
        
        String apiUri = buildRequestUri(action, params);

        HttpPut httpput = new HttpPut(apiUri);
        httpput.addHeader("Accept-Encoding", "gzip");
        httpput.setHeader("Accept", "application/json");
        httpput.addHeader("Cache-Control", "no-cache");

        addAuthenticationHeaders(httpput);
        addCustomHeaders(httpput, getDefaultHeaders());

        // Execute HTTP Put Request
        if (dataObject != null && dataClass != null) {
            if (dataClass == HttpEntity.class) {
                httpput.setEntity((HttpEntity) dataObject);
            }
            else {
                // Content-Type is set only for the JSON case; an HttpEntity passed in gets no
                // Content-Type from here.
                httpput.setHeader("Content-Type", "application/json; charset=UTF-8");
                String stringEntity = new Gson().toJson(dataObject, dataClass);
                httpput.setEntity(new StringEntity(stringEntity, "UTF-8"));
            }
        }
        return mHttpClient.execute(httpput);
    }

    /**
     * Generic HTTP DELETE
     * 
     * @param action
     *            - API Action for resource to be deleted
     * @param params
     *            - Query parameters
     * @return HttpResponse object
     * @throws IOException
     */
    protected HttpResponse deleteRequest(String action, List<NameValuePair> params)
            throws IOException {
        
        String apiUri = buildRequestUri(action, params);

        HttpDelete httpdelete = new HttpDelete(apiUri);
        httpdelete.addHeader("Accept-Encoding", "gzip");
        httpdelete.setHeader("Accept", "application/json");
        httpdelete.setHeader("Content-type", "application/json");

        addAuthenticationHeaders(httpdelete);
        addCustomHeaders(httpdelete, getDefaultHeaders());

        return mHttpClient.execute(httpdelete);
    }

    /**
     * Add Authentication Headers via the supplied request object.
     * 
     * @param request
     *            - Request object
     * @throws UnsupportedEncodingException
     */
    private void addAuthenticationHeaders(HttpRequest request) throws UnsupportedEncodingException {
        // Formatted in the device's default time zone, with no zone marker in the text.
        // SimpleDateFormat is not thread-safe, so the shared instance is used under its own lock.
        String stringDate;
        synchronized (DATE_FORMAT) {
            stringDate = DATE_FORMAT.format(new Date());
        }
        StringBuilder sb = new StringBuilder();

        // The signed string has the form "PublicKey:<name>,Timestamp:<time>,PrivateKey:<value>"
        // and is hashed as UTF-8 bytes with SHA-256. The private key goes out only inside that
        // hash, never as its own header. Changing the field order, labels or separators changes
        // every signature.
        sb.append("PublicKey:").append(mConsumerKeys.getName())
                .append(",").append("Timestamp:").append(stringDate)
                .append(",").append("PrivateKey:").append(mConsumerKeys.getValue());

        request.addHeader("PublicKey", mConsumerKeys.getName());
        request.addHeader("Timestamp", stringDate);

        String hashstring = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(sb.toString().getBytes("UTF-8"));

            hashstring = convertByteArrayToHexString(hash);
        }
        catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "Unable to generate request signature", e);
        }
        // If SHA-256 is unavailable, the failure is only logged and the Signature header is still
        // added, holding no hash.
        request.addHeader("Signature", hashstring);
    }

    /**
     * Build the request URL
     * 
     * @param action
     *            - API Action
     * @param params
     *            - Query parameters
     * @return Constructed URI based on the base URI, action, and query params.
     */
    private String buildRequestUri(String action,
            List<NameValuePair> params) {

        // Base and action are joined with one slash and neither is trimmed, so a base URL ending
        // in '/' produces "//".
        StringBuilder urlBuilder = new StringBuilder(mBaseApiUrl + "/" + action);

        // add query parameters
        if (params != null && params.size() > 0) {
            // An action that already ends in '?' does not get a second one. Null or empty params
            // leave the URL with no '?' at all. For example, params [a=1, b=2] on action "cars"
            // give "<base>/cars?a=1&b=2".
            if (urlBuilder.charAt(urlBuilder.length() - 1) != '?') {
                urlBuilder.append("?");
            }
            for (int ndx = 0; ndx < params.size(); ndx++) {
                NameValuePair nvp = params.get(ndx);
                // Names and values are appended exactly as given, with no URL encoding, so callers
                // must pass them already encoded.
                urlBuilder.append(nvp.getName()).append("=").append(nvp.getValue());

                if (ndx != (params.size() - 1)) {
                    urlBuilder.append("&");
                }
            }
        }

        return urlBuilder.toString();
    }

    /**
     * Generic HTTP Get
     * 
     * @param oClass
     *            - Class type of the response
     * @param action
     *            - API Action
     * @param params
     *            - Query Parameters
     * @return Response object, or null if the request fails.
     */
    protected <T> T getRequest(Class<T> oClass, String action, List<NameValuePair> params) {
        InputStream is = null;
        T response = null;

        try {
            HttpResponse httpResponse = getRequest(action, params);

            is = httpResponse.getEntity().getContent();
            Header contentEncoding = httpResponse.getFirstHeader("Content-Encoding");
            // Only a "gzip" value, ignoring case, is unwrapped; any other encoding reaches the
            // parser as received.
            if (contentEncoding != null && contentEncoding.getValue().equalsIgnoreCase("gzip")) {
                is = new GZIPInputStream(is);
            }

            // Void.class skips parsing, but the body is still opened and closed. The status code
            // is not checked here, so an error body is also parsed as oClass. IO and parse
            // failures are logged and yield null.
            if (oClass != Void.class) {
                try {
                    Reader reader = new InputStreamReader(is);
                    response = getGson().fromJson(reader, oClass);
                }
                catch (Exception e) {
                    Log.e(TAG, "Error parsing JSON result", e);
                }
            }
        }
        catch (IOException e) {
            Log.e(TAG, "IO Exception");
        }
        finally {
            if (is != null) {
                try {
                    // Closing the outermost stream also closes the entity stream it wraps; the
                    // Reader on top is not closed separately.
                    is.close();
                }
                catch (IOException e) {
                    Log.d(TAG, "Unable to close input stream", e);
                }
            }
        }

        return response;
    }

    /**
     * Return the result from the supplied HTTP Get request.
     * 
     * @param oType
     *            - Expected return type
     * @param action
     *            - API Action
     * @param params
     *            - Query parameters for the URI
     * @return <T extends ?> - Returns an object of type oType from the API Call
     * @see getRequest for an alternative method that returns an HttpResponse object
     *      for backwards compatibility.
     */
    protected <T> T getRequest(Type oType, String action, List<NameValuePair> params) {
        InputStream is = null;
        T response = null;
        
        try {
            HttpResponse httpResponse = getRequest(action, params);

            // Only a 200 response is read; any other status returns null, and its body is
            // consumed so the connection is released.
            if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {

                is = httpResponse.getEntity().getContent();
                Header contentEncoding = httpResponse.getFirstHeader("Content-Encoding");
                if (contentEncoding != null && contentEncoding.getValue().equalsIgnoreCase("gzip")) {
                    is = new GZIPInputStream(is);
                }

                if (oType != Void.class) {
                    try {
                        Reader reader = new InputStreamReader(is);
                        response = getGson().fromJson(reader, oType);
                        // Returning here still runs the finally block, which closes the stream.
                        return response;
                    }
                    catch (Exception e) {
                        Log.e(TAG, "Error parsing JSON result", e);
                    }
                }
                // Parsing was skipped or failed: fall back to a new instance
                response = (T) oType.getClass().newInstance();
            }
            else {
                EntityUtils.consume(httpResponse.getEntity());
            }
        }
        catch (IOException e) {
            Log.w(TAG, e);
        }
        catch (Exception e) {
            // Any other exception, including one from the fallback above, is logged and leaves the
            // result null.
            Log.w(TAG, e);
        }
        finally {
            if (is != null) {
                try {
                    is.close();
                }
                catch (IOException e) {
                    Log.d(TAG, "Unable to close input stream", e);
                }
            }
        }

        return response;
    }

    /**
     * Generic method for a HTTP Post
     * 
     * @param oClass
     *            - response class type
     * @param action
     *            - API Action
     * @param params
     *            - query parameters for the URI
     * @param oContent
     *            - object to pass as the content
     * @param cClass
     *            - content class type
     * @return <O extends ?> - Returns an object of type O as the response
     */
    protected <O, C> O postRequest(Class<O> oClass, String action, List<NameValuePair> params, C oContent, Class<C> cClass) {
        InputStream is = null;
        O response = null;

        try {
            HttpResponse httpResponse = postRequest(action, params, oContent, cClass);
            // An answer without a body (e.g. 204 No Content) returns null.
            if (httpResponse.getEntity() == null) {
                return null;
            }

            is = httpResponse.getEntity().getContent();

            Header contentEncoding = httpResponse.getFirstHeader("Content-Encoding");
            if (contentEncoding != null && contentEncoding.getValue().equalsIgnoreCase("gzip")) {
                is = new GZIPInputStream(is);
            }

            if (oClass != Void.class) {
                try {
                    Reader reader = new InputStreamReader(is);
                    // A response with no usable body, or a Void.class request, returns null, the
                    // same as a failed request. Callers cannot tell these cases apart from the
                    // return value.
                    response = getGson().fromJson(reader, oClass);
                }
                catch (Exception e) {
                    Log.e(TAG, "Error parsing JSON result", e);
                }
            }
        }
        catch (IOException e) {
            Log.e(TAG, "Error communicating with server.", e);
        }
        finally {
            if (is != null) {
                try {
                    is.close();
                }
                catch (IOException e) {
                    Log.d(TAG, "Unable to close input stream", e);
                }
            }
        }

        return response;
    }

    /**
     * Generic method for a HTTP Post
     * 
     * @param oType
     *            - response object type
     * @param action
     *            - API Action
     * @param params
     *            - query parameters
     * @param oContent
     *            - object to pass as the content
     * @param cClass
     *            - content class type
     * @return <O extends ?> - Returns an object of type O as the response
     */
    protected <C> Object postRequest(Type oType, String action, List<NameValuePair> params, C oContent, Class<C> cClass) {
        InputStream is = null;
        Object response = null;

        try {
            HttpResponse httpResponse = postRequest(action, params, oContent, cClass);
            // An answer without a body (e.g. 204 No Content) returns null.
            if (httpResponse.getEntity() == null) {
                return null;
            }

            is = httpResponse.getEntity().getContent();

            Header contentEncoding = httpResponse.getFirstHeader("Content-Encoding");
            if (contentEncoding != null && contentEncoding.getValue().equalsIgnoreCase("gzip")) {
                is = new GZIPInputStream(is);
            }

            if (oType != Void.class) {
                try {
                    Reader reader = new InputStreamReader(is);
                    response = getGson().fromJson(reader, oType);
                }
                catch (Exception e) {
                    Log.e(TAG, "Error parsing JSON result", e);
                }
            }
        }
        catch (IOException e) {
            Log.e(TAG, "Error communicating with server.", e);
        }
        finally {
            if (is != null) {
                try {
                    is.close();
                }
                catch (IOException e) {
                    Log.d(TAG, "Unable to close input stream", e);
                }
            }
        }

        return response;
    }

    /**
     * Generic method for a HTTP Put
     * 
     * @param oType
     *            - response object type
     * @param action
     *            - API Action
     * @param params
     *            - query parameters
     * @param oContent
     *            - object to pass as the content
     * @param cClass
     *            - content class type
     * @return <O extends ?> - Returns an object of type O as the response
     */
    protected <O, C> O putRequest(Class<O> oType, String action, List<NameValuePair> params, C oContent, Class<C> cClass) {
        InputStream is = null;
        O response = null;

        try {
            HttpResponse httpResponse = putRequest(action, params, oContent, cClass);

            is = httpResponse.getEntity().getContent();

            Header contentEncoding = httpResponse.getFirstHeader("Content-Encoding");
            if (contentEncoding != null && contentEncoding.getValue().equalsIgnoreCase("gzip")) {
                is = new GZIPInputStream(is);
            }

            if (oType != Void.class) {
                try {
                    Reader reader = new InputStreamReader(is);
                    response = getGson().fromJson(reader, oType);
                }
                catch (Exception e) {
                    Log.e(TAG, "Error parsing JSON result", e);
                }
            }
        }
        catch (IOException e) {
            Log.e(TAG, "Error communicating with server.", e);
        }
        catch (Exception ex) {
            // Unlike the other body-reading overloads, this one also catches runtime exceptions,
            // so they end as a null result instead of propagating to the caller.
            Log.e(TAG, "Exception", ex);
        }
        finally {
            if (is != null) {
                try {
                    is.close();
                }
                catch (IOException e) {
                    Log.d(TAG, "Unable to close input stream", e);
                }
            }
        }

        return response;
    }

    /**
     * Generic method for an HTTP Put
     * 
     * @param oType
     *            - response object type
     * @param action
     *            - API Action
     * @param params
     *            - query parameters
     * @param oContent
     *            - object to pass as the content
     * @param cClass
     *            - content class type
     * @return <O extends ?> - Returns an object of type O as the response
     */
    protected <C> Object putRequest(Type oType, String action, List<NameValuePair> params, C oContent, Class<C> cClass) {
        InputStream is = null;
        Object response = null;

        try {
            HttpResponse httpResponse = putRequest(action, params, oContent, cClass);

            is = httpResponse.getEntity().getContent();

            Header contentEncoding = httpResponse.getFirstHeader("Content-Encoding");
            if (contentEncoding != null && contentEncoding.getValue().equalsIgnoreCase("gzip")) {
                is = new GZIPInputStream(is);
            }

            if (oType != Void.class) {
                try {
                    Reader reader = new InputStreamReader(is);
                    response = getGson().fromJson(reader, oType);
                }
                catch (Exception e) {
                    Log.e(TAG, "Error parsing JSON result", e);
                }
            }
        }
        catch (IOException e) {
            Log.e(TAG, "Error communicating with server.", e);
        }
        finally {
            if (is != null) {
                try {
                    is.close();
                }
                catch (IOException e) {
                    Log.d(TAG, "Unable to close input stream", e);
                }
            }
        }

        return response;
    }

    /**
     * Generic method for a Post or a Put.
     * 
     * @param method
     *            - HTTP Method to use. Options are Post or Put
     * @param oType
     *            - response object type
     * @param action
     *            - API Action
     * @param params
     *            - query parameters
     * @param oContent
     *            - object to pass as the content
     * @param cClass
     *            - content class type
     * @return <O extends ?> - Returns an object of type O as the response
     */
    protected <O, C> O bodyRequest(HttpRequestType method, Class<O> oType, String action, List<NameValuePair> params, C oContent,
            Class<C> cClass) {
        O result = null;
        
        // With only Post and Put defined, only a null method reaches neither branch, and the
        // result is then null.
        if (method == HttpRequestType.Post) {
            result = postRequest(oType, action, params, oContent, cClass);
        }
        else if (method == HttpRequestType.Put) {
            result = putRequest(oType, action, params, oContent, cClass);
        }

        return result;
    }

    /**
     * Generic method for a Post or a Put.
     * 
     * @param method
     *            - HTTP Method to use. Options are Post or Put
     * @param oType
     *            - response object type
     * @param action
     *            - API Action
     * @param params
     *            - query parameters
     * @param oContent
     *            - object to pass as the content
     * @param cClass
     *            - content class type
     * @return <O extends ?> - Returns an object of type O as the response
     */
    protected <C> Object bodyRequest(HttpRequestType method, Type oType, String action, List<NameValuePair> params,
            C oContent, Class<C> cClass) {
        Object result = null;
        
        // Same dispatch as the Class overload; a null method returns null.
        if (method == HttpRequestType.Post) {
            result = postRequest(oType, action, params, oContent, cClass);
        }
        else if (method == HttpRequestType.Put) {
            result = putRequest(oType, action, params, oContent, cClass);
        }

        return result;
    }

    protected void deleteRequest(String action) {
        try {
            // Null params give a URL with no query string. IO failures are logged and dropped, and
            // the response is not returned; its body is consumed so the connection is released.
            EntityUtils.consume(deleteRequest(action, null).getEntity());
        }
        catch (IOException e) {
            Log.e(TAG, "Error communicating with server.", e);
        }
    }

}
