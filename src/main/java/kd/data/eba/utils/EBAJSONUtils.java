/*
 * Turns any object into a JSON string with fastjson's JSON.toJSONString.
 */
package kd.data.eba.utils;

import com.alibaba.fastjson.JSON;

public class EBAJSONUtils {

	public static String toJsonString(Object value) {
		return JSON.toJSONString(value);
	}
}
