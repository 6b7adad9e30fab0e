/*
 * Contract for getting a typed answer from a URL given string parameters.
 */
package kd.data.eba.utils.access;

import java.util.Map;

public interface EBAHttpClient<T> {

	T getHttpResponse(String url, Map<String, String> intPutParams);
}
