/*
 * Posts JSON requests to a remote data service and returns the typed payload. A login session id
 * is shared through the cache. If no session id is cached, getSessionId logs in and caches the new
 * one. Any failure during a request clears the cached id, so the next call logs in again.
 */
package kd.data.eba.utils.access;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.exception.ErrorCode;
import kd.bos.exception.KDBizException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.util.HttpClientUtils;
import kd.bos.util.StringUtils;
import kd.data.eba.common.JsonResult;
import kd.data.eba.engine.CacheManager;
import kd.data.eba.service.config.BaseConfigService;
import kd.data.eba.utils.EBAJSONUtils;

public class EBABaseHttpClient<T> implements EBAHttpClient<T> {
	
	/**
	 * 60 * 60 = 3600, passed to the cache as the lifetime of the stored session id.
	 */
	private static final int EXPIRE_TIME = 60 * 60;
	
	private static Log logger = LogFactory.getLog(EBABaseHttpClient.class);

	@Override
	public T getHttpResponse(String url, Map<String, String> intPutParams) {
		String sessionId = CacheManager.get("session", "sessionId");
		// A failed login throws and caches nothing, so no request goes out without a sessionId.
		if(StringUtils.isEmpty(sessionId)) {
			try {
				sessionId = getSessionId();
			}
			catch(IOException e) {
				logger.error("获取万得sessionId",e);
				throw new KDBizException(e,new ErrorCode("",ResManager.loadKDString("获取万得sessionId","EBABaseHttpClient_0","data-eba-core")));
			}
		}
		
		// Inputs are copied after the session id, so an input keyed "sessionId" would replace the
		// cached value.
		Map<String,Object> params = new HashMap<String,Object>(intPutParams.size());
		params.put("sessionId", sessionId);
		for(Map.Entry<String, String> entry : intPutParams.entrySet()) {
			params.put(entry.getKey(), entry.getValue());
		}
		try {
			// the session id is left out of the logged parameters
			Map<String,Object> logParams = new HashMap<String,Object>(params);
			logParams.remove("sessionId");
			String paramJson = EBAJSONUtils.toJsonString(logParams);
			logger.info("url=" + url);
			logger.info("params: " + paramJson);
			
			long start = System.currentTimeMillis();
			String resp = HttpClientUtils.postAppJson(url, new HashMap<String, String>(), params);
			long end = System.currentTimeMillis();
			logger.info(String.format("getHttpResponse takes time: %sms", end - start));
			
			logger.info("getNews resp: " + resp);

			JsonResult<T> result = JSONObject.parseObject(resp, new TypeReference<JsonResult<T>>() {});
			
			// A reply whose retCode is not 200 throws here, and the catch below wraps it again.
			if(200 != result.getRetCode()) {
				throw new KDBizException(String.format(ResManager.loadKDString("调用万得接口失败:%s","EBABaseHttpClient_3","data-eba-core"),url));
			}
			
			return result.getRetValue();
		} catch (Exception e) {
			// This covers failures from the post, from parsing and from the retCode check, so a
			// stale session is never reused.
			CacheManager.del("session", "sessionId");
			logger.error("获取万得接口报错",e);
			throw new KDBizException(e,new ErrorCode("",ResManager.loadKDString("调用万得接口获取数据异常","EBABaseHttpClient_2","data-eba-core")));
		}
	}
	
	@SuppressWarnings("unchecked")
	private String getSessionId() throws IOException {
		String loginUrl = BaseConfigService.getConfig("wd_login_url");
		String appId = BaseConfigService.getConfig("wd_appid");
		String customerId = BaseConfigService.getConfig("wd_customer_id");
		String tenantId = RequestContext.getOrCreate().getTenantId();
		// Derived from the tenant id hash, so one tenant always sends the same identifier, which
		// may be negative.
		int identifierId = tenantId.hashCode();
		Map<String, Object> paramMap = new HashMap<>();
		paramMap.put("appId", appId);
		paramMap.put("customerId", customerId);
		paramMap.put("identifierId", String.valueOf(identifierId));
		paramMap.put("identifierType", "0");
		logger.info("获取sessionid参数" + paramMap);
		String result = HttpClientUtils.postAppJson(loginUrl, new HashMap<String, String>(), paramMap);
		Map<String,Object> resultMap = JSONObject.parseObject(result, Map.class);
		Integer code = (Integer) resultMap.get("errorCode");
		// A missing errorCode or any value other than 200 skips caching and ends in the
		// IOException below.
		if(code != null && code == 200) {
			Map<String,Object> retValueMap = (Map<String, Object>) resultMap.get("data");
			String sessionId = (String) retValueMap.get("sessionId");
			CacheManager.put("session", "sessionId", sessionId, EXPIRE_TIME);
			return sessionId;
		}
		throw new IOException("login failed, errorCode " + code);
	}
	
}
